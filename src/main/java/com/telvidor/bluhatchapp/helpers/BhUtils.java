/*
 * Static helpers used across screens, plus one instance part that needs a Context. The instance
 * part is the preference store, the network check and the country-code lookup. Date and time
 * helpers all go through now or convert. Each call builds a new SimpleDateFormat in Locale.UK and
 * the device's default time zone, so no formatter state is shared between calls. The view helpers
 * tint, untint and show labels on fields. The message helpers wrap Toast, Snackbar and
 * AlertDialog.
 */
package com.telvidor.bluhatchapp.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.CountryCurrency;
import com.telvidor.bluhatchapp.network.repositories.MiscellaneousRepository;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shared helpers: dates and times in the app's formats, field errors, alerts, spinners, and a
 * small key-value store kept in named preference files.
 * <p>
 * Formats: server date "yyyy-MM-dd", shown date "dd-MMM-yyyy", server time "HH:mm:ss", shown time
 * "hh:mm a". Dates use Locale.UK, as DateArsenal does, so both read each other's month names.
 */
public class BhUtils {

    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String SHOWN_DATE = "dd-MMM-yyyy";
    private static final String SERVER_TIME = "HH:mm:ss";
    private static final String SHOWN_TIME = "hh:mm a";

    /**
     * Used only by the instance methods. The static helpers take their Context or View as an
     * argument.
     */
    private final Context context;

    public BhUtils(Context context) {
        this.context = context;
    }

    //region key-value store in named preference files

    public void setData(String key, String value, String fileName) {
        // apply writes to disk in the background, but the new value is visible at once to getData
        // in the same process. ForgotPassword relies on this when it reads "Username" back.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as "", never null.
     */
    public String getData(String key, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Removes one key from the given file.
     */
    public void clearSession(String key, String fileName) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Other keys in the same file are kept.
        preferences.edit().remove(key).apply();
    }

    //endregion

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The dialing code (for example "+91") of the country with this name, from assets
     * countries.json; "" when no country matches.
     */
    public String getCountryCode(String countryName) {
        String code = "";
        // The loop does not break, so when several entries match the name, the last one's dial
        // code wins. The comparison ignores case, so "india" matches "India".
        List<CountryCurrency> countries = KtUtils.INSTANCE.getCountryCurrencies(context);
        if (countries != null) {
            for (CountryCurrency country : countries) {
                if (country.getName().equalsIgnoreCase(countryName)) {
                    code = country.getDialCode();
                }
            }
        }
        return code;
    }

    //region dates and times

    private static String now(String format) {
        // A new formatter on each call keeps these static helpers free of shared formatter state.
        return new SimpleDateFormat(format, Locale.UK).format(new Date());
    }

    private static String convert(String value, String fromFormat, String toFormat) throws ParseException {
        SimpleDateFormat from = new SimpleDateFormat(fromFormat, Locale.UK);
        // parse(String) reads from the start and ignores trailing text, and the formatter is
        // lenient by default. So out-of-range fields roll over: "2024-02-30" read as "yyyy-MM-dd"
        // is 1 Mar 2024.
        return new SimpleDateFormat(toFormat, Locale.UK).format(from.parse(value));
    }

    public static String returnCurrentDate() {
        return now(SERVER_DATE);
    }

    public static String returnCurrentDateWithoutDash() {
        // For example "20240105", for use where dashes are not wanted.
        return now("yyyyMMdd");
    }

    public static String returnCurrentTime() {
        return now(SERVER_TIME);
    }

    public static String returnCurrentTime12Hr() {
        return now(SHOWN_TIME);
    }

    public static String getTodaysDate() {
        return now(SHOWN_DATE);
    }

    /**
     * "2024-01-05" (any text after the date, such as an ISO time, is ignored) becomes
     * "05-Jan-2024". Null gives ""; text that is not such a date is returned unchanged.
     */
    public static String getDateWithNames(String date) {
        if (date == null) {
            return "";
        }
        try {
            return convert(date, SERVER_DATE, SHOWN_DATE);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * "05-Jan-2024" becomes "2024-01-05"; text that is not such a date is returned unchanged.
     */
    public static String returnDateFormatForServer(String date) {
        if (date == null) {
            // Unlike getDateWithNames, which returns "", a null input gives null back.
            return null;
        }
        try {
            return convert(date, SHOWN_DATE, SERVER_DATE);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * A server timestamp ("2024-01-05T14:05:00.000Z", read as local time) becomes
     * "05-Jan-2024 02:05 pm"; a plain date becomes "05-Jan-2024". The date is always the part
     * before the first space.
     */
    public static String getFormattedDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            // Only the first 19 characters, "yyyy-MM-ddTHH:mm:ss", are used, so milliseconds and a
            // trailing zone letter are dropped. With the 'T' replaced by a space, the text fits
            // the pattern "yyyy-MM-dd HH:mm:ss".
            if (date.length() >= 19) {
                return convert(date.substring(0, 19).replace('T', ' '), SERVER_DATE + " " + SERVER_TIME, SHOWN_DATE + " " + SHOWN_TIME);
            }
            return convert(date, SERVER_DATE, SHOWN_DATE);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Like getFormattedDate, but the timestamp is read as UTC and shown in the device's zone.
     */
    public static String getFormattedDateWithUTC(String date) {
        // A plain date has no time to shift, so it goes through getFormattedDate unchanged.
        if (date == null || date.length() < 19) {
            return getFormattedDate(date);
        }
        try {
            SimpleDateFormat utc = new SimpleDateFormat(SERVER_DATE + " " + SERVER_TIME, Locale.UK);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = utc.parse(date.substring(0, 19).replace('T', ' '));
            // This formatter keeps the device's zone, so the UTC instant is shown as local time.
            // On a device at UTC+5:30, "2024-01-05T14:05:00Z" gives "05-Jan-2024 07:35 pm".
            return new SimpleDateFormat(SHOWN_DATE + " " + SHOWN_TIME, Locale.UK).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The next day of a server date: "2024-01-31" gives "2024-02-01".
     */
    public static String addOneDayToPicked(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE, Locale.UK);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format.parse(date));
        // Calendar.add carries into the month and year, so "2023-12-31" gives "2024-01-01". A text
        // that cannot be parsed throws ParseException to the caller.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return format.format(calendar.getTime());
    }

    /**
     * "14:05:00", "14:05" and unpadded "9:5:00" all parse; seconds are ignored. "14:05" gives
     * "02:05 pm".
     */
    public static String _24HrTo12(String time) throws ParseException {
        // Midnight "00:30" gives "12:30 am", since "hh" shows hour 0 as 12.
        return convert(time, "HH:mm", SHOWN_TIME);
    }

    /**
     * "02:05 pm" gives "14:05:00".
     */
    public static String _12HrTo24(String time) throws ParseException {
        return convert(time, SHOWN_TIME, SERVER_TIME);
    }

    /**
     * Opens a date range picker; the listener gets the picked range in UTC milliseconds. The
     * format names the picker's fragment tag.
     */
    public static void openCalendar(FragmentManager fragmentManager, String format,
                                    MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> listener,
                                    boolean futureDateAllowed, @BluhDatePicker.InputModeChoice int inputMode) {
        // The picker returns the start and end of the range as a pair.
        MaterialDatePicker<Pair<Long, Long>> picker = new BluhDatePicker()
                .futureDateAllowed(futureDateAllowed)
                .inputMode(inputMode)
                .asDateRangePicker();
        // The listener is added before show, so the first confirm already reaches it.
        picker.addOnPositiveButtonClickListener(listener);
        picker.show(fragmentManager, format);
    }

    public static boolean isContainAlphabets(String value) {
        // Only ASCII letters count, so a string of digits and symbols, or accented letters only,
        // gives false.
        return value != null && value.matches(".*[a-zA-Z].*");
    }

    //endregion

    //region numbers and text

    /**
     * The share of total in percent; 0 when total is 0.
     */
    public static double calculateMatingPercent(int count, int total) {
        // Multiplying by 100.0 first makes the division floating point: 3 of 8 gives 37.5, not the
        // 0 of integer division.
        return total == 0 ? 0 : (count * 100.0) / total;
    }

    public static int calculateRemainingAnimals(int available, int mortality) {
        // Plain subtraction: 50 available and 60 dead gives -10.
        return available - mortality;
    }

    public static RequestBody createRequestBody(String json) {
        // Builds a JSON request body from the string, with the UTF-8 content type.
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * The app's current locale (the one LocaleHelper set, else the device's).
     */
    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static String getSmallCapsString(String value) {
        // Uppercases by the current locale's rules, so the result can differ by locale; in a
        // Turkish locale "i" becomes "İ".
        return value.toUpperCase(getLocale());
    }

    /**
     * Letters, digits, space and . _ &amp; * @ # , - only; the empty text passes.
     */
    public static boolean isInputValid(String value) {
        // The hyphen is last in the character class, so it is a literal and not a range.
        return value != null && value.matches("[a-zA-Z0-9 ._&*@#,-]*");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A null path (a file that could not be resolved) is not rejected here.
     */
    public static boolean isLessThan1Mb(String path) {
        // The size is in bytes, so a file of exactly 1048576 bytes is rejected.
        return path == null || new File(path).length() < 1024 * 1024;
    }

    /**
     * Logs long text in pieces of 4000 characters, the most one log line holds.
     */
    public static void longInfo(String tag, String message) {
        if (message == null) {
            Log.i(tag, "null");
            return;
        }
        for (int i = 0; i < message.length(); i += 4000) {
            // Math.min keeps the last piece inside the string: 9000 characters log as 4000, 4000
            // and 1000.
            Log.i(tag, message.substring(i, Math.min(message.length(), i + 4000)));
        }
    }

    public static void setFormattedDoubleValue(double value, TextView textView) {
        // Two decimals in the current locale: 3.456 shows as "3.46" in English and "3,46" in
        // German.
        textView.setText(String.format(getLocale(), "%.2f", value));
    }

    //endregion

    //region views

    /**
     * Enables or disables a button; a disabled one is drawn at half opacity.
     */
    public static void btnEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.5f);
    }

    private static void tintBackground(View field, int color) {
        Drawable background = field.getBackground();
        if (background != null) {
            // mutate gives this view its own drawable state, so views that share the same
            // background resource are not tinted too. SRC_ATOP colours only the drawable's visible
            // pixels.
            background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    private static void clearBackground(View field) {
        Drawable background = field.getBackground();
        if (background != null) {
            // Undoes the tint from tintBackground on this view's own copy of the drawable.
            background.mutate().clearColorFilter();
        }
    }

    /**
     * Tints the field red and shows the message in the error label.
     */
    public static void setError(Context context, View field, TextView errorView, String message) {
        tintBackground(field, ContextCompat.getColor(context, R.color.warning_red));
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    public static void setErrorBox(View field, TextView errorView, String message) {
        // Uses the field's own Context for the red colour.
        setError(field.getContext(), field, errorView, message);
    }

    public static void removeError(View field, TextView errorView) {
        clearBackground(field);
        // GONE, not INVISIBLE, so the empty label takes no space.
        errorView.setVisibility(View.GONE);
    }

    public static void setErrorOnField(Context context, View field) {
        // Tints the field only; no label is shown.
        tintBackground(field, ContextCompat.getColor(context, R.color.warning_red));
    }

    public static void removeErrorOnField(View field) {
        clearBackground(field);
    }

    /**
     * An enabled field gets the underline background, a disabled one none.
     */
    public static void setEnabledBackground(Context context, View field, boolean enabled) {
        if (enabled) {
            field.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_edit_text_underline, context.getTheme()));
        } else {
            field.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public static void initSpinner(Spinner spinner, ArrayList<String> items, Context context) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * The first item is a prompt: it shows greyed in the list and cannot be picked.
     */
    public static void initSpinnerWithFirstItemDisabled(Spinner spinner, ArrayList<String> items, Context context) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
            @Override
            public boolean isEnabled(int position) {
                // Position 0 cannot be picked from the dropdown. The Spinner still shows it
                // selected until the user picks another item.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    //endregion

    //region messages

    public static void showAlert(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showAlertShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showAlertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showSnak(View view, String message) {
        // The view is used to find a parent for the Snackbar to show in.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackWithAction(View view, String message, String action, View.OnClickListener listener) {
        // Clicking the action runs the listener, and the Snackbar then closes.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(action, listener).show();
    }

    //endregion

    /**
     * Looks the tank up on the server; the listener gets its TankDetails, or (false, null) when the
     * request fails, and is not called on an error status.
     */
    public static void getTankDetailsBasedOnTankId(Context context, int tankId, ResultListener listener) {
        MiscellaneousRepository.getSectinIdByTankResponse(context, tankId, listener);
    }
}
