/*
 * Holds the steps shared by the processes tests. ownerDashboard() must be called first: it creates
 * the stub server kept for stub(), clears the dashboard's static batch lists and logs the owner
 * in. Every activity opened through track() is kept in a static list, and closeAll() destroys them
 * in reverse order at the end of a test, so the next test's screens do not share observers with
 * these. The remaining helpers choose spinner entries, open dashboard screens, find content
 * fragments and rows, and type text. They call idle() so main-thread work has run before and after
 * each action.
 */
package com.telvidor.bluhatchapp.ui.processes;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.List;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;

import stubserver.StubServer;

/** Steps the processes tests share: the owner's dashboard, the screens it opens, typing, and list rows. */
final class ProcessesSteps {
    private ProcessesSteps() {
    }

    /**
     * Set by ownerDashboard() and held for stub() until the next test sets it again.
     */
    private static StubServer stub;
    /**
     * Shared across tests, so closeAll() must empty it at the end of each one.
     */
    private static final List<Activity> opened = new ArrayList<>();

    /** The stand-in as the test left it (TestSupport.server() would reset it). */
    static StubServer stub() {
        return stub;
    }

    /** Logs the owner in from the start (business active) and waits for the dashboard's batches of Unit A. */
    static Activity ownerDashboard() {
        stub = TestSupport.server();
        // The lists are static, so clearing them keeps a previous test's batch names from meeting
        // the wait below early.
        HatcheryDashboardFragment.sourceBatchNamesList.clear();
        HatcheryDashboardFragment.rearingSourceBatchNamesList.clear();
        Activity main = track(TestSupport.logInActive("owner", "owner123"));
        waitFor("the dashboard's batches", () -> HatcheryDashboardFragment.sourceBatchNamesList.contains("Lagoon-B1")
                && HatcheryDashboardFragment.rearingSourceBatchNamesList.contains("Lagoon-N1"));
        return main;
    }

    /** Picks an entry of a spinner by its text. */
    static void choose(Spinner spinner, String name) {
        // A one-slot array lets the lambda pass the found index out.
        int[] at = new int[1];
        waitFor("the choice " + name, () -> {
            if (spinner.getCount() != spinner.getAdapter().getCount()) return false;       // its list changed, not yet shown
            // Scans from the end, so the last entry with that text is the one chosen.
            for (at[0] = spinner.getCount() - 1; at[0] >= 0; at[0]--) if (name.equals(String.valueOf(spinner.getItemAtPosition(at[0])))) return true;
            return false;
        });
        spinner.setSelection(at[0]);
        waitFor(name + " chosen", () -> name.equals(String.valueOf(spinner.getSelectedItem())));
        idle();
    }

    /** Picks a batch in the dashboard's batch spinner, on its brood or nauplii tab. */
    static void chooseBatch(Activity main, boolean brood, String name) {
        // Switches the dashboard to the brood or nauplii tab first, and idle lets the spinner
        // refill before the choice.
        main.findViewById(brood ? R.id.txt_by_brood : R.id.txt_by_nauplii).performClick();
        idle();
        choose(main.findViewById(R.id.batches_spinner), name);
    }

    /** Taps a view of the dashboard (by id, inside the include with includeId when not 0) and opens the screen it starts. */
    static ProcessesActivity openFromDashboard(Activity main, int includeId, int id) {
        View root = main.getWindow().getDecorView();
        // With includeId 0 the whole window is searched; otherwise only that include, for ids
        // repeated elsewhere.
        View parent = includeId == 0 ? root : root.findViewById(includeId);
        parent.findViewById(id).performClick();
        return track((ProcessesActivity) TestSupport.next(main));
    }

    /** Keeps an activity the test opened, for {@link #closeAll()}. */
    static <T extends Activity> T track(T activity) {
        opened.add(activity);
        return activity;
    }

    /**
     * Destroys the activities the test opened, as leaving them would: their screens stop observing the app's shared
     * live data (MutableDataHelper), which the next test's screens use.
     */
    static void closeAll() {
        // Closes the most recently opened activities first, taking each through pause, stop and
        // destroy.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
                instrumentation.callActivityOnPause(opened.get(i));
                instrumentation.callActivityOnStop(opened.get(i));
                instrumentation.callActivityOnDestroy(opened.get(i));
            } catch (RuntimeException e) {
                // A failure is logged and the loop goes on, so one failing activity does not leave
                // the rest open.
                System.err.println("closing " + opened.get(i) + ": " + e);
            }
        }
        opened.clear();
        idle();   // values they post (LiveData.postValue) are delivered, not left pending
    }

    /** The fragment in the content area of the processes screen, once it is of the given type and has its view. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T content(FragmentActivity p, Class<T> type) {
        Fragment[] f = new Fragment[1];
        // Waits until the content area holds a fragment of that type and its view exists, because
        // callers read views from it right away.
        waitFor(type.getSimpleName(), () -> type.isInstance(f[0] = p.getSupportFragmentManager().findFragmentById(R.id.content_area_layout))
                && f[0].getView() != null);
        return (T) f[0];
    }

    /** Focuses a field and types into it, as a user does. */
    static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        // idle before focusing lets pending work settle, and idle after lets text watchers react
        // to the new text.
        idle();
        field.requestFocus();
        field.setText(text);
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).isShown();
    }

    /** The row of a list (laid out in the tests' tall window) whose TextView textId reads text, or null. */
    static View row(RecyclerView list, int textId, String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView tv = child.findViewById(textId);
            // Matches the whole text exactly, not a substring.
            if (tv != null && text.equals(tv.getText().toString())) return child;
        }
        return null;
    }

    static void idle() {
        // Runs every task queued on the main looper, including posted LiveData values and handler
        // messages.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
