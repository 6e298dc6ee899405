/*
 * Collects options through chained setters that each return the same instance, then turns them
 * into a Material single-date or date-range picker. Both build methods fill in today's UTC date
 * when no usable selection was set. Both share setupConstraintBuilder, so the same validators and
 * open month apply to either picker. Options must be set before asDatePicker or asDateRangePicker
 * is called, because the fields are read only at that point.
 */
package com.telvidor.bluhatchapp.custom;

import androidx.annotation.IntDef;
import androidx.core.util.Pair;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.TimeZone;

public class BluhDatePicker {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({InputModeChoice.TEXT, InputModeChoice.CALENDAR})
    public @interface InputModeChoice {
        int CALENDAR = 0;
        int TEXT = 1;
    }

    /**
     * Read only by setupConstraintBuilder. It is false by default, so a fresh instance limits
     * selection to today and earlier unless this is turned on.
     */
    private boolean futureDateAllowed;
    private boolean disablePastDates;
    private boolean enablePointForwardOnly;

    /**
     * Holds a MaterialDatePicker input-mode constant, not an InputModeChoice value, and stays 0
     * until inputMode is called.
     */
    private int inputMode;
    private Long pointForwardDate;
    private Pair<Long, Long> selectedDatePair;
    private Long selectedDate;

    public BluhDatePicker futureDateAllowed(boolean enable) {
        futureDateAllowed = enable;
        return this;
    }

    public BluhDatePicker disablePastDates(boolean disable) {
        disablePastDates = disable;
        return this;
    }

    /*
    enable only dates forward of the date given
     */
    public BluhDatePicker enableDatesPointForward(boolean enable, Long pointForwardDate) {
        this.pointForwardDate = pointForwardDate;
        enablePointForwardOnly = enable;
        return this;
    }

    /*
    Sets the mode of the picker
     */
    public BluhDatePicker inputMode(@InputModeChoice int choice) {
        // Any value other than CALENDAR, including an int outside the annotated set, selects text
        // input.
        if (choice == InputModeChoice.CALENDAR) {
            inputMode = MaterialDatePicker.INPUT_MODE_CALENDAR;
        } else {
            inputMode = MaterialDatePicker.INPUT_MODE_TEXT;
        }
        return this;
    }

    /*
    For date range picker behaviour
     */
    public BluhDatePicker setSelectedDatePair(Pair<Long, Long> datePair) {
        selectedDatePair = datePair;
        return this;
    }

    /*
     dates are in Utc ms
     */
    public BluhDatePicker setSelectedDate(Long selectedDateInUtc) {
        selectedDate = selectedDateInUtc;
        return this;
    }

    /*
    Utc timezone
     */
    public MaterialDatePicker<Pair<Long, Long>> asDateRangePicker() {
        // The default is stored back into the field, so a later build from the same instance
        // reuses that pair.
        if (selectedDatePair == null) {
            Long today = MaterialDatePicker.todayInUtcMilliseconds();
            selectedDatePair = Pair.create(today, today);
        }
        MaterialDatePicker.Builder<Pair<Long, Long>> rangePicker
                = MaterialDatePicker.Builder.dateRangePicker();
        rangePicker.setSelection(selectedDatePair);
        rangePicker.setInputMode(inputMode);
        rangePicker.setCalendarConstraints(setupConstraintBuilder().build());
        return rangePicker.build();
    }

    public MaterialDatePicker<Long> asDatePicker() {
        // Zero or negative timestamps are treated as unset. The fallback is written to
        // selectedDate before setupConstraintBuilder runs, so the single-date picker always opens
        // on the month of its selection.
        if (selectedDate == null || selectedDate <= 0) {
            selectedDate = MaterialDatePicker.todayInUtcMilliseconds();
        }
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setSelection(selectedDate);
        builder.setInputMode(inputMode);
        builder.setCalendarConstraints(setupConstraintBuilder().build());
        return builder.build();
    }

    private CalendarConstraints.Builder setupConstraintBuilder() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        CalendarConstraints.Builder constraints = new CalendarConstraints.Builder();
        if (selectedDate != null) {
            constraints.setOpenAt(selectedDate);
        }
        // setValidator replaces any earlier validator, so only the last enabled rule counts: a
        // point-forward date beats disablePastDates, which beats the default that blocks future
        // dates. With the defaults plus disablePastDates(true), only the forward rule applies and
        // future dates become selectable.
        if (!futureDateAllowed) {
            constraints.setValidator(DateValidatorPointBackward.now());
        }
        if (disablePastDates) {
            constraints.setValidator(DateValidatorPointForward.now());
        }
        if (enablePointForwardOnly) {
            constraints.setValidator(DateValidatorPointForward.from(pointForwardDate));
        }
        return constraints;
    }
}
