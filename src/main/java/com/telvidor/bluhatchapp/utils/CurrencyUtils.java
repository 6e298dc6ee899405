/*
 * Keeps the user's currency in preferences and formats numbers for the stored country.
 * saveCurrency derives both the currency label and its ISO code from one country.
 * getCurrencyFormat reads that code and the "country" preference on every call to pick a locale.
 * formatValue uses the same locale choice but adds no currency.
 */
package com.telvidor.bluhatchapp.utils;

import android.content.Context;

import com.telvidor.bluhatchapp.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyUtils {

    /**
     * Both lookups read the same country currency table, so the label and the code stay in step
     * for one country.
     */
    public static void saveCurrency(Context context, String country) {

        PreferenceUtils.putString("currency",
                KtUtils.INSTANCE.findCurrency(country, KtUtils.INSTANCE
                        .getCountryCurrencies(context)));

        PreferenceUtils.putString("currency_code",
                KtUtils.INSTANCE.findCurrencyCode(country, KtUtils.INSTANCE
                        .getCountryCurrencies(context)));
    }

    public static String getCurrency(Context context) {

        // Falls back to the Rs string resource when nothing has been saved.
        return PreferenceUtils.getString("currency",
                context.getString(R.string.Rs));
    }

    public static String getCurrencyCode() {

        return PreferenceUtils.getString("currency_code",
                "INR");
    }

    public static String getCurrencyFormat(final double value, int wholeNumber, boolean setWholeNumber) {
        // The "country" preference defaults to India, so an unset or unlisted country formats with
        // en-IN; each branch reads the preference again.
        Locale locale = Locale.forLanguageTag("en-IN");  // Default case for unmatched country
        String realData = "";
        if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("United States")) {
            locale = Locale.forLanguageTag("en-US");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("Vietnam")) {
            locale = Locale.forLanguageTag("vi-VN");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("Malaysia")) {
            locale = Locale.forLanguageTag("ms-MY");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("Ecuador")) {
            locale = Locale.forLanguageTag("es-EC");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("Thailand")) {
            locale = Locale.forLanguageTag("th-TH");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("United Arab Emirates") || PreferenceUtils.getString("country", "India").equalsIgnoreCase("Saudi Arabia")) {
            locale = Locale.forLanguageTag("ms-MY");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("China")) {
            locale = Locale.forLanguageTag("zh-CMN");
        }

        NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
        // The locale sets grouping and symbol placement, while the stored code picks the currency;
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 code.
        formatter.setCurrency(Currency.getInstance(getCurrencyCode()));

        // setWholeNumber decides which argument is formatted: false formats value with up to two
        // decimals, true formats wholeNumber and ignores value. For example 1234.567 with en-US
        // and USD gives $1,234.57.
        if (!setWholeNumber) {
            formatter.setMaximumFractionDigits(2);
            realData = formatter.format(value);
            LogArsenal.debugLog("checkFormattedNumber===> " + realData + ", ==With currency code::" + getCurrencyCode());
        } else {
            formatter.setMaximumFractionDigits(0);
            realData = formatter.format(wholeNumber);
            LogArsenal.debugLog("checkFormattedNumber===> " + realData + ", ==With currency code::" + getCurrencyCode());
        }

        return realData;
    }

    public static String formatValue(final double value, int wholeNumber, boolean setWholeNumber) {
        Locale locale = Locale.forLanguageTag("en-IN");  // Default case for unmatched country
        String realData = "";
        if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("United States")) {
            locale = Locale.forLanguageTag("en-US");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("Vietnam")) {
            locale = Locale.forLanguageTag("vi-VN");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("Malaysia")) {
            locale = Locale.forLanguageTag("ms-MY");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("Ecuador")) {
            locale = Locale.forLanguageTag("es-EC");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("Thailand")) {
            locale = Locale.forLanguageTag("th-TH");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("United Arab Emirates") || PreferenceUtils.getString("country", "India").equalsIgnoreCase("Saudi Arabia")) {
            locale = Locale.forLanguageTag("ms-MY");
        } else if (PreferenceUtils.getString("country", "India").equalsIgnoreCase("China")) {
            locale = Locale.forLanguageTag("zh-CMN");
        }

        // A plain number format with no currency symbol; with en-US, 1234.5 gives "1,234.5"
        // because trailing fraction zeros are not added.
        NumberFormat formatter = NumberFormat.getNumberInstance(locale);


        if (!setWholeNumber) {
            formatter.setMaximumFractionDigits(2);
            realData = formatter.format(value);
        } else {
            formatter.setMaximumFractionDigits(0);
            realData = formatter.format(wholeNumber);
        }

        return realData;
    }
}
