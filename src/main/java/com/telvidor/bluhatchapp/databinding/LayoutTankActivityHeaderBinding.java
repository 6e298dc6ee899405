/*
 * Holds the header of the tank activity layout under a ConstraintLayout root. It contains a
 * calendar image, two text labels, and two plain View elements, one for a shadow and one for a
 * line. Views come from R.layout.layout_tank_activity_header via inflate, or from an existing root
 * via bind. Both paths end in bind, which checks every child before the private constructor runs.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutTankActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialTextView txtDateLabel;

  @NonNull
  public final MaterialTextView txtHeaderLabel;

  @NonNull
  public final View viewHeaderLine;

  private LayoutTankActivityHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCalendar, @NonNull View shadow,
      @NonNull MaterialTextView txtDateLabel, @NonNull MaterialTextView txtHeaderLabel,
      @NonNull View viewHeaderLine) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.shadow = shadow;
    this.txtDateLabel = txtDateLabel;
    this.txtHeaderLabel = txtHeaderLabel;
    this.viewHeaderLine = viewHeaderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTankActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTankActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies the parent's layout params while still
    // returning the header root to bind.
    View root = inflater.inflate(R.layout.layout_tank_activity_header, parent, false);
    // Callers asking to attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTankActivityHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id appears in the error. iv_calendar is checked first and
    // view_header_line last, and the first null wins.
    missingId: {
      id = R.id.iv_calendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // shadow and view_header_line are typed as plain View, so any widget type in the layout
      // satisfies them.
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.txt_date_label;
      MaterialTextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_header_label;
      MaterialTextView txtHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLabel == null) {
        break missingId;
      }

      id = R.id.view_header_line;
      View viewHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLine == null) {
        break missingId;
      }

      // Every field is known to be non-null here. A root of any type other than ConstraintLayout
      // fails on the cast.
      return new LayoutTankActivityHeaderBinding((ConstraintLayout) rootView, ivCalendar, shadow,
          txtDateLabel, txtHeaderLabel, viewHeaderLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
