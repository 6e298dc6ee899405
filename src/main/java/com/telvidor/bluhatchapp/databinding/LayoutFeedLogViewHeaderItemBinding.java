/*
 * Binds a ConstraintLayout header row of one guideline and three MaterialTextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds the four children by id in a
 * fixed order and either returns an instance holding them or throws NullPointerException naming
 * the first id that is absent.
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

public final class LayoutFeedLogViewHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineFeedLogHeader;

  @NonNull
  public final MaterialTextView txtFeedQtyLabel;

  @NonNull
  public final MaterialTextView txtFeedTimeLabel;

  @NonNull
  public final MaterialTextView txtFeedTypeLabel;

  /**
   * Only bind calls this, after every child has been found, so all four fields are non-null.
   */
  private LayoutFeedLogViewHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineFeedLogHeader, @NonNull MaterialTextView txtFeedQtyLabel,
      @NonNull MaterialTextView txtFeedTimeLabel, @NonNull MaterialTextView txtFeedTypeLabel) {
    this.rootView = rootView;
    this.guidelineFeedLogHeader = guidelineFeedLogHeader;
    this.txtFeedQtyLabel = txtFeedQtyLabel;
    this.txtFeedTimeLabel = txtFeedTimeLabel;
    this.txtFeedTypeLabel = txtFeedTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedLogViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedLogViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feed_log_view_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedLogViewHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.guideline_feed_log_header;
      // Returns null when no view below the root has this id; the result is cast on assignment, so
      // a view of the wrong type throws ClassCastException.
      Guideline guidelineFeedLogHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFeedLogHeader == null) {
        // If both txt_feed_qty_label and txt_feed_type_label are absent, id still holds
        // R.id.txt_feed_qty_label when the block is left, since it is looked up first, and only
        // that id is reported.
        break missingId;
      }

      id = R.id.txt_feed_qty_label;
      MaterialTextView txtFeedQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedQtyLabel == null) {
        break missingId;
      }

      id = R.id.txt_feed_time_label;
      MaterialTextView txtFeedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedTimeLabel == null) {
        break missingId;
      }

      id = R.id.txt_feed_type_label;
      MaterialTextView txtFeedTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedTypeLabel == null) {
        break missingId;
      }

      // The cast runs only once all four children are found; a root of another class throws
      // ClassCastException here.
      return new LayoutFeedLogViewHeaderItemBinding((ConstraintLayout) rootView,
          guidelineFeedLogHeader, txtFeedQtyLabel, txtFeedTimeLabel, txtFeedTypeLabel);
    }
    // getResourceName converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
