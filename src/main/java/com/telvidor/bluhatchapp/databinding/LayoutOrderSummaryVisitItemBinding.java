/*
 * Binds the visit item of the order summary to typed fields: two ConstraintLayout sections and
 * four text views. inflate builds the tree from R.layout.layout_order_summary_visit_item and calls
 * bind. bind resolves the six children in order and throws, naming the first missing id, if any is
 * absent. Several ids here (cl_hatcheries, txt_report, txt_visits_label) are the same R.id
 * constants used by the order summary binding. Each lookup runs inside the given root, so each
 * binding finds only its own layout's views.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutOrderSummaryVisitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares R.id.cl_hatcheries with LayoutOrderSummaryBinding. The lookup in bind is scoped to this
   * item's root, so it resolves to this layout's view.
   */
  @NonNull
  public final ConstraintLayout clHatcheries;

  @NonNull
  public final ConstraintLayout clVisitDetails;

  @NonNull
  public final MaterialTextView txtClose;

  @NonNull
  public final MaterialTextView txtReport;

  @NonNull
  public final MaterialTextView txtVisitsCount;

  @NonNull
  public final MaterialTextView txtVisitsLabel;

  private LayoutOrderSummaryVisitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHatcheries, @NonNull ConstraintLayout clVisitDetails,
      @NonNull MaterialTextView txtClose, @NonNull MaterialTextView txtReport,
      @NonNull MaterialTextView txtVisitsCount, @NonNull MaterialTextView txtVisitsLabel) {
    this.rootView = rootView;
    this.clHatcheries = clHatcheries;
    this.clVisitDetails = clVisitDetails;
    this.txtClose = txtClose;
    this.txtReport = txtReport;
    this.txtVisitsCount = txtVisitsCount;
    this.txtVisitsLabel = txtVisitsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSummaryVisitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. Attaching happens only through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_summary_visit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryVisitItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any break out of this block goes straight to the throw, with id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.cl_hatcheries;
      ConstraintLayout clHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (clHatcheries == null) {
        break missingId;
      }

      id = R.id.cl_visit_details;
      ConstraintLayout clVisitDetails = ViewBindings.findChildViewById(rootView, id);
      if (clVisitDetails == null) {
        break missingId;
      }

      id = R.id.txt_close;
      MaterialTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_report;
      MaterialTextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      // txt_visits_count exists only in this item layout, not in the order summary binding, so it
      // is looked up only here.
      id = R.id.txt_visits_count;
      MaterialTextView txtVisitsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitsCount == null) {
        break missingId;
      }

      id = R.id.txt_visits_label;
      MaterialTextView txtVisitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitsLabel == null) {
        break missingId;
      }

      // All six views were found. The cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new LayoutOrderSummaryVisitItemBinding((ConstraintLayout) rootView, clHatcheries,
          clVisitDetails, txtClose, txtReport, txtVisitsCount, txtVisitsLabel);
    }
    // For example, if txt_close is missing, the two containers pass, id holds R.id.txt_close, and
    // the later text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
