/*
 * Exercises the tank actions menu of the processes screen through Robolectric. Each test reaches a
 * tank page through rearingOfRa1 or stockingOfMa2, opens an entry of the actions popup with
 * action(), fills the bottom sheet it shows, and usually confirms. Results are checked in the
 * StubServer records the app wrote, mostly looked up by tank id, and in the toast texts.
 * Navigation and finding helpers come from TankSteps. After each test closeAll tears the screens
 * down, and within a test dismiss closes the current sheet before the next action().
 */
package com.telvidor.bluhatchapp.ui.tankActions;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.tankActivity.TankSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.dialogs.AlertDialogFragment;
import com.telvidor.bluhatchapp.dialogs.ConfirmationAlertDialogFragment;
import com.telvidor.bluhatchapp.fragments.BaseActivitySelectionFagment;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.ui.processes.rearing.RearingFragment;
import com.telvidor.bluhatchapp.ui.processes.stocking.StockingFragment;
import com.telvidor.bluhatchapp.ui.sale.SaleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The actions menu of a stocked or rearing tank in the processes screen. */
@RunWith(RobolectricTestRunner.class)
public class TankActionsTest {

    @After
    public void close() {
        // Runs TankSteps.closeAll after every test, whether it passed or failed.
        closeAll();
    }

    /** Dashboard (nauplii batch Lagoon-N1) → Rearing → the rearing page of RA-1, its stages listed. */
    private static ProcessesActivity rearingOfRa1() {
        // An empty arrange step: nothing is changed before the screen opens.
        return rearingOfRa1(() -> { });
    }

    /** The same, with data arranged in the stand-in before the screen opens. */
    private static ProcessesActivity rearingOfRa1(Runnable arrange) {
        Activity main = ownerDashboard();
        // Arrange runs once the dashboard is up but before the batch is picked and the rearing
        // page loads, so the page reads the changed data.
        arrange.run();
        chooseBatch(main, false, "Lagoon-N1");
        ProcessesActivity p = (ProcessesActivity) open(main, R.id.include_dashboard_performance_lr, R.id.txt_rearing);
        RecyclerView stages = shown(p.getSupportFragmentManager(), RearingFragment.class).getView().findViewById(R.id.rcv_tank_stages);
        // Zoya-1 appearing in the stage list marks that RA-1's page has loaded.
        waitFor("the stages of RA-1", () -> row(stages, R.id.stage_name, "Zoya-1") != null);
        return p;
    }

    /** Dashboard (brood batch Lagoon-B1) → Stock → the stocking list → the stocking of MA-2 (30 males), open for editing. */
    private static ProcessesActivity stockingOfMa2() {
        Activity main = ownerDashboard();
        chooseBatch(main, true, "Lagoon-B1");
        ProcessesActivity p = (ProcessesActivity) open(main, 0, R.id.txt_stock);
        View v = shown(p.getSupportFragmentManager(), StockingFragment.class).getView();
        assertFalse(p.findViewById(R.id.show_activities).isShown());                      // no tank picked yet
        // Clicks the list text of the selection fragment labelled Stocking, compared ignoring
        // case; fragments without a view are skipped.
        for (Fragment f : p.getSupportFragmentManager().getFragments())
            if (f instanceof BaseActivitySelectionFagment && f.getView() != null && "Stocking".equalsIgnoreCase(text(f.getView(), R.id.selection_name)))
                f.getView().findViewById(R.id.selection_list_text_view).performClick();
        // Waits for both the list to exist and the custom dialog holding it to be shown.
        waitFor("the stocking list", () -> p.findViewById(R.id.stocking_list) != null && p.findViewById(R.id.custom_dialog).isShown());
        RecyclerView list = p.findViewById(R.id.stocking_list);
        waitFor("the stocking of MA-2", () -> row(list, R.id.tv_tank_name, "MA-2") != null);
        row(list, R.id.tv_tank_name, "MA-2").performClick();
        // The count field showing 30, MA-2's males, proves the picked stocking filled the form,
        // which also gives the actions icon its tank.
        waitFor("the stocking in the form", () -> "30".equals(text(v, R.id.et_count_edit)));
        return p;
    }

    /** The actions icon → an entry of the actions menu: the sheet it opens. */
    private static View action(ProcessesActivity p, int entry) {
        View icon = p.findViewById(R.id.show_activities);
        // Fails the test if the icon is hidden because no tank is on the page yet.
        assertTrue(icon.isShown());
        icon.performClick();
        // The menu is a PopupWindow, so it is read from the application shadow's latest popup
        // rather than from the activity's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        View item = menu.getContentView().findViewById(entry);
        // Visibility is checked before the click, since performClick would run a hidden entry's
        // listener all the same.
        assertEquals(View.VISIBLE, item.getVisibility());
        item.performClick();
        // Returns the view of the TankActionsBottomSheet the entry opened.
        return shown(p.getSupportFragmentManager(), TankActionsBottomSheet.class).getView();
    }

    private static void confirm(ProcessesActivity p) {
        // Presses the positive button of the confirmation dialog that an apply button opens.
        shown(p.getSupportFragmentManager(), ConfirmationAlertDialogFragment.class).getView().findViewById(R.id.btn_positive).performClick();
    }

    @Test
    public void shiftMovesNaupliiToAnEmptyTank() {
        ProcessesActivity p = rearingOfRa1();
        View s = action(p, R.id.shift_layout);
        assertEquals("RA-1", text(s, R.id.shift_tank_name));
        RecyclerView targets = s.findViewById(R.id.shift_tank_list);
        waitFor("RA-3 offered", () -> row(targets, R.id.shift_to_tank_name, "RA-3") != null);
        assertNull(row(targets, R.id.shift_to_tank_name, "RA-1"));                      // in use
        assertNull(row(targets, R.id.shift_to_tank_name, "MA-3"));                      // empty, but of the maturation section
        // The count is typed in millions into RA-3's row: 0.5 means 500000 nauplii.
        type(row(targets, R.id.shift_to_tank_name, "RA-3"), R.id.et_count, "0.5");       // millions
        // Available in RA-1 falls from 2 to 1.50 million as the count is typed.
        assertEquals("1.50", text(s, R.id.tv_avail_count));
        type(s, R.id.remarks, "Crowded tank");
        s.findViewById(R.id.apply_button_shift).performClick();
        confirm(p);

        waitFor("the shift done", () -> p.getString(R.string.tank_shifted_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // Rearing record 101 of RA-1 drops from 2000000 to 2000000 - 500000 = 1500000.
        assertEquals("1500000", StubServer.str(stub().get("bh/rearingdetails", 101).get("count")));
        // A new rearing record for tank 103 holds the 500000 moved and keeps RA-1's source batch
        // number.
        List<JsonObject> inRa3 = stub().find("bh/rearingdetails", Map.of("tank_id", List.of("103")));
        assertEquals(1, inRa3.size());
        assertEquals("500000", StubServer.str(inRa3.get(0).get("count")));
        assertEquals("SBN02MAR20251", StubServer.str(inRa3.get(0).get("source_batch_number")));
        // One SHFT transaction records the moved quantity and the target tank.
        List<JsonObject> moved = stub().find("bh/transactions", Map.of("action_name", List.of("SHFT")));
        assertEquals(1, moved.size());
        assertEquals("500000", StubServer.str(moved.get(0).get("naupli_quantity")));
        assertEquals("103", StubServer.str(moved.get(0).get("to")));
        // RA-3 now holds the shifted nauplii: it is in use with their count
        List<JsonObject> ra3 = stub().find("bh/tankprocess", Map.of("tank_id", List.of("103"), "process_id", List.of("12")));
        assertEquals(1, ra3.size());
        // The target's tank-process record points at the new rearing record through rearing_id.
        assertEquals(inRa3.get(0).get("id").getAsLong(), ra3.get(0).get("rearing_id").getAsLong());
    }

    @Test
    public void shiftAboveTheTanksCountIsRefused() {
        ProcessesActivity p = rearingOfRa1();
        View s = action(p, R.id.shift_layout);
        RecyclerView targets = s.findViewById(R.id.shift_tank_list);
        waitFor("RA-3 offered", () -> row(targets, R.id.shift_to_tank_name, "RA-3") != null);
        View ra3 = row(targets, R.id.shift_to_tank_name, "RA-3");
        type(ra3, R.id.et_count, "3");                                                     // 2 million in RA-1
        // The inline error appears as soon as 3 million exceeds the 2 million available.
        assertEquals(p.getString(R.string.less_than_equal_to_available), text(ra3, R.id.tv_invalid_count));
        s.findViewById(R.id.apply_button_shift).performClick();
        // idle() lets pending work run, so the absence checks below cannot pass merely because
        // nothing has happened yet.
        idle();

        // No confirmation dialog opened, RA-1 still holds 2000000, and tank 103 has no rearing
        // record.
        assertTrue(p.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ConfirmationAlertDialogFragment));
        assertEquals("2000000", StubServer.str(stub().get("bh/rearingdetails", 101).get("count")));
        assertTrue(stub().find("bh/rearingdetails", Map.of("tank_id", List.of("103"))).isEmpty());
    }

    @Test
    public void shiftFromTheStockingPageMovesMales() {
        ProcessesActivity p = stockingOfMa2();
        View s = action(p, R.id.shift_layout);
        assertEquals("MA-2", text(s, R.id.shift_tank_name));
        RecyclerView targets = s.findViewById(R.id.shift_tank_list);
        waitFor("MA-3 offered", () -> row(targets, R.id.shift_to_tank_name, "MA-3") != null);
        assertNull(row(targets, R.id.shift_to_tank_name, "RA-3"));                      // empty, but of the rearing section
        // Ten of MA-2's 30 males go to MA-3, typed as a plain count rather than in millions.
        type(row(targets, R.id.shift_to_tank_name, "MA-3"), R.id.et_count, "10");
        s.findViewById(R.id.apply_button_shift).performClick();
        confirm(p);

        waitFor("the shift done", () -> p.getString(R.string.tank_shifted_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // Stocking record 102 of MA-2 keeps 30 - 10 = 20.
        assertEquals("20", StubServer.str(stub().get("bh/stockingdetails", 102).get("count")));
        // The new stocking record for tank 101 holds the 10 males moved.
        List<JsonObject> inMa3 = stub().find("bh/stockingdetails", Map.of("tank_id", List.of("101")));
        assertEquals(1, inMa3.size());
        assertEquals("10", StubServer.str(inMa3.get(0).get("male_quantity")));
        JsonObject moved = stub().find("bh/transactions", Map.of("action_name", List.of("SHFT"))).get(0);
        assertEquals("10", StubServer.str(moved.get("male_quantity")));
        assertEquals("2", StubServer.str(moved.get("from")));

        // the abort then works on the 20 males left
        View abort = action(p, R.id.abort_layout);
        assertEquals("Count: 20", text(abort, R.id.tv_abort_tank_count));
        type(abort, R.id.reason_abort, "Tank leaking");
        abort.findViewById(R.id.apply_button_abort).performClick();
        confirm(p);
        waitFor("the abort done", () -> p.getString(R.string.tank_aborted_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // The ABRT transaction carries all 20 males left after the shift.
        assertEquals("20", StubServer.str(stub().find("bh/transactions", Map.of("action_name", List.of("ABRT"))).get(0).get("male_quantity")));
    }

    @Test
    public void abortNeedsAReasonAndEmptiesTheTank() {
        ProcessesActivity p = rearingOfRa1();
        View s = action(p, R.id.abort_layout);
        assertEquals("RA-1", text(s, R.id.abort_tank_name));
        // With the reason empty, apply only shows the inline error; no confirmation dialog is
        // opened.
        s.findViewById(R.id.apply_button_abort).performClick();
        assertEquals(p.getString(R.string.provide_a_reason_for_abort), text(s, R.id.invalid_reason));
        assertTrue(s.findViewById(R.id.invalid_reason).isShown());
        assertTrue(p.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ConfirmationAlertDialogFragment));

        type(s, R.id.reason_abort, "White spot seen");
        s.findViewById(R.id.apply_button_abort).performClick();
        confirm(p);
        waitFor("the abort done", () -> p.getString(R.string.tank_aborted_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // The abort marks rearing 101 and tankprocess 101 inactive, keeps the reason on the
        // rearing record, and writes one ABRT transaction for tank 3.
        JsonObject rearing = stub().get("bh/rearingdetails", 101);
        assertFalse(rearing.get("isActive").getAsBoolean());
        assertEquals("White spot seen", rearing.get("abort_reason").getAsString());
        assertFalse(stub().get("bh/tankprocess", 101).get("isActive").getAsBoolean());
        List<JsonObject> aborts = stub().find("bh/transactions", Map.of("action_name", List.of("ABRT")));
        assertEquals(1, aborts.size());
        assertEquals("3", StubServer.str(aborts.get(0).get("tank_id")));
    }

    @Test
    public void quickLogsAreRecordedForTheTank() {
        ProcessesActivity p = rearingOfRa1();
        // Feed entries are looked up by today's date in the form the app itself returns.
        String today = BhUtils.returnCurrentDate();

        View feed = action(p, R.id.feed_layout);
        assertEquals("RA-1", text(feed, R.id.feed_tank_name));
        // firstRow returns the first row of the sheet's tank list, whose fields are then filled.
        View row = firstRow(feed, R.id.feed_tank_list);
        select(row.findViewById(R.id.feed_type_spinner), "Artemia Cysts");
        type(row, R.id.et_quantity, "2500");                                            // grams
        feed.findViewById(R.id.apply_button_feed).performClick();
        waitFor("the feed recorded", () -> p.getString(R.string.feed_added_successfully).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject fed = stub().find("bh/feedlog", Map.of("tank_id", List.of("3"), "given_date", List.of(today))).get(0);
        // 2500 g typed is stored as 2500 / 1000 = 2.5.
        assertEquals(2.5, fed.get("feed_quantity").getAsDouble(), 0.001);
        // Exactly one stock transaction refers back to the feed log by its id.
        assertEquals(1, stub().find("mms/transactions", Map.of("source_transaction_id", List.of(fed.get("id").getAsString()))).size());
        // The sheet is closed so the next action() works on a fresh sheet.
        dismiss(p);

        View treatment = action(p, R.id.treatment_layout);
        row = firstRow(treatment, R.id.treatment_tank_list);
        select(row.findViewById(R.id.treatment_type_spinner), "EDTA");
        type(row, R.id.et_name, "Chelation");
        type(row, R.id.et_quantity, "3");
        select(row.findViewById(R.id.uom_type_spinner), "Kg");
        treatment.findViewById(R.id.apply_button_treatment).performClick();
        waitFor("the treatment recorded", () -> p.getString(R.string.treatment_added_successfully).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject treated = stub().find("bh/treatmentlog", Map.of("tank_id", List.of("3"))).get(0);
        assertEquals("Chelation", treated.get("name").getAsString());
        // Quantity 3 is stored as typed, with Kg chosen as its unit.
        assertEquals(3, treated.get("quantity").getAsDouble(), 0.001);
        dismiss(p);

        View observation = action(p, R.id.observation_layout);
        row = firstRow(observation, R.id.observation_list);
        select(row.findViewById(R.id.observation_type_spinner), "Gut Fullness");
        type(row, R.id.et_description, "Guts full");
        observation.findViewById(R.id.apply_button_observation).performClick();
        waitFor("the observation recorded", () -> p.getString(R.string.observation_added_successfully).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject observed = stub().find("bh/observationlogs", Map.of("tank_id", List.of("3"))).get(0);
        assertEquals("Guts full", observed.get("description").getAsString());
        assertEquals(4, observed.get("observation_type_id").getAsInt());
        dismiss(p);

        View water = action(p, R.id.water_layout);
        // Manual reading: the typed values are saved as one aqu/readings record for tank 3.
        type(water, R.id.et_ph, "7.6");
        type(water, R.id.et_temp, "28");
        type(water, R.id.et_sal, "30");
        type(water, R.id.et_do2, "5.2");
        water.findViewById(R.id.apply_water_quality).performClick();
        waitFor("the reading recorded", () -> p.getString(R.string.water_quality_record_added_successfully).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject reading = stub().find("aqu/readings", Map.of("tank_id", List.of("3"))).get(0);
        assertEquals(7.6, reading.get("pH").getAsDouble(), 0.001);
        assertEquals(5.2, reading.get("do2").getAsDouble(), 0.001);
        dismiss(p);

        // by the device: chosen in settings the first time, it then measures the tank
        View tested = action(p, R.id.water_layout);
        // With no device chosen yet, the trigger raises an alert; confirming it and picking a
        // device come before the second tap that takes a reading.
        tested.findViewById(R.id.iv_trigger_aqu).performClick();
        shown(p.getSupportFragmentManager(), AlertDialogFragment.class).getView().findViewById(R.id.btn_positive).performClick();
        pickDevice(p);
        tested.findViewById(R.id.iv_trigger_aqu).performClick();
        RecyclerView readings = tested.findViewById(R.id.water_quality_readings);
        // The device's values arrive asynchronously in the readings list; saving waits until it
        // has an entry.
        waitFor("the device's reading", () -> readings.getAdapter() != null && readings.getAdapter().getItemCount() > 0);
        tested.findViewById(R.id.apply_water_quality).performClick();
        // Waits for a second record for tank 3; its pH 7.9 and TAN 0.25 come from the device, not
        // from typing.
        waitFor("the second reading", () -> stub().find("aqu/readings", Map.of("tank_id", List.of("3"))).size() == 2);
        JsonObject measured = stub().find("aqu/readings", Map.of("tank_id", List.of("3"))).get(1);
        assertEquals(7.9, measured.get("pH").getAsDouble(), 0.001);
        assertEquals(0.25, measured.get("tan").getAsDouble(), 0.001);
    }

    @Test
    public void pcrReportNeedsAFieldAndIsAddedWithAFile() throws Exception {
        // PCR record 101 is deleted before the screen opens, so RA-1 has no report yet.
        ProcessesActivity p = rearingOfRa1(() -> stub().delete("bh/pcr", 101));             // a tank without a report yet
        View s = action(p, R.id.pcr_layout);
        assertEquals("RA-1", text(s, R.id.pcr_tank_name));
        // Size taken before the empty submit, to prove nothing was saved.
        int before = stub().all("bh/pcr").size();
        s.findViewById(R.id.add_pcr).performClick();
        idle();
        assertEquals(p.getString(R.string.enter_average_pl_size), text(s, R.id.invalid_et_avg_pl_size));
        assertTrue(s.findViewById(R.id.tv_set_error_pcr).isShown());
        assertEquals(before, stub().all("bh/pcr").size());

        type(s, R.id.et_avg_pl_size, "14");
        type(s, R.id.et_rostral_spines, "5-6");
        s.findViewById(R.id.wssv_negative).performClick();
        s.findViewById(R.id.upload_file).performClick();
        // Upload starts a GET_CONTENT picker for a result, which the test answers itself below.
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(p.getExternalCacheDir(), "bluHatch/gills.png");
        photo.getParentFile().mkdirs();
        // Writes 2048 bytes so a real file backs the provider URI; only its name is checked later.
        Files.write(photo.toPath(), new byte[2048]);
        // The authority must match a FileProvider the app declares, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(p, "com.telvidor.bluhatchapp.provider", photo);
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        assertEquals("gills.png", text(s, R.id.selected_file));
        s.findViewById(R.id.add_pcr).performClick();

        waitFor("the report added", () -> p.getString(R.string.pcr_report_added_successfully).equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> reports = stub().find("bh/pcr", Map.of("plr_tank", List.of("3")));
        // Takes the last record for tank 3, the one just added.
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals(14, report.get("average_pl_size").getAsDouble(), 0.001);
        assertEquals("5-6", report.get("rostral_spines").getAsString());
        assertFalse(report.get("WSSV").getAsBoolean());
        // file_path holds a JSON array as a string; the first entry's path ends in
        // PCR_Report/gills, without the .png.
        String attached = JsonParser.parseString(report.get("file_path").getAsString()).getAsJsonArray().get(0).getAsJsonObject().get("path").getAsString();
        assertTrue(attached, attached.endsWith("/PCR_Report/gills"));                     // where the upload put it
    }

    @Test
    public void pcrReportWithOnlyATestResultIsAdded() {
        ProcessesActivity p = rearingOfRa1(() -> stub().delete("bh/pcr", 101));
        View s = action(p, R.id.pcr_layout);
        // Only WSSV positive is chosen, with no average PL size, and the report is still added.
        s.findViewById(R.id.wssv_positive).performClick();
        s.findViewById(R.id.add_pcr).performClick();
        waitFor("the report added", () -> p.getString(R.string.pcr_report_added_successfully).equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> reports = stub().find("bh/pcr", Map.of("plr_tank", List.of("3")));
        assertTrue(reports.get(reports.size() - 1).get("WSSV").getAsBoolean());
    }

    @Test
    public void feedUnderAKilogramIsTakenFromStockInKg() {
        ProcessesActivity p = rearingOfRa1();
        View feed = action(p, R.id.feed_layout);
        View row = firstRow(feed, R.id.feed_tank_list);
        select(row.findViewById(R.id.feed_type_spinner), "Artemia Cysts");
        // 500 g, below a kilogram.
        type(row, R.id.et_quantity, "500");                                             // grams
        feed.findViewById(R.id.apply_button_feed).performClick();
        waitFor("the feed recorded", () -> p.getString(R.string.feed_added_successfully).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject fed = stub().find("bh/feedlog", Map.of("tank_id", List.of("3"))).get(0);
        JsonObject used = stub().find("mms/transactions", Map.of("source_transaction_id", List.of(fed.get("id").getAsString()))).get(0);
        // The stock transaction holds 0.5, the 500 g in kilograms.
        assertEquals(0.5, used.get("quantity").getAsDouble(), 0.001);
    }

    @Test
    public void saleOpensTheSaleScreenWithTheTank() throws Exception {
        ProcessesActivity p = rearingOfRa1();
        View icon = p.findViewById(R.id.show_activities);
        icon.performClick();
        // The sale entry starts an activity instead of opening a sheet, so the started intent is
        // read rather than a fragment.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sale_layout).performClick();
        Intent sale = shadowOf(p).getNextStartedActivity();
        assertEquals(SaleActivity.class.getName(), sale.getComponent().getClassName());
        // Read with default false, so the extra must be present and true.
        assertTrue(sale.getBooleanExtra("isFromPL", false));
        // saleData is a JSON string whose rearingDetails field is itself a JSON string, so it is
        // parsed twice.
        JSONObject tank = new JSONObject(new JSONObject(sale.getStringExtra("saleData")).getString("rearingDetails"));
        assertEquals("RA-1", tank.getString("tank_name"));
        assertEquals(3, tank.getInt("tank_id"));
    }

    // ---- steps ----------------------------------------------------------------------------------

    /** Picks a batch in the dashboard's batch spinner, on its brood or nauplii tab. */
    private static void chooseBatch(Activity main, boolean brood, String name) {
        // The tab decides whether the spinner lists brood or nauplii batches.
        main.findViewById(brood ? R.id.txt_by_brood : R.id.txt_by_nauplii).performClick();
        idle();
        Spinner spinner = main.findViewById(R.id.batches_spinner);
        // A one-element array lets the lambda change the index and leave it for setSelection
        // afterwards.
        int[] at = new int[1];
        waitFor("the batch " + name, () -> {
            // Scans from the last item down; on a match at[0] holds its index, and if none matches
            // the wait keeps polling.
            for (at[0] = spinner.getCount() - 1; at[0] >= 0; at[0]--) if (name.equals(String.valueOf(spinner.getItemAtPosition(at[0])))) return true;
            return false;
        });
        spinner.setSelection(at[0]);
        // Waits for the selection to take, then idles so the work it triggers finishes.
        waitFor(name + " chosen", () -> name.equals(String.valueOf(spinner.getSelectedItem())));
        idle();
    }

    /** Closes the open actions sheet. */
    private static void dismiss(ProcessesActivity p) {
        for (Fragment f : p.getSupportFragmentManager().getFragments())
            if (f instanceof TankActionsBottomSheet) ((TankActionsBottomSheet) f).dismissAllowingStateLoss();
        idle();
    }
}
