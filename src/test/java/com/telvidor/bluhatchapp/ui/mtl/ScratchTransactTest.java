package com.telvidor.bluhatchapp.ui.mtl;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister.PaymentTransactionFragment;
import com.telvidor.bluhatchapp.ui.mtl.reports.spendAnalysis.HatcherySpendAnalysisFragment;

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
        FragmentActivity r = (FragmentActivity) MtlSteps.ownerOpens(R.id.ll_reports);
        MtlSteps.tab(r, 1, PaymentTransactionFragment.class);
        settle(r, 3000);
        HatcherySpendAnalysisFragment f = MtlSteps.tab(r, 2, HatcherySpendAnalysisFragment.class);
        settle(r, 3000);
        r.findViewById(R.id.txt_from_date).performClick();
        MtlSteps.typeDates(f, "Date_picker", "3/1/24", "3/31/24");
        settle(r, 3000);
        com.github.mikephil.charting.charts.PieChart c = r.findViewById(R.id.pie_chart);
        System.out.println("CHART " + (c.getData() == null ? null : c.getData().getDataSet().getEntries().size()));
        r.findViewById(R.id.btn_rearing_section_category).performClick();
        settle(r, 3000);
    }
}
