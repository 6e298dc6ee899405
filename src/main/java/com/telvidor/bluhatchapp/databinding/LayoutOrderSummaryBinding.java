/*
 * Binds the order summary layout to typed fields: three ConstraintLayout sections, two radio
 * buttons and seven text views. inflate builds the tree from R.layout.layout_order_summary and
 * passes its root to bind. bind resolves the twelve children one at a time, in the order shown.
 * The first one it cannot find stops binding and names that id in a NullPointerException. On
 * success, the private constructor stores every view, and getRoot returns the root cast to
 * ConstraintLayout.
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three cl fields are container sections of the summary, each looked up and null-checked
   * like any other view.
   */
  @NonNull
  public final ConstraintLayout clHatcheries;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clShipping;

  /**
   * Bound as two separate fields. This class sets no checked state or listener on either radio
   * button.
   */
  @NonNull
  public final MaterialRadioButton radioShippedAqu;

  @NonNull
  public final MaterialRadioButton radioShippedHatcheries;

  @NonNull
  public final MaterialTextView txtOrder;

  @NonNull
  public final MaterialTextView txtPastOrders;

  @NonNull
  public final MaterialTextView txtReport;

  @NonNull
  public final MaterialTextView txtShippedAqu;

  @NonNull
  public final MaterialTextView txtShippedHatcheries;

  @NonNull
  public final MaterialTextView txtShipping;

  @NonNull
  public final MaterialTextView txtVisitsLabel;

  /**
   * Private: each instance comes from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHatcheries, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout clShipping, @NonNull MaterialRadioButton radioShippedAqu,
      @NonNull MaterialRadioButton radioShippedHatcheries, @NonNull MaterialTextView txtOrder,
      @NonNull MaterialTextView txtPastOrders, @NonNull MaterialTextView txtReport,
      @NonNull MaterialTextView txtShippedAqu, @NonNull MaterialTextView txtShippedHatcheries,
      @NonNull MaterialTextView txtShipping, @NonNull MaterialTextView txtVisitsLabel) {
    this.rootView = rootView;
    this.clHatcheries = clHatcheries;
    this.clOrder = clOrder;
    this.clShipping = clShipping;
    this.radioShippedAqu = radioShippedAqu;
    this.radioShippedHatcheries = radioShippedHatcheries;
    this.txtOrder = txtOrder;
    this.txtPastOrders = txtPastOrders;
    this.txtReport = txtReport;
    this.txtShippedAqu = txtShippedAqu;
    this.txtShippedHatcheries = txtShippedHatcheries;
    this.txtShipping = txtShipping;
    this.txtVisitsLabel = txtVisitsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break here jumps past the return to the throw at the end, keeping id set to the child that
    // was not found.
    missingId: {
      id = R.id.cl_hatcheries;
      ConstraintLayout clHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (clHatcheries == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_shipping;
      ConstraintLayout clShipping = ViewBindings.findChildViewById(rootView, id);
      if (clShipping == null) {
        break missingId;
      }

      // The radio buttons are checked after the three containers. If a container and a radio
      // button are both missing, the container's id is the one reported.
      id = R.id.radio_shipped_aqu;
      MaterialRadioButton radioShippedAqu = ViewBindings.findChildViewById(rootView, id);
      if (radioShippedAqu == null) {
        break missingId;
      }

      id = R.id.radio_shipped_hatcheries;
      MaterialRadioButton radioShippedHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (radioShippedHatcheries == null) {
        break missingId;
      }

      id = R.id.txt_order;
      MaterialTextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txt_past_orders;
      MaterialTextView txtPastOrders = ViewBindings.findChildViewById(rootView, id);
      if (txtPastOrders == null) {
        break missingId;
      }

      id = R.id.txt_report;
      MaterialTextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txt_shipped_aqu;
      MaterialTextView txtShippedAqu = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedAqu == null) {
        break missingId;
      }

      id = R.id.txt_shipped_hatcheries;
      MaterialTextView txtShippedHatcheries = ViewBindings.findChildViewById(rootView, id);
      if (txtShippedHatcheries == null) {
        break missingId;
      }

      id = R.id.txt_shipping;
      MaterialTextView txtShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtShipping == null) {
        break missingId;
      }

      id = R.id.txt_visits_label;
      MaterialTextView txtVisitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitsLabel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast means the root passed to bind must
      // be a ConstraintLayout.
      return new LayoutOrderSummaryBinding((ConstraintLayout) rootView, clHatcheries, clOrder,
          clShipping, radioShippedAqu, radioShippedHatcheries, txtOrder, txtPastOrders, txtReport,
          txtShippedAqu, txtShippedHatcheries, txtShipping, txtVisitsLabel);
    }
    // For example, if only txt_visits_label is absent, the eleven earlier lookups pass and id ends
    // as R.id.txt_visits_label. getResourceName turns it into its full package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
