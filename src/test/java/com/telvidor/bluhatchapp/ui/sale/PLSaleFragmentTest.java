/*
 * Robolectric tests for the PL sale screen: rearing tanks ready for sale, a section filter popup
 * that narrows them, a bags sheet that packs the picked animals into bubbles, and the buyer sheet
 * that posts the sale. After a sale the tests read the sale, its bag row and its bubble rows back
 * from server and check what the tank has left. Typed counts are in lakh, so 10 becomes 1000000
 * animals.
 */
package com.telvidor.bluhatchapp.ui.sale;

import static com.telvidor.bluhatchapp.ui.sale.SaleScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.ui.SaleBsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A PL sale from rearing tanks with section filters; its bags and bubbles; the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PLSaleFragmentTest {

    @Test
    public void sellsPlOfAFilteredSectionPackedInBags() {
        SaleActivity sale = open();
        Fragment f = pl(sale);
        assertNotNull(row(f, R.id.rv_rearing_tanks, "RD-1"));
        assertNull(row(f, R.id.rv_rearing_tanks, "RD-2"));                      // PL-4: not ready for sale

        TestSupport.settle();                                                 // the sections' last answer sets the filter up again
        // A one-slot array holds the popup's content view, because the lambda below cannot assign
        // a local variable.
        View[] filter = new View[1];                                          // only Rearing Shed C
        waitFor("the section filter", () -> {
            // The label is clicked again on each try, and the wait ends only once Robolectric's
            // latest popup window holds the section list.
            sale.findViewById(R.id.txt_section_change_label).performClick();
            android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && (filter[0] = p.getContentView()).findViewById(R.id.rcv_filters) != null;
        });
        View menu = filter[0];
        // idle lets the popup's list lay out its rows before they are scanned.
        idle();
        RecyclerView sections = menu.findViewById(R.id.rcv_filters);
        // Only the row reading Rearing Shed D has its box clicked, which leaves Rearing Shed C as
        // the section shown.
        for (int i = 0; i < sections.getChildCount(); i++)
            if ("Rearing Shed D".contentEquals(((android.widget.TextView) sections.getChildAt(i).findViewById(R.id.text)).getText()))
                sections.getChildAt(i).findViewById(R.id.checkbox).performClick();
        click(menu, R.id.txt_apply);
        // RD-1 vanishing from the tank list proves the filter was applied.
        waitFor("the filtered tanks", () -> row(f, R.id.rv_rearing_tanks, "RD-1") == null);

        type(row(f, R.id.rv_rearing_tanks, "RC-1"), R.id.et_picked, "10");
        click(f.getView(), R.id.txt_add_bubbles);
        // Twenty bags of 50000 hold 1000000 animals, exactly the 10 lakh picked from RC-1.
        packTwentyBags(f.getChildFragmentManager(), "RC-1", "50000");
        waitFor("the bag count", () -> "20".equals(text(f.getView(), R.id.txt_bubble_count)));

        click(f.getView(), R.id.btn_sale);
        SaleBsFragment sheet = (SaleBsFragment) fragment(f.getChildFragmentManager(), "SaleBsFragment");
        choose(sheet.getView().findViewById(R.id.txt_search), "Srinivas Raju");
        click(sheet.getView(), R.id.apply_button_sale);

        waitFor("the success message", () -> shown(f.getView(), R.id.success));
        assertEquals("10.00 lakh animals sold successfully", text(f.getView(), R.id.tv_success_messaage));
        JsonObject newSale = newest("bh/sales");
        assertEquals("1202", newSale.get("buyer_business_id").getAsString());
        assertEquals(2000000, num(server.get("bh/rearingdetails", 1201), "count"));   // 30 lakh less the 10 sold
        // Each bag is expected to become one bubble record, so the wait is for 20.
        waitFor("the bubbles", () -> server.all("bh/bubbledetails").size() == 20);
        JsonObject bagRow = newest("bh/saledetails");
        // The bag row links to the new sale by id and records the 20 bags of 50000.
        assertEquals(num(newSale, "id"), num(bagRow, "sale_id"));
        assertEquals(20, num(bagRow, "no_of_bubbles"));
        assertEquals(50000, num(bagRow, "animals_per_bubble"));

        click(f.getView(), R.id.tv_option_1);                                // another sale: the tank shows what is left
        waitFor("the tank again", () -> row(f, R.id.rv_rearing_tanks, "RC-1") != null);
        assertEquals("20.00", text(row(f, R.id.rv_rearing_tanks, "RC-1"), R.id.txt_available));
    }

    @Test
    public void sellsPlWhereTheDecimalSeparatorIsAComma() {
        SaleActivity sale = open();
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);                // the header total reads "10,00"
        // The default locale is restored in finally, so later tests keep their own separator.
        try {
            Fragment f = pl(sale);
            type(row(f, R.id.rv_rearing_tanks, "RC-1"), R.id.et_picked, "10");
            click(f.getView(), R.id.btn_sale);
            SaleBsFragment sheet = (SaleBsFragment) fragment(f.getChildFragmentManager(), "SaleBsFragment");
            choose(sheet.getView().findViewById(R.id.txt_search), "Srinivas Raju");
            click(sheet.getView(), R.id.apply_button_sale);

            waitFor("the success message", () -> shown(f.getView(), R.id.success));
            // The comma-formatted 10 lakh still reaches the server as 1000000.
            assertEquals(1000000, num(newest("bh/sales"), "sale_quantity"));
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void nothingPickedOpensNeitherBagsNorBuyer() {
        Fragment f = pl(open());
        // With nothing picked, Add bubbles shows the same submit error as Sale, and neither tap
        // opens a sheet.
        click(f.getView(), R.id.txt_add_bubbles);
        assertTrue(shown(f.getView(), R.id.txt_submit_error));
        assertEquals(f.getString(R.string.pick_animals_from_at_least_one_tank), text(f.getView(), R.id.txt_submit_error));
        click(f.getView(), R.id.btn_sale);
        assertNull(f.getChildFragmentManager().findFragmentByTag("BagsBubblesBsFragment"));
        assertNull(f.getChildFragmentManager().findFragmentByTag("SaleBsFragment"));
    }

    @Test
    public void bagsMustHoldExactlyThePickedAnimals() {
        Fragment f = pl(open());
        type(row(f, R.id.rv_rearing_tanks, "RC-1"), R.id.et_picked, "10");
        click(f.getView(), R.id.txt_add_bubbles);
        View bags = fragment(f.getChildFragmentManager(), "BagsBubblesBsFragment").getView();
        // The bags sheet fills its tank list after it opens, so the test waits for the RC-1 row
        // before typing into that row's first bag.
        waitFor("the tank in the bags sheet", () -> row((RecyclerView) bags.findViewById(R.id.sale_tank_list), "RC-1") != null);
        View bag = ((RecyclerView) row((RecyclerView) bags.findViewById(R.id.sale_tank_list), "RC-1").findViewById(R.id.rv_bubble_counts)).getChildAt(0);
        type(bag, R.id.et_quantity, "50000");
        type(bag, R.id.et_bubble_qty, "19");                                 // 9.5 lakh of 10
        click(bags, R.id.apply_button_feed);

        // 950000 falls short of the 1000000 picked, so Apply shows an error instead of closing the
        // sheet.
        assertTrue(shown(bags, R.id.txt_error));
        assertNotNull(f.getChildFragmentManager().findFragmentByTag("BagsBubblesBsFragment"));   // the sheet stays open
    }
}
