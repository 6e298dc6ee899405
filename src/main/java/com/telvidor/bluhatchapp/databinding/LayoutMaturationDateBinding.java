/*
 * Binds the three views of layout_maturation_date to a ConstraintLayout root: an image view, a
 * text view and a plain View. inflate builds the tree and hands it to bind. bind looks up each
 * view by id in field order and returns a new instance only when all three are found; otherwise it
 * throws with the missing view's resource name. The object keeps no state beyond these references,
 * and any click or text handling is left to callers.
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

import com.google.android.material.textview.MaterialTextView;
import com.telvidor.bluhatchapp.R;

/**
 * Binds layout_maturation_date, one maturation date row of the hatchery visit data.
 */
public final class LayoutMaturationDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteLog;

  @NonNull
  public final MaterialTextView txtTimeLabel;

  /**
   * Typed as a bare View, so callers get only View methods such as setVisibility or
   * setBackgroundColor on it.
   */
  @NonNull
  public final View viewIndicator;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only references it
   * has already checked for null.
   */
  private LayoutMaturationDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteLog, @NonNull MaterialTextView txtTimeLabel,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.ivDeleteLog = ivDeleteLog;
    this.txtTimeLabel = txtTimeLabel;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaturationDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaturationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.layout_maturation_date, parent, false);
    // Needs a non-null parent when true, because the view is added here with addView rather than
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaturationDateBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    missingId: {
      id = R.id.iv_delete_log;
      // The result is cast to the variable's type at this assignment. A view of an unrelated type
      // under iv_delete_log would therefore throw ClassCastException here, not the missing-view
      // error.
      AppCompatImageView ivDeleteLog = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLog == null) {
        break missingId;
      }

      id = R.id.txt_time_label;
      MaterialTextView txtTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLabel == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // Looked up as a plain View, so any view type under view_indicator passes the check.
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all three lookups have
      // succeeded.
      return new LayoutMaturationDateBinding((ConstraintLayout) rootView, ivDeleteLog, txtTimeLabel,
          viewIndicator);
    }
    // Converts the failed int id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
