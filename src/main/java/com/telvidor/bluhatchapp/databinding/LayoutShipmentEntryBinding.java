/*
 * Binds the layout_shipment_entry layout, whose root is a CardView, to typed fields. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id,
 * wraps the shipment child in its own binding and fills the final fields once; a missing child
 * stops it with an exception naming that id.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class LayoutShipmentEntryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout shiftTankLayout;

  @NonNull
  public final LayoutAddViewShipmentBinding shipment;

  @NonNull
  public final CardView tankOptionShift;

  private LayoutShipmentEntryBinding(@NonNull CardView rootView, @NonNull LinearLayout head,
      @NonNull TextView heading, @NonNull LinearLayout shiftTankLayout,
      @NonNull LayoutAddViewShipmentBinding shipment, @NonNull CardView tankOptionShift) {
    this.rootView = rootView;
    this.head = head;
    this.heading = heading;
    this.shiftTankLayout = shiftTankLayout;
    this.shipment = shipment;
    this.tankOptionShift = tankOptionShift;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShipmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShipmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, and it is then added by hand;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shipment_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShipmentEntryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id and falls
    // through to the throw; success returns from inside.
    missingId: {
      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.shift_tank_layout;
      LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankLayout == null) {
        break missingId;
      }

      id = R.id.shipment;
      View shipment = ViewBindings.findChildViewById(rootView, id);
      if (shipment == null) {
        break missingId;
      }
      // The shipment view is bound by its own binding class rather than kept as a plain View.
      LayoutAddViewShipmentBinding binding_shipment = LayoutAddViewShipmentBinding.bind(shipment);

      // tankOptionShift is the root itself, so it and getRoot() are the same view; a root that is
      // not a CardView makes this cast throw.
      CardView tankOptionShift = (CardView) rootView;

      return new LayoutShipmentEntryBinding((CardView) rootView, head, heading, shiftTankLayout,
          binding_shipment, tankOptionShift);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
