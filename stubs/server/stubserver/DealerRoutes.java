// Stand-in for the app's REST back end, for the tests and the start: the dealer's routes (partner hatcheries with
// their farm sites and units, orders with their hatchery lines and shipments, order lines with the ablation data, and
// the dealer reports as Excel files built from the stored records).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.BUSINESSES;
import static stubserver.StubServer.Reply;
import static stubserver.StubServer.field;
import static stubserver.StubServer.str;

/**
 * The dealer's partner hatcheries are production units (bh/productionunit, isDealer) whose farm site's business
 * names the dealer in its providerID. Orders (bh/orders) carry their lines (bh/orderdetails: one per linked hatchery)
 * and their shipments (bh/shipments), each with its per-hatchery rows (bh/shipmentdetails, status Tx@BP shipped by the
 * brood provider, Rx@AQF, Tx@AQF or Rx@HCHRY received at the hatchery). Everything else the dealer screens read and
 * write is served by the generic routes.
 */
public class DealerRoutes implements Routes {
    static final String UNITS = "bh/productionunit", SITES = "tradingcommunity/farmsite", ORDERS = "bh/orders",
            ORDER_LINES = "bh/orderdetails", SHIPMENTS = "bh/shipments", SHIPMENT_ROWS = "bh/shipmentdetails";

    /** What the dealer screens write: dates come as the screens show them (05-Jan-2025) and are kept as a date column would (2025-01-05). */
    static final String[] WRITTEN = {ORDERS, ORDER_LINES, SHIPMENTS, SHIPMENT_ROWS, "bh/broodbatchsummary", "bh/broodperformancekpi", "bh/samplings"};

    @Override
    public void register(StubServer s) {
        for (String coll : WRITTEN) {
            s.route("POST", "/api/" + coll, r -> Reply.ok(s.out(coll, s.insert(coll, dates(r.obj().deepCopy())))));
            s.route("PUT", "/api/" + coll + "/id/{id}", r -> {
                JsonObject o = s.update(coll, r.id("id"), dates(r.obj()));
                return o == null ? Reply.error(404, "Not found") : Reply.ok(StubServer.done("updated", s.out(coll, o)));
            });
        }
        s.route("POST", "/api/bh/generateExcel/download", r -> report(s, r));
        // Every production unit with its farm site, the site carrying its whole business (FarmSiteBusinessEntity).
        s.route("GET", "/api/bh/productionunit/businessEntity/farmSite", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject unit : s.all(UNITS)) {
                JsonObject o = unit.deepCopy(), site = s.get(SITES, num(field(unit, "farm_site_id")));
                JsonArray sites = new JsonArray();
                if (site != null) {
                    JsonObject business = s.get(BUSINESSES, num(site.get("businessID")));
                    JsonObject siteOut = site.deepCopy();
                    siteOut.add("businessID", business == null ? null : s.out(BUSINESSES, business));
                    sites.add(siteOut);
                }
                o.add("FarmSiteBusinessEntity", sites);
                out.add(o);
            }
            return Reply.ok(out);
        });
        // Orders (filtered as the generic list) with their lines, shipments and shipment rows.
        s.route("GET", "/api/bh/orders", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject order : StubServer.page(s.find(ORDERS, r.query), r)) {
                JsonObject o = order.deepCopy();
                String id = str(order.get("id"));
                o.add("OrderDetails", s.outAll(ORDER_LINES, s.find(ORDER_LINES, filter("order_id", id))));
                o.add("Shipments", shipments(s, s.find(SHIPMENTS, filter("order_id", id))));
                o.add("ShipmentDetails", s.outAll(SHIPMENT_ROWS, s.find(SHIPMENT_ROWS, filter("order_id", id))));
                out.add(o);
            }
            return Reply.ok(out);
        });
        // Shipments of an order, each with its rows.
        s.route("GET", "/api/bh/shipments", r -> Reply.ok(shipments(s, StubServer.page(s.find(SHIPMENTS, r.query), r))));
        // An order line with its ablation data, isAblation as 1 or 0.
        s.route("GET", "/api/bh/orderdetails/id/{id}", r -> {
            JsonObject line = s.get(ORDER_LINES, r.id("id"));
            if (line == null) return Reply.error(404, "Order detail not found");
            JsonObject o = line.deepCopy();
            o.addProperty("isAblation", "true".equals(str(line.get("isAblation"))) || "1".equals(str(line.get("isAblation"))) ? 1 : 0);
            return Reply.ok(o);
        });
    }

    /**
     * The three dealer reports as .xls sheets (jxl), one row per stored record: averageBroodPerformance (the latest
     * performance KPI of each hatchery of the order of shipmentNumber), visitWiseBroodPerformance (the brood summary of
     * each visit of hatcheryId's batch of that order) and broodShipmentTracking (each shipment row of order_id), with
     * the rating and comments sent.
     */
    private static Reply report(StubServer s, StubServer.Req r) throws Exception {
        String name = r.q("name");
        JsonObject b = r.obj();
        JsonObject order = null;
        String number = str(b.get("shipmentNumber"));
        if (str(b.get("order_id")) != null) order = s.get(ORDERS, num(b.get("order_id")));
        else if (number != null) for (JsonObject sh : s.find(SHIPMENTS, filter("shipment_number", number))) order = s.get(ORDERS, num(sh.get("order_id")));
        if (order == null || name == null) return Reply.error(404, "Order not found");
        List<JsonObject> lines = s.find(ORDER_LINES, filter("order_id", str(order.get("id"))));
        List<String[]> rows = new ArrayList<>();
        switch (name) {
            case "averageBroodPerformance":
                rows.add(new String[]{"Hatchery", "Source batch", "Available males", "Available females", "ABW", "Mating %", "Fecundity", "Fertility %", "Nauplii to PL %", "Mortality %"});
                for (JsonObject line : lines) {
                    List<JsonObject> kpis = batchRows(s, "bh/broodperformancekpi", line);
                    if (kpis.isEmpty()) continue;
                    JsonObject k = kpis.get(kpis.size() - 1);
                    rows.add(values(line, "hatchery_name", "source_batch_number", k, "available_males", "available_females", "abw",
                            "mating_percent_per_batch", "avg_fecundity_count", "fertility_percent", "nauplii_to_pl_percent", "mortality_percent"));
                }
                break;
            case "visitWiseBroodPerformance":
                rows.add(new String[]{"Hatchery", "Source batch", "From", "To", "Available males", "Available females", "Male mortality", "Female mortality",
                        "Mated females", "Eggs", "Nauplii", "PL", "Mating %", "Fecundity", "Fertility %"});
                for (JsonObject line : lines) {
                    if (!String.valueOf(str(line.get("hatchery_id"))).equals(str(b.get("hatcheryId")))) continue;
                    for (JsonObject v : batchRows(s, "bh/broodbatchsummary", line))
                        rows.add(values(line, "hatchery_name", "source_batch_number", v, "from_date", "to_date", "available_males", "available_females",
                                "male_mortality", "female_mortality", "mated_females", "eggs_qty", "nauplii_qty", "pl_qty", "mating_percent", "fecundity", "fertility_percent"));
                }
                break;
            case "broodShipmentTracking":
                rows.add(new String[]{"Stage", "Hatchery", "Males sent", "Females sent", "Males received", "Females received", "Male mortality", "Female mortality", "Received on"});
                for (JsonObject d : s.find(SHIPMENT_ROWS, filter("order_id", str(order.get("id")))))
                    rows.add(values(d, "status", "to_hatchery_name", d, "males_sent", "females_sent", "males_received", "females_received",
                            "males_mortality", "females_mortality", "received_date"));
                break;
            default:
                return Reply.error(404, "No such report");
        }
        if (rows.size() == 1) return Reply.error(404, "No data for the report");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        jxl.write.WritableWorkbook book = jxl.Workbook.createWorkbook(out);
        jxl.write.WritableSheet sheet = book.createSheet(name, 0);
        sheet.addCell(new jxl.write.Label(0, 0, name + " - " + str(order.get("order_number"))));
        for (int i = 0; i < rows.size(); i++)
            for (int j = 0; j < rows.get(i).length; j++) sheet.addCell(new jxl.write.Label(j, i + 1, rows.get(i)[j]));
        int at = rows.size() + 2;
        if (str(b.get("rating")) != null) sheet.addCell(new jxl.write.Label(0, at++, "Rating: " + str(b.get("rating"))));
        if (str(b.get("comments")) != null) sheet.addCell(new jxl.write.Label(0, at, "Comments: " + str(b.get("comments"))));
        book.write();
        book.close();
        return Reply.bytes("application/vnd.ms-excel", out.toByteArray());
    }

    /** The rows of coll for an order line's source batch. */
    private static List<JsonObject> batchRows(StubServer s, String coll, JsonObject line) {
        String batch = str(line.get("source_batch_number"));
        if (batch == null) return new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.all(coll)) if (batch.equals(str(field(o, "source_batch_number")))) out.add(o);
        return out;
    }

    /** Two fields of a, then the named fields of b, as text ("" for none). */
    private static String[] values(JsonObject a, String a1, String a2, JsonObject b, String... names) {
        String[] out = new String[names.length + 2];
        out[0] = String.valueOf(str(field(a, a1)));
        out[1] = String.valueOf(str(field(a, a2)));
        for (int i = 0; i < names.length; i++) {
            String v = str(field(b, names[i]));
            out[i + 2] = v == null ? "" : v;
        }
        return out;
    }

    private static JsonArray shipments(StubServer s, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject shipment : rows) {
            JsonObject o = shipment.deepCopy();
            o.add("ShipmentDetails", s.outAll(SHIPMENT_ROWS, s.find(SHIPMENT_ROWS, filter("shipment_id", str(shipment.get("id"))))));
            out.add(o);
        }
        return out;
    }

    private static JsonObject dates(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String v = e.getKey().endsWith("_date") ? str(e.getValue()) : null;
            if (v == null || !v.matches("\\d{1,2}-[A-Za-z]{3}-\\d{4}")) continue;
            try {
                Date d = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(v);
                e.setValue(new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(d)));
            } catch (ParseException ignored) {
                // kept as sent
            }
        }
        return o;
    }

    static Map<String, List<String>> filter(String name, String value) {
        Map<String, List<String>> f = new LinkedHashMap<>();
        f.put(name, Collections.singletonList(value));
        return f;
    }

    static long num(JsonElement e) {
        String v = str(e);
        return v == null || !v.matches("-?\\d+(\\.0+)?") ? -1 : Long.parseLong(v.replaceAll("\\.0+$", ""));
    }
}
