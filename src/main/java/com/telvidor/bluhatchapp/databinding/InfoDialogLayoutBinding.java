/*
 * Binds the info dialog layout: a ConstraintLayout root with three required LinearLayoutCompat
 * descendants. The usual path is inflate then bind, or bind alone for a view that already exists.
 * bind returns a holder only when all three are found, and otherwise throws naming the missing
 * one.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class InfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutAverage;

  @NonNull
  public final LinearLayoutCompat layoutExcellent;

  @NonNull
  public final LinearLayoutCompat layoutGood;

  /**
   * Private; reached only from bind, after its three null checks pass.
   */
  private InfoDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutAverage, @NonNull LinearLayoutCompat layoutExcellent,
      @NonNull LinearLayoutCompat layoutGood) {
    this.rootView = rootView;
    this.layoutAverage = layoutAverage;
    this.layoutExcellent = layoutExcellent;
    this.layoutGood = layoutGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and is not attached here, so inflate returns the
    // dialog's own root rather than the parent, which bind would otherwise search.
    View root = inflater.inflate(R.layout.info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and is reported by ID.
    int id;
    // Checks run in the order average, excellent, good. If more than one view is missing, only the
    // first in that order appears in the message.
    missingId: {
      id = R.id.layout_average;
      LinearLayoutCompat layoutAverage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAverage == null) {
        break missingId;
      }

      id = R.id.layout_excellent;
      LinearLayoutCompat layoutExcellent = ViewBindings.findChildViewById(rootView, id);
      if (layoutExcellent == null) {
        break missingId;
      }

      id = R.id.layout_good;
      LinearLayoutCompat layoutGood = ViewBindings.findChildViewById(rootView, id);
      if (layoutGood == null) {
        break missingId;
      }

      return new InfoDialogLayoutBinding((ConstraintLayout) rootView, layoutAverage,
          layoutExcellent, layoutGood);
    }
    // Reached only through a break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
