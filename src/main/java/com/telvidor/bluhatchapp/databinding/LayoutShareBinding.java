/*
 * Binds layout_share, a LinearLayout root with two ConstraintLayout children, cl_email and
 * cl_whatsapp. Each child is exposed as a whole container, so a caller can attach one listener per
 * area. inflate builds the tree and defers to bind, which requires both ids and otherwise throws
 * with the missing one's resource name.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

/**
 * Binds layout_share, the share bottom sheet with its e-mail and WhatsApp options.
 */
public final class LayoutShareBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the LinearLayout that holds both option containers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clWhatsapp;

  private LayoutShareBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clWhatsapp) {
    this.rootView = rootView;
    this.clEmail = clEmail;
    this.clWhatsapp = clWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    missingId: {
      // cl_email is looked up first, so if both containers are absent the error names cl_email.
      id = R.id.cl_email;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.cl_whatsapp;
      ConstraintLayout clWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (clWhatsapp == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout, even when both
      // children were found.
      return new LayoutShareBinding((LinearLayout) rootView, clEmail, clWhatsapp);
    }
    // Turns the failed int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
