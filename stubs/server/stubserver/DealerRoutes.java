// Stand-in for the app's REST back end, for the tests and the start: the dealer's routes (partner hatcheries with
// their farm sites and units, orders with their hatchery lines and shipments, order lines with the ablation data, and
// the dealer reports as Excel files built from the stored records).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.BUSINESSES;
import static stubserver.StubServer.Reply;
import static stubserver.StubServer.field;
import static stubserver.StubServer.str;

/**
 * The dealer's partner hatcheries are production units (bh/productionunit, isDealer) whose farm site's business
 * names the dealer in its providerID. Orders (bh/orders) carry their lines (bh/orderdetails: one per linked hatchery)
 * and their shipments (bh/shipments), each with its per-hatchery rows (bh/shipmentdetails, status Rx@AQF, Tx@AQF or
 * Rx@HCHRY). Everything else the dealer screens read and write is served by the generic routes.
 */
public class DealerRoutes implements Routes {
    static final String UNITS = "bh/productionunit", SITES = "tradingcommunity/farmsite", ORDERS = "bh/orders",
            ORDER_LINES = "bh/orderdetails", SHIPMENTS = "bh/shipments", SHIPMENT_ROWS = "bh/shipmentdetails";

    @Override
    public void register(StubServer s) {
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

    private static JsonArray shipments(StubServer s, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject shipment : rows) {
            JsonObject o = shipment.deepCopy();
            o.add("ShipmentDetails", s.outAll(SHIPMENT_ROWS, s.find(SHIPMENT_ROWS, filter("shipment_id", str(shipment.get("id"))))));
            out.add(o);
        }
        return out;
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
