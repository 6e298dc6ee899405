/*
 * Holds typed references to the views of the layout_add_material_item_bk layout, binding the same
 * eleven child ids and field types as LayoutAddMaterialItemBinding but inflating a different
 * layout resource. Both inflate overloads end in bind, which checks each id in a fixed order
 * before building the instance. The first id it cannot resolve ends binding with a
 * NullPointerException carrying that id's resource name. Because of this, a returned binding
 * always has all eleven child references and the MaterialCardView root set.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutAddMaterialItemBkBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialAutoCompleteTextView etItemName;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final MaterialAutoCompleteTextView etUnit;

  @NonNull
  public final TextInputEditText etUnitCost;

  @NonNull
  public final AppCompatImageView ivDeleteItem;

  @NonNull
  public final AppCompatImageView ivNameDownArrow;

  @NonNull
  public final AppCompatImageView ivUnitDownArrow;

  @NonNull
  public final MaterialTextView txtItemNameError;

  @NonNull
  public final MaterialTextView txtQtyError;

  @NonNull
  public final MaterialTextView txtUnitCostError;

  @NonNull
  public final MaterialTextView txtUnitError;

  private LayoutAddMaterialItemBkBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialAutoCompleteTextView etItemName, @NonNull TextInputEditText etQuantity,
      @NonNull MaterialAutoCompleteTextView etUnit, @NonNull TextInputEditText etUnitCost,
      @NonNull AppCompatImageView ivDeleteItem, @NonNull AppCompatImageView ivNameDownArrow,
      @NonNull AppCompatImageView ivUnitDownArrow, @NonNull MaterialTextView txtItemNameError,
      @NonNull MaterialTextView txtQtyError, @NonNull MaterialTextView txtUnitCostError,
      @NonNull MaterialTextView txtUnitError) {
    this.rootView = rootView;
    this.etItemName = etItemName;
    this.etQuantity = etQuantity;
    this.etUnit = etUnit;
    this.etUnitCost = etUnitCost;
    this.ivDeleteItem = ivDeleteItem;
    this.ivNameDownArrow = ivNameDownArrow;
    this.ivUnitDownArrow = ivUnitDownArrow;
    this.txtItemNameError = txtItemNameError;
    this.txtQtyError = txtQtyError;
    this.txtUnitCostError = txtUnitCostError;
    this.txtUnitError = txtUnitError;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMaterialItemBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params come from the
    // layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMaterialItemBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so bind receives the card root instead of
    // the parent. The parent, if given, only shapes the generated layout params.
    View root = inflater.inflate(R.layout.layout_add_material_item_bk, parent, false);
    // A true attachToParent relies on parent being non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMaterialItemBkBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in this order, so when several views are missing only the earliest is reported.
    missingId: {
      id = R.id.et_item_name;
      MaterialAutoCompleteTextView etItemName = ViewBindings.findChildViewById(rootView, id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      TextInputEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_unit;
      MaterialAutoCompleteTextView etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.et_unit_cost;
      TextInputEditText etUnitCost = ViewBindings.findChildViewById(rootView, id);
      if (etUnitCost == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      AppCompatImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.iv_name_down_arrow;
      AppCompatImageView ivNameDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNameDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_unit_down_arrow;
      AppCompatImageView ivUnitDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitDownArrow == null) {
        break missingId;
      }

      id = R.id.txt_item_name_error;
      MaterialTextView txtItemNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNameError == null) {
        break missingId;
      }

      id = R.id.txt_qty_error;
      MaterialTextView txtQtyError = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyError == null) {
        break missingId;
      }

      id = R.id.txt_unit_cost_error;
      MaterialTextView txtUnitCostError = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitCostError == null) {
        break missingId;
      }

      id = R.id.txt_unit_error;
      MaterialTextView txtUnitError = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitError == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other type throws ClassCastException here, after
      // every child lookup has passed.
      return new LayoutAddMaterialItemBkBinding((MaterialCardView) rootView, etItemName, etQuantity,
          etUnit, etUnitCost, ivDeleteItem, ivNameDownArrow, ivUnitDownArrow, txtItemNameError,
          txtQtyError, txtUnitCostError, txtUnitError);
    }
    // id keeps the value set just before the failing lookup. For example, if iv_delete_item is
    // missing, the four input fields were found and the message carries iv_delete_item's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
