/*
 * Robolectric tests that open ProcessesActivity from the owner's dashboard with a brood batch
 * (Lagoon-B1) or a nauplii batch (Lagoon-N1) already chosen. They cover stocking tanks, editing a
 * stocking from its list, recording rearing stage counts and exporting a PCR report. Each action
 * is driven through StockingFragment or RearingFragment views, and its effect is read back from
 * the stub server's stocking, brood-nauplii, rearing, stage and PCR collections. The helpers build
 * on one another: openStock or openRearing give the activity, stockingScreen and rearingStages
 * wait for their lists, then maleStocking, stockTank and the list helpers act on them. Some tests
 * check that a list or card made again leaves its older view untouched, and @After closes every
 * screen between tests.
 */
package com.telvidor.bluhatchapp.ui.processes;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.choose;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.chooseBatch;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.content;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.idle;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.openFromDashboard;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.ownerDashboard;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.row;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.shown;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.stub;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.text;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.activities.LogInActivity;
import com.telvidor.bluhatchapp.events.OnShowPCR;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.fragments.BaseActivitySelectionFagment;
import com.telvidor.bluhatchapp.models.LRStockingModels.LRStockingTank;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.telvidor.bluhatchapp.ui.processes.rearing.RearingFragment;
import com.telvidor.bluhatchapp.ui.processes.stocking.StockingFragment;
import com.telvidor.bluhatchapp.ui.processes.stocking.StockingTanksAdapter;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.TankWaterQualityActivityFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import jxl.Sheet;
import jxl.Workbook;
import stubserver.StubServer;

/** Stocking brood and nauplii, the stocking list, rearing stage counts and PCR reports, from the dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")   // a window tall enough for every row of the screens' lists
public class StockingRearingTest {

    @Test
    public void ownerStocksBroodIntoAnEmptyTank() {
        View v = maleStocking(openStock());
        RecyclerView tanks = v.findViewById(R.id.rcv_tanks);
        // MA-2 already holds a stocking, so it is not offered as an empty tank.
        assertNull(row(tanks, R.id.tv_tank_name, "MA-2"));              // in use
        stockTank(tanks, "MA-3", "30");
        stockTank(tanks, "MA-4", "25");
        // Both ticked tanks go out in one submit.
        v.findViewById(R.id.add_stocking).performClick();

        waitFor("the success message", () -> v.getContext().getString(R.string.submitted_successfully).equals(text(v, R.id.tv_success_messaage)));
        // 70 males in balance minus 30 and 25 stocked leaves 15, shown on screen and stored on
        // source 101.
        assertEquals("15", text(v, R.id.tv_available_count));          // the balance after both tanks
        // Tank ids 101 and 102 are MA-3 and MA-4; each stocking row holds its own male quantity.
        assertEquals("30", StubServer.str(stockedInto("101").get("male_quantity")));
        assertEquals("25", StubServer.str(stockedInto("102").get("male_quantity")));
        assertEquals("15", StubServer.str(stub().get("bh/broodnauplidetails", 101).get("balance_count")));
        // a stocked tank no longer shows as empty
        waitFor("MA-3 off the empty tanks", () -> row(tanks, R.id.tv_tank_name, "MA-3") == null
                && row(tanks, R.id.tv_tank_name, "RA-4") != null);
    }

    @Test
    public void stockingMoreThanTheSourceBalanceIsRefused() {
        View v = maleStocking(openStock());
        RecyclerView tanks = v.findViewById(R.id.rcv_tanks);
        int before = stub().all("bh/stockingdetails").size();
        // 80 is more than the 70 available, so the row shows the error as soon as the count is
        // typed.
        View ma1 = stockTank(tanks, "MA-3", "80");                        // the batch has 70 males
        assertEquals(v.getContext().getString(R.string.available_error), text(ma1, R.id.tv_invalid));
        v.findViewById(R.id.add_stocking).performClick();
        idle();

        // The submit is refused with the same text as a toast; no stocking is stored and the
        // balance stays 70.
        assertEquals(v.getContext().getString(R.string.available_error), ShadowToast.getTextOfLatestToast());
        assertEquals(before, stub().all("bh/stockingdetails").size());
        assertEquals("70", StubServer.str(stub().get("bh/broodnauplidetails", 101).get("balance_count")));
    }

    @Test
    public void ownerStocksNaupliiIntoARearingTank() {
        // The rearing panel's stock button opens the stocking screen on the nauplii batch
        // Lagoon-N1.
        View v = stockingScreen(openRearing(R.id.txt_rearing_stock));
        RecyclerView tanks = v.findViewById(R.id.rcv_tanks);
        assertEquals("3", text(v, R.id.tv_available_count));               // millions
        // 1.5 million typed becomes 1,500,000; the 3 million balance drops to 1,500,000.
        stockTank(tanks, "RA-3", "1.5");
        v.findViewById(R.id.add_stocking).performClick();

        waitFor("the success message", () -> v.getContext().getString(R.string.submitted_successfully).equals(text(v, R.id.tv_success_messaage)));
        // Stocking nauplii also starts a rearing batch for the tank (id 103, RA-3), which the wait
        // looks for before reading the other rows.
        waitFor("the rearing batch", () -> stub().all("bh/rearingdetails").stream().anyMatch(r -> "103".equals(StubServer.str(r.get("tank_id")))));
        assertEquals("1500000", StubServer.str(last("bh/stockingdetails").get("count")));
        assertEquals("1500000", StubServer.str(stub().get("bh/broodnauplidetails", 103).get("balance_count")));
        JsonObject rearing = last("bh/rearingdetails");
        assertEquals("1500000", StubServer.str(rearing.get("count")));
        assertTrue(StubServer.str(rearing.get("start_date")).matches("\\d{4}-\\d{2}-\\d{2}"));   // the server's form, not "14-Dec-2026"
        // The first stage row of the new rearing batch is stored with stage_id 26.
        assertEquals("26", StubServer.str(last("bh/stagedetails").get("stage_id")));
    }

    @Test
    public void aNaupliiBatchPickedAfterChangingTheUnitIsTheOneStocked() {
        // The seed is changed before login so the dashboard loads the changed data.
        StubServer s = TestSupport.server();
        JsonObject sameSite = new JsonObject();
        sameSite.addProperty("farm_site_id", 1);
        // Unit B is moved to farm site 1, the site of Unit A, so both units are offered together.
        s.update("bh/productionunit", 2, sameSite);                               // Unit B beside Unit A
        JsonObject second = s.get("bh/broodnauplidetails", 103).deepCopy();      // a second nauplii batch of Unit A
        second.remove("id");
        second.addProperty("source_batch_number", "SBN09MAR20251");
        second.addProperty("source_batch_alias", "Lagoon-N2");
        // A second batch copied from record 103 with the id removed, so the stub gives it a new
        // one; its 4,000,000 balance shows as 4.
        second.addProperty("balance_count", 4000000);
        s.insert("bh/broodnauplidetails", second);
        s.setBusinessStatus(1, "active");
        // The static name list is cleared so the following wait can only pass once this login has
        // loaded the batches again.
        HatcheryDashboardFragment.rearingSourceBatchNamesList.clear();
        Activity main = ProcessesSteps.track(TestSupport.logIn((LogInActivity) TestSupport.start(), "owner", "owner123"));
        waitFor("the dashboard's nauplii batches", () -> HatcheryDashboardFragment.rearingSourceBatchNamesList.contains("Lagoon-N2"));
        chooseBatch(main, false, "Lagoon-N1");
        ProcessesActivity p = openFromDashboard(main, R.id.include_dashboard_performance_lr, R.id.txt_rearing_stock);
        View v = stockingScreen(p);
        // Switching the unit to B and back to A reloads the batch choices before Lagoon-N2 is
        // picked.
        p.findViewById(R.id.tv_change_base_batch).performClick();
        choose(p.findViewById(R.id.production_unit_spinner), "Unit B");
        p.findViewById(R.id.tv_change_base_batch).performClick();
        choose(p.findViewById(R.id.production_unit_spinner), "Unit A");

        choose(p.findViewById(R.id.source_batch_spinner), "Lagoon-N2");

        // The stocking screen must take up the batch picked after the unit change, and its
        // balance, not those of the batch it opened with.
        waitFor("Lagoon-N2 on the stocking screen", () -> "Lagoon-N2".equals(text(v, R.id.tv_batch_type)));
        assertEquals("4", text(v, R.id.tv_available_count));                      // millions
    }

    @Test
    public void ownerEditsAStockingFromTheList() {
        ProcessesActivity p = openStock();
        View v = stockingScreen(p);
        editsTheStockingOfMa2(p, v);
        // The MA-2 stocking drops from 30 to 25, so 5 males go back to the source: 70 + 5 = 75.
        type(v, R.id.et_count_edit, "25");
        // The dead count is stored on the stocking but does not change the source balance of 75.
        type(v, R.id.et_dead_count, "2");
        v.findViewById(R.id.update_stocking).performClick();

        waitFor("the update message", () -> p.getString(R.string.updated_successfully).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stocking = stub().get("bh/stockingdetails", 102);
        assertEquals("25", StubServer.str(stocking.get("count")));
        assertEquals("2", StubServer.str(stocking.get("dead_count")));
        assertEquals("75", StubServer.str(stub().get("bh/broodnauplidetails", 101).get("balance_count")));
    }

    @Test
    public void ownerRecordsARearingStageCount() {
        RecyclerView stages = rearingStages(openRearing(R.id.txt_rearing));
        View zoya = row(stages, R.id.stage_name, "Zoya-1");
        // 1.8 million becomes 1,800,000, stored as the stage's actual count and as the rearing
        // batch's count.
        type(zoya, R.id.et_count, "1.8");
        type(zoya, R.id.et_condition_score, "8");
        // The add button sits outside the stage list, so it is found from the list's root view.
        stages.getRootView().findViewById(R.id.btn_add_rearing).performClick();

        // The toast text is compared as a literal string, not as a string resource.
        waitFor("the rearing message", () -> "Rearing details updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Stage details of rearing batch 101 for stage 27, the stage of the Zoya-1 row.
        List<JsonObject> details = stub().all("bh/stagedetails").stream()
                .filter(d -> "101".equals(StubServer.str(d.get("rearing_id"))) && "27".equals(StubServer.str(d.get("stage_id"))))
                .collect(Collectors.toList());
        // Exactly one row shows that the submit stored the stage count a single time.
        assertEquals(1, details.size());
        assertEquals("1800000", StubServer.str(details.get(0).get("actual_count")));
        assertEquals("1800000", StubServer.str(stub().get("bh/rearingdetails", 101).get("count")));
    }

    @Test
    public void aStageRowWithoutACountShowsEnterCount() {
        RecyclerView stages = rearingStages(openRearing(R.id.txt_rearing));
        int before = stub().all("bh/stagedetails").size();
        // Submitting with no count typed in any row.
        stages.getRootView().findViewById(R.id.btn_add_rearing).performClick();
        idle();

        View zoya = row(stages, R.id.stage_name, "Zoya-1");
        // The row's error is set after the click, so it is waited for; the stage row count stays
        // the same.
        waitFor("the row's error", () -> stages.getContext().getString(R.string.enter_count).equals(text(zoya, R.id.tv_error)));
        assertEquals(before, stub().all("bh/stagedetails").size());
    }

    @Test
    public void ownerExportsARearingTanksPcrReport() throws Exception {
        ProcessesActivity p = openRearing(R.id.txt_rearing);
        rearingStages(p);
        // A copy of report 101 with a later date is inserted, so the card must show the newest
        // report of RA-1.
        JsonObject retest = stub().get("bh/pcr", 101).deepCopy();                          // a later report of RA-1
        retest.remove("id");
        retest.addProperty("date", "2025-03-20");
        retest.addProperty("remarks", "Retested, fit for sale");
        stub().insert("bh/pcr", retest);
        selectionCard(p, "RA-1").findViewById(R.id.selection_list_text_view).performClick();
        // Waits for the report view and its IHHNV result, which load after the card is tapped.
        waitFor("the PCR report", () -> p.findViewById(R.id.result_ihhnv) != null
                && p.getString(R.string.positive).equals(text(p.getWindow().getDecorView(), R.id.result_ihhnv)));
        assertEquals("Retested, fit for sale", text(p.findViewById(R.id.list_container), R.id.et_remarks));      // the newest report
        assertEquals("RA-1", text(p.getWindow().getDecorView(), R.id.pcr_tank_name));
        assertEquals(p.getString(R.string.negative), text(p.getWindow().getDecorView(), R.id.result_wssv));
        p.findViewById(R.id.download_report).performClick();

        // The download starts a chooser wrapping a view intent with the Excel MIME type and a URI
        // from the app's FileProvider authority.
        Intent chooser = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.ms-excel", view.getType());
        assertEquals("com.telvidor.bluhatchapp.provider", view.getData().getAuthority());
        // Reads the written file back with jxl; getCell takes column then row, so (1, 2) is the
        // tank name and row 24 holds the IHHNV result.
        Sheet sheet = Workbook.getWorkbook(new File(p.getExternalCacheDir(), "bluHatch/PCRReport.xls")).getSheet(0);
        assertEquals("RA-1", sheet.getCell(1, 2).getContents());
        assertEquals("IHHNV", sheet.getCell(0, 24).getContents());
        assertEquals("Positive", sheet.getCell(1, 24).getContents());
    }

    @Test
    public void aDecimalDeadCountIsRefusedOnAStockingEdit() {
        ProcessesActivity p = openStock();
        View v = stockingScreen(p);
        editsTheStockingOfMa2(p, v);
        // A fractional dead count is refused as an invalid count; the stored dead count stays 0.
        type(v, R.id.et_dead_count, "2.5");
        v.findViewById(R.id.update_stocking).performClick();
        idle();

        assertTrue(shown(v, R.id.tv_invalid_dead));
        assertEquals(p.getString(R.string.invalid_count), text(v, R.id.tv_invalid_dead));
        assertEquals("0", StubServer.str(stub().get("bh/stockingdetails", 102).get("dead_count")));
    }

    @Test
    public void aStageCountTypedThenDeletedIsNotSaved() {
        RecyclerView stages = rearingStages(openRearing(R.id.txt_rearing));
        int before = stub().all("bh/stagedetails").size();
        View zoya = row(stages, R.id.stage_name, "Zoya-1");
        // The count is typed and then cleared, so the row ends empty as if never filled.
        type(zoya, R.id.et_count, "1.8");
        type(zoya, R.id.et_count, "");
        stages.getRootView().findViewById(R.id.btn_add_rearing).performClick();
        idle();

        // A cleared count gets the same enter-count error as one never typed, and nothing is
        // stored.
        waitFor("the row's error", () -> stages.getContext().getString(R.string.enter_count).equals(text(zoya, R.id.tv_error)));
        assertEquals(before, stub().all("bh/stagedetails").size());
    }

    @Test
    public void aRearingTankStockedFromASpawningBatchShowsItsStages() {
        Activity main = ownerDashboard();
        JsonObject fromSpawning = new JsonObject();
        fromSpawning.addProperty("spawning_batch_number", "SBN02MAR20251-S1");   // textual, as the other models read it
        // Stocking 101 is changed before the rearing page opens, so RA-1's stages load with the
        // spawning batch number set.
        stub().update("bh/stockingdetails", 101, fromSpawning);
        chooseBatch(main, false, "Lagoon-N1");

        RecyclerView stages = rearingStages(openFromDashboard(main, R.id.include_dashboard_performance_lr, R.id.txt_rearing));
        assertNotNull(row(stages, R.id.stage_name, "Zoya-1"));
    }

    @Test
    public void filteringTheTanksShowsExactlyTheFilteredTanks() {
        View v = maleStocking(openStock());
        RecyclerView tanks = v.findViewById(R.id.rcv_tanks);
        // The adapter is driven directly through updateFilteredList, as a filter would do.
        StockingTanksAdapter adapter = (StockingTanksAdapter) tanks.getAdapter();
        tanks.setItemAnimator(null);                                       // rows go at once, not after an animation
        tanks.getChildAt(0).findViewById(R.id.checkbox_tank).performClick();        // the first row ticked
        // A new list with only MA-4 (id 102, unticked) replaces the rows after the first row was
        // ticked.
        adapter.updateFilteredList(new ArrayList<>(List.of(new LRStockingTank(102, "MA-4", 1, false))));
        waitFor("only MA-4", () -> row(tanks, R.id.tv_tank_name, "MA-4") != null && tanks.getChildCount() == 1);
        // The tick on the first row must not pass to MA-4 just because MA-4 now takes that
        // position.
        assertFalse(((CheckBox) row(tanks, R.id.tv_tank_name, "MA-4").findViewById(R.id.checkbox_tank)).isChecked());

        List<LRStockingTank> more = new ArrayList<>();                     // more tanks than the screen began with
        // Six new tanks with ids 201 to 206 and names T-1 to T-6.
        for (int i = 1; i <= 6; i++) more.add(new LRStockingTank(200 + i, "T-" + i, 1, false));
        adapter.updateFilteredList(more);
        // All six must be laid out, which the tall window allows, and T-6 must be among them.
        waitFor("the six tanks", () -> tanks.getChildCount() == 6 && row(tanks, R.id.tv_tank_name, "T-6") != null);
    }

    @Test
    public void aStockingListOpenedAgainLeavesTheClosedListAlone() {
        ProcessesActivity p = openStock();
        stockingScreen(p);
        // null means any list counts as opened; the second call waits for a list view other than
        // the first.
        RecyclerView first = stockingList(p, null);
        RecyclerView again = stockingList(p, first);
        type(p.getWindow().getDecorView(), R.id.search_edit_text, "zz");

        // The search hides only the newer list when nothing matches; the first keeps VISIBLE.
        waitFor("no stocking named zz", () -> again.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, first.getVisibility());
    }

    @Test
    public void aRearingTanksCardMadeAgainLeavesTheOldCardAlone() {
        ProcessesActivity p = openRearing(R.id.txt_rearing);
        RecyclerView stages = rearingStages(p);
        // The PCR text of RA-1's current card is kept so it can be told apart from the one on the
        // card made again.
        View pcr = selectionCard(p, "RA-1").findViewById(R.id.selection_list_text_view);
        View zoya = row(stages, R.id.stage_name, "Zoya-1");
        type(zoya, R.id.et_count, "1.8");
        type(zoya, R.id.et_condition_score, "8");
        stages.getRootView().findViewById(R.id.btn_add_rearing).performClick();
        // Saving the stage count rebuilds the selection cards, so RA-1's card gets a new PCR text
        // view.
        waitFor("the cards made again", () -> selectionCard(p, "RA-1").findViewById(R.id.selection_list_text_view) != pcr);
        idle();

        // Hiding the PCR text through the event bus must change only the new card; the old view
        // keeps VISIBLE.
        RxEventBus.send(new OnShowPCR(false));
        assertFalse(shown(selectionCard(p, "RA-1"), R.id.selection_list_text_view));
        assertEquals(View.VISIBLE, pcr.getVisibility());
    }

    @Test
    public void theActivitiesFirstPageShowsTheWaterQualityLogs() {
        Activity main = ownerDashboard();
        // Launches ProcessesActivity directly with processType 5; its first page must be the tank
        // water-quality fragment.
        ProcessesActivity p = ProcessesSteps.track(TestSupport.launch(Robolectric.buildActivity(ProcessesActivity.class,
                new Intent(main, ProcessesActivity.class).putExtra("processType", 5))));
        assertTrue(content(p, Fragment.class) instanceof TankWaterQualityActivityFragment);
    }

    @After
    public void closeScreens() {
        // Runs after every test, pass or fail, so no screen of one test is left behind for the
        // next.
        ProcessesSteps.closeAll();
    }

    // ---- steps ----------------------------------------------------------------------------------

    /** The dashboard's Stock with brood batch Lagoon-B1 chosen. */
    private static ProcessesActivity openStock() {
        Activity main = ownerDashboard();
        // true picks from the brood batches; openRearing passes false with a nauplii batch.
        chooseBatch(main, true, "Lagoon-B1");
        // The dashboard's stock button.
        return openFromDashboard(main, 0, R.id.txt_stock);
    }

    /** A button of the dashboard's rearing panel with nauplii batch Lagoon-N1 chosen. */
    private static ProcessesActivity openRearing(int button) {
        Activity main = ownerDashboard();
        chooseBatch(main, false, "Lagoon-N1");
        return openFromDashboard(main, R.id.include_dashboard_performance_lr, button);
    }

    /** The stocking screen, its empty tanks listed. */
    private static View stockingScreen(ProcessesActivity p) {
        View v = content(p, StockingFragment.class).getView();
        RecyclerView tanks = v.findViewById(R.id.rcv_tanks);
        // RA-4 is an empty tank in the seed, so its row marks that the tank list has loaded.
        waitFor("the empty tanks", () -> row(tanks, R.id.tv_tank_name, "RA-4") != null);
        return v;
    }

    /** The stocking screen on the males of Lagoon-B1 (70 in balance). */
    /** Opens MA-2's stocking (30 males) from the stocking list and turns its form to editing. */
    private static void editsTheStockingOfMa2(ProcessesActivity p, View v) {
        RecyclerView list = stockingList(p, null);
        // Before editing, MA-2's stocking shows 30 males in the list.
        assertEquals("30", text(row(list, R.id.tv_tank_name, "MA-2"), R.id.tv_male_count));
        row(list, R.id.tv_tank_name, "MA-2").performClick();

        // Tapping the row fills the form with the stocking; the edit button then makes it
        // editable.
        waitFor("the stocking in the form", () -> text(v, R.id.et_count_edit).equals("30"));
        v.findViewById(R.id.edit).performClick();
    }

    /** Opens the stocking list from its card (a new one, when one is open) and waits for the stocking of MA-2. */
    private static RecyclerView stockingList(ProcessesActivity p, RecyclerView open) {
        // Opens the list from the card named "Stocking"; the name match ignores case.
        selectionCard(p, "Stocking").findViewById(R.id.selection_list_text_view).performClick();
        // Passing the list already open makes the wait hold out for a different, newly built list
        // view.
        waitFor("the stocking list", () -> p.findViewById(R.id.stocking_list) != null && p.findViewById(R.id.stocking_list) != open
                && p.findViewById(R.id.custom_dialog).isShown());
        RecyclerView list = p.findViewById(R.id.stocking_list);
        waitFor("the stocking of MA-2", () -> row(list, R.id.tv_tank_name, "MA-2") != null);
        return list;
    }

    private static View maleStocking(ProcessesActivity p) {
        View v = stockingScreen(p);
        // Picks the male species so the balance shown is Lagoon-B1's males, 70.
        choose(v.findViewById(R.id.spinner_species), v.getContext().getString(R.string.male));
        waitFor("the males' balance", () -> "70".equals(text(v, R.id.tv_available_count)));
        return v;
    }

    /** Ticks a tank and types its count and score. */
    private static View stockTank(RecyclerView tanks, String tank, String count) {
        // Finds the row by tank name; assertNotNull fails with the tank's name when the tank is
        // not listed.
        View row = row(tanks, R.id.tv_tank_name, tank);
        assertNotNull(tank, row);
        // The tank is ticked first, then its count and a score of 8 are typed.
        row.findViewById(R.id.checkbox_tank).performClick();
        type(row, R.id.et_count, count);
        type(row, R.id.et_score, "8");
        // The row is returned so tests can read its own error text.
        return row;
    }

    /** The rearing page of RA-1, its stage rows listed. */
    private static RecyclerView rearingStages(ProcessesActivity p) {
        // Stage rows load after the page opens, so the wait uses the Zoya-1 row as its signal.
        RecyclerView stages = content(p, RearingFragment.class).getView().findViewById(R.id.rcv_tank_stages);
        waitFor("the stages of RA-1", () -> row(stages, R.id.stage_name, "Zoya-1") != null);
        return stages;
    }

    /**
     * Unlike the title match in SourcingTest, this one ignores case.
     */
    private static View selectionCard(ProcessesActivity p, String name) {
        for (Fragment f : p.getSupportFragmentManager().getFragments())
            if (f instanceof BaseActivitySelectionFagment && f.getView() != null && name.equalsIgnoreCase(text(f.getView(), R.id.selection_name)))
                return f.getView();
        throw new AssertionError("no card " + name);
    }

    private static JsonObject stockedInto(String tankId) {
        // The first stocking row whose tank_id is the given id; with no match, get(0) throws.
        return stub().find("bh/stockingdetails", Map.of("tank_id", List.of(tankId))).get(0);
    }

    /**
     * The newest row, which holds only while the stub appends inserts at the end; an empty
     * collection throws.
     */
    private static JsonObject last(String collection) {
        List<JsonObject> rows = stub().all(collection);
        return rows.get(rows.size() - 1);
    }
}
