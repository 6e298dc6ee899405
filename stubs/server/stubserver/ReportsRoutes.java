// Stand-in for the app's REST back end, for the tests and the start: the material reports (what ReportsApi
// calls), computed from the material transactions and vendor payments that TransactRoutes stores.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Reply;
import static stubserver.StubServer.str;
import static stubserver.TransactRoutes.*;

public class ReportsRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        // Per item moved up to as_of_date: stock before that day, stock at its end, consumption and
        // transfers so far, valued at the item's average purchase cost.
        s.route("POST", "/api/mms/onhandquantities/materialMovement/farmSiteId/businessId/date", r -> {
            JsonObject b = r.obj();
            String date = str(b.get("as_of_date")), business = str(b.get("businessId"));
            if (date == null || business == null) return Reply.error(422, "businessId and as_of_date are required");
            Map<Long, BigDecimal[]> perItem = new LinkedHashMap<>();     // opening, on hand, consumption, transfer
            for (JsonObject t : s.all(TRANSACTIONS)) {
                String day = String.valueOf(str(t.get("transaction_date")));
                if (day.compareTo(date) > 0 || !business.equals(str(t.get("business_id")))
                        || !same(t, "farm_site_id", str(b.get("farmSiteId"))) || !same(t, "production_unit_id", str(b.get("production_unit_id")))) continue;
                BigDecimal[] sums = perItem.computeIfAbsent(num(t.get("item_id")).longValue(),
                        k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
                BigDecimal change = stockChange(t);
                long type = num(t.get("transaction_type_id")).longValue();
                if (day.compareTo(date) < 0) sums[0] = sums[0].add(change);
                sums[1] = sums[1].add(change);
                if (type == 3 || type == 6) sums[2] = sums[2].add(num(t.get("quantity")));
                if (type == 2) sums[3] = sums[3].add(num(t.get("quantity")));
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<Long, BigDecimal[]> e : perItem.entrySet()) {
                JsonObject item = item(s, new JsonPrimitive(e.getKey()));
                if (item == null) continue;
                BigDecimal[] v = e.getValue();
                BigDecimal cost = averageCost(s, item.get("id"), business, date);
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("business_id", business);
                o.add("farm_site_id", b.get("farmSiteId"));
                o.addProperty("item_id", e.getKey());
                o.addProperty("as_of_date", date);
                o.add("uom_id", item.get("uom_id"));
                o.addProperty("opening_stock", v[0]);
                o.addProperty("opening_stock_value", money(v[0].multiply(cost)));
                o.addProperty("onHand", v[1]);
                o.addProperty("value", money(v[1].multiply(cost)));
                o.addProperty("consumption_till_date", v[2]);
                o.addProperty("consumption_till_date_value", money(v[2].multiply(cost)));
                o.addProperty("transfer_till_date", v[3]);
                o.addProperty("transfer_till_date_value", money(v[3].multiply(cost)));
                o.addProperty("issues", v[2]);
                o.addProperty("isBH", true);
                o.addProperty("convertedQuantity", 0);
                o.add("ItemMaster", item);
                o.add("UOMMaster", item.get("UOMMaster"));
                out.add(o);
            }
            return Reply.ok(out);
        });

        // Vendor payments of the business (farm site, unit) paid within from_date..to_date, newest first.
        s.route("GET", "/api/mms/vendorpaymenttransactions/paymentTransactionRegister", r -> {
            String from = r.q("from_date"), to = r.q("to_date");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.all(PAYMENTS)) {
                String day = String.valueOf(str(p.get("date")));
                if (same(p, "business_id", r.q("business_id")) && same(p, "farm_site_id", r.q("farm_site_id"))
                        && same(p, "production_unit_id", r.q("production_unit_id"))
                        && (!set(from) || day.compareTo(from) >= 0) && (!set(to) || day.compareTo(to) <= 0)) rows.add(p);
            }
            rows.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p.get("date")))).thenComparing(p -> p.get("id").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject p : rows) {
                JsonObject o = s.out(PAYMENTS, p);
                JsonArray transactionIds = arr(o.remove("material_transaction_id"));   // the register names one
                if (transactionIds.size() > 0) o.add("material_transaction_id", transactionIds.get(0));
                o.add("Vendor", vendor(s, p.get("vendor_id")));
                JsonArray lines = new JsonArray();
                for (JsonElement e : arr(p.get("items"))) {
                    JsonObject line = e.getAsJsonObject(), invoiceItem = line.deepCopy(), ipt = new JsonObject();
                    invoiceItem.add("ItemMaster", item(s, line.get("item_id")));
                    JsonObject uom = s.get("mms/uommaster", num(line.get("uom_id")).longValue());
                    invoiceItem.add("UomMaster", uom == null ? null : uom.deepCopy());
                    ipt.add("date", p.get("date"));
                    ipt.add("vendor_payment_transaction_id", p.get("id"));
                    ipt.add("InvoiceItem", invoiceItem);
                    lines.add(ipt);
                }
                o.add("ItemPaymentTransactions", lines);
                out.add(o);
            }
            return Reply.ok(out);
        });

        // What was consumed (issues less reversals) per item and section category, at the cost the
        // transactions carry, by source batch or else within the date range.
        s.route("POST", "/api/mms/transactions/hatcherySpendAnalysis", r -> {
            JsonObject b = r.obj();
            String batch = str(b.get("source_batch_number")), from = str(b.get("from_date")), to = str(b.get("to_date")),
                    category = str(b.get("section_category"));
            if (!set(batch) && (!set(from) || !set(to))) return Reply.error(422, "Select a source batch or a date range");
            Map<String, Map<Long, JsonObject>> sections = new LinkedHashMap<>();
            sections.put("Maturation", new LinkedHashMap<>());
            sections.put("Rearing", new LinkedHashMap<>());
            for (JsonObject t : s.all(TRANSACTIONS)) {
                long type = num(t.get("transaction_type_id")).longValue();
                String section = str(t.get("section_category")), day = String.valueOf(str(t.get("transaction_date")));
                if ((type != 3 && type != 6) || section == null || !sections.containsKey(cap(section))) continue;
                if (set(category) && !category.equalsIgnoreCase(section)) continue;
                if (!same(t, "business_id", str(b.get("business_id"))) || !same(t, "farm_site_id", str(b.get("farm_site_id")))
                        || !same(t, "production_unit_id", str(b.get("production_unit_id")))) continue;
                if (set(batch) ? !batch.equals(str(t.get("culture_identifier"))) : day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
                JsonObject spend = sections.get(cap(section)).computeIfAbsent(num(t.get("item_id")).longValue(), id -> newSpend(s, t, cap(section)));
                spend.addProperty("sumofconsumption", num(spend.get("sumofconsumption")).add(num(t.get("quantity"))));
                spend.addProperty("expensecost", num(spend.get("expensecost")).add(num(t.get("total_cost"))));
            }
            JsonObject answer = new JsonObject();
            for (Map.Entry<String, Map<Long, JsonObject>> e : sections.entrySet()) {
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject spend : e.getValue().values()) total = total.add(num(spend.get("expensecost")));
                JsonArray list = new JsonArray();
                for (JsonObject spend : e.getValue().values()) {
                    BigDecimal cost = num(spend.get("expensecost")), qty = num(spend.get("sumofconsumption"));
                    if (cost.signum() == 0) continue;
                    spend.addProperty("expensecost", money(cost));
                    spend.addProperty("total_expenditure", money(cost));
                    spend.addProperty("unit_cost", qty.signum() == 0 ? BigDecimal.ZERO : money(cost.divide(qty, 2, RoundingMode.HALF_UP)));
                    spend.addProperty("percentage", total.signum() == 0 ? 0f : cost.multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP).floatValue());
                    list.add(spend);
                }
                answer.addProperty(e.getKey().toLowerCase() + "TotalExpenditure", money(total));
                answer.add(e.getKey(), list);
            }
            return Reply.ok(answer);
        });
    }

    private static boolean set(String v) { return v != null && !v.isEmpty() && !v.equals("-1"); }

    private static String cap(String section) {
        return section.isEmpty() ? section : section.substring(0, 1).toUpperCase() + section.substring(1).toLowerCase();
    }

    private static BigDecimal money(BigDecimal v) { return plain(v.setScale(2, RoundingMode.HALF_UP)); }

    private static JsonObject newSpend(StubServer s, JsonObject t, String section) {
        JsonObject item = item(s, t.get("item_id")), spend = new JsonObject();
        JsonObject type = item == null ? null : s.get("mms/itemtype", num(item.get("item_type_id")).longValue());
        spend.add("business_id", t.get("business_id"));
        spend.add("farm_site_id", t.get("farm_site_id"));
        spend.add("item_id", t.get("item_id"));
        spend.addProperty("item_name", item == null ? "" : str(item.get("item_name")));
        spend.add("item_type_id", item == null ? null : item.get("item_type_id"));
        spend.addProperty("itemtype", type == null ? "Others" : str(type.get("name")));
        spend.addProperty("isInventory", item != null && "true".equals(str(item.get("isInventory"))) ? 1 : 0);
        spend.addProperty("stockable", item != null && "true".equals(str(item.get("stockable"))) ? 1 : 0);
        spend.add("uom_id", t.get("uom_id"));
        spend.addProperty("uomname", uomName(s, t.get("uom_id")));
        spend.addProperty("sumofconsumption", 0);
        spend.addProperty("sumofpurchases", 0);
        spend.addProperty("sumofpurchasecost", 0);
        spend.addProperty("expensecost", 0);
        spend.add("culture_identifier", t.get("culture_identifier"));
        spend.addProperty("section_category", section);
        spend.addProperty("isBH", 1);
        return spend;
    }
}
