package com.telvidor.bluhatchapp.ui;

import static com.telvidor.bluhatchapp.TestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.ui.mtl.MtlSteps;
import com.telvidor.bluhatchapp.ui.mtl.transact.materials.AddMaterialsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The accountant's log-in lands on NewRoleActivity: the transact screen with the accountant's drawer. */
@RunWith(RobolectricTestRunner.class)
public class NewRoleActivityTest {

    @Test
    public void anAccountantLandsOnTransactWithTheAccountantsDrawer() {
        Activity home = MtlSteps.logIn("accountant", "acc123");

        assertTrue(home.getClass().getName(), home instanceof NewRoleActivity);
        MtlSteps.shown((NewRoleActivity) home, AddMaterialsFragment.class);
        assertTrue(visibleTexts(home).contains(home.getString(R.string.transact).toUpperCase()));
        for (int entry : new int[]{R.id.ll_transact, R.id.ll_reports, R.id.ll_sale, R.id.logout_layout})
            assertEquals(home.getResources().getResourceEntryName(entry), View.VISIBLE, home.findViewById(entry).getVisibility());
        for (int entry : new int[]{R.id.ll_home, R.id.ll_seed_availability, R.id.ll_settings, R.id.ll_shipment, R.id.ll_hatcheries, R.id.ll_leads})
            assertEquals(home.getResources().getResourceEntryName(entry), View.GONE, home.findViewById(entry).getVisibility());
    }
}
