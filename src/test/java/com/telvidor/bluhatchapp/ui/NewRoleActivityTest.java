/*
 * Logs in as the seeded accountant, checks that the app lands on NewRoleActivity showing the
 * materials form with the accountant's drawer entries, and then submits a purchase. The test
 * passes only if the stub server stores exactly one new transaction tied to the source batch the
 * form shows.
 */
package com.telvidor.bluhatchapp.ui;

import static com.telvidor.bluhatchapp.TestSupport.visibleTexts;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.ui.mtl.MtlSteps;
import com.telvidor.bluhatchapp.ui.mtl.transact.materials.AddMaterialsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** The accountant's log-in lands on NewRoleActivity: the transact screen with the accountant's drawer, its materials form working. */
@RunWith(RobolectricTestRunner.class)
public class NewRoleActivityTest {

    @Test
    public void anAccountantLandsOnTransactWithTheAccountantsDrawer() {
        Activity home = MtlSteps.logIn("accountant", "acc123");

        // The landed class name is the failure message, so a wrong route shows where the log-in
        // went.
        assertTrue(home.getClass().getName(), home instanceof NewRoleActivity);
        MtlSteps.shown((NewRoleActivity) home, AddMaterialsFragment.class);
        // The expected title is the transact string upper-cased, so the screen must show it in
        // capitals.
        assertTrue(visibleTexts(home).contains(home.getString(R.string.transact).toUpperCase()));
        // The resource entry name is each assertion's message. These four entries must be VISIBLE.
        for (int entry : new int[]{R.id.ll_transact, R.id.ll_reports, R.id.ll_sale, R.id.logout_layout})
            assertEquals(home.getResources().getResourceEntryName(entry), View.VISIBLE, home.findViewById(entry).getVisibility());
        // These entries must be GONE; INVISIBLE would fail.
        for (int entry : new int[]{R.id.ll_home, R.id.ll_seed_availability, R.id.ll_settings, R.id.ll_shipment, R.id.ll_hatcheries, R.id.ll_leads})
            assertEquals(home.getResources().getResourceEntryName(entry), View.GONE, home.findViewById(entry).getVisibility());

        // the landing form records a purchase against the source batch it shows
        SourceBatch batch = MtlSteps.sourceBatchShown(home);
        // The count is taken first so the new record is found at index before. For example, with 3
        // stored, 4 are expected afterwards and the new one is at index 3.
        int before = MtlSteps.stub().all("mms/transactions").size();
        MtlSteps.selectType(home, "Purchase");
        MtlSteps.fillLine(home, 0, "Artemia Cysts", "2", "Kg", "250");
        home.findViewById(R.id.btn_submit).performClick();
        // waitFor runs the main looper until the latest toast is the success string, and fails
        // after 60 s.
        waitFor("the purchase saved", () -> home.getString(R.string.material_transaction_added).equals(MtlSteps.toast()));
        List<JsonObject> stored = MtlSteps.stub().all("mms/transactions");
        assertEquals(before + 1, stored.size());
        // Links the stored record to the batch through culture_identifier, which must equal the
        // shown batch's source batch number.
        assertEquals(batch.getSourceBatchNumber(), StubServer.str(stored.get(before).get("culture_identifier")));
    }
}
