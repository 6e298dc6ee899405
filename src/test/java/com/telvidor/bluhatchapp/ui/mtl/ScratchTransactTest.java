package com.telvidor.bluhatchapp.ui.mtl;

import android.app.Activity;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.ui.mtl.reports.viewonhand.ViewOnHandFragment;
import com.telvidor.bluhatchapp.ui.mtl.transact.TransactActivity;
import com.telvidor.bluhatchapp.ui.mtl.transact.payDue.PaymentDuesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// SCRATCH (to be deleted)
@RunWith(RobolectricTestRunner.class)
public class ScratchTransactTest {
    static void settle(Activity a, long ms) {
        long end = System.currentTimeMillis() + ms;
        try { TestSupport.waitFor("x", () -> System.currentTimeMillis() > end); } catch (AssertionError ignored) {}
        System.out.println("TEXTS " + TestSupport.visibleTexts(a));
    }

    @Test
    public void opens() {
        ShadowLog.stream = System.out;
        Activity r = MtlSteps.ownerOpens(R.id.ll_reports);
        MtlSteps.shown((androidx.fragment.app.FragmentActivity) r, ViewOnHandFragment.class);
        settle(r, 4000);
        TransactActivity t = (TransactActivity) MtlSteps.ownerOpens(R.id.ll_transact);
        MtlSteps.tab(t, 1, PaymentDuesFragment.class);
        settle(t, 4000);
    }
}
