/*
 * Binds an item_hatch_tank layout, rooted at a LinearLayout, to typed fields for a checkbox, three
 * text views and the root. inflate produces the tree, and bind fills the fields by checking
 * children in a fixed order and throwing on the first absent id. itemView is not searched for: it
 * is the root itself, so itemView and getRoot() return the same object.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemHatchTankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxTank;

  @NonNull
  public final TextView invalidTank;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvEggCount;

  @NonNull
  public final TextView tvTankName;

  private ItemHatchTankBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxTank,
      @NonNull TextView invalidTank, @NonNull LinearLayout itemView, @NonNull TextView tvEggCount,
      @NonNull TextView tvTankName) {
    this.rootView = rootView;
    this.checkboxTank = checkboxTank;
    this.invalidTank = invalidTank;
    this.itemView = itemView;
    this.tvEggCount = tvEggCount;
    this.tvTankName = tvTankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHatchTankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHatchTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; adding it is done below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hatch_tank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHatchTankBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error. If checkbox_tank and tv_egg_count are both absent, only
      // checkbox_tank is reported.
      id = R.id.checkbox_tank;
      CheckBox checkboxTank = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTank == null) {
        break missingId;
      }

      id = R.id.invalid_tank;
      TextView invalidTank = ViewBindings.findChildViewById(rootView, id);
      if (invalidTank == null) {
        break missingId;
      }

      // There is no lookup and id is not changed, so itemView can never be the view reported as
      // missing; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tv_egg_count;
      TextView tvEggCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEggCount == null) {
        break missingId;
      }

      id = R.id.tv_tank_name;
      TextView tvTankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTankName == null) {
        break missingId;
      }

      return new ItemHatchTankBinding((LinearLayout) rootView, checkboxTank, invalidTank, itemView,
          tvEggCount, tvTankName);
    }
    // id holds whichever lookup failed, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
