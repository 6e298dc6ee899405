package com.telvidor.bluhatchapp.ui.dashboard;

import static com.telvidor.bluhatchapp.TestSupport.logInActive;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.ui.maturation.MaturationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** J7 (the dashboard as home) and J8 (samplings), against the seeded history of production unit 1. */
@RunWith(RobolectricTestRunner.class)
public class HatcheryDashboardFragmentTest {

    /** Logs in from the start; the dashboard once it shows the seeded brood batch BB-001's sourced counts. */
    private static Activity dashboard(String user, String password) {
        Activity main = logInActive(user, password);
        assertTrue(main instanceof MainActivity);
        waitFor("the counts of BB-001", () -> "50".equals(text(main, R.id.txt_male_count_head)));
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    private static List<JsonObject> samplings() {
        return server().find("bh/samplings", Map.of("source_batch_number", List.of("BLH-B-001")));
    }

    @Test
    public void ownerHomeShowsTheSeededBatchPerformanceAndCounts() {
        Activity main = dashboard("owner", "owner123");
        waitFor("the performance of BB-001", () -> "50.00".equals(text(main, R.id.txt_fertility_percent_count)));
        assertEquals("BB-001", ((Spinner) main.findViewById(R.id.batches_spinner)).getSelectedItem().toString());
        assertEquals("56.25", text(main, R.id.txt_mating_percent_count));
        assertEquals("0.50", text(main, R.id.txt_spawn_cycle_count));
        assertEquals("2", text(main, R.id.txt_fecundity_percent_count));
        assertEquals("100", text(main, R.id.txt_female_count_head));
        assertEquals("37", text(main, R.id.txt_available_male_count));
        assertEquals("74", text(main, R.id.txt_available_female_count));
        assertEquals("3", text(main, R.id.txt_total_dead_male_count));
        assertEquals("6", text(main, R.id.txt_total_dead_female_count));
        assertEquals("60", text(main, R.id.txt_mating_female_count));
        assertEquals("8.00", text(main, R.id.txt_egg_count));
        waitFor("the hatched nauplii", () -> "4.00".equals(text(main, R.id.txt_nauplii_count)));
        assertTrue(shown(main, R.id.txt_sampling));
        assertTrue(shown(main, R.id.brood_source));
    }

    @Test
    public void samplingIsAddedAndListed() {
        Activity main = dashboard("owner", "owner123");
        main.findViewById(R.id.txt_sampling).performClick();
        RecyclerView list = main.findViewById(R.id.rv_samples);
        waitFor("the seeded sampling", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        EditText abw = main.findViewById(R.id.et_abw);
        abw.requestFocus();
        abw.setText("55.5");
        ((EditText) main.findViewById(R.id.et_remarks)).setText("Fed well");
        main.findViewById(R.id.save_sample).performClick();

        waitFor("the new sampling listed", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, samplings().size());
        JsonObject added = samplings().get(1);
        assertEquals(55.5, added.get("abw").getAsDouble(), 0.001);
        assertEquals("Fed well", added.get("remarks").getAsString());
        assertEquals(1, added.get("production_unit_id").getAsInt());
        assertEquals("", abw.getText().toString());
    }

    /** Save shows once ABW is typed and hides when it is cleared; a sampling without ABW is not sent. */
    @Test
    public void samplingWithoutAbwIsNotSaved() {
        Activity main = dashboard("owner", "owner123");
        main.findViewById(R.id.txt_sampling).performClick();
        EditText abw = main.findViewById(R.id.et_abw);
        View save = main.findViewById(R.id.save_sample);
        abw.requestFocus();
        abw.setText("12");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, save.getVisibility());
        abw.setText("");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, save.getVisibility());

        ((EditText) main.findViewById(R.id.et_remarks)).setText("Remarks only");
        save.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, samplings().size());
    }

    /** Maturation opens with stocked animals; once none are stocked, it shows a toast instead. */
    @Test
    public void maturationNeedsStockedAnimals() {
        Activity main = dashboard("owner", "owner123");
        main.findViewById(R.id.txt_maturation).performClick();
        assertEquals(MaturationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        server().delete("bh/stockingdetails", 101);
        server().delete("bh/stockingdetails", 102);
        ((Spinner) main.findViewById(R.id.batches_spinner)).setSelection(0);
        waitFor("no stocked animals", () -> "0".equals(text(main, R.id.txt_available_male_count)));
        main.findViewById(R.id.txt_maturation).performClick();
        assertEquals(main.getString(R.string.no_stocked_animals_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hatcheryTechnicianSeesAssignedSiteWithoutAccounts() {
        Activity main = dashboard("technician", "tech123");
        waitFor("the performance of BB-001", () -> "50.00".equals(text(main, R.id.txt_fertility_percent_count)));
        assertEquals("Kothapatnam Site", ((Spinner) main.findViewById(R.id.locations_spinner)).getSelectedItem().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_transact).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_reports).getVisibility());
    }

    @Test
    public void maturationTechnicianSeesRunningBatchesWithoutPerformanceOrSale() {
        Activity main = dashboard("maturation", "mat123");
        assertTrue(shown(main, R.id.cl_running_batches));
        assertTrue(shown(main, R.id.txt_sampling));
        assertEquals(View.GONE, main.findViewById(R.id.cl_performance).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.txt_sale).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llc_brood_nauplii_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.brood_source).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_transact).getVisibility());
    }

    @Test
    public void rearingTechnicianSeesNaupliiStagesOnly() {
        Activity main = logInActive("rearing", "rear123");
        waitFor("the nauplii batch", () -> main.findViewById(R.id.batches_spinner).isShown()
                && "NB-001".equals(((Spinner) main.findViewById(R.id.batches_spinner)).getSelectedItem().toString()));
        waitFor("the sourced nauplii", () -> "2.00".equals(text(main, R.id.txt_nauplii_count_lr)));
        assertTrue(shown(main, R.id.ll_stage_wise_counts));
        assertEquals(View.GONE, main.findViewById(R.id.cl_dashboard_performance_brood).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cl_performance_lr).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.txt_sampling).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.brood_source).getVisibility());
    }
}
