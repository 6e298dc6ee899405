/*
 * Wraps the item_child_spend layout, a ConstraintLayout containing an image, two text views and a
 * plain View. inflate produces the tree and passes its root to bind, which finds the four children
 * by id in a fixed order and builds the binding only if all are present. Otherwise bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemChildSpendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView2;

  /**
   * Bound as a plain View, so a view of any type carrying this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLegendColor;

  private ItemChildSpendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDrop, @NonNull MaterialTextView materialTextView,
      @NonNull MaterialTextView materialTextView2, @NonNull View viewLegendColor) {
    this.rootView = rootView;
    this.ivDrop = ivDrop;
    this.materialTextView = materialTextView;
    this.materialTextView2 = materialTextView2;
    this.viewLegendColor = viewLegendColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildSpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the item root rather than parent, which
    // bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_child_spend, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildSpendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the missing
    // view for the message below.
    missingId: {
      id = R.id.iv_drop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.view_legend_color;
      View viewLegendColor = ViewBindings.findChildViewById(rootView, id);
      if (viewLegendColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemChildSpendBinding((ConstraintLayout) rootView, ivDrop, materialTextView,
          materialTextView2, viewLegendColor);
    }
    // Reports only the first missing id; lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
