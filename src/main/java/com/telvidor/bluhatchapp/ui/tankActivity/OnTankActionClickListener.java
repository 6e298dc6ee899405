package com.telvidor.bluhatchapp.ui.tankActivity;

import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;

/**
 * Row actions of a tank in the tank activity lists.
 */
public interface OnTankActionClickListener {

    /** Add or update the tank's logs. */
    void onActionClick(TankActivityData tankActivityData);

    /**
     * Reached only from the delete icon, which a row shows only when it offers delete and has
     * logs.
     */
    void onDeleteClick(TankActivityData tankActivityData);

    /** Apply the tank's logs to other tanks. */
    void onApplyClick(TankActivityData tankActivityData);
}
