/*
 * Holds typed references to the views of the layout_add_brood_line layout, whose MaterialCardView
 * root holds two text fields with their TextInputLayout wrappers, error and label texts, a submit
 * button, a guideline and layout containers. Both inflate overloads end in bind, which resolves
 * thirteen child ids in a fixed order. The fourteenth reference, tankOptionShift, is the root
 * itself rather than a looked-up child. The first id that cannot be found stops binding with a
 * NullPointerException naming that id, so a partly filled instance is never returned.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutAddBroodLineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to MaterialCardView, and is the same
   * object as tankOptionShift.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clNewBuyer;

  @NonNull
  public final TextInputEditText etBroodLine;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final ConstraintLayout flAddHeaderHandle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout shiftTankLayout;

  @NonNull
  public final AppCompatButton submit;

  /**
   * Not found by id. bind assigns the root view here, so changes made through this field affect
   * the whole card.
   */
  @NonNull
  public final MaterialCardView tankOptionShift;

  @NonNull
  public final TextInputLayout tilBroodLine;

  @NonNull
  public final TextInputLayout tilTreatmentDescription;

  @NonNull
  public final MaterialTextView txtBreeder;

  @NonNull
  public final MaterialTextView txtError;

  @NonNull
  public final MaterialTextView txtErrorBroodLine;

  @NonNull
  public final MaterialTextView txtErrorDesc;

  private LayoutAddBroodLineBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clNewBuyer, @NonNull TextInputEditText etBroodLine,
      @NonNull TextInputEditText etDescription, @NonNull ConstraintLayout flAddHeaderHandle,
      @NonNull Guideline guideline, @NonNull LinearLayout shiftTankLayout,
      @NonNull AppCompatButton submit, @NonNull MaterialCardView tankOptionShift,
      @NonNull TextInputLayout tilBroodLine, @NonNull TextInputLayout tilTreatmentDescription,
      @NonNull MaterialTextView txtBreeder, @NonNull MaterialTextView txtError,
      @NonNull MaterialTextView txtErrorBroodLine, @NonNull MaterialTextView txtErrorDesc) {
    this.rootView = rootView;
    this.clNewBuyer = clNewBuyer;
    this.etBroodLine = etBroodLine;
    this.etDescription = etDescription;
    this.flAddHeaderHandle = flAddHeaderHandle;
    this.guideline = guideline;
    this.shiftTankLayout = shiftTankLayout;
    this.submit = submit;
    this.tankOptionShift = tankOptionShift;
    this.tilBroodLine = tilBroodLine;
    this.tilTreatmentDescription = tilTreatmentDescription;
    this.txtBreeder = txtBreeder;
    this.txtError = txtError;
    this.txtErrorBroodLine = txtErrorBroodLine;
    this.txtErrorDesc = txtErrorDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddBroodLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddBroodLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs, while
    // still using parent to build layout params.
    View root = inflater.inflate(R.layout.layout_add_brood_line, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddBroodLineBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in this order, so when several views are missing only the earliest one is
    // reported.
    missingId: {
      id = R.id.cl_new_buyer;
      ConstraintLayout clNewBuyer = ViewBindings.findChildViewById(rootView, id);
      if (clNewBuyer == null) {
        break missingId;
      }

      id = R.id.et_brood_line;
      TextInputEditText etBroodLine = ViewBindings.findChildViewById(rootView, id);
      if (etBroodLine == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.fl_add_header_handle;
      ConstraintLayout flAddHeaderHandle = ViewBindings.findChildViewById(rootView, id);
      if (flAddHeaderHandle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.shift_tank_layout;
      LinearLayout shiftTankLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftTankLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // This step needs no null check because the root passed in is used directly. A root that is
      // not a MaterialCardView fails this cast with ClassCastException before the remaining
      // lookups run. id still holds the submit id at this point, but nothing reads it unless a
      // later lookup overwrites it first.
      MaterialCardView tankOptionShift = (MaterialCardView) rootView;

      id = R.id.til_brood_line;
      TextInputLayout tilBroodLine = ViewBindings.findChildViewById(rootView, id);
      if (tilBroodLine == null) {
        break missingId;
      }

      id = R.id.til_treatment_description;
      TextInputLayout tilTreatmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilTreatmentDescription == null) {
        break missingId;
      }

      id = R.id.txt_breeder;
      MaterialTextView txtBreeder = ViewBindings.findChildViewById(rootView, id);
      if (txtBreeder == null) {
        break missingId;
      }

      id = R.id.txt_error;
      MaterialTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_error_brood_line;
      MaterialTextView txtErrorBroodLine = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorBroodLine == null) {
        break missingId;
      }

      id = R.id.txt_error_desc;
      MaterialTextView txtErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorDesc == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and tankOptionShift hold the
      // same reference.
      return new LayoutAddBroodLineBinding((MaterialCardView) rootView, clNewBuyer, etBroodLine,
          etDescription, flAddHeaderHandle, guideline, shiftTankLayout, submit, tankOptionShift,
          tilBroodLine, tilTreatmentDescription, txtBreeder, txtError, txtErrorBroodLine,
          txtErrorDesc);
    }
    // id holds the last value assigned before the break. For example, if txt_error is missing, the
    // ten earlier lookups passed and the message carries txt_error's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
