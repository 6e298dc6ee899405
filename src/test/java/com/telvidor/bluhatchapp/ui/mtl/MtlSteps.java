package com.telvidor.bluhatchapp.ui.mtl;

import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;

import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

/** Steps the transact and reports tests share: reaching the screens from home, tabs, pickers. */
public final class MtlSteps {
    private MtlSteps() {
    }

    /**
     * Set by logIn and kept, so later steps reach the same server instance without calling
     * server() again.
     */
    private static StubServer stub;

    /** The stand-in, as the last log-in left it (TestSupport.server() would reset its data). */
    public static StubServer stub() {
        return stub;
    }

    /** Logs a seeded user of the active business in from the start: the screen the app routes to. */
    public static Activity logIn(String user, String password) {
        // The server is taken first and the log-in follows, so the session runs against the data
        // it seeds.
        stub = TestSupport.server();
        return TestSupport.logInActive(user, password);
    }

    /** Logs the owner in and opens a drawer entry of the home screen: the screen it starts. */
    public static Activity ownerOpens(int drawerEntry) {
        Activity home = logIn("owner", "owner123");
        // the transact and reports screens work in the production unit the home has chosen, and the materials
        // form lists the source batches the home has loaded for it
        waitFor("the home's production unit and its batch", () -> TestSupport.visibleTexts(home).containsAll(Arrays.asList("Unit A", "BB-001")));
        home.findViewById(drawerEntry).performClick();
        return TestSupport.next(home);
    }

    /** Swipes the tab strip to a tab and waits for its fragment. */
    public static <T extends Fragment> T tab(FragmentActivity activity, int position, Class<T> type) {
        RecyclerView tabs = activity.findViewById(R.id.rv_swipe_tabs);
        // Scrolling alone does not swap the fragment synchronously, so the caller waits for it in
        // shown().
        tabs.scrollToPosition(position);
        return shown(activity, type);
    }

    /**
     * Waits until the reports container holds a resumed fragment of the given type, then returns
     * it. The one-slot array carries the value out of the lambda.
     */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fl_reports_container);
            found[0] = f;
            // A fragment that is added but not yet resumed is not returned.
            return type.isInstance(f) && f.isResumed();
        });
        return type.cast(found[0]);
    }

    /** Selects a type of the materials form and waits for its first line (and, for a purchase only, its add button). */
    public static void selectType(Activity form, String name) {
        Spinner spinner = form.findViewById(R.id.spn_material_transaction_type);
        // The type list may fill after the form opens. Searching it earlier would find no match.
        waitFor(name + " offered", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        // When several entries match, the last one is selected. With no match the selection stays,
        // and the wait below fails.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (name.equals(String.valueOf(spinner.getAdapter().getItem(i)))) spinner.setSelection(i);
        // The add button must be visible for Purchase and hidden for every other type, so a wrong
        // visibility in either direction keeps waiting.
        waitFor(name + " selected", () -> name.equals(String.valueOf(spinner.getSelectedItem())) && line(form, 0) != null
                && (form.findViewById(R.id.iv_add_new_item).getVisibility() == View.VISIBLE) == name.equals("Purchase"));
    }

    /** A line of the materials form, or null before it is laid out. */
    public static View line(Activity form, int position) {
        // Returns null until the row at this position is laid out.
        RecyclerView.ViewHolder holder = ((RecyclerView) form.findViewById(R.id.rv_items)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * The row must already be laid out: line() returns null before that, and the lookups below
     * then throw. Each choose waits for its suggestion to be offered.
     */
    public static void fillLine(Activity form, int position, String item, String quantity, String unit, String unitCost) {
        View row = line(form, position);
        choose((AutoCompleteTextView) row.findViewById(R.id.et_item_name), item);
        ((EditText) row.findViewById(R.id.et_quantity)).setText(quantity);
        choose((AutoCompleteTextView) row.findViewById(R.id.et_unit), unit);
        ((EditText) row.findViewById(R.id.et_unit_cost)).setText(unitCost);
        // Runs what the edits posted to the main looper before the caller reads the form, for
        // example its total.
        idle();
    }

    /** Waits, as a user does before Submit, for the materials form to show its source batch: that batch. */
    public static SourceBatch sourceBatchShown(Activity form) {
        Spinner batches = form.findViewById(R.id.spn_source_batch);
        waitFor("the form's source batch", () -> batches.getSelectedItem() != null);
        return (SourceBatch) batches.getSelectedItem();
    }

    /** Picks a suggestion of a drop-down field as a tap on it would: its text, then the field's item listener. */
    public static void choose(AutoCompleteTextView field, String text) {
        // Suggestions can arrive after the field shows, so the index is looked up again once the
        // text is offered.
        waitFor("\"" + text + "\" offered", () -> indexOf(field.getAdapter(), text) >= 0);
        int i = indexOf(field.getAdapter(), text);
        // The false turns filtering off, so setting the text does not open the drop-down.
        field.setText(text, false);
        AdapterView.OnItemClickListener listener = field.getOnItemClickListener();
        // The parent is passed as null and the id equals the position. A field with no item
        // listener throws here.
        listener.onItemClick(null, field, i, i);
        idle();
    }

    private static int indexOf(ListAdapter adapter, String text) {
        // A field with no adapter yet counts as not offering the text, so waits keep polling.
        if (adapter == null) return -1;
        for (int i = 0; i < adapter.getCount(); i++) if (String.valueOf(adapter.getItem(i)).equals(text)) return i;
        return -1;
    }

    /**
     * Fills the open material date picker of a fragment in its text mode and confirms it: one date
     * (a single picker) or two (a range), as typed on a device in this locale (M/d/yy).
     */
    public static void typeDates(Fragment owner, String tag, String... dates) {
        DialogFragment[] picker = new DialogFragment[1];
        // The assignment inside the condition keeps the picker found on the passing poll. It must
        // be shown, not just added.
        waitFor("the date picker", () -> (picker[0] = (DialogFragment) owner.getChildFragmentManager().findFragmentByTag(tag)) != null
                && picker[0].getDialog() != null && picker[0].getDialog().isShowing());
        Dialog dialog = picker[0].getDialog();
        // The header toggle switches the picker from the calendar to typed input.
        dialog.findViewById(R.id.mtrl_picker_header_toggle).performClick();
        idle();
        // One date fills the single field. Any other count uses the range start and end, and more
        // than two dates would index past this array.
        int[] fields = dates.length == 1 ? new int[]{R.id.mtrl_picker_text_input_date}
                : new int[]{R.id.mtrl_picker_text_input_range_start, R.id.mtrl_picker_text_input_range_end};
        for (int i = 0; i < dates.length; i++) {
            TextInputLayout field = dialog.findViewById(fields[i]);
            field.getEditText().setText(dates[i]);
        }
        View confirm = dialog.findViewById(R.id.confirm_button);
        // Confirm stays disabled until every typed date is accepted.
        waitFor("dates accepted", confirm::isEnabled);
        confirm.performClick();
        TestSupport.waitFor("the picker closed", () -> !dialog.isShowing());
    }

    public static void idle() {
        // Runs every task queued on the main looper, including posted work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        // The text of the latest toast shown, or null if none has been.
        return ShadowToast.getTextOfLatestToast();
    }
}
