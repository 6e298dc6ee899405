/*
 * Assigns a tank row holder's tank name, treatment name and card views from its inflated row by
 * id, and sets them back to null on unbind. Each lookup checks both that the view exists and that
 * it has the expected type, so a mismatched layout fails as soon as the holder binds. Because
 * unbind nulls the stored target first, a second call throws.
 */
package com.telvidor.bluhatchapp.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;

public class AddTreatmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddTreatmentAdapter.MyViewHolder target;

  public AddTreatmentAdapter$MyViewHolder_ViewBinding(AddTreatmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tank_name = Utils.findRequiredViewAsType(source, R.id.tank_name, "field 'tank_name'", TextView.class);
    target.treatment_name = Utils.findRequiredViewAsType(source, R.id.treatment_name, "field 'treatment_name'", TextView.class);
    target.total_value_card = Utils.findRequiredViewAsType(source, R.id.total_value_card, "field 'total_value_card'", CardView.class);
  }

  @Override
  public void unbind() {
    AddTreatmentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tank_name = null;
    target.treatment_name = null;
    target.total_value_card = null;
  }
}
