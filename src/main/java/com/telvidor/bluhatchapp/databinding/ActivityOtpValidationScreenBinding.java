/*
 * Creates and holds references to the OTP screen's input field, toolbar and verify button. bind
 * checks the ids otp, toolbar and verify in that order and throws a NullPointerException naming
 * the first absent one. parent is the root itself, so it needs no lookup and cannot be reported
 * missing. inflate feeds the freshly inflated root to bind.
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
 * Binds activity_otp_validation_screen, the OTP screen; the RelativeLayout root is also exposed as parent.
 */
public final class ActivityOtpValidationScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText otp;

  /**
   * Same object as rootView and as the value returned by getRoot().
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton verify;

  private ActivityOtpValidationScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText otp, @NonNull RelativeLayout parent, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton verify) {
    this.rootView = rootView;
    this.otp = otp;
    this.parent = parent;
    this.toolbar = toolbar;
    this.verify = verify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpValidationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpValidationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_otp_validation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpValidationScreenBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    missingId: {
      id = R.id.otp;
      TextInputEditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a RelativeLayout fails here with
      // ClassCastException, after otp was found.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify;
      AppCompatButton verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      return new ActivityOtpValidationScreenBinding((RelativeLayout) rootView, otp, parent, toolbar,
          verify);
    }
    // Reached only through a break. The saved id is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
