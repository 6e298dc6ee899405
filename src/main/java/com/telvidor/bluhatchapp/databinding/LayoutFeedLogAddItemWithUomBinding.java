/*
 * Binds a ConstraintLayout row holding an AppCompatEditText, a MaterialAutoCompleteTextView, a
 * guideline, two image views, an AppCompatSpinner and three MaterialTextViews. It matches
 * LayoutFeedLogAddItemBinding view for view, except that the auto-complete field is looked up
 * under et_treatment_uom and exposed as etTreatmentUom. The other eight ids are the same. Either
 * inflate overload inflates the layout and ends in bind, which looks up the children in a fixed
 * order and throws NullPointerException naming the first id it cannot find. A successful bind
 * returns an instance holding only final references to the found views.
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
import com.google.android.material.textview.MaterialTextView;

public final class LayoutFeedLogAddItemWithUomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etFeedQty;

  @NonNull
  public final MaterialAutoCompleteTextView etTreatmentUom;

  @NonNull
  public final Guideline guidelineAddFeedLog;

  @NonNull
  public final AppCompatImageView ivDeleteFeedLog;

  @NonNull
  public final AppCompatImageView ivUomDownArrow;

  @NonNull
  public final AppCompatSpinner spnFeedType;

  @NonNull
  public final MaterialTextView txtAddFeedDate;

  @NonNull
  public final MaterialTextView txtAddFeedTime;

  @NonNull
  public final MaterialTextView txtInvalidQtyError;

  /**
   * Private, so instances come only from bind, after all nine children have been checked for null.
   */
  private LayoutFeedLogAddItemWithUomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etFeedQty,
      @NonNull MaterialAutoCompleteTextView etTreatmentUom, @NonNull Guideline guidelineAddFeedLog,
      @NonNull AppCompatImageView ivDeleteFeedLog, @NonNull AppCompatImageView ivUomDownArrow,
      @NonNull AppCompatSpinner spnFeedType, @NonNull MaterialTextView txtAddFeedDate,
      @NonNull MaterialTextView txtAddFeedTime, @NonNull MaterialTextView txtInvalidQtyError) {
    this.rootView = rootView;
    this.etFeedQty = etFeedQty;
    this.etTreatmentUom = etTreatmentUom;
    this.guidelineAddFeedLog = guidelineAddFeedLog;
    this.ivDeleteFeedLog = ivDeleteFeedLog;
    this.ivUomDownArrow = ivUomDownArrow;
    this.spnFeedType = spnFeedType;
    this.txtAddFeedDate = txtAddFeedDate;
    this.txtAddFeedTime = txtAddFeedTime;
    this.txtInvalidQtyError = txtInvalidQtyError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedLogAddItemWithUomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedLogAddItemWithUomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params, and
    // when attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_feed_log_add_item_with_uom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedLogAddItemWithUomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_feed_qty;
      // The lookup searches the root's descendants and yields null if the id is absent; the
      // implicit cast on assignment throws ClassCastException for a view of another class.
      AppCompatEditText etFeedQty = ViewBindings.findChildViewById(rootView, id);
      if (etFeedQty == null) {
        break missingId;
      }

      // This is the only id that differs from LayoutFeedLogAddItemBinding: a layout that has only
      // et_feed_uom fails here, and the message names et_treatment_uom.
      id = R.id.et_treatment_uom;
      MaterialAutoCompleteTextView etTreatmentUom = ViewBindings.findChildViewById(rootView, id);
      if (etTreatmentUom == null) {
        // Breaking leaves id at the value just tried, so that id is the one reported, and no later
        // lookup runs.
        break missingId;
      }

      id = R.id.guideline_add_feed_log;
      Guideline guidelineAddFeedLog = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAddFeedLog == null) {
        break missingId;
      }

      id = R.id.iv_delete_feed_log;
      AppCompatImageView ivDeleteFeedLog = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFeedLog == null) {
        break missingId;
      }

      id = R.id.iv_uom_down_arrow;
      AppCompatImageView ivUomDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUomDownArrow == null) {
        break missingId;
      }

      id = R.id.spn_feed_type;
      AppCompatSpinner spnFeedType = ViewBindings.findChildViewById(rootView, id);
      if (spnFeedType == null) {
        break missingId;
      }

      id = R.id.txt_add_feed_date;
      MaterialTextView txtAddFeedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFeedDate == null) {
        break missingId;
      }

      id = R.id.txt_add_feed_time;
      MaterialTextView txtAddFeedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFeedTime == null) {
        break missingId;
      }

      id = R.id.txt_invalid_qty_error;
      MaterialTextView txtInvalidQtyError = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidQtyError == null) {
        break missingId;
      }

      // The root cast happens only after every child was found; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than reaching the throw below.
      return new LayoutFeedLogAddItemWithUomBinding((ConstraintLayout) rootView, etFeedQty,
          etTreatmentUom, guidelineAddFeedLog, ivDeleteFeedLog, ivUomDownArrow, spnFeedType,
          txtAddFeedDate, txtAddFeedTime, txtInvalidQtyError);
    }
    // getResourceName expands the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
