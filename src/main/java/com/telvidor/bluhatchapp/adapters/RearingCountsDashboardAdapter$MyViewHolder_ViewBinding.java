/*
 * Assigns a rearing dashboard row holder's tank name, stage and count text views by id, and sets
 * them back to null on unbind. A missing view or a view of another type makes binding fail right
 * away. Because unbind nulls the stored target before clearing fields, calling it twice throws
 * IllegalStateException.
 */
package com.telvidor.bluhatchapp.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvidor.bluhatchapp.R;

public class RearingCountsDashboardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RearingCountsDashboardAdapter.MyViewHolder target;

  public RearingCountsDashboardAdapter$MyViewHolder_ViewBinding(
      RearingCountsDashboardAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvTankName = Utils.findRequiredViewAsType(source, R.id.tv_tank_name, "field 'tvTankName'", TextView.class);
    target.tvTankStage = Utils.findRequiredViewAsType(source, R.id.tv_tank_stage, "field 'tvTankStage'", TextView.class);
    target.tvStageCount = Utils.findRequiredViewAsType(source, R.id.tv_stage_count, "field 'tvStageCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RearingCountsDashboardAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTankName = null;
    target.tvTankStage = null;
    target.tvStageCount = null;
  }
}
