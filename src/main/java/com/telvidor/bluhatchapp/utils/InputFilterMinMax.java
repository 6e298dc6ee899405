package com.telvidor.bluhatchapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit unless the text, with the edit applied, parses to a number inside [min,
 * max] with at most two decimal places, or to a number below min that further digits can still
 * bring into range. The bounds may be given in either order.
 */
public class InputFilterMinMax implements InputFilter {

    private Float min, max;

    public InputFilterMinMax(Float min, Float max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Float.parseFloat(min);
        this.max = Float.parseFloat(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The source replaces dest between dstart and dend, so the checked text is the text
            // that would result from the edit.
            String strData = dest.toString().substring(0, dstart)
                    + source.subSequence(start, end).toString()
                    + dest.toString().substring(dend);
            Float input = Float.parseFloat(strData);

            if (isInRange(min, max, input, strData) || canStillReachRange(input, strData))
                return null;
        } catch (NumberFormatException nfe) { }
        // Returning "" drops the typed characters, and so does unparseable text such as a lone
        // "-".
        return "";
    }

    /**
     * A number below the lower bound is kept while more digits can still bring it into range, as
     * "0" and "0.0" on the way to "0.05", or "5" on the way to "50".
     */
    private boolean canStillReachRange(Float value, String strData) {
        float low = Math.min(min, max), high = Math.max(min, max);
        int dot = strData.indexOf('.');
        int decimals = dot < 0 ? 0 : strData.length() - dot - 1;
        return value < low && ((dot < 0 && value > 0 && value * 10 <= high)
                || (decimals < 2 && value + (decimals == 0 ? 0.99f : 0.09f) >= low));
    }

    private boolean isInRange(Float bound1, Float bound2, Float value, String strData) {

        boolean result = false;
        boolean avoidDecimalLimit = false;

        if(strData.contains(".")){
            // A trailing dot, as in "5.", splits to one part and is checked as a plain number.
            if(strData.split("\\.").length > 1) {
                if (bound2 > bound1) {
                    result = value >= bound1 && value <= bound2;
                }  else {
                    result = value >= bound2 && value <= bound1;
                }

                // at most two decimal places are allowed
                if (result) {
                    int decimalPlaces = strData.split("\\.")[1].length();
                    if (decimalPlaces < 3)
                        result = true;
                    else result = false;
                }
                avoidDecimalLimit = true;
            }

        }

        if(!avoidDecimalLimit) {
            if (bound2 > bound1) {
                result = value >= bound1 && value <= bound2;
            } else {
                result = value >= bound2 && value <= bound1;
            }
        }
        return result;
    }
}
