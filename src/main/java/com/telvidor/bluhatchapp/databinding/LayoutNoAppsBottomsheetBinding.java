/*
 * Binds layout_no_apps_bottomsheet to a LinearLayout root holding a message text view and two
 * MaterialButtons. inflate produces the view tree and passes it on to bind. bind requires all
 * three child ids and otherwise throws with the resource name of the first one it could not find.
 * The binding sets no text or listeners, so callers fill txtMessage and wire up both buttons once
 * they have an instance.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telvidor.bluhatchapp.R;

/**
 * Binds layout_no_apps_bottomsheet, the bottom sheet shown when no app can take a share: a message and two option buttons.
 */
public final class LayoutNoAppsBottomsheetBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot(). Its type differs from the ConstraintLayout roots of
   * the row bindings, so callers that depend on the root type must match it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so callers can set click listeners and text on it without casting.
   */
  @NonNull
  public final MaterialButton txtButtonOption1;

  @NonNull
  public final MaterialButton txtButtonOption2;

  @NonNull
  public final MaterialTextView txtMessage;

  /**
   * Private. Instances come only from bind, after every lookup has returned a view.
   */
  private LayoutNoAppsBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton txtButtonOption1, @NonNull MaterialButton txtButtonOption2,
      @NonNull MaterialTextView txtMessage) {
    this.rootView = rootView;
    this.txtButtonOption1 = txtButtonOption1;
    this.txtButtonOption2 = txtButtonOption2;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAppsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are built and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAppsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the LinearLayout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_no_apps_bottomsheet, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAppsBottomsheetBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    missingId: {
      // Lookups run in this order, so if both buttons are missing the message names
      // txt_button_option1.
      id = R.id.txt_button_option1;
      MaterialButton txtButtonOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonOption1 == null) {
        break missingId;
      }

      id = R.id.txt_button_option2;
      MaterialButton txtButtonOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonOption2 == null) {
        break missingId;
      }

      id = R.id.txt_message;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new LayoutNoAppsBottomsheetBinding((LinearLayout) rootView, txtButtonOption1,
          txtButtonOption2, txtMessage);
    }
    // getResourceName gives the package:id/entry form, so the exception reads like "Missing
    // required view with ID: package:id/txt_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
