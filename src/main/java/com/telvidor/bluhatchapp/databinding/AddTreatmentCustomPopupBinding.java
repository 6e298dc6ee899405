/*
 * Binds the add_treatment_custom_popup layout, whose root is a RelativeLayout, to an object
 * holding its image view and list. Either inflate overload passes the inflated root to bind. bind
 * requires both ids and throws, naming the first one that is absent, before the private
 * constructor can run.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class AddTreatmentCustomPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addNewLayout;

  @NonNull
  public final RecyclerView addTreatmentList;

  private AddTreatmentCustomPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addNewLayout, @NonNull RecyclerView addTreatmentList) {
    this.rootView = rootView;
    this.addNewLayout = addNewLayout;
    this.addTreatmentList = addTreatmentList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTreatmentCustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTreatmentCustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_treatment_custom_popup, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTreatmentCustomPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // add_new_layout is checked before add_treatment_list, so when both are missing the message
      // names add_new_layout.
      id = R.id.add_new_layout;
      ImageView addNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewLayout == null) {
        break missingId;
      }

      id = R.id.add_treatment_list;
      RecyclerView addTreatmentList = ViewBindings.findChildViewById(rootView, id);
      if (addTreatmentList == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new AddTreatmentCustomPopupBinding((RelativeLayout) rootView, addNewLayout,
          addTreatmentList);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
