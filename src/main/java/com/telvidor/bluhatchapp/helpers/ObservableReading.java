package com.telvidor.bluhatchapp.helpers;

import com.telvidor.bluhatchapp.models.response.WaterQualityReading;

/**
 * Holds the latest water-quality reading and tells one listener each time a new one is set. A
 * later listener replaces the earlier one.
 */
public class ObservableReading {

    private WaterQualityReading waterQualityReading;
    private OnReadingChangeListener onReadingChangeListener;

    public WaterQualityReading getWaterQualityReading() {
        return waterQualityReading;
    }

    /**
     * The value is stored before the listener runs, so getWaterQualityReading() inside the
     * callback returns the new reading. Null is stored and passed on like any other value.
     */
    public void setWaterQualityReading(WaterQualityReading waterQualityReading) {
        this.waterQualityReading = waterQualityReading;
        // With no listener, the reading is only stored. A listener set later is not told the
        // current value.
        if (onReadingChangeListener != null) {
            onReadingChangeListener.onReadingChanged(waterQualityReading);
        }
    }

    public void setOnReadingChangeListener(OnReadingChangeListener onReadingChangeListener) {
        this.onReadingChangeListener = onReadingChangeListener;
    }

    public interface OnReadingChangeListener {
        void onReadingChanged(WaterQualityReading reading);
    }
}
