/*
 * Robolectric tests for the owner's brood-source screen. Each test opens ProcessesActivity from
 * the dashboard and works a BroodStockFragment form, either the brood page or the nauplii page of
 * the view pager. They pick provider and line choices, fill the counts, and submit or edit. Each
 * result is checked in the stub server's "bh/broodnauplidetails" and "bh/broodlines" collections.
 * The helpers chain: openSourcing gives the activity, broodForm and naupliiForm wait until a form
 * is usable, pick and fillBroodForm fill it, and sources reads back the stored rows for one alias.
 * Source lists and selection cards are found through the activity's fragments, and @After closes
 * every screen so each test starts from the dashboard again.
 */
package com.telvidor.bluhatchapp.ui.processes;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.content;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.idle;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.ownerDashboard;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.row;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.shown;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.stub;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.text;
import static com.telvidor.bluhatchapp.ui.processes.ProcessesSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.fragments.BaseActivitySelectionFagment;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** Brood and nauplii sources and brood lines, from the owner's app-bar brood-source button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")   // a window tall enough for every row of the screens' lists
public class SourcingTest {

    /**
     * One brood submit stores two rows, one for the males and one for the females, sharing a
     * single source batch number.
     */
    @Test
    public void ownerAddsABroodSource() {
        View v = broodForm(openSourcing());
        // Position 0 of each dropdown: the first provider and its first line, which the female row
        // later shows as line_id 1.
        pick(v, R.id.et_brood_provider, 0);
        pick(v, R.id.et_brood_line, 0);
        fillBroodForm(v, "INV-3001", "Lagoon-B2", "8");
        v.findViewById(R.id.btn_add_naupli_source).performClick();

        waitFor("the success message", () -> shown(v, R.id.tv_success_messaage));
        assertTrue(text(v, R.id.tv_success_messaage).contains("Lagoon-B2"));
        List<JsonObject> rows = sources("Lagoon-B2");
        // Rows come back in stored order, so index 0 is the male row and index 1 is the female
        // row.
        assertEquals(2, rows.size());
        JsonObject male = rows.get(0), female = rows.get(1);
        assertEquals("1", StubServer.str(male.get("hatchery_species_id")));
        // The male balance is the arrival count typed by fillBroodForm (40), not the ordered 45.
        assertEquals("40", StubServer.str(male.get("balance_count")));
        assertEquals("45", StubServer.str(male.get("ordered_quantity")));
        assertEquals("50", StubServer.str(female.get("arrival_count")));
        assertEquals("1", StubServer.str(female.get("line_id")));
        // The generated batch number starts with "SBN", and the two rows are tied together by
        // carrying the same value.
        assertTrue(StubServer.str(male.get("source_batch_number")).startsWith("SBN"));
        assertEquals(male.get("source_batch_number"), female.get("source_batch_number"));
    }

    /**
     * A nauplii submit stores a single row, unlike the brood form's pair.
     */
    @Test
    public void ownerAddsANaupliiSource() {
        View v = naupliiForm(openSourcing());
        // Provider position 1 is sent as breeder_id 2; line position 0 under that provider is sent
        // as line_id 3.
        pick(v, R.id.et_brood_provider, 1);
        pick(v, R.id.et_brood_line, 0);
        type(v, R.id.source_reference, "NP-0405");
        type(v, R.id.batch_alias, "Lagoon-N2");
        // The count is typed in millions: 1.5 × 1,000,000 gives the stored balance of 1,500,000.
        type(v, R.id.naupli_count, "1.5");
        type(v, R.id.score_naupli, "9");
        v.findViewById(R.id.btn_add_naupli_source).performClick();

        waitFor("the success message", () -> shown(v, R.id.tv_success_messaage));
        List<JsonObject> rows = sources("Lagoon-N2");
        assertEquals(1, rows.size());
        assertEquals("3", StubServer.str(rows.get(0).get("hatchery_species_id")));
        assertEquals("1500000", StubServer.str(rows.get(0).get("balance_count")));
        assertEquals("2", StubServer.str(rows.get(0).get("breeder_id")));
        assertEquals("3", StubServer.str(rows.get(0).get("line_id")));
    }

    @Test
    public void ownerAddsABroodLineFromTheLineChoices() {
        // The fragment itself is kept because the add-line sheet is looked up in its child
        // fragment manager.
        BroodStockFragment brood = content(openSourcing(), BroodStockFragment.class);
        View v = brood.getView();
        pick(v, R.id.et_brood_provider, 0);
        AutoCompleteTextView lines = v.findViewById(R.id.et_brood_line);
        // The lines load after the provider is picked; the wait asks for more than one choice
        // before the last position is used.
        waitFor("the brood lines", () -> lines.getAdapter() != null && lines.getAdapter().getCount() > 1);
        pick(v, R.id.et_brood_line, lines.getAdapter().getCount() - 1);   // "Add New"
        // A one-slot array lets the wait lambda store the sheet it finds, since a lambda cannot
        // assign a local variable.
        DialogFragment[] sheet = new DialogFragment[1];
        waitFor("the brood line sheet", () -> (sheet[0] = (DialogFragment) brood.getChildFragmentManager()
                .findFragmentByTag("AddBroodLineBsFragment")) != null && sheet[0].getView() != null);
        View s = sheet[0].getView();
        // The sheet shows the provider already chosen in the form; the line it creates is stored
        // with that provider's breeder_id 1.
        assertEquals("Oceanic Broodstock", text(s, R.id.txt_breeder));
        type(s, R.id.et_brood_line, "Line C");
        type(s, R.id.et_description, "Cold hardy");
        s.findViewById(R.id.submit).performClick();

        // After the sheet submits, the form selects the new line by itself.
        waitFor("the new line chosen", () -> text(v, R.id.et_brood_line).equals("Line C"));
        // orElseThrow fails the test if no "Line C" row with breeder_id 1 was stored.
        JsonObject line = stub().all("bh/broodlines").stream().filter(l -> "Line C".equals(StubServer.str(l.get("name")))
                && "1".equals(StubServer.str(l.get("breeder_id")))).findFirst().orElseThrow();
        // the next source is stored with the new line
        fillBroodForm(v, "INV-3003", "Lagoon-B4", "8");
        v.findViewById(R.id.btn_add_naupli_source).performClick();
        waitFor("the success message", () -> shown(v, R.id.tv_success_messaage));
        // The new source's line_id must equal the id the server gave the new line.
        assertEquals(StubServer.str(line.get("id")), StubServer.str(sources("Lagoon-B4").get(0).get("line_id")));
    }

    @Test
    public void ownerFindsABroodSourceAndUpdatesIt() {
        ProcessesActivity p = openSourcing();
        View v = broodForm(p);
        // Opens the Brood card's source list and waits until Lagoon-B1 is in it.
        RecyclerView list = sourceList(p, "Brood", "Lagoon-B1");

        // "zz" matches no batch, so the list's no-data view shows; "b1" then finds "Lagoon-B1", so
        // the search ignores case.
        type(p.getWindow().getDecorView(), R.id.search_edit_text, "zz");
        waitFor("no batch named zz", () -> shown(p.getWindow().getDecorView(), R.id.tv_no_data));
        type(p.getWindow().getDecorView(), R.id.search_edit_text, "b1");
        waitFor("the batch named b1", () -> row(list, R.id.txt_batch_name, "Lagoon-B1") != null);
        p.findViewById(R.id.date_filter).performClick();
        idle();
        // The month argument is zero-based, as in Android's date-set listener, so 2 with day 1 is
        // the date in the existing note.
        ProcessesUtils.getInstance().onDateSet(null, 2025, 2, 1);   // the picker's answer: 01-Mar-2025
        waitFor("the batch of 01-Mar-2025", () -> row(list, R.id.txt_batch_name, "Lagoon-B1") != null);
        row(list, R.id.txt_batch_name, "Lagoon-B1").performClick();

        waitFor("the source in the form", () -> text(v, R.id.source_reference).equals("INV-2201"));
        assertEquals("70", text(v, R.id.male_count));
        // A source opened from the list fills the form read-only with the submit button hidden;
        // iv_edit turns on editing and brings the button back.
        assertFalse(shown(v, R.id.btn_add_naupli_source));
        waitFor("its line", () -> text(v, R.id.et_brood_line).equals("Line A"));
        v.findViewById(R.id.iv_edit).performClick();
        // Only the male count changes; the stored arrival and balance both become 65.
        type(v, R.id.male_count, "65");
        v.findViewById(R.id.btn_add_naupli_source).performClick();

        waitFor("the update message", () -> shown(v, R.id.tv_success_messaage));
        assertEquals(p.getString(R.string.updated_successfully), text(v, R.id.tv_success_messaage));
        // the male and female updates go out together, and the message follows whichever answers first
        waitFor("the male source updated", () -> stub().get("bh/broodnauplidetails", 101).has("updatedby"));
        // Source 101 is the male row of Lagoon-B1, the batch opened from the list.
        JsonObject male = stub().get("bh/broodnauplidetails", 101);
        assertEquals("65", StubServer.str(male.get("arrival_count")));
        assertEquals("65", StubServer.str(male.get("balance_count")));
        assertEquals("1", StubServer.str(male.get("line_id")));               // its line kept
    }

    @Test
    public void ownerUpdatesANaupliiSourceKeepingItsArrivalDate() {
        ProcessesActivity p = openSourcing();
        View v = naupliiForm(p);
        RecyclerView list = sourceList(p, "Nauplii", "Lagoon-N1");
        row(list, R.id.txt_batch_name, "Lagoon-N1").performClick();

        // NP-0302 is the reference of the Lagoon-N1 nauplii source, record 103.
        waitFor("the source in the form", () -> text(v, R.id.source_reference).equals("NP-0302"));
        // The form shows the arrival date as dd-MMM-yyyy, while the server keeps it as yyyy-MM-dd.
        assertEquals("02-Mar-2025", text(v, R.id.date_value));
        waitFor("its line", () -> text(v, R.id.et_brood_line).equals("Kona"));
        v.findViewById(R.id.iv_edit).performClick();
        // 2.5 million typed becomes 2,500,000; the arrival date and line are sent back as loaded.
        type(v, R.id.naupli_count, "2.5");
        v.findViewById(R.id.btn_add_naupli_source).performClick();

        waitFor("the update message", () -> shown(v, R.id.tv_success_messaage));
        JsonObject nauplii = stub().get("bh/broodnauplidetails", 103);
        assertEquals("2500000", StubServer.str(nauplii.get("balance_count")));
        assertEquals("2025-03-02", StubServer.str(nauplii.get("arrival_date")));
        assertEquals("3", StubServer.str(nauplii.get("line_id")));
    }

    @Test
    public void broodFormRefusesZeroCountsCountsAboveOrderedAndScoresAboveTen() {
        View v = broodForm(openSourcing());
        // Row count before any attempt, compared at the end to show that nothing was stored.
        int before = stub().all("bh/broodnauplidetails").size();
        type(v, R.id.male_count, "0");
        v.findViewById(R.id.btn_add_naupli_source).performClick();
        idle();
        // A zero count is refused on submit with this text under the male count.
        assertEquals("Cannot be 0", text(v, R.id.tv_invalid_male));

        type(v, R.id.ordered_male_count, "10");
        type(v, R.id.male_count, "20");
        // The ordered-count check fires while typing: 20 against 10 ordered gives the error with
        // no submit.
        assertEquals(v.getContext().getString(R.string.less_than_equal_to_ordered), text(v, R.id.tv_invalid_male));

        // fillBroodForm types valid counts (ordered 45, arrived 40), so only the male score of 11,
        // above ten, is left invalid.
        fillBroodForm(v, "INV-3002", "Lagoon-B3", "11");
        assertTrue(shown(v, R.id.invalid_score_male));
        v.findViewById(R.id.btn_add_naupli_source).performClick();
        idle();
        assertFalse(shown(v, R.id.tv_success_messaage));
        // The refused submit stores no row, with no success message shown.
        assertEquals(before, stub().all("bh/broodnauplidetails").size());
    }

    @Test
    public void broodFormRefusesANameAlreadyUsed() {
        View v = broodForm(openSourcing());
        int before = stub().all("bh/broodnauplidetails").size();
        // "Lagoon-B1" is already a stored batch name, so as the reference it is flagged at once;
        // the empty alias makes fillBroodForm leave the alias field alone.
        fillBroodForm(v, "Lagoon-B1", "", "8");
        assertEquals(v.getContext().getString(R.string.name_already_exists), text(v, R.id.invalid_source_ref));
        v.findViewById(R.id.btn_add_naupli_source).performClick();
        idle();
        assertFalse(shown(v, R.id.tv_success_messaage));
        assertEquals(before, stub().all("bh/broodnauplidetails").size());
    }

    @Test
    public void aLineChosenUnderOneProviderIsNotSentWithTheNextProvider() {
        View v = broodForm(openSourcing());
        pick(v, R.id.et_brood_provider, 0);
        // Position 1 picks the second line of the first provider.
        pick(v, R.id.et_brood_line, 1);                                    // Line B of Oceanic Broodstock
        AutoCompleteTextView lines = v.findViewById(R.id.et_brood_line);
        pick(v, R.id.et_brood_provider, 1);                                // Pacific Genetics has one line
        // The line choices reload for the new provider; a count of 2 shows that its list has
        // replaced the first one.
        waitFor("Pacific Genetics' lines", () -> lines.getAdapter().getCount() == 2);
        fillBroodForm(v, "INV-3004", "Lagoon-B5", "8");
        v.findViewById(R.id.btn_add_naupli_source).performClick();

        waitFor("the success message", () -> shown(v, R.id.tv_success_messaage));
        JsonObject male = sources("Lagoon-B5").get(0);
        assertEquals("2", StubServer.str(male.get("breeder_id")));
        // A line_id of 0 shows that the line picked under the first provider was cleared when the
        // provider changed, not carried over.
        assertEquals("0", StubServer.str(male.get("line_id")));           // no line chosen under Pacific Genetics
    }

    @Test
    public void aSourceListOpenedAgainLeavesTheClosedListAlone() {
        ProcessesActivity p = openSourcing();
        broodForm(p);
        // Keeps the first list's RecyclerView so it can be told apart from the one the second open
        // creates.
        RecyclerView first = sourceList(p, "Brood", "Lagoon-B1");
        selectionCard(p, "Brood").findViewById(R.id.brood_stock_list).performClick();
        // Reopening builds a new list view, found under the same id.
        waitFor("the list opened again", () -> p.findViewById(R.id.brood_source_list) != first);
        RecyclerView again = p.findViewById(R.id.brood_source_list);
        waitFor("the batch Lagoon-B1", () -> row(again, R.id.txt_batch_name, "Lagoon-B1") != null);
        type(p.getWindow().getDecorView(), R.id.search_edit_text, "zz");

        // The search hides only the new list when nothing matches; the closed list keeps the
        // visibility it had.
        waitFor("no batch named zz", () -> again.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, first.getVisibility());
    }

    @After
    public void closeScreens() {
        // Runs after every test, pass or fail, so no screen of one test is left behind for the
        // next.
        ProcessesSteps.closeAll();
    }

    // ---- steps ----------------------------------------------------------------------------------

    /** The owner's app-bar brood-source button: the processes screen on Brood and Nauplii. */
    private static ProcessesActivity openSourcing() {
        // The owner's dashboard activity, on which the brood-source button is clicked.
        Activity main = ownerDashboard();
        main.findViewById(R.id.brood_source).performClick();
        // TestSupport.next returns the activity that the click started from the dashboard.
        return ProcessesSteps.track((ProcessesActivity) TestSupport.next(main));
    }

    /** The brood form, its providers loaded. */
    /** Opens the source list of a selection card and waits for the batch in it. */
    private static RecyclerView sourceList(ProcessesActivity p, String card, String batch) {
        selectionCard(p, card).findViewById(R.id.brood_stock_list).performClick();
        // Both the list view and its shown dialog are required, since finding the id alone does
        // not mean the dialog is up.
        waitFor("the source list", () -> p.findViewById(R.id.brood_source_list) != null && p.findViewById(R.id.custom_dialog).isShown());
        RecyclerView list = p.findViewById(R.id.brood_source_list);
        // Rows load after the dialog opens, so the wait is for the named batch row and not just
        // for the list.
        waitFor("the batch " + batch, () -> row(list, R.id.txt_batch_name, batch) != null);
        return list;
    }

    /**
     * The brood form counts as ready once the provider dropdown has more than one choice.
     */
    private static View broodForm(ProcessesActivity p) {
        View v = content(p, BroodStockFragment.class).getView();
        AutoCompleteTextView providers = v.findViewById(R.id.et_brood_provider);
        waitFor("the brood providers", () -> providers.getAdapter() != null && providers.getAdapter().getCount() > 1);
        return v;
    }

    /** The nauplii form, on the screen's second page. */
    private static View naupliiForm(ProcessesActivity p) {
        // The brood page's fragment is kept so the wait can tell when the pager's current page
        // holds a different instance.
        Fragment brood = content(p, BroodStockFragment.class);
        ((ViewPager) p.findViewById(R.id.selection_view_pager)).setCurrentItem(1);
        Fragment[] nauplii = new Fragment[1];
        // The nauplii page is also a BroodStockFragment, so the wait needs a different instance
        // whose nauplii count field is shown.
        waitFor("the nauplii form", () -> (nauplii[0] = content(p, BroodStockFragment.class)) != brood
                && shown(nauplii[0].getView(), R.id.naupli_count));
        return nauplii[0].getView();
    }

    /** Picks a choice of a dropdown field once its choices are there, as a tap on it does. */
    private static void pick(View v, int id, int position) {
        AutoCompleteTextView field = v.findViewById(id);
        // Waits for more than max(position, 1) choices, so even position 0 needs at least two
        // entries loaded.
        waitFor("the choices of " + v.getResources().getResourceEntryName(id),
                () -> field.getAdapter() != null && field.getAdapter().getCount() > Math.max(position, 1));
        field.getOnItemClickListener().onItemClick(null, field, position, position);
        // idle lets work posted by the click, such as reloading the line choices, run before the
        // caller goes on.
        idle();
    }

    /**
     * The male and female counts are fixed (ordered 45 and 55, arrived 40 and 50), so tests vary
     * only the reference, alias and male score.
     */
    private static void fillBroodForm(View v, String reference, String alias, String maleScore) {
        // An empty alias skips the field, leaving whatever text it already held.
        if (!alias.isEmpty()) type(v, R.id.batch_alias, alias);
        type(v, R.id.source_reference, reference);
        type(v, R.id.ordered_male_count, "45");
        type(v, R.id.male_count, "40");
        type(v, R.id.score_male, maleScore);
        type(v, R.id.ordered_female_count, "55");
        type(v, R.id.female_count, "50");
        type(v, R.id.score_female, "7");
    }

    /**
     * Searches the activity's fragments for a selection-card fragment whose title exactly equals
     * the name, skipping any without a view yet.
     */
    private static View selectionCard(ProcessesActivity p, String name) {
        for (Fragment f : p.getSupportFragmentManager().getFragments())
            if (f instanceof BaseActivitySelectionFagment && f.getView() != null && name.equals(text(f.getView(), R.id.selection_name)))
                return f.getView();
        // Fails the test naming the card, instead of returning null to the caller.
        throw new AssertionError("no card " + name);
    }

    /**
     * All stored sources with the given alias, in stored order; an empty list if there are none.
     */
    private static List<JsonObject> sources(String alias) {
        return stub().all("bh/broodnauplidetails").stream()
                .filter(o -> alias.equals(StubServer.str(o.get("source_batch_alias")))).collect(Collectors.toList());
    }
}
