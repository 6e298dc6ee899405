/*
 * Robolectric tests for the nauplii sale screen. Each test opens the sale activity, types counts
 * in lakh into batch rows, and taps Sale to raise the buyer sheet. It then reads the stored sales,
 * transactions and hatching records back through server. A typed count of 5 is stored as 500000
 * animals. Each test starts again from open(), so no state passes between tests.
 */
package com.telvidor.bluhatchapp.ui.sale;

import static com.telvidor.bluhatchapp.ui.sale.SaleScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.ui.SaleBsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Nauplii sold to a buyer or shifted to another farm site, and the rules that stop a sale. */
@RunWith(RobolectricTestRunner.class)
public class NaupliiSaleFragmentTest {

    @Test
    public void sellsNaupliiOfAHatchToABuyer() {
        Fragment f = nauplii(open());
        type(row(f, R.id.rv_nauplii_batches, "Hatch A"), R.id.et_picked, "5");
        SaleBsFragment sheet = buyerSheet(f);
        choose(sheet.getView().findViewById(R.id.txt_search), "Ramesh Naidu");
        click(sheet.getView(), R.id.apply_button_sale);

        waitFor("the success message", () -> shown(f.getView(), R.id.success));
        assertEquals("5.0 lakh nauplii sold successfully", text(f.getView(), R.id.tv_success_messaage));
        // newest gives the last sale posted, which must carry the chosen buyer's business id and
        // the 5 lakh as 500000.
        JsonObject sale = newest("bh/sales");
        assertEquals("1201", sale.get("buyer_business_id").getAsString());
        assertEquals(500000, num(sale, "sale_quantity"));
        // Hatch A holds 25 lakh, so selling 5 leaves 20 lakh, stored as 2000000 on hatching record
        // 1201.
        assertEquals(2000000, num(server.get("bh/hatchingprocess", 1201), "naupli_count"));
        // the sale's transaction is posted once the sale has answered
        waitFor("the sale's transaction", () -> num(sale, "id") == num(newest("bh/transactions"), "sale_id"));
    }

    @Test
    public void shiftsNaupliiToAnotherFarmSiteOfTheBusiness() {
        Fragment f = nauplii(open());
        // Hatch B holds 12 lakh, so shifting 2 leaves 10 lakh, stored as 1000000 on record 1202.
        type(row(f, R.id.rv_nauplii_batches, "Hatch B"), R.id.et_picked, "2");
        SaleBsFragment sheet = buyerSheet(f);
        // The shift box is ticked before choosing, so the destination is picked in the location
        // search rather than the buyer search.
        sheet.getView().findViewById(R.id.chk_shift).performClick();
        choose(sheet.getView().findViewById(R.id.txt_location_search), "Ramayapatnam Site");
        click(sheet.getView(), R.id.apply_button_sale);

        waitFor("the success message", () -> shown(f.getView(), R.id.success));
        JsonObject shift = newest("bh/sales");
        // A shift is stored as a sale row whose transaction is "Shift", with the chosen site as
        // seller_farm_site_id and business 1 as buyer.
        assertEquals("Shift", shift.get("transaction").getAsString());
        assertEquals("2", shift.get("seller_farm_site_id").getAsString());
        assertEquals("1", shift.get("buyer_business_id").getAsString());
        assertEquals(1000000, num(server.get("bh/hatchingprocess", 1202), "naupli_count"));
    }

    @Test
    public void nothingPickedOrMoreThanAvailableOpensNoBuyerSheet() {
        Fragment f = nauplii(open());
        // With nothing typed in any row, Sale only shows the submit error.
        click(f.getView(), R.id.btn_sale);
        assertTrue(shown(f.getView(), R.id.txt_submit_error));
        assertEquals("Pick Nauplii from at least one batch", text(f.getView(), R.id.txt_submit_error));

        View hatchA = row(f, R.id.rv_nauplii_batches, "Hatch A");
        type(hatchA, R.id.et_picked, "30");                                  // 25 lakh available
        assertTrue(shown(hatchA, R.id.txt_picked_error));
        // Typing into a row clears the earlier submit error, and the over-picked row shows its own
        // error instead.
        assertFalse(shown(f.getView(), R.id.txt_submit_error));
        click(f.getView(), R.id.btn_sale);
        // An over-picked row keeps the buyer sheet from opening, so nothing is found under its
        // tag.
        assertNull(f.getChildFragmentManager().findFragmentByTag("SaleBsFragment"));
    }

    @Test
    public void aSaleWithoutABuyerIsNotSent() {
        Fragment f = nauplii(open());
        type(row(f, R.id.rv_nauplii_batches, "Hatch A"), R.id.et_picked, "1");
        SaleBsFragment sheet = buyerSheet(f);
        // The count of sales is taken before Apply, so the last assertion proves no sale was
        // posted.
        int sales = server.all("bh/sales").size();
        click(sheet.getView(), R.id.apply_button_sale);

        assertTrue(shown(sheet.getView(), R.id.txt_error));
        assertEquals(f.getString(R.string.business_or_person_details_do_not_exist), text(sheet.getView(), R.id.txt_error));
        assertEquals(sales, server.all("bh/sales").size());
    }

    @Test
    public void aTankSaleTheServerRefusesShowsItsMessage() {
        Fragment f = nauplii(open());
        type(row(f, R.id.rv_nauplii_batches, "Hatch A"), R.id.et_picked, "5");
        JsonObject soldMeanwhile = new JsonObject();                          // another user sold most of it
        soldMeanwhile.addProperty("naupli_count", 100000);
        // The hatch is lowered on the server after the count was typed, so the screen still allows
        // 5 lakh and only the server's answer refuses it.
        server.update("bh/hatchingprocess", 1201, soldMeanwhile);
        SaleBsFragment sheet = buyerSheet(f);
        choose(sheet.getView().findViewById(R.id.txt_search), "Ramesh Naidu");
        click(sheet.getView(), R.id.apply_button_sale);

        String message = "Sale count must be between 1 and the available count 100000";
        // The wait scans every visible text of the activity rather than one view of the fragment.
        waitFor("the refusal", () -> TestSupport.visibleTexts(f.getActivity()).contains(message));
        assertFalse(shown(f.getView(), R.id.success));
        // The refused sale leaves the hatch at the 100000 set above.
        assertEquals(100000, num(server.get("bh/hatchingprocess", 1201), "naupli_count"));
    }

    @Test
    public void aHatchSoldOutBesideOneSoldInPartIsClosed() {
        Fragment f = nauplii(open());
        type(row(f, R.id.rv_nauplii_batches, "Hatch A"), R.id.et_picked, "25");   // all 25 lakh
        type(row(f, R.id.rv_nauplii_batches, "Hatch B"), R.id.et_picked, "1");    // 1 of 12 lakh
        SaleBsFragment sheet = buyerSheet(f);
        choose(sheet.getView().findViewById(R.id.txt_search), "Ramesh Naidu");
        click(sheet.getView(), R.id.apply_button_sale);

        waitFor("the success message", () -> shown(f.getView(), R.id.success));
        // The test expects Hatch A, sold out, to reach a closure flag of "2", while Hatch B, with
        // 11 lakh left, keeps "1".
        waitFor("Hatch A closed", () -> "2".equals(server.get("bh/hatchingprocess", 1201).get("isMarkedForClosure").getAsString()));
        assertEquals("1", server.get("bh/hatchingprocess", 1202).get("isMarkedForClosure").getAsString());
    }

    /** The buyer sheet open as the screen is made again (as on a rotation) is closed, not a crash. */
    @Test
    public void theBuyerSheetClosesWhenTheScreenIsRecreated() {
        SaleActivity sale = open();
        Fragment f = nauplii(sale);
        type(row(f, R.id.rv_nauplii_batches, "Hatch A"), R.id.et_picked, "5");
        buyerSheet(f);
        // recreate hands back a new activity, so the fragment is looked up again by tag instead of
        // reusing f, which belongs to the old one.
        SaleActivity again = TestSupport.recreate(sale);
        Fragment shown = fragment(again.getSupportFragmentManager(), "NaupliiSaleFragment");
        // The sheet is waited for rather than asserted at once, and it must be gone from the new
        // fragment's child manager.
        waitFor("the sheet closed", () -> shown.getChildFragmentManager().findFragmentByTag("SaleBsFragment") == null);
    }

    /** Taps Sale and waits for the buyer sheet and its buyers. */
    static SaleBsFragment buyerSheet(Fragment f) {
        // Tapping Sale opens the sheet only once something is picked; fragment then looks the
        // sheet up by its tag.
        click(f.getView(), R.id.btn_sale);
        return (SaleBsFragment) fragment(f.getChildFragmentManager(), "SaleBsFragment");
    }
}
