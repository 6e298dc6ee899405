/*
 * Robolectric tests that open the owner's payment-dues tab, pay a vendor's due from its list row,
 * and check both the screen and the stub server's due and payment records. The setup waits until
 * the seeded due's first row is bound, and every step and check goes through that row. pay fills
 * the row's panel, taps pay, then idles so the answer is handled before the asserts. texts and
 * collect flatten a row's visible text into one string for matching.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.payDue;

import static com.telvidor.bluhatchapp.ui.mtl.MtlSteps.stub;
import static com.telvidor.bluhatchapp.TestSupport.visibleTexts;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.ui.mtl.MtlSteps;
import com.telvidor.bluhatchapp.ui.mtl.transact.TransactActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The owner pays a vendor's due from drawer → Transact → Payment dues (the seed holds 10,000 due to Aqua Feeds Ltd). */
@RunWith(RobolectricTestRunner.class)
public class PaymentDuesFragmentTest {
    private TransactActivity transact;

    @Before
    public void openDues() {
        transact = (TransactActivity) MtlSteps.ownerOpens(R.id.ll_transact);
        MtlSteps.tab(transact, 1, PaymentDuesFragment.class);
        // The row must be bound here, because pay and the row text checks use row() without a null
        // guard.
        waitFor("the seeded due", () -> visibleTexts(transact).contains("Aqua Feeds Ltd") && row() != null);
    }

    @Test
    public void paysPartOfADue() {
        pay("4000");

        // Paying 4,000 of the seeded 10,000 leaves 6,000. The row shows it with a thousands
        // separator, while the stored unpaid amount is "6000" with none.
        waitFor("the due lowered", () -> texts(row()).contains("6,000"));
        JsonObject due = stub().get("mms/vendorpaymentdues", 1);
        assertEquals("6000", StubServer.str(due.get("unpaid_amount")));
        assertEquals("Partially", StubServer.str(due.get("status")));
        java.util.List<JsonObject> payments = stub().all("mms/vendorpaymenttransactions");
        // The payment just made is read from the end of the stored list.
        JsonObject payment = payments.get(payments.size() - 1);
        assertEquals("1", StubServer.str(payment.get("vendor_id")));
        assertEquals("4000", StubServer.str(payment.get("paid_amount")));
    }

    @Test
    public void anAmountAboveTheDueIsRefusedAndADuePaidInFullLeavesTheList() {
        pay("20000");

        // 20000 is above the 10,000 due, so it is refused with a toast and the stored unpaid
        // amount stays at 10000.
        assertEquals(transact.getString(R.string.error_invalid_amount), MtlSteps.toast());
        assertEquals("10000", StubServer.str(stub().get("mms/vendorpaymentdues", 1).get("unpaid_amount")));

        // Paying the full 10,000 brings the unpaid amount to 0 and the status to Fully, and the
        // row leaves the list.
        pay("10000");

        waitFor("the due gone", () -> !visibleTexts(transact).contains("Aqua Feeds Ltd"));
        assertEquals(0, ((RecyclerView) transact.findViewById(R.id.rv_payment_transaction)).getAdapter().getItemCount());
        assertEquals("0", StubServer.str(stub().get("mms/vendorpaymentdues", 1).get("unpaid_amount")));
        assertEquals("Fully", StubServer.str(stub().get("mms/vendorpaymentdues", 1).get("status")));
    }

    @Test
    public void aDueReadFromTheServerStartsWithNoPaymentTyped() {
        // The same fragment as owner returns the ViewModel instance that the fragment itself
        // fills.
        PaymentDuesVm vm = new ViewModelProvider(MtlSteps.shown(transact, PaymentDuesFragment.class)).get(PaymentDuesVm.class);

        assertEquals("", vm.paymentDuesLive.getValue().get(0).getPayment());
    }

    private View row() {
        RecyclerView.ViewHolder holder = ((RecyclerView) transact.findViewById(R.id.rv_payment_transaction)).findViewHolderForAdapterPosition(0);
        // The holder is null while position 0 is not laid out, as before the list loads or once it
        // is empty.
        return holder == null ? null : holder.itemView;
    }

    /** Opens the row's pay panel (when closed), types the amount (the field keeps only amounts up to the due) and taps pay. */
    private void pay(String amount) {
        // The panel button is clicked only when the panel is not visible, so a second pay on the
        // same row leaves the open panel as it is.
        if (row().findViewById(R.id.grp_pay_options).getVisibility() != View.VISIBLE) row().findViewById(R.id.ll_pay_btn).performClick();
        ((EditText) row().findViewById(R.id.et_payment_amount)).setText(amount);
        row().findViewById(R.id.btn_pay).performClick();
        MtlSteps.idle();
    }

    private static String texts(View row) {
        StringBuilder all = new StringBuilder();
        collect(row, all);
        return all.toString();
    }

    private static void collect(View v, StringBuilder all) {
        // Each TextView's text is followed by '|' so the texts of neighbouring views do not run
        // together. Groups are walked depth-first in child order.
        if (v instanceof android.widget.TextView) all.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), all);
    }
}
