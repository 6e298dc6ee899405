/*
 * Binds one row layout for entering a single water reading: an edit field, a delete icon, three
 * text views and a guideline, all under a ConstraintLayout root. Both inflate methods end in bind,
 * and so does a caller that already holds the inflated view. bind looks up every child by id and
 * only then calls the private constructor, so an instance never holds a null view.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutWaterReadingAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etParameterValue;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView ivDeleteReading;

  @NonNull
  public final MaterialTextView txtInvalidValueError;

  @NonNull
  public final MaterialTextView txtParameterName;

  @NonNull
  public final MaterialTextView txtParameterUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutWaterReadingAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etParameterValue, @NonNull Guideline guideline4,
      @NonNull AppCompatImageView ivDeleteReading, @NonNull MaterialTextView txtInvalidValueError,
      @NonNull MaterialTextView txtParameterName, @NonNull MaterialTextView txtParameterUnit) {
    this.rootView = rootView;
    this.etParameterValue = etParameterValue;
    this.guideline4 = guideline4;
    this.ivDeleteReading = ivDeleteReading;
    this.txtInvalidValueError = txtInvalidValueError;
    this.txtParameterName = txtParameterName;
    this.txtParameterUnit = txtParameterUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static LayoutWaterReadingAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterReadingAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it only uses the parent to build layout params; the
    // addView below does the attaching. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_water_reading_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterReadingAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order, so when several views are absent the error names the earliest
    // one. For example, it names et_parameter_value even if txt_parameter_unit is also missing.
    missingId: {
      id = R.id.et_parameter_value;
      AppCompatEditText etParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (etParameterValue == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_delete_reading;
      AppCompatImageView ivDeleteReading = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteReading == null) {
        break missingId;
      }

      id = R.id.txt_invalid_value_error;
      MaterialTextView txtInvalidValueError = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidValueError == null) {
        break missingId;
      }

      id = R.id.txt_parameter_name;
      MaterialTextView txtParameterName = ViewBindings.findChildViewById(rootView, id);
      if (txtParameterName == null) {
        break missingId;
      }

      id = R.id.txt_parameter_unit;
      MaterialTextView txtParameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtParameterUnit == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type throws
      // ClassCastException, even after all six children were found.
      return new LayoutWaterReadingAddItemBinding((ConstraintLayout) rootView, etParameterValue,
          guideline4, ivDeleteReading, txtInvalidValueError, txtParameterName, txtParameterUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
