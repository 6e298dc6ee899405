/*
 * Drives the petty-cash tab of a Robolectric TransactActivity opened by the owner. It waits for
 * the seeded entries and balance, adds an outflow through the form, then edits that entry by
 * tapping its row. After each step it checks both the balance on screen and the rows held in the
 * stub server's "mms/pettycashtransactions" collection. The activity is kept in a field so the
 * helpers at the end can look up views in it. A second test repeats the loading step with the
 * reported SDK level lowered.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.pettyCash;

import static com.telvidor.bluhatchapp.TestSupport.visibleTexts;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.mtl.MtlSteps.stub;
import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.ui.mtl.MtlSteps;
import com.telvidor.bluhatchapp.ui.mtl.transact.TransactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;

/** Drawer → Transact → Petty cash: the balance and entries, then an entry added and edited. */
@RunWith(RobolectricTestRunner.class)
public class PettyCashFragmentTest {
    /**
     * Set at the start of each test; type, shows and rowShowing all look up their views in this
     * activity, so they can only be called after it is assigned.
     */
    private TransactActivity transact;

    @Test
    public void showsTheBalanceThenAddsAndEditsAnEntry() {
        transact = (TransactActivity) MtlSteps.ownerOpens(R.id.ll_transact);
        // Tab position 2 of the Transact screen; the step is given PettyCashFragment as the class
        // it should find there.
        MtlSteps.tab(transact, 2, PettyCashFragment.class);
        // The seed: 10,000 in, then 1,500 out.
        waitFor("the seeded entries and balance", () -> visibleTexts(transact).contains("Generator diesel")
                && visibleTexts(transact).contains("Opening cash") && shows("8,500"));

        type(R.id.et_item_name, "Tea and snacks");
        type(R.id.et_invoice_no, "PC-003");
        type(R.id.et_amount, "200");
        // Amounts are whole rupees (the entries hold them as whole numbers): the field drops a typed decimal point.
        assertEquals("12075", ((InputFilter) ((EditText) transact.findViewById(R.id.et_amount)).getKeyListener())
                .filter("120.75", 0, 6, new SpannableStringBuilder(), 0, 0).toString());
        ((RadioButton) transact.findViewById(R.id.rb_outflow)).setChecked(true);
        // The submit goes to the stub server, so the result is checked with waitFor rather than
        // straight after the click.
        transact.findViewById(R.id.submit_button).performClick();

        // The new outflow lowers the balance: 8,500 − 200 = 8,300. The toast, the listed name and
        // the new balance must all be true in the same check.
        waitFor("the entry listed", () -> transact.getString(R.string.submitted_successfully).equals(MtlSteps.toast())
                && visibleTexts(transact).contains("Tea and snacks") && shows("8,300"));
        // Takes the newest row as the entry just added, which holds only while the stub appends
        // inserts at the end of the collection.
        List<JsonObject> rows = stub().all("mms/pettycashtransactions");
        JsonObject added = rows.get(rows.size() - 1);
        // The amount is stored as "200", the Outflow radio is sent as dr_cr "outFlow", and the
        // invoice field is sent as voucher_number.
        assertEquals("200", StubServer.str(added.get("amount")));
        assertEquals("outFlow", StubServer.str(added.get("dr_cr")));
        assertEquals("PC-003", StubServer.str(added.get("voucher_number")));

        // Tapping the row loads the entry back into the form; the item name check proves it is
        // that entry and not an empty form.
        rowShowing("Tea and snacks").performClick();
        assertEquals("Tea and snacks", ((TextView) transact.findViewById(R.id.et_item_name)).getText().toString());
        // Only the amount changes; the name, invoice and direction loaded from the row are sent
        // back as they are.
        type(R.id.et_amount, "250");
        transact.findViewById(R.id.submit_button).performClick();

        // The edit replaces the 200 instead of adding a second outflow, so the balance is 8,500 −
        // 250 = 8,250, not 8,300 − 250.
        waitFor("the entry changed", () -> transact.getString(R.string.updated_successfully).equals(MtlSteps.toast()) && shows("8,250"));
        // Reads the same row back by the id taken from the added entry, so the change must be an
        // update in place.
        assertEquals("250", StubServer.str(stub().get("mms/pettycashtransactions", added.get("id").getAsLong()).get("amount")));
        // The row count is unchanged from just after the add, which shows the edit created no new
        // row.
        assertEquals(rows.size(), stub().all("mms/pettycashtransactions").size());
    }

    @Test
    public void onAPhoneBelowAndroid7TheBalanceShowsToo() {
        transact = (TransactActivity) MtlSteps.ownerOpens(R.id.ll_transact);
        // The real level is saved first so it can be put back afterwards.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten with M (API 23) before the tab opens, so the fragment loads as on
        // a phone below Android 7.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            MtlSteps.tab(transact, 2, PettyCashFragment.class);
            waitFor("the seeded entries and balance", () -> visibleTexts(transact).contains("Generator diesel") && shows("8,500"));
        } finally {
            // Restored in finally, so a failed wait still leaves the real level in place for the
            // rest of the run.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * setText replaces whatever the field held, so calling this again on the same field, as the
     * edit step does, leaves only the new text.
     */
    private void type(int field, String text) {
        ((EditText) transact.findViewById(field)).setText(text);
    }

    /**
     * True when any visible text contains the amount as a substring, so "8,500" also matches a
     * label that has a currency sign or other words around it.
     */
    private boolean shows(String amount) {
        for (String text : visibleTexts(transact)) if (text.contains(amount)) return true;
        return false;
    }

    /**
     * Searches only the rows the RecyclerView has laid out as children, so an entry scrolled out
     * of view is not found.
     */
    private View rowShowing(String name) {
        RecyclerView list = transact.findViewById(R.id.rv_items);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a txt_item_name view give null and are skipped; contentEquals compares
            // the name with the row's CharSequence.
            TextView itemName = list.getChildAt(i).findViewById(R.id.txt_item_name);
            if (itemName != null && name.contentEquals(itemName.getText())) return list.getChildAt(i);
        }
        // Fails the test with the missing name instead of returning null to the caller.
        throw new AssertionError(name + " not listed");
    }
}
