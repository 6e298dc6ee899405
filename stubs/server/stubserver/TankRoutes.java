// Stand-in for the app's REST back end, for the tests and the start: the tank area (the daily feed, treatment,
// observation and water-quality logs of a tank, and the tank actions shift, abort and PCR report).
// Seed: stubs/server/data/tank.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import static stubserver.StubServer.Reply;
import static stubserver.StubServer.done;
import static stubserver.StubServer.field;
import static stubserver.StubServer.str;

/**
 * Logs are kept per tank: bh/feedlog (given_date), bh/treatmentlog (treatment_date), bh/observationlogs (date)
 * and aqu/readings (time, an ISO date-time). activitiesList answers the tanks a source batch holds in a process
 * (its active bh/tankprocess rows, as ProcessesRoutes keeps them, of tanks in use) with each tank's logs of the day
 * asked for. Feed logs are upserted like treatments (MaturationRoutes): a row with an id is updated, or removed when
 * it carries delete:true. A shift moves a count from a tank's stocking or rearing row to rows of the same batch in
 * the target tanks (made, with their tank process, when a target is empty); a tank left with nothing, or aborted,
 * has its batch's rows and processes there closed, so it is empty again. Both write bh/transactions rows.
 */
public class TankRoutes implements Routes {
    static final String FEED = "bh/feedlog", TREATMENTS = "bh/treatmentlog", OBSERVATIONS = "bh/observationlogs",
            READINGS = "aqu/readings", ITEMS = "mms/itemmaster", UOMS = "mms/uommaster", CONVERSIONS = "mms/uomconversion",
            TANKS = "aqu/customerpond", TANK_PROCESS = "bh/tankprocess",
            STOCKING = "bh/stockingdetails", REARING = "bh/rearingdetails", STAGES = "bh/stagedetails",
            TRANSACTIONS = "bh/transactions", PCR = "bh/pcr";

    @Override
    public void register(StubServer s) {
        // Body {production_unit_id, source_batch_number, activityType, date (yyyy-MM-dd), process_id}.
        s.route("POST", "/api/bh/tankprocess/activitiesList", r -> {
            JsonObject b = r.obj();
            String date = str(field(b, "date")), batch = str(field(b, "source_batch_number"));
            JsonArray out = new JsonArray();
            Set<Long> seen = new HashSet<>();
            for (JsonObject p : s.all(TANK_PROCESS)) {
                long tankId = num(p, "tank_id");
                if (!active(p) || !Objects.equals(batch, str(field(p, "source_batch_number"))) || seen.contains(tankId)
                        || (field(b, "process_id") != null && num(p, "process_id") != num(b, "process_id"))
                        || num(p, "production_unit_id") != num(b, "production_unit_id")) continue;
                JsonObject tank = s.get(TANKS, tankId);
                if (held(s, tankId) == 0) continue;
                seen.add(tankId);
                JsonObject rearing = s.get(REARING, num(p, "rearing_id")), o = new JsonObject();
                o.addProperty("tank_id", tankId);
                o.add("tank_name", tank != null ? tank.get("name") : p.get("tank_name"));
                o.addProperty("process_id", num(p, "process_id"));
                o.add("mating_batch_number", null);
                o.add("mating_batch_alias", null);
                o.add("rearing_batch_number", rearing == null ? null : rearing.get("rearing_batch_number"));
                o.add("rearing_batch_alias", rearing == null ? null : rearing.get("rearing_batch_alias"));
                o.add("feedLogs", logs(s, FEED, tankId, "given_date", date, "feed_type_id"));
                o.add("treatmentLogs", logs(s, TREATMENTS, tankId, "treatment_date", date, "treatment_type_id"));
                o.add("observationLogs", logs(s, OBSERVATIONS, tankId, "date", date, null));
                o.add("waterQuality", logs(s, READINGS, tankId, "time", date, null));
                out.add(o);
            }
            return Reply.ok(out);
        });
        // Items of a type (1 feed, 2 treatment) with their unit, business item and unit conversions. It has one
        // literal more than MaturationRoutes' route of the same items, so it answers the app's calls (isBH/1).
        s.route("GET", "/api/mms/itemmaster/feedtype/businessId/{b}/itemTypeId/{t}/cultureCategoryId/{c}/isBH/1", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : s.find(ITEMS, Map.of("business_id", List.of(r.vars.get("b")), "item_type_id", List.of(r.vars.get("t")))))
                out.add(item(s, i));
            return Reply.ok(out);
        });
        // Body {feedLog: [...]}: rows with an id are updated (removed with delete:true), the rest added.
        s.route("POST", "/api/bh/feedlog/addfeedlogs", r -> {
            JsonArray out = new JsonArray();
            JsonElement rows = field(r.obj(), "feedLog");
            if (rows == null || !rows.isJsonArray()) return Reply.error(422, "No feed logs");
            for (JsonElement e : rows.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                long id = num(o, "id");
                boolean delete = "true".equals(str(field(o, "delete")));
                o.remove("delete");
                if (id > 0 && s.get(FEED, id) != null) {
                    if (delete) s.delete(FEED, id);
                    else out.add(withItem(s, s.update(FEED, id, o), "feed_type_id"));
                } else if (!delete) {
                    if (s.get(ITEMS, num(o, "feed_type_id")) == null) return Reply.error(422, "Unknown feed type");
                    o.remove("id");
                    out.add(withItem(s, s.insert(FEED, o), "feed_type_id"));
                }
            }
            return Reply.ok(out);
        });
        // Body {observationLogIds: [...]}.
        s.route("POST", "/api/bh/observationlogs/deleteObservationLog", r -> {
            JsonElement ids = field(r.obj(), "observationLogIds");
            int n = 0;
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) if (s.delete(OBSERVATIONS, id.getAsLong())) n++;
            return n == 0 ? Reply.error(404, "No observation logs found") : Reply.ok(done("deleted", null));
        });
        // Body {readings: [...]}: readings with an id are updated, the rest added; the stored readings come back.
        s.route("POST", "/api/aqu/readings/addUpdateReadings", r -> {
            JsonElement rows = field(r.obj(), "readings");
            if (rows == null || !rows.isJsonArray() || rows.getAsJsonArray().size() == 0) return Reply.error(422, "No readings");
            JsonArray out = new JsonArray();
            for (JsonElement e : rows.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                long id = num(o, "id");
                o.remove("id");
                out.add(reading(s.out(READINGS, id > 0 && s.get(READINGS, id) != null ? s.update(READINGS, id, o) : s.insert(READINGS, o))));
            }
            return Reply.ok(out);
        });
        s.route("POST", "/api/bh/tankstatetracker/shiftTank", r -> shift(s, r.obj()));
        s.route("POST", "/api/bh/tankstatetracker/tankAbort", r -> abort(s, r.obj()));
        // A tank's PCR reports (GET pcr/?plr_tank), newest first.
        s.route("GET", "/api/bh/pcr", r -> {
            List<JsonObject> rows = s.find(PCR, r.query);
            Collections.reverse(rows);
            return Reply.ok(s.outAll(PCR, rows));
        });
        // A PCR report of a rearing tank (plr_tank), listed by GET pcr/?plr_tank. An uploaded file's path is kept as
        // the report list reads it: JSON text [{"path": ".../bh_docs/<path>"}], the file host serving what follows bh_docs.
        s.route("POST", "/api/bh/pcr/addPcr", r -> {
            JsonObject o = r.obj().deepCopy();
            if (s.get(TANKS, num(o, "plr_tank")) == null) return Reply.error(422, "Unknown tank");
            String file = str(field(o, "file_path"));
            if (file != null) {
                JsonArray attachments = new JsonArray();
                JsonObject a = new JsonObject();
                a.addProperty("path", "/bh_docs/" + file);
                attachments.add(a);
                o.addProperty("file_path", attachments.toString());
            }
            return Reply.ok(done("created", s.out(PCR, s.insert(PCR, o))));
        });
    }

    /**
     * Body {shiftTank: [{id, tank_id, process_id (1 stocking, 12 rearing), transactions: [{to, male_quantity |
     * female_quantity | naupli_quantity, ...}]}]}. Refused when a target is in use by another batch or the total
     * is not between 1 and what the tank holds.
     */
    private static Reply shift(StubServer s, JsonObject b) {
        JsonElement items = field(b, "shiftTank");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) return Reply.error(422, "Nothing to shift");
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            JsonObject row = source(s, it);
            if (row == null) return Reply.error(404, "No stocking or rearing row for this shift");
            long total = 0;
            for (JsonElement t : list(field(it, "transactions"))) {
                JsonObject tx = t.getAsJsonObject();
                long to = num(tx, "to");
                JsonObject target = s.get(TANKS, to);
                if (target == null || to == num(row, "tank_id")) return Reply.error(422, "Unknown target tank");
                if (held(s, to) > 0 && activeProcess(s, to, str(row.get("source_batch_number"))) == null)
                    return Reply.error(422, "Tank " + str(target.get("name")) + " holds another batch");
                total += quantity(tx);
            }
            if (total <= 0 || total > num(row, "count")) return Reply.error(422, "Shifted count must be between 1 and " + num(row, "count"));
        }
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject(), row = source(s, it);
            boolean rearing = num(it, "process_id") == 12;
            String coll = rearing ? REARING : STOCKING;
            long moved = 0;
            for (JsonElement t : list(field(it, "transactions"))) {
                JsonObject tx = t.getAsJsonObject().deepCopy();
                long qty = quantity(tx), to = num(tx, "to");
                moved += qty;
                JsonObject target = activeProcess(s, to, str(row.get("source_batch_number")));
                JsonObject targetRow = target == null ? null : s.get(coll, num(target, rearing ? "rearing_id" : "stocking_id"));
                if (targetRow != null) {
                    setCount(targetRow, num(targetRow, "count") + qty, rearing);
                } else {
                    targetRow = row.deepCopy();
                    targetRow.remove("id");
                    targetRow.remove("createdAt");
                    targetRow.remove("updatedAt");
                    JsonObject tank = s.get(TANKS, to);
                    targetRow.addProperty("tank_id", to);
                    if (tank != null) targetRow.add("section_id", tank.get("bh_section_id"));
                    targetRow.addProperty("arrival_count", qty);
                    targetRow.addProperty("isActive", true);
                    if (!rearing) targetRow.addProperty("dead_count", 0);
                    setCount(targetRow, qty, rearing);
                    targetRow = s.insert(coll, targetRow);
                    if (rearing) copyLatestStage(s, row, targetRow);
                    target = newProcess(s, it, row, targetRow, to);
                }
                tx.addProperty("reference_id", num(row, "id"));
                s.insert(TRANSACTIONS, tx);
            }
            long left = num(row, "count") - moved;
            setCount(row, left, rearing);
            if (left == 0) {
                if (rearing) row.addProperty("status", "Shifted");
                close(s, num(row, "tank_id"), str(row.get("source_batch_number")));
            }
        }
        return Reply.ok(done("created", null));
    }

    /** Body {tankAbort: [{tank_id, process_id, remarks, date, time, ...quantities}]}: the tank's batch ends, the tank is empty. */
    private static Reply abort(StubServer s, JsonObject b) {
        JsonElement items = field(b, "tankAbort");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) return Reply.error(422, "Nothing to abort");
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            if (str(field(it, "remarks")) == null || str(field(it, "remarks")).trim().isEmpty()) return Reply.error(422, "A reason is required");
            if (activeProcess(s, num(it, "tank_id"), null) == null) return Reply.error(404, "No batch in this tank");
        }
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            long tankId = num(it, "tank_id");
            JsonObject p = activeProcess(s, tankId, null);
            boolean rearing = num(p, "process_id") == 12;
            JsonObject row = s.get(rearing ? REARING : STOCKING, num(p, rearing ? "rearing_id" : "stocking_id"));
            if (row != null) {
                if (rearing) row.addProperty("status", "Aborted");
                row.add("abort_reason", field(it, "remarks"));
            }
            JsonObject tx = it.deepCopy();
            tx.addProperty("action_name", "ABRT");
            tx.addProperty("from", tankId);
            tx.add("source_batch_number", p.get("source_batch_number"));
            tx.addProperty("reference_id", row == null ? 0 : num(row, "id"));
            s.insert(TRANSACTIONS, tx);
            close(s, tankId, str(p.get("source_batch_number")));
        }
        return Reply.ok(done("updated", null));
    }

    /** The stocking (process 1) or rearing (process 12) row a shift item names by id, while active. */
    private static JsonObject source(StubServer s, JsonObject it) {
        JsonObject row = s.get(num(it, "process_id") == 12 ? REARING : STOCKING, num(it, "id"));
        return row == null || !active(row) ? null : row;
    }

    private static long quantity(JsonObject tx) {
        return num(tx, "male_quantity") + num(tx, "female_quantity") + num(tx, "naupli_quantity");
    }

    private static void setCount(JsonObject row, long count, boolean rearing) {
        row.addProperty("count", count);
        if (rearing) row.addProperty("balance_count", count);
        else if (row.has("male_quantity")) row.addProperty("male_quantity", count);
        else if (row.has("female_quantity")) row.addProperty("female_quantity", count);
    }

    /** A rearing batch shifted to a new tank starts at the stage the source is at, with the count moved. */
    private static void copyLatestStage(StubServer s, JsonObject from, JsonObject to) {
        JsonObject latest = null;
        for (JsonObject d : s.all(STAGES))
            if (num(d, "rearing_id") == num(from, "id") && (latest == null || num(d, "stage_id") > num(latest, "stage_id"))) latest = d;
        if (latest == null) return;
        JsonObject d = latest.deepCopy();
        d.remove("id");
        d.addProperty("rearing_id", num(to, "id"));
        d.addProperty("actual_count", num(to, "count"));
        s.insert(STAGES, d);
    }

    private static JsonObject newProcess(StubServer s, JsonObject it, JsonObject row, JsonObject targetRow, long tankId) {
        JsonObject tank = s.get(TANKS, tankId), p = new JsonObject();
        boolean rearing = num(it, "process_id") == 12;
        p.addProperty("tank_id", tankId);
        p.add("tank_name", tank == null ? null : tank.get("name"));
        p.add("source_batch_number", row.get("source_batch_number"));
        p.add("hatchery_species_id", row.get("hatchery_species_id"));
        p.addProperty("process_id", rearing ? 12 : 1);
        p.addProperty("state_id", 4);
        p.add("production_unit_id", tank == null ? null : tank.get("production_unit_id"));
        p.add("section_id", tank == null ? null : tank.get("bh_section_id"));
        p.addProperty("isActive", true);
        p.addProperty("terminated", false);
        p.addProperty(rearing ? "rearing_id" : "stocking_id", num(targetRow, "id"));
        if (!rearing) {
            JsonObject first = activeProcess(s, num(row, "tank_id"), str(row.get("source_batch_number")));
            if (first != null && first.has("rearing_id")) p.add("rearing_id", first.get("rearing_id"));
        }
        return s.insert(TANK_PROCESS, p);
    }

    /** The batch left the tank: its processes and its stocking and rearing rows there end, so the tank is empty. */
    private static void close(StubServer s, long tankId, String batch) {
        for (JsonObject p : s.all(TANK_PROCESS))
            if (num(p, "tank_id") == tankId && active(p) && Objects.equals(batch, str(p.get("source_batch_number")))) {
                p.addProperty("isActive", false);
                p.addProperty("terminated", true);
            }
        for (String coll : new String[]{STOCKING, REARING})
            for (JsonObject row : s.all(coll))
                if (num(row, "tank_id") == tankId && active(row) && Objects.equals(batch, str(row.get("source_batch_number"))))
                    row.addProperty("isActive", false);
    }

    /** What a tank holds, as ProcessesRoutes counts it: the active stocking, rearing, mating and spawning rows naming it. */
    private static long held(StubServer s, long tankId) {
        long count = 0;
        for (String coll : new String[]{STOCKING, REARING, "bh/matingdetails", "bh/spawningdetails"})
            for (JsonObject row : s.all(coll)) {
                if (num(row, "tank_id") != tankId || !active(row) || "2".equals(str(field(row, "isMarkedForClosure")))) continue;
                long n = field(row, "count") == null ? 1 : num(row, "count") - num(row, "dead_count");
                if (coll.equals(REARING) && n <= 0) continue;
                count += Math.max(n, 1);
            }
        return count;
    }

    /** The tank's active process (of the batch, when given). */
    private static JsonObject activeProcess(StubServer s, long tankId, String batch) {
        for (JsonObject p : s.all(TANK_PROCESS))
            if (num(p, "tank_id") == tankId && active(p) && (batch == null || Objects.equals(batch, str(p.get("source_batch_number"))))) return p;
        return null;
    }

    /** The logs of a tank whose date field starts with the day, each with its item or observation type. */
    private static JsonArray logs(StubServer s, String coll, long tankId, String dateField, String day, String itemField) {
        JsonArray out = new JsonArray();
        for (JsonObject l : s.all(coll)) {
            String d = str(field(l, dateField));
            if (num(l, "tank_id") != tankId || d == null || day == null || !d.startsWith(day)) continue;
            JsonObject o = itemField == null ? s.out(coll, l) : withItem(s, l, itemField);
            if (coll.equals(READINGS)) o = reading(o);
            if (coll.equals(OBSERVATIONS)) o.add("ObservationType", s.get("bh/observationtype", num(l, "observation_type_id")));
            // A treatment's time is a timestamp of its day, as the sheet reads it back.
            if (coll.equals(TREATMENTS) && str(o.get("treatment_time")) != null && str(o.get("treatment_time")).length() <= 8)
                o.addProperty("treatment_time", d.substring(0, 10) + "T" + str(o.get("treatment_time")) + ".000Z");
            out.add(o);
        }
        return out;
    }

    /** A reading as the app reads it back: isBH a boolean, the custom parameters ([{key, value}]) as JSON text. */
    private static JsonObject reading(JsonObject o) {
        JsonElement bh = o.get("isBH"), custom = o.get("cust_added_params");
        if (bh != null && bh.isJsonPrimitive() && bh.getAsJsonPrimitive().isNumber()) o.addProperty("isBH", bh.getAsInt() != 0);
        if (custom != null && custom.isJsonArray()) o.addProperty("cust_added_params", custom.toString());
        return o;
    }

    private static JsonObject withItem(StubServer s, JsonObject log, String itemField) {
        JsonObject o = log.deepCopy(), item = s.get(ITEMS, num(log, itemField));
        JsonArray items = new JsonArray();
        if (item != null) items.add(item(s, item));
        o.add("itemMaster", items);
        return o;
    }

    /** An item as the item lists carry it: with UOMMaster, BusinessItem and UOMConversion (each with FromUOM, ToUOM). */
    static JsonObject item(StubServer s, JsonObject i) {
        JsonObject o = i.deepCopy();
        o.add("UOMMaster", s.get(UOMS, num(i, "uom_id")));
        JsonObject businessItem = new JsonObject();
        businessItem.add("id", i.get("id"));
        JsonArray businessItems = new JsonArray(), conversions = new JsonArray();
        businessItems.add(businessItem);
        for (JsonObject c : s.all(CONVERSIONS)) {
            if (num(c, "item_id") != num(i, "id")) continue;
            JsonObject co = c.deepCopy();
            co.add("FromUOM", s.get(UOMS, num(c, "from_units_uom_id")));
            co.add("ToUOM", s.get(UOMS, num(c, "to_units_uom_id")));
            conversions.add(co);
        }
        o.add("BusinessItem", businessItems);
        o.add("UOMConversion", conversions);
        return o;
    }

    private static boolean active(JsonObject o) {
        return !"false".equals(str(field(o, "isActive")));
    }

    private static List<JsonElement> list(JsonElement e) {
        List<JsonElement> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(out::add);
        return out;
    }

    /** A numeric field as a whole number; 0 when missing or not a number. */
    static long num(JsonObject o, String name) {
        JsonElement v = o == null ? null : field(o, name);
        try {
            return v == null || v.isJsonNull() ? 0 : Math.round(Double.parseDouble(v.getAsString()));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
