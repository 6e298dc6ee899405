package com.telvidor.bluhatchapp.custom;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects any edit whose resulting text would not parse at all, or would parse to a number below
 * min (below zero when min is positive, so that values can be typed digit by digit).
 */
public class BluhEdittextInputFilter implements InputFilter {
    private final Double min;

    public BluhEdittextInputFilter(Double min){
        this.min = min;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The new text replaces the edited range of the current text, so the check runs on
            // the text the field would hold after the edit.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            double input = Double.parseDouble(result);
            // Returning null keeps the edit. Returning "" drops it, which also blocks an empty
            // field and a lone "-" or ".".
            if (input >= Math.min(min, 0))
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }
}
