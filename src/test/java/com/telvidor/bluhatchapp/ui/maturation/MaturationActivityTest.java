package com.telvidor.bluhatchapp.ui.maturation;

import static com.telvidor.bluhatchapp.TestSupport.logInActive;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.events.OnUpdateMaturationDetails;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.ui.sale.SaleActivity;
import com.telvidor.bluhatchapp.ui.settings.SettingsActivity;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * Mating, spawning, hatching, abort and logs on brood batch BB-002 of Unit B (seeded: 40 males and 80 females stocked, mating batch
 * BLH-B-002-M1 of 20 males and 40 females with 30 mated, no spawning yet).
 */
@RunWith(RobolectricTestRunner.class)
public class MaturationActivityTest {
    /** The stand-in (TestSupport.server() resets it, so it is taken once, before the log-in). */
    static StubServer stub;

    /** The owner's dashboard on Ramayapatnam Site (Unit B, BB-002), then the entry tapped: MaturationActivity. */
    static MaturationActivity open(int entry) {
        return open(entry, s -> { });
    }

    /** The same, with arrange changing the stand-in's data once the owner is logged in. */
    static MaturationActivity open(int entry, Consumer<StubServer> arrange) {
        stub = server();
        // the type lists a screen of an earlier test filled (the sheets' rows take their entries from them)
        MaturationActivity.treatTypeNames.clear();
        MaturationActivity.observationTypeNamesList.clear();
        Activity main = logInActive("owner", "owner123");
        arrange.accept(stub);
        Spinner sites = main.findViewById(R.id.locations_spinner);
        Spinner batches = main.findViewById(R.id.batches_spinner);
        // the first site settles first: a late answer for its unit would replace Unit B's batches
        waitFor("BB-001 of the first site", () -> selected(batches, "BB-001") && "37".equals(text(main, R.id.txt_available_male_count)));
        sites.setSelection(1);
        // Unit B's list can rest on "All" (BB-001, kept as the current batch, is not in it) and the "All"
        // answers race the single one: BB-002 is picked again until the dashboard rests on it
        waitFor("BB-002 and its stocked males", () -> {
            int at = HatcheryDashboardFragment.sourceBatchNamesList.indexOf("BB-002");
            if (at > 0 && !selected(batches, "BB-002") && batches.getAdapter().getCount() > at) batches.setSelection(at);
            SourceBatch current = LocalDataStore.currentSourceBatch();
            return selected(batches, "BB-002") && current != null && "BLH-B-002".equals(current.getSourceBatchNumber())
                    && "40".equals(text(main, R.id.txt_available_male_count));
        });
        main.findViewById(entry).performClick();
        return (MaturationActivity) TestSupport.next(main);
    }

    /** MaturationActivity showing the seeded batch BLH-B-002-M1. */
    static MaturationActivity openM1() {
        MaturationActivity a = open(R.id.txt_maturation);
        waitFor("BLH-B-002-M1", () -> "20".equals(text(a, R.id.et_brought_male)) && "30".equals(text(a, R.id.et_spawned_animals)));
        return a;
    }

    static boolean selected(Spinner spinner, String name) {
        return spinner.getSelectedItem() != null && name.equals(spinner.getSelectedItem().toString());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        field.setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the dialog or sheet shown under this tag, once it is showing. */
    static View shown(Activity a, String tag) {
        View[] view = new View[1];
        waitFor(tag, () -> {
            Fragment f = ((MaturationActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
            view[0] = f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing() ? f.getView() : null;
            return view[0] != null;
        });
        return view[0];
    }

    static void toast(int message, Activity a) {
        waitFor("the toast " + a.getString(message), () -> a.getString(message).equals(ShadowToast.getTextOfLatestToast()));
    }

    static JsonObject one(String coll, String field, String value) {
        List<JsonObject> rows = stub.find(coll, Map.of(field, List.of(value)));
        assertEquals(coll + " " + value, 1, rows.size());
        return rows.get(0);
    }

    static List<JsonObject> transactions(String action, String batch) {
        return stub.find("bh/transactions", Map.of("action_name", List.of(action), "process_batch_number", List.of(batch)));
    }

    /** "Add mating" opens the add form by itself; the new batch is stored and then shown first. */
    @Test
    public void addMatingStoresANewBatchAndShowsIt() {
        MaturationActivity a = open(R.id.txt_add_mating);
        RecyclerView handles = a.findViewById(R.id.rv_swipe_tabs);
        waitFor("the add form", () -> handles.getAdapter().getItemCount() == 2 && text(a, R.id.et_brought_male).isEmpty());
        type(a, R.id.et_brought_male, "10");
        type(a, R.id.et_brought_female, "20");
        type(a, R.id.et_mated, "15");
        assertEquals("75.00", text(a, R.id.txt_mating_percent));
        tap(a, R.id.btn_submit);

        View success = shown(a, "SuccessDialog");
        assertEquals(a.getString(R.string.mating_data_added_successfully), text(success, R.id.txt_success_message));
        assertEquals("BLH-B-002-M2", text(success, R.id.value_a));
        JsonObject m2 = one("bh/matingdetails", "batch_number", "BLH-B-002-M2");
        assertEquals(10, m2.get("male_count").getAsInt());
        assertEquals(20, m2.get("female_count").getAsInt());
        assertEquals(15, m2.get("mated_animal_count").getAsInt());
        assertEquals(1, transactions("ADDN", "BLH-B-002-M2").size());

        success.findViewById(R.id.iv_close).performClick();
        waitFor("the new batch shown first", () -> handles.getAdapter().getItemCount() == 2 && "10".equals(text(a, R.id.et_brought_male)));
        assertEquals("15", text(a, R.id.et_mated));
    }

    /** A new batch needs males and females brought: a count of 0 or none is refused before anything is sent. */
    @Test
    public void newBatchNeedsMalesAndFemales() {
        MaturationActivity a = openM1();
        tap(a, R.id.icon_add_batch);
        waitFor("the add form", () -> text(a, R.id.et_brought_male).isEmpty());
        type(a, R.id.et_brought_male, "10");
        type(a, R.id.et_brought_female, "0");
        tap(a, R.id.btn_submit);
        toast(R.string.male_and_female_animals_are_required, a);
        type(a, R.id.et_brought_female, "");
        ShadowToast.reset();
        tap(a, R.id.btn_submit);
        toast(R.string.male_and_female_animals_are_required, a);
        assertEquals(1, stub.all("bh/matingdetails").stream().filter(m -> "BLH-B-002".equals(StubServer.str(m.get("source_batch_number")))).count());
    }

    /** Typed counts are checked as they are typed: against the animals stocked, the females brought and the males brought. */
    @Test
    public void countsAboveStockOrBroughtShowErrors() {
        MaturationActivity a = openM1();
        tap(a, R.id.icon_add_batch);
        waitFor("the add form", () -> text(a, R.id.et_brought_male).isEmpty());
        type(a, R.id.et_brought_female, "90");
        assertEquals(a.getString(R.string.less_than_equal_to_stocking), text(a, R.id.txt_invalid_brought_female));
        assertTrue(a.findViewById(R.id.txt_invalid_brought_female).isShown());
        assertFalse(a.findViewById(R.id.btn_submit).isEnabled());
        type(a, R.id.et_brought_female, "20");
        assertFalse(a.findViewById(R.id.txt_invalid_brought_female).isShown());
        assertTrue(a.findViewById(R.id.btn_submit).isEnabled());

        type(a, R.id.et_mated, "25");
        assertEquals(a.getString(R.string.less_than_equal_to_female), text(a, R.id.txt_invalid_mated));
        type(a, R.id.et_brought_male, "10");
        type(a, R.id.et_dead_male, "12");
        assertEquals(a.getString(R.string.less_than_equal_to_male), text(a, R.id.txt_invalid_dead_male));
    }

    /** Animals that died since the form loaded: the stand-in refuses the batch and its message is shown. */
    @Test
    public void newBatchBeyondTheLiveAnimalsShowsTheServerMessage() {
        MaturationActivity a = openM1();
        tap(a, R.id.icon_add_batch);
        waitFor("the add form", () -> text(a, R.id.et_brought_male).isEmpty());
        JsonObject died = new JsonObject();
        died.addProperty("dead_count", 35);
        stub.update("bh/stockingdetails", 701, died);
        type(a, R.id.et_brought_male, "10");
        type(a, R.id.et_brought_female, "20");
        tap(a, R.id.btn_submit);
        waitFor("the refusal", () -> "Males brought exceed the animals in maturation".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.findViewById(R.id.btn_submit).isEnabled());
        assertEquals(1, stub.all("bh/matingdetails").stream().filter(m -> "BLH-B-002".equals(StubServer.str(m.get("source_batch_number")))).count());
    }

    /** Submitting a saved batch with 0 males and females, 0 mated or 0 eggs shows the matching message. */
    @Test
    public void updateRefusesZeroCounts() {
        MaturationActivity a = openM1();
        type(a, R.id.et_brought_male, "0");
        type(a, R.id.et_brought_female, "0");
        tap(a, R.id.btn_submit);
        toast(R.string.invalid_male_female_counts_entered, a);
        type(a, R.id.et_brought_male, "20");
        type(a, R.id.et_brought_female, "40");
        type(a, R.id.et_mated, "0");
        tap(a, R.id.btn_submit);
        toast(R.string.invalid_mated_count_entered, a);
        type(a, R.id.et_mated, "30");
        type(a, R.id.et_egg_count, "0");
        tap(a, R.id.btn_submit);
        toast(R.string.invalid_egg_count_entered, a);
        assertTrue(stub.find("bh/spawningdetails", Map.of("mating_batch_number", List.of("BLH-B-002-M1"))).isEmpty());
    }

    /** Eggs of the mated batch make its spawning (the rest of the animals go back); nauplii then make its hatch. */
    @Test
    public void spawningThenHatchingAreRecorded() {
        MaturationActivity a = openM1();
        type(a, R.id.et_egg_count, "2.5");
        assertEquals("83333.33", text(a, R.id.txt_fecundity));
        tap(a, R.id.btn_submit);

        View spawned = shown(a, "SuccessDialog");
        assertEquals(a.getString(R.string.spawning_data_added_successfully), text(spawned, R.id.txt_success_message));
        assertEquals("BLH-B-002-S1", text(spawned, R.id.value_a));
        JsonObject s1 = one("bh/spawningdetails", "spawning_batch_number", "BLH-B-002-S1");
        assertEquals(2500000, s1.get("egg_count").getAsLong());
        assertEquals(30, s1.get("spawned_animals").getAsInt());
        JsonObject m1 = one("bh/matingdetails", "batch_number", "BLH-B-002-M1");
        assertEquals("1", m1.get("isMarkedForClosure").getAsString());
        assertEquals(20, m1.get("returned_male").getAsInt());
        assertEquals(10, m1.get("returned_female").getAsInt());
        assertEquals(1, transactions("RETN", "BLH-B-002-M1").size());

        spawned.findViewById(R.id.iv_close).performClick();
        // closing asks for the batch twice (the close button and the dialog's dismiss), and each answer resets the
        // form: the count is typed again until it has stayed for two seconds
        long[] settledAt = {0};
        waitFor("the spawning shown, with the nauplii count typed", () -> {
            if (!"2.50".equals(text(a, R.id.et_egg_count)) || !a.findViewById(R.id.et_nauplii_count).isEnabled()) return false;
            if (!"1.5".equals(text(a, R.id.et_nauplii_count))) {
                type(a, R.id.et_nauplii_count, "1.5");
                settledAt[0] = System.currentTimeMillis() + 2000;
            }
            return System.currentTimeMillis() > settledAt[0];
        });
        type(a, R.id.et_nauplii_count, "3");  // more nauplii than eggs: the error, and no Submit
        assertEquals(a.getString(R.string.less_than_equal_to_egg), text(a, R.id.txt_invalid_nauplii));
        assertFalse(a.findViewById(R.id.btn_submit).isEnabled());
        type(a, R.id.et_nauplii_count, "1.5");
        assertTrue(a.findViewById(R.id.btn_submit).isEnabled());
        assertEquals("60.00", text(a, R.id.txt_fertility));
        tap(a, R.id.btn_submit);

        View hatched = shown(a, "SuccessDialog");
        assertEquals(a.getString(R.string.hatching_data_added_successfully), text(hatched, R.id.txt_success_message));
        assertEquals("BLH-B-002-H1", text(hatched, R.id.value_a));
        assertTrue(hatched.findViewById(R.id.options).isShown());
        JsonObject h1 = one("bh/hatchingprocess", "hatch_batch_number", "BLH-B-002-H1");
        assertEquals(1500000, h1.get("naupli_count").getAsLong());
        assertEquals(60.0, h1.get("fertility").getAsDouble(), 0.001);
        assertEquals("BLH-B-002-M1", h1.get("mating_batch_number").getAsString());
        s1 = one("bh/spawningdetails", "spawning_batch_number", "BLH-B-002-S1");
        assertEquals("1", s1.get("isMarkedForClosure").getAsString());
        assertEquals(30, s1.get("returned_count").getAsInt());

        // Second choice: the hatch becomes a nauplii batch in the processes screen (a nauplii source from a hatch).
        hatched.findViewById(R.id.txt_option_2).performClick();
        ProcessesActivity p = (ProcessesActivity) TestSupport.next(a);
        assertEquals(6, p.getIntent().getIntExtra("processType", 0));
        assertTrue(p.getIntent().getBooleanExtra("isFromMaturation", false));
        assertTrue(a.isFinishing());
        View[] form = new View[1];
        waitFor("the nauplii form filled from the hatch", () -> {
            Fragment f = p.getSupportFragmentManager().findFragmentById(R.id.content_area_layout);
            return f != null && (form[0] = f.getView()) != null && "1.5 ".equals(text(form[0], R.id.tv_naupli_count));
        });
        assertTrue(text(form[0], R.id.tv_batch_type).equalsIgnoreCase(a.getString(R.string.sourced_internally)));
        form[0].findViewById(R.id.btn_add_naupli_source).performClick();
        // the hatch is taken, and its batches closed, only while the form keeps the hatch's hand-off
        waitFor("the hatch taken and closed", () -> "2".equals(StubServer.str(one("bh/hatchingprocess", "hatch_batch_number", "BLH-B-002-H1").get("isMarkedForClosure"))));
        assertEquals("created", one("bh/hatchingprocess", "hatch_batch_number", "BLH-B-002-H1").get("status").getAsString().toLowerCase());
        assertEquals(1, stub.all("bh/broodnauplidetails").stream().filter(o -> "3".equals(StubServer.str(o.get("hatchery_species_id")))
                && "1500000".equals(StubServer.str(o.get("arrival_count")))).count());
    }

    /** First choice: the hatched nauplii go to the sale screen with the hatch. */
    @Test
    public void hatchedNaupliiGoToSale() {
        JsonObject spawning = new JsonObject();
        for (String[] f : new String[][]{{"spawning_batch_number", "BLH-B-002-S1"}, {"mating_batch_number", "BLH-B-002-M1"},
                {"source_batch_number", "BLH-B-002"}, {"start_date", "2025-03-11"}, {"start_time", "08:00:00"}, {"isMarkedForClosure", "0"}})
            spawning.addProperty(f[0], f[1]);
        spawning.addProperty("egg_count", 2000000);
        spawning.addProperty("spawned_animals", 30);
        MaturationActivity a = open(R.id.txt_maturation, s -> s.insert("bh/spawningdetails", spawning));
        waitFor("the spawned batch", () -> "2.00".equals(text(a, R.id.et_egg_count)) && a.findViewById(R.id.et_nauplii_count).isEnabled());
        type(a, R.id.et_nauplii_count, "1.2");
        tap(a, R.id.btn_submit);
        View hatched = shown(a, "SuccessDialog");
        hatched.findViewById(R.id.txt_option_1).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SaleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromNP", false));
        assertTrue(next.getStringExtra("saleData").contains("BLH-B-002-H1"));
    }

    /** The abort asks first (cancelling sends nothing); confirmed, the batch leaves the screen. */
    @Test
    public void abortAfterConfirmationRemovesTheBatch() {
        MaturationActivity a = openM1();
        tap(a, R.id.iv_abort);
        View confirm = shown(a, "AbortConfirmationDialogFragment");
        confirm.findViewById(R.id.btn_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("active", one("bh/matingdetails", "batch_number", "BLH-B-002-M1").get("status").getAsString());

        tap(a, R.id.iv_abort);
        shown(a, "AbortConfirmationDialogFragment").findViewById(R.id.btn_positive).performClick();
        waitFor("the batch gone", () -> a.findViewById(R.id.empty_layout).isShown() && a.findViewById(R.id.rv_swipe_tabs).getVisibility() == View.GONE);
        JsonObject m1 = one("bh/matingdetails", "batch_number", "BLH-B-002-M1");
        assertEquals("aborted", m1.get("status").getAsString());
        assertEquals("2", m1.get("isMarkedForClosure").getAsString());
        JsonObject abort = transactions("ABRT", "BLH-B-002-M1").get(0);
        assertEquals(30, abort.get("female_quantity").getAsInt());
        assertEquals(20, abort.get("male_quantity").getAsInt());
    }

    /** A mated count typed on a batch that has none stored is what its abort returns: the mated females. */
    @Test
    public void abortReturnsTheMatedCountTypedOnABatchWithoutOne() {
        MaturationActivity a = open(R.id.txt_maturation, s -> {
            JsonObject notMated = new JsonObject();
            notMated.addProperty("mated_animal_count", 0);
            s.update("bh/matingdetails", 701, notMated);
        });
        waitFor("BLH-B-002-M1", () -> "20".equals(text(a, R.id.et_brought_male)) && "40".equals(text(a, R.id.et_brought_female)));
        type(a, R.id.et_mated, "25");
        tap(a, R.id.iv_abort);
        shown(a, "AbortConfirmationDialogFragment").findViewById(R.id.btn_positive).performClick();
        waitFor("the batch aborted", () -> "aborted".equals(one("bh/matingdetails", "batch_number", "BLH-B-002-M1").get("status").getAsString()));
        JsonObject abort = transactions("ABRT", "BLH-B-002-M1").get(0);
        assertEquals(25, abort.get("female_quantity").getAsInt());
        assertEquals(25 + 20, one("bh/matingdetails", "batch_number", "BLH-B-002-M1").get("aborted_count").getAsInt());
    }

    /** The abort's confirmation left open as the screen is made again (as on a rotation) is closed, not a crash. */
    @Test
    public void abortConfirmationClosesWhenTheScreenIsRecreated() {
        MaturationActivity a = openM1();
        tap(a, R.id.iv_abort);
        shown(a, "AbortConfirmationDialogFragment");
        MaturationActivity again = TestSupport.recreate(a);
        waitFor("the confirmation closed", () -> again.getSupportFragmentManager().findFragmentByTag("AbortConfirmationDialogFragment") == null);
        assertEquals("active", one("bh/matingdetails", "batch_number", "BLH-B-002-M1").get("status").getAsString());
    }

    /** A screen made again (as on a rotation) lets the bus go: an update fetches the batches once, for the new screen. */
    @Test
    public void aRecreatedScreenFetchesTheBatchesOnceOnAnUpdate() {
        MaturationActivity again = TestSupport.recreate(openM1());
        TestSupport.settle();
        int[] lists = {0};
        new ViewModelProvider(again).get(MaturationActivityVm.class).maturationDetailsList.observe(again, list -> lists[0]++);
        lists[0] = 0;
        RxEventBus.send(new OnUpdateMaturationDetails());
        waitFor("the batches fetched again", () -> lists[0] > 0);
        TestSupport.settle();
        assertEquals(1, lists[0]);
    }

    /** The screen opened while no brood batch is saved as the current one starts on the first batch it loads. */
    @Test
    public void opensWithNoBatchSaved() {
        stub = server();
        Activity main = logInActive("owner", "owner123");
        Spinner batches = main.findViewById(R.id.batches_spinner);
        waitFor("BB-001 of the first site", () -> selected(batches, "BB-001") && "37".equals(text(main, R.id.txt_available_male_count)));
        LocalDataStore.sectionType = 1;                                                     // the brood tab's section
        PreferenceUtils.getPrefEditor().remove("maturation_source_batch").commit();
        MaturationActivity a = TestSupport.launch(Robolectric.buildActivity(MaturationActivity.class));
        waitFor("a batch in the header", () -> text(a, R.id.et_source_batch).length() > 0);
    }

    /** A treatment (with the material it used) and an observation logged for the mating batch. */
    @Test
    public void treatmentAndObservationAreLogged() {
        MutableDataHelper.checkSettings.setValue(true);     // as the settings screen leaves it once a device is ready
        MaturationActivity a = openM1();
        waitFor("the treatment and observation types", () -> MaturationActivity.treatTypeNames.size() > 1
                && MaturationActivity.observationTypeNamesList.size() > 1);
        View sheet = treatmentSheet(a, "Morning dose");
        assertEquals("BLH-B-002-M1 (" + a.getString(R.string.mating) + ")", text(sheet, R.id.treatment_tank_name));
        View row = ((RecyclerView) sheet.findViewById(R.id.treatment_tank_list)).getChildAt(0);
        ((EditText) row.findViewById(R.id.et_quantity)).setText("2");
        ((Spinner) row.findViewById(R.id.uom_type_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.apply_button_treatment).performClick();
        toast(R.string.treatment_added_successfully, a);
        JsonObject treatment = one("bh/treatmentlog", "mating_batch_number", "BLH-B-002-M1");
        assertEquals("Morning dose", treatment.get("name").getAsString());
        assertEquals(2, treatment.get("process_id").getAsInt());
        assertEquals(4, treatment.get("treatment_type_id").getAsInt());
        JsonObject used = one("mms/transactions", "source_transaction_id", StubServer.str(treatment.get("id")));
        assertEquals(4, used.get("item_id").getAsInt());
        assertEquals("Maturation", used.get("section_category").getAsString());

        tap(a, R.id.iv_observation);
        View obs = shown(a, "MaturationActivitiesBs");
        RecyclerView obsRows = obs.findViewById(R.id.observation_list);
        waitFor("an observation row", () -> obsRows.getChildCount() == 1);
        ((Spinner) obsRows.getChildAt(0).findViewById(R.id.observation_type_spinner)).setSelection(1);
        ((EditText) obsRows.getChildAt(0).findViewById(R.id.et_description)).setText("Moulting seen");
        shadowOf(Looper.getMainLooper()).idle();
        obs.findViewById(R.id.apply_button_observation).performClick();
        toast(R.string.observation_added_successfully, a);
        JsonObject observation = one("bh/observationlogs", "mating_batch_number", "BLH-B-002-M1");
        assertEquals("Moulting seen", observation.get("description").getAsString());
        assertEquals(1, observation.get("observation_type_id").getAsInt());
    }

    /** A treatment quantity under 1 is typed key by key ("0", ".", "5") and logged as typed. */
    @Test
    public void aTreatmentQuantityBelowOneIsTypedAndLogged() {
        MaturationActivity a = openM1();
        waitFor("the treatment types", () -> MaturationActivity.treatTypeNames.size() > 1);
        View sheet = treatmentSheet(a, "Half dose");
        View row = ((RecyclerView) sheet.findViewById(R.id.treatment_tank_list)).getChildAt(0);
        EditText quantity = row.findViewById(R.id.et_quantity);
        for (String key : new String[]{"0", ".", "5"}) quantity.getText().append(key);
        assertEquals("0.5", quantity.getText().toString());
        ((Spinner) row.findViewById(R.id.uom_type_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.apply_button_treatment).performClick();
        toast(R.string.treatment_added_successfully, a);
        assertEquals(0.5, one("bh/treatmentlog", "mating_batch_number", "BLH-B-002-M1").get("quantity").getAsDouble(), 0);
    }

    /** The treatment sheet opened from the actions, its one row given the first treatment type and this name. */
    static View treatmentSheet(MaturationActivity a, String name) {
        tap(a, R.id.rl_actions);
        tap(a, R.id.iv_treatment);
        View sheet = shown(a, "MaturationActivitiesBs");
        RecyclerView rows = sheet.findViewById(R.id.treatment_tank_list);
        waitFor("a treatment row", () -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        ((Spinner) row.findViewById(R.id.treatment_type_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) row.findViewById(R.id.et_name)).setText(name);
        return sheet;
    }

    /** The water-quality sheet's plus adds a parameter row to its empty list. */
    @Test
    public void waterQualityPlusAddsAParameterRow() {
        MaturationActivity a = openM1();
        tap(a, R.id.iv_water_quality);
        View sheet = shown(a, "MaturationActivitiesBs");
        RecyclerView params = sheet.findViewById(R.id.water_quality_input_list);
        assertEquals(0, params.getAdapter().getItemCount());
        sheet.findViewById(R.id.water_param_plus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, params.getAdapter().getItemCount());
    }

    /**
     * Water quality: without an enabled device the test trigger offers "Go to Settings". The
     * fragment hides its water-quality icons, so the hidden icon's handler is called directly.
     */
    @Test
    public void waterTestWithoutDeviceOffersSettings() {
        MaturationActivity a = openM1();
        assertEquals(View.GONE, a.findViewById(R.id.iv_water_quality).getVisibility());
        tap(a, R.id.iv_water_quality);
        View sheet = shown(a, "MaturationActivitiesBs");
        sheet.findViewById(R.id.iv_trigger_aqu).performClick();
        View alert = shown(a, "AlertDialogFragment");
        assertEquals(a.getString(R.string.generic_message_for_trigger_failed), text(alert, R.id.tv_alert_message));
        assertEquals(a.getString(R.string.go_to_settings), text(alert, R.id.btn_positive));
        alert.findViewById(R.id.btn_positive).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
