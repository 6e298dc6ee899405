/*
 * Assigns a popup row holder's spinner, quantity field and remove layout from its inflated row by
 * id, and clears them on unbind. Each lookup checks both presence and widget type, so a layout
 * lacking one of these ids, or holding a different widget there, fails as soon as the holder
 * binds. unbind works once; a second call throws because the target is already null.
 */
package com.telvidor.bluhatchapp.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;

public class AddTreatmentCustomPopupAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddTreatmentCustomPopupAdapter.MyViewHolder target;

  public AddTreatmentCustomPopupAdapter$MyViewHolder_ViewBinding(
      AddTreatmentCustomPopupAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.treatmentTypes = Utils.findRequiredViewAsType(source, R.id.treatment_types, "field 'treatmentTypes'", Spinner.class);
    target.qty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'qty'", EditText.class);
    target.remove_treatment_layout = Utils.findRequiredViewAsType(source, R.id.remove_treatment_layout, "field 'remove_treatment_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddTreatmentCustomPopupAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treatmentTypes = null;
    target.qty = null;
    target.remove_treatment_layout = null;
  }
}
