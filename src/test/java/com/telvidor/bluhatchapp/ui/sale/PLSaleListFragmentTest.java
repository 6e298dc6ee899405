/*
 * Robolectric tests for the sales list opened from the swipe handles of the sale activity. They
 * search the list, open a sale in view, edit or re-issue it, and repack the bags of a PL sale.
 * Each result is checked against the records read back from server. A sale picked from the list is
 * shown on the nauplii or PL screen, which then carries out the edit or re-issue. Further tests
 * cover the list dialog surviving recreation and a section filter adapter rebinding a recycled
 * row. openList and rowOf are the helpers the tests use to reach rows.
 */
package com.telvidor.bluhatchapp.ui.sale;

import static com.telvidor.bluhatchapp.ui.sale.SaleScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.models.StateVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The sales list: search, view, edit and re-issue a sale; the bags of a past PL sale. */
@RunWith(RobolectricTestRunner.class)
public class PLSaleListFragmentTest {

    @Test
    public void findsViewsAndEditsANaupliiSale() {
        SaleActivity sale = open();
        Fragment f = nauplii(sale);
        // Handle 0 opens the nauplii list, which holds two sales here.
        RecyclerView list = openList(sale, 0, 2);
        ((EditText) sale.findViewById(R.id.search_edit_text)).setText("sri sai");
        waitFor("the search result", () -> list.getAdapter().getItemCount() == 1);
        View hit = list.getChildAt(0);
        assertEquals("Sri Sai Hatchery", text(hit, R.id.tv_buyer_name));

        hit.performClick();
        // Viewing a sale shows sold_to and only the batch it came from, with 3.00 lakh sold from
        // Hatch B.
        waitFor("the sale in view", () -> shown(f.getView(), R.id.sold_to) && row(f, R.id.rv_nauplii_batches, "Hatch B") != null
                && "3.00".equals(text(row(f, R.id.rv_nauplii_batches, "Hatch B"), R.id.txt_sold)));
        // Picking a sale closes the list dialog.
        assertFalse(sale.findViewById(R.id.custom_dialog).isShown());
        assertEquals(1, count(f, R.id.rv_nauplii_batches));
        f.getView().findViewById(R.id.sold_to).performClick();               // who bought it, and where
        // The tip must show the buyer's name and place together.
        waitFor("the buyer's tip", () -> TestSupport.visibleTexts(sale).containsAll(java.util.Arrays.asList("Sri Sai Hatchery", "Ongole")));

        // Edit loads the sale into the screen, and typing 2 replaces the 3 lakh sold.
        sale.findViewById(R.id.iv_edit).performClick();
        idle();
        type(row(f, R.id.rv_nauplii_batches, "Hatch B"), R.id.et_picked, "2");
        click(f.getView(), R.id.btn_sale);
        waitFor("the update", () -> shown(f.getView(), R.id.success));
        // The message is a string resource followed by the new total, "2.00 lakh".
        assertEquals(f.getString(R.string.sale_transaction_updated_sucessfully_total_nauplii_sold) + "2.00 lakh",
                text(f.getView(), R.id.tv_success_messaage));
        // The sale and its transaction both drop to 200000, and the hatch gets 1 lakh back:
        // 1200000 plus 100000 gives 1300000.
        assertEquals(200000, num(server.get("bh/sales", 1201), "sale_quantity"));
        assertEquals(200000, num(server.get("bh/transactions", 1201), "naupli_quantity"));
        assertEquals(1300000, num(server.get("bh/hatchingprocess", 1202), "naupli_count"));
        assertEquals(200000, num(server.get("bh/hatchingprocess", 1202), "sale_count"));       // 3 lakh sold, lowered to 2
    }

    @Test
    public void reissuesANaupliiSaleToTheSameBuyer() {
        SaleActivity sale = open();
        Fragment f = nauplii(sale);
        RecyclerView list = openList(sale, 0, 2);
        rowOf(list, "Sri Sai Hatchery").performClick();
        waitFor("the sale in view", () -> shown(f.getView(), R.id.sold_to));

        // The transaction check below shows the re-issue still goes out as a plain sale with this
        // flag left true.
        com.telvidor.bluhatchapp.utils.PreferenceUtils.putBoolean("is_shift", true);       // as an earlier shift leaves it
        sale.findViewById(R.id.iv_reissue).performClick();
        idle();
        // Re-issue opens with nothing picked, so Sale shows the re-issue error.
        click(f.getView(), R.id.btn_sale);
        assertEquals(f.getString(R.string.pick_nauplii_to_reissue), text(f.getView(), R.id.txt_submit_error));

        type(row(f, R.id.rv_nauplii_batches, "Hatch B"), R.id.et_picked, "1");
        click(f.getView(), R.id.btn_sale);
        waitFor("the re-issue", () -> shown(f.getView(), R.id.success));
        JsonObject reissued = newest("bh/sales");
        // The re-issue keeps the first sale's buyer 1201 and takes 1 lakh from Hatch B: 1200000
        // less 100000 is 1100000.
        assertEquals("1201", reissued.get("buyer_business_id").getAsString());
        assertEquals("Sale", reissued.get("transaction").getAsString());
        assertEquals(100000, num(reissued, "sale_quantity"));
        assertEquals(1100000, num(server.get("bh/hatchingprocess", 1202), "naupli_count"));
    }

    @Test
    public void viewsAPlSaleAndRepacksItsBags() {
        SaleActivity sale = open();
        Fragment f = pl(sale);
        // Handle 1 opens the PL list, holding one sale that already has 10 bags.
        RecyclerView list = openList(sale, 1, 1);
        View godavari = rowOf(list, "Godavari Aqua Farm");
        assertEquals("10", text(godavari, R.id.tv_bubble_count));

        // The edit-bubble control opens the bags sheet on the activity's fragment manager, not on
        // a child manager of the PL fragment.
        godavari.findViewById(R.id.llc_edit_bubble).performClick();
        // Twenty bags of 25000 make 500000, the 5 lakh that sale took from RD-1.
        packTwentyBags(sale.getSupportFragmentManager(), "RD-1", "25000");

        waitFor("the new bags in the list", () -> "20".equals(text(rowOf(list, "Godavari Aqua Farm"), R.id.tv_bubble_count)));
        // Bag row 1201 now holds the new packing, and 20 bubble records stand in all.
        JsonObject bagRow = server.get("bh/saledetails", 1201);
        assertEquals(20, num(bagRow, "no_of_bubbles"));
        assertEquals(25000, num(bagRow, "animals_per_bubble"));
        assertEquals(20, server.all("bh/bubbledetails").size());

        rowOf(list, "Godavari Aqua Farm").performClick();                    // the sale in view
        waitFor("the sold tank", () -> shown(f.getView(), R.id.sold_to) && row(f, R.id.rv_rearing_tanks, "RD-1") != null
                && "5.00".equals(text(row(f, R.id.rv_rearing_tanks, "RD-1"), R.id.txt_sold)));
        // Only the sold tank is listed in view.
        assertEquals(1, count(f, R.id.rv_rearing_tanks));
    }

    @Test
    public void listsTheSalesThoughOneBuyersBusinessIsGone() {
        SaleActivity sale = open();
        nauplii(sale);
        JsonObject gone = new JsonObject();
        gone.addProperty("buyer_business_id", "1299");                       // no such business
        server.update("bh/sales", 1203, gone);
        RecyclerView list = openList(sale, 0, 2);
        // openList still waits for both sales, and the other buyer's row keeps its name.
        assertEquals("Sri Sai Hatchery", text(rowOf(list, "Sri Sai Hatchery"), R.id.tv_buyer_name));
    }

    /** The sale list dialog open as the screen is made again (as on a rotation) comes back with its sale type. */
    @Test
    public void theSaleListDialogComesBackWhenTheScreenIsRecreated() {
        SaleActivity sale = open();
        // The dialog is built with sale type "PL" and shown under its tag before the activity is
        // recreated.
        new com.telvidor.bluhatchapp.custom.CustomListDialog(sale, "PL").show(sale.getSupportFragmentManager(), "CustomListDialog");
        fragment(sale.getSupportFragmentManager(), "CustomListDialog");

        SaleActivity again = TestSupport.recreate(sale);
        idle();
        // After recreation the restored dialog must still show "PL" as its selected process.
        assertEquals("PL", text(fragment(again.getSupportFragmentManager(), "CustomListDialog").getView(), R.id.selected_process));
    }

    @Test
    public void bagsAddedAfterTheListIsOpenedAgainAreSavedOnce() {
        SaleActivity sale = open();
        pl(sale);
        server.delete("bh/saledetails", 1201);                               // the PL sale has no bags yet
        openList(sale, 1, 1);
        // Opening the list a second time before adding bags must still leave exactly one bag row
        // for sale 1202.
        RecyclerView list = openList(sale, 1, 1);                            // the list opened again
        rowOf(list, "Godavari Aqua Farm").findViewById(R.id.imv_add_bubble).performClick();
        packTwentyBags(sale.getSupportFragmentManager(), "RD-1", "25000");

        waitFor("the bubbles", () -> server.all("bh/bubbledetails").size() == 20);
        assertEquals(1, server.find("bh/saledetails", Map.of("sale_id", List.of("1202"))).size());
    }

    @Test
    public void eachSectionBoxShowsItsOwnEntry() {
        Context app = RuntimeEnvironment.getApplication();
        ArrayList<StateVO> entries = new ArrayList<>(Arrays.asList(new StateVO("All sections", false), new StateVO("Shed A", true), new StateVO("Shed B", false)));
        List<Integer> reported = new ArrayList<>();
        // The listener records each position it is told about, so an empty list proves binding
        // never reports a change.
        SectionFiltersAdapter adapter = new SectionFiltersAdapter(app, R.layout.item_section_filter, entries, (position, checked) -> reported.add(position));
        // Shed A's row is bound first, and Shed B is then bound into the same view, checking that
        // the box follows the entry and not the view's earlier state.
        View row = adapter.getView(1, null, new FrameLayout(app));
        assertTrue(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        adapter.getView(2, row, new FrameLayout(app));                       // the row recycled for Shed B
        assertFalse(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
        // Rebinding the view leaves Shed A's entry selected.
        assertTrue(entries.get(1).isSelected());
        assertTrue(reported.isEmpty());
    }

    /** Taps the list icon of a swipe handle (0 nauplii, 1 PL) and waits for that many sales. */
    static RecyclerView openList(SaleActivity sale, int handle, int sales) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so the handle must
        // already be on screen.
        RecyclerView handles = sale.findViewById(R.id.rv_swipe_tabs);
        handles.findViewHolderForAdapterPosition(handle).itemView.findViewById(R.id.txt_open_list).performClick();
        Fragment list = fragment(sale.getSupportFragmentManager(), "PLSaleListFragment");
        RecyclerView rows = list.getView().findViewById(R.id.pl_sale_list);
        // Both the adapter count and the laid-out child count must match, because rowOf scans only
        // laid-out children.
        waitFor(sales + " sales in the list", () -> rows.getAdapter().getItemCount() == sales && rows.getChildCount() == sales);
        return rows;
    }

    /**
     * Compares the buyer name exactly against laid-out rows only, and fails the test with an
     * AssertionError when none matches.
     */
    static View rowOf(RecyclerView list, String buyer) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (buyer.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_buyer_name)).getText())) return list.getChildAt(i);
        throw new AssertionError("no sale to " + buyer);
    }
}
