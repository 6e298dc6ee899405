/*
 * Binds a dropdown card for filtering by location: a RecyclerView of filters, apply and clear
 * texts, a close icon, a title text and a linear container, with a MaterialCardView as root. Both
 * inflate methods end in bind, which looks up each child by id in a fixed order and throws on the
 * first one absent. A built instance therefore holds only non-null views. The tankOptionShift
 * field is not a separate child: bind fills it with the root card itself.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LocationFiltersDropdownBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llAddEdit;

  @NonNull
  public final RecyclerView rcvFilters;

  /**
   * The same object as rootView, so any change made through this field changes the root card.
   */
  @NonNull
  public final MaterialCardView tankOptionShift;

  @NonNull
  public final MaterialTextView txtApply;

  @NonNull
  public final MaterialTextView txtClear;

  @NonNull
  public final MaterialTextView txtLocations;

  /**
   * Arguments are positional. Swapping two of the same type, such as txtApply and txtClear, still
   * compiles but points each field at the wrong view.
   */
  private LocationFiltersDropdownBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clApply, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llAddEdit, @NonNull RecyclerView rcvFilters,
      @NonNull MaterialCardView tankOptionShift, @NonNull MaterialTextView txtApply,
      @NonNull MaterialTextView txtClear, @NonNull MaterialTextView txtLocations) {
    this.rootView = rootView;
    this.clApply = clApply;
    this.ivClose = ivClose;
    this.llAddEdit = llAddEdit;
    this.rcvFilters = rcvFilters;
    this.tankOptionShift = tankOptionShift;
    this.txtApply = txtApply;
    this.txtClear = txtClear;
    this.txtLocations = txtLocations;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFiltersDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFiltersDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below. Passing
    // true for attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.location_filters_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFiltersDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several ids are absent, only the first in this order is reported. For example, if
    // rcv_filters and txt_clear are both missing, the message names rcv_filters.
    missingId: {
      id = R.id.cl_apply;
      ConstraintLayout clApply = ViewBindings.findChildViewById(rootView, id);
      if (clApply == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add_edit;
      LinearLayoutCompat llAddEdit = ViewBindings.findChildViewById(rootView, id);
      if (llAddEdit == null) {
        break missingId;
      }

      id = R.id.rcv_filters;
      RecyclerView rcvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilters == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, because findChildViewById looks
      // only among the root's descendants. There is no null check, and a root that is not a
      // MaterialCardView throws ClassCastException at this line.
      MaterialCardView tankOptionShift = (MaterialCardView) rootView;

      id = R.id.txt_apply;
      MaterialTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      MaterialTextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_locations;
      MaterialTextView txtLocations = ViewBindings.findChildViewById(rootView, id);
      if (txtLocations == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the same card object lands in both rootView
      // and tankOptionShift.
      return new LocationFiltersDropdownBinding((MaterialCardView) rootView, clApply, ivClose,
          llAddEdit, rcvFilters, tankOptionShift, txtApply, txtClear, txtLocations);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
