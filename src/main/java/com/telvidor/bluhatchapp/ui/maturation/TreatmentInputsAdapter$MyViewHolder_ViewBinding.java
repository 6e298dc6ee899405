/*
 * Wires each view field of a treatment input row holder to the matching view under the row's root
 * view, and clears those fields again on unbind. The constructor looks up eleven views by id and
 * casts each to the widget type of its field. Unbind empties the holder and works only once for
 * each binding.
 */
package com.telvidor.bluhatchapp.ui.maturation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;

public class TreatmentInputsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, so a second unbind can be detected.
   */
  private TreatmentInputsAdapter.MyViewHolder target;

  public TreatmentInputsAdapter$MyViewHolder_ViewBinding(TreatmentInputsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted field name goes into that error message.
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
  @CallSuper
  public void unbind() {
    TreatmentInputsAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the holder reads null, so any use of them after unbind fails.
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
