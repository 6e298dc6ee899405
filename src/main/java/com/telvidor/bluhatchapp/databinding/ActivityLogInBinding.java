package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding class for the activity_log_in.xml layout file.
 * This class will also be used to manage the UI of the login screen.
 */
public final class ActivityLogInBinding implements ViewBinding {
  // The root view will be the NestedScrollView of the activity_log_in.xml layout file
  private final NestedScrollView rootView;

  public final MaterialTextView forgotPassword;

  public final AppCompatButton login;

  public final AppCompatImageView logo;

  /**
   * This field is the RelativeLayout with id R.id.parent inside the layout. It is not the
   * ViewGroup argument of inflate, which shares the name.
   */
  public final RelativeLayout parent;

  public final TextInputEditText password;

  public final TextInputLayout tilMobileNumberEmail;

  public final TextInputLayout tilPassword;

  public final MaterialTextView tvNotAMem;

  public final MaterialTextView tvSignup;

  public final TextInputEditText userName;

  // Private constructor to initialize with the NestedScrollView and all UI elements
  private ActivityLogInBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView forgotPassword, @NonNull AppCompatButton login,
      @NonNull AppCompatImageView logo, @NonNull RelativeLayout parent,
      @NonNull TextInputEditText password, @NonNull TextInputLayout tilMobileNumberEmail,
      @NonNull TextInputLayout tilPassword, @NonNull MaterialTextView tvNotAMem,
      @NonNull MaterialTextView tvSignup, @NonNull TextInputEditText userName) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.logo = logo;
    this.parent = parent;
    this.password = password;
    this.tilMobileNumberEmail = tilMobileNumberEmail;
    this.tilPassword = tilPassword;
    this.tvNotAMem = tvNotAMem;
    this.tvSignup = tvSignup;
    this.userName = userName;
  }

  /**
   * This returns the view that was passed to bind, cast to NestedScrollView once every child
   * lookup has succeeded. A root of any other type makes bind throw a ClassCastException.
   */
  @Override
  public NestedScrollView getRoot() {
    // Return the root layout (which is a NestedScrollView in this case)
    return rootView;
  }

  // Static method to inflate the layout using LayoutInflater
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Static method to inflate the layout and attach it to a parent view
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout from the activity_log_in.xml file
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    // The layout is inflated unattached so that the returned view is the layout root.
    // attachToParent set to true requires a non-null parent, or addView throws.
    if (attachToParent) {
      // If attachToParent is true, attach the inflated view to the parent
      parent.addView(root);
    }
    // Return the binding instance linked to the inflated view
    return bind(root);
  }

  // Bind the layout views to the corresponding UI elements
  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // Find views by their IDs in the layout
    int id;
    // This uses the same pattern as other bindings. id is set before each lookup, so a break
    // leaves it pointing at the missing view, and views are checked in the order listed.
    missingId: {
      id = R.id.forgotPassword;
      MaterialTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.til_mobile_number_email;
      TextInputLayout tilMobileNumberEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumberEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_not_a_mem;
      MaterialTextView tvNotAMem = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAMem == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      MaterialTextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.userName;
      TextInputEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Return the fully bound object with all views
      return new ActivityLogInBinding((NestedScrollView) rootView, forgotPassword, login, logo,
          parent, password, tilMobileNumberEmail, tilPassword, tvNotAMem, tvSignup, userName);
    }
    // Throw an exception if a required ID is missing
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id, in lookup order, appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
