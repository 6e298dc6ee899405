// Stand-in for MPAndroidChart's ValueFormatter (library not served by Maven Central): turns a slice value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
