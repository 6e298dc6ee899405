/*
 * Wraps one treatment-entry row, a LinearLayout with three EditTexts, one ImageView, two Spinners
 * and five TextViews, in an object whose public final fields point at those eleven children. Rows
 * are created by inflate, which may add the row to a parent, or wrapped from an existing view
 * through bind. Both routes finish in bind. bind checks the children in a fixed order and
 * constructs the instance only when every lookup succeeds. The first missing child turns into a
 * NullPointerException carrying its resource name.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class ItemTankActivityTreatmentBinding implements ViewBinding {
  /**
   * Root of the row, guaranteed by bind's cast to be a LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView treatMinus;

  @NonNull
  public final Spinner treatmentTypeSpinner;

  @NonNull
  public final TextView tvInvalidDesc;

  @NonNull
  public final TextView tvInvalidName;

  @NonNull
  public final TextView tvInvalidQuantity;

  @NonNull
  public final TextView tvSelectTreatment;

  @NonNull
  public final TextView tvSelectUom;

  @NonNull
  public final Spinner uomTypeSpinner;

  /**
   * Private constructor, fed only by bind once all eleven lookups have returned non-null views. It
   * stores the references directly.
   */
  private ItemTankActivityTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescription, @NonNull EditText etName, @NonNull EditText etQuantity,
      @NonNull ImageView treatMinus, @NonNull Spinner treatmentTypeSpinner,
      @NonNull TextView tvInvalidDesc, @NonNull TextView tvInvalidName,
      @NonNull TextView tvInvalidQuantity, @NonNull TextView tvSelectTreatment,
      @NonNull TextView tvSelectUom, @NonNull Spinner uomTypeSpinner) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etQuantity = etQuantity;
    this.treatMinus = treatMinus;
    this.treatmentTypeSpinner = treatmentTypeSpinner;
    this.tvInvalidDesc = tvInvalidDesc;
    this.tvInvalidName = tvInvalidName;
    this.tvInvalidQuantity = tvInvalidQuantity;
    this.tvSelectTreatment = tvSelectTreatment;
    this.tvSelectUom = tvSelectUom;
    this.uomTypeSpinner = uomTypeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTankActivityTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTankActivityTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row root even when a parent is
    // given; the parent is then used only for layout params. The row joins the parent only through
    // the addView below, which throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_tank_activity_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTankActivityTreatmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    // id lives outside the labeled block so that, after any break, it still names the lookup that
    // failed.
    missingId: {
      id = R.id.et_description;
      // Each lookup is scoped to rootView, so ids such as et_description and et_quantity, which
      // other row bindings in the app also use, resolve to this row's own views. A view with the
      // right id but the wrong type fails the assignment cast with ClassCastException.
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.treat_minus;
      ImageView treatMinus = ViewBindings.findChildViewById(rootView, id);
      if (treatMinus == null) {
        break missingId;
      }

      id = R.id.treatment_type_spinner;
      Spinner treatmentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_invalid_desc;
      TextView tvInvalidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidDesc == null) {
        break missingId;
      }

      id = R.id.tv_invalid_name;
      TextView tvInvalidName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidName == null) {
        break missingId;
      }

      id = R.id.tv_invalid_quantity;
      TextView tvInvalidQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidQuantity == null) {
        break missingId;
      }

      id = R.id.tv_select_treatment;
      TextView tvSelectTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTreatment == null) {
        break missingId;
      }

      id = R.id.tv_select_uom;
      TextView tvSelectUom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUom == null) {
        break missingId;
      }

      id = R.id.uom_type_spinner;
      Spinner uomTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uomTypeSpinner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemTankActivityTreatmentBinding((LinearLayout) rootView, etDescription, etName,
          etQuantity, treatMinus, treatmentTypeSpinner, tvInvalidDesc, tvInvalidName,
          tvInvalidQuantity, tvSelectTreatment, tvSelectUom, uomTypeSpinner);
    }
    // Example: if the first eight lookups succeed and tv_select_treatment is absent, id equals
    // R.id.tv_select_treatment. The message then ends with a name like
    // package:id/tv_select_treatment. tv_select_uom and uom_type_spinner are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
