// Stand-in for the app's REST back end, for the tests and the start: the hatchery dashboard's routes
// (sites and production units of technicians, running batches, performance, file upload and delete).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.Reply;
import static stubserver.StubServer.field;
import static stubserver.StubServer.str;

/**
 * Running batches and performance are computed from what sourcing (bh/broodnauplidetails), stocking
 * (bh/stockingdetails), maturation (bh/matingdetails, bh/spawningdetails), hatching
 * (bh/hatchingprocess) and rearing (bh/rearingdetails, bh/stagedetails) stored for the requested
 * source batch numbers. Every count list holds one summed row, as an aggregate query gives.
 */
public class DashboardRoutes implements Routes {
    static final String SOURCES = "bh/broodnauplidetails", STOCKING = "bh/stockingdetails", MATING = "bh/matingdetails",
            SPAWNING = "bh/spawningdetails", HATCHING = "bh/hatchingprocess", REARING = "bh/rearingdetails",
            STAGES = "bh/stagedetails", FILES = "bh/files";
    /** Stage ids from PostLarvel-1 on are PL (post-larval) rearing; from PostLarvel-7 on a tank is ready for sale. */
    static final int FIRST_PL_STAGE = 33, READY_TO_SALE_STAGE = 39;

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        // Persons of a business with the farm sites they have technician access to.
        s.route("GET", "/api/tradingcommunity/persons/farmSite/business/{id}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s.find("tradingcommunity/persons", filter("businessID", r.vars.get("id")))) {
                JsonObject o = p.deepCopy();
                JsonArray locations = new JsonArray();
                Set<String> seen = new HashSet<>();
                for (JsonObject a : s.find("bh/technicianaccess", filter("person_id", str(p.get("id"))))) {
                    JsonObject site = s.get("tradingcommunity/farmsite", num(field(a, "farm_site_id")));
                    if (site == null || !seen.add(str(site.get("id")))) continue;
                    JsonObject location = new JsonObject();
                    location.addProperty("_id", str(site.get("id")));
                    location.add("farmSiteID", site.deepCopy());
                    locations.add(location);
                }
                o.add("farmLocations", locations);
                out.add(o);
            }
            return Reply.ok(out);
        });
        // A technician's production units, each row carrying its unit.
        s.route("GET", "/api/bh/technicianaccess/personId/{personId}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : s.find("bh/technicianaccess", filter("person_id", r.vars.get("personId")))) {
                JsonObject unit = s.get("bh/productionunit", num(field(a, "production_unit_id"))), o = a.deepCopy();
                if (unit == null) continue;
                o.add("ProductionUnit", unit.deepCopy());
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/bh/broodnauplidetails/getBluHatchRunningBatches", r -> Reply.ok(runningBatches(numbers(r))));
        s.route("POST", "/api/bh/broodnauplidetails/getBluHatchPerformance", r -> Reply.ok(performance(numbers(r), r.obj())));
        // The body is the picked file's content, kept as text; the stored key is directory + fileName.
        s.route("PUT", "/api/bh/uploadFile", r -> {
            if (r.q("directory") == null || r.q("fileName") == null) return Reply.error(400, "directory and fileName are required");
            JsonObject f = new JsonObject();
            f.addProperty("filePath", r.q("directory") + r.q("fileName"));
            f.addProperty("fileType", r.q("fileType"));
            f.addProperty("file", r.text);
            return Reply.ok(s.out(FILES, s.insert(FILES, f)));
        });
        // Like a storage bucket, deleting a key that is not there succeeds.
        s.route("DELETE", "/api/bh/deleteFile", r -> {
            for (JsonObject f : s.find(FILES, filter("filePath", r.q("file")))) s.delete(FILES, num(f.get("id")));
            JsonObject done = StubServer.done("deleted", null);
            done.addProperty("message", "File deleted");
            return Reply.ok(done);
        });
    }

    /** The ten positional lists HatcheryDashboardFragmentVm.fetchRunningBatches reads. */
    JsonArray runningBatches(List<String> numbers) {
        List<JsonObject> sources = of(SOURCES, numbers), stocking = of(STOCKING, numbers), mating = active(of(MATING, numbers)),
                spawning = active(of(SPAWNING, numbers)), hatching = active(of(HATCHING, numbers)), rearing = of(REARING, numbers);
        List<JsonObject> males = species(sources, 1), females = species(sources, 2), nauplii = species(sources, 3);
        List<JsonObject> stockedMales = species(stocking, 1), stockedFemales = species(stocking, 2);

        JsonObject sourced = row("hatchery_species_id", 1, "sourcedMale", sum(males, "arrival_count"),
                "sourcedFemale", sum(females, "arrival_count"));
        sourced.addProperty("availMale", String.valueOf(sum(males, "balance_count")));
        sourced.addProperty("availFemale", String.valueOf(sum(females, "balance_count")));

        long matingDeadMale = sum(mating, "dead_count_male"), matingDeadFemale = sum(mating, "dead_count_female"),
                spawnDead = sum(spawning, "dead_female_count");
        long deadMale = sum(stockedMales, "dead_count") + matingDeadMale, deadFemale = sum(stockedFemales, "dead_count") + matingDeadFemale + spawnDead;
        JsonObject animals = row("StockingMaleReceivedCount", sum(stockedMales, "count") - deadMale,
                "StockingFemaleReceivedCount", sum(stockedFemales, "count") - deadFemale,
                "TotalMalesDead", deadMale, "TotalFemalesDead", deadFemale);
        JsonObject stockMale = row("StockingMaleReceivedCount", sum(stockedMales, "count"), "StockingMaleDead", sum(stockedMales, "dead_count"));
        stockMale.add("BroodNaupliDetails", sourced.deepCopy());
        JsonObject stockFemale = row("StockingFemaleReceivedCount", sum(stockedFemales, "count"), "StockingFemaleDead", sum(stockedFemales, "dead_count"));
        stockFemale.add("BroodNaupliDetails", sourced.deepCopy());

        JsonObject mated = row("MatingMaleAnimalsCount", sum(mating, "male_count"), "MatingFemaleAnimalsCount", sum(mating, "female_count"),
                "MatedAnimalCount", sum(mating, "mated_animal_count"), "sumDeadMale", matingDeadMale, "sumDeadFemale", matingDeadFemale);
        JsonObject spawned = row("SpawningFemaleAnimalsCount", sum(spawning, "female_count"), "SpawnedAnimals", sum(spawning, "spawned_animals"),
                "EggCount", sum(spawning, "egg_count"), "spawnedFemaleDead", spawnDead);
        long naupliiHatched = sum(hatching, "naupli_count"), eggs = sum(hatching, "egg_count");
        JsonObject hatched = row("sumNaupli", naupliiHatched, "avgFertility", eggs > 0 ? 100.0 * naupliiHatched / eggs : 0,
                "HatchingDead", sum(hatching, "dead_count"));
        hatched.addProperty("soldNaupli", String.valueOf(sum(hatching, "sale_count")));

        JsonObject lr = row("sourcedNaupli", sum(nauplii, "arrival_count"), "availNaupli", sum(nauplii, "balance_count"));
        long larval = 0, postLarval = 0, ready = 0;
        for (JsonObject rearingRow : rearing) {
            long count = num(field(rearingRow, "count")), stage = latestStage(rearingRow);
            if (stage >= READY_TO_SALE_STAGE) ready += count;
            if (stage >= FIRST_PL_STAGE) postLarval += count; else larval += count;
        }
        JsonObject counts = row("naupli", sum(species(stocking, 3), "count"), "lrCount", larval, "plrCount", postLarval, "readyToSale", ready);

        JsonArray out = new JsonArray();
        for (JsonObject o : Arrays.asList(sourced, sourced, animals, stockMale, stockFemale, mated, spawned, hatched, lr, counts)) {
            JsonArray one = new JsonArray();
            one.add(o.deepCopy());
            out.add(one);
        }
        return out;
    }

    /**
     * PerformanceDetails: the breeder and line of every requested batch, and for brood (species 1, 2)
     * mating % (mated of stocked females), fecundity (eggs per spawned female), fertility % (nauplii of
     * eggs) and spawn cycle (spawnings per stocked female); for nauplii (species 3) the received and
     * hatched nauplii and survival to PL % (PL-stage count of nauplii stocked in rearing).
     */
    JsonObject performance(List<String> numbers, JsonObject request) {
        List<JsonObject> sources = of(SOURCES, numbers), stocking = of(STOCKING, numbers), mating = active(of(MATING, numbers)),
                spawning = active(of(SPAWNING, numbers)), hatching = active(of(HATCHING, numbers));
        JsonArray source = new JsonArray();
        Map<String, JsonObject> byNumber = new LinkedHashMap<>();
        for (JsonObject b : sources) byNumber.putIfAbsent(str(field(b, "source_batch_number")), b);
        for (Map.Entry<String, JsonObject> e : byNumber.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("source_batch_number", e.getKey());
            JsonObject breeder = s.get("bh/broodbreeders", num(field(e.getValue(), "breeder_id")));
            JsonObject line = s.get("bh/broodlines", num(field(e.getValue(), "line_id")));
            o.add("BroodBreeder", breeder == null ? null : breeder.deepCopy());
            o.add("BroodLine", line == null ? null : line.deepCopy());
            source.add(o);
        }
        long stockedFemales = sum(species(stocking, 2), "count"), mated = sum(mating, "mated_animal_count");
        long spawned = sum(spawning, "spawned_animals"), eggs = sum(spawning, "egg_count"), nauplii = sum(hatching, "naupli_count");
        long received = sum(species(sources, 3), "arrival_count"), rearingStocked = sum(species(stocking, 3), "count"), pl = 0;
        for (JsonObject rearingRow : of(REARING, numbers)) if (latestStage(rearingRow) >= FIRST_PL_STAGE) pl += num(field(rearingRow, "count"));

        JsonObject total = row("sumNaupli", nauplii, "ReceivedCount", received);
        JsonArray totNaupli = new JsonArray();
        totNaupli.add(total);
        JsonObject perf = row("mating", percent(mated, stockedFemales), "fecundity", spawned > 0 ? (double) eggs / spawned : 0,
                "fertility", percent(nauplii, eggs), "spawnCycle", stockedFemales > 0 ? (double) spawned / stockedFemales : 0,
                "naupli", nauplii, "survivalToPL", percent(pl, rearingStocked));
        perf.add("totNaupli", totNaupli);
        JsonObject out = new JsonObject();
        out.add("source", source);
        out.add("performance", perf);
        return out;
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The latest stage id of a rearing row: its newest stage detail, else its own stage_id. */
    long latestStage(JsonObject rearingRow) {
        long stage = num(field(rearingRow, "stage_id"));
        for (JsonObject d : s.find(STAGES, filter("rearing_id", str(rearingRow.get("id"))))) stage = Math.max(stage, num(field(d, "stage_id")));
        return stage;
    }

    static List<String> numbers(StubServer.Req r) {
        List<String> out = new ArrayList<>();
        JsonElement list = field(r.obj(), "sourceBatchNumbers");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    /** The rows of coll whose source_batch_number is one of numbers (none for no numbers). */
    List<JsonObject> of(String coll, List<String> numbers) {
        return numbers.isEmpty() ? new ArrayList<>() : s.find(coll, Map.of("source_batch_number", numbers));
    }

    static List<JsonObject> species(List<JsonObject> rows, int id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) if (num(field(o, "hatchery_species_id")) == id) out.add(o);
        return out;
    }

    /** Mating, spawning and hatch batches that were not aborted. */
    static List<JsonObject> active(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) if (!"aborted".equalsIgnoreCase(str(field(o, "status")))) out.add(o);
        return out;
    }

    static long sum(List<JsonObject> rows, String name) {
        long total = 0;
        for (JsonObject o : rows) total += num(field(o, name));
        return total;
    }

    static double percent(long part, long whole) { return whole > 0 ? 100.0 * part / whole : 0; }

    /** A JSON number or numeric text as a whole number; 0 for anything else. */
    static long num(JsonElement e) {
        String v = str(e);
        try { return v == null ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException notNumber) { return 0; }
    }

    static Map<String, List<String>> filter(String name, String value) { return Map.of(name, List.of(String.valueOf(value))); }

    /** An object of name/number pairs. */
    static JsonObject row(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty((String) pairs[i], (Number) pairs[i + 1]);
        return o;
    }
}
