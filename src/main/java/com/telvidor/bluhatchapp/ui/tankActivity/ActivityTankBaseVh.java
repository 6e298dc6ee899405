package com.telvidor.bluhatchapp.ui.tankActivity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.bluhatchapp.databinding.LayoutFeedActivityTankItemBinding;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;

/**
 * Shared row of the tank activity lists: the tank name and the action, apply and delete icons.
 * Subclasses say whether the tank has logs of their kind.
 */
public abstract class ActivityTankBaseVh extends RecyclerView.ViewHolder {

    protected final LayoutFeedActivityTankItemBinding binding;
    /**
     * Null until bindData runs, or after binding null. Every listener checks it, so a click on an
     * unbound row does nothing.
     */
    protected TankActivityData tankActivityData;

    public ActivityTankBaseVh(@NonNull LayoutFeedActivityTankItemBinding binding, OnTankActionClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        // The row, its action icon and the parameters card all open the add or update sheet.
        View.OnClickListener action = v -> {
            if (tankActivityData != null) clickListener.onActionClick(tankActivityData);
        };
        itemView.setOnClickListener(action);
        binding.ivActon.setOnClickListener(action);
        binding.cardCumulativeAction.setOnClickListener(action);
        binding.ivApplyLogs.setOnClickListener(v -> {
            if (tankActivityData != null) clickListener.onApplyClick(tankActivityData);
        });
        binding.ivDeleteTank.setOnClickListener(v -> {
            if (tankActivityData != null) clickListener.onDeleteClick(tankActivityData);
        });
    }

    public void bindData(TankActivityData tankActivityData) {
        this.tankActivityData = tankActivityData;
        // On null, the name and delete icon keep what the recycled row last showed.
        if (tankActivityData == null) return;
        binding.txtTankName.setText(tankActivityData.getTankName());
        // Delete is offered only for a tank that has logs to delete.
        binding.ivDeleteTank.setVisibility(haveDeleteOption() && haveLogs() ? View.VISIBLE : View.GONE);
    }

    protected abstract boolean haveLogs();

    /**
     * Subclasses return false to hide delete on every row, whatever haveLogs says.
     */
    protected boolean haveDeleteOption() {
        return true;
    }
}
