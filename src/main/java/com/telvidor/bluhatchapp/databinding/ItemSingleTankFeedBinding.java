/*
 * Binds the item_single_tank_feed layout, a row of feed inputs with date and time labels, two
 * spinners, a quantity field and an invalid-quantity message, to typed final fields. Both inflate
 * overloads inflate the layout and pass the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up ten children in a fixed order and throws at the first one that
 * is missing. The root has to be a ConstraintLayout.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSingleTankFeedBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot; the remaining fields are children of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDateTime;

  @NonNull
  public final AppCompatEditText etQuantity;

  @NonNull
  public final AppCompatImageView feedMinus;

  @NonNull
  public final AppCompatSpinner feedTypeSpinner;

  @NonNull
  public final MaterialTextView tvInvalidQuantity;

  @NonNull
  public final TextView tvSelectFeed;

  @NonNull
  public final TextView tvSelectUom;

  @NonNull
  public final MaterialTextView txtAddFeedDate;

  @NonNull
  public final MaterialTextView txtAddFeedTime;

  @NonNull
  public final AppCompatSpinner uomTypeSpinner;

  /**
   * Only bind calls this constructor, after confirming every view is non-null.
   */
  private ItemSingleTankFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateTime, @NonNull AppCompatEditText etQuantity,
      @NonNull AppCompatImageView feedMinus, @NonNull AppCompatSpinner feedTypeSpinner,
      @NonNull MaterialTextView tvInvalidQuantity, @NonNull TextView tvSelectFeed,
      @NonNull TextView tvSelectUom, @NonNull MaterialTextView txtAddFeedDate,
      @NonNull MaterialTextView txtAddFeedTime, @NonNull AppCompatSpinner uomTypeSpinner) {
    this.rootView = rootView;
    this.clDateTime = clDateTime;
    this.etQuantity = etQuantity;
    this.feedMinus = feedMinus;
    this.feedTypeSpinner = feedTypeSpinner;
    this.tvInvalidQuantity = tvInvalidQuantity;
    this.tvSelectFeed = tvSelectFeed;
    this.tvSelectUom = tvSelectUom;
    this.txtAddFeedDate = txtAddFeedDate;
    this.txtAddFeedTime = txtAddFeedTime;
    this.uomTypeSpinner = uomTypeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static ItemSingleTankFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTankFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens, if at all, through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_tank_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTankFeedBinding bind(@NonNull View rootView) {
    // Keeps the most recently requested id, so the code after the block can report which lookup
    // returned null.
    int id;
    // Any null result breaks straight to the error path and skips the lookups after it. Example:
    // if feed_minus is missing, cl_date_time and et_quantity are found, id is R.id.feed_minus at
    // the break, and no further ids are tried.
    missingId: {
      id = R.id.cl_date_time;
      ConstraintLayout clDateTime = ViewBindings.findChildViewById(rootView, id);
      if (clDateTime == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      AppCompatEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.feed_minus;
      AppCompatImageView feedMinus = ViewBindings.findChildViewById(rootView, id);
      if (feedMinus == null) {
        break missingId;
      }

      id = R.id.feed_type_spinner;
      AppCompatSpinner feedTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feedTypeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_invalid_quantity;
      MaterialTextView tvInvalidQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidQuantity == null) {
        break missingId;
      }

      id = R.id.tv_select_feed;
      TextView tvSelectFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFeed == null) {
        break missingId;
      }

      id = R.id.tv_select_uom;
      TextView tvSelectUom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUom == null) {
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

      id = R.id.uom_type_spinner;
      AppCompatSpinner uomTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uomTypeSpinner == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; casting the root fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemSingleTankFeedBinding((ConstraintLayout) rootView, clDateTime, etQuantity,
          feedMinus, feedTypeSpinner, tvInvalidQuantity, tvSelectFeed, tvSelectUom,
          txtAddFeedDate, txtAddFeedTime, uomTypeSpinner);
    }
    // The resource name gives the exception message a readable identifier for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
