/*
 * Wraps the four text views of the treatment log item layout in one object, so callers use typed
 * fields instead of repeated id lookups. Either inflate overload inflates the layout and passes
 * the new root to bind. bind finds each required child by id and builds the instance only when all
 * four exist. The constructor is private, so every instance comes from bind with all its fields
 * set.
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

public final class LayoutTreatmentLogViewItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtTreatmentDescription;

  @NonNull
  public final MaterialTextView txtTreatmentName;

  @NonNull
  public final MaterialTextView txtTreatmentType;

  @NonNull
  public final MaterialTextView txtTreatmentValue;

  private LayoutTreatmentLogViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtTreatmentDescription, @NonNull MaterialTextView txtTreatmentName,
      @NonNull MaterialTextView txtTreatmentType, @NonNull MaterialTextView txtTreatmentValue) {
    this.rootView = rootView;
    this.txtTreatmentDescription = txtTreatmentDescription;
    this.txtTreatmentName = txtTreatmentName;
    this.txtTreatmentType = txtTreatmentType;
    this.txtTreatmentValue = txtTreatmentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreatmentLogViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreatmentLogViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; the false stops
    // the inflater from attaching it, which the next lines do instead.
    View root = inflater.inflate(R.layout.layout_treatment_log_view_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The root is added before bind runs, so if a
      // child is missing the exception is thrown with root already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreatmentLogViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so on leaving the block id holds the first required id not found;
    // with txt_treatment_name absent, the lookups stop there and the message names it.
    missingId: {
      id = R.id.txt_treatment_description;
      MaterialTextView txtTreatmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTreatmentDescription == null) {
        break missingId;
      }

      id = R.id.txt_treatment_name;
      MaterialTextView txtTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtTreatmentName == null) {
        break missingId;
      }

      id = R.id.txt_treatment_type;
      MaterialTextView txtTreatmentType = ViewBindings.findChildViewById(rootView, id);
      if (txtTreatmentType == null) {
        break missingId;
      }

      id = R.id.txt_treatment_value;
      MaterialTextView txtTreatmentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTreatmentValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutTreatmentLogViewItemBinding((ConstraintLayout) rootView,
          txtTreatmentDescription, txtTreatmentName, txtTreatmentType, txtTreatmentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
