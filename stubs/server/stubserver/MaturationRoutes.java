// Stand-in for the app's REST back end, for the tests and the start: maturation (the mating, spawning and
// hatching batches of a brood source batch, their transactions) and the treatment and observation logs (which the tank
// screens write too; TankRoutes serves the treatment items).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Reply;
import static stubserver.StubServer.field;
import static stubserver.StubServer.str;

/**
 * A mating batch lives in bh/matingdetails, its spawning in bh/spawningdetails and the hatch in
 * bh/hatchingprocess (the collections the dashboard sums). addMaturation creates a part without id or
 * batch number (numbering it &lt;source&gt;-M1, -S1, -H1, ...), updates one found by id or batch number,
 * and stores each part's Transactions in bh/transactions. A part marked for closure "2" (aborted, sold,
 * made a nauplii batch) is no longer listed by getMaturation.
 */
public class MaturationRoutes implements Routes {
    static final String SOURCES = "bh/broodnauplidetails", STOCKING = "bh/stockingdetails", MATING = "bh/matingdetails",
            SPAWNING = "bh/spawningdetails", HATCHING = "bh/hatchingprocess", TRANSACTIONS = "bh/transactions",
            TREATMENTS = "bh/treatmentlog", OBSERVATIONS = "bh/observationlogs";

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        // The brood batches (male and female lines) of a unit with animals stocked in maturation.
        s.route("GET", "/api/bh/broodnauplidetails/maturation/productionUnitId/{id}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : s.find(SOURCES, Map.of("production_unit_id", List.of(r.vars.get("id"))))) {
                long species = num(field(b, "hatchery_species_id"));
                if ((species == 1 || species == 2) && stocked(str(field(b, "source_batch_number"))) > 0) out.add(s.out(SOURCES, b));
            }
            return Reply.ok(out);
        });
        // Newest batch first, each with its spawning and that spawning's hatches.
        s.route("GET", "/api/bh/section/getMaturation/sourceBatchNumber/{sb}", r -> {
            List<JsonObject> matings = s.find(MATING, Map.of("source_batch_number", List.of(r.vars.get("sb"))));
            Collections.reverse(matings);
            JsonArray out = new JsonArray();
            for (JsonObject m : matings) {
                if (closed(m)) continue;
                JsonObject o = s.out(MATING, m);
                JsonArray spawnings = new JsonArray();
                for (JsonObject sp : s.find(SPAWNING, Map.of("mating_batch_number", List.of(str(m.get("batch_number")))))) {
                    if ("aborted".equalsIgnoreCase(str(sp.get("status")))) continue;
                    JsonObject so = s.out(SPAWNING, sp);
                    JsonArray hatches = new JsonArray();
                    for (JsonObject h : s.find(HATCHING, Map.of("spawning_batch_number", List.of(str(sp.get("spawning_batch_number"))))))
                        if (!"aborted".equalsIgnoreCase(str(h.get("status")))) hatches.add(s.out(HATCHING, h));
                    so.add("Hatching", hatches);
                    spawnings.add(so);
                }
                o.add("Spawning", spawnings);
                out.add(o);
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/bh/section/addMaturation", r -> {
            JsonElement list = field(r.obj(), "Maturation");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return Reply.error(422, "Maturation details are required");
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject m = part(e, "Mating");
                if (m != null && field(m, "id") == null && field(m, "batch_number") == null) {
                    String error = checkNewMating(m);
                    if (error != null) return Reply.error(422, error);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject mating = save(MATING, "batch_number", "M", part(e, "Mating"), null);
                JsonObject spawning = save(SPAWNING, "spawning_batch_number", "S", part(e, "Spawning"), mating);
                JsonObject hatching = save(HATCHING, "hatch_batch_number", "H", part(e, "Hatching"), spawning != null ? spawning : mating);
                JsonObject o = new JsonObject();
                o.add("Mating", mating == null ? JsonNull.INSTANCE : s.out(MATING, mating));
                o.add("Spawning", spawning == null ? JsonNull.INSTANCE : s.out(SPAWNING, spawning));
                o.add("Hatching", hatching == null ? JsonNull.INSTANCE : s.out(HATCHING, hatching));
                out.add(o);
            }
            return Reply.ok(out);
        });
        // Upsert: rows with an id are updated, or removed when they carry delete:true; the rest are added.
        s.route("POST", "/api/bh/treatmentlog/addtreatments", r -> Reply.ok(upsert(TREATMENTS, field(r.obj(), "treatmentLog"))));
        s.route("POST", "/api/bh/observationlogs/addobservations", r -> Reply.ok(upsert(OBSERVATIONS, field(r.obj(), "observations"))));
    }

    /** A new mating batch needs its source batch and may take no more animals than are stocked and alive. */
    private String checkNewMating(JsonObject m) {
        String sb = str(field(m, "source_batch_number"));
        if (sb == null || s.find(SOURCES, Map.of("source_batch_number", List.of(sb))).isEmpty()) return "Source batch not found";
        for (int species = 1; species <= 2; species++) {
            long brought = num(field(m, species == 1 ? "male_count" : "female_count"));
            if (brought > available(sb, species)) return (species == 1 ? "Males" : "Females") + " brought exceed the animals in maturation";
        }
        return null;
    }

    /** Stocked animals of a species (1 male, 2 female) less those that died in stocking, mating or spawning. */
    private long available(String sb, int species) {
        Map<String, List<String>> of = Map.of("source_batch_number", List.of(sb));
        List<JsonObject> stocking = species(s.find(STOCKING, of), species);
        long alive = sum(stocking, "count") - sum(stocking, "dead_count");
        if (species == 1) return alive - sum(s.find(MATING, of), "dead_count_male");
        return alive - sum(s.find(MATING, of), "dead_count_female") - sum(s.find(SPAWNING, of), "dead_female_count");
    }

    private long stocked(String sb) {
        List<JsonObject> rows = s.find(STOCKING, Map.of("source_batch_number", List.of(String.valueOf(sb))));
        return sum(species(rows, 1), "count") + sum(species(rows, 2), "count");
    }

    static boolean closed(JsonObject o) {
        return "2".equals(str(field(o, "isMarkedForClosure")));
    }

    static JsonObject part(JsonElement e, String name) {
        JsonElement p = e.isJsonObject() ? field(e.getAsJsonObject(), name) : null;
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : null;
    }

    /**
     * Stores one part: the row found by id or by its batch number gets the fields sent (nulls left
     * out); otherwise a new row, numbered after the batches of its source batch. Its transactions
     * go to bh/transactions, tied to the row.
     */
    private JsonObject save(String coll, String numberField, String prefix, JsonObject req, JsonObject parent) {
        if (req == null) return null;
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.entrySet())
            if (!e.getValue().isJsonNull() && !e.getKey().equalsIgnoreCase("Transactions") && !e.getKey().equals("id")) fields.add(e.getKey(), e.getValue());
        JsonElement reversal = fields.get("isReversal");
        if (reversal != null && reversal.isJsonPrimitive() && reversal.getAsJsonPrimitive().isNumber())
            fields.addProperty("isReversal", reversal.getAsInt() == 1);
        JsonObject row = null;
        long id = num(field(req, "id"));
        if (id > 0) row = s.get(coll, id);
        String number = str(field(req, numberField));
        if (row == null && number != null) {
            List<JsonObject> found = s.find(coll, Map.of(numberField, List.of(number)));
            if (!found.isEmpty()) row = found.get(0);
        }
        if (row != null) {
            row = s.update(coll, num(row.get("id")), fields);
        } else {
            if (fields.get("source_batch_number") == null && parent != null) fields.add("source_batch_number", parent.get("source_batch_number"));
            String sb = str(fields.get("source_batch_number"));
            if (number == null) fields.addProperty(numberField, sb + "-" + prefix + (s.find(coll, Map.of("source_batch_number", List.of(String.valueOf(sb)))).size() + 1));
            if (parent != null && !coll.equals(MATING)) {
                if (fields.get("mating_batch_number") == null) fields.add("mating_batch_number", field(parent, coll.equals(SPAWNING) ? "batch_number" : "mating_batch_number"));
                if (coll.equals(HATCHING) && fields.get("spawning_batch_number") == null) fields.add("spawning_batch_number", parent.get("spawning_batch_number"));
            }
            if (coll.equals(HATCHING)) {
                fields.addProperty("hatch_name", "H" + str(fields.get(numberField)).replaceAll(".*-H", ""));
                if (!fields.has("sale_count")) fields.addProperty("sale_count", 0);
                if (!fields.has("dead_count")) fields.addProperty("dead_count", 0);
            }
            if (!fields.has("isMarkedForClosure")) fields.addProperty("isMarkedForClosure", "0");
            if (!fields.has("status")) fields.addProperty("status", "active");
            fields.addProperty("isActive", true);
            List<JsonObject> source = s.find(SOURCES, Map.of("source_batch_number", List.of(String.valueOf(sb))));
            if (!source.isEmpty()) fields.add("production_unit_id", source.get(0).get("production_unit_id"));
            row = s.insert(coll, fields);
        }
        JsonElement transactions = field(req, "Transactions");
        if (transactions != null && transactions.isJsonArray()) {
            for (JsonElement t : transactions.getAsJsonArray()) {
                JsonObject tx = t.getAsJsonObject().deepCopy();
                if (field(tx, "process_batch_number") == null || field(tx, "process_batch_number").isJsonNull()) tx.add("process_batch_number", row.get(numberField));
                if (field(tx, "reference_id") == null || field(tx, "reference_id").isJsonNull()) tx.add("reference_id", row.get("id"));
                s.insert(TRANSACTIONS, tx);
            }
        }
        return row;
    }

    private JsonArray upsert(String coll, JsonElement rows) {
        JsonArray out = new JsonArray();
        if (rows == null || !rows.isJsonArray()) return out;
        for (JsonElement e : rows.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            long id = num(field(o, "id"));
            if (id > 0 && s.get(coll, id) != null) {
                if ("true".equals(str(field(o, "delete")))) s.delete(coll, id);
                else out.add(s.out(coll, s.update(coll, id, o)));
            } else {
                o.remove("id");
                out.add(s.out(coll, s.insert(coll, o)));
            }
        }
        return out;
    }

    /** A JSON number or numeric text as a whole number; 0 for anything else. */
    static long num(JsonElement e) {
        String v = str(e);
        try { return v == null ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException notNumber) { return 0; }
    }

    static long sum(List<JsonObject> rows, String name) {
        long total = 0;
        for (JsonObject o : rows) total += num(field(o, name));
        return total;
    }

    static List<JsonObject> species(List<JsonObject> rows, int id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) if (num(field(o, "hatchery_species_id")) == id) out.add(o);
        return out;
    }
}
