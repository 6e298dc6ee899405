// Stand-in for MPAndroidChart's ColorTemplate (library not served by Maven Central): colour sets for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * These colour values differ from MPAndroidChart's sets; only getHoloBlue gives the library's
     * colour.
     */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(192, 57, 43), Color.rgb(41, 128, 185), Color.rgb(39, 174, 96),
            Color.rgb(243, 156, 18), Color.rgb(142, 68, 173)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(231, 76, 60), Color.rgb(26, 188, 156), Color.rgb(241, 196, 15),
            Color.rgb(52, 152, 219), Color.rgb(155, 89, 182)};
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(0, 150, 136), Color.rgb(255, 87, 34), Color.rgb(63, 81, 181),
            Color.rgb(205, 220, 57)};
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(121, 85, 72), Color.rgb(96, 125, 139), Color.rgb(233, 30, 99),
            Color.rgb(139, 195, 74), Color.rgb(255, 193, 7)};

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
