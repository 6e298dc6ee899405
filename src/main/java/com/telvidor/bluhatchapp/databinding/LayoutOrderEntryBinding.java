/*
 * Binds the order entry layout, whose root is a CardView, to typed fields, one of which is a
 * nested binding for an included sub-layout. inflate builds the tree from
 * R.layout.layout_order_entry and calls bind. bind finds four children by id, wraps the included
 * one with LayoutAddViewOrderBinding.bind, and passes everything to the private constructor.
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

public final class LayoutOrderEntryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView heading;

  /**
   * The included layout's own children are reached through this nested binding, not as direct
   * fields of this class.
   */
  @NonNull
  public final LayoutAddViewOrderBinding newOrderEntry;

  @NonNull
  public final LinearLayout shiftTankLayout;

  /**
   * bind sets this to the root itself, so it is the same CardView object that getRoot returns.
   */
  @NonNull
  public final CardView tankOptionShift;

  private LayoutOrderEntryBinding(@NonNull CardView rootView, @NonNull LinearLayout head,
      @NonNull TextView heading, @NonNull LayoutAddViewOrderBinding newOrderEntry,
      @NonNull LinearLayout shiftTankLayout, @NonNull CardView tankOptionShift) {
    this.rootView = rootView;
    this.head = head;
    this.heading = heading;
    this.newOrderEntry = newOrderEntry;
    this.shiftTankLayout = shiftTankLayout;
    this.tankOptionShift = tankOptionShift;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_order_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderEntryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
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

      id = R.id.new_order_entry;
      // Held as a plain View, because only the nested binding knows the types inside the included
      // layout.
      View newOrderEntry = ViewBindings.findChildViewById(rootView, id);
      if (newOrderEntry == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      LayoutAddViewOrderBinding binding_newOrderEntry = LayoutAddViewOrderBinding.bind(newOrderEntry);

      id = R.id.shift_tank_layout;
      LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankLayout == null) {
        break missingId;
      }

      // The card is the root view itself, so this step needs no id lookup and no null check.
      CardView tankOptionShift = (CardView) rootView;

      return new LayoutOrderEntryBinding((CardView) rootView, head, heading, binding_newOrderEntry,
          shiftTankLayout, tankOptionShift);
    }
    // If heading is missing, head has already passed and id holds R.id.heading. The message then
    // names that id, and nothing past it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
