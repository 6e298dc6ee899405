/*
 * Wraps one item-type row, a ConstraintLayout holding a Guideline and two MaterialTextViews, in an
 * object exposing those children as public final fields. inflate creates the row, optionally
 * attaches it, and calls bind. bind finds all three children by id under the root and throws,
 * naming the first missing id, if any lookup fails.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final MaterialTextView txtCumulativeValue;

  @NonNull
  public final MaterialTextView txtType;

  /**
   * Private; instances come only from bind, once all three children are known to be non-null.
   */
  private ItemTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide1,
      @NonNull MaterialTextView txtCumulativeValue, @NonNull MaterialTextView txtType) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.txtCumulativeValue = txtCumulativeValue;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the row itself. attachToParent then triggers addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    // On a failed lookup, the break skips construction, and id, declared outside, still names the
    // failing child.
    missingId: {
      id = R.id.guide1;
      // Guideline is a View, so it is looked up and null-checked like the text views.
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.txt_cumulative_value;
      MaterialTextView txtCumulativeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCumulativeValue == null) {
        break missingId;
      }

      id = R.id.txt_type;
      MaterialTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemTypeBinding((ConstraintLayout) rootView, guide1, txtCumulativeValue, txtType);
    }
    // Example: if guide1 and txt_cumulative_value exist but txt_type does not, the message ends
    // with a name like package:id/txt_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
