/*
 * Binds the eleven views of one treatment row to the matching fields of a
 * TankTreatmentInputsAdapter.MyViewHolder, and releases them again on unbind. The constructor does
 * every lookup at once. unbind may run only once, because a second call finds the target already
 * cleared and throws.
 */
package com.telvidor.bluhatchapp.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;

public class TankTreatmentInputsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks bindings that are already released.
   */
  private TankTreatmentInputsAdapter.MyViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class; the quoted field
   * name goes into the library's error message if the view is missing or of another type.
   */
  public TankTreatmentInputsAdapter$MyViewHolder_ViewBinding(
      TankTreatmentInputsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.treatmentTypeSpinner = Utils.findRequiredViewAsType(source, R.id.treatment_type_spinner, "field 'treatmentTypeSpinner'", Spinner.class);
    target.uomTypeSpinner = Utils.findRequiredViewAsType(source, R.id.uom_type_spinner, "field 'uomTypeSpinner'", Spinner.class);
    target.etTreatmentName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etTreatmentName'", EditText.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.treatMinus = Utils.findRequiredViewAsType(source, R.id.treat_minus, "field 'treatMinus'", ImageView.class);
    target.tvSelectTreatment = Utils.findRequiredViewAsType(source, R.id.tv_select_treatment, "field 'tvSelectTreatment'", TextView.class);
    target.tvSelectUom = Utils.findRequiredViewAsType(source, R.id.tv_select_uom, "field 'tvSelectUom'", TextView.class);
    target.tvInvalidName = Utils.findRequiredViewAsType(source, R.id.tv_invalid_name, "field 'tvInvalidName'", TextView.class);
    target.tvInvalidDesc = Utils.findRequiredViewAsType(source, R.id.tv_invalid_desc, "field 'tvInvalidDesc'", TextView.class);
    target.tvInvalidQuantity = Utils.findRequiredViewAsType(source, R.id.tv_invalid_quantity, "field 'tvInvalidQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before the views are released, so a repeated
    // unbind hits the null check and throws IllegalStateException.
    TankTreatmentInputsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.treatmentTypeSpinner = null;
    target.uomTypeSpinner = null;
    target.etTreatmentName = null;
    target.etQuantity = null;
    target.etDescription = null;
    target.treatMinus = null;
    target.tvSelectTreatment = null;
    target.tvSelectUom = null;
    target.tvInvalidName = null;
    target.tvInvalidDesc = null;
    target.tvInvalidQuantity = null;
  }
}
