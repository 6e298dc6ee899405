package com.telvidor.bluhatchapp.interfaces;

/**
 * Reports a check box of a row being ticked or cleared.
 */
public interface TankCheckUncheckListener {
    /**
     * isChecked is the box's new state after the tap.
     */
    void onTankCheckboxSelected(int position, boolean isChecked);
}
