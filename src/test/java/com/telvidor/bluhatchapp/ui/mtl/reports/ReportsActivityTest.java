/*
 * Drives the reports screen through its three tabs (on-hand stock, payment register and spend
 * analysis) as the owner, against the seeded history described below. Each test opens a tab
 * fragment, then changes a date, a search query, a section category or a batch. It then polls the
 * visible texts or the pie chart's slice labels until the expected figures appear. The helpers
 * shown and slices read the screen state that every waitFor depends on.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports;

import static com.telvidor.bluhatchapp.TestSupport.visibleTexts;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.button.MaterialButton;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.ui.mtl.MtlSteps;
import com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister.PaymentTransactionFragment;
import com.telvidor.bluhatchapp.ui.mtl.reports.spendAnalysis.HatcherySpendAnalysisFragment;
import com.telvidor.bluhatchapp.ui.mtl.reports.viewonhand.ViewOnHandFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The reports from drawer → Reports, over the seeded history of unit A: bought 20 Kg Artemia Cysts (1,500/Kg, 10,000 of it
 * still due) and 50 Liter Formalin (120/Liter) on 1 Mar 2024; issued 5 Kg Artemia to Maturation on 10 Mar and 10 Liter
 * Formalin to Rearing on 12 Mar.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsActivityTest {
    private ReportsActivity reports;

    @Before
    public void openReports() {
        // Runs before each test, so every test starts on a freshly opened reports screen with the
        // first tab showing.
        reports = (ReportsActivity) MtlSteps.ownerOpens(R.id.ll_reports);
    }

    @Test
    public void showsOnHandStockForADateWithSearch() {
        ViewOnHandFragment onHand = MtlSteps.shown(reports, ViewOnHandFragment.class);
        // Today's stock is the stock after both issues: 20 − 5 = 15 Kg of Artemia and 50 − 10 = 40
        // Liter of Formalin.
        waitFor("today's stock", () -> shown("Artemia Cysts", "15 Kg", "Formalin", "40 Liter"));

        // Removing the conversion checks that the dated stock still lists Formalin in its own
        // unit, 50 Liter.
        MtlSteps.stub().delete("mms/uomconversion", 2105);                  // Formalin now has no unit conversion
        reports.findViewById(R.id.iv_calendar).performClick();
        // The date is typed month first, so 3/5/24 is 5 Mar 2024. That falls after the purchase
        // and before both issues, so the full bought quantities show.
        MtlSteps.typeDates(onHand, "Date_picker", "3/5/24");
        waitFor("the stock of 5 Mar 2024", () -> shown("Artemia Cysts", "20 Kg", "50 Liter"));

        ((SearchView) reports.findViewById(R.id.sv_view_on_hand)).setQuery("form", false);
        // Also requires Artemia to be gone, so a list that has not yet been filtered does not pass
        // the check.
        waitFor("Formalin alone", () -> shown("Formalin") && !visibleTexts(reports).contains("Artemia Cysts"));
    }

    @Test
    public void aDateWithNothingRecordedShowsTheEmptyState() {
        ViewOnHandFragment onHand = MtlSteps.shown(reports, ViewOnHandFragment.class);
        waitFor("today's stock", () -> shown("Artemia Cysts"));

        reports.findViewById(R.id.iv_calendar).performClick();
        // 1 Feb 2024 is before the 1 Mar purchases, so nothing is held on that date.
        MtlSteps.typeDates(onHand, "Date_picker", "2/1/24");

        // The absence check keeps the earlier, still-displayed stock from passing as the empty
        // state.
        waitFor("the empty state", () -> shown(reports.getString(R.string.no_data_found)) && !visibleTexts(reports).contains("Artemia Cysts"));
    }

    @Test
    public void listsThePaymentRegisterWithSearch() {
        MtlSteps.tab(reports, 1, PaymentTransactionFragment.class);
        // 30,000 is 20 Kg × 1,500 for the Artemia purchase, of which 10,000 is still due.
        waitFor("the seeded payments", () -> shown("Aqua Feeds Ltd", "Marine Health Supplies", "Artemia Cysts", "30,000", "10,000"));

        ((SearchView) reports.findViewById(R.id.sv_payment_transaction)).setQuery("marine", false);

        // The Formalin payment is 50 Liter × 120 = 6,000. The query is lower case, so the search
        // must ignore case to match the vendor.
        waitFor("the payment to Marine Health Supplies alone", () -> shown("Marine Health Supplies", "Formalin", "6,000")
                && !visibleTexts(reports).contains("Aqua Feeds Ltd"));
    }

    @Test
    public void analysesSpendOverADateRange() {
        // The range covers both March issues. Feed's 7,500 is the 5 Kg of Artemia × 1,500 issued
        // to Maturation.
        spendOfMarch2024();

        // All sections: the maturation spends, each with any rearing spend on the same item, and the other rearing spends.
        waitFor("the spend chart", () -> slices().equals(List.of("Feed", "Applications")) && shown("Feed", "7,500"));
    }

    @Test
    public void aSectionCategoryLeavesOutTheOtherCategorysSpend() {
        spendOfMarch2024();
        waitFor("the spend chart", () -> slices().equals(List.of("Feed", "Applications")));

        reports.findViewById(R.id.btn_rearing_section_category).performClick();

        // 1,200 is the 10 Liter of Formalin × 120 issued to Rearing, the only rearing spend.
        waitFor("rearing spend alone", () -> slices().equals(List.of("Applications")) && shown("Applications", "1,200"));
        // These checks run after the wait, so the Feed slice must stay gone and not just be absent
        // for one poll.
        assertFalse(visibleTexts(reports).contains("Feed"));
        assertEquals(List.of("Applications"), slices());
    }

    @Test
    public void aBatchPickedFromFilteredSuggestionsIsTheOneAnalysed() {
        HatcherySpendAnalysisFragment spend = MtlSteps.tab(reports, 2, HatcherySpendAnalysisFragment.class);
        waitFor("the production unit", () -> shown("Unit A"));
        spend.requireView().findViewById(R.id.radio_source_batch).performClick();
        AutoCompleteTextView batch = spend.requireView().findViewById(R.id.et_source_batch);
        // More than one batch must be offered, so the filter below has something to narrow.
        waitFor("the batches offered", () -> batch.getAdapter() != null && batch.getAdapter().getCount() > 1);

        ((ArrayAdapter<?>) batch.getAdapter()).getFilter().filter("NB");   // as typed: only the rearing batch NB-001 is left
        waitFor("the suggestion", () -> batch.getAdapter().getCount() == 1);
        MtlSteps.choose(batch, "NB-001");

        // Choosing a rearing batch must switch the category to rearing and hide the maturation
        // choice.
        assertTrue(((MaterialButton) spend.requireView().findViewById(R.id.btn_rearing_section_category)).isChecked());
        assertEquals(View.GONE, spend.requireView().findViewById(R.id.btn_maturation_section_category).getVisibility());
    }

    private void spendOfMarch2024() {
        HatcherySpendAnalysisFragment spend = MtlSteps.tab(reports, 2, HatcherySpendAnalysisFragment.class);
        waitFor("the production unit", () -> shown("Unit A"));
        reports.findViewById(R.id.txt_from_date).performClick();
        // Two dates fill the from and to fields, giving the range 1–31 Mar 2024.
        MtlSteps.typeDates(spend, "Date_picker", "3/1/24", "3/31/24");
    }

    private List<String> slices() {
        PieChart chart = reports.findViewById(R.id.pie_chart);
        List<String> labels = new ArrayList<>();
        // With no chart data yet, the list stays empty, so a comparison against expected slices
        // fails and waitFor keeps polling.
        if (chart.getData() != null) for (PieEntry e : chart.getData().getDataSet().getEntries()) labels.add(e.getLabel());
        return labels;
    }

    /** Every text is on screen, whole or within a longer text. */
    private boolean shown(String... texts) {
        List<String> onScreen = visibleTexts(reports);
        // Every text must match some screen text as a substring, so "15 Kg" also matches a longer
        // label holding it. A single miss returns false.
        for (String t : texts) if (onScreen.stream().noneMatch(s -> s.contains(t))) return false;
        return true;
    }
}
