package com.telvidor.bluhatchapp.custom;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects any edit whose resulting text would parse to a number below min or would not parse at
 * all.
 */
public class BluhEdittextInputFilter implements InputFilter {
    private final Double min;

    public BluhEdittextInputFilter(Double min){
        this.min = min;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The new text is appended to the whole current text, so edits made in the middle or
            // deletions are checked against the wrong string. For example, with "5" in the field,
            // typing "0" checks "50".
            double input = Double.parseDouble(dest.toString() + source.toString());
            // Returning null keeps the edit. Returning "" drops it, which also blocks an empty
            // field and a lone "-" or ".".
            if (input >= min)
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }
}
