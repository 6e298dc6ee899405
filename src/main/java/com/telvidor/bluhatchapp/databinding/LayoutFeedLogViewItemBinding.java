/*
 * Binds a ConstraintLayout row of one guideline and five MaterialTextViews. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds the six children by id, one after
 * another. It either returns an instance whose public fields reference them or throws
 * NullPointerException naming the first absent id. The binding keeps no state beyond those final
 * references.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutFeedLogViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineFeedLog;

  @NonNull
  public final MaterialTextView txtFeedDate;

  @NonNull
  public final MaterialTextView txtFeedQty;

  @NonNull
  public final MaterialTextView txtFeedTime;

  @NonNull
  public final MaterialTextView txtFeedTypeName;

  @NonNull
  public final MaterialTextView txtFeedUom;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * for null.
   */
  private LayoutFeedLogViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineFeedLog, @NonNull MaterialTextView txtFeedDate,
      @NonNull MaterialTextView txtFeedQty, @NonNull MaterialTextView txtFeedTime,
      @NonNull MaterialTextView txtFeedTypeName, @NonNull MaterialTextView txtFeedUom) {
    this.rootView = rootView;
    this.guidelineFeedLog = guidelineFeedLog;
    this.txtFeedDate = txtFeedDate;
    this.txtFeedQty = txtFeedQty;
    this.txtFeedTime = txtFeedTime;
    this.txtFeedTypeName = txtFeedTypeName;
    this.txtFeedUom = txtFeedUom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedLogViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedLogViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the given parent is only used for layout params,
    // and the addView below throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_feed_log_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedLogViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.guideline_feed_log;
      // The search covers the root's descendants only and returns null for an absent id; the
      // assignment casts the result, so a child of the wrong class throws ClassCastException.
      Guideline guidelineFeedLog = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFeedLog == null) {
        // A failed check leaves the block with id still set to the id just tried; for instance, a
        // missing txt_feed_time stops the lookups there, and txt_feed_type_name and txt_feed_uom
        // are never searched.
        break missingId;
      }

      id = R.id.txt_feed_date;
      MaterialTextView txtFeedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedDate == null) {
        break missingId;
      }

      id = R.id.txt_feed_qty;
      MaterialTextView txtFeedQty = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedQty == null) {
        break missingId;
      }

      id = R.id.txt_feed_time;
      MaterialTextView txtFeedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedTime == null) {
        break missingId;
      }

      id = R.id.txt_feed_type_name;
      MaterialTextView txtFeedTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedTypeName == null) {
        break missingId;
      }

      id = R.id.txt_feed_uom;
      MaterialTextView txtFeedUom = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedUom == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutFeedLogViewItemBinding((ConstraintLayout) rootView, guidelineFeedLog,
          txtFeedDate, txtFeedQty, txtFeedTime, txtFeedTypeName, txtFeedUom);
    }
    // getResourceName maps the integer id back to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
