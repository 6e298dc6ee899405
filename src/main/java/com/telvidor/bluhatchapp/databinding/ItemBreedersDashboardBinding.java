/*
 * Wraps a layout whose root is itself the single MaterialTextView, so rootView and name point to
 * the same object and no child lookup takes place. bind only checks for null and casts.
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

public final class ItemBreedersDashboardBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView name;

  private ItemBreedersDashboardBinding(@NonNull MaterialTextView rootView,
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
  public static ItemBreedersDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreedersDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_breeders_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreedersDashboardBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is all that stops a null root from
    // producing a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast here, so a root of any other class throws ClassCastException at this
    // point.
    MaterialTextView name = (MaterialTextView) rootView;

    return new ItemBreedersDashboardBinding((MaterialTextView) rootView, name);
  }
}
