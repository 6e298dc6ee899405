/*
 * Binds a treatment-log entry row with twelve required views: name, quantity, unit and description
 * inputs, a type spinner, delete and unit-arrow icons, a guideline and three error text views. It
 * covers the same row as LayoutAddTreatmentLogItemBinding except for the date/time container and
 * its two icons and two texts. The static inflate methods inflate this row layout and pass the
 * root to bind, which resolves each view by id, throws on the first missing one and otherwise
 * constructs the binding. Users read the public fields and attach getRoot themselves or through
 * inflate.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutAddTreatmentLogItemBkBinding implements ViewBinding {
  /**
   * Filled from the view given to bind by a cast that runs only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these twelve fields is final and set from a lookup already checked for null, so it
   * stays valid for the binding's lifetime.
   */
  @NonNull
  public final TextInputEditText etTreatmentDescription;

  @NonNull
  public final AppCompatEditText etTreatmentName;

  @NonNull
  public final AppCompatEditText etTreatmentQty;

  @NonNull
  public final MaterialAutoCompleteTextView etTreatmentUom;

  /**
   * Required like every other view: a layout without this guideline makes bind throw.
   */
  @NonNull
  public final Guideline guidelineAddFeedLog;

  @NonNull
  public final AppCompatImageView ivDeleteTreatmentLog;

  @NonNull
  public final AppCompatImageView ivUomDownArrow;

  @NonNull
  public final AppCompatSpinner spnTreatmentType;

  @NonNull
  public final TextInputLayout tilTreatmentDescription;

  /**
   * The three error views are stored as plain references; showing, hiding or filling them happens
   * outside this class.
   */
  @NonNull
  public final MaterialTextView txtInvalidQtyError;

  @NonNull
  public final MaterialTextView txtInvalidTreatmentNameError;

  @NonNull
  public final MaterialTextView txtUnitError;

  /**
   * Only bind calls this constructor, after confirming every view argument is non-null.
   */
  private LayoutAddTreatmentLogItemBkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etTreatmentDescription,
      @NonNull AppCompatEditText etTreatmentName, @NonNull AppCompatEditText etTreatmentQty,
      @NonNull MaterialAutoCompleteTextView etTreatmentUom, @NonNull Guideline guidelineAddFeedLog,
      @NonNull AppCompatImageView ivDeleteTreatmentLog,
      @NonNull AppCompatImageView ivUomDownArrow, @NonNull AppCompatSpinner spnTreatmentType,
      @NonNull TextInputLayout tilTreatmentDescription,
      @NonNull MaterialTextView txtInvalidQtyError,
      @NonNull MaterialTextView txtInvalidTreatmentNameError,
      @NonNull MaterialTextView txtUnitError) {
    this.rootView = rootView;
    this.etTreatmentDescription = etTreatmentDescription;
    this.etTreatmentName = etTreatmentName;
    this.etTreatmentQty = etTreatmentQty;
    this.etTreatmentUom = etTreatmentUom;
    this.guidelineAddFeedLog = guidelineAddFeedLog;
    this.ivDeleteTreatmentLog = ivDeleteTreatmentLog;
    this.ivUomDownArrow = ivUomDownArrow;
    this.spnTreatmentType = spnTreatmentType;
    this.tilTreatmentDescription = tilTreatmentDescription;
    this.txtInvalidQtyError = txtInvalidQtyError;
    this.txtInvalidTreatmentNameError = txtInvalidTreatmentNameError;
    this.txtUnitError = txtUnitError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTreatmentLogItemBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned row is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTreatmentLogItemBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_add_treatment_log_item_bk, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true needs a real parent, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    // bind comes after attachment, so a failed lookup can leave an already attached row behind the
    // exception.
    return bind(root);
  }

  @NonNull
  public static LayoutAddTreatmentLogItemBkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Failed lookups break out of this labeled block; success returns from within, so the lines
    // after the block form the failure path alone.
    missingId: {
      // id is updated before each lookup so that, on a break, it still holds the id that failed:
      // if et_treatment_name is missing while et_treatment_description exists, the error names
      // et_treatment_name.
      id = R.id.et_treatment_description;
      TextInputEditText etTreatmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (etTreatmentDescription == null) {
        break missingId;
      }

      id = R.id.et_treatment_name;
      AppCompatEditText etTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (etTreatmentName == null) {
        break missingId;
      }

      id = R.id.et_treatment_qty;
      AppCompatEditText etTreatmentQty = ViewBindings.findChildViewById(rootView, id);
      if (etTreatmentQty == null) {
        break missingId;
      }

      id = R.id.et_treatment_uom;
      MaterialAutoCompleteTextView etTreatmentUom = ViewBindings.findChildViewById(rootView, id);
      if (etTreatmentUom == null) {
        break missingId;
      }

      id = R.id.guideline_add_feed_log;
      Guideline guidelineAddFeedLog = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAddFeedLog == null) {
        break missingId;
      }

      id = R.id.iv_delete_treatment_log;
      AppCompatImageView ivDeleteTreatmentLog = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTreatmentLog == null) {
        break missingId;
      }

      id = R.id.iv_uom_down_arrow;
      AppCompatImageView ivUomDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUomDownArrow == null) {
        break missingId;
      }

      id = R.id.spn_treatment_type;
      AppCompatSpinner spnTreatmentType = ViewBindings.findChildViewById(rootView, id);
      if (spnTreatmentType == null) {
        break missingId;
      }

      id = R.id.til_treatment_description;
      TextInputLayout tilTreatmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilTreatmentDescription == null) {
        break missingId;
      }

      id = R.id.txt_invalid_qty_error;
      MaterialTextView txtInvalidQtyError = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidQtyError == null) {
        break missingId;
      }

      id = R.id.txt_invalid_treatment_name_error;
      MaterialTextView txtInvalidTreatmentNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidTreatmentNameError == null) {
        break missingId;
      }

      id = R.id.txt_unit_error;
      MaterialTextView txtUnitError = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitError == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new LayoutAddTreatmentLogItemBkBinding((ConstraintLayout) rootView,
          etTreatmentDescription, etTreatmentName, etTreatmentQty, etTreatmentUom,
          guidelineAddFeedLog, ivDeleteTreatmentLog, ivUomDownArrow, spnTreatmentType,
          tilTreatmentDescription, txtInvalidQtyError, txtInvalidTreatmentNameError, txtUnitError);
    }
    // The error text is the fixed prefix followed by the failed view's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
