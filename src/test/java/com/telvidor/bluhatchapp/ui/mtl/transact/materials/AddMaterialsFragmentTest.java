/*
 * Records material transactions as the owner on the Transact screen's Materials form and checks
 * what reaches the stub server. Setup counts the stored transactions first; added() skips that
 * many, so only this test's rows are checked. The tests fill item lines, vendor, invoice, paid
 * amount and an attachment through MtlSteps, then submit and poll for the toast and the stored
 * records. Other tests cover refusals with no tanks, no lines, or a unit left stale by an item
 * change.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.materials;

import static com.telvidor.bluhatchapp.ui.mtl.MtlSteps.stub;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.ui.mtl.MtlSteps.choose;
import static com.telvidor.bluhatchapp.ui.mtl.MtlSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.ui.mtl.MtlSteps;
import com.telvidor.bluhatchapp.ui.mtl.transact.TransactActivity;
import com.telvidor.bluhatchapp.utils.DateArsenal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** The owner records a material transaction from drawer → Transact → Materials. */
@RunWith(RobolectricTestRunner.class)
public class AddMaterialsFragmentTest {
    private TransactActivity transact;
    private int storedBefore;

    @Before
    public void openMaterials() {
        transact = (TransactActivity) MtlSteps.ownerOpens(R.id.ll_transact);
        MtlSteps.shown(transact, AddMaterialsFragment.class);
        // The form is ready only once the type spinner offers all 6 transaction types.
        waitFor("transaction types", () -> typeSpinner().getAdapter() != null && typeSpinner().getAdapter().getCount() == 6);
        MtlSteps.sourceBatchShown(transact);
        // Taken before any submit, so later checks can tell new rows from the seeded ones.
        storedBefore = stub().all("mms/transactions").size();
    }

    @Test
    public void recordsAPurchaseWithItemLinesVendorPaymentAndAttachment() throws Exception {
        MtlSteps.selectType(transact, "Purchase");
        MtlSteps.fillLine(transact, 0, "Artemia Cysts", "4", "Kg", "250");
        transact.findViewById(R.id.iv_add_new_item).performClick();
        waitFor("a second line", () -> MtlSteps.line(transact, 1) != null);
        MtlSteps.fillLine(transact, 1, "Formalin", "10", "Liter", "120");
        // 4 × 250 + 10 × 120 = 1000 + 1200 = 2200.0.
        assertEquals("2200.0", text(R.id.txt_total_amount));
        ((EditText) MtlSteps.line(transact, 0).findViewById(R.id.et_quantity)).setText("5");   // the total follows a quantity too
        // idle lets the watcher on the quantity field recompute the total before it is read.
        MtlSteps.idle();
        // With 5 Kg the total is 5 × 250 + 1200 = 2450.0. The quantity is then set back to 4, so
        // the saved first line costs 1000.
        assertEquals("2450.0", text(R.id.txt_total_amount));
        ((EditText) MtlSteps.line(transact, 0).findViewById(R.id.et_quantity)).setText("4");
        MtlSteps.idle();
        choose(transact.findViewById(R.id.et_vendor_name), "Aqua Feeds Ltd");
        ((EditText) transact.findViewById(R.id.et_invoice_number)).setText("INV-2001");
        ((EditText) transact.findViewById(R.id.et_paid_amount)).setText("1000");
        File photo = attach();

        transact.findViewById(R.id.btn_submit).performClick();

        waitFor("the saved message", () -> transact.getString(R.string.material_transaction_added).equals(toast()));
        List<JsonObject> lines = added();
        assertEquals(2, lines.size());
        // Lines are stored in form order: Artemia first (4 × 250), then Formalin (10 × 120).
        assertEquals("1000", StubServer.str(lines.get(0).get("total_cost")));
        assertEquals("1200", StubServer.str(lines.get(1).get("total_cost")));
        assertEquals(DateArsenal.getTodayDate("yyyy-MM-dd"), StubServer.str(lines.get(0).get("transaction_date")));
        waitFor("the vendor payment", () -> stub().find("mms/vendorpaymenttransactions", query("invoice_number", "INV-2001")).size() == 1);
        JsonObject payment = stub().find("mms/vendorpaymenttransactions", query("invoice_number", "INV-2001")).get(0);
        assertEquals("1", StubServer.str(payment.get("vendor_id")));
        // Paying 1000 of 2200 marks the purchase as partially paid, leaving 2200 − 1000 = 1200 as
        // the due below.
        assertEquals("2200", StubServer.str(payment.get("purchase_amount")));
        assertEquals("Partially", StubServer.str(payment.get("payment_status")));
        JsonObject due = stub().find("mms/vendorpaymentdues", query("invoice_number", "INV-2001")).get(0);
        assertEquals("1200", StubServer.str(due.get("unpaid_amount")));
        // Each stored path must end with the photo's name without its .jpg extension.
        String stem = photo.getName().replace(".jpg", "");
        // The one picked photo is stored once for each of the two lines.
        waitFor("an attachment per line", () -> stub().all("mms/attachments").size() == 2);
        for (JsonObject attachment : stub().all("mms/attachments"))
            assertTrue(StubServer.str(attachment.get("attachment_path")).endsWith("/Material_Transactions/" + stem));
        // After saving, the paid amount is empty and exactly one blank line remains.
        waitFor("the form cleared", () -> "".equals(text(R.id.et_paid_amount)) && recycler().getAdapter().getItemCount() == 1);
    }

    @Test
    public void issuesAndReversalsNeedTanksAndEveryTransactionNeedsALine() {
        // Both types are refused on submit while no tanks are chosen. The type is passed as the
        // assertion message, so a failure names which type failed.
        for (String type : new String[]{"Issue", "Reversal"}) {
            MtlSteps.selectType(transact, type);

            transact.findViewById(R.id.btn_submit).performClick();

            assertEquals(type, transact.getString(R.string.error_select_tanks), toast());
        }
        MtlSteps.selectType(transact, "Purchase");
        // Deleting the only line leaves none, so submit must hit the no-items check instead.
        MtlSteps.line(transact, 0).findViewById(R.id.iv_delete_item).performClick();
        waitFor("no lines", () -> recycler().getAdapter().getItemCount() == 0);

        transact.findViewById(R.id.btn_submit).performClick();

        assertEquals(transact.getString(R.string.error_no_items_added), toast());
        // No refused submit may store a transaction.
        assertEquals(storedBefore, stub().all("mms/transactions").size());
    }

    @Test
    public void changingTheItemOfALineAsksForItsUnitAgain() {
        MtlSteps.selectType(transact, "Purchase");
        MtlSteps.fillLine(transact, 0, "Artemia Cysts", "4", "Kg", "250");
        choose(MtlSteps.line(transact, 0).findViewById(R.id.et_item_name), "Formalin");   // Kg is no unit of Formalin

        transact.findViewById(R.id.btn_submit).performClick();

        // Submit must show the unit error and clear the stale Kg instead of saving Formalin in a
        // unit it lacks.
        waitFor("the unit asked for", () -> MtlSteps.line(transact, 0) != null && MtlSteps.line(transact, 0).findViewById(R.id.txt_unit_error).getVisibility() == View.VISIBLE);
        assertEquals("", ((TextView) MtlSteps.line(transact, 0).findViewById(R.id.et_unit)).getText().toString());
        assertEquals(storedBefore, stub().all("mms/transactions").size());
    }

    @Test
    public void aLoneDotAsThePaidAmountIsTakenAsNothingPaid() {
        MtlSteps.selectType(transact, "Purchase");
        MtlSteps.fillLine(transact, 0, "Artemia Cysts", "4", "Kg", "250");
        choose(transact.findViewById(R.id.et_vendor_name), "Aqua Feeds Ltd");
        ((EditText) transact.findViewById(R.id.et_invoice_number)).setText("INV-2002");
        ((EditText) transact.findViewById(R.id.et_paid_amount)).setText(".");

        transact.findViewById(R.id.btn_submit).performClick();

        waitFor("the saved message", () -> transact.getString(R.string.material_transaction_added).equals(toast()));
        waitFor("the vendor payment", () -> stub().find("mms/vendorpaymenttransactions", query("invoice_number", "INV-2002")).size() == 1);
        JsonObject due = stub().find("mms/vendorpaymentdues", query("invoice_number", "INV-2002")).get(0);
        // A lone "." counts as 0 paid, so the whole 4 × 250 = 1000 stays unpaid.
        assertEquals("1000", StubServer.str(due.get("unpaid_amount")));
    }

    // ---- steps --------------------------------------------------------------------------------

    private Spinner typeSpinner() {
        return transact.findViewById(R.id.spn_material_transaction_type);
    }

    private RecyclerView recycler() {
        return transact.findViewById(R.id.rv_items);
    }

    /** Picks a small photo through the file picker. */
    private File attach() throws Exception {
        // Grants storage read permission so the picker path is not stopped by a permission
        // request.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers jpg with the shadow MimeTypeMap, so looking up the photo's extension yields
        // image/jpeg.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        File photo = File.createTempFile("receipt", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // 2048 zero bytes give the file a non-empty size; its content is never checked.
            out.write(new byte[2048]);
        }
        transact.findViewById(R.id.txt_select_attachment).performClick();
        // The tap must have started a get-content picker. The captured intent is then answered
        // with the photo's file URI as the chosen result.
        Intent pick = shadowOf(transact).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(transact).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The attachment label shows the file name once the result is handled.
        waitFor("the attachment named", () -> photo.getName().equals(text(R.id.txt_select_attachment)));
        return photo;
    }

    private String text(int id) {
        return ((TextView) transact.findViewById(id)).getText().toString();
    }

    private List<JsonObject> added() {
        // Returns the rows beyond the count recorded before the test, that is, the ones this test
        // stored.
        return stub().all("mms/transactions").stream().skip(storedBefore).collect(Collectors.toList());
    }

    private static java.util.Map<String, List<String>> query(String name, String value) {
        // Builds the parameter map that the stub's find takes: one name with a single value.
        return java.util.Collections.singletonMap(name, java.util.Collections.singletonList(value));
    }
}
