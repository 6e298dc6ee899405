/*
 * Binds the three children of a water quality reading row to typed fields under a ConstraintLayout
 * root: guideline2, txtParameter and txtValue. inflate creates the view, and bind fills the fields
 * or throws when any of the three ids is absent from the inflated tree.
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

public final class LayoutWaterQualityReadingViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a Guideline under the guideline2 id, or the assignment after the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView txtParameter;

  @NonNull
  public final MaterialTextView txtValue;

  private LayoutWaterQualityReadingViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull MaterialTextView txtParameter,
      @NonNull MaterialTextView txtValue) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.txtParameter = txtParameter;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterQualityReadingViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterQualityReadingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the false leaves attaching to the next step.
    View root = inflater.inflate(R.layout.layout_water_quality_reading_view_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, and the row is added before bind can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterQualityReadingViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are searched in the order guideline2, txt_parameter, txt_value; if txt_parameter is
    // missing, id holds it when the block is left, and txt_value is never searched.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.txt_parameter;
      MaterialTextView txtParameter = ViewBindings.findChildViewById(rootView, id);
      if (txtParameter == null) {
        break missingId;
      }

      id = R.id.txt_value;
      MaterialTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutWaterQualityReadingViewItemBinding((ConstraintLayout) rootView, guideline2,
          txtParameter, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
