/*
 * Holds typed references to the views of the hatchery data layout, a ConstraintLayout root whose
 * seven required descendants include another ConstraintLayout, a RecyclerView and a ProgressBar.
 * inflate builds the layout detached, adds it to the parent only when asked, and then calls bind.
 * bind looks up each child beneath the given root and builds the holder only when none is missing.
 * A failed lookup throws with the resource name, so a caller never holds an instance with a null
 * field.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class HatcheryDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox chkAblation;

  @NonNull
  public final AppCompatImageView datePickAblation;

  @NonNull
  public final MaterialTextView dateValueAblation;

  @NonNull
  public final ProgressBar hatcheryDataProgress;

  @NonNull
  public final ConstraintLayout layoutAblation;

  @NonNull
  public final RecyclerView rvVisits;

  @NonNull
  public final MaterialTextView txtNoHatcheryData;

  /**
   * Private; bind is the one place that supplies these arguments, and it checks each for null
   * first.
   */
  private HatcheryDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox chkAblation, @NonNull AppCompatImageView datePickAblation,
      @NonNull MaterialTextView dateValueAblation, @NonNull ProgressBar hatcheryDataProgress,
      @NonNull ConstraintLayout layoutAblation, @NonNull RecyclerView rvVisits,
      @NonNull MaterialTextView txtNoHatcheryData) {
    this.rootView = rootView;
    this.chkAblation = chkAblation;
    this.datePickAblation = datePickAblation;
    this.dateValueAblation = dateValueAblation;
    this.hatcheryDataProgress = hatcheryDataProgress;
    this.layoutAblation = layoutAblation;
    this.rvVisits = rvVisits;
    this.txtNoHatcheryData = txtNoHatcheryData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HatcheryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form for callers with no container; it is the same as passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HatcheryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached whatever attachToParent says, so the returned View is the layout's own
    // root. If attaching is requested, it happens through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hatchery_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HatcheryDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and is reported by ID.
    int id;
    // Lookups run in the order written, and a break skips the constructor. Example: if
    // chk_ablation through date_value_ablation resolve but hatchery_data_progress does not, id
    // equals R.id.hatchery_data_progress when control leaves the block, and the remaining three
    // views are never looked up.
    missingId: {
      id = R.id.chk_ablation;
      MaterialCheckBox chkAblation = ViewBindings.findChildViewById(rootView, id);
      if (chkAblation == null) {
        break missingId;
      }

      id = R.id.date_Pick_ablation;
      AppCompatImageView datePickAblation = ViewBindings.findChildViewById(rootView, id);
      if (datePickAblation == null) {
        break missingId;
      }

      id = R.id.date_value_ablation;
      MaterialTextView dateValueAblation = ViewBindings.findChildViewById(rootView, id);
      if (dateValueAblation == null) {
        break missingId;
      }

      id = R.id.hatchery_data_progress;
      ProgressBar hatcheryDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (hatcheryDataProgress == null) {
        break missingId;
      }

      id = R.id.layout_ablation;
      ConstraintLayout layoutAblation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAblation == null) {
        break missingId;
      }

      id = R.id.rv_visits;
      RecyclerView rvVisits = ViewBindings.findChildViewById(rootView, id);
      if (rvVisits == null) {
        break missingId;
      }

      id = R.id.txt_no_hatchery_data;
      MaterialTextView txtNoHatcheryData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHatcheryData == null) {
        break missingId;
      }

      // Every local is non-null here. The cast requires the root passed to bind to be a
      // ConstraintLayout, or a ClassCastException follows.
      return new HatcheryDataBinding((ConstraintLayout) rootView, chkAblation, datePickAblation,
          dateValueAblation, hatcheryDataProgress, layoutAblation, rvVisits, txtNoHatcheryData);
    }
    // Uses the root's Resources to turn the integer in id into a readable name, for example one
    // ending in id/rv_visits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
