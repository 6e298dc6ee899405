package com.telvidor.bluhatchapp.custom;

/**
 * Told the adapter position of the item a SnapHelper has snapped to, each time it changes.
 */
public interface OnSnapPositionChangeListener {
    /**
     * Called only with a position that differs from the last one reported.
     */
    void onSnapPositionChange(int position);
}
