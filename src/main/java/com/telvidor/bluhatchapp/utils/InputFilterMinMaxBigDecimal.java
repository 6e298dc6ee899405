/*
 * Accepts an edit only when the resulting text, passed through CalculationUtils.roundAmount, lies
 * above min and at or below max.
 */
package com.telvidor.bluhatchapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

public class InputFilterMinMaxBigDecimal implements InputFilter {

    private final BigDecimal min;
    private final BigDecimal max;
    public InputFilterMinMaxBigDecimal(BigDecimal min, BigDecimal max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            BigDecimal input = CalculationUtils.roundAmount(dest.toString().substring(0, dstart)
                    + source.subSequence(start, end).toString() + dest.toString().substring(dend));
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }
        // Returning an empty string discards the typed characters; this also happens when
        // roundAmount throws NumberFormatException.
        return "";
    }

    private boolean isInRange(BigDecimal lowerBound, BigDecimal upperBound, BigDecimal value) {
        // The lower bound is exclusive and the upper bound inclusive: with min 0 and max 100, an
        // entry of 0 is rejected and 100 is kept.
        return value.compareTo(lowerBound) > 0 && value.compareTo(upperBound) <= 0;
    }
}
