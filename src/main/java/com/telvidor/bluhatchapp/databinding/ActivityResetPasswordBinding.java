/*
 * Creates and holds references to the reset password screen's two password fields, toolbar and
 * update button. bind checks confirm_password, new_password, toolbar and update in that order and
 * throws a NullPointerException naming the first one absent. parent is the root itself and needs
 * no lookup. inflate passes a freshly inflated root to bind.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telvidor.bluhatchapp.R;

/**
 * Binds activity_reset_password, the reset password screen; the RelativeLayout root is also exposed as parent.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two password fields are bound separately; nothing here compares their text.
   */
  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton update;

  /**
   * Private, so instances come only from bind once all four lookups succeed.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText confirmPassword, @NonNull TextInputEditText newPassword,
      @NonNull RelativeLayout parent, @NonNull Toolbar toolbar, @NonNull AppCompatButton update) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.parent = parent;
    this.toolbar = toolbar;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    missingId: {
      id = R.id.confirm_password;
      // Each lookup result is cast to the declared type on assignment. A matching id on an
      // unrelated view class therefore throws ClassCastException rather than breaking out.
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      // The root is cast directly. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update;
      AppCompatButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((RelativeLayout) rootView, confirmPassword,
          newPassword, parent, toolbar, update);
    }
    // Reached only through a break. getResourceName gives package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
