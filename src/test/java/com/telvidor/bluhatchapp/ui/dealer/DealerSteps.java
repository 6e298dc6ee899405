package com.telvidor.bluhatchapp.ui.dealer;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.activities.LogInActivity;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.ui.dealer.shipment.ShipmentFragment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Steps the dealer tests share: the dealer's home, its sheets and dialogs, typing and picking. */
public final class DealerSteps {
    /**
     * Only static steps are offered, so the class is never instantiated.
     */
    private DealerSteps() {
    }

    /**
     * Set only by dealerHome(), so stub() returns null in a test that has not called it yet.
     */
    private static StubServer stub;

    /** The stand-in, as the log-in left it (TestSupport.server() would reset its data). */
    public static StubServer stub() {
        return stub;
    }

    /** The seeded dealer of business 2 (made active) logged in from the start: the home screen. */
    public static MainActivity dealerHome() {
        // TestSupport.server() resets the data, so it has to come before the status change and the
        // log-in. Calling it again later would wipe what the log-in saw.
        stub = TestSupport.server();
        // Set before logging in, so the log-in already finds business 2 active.
        stub.setBusinessStatus(2, "active");
        return (MainActivity) TestSupport.logIn((LogInActivity) TestSupport.start(), "dealer", "dealer123");
    }

    /** The shipment screen the dealer's home shows, once its orders have loaded. */
    public static ShipmentFragment shipments(FragmentActivity home) {
        // A one-element array lets the lambda hand the fragment back, since a captured local must
        // be effectively final.
        Fragment[] f = new Fragment[1];
        // instanceof is false for null, so this keeps polling while the container is still empty.
        // It also waits until the fragment is resumed.
        waitFor("the shipment screen", () -> (f[0] = home.getSupportFragmentManager().findFragmentById(R.id.frame_container)) instanceof ShipmentFragment
                && f[0].isResumed());
        return (ShipmentFragment) f[0];
    }

    /** Picks an order of the shipment screen's order drop-down, once the first order's shipments are shown. */
    public static void selectOrder(FragmentActivity home, String number) {
        AutoCompleteTextView orders = home.findViewById(R.id.txt_order_selection);
        // The drop-down must hold at least one order before a pick can match.
        waitFor("the orders", () -> orders.getAdapter() != null && orders.getAdapter().getCount() > 0);
        RecyclerView tracking = home.findViewById(R.id.rv_tracking);
        // The pick waits until the first order's tracking list has an adapter.
        waitFor("the first order tracked", () -> tracking.getAdapter() != null);
        choose(orders, number);
    }

    /** The selected order's tracking list, once it shows the stages reached (its shipments loaded). */
    public static RecyclerView tracked(FragmentActivity home, int stages) {
        RecyclerView tracking = home.findViewById(R.id.rv_tracking);
        // The count must match exactly, so a list that is still filling, or holds more stages,
        // keeps this waiting.
        waitFor(stages + " stages tracked", () -> tracking.getAdapter() != null && tracking.getAdapter().getItemCount() == stages);
        return tracking;
    }

    /** A fragment shown under tag by fm, once resumed. */
    public static <T extends Fragment> T shown(FragmentManager fm, String tag, Class<T> type) {
        Fragment[] f = new Fragment[1];
        // isInstance(null) is false, so a tag that is not there yet keeps polling instead of
        // failing the cast.
        waitFor(tag, () -> type.isInstance(f[0] = fm.findFragmentByTag(tag)) && f[0].isResumed());
        return type.cast(f[0]);
    }

    /** Closes a sheet or dialog as the user would, and waits for it to go. */
    public static void close(androidx.fragment.app.DialogFragment sheet) {
        sheet.dismiss();
        // dismiss() commits a fragment transaction that runs later, so this waits until the sheet
        // is no longer added.
        waitFor("closed", () -> !sheet.isAdded());
    }

    /** Picks a date range (yyyy-MM-dd) in the range picker the app shows in fm, as its OK button would. */
    @SuppressWarnings("unchecked")
    public static void pickRange(FragmentManager fm, String from, String to) {
        // Generic arrays cannot be created, hence the raw array and the unchecked cast below.
        com.google.android.material.datepicker.MaterialDatePicker<?>[] picker = new com.google.android.material.datepicker.MaterialDatePicker[1];
        waitFor("the range picker", () -> {
            // Every resumed picker overwrites the slot, so with several pickers the last one in
            // the list is used.
            for (Fragment f : fm.getFragments())
                if (f instanceof com.google.android.material.datepicker.MaterialDatePicker && f.isResumed()) picker[0] = (com.google.android.material.datepicker.MaterialDatePicker<?>) f;
            return picker[0] != null;
        });
        try {
            // Reads a private field of the Material library by name. If it is renamed, this throws
            // and the test fails with an AssertionError.
            java.lang.reflect.Field field = com.google.android.material.datepicker.MaterialDatePicker.class.getDeclaredField("onPositiveButtonClickListeners");
            field.setAccessible(true);
            // The picker's selection is a pair of UTC-midnight millis. For example, "2025-01-15"
            // gives 1736899200000.
            androidx.core.util.Pair<Long, Long> range = androidx.core.util.Pair.create(millis(from), millis(to));
            // The listeners are copied first, so one that adds or removes listeners does not break
            // the loop.
            for (Object l : new java.util.ArrayList<>((java.util.Collection<?>) field.get(picker[0])))
                ((com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Object>) l).onPositiveButtonClick(range);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // As with the OK button, the picker goes away after the listeners have run.
        close(picker[0]);
    }

    private static long millis(String date) {
        // Midnight UTC, not local time, to match the picker's selection. For example, 2025-01-01
        // gives 1735689600000.
        return java.time.LocalDate.parse(date).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /** Types into a field as a user would: focus first (the app reads only focused edits). */
    public static void type(View root, int id, String text) {
        type((EditText) root.findViewById(id), text);
    }

    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        // Posted work from text watchers runs now, so the next read sees its result.
        idle();
    }

    /** Lets the screens settle (pending frames and results) before the next test reuses the main thread. */
    public static void settle() {
        // Advances the clock by two seconds and runs everything due by then. Tasks posted further
        // ahead stay queued.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** Runs what the main thread has queued (posted results of text watchers and the like). */
    public static void idle() {
        // Runs only what is due now and does not advance the clock, so delayed posts stay pending.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks a suggestion of a drop-down field as a tap on it would. */
    public static void choose(AutoCompleteTextView field, String text) {
        waitFor("\"" + text + "\" offered", () -> indexOf(field.getAdapter(), text) >= 0);
        // The index is looked up again because the adapter may have changed since the wait.
        int i = indexOf(field.getAdapter(), text);
        // The text is set before the listener runs, so the listener sees the chosen text in the
        // field.
        field.setText(text);
        // The listener is called directly with a null parent, and position and id both equal the
        // index. The field must have a listener set.
        field.getOnItemClickListener().onItemClick(null, field, i, i);
        idle();
    }

    private static int indexOf(ListAdapter adapter, String text) {
        // A null adapter counts as "not offered", so waitFor keeps polling.
        if (adapter == null) return -1;
        // Matches on the item's string form exactly and case-sensitively. With duplicates, the
        // first one wins.
        for (int i = 0; i < adapter.getCount(); i++) if (text.equals(String.valueOf(adapter.getItem(i)))) return i;
        return -1;
    }

    /** Row i of a list, once laid out (a list below the fold of these plain layouts is laid out at full height). */
    public static View row(RecyclerView list, int i) {
        idle();
        waitFor("row " + i, () -> {
            // Layout is forced only when the row is unbound and within the item count. An index
            // past the end just waits.
            if (list.findViewHolderForAdapterPosition(i) == null && list.getAdapter() != null && i < list.getAdapter().getItemCount()) {
                // Width is fixed at 1080 and height is left unspecified, so every row is measured
                // at full height and gets bound.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + list.getMeasuredHeight());
            }
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of the toast shown last (the app's alerts are toasts). */
    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public static Map<String, List<String>> query(String name, Object value) {
        // One key with one string value. For example, query("order_id", 1603) gives
        // {order_id=["1603"]}.
        return Collections.singletonMap(name, Collections.singletonList(String.valueOf(value)));
    }
}
