/*
 * Gives typed access to the views of the fragment_materials_add layout, whose root is a
 * NestedScrollView, so callers don't need findViewById. Callers either inflate the layout with one
 * of the two inflate methods or pass an already inflated tree to bind. Both paths end in bind,
 * which looks up each of the 44 child views by id and passes them to the private constructor.
 * After that the object holds only final references and does no more lookups, so it stays tied to
 * the one view tree it was bound to. If any listed view is absent, binding throws instead of
 * returning a partly filled object.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The class is final and every field is final and set once in the constructor, so the set of views
 * cannot change after binding.
 */
public final class FragmentMaterialsAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView so callers get the
   * scroll API without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is non-null because bind builds the object only after each lookup
   * succeeds, so callers can use these fields without null checks for as long as they hold the
   * binding.
   */
  @NonNull
  public final MaterialButton btnMaturationSection;

  @NonNull
  public final MaterialButton btnRearingSection;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Only the group itself is held here; chips added to it at runtime must be reached through its
   * children.
   */
  @NonNull
  public final ChipGroup cgTankList;

  @NonNull
  public final MaterialCheckBox checkboxPettyCash;

  /**
   * The dividers are typed as plain View, so only the base View API is available on them without a
   * cast.
   */
  @NonNull
  public final View dividerAttachment;

  @NonNull
  public final View dividerDate;

  @NonNull
  public final View dividerInvoiceNumber;

  @NonNull
  public final View dividerPaidAmount;

  @NonNull
  public final View dividerSourceBatch;

  @NonNull
  public final View dividerTankName;

  @NonNull
  public final View dividerTotalAmount;

  @NonNull
  public final View dividerTransactionType;

  @NonNull
  public final View dividerVendorName;

  @NonNull
  public final TextInputEditText etComments;

  @NonNull
  public final AppCompatEditText etInvoiceNumber;

  @NonNull
  public final AppCompatEditText etPaidAmount;

  @NonNull
  public final MaterialAutoCompleteTextView etVendorName;

  /**
   * A ConstraintLayout Group applies changes to its visibility or elevation to each view it
   * references, so one call can show or hide several views together; which views it references is
   * set in the layout, not here.
   */
  @NonNull
  public final Group grpPurchaseBm;

  @NonNull
  public final Group grpTanks;

  @NonNull
  public final AppCompatImageView ivAddNewItem;

  @NonNull
  public final AppCompatImageView ivClearVendor;

  @NonNull
  public final AppCompatImageView ivDeleteAttachment;

  @NonNull
  public final AppCompatImageView ivReuploadAttachment;

  @NonNull
  public final ProgressBar pbMaterialTransaction;

  /**
   * The binding attaches no adapter, so this list shows items only once the caller sets one.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * The binding sets no entries on either spinner; their choices come from the layout or from an
   * adapter the caller supplies.
   */
  @NonNull
  public final AppCompatSpinner spnMaterialTransactionType;

  @NonNull
  public final AppCompatSpinner spnSourceBatch;

  /**
   * The toggle group tracks the checked state of the MaterialButtons it contains; listeners for
   * checked changes are registered on the group rather than on each button.
   */
  @NonNull
  public final MaterialButtonToggleGroup tgSection;

  @NonNull
  public final TextInputLayout tilComments;

  @NonNull
  public final MaterialTextView txtAttachmentLabel;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtDateLabel;

  @NonNull
  public final MaterialTextView txtInvoiceNoLabel;

  @NonNull
  public final MaterialTextView txtMaterialTransactionTypeLabel;

  @NonNull
  public final MaterialTextView txtPaidAmountLabel;

  @NonNull
  public final MaterialTextView txtPettyCashBalance;

  @NonNull
  public final MaterialTextView txtSelectAttachment;

  @NonNull
  public final MaterialTextView txtSelectTank;

  @NonNull
  public final MaterialTextView txtSourceBatchTypeLabel;

  @NonNull
  public final MaterialTextView txtTankNameLabel;

  @NonNull
  public final MaterialTextView txtTotalAmount;

  @NonNull
  public final MaterialTextView txtTotalAmountLabel;

  @NonNull
  public final MaterialTextView txtVendorNameLabel;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only views it has already checked for null; the constructor itself just stores them.
   */
  private FragmentMaterialsAddBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnMaturationSection, @NonNull MaterialButton btnRearingSection,
      @NonNull MaterialButton btnSubmit, @NonNull ChipGroup cgTankList,
      @NonNull MaterialCheckBox checkboxPettyCash, @NonNull View dividerAttachment,
      @NonNull View dividerDate, @NonNull View dividerInvoiceNumber, @NonNull View dividerPaidAmount,
      @NonNull View dividerSourceBatch, @NonNull View dividerTankName,
      @NonNull View dividerTotalAmount, @NonNull View dividerTransactionType,
      @NonNull View dividerVendorName, @NonNull TextInputEditText etComments,
      @NonNull AppCompatEditText etInvoiceNumber, @NonNull AppCompatEditText etPaidAmount,
      @NonNull MaterialAutoCompleteTextView etVendorName, @NonNull Group grpPurchaseBm,
      @NonNull Group grpTanks, @NonNull AppCompatImageView ivAddNewItem,
      @NonNull AppCompatImageView ivClearVendor, @NonNull AppCompatImageView ivDeleteAttachment,
      @NonNull AppCompatImageView ivReuploadAttachment, @NonNull ProgressBar pbMaterialTransaction,
      @NonNull RecyclerView rvItems, @NonNull AppCompatSpinner spnMaterialTransactionType,
      @NonNull AppCompatSpinner spnSourceBatch, @NonNull MaterialButtonToggleGroup tgSection,
      @NonNull TextInputLayout tilComments, @NonNull MaterialTextView txtAttachmentLabel,
      @NonNull MaterialTextView txtDate, @NonNull MaterialTextView txtDateLabel,
      @NonNull MaterialTextView txtInvoiceNoLabel,
      @NonNull MaterialTextView txtMaterialTransactionTypeLabel,
      @NonNull MaterialTextView txtPaidAmountLabel, @NonNull MaterialTextView txtPettyCashBalance,
      @NonNull MaterialTextView txtSelectAttachment, @NonNull MaterialTextView txtSelectTank,
      @NonNull MaterialTextView txtSourceBatchTypeLabel,
      @NonNull MaterialTextView txtTankNameLabel, @NonNull MaterialTextView txtTotalAmount,
      @NonNull MaterialTextView txtTotalAmountLabel, @NonNull MaterialTextView txtVendorNameLabel) {
    // The assignments have no effect on one another, so their order does not matter.
    this.rootView = rootView;
    this.btnMaturationSection = btnMaturationSection;
    this.btnRearingSection = btnRearingSection;
    this.btnSubmit = btnSubmit;
    this.cgTankList = cgTankList;
    this.checkboxPettyCash = checkboxPettyCash;
    this.dividerAttachment = dividerAttachment;
    this.dividerDate = dividerDate;
    this.dividerInvoiceNumber = dividerInvoiceNumber;
    this.dividerPaidAmount = dividerPaidAmount;
    this.dividerSourceBatch = dividerSourceBatch;
    this.dividerTankName = dividerTankName;
    this.dividerTotalAmount = dividerTotalAmount;
    this.dividerTransactionType = dividerTransactionType;
    this.dividerVendorName = dividerVendorName;
    this.etComments = etComments;
    this.etInvoiceNumber = etInvoiceNumber;
    this.etPaidAmount = etPaidAmount;
    this.etVendorName = etVendorName;
    this.grpPurchaseBm = grpPurchaseBm;
    this.grpTanks = grpTanks;
    this.ivAddNewItem = ivAddNewItem;
    this.ivClearVendor = ivClearVendor;
    this.ivDeleteAttachment = ivDeleteAttachment;
    this.ivReuploadAttachment = ivReuploadAttachment;
    this.pbMaterialTransaction = pbMaterialTransaction;
    this.rvItems = rvItems;
    this.spnMaterialTransactionType = spnMaterialTransactionType;
    this.spnSourceBatch = spnSourceBatch;
    this.tgSection = tgSection;
    this.tilComments = tilComments;
    this.txtAttachmentLabel = txtAttachmentLabel;
    this.txtDate = txtDate;
    this.txtDateLabel = txtDateLabel;
    this.txtInvoiceNoLabel = txtInvoiceNoLabel;
    this.txtMaterialTransactionTypeLabel = txtMaterialTransactionTypeLabel;
    this.txtPaidAmountLabel = txtPaidAmountLabel;
    this.txtPettyCashBalance = txtPettyCashBalance;
    this.txtSelectAttachment = txtSelectAttachment;
    this.txtSelectTank = txtSelectTank;
    this.txtSourceBatchTypeLabel = txtSourceBatchTypeLabel;
    this.txtTankNameLabel = txtTankNameLabel;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountLabel = txtTotalAmountLabel;
    this.txtVendorNameLabel = txtVendorNameLabel;
  }

  /**
   * Returns the same object that was passed to bind; for a fragment this is the view usually
   * returned from onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container, and the
   * new tree is not attached to anything.
   */
  @NonNull
  public static FragmentMaterialsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentMaterialsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, because inflating with attach set
    // to true returns the parent rather than the new root. Passing the parent still lets the root
    // take LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.fragment_materials_add, parent, false);
    if (attachToParent) {
      // Attachment is done by hand so the inflated root, not the parent, is what gets bound;
      // addView appends it as the parent's last child.
      parent.addView(root);
    }
    // Binding after attaching changes nothing in the lookups, since they search only beneath root.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView, because it is cast to one when the object
   * is built, and it must contain each of the 44 ids on a view of the expected type. A view that
   * has a listed id but the wrong class fails with a ClassCastException at its assignment, not
   * through the missing-view path.
   */
  @NonNull
  public static FragmentMaterialsAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    // A labeled block is used rather than a loop so that each typed local stays in scope for the
    // constructor call at the end, and any lookup can jump straight to the shared error code.
    missingId: {
      id = R.id.btn_maturation_section;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants;
      // the root's own id is not compared.
      MaterialButton btnMaturationSection = ViewBindings.findChildViewById(rootView, id);
      if (btnMaturationSection == null) {
        break missingId;
      }

      id = R.id.btn_rearing_section;
      MaterialButton btnRearingSection = ViewBindings.findChildViewById(rootView, id);
      if (btnRearingSection == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cg_tank_list;
      ChipGroup cgTankList = ViewBindings.findChildViewById(rootView, id);
      if (cgTankList == null) {
        break missingId;
      }

      id = R.id.checkbox_petty_cash;
      MaterialCheckBox checkboxPettyCash = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPettyCash == null) {
        break missingId;
      }

      id = R.id.divider_attachment;
      View dividerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (dividerAttachment == null) {
        break missingId;
      }

      id = R.id.divider_date;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.divider_invoice_number;
      View dividerInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (dividerInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.divider_paid_amount;
      View dividerPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividerPaidAmount == null) {
        break missingId;
      }

      id = R.id.divider_source_batch;
      View dividerSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (dividerSourceBatch == null) {
        break missingId;
      }

      id = R.id.divider_tank_name;
      View dividerTankName = ViewBindings.findChildViewById(rootView, id);
      if (dividerTankName == null) {
        break missingId;
      }

      id = R.id.divider_total_amount;
      View dividerTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (dividerTotalAmount == null) {
        break missingId;
      }

      id = R.id.divider_transaction_type;
      View dividerTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (dividerTransactionType == null) {
        break missingId;
      }

      id = R.id.divider_vendor_name;
      View dividerVendorName = ViewBindings.findChildViewById(rootView, id);
      if (dividerVendorName == null) {
        break missingId;
      }

      // The comments field is bound separately from its TextInputLayout, found later as
      // til_comments; both must be present for binding to succeed.
      id = R.id.et_comments;
      TextInputEditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.et_invoice_number;
      AppCompatEditText etInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.et_paid_amount;
      AppCompatEditText etPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPaidAmount == null) {
        break missingId;
      }

      id = R.id.et_vendor_name;
      MaterialAutoCompleteTextView etVendorName = ViewBindings.findChildViewById(rootView, id);
      if (etVendorName == null) {
        break missingId;
      }

      // Groups are Views, so they are found and checked exactly like the visible widgets even
      // though they draw nothing themselves.
      id = R.id.grp_purchase_bm;
      Group grpPurchaseBm = ViewBindings.findChildViewById(rootView, id);
      if (grpPurchaseBm == null) {
        break missingId;
      }

      id = R.id.grp_tanks;
      Group grpTanks = ViewBindings.findChildViewById(rootView, id);
      if (grpTanks == null) {
        break missingId;
      }

      id = R.id.iv_add_new_item;
      AppCompatImageView ivAddNewItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewItem == null) {
        break missingId;
      }

      id = R.id.iv_clear_vendor;
      AppCompatImageView ivClearVendor = ViewBindings.findChildViewById(rootView, id);
      if (ivClearVendor == null) {
        break missingId;
      }

      id = R.id.iv_delete_attachment;
      AppCompatImageView ivDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.iv_reupload_attachment;
      AppCompatImageView ivReuploadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivReuploadAttachment == null) {
        break missingId;
      }

      // The progress bar is required like any other view, whether or not it is showing when bind
      // runs.
      id = R.id.pb_material_transaction;
      ProgressBar pbMaterialTransaction = ViewBindings.findChildViewById(rootView, id);
      if (pbMaterialTransaction == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.spn_material_transaction_type;
      AppCompatSpinner spnMaterialTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (spnMaterialTransactionType == null) {
        break missingId;
      }

      id = R.id.spn_source_batch;
      AppCompatSpinner spnSourceBatch = ViewBindings.findChildViewById(rootView, id);
      if (spnSourceBatch == null) {
        break missingId;
      }

      id = R.id.tg_section;
      MaterialButtonToggleGroup tgSection = ViewBindings.findChildViewById(rootView, id);
      if (tgSection == null) {
        break missingId;
      }

      id = R.id.til_comments;
      TextInputLayout tilComments = ViewBindings.findChildViewById(rootView, id);
      if (tilComments == null) {
        break missingId;
      }

      id = R.id.txt_attachment_label;
      MaterialTextView txtAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.txt_date;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_label;
      MaterialTextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_invoice_no_label;
      MaterialTextView txtInvoiceNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNoLabel == null) {
        break missingId;
      }

      // The lookups run in the order of the field names; reordering them changes only which id is
      // reported when more than one view is missing.
      id = R.id.txt_material_transaction_type_label;
      MaterialTextView txtMaterialTransactionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterialTransactionTypeLabel == null) {
        break missingId;
      }

      id = R.id.txt_paid_amount_label;
      MaterialTextView txtPaidAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidAmountLabel == null) {
        break missingId;
      }

      id = R.id.txt_petty_cash_balance;
      MaterialTextView txtPettyCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtPettyCashBalance == null) {
        break missingId;
      }

      id = R.id.txt_select_attachment;
      MaterialTextView txtSelectAttachment = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAttachment == null) {
        break missingId;
      }

      id = R.id.txt_select_tank;
      MaterialTextView txtSelectTank = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectTank == null) {
        break missingId;
      }

      id = R.id.txt_source_batch_type_label;
      MaterialTextView txtSourceBatchTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceBatchTypeLabel == null) {
        break missingId;
      }

      id = R.id.txt_tank_name_label;
      MaterialTextView txtTankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTankNameLabel == null) {
        break missingId;
      }

      id = R.id.txt_total_amount;
      MaterialTextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txt_total_amount_label;
      MaterialTextView txtTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.txt_vendor_name_label;
      MaterialTextView txtVendorNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorNameLabel == null) {
        break missingId;
      }

      // This line runs only when all 44 lookups have returned non-null. The cast of rootView is
      // unchecked until runtime, so a layout with a different root class throws a
      // ClassCastException here.
      return new FragmentMaterialsAddBinding((NestedScrollView) rootView, btnMaturationSection,
          btnRearingSection, btnSubmit, cgTankList, checkboxPettyCash, dividerAttachment,
          dividerDate, dividerInvoiceNumber, dividerPaidAmount, dividerSourceBatch,
          dividerTankName, dividerTotalAmount, dividerTransactionType, dividerVendorName,
          etComments, etInvoiceNumber, etPaidAmount, etVendorName, grpPurchaseBm, grpTanks,
          ivAddNewItem, ivClearVendor, ivDeleteAttachment, ivReuploadAttachment,
          pbMaterialTransaction, rvItems, spnMaterialTransactionType, spnSourceBatch, tgSection,
          tilComments, txtAttachmentLabel, txtDate, txtDateLabel, txtInvoiceNoLabel,
          txtMaterialTransactionTypeLabel, txtPaidAmountLabel, txtPettyCashBalance,
          txtSelectAttachment, txtSelectTank, txtSourceBatchTypeLabel, txtTankNameLabel,
          txtTotalAmount, txtTotalAmountLabel, txtVendorNameLabel);
    }
    // Reached only through a break, so id holds the first id that failed. For example, if every
    // view except et_paid_amount is present, the lookups succeed up to et_invoice_number, then id
    // is set to R.id.et_paid_amount, the lookup returns null and control lands here.
    // getResourceName then returns the full name in the form package:id/et_paid_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a binding with a missing view from ever being returned, so the non-null
    // promise on the fields holds; the message carries the resource name rather than the raw
    // integer id, which makes the missing view easy to find in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
