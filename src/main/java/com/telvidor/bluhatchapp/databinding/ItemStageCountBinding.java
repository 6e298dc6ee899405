/*
 * Binds the item_stage_count layout, a card holding a count text and its label. The card is the
 * root itself, so it needs no lookup. bind only searches for the two text views, in order, and
 * throws naming the first one absent.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemStageCountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Points to the same object as rootView, because bind sets both from the root passed in.
   */
  @NonNull
  public final MaterialCardView naupliiCardLr;

  @NonNull
  public final MaterialTextView txtNaupliiStockCount;

  @NonNull
  public final MaterialTextView txtNaupliiStockCountLabel;

  private ItemStageCountBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView naupliiCardLr, @NonNull MaterialTextView txtNaupliiStockCount,
      @NonNull MaterialTextView txtNaupliiStockCountLabel) {
    this.rootView = rootView;
    this.naupliiCardLr = naupliiCardLr;
    this.txtNaupliiStockCount = txtNaupliiStockCount;
    this.txtNaupliiStockCountLabel = txtNaupliiStockCountLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent only for layout params; if attachToParent is true, the parent
   * must be non-null for addView.
   */
  @NonNull
  public static ItemStageCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stage_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the card is the root; a root that is not a MaterialCardView
      // fails with ClassCastException here, before any id is checked.
      MaterialCardView naupliiCardLr = (MaterialCardView) rootView;

      // If this lookup returns null, the break leaves id set to R.id.txt_nauplii_stock_count, and
      // the error names that view.
      id = R.id.txt_nauplii_stock_count;
      MaterialTextView txtNaupliiStockCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiStockCount == null) {
        break missingId;
      }

      id = R.id.txt_nauplii_stock_count_label;
      MaterialTextView txtNaupliiStockCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNaupliiStockCountLabel == null) {
        break missingId;
      }

      return new ItemStageCountBinding((MaterialCardView) rootView, naupliiCardLr,
          txtNaupliiStockCount, txtNaupliiStockCountLabel);
    }
    // Runs only after a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
