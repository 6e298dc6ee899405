/*
 * Binds a ConstraintLayout row made of an AppCompatEditText, a MaterialAutoCompleteTextView, a
 * guideline, two image views, an AppCompatSpinner and three MaterialTextViews. Inflating goes
 * through one of the inflate overloads, which both end in bind. bind resolves the nine children
 * one id at a time and either returns an instance holding all of them or throws
 * NullPointerException for the first id it cannot find. After that the binding is only a holder of
 * final references and keeps no other state.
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

public final class LayoutFeedLogAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etFeedQty;

  @NonNull
  public final MaterialAutoCompleteTextView etFeedUom;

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
   * Reachable only from bind, which guarantees that no argument is null when the fields are set.
   */
  private LayoutFeedLogAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etFeedQty, @NonNull MaterialAutoCompleteTextView etFeedUom,
      @NonNull Guideline guidelineAddFeedLog, @NonNull AppCompatImageView ivDeleteFeedLog,
      @NonNull AppCompatImageView ivUomDownArrow, @NonNull AppCompatSpinner spnFeedType,
      @NonNull MaterialTextView txtAddFeedDate, @NonNull MaterialTextView txtAddFeedTime,
      @NonNull MaterialTextView txtInvalidQtyError) {
    this.rootView = rootView;
    this.etFeedQty = etFeedQty;
    this.etFeedUom = etFeedUom;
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
  public static LayoutFeedLogAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedLogAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when a parent is given; the parent only supplies
    // layout params, and attaching is done by the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feed_log_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedLogAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_feed_qty;
      // findChildViewById returns null when no descendant of the root carries the id; its generic
      // result is cast on assignment, so a view of the wrong class throws ClassCastException
      // rather than breaking out of the block.
      AppCompatEditText etFeedQty = ViewBindings.findChildViewById(rootView, id);
      if (etFeedQty == null) {
        // Each failed lookup leaves id set to the id just tried: with et_feed_uom absent, the
        // block is left with id equal to R.id.et_feed_uom, and the later lookups never run.
        break missingId;
      }

      id = R.id.et_feed_uom;
      MaterialAutoCompleteTextView etFeedUom = ViewBindings.findChildViewById(rootView, id);
      if (etFeedUom == null) {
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

      // Passing this last check means all nine ids were resolved and the block returns without
      // reaching the throw below.
      id = R.id.txt_invalid_qty_error;
      MaterialTextView txtInvalidQtyError = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidQtyError == null) {
        break missingId;
      }

      // The root is cast only on this success path, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view message.
      return new LayoutFeedLogAddItemBinding((ConstraintLayout) rootView, etFeedQty, etFeedUom,
          guidelineAddFeedLog, ivDeleteFeedLog, ivUomDownArrow, spnFeedType, txtAddFeedDate,
          txtAddFeedTime, txtInvalidQtyError);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
