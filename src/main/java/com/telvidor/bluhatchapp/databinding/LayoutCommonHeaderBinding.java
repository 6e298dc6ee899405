/*
 * Holds typed references to the views of the layout_common_header layout: a ConstraintLayout root
 * with a Guideline, an AppCompatImageView, two MaterialTextView labels and two plain views.
 * Callers either use one of the two inflate methods, which both end in bind, or pass a root that
 * was inflated elsewhere straight to bind. bind looks up each child by resource id in a fixed
 * order. It builds an instance only when all six are found, and otherwise throws with the name of
 * the first id that is missing. Every field is final, so an instance keeps pointing at the same
 * views for as long as it lives.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances are created only through bind, because the constructor is private.
 */
public final class LayoutCommonHeaderBinding implements ViewBinding {
  /**
   * The outermost root view of the inflated binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCommonCalendar;

  @NonNull
  public final View shadow;

  /**
   * The date label {@link com.google.android.material.textview.MaterialTextView}
   */
  @NonNull
  public final MaterialTextView txtCommonDateLabel;

  /**
   * The header label {@link com.google.android.material.textview.MaterialTextView}
   */
  @NonNull
  public final MaterialTextView txtCommonHeaderLabel;

  @NonNull
  public final View viewHeaderLine;

  /**
   * Stores the views exactly as bind found them, with no checks of its own, because bind has
   * already rejected any null lookup.
   */
  private LayoutCommonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivCommonCalendar,
      @NonNull View shadow, @NonNull MaterialTextView txtCommonDateLabel,
      @NonNull MaterialTextView txtCommonHeaderLabel, @NonNull View viewHeaderLine) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCommonCalendar = ivCommonCalendar;
    this.shadow = shadow;
    this.txtCommonDateLabel = txtCommonDateLabel;
    this.txtCommonHeaderLabel = txtCommonHeaderLabel;
    this.viewHeaderLine = viewHeaderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root are not turned into layout params,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout params are built for it. Attaching is
    // always done separately below with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the missing view. Only the first missing id in this order gets reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_common_calendar;
      AppCompatImageView ivCommonCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonCalendar == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.txt_common_date_label;
      MaterialTextView txtCommonDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_common_header_label;
      MaterialTextView txtCommonHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonHeaderLabel == null) {
        break missingId;
      }

      id = R.id.view_header_line;
      View viewHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all six children have been found.
      return new LayoutCommonHeaderBinding((ConstraintLayout) rootView, guideline, ivCommonCalendar,
          shadow, txtCommonDateLabel, txtCommonHeaderLabel, viewHeaderLine);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // shadow view is reported with an entry of shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
