/*
 * Shows a tank's water-quality activity entries in a RecyclerView, each one bound to the shared
 * tank-activity item layout. The adapter inflates the row binding and passes each row's
 * TankActivityData to the holder's bindData. The holder builds on ActivityTankBaseVh and sets the
 * water-quality look: no action icon, a visible cumulative card labelled with the parameters
 * string, and no delete option.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.waterQuality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutFeedActivityTankItemBinding;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.ui.tankActivity.ActivityTankBaseVh;
import com.telvidor.bluhatchapp.ui.tankActivity.ModelDiffCallbacks;
import com.telvidor.bluhatchapp.ui.tankActivity.OnTankActionClickListener;

public class TankWaterQualityListAdapter extends ListAdapter<TankActivityData, TankWaterQualityListAdapter.TankWaterQualityVh> {

  private final OnTankActionClickListener clickListener;

  /**
   * Rows are compared through the shared TankActivityData diff callback, and the listener is
   * passed into every holder.
   */
  protected TankWaterQualityListAdapter(OnTankActionClickListener clickListener) {
    super(ModelDiffCallbacks.DIFF_CALLBACK_TANK_ACTIVITY_DATA);
    this.clickListener = clickListener;
  }

  @NonNull
  @Override
  public TankWaterQualityVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The row is inflated with attachToParent false because the RecyclerView attaches it itself.
    return new TankWaterQualityVh(LayoutFeedActivityTankItemBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    ));
  }

  @Override
  public void onBindViewHolder(@NonNull TankWaterQualityVh holder, int position) {
    holder.bindData(getItem(position));
  }

  public class TankWaterQualityVh extends ActivityTankBaseVh {

    /**
     * These visibility changes are made once when the holder is created, so recycled holders keep
     * them.
     */
    public TankWaterQualityVh(@NonNull LayoutFeedActivityTankItemBinding binding) {
      super(binding, clickListener);
      binding.ivActon.setVisibility(View.GONE);
      binding.cardCumulativeAction.setVisibility(View.VISIBLE);
      binding.txtCumulativeValue.setVisibility(View.VISIBLE);
      binding.txtCumulativeValue.setText(binding.getRoot().getContext().getString(R.string.parameters));
    }

    @Override
    protected boolean haveLogs() {
      // Reports logs only when the base holder's tankActivityData is set and its water-quality
      // list has at least one entry.
      return tankActivityData != null && !tankActivityData.getWaterQuality().isEmpty();
    }

    @Override
    protected boolean haveDeleteOption() {
      return false;
    }
  }
}
