/*
 * Connects the five views of an observation row to the holder's fields by looking each one up by
 * id in the row view, and releases them again in unbind. ButterKnife.bind in the holder's
 * constructor leads here, and unbind may run only once per binding.
 */
package com.telvidor.bluhatchapp.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;

public class TankObservationInputsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TankObservationInputsAdapter.MyViewHolder target;

  @UiThread
  public TankObservationInputsAdapter$MyViewHolder_ViewBinding(TankObservationInputsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or of another type,
    // so a layout without these ids cannot bind.
    target.observation_type_spinner = Utils.findRequiredViewAsType(source, R.id.observation_type_spinner, "field 'observation_type_spinner'", Spinner.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    target.observation_minus = Utils.findRequiredViewAsType(source, R.id.observation_minus, "field 'observation_minus'", ImageView.class);
    target.tv_select_obs = Utils.findRequiredViewAsType(source, R.id.tv_select_obs, "field 'tv_select_obs'", TextView.class);
    target.tv_invalid_desc = Utils.findRequiredViewAsType(source, R.id.tv_invalid_desc, "field 'tv_invalid_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    TankObservationInputsAdapter.MyViewHolder target = this.target;
    // A second call throws, because the target was dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.observation_type_spinner = null;
    target.et_description = null;
    target.observation_minus = null;
    target.tv_select_obs = null;
    target.tv_invalid_desc = null;
  }
}
