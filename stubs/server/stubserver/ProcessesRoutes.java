// Stand-in for the app's REST back end, for the tests and the start: the processes area (brood and nauplii sources,
// stocking, rearing stages, tank processes). Seed: stubs/server/data/processes.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.*;

import static stubserver.StubServer.Reply;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.done;
import static stubserver.StubServer.field;
import static stubserver.StubServer.str;

/**
 * Sources (bh/broodnauplidetails) get a source batch number "SBN" + arrival date (ddMMMyyyy) + a running number and
 * a balance equal to their arrival count; stocking takes its counts off that balance (never below 0). A tank's state is
 * computed from the store (GET tankstatetracker): in use (state_id 4, with the count it holds) while an active row of
 * stocking, rearing (count above 0), mating or spawning names it, else empty (state_id 3). Stocking and rearing also make
 * the tank's bh/tankprocess row (process_id 1 for stocked brood, 12 for rearing) pointing at its stocking and rearing
 * rows (stocking_id, rearing_id), which GET tankprocess joins in; it lists only tanks still in use. Generic routes serve
 * the rest: breeders, lines (list by breeder_id, create), sources by production unit, stages, transactions (PCR reports: TankRoutes, newest first).
 */
public class ProcessesRoutes implements Routes {
    static final String SOURCES = "bh/broodnauplidetails", STOCKING = "bh/stockingdetails", REARING = "bh/rearingdetails",
            STAGE_DETAILS = "bh/stagedetails", TANK_PROCESS = "bh/tankprocess", TANKS = "aqu/customerpond", SECTIONS = "bh/section";
    /** The collections whose active rows (with a tank_id) put a tank in use. */
    static final String[] IN_TANKS = {STOCKING, REARING, "bh/matingdetails", "bh/spawningdetails"};

    @Override
    public void register(StubServer s) {
        // Body: [[male, female], ...] or [[nauplii]]; each inner list is one batch.
        s.route("POST", "/api/bh/broodnauplidetails/addBroodSourceBatches", r -> {
            JsonArray ok = new JsonArray(), failed = new JsonArray();
            for (JsonElement group : r.body.getAsJsonArray()) {
                boolean valid = group.getAsJsonArray().size() > 0;
                for (JsonElement e : group.getAsJsonArray()) valid &= num(e.getAsJsonObject(), "arrival_count") > 0;
                if (!valid) { failed.add(group); continue; }
                String number = null;
                JsonArray added = new JsonArray();
                for (JsonElement e : group.getAsJsonArray()) {
                    JsonObject o = addSource(s, e.getAsJsonObject(), number);
                    number = str(o.get("source_batch_number"));
                    added.add(o.deepCopy());
                }
                ok.add(added);
            }
            JsonObject answer = new JsonObject();
            answer.add("successfulHatcheries", ok);
            answer.add("failedHatcheries", failed);
            return Reply.ok(answer);
        });
        s.route("POST", "/api/bh/broodnauplidetails/addBroodNaupliDetails", r -> {
            if (num(r.obj(), "arrival_count") <= 0) return Reply.error(422, "Arrival count must be above 0");
            return Reply.ok(addSource(s, r.obj(), null).deepCopy());
        });
        // A source edited: fields the app leaves at -1 (its "not set") keep their stored values.
        s.route("PUT", "/api/bh/broodnauplidetails/id/{id}", r -> {
            JsonObject changes = new JsonObject();
            r.obj().entrySet().forEach(e -> { if (!"-1".equals(str(e.getValue()))) changes.add(e.getKey(), e.getValue()); });
            JsonObject o = s.update(SOURCES, r.id("id"), changes);
            return o == null ? Reply.error(404, "Source not found") : Reply.ok(done("updated", o.deepCopy()));
        });
        // A hatch's nauplii taken into a nauplii source: body {hatch_batch_number, Hatching: [{status}], updatedby}.
        s.route("PUT", "/api/bh/hatchingprocess/updateHatchingProcess", r -> {
            JsonObject b = r.obj(), changes = new JsonObject();
            JsonArray statuses = b.getAsJsonArray("Hatching");
            if (statuses != null && statuses.size() > 0) changes.add("status", statuses.get(0).getAsJsonObject().get("status"));
            if (b.has("updatedby")) changes.add("updatedby", b.get("updatedby"));
            JsonArray rows = new JsonArray();
            for (JsonObject h : s.all("bh/hatchingprocess"))
                if (Objects.equals(str(h.get("hatch_batch_number")), str(b.get("hatch_batch_number")))) rows.add(s.update("bh/hatchingprocess", num(h, "id"), changes).deepCopy());
            return rows.size() == 0 ? Reply.error(404, "Hatch batch not found") : Reply.ok(done("updated", rows));
        });

        // Stocking list, each row with its source (as it stands now) and its tank.
        s.route("GET", "/api/bh/stockingDetails", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : StubServer.page(s.find(STOCKING, r.query), r)) {
                JsonObject o = row.deepCopy();
                JsonObject source = s.get(SOURCES, num(row, "brood_naupli_details_id"));
                o.add("BroodNaupliDetails", source == null ? null : source.deepCopy());
                o.add("TankProcess", tankOf(s, row));
                out.add(o);
            }
            return Reply.ok(out);
        });
        // Body {ids: [tank ids]}: each tank with its sections and active tank processes.
        s.route("POST", "/api/aqu/customerpond/bhTanks/sections", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : r.obj().getAsJsonArray("ids")) {
                JsonObject tank = s.get(TANKS, id.getAsLong());
                if (tank == null) continue;
                JsonObject o = tank.deepCopy();
                JsonArray sections = new JsonArray(), processes = new JsonArray();
                JsonObject section = s.get(SECTIONS, num(tank, "bh_section_id"));
                if (section != null) sections.add(section.deepCopy());
                for (JsonObject p : activeProcesses(s, id.getAsLong())) {
                    // this answer's TankProcess rows carry isActive and terminated as 1/0 (the app reads them as numbers)
                    JsonObject c = p.deepCopy();
                    for (String k : new String[]{"isActive", "terminated"}) if (c.has(k)) c.addProperty(k, "true".equals(str(c.get(k))) ? 1 : 0);
                    processes.add(c);
                }
                o.add("Section", sections);
                o.add("TankProcess", processes);
                out.add(o);
            }
            return Reply.ok(out);
        });
        // Body {balance_count, stocking: [{tank_id, count, brood_naupli_details_id, source_batch_number, ...}]}.
        s.route("POST", "/api/bh/stockingdetails/addStockingDetails", r -> {
            JsonArray items = r.obj().getAsJsonArray("stocking");
            Map<Long, Long> taken = new HashMap<>();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject tank = s.get(TANKS, num(item, "tank_id"));
                // the app posts the rearing row of a nauplii stocking alongside it, in either order
                if (tank == null || held(s, num(item, "tank_id"), str(item.get("source_batch_number"))) > 0)
                    return Reply.error(422, "Tank " + (tank == null ? num(item, "tank_id") : str(tank.get("name"))) + " is not empty");
                taken.merge(num(item, "brood_naupli_details_id"), num(item, "count"), Long::sum);
            }
            for (Map.Entry<Long, Long> t : taken.entrySet()) {
                JsonObject source = s.get(SOURCES, t.getKey());
                if (source == null) return Reply.error(422, "Source not found");
                if (t.getValue() > num(source, "balance_count")) return Reply.error(422, "Stocked count exceeds the available balance");
            }
            JsonArray sources = new JsonArray(), rows = new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                long count = num(item, "count");
                item.addProperty("count", count);
                item.addProperty("arrival_count", count);
                item.addProperty("status", 1);
                item.addProperty("isActive", true);
                item.addProperty("dead_count", 0);
                JsonObject row = s.insert(STOCKING, item);
                JsonObject source = s.get(SOURCES, num(item, "brood_naupli_details_id"));
                source.addProperty("balance_count", num(source, "balance_count") - count);
                JsonObject process = useTank(s, item);
                process.addProperty("stocking_id", num(row, "id"));
                if (process.get("process_id") == null || process.get("process_id").isJsonNull()) {
                    process.addProperty("process_id", num(item, "process_id"));
                    process.addProperty("hatchery_species_id", num(item, "hatchery_species_id"));
                }
                rows.add(row.deepCopy());
            }
            for (Long id : taken.keySet()) sources.add(s.get(SOURCES, id).deepCopy());   // each source once, as the stocking left it
            JsonObject answer = new JsonObject();
            JsonArray broodNaupli = new JsonArray(), stocking = new JsonArray();
            broodNaupli.add(sources);
            stocking.add(rows);
            answer.addProperty("status", true);
            answer.add("broodNaupli", broodNaupli);
            answer.add("stocking", stocking);
            return Reply.ok(answer);
        });
        // Body {balance_count, stocking: [{id, count, dead_count, condition_score, date, time, ...}]}: the source gets
        // back what the new count leaves over the old one.
        s.route("PUT", "/api/bh/stockingdetails/updateStockingDetails", r -> {
            JsonArray sources = new JsonArray(), rows = new JsonArray();
            for (JsonElement e : r.obj().getAsJsonArray("stocking")) {
                JsonObject item = e.getAsJsonObject(), row = s.get(STOCKING, num(item, "id"));
                if (row == null) return Reply.error(404, "Stocking not found");
                JsonObject source = s.get(SOURCES, num(row, "brood_naupli_details_id"));
                long count = num(item, "count"), balance = num(source, "balance_count") + num(row, "count") - count;
                if (balance < 0) return Reply.error(422, "Stocked count exceeds the available balance");
                if (num(item, "dead_count") > count) return Reply.error(422, "Dead count exceeds the stocked count");
                source.addProperty("balance_count", balance);
                JsonObject changes = new JsonObject();
                for (String k : new String[]{"date", "time", "condition_score", "updatedby"}) if (item.has(k)) changes.add(k, item.get(k));
                changes.addProperty("count", count);
                changes.addProperty("dead_count", num(item, "dead_count"));
                rows.add(s.update(STOCKING, num(row, "id"), changes).deepCopy());
                sources.add(source.deepCopy());
            }
            JsonObject answer = new JsonObject();
            JsonArray broodNaupli = new JsonArray(), stocking = new JsonArray();
            broodNaupli.add(sources);
            stocking.add(rows);
            answer.addProperty("status", true);
            answer.add("broodNaupli", broodNaupli);
            answer.add("stocking", stocking);
            return Reply.ok(answer);
        });

        // Body {rearing: [...] or {...}}, each with stageDetails (one object or a list): a rearing batch in a tank, its
        // count that of its latest stage.
        s.route("POST", "/api/bh/rearingdetails/addRearingDetails", r -> {
            for (JsonObject item : list(r.obj().get("rearing"))) {
                JsonObject rearing = item.deepCopy();
                rearing.remove("stageDetails");
                long count = num(item, "stocking_available");
                rearing.addProperty("stocking_available", count);
                rearing.addProperty("arrival_count", count);
                rearing.addProperty("count", count);
                rearing.addProperty("balance_count", count);
                rearing.add("status", null);
                rearing.addProperty("isActive", true);
                rearing.addProperty("hatchery_species_id", 3);
                JsonObject tank = s.get(TANKS, num(item, "tank_id"));
                if (tank != null) rearing.add("production_unit_id", tank.get("production_unit_id"));
                JsonObject row = s.insert(REARING, rearing);
                saveStages(s, row, list(item.get("stageDetails")));
                JsonObject process = useTank(s, row);
                process.addProperty("rearing_id", num(row, "id"));
                process.addProperty("process_id", 12);
                process.addProperty("hatchery_species_id", 3);
            }
            return Reply.ok(done("created", null));
        });
        s.route("PUT", "/api/bh/rearingdetails/updateRearingDetails", r -> {
            for (JsonObject item : list(r.obj().get("rearing"))) {
                JsonObject row = s.get(REARING, num(item, "id"));
                if (row == null) return Reply.error(404, "Rearing batch not found");
                for (String k : new String[]{"salinity", "condition_score", "updatedby"}) if (item.has(k)) row.add(k, item.get(k));
                saveStages(s, row, list(item.get("stageDetails")));
            }
            return Reply.ok(done("updated", null));
        });
        // The tanks of a unit with their state (3 empty, 4 in use): ?production_unit_id&state_id&page&pageSize&order.
        s.route("GET", "/api/bh/tankstatetracker", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject tank : s.all(TANKS)) {
                if (r.q("production_unit_id") != null && !r.q("production_unit_id").equals(str(tank.get("production_unit_id")))) continue;
                long count = held(s, num(tank, "id"));
                JsonObject o = new JsonObject();
                o.add("id", tank.get("id"));
                o.add("tank_id", tank.get("id"));
                o.add("tank_name", tank.get("name"));
                o.add("production_unit_id", tank.get("production_unit_id"));
                o.add("section_id", tank.get("bh_section_id"));
                o.addProperty("state_id", count > 0 ? 4 : 3);
                o.addProperty("count", count);
                if (r.q("state_id") == null || r.q("state_id").equals(str(o.get("state_id")))) rows.add(o);
            }
            JsonArray out = new JsonArray();
            StubServer.page(rows, r).forEach(out::add);
            return Reply.ok(out);
        });
        // A rearing batch's stage details, each with its stage.
        s.route("GET", "/api/bh/stagedetails", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : StubServer.page(s.find(STAGE_DETAILS, r.query), r)) {
                JsonObject o = d.deepCopy(), stage = s.get("bh/stages", num(d, "stage_id"));
                o.add("Stages", stage == null ? null : stage.deepCopy());
                out.add(o);
            }
            return Reply.ok(out);
        });
        // Tank processes by source_batch_number, process_id, hatchery_species_id, state_id; each with its tank's
        // stocking and rearing rows.
        s.route("GET", "/api/bh/tankprocess", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : StubServer.page(s.find(TANK_PROCESS, r.query), r)) {
                if (!active(p) || held(s, num(p, "tank_id")) == 0) continue;
                JsonObject o = p.deepCopy();
                JsonObject stocking = s.get(STOCKING, num(p, "stocking_id")), rearing = s.get(REARING, num(p, "rearing_id"));
                o.add("StockingDetails", stocking == null ? null : stocking.deepCopy());
                o.add("RearingDetails", rearing == null ? null : rearing.deepCopy());
                out.add(o);
            }
            return Reply.ok(out);
        });
    }

    /** Stores a source: the given batch number (or the one of its batch), else a new one; balance = arrival count. */
    private static JsonObject addSource(StubServer s, JsonObject request, String number) {
        JsonObject o = new JsonObject();
        request.entrySet().forEach(e -> { if (!"-1".equals(str(e.getValue()))) o.add(e.getKey(), e.getValue()); });
        if (number == null) number = str(o.get("source_batch_number"));
        if (number == null) {
            String date = str(o.get("arrival_date"));
            String prefix = "SBN";
            try {
                prefix += new SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd").parse(date)).toUpperCase(Locale.ENGLISH);
            } catch (Exception e) {
                prefix += new SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH).format(new Date()).toUpperCase(Locale.ENGLISH);
            }
            Set<String> taken = new HashSet<>();
            for (JsonObject b : s.all(SOURCES)) taken.add(str(b.get("source_batch_number")));
            int n = 1;
            while (taken.contains(prefix + n)) n++;
            number = prefix + n;
        }
        o.addProperty("source_batch_number", number);
        o.addProperty("arrival_count", num(o, "arrival_count"));
        o.addProperty("balance_count", num(o, "arrival_count"));
        o.addProperty("dead_count", 0);
        o.addProperty("isActive", true);
        return s.insert(SOURCES, o);
    }

    /** Adds each stage detail (or updates the one of the same stage) and sets the batch's count to its latest stage's. */
    private static void saveStages(StubServer s, JsonObject rearing, List<JsonObject> stages) {
        long rearingId = num(rearing, "id");
        for (JsonObject stage : stages) {
            JsonObject o = stage.deepCopy();
            o.addProperty("rearing_id", rearingId);
            o.addProperty("stage_id", num(stage, "stage_id"));
            o.addProperty("actual_count", num(stage, "actual_count"));
            JsonObject same = null;
            for (JsonObject d : s.all(STAGE_DETAILS))
                if (num(d, "rearing_id") == rearingId && num(d, "stage_id") == num(o, "stage_id")) same = d;
            if (same == null) s.insert(STAGE_DETAILS, o); else s.update(STAGE_DETAILS, num(same, "id"), o);
        }
        JsonObject latest = null;
        for (JsonObject d : s.all(STAGE_DETAILS))
            if (num(d, "rearing_id") == rearingId && (latest == null || num(d, "stage_id") > num(latest, "stage_id"))) latest = d;
        if (latest != null) {
            rearing.addProperty("count", num(latest, "actual_count"));
            rearing.addProperty("balance_count", num(latest, "actual_count"));
        }
    }

    /** The tank's active process of the item's source batch (made when missing). */
    private static JsonObject useTank(StubServer s, JsonObject item) {
        long tankId = num(item, "tank_id");
        String batch = str(item.get("source_batch_number"));
        for (JsonObject p : activeProcesses(s, tankId)) if (Objects.equals(batch, str(p.get("source_batch_number")))) return p;
        JsonObject tank = s.get(TANKS, tankId), p = new JsonObject();
        p.addProperty("tank_id", tankId);
        p.add("tank_name", tank == null ? null : tank.get("name"));
        p.addProperty("source_batch_number", batch);
        p.add("process_id", null);
        p.addProperty("state_id", 4);
        p.add("production_unit_id", tank == null ? null : tank.get("production_unit_id"));
        p.add("section_id", tank == null ? null : tank.get("bh_section_id"));
        p.addProperty("isActive", true);
        p.addProperty("terminated", false);
        return s.insert(TANK_PROCESS, p);
    }

    private static List<JsonObject> activeProcesses(StubServer s, long tankId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.all(TANK_PROCESS)) if (num(p, "tank_id") == tankId && active(p)) out.add(p);
        return out;
    }

    private static boolean active(JsonObject p) { return !"false".equals(str(field(p, "isActive"))); }

    /** The count a tank holds: that of the active rows naming it (a row without a count counts 1); 0 = empty. */
    private static long held(StubServer s, long tankId) {
        return held(s, tankId, null);
    }

    /** As held(s, tankId), leaving out the rearing rows of the given source batch. */
    private static long held(StubServer s, long tankId, String rearingOf) {
        long count = 0;
        for (String coll : IN_TANKS)
            for (JsonObject row : s.all(coll)) {
                if (num(row, "tank_id") != tankId || !active(row) || "2".equals(str(field(row, "isMarkedForClosure")))) continue;
                if (coll.equals(REARING) && rearingOf != null && rearingOf.equals(str(row.get("source_batch_number")))) continue;
                long n = field(row, "count") == null ? 1 : num(row, "count") - num(row, "dead_count");
                if (coll.equals(REARING) && n <= 0) continue;
                count += Math.max(n, 1);
            }
        return count;
    }

    /** The tank of a stocking row as the row carries it: {tank_id, tank_name, section_id, source_batch_number, ...}. */
    private static JsonObject tankOf(StubServer s, JsonObject stocking) {
        JsonObject tank = s.get(TANKS, num(stocking, "tank_id"));
        if (tank == null) return null;
        JsonObject o = new JsonObject();
        o.add("tank_id", tank.get("id"));
        o.add("tank_name", tank.get("name"));
        o.add("section_id", tank.get("bh_section_id"));
        for (String k : new String[]{"source_batch_number", "hatchery_species_id", "process_id", "isActive"}) o.add(k, stocking.get(k));
        return o;
    }

    /** One object or an array of them, as a list. */
    private static List<JsonObject> list(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonObject()) out.add(e.getAsJsonObject());
        else for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    /** A numeric field as a whole number (2500000.0 = 2500000); 0 when missing or not a number. */
    static long num(JsonObject o, String name) {
        JsonElement v = field(o, name);
        try {
            return v == null || v.isJsonNull() ? 0 : Math.round(Double.parseDouble(v.getAsString()));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
