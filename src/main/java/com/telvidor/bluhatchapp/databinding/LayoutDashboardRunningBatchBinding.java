/*
 * Binds the views of layout_dashboard_running_batch: a MaterialCardView root with three
 * MaterialTextView labels and a ProgressBar. inflate builds the layout from resources and passes
 * it to bind, and bind can also wrap a root inflated elsewhere. bind finds the four children by id
 * in field order. It throws a NullPointerException carrying the resource name of the first child
 * that is missing.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDashboardRunningBatchBinding implements ViewBinding {
  /**
   * The card passed to bind, returned by getRoot. Unlike some other bindings, it is not also
   * exposed through a public field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView leftFrontTextview;

  @NonNull
  public final MaterialTextView matingBatchNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView rightBottomAmountTextview;

  /**
   * bind passes the four children in the same order it looked them up.
   */
  private LayoutDashboardRunningBatchBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView leftFrontTextview, @NonNull MaterialTextView matingBatchNumber,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView rightBottomAmountTextview) {
    this.rootView = rootView;
    this.leftFrontTextview = leftFrontTextview;
    this.matingBatchNumber = matingBatchNumber;
    this.progressBar = progressBar;
    this.rightBottomAmountTextview = rightBottomAmountTextview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardRunningBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the XML root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardRunningBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, so a null parent together with attachToParent
    // set to true fails there.
    View root = inflater.inflate(R.layout.layout_dashboard_running_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardRunningBatchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view. For
    // example, if progress_bar is absent, the message names progress_bar and
    // right_bottom_amount_textview is never searched.
    missingId: {
      id = R.id.left_front_textview;
      MaterialTextView leftFrontTextview = ViewBindings.findChildViewById(rootView, id);
      if (leftFrontTextview == null) {
        break missingId;
      }

      id = R.id.mating_batch_number;
      MaterialTextView matingBatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (matingBatchNumber == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_bottom_amount_textview;
      MaterialTextView rightBottomAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomAmountTextview == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView, and any other root throws
      // ClassCastException after all four children are found.
      return new LayoutDashboardRunningBatchBinding((MaterialCardView) rootView, leftFrontTextview,
          matingBatchNumber, progressBar, rightBottomAmountTextview);
    }
    // getResourceName converts the stored id into its package:id/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
