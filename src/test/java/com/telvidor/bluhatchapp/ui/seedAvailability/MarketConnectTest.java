/*
 * Drives the seed-availability screens under Robolectric and checks both the text the screens show
 * and the records the stub server holds under bh/seedavailability. Each test logs the owner in
 * through TestSupport and then taps and types into views. There are two ways in: trialHome lands
 * on TrialActivity, and activeOwnersMarketConnect first marks business 1 active and opens
 * MarketConnectActivity from the drawer. The private helpers pick drop-down entries through the
 * field's item-click listener, set text directly, and find the posts and leads lists inside their
 * fragments. waitFor polls until each asynchronous load has shown up.
 */
package com.telvidor.bluhatchapp.ui.seedAvailability;

import static com.telvidor.bluhatchapp.TestSupport.launch;
import static com.telvidor.bluhatchapp.TestSupport.logIn;
import static com.telvidor.bluhatchapp.TestSupport.next;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static com.telvidor.bluhatchapp.TestSupport.visibleTexts;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.activities.LogInActivity;
import com.telvidor.bluhatchapp.activities.TrialActivity;
import com.telvidor.bluhatchapp.fcm.MyFirebaseInstanceIDService;
import com.telvidor.bluhatchapp.models.response.seedAvailability.SeedDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Market connect: seed availability posts, my posts, customer leads, the seed-requirement push. */
@RunWith(RobolectricTestRunner.class)
public class MarketConnectTest {
    /**
     * JUnit builds a new test instance for each test method, so server() is called once per test.
     * Tests change its records before the first login, so the app loads the changed data.
     */
    private final StubServer stub = server();
    /**
     * Collection key of the posts. stub.all(SEEDS) lists them in stored order, and stub.get(SEEDS,
     * 1) is the post with id 1 that the tests edit and check.
     */
    private static final String SEEDS = "bh/seedavailability";

    /**
     * Logs in without changing the business status, and asserts that the login lands on
     * TrialActivity, which then hosts the post form.
     */
    private Activity trialHome() {
        Activity home = logIn((LogInActivity) start(), "owner", "owner123");
        assertEquals(TrialActivity.class, home.getClass());
        return home;
    }

    /**
     * The status is set to active before logIn, so the app finds it when it loads after login. The
     * drawer click starts the market screen, and next returns that started activity.
     */
    private Activity activeOwnersMarketConnect() {
        stub.setBusinessStatus(1, "active");
        Activity main = logIn((LogInActivity) start(), "owner", "owner123");
        main.findViewById(R.id.ll_seed_availability).performClick();
        return next(main);
    }

    @Test
    public void aTrialBusinessPostsSeedAvailabilityFromItsHome() {
        Activity home = trialHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_seed_availability).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_leads).getVisibility());

        List<JsonObject> posts = postThreeMillionNauplii(home);
        JsonObject post = posts.get(posts.size() - 1);
        // Two posts: the one already in the stub plus the new one, which is last in stub.all.
        assertEquals(2, posts.size());
        assertEquals("3", post.get("species_type_id").getAsString());
        assertEquals("1", post.get("breeder_id").getAsString());
        assertEquals("1", post.get("business_id").getAsString());
        assertEquals(30, post.get("price_from").getAsInt());
        // The 3 typed in the quantity field is stored as 3000000, so the form counts quantity in
        // millions. The price of 30 is stored as typed.
        assertEquals(3000000, post.get("quantity").getAsInt());
        assertEquals("Blue Lagoon Hatchery", post.get("hatchery_name").getAsString());

        // Opening the option again gives an empty form, so a submit at once fails on the first
        // check, the species.
        home.findViewById(R.id.tv_option_1).performClick();           // "Post seed availability": a cleared form
        home.findViewById(R.id.submit_button).performClick();
        assertEquals(home.getString(R.string.please_select_species), text(home, R.id.txt_submit_error));

        home.findViewById(R.id.ll_leads).performClick();                // the trial drawer's Leads
        // Leads load asynchronously into LeadsFragment. The condition is null-safe until that
        // fragment has a view, and it waits for exactly one row.
        waitFor("the leads on the trial home", () -> leads(home) != null && leads(home).getChildCount() == 1);
        assertTrue(visibleTexts(home).contains("9000000102"));
    }

    @Test
    public void aDigitTypedBeforeTheQuantityIsTaken() {
        Activity home = trialHome();
        pick(home, R.id.et_species, "Nauplii");
        pick(home, R.id.et_brood, "Oceanic Broodstock");
        // With 1 inserted at index 0 the field reads 12.25, which at a million per unit is stored
        // as 12250000. This shows the app reads the edited text, not only the value set here.
        type(home, R.id.et_quantity, "2.25");
        ((TextView) home.findViewById(R.id.et_quantity)).getEditableText().insert(0, "1");   // typed with the cursor before the 2
        type(home, R.id.et_price_from, "30");
        type(home, R.id.et_price_to, "40");
        home.findViewById(R.id.submit_button).performClick();

        String posted = home.getString(R.string.seed_availability_posted_successfully);
        waitFor("the success message", () -> visibleTexts(home).contains(posted));
        List<JsonObject> posts = stub.all(SEEDS);
        assertEquals(12250000, posts.get(posts.size() - 1).get("quantity").getAsInt());
    }

    @Test
    public void aPostNeedsASpeciesABroodAndPricesInOrder() {
        Activity home = trialHome();
        waitFor("the species", () -> adapterCount(home, R.id.et_species) > 0);
        // The checks run in a fixed order: species first, then brood, then the price order. Each
        // failing submit shows only the first unmet rule.
        home.findViewById(R.id.submit_button).performClick();
        assertEquals(home.getString(R.string.please_select_species), text(home, R.id.txt_submit_error));

        pick(home, R.id.et_species, "Nauplii");
        home.findViewById(R.id.submit_button).performClick();
        assertEquals(home.getString(R.string.please_select_brood), text(home, R.id.txt_submit_error));

        pick(home, R.id.et_brood, "Pacific Genetics");
        type(home, R.id.et_price_from, "50");
        type(home, R.id.et_price_to, "40");
        home.findViewById(R.id.submit_button).performClick();
        // When from is above to, the error is should_be_greater_equal_to followed by the from
        // value. With from 50 and to 40 that gives the string plus "50".
        assertEquals(home.getString(R.string.should_be_greater_equal_to) + "50", text(home, R.id.txt_error_price));
        // Only the existing post remains, so none of the three failing submits reached the stub.
        assertEquals(1, stub.all(SEEDS).size());
    }

    @Test
    public void anOwnerPicksOneOfItsPostsAndUpdatesIt() {
        // The post's negotiable options are stored as one comma-joined string. The update must
        // send the same string back, so opening the post has to tick both boxes.
        stub.get(SEEDS, 1).addProperty("negotiable_type", "Negotiable, Discount promo");
        Activity market = activeOwnersMarketConnect();
        assertEquals(MarketConnectActivity.class, market.getClass());
        openMyPosts(market);
        // The search matches species names. "tiger" hides the nauplii post, and the partial "naup"
        // shows it again.
        type(market, R.id.search_edit_text, "tiger");              // search by species name
        waitFor("no tiger posts", () -> posts(market).getChildCount() == 0);
        type(market, R.id.search_edit_text, "naup");
        waitFor("the nauplii post", () -> posts(market).getChildCount() == 1);
        posts(market).getChildAt(0).performClick();
        waitFor("the post in the form", () -> "Oceanic Broodstock".equals(text(market, R.id.et_brood)));

        updateTheQuantityToFive(market);
        // Still one post, so the update changed record 1 in place rather than adding one. The 5
        // typed becomes 5000000.
        assertEquals(1, stub.all(SEEDS).size());
        assertEquals(5000000, stub.get(SEEDS, 1).get("quantity").getAsInt());
        assertEquals("Negotiable, Discount promo", stub.get(SEEDS, 1).get("negotiable_type").getAsString());  // the boxes ticked from it
    }

    @Test
    public void leadsAreShownByStageAndTheBuyerCanBeDialled() {
        Activity home = activeOwnersMarketConnect();
        RecyclerView tabs = home.findViewById(R.id.rv_swipe_tabs);
        waitFor("the tabs", () -> tabs.getChildCount() > 0);
        // scrollToPosition acts as the swipe to the second page of the tab list, which hosts
        // LeadsFragment.
        tabs.scrollToPosition(1);                                // a swipe to the Leads tab
        waitFor("the nauplii leads", () -> leads(home) != null && leads(home).getChildCount() == 1);
        assertTrue(visibleTexts(home).contains("9000000102"));

        // btn_two switches the leads list to the PL stage. The wait on the buyer's number confirms
        // the reload.
        fragmentView(home, "LeadsFragment").findViewById(R.id.btn_two).performClick();
        waitFor("the PL leads", () -> visibleTexts(home).contains("9000000101"));
        assertEquals(1, leads(home).getChildCount());            // the "Sign up" lead is no requirement
        // Tapping the masked number starts a dial intent whose tel: URI carries the full number.
        // The shadow records the intent instead of launching it.
        leads(home).getChildAt(0).findViewById(R.id.txt_masked_mobile).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000101", dial.getDataString());
    }

    @Test
    public void aSeedRequirementPushOpensTheLeadsWithTheLeadHighlighted() {
        stub.setBusinessStatus(1, "active");
        logIn((LogInActivity) start(), "owner", "owner123");
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");                          // a notification message, as Firebase delivers it
        push.putString("gcm.notification.title", "Seed Requirement");
        push.putString("gcm.notification.body", "A farmer needs 5 lakh PL");
        // leadId and cultureId travel as data fields of the push. The tap intent built from them
        // opens the leads with lead 1 picked out.
        push.putString("leadId", "1");
        push.putString("cultureId", "1");
        // The service is built through Robolectric so that onMessageReceived runs with an attached
        // context and can post through the NotificationManager.
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onMessageReceived(new RemoteMessage(push));

        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Reads the notification posted with id 0 from the shadow manager, which keeps posted
        // notifications instead of showing them.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Seed Requirement", shadowOf(n).getContentTitle().toString());
        // The intent saved inside the content PendingIntent starts MarketConnectActivity, as a tap
        // on the notification would.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        Activity market = launch(Robolectric.buildActivity(MarketConnectActivity.class, tap));

        // The only sign of the highlighted lead is a card elevation of 15 on its row.
        waitFor("the PL lead highlighted on the leads tab", () -> leads(market) != null && leads(market).getChildCount() == 1
                && ((CardView) leads(market).getChildAt(0).findViewById(R.id.cardview)).getCardElevation() == 15f);
        assertTrue(visibleTexts(market).contains("9000000101"));
    }

    @Test
    public void aPostsAttachmentIsUploadedWithItsContent() throws Exception {
        Activity home = trialHome();
        File report = new File(home.getCacheDir(), "report.txt");
        Files.write(report.toPath(), "larvae healthy".getBytes(StandardCharsets.UTF_8));
        // The read permission and the txt-to-text/plain mapping let the app accept the picked file
        // and give its type.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        ShadowEnvironment.addExternalDir("storage");                 // a device has a shared storage
        // The upload icon starts a picker for a result. The shadow hands the picker intent back
        // with RESULT_OK and a file: URI of the report.
        home.findViewById(R.id.iv_upload).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
        List<JsonObject> posts = postThreeMillionNauplii(home);
        String path = posts.get(posts.size() - 1).get("file_path").getAsString();
        // The new post's file_path is the key used to find the uploaded record in bh/files.
        JsonObject uploaded = stub.find("bh/files", Map.of("filePath", List.of(path))).get(0);
        assertEquals("larvae healthy", uploaded.get("file").getAsString());   // the file's content, not its path
    }

    @Test
    public void updatingAPostKeepsItsStoredAttachment() {
        String file = "Customer_Assets/Bh_Mobile/Blue_Lagoon_Hatchery/Seed_Availability/report";
        // Post 1 gets a stored file path before login. After an update without a new pick,
        // file_path must come back unchanged.
        stub.get(SEEDS, 1).addProperty("file_path", file);
        Activity market = activeOwnersMarketConnect();
        openMyPosts(market);
        posts(market).getChildAt(0).performClick();
        waitFor("the post in the form", () -> "Oceanic Broodstock".equals(text(market, R.id.et_brood)));

        updateTheQuantityToFive(market);
        assertEquals(5000000, stub.get(SEEDS, 1).get("quantity").getAsInt());
        assertEquals(file, stub.get(SEEDS, 1).get("file_path").getAsString());
    }

    /** The form of a screen made again (as on a rotation) is set up anew and posts, not a crash. */
    @Test
    public void theFormPostsAfterTheScreenIsRecreated() {
        // recreate rebuilds the activity as a configuration change does. Two posts afterwards
        // means the rebuilt form still submitted its new post.
        Activity market = TestSupport.recreate(activeOwnersMarketConnect());
        assertEquals(2, postThreeMillionNauplii(market).size());
    }

    /** A PL post stored without the nursery flag opens in the form with all its fields. */
    @Test
    public void aPlPostWithoutANurseryFlagOpensInTheForm() {
        // A PL post whose isNursery is JSON null. The test passes once the species field fills in,
        // which shows the form opened it without failing on the null.
        stub.get(SEEDS, 1).addProperty("available_stage", "PL");
        stub.get(SEEDS, 1).add("isNursery", JsonNull.INSTANCE);
        Activity market = activeOwnersMarketConnect();
        openMyPosts(market);
        posts(market).getChildAt(0).performClick();
        waitFor("the post in the form", () -> "Nauplii".equals(text(market, R.id.et_species)));
    }

    /** A PL post opened after a nursery one is no nursery post, and its update keeps it so. */
    @Test
    public void aPostOpenedAfterANurseryPostIsUpdatedAsNoNursery() {
        stub.get(SEEDS, 1).addProperty("available_stage", "PL");
        // The copy has its id removed so that insert gives it a new one, and its later updatedAt
        // puts it first in the list.
        JsonObject nursery = stub.get(SEEDS, 1).deepCopy();
        nursery.remove("id");
        nursery.addProperty("isNursery", true);
        nursery.addProperty("size_weight", 0.5);
        // A quantity of 3000000 shows in the form as 3.0. The seeded post shows as 2.0, and that
        // is how the waits tell the two apart.
        nursery.addProperty("quantity", 3000000);
        nursery.addProperty("updatedAt", "2026-12-02T09:00:00.000Z");            // listed first
        stub.insert(SEEDS, nursery);
        Activity market = activeOwnersMarketConnect();
        // The list is reopened before each pick. The count of 2 makes sure both rows are laid out
        // before a click on index 0 or 1.
        openMyPosts(market, 2);
        posts(market).getChildAt(0).performClick();
        waitFor("the nursery post in the form", () -> "3.0".equals(text(market, R.id.et_quantity)));
        openMyPosts(market, 2);
        posts(market).getChildAt(1).performClick();
        waitFor("the other post in the form", () -> "2.0".equals(text(market, R.id.et_quantity)));

        updateTheQuantityToFive(market);
        assertEquals(5000000, stub.get(SEEDS, 1).get("quantity").getAsInt());
        // Post 1 is updated with isNursery false, so no nursery flag carries over from the post
        // opened before it.
        assertFalse(stub.get(SEEDS, 1).get("isNursery").getAsBoolean());
    }

    @Test
    public void aRowReboundFromASpawnPostToANaupliiPostShowsTheImportedDateLabel() {
        // The application is wrapped in AppTheme so that the row layout can resolve its theme
        // attributes when inflated outside an activity.
        Context app = new ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.AppTheme);
        JsonObject spawn = stub.get(SEEDS, 1).deepCopy();
        spawn.addProperty("id", 2);
        spawn.addProperty("available_stage", "Spawn");
        // The adapter is driven directly, with a click callback that does nothing and two posts: a
        // spawn-stage copy given id 2, then post 1.
        MarketConnectAdapter adapter = new MarketConnectAdapter(s -> { });
        adapter.submitList(Arrays.asList(new Gson().fromJson(spawn, SeedDetails.class), new Gson().fromJson(stub.get(SEEDS, 1), SeedDetails.class)));
        MarketConnectAdapter.SeedDetailsVh row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);                          // the row recycled for the nauplii post
        // After the rebind the label must be brood_imported_date, so binding has to set the label
        // for every stage rather than only for spawn.
        assertEquals(app.getString(R.string.brood_imported_date), ((TextView) row.itemView.findViewById(R.id.date_label)).getText().toString());
    }

    /** Posts 3 million Oceanic Broodstock nauplii at 30 to 40 from the form and waits for its success: the posts stored. */
    private List<JsonObject> postThreeMillionNauplii(Activity home) {
        pick(home, R.id.et_species, "Nauplii");
        pick(home, R.id.et_brood, "Oceanic Broodstock");
        type(home, R.id.et_quantity, "3");
        type(home, R.id.et_price_from, "30");
        type(home, R.id.et_price_to, "40");
        home.findViewById(R.id.submit_button).performClick();

        String posted = home.getString(R.string.seed_availability_posted_successfully);
        // The success text signals that the post reached the stub, so the stub is read only after
        // it shows. Callers take the new post as the last element.
        waitFor("the success message", () -> visibleTexts(home).contains(posted));
        List<JsonObject> posts = stub.all(SEEDS);
        return posts;
    }

    /** The first tab's list of the owner's own posts, opened on its one seeded post. */
    private static void openMyPosts(Activity market) {
        openMyPosts(market, 1);
    }

    /** The same, opened on that many posts. */
    private static void openMyPosts(Activity market, int count) {
        // The first tab's txt_open_list opens the list inside frame_layout. The exact count is
        // awaited so rows exist before a test clicks one.
        RecyclerView tabs = market.findViewById(R.id.rv_swipe_tabs);
        waitFor("the tabs", () -> tabs.getChildCount() > 0);
        tabs.getChildAt(0).findViewById(R.id.txt_open_list).performClick();
        waitFor("my posts", () -> posts(market) != null && posts(market).getChildCount() == count);
    }

    /** The post open in the form edited to 5 million and submitted, until the app says it is updated. */
    private static void updateTheQuantityToFive(Activity market) {
        // iv_edit is clicked before typing, so the opened post is edited rather than posted anew.
        // The updated message shows that the stub accepted the change.
        market.findViewById(R.id.iv_edit).performClick();
        type(market, R.id.et_quantity, "5");
        market.findViewById(R.id.submit_button).performClick();
        String updated = market.getString(R.string.seed_availability_updated_successfully);
        waitFor("the update", () -> visibleTexts(market).contains(updated));
    }

    private static RecyclerView posts(Activity market) {
        // The search is scoped to frame_layout because LeadsFragment uses the same
        // seed_availability_list id.
        return market.findViewById(R.id.frame_layout).findViewById(R.id.seed_availability_list);
    }

    private static RecyclerView leads(Activity a) {
        View leads = fragmentView(a, "LeadsFragment");
        // Returns null until LeadsFragment is added and has a view, which the waitFor conditions
        // check before use.
        return leads == null ? null : leads.findViewById(R.id.seed_availability_list);
    }

    private static View fragmentView(Activity a, String tag) {
        Fragment f = ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getView();
    }

    private static int adapterCount(Activity a, int id) {
        AutoCompleteTextView v = a.findViewById(id);
        // Zero until the loaded data sets the drop-down's adapter.
        return v.getAdapter() == null ? 0 : v.getAdapter().getCount();
    }

    /** Chooses an entry of a drop-down list as a tap on it would. */
    private static void pick(Activity a, int id, String entry) {
        AutoCompleteTextView v = a.findViewById(id);
        waitFor("the entries of " + a.getResources().getResourceEntryName(id), () -> adapterCount(a, id) > 0);
        // Matches entries by their toString. The listener gets no parent view, and position i is
        // passed as both the position and the id.
        for (int i = 0; i < v.getAdapter().getCount(); i++)
            if (entry.equals(String.valueOf(v.getAdapter().getItem(i)))) {
                v.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        // An entry that is still absent once the adapter has items fails the test at once, without
        // waiting.
        throw new AssertionError("no entry " + entry);
    }

    /**
     * Sets the text without focus or key events. Text watchers on the field still run, since
     * setText notifies them.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
