/*
 * Binds one treatment-log entry row: a date/time container with its icons and texts, name,
 * quantity, unit and description inputs, a type spinner, a delete icon and three error text views,
 * seventeen views in all. inflate creates the row from its layout and passes the root to bind.
 * bind resolves every view by id in a fixed order, throws on the first id it cannot find, and
 * otherwise hands all of them to the private constructor. The result offers the row root through
 * getRoot and each child as a public final field, with no other state.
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

public final class LayoutAddTreatmentLogItemBinding implements ViewBinding {
  /**
   * The root must really be a ConstraintLayout, because bind casts to it once every lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seventeen view fields are assigned exactly once, from lookups bind has already checked for
   * null.
   */
  @NonNull
  public final ConstraintLayout etTreatmentDateTime;

  @NonNull
  public final TextInputEditText etTreatmentDescription;

  @NonNull
  public final AppCompatEditText etTreatmentName;

  @NonNull
  public final AppCompatEditText etTreatmentQty;

  @NonNull
  public final MaterialAutoCompleteTextView etTreatmentUom;

  /**
   * Although a Guideline only positions other views, it is still required here: if the layout
   * lacks it, bind throws like for any other view.
   */
  @NonNull
  public final Guideline guidelineAddFeedLog;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivDeleteTreatmentLog;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatImageView ivUomDownArrow;

  @NonNull
  public final AppCompatSpinner spnTreatmentType;

  @NonNull
  public final TextInputLayout tilTreatmentDescription;

  @NonNull
  public final MaterialTextView txtDate;

  /**
   * These three error text views are only held as references; nothing in this class changes their
   * text or visibility.
   */
  @NonNull
  public final MaterialTextView txtInvalidQtyError;

  @NonNull
  public final MaterialTextView txtInvalidTreatmentNameError;

  @NonNull
  public final MaterialTextView txtTime;

  @NonNull
  public final MaterialTextView txtUnitError;

  /**
   * Private, so the only route to an instance is bind, which passes only non-null views.
   */
  private LayoutAddTreatmentLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout etTreatmentDateTime,
      @NonNull TextInputEditText etTreatmentDescription,
      @NonNull AppCompatEditText etTreatmentName, @NonNull AppCompatEditText etTreatmentQty,
      @NonNull MaterialAutoCompleteTextView etTreatmentUom, @NonNull Guideline guidelineAddFeedLog,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivDeleteTreatmentLog,
      @NonNull AppCompatImageView ivTime, @NonNull AppCompatImageView ivUomDownArrow,
      @NonNull AppCompatSpinner spnTreatmentType, @NonNull TextInputLayout tilTreatmentDescription,
      @NonNull MaterialTextView txtDate, @NonNull MaterialTextView txtInvalidQtyError,
      @NonNull MaterialTextView txtInvalidTreatmentNameError, @NonNull MaterialTextView txtTime,
      @NonNull MaterialTextView txtUnitError) {
    this.rootView = rootView;
    this.etTreatmentDateTime = etTreatmentDateTime;
    this.etTreatmentDescription = etTreatmentDescription;
    this.etTreatmentName = etTreatmentName;
    this.etTreatmentQty = etTreatmentQty;
    this.etTreatmentUom = etTreatmentUom;
    this.guidelineAddFeedLog = guidelineAddFeedLog;
    this.ivDate = ivDate;
    this.ivDeleteTreatmentLog = ivDeleteTreatmentLog;
    this.ivTime = ivTime;
    this.ivUomDownArrow = ivUomDownArrow;
    this.spnTreatmentType = spnTreatmentType;
    this.tilTreatmentDescription = tilTreatmentDescription;
    this.txtDate = txtDate;
    this.txtInvalidQtyError = txtInvalidQtyError;
    this.txtInvalidTreatmentNameError = txtInvalidTreatmentNameError;
    this.txtTime = txtTime;
    this.txtUnitError = txtUnitError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTreatmentLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row comes back unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTreatmentLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params, and
    // adding the root is done by hand just below.
    View root = inflater.inflate(R.layout.layout_add_treatment_log_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, despite the Nullable
      // annotation on the parameter.
      parent.addView(root);
    }
    // The binding is built after any attachment, so if a view is missing the exception comes after
    // the row was added.
    return bind(root);
  }

  @NonNull
  public static LayoutAddTreatmentLogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break anywhere in this labeled block skips straight to the code after it, which is reached
    // only when some lookup returned null.
    missingId: {
      // id is set before each lookup so that at a break it names the view that was not found, not
      // the last one that was.
      id = R.id.et_treatment_date_time;
      ConstraintLayout etTreatmentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (etTreatmentDateTime == null) {
        break missingId;
      }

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

      // The lookup order matters only for which id is reported: if both guideline_add_feed_log and
      // txt_unit_error are absent, the guideline is the one named, because it is checked first.
      id = R.id.guideline_add_feed_log;
      Guideline guidelineAddFeedLog = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAddFeedLog == null) {
        break missingId;
      }

      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_delete_treatment_log;
      AppCompatImageView ivDeleteTreatmentLog = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTreatmentLog == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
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

      id = R.id.txt_date;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      id = R.id.txt_time;
      MaterialTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_unit_error;
      MaterialTextView txtUnitError = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitError == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null views.
      return new LayoutAddTreatmentLogItemBinding((ConstraintLayout) rootView, etTreatmentDateTime,
          etTreatmentDescription, etTreatmentName, etTreatmentQty, etTreatmentUom,
          guidelineAddFeedLog, ivDate, ivDeleteTreatmentLog, ivTime, ivUomDownArrow,
          spnTreatmentType, tilTreatmentDescription, txtDate, txtInvalidQtyError,
          txtInvalidTreatmentNameError, txtTime, txtUnitError);
    }
    // The numeric id is mapped to its package:type/entry resource name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
