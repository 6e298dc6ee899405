/*
 * Robolectric tests that drive the dealer's shipment screen through its real views. They create
 * and edit orders in a bottom sheet, generate, download and share reports, and check the results
 * in the stub server, in the realtime database and in files under Downloads. Helpers at the end
 * open the screens, link hatcheries through the selection dialog, register fake apps with the
 * package manager and collect started intents. The fields hold the current home activity and
 * shipment fragment. Each test sets them through a helper before any helper that reads them.
 */
package com.telvidor.bluhatchapp.ui.dealer.shipment;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.choose;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.query;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.row;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.stub;
import static com.telvidor.bluhatchapp.ui.dealer.DealerSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.LocationFilterState;
import com.telvidor.bluhatchapp.ui.dealer.DealerSteps;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** The dealer creates and edits orders linking partner hatcheries; generates, downloads and shares reports. */
@RunWith(RobolectricTestRunner.class)
public class ShipmentFragmentTest {
    /**
     * Set by dealerHome and the helpers that call it; offer reads it, so a test must assign it
     * before offering apps.
     */
    private MainActivity home;
    /**
     * Set by the helpers that also open the shipments screen; its child fragment manager is where
     * the order sheet and the app chooser are looked up.
     */
    private ShipmentFragment shipments;

    /**
     * Runs after every test so one test's pending work does not leak into the next.
     */
    @After
    public void settle() {
        DealerSteps.settle();
    }

    @Test
    public void createsAnOrderLinkingHatcheries() {
        DealerBsFragment sheet = newOrder();
        // While the new-order sheet is open, only the hatcheries section of the home is visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_hatcheries).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_home).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_transact).getVisibility());
        View form = sheet.getView();
        type(form, R.id.et_order, "ORD-1700");
        choose(form.findViewById(R.id.et_brood_provider), "Oceanic Broodstock");
        choose(form.findViewById(R.id.et_broodline), "Line B");
        link(sheet, "Sea Pearl Hatchery", "Coral Bay Hatchery");
        RecyclerView rows = form.findViewById(R.id.rv_hatcheries);
        // Both linked hatcheries get counts, so the order's totals sum the two rows.
        for (int i = 0; i < 2; i++) {
            type(row(rows, i), R.id.et_male, "20");
            type(row(rows, i), R.id.et_female, "25");
        }
        // The male total adds the rows as they are typed: 20 + 20 gives 40.
        assertEquals("40", ((TextView) form.findViewById(R.id.txt_total_male)).getText().toString());

        form.findViewById(R.id.send).performClick();

        // The success text is set after the save returns, so the test waits for it rather than
        // reading it at once.
        waitFor("order added", () -> sheet.getString(R.string.order_added).contentEquals(((TextView) form.findViewById(R.id.txt_success_message)).getText()));
        // The order is found by its number because its id is assigned by the server.
        JsonObject order = stub().find("bh/orders", query("order_number", "ORD-1700")).get(0);
        assertEquals("40", StubServer.str(order.get("male_qty")));
        assertEquals("2", StubServer.str(order.get("breed_line_id")));
        // One detail record is stored for each linked hatchery, so two are expected.
        List<JsonObject> lines = stub().find("bh/orderdetails", query("order_id", order.get("id").getAsString()));
        assertEquals(2, lines.size());
        // After the save, the home switches its order selection to the new order.
        waitFor("the new order selected", () -> "ORD-1700".equals(((TextView) home.findViewById(R.id.txt_order_selection)).getText().toString()));
    }

    /** A hatchery removed from a new order and linked again starts with no count, not the count typed on a removed row. */
    @Test
    public void aHatcheryLinkedAgainStartsWithoutTheRemovedRowsCount() {
        DealerBsFragment sheet = newOrder();
        link(sheet, "Sea Pearl Hatchery", "Coral Bay Hatchery");
        RecyclerView rows = sheet.getView().findViewById(R.id.rv_hatcheries);
        type(row(rows, 0), R.id.et_male, "20");
        // The name is read before the delete, because the row's view may then show another
        // hatchery.
        String removed = ((TextView) row(rows, 0).findViewById(R.id.txt_hatchery_name)).getText().toString();
        row(rows, 0).findViewById(R.id.iv_delete).performClick();
        // Lets the removal reach the adapter before the link dialog opens again.
        DealerSteps.settle();

        link(sheet, removed);
        // The hatchery that was kept plus the one linked again make two rows, and the re-linked
        // one comes last at index 1.
        waitFor("both hatcheries listed", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("", ((TextView) row(rows, 1).findViewById(R.id.et_male)).getText().toString());
    }

    @Test
    public void editsAnOrdersHatcheryCounts() {
        home = DealerSteps.dealerHome();
        shipments = DealerSteps.shipments(home);
        // ORD-1602 is a stored order whose edit card and two hatchery rows the stub server
        // supplies.
        DealerSteps.selectOrder(home, "ORD-1602");
        waitFor("the order's edit card", () -> home.findViewById(R.id.card_edit_order).isShown());
        home.findViewById(R.id.card_edit_order).performClick();
        DealerBsFragment sheet = DealerSteps.shown(shipments.getChildFragmentManager(), "AddOrderBottomSheet", DealerBsFragment.class);
        View form = sheet.getView();
        RecyclerView rows = form.findViewById(R.id.rv_hatcheries);
        // The rows load after the sheet opens, so the adapter can be null at first.
        waitFor("the order's hatcheries", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("ORD-1602", ((TextView) form.findViewById(R.id.et_order)).getText().toString());
        // Only the second row changes; the first keeps its stored count.
        type(row(rows, 1), R.id.et_male, "30");

        form.findViewById(R.id.send).performClick();

        waitFor("order updated", () -> sheet.getString(R.string.order_updated).contentEquals(((TextView) form.findViewById(R.id.txt_success_message)).getText()));
        // The order total is checked as well as the row, so the edit has to reach both the order
        // record and its detail record.
        waitFor("the counts stored", () -> "50".equals(StubServer.str(stub().get("bh/orders", 1602).get("male_qty"))));
        assertEquals("30", StubServer.str(stub().get("bh/orderdetails", 1603).get("male_qty")));
    }

    @Test
    public void downloadsThePerformanceReportOfAllHatcheries() throws Exception {
        openReports();
        // Opens the performance report form, where a rating and remarks are chosen before
        // download.
        home.findViewById(R.id.imv_rp_performance_generate).performClick();
        ((android.widget.RadioButton) home.findViewById(R.id.rb_excellent)).performClick();
        // Typing through the decor view finds the remarks field anywhere in the window.
        type(home.getWindow().getDecorView(), R.id.remarks, "Healthy batch");

        home.findViewById(R.id.imv_rp_performance_download).performClick();

        waitFor("the report downloaded", () -> TestSupport.visibleTexts(home).contains("Report downloaded"));
        // Waits for the file to exist and be non-empty before the workbook is read.
        File report = report("averageBroodPerformance.xlsx");
        jxl.Sheet sheet = jxl.Workbook.getWorkbook(report).getSheet(0);
        // jxl's getCell takes column then row, so (0, 2) is the first column of the third row.
        assertEquals("Sea Pearl Hatchery", sheet.getCell(0, 2).getContents());
        assertEquals("74.07", sheet.getCell(5, 2).getContents());
        // The chosen rating and the typed remarks are written below the table as labelled lines.
        assertEquals("Rating: Excellent", sheet.getCell(0, 4).getContents());
        assertEquals("Comments: Healthy batch", sheet.getCell(0, 5).getContents());
        String today = DateArsenal.getTodayDate("dd-MMM-yyyy");
        // The last-generated label ends with today's date in the same day-month-year format.
        waitFor("generated today", () -> ((TextView) home.findViewById(R.id.txt_last_generated)).getText().toString().endsWith(today));
    }

    @Test
    public void aReportDateChangedOnAnotherPhoneIsNotWrittenBack() {
        openReports();
        home.findViewById(R.id.imv_rp_performance_generate).performClick();
        ((android.widget.RadioButton) home.findViewById(R.id.rb_excellent)).performClick();
        home.findViewById(R.id.imv_rp_performance_download).performClick();
        String today = DateArsenal.getTodayDate("dd-MMM-yyyy");
        waitFor("generated today", () -> ((TextView) home.findViewById(R.id.txt_last_generated)).getText().toString().endsWith(today));
        // Report dates are kept per business under this node, which openReports clears first, so
        // the download wrote the only entry.
        String business = "BluHatchDealer/ReportLastGenerated/" + LocalDataStore.currentBusinessId();
        // Takes the key of the entry the download just wrote.
        String key = stored(business).getChildren().iterator().next().getKey();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        String later = DateArsenal.parseDate(tomorrow.getTime(), "yyyy-MM-dd HH:mm a");

        // the next day a colleague's phone generates the report again
        FirebaseDatabase.getInstance().getReference(business + "/" + key + "/reportLastGeneratedDate").setValue(later);
        // Lets the database listeners run, so any write-back by the app would happen before the
        // assertion.
        DealerSteps.idle();

        // The later date from the other phone must stay; the app must not replace it with its own
        // earlier value.
        assertEquals(later, stored(business + "/" + key + "/reportLastGeneratedDate").getValue());
    }

    @Test
    public void sharesTheShipmentReportThroughGmailOnly() {
        // Only a mail app is registered as a target for shared text.
        offerToShare("com.google.android.gm");
        openReports();
        home.findViewById(R.id.imv_rp_shipment_send).performClick();
        type(home.getWindow().getDecorView(), R.id.et_shipment_comments, "All received");

        home.findViewById(R.id.imv_rp_shipment_share).performClick();

        // A one-slot array lets the lambda hand the found chooser back to the test.
        Intent[] chooser = new Intent[1];
        waitFor("the share chooser", () -> {
            // Drains every started activity and keeps the last chooser, since other activities may
            // be started first.
            for (Intent i; (i = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()) != null; )
                if (Intent.ACTION_CHOOSER.equals(i.getAction())) chooser[0] = i;
            return chooser[0] != null;
        });
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent is pinned to the mail app's package, not left open to any target.
        assertEquals("com.google.android.gm", share.getPackage());
        // The report is passed as a content URI from the app's FileProvider, not as a file path.
        assertEquals("com.telvidor.bluhatchapp.provider", share.getData().getAuthority());
        assertTrue(report("broodShipmentTracking.xlsx").length() > 0);
    }

    @Test
    public void withNoMailOrChatAppTheAppChooserSheetShows() {
        // The only app offered is neither a mail nor a chat app, so the app must fall back to its
        // own chooser sheet.
        offerToShare("com.example.notes");
        openReports();
        home.findViewById(R.id.imv_rp_shipment_send).performClick();
        home.findViewById(R.id.imv_rp_shipment_share).performClick();

        DealerSteps.shown(shipments.getChildFragmentManager(), "AppChooserBsFragment", AppChooserBsFragment.class);
    }

    /** The link dialog open as the screen is made again (as on a rotation) goes with its order sheet, not a crash. */
    @Test
    public void theLinkDialogClosesWhenTheScreenIsRecreated() {
        DealerBsFragment sheet = newOrder();
        sheet.getView().findViewById(R.id.imv_link).performClick();
        // The selection dialog is tagged DealerBsFragment in the order sheet's own child manager.
        DealerSteps.shown(sheet.getChildFragmentManager(), "DealerBsFragment", SelectHatcheryDialogFragment.class);

        ShipmentFragment screen = DealerSteps.shipments(recreateHome());
        // After recreation the new screen has no order sheet, which also takes the dialog with it.
        waitFor("the order sheet closed", () -> screen.getChildFragmentManager().findFragmentByTag("AddOrderBottomSheet") == null);
    }

    /** The share sheet's email and WhatsApp options hand the report link to the app that takes it. */
    @Test
    public void theShareSheetSendsTheReportLinkByMailAndWhatsApp() {
        home = DealerSteps.dealerHome();
        offerMail();
        // A chat target that accepts plain text sent with ACTION_SEND.
        offer(new ComponentName("com.whatsapp", "com.whatsapp.Share"), IntentFilter.create(Intent.ACTION_SEND, "text/plain"));
        String link = "https://reports.example.com/brood/1601.xlsx";
        // The sheet is shown directly on the activity with the link it must share.
        new ShareBsFragment(link).show(home.getSupportFragmentManager(), "share");
        View sheet = DealerSteps.shown(home.getSupportFragmentManager(), "share", ShareBsFragment.class).getView();

        sheet.findViewById(R.id.cl_email).performClick();
        Intent email = started(Intent.ACTION_SENDTO);
        assertEquals("mailto", email.getData().getScheme());
        assertEquals(link, email.getStringExtra(Intent.EXTRA_TEXT));
        sheet.findViewById(R.id.cl_whatsapp).performClick();
        // started drains the queue, so this call sees only what the chat option started after the
        // mail intent was taken.
        assertEquals(link, started(Intent.ACTION_SEND).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The share sheet open as the screen is made again (as on a rotation) comes back and still sends the report link. */
    @Test
    public void theShareSheetComesBackWhenTheScreenIsRecreated() {
        home = DealerSteps.dealerHome();
        offerMail();
        String link = "https://reports.example.com/brood/1601.xlsx";
        new ShareBsFragment(link).show(home.getSupportFragmentManager(), "share");
        DealerSteps.shown(home.getSupportFragmentManager(), "share", ShareBsFragment.class);

        // The restored sheet must still hold the link it was built with.
        MainActivity again = recreateHome();
        DealerSteps.shown(again.getSupportFragmentManager(), "share", ShareBsFragment.class).getView().findViewById(R.id.cl_email).performClick();
        assertEquals(link, started(Intent.ACTION_SENDTO).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** An app the package manager lists for filter (a default activity, as share targets declare). */
    /** A mail app that takes mailto: links. */
    private void offerMail() {
        // ACTION_SENDTO with a mailto scheme is what a mail compose activity declares.
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        offer(new ComponentName("com.example.mail", "com.example.mail.Compose"), mail);
    }

    /**
     * Registers app as an activity that resolves intents matching filter.
     */
    private void offer(ComponentName app, IntentFilter filter) {
        // Implicit activity starts only match filters with the default category, so it is added
        // here for every caller.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        org.robolectric.shadows.ShadowPackageManager pm = org.robolectric.Shadows.shadowOf(home.getPackageManager());
        // The activity is registered first so the filter has an activity to attach to.
        pm.addActivityIfNotPresent(app);
        pm.addIntentFilterForActivity(app, filter);
    }

    /** The last activity started with action, once started. */
    private static Intent started(String action) {
        // A one-slot array carries the match out of the lambda.
        Intent[] found = new Intent[1];
        waitFor(action, () -> {
            // Reads from the application, not one activity, so intents started from any activity
            // are seen; each call empties the queue, and earlier matches are replaced by later
            // ones.
            for (Intent i; (i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (action.equals(i.getAction())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** A location filter sheet asked for again holds the new caller's locations and reports to it. */
    @Test
    public void theLocationFilterSheetAppliesForItsLatestCaller() {
        home = DealerSteps.dealerHome();
        List<String> applied = new ArrayList<>();
        // The first request is never shown; the second asks for the sheet again with other
        // locations and another listener.
        LocationFiltersBsFragment.getInstance(home, null, sites("Nellore"), filters(applied, "first"));
        LocationFiltersBsFragment.getInstance(home, null, sites("Ongole"), filters(applied, "second"))
                .show(home.getSupportFragmentManager(), "filters");

        DealerSteps.shown(home.getSupportFragmentManager(), "filters", LocationFiltersBsFragment.class).getView().findViewById(R.id.txt_apply).performClick();
        // Only the second listener is told, and only of its own location, formatted as caller,
        // colon and title.
        assertEquals("[second: Ongole]", applied.toString());
    }

    /** A location filter sheet open as the screen is made again (as on a rotation) closes, not a crash. */
    @Test
    public void theLocationFilterSheetClosesWhenTheScreenIsRecreated() {
        home = DealerSteps.dealerHome();
        LocationFiltersBsFragment.getInstance(home, null, sites("Ongole"), filters(new ArrayList<>(), "first"))
                .show(home.getSupportFragmentManager(), "filters");
        DealerSteps.shown(home.getSupportFragmentManager(), "filters", LocationFiltersBsFragment.class);

        MainActivity again = recreateHome();
        waitFor("the filter sheet closed", () -> again.getSupportFragmentManager().findFragmentByTag("filters") == null);
    }

    private static ArrayList<LocationFilterState> sites(String selected) {
        // Wrapped in an ArrayList rather than passing the fixed-size singleton list itself.
        return new ArrayList<>(Collections.singletonList(new LocationFilterState(selected, true)));
    }

    /**
     * A listener that records each applied location as "caller: title", so the test can tell which
     * caller received it.
     */
    private static LocationFiltersBsFragment.FiltersListener filters(List<String> applied, String caller) {
        return new LocationFiltersBsFragment.FiltersListener() {
            @Override
            public void onApplySelectedFilters(List<LocationFilterState> selectedFilters) {
                // Each selected filter adds one entry; an empty selection adds none.
                for (LocationFilterState f : selectedFilters) applied.add(caller + ": " + f.getTitle());
            }

            // Clearing is not exercised, so nothing is recorded.
            @Override
            public void onClearFilters() {
            }
        };
    }

    /** The home made again (as on a rotation). The app-update library's receiver outlives a test in this JVM, and the stop
     * would unregister it from this test's context: a listener of the test's own keeps it where it is. */
    private MainActivity recreateHome() {
        // The listener is registered before the recreate and removed after it, so the shared
        // receiver is left as it was found.
        com.google.android.play.core.install.InstallStateUpdatedListener keep = state -> { };
        AppUpdateManagerFactory.create(home).registerListener(keep);
        MainActivity again = TestSupport.recreate(home);
        AppUpdateManagerFactory.create(home).unregisterListener(keep);
        return again;
    }

    private void openReports() {
        // Public folders (Downloads) lie under the external storage root, as on a device.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        try { // FileProvider keeps the roots it resolved in a static cache: this test's folders are new
            // Reflection reaches the private static cache; a missing field fails the test instead
            // of leaving stale roots.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Clears the stored report dates so the test starts with no last-generated entry.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("BluHatchDealer").setValue(null);
        home = DealerSteps.dealerHome();
        shipments = DealerSteps.shipments(home);
        // ORD-1601 is the order whose report data the stub server supplies.
        DealerSteps.selectOrder(home, "ORD-1601");
        DealerSteps.tracked(home, 4);
        // Switches to the reports tab.
        home.findViewById(R.id.item3).performClick();
        // Generation waits until the icon is clickable and the mating percentage no longer starts
        // with 0, that is until the KPIs have loaded.
        waitFor("the KPIs of all hatcheries", () -> home.findViewById(R.id.imv_rp_performance_generate).isClickable()
                && !((TextView) home.findViewById(R.id.txt_mating_percent_count)).getText().toString().startsWith("0"));
    }

    /** An app that takes shared text, as the package manager lists it. */
    private static void offerToShare(String packageName) {
        // A hand-built ResolveInfo with an activity named after the package plus ".Share".
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        // Registered only for ACTION_SEND of text/plain, the query the app makes to find share
        // targets.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }

    /** What the app's realtime database holds at path. */
    private static DataSnapshot stored(String path) {
        // The snapshot is returned through a one-slot array filled by the callback.
        DataSnapshot[] read = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Lets the read complete; if it is cancelled or has not fired, null is returned.
        DealerSteps.idle();
        return read[0];
    }

    /** The report the app saved in Downloads/Reports (named <random>_<name>). */
    private static File report(String name) {
        File[] found = new File[1];
        waitFor(name, () -> {
            // listFiles returns null while the Reports folder does not exist yet, which counts as
            // not found.
            File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Reports").listFiles();
            // The name is matched after its random prefix, and empty files are skipped so a file
            // still being written is not taken.
            if (files != null) for (File f : files) if (f.getName().endsWith("_" + name) && f.length() > 0) found[0] = f;
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Opens the new-order sheet from the shipments screen with ORD-1601 selected.
     */
    private DealerBsFragment newOrder() {
        home = DealerSteps.dealerHome();
        shipments = DealerSteps.shipments(home);
        DealerSteps.selectOrder(home, "ORD-1601");
        home.findViewById(R.id.txt_new_order).performClick();
        return DealerSteps.shown(shipments.getChildFragmentManager(), "AddOrderBottomSheet", DealerBsFragment.class);
    }

    private void link(DealerBsFragment sheet, String... names) {
        sheet.getView().findViewById(R.id.imv_link).performClick();
        SelectHatcheryDialogFragment dialog = DealerSteps.shown(sheet.getChildFragmentManager(), "DealerBsFragment", SelectHatcheryDialogFragment.class);
        RecyclerView list = dialog.getView().findViewById(R.id.rv_hatcheries);
        // The dialog is expected to offer exactly two hatcheries, and only those two rows are
        // visited.
        waitFor("hatcheries offered", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            CheckBox box = row(list, i).findViewById(R.id.chk_hatchery);
            // Only the named boxes are clicked; the others keep whatever state the dialog opened
            // with.
            if (java.util.Arrays.asList(names).contains(box.getText().toString())) box.performClick();
        }
        dialog.getView().findViewById(R.id.ok).performClick();
        // Waits only for the sheet's list to have an adapter; callers wait for the row count they
        // expect.
        waitFor("hatcheries linked", () -> ((RecyclerView) sheet.getView().findViewById(R.id.rv_hatcheries)).getAdapter() != null);
    }
}
