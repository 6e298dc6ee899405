/*
 * Wires a RecyclerView row holder to its views: the constructor looks up each required view by id
 * in the row's root view and stores it in the holder's fields, and unbind sets those fields back
 * to null. The holder reference is dropped on the first unbind, so a second call throws
 * IllegalStateException.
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

public class TankWaterParamsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TankWaterParamsAdapter.MyViewHolder target;

  public TankWaterParamsAdapter$MyViewHolder_ViewBinding(TankWaterParamsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, and the quoted field text goes into the error message.
    target.paramSpinner = Utils.findRequiredViewAsType(source, R.id.param_spinner, "field 'paramSpinner'", Spinner.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    target.waterQualityMinus = Utils.findRequiredViewAsType(source, R.id.water_quality_minus, "field 'waterQualityMinus'", ImageView.class);
    target.tvSelectParameter = Utils.findRequiredViewAsType(source, R.id.tv_select_parameter, "field 'tvSelectParameter'", TextView.class);
    target.tvUom = Utils.findRequiredViewAsType(source, R.id.tv_uom, "field 'tvUom'", TextView.class);
    target.tvInvalidValue = Utils.findRequiredViewAsType(source, R.id.tv_invalid_value, "field 'tvInvalidValue'", TextView.class);
  }

  @Override
  public void unbind() {
    TankWaterParamsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above instead of
    // silently repeating.
    this.target = null;

    target.paramSpinner = null;
    target.etValue = null;
    target.waterQualityMinus = null;
    target.tvSelectParameter = null;
    target.tvUom = null;
    target.tvInvalidValue = null;
  }
}
