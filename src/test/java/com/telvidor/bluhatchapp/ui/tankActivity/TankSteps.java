package com.telvidor.bluhatchapp.ui.tankActivity;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Steps the tank tests share: the owner's dashboard, the screens it opens, sheets, typing, list rows. */
public final class TankSteps {
    private TankSteps() {
    }

    /**
     * Set by ownerDashboard and shared by every step of one test.
     */
    private static StubServer stub;

    /** The stand-in as the test left it (TestSupport.server() would reset it). */
    public static StubServer stub() {
        return stub;
    }

    /** Logs the owner in from the start (business active) and waits for the dashboard's batches of Unit A. */
    public static Activity ownerDashboard() {
        // Reset first, so each test starts from the seeded data.
        stub = TestSupport.server();
        // These static lists outlive a test. Without clearing, the wait below could pass on the
        // previous test's names before this dashboard has loaded.
        HatcheryDashboardFragment.sourceBatchNamesList.clear();
        HatcheryDashboardFragment.rearingSourceBatchNamesList.clear();
        Activity main = TestSupport.logInActive("owner", "owner123");
        waitFor("the dashboard's batches", () -> HatcheryDashboardFragment.sourceBatchNamesList.contains("Lagoon-B1")
                && HatcheryDashboardFragment.rearingSourceBatchNamesList.contains("Lagoon-N1"));
        return main;
    }

    /**
     * Static; emptied by closeAll after every test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Taps a view of the dashboard (inside the include includeId when not 0) and opens the screen it starts. */
    public static Activity open(Activity main, int includeId, int id) {
        View root = main.getWindow().getDecorView();
        (includeId == 0 ? root : root.findViewById(includeId)).findViewById(id).performClick();
        return next(main);
    }

    /** Launches the activity that from started last, as TestSupport.next does, keeping it to be closed by {@link #closeAll}. */
    public static Activity next(Activity from) {
        // A one-element array, so the lambda can hand the intent out.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity consumes the intent, so each started activity is launched once.
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class), intent[0]);
            // Recorded before launching, so closeAll still closes it if the launch throws.
            opened.add(c);
            return TestSupport.launch(c);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Closes the screens a test opened, so that they stop answering the app's event bus in the tests after it. */
    public static void closeAll() {
        try {
            // The finally empties the list even if a destroy throws, so no controller leaks into
            // the next test.
            for (ActivityController<?> c : opened) c.pause().stop().destroy();
        } finally {
            opened.clear();
        }
        // Runs the work the destroyed screens posted.
        idle();
    }

    /** Picks a source batch (by its alias) in the header of a swiper screen, as from its drop-down. */
    public static void pickBatch(Activity a, String alias) {
        AutoCompleteTextView batches = a.findViewById(R.id.et_source_batch);
        ListAdapter list = batches.getAdapter();
        for (int i = 0; i < list.getCount(); i++)
            if (alias.equals(((SourceBatch) list.getItem(i)).getSourceBatchAlias())) {
                // The listener is called directly with a null parent and view, so this works only
                // while it reads just the position or id.
                batches.getOnItemClickListener().onItemClick(null, null, i, i);
                idle();
                return;
            }
        throw new AssertionError("no batch " + alias);
    }

    /** Swipes the tab strip of a swiper screen to a tab: its fragment, once shown. */
    public static <T extends Fragment> T tab(FragmentActivity a, int position, Class<T> type) {
        ((RecyclerView) a.findViewById(R.id.rv_swipe_tabs)).scrollToPosition(position);
        return shown(a.getSupportFragmentManager(), type);
    }

    /** The settings screen that from opened ("Go to Settings"): the water-test trigger switched on, the business's device picked. */
    public static void pickDevice(Activity from) {
        Activity settings = next(from);
        // The trigger is switched on before a device is picked.
        settings.<TextView>findViewById(R.id.toggle_water_test).performClick();
        AutoCompleteTextView devices = settings.findViewById(R.id.txt_select_device);
        waitFor("the device list", () -> devices.getAdapter() != null && devices.getAdapter().getCount() > 0);
        // No drop-down popup is shown, so a row is built from the adapter and its device text is
        // tapped.
        devices.getAdapter().getView(0, null, new android.widget.FrameLayout(settings)).findViewById(R.id.txt_device).performClick();
        waitFor("the device ready", () -> settings.getString(R.string.device_is_ready).equals(text(settings.getWindow().getDecorView(), R.id.txt_status)));
    }

    /** The fragment of the given type in a fragment manager, once it has its view. */
    public static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        Object[] f = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            // Only a resumed fragment with a view counts, so a fragment still starting is not
            // returned.
            for (Fragment x : fm.getFragments()) if (type.isInstance(x) && x.getView() != null && x.isResumed()) { f[0] = x; return true; }
            return false;
        });
        return type.cast(f[0]);
    }

    /** Waits until a tank activity tab's view model holds the item types its sheet offers (a field named field). */
    public static void typesLoaded(TankActivityBaseFragment f, String field) {
        waitFor("the " + field + " loaded", () -> {
            try {
                // getDeclaredField finds only fields declared on the view model's own class, not
                // inherited ones.
                java.lang.reflect.Field types = f.currentViewModel().getClass().getDeclaredField(field);
                types.setAccessible(true);
                return types.get(f.currentViewModel()) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    public static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        // Focused first, as a tap would leave it.
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** Picks the entry of a drop-down field reading text, as a tap on it would. */
    public static void choose(AutoCompleteTextView field, String text) {
        ListAdapter list = field.getAdapter();
        // A field without an adapter fails the same way as a missing entry.
        for (int i = 0; list != null && i < list.getCount(); i++)
            if (text.equals(String.valueOf(list.getItem(i)))) {
                // false keeps the field from filtering its list and opening the drop-down. The
                // listener is then called as a tap would call it.
                field.setText(text, false);
                field.getOnItemClickListener().onItemClick(null, field, i, i);
                idle();
                return;
            }
        throw new AssertionError("\"" + text + "\" not offered");
    }

    /** Picks the entry of a spinner reading text. */
    public static void select(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++)
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                // A Spinner reports a new selection to its listener during layout, hence the
                // layout pass.
                layout(spinner.getRootView());
                return;
            }
        throw new AssertionError(text + " not offered");
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of a list whose TextView textId reads text, or null. */
    public static View row(RecyclerView list, int textId, String text) {
        // Laid out first, so the children reflect the adapter. Only attached rows are searched.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView tv = child.findViewById(textId);
            if (tv != null && text.equals(tv.getText().toString())) return child;
        }
        return null;
    }

    /** The row of a tank in a tank activity list, once listed. */
    public static View tank(RecyclerView tanks, String name) {
        waitFor(name + " listed", () -> row(tanks, R.id.txt_tank_name, name) != null);
        return row(tanks, R.id.txt_tank_name, name);
    }

    /** What a tank's row of a tank activity list shows as its total ("" when hidden). */
    public static String total(RecyclerView tanks, String name) {
        View row = row(tanks, R.id.txt_tank_name, name);
        // null means the tank is not listed; "" means listed but with the total hidden.
        if (row == null) return null;
        TextView total = ((ActivityTankBaseVh) tanks.getChildViewHolder(row)).binding.txtCumulativeValue;
        return total.getVisibility() == View.VISIBLE ? total.getText().toString() : "";
    }

    /** The first row of a sheet's list of entries, laid out. */
    public static View firstRow(View sheet, int listId) {
        RecyclerView rows = sheet.findViewById(listId);
        waitFor("a row", () -> {
            layout(rows);
            return rows.getChildCount() > 0;
        });
        return rows.getChildAt(0);
    }

    /** MA-1 (empty) takes in 20 males of Lagoon-B1 as well, as a stocking would leave it: a second tank of the batch. */
    public static void stockMa1() {
        // Copies seeded stocking 102. Without its id the copy is stored as a new one.
        JsonObject stocking = stub.get("bh/stockingdetails", 102).deepCopy();
        stocking.remove("id");
        stocking.addProperty("tank_id", 1);
        stocking.addProperty("count", 20);
        stocking = stub.insert("bh/stockingdetails", stocking);
        JsonObject process = stub.get("bh/tankprocess", 102).deepCopy();
        process.remove("id");
        process.addProperty("tank_id", 1);
        process.addProperty("tank_name", "MA-1");
        // Links the new process to the stocking id the insert returned.
        process.add("stocking_id", stocking.get("id"));
        stub.insert("bh/tankprocess", process);
    }

    public static void layout(View v) {
        idle();
        // 1080 wide and up to 20000 tall, so even long lists lay out every row and row() can find
        // them.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    public static void idle() {
        // Runs everything queued on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
