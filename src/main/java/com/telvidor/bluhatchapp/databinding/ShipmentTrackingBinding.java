/*
 * Wraps the shipment_tracking layout: a ConstraintLayout root with one required RecyclerView
 * child, rvTracking. inflate creates the tree, attaches it to a parent when asked, and delegates
 * to bind. bind either returns the binding or throws a NullPointerException naming rv_tracking
 * when that child cannot be found under the root.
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

public final class ShipmentTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTracking;

  private ShipmentTrackingBinding(@NonNull ConstraintLayout rootView,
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
  public static ShipmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // while leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.shipment_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one lookup, so on failure id is always R.id.rv_tracking.
    missingId: {
      id = R.id.rv_tracking;
      RecyclerView rvTracking = ViewBindings.findChildViewById(rootView, id);
      if (rvTracking == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other type.
      return new ShipmentTrackingBinding((ConstraintLayout) rootView, rvTracking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
