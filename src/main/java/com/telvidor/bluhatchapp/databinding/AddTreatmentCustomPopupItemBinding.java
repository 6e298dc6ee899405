/*
 * Wraps an inflated card layout for one treatment entry so callers reach its quantity field,
 * removal area and three spinners through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each child once and either returns a fully filled instance or
 * throws, so an instance never holds a missing view.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class AddTreatmentCustomPopupItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText qty;

  @NonNull
  public final RelativeLayout removeTreatmentLayout;

  @NonNull
  public final Spinner treatmentName;

  @NonNull
  public final Spinner treatmentTypes;

  @NonNull
  public final Spinner uom;

  /**
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private AddTreatmentCustomPopupItemBinding(@NonNull CardView rootView, @NonNull EditText qty,
      @NonNull RelativeLayout removeTreatmentLayout, @NonNull Spinner treatmentName,
      @NonNull Spinner treatmentTypes, @NonNull Spinner uom) {
    this.rootView = rootView;
    this.qty = qty;
    this.removeTreatmentLayout = removeTreatmentLayout;
    this.treatmentName = treatmentName;
    this.treatmentTypes = treatmentTypes;
    this.uom = uom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTreatmentCustomPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTreatmentCustomPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, the addView below does
    // it, so a null parent with a true flag fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.add_treatment_custom_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTreatmentCustomPopupItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found; if
    // treatment_name is absent, uom is never looked up and the error names treatment_name.
    missingId: {
      id = R.id.qty;
      EditText qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.remove_treatment_layout;
      RelativeLayout removeTreatmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeTreatmentLayout == null) {
        break missingId;
      }

      id = R.id.treatment_name;
      Spinner treatmentName = ViewBindings.findChildViewById(rootView, id);
      if (treatmentName == null) {
        break missingId;
      }

      id = R.id.treatment_types;
      Spinner treatmentTypes = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTypes == null) {
        break missingId;
      }

      id = R.id.uom;
      Spinner uom = ViewBindings.findChildViewById(rootView, id);
      if (uom == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a CardView throws ClassCastException instead
      // of the missing-view error.
      return new AddTreatmentCustomPopupItemBinding((CardView) rootView, qty, removeTreatmentLayout,
          treatmentName, treatmentTypes, uom);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
