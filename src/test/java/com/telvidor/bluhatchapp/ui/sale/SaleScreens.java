package com.telvidor.bluhatchapp.ui.sale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.utils.LocalDataStore;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the sale tests share: the owner's way into Sale, the rows of its lists, and the drop-downs. */
final class SaleScreens {
    /** The stand-in of the running test (fresh data), kept to check what the app stored. */
    static StubServer server;

    private SaleScreens() {
    }

    /** From the start: the owner logs in, the dashboard picks unit 1, the drawer opens Sale. */
    static SaleActivity open() {
        server = TestSupport.server();
        Activity main = TestSupport.logInActive("owner", "owner123");
        waitFor("the dashboard's production unit", () -> LocalDataStore.currentProductionUnitId() == 1);
        main.findViewById(R.id.ll_sale).performClick();
        return (SaleActivity) TestSupport.next(main);
    }

    /** The Nauplii tab showing the hatches of the brood batch "March Brood" (picked in the header if another is current). */
    static Fragment nauplii(SaleActivity sale) {
        Fragment f = fragment(sale.getSupportFragmentManager(), "NaupliiSaleFragment");
        waitFor("the first load of the nauplii tab", () -> count(f, R.id.rv_nauplii_batches) > 0
                || f.getView().findViewById(R.id.btn_sale).getVisibility() == View.GONE);
        if (row(f, R.id.rv_nauplii_batches, "Hatch A") == null) choose(sale.findViewById(R.id.txt_source_batch), "March Brood");
        waitFor("the hatches of March Brood", () -> row(f, R.id.rv_nauplii_batches, "Hatch A") != null);
        return f;
    }

    /** Swipes to the PL tab and waits for the rearing tanks of unit 1. */
    static Fragment pl(SaleActivity sale) {
        ((RecyclerView) sale.findViewById(R.id.rv_swipe_tabs)).scrollToPosition(1);
        idle();
        Fragment f = fragment(sale.getSupportFragmentManager(), "PLSaleFragment");
        waitFor("the rearing tanks", () -> row(f, R.id.rv_rearing_tanks, "RC-1") != null);
        return f;
    }

    static Fragment fragment(FragmentManager fm, String tag) {
        waitFor(tag, () -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag);
    }

    static int count(Fragment f, int listId) {
        RecyclerView rv = f.getView().findViewById(listId);
        return rv.getAdapter() == null || !rv.isShown() ? 0 : rv.getAdapter().getItemCount();
    }

    /** The shown row of a list whose txt_tank_name (or tank_name) reads name, or null. */
    static View row(Fragment f, int listId, String name) {
        return row((RecyclerView) f.getView().findViewById(listId), name);
    }

    static View row(RecyclerView rv, String name) {
        if (!rv.isShown()) return null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            TextView t = c.findViewById(R.id.txt_tank_name) != null ? c.findViewById(R.id.txt_tank_name) : c.findViewById(R.id.tank_name);
            if (t != null && name.contentEquals(t.getText())) return c;
        }
        return null;
    }

    /** Types into a field the way a user does: the field has the focus. */
    static void type(View parent, int id, String text) {
        EditText field = parent.findViewById(id);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    /** In the open bags sheet, packs the tank's animals as 20 bags of perBag and applies. */
    static void packTwentyBags(FragmentManager fm, String tank, String perBag) {
        View bags = fragment(fm, "BagsBubblesBsFragment").getView();
        waitFor("the tank in the bags sheet", () -> row((RecyclerView) bags.findViewById(R.id.sale_tank_list), tank) != null);
        View bag = ((RecyclerView) row((RecyclerView) bags.findViewById(R.id.sale_tank_list), tank).findViewById(R.id.rv_bubble_counts)).getChildAt(0);
        type(bag, R.id.et_quantity, perBag);
        type(bag, R.id.et_bubble_qty, "20");
        click(bags, R.id.apply_button_feed);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static boolean shown(View parent, int id) {
        return parent.findViewById(id).isShown();
    }

    /** Taps the entry labelled label in a field's drop-down (a source batch by its alias). */
    static void choose(AutoCompleteTextView field, String label) {
        waitFor("\"" + label + "\" in the drop-down", () -> indexOf(field.getAdapter(), label) >= 0);
        ListAdapter adapter = field.getAdapter();
        int i = indexOf(adapter, label);
        ListView dropDown = new ListView(field.getContext());
        dropDown.setAdapter(adapter);
        field.getOnItemClickListener().onItemClick(dropDown, null, i, adapter.getItemId(i));
        idle();
    }

    private static int indexOf(ListAdapter adapter, String label) {
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            String shown = item instanceof SourceBatch ? ((SourceBatch) item).getSourceBatchAlias() : String.valueOf(item);
            if (label.equals(shown)) return i;
        }
        return -1;
    }

    /** The newest object of a stand-in collection. */
    static JsonObject newest(String collection) {
        java.util.List<JsonObject> all = server.all(collection);
        return all.get(all.size() - 1);
    }

    static long num(JsonObject o, String field) {
        return o.get(field).getAsLong();
    }

    /** TestSupport.waitFor with the frames drawn meanwhile (layout of lists, dialogs). */
    static void waitFor(String what, BooleanSupplier condition) {
        TestSupport.waitFor(what, () -> {
            idle();
            return condition.getAsBoolean();
        });
    }

    /** Runs what is due on the main looper, one frame (16 ms) later. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
}
