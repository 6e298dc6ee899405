/*
 * Formats, converts and compares dates with SimpleDateFormat in the UK locale, so month names come
 * out in English. Every formatting path goes through sanitizeDateFormat, which replaces a null or
 * empty pattern with DEFAULT_DATE_FORMAT. A null input or an unparseable string gives an empty
 * string rather than an exception. Both day-count helpers count both endpoints, so two equal
 * values give 1.
 */
package com.telvidor.bluhatchapp.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateArsenal {

    public static final String TIME_FORMAT_12_HR = "hh:mm a";
    public static final String TIME_FORMAT = "HH:mm a";
    public static final String DEFAULT_DATE_FORMAT = "dd-MMM-yyyy";
    public static final String API_DATE_FORMAT = "yyyy-MM-dd";
    public static final String API_TIME_FORMAT = "HH:mm:ss";
    public static final String ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String TEST_DATE_FORMAT = "yyyy-MM-dd HH:mm a";
    public static final String DEALER_DATE_FORMAT = "ddMMMyy";
    public static final String DEALER_DATE_FORMAT_NO_YEAR = "ddMMM";

    /*
     * parseDate() formats the given epoch milliseconds in the requested format,
     * falling back to the default format when none is given
     */
    public static String parseDate(Long milli, String format) {
        if (milli == null) {
            return "";
        }
        return new SimpleDateFormat(sanitizeDateFormat(format), Locale.UK).format(new Date(milli));
    }

    /*
     * parseDate() formats the given date in the requested format,
     * falling back to the default format when none is given
     */
    public static String parseDate(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(sanitizeDateFormat(format), Locale.UK).format(date);
    }

    /**
     * Both parseDate overloads and changeDateFormat rely on this, so a caller can pass null or an
     * empty pattern to get dd-MMM-yyyy.
     */
    private static String sanitizeDateFormat(String format) {
        if (TextUtils.isEmpty(format)) {
            format = DEFAULT_DATE_FORMAT;
        }
        return format;
    }

    public static String getTodayDate(String format) {
        return parseDate(Calendar.getInstance().getTime(), format);
    }

    public static String changeDateFormat(String strDate, String fromFormat, String toFormat) {
        // Only an empty string returns here; a string that does not match fromFormat is caught
        // below and also ends as an empty string.
        if (strDate.isEmpty()) {
            return "";
        }

        fromFormat = sanitizeDateFormat(fromFormat);
        toFormat = sanitizeDateFormat(toFormat);

        SimpleDateFormat fromDateFormat = new SimpleDateFormat(fromFormat, Locale.UK);
        SimpleDateFormat newDateFormat = new SimpleDateFormat(toFormat, Locale.UK);
        Date convertedDate;

        try {
            convertedDate = fromDateFormat.parse(strDate);
            if (convertedDate != null) {
                return newDateFormat.format(convertedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getDifferenceDays(Long d1, Long d2) {
        long diff = new Date(d2).getTime() - new Date(d1).getTime();
        // Integer division drops any part of a day and truncates toward zero, so values 36 hours
        // apart give 1 before the increment.
        long diffDays = diff / (24 * 60 * 60 * 1000);

        // Adding one makes the count include both ends: equal values give 1, and values exactly
        // one day apart give 2.
        diffDays = diffDays + 1;
        return (int) diffDays;
    }

    public static List<Date> getListOfDaysBetweenTwoDates(Date startDate, Date endDate) {
        List<Date> dates;
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);

        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        // Moving end forward a day lets the before() loop include endDate itself. Each returned
        // Date keeps startDate's time of day, and a startDate a day or more after endDate yields
        // an empty list.
        end.add(Calendar.DAY_OF_YEAR, 1);

        dates = new ArrayList<>();
        while (start.before(end)) {
            dates.add(start.getTime());
            start.add(Calendar.DAY_OF_YEAR, 1);
        }
        return dates;
    }

    public static int getDaysBetweenTwoDates(String d1, String d2) {

        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        // Parsing in UTC makes every day exactly 24 hours, so a daylight-saving change between the
        // two dates cannot shift the count; dates one day apart give 1, then 2 after the increment
        // below.
        myFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date1 = myFormat.parse(d1);
            Date date2 = myFormat.parse(d2);

            long diff = date2.getTime() - date1.getTime();

            long difference = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            difference = difference + 1;
            return (int) difference;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when either string fails to parse as yyyy-MM-dd; a caller cannot tell this
        // 0 from the result for a d2 one day before d1.
        return 0;
    }
}
