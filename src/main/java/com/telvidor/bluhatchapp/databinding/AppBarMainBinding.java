/*
 * Binds the main app bar layout, a coordinator root holding a toolbar, a heading text, two images
 * and a frame container, to typed fields. Callers inflate or bind an existing view; bind looks up
 * the five children in a fixed order and stops at the first absent one, turning its ID into the
 * exception message.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView broodSource;

  @NonNull
  public final CircleImageView businessLogoDashboard;

  /**
   * Kept as a typed reference so callers can place other content in this frame without looking it
   * up again.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only once all five children are known to be present.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView broodSource,
      @NonNull CircleImageView businessLogoDashboard, @NonNull FrameLayout frameContainer,
      @NonNull TextView heading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.broodSource = broodSource;
    this.businessLogoDashboard = businessLogoDashboard;
    this.frameContainer = frameContainer;
    this.heading = heading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built for it; attaching is left to
    // the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block carries the failed ID
    // to the error path; if heading is missing, toolbar is never searched and the message names
    // heading.
    missingId: {
      id = R.id.brood_source;
      ImageView broodSource = ViewBindings.findChildViewById(rootView, id);
      if (broodSource == null) {
        break missingId;
      }

      id = R.id.business_logo_dashboard;
      CircleImageView businessLogoDashboard = ViewBindings.findChildViewById(rootView, id);
      if (businessLogoDashboard == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any other type than CoordinatorLayout fails this cast with ClassCastException.
      return new AppBarMainBinding((CoordinatorLayout) rootView, broodSource, businessLogoDashboard,
          frameContainer, heading, toolbar);
    }
    // getResourceName gives the package-qualified name, which makes the NullPointerException text
    // point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
