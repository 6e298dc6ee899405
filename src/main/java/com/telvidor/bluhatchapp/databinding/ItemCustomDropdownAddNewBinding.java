/*
 * Binds the item_custom_dropdown_add_new layout, whose root is itself a single MaterialTextView.
 * inflate builds it and bind wraps it, so the root and the name field are the same view and no
 * child lookup can fail.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCustomDropdownAddNewBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView name;

  /**
   * Both arguments receive the same view from bind.
   */
  private ItemCustomDropdownAddNewBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomDropdownAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomDropdownAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the text view itself is returned and handed to bind.
    View root = inflater.inflate(R.layout.item_custom_dropdown_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomDropdownAddNewBinding bind(@NonNull View rootView) {
    // Gives a null argument a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MaterialTextView name = (MaterialTextView) rootView;

    return new ItemCustomDropdownAddNewBinding((MaterialTextView) rootView, name);
  }
}
