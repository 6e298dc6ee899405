/*
 * Wraps the shipping report layout in a holder that keeps only its root ConstraintLayout. Both
 * inflate overloads end in bind. A caller can also pass an existing view straight to bind.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;

public final class LayoutShippingReportBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutShippingReportBsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShippingReportBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingReportBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachment off, so a given parent only supplies layout params;
    // this keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_shipping_report_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingReportBsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed, but the cast throws ClassCastException unless the view is a
    // ConstraintLayout.
    return new LayoutShippingReportBsBinding((ConstraintLayout) rootView);
  }
}
