// Stand-in for the app's REST back end, for the tests and the start: material transactions, vendor payments
// and dues, petty cash (what TransactApi calls; uploads are DashboardRoutes').
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.Reply;
import static stubserver.StubServer.field;
import static stubserver.StubServer.str;

/**
 * A material transaction stores one stock movement per request line; its total cost is quantity times
 * the unit cost given, or, for a line without one, times the item's average purchase cost up to its
 * date. A vendor payment for a purchase leaves a due for what stays unpaid; payDue pays it down and
 * records the payment. Petty cash rows carry the running balance of their farm site and unit.
 */
public class TransactRoutes implements Routes {
    static final String TRANSACTIONS = "mms/transactions", PAYMENTS = "mms/vendorpaymenttransactions",
            DUES = "mms/vendorpaymentdues", PETTY_CASH = "mms/pettycashtransactions";

    @Override
    public void register(StubServer s) {
        s.route("GET", "/api/mms/itemmaster/businessId/{b}/isBH/{bh}", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : s.all("mms/itemmaster"))
                if (r.vars.get("b").equals(str(i.get("business_id"))) && !"false".equals(str(i.get("isBH")))) out.add(item(s, i));
            return Reply.ok(out);
        });

        s.route("POST", "/api/mms/transactions", r -> {
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) return Reply.error(422, "No items added");
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                if (s.get("mms/itemmaster", num(t.get("item_id")).longValue()) == null) return Reply.error(422, "Unknown item");
                if (num(t.get("quantity")).signum() == 0) return Reply.error(422, "Quantity can't be 0");
                lines.add(t);
            }
            JsonArray results = new JsonArray();
            for (JsonObject t : lines) {
                BigDecimal qty = num(t.get("quantity")), unit = num(t.get("unit_cost"));
                if (unit.signum() <= 0) unit = averageCost(s, t.get("item_id"), str(t.get("business_id")), str(t.get("transaction_date")));
                t.addProperty("unit_cost", unit);
                t.addProperty("isBH", !"0".equals(str(t.get("isBH"))) && !"false".equals(str(t.get("isBH"))));
                t.addProperty("total_cost", qty.multiply(unit).setScale(2, RoundingMode.HALF_UP));
                JsonObject stored = s.out(TRANSACTIONS, s.insert(TRANSACTIONS, t));
                // the answer carries isBH as a boolean (the app sends 1)
                if (stored.has("isBH") && stored.get("isBH").isJsonPrimitive() && stored.get("isBH").getAsJsonPrimitive().isNumber())
                    stored.addProperty("isBH", stored.get("isBH").getAsInt() != 0);
                stored.add("TransactionType", s.get("mms/transactiontype", num(t.get("transaction_type_id")).longValue()));
                JsonObject result = new JsonObject();
                JsonArray one = new JsonArray();
                one.add(stored);
                result.add("transactions", one);
                result.add("onHand", new JsonArray());
                result.addProperty("totalConsumption", 0);
                results.add(result);
            }
            JsonObject holder = new JsonObject();
            holder.add("business_name", lines.get(0).get("business_name"));
            holder.add("farm_location", lines.get(0).get("farm_location"));
            holder.add("transactionResult", results);
            return Reply.ok(holder);
        });

        // A purchase's payment: the items bought, what was paid, and a due for the rest.
        s.route("POST", "/api/mms/vendorpaymenttransactions/addVendorPaymentTransaction", r -> {
            JsonObject b = r.obj().deepCopy();
            if (s.get("mms/vendors", num(b.get("vendor_id")).longValue()) == null) return Reply.error(422, "Select a vendor");
            BigDecimal purchase = num(b.get("purchase_amount")), paid = num(b.get("paid_amount"));
            if (paid.signum() < 0) return Reply.error(422, "Invalid amount");
            BigDecimal unpaid = purchase.subtract(paid).max(BigDecimal.ZERO);
            JsonArray items = new JsonArray();
            JsonArray ids = arr(b.get("item_id")), values = arr(b.get("value")), qtys = arr(b.get("quantity")), uoms = arr(b.get("uom_id"));
            for (int i = 0; i < ids.size(); i++) {
                JsonObject line = new JsonObject();
                line.add("item_id", ids.get(i));
                line.add("value", i < values.size() ? values.get(i) : null);
                line.add("quantity", i < qtys.size() ? qtys.get(i) : null);
                line.add("uom_id", i < uoms.size() ? uoms.get(i) : null);
                items.add(line);
            }
            b.remove("item_id"); b.remove("value"); b.remove("quantity"); b.remove("uom_id");
            b.add("items", items);
            b.addProperty("unpaid_amount", unpaid);
            JsonObject payment = s.insert(PAYMENTS, b);
            if (unpaid.signum() > 0) {
                JsonObject due = new JsonObject();
                for (String k : new String[]{"vendor_id", "business_id", "farm_site_id", "production_unit_id", "purchase_amount", "paid_amount", "invoice_number", "items"})
                    due.add(k, b.get(k));
                due.addProperty("unpaid_amount", unpaid);
                due.addProperty("return_amount", 0);
                due.add("as_of_date", b.get("date"));
                due.add("status", b.get("payment_status"));
                due.addProperty("vendor_payment_transaction_id", payment.get("id").getAsLong());
                s.insert(DUES, due);
            }
            JsonObject answer = StubServer.done("created", s.out(PAYMENTS, payment));
            answer.addProperty("message", "Payment transaction added");
            return Reply.ok(answer);
        });

        // Dues still open (something unpaid), most recently changed first.
        s.route("GET", "/api/mms/vendorpaymentdues", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : s.all(DUES))
                if (num(d.get("unpaid_amount")).signum() > 0 && same(d, "business_id", r.q("business_id")) && same(d, "farm_site_id", r.q("farm_site_id")))
                    rows.add(d);
            rows.sort(Comparator.comparing((JsonObject d) -> str(d.get("updatedAt"))).thenComparing(d -> d.get("id").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject d : StubServer.page(rows, withoutOrder(r))) out.add(due(s, d));
            return Reply.ok(out);
        });

        s.route("POST", "/api/mms/vendorpaymentdues/payDue", r -> {
            JsonObject b = r.obj();
            JsonObject due = s.get(DUES, num(b.get("id")).longValue());
            if (due == null) return Reply.error(404, "Payment due not found");
            BigDecimal paid = num(b.get("paid_amount")), unpaid = num(due.get("unpaid_amount"));
            if (paid.signum() <= 0 || paid.compareTo(unpaid) > 0) return Reply.error(422, "Invalid amount");
            JsonObject payment = new JsonObject();
            for (String k : new String[]{"vendor_id", "business_id", "farm_site_id", "production_unit_id", "invoice_number"}) payment.add(k, due.get(k));
            payment.add("date", b.get("date"));
            payment.addProperty("purchase_amount", 0);
            payment.addProperty("paid_amount", paid);
            payment.addProperty("unpaid_amount", 0);
            payment.add("payment_status", b.get("payment_status"));
            payment.addProperty("vendor_payment_due_id", due.get("id").getAsLong());
            payment.add("items", new JsonArray());
            payment = s.insert(PAYMENTS, payment);
            JsonObject changes = new JsonObject();
            changes.addProperty("paid_amount", num(due.get("paid_amount")).add(paid));
            changes.addProperty("unpaid_amount", unpaid.subtract(paid));
            changes.addProperty("status", unpaid.compareTo(paid) == 0 ? "Fully" : "Partially");
            changes.addProperty("vendor_payment_transaction_id", payment.get("id").getAsLong());
            s.update(DUES, due.get("id").getAsLong(), changes);
            JsonObject answer = StubServer.done("updated", null);
            answer.addProperty("message", "Payment updated successfully");
            return Reply.ok(answer);
        });

        s.route("GET", "/api/mms/pettycashtransactions", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.all(PETTY_CASH))
                if (same(p, "farm_site_id", r.q("farm_site_id")) && same(p, "production_unit_id", r.q("production_unit_id"))) rows.add(p);
            JsonArray out = new JsonArray();
            for (JsonObject p : StubServer.page(rows, r)) out.add(pettyCash(s, p));
            return Reply.ok(out);
        });

        s.route("POST", "/api/mms/pettycashtransactions", r -> {
            JsonObject b = r.obj().deepCopy();
            String invalid = invalidPettyCash(b);
            return invalid != null ? Reply.error(422, invalid) : Reply.ok(pettyCash(s, s.insert(PETTY_CASH, b)));
        });

        s.route("PUT", "/api/mms/pettycashtransactions/id/{id}", r -> {
            JsonObject p = s.get(PETTY_CASH, r.id("id"));
            if (p == null) return Reply.error(404, "Petty cash transaction not found");
            JsonObject merged = p.deepCopy();
            for (String k : r.obj().keySet()) merged.add(k, r.obj().get(k));
            String invalid = invalidPettyCash(merged);
            return invalid != null ? Reply.error(422, invalid) : Reply.ok(pettyCash(s, s.update(PETTY_CASH, r.id("id"), r.obj())));
        });
    }

    // ---- shared with ReportsRoutes ------------------------------------------------------------

    static BigDecimal num(JsonElement v) {
        String t = str(v);
        return t == null || !t.matches("-?\\d+(\\.\\d+)?") ? BigDecimal.ZERO : new BigDecimal(t);
    }

    /** Without trailing zeros and without an exponent: 8500, 2.5. */
    static BigDecimal plain(BigDecimal v) {
        BigDecimal p = v.stripTrailingZeros();
        return p.scale() < 0 ? p.setScale(0) : p;
    }

    static JsonArray arr(JsonElement v) { return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray(); }

    /** A filter value that is missing, empty or -1 passes everything. */
    static boolean same(JsonObject o, String name, String value) {
        return value == null || value.isEmpty() || value.equals("-1") || value.equals(str(field(o, name)));
    }

    /** An item master row as the app reads it (the join TankRoutes gives the feed and treatment items). */
    static JsonObject item(StubServer s, JsonObject i) {
        return TankRoutes.item(s, i);
    }

    static JsonObject item(StubServer s, JsonElement id) {
        JsonObject i = s.get("mms/itemmaster", num(id).longValue());
        return i == null ? null : item(s, i);
    }

    /** Purchases, transfers and balance migrations add stock; issues, miscellaneous and reversals take it. */
    static BigDecimal stockChange(JsonObject t) {
        long type = num(t.get("transaction_type_id")).longValue();
        BigDecimal q = num(t.get("quantity"));
        return type == 1 || type == 2 || type == 4 ? q : q.negate();
    }

    /** The quantity-weighted unit cost of what came in with a cost, up to the date (all dates when null). */
    static BigDecimal averageCost(StubServer s, JsonElement itemId, String businessId, String date) {
        BigDecimal qty = BigDecimal.ZERO, cost = BigDecimal.ZERO;
        for (JsonObject t : s.all(TRANSACTIONS)) {
            long type = num(t.get("transaction_type_id")).longValue();
            if ((type == 1 || type == 2 || type == 4) && num(t.get("item_id")).equals(num(itemId)) && num(t.get("unit_cost")).signum() > 0
                    && (businessId == null || businessId.equals(str(t.get("business_id"))))
                    && (date == null || str(t.get("transaction_date")).compareTo(date) <= 0)) {
                qty = qty.add(num(t.get("quantity")));
                cost = cost.add(num(t.get("quantity")).multiply(num(t.get("unit_cost"))));
            }
        }
        return qty.signum() == 0 ? BigDecimal.ZERO : plain(cost.divide(qty, 4, RoundingMode.HALF_UP));
    }

    static JsonObject vendor(StubServer s, JsonElement id) {
        JsonObject v = s.get("mms/vendors", num(id).longValue());
        return v == null ? null : v.deepCopy();
    }

    // ---- private ------------------------------------------------------------------------------

    private static StubServer.Req withoutOrder(StubServer.Req r) {
        StubServer.Req copy = new StubServer.Req();
        copy.query.putAll(r.query);
        copy.query.remove("order");
        return copy;
    }

    private static JsonObject due(StubServer s, JsonObject d) {
        JsonObject o = s.out(DUES, d);
        o.add("Vendor", vendor(s, d.get("vendor_id")));
        JsonObject invoice = new JsonObject();
        invoice.add("id", d.get("vendor_payment_transaction_id"));
        invoice.add("invoice_number", d.get("invoice_number"));
        invoice.add("vendor_id", d.get("vendor_id"));
        invoice.add("total_amount", d.get("purchase_amount"));
        o.add("Invoice", invoice);
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(d.get("items"))) {
            JsonObject line = e.getAsJsonObject(), it = item(s, line.get("item_id")), shown = new JsonObject();
            shown.addProperty("ItemName", it == null ? "" : str(it.get("item_name")));
            shown.add("quantity", line.get("quantity"));
            shown.addProperty("uom", uomName(s, line.get("uom_id")));
            items.add(shown);
        }
        JsonObject invoiceItems = new JsonObject();
        invoiceItems.addProperty("Invoice", str(d.get("invoice_number")) == null ? "" : str(d.get("invoice_number")));
        invoiceItems.add("Items", items);
        JsonArray list = new JsonArray();
        list.add(invoiceItems);
        o.add("invoiceItems", list);
        JsonObject last = s.get(PAYMENTS, num(d.get("vendor_payment_transaction_id")).longValue());
        if (last != null) {
            JsonObject vpt = new JsonObject();
            vpt.add("id", last.get("id"));
            vpt.add("date", last.get("date"));
            o.add("VendorPaymentTransactions", vpt);
        }
        return o;
    }

    static String uomName(StubServer s, JsonElement id) {
        JsonObject u = s.get("mms/uommaster", num(id).longValue());
        return u == null ? "" : str(u.get("name"));
    }

    private static String invalidPettyCash(JsonObject b) {
        if (num(b.get("amount")).signum() <= 0) return "Invalid amount";
        String drCr = str(b.get("dr_cr"));
        if (!"inFlow".equalsIgnoreCase(drCr) && !"outFlow".equalsIgnoreCase(drCr)) return "Select inflow or outflow";
        if (str(b.get("transaction_date")) == null) return "Select a date";
        return null;
    }

    /** The row with the balance of its farm site and unit after it, counting rows by date, then by id. */
    private static JsonObject pettyCash(StubServer s, JsonObject p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.all(PETTY_CASH))
            if (String.valueOf(str(o.get("farm_site_id"))).equals(str(p.get("farm_site_id")))
                    && String.valueOf(str(o.get("production_unit_id"))).equals(str(p.get("production_unit_id")))) rows.add(o);
        rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o.get("transaction_date")))).thenComparing(o -> o.get("id").getAsLong()));
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject o : rows) {
            BigDecimal amount = num(o.get("amount"));
            balance = "inFlow".equalsIgnoreCase(str(o.get("dr_cr"))) ? balance.add(amount) : balance.subtract(amount);
            if (o == p) break;
        }
        JsonObject out = s.out(PETTY_CASH, p);
        out.addProperty("balance", plain(balance));
        return out;
    }
}
