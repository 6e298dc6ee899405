/*
 * Decimal helpers for amounts. Input text is checked for partial numbers, BigDecimal values are
 * rounded half up to two places, and results are turned into plain or currency strings. The string
 * overloads validate and parse their input, then hand off to the BigDecimal overloads.
 */
package com.telvidor.bluhatchapp.utils;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;

public class CalculationUtils {

    private static final int AMOUNT_DECIMAL_PRECISION = 2;


    public static boolean isValidDecimalNumber(String s) {
        // Rejects empty text and the partial forms a user may be mid-typing, such as "-" or "0.";
        // any other text goes on to new BigDecimal, which throws NumberFormatException if it
        // cannot parse it.
        return !TextUtils.isEmpty(s) && !s.equals("-") && !s.equals(".") && !s.equals("-.") && !s.equals("0.") && !s.equals("-0.");
    }

    public static String sanitizeStringForZeros(final String amount) {
        // Only these exact spellings collapse to "0"; for example rounding 0.004 gives "0.00",
        // which becomes "0".
        if (amount.equalsIgnoreCase("0.0000") || amount.equalsIgnoreCase("0.00")) {
            return "0";
        }
        return amount;
    }

    /**
     * A null operand counts as zero, and only the case with two values is scaled to 8 places: 5
     * minus 1.25 gives 3.75000000.
     */
    public static BigDecimal subtract(BigDecimal amount, BigDecimal amountToSubtract) {
        if (amount == null && amountToSubtract == null) {
            return BigDecimal.ZERO;
        } else if (amountToSubtract == null) {
            return amount;
        } else if (amount == null) {
            return amountToSubtract.negate();
        } else {
            return amount.subtract(amountToSubtract).setScale(8, BigDecimal.ROUND_HALF_UP);
        }
    }

    public static BigDecimal roundAmount(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return BigDecimal.ZERO;
        }
        // Rounds half up at two places, so 2.345 becomes 2.35 and 2.344 becomes 2.34.
        return bigDecimal.setScale(AMOUNT_DECIMAL_PRECISION, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal roundAmount(String s) {
        if (!isValidDecimalNumber(s)) {
            return BigDecimal.ZERO;
        }

        return roundAmount(new BigDecimal(s));
    }

    public static String roundedAmountString(String s, boolean stripTrailingZeros) {

        BigDecimal bigDecimal;
        if (isValidDecimalNumber(s)) {
            bigDecimal = new BigDecimal(s);
        } else {
            bigDecimal = BigDecimal.ZERO;
        }
        return roundedAmountString(bigDecimal, stripTrailingZeros);
    }

    public static String roundedAmountString(BigDecimal bigDecimal, boolean stripTrailingZeros) {
        String roundedValue = bigDecimal != null ? roundAmount(bigDecimal).toPlainString() : BigDecimal.ZERO.toPlainString();
        if (stripTrailingZeros) {
            // roundAmount turns null into zero, so this branch also copes with a null value; 2.50
            // becomes "2.5" and 10.00 becomes "10".
            roundedValue = roundAmount(bigDecimal).stripTrailingZeros().toPlainString();
        }
        return sanitizeStringForZeros(roundedValue);
    }

    public static String roundedCurrencyString(Context context, String amount, String currency, boolean stripTrailingZeros) {
        return roundedCurrencyString(context, isValidDecimalNumber(amount) ? new BigDecimal(amount) : BigDecimal.ZERO, currency, stripTrailingZeros);
    }

    public static String roundedCurrencyString(Context context, BigDecimal amount, String currency, boolean stripTrailingZeros) {
        // Converts the amount through its string form into a double and formats it with at most
        // two fraction digits, using the locale and currency code held in preferences.
        return CurrencyUtils.getCurrencyFormat(Double.parseDouble(amount + ""), 0, false);
    }

    public static float calculatePercentage(BigDecimal total, BigDecimal part) {
        // Computes part * 100 / total to 8 places. Example: part 1 and total 4 give 25.0.
        // A zero total throws ArithmeticException.
        BigDecimal percentage = part.multiply(
                new BigDecimal("100")).divide(total, 8, BigDecimal.ROUND_HALF_UP);

        return percentage.floatValue();
    }

}
