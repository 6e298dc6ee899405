/*
 * Binds the three children of layout_dashboard_empty_message, a CardView root holding two
 * RelativeLayouts and a TextView, so callers can reach them without their own findViewById calls.
 * Both inflate methods end in bind. bind requires every child to be present and otherwise throws
 * naming the first id it could not find.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class LayoutDashboardEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout bluLine;

  @NonNull
  public final RelativeLayout rlHeading;

  @NonNull
  public final TextView tvNoDataDash;

  /**
   * Receives views that bind has already confirmed are non-null.
   */
  private LayoutDashboardEmptyMessageBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout bluLine, @NonNull RelativeLayout rlHeading,
      @NonNull TextView tvNoDataDash) {
    this.rootView = rootView;
    this.bluLine = bluLine;
    this.rlHeading = rlHeading;
    this.tvNoDataDash = tvNoDataDash;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dashboard_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardEmptyMessageBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after a break it names the absent view. If blu_line is
    // found but rl_heading is not, the message names rl_heading, and tv_no_data_dash is never
    // searched.
    missingId: {
      id = R.id.blu_line;
      RelativeLayout bluLine = ViewBindings.findChildViewById(rootView, id);
      if (bluLine == null) {
        break missingId;
      }

      id = R.id.rl_heading;
      RelativeLayout rlHeading = ViewBindings.findChildViewById(rootView, id);
      if (rlHeading == null) {
        break missingId;
      }

      id = R.id.tv_no_data_dash;
      TextView tvNoDataDash = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDash == null) {
        break missingId;
      }

      // The cast assumes a CardView root, and any other type throws ClassCastException once all
      // three children are found.
      return new LayoutDashboardEmptyMessageBinding((CardView) rootView, bluLine, rlHeading,
          tvNoDataDash);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
