package com.telvidor.bluhatchapp.ui.tankActivity;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;

import stubserver.StubServer;

/** Steps the tank tests share: the owner's dashboard, the tank activity screen, sheets, typing, list rows. */
public final class TankSteps {
    private TankSteps() {
    }

    private static StubServer stub;

    /** The stand-in as the test left it (TestSupport.server() would reset it). */
    public static StubServer stub() {
        return stub;
    }

    /** Logs the owner in from the start (business active) and waits for the dashboard's batches of Unit A. */
    public static Activity ownerDashboard() {
        stub = TestSupport.server();
        HatcheryDashboardFragment.sourceBatchNamesList.clear();
        HatcheryDashboardFragment.rearingSourceBatchNamesList.clear();
        Activity main;
        if (System.getenv("TANK_SCRATCH") != null) { // SCRATCH: remove once log-in runs under Robolectric
            stub.setBusinessStatus(1, "active");
            com.telvidor.bluhatchapp.utils.PreferenceUtils.getPrefEditor().putString("token", stub.tokenFor("owner")).putString("user_type", "Hatchery Owner")
                    .putString("businessID", "1").putString("personId", "1").putString("status", "active").putString("farm_name", "Blue Lagoon Hatchery").apply();
            new com.telvidor.bluhatchapp.helpers.BhUtils(org.robolectric.RuntimeEnvironment.getApplication()).setData("businessID", "1", "userData");
            new com.telvidor.bluhatchapp.helpers.BhUtils(org.robolectric.RuntimeEnvironment.getApplication()).setData("personId", "1", "userData");
            main = org.robolectric.Robolectric.buildActivity(com.telvidor.bluhatchapp.activities.MainActivity.class).setup().get();
        } else main = TestSupport.logInActive("owner", "owner123");
        waitFor("the dashboard's batches", () -> HatcheryDashboardFragment.sourceBatchNamesList.contains("Lagoon-B1")
                && HatcheryDashboardFragment.rearingSourceBatchNamesList.contains("Lagoon-N1"));
        return main;
    }

    /** Taps a view of the dashboard (inside the include includeId when not 0) and opens the screen it starts. */
    public static Activity open(Activity main, int includeId, int id) {
        View root = main.getWindow().getDecorView();
        (includeId == 0 ? root : root.findViewById(includeId)).findViewById(id).performClick();
        return TestSupport.next(main);
    }

    /** Picks a source batch (by its alias) in the header of a swiper screen, as from its drop-down. */
    public static void pickBatch(Activity a, String alias) {
        android.widget.AutoCompleteTextView batches = a.findViewById(R.id.et_source_batch);
        android.widget.ListAdapter list = batches.getAdapter();
        for (int i = 0; i < list.getCount(); i++)
            if (alias.equals(((com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch) list.getItem(i)).getSourceBatchAlias())) {
                batches.getOnItemClickListener().onItemClick(null, null, i, i);
                idle();
                return;
            }
        throw new AssertionError("no batch " + alias);
    }

    /** The fragment shown in the activity (or fragment) of the given type, once it has its view. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        Fragment[] f = new Fragment[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment x : fm.getFragments()) if (type.isInstance(x) && x.getView() != null) { f[0] = x; return true; }
            return false;
        });
        return (T) f[0];
    }

    /** The sheet's dialog content (a DialogFragment's view). */
    public static View sheet(FragmentManager fm, Class<? extends DialogFragment> type) {
        return shown(fm, type).getView();
    }

    public static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of a list whose TextView textId reads text, or null. */
    public static View row(RecyclerView list, int textId, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView tv = child.findViewById(textId);
            if (tv != null && text.equals(tv.getText().toString())) return child;
        }
        return null;
    }

    public static void layout(View v) {
        idle();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
