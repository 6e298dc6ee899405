/*
 * Checks the hatchery dashboard in MainActivity against production unit 1's seeded data on the
 * stub server. It covers BB-001's figures, adding, editing and validating samplings, the
 * maturation guard, and what each role sees. dashboard() logs in, waits for the three spinners to
 * fill, and re-picks BB-001 until its counts settle. Tests then read TextViews and query or change
 * server rows through stand. The app only sees server changes made after log-in when it asks
 * again, so tests re-pick the batch or reopen the sheet after editing data.
 */
package com.telvidor.bluhatchapp.ui.dashboard;

import static com.telvidor.bluhatchapp.TestSupport.logIn;
import static com.telvidor.bluhatchapp.TestSupport.logInActive;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.activities.LogInActivity;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.ui.maturation.MaturationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The dashboard as home and its samplings, against the seeded history of production unit 1. */
@RunWith(RobolectricTestRunner.class)
public class HatcheryDashboardFragmentTest {
    /** The stand-in as the test's log-in left it (server() would reset it). */
    private StubServer stand;

    /** Logs in from the start; the dashboard once it shows the seeded brood batch BB-001's sourced counts. */
    private Activity dashboard(String user, String password) {
        // Kept so tests can read and edit rows later without a reset.
        stand = server();
        Activity main = logInActive(user, password);
        assertTrue(main instanceof MainActivity);
        // Sites need one entry; units and batches need more than one, so position 1 exists before
        // showFirstBatch picks it.
        waitFor("the farm sites", () -> listed(main, R.id.locations_spinner) > 0);
        waitFor("the production units", () -> listed(main, R.id.production_unit_spinner) > 1);
        waitFor("the brood batches", () -> listed(main, R.id.batches_spinner) > 1);
        showFirstBatch(main);
        return main;
    }

    /**
     * The dashboard asks for all batches and then for the first, BB-001, at once, and shows whichever
     * answer comes last; as a user would, the test picks BB-001 again until its sourced counts show.
     */
    private static void showFirstBatch(Activity main) {
        // 50 males and 100 females are BB-001's seeded counts. Any other values mean the answer
        // for all batches arrived last.
        pickFirstBatchUntil(main, "the counts of BB-001",
                () -> "50".equals(text(main, R.id.txt_male_count_head)) && "100".equals(text(main, R.id.txt_female_count_head)));
    }

    private static void pickFirstBatchUntil(Activity main, String what, java.util.function.BooleanSupplier shown) {
        Spinner batches = main.findViewById(R.id.batches_spinner);
        // The first re-pick waits 2 s so a dashboard that settles on its own is not disturbed;
        // after that it re-picks at most every 2 s.
        long[] pickAgainAt = {System.currentTimeMillis() + 2000};
        waitFor(what, () -> {
            if (shown.getAsBoolean())
                return true;
            if (System.currentTimeMillis() > pickAgainAt[0]) {
                pickAgainAt[0] = System.currentTimeMillis() + 2000;
                // Calls the listener directly with position 1 and id 1, which is BB-001 in the
                // seeded list. The spinner's own selection is left unchanged, so no extra
                // selection event fires.
                batches.getOnItemSelectedListener().onItemSelected(batches, null, 1, 1);
            }
            return false;
        });
    }

    private static int listed(Activity a, int spinnerId) {
        Spinner spinner = a.findViewById(spinnerId);
        // 0 while no adapter is set, so the waits above keep polling.
        return spinner.getAdapter() == null ? 0 : spinner.getAdapter().getCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    private List<JsonObject> samplings() {
        // The tests take index 0 as the seeded sampling and index 1 as a newly added one.
        return stand.find("bh/samplings", Map.of("source_batch_number", List.of("BLH-B-001")));
    }

    @Test
    public void ownerHomeShowsTheSeededBatchPerformanceAndCounts() {
        Activity main = dashboard("owner", "owner123");
        // Fertility is awaited first; once it shows, the other performance values below are read
        // without waiting.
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
        // Nauplii arrive in a later answer, so they are awaited separately.
        waitFor("the hatched nauplii", () -> "4.00".equals(text(main, R.id.txt_nauplii_count)));
        assertTrue(shown(main, R.id.txt_sampling));
        assertTrue(shown(main, R.id.brood_source));
        main.findViewById(R.id.txt_maturation).performClick();
        // With the seeded stocking present, Maturation opens instead of showing the toast checked
        // in maturationNeedsStockedAnimals.
        assertEquals(MaturationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // its spawning aborted (as maturation stores an abort), BB-001 picked again counts no eggs
        JsonObject aborted = new JsonObject();
        aborted.addProperty("status", "aborted");
        // Marks spawning row 61 aborted on the server; the app only sees the change on its next
        // batch request.
        stand.update("bh/spawningdetails", 61, aborted);
        Spinner batches = main.findViewById(R.id.batches_spinner);
        // One direct re-pick, then the helper keeps re-picking until eggs read 0.00, since an
        // older answer may still arrive last.
        batches.getOnItemSelectedListener().onItemSelected(batches, null, 1, 1);
        pickFirstBatchUntil(main, "BB-001 without its aborted spawning", () -> "0.00".equals(text(main, R.id.txt_egg_count)));
    }

    /** The sampling sheet: a new sampling with a photo from the picker is uploaded, stored and listed. */
    @Test
    public void samplingWithPhotoIsAddedAndListed() throws Exception {
        Activity main = dashboard("owner", "owner123");
        main.findViewById(R.id.txt_sampling).performClick();
        RecyclerView list = main.findViewById(R.id.rv_samples);
        // The seeded sampling must be listed first, so a count of 2 later means exactly one was
        // added.
        waitFor("the seeded sampling", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        File photo = new File(main.getCacheDir(), "tank.jpg");
        // Three bytes are enough, since only the name and the upload path are checked.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Granted before the tap so the click goes straight to the picker instead of a permission
        // request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.iv_upload).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Returns the file URI as the picker's result, as a picker app would.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tank.jpg", text(main, R.id.txt_attachment_label));

        EditText abw = main.findViewById(R.id.et_abw);
        abw.requestFocus();
        abw.setText("55.5");
        ((EditText) main.findViewById(R.id.et_remarks)).setText("Fed well");
        main.findViewById(R.id.save_sample).performClick();

        waitFor("the new sampling listed", () -> list.getAdapter().getItemCount() == 2);
        JsonObject added = samplings().get(1);
        assertEquals(55.5, added.get("abw").getAsDouble(), 0.001);
        assertEquals("Fed well", added.get("remarks").getAsString());
        // The stored path ends in the file name without its extension.
        assertEquals("Customer_Assets/Bh_Mobile/Blue_Lagoon_Hatchery/Sampling/tank", added.get("file_path").getAsString());
        // Exactly one file row for that path, so the photo was stored once.
        assertEquals(1, stand.find("bh/files", Map.of("filePath", List.of(added.get("file_path").getAsString()))).size());
        // The ABW field is empty after saving, ready for the next entry.
        assertEquals("", abw.getText().toString());
    }

    /** Tapping a listed sampling fills the sheet; saving updates that sampling. */
    @Test
    public void listedSamplingIsEdited() {
        Activity main = dashboard("owner", "owner123");
        main.findViewById(R.id.txt_sampling).performClick();
        RecyclerView list = main.findViewById(R.id.rv_samples);
        waitFor("the seeded sampling", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The sheet's placeholder layout leaves the list no height on the test screen: give it some.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 600);
        // Tapping the row loads its values into the sheet; 42.5 is the seeded ABW.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditText abw = main.findViewById(R.id.et_abw);
        assertEquals("42.5", abw.getText().toString());
        abw.requestFocus();
        abw.setText("44.0");
        main.findViewById(R.id.save_sample).performClick();
        // Polls the server row rather than the list, because an edit does not change the item
        // count.
        waitFor("the sampling updated", () -> samplings().get(0).get("abw").getAsDouble() == 44.0);
        // Still one row, so the save updated the sampling rather than inserting a new one.
        assertEquals(1, samplings().size());
    }

    /** A listed sampling opened and left unsaved stays as it was: the sheet opened again adds a new one. */
    @Test
    public void reopenedSheetAddsANewSampling() {
        Activity main = dashboard("owner", "owner123");
        main.findViewById(R.id.txt_sampling).performClick();
        RecyclerView list = editFirstSampling(main);
        // Opening the sheet again without saving must drop the edit target, so the save below
        // inserts.
        main.findViewById(R.id.txt_sampling).performClick();
        EditText abw = main.findViewById(R.id.et_abw);
        abw.requestFocus();
        abw.setText("30");
        main.findViewById(R.id.save_sample).performClick();
        waitFor("the new sampling listed", () -> list.getAdapter().getItemCount() == 2);
        // The opened sampling keeps ABW 42.5, so the save did not overwrite it.
        assertEquals(42.5, samplings().get(0).get("abw").getAsDouble(), 0.001);
    }

    /** Editing only the remarks of a sampling with a photo keeps the photo. */
    @Test
    public void editedSamplingKeepsItsPhoto() {
        Activity main = dashboard("owner", "owner123");
        String photo = "Customer_Assets/Bh_Mobile/Blue_Lagoon_Hatchery/Sampling/tank";
        JsonObject file = new JsonObject();
        file.addProperty("filePath", photo);
        // The file row and the sampling's path are set before the sheet opens, so its list request
        // returns the sampling with the photo.
        stand.insert("bh/files", file);
        JsonObject withPhoto = new JsonObject();
        withPhoto.addProperty("file_path", photo);
        // Updates row 61, which the assertions below read back as the first sampling.
        stand.update("bh/samplings", 61, withPhoto);
        main.findViewById(R.id.txt_sampling).performClick();
        editFirstSampling(main);
        // The label shows the last segment of the stored path.
        assertEquals("tank", text(main, R.id.txt_attachment_label));
        ((EditText) main.findViewById(R.id.et_remarks)).setText("Moulted");
        main.findViewById(R.id.save_sample).performClick();
        waitFor("the remarks updated", () -> "Moulted".equals(samplings().get(0).get("remarks").getAsString()));
        assertEquals(photo, samplings().get(0).get("file_path").getAsString());
        // Still one file row, so keeping the photo did not upload it again.
        assertEquals(1, stand.find("bh/files", Map.of("filePath", List.of(photo))).size());
    }

    /** Taps the first listed sampling of the open sheet, once listed; the list. */
    private static RecyclerView editFirstSampling(Activity main) {
        RecyclerView list = main.findViewById(R.id.rv_samples);
        // Waits for the same single seeded sampling as the tests.
        waitFor("the seeded sampling", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The sheet's placeholder layout leaves the list no height on the test screen: give it some.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 600);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return list;
    }

    /** Save shows once ABW is typed and hides when it is cleared; with remarks only it shows, but nothing is sent. */
    @Test
    public void samplingWithoutAbwIsNotSaved() {
        Activity main = dashboard("owner", "owner123");
        main.findViewById(R.id.txt_sampling).performClick();
        EditText abw = main.findViewById(R.id.et_abw);
        View save = main.findViewById(R.id.save_sample);
        abw.requestFocus();
        // Save visibility is read only after idling the looper following each change.
        abw.setText("12");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, save.getVisibility());
        abw.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, save.getVisibility());

        EditText remarks = main.findViewById(R.id.et_remarks);
        remarks.layout(0, 0, 400, 60); // the sheet's placeholder layout leaves it no size on the test screen, and no focus without one
        assertTrue(remarks.requestFocus());
        remarks.setText("Remarks only");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, save.getVisibility());
        // Save is visible here, but the click must add nothing.
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still only the seeded sampling.
        assertEquals(1, samplings().size());
    }

    /** With none of the batch's animals stocked, Maturation shows a toast instead of opening. */
    @Test
    public void maturationNeedsStockedAnimals() {
        // The stocking rows are removed before log-in so the app's first request already finds
        // none. logInActive is not used because its server() call would reseed them.
        stand = server();
        stand.setBusinessStatus(1, "active");
        stand.delete("bh/stockingdetails", 61);
        stand.delete("bh/stockingdetails", 62);
        Activity main = logIn((LogInActivity) start(), "owner", "owner123");
        waitFor("the brood batches", () -> listed(main, R.id.batches_spinner) > 1);
        showFirstBatch(main);
        // The mating counts show, so the dashboard loaded; only the stocking is gone.
        waitFor("the mating counts of BB-001", () -> "60".equals(text(main, R.id.txt_mating_female_count)));
        main.findViewById(R.id.txt_maturation).performClick();
        // Read right after the click with no wait, so the click handler shows the toast at once.
        assertEquals(main.getString(R.string.no_stocked_animals_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void hatcheryTechnicianSeesAssignedSiteWithoutAccounts() {
        Activity main = dashboard("technician", "tech123");
        waitFor("the performance of BB-001", () -> "50.00".equals(text(main, R.id.txt_fertility_percent_count)));
        // The technician's assigned site is preselected.
        assertEquals("Kothapatnam Site", ((Spinner) main.findViewById(R.id.locations_spinner)).getSelectedItem().toString());
        // Transaction and report sections are hidden for this role.
        assertEquals(View.GONE, main.findViewById(R.id.ll_transact).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_reports).getVisibility());
    }

    @Test
    public void maturationTechnicianSeesRunningBatchesWithoutPerformanceOrSale() {
        Activity main = dashboard("maturation", "mat123");
        RecyclerView batches = main.findViewById(R.id.custom_rv_running_batches);
        // Exactly one running mating batch comes from the seed.
        waitFor("the running mating batch", () -> batches.getAdapter() != null && batches.getAdapter().getItemCount() == 1);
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
        // dashboard() is not used because it waits for BB-001's brood counts, which this role's
        // screen does not show.
        Activity main = logInActive("rearing", "rear123");
        waitFor("the nauplii batch", () -> main.findViewById(R.id.batches_spinner).isShown()
                && "NB-001".equals(((Spinner) main.findViewById(R.id.batches_spinner)).getSelectedItem().toString()));
        // The nauplii count arrives in a later answer, so it is awaited.
        waitFor("the sourced nauplii", () -> "2.00".equals(text(main, R.id.txt_nauplii_count_lr)));
        assertTrue(shown(main, R.id.ll_stage_wise_counts));
        assertEquals(View.GONE, main.findViewById(R.id.cl_dashboard_performance_brood).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cl_performance_lr).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.txt_sampling).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.brood_source).getVisibility());
    }
}
