/*
 * Static helpers for Android views and text, for fragment replacement and for comparing date
 * strings in fixed formats. The date methods share one private parser that turns a failed parse
 * into Long.MIN_VALUE, so each comparison always returns a boolean.
 */
package com.telvidor.bluhatchapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvidor.bluhatchapp.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Static helpers for views, text, numbers and the dates of report screens.
 */
public class UtilArsenal {

    public static void closeKeyboard(View view) {
        // The manager can come back null, so the guard skips hiding in that case.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Colours (in bold) the last place where part occurs in text; text without part is left
     * plain.
     */
    public static Spannable colorized(String text, String part, int color) {
        Spannable spannable = new SpannableString(text);
        // lastIndexOf picks the last match, e.g. part "b" in "a-b-b" colours only index 4; both
        // spans cover the same range.
        int start = text.lastIndexOf(part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static int getMaleColor(Context context) {
        return ContextCompat.getColor(context, R.color.male_color);
    }

    public static int getFemaleColor(Context context) {
        return ContextCompat.getColor(context, R.color.female_color);
    }

    /**
     * Two decimals with a dot, whatever the locale, so the text parses back with
     * Double.parseDouble: 2.5 gives "2.50".
     */
    public static String getDecimalFormatString(double value) {
        // A new formatter per call, with US symbols so the separator is always a dot, e.g. 1.005
        // formats to two places and 3 gives "3.00".
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * The value through the "%1$s" placeholder string, as text for a view.
     */
    public static String setStringValue(Context context, String value) {
        return context.getString(R.string.placeholder, value);
    }

    public static void setValueToTextView(Context context, TextView textView, double value) {
        // Joins the two helpers: 3 becomes "3.00" and then goes through the placeholder string.
        textView.setText(setStringValue(context, getDecimalFormatString(value)));
    }

    /**
     * Replaces the container's fragment; once the activity's state is saved the change is
     * dropped unless allowStateLoss is set.
     */
    public static void replaceFragmentSafely(FragmentActivity activity, Fragment fragment, int containerId, String tag,
                                             boolean addToBackStack, boolean allowStateLoss) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // Committing after the state is saved throws IllegalStateException, so that case either
        // allows state loss or drops the change.
        if (!fragmentManager.isStateSaved()) {
            transaction.commit();
        } else if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        }
    }

    //region dates

    private static long time(String date, String format) {
        try {
            // Locale.UK fixes the language of month names for MMM; a parse failure or a null date
            // gives Long.MIN_VALUE.
            return new SimpleDateFormat(format, Locale.UK).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return Long.MIN_VALUE;
        }
    }

    /**
     * Both dates "yyyy-MM-dd": true when the selected date lies before the existing one.
     */
    public static boolean isBeforeExistingDate(String existingDate, String selectedDate) {
        // A failed parse counts as earlier than any real date, so an unparsable selected date is
        // reported as before the existing one.
        return time(selectedDate, "yyyy-MM-dd") < time(existingDate, "yyyy-MM-dd");
    }

    /**
     * Both dates "yyyy-MM-dd": true when they are the same day.
     */
    public static boolean isPreviousDateEqualsCurrentDate(String previousDate, String currentDate) {
        // Two unparsable dates both give Long.MIN_VALUE and so compare as the same day.
        return time(previousDate, "yyyy-MM-dd") == time(currentDate, "yyyy-MM-dd");
    }

    /**
     * Both dates "dd-MMM-yyyy": true when the last generation was on the current date.
     */
    public static boolean isDownloadedToday(String lastGeneratedDate, String currentDate) {
        // Same rule in dd-MMM-yyyy; two unparsable dates also compare as equal.
        return time(lastGeneratedDate, "dd-MMM-yyyy") == time(currentDate, "dd-MMM-yyyy");
    }

    //endregion
}
