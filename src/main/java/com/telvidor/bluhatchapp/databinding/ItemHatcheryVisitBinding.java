/*
 * Binds an item_hatchery_visit layout, a ConstraintLayout root with two MaterialTextView children.
 * inflate inflates the layout and calls bind, which finds txt_detail and then txt_from_to_dates.
 * The first one missing is reported by resource name in a NullPointerException; otherwise the
 * binding is built with the root cast to ConstraintLayout.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHatcheryVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtDetail;

  @NonNull
  public final MaterialTextView txtFromToDates;

  private ItemHatcheryVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtDetail, @NonNull MaterialTextView txtFromToDates) {
    this.rootView = rootView;
    this.txtDetail = txtDetail;
    this.txtFromToDates = txtFromToDates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHatcheryVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHatcheryVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without adding it; adding happens only under attachToParent.
    View root = inflater.inflate(R.layout.item_hatchery_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHatcheryVisitBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // If both ids are absent, only txt_detail is reported, because the block exits before the
      // second search.
      id = R.id.txt_detail;
      MaterialTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_from_to_dates;
      MaterialTextView txtFromToDates = ViewBindings.findChildViewById(rootView, id);
      if (txtFromToDates == null) {
        break missingId;
      }

      // Both children were found; a root that is not a ConstraintLayout still throws
      // ClassCastException here.
      return new ItemHatcheryVisitBinding((ConstraintLayout) rootView, txtDetail, txtFromToDates);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
