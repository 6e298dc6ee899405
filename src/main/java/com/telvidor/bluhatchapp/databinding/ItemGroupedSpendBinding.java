/*
 * Turns an item_grouped_spend layout, rooted at a ConstraintLayout, into an object holding typed
 * references to four of its children. inflate builds the view tree and hands the root to bind,
 * which looks each child up by id in a fixed order and throws on the first one it cannot find.
 * After that, callers read the public fields and do not search the tree again.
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

public final class ItemGroupedSpendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final View viewLegendColor;

  private ItemGroupedSpendBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGroupedSpendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupedSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that adding to the parent is one explicit step;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grouped_spend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupedSpendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each step sets id before searching. For example, if iv_drop is found but materialTextView is
    // not, id is left at R.id.materialTextView and no later ids are searched.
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

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemGroupedSpendBinding((ConstraintLayout) rootView, ivDrop, materialTextView,
          materialTextView2, viewLegendColor);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
