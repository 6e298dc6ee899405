/*
 * Drives the tank activity screen under Robolectric against a stub server. screen() opens the
 * screen from the owner dashboard, optionally after arranging records, picks a batch and returns
 * one tab's fragment; tab 0 is feed, 1 treatment, 2 observation and 3 water quality. Each test
 * opens a tank's bottom sheet as a child fragment of that tab, fills its rows, and taps done and
 * then save. It then checks the stored logs, the store transactions they issue and the totals
 * shown on the tank list. ready() holds the sheets back until types and data are loaded, and
 * closeAll runs after every test.
 */
package com.telvidor.bluhatchapp.ui.tankActivity;

import static com.telvidor.bluhatchapp.TestSupport.visibleTexts;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.tankActivity.TankSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.adapters.AddTreatmentAdapter;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenStateType;
import com.telvidor.bluhatchapp.dialogs.AlertDialogFragment;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.ui.settings.SettingsActivity;
import com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.TankFeedActivityFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.create.AddFeedLogBsFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.observation.TankObservationActivityFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.observation.create.AddObservationLogBsFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.treatment.TankTreatmentActivityFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.treatment.create.AddTreatmentLogsBsFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.TankWaterQualityActivityFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.create.AddWaterQualityLogsBsFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.detail.WaterQualityReadingLogBs;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The day's feed, treatment, observation and water-quality logs of the tanks of a batch. */
@RunWith(RobolectricTestRunner.class)
public class TankActivityTest {

    /** Dashboard → "Maturation activity" (or the rearing panel's "Rearing activity") → the batch's tanks on a tab. */
    private static <T extends Fragment> T screen(boolean rearing, String batch, int tab, Class<T> type) {
        // The no-op arrangement makes this the plain form of the overload below.
        return screen(rearing, batch, tab, type, () -> { });
    }

    /** The same, with data arranged in the stand-in before the screen opens. */
    private static <T extends Fragment> T screen(boolean rearing, String batch, int tab, Class<T> type, Runnable arrange) {
        Activity main = ownerDashboard();
        // Arranged data goes in after the dashboard is up but before the tank screen opens, so the
        // screen finds it when it loads.
        arrange.run();
        // The rearing path goes through the rearing panel included in the dashboard. The
        // maturation path passes 0 for the panel and taps the dashboard's own text.
        FragmentActivity a = (FragmentActivity) (rearing ? open(main, R.id.include_dashboard_performance_lr, R.id.txt_rearing_activity)
                : open(main, 0, R.id.txt_maturation_activity));
        assertTrue(a instanceof TankActivity);
        // The feed tab is the one shown on opening. Its first batch's data must be in before
        // pickBatch switches to the wanted batch.
        TankActivityBaseFragment first = shown(a.getSupportFragmentManager(), TankFeedActivityFragment.class);
        waitFor("the tanks of the first batch", () -> first.currentViewModel().tankActivityDataLive.getValue() != null);
        pickBatch(a, batch);
        // Tab 0 is already on screen, so it is only looked up; any other tab is switched to by its
        // index.
        return tab == 0 ? shown(a.getSupportFragmentManager(), type) : tab(a, tab, type);
    }

    @After
    public void close() {
        // Runs after every test, whether the test passed or failed.
        closeAll();
    }

    private static RecyclerView tanks(Fragment f) {
        // Every tab fragment lists its tanks in the same rv_feed_tanks view, so this one lookup
        // serves all four tabs.
        return f.getView().findViewById(R.id.rv_feed_tanks);
    }

    /**
     * Waits for what a tab's sheets rest on: its view model's types and units (the named fields, loaded once
     * the view model is made; a sheet opened before has none) and the batch's tanks for the date, listed.
     */
    private static void ready(TankActivityBaseFragment f, String... fields) {
        for (String field : fields) typesLoaded(f, field);
        // The list counts as ready only when the data is in and the screen state has also reached
        // its data state, not merely when the live value is set.
        waitFor("the tank list", () -> f.currentViewModel().tankActivityDataLive.getValue() != null
                && f.currentViewModel().screenStateLive.getValue().getCurrentState() == ScreenStateType.STATE_DATA);
    }

    private static View sheet(Fragment f, Class<? extends Fragment> type) {
        // Sheets are looked up in the tab's child fragment manager, not in the activity's.
        return shown(f.getChildFragmentManager(), type).getView();
    }

    private static List<JsonObject> logs(String coll, long tank) {
        // The tank id is matched as a string and the given date as today's, so seeded logs of
        // other days are left out.
        return stub().find(coll, Map.of("tank_id", List.of(String.valueOf(tank)), "given_date", List.of(BhUtils.returnCurrentDate())));
    }

    @Test
    public void feedLogIsAddedAppliedToAnotherTankAndUpdated() {
        TankFeedActivityFragment f = screen(false, "Lagoon-B1", 0, TankFeedActivityFragment.class, TankSteps::stockMa1);
        RecyclerView tanks = tanks(f);
        ready(f, "feedTypes", "uomList");
        tank(tanks, "MA-1");
        // Tapping MA-2 opens its feed sheet, which is fetched from the tab's child fragments just
        // below.
        tank(tanks, "MA-2").performClick();
        View s = sheet(f, AddFeedLogBsFragment.class);
        View row = firstRow(s, R.id.rv_feed_logs);
        type(row, R.id.et_feed_qty, "1.5");
        choose(row.findViewById(R.id.et_feed_uom), "Kg");
        s.findViewById(R.id.btn_done).performClick();
        // After done, apply lists the batch's other tanks; ticking MA-1 sends the same log to that
        // tank on save.
        s.findViewById(R.id.iv_apply).performClick();
        CheckBox ma1 = row(s.findViewById(R.id.rv_tanks), R.id.chk_tank, "MA-1").findViewById(R.id.chk_tank);
        ma1.setChecked(true);
        s.findViewById(R.id.btn_save).performClick();

        // Both totals must reach 1.5: the log saved for MA-2 and the one applied to MA-1.
        waitFor("both tanks fed", () -> "1.5".equals(total(tanks, "MA-2")) && "1.5".equals(total(tanks, "MA-1")));
        assertEquals(1, logs("bh/feedlog", 1).size());
        JsonObject log = logs("bh/feedlog", 2).get(0);
        assertEquals("Kg", log.get("feed_uom").getAsString());
        assertEquals("SBN01MAR20251", log.get("source_batch_number").getAsString());
        // the feed consumed leaves the store
        List<JsonObject> issued = stub().find("mms/transactions", Map.of("source_transaction_id", List.of(log.get("id").getAsString())));
        // Exactly one store transaction is linked to the new log through source_transaction_id,
        // and it carries the logged 1.5.
        assertEquals(1, issued.size());
        assertEquals(1.5, issued.get(0).get("quantity").getAsDouble(), 0.001);
        assertEquals(3, issued.get(0).get("transaction_type_id").getAsInt());

        // the tank's log opens for update
        tank(tanks, "MA-2").performClick();
        // Tapping the fed tank now opens the sheet on its saved log, so the typed quantity
        // replaces 1.5.
        View u = sheet(f, AddFeedLogBsFragment.class);
        type(firstRow(u, R.id.rv_feed_logs), R.id.et_feed_qty, "2.5");
        u.findViewById(R.id.btn_done).performClick();
        u.findViewById(R.id.btn_save).performClick();
        waitFor("MA-2 shows the new quantity", () -> "2.5".equals(total(tanks, "MA-2")));
        assertEquals(2.5, stub().get("bh/feedlog", log.get("id").getAsLong()).get("feed_quantity").getAsDouble(), 0.001);
        // MA-1's applied log is a separate record, so the update of MA-2 leaves its 1.5 as it was.
        assertEquals("1.5", total(tanks, "MA-1"));
        // the update takes from the store only what it added
        issued = stub().find("mms/transactions", Map.of("source_transaction_id", List.of(log.get("id").getAsString())));
        assertEquals(2, issued.size());
        // The second transaction holds only the difference: 2.5 typed over 1.5 issues 1.0, not
        // another 2.5.
        assertEquals(1.0, issued.get(1).get("quantity").getAsDouble(), 0.001);
    }

    @Test
    public void deletedFeedLogLeavesTheList() {
        // fedToday(2) gives MA-2 a log for today, so its total reads 2 before the delete.
        TankFeedActivityFragment f = screen(false, "Lagoon-B1", 0, TankFeedActivityFragment.class, () -> fedToday(2));
        RecyclerView tanks = tanks(f);
        waitFor("MA-2 fed today", () -> "2".equals(total(tanks, "MA-2")));

        row(tanks, R.id.txt_tank_name, "MA-2").findViewById(R.id.iv_delete_tank).performClick();
        // The confirmation is the latest dialog Robolectric recorded, and its positive button
        // carries out the delete.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("Delete the feed logs of MA-2?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An empty total means no log of today is left on the row, and the row's delete icon is
        // then hidden.
        waitFor("the log gone", () -> "".equals(total(tanks, "MA-2")));
        assertTrue(logs("bh/feedlog", 2).isEmpty());
        assertEquals(View.GONE, row(tanks, R.id.txt_tank_name, "MA-2").findViewById(R.id.iv_delete_tank).getVisibility());
        assertEquals(1, stub().all("bh/feedlog").size());                               // the log of another day stays
    }

    /** MA-2's seeded feed log, given again today at 08:00 with the given quantity (Kg): the stored copy. */
    private static JsonObject fedToday(double qty) {
        // deepCopy leaves the seeded record untouched. Removing the id lets insert give the copy a
        // new one, while given_time and the other fields stay those of the seeded log.
        JsonObject today = stub().get("bh/feedlog", 2101).deepCopy();
        today.remove("id");
        today.addProperty("given_date", BhUtils.returnCurrentDate());
        today.addProperty("feed_quantity", qty);
        // The inserted copy is returned with its new id so that tests can read the record back.
        return stub().insert("bh/feedlog", today);
    }

    /** Taps done and then save on a feed sheet, and waits for the save. */
    private static void doneAndSave(TankFeedActivityFragment f, View s) {
        s.findViewById(R.id.btn_done).performClick();
        s.findViewById(R.id.btn_save).performClick();
        // The wait looks for the saved message among the activity's visible texts, so the reads
        // that follow see the stored result.
        waitFor("the feed saved", () -> visibleTexts(f.getActivity()).contains(f.getString(R.string.feed_data_saved)));
    }

    /** A loaded feed log removed on the update sheet and brought back by its reset is saved, not deleted. */
    @Test
    public void feedLogRemovedThenResetIsKept() {
        // A one-element array lets the arrange lambda hand back the record, because a lambda
        // cannot assign a local variable.
        JsonObject[] log = new JsonObject[1];
        TankFeedActivityFragment f = screen(false, "Lagoon-B1", 0, TankFeedActivityFragment.class, () -> log[0] = fedToday(2));
        ready(f, "feedTypes", "uomList");
        tank(tanks(f), "MA-2").performClick();
        View s = sheet(f, AddFeedLogBsFragment.class);
        // Deleting the only row and then resetting must restore the loaded log, so the save has to
        // update it rather than delete it.
        firstRow(s, R.id.rv_feed_logs).findViewById(R.id.iv_delete_feed_log).performClick();
        s.findViewById(R.id.iv_reset).performClick();                                 // the log is back on the sheet
        assertEquals("2", text(firstRow(s, R.id.rv_feed_logs), R.id.et_feed_qty));
        doneAndSave(f, s);
        JsonObject kept = stub().get("bh/feedlog", log[0].get("id").getAsLong());
        // The message names the failure: a null record means the save deleted the log.
        assertTrue("the log is deleted", kept != null);
        assertEquals(2, kept.get("feed_quantity").getAsDouble(), 0.001);
    }

    /** A feed log of 2.456 Kg opened for update and saved unchanged keeps its quantity and its time. */
    @Test
    public void feedLogSavedUnchangedKeepsItsQuantityAndTime() {
        JsonObject[] log = new JsonObject[1];
        TankFeedActivityFragment f = screen(false, "Lagoon-B1", 0, TankFeedActivityFragment.class, () -> log[0] = fedToday(2.456));
        ready(f, "feedTypes", "uomList");
        tank(tanks(f), "MA-2").performClick();
        View s = sheet(f, AddFeedLogBsFragment.class);
        firstRow(s, R.id.rv_feed_logs);
        doneAndSave(f, s);
        JsonObject stored = stub().get("bh/feedlog", log[0].get("id").getAsLong());
        // The tolerance of 0.0001 catches rounding on the way, since 2.456 saved as 2.46 would
        // fail here.
        assertEquals(2.456, stored.get("feed_quantity").getAsDouble(), 0.0001);
        // 08:00:00 is the time fedToday copies from the seeded log, so an unchanged save must not
        // stamp a new time.
        assertEquals("08:00:00", stored.get("given_time").getAsString());
    }

    /** Where the decimal separator is a comma, a feed log of 2.5 Kg opened for update takes the quantity typed over it. */
    @Test
    public void feedLogIsUpdatedWhereTheDecimalSeparatorIsAComma() {
        JsonObject[] log = new JsonObject[1];
        TankFeedActivityFragment f = screen(false, "Lagoon-B1", 0, TankFeedActivityFragment.class, () -> log[0] = fedToday(2.5));
        ready(f, "feedTypes", "uomList");
        java.util.Locale locale = java.util.Locale.getDefault();
        // Under the German default locale decimals are written with a comma, so the sheet parses
        // and formats quantities with that separator.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            tank(tanks(f), "MA-2").performClick();
            View s = sheet(f, AddFeedLogBsFragment.class);
            type(firstRow(s, R.id.rv_feed_logs), R.id.et_feed_qty, "3");
            doneAndSave(f, s);
        } finally {
            // Restoring the previous default in finally keeps a failing step from leaving later
            // tests in the German locale.
            java.util.Locale.setDefault(locale);
        }
        // The typed 3 must replace 2.5 in the stored record.
        assertEquals(3, stub().get("bh/feedlog", log[0].get("id").getAsLong()).get("feed_quantity").getAsDouble(), 0.001);
    }

    /** A feed sheet left open as the screen is made again (as on a rotation) is closed, not a crash. */
    @Test
    public void feedSheetClosesWhenTheScreenIsRecreated() {
        TankFeedActivityFragment f = screen(false, "Lagoon-B1", 0, TankFeedActivityFragment.class);
        ready(f, "feedTypes", "uomList");
        sheetClosesWhenRecreated(f, AddFeedLogBsFragment.class);
    }

    /** A sheet without rows is refused with its message, and a feed log needs a unit. */
    @Test
    public void sheetsRefuseMissingRowsAndUnits() {
        TankFeedActivityFragment f = screen(false, "Lagoon-B1", 0, TankFeedActivityFragment.class);
        FragmentActivity a = f.getActivity();
        ready(f, "feedTypes", "uomList");
        tank(tanks(f), "MA-2").performClick();
        View s = sheet(f, AddFeedLogBsFragment.class);
        type(firstRow(s, R.id.rv_feed_logs), R.id.et_feed_qty, "2");
        s.findViewById(R.id.btn_done).performClick();
        // Done on a row that has a quantity but no unit is refused with a toast.
        assertEquals("Please select units", ShadowToast.getTextOfLatestToast());
        firstRow(s, R.id.rv_feed_logs).findViewById(R.id.iv_delete_feed_log).performClick();
        s.findViewById(R.id.btn_done).performClick();
        // With the only row deleted, done is refused with the no-logs message, and the button
        // stays visible because the sheet does not move on.
        assertEquals(f.getString(R.string.error_no_feed_logs_added), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, s.findViewById(R.id.btn_done).getVisibility());
        ((AddFeedLogBsFragment) shown(f.getChildFragmentManager(), AddFeedLogBsFragment.class)).dismiss();

        // The feed sheet is dismissed first, so the treatment tab's sheet is the one found as
        // shown.
        TankTreatmentActivityFragment t = tab(a, 1, TankTreatmentActivityFragment.class);
        ready(t, "treatmentTypes", "uomList");
        tank(tanks(t), "MA-2").performClick();
        View ts = sheet(t, AddTreatmentLogsBsFragment.class);
        firstRow(ts, R.id.rv_feed_logs).findViewById(R.id.iv_delete_treatment_log).performClick();
        ts.findViewById(R.id.btn_done).performClick();
        assertEquals(a.getString(R.string.error_no_treatment_logs_added), ShadowToast.getTextOfLatestToast());
        ((AddTreatmentLogsBsFragment) shown(t.getChildFragmentManager(), AddTreatmentLogsBsFragment.class)).dismiss();

        TankWaterQualityActivityFragment w = tab(a, 3, TankWaterQualityActivityFragment.class);
        ready(w);
        tank(tanks(w), "MA-2").performClick();
        View ws = sheet(w, AddWaterQualityLogsBsFragment.class);
        RecyclerView params = ws.findViewById(R.id.rv_reading_logs);
        // The water-quality sheet starts with four parameter rows. Each pass removes the first row
        // and waits for the count to drop, from 3 down to 0, before the next tap.
        for (int i = 4; i > 0; i--) {
            // left is fixed for each pass because the polling lambda needs an effectively final
            // value.
            int left = i - 1;
            firstRow(ws, R.id.rv_reading_logs).findViewById(R.id.iv_delete_reading).performClick();
            waitFor(left + " parameters left", () -> params.getAdapter().getItemCount() == left);
        }
        ws.findViewById(R.id.btn_done).performClick();
        assertEquals(a.getString(R.string.error_no_readings_added), ShadowToast.getTextOfLatestToast());
        // One feed log and no treatment log are left, so none of the refused sheets stored
        // anything.
        assertTrue(stub().all("bh/feedlog").size() == 1 && stub().all("bh/treatmentlog").isEmpty());
    }

    @Test
    public void treatmentLogIsAddedToARearingTank() {
        // The rearing path with batch Lagoon-N1 lands on tank RA-1, which is tank_id 3 in the
        // queries below.
        TankTreatmentActivityFragment f = screen(true, "Lagoon-N1", 1, TankTreatmentActivityFragment.class);
        RecyclerView tanks = tanks(f);
        ready(f, "treatmentTypes", "uomList");
        tank(tanks, "RA-1").performClick();
        View s = sheet(f, AddTreatmentLogsBsFragment.class);
        View row = firstRow(s, R.id.rv_feed_logs);
        select(row.findViewById(R.id.spn_treatment_type), "EDTA");                     // kept in Kg
        assertEquals("Kg", text(row, R.id.et_treatment_uom));
        // 2500 is typed while EDTA's Kg is still set and is then moved to Gram, so the save stores
        // it as 2.5 Kg.
        type(row, R.id.et_treatment_qty, "2500");
        choose(row.findViewById(R.id.et_treatment_uom), "Gram");
        type(row, R.id.et_treatment_name, "Chelation");
        // a second row changes its type from the first (Probiotic WS, in Gram) to Formalin: its unit follows
        s.findViewById(R.id.iv_add_new_treatment_log).performClick();
        RecyclerView rows = s.findViewById(R.id.rv_feed_logs);
        // The new row exists only after a layout pass, so the list is laid out inside each poll.
        waitFor("a second row", () -> { layout(rows); return rows.getChildCount() == 2; });
        View second = rows.getChildAt(1);
        select(second.findViewById(R.id.spn_treatment_type), "Formalin");
        type(second, R.id.et_treatment_qty, "2");
        type(second, R.id.et_treatment_name, "Disinfection");
        s.findViewById(R.id.btn_done).performClick();
        s.findViewById(R.id.btn_save).performClick();

        waitFor("RA-1 treated", () -> visibleTexts(f.getActivity()).contains(f.getString(R.string.treatment_added_successfully)));
        List<JsonObject> stored = stub().find("bh/treatmentlog", Map.of("tank_id", List.of("3")));
        assertEquals(2.5, stored.get(0).get("quantity").getAsDouble(), 0.001);          // 2500 Gram, stored in EDTA's Kg
        assertEquals("Kg", stored.get(0).get("treatment_uom").getAsString());
        assertEquals(2, stored.get(1).get("quantity").getAsDouble(), 0.001);
        assertEquals("Liter", stored.get(1).get("treatment_uom").getAsString());
        assertEquals("SBN02MAR20251", stored.get(0).get("source_batch_number").getAsString());
        assertEquals(12, stored.get(0).get("process_id").getAsInt());
        // Two logs are stored for RA-1, one for each row, in the order of the rows.
        assertEquals(2, stored.size());
        // Only the first log's store transaction is counted here; the second is checked after the
        // edit.
        assertEquals(1, stub().find("mms/transactions", Map.of("source_transaction_id", List.of(stored.get(0).get("id").getAsString()))).size());

        // an edit takes from the store only what it changed; an unchanged log takes nothing
        waitFor("RA-1 shows its 2.5 Kg and 2 Liter", () -> "4.5".equals(total(tanks, "RA-1")));
        // The total adds the two logs, 2.5 Kg and 2 Liter, to 4.5. The edit waits for that total
        // so the sheet opens on the saved logs.
        tank(tanks, "RA-1").performClick();
        View u = sheet(f, AddTreatmentLogsBsFragment.class);
        // The Chelation row is found by its name rather than its place, and its quantity goes from
        // 2.5 to 3.
        type(row(u.findViewById(R.id.rv_feed_logs), R.id.et_treatment_name, "Chelation"), R.id.et_treatment_qty, "3");
        u.findViewById(R.id.btn_done).performClick();
        u.findViewById(R.id.btn_save).performClick();
        Map<String, List<String>> edta = Map.of("source_transaction_id", List.of(stored.get(0).get("id").getAsString()));
        waitFor("the change issued", () -> stub().find("mms/transactions", edta).size() == 2);
        // The second transaction is the change only: 3 less 2.5 issues 0.5.
        assertEquals(0.5, stub().find("mms/transactions", edta).get(1).get("quantity").getAsDouble(), 0.001);
        // The Disinfection log was not changed, so it still has only its first transaction.
        assertEquals(1, stub().find("mms/transactions", Map.of("source_transaction_id", List.of(stored.get(1).get("id").getAsString()))).size());
    }

    @Test
    public void observationLogIsAddedAndDeleted() {
        TankObservationActivityFragment f = screen(false, "Lagoon-B1", 2, TankObservationActivityFragment.class);
        RecyclerView tanks = tanks(f);
        ready(f, "observationTypes");
        tank(tanks, "MA-2").performClick();
        View s = sheet(f, AddObservationLogBsFragment.class);
        // Only the description is typed; the row's observation type is left as the sheet sets it.
        type(firstRow(s, R.id.rv_feed_logs), R.id.et_observation, "Active swimming");
        s.findViewById(R.id.btn_done).performClick();
        s.findViewById(R.id.btn_save).performClick();

        // The saved observation shows on MA-2's row under the Moulting type, so the wait polls for
        // that type row.
        waitFor("MA-2 shows its observation", () -> row(tanks, R.id.txt_tank_name, "MA-2") != null
                && row(row(tanks, R.id.txt_tank_name, "MA-2").findViewById(R.id.rv_feed_types), R.id.txt_type, "Moulting") != null);
        List<JsonObject> stored = stub().find("bh/observationlogs", Map.of("tank_id", List.of("2"), "date", List.of(BhUtils.returnCurrentDate())));
        assertEquals(1, stored.size());
        assertEquals("Active swimming", stored.get(0).get("description").getAsString());

        // The row's delete asks for confirmation, and the positive button removes the tank's
        // observation of today.
        row(tanks, R.id.txt_tank_name, "MA-2").findViewById(R.id.iv_delete_tank).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the observation gone", () -> row(row(tanks, R.id.txt_tank_name, "MA-2").findViewById(R.id.rv_feed_types), R.id.txt_type, "Moulting") == null);
        // The stored record is gone, and the seeded one of another day is the only one left.
        assertNull(stub().get("bh/observationlogs", stored.get(0).get("id").getAsLong()));
        assertEquals(1, stub().all("bh/observationlogs").size());                  // the seeded one of another day stays
    }

    /** Deleting observations that another phone removed first tells the user that it failed. */
    @Test
    public void failedObservationDeleteIsReported() {
        TankObservationActivityFragment f = screen(false, "Lagoon-B1", 2, TankObservationActivityFragment.class, () -> {
            JsonObject today = stub().get("bh/observationlogs", 2101).deepCopy();          // the seeded log, made again today
            today.remove("id");
            today.addProperty("date", BhUtils.returnCurrentDate());
            stub().insert("bh/observationlogs", today);
        });
        RecyclerView tanks = tanks(f);
        waitFor("MA-2's observation", () -> row(tanks, R.id.txt_tank_name, "MA-2") != null
                && row(row(tanks, R.id.txt_tank_name, "MA-2").findViewById(R.id.rv_feed_types), R.id.txt_type, "Moulting") != null);
        // all() lists the copy made today after the seeded record. Removing it behind the screen's
        // back makes the screen's own delete fail.
        stub().delete("bh/observationlogs", stub().all("bh/observationlogs").get(1).get("id").getAsLong());

        row(tanks, R.id.txt_tank_name, "MA-2").findViewById(R.id.iv_delete_tank).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Any toast counts: the check is that the failure is reported, not how it is worded.
        waitFor("the failure told", () -> ShadowToast.getTextOfLatestToast() != null);
    }

    /** An observation sheet left open as the screen is made again (as on a rotation) is closed, not a crash. */
    @Test
    public void observationSheetClosesWhenTheScreenIsRecreated() {
        TankObservationActivityFragment f = screen(false, "Lagoon-B1", 2, TankObservationActivityFragment.class);
        ready(f, "observationTypes");
        sheetClosesWhenRecreated(f, AddObservationLogBsFragment.class);
    }

    /** Opens MA-2's sheet on a tab, makes the screen again (as on a rotation) and waits for the sheet to close. */
    private static void sheetClosesWhenRecreated(TankActivityBaseFragment f, Class<? extends Fragment> type) {
        tank(tanks(f), "MA-2").performClick();
        sheet(f, type);
        // recreate gives a new activity, so the tab is looked up again in it rather than used from
        // the old activity.
        FragmentActivity again = (FragmentActivity) TestSupport.recreate(f.getActivity());
        Fragment tab = shown(again.getSupportFragmentManager(), f.getClass());
        // The wait ends once the new tab has no child fragment of the given sheet type.
        waitFor("the sheet closed", () -> tab.getChildFragmentManager().getFragments().stream().noneMatch(type::isInstance));
    }

    /** MA-2 treated today with 2.5 Kg of EDTA, as an earlier save leaves it. */
    private static void treatMa2() {
        // Fields as a saved treatment leaves them: today's date at 08:00, 2.5 in Kg, named
        // Chelation.
        JsonObject log = new JsonObject();
        log.addProperty("tank_id", 2);
        log.addProperty("process_id", 1);
        log.addProperty("source_batch_number", "SBN01MAR20251");
        log.addProperty("source_batch_alias", "Lagoon-B1");
        log.addProperty("treatment_date", BhUtils.returnCurrentDate());
        log.addProperty("treatment_time", "08:00:00");
        log.addProperty("treatment_type_id", 5);
        log.addProperty("quantity", 2.5);
        log.addProperty("treatment_uom", "Kg");
        log.addProperty("name", "Chelation");
        log.addProperty("activity_master_id", 3);
        stub().insert("bh/treatmentlog", log);
    }

    /** A treatment log removed in its edit sheet and brought back by reset is kept by the save. */
    @Test
    public void treatmentLogBroughtBackByResetIsKept() {
        // treatMa2 runs as the arrange step, so the log already exists when the screen first
        // loads.
        TankTreatmentActivityFragment f = screen(false, "Lagoon-B1", 1, TankTreatmentActivityFragment.class, TankActivityTest::treatMa2);
        // The arranged log is the only treatment log, so index 0 gives its id.
        long id = stub().all("bh/treatmentlog").get(0).get("id").getAsLong();
        ready(f, "treatmentTypes", "uomList");
        tank(tanks(f), "MA-2").performClick();
        View s = sheet(f, AddTreatmentLogsBsFragment.class);
        firstRow(s, R.id.rv_feed_logs).findViewById(R.id.iv_delete_treatment_log).performClick();
        s.findViewById(R.id.iv_reset).performClick();
        // The restored row takes a new quantity, and the save must update that same record to 3.
        type(firstRow(s, R.id.rv_feed_logs), R.id.et_treatment_qty, "3");
        s.findViewById(R.id.btn_done).performClick();
        s.findViewById(R.id.btn_save).performClick();
        waitFor("the save", () -> visibleTexts(f.getActivity()).contains(f.getString(R.string.treatment_added_successfully)));
        assertTrue("the log is kept", stub().get("bh/treatmentlog", id) != null);
        assertEquals(3, stub().get("bh/treatmentlog", id).get("quantity").getAsDouble(), 0.001);
    }

    /** A treatment given in Kg is listed under its type in Gram, the unit of the figure shown. */
    @Test
    public void treatmentInKgIsListedInGram() {
        TankTreatmentActivityFragment f = screen(false, "Lagoon-B1", 1, TankTreatmentActivityFragment.class, TankActivityTest::treatMa2);
        RecyclerView tanks = tanks(f);
        // 2.5 on the tank row is the total in the log's Kg.
        waitFor("MA-2 treated", () -> "2.5".equals(total(tanks, "MA-2")));
        View edta = row(tank(tanks, "MA-2").findViewById(R.id.rv_feed_types), R.id.txt_type, "EDTA");
        // The same 2.5 Kg is listed under EDTA as 2500.00 Gram: a thousand times the Kg figure,
        // with two decimals.
        assertEquals("2500.00 Gram", text(edta, R.id.txt_cumulative_value));
    }

    /** A treatment quantity cleared after Done is refused by the save, not sent as zero. */
    @Test
    public void treatmentQuantityClearedAfterDoneIsNotSaved() {
        TankTreatmentActivityFragment f = screen(false, "Lagoon-B1", 1, TankTreatmentActivityFragment.class);
        ready(f, "treatmentTypes", "uomList");
        tank(tanks(f), "MA-2").performClick();
        View s = sheet(f, AddTreatmentLogsBsFragment.class);
        type(firstRow(s, R.id.rv_feed_logs), R.id.et_treatment_qty, "2");
        s.findViewById(R.id.btn_done).performClick();
        // Clearing the field after done leaves an empty quantity that the save must catch by
        // itself.
        type(firstRow(s, R.id.rv_feed_logs), R.id.et_treatment_qty, "");
        s.findViewById(R.id.btn_save).performClick();
        // The row's invalid-quantity error shows, and nothing is stored on the server.
        assertEquals(View.VISIBLE, firstRow(s, R.id.rv_feed_logs).findViewById(R.id.txt_invalid_qty_error).getVisibility());
        assertTrue(stub().all("bh/treatmentlog").isEmpty());
    }

    /** A treatment sheet left open as the screen is made again (as on a rotation) is closed, not a crash. */
    @Test
    public void treatmentSheetClosesWhenTheScreenIsRecreated() {
        TankTreatmentActivityFragment f = screen(false, "Lagoon-B1", 1, TankTreatmentActivityFragment.class);
        ready(f, "treatmentTypes", "uomList");
        sheetClosesWhenRecreated(f, AddTreatmentLogsBsFragment.class);
    }

    /** A unit picked on a new treatment row stays when the row is shown again after its time is picked. */
    @Test
    public void treatmentUnitIsKeptWhenItsTimeIsPicked() {
        TankTreatmentActivityFragment f = screen(false, "Lagoon-B1", 1, TankTreatmentActivityFragment.class);
        ready(f, "treatmentTypes", "uomList");
        tank(tanks(f), "MA-2").performClick();
        View s = sheet(f, AddTreatmentLogsBsFragment.class);
        View row = firstRow(s, R.id.rv_feed_logs);
        select(row.findViewById(R.id.spn_treatment_type), "EDTA");
        // Gram is chosen before the quantity is typed, so 2500 is read in Gram.
        choose(row.findViewById(R.id.et_treatment_uom), "Gram");
        type(row, R.id.et_treatment_qty, "2500");
        type(row, R.id.et_treatment_name, "Chelation");
        // The time picker opens in the sheet's own child fragment manager, and its OK button
        // accepts the time it shows.
        row.findViewById(R.id.iv_time).performClick();
        shown(shown(f.getChildFragmentManager(), AddTreatmentLogsBsFragment.class).getChildFragmentManager(), MaterialTimePicker.class)
                .getView().findViewById(R.id.material_timepicker_ok_button).performClick();
        // Laying out binds the rows again, which is where a lost unit would come back as Kg.
        layout(s);
        s.findViewById(R.id.btn_done).performClick();
        s.findViewById(R.id.btn_save).performClick();
        waitFor("MA-2 treated", () -> visibleTexts(f.getActivity()).contains(f.getString(R.string.treatment_added_successfully)));
        // Had the unit reverted to Kg, the stored quantity would be 2500 instead of 2.5.
        JsonObject stored = stub().all("bh/treatmentlog").get(0);
        assertEquals(2.5, stored.get("quantity").getAsDouble(), 0.001);                  // 2500 Gram, stored in EDTA's Kg
    }

    /** A quantity typed in a row of the treatment popup stays with that row when a row above it is removed and the popup opens again. */
    @Test
    public void treatmentPopupRowKeepsItsQuantity() throws Exception {
        // The stub server is started even though no screen is opened; the adapter is placed
        // directly on a bare activity.
        TestSupport.server();
        Activity a = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView tanks = new RecyclerView(a);
        tanks.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(a));
        // A single tank named MA-2, given as a JSON array, is the adapter's only item.
        tanks.setAdapter(new AddTreatmentAdapter(a, new JSONArray().put(new JSONObject().put("name", "MA-2"))));
        a.setContentView(tanks);
        // Laying out creates the RecyclerView's child views, which are read right after.
        layout(tanks);
        tanks.getChildAt(0).findViewById(R.id.total_value_card).performClick();
        // Tapping the total card opens a popup window, found here as the latest one Robolectric
        // recorded.
        android.widget.PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.add_treatment_list);
        popup.getContentView().findViewById(R.id.add_new_layout).performClick();
        // Two added rows make three in all, so index 2 is the last row.
        popup.getContentView().findViewById(R.id.add_new_layout).performClick();
        layout(rows);
        type(rows.getChildAt(2), R.id.qty, "5");
        // Removing the middle row must move the typed 5 to index 1 rather than leave it at a
        // position that no longer exists.
        rows.getChildAt(1).findViewById(R.id.remove_treatment_layout).performClick();
        popup.dismiss();
        tanks.getChildAt(0).findViewById(R.id.total_value_card).performClick();
        // The rows list found earlier is laid out and read again after the popup reopens.
        layout(rows);
        assertEquals(2, rows.getChildCount());
        // Two rows remain: the first is still empty and the second keeps the 5.
        assertEquals("", text(rows.getChildAt(0), R.id.qty));
        assertEquals("5", text(rows.getChildAt(1), R.id.qty));
    }

    @Test
    public void waterQualityReadingIsTypedAndShown() {
        TankWaterQualityActivityFragment f = screen(false, "Lagoon-B1", 3, TankWaterQualityActivityFragment.class);
        RecyclerView tanks = tanks(f);
        // With no field names, ready only waits for the tank list, since this tab loads no types
        // for its sheet.
        ready(f);
        tank(tanks, "MA-2").performClick();
        View s = sheet(f, AddWaterQualityLogsBsFragment.class);
        RecyclerView params = s.findViewById(R.id.rv_reading_logs);
        typeReadings(params);
        // a second reading, at 2:22 PM picked on the sheet's clock
        s.findViewById(R.id.iv_add_time).performClick();
        MaterialTimePicker clock = shown(shown(f.getChildFragmentManager(), AddWaterQualityLogsBsFragment.class).getChildFragmentManager(), MaterialTimePicker.class);
        try {
            // The picker's time is set by reflection on its private time field, calling
            // setHourOfDay(14) and setMinute(22). A missing member fails the test as an
            // AssertionError.
            java.lang.reflect.Field time = MaterialTimePicker.class.getDeclaredField("time");
            time.setAccessible(true);
            java.lang.reflect.Method hourOfDay = time.getType().getDeclaredMethod("setHourOfDay", int.class), minute = time.getType().getDeclaredMethod("setMinute", int.class);
            hourOfDay.setAccessible(true);
            minute.setAccessible(true);
            hourOfDay.invoke(time.get(clock), 14);
            minute.invoke(time.get(clock), 22);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        clock.getView().findViewById(R.id.material_timepicker_ok_button).performClick();
        // OK adds the picked time, and the idle wait lets the sheet show it before the new time's
        // rows are typed.
        idle();
        typeReadings(params);
        s.findViewById(R.id.btn_done).performClick();
        s.findViewById(R.id.btn_save).performClick();

        // Tank 2 has three readings: the seeded one plus the two times saved here. get(1) is the
        // first of today's.
        waitFor("the readings stored", () -> stub().find("aqu/readings", Map.of("tank_id", List.of("2"))).size() == 3);
        JsonObject reading = stub().find("aqu/readings", Map.of("tank_id", List.of("2"))).get(1);
        assertEquals(7.8, reading.get("pH").getAsDouble(), 0.001);
        assertEquals(5.4, reading.get("do2").getAsDouble(), 0.001);
        assertTrue(reading.get("time").getAsString().startsWith(BhUtils.returnCurrentDate()));
        String picked = stub().find("aqu/readings", Map.of("tank_id", List.of("2"))).get(2).get("time").getAsString();
        // The second time must be stored on today's date at 14:22, as set on the clock.
        assertTrue(picked, picked.startsWith(BhUtils.returnCurrentDate() + "T14:22"));

        // the tank's readings of the day open in their detail sheet
        waitFor("MA-2 has its readings", () -> ((ActivityTankBaseVh) tanks.getChildViewHolder(row(tanks, R.id.txt_tank_name, "MA-2")))
                .tankActivityData.getWaterQuality().size() == 2);
        row(tanks, R.id.txt_tank_name, "MA-2").findViewById(R.id.iv_apply_logs).performClick();
        View detail = sheet(f, WaterQualityReadingLogBs.class);
        RecyclerView shown = detail.findViewById(R.id.rv_readings);
        layout(shown);
        // The detail list starts with pH and shows the 7.8 typed first.
        assertEquals("pH", text(shown.getChildAt(0), R.id.txt_parameter));
        assertTrue(text(shown.getChildAt(0), R.id.txt_value).startsWith("7.8"));
    }

    /** Without a device chosen in settings the device test offers to go there; once one is chosen, it fills the reading. */
    @Test
    public void deviceTestNeedsADeviceFromSettingsAndFillsTheReading() {
        TankWaterQualityActivityFragment f = screen(false, "Lagoon-B1", 3, TankWaterQualityActivityFragment.class);
        FragmentActivity a = f.getActivity();
        RecyclerView tanks = tanks(f);
        ready(f);
        tank(tanks, "MA-2").performClick();
        View s = sheet(f, AddWaterQualityLogsBsFragment.class);
        s.findViewById(R.id.iv_trigger_aqu).performClick();
        // With no device chosen, the trigger shows an alert fragment inside the tab rather than a
        // platform dialog.
        AlertDialogFragment alert = shown(f.getChildFragmentManager(), AlertDialogFragment.class);
        assertEquals(a.getString(R.string.generic_message_for_trigger_failed), text(alert.getView(), R.id.tv_alert_message));
        assertEquals("Go to Settings", text(alert.getView(), R.id.btn_positive));
        alert.getView().findViewById(R.id.btn_positive).performClick();

        // peekNextStartedActivity reads the started intent without running it, and the intent must
        // target SettingsActivity.
        assertTrue(shadowOf(a).peekNextStartedActivity().getComponent().getClassName().equals(SettingsActivity.class.getName()));
        // pickDevice chooses a device the way settings would, so the second trigger has one to
        // read from.
        pickDevice(a);

        s.findViewById(R.id.iv_trigger_aqu).performClick();                           // back on the sheet
        RecyclerView params = s.findViewById(R.id.rv_reading_logs);
        // The device's values arrive later. Each poll lays out the list and waits for more than
        // four rows with 7.9 as pH.
        waitFor("the device's reading", () -> {
            layout(params);
            return params.getChildCount() > 4 && "7.9".equals(text(params.getChildAt(0), R.id.et_parameter_value));
        });
        s.findViewById(R.id.btn_done).performClick();
        s.findViewById(R.id.btn_save).performClick();
        // Tank 2 has two readings, the seeded one and the device's, and the device's is read back
        // at index 1.
        waitFor("the reading stored", () -> stub().find("aqu/readings", Map.of("tank_id", List.of("2"))).size() == 2);
        JsonObject reading = stub().find("aqu/readings", Map.of("tank_id", List.of("2"))).get(1);
        // pH, temperature and tan all come from the device, since nothing was typed on this sheet.
        assertEquals(7.9, reading.get("pH").getAsDouble(), 0.001);
        assertEquals(28.4, reading.get("temperature").getAsDouble(), 0.001);
        assertEquals(0.25, reading.get("tan").getAsDouble(), 0.001);
    }

    /** Types pH, temperature, salinity and DO into a readings sheet's first four rows. */
    private static void typeReadings(RecyclerView params) {
        String[] values = {"7.8", "29", "31", "5.4"};
        for (int i = 0; i < 4; i++) {
            // The list is laid out before each row is taken, so getChildAt returns a bound row.
            layout(params);
            type(params.getChildAt(i), R.id.et_parameter_value, values[i]);
        }
    }

    /** A time added after Done asks for its own readings: Save waits until they are typed. */
    @Test
    public void waterQualityTimeAddedAfterDoneWaitsForItsReadings() {
        TankWaterQualityActivityFragment f = screen(false, "Lagoon-B1", 3, TankWaterQualityActivityFragment.class);
        ready(f);
        tank(tanks(f), "MA-2").performClick();
        View s = sheet(f, AddWaterQualityLogsBsFragment.class);
        RecyclerView params = s.findViewById(R.id.rv_reading_logs);
        typeReadings(params);
        s.findViewById(R.id.btn_done).performClick();
        // After done, with all four readings typed, save is offered.
        assertEquals(View.VISIBLE, s.findViewById(R.id.btn_save).getVisibility());
        s.findViewById(R.id.iv_add_time).performClick();                                // a second time, at the clock's 12:10
        shown(shown(f.getChildFragmentManager(), AddWaterQualityLogsBsFragment.class).getChildFragmentManager(), MaterialTimePicker.class)
                .getView().findViewById(R.id.material_timepicker_ok_button).performClick();
        idle();
        // The new time brings empty readings, which hide save again.
        assertEquals(View.GONE, s.findViewById(R.id.btn_save).getVisibility());
        s.findViewById(R.id.btn_done).performClick();                                   // its readings are empty
        // Done does not bring save back while the new time's readings are still empty.
        assertEquals(View.GONE, s.findViewById(R.id.btn_save).getVisibility());
    }

    /** A tank's readings sheet left open as the screen is made again (as on a rotation) is closed, not a crash. */
    @Test
    public void waterQualityReadingsSheetClosesWhenTheScreenIsRecreated() {
        TankWaterQualityActivityFragment f = screen(false, "Lagoon-B1", 3, TankWaterQualityActivityFragment.class, () -> {
            JsonObject today = stub().get("aqu/readings", 2101).deepCopy();              // the seeded reading, taken again today
            today.remove("id");
            // 07:30 UTC today gives MA-2 one reading of today besides the seeded one of another
            // day.
            today.addProperty("time", BhUtils.returnCurrentDate() + "T07:30:00.000Z");
            stub().insert("aqu/readings", today);
        });
        RecyclerView tanks = tanks(f);
        ready(f);
        // The view holder must hold that one reading before its detail sheet is opened.
        waitFor("MA-2 has its reading", () -> ((ActivityTankBaseVh) tanks.getChildViewHolder(tank(tanks, "MA-2")))
                .tankActivityData.getWaterQuality().size() == 1);
        row(tanks, R.id.txt_tank_name, "MA-2").findViewById(R.id.iv_apply_logs).performClick();
        sheet(f, WaterQualityReadingLogBs.class);

        Activity a = f.getActivity();
        FragmentActivity again = (FragmentActivity) TestSupport.recreate(a);
        TankWaterQualityActivityFragment w = shown(again.getSupportFragmentManager(), TankWaterQualityActivityFragment.class);
        // After recreation, the detail sheet is looked up in the new tab by its class's simple
        // name as the tag, until it is gone.
        waitFor("the readings sheet closed", () -> w.getChildFragmentManager().findFragmentByTag(WaterQualityReadingLogBs.class.getSimpleName()) == null);
    }
}
