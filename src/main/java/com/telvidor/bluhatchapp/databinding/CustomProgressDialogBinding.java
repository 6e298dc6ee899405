/*
 * Holds typed references into a small loading view tree rooted at a RelativeLayout: a text for a
 * load value and a progress bar. inflate builds the tree from the custom_progress_dialog layout
 * and passes it to bind. bind finds both views by id and calls the private constructor only when
 * both are found.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadValue;

  @NonNull
  public final ProgressBar loader;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private CustomProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadValue, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.loadValue = loadValue;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    // Attaching is manual because the inflater was told not to attach; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If either lookup returns null, control breaks to the throw, with id holding the id that was
    // missing.
    missingId: {
      id = R.id.load_value;
      TextView loadValue = ViewBindings.findChildViewById(rootView, id);
      if (loadValue == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast needs the bound view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new CustomProgressDialogBinding((RelativeLayout) rootView, loadValue, loader);
    }
    // Example: if load_value is absent, id stays R.id.load_value and the loader lookup never runs,
    // so only load_value is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
