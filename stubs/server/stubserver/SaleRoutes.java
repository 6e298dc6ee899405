// Stand-in for the app's REST back end, for the tests and the start: the sale area (nauplii and PL
// sales, tank sales, bags and bubbles, the sales list and the rows a sale is viewed with).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.Reply;
import static stubserver.StubServer.done;
import static stubserver.StubServer.str;

/**
 * Sales are stored by the generic POST /api/bh/sales/; a tank sale then moves the counts, writes one
 * "sale" row to bh/transactions per tank or hatch, and tags the sale with its process (11 nauplii,
 * 12 PL) and production unit, which the sales list filters on.
 */
public class SaleRoutes implements Routes {
    static final String SALES = "bh/sales", HATCHES = "bh/hatchingprocess", REARING = "bh/rearingdetails",
            TRANSACTIONS = "bh/transactions", SALE_DETAILS = "bh/saledetails", BUBBLES = "bh/bubbledetails",
            TANKS = "aqu/customerpond", STAGES = "bh/stagedetails";

    @Override
    public void register(StubServer s) {
        // Body {tankSale:[...]}: items with hatch_batch_number are nauplii, items with tank_id are PL.
        s.route("POST", "/api/bh/tankstatetracker/tankSale", r -> {
            JsonArray items = r.obj().has("tankSale") ? r.obj().getAsJsonArray("tankSale") : new JsonArray();
            List<JsonObject> sources = new ArrayList<>();
            for (JsonElement e : items) {                            // check everything before changing anything
                JsonObject it = e.getAsJsonObject();
                JsonObject src = it.has("hatch_batch_number") && !it.get("hatch_batch_number").isJsonNull()
                        ? first(s, HATCHES, "hatch_batch_number", str(it.get("hatch_batch_number")))
                        : activeRearing(s, str(it.get("tank_id")));
                if (src == null) return Reply.error(404, "No batch or tank in culture for this sale");
                long sold = num(it, "sale_count"), left = num(src, src.has("naupli_count") ? "naupli_count" : "count");
                if (sold <= 0 || sold > left) return Reply.error(422, "Sale count must be between 1 and the available count " + left);
                if (s.get(SALES, num(it, "sale_id")) == null) return Reply.error(404, "Sale not found");
                sources.add(src);
            }
            JsonArray transactions = new JsonArray();
            Set<Long> saleIds = new LinkedHashSet<>();
            for (int i = 0; i < items.size(); i++) {
                JsonObject it = items.get(i).getAsJsonObject(), src = sources.get(i), t = new JsonObject();
                boolean nauplii = src.has("naupli_count");
                long sold = num(it, "sale_count"), saleId = num(it, "sale_id");
                String countField = nauplii ? "naupli_count" : "count";
                JsonObject changes = new JsonObject();
                changes.addProperty(countField, num(src, countField) - sold);
                changes.addProperty("sale_count", num(src, "sale_count") + sold);
                if (!nauplii && src.has("balance_count")) changes.addProperty("balance_count", Math.max(0, num(src, "balance_count") - sold));
                if (it.has("status") && !it.get("status").isJsonNull()) changes.add("status", it.get("status"));
                if (nauplii && it.has("isMarkedForClosure")) changes.add("isMarkedForClosure", it.get("isMarkedForClosure"));
                if (!nauplii && num(src, "count") - sold <= 0) changes.addProperty("isActive", false);   // the tank is empty again
                s.update(nauplii ? HATCHES : REARING, src.get("id").getAsLong(), changes);
                JsonObject tank = nauplii ? null : s.get(TANKS, num(src, "tank_id"));

                t.addProperty("action_name", "sale");
                t.addProperty("reference_id", src.get("id").getAsLong());
                t.add("from", nauplii ? src.get("source_tank_id") : src.get("tank_id"));
                t.add("to", nauplii ? null : src.get("tank_id"));
                t.addProperty("naupli_quantity", sold);
                t.addProperty("bonus", num(it, "bonus"));
                t.add("source_batch_number", src.get("source_batch_number"));
                t.add("source_batch_alias", src.get("source_batch_alias"));
                t.add("process_batch_number", nauplii ? src.get("hatch_batch_number") : src.get("rearing_batch_number"));
                t.addProperty("process_id", nauplii ? 11 : 12);
                t.add("stage_id", it.get("stage_id"));
                t.add("date", it.get("date"));
                t.add("time", it.get("time"));
                t.addProperty("sale_id", saleId);
                transactions.add(s.out(TRANSACTIONS, s.insert(TRANSACTIONS, t)));

                JsonObject tag = new JsonObject();
                tag.addProperty("process_id", nauplii ? 11 : 12);
                tag.add("production_unit_id", nauplii ? src.get("production_unit_id") : tank == null ? null : tank.get("production_unit_id"));
                s.update(SALES, saleId, tag);
                saleIds.add(saleId);
            }
            // Nauplii callers read the sales back, PL callers the transactions (tank in "to").
            JsonArray sales = new JsonArray();
            for (long id : saleIds) sales.add(s.out(SALES, s.get(SALES, id)));
            return Reply.ok(!sources.isEmpty() && sources.get(0).has("naupli_count") ? sales : transactions);
        });

        // The sales of a seller for a process and unit, each with its bags-and-bubbles rows.
        s.route("GET", "/api/bh/sales/sellerPersonId/{p}/processId/{proc}/productionUnitId/{pu}", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject sale : where(s, SALES, "seller_person_id", r.vars.get("p"))) {
                // a sale whose tank sale never came has no process yet
                if (!r.vars.get("proc").equals(str(sale.get("process_id"))) || !r.vars.get("pu").equals(str(sale.get("production_unit_id")))) continue;
                JsonObject o = s.out(SALES, sale);
                o.add("SaleDetails", s.outAll(SALE_DETAILS, where(s, SALE_DETAILS, "sale_id", str(sale.get("id")))));
                a.add(o);
            }
            return Reply.ok(a);
        });

        // Edit of a sale: {sale_quantity, HatchingDetails:[...]} or {sale_quantity, RearingDetails:[...]}.
        s.route("PUT", "/api/bh/sales/id/{id}", r -> {
            JsonObject b = r.obj(), sale = s.get(SALES, r.id("id"));
            if (sale == null) return Reply.error(404, "Sale not found");
            boolean nauplii = b.has("HatchingDetails");
            JsonArray rows = nauplii ? b.getAsJsonArray("HatchingDetails") : b.has("RearingDetails") ? b.getAsJsonArray("RearingDetails") : new JsonArray();
            for (JsonElement e : rows) {
                JsonObject d = e.getAsJsonObject(), changes = new JsonObject();
                String countField = nauplii ? "naupli_count" : "count";
                changes.add("sale_count", d.get("sale_count"));
                if (d.has(countField)) changes.add(countField, d.get(countField));
                s.update(nauplii ? HATCHES : REARING, num(d, "id"), changes);
                if (d.has("Transaction") && d.get("Transaction").isJsonObject()) {
                    JsonObject tx = d.getAsJsonObject("Transaction"), txChanges = new JsonObject();
                    txChanges.add("naupli_quantity", tx.get("naupli_quantity"));
                    txChanges.add("bonus", tx.get("bonus"));
                    s.update(TRANSACTIONS, num(tx, "id"), txChanges);
                }
            }
            JsonObject changes = new JsonObject();
            changes.add("sale_quantity", b.get("sale_quantity"));
            return Reply.ok(done("updated", s.out(SALES, s.update(SALES, sale.get("id").getAsLong(), changes))));
        });

        // Bags per tank of a sale: [{sale_id, transaction_id, tank_id, no_of_bubbles, animals_per_bubble}].
        s.route("POST", "/api/bh/saledetails/addSaleDetails", r -> saveSaleDetails(s, r.body));
        s.route("PUT", "/api/bh/saledetails/updateSaleDetails", r -> saveSaleDetails(s, r.body));

        // {sale_detail_ids, BubbleDetails:[{bubble, animal_count, sale_detail_id}]}: replaces the bubbles of those rows.
        s.route("POST", "/api/bh/bubbledetails/addBubbleDetails", r -> {
            JsonObject b = r.obj();
            if (b.has("sale_detail_ids"))
                for (JsonElement id : b.getAsJsonArray("sale_detail_ids"))
                    for (JsonObject old : where(s, BUBBLES, "sale_detail_id", str(id))) s.delete(BUBBLES, old.get("id").getAsLong());
            JsonArray created = new JsonArray();
            if (b.has("BubbleDetails"))
                for (JsonElement e : b.getAsJsonArray("BubbleDetails")) created.add(s.out(BUBBLES, s.insert(BUBBLES, e.getAsJsonObject().deepCopy())));
            return Reply.ok(done("created", created));
        });

        // The hatches a sale took nauplii from, each with that sale's transaction.
        s.route("GET", "/api/bh/hatchingprocess/saleId/{id}", r -> Reply.ok(soldRows(s, HATCHES, r.vars.get("id"))));

        // The rearing rows a sale took PL from, each with that sale's transaction.
        s.route("GET", "/api/bh/rearingdetails/saleId/{id}", r -> Reply.ok(soldRows(s, REARING, r.vars.get("id"))));

        // The rearing rows in culture in the tanks of a production unit.
        s.route("GET", "/api/bh/rearingdetails/productionUnitId/{id}", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject row : s.all(REARING)) {
                JsonObject tank = s.get(TANKS, num(row, "tank_id"));
                String pu = str(row.has("production_unit_id") ? row.get("production_unit_id") : tank == null ? null : tank.get("production_unit_id"));
                if (!r.vars.get("id").equals(pu) || (row.has("isActive") && !row.get("isActive").getAsBoolean())) continue;
                a.add(withStagesAndTank(s, row));
            }
            return Reply.ok(a);
        });

        // A buyer: the person with the business they belong to.
        s.route("GET", "/api/tradingcommunity/persons/businessDetails/personID/{id}", r -> {
            JsonObject p = s.get("tradingcommunity/persons", r.id("id"));
            if (p == null) return Reply.error(404, "Person not found");
            JsonObject o = p.deepCopy();
            JsonObject business = s.get(StubServer.BUSINESSES, num(p, "businessID"));
            o.add("businessDetail", business == null ? null : s.out(StubServer.BUSINESSES, business));
            return Reply.ok(o);
        });
    }

    private static Reply saveSaleDetails(StubServer s, JsonElement body) {
        if (body == null || !body.isJsonArray()) return Reply.error(400, "A list of sale details is expected");
        JsonArray a = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            JsonObject row = d.has("id") && !d.get("id").isJsonNull() && s.get(SALE_DETAILS, num(d, "id")) != null
                    ? s.update(SALE_DETAILS, num(d, "id"), d) : s.insert(SALE_DETAILS, d.deepCopy());
            a.add(s.out(SALE_DETAILS, row));
        }
        return Reply.ok(a);
    }

    /** Rows of coll that a sale's transactions point at (reference_id), each carrying those transactions. */
    private static JsonArray soldRows(StubServer s, String coll, String saleId) {
        JsonObject sale = s.get(SALES, Long.parseLong(saleId.matches("\\d+") ? saleId : "-1"));
        Map<Long, JsonArray> byRow = new LinkedHashMap<>();
        int process = coll.equals(HATCHES) ? 11 : 12;
        for (JsonObject t : where(s, TRANSACTIONS, "sale_id", saleId)) {
            if (num(t, "process_id") != process) continue;
            JsonObject o = s.out(TRANSACTIONS, t);
            o.add("Sales", sale == null ? null : s.out(SALES, sale));
            JsonObject tank = s.get(TANKS, num(t, "to"));
            if (tank != null) o.add("toTankProcess", tankProcess(s, tank, s.get(coll, num(t, "reference_id"))));
            byRow.computeIfAbsent(num(t, "reference_id"), k -> new JsonArray()).add(o);
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<Long, JsonArray> e : byRow.entrySet()) {
            JsonObject row = s.get(coll, e.getKey());
            if (row == null) continue;
            JsonObject o = coll.equals(REARING) ? withStagesAndTank(s, row) : s.out(coll, row);
            o.add("Transactions", e.getValue());
            a.add(o);
        }
        return a;
    }

    private static JsonObject withStagesAndTank(StubServer s, JsonObject row) {
        JsonObject o = s.out(REARING, row);
        JsonArray stages = s.outAll(STAGES, where(s, STAGES, "rearing_id", str(row.get("id"))));
        if (stages.size() == 0 && row.has("stageDetails") && row.get("stageDetails").isJsonObject()) {
            JsonObject only = row.getAsJsonObject("stageDetails").deepCopy();   // a row stored with its one stage inside
            only.add("id", row.get("id"));
            only.remove("status");
            stages.add(only);
        }
        o.add("StageDetails", stages);
        JsonObject tank = s.get(TANKS, num(row, "tank_id"));
        if (tank != null && !o.has("TankProcess")) o.add("TankProcess", tankProcess(s, tank, row));
        return o;
    }

    /** The tank as the app's TankProcess / toTankProcess reads it. */
    private static JsonObject tankProcess(StubServer s, JsonObject tank, JsonObject row) {
        JsonObject p = new JsonObject();
        p.add("id", tank.get("id"));
        p.add("tank_id", tank.get("id"));
        p.add("tank_name", tank.get("name"));
        p.add("section_id", tank.get("section_id"));
        p.add("production_unit_id", tank.get("production_unit_id"));
        p.addProperty("process_id", 12);
        p.addProperty("hatchery_species_id", 3);
        p.addProperty("isActive", true);
        long stage = 0;
        if (row != null) {
            for (JsonObject st : where(s, STAGES, "rearing_id", str(row.get("id")))) stage = Math.max(stage, num(st, "stage_id"));
            p.add("source_batch_number", row.get("source_batch_number"));
        }
        p.addProperty("tank_stage_id", stage);
        p.addProperty("state_id", activeRearing(s, str(tank.get("id"))) != null ? 4 : 3);   // as GET tankstatetracker tells it
        return p;
    }

    private static JsonObject activeRearing(StubServer s, String tankId) {
        for (JsonObject row : where(s, REARING, "tank_id", tankId))
            if ((!row.has("isActive") || row.get("isActive").getAsBoolean()) && num(row, "count") > 0) return row;
        return null;
    }

    private static JsonObject first(StubServer s, String coll, String field, String value) {
        List<JsonObject> rows = where(s, coll, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows of coll whose field holds exactly value (compared as text). */
    private static List<JsonObject> where(StubServer s, String coll, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.all(coll)) if (value != null && value.equals(str(StubServer.field(o, field)))) rows.add(o);
        return rows;
    }

    /** A whole number field (text or number), 0 when missing. */
    static long num(JsonObject o, String field) {
        String v = o == null ? null : str(StubServer.field(o, field));
        if (v == null || !v.matches("-?\\d+(\\.\\d+)?")) return 0;
        return (long) Double.parseDouble(v);
    }
}
