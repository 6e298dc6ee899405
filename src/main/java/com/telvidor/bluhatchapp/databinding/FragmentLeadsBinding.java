/*
 * Wraps the views of the fragment_leads layout in typed, final fields so callers can use them
 * without looking up ids themselves. The inflate overloads inflate that layout, optionally add it
 * to a parent, and pass the root to bind. bind looks up each required child by id, throws if any
 * one is absent, and otherwise hands the root and every child to the private constructor. getRoot
 * then returns that same root view.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class FragmentLeadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOne;

  @NonNull
  public final MaterialButton btnTwo;

  @NonNull
  public final ConstraintLayout clFilters;

  @NonNull
  public final ConstraintLayout clRow1;

  @NonNull
  public final MaterialAutoCompleteTextView etFilters;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView rlFilters;

  @NonNull
  public final RelativeLayout rlViewStocking;

  @NonNull
  public final RecyclerView seedAvailabilityList;

  @NonNull
  public final MaterialButtonToggleGroup tgSpecies;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so an instance is only built by bind, and only after all thirteen child lookups
   * succeed; every public field is therefore non-null once a binding exists.
   */
  private FragmentLeadsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOne,
      @NonNull MaterialButton btnTwo, @NonNull ConstraintLayout clFilters,
      @NonNull ConstraintLayout clRow1, @NonNull MaterialAutoCompleteTextView etFilters,
      @NonNull AppCompatImageView ivDrop, @NonNull TextView noDataText,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView rlFilters,
      @NonNull RelativeLayout rlViewStocking, @NonNull RecyclerView seedAvailabilityList,
      @NonNull MaterialButtonToggleGroup tgSpecies, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.clFilters = clFilters;
    this.clRow1 = clRow1;
    this.etFilters = etFilters;
    this.ivDrop = ivDrop;
    this.noDataText = noDataText;
    this.progressBar = progressBar;
    this.rlFilters = rlFilters;
    this.rlViewStocking = rlViewStocking;
    this.seedAvailabilityList = seedAvailabilityList;
    this.tgSpecies = tgSpecies;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already cast to ConstraintLayout there, so no further cast
    // is needed.
    return rootView;
  }

  @NonNull
  public static FragmentLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere and has no container to
    // resolve its layout params against; the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater returns the parent instead of the
    // layout root when it attaches, and bind needs the layout root. When attachToParent is true,
    // the root is added by hand, so parent must be non-null in that case or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the throw below is reached only through such a break, never after a successful
    // return.
    missingId: {
      // Lookups run in a fixed order, which decides what is reported when several views are
      // absent: if both btn_two and tv_no_data are absent, the message names btn_two, the first
      // absent one checked.
      id = R.id.btn_one;
      MaterialButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      MaterialButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.cl_filters;
      ConstraintLayout clFilters = ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
        break missingId;
      }

      id = R.id.cl_row_1;
      ConstraintLayout clRow1 = ViewBindings.findChildViewById(rootView, id);
      if (clRow1 == null) {
        break missingId;
      }

      id = R.id.et_filters;
      MaterialAutoCompleteTextView etFilters = ViewBindings.findChildViewById(rootView, id);
      if (etFilters == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_filters;
      MaterialCardView rlFilters = ViewBindings.findChildViewById(rootView, id);
      if (rlFilters == null) {
        break missingId;
      }

      id = R.id.rl_view_stocking;
      RelativeLayout rlViewStocking = ViewBindings.findChildViewById(rootView, id);
      if (rlViewStocking == null) {
        break missingId;
      }

      id = R.id.seed_availability_list;
      RecyclerView seedAvailabilityList = ViewBindings.findChildViewById(rootView, id);
      if (seedAvailabilityList == null) {
        break missingId;
      }

      id = R.id.tg_species;
      MaterialButtonToggleGroup tgSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tgSpecies == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type would
      // raise a ClassCastException here rather than the missing-view error.
      return new FragmentLeadsBinding((ConstraintLayout) rootView, btnOne, btnTwo, clFilters,
          clRow1, etFilters, ivDrop, noDataText, progressBar, rlFilters, rlViewStocking,
          seedAvailabilityList, tgSpecies, tvNoData);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and the inflate overloads without any declared
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
