/*
 * Holds typed references to the views of the fragment_petty_cash layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new view tree to bind, or passes an already inflated tree straight to
 * bind. bind looks up each required child by its resource id, stops at the first one it cannot
 * find and throws. Otherwise it hands all references to the private constructor, which stores them
 * in final fields. The root ConstraintLayout is exposed both through getRoot and through
 * clAddSampling.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances cannot change after construction: every view field is final and assigned once. Each
 * instance is tied to the single view tree given to bind, so the layout needs a fresh binding
 * whenever it is inflated again.
 */
public final class FragmentPettyCashBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind passes this same object for
   * clAddSampling as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddCash;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same object as
   * getRoot(). Visibility, padding or listeners set on it apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout clAddSampling;

  @NonNull
  public final ConstraintLayout clIcons;

  @NonNull
  public final ConstraintLayout clProductionUnit;

  @NonNull
  public final ConstraintLayout clRow1;

  @NonNull
  public final ConstraintLayout clRow2;

  @NonNull
  public final ConstraintLayout clRow3;

  @NonNull
  public final ConstraintLayout clRow4;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etInvoiceNo;

  @NonNull
  public final AppCompatEditText etItemName;

  @NonNull
  public final MaterialAutoCompleteTextView etProductionUnit;

  /**
   * Guidelines are layout helpers with no content of their own, but bind treats them like any
   * other required view, so a missing one fails bind the same way.
   */
  @NonNull
  public final Guideline glRow1;

  @NonNull
  public final Guideline glRow2;

  @NonNull
  public final Guideline glRow3;

  @NonNull
  public final Guideline guideInvoice;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAttach;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivReupload;

  @NonNull
  public final MaterialRadioButton rbInflow;

  @NonNull
  public final MaterialRadioButton rbOutflow;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final ConstraintLayout rlDate;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlItemName;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout tilProductionUnit;

  @NonNull
  public final MaterialTextView txtAmountLabel;

  @NonNull
  public final MaterialTextView txtAttachmentName;

  @NonNull
  public final MaterialTextView txtChangeProductionUnitLabel;

  @NonNull
  public final MaterialTextView txtDesLabel;

  /**
   * bind only finds these views and sets no text or visibility on them, so they keep whatever
   * state the layout defines until a caller changes them.
   */
  @NonNull
  public final MaterialTextView txtErrorAmount;

  @NonNull
  public final MaterialTextView txtErrorInvoice;

  @NonNull
  public final MaterialTextView txtErrorItemName;

  @NonNull
  public final MaterialTextView txtErrorSubmit;

  @NonNull
  public final MaterialTextView txtHeading;

  @NonNull
  public final MaterialTextView txtImportedDateLabel;

  @NonNull
  public final MaterialTextView txtItemNameLabel;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found in the tree. Parameters follow the field order and the call in bind, so adding a view
   * means updating the field, this list and that call together.
   */
  private FragmentPettyCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddCash, @NonNull ConstraintLayout clAddSampling,
      @NonNull ConstraintLayout clIcons, @NonNull ConstraintLayout clProductionUnit,
      @NonNull ConstraintLayout clRow1, @NonNull ConstraintLayout clRow2,
      @NonNull ConstraintLayout clRow3, @NonNull ConstraintLayout clRow4,
      @NonNull AppCompatEditText etAmount, @NonNull AppCompatEditText etDate,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etInvoiceNo,
      @NonNull AppCompatEditText etItemName,
      @NonNull MaterialAutoCompleteTextView etProductionUnit, @NonNull Guideline glRow1,
      @NonNull Guideline glRow2, @NonNull Guideline glRow3, @NonNull Guideline guideInvoice,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivAttach,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivReupload,
      @NonNull MaterialRadioButton rbInflow, @NonNull MaterialRadioButton rbOutflow,
      @NonNull RelativeLayout rlAmount, @NonNull ConstraintLayout rlDate,
      @NonNull RelativeLayout rlDescription, @NonNull RelativeLayout rlItemName,
      @NonNull RecyclerView rvItems, @NonNull MaterialButton submitButton,
      @NonNull TextInputLayout tilProductionUnit, @NonNull MaterialTextView txtAmountLabel,
      @NonNull MaterialTextView txtAttachmentName,
      @NonNull MaterialTextView txtChangeProductionUnitLabel,
      @NonNull MaterialTextView txtDesLabel, @NonNull MaterialTextView txtErrorAmount,
      @NonNull MaterialTextView txtErrorInvoice, @NonNull MaterialTextView txtErrorItemName,
      @NonNull MaterialTextView txtErrorSubmit, @NonNull MaterialTextView txtHeading,
      @NonNull MaterialTextView txtImportedDateLabel,
      @NonNull MaterialTextView txtItemNameLabel) {
    this.rootView = rootView;
    this.clAddCash = clAddCash;
    this.clAddSampling = clAddSampling;
    this.clIcons = clIcons;
    this.clProductionUnit = clProductionUnit;
    this.clRow1 = clRow1;
    this.clRow2 = clRow2;
    this.clRow3 = clRow3;
    this.clRow4 = clRow4;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etDescription = etDescription;
    this.etInvoiceNo = etInvoiceNo;
    this.etItemName = etItemName;
    this.etProductionUnit = etProductionUnit;
    this.glRow1 = glRow1;
    this.glRow2 = glRow2;
    this.glRow3 = glRow3;
    this.guideInvoice = guideInvoice;
    this.ivAdd = ivAdd;
    this.ivAttach = ivAttach;
    this.ivDate = ivDate;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivReupload = ivReupload;
    this.rbInflow = rbInflow;
    this.rbOutflow = rbOutflow;
    this.rlAmount = rlAmount;
    this.rlDate = rlDate;
    this.rlDescription = rlDescription;
    this.rlItemName = rlItemName;
    this.rvItems = rvItems;
    this.submitButton = submitButton;
    this.tilProductionUnit = tilProductionUnit;
    this.txtAmountLabel = txtAmountLabel;
    this.txtAttachmentName = txtAttachmentName;
    this.txtChangeProductionUnitLabel = txtChangeProductionUnitLabel;
    this.txtDesLabel = txtDesLabel;
    this.txtErrorAmount = txtErrorAmount;
    this.txtErrorInvoice = txtErrorInvoice;
    this.txtErrorItemName = txtErrorItemName;
    this.txtErrorSubmit = txtErrorSubmit;
    this.txtHeading = txtHeading;
    this.txtImportedDateLabel = txtImportedDateLabel;
    this.txtItemNameLabel = txtItemNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout; nothing is inflated or
    // looked up again on each call.
    return rootView;
  }

  @NonNull
  public static FragmentPettyCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout_ attributes that
    // need a parent. The returned root is also not in any container, so the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPettyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // parent. A non-null parent still supplies layout params for that root, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_petty_cash, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }

    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and returns a binding only if all
   * are present. rootView must be a ConstraintLayout, or the cast for clAddSampling fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentPettyCashBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: any break jumps past the return to the error path below, which avoids nesting
    // one if per view.
    missingId: {
      id = R.id.cl_add_cash;
      // findChildViewById searches rootView's descendants, and its generic result is cast to the
      // variable's type. A view with the right id but the wrong class therefore fails with
      // ClassCastException rather than the missing-id error.
      ConstraintLayout clAddCash = ViewBindings.findChildViewById(rootView, id);
      if (clAddCash == null) {
        break missingId;
      }

      // The root itself is used here with no id lookup. The cast runs only after cl_add_cash is
      // found, so a root that is not a ConstraintLayout fails at this point.
      ConstraintLayout clAddSampling = (ConstraintLayout) rootView;

      id = R.id.cl_icons;
      ConstraintLayout clIcons = ViewBindings.findChildViewById(rootView, id);
      if (clIcons == null) {
        break missingId;
      }

      id = R.id.cl_production_unit;
      ConstraintLayout clProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (clProductionUnit == null) {
        break missingId;
      }

      id = R.id.cl_row_1;
      ConstraintLayout clRow1 = ViewBindings.findChildViewById(rootView, id);
      if (clRow1 == null) {
        break missingId;
      }

      id = R.id.cl_row_2;
      ConstraintLayout clRow2 = ViewBindings.findChildViewById(rootView, id);
      if (clRow2 == null) {
        break missingId;
      }

      id = R.id.cl_row_3;
      ConstraintLayout clRow3 = ViewBindings.findChildViewById(rootView, id);
      if (clRow3 == null) {
        break missingId;
      }

      id = R.id.cl_row_4;
      ConstraintLayout clRow4 = ViewBindings.findChildViewById(rootView, id);
      if (clRow4 == null) {
        break missingId;
      }

      // Example: if the layout lacks et_amount, id is still R.id.et_amount when the break runs.
      // The thrown message then ends with that id's full resource name, in the form
      // package:id/et_amount.
      id = R.id.et_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_date;
      AppCompatEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_description;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_invoice_no;
      AppCompatEditText etInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNo == null) {
        break missingId;
      }

      id = R.id.et_item_name;
      AppCompatEditText etItemName = ViewBindings.findChildViewById(rootView, id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.et_production_unit;
      // Unlike the other et fields, this one is fetched as a MaterialAutoCompleteTextView, so the
      // view with this id must be that class or a subclass.
      MaterialAutoCompleteTextView etProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (etProductionUnit == null) {
        break missingId;
      }

      id = R.id.gl_row_1;
      Guideline glRow1 = ViewBindings.findChildViewById(rootView, id);
      if (glRow1 == null) {
        break missingId;
      }

      id = R.id.gl_row_2;
      Guideline glRow2 = ViewBindings.findChildViewById(rootView, id);
      if (glRow2 == null) {
        break missingId;
      }

      id = R.id.gl_row_3;
      Guideline glRow3 = ViewBindings.findChildViewById(rootView, id);
      if (glRow3 == null) {
        break missingId;
      }

      id = R.id.guide_invoice;
      Guideline guideInvoice = ViewBindings.findChildViewById(rootView, id);
      if (guideInvoice == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_attach;
      AppCompatImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_reupload;
      AppCompatImageView ivReupload = ViewBindings.findChildViewById(rootView, id);
      if (ivReupload == null) {
        break missingId;
      }

      id = R.id.rb_inflow;
      MaterialRadioButton rbInflow = ViewBindings.findChildViewById(rootView, id);
      if (rbInflow == null) {
        break missingId;
      }

      id = R.id.rb_outflow;
      MaterialRadioButton rbOutflow = ViewBindings.findChildViewById(rootView, id);
      if (rbOutflow == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_date;
      // Unlike rl_amount, rl_description and rl_item_name, this one is fetched as a
      // ConstraintLayout, and its field has that type. Changing its container type in the XML
      // means changing this line and the field together.
      ConstraintLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rl_item_name;
      RelativeLayout rlItemName = ViewBindings.findChildViewById(rootView, id);
      if (rlItemName == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.til_production_unit;
      TextInputLayout tilProductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tilProductionUnit == null) {
        break missingId;
      }

      id = R.id.txt_amount_label;
      MaterialTextView txtAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountLabel == null) {
        break missingId;
      }

      id = R.id.txt_attachment_name;
      MaterialTextView txtAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentName == null) {
        break missingId;
      }

      id = R.id.txt_change_production_unit_label;
      MaterialTextView txtChangeProductionUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeProductionUnitLabel == null) {
        break missingId;
      }

      id = R.id.txt_des_label;
      MaterialTextView txtDesLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDesLabel == null) {
        break missingId;
      }

      id = R.id.txt_error_amount;
      MaterialTextView txtErrorAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorAmount == null) {
        break missingId;
      }

      id = R.id.txt_error_invoice;
      MaterialTextView txtErrorInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorInvoice == null) {
        break missingId;
      }

      id = R.id.txt_error_item_name;
      MaterialTextView txtErrorItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorItemName == null) {
        break missingId;
      }

      id = R.id.txt_error_submit;
      MaterialTextView txtErrorSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorSubmit == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      MaterialTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_imported_date_label;
      MaterialTextView txtImportedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtImportedDateLabel == null) {
        break missingId;
      }

      // Last lookup: once it succeeds, control reaches the return and the error path below is
      // skipped.
      id = R.id.txt_item_name_label;
      MaterialTextView txtItemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNameLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The second cast of
      // rootView cannot fail here, since the same cast already succeeded for clAddSampling.
      return new FragmentPettyCashBinding((ConstraintLayout) rootView, clAddCash,
          clAddSampling, clIcons, clProductionUnit, clRow1, clRow2, clRow3, clRow4, etAmount,
          etDate, etDescription, etInvoiceNo, etItemName, etProductionUnit, glRow1, glRow2,
          glRow3, guideInvoice, ivAdd, ivAttach, ivDate, ivDelete, ivEdit, ivReupload, rbInflow,
          rbOutflow, rlAmount, rlDate, rlDescription, rlItemName, rvItems, submitButton,
          tilProductionUnit, txtAmountLabel, txtAttachmentName, txtChangeProductionUnitLabel,
          txtDesLabel, txtErrorAmount, txtErrorInvoice, txtErrorItemName, txtErrorSubmit,
          txtHeading, txtImportedDateLabel, txtItemNameLabel);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, as an unchecked exception instead of leaving a null
    // field to fail later; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
