/*
 * Binds the layout_items_list_dialog tree, whose root is a MaterialCardView, to a holder with two
 * children: the app's CustomRecyclerView and a MaterialTextView. inflate creates the tree and bind
 * resolves both children by id, throwing with the missing id's resource name if either is absent.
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
import com.telvidor.bluhatchapp.views.CustomRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutItemsListDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomRecyclerView itemsRv;

  @NonNull
  public final MaterialTextView txtPurchaseDetail;

  private LayoutItemsListDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomRecyclerView itemsRv, @NonNull MaterialTextView txtPurchaseDetail) {
    this.rootView = rootView;
    this.itemsRv = itemsRv;
    this.txtPurchaseDetail = txtPurchaseDetail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemsListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching off so the root takes layout parameters from it; the
    // root is added to the parent only if requested below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_items_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemsListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the child that was not found. items_rv
    // is checked first, so it is the one reported when both are missing.
    missingId: {
      id = R.id.items_rv;
      CustomRecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.txt_purchase_detail;
      MaterialTextView txtPurchaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDetail == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView, otherwise ClassCastException is
      // thrown.
      return new LayoutItemsListDialogBinding((MaterialCardView) rootView, itemsRv,
          txtPurchaseDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
