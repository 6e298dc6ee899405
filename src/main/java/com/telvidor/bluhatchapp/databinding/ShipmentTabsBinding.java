/*
 * Gives typed access to the shipment_tabs layout: four item views and four select views, all
 * MaterialTextViews under a LinearLayoutCompat root. inflate creates the tree, optionally adds it
 * to the parent, and passes the root to bind. bind needs all eight ids to resolve; the first one
 * that does not resolve aborts the bind with a NullPointerException naming it. Field names drop
 * the underscore the ids carry, so select1 comes from R.id.select_1.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ShipmentTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView item1;

  @NonNull
  public final MaterialTextView item2;

  @NonNull
  public final MaterialTextView item3;

  @NonNull
  public final MaterialTextView item4;

  @NonNull
  public final MaterialTextView select;

  @NonNull
  public final MaterialTextView select1;

  @NonNull
  public final MaterialTextView select2;

  @NonNull
  public final MaterialTextView select3;

  /**
   * Reached only from bind once all eight views were found, so each final field is non-null for
   * the binding's whole life.
   */
  private ShipmentTabsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView item1, @NonNull MaterialTextView item2,
      @NonNull MaterialTextView item3, @NonNull MaterialTextView item4,
      @NonNull MaterialTextView select, @NonNull MaterialTextView select1,
      @NonNull MaterialTextView select2, @NonNull MaterialTextView select3) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.select = select;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; attaching, if asked for, is a separate addView so
    // that bind still gets the layout root.
    View root = inflater.inflate(R.layout.shipment_tabs, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only select_2 and select_3 are absent, the first six lookups succeed, id is
    // R.id.select_2 at the break, and the message names select_2.
    missingId: {
      id = R.id.item1;
      MaterialTextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      MaterialTextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      MaterialTextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      MaterialTextView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.select;
      MaterialTextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_1;
      MaterialTextView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      MaterialTextView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_3;
      MaterialTextView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ShipmentTabsBinding((LinearLayoutCompat) rootView, item1, item2, item3, item4,
          select, select1, select2, select3);
    }
    // Converts the last assigned id into a resource name such as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
