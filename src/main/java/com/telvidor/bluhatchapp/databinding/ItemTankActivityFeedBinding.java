/*
 * Wraps one feed-entry row, a LinearLayout holding one EditText, two ImageViews, two Spinners and
 * four TextViews, in an object that exposes each child as a typed final field. A caller either
 * inflates the layout resource, optionally adding it to a parent, or passes an existing row view
 * to bind. Both paths end in bind, which finds every child by id under the root. It builds the
 * instance only when all nine children are found, and throws otherwise.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemTankActivityFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView feedMinus;

  @NonNull
  public final Spinner feedTypeSpinner;

  @NonNull
  public final ImageView timePick;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView tvInvalidQuantity;

  @NonNull
  public final TextView tvSelectFeed;

  @NonNull
  public final TextView tvSelectUom;

  @NonNull
  public final Spinner uomTypeSpinner;

  /**
   * Private, so instances come only from bind, which has already rejected any null child. The
   * constructor stores the references as given and checks nothing further.
   */
  private ItemTankActivityFeedBinding(@NonNull LinearLayout rootView, @NonNull EditText etQuantity,
      @NonNull ImageView feedMinus, @NonNull Spinner feedTypeSpinner, @NonNull ImageView timePick,
      @NonNull TextView timeValue, @NonNull TextView tvInvalidQuantity,
      @NonNull TextView tvSelectFeed, @NonNull TextView tvSelectUom,
      @NonNull Spinner uomTypeSpinner) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.feedMinus = feedMinus;
    this.feedTypeSpinner = feedTypeSpinner;
    this.timePick = timePick;
    this.timeValue = timeValue;
    this.tvInvalidQuantity = tvInvalidQuantity;
    this.tvSelectFeed = tvSelectFeed;
    this.tvSelectUom = tvSelectUom;
    this.uomTypeSpinner = uomTypeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTankActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root carries no parent-derived layout params until some
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTankActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params and
    // the returned view is the row root rather than the parent. Attaching happens in the explicit
    // addView below. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tank_activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTankActivityFeedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw. id is declared outside the block so the failing id is still known after the break.
    missingId: {
      id = R.id.et_quantity;
      // findChildViewById searches the views beneath rootView. The generic result is cast on
      // assignment, so a view with this id but of another type fails with ClassCastException
      // rather than null.
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.feed_minus;
      ImageView feedMinus = ViewBindings.findChildViewById(rootView, id);
      if (feedMinus == null) {
        break missingId;
      }

      id = R.id.feed_type_spinner;
      Spinner feedTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feedTypeSpinner == null) {
        break missingId;
      }

      id = R.id.time_pick;
      ImageView timePick = ViewBindings.findChildViewById(rootView, id);
      if (timePick == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.tv_invalid_quantity;
      TextView tvInvalidQuantity = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.uom_type_spinner;
      Spinner uomTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uomTypeSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when every child was found.
      return new ItemTankActivityFeedBinding((LinearLayout) rootView, etQuantity, feedMinus,
          feedTypeSpinner, timePick, timeValue, tvInvalidQuantity, tvSelectFeed, tvSelectUom,
          uomTypeSpinner);
    }
    // Example: if et_quantity is found but feed_minus returns null, id still holds
    // R.id.feed_minus. getResourceName then yields a name of the form package:id/feed_minus, and
    // that name ends the message. Lookups after the failing one are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
