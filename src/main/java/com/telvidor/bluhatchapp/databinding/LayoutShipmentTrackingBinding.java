/*
 * Gives typed access to the layout_shipment_tracking layout, whose ConstraintLayout root holds one
 * required RecyclerView. The inflate overloads create the view tree and pass it to bind. bind
 * looks the RecyclerView up by id and builds the holder, or throws an exception naming the id if
 * the view is absent.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class LayoutShipmentTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTracking;

  private LayoutShipmentTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTracking) {
    this.rootView = rootView;
    this.rvTracking = rvTracking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShipmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShipmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not parent; it is attached by
    // hand afterwards, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shipment_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShipmentTrackingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The single lookup breaks out here when the RecyclerView is missing; otherwise bind returns
    // from inside the block.
    missingId: {
      id = R.id.rv_tracking;
      RecyclerView rvTracking = ViewBindings.findChildViewById(rootView, id);
      if (rvTracking == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutShipmentTrackingBinding((ConstraintLayout) rootView, rvTracking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
