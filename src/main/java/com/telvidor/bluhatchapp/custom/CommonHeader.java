/*
 * Compound header view that inflates a layout with a title, a date label and a calendar icon, and
 * shows today's date in dd-MMM-yyyy form from the start. Tapping the date or the icon opens a
 * single-date picker that rejects future days. Confirming a day rewrites the label and passes the
 * same formatted string to the registered listener. XML attributes can replace the title and icon
 * after inflation, and getSelectedDate reads back whatever the label currently shows.
 */
package com.telvidor.bluhatchapp.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textview.MaterialTextView;

public class CommonHeader extends FrameLayout {

    private MaterialTextView headerLabelTxt;
    private MaterialTextView dateLabelTxt;
    private AppCompatImageView calendarIv;

    private OnSaleHeaderDateChangeListener dateChangeListener;

    private String curDateFormat;
    private String selectedDate;


    public CommonHeader(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public CommonHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommonHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CommonHeader(@NonNull Context context,
                        @Nullable AttributeSet attrs,
                        int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * All four constructors funnel here, so the child views exist before any public setter can be
     * called; the setters still null-check them.
     */
    private void initView(Context context, AttributeSet attrs) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_common_header, this, true);
        headerLabelTxt = view.findViewById(R.id.txt_common_header_label);
        dateLabelTxt = view.findViewById(R.id.txt_common_date_label);
        calendarIv = view.findViewById(R.id.iv_common_calendar);
        dateLabelTxt.setOnClickListener(v -> openCalendar());
        calendarIv.setOnClickListener(v -> openCalendar());

        // Set before attributes are read, so the label shows today even when no attrs are given,
        // as with the one-argument constructor.
        setDateLabel(DateArsenal.getTodayDate("dd-MMM-yyyy"));

        if (attrs != null) {
            // The null checks in setHeaderLabel and setCalendarIcon mean an attribute left out of
            // the XML keeps whatever the inflated layout already shows.
            TypedArray ta = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.CommonHeader,
                    0,
                    0
            );
            // styleable indices: 0 calendar icon, 1 date format, 2 header label
            setHeaderLabel(ta.getString(R.styleable.CommonHeader_header_label));
            String dateFormat = ta.getString(R.styleable.CommonHeader_date_format);
            if(!TextUtils.isEmpty(dateFormat))
                this.curDateFormat = dateFormat;

            setCalendarIcon(ta.getDrawable(R.styleable.CommonHeader_calendar_icon));
            // Recycled once all values are read; the TypedArray must not be touched after this.
            ta.recycle();
        }
    }


    public void setHeaderLabel(String mLabelTxt) {
        if (headerLabelTxt != null && mLabelTxt != null) {
            headerLabelTxt.setText(mLabelTxt);
        }
    }


    public void setDateLabel(String mDateLabel) {
        if(dateLabelTxt!=null && mDateLabel!=null) {
            dateLabelTxt.setText(mDateLabel);
        }
    }

    /**
     * Returns the label text, not a timestamp, so callers get today's date string until the user
     * confirms another day.
     */
    public String getSelectedDate(){
        return dateLabelTxt.getText().toString();
    }


    public void setCalendarIcon(Drawable calendarIcon) {
        if (calendarIcon != null && calendarIv != null) {
            calendarIv.setImageDrawable(calendarIcon);
        }
    }

    public void setDateChangeListener(OnSaleHeaderDateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    private void openCalendar() {
        // No selection is passed, so asDatePicker falls back to today and the picker always opens
        // on today, even if the label shows an earlier pick.
        BluhDatePicker picker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(BluhDatePicker.InputModeChoice.CALENDAR);
        MaterialDatePicker<Long> materialDatePicker = picker.asDatePicker();
        if (materialDatePicker != null) {
            materialDatePicker.addOnPositiveButtonClickListener(selection -> {
                String formattedDate = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection"+formattedDate);
                setDateLabel(formattedDate);
                if (dateChangeListener != null) {
                    dateChangeListener.onDateChange(DateArsenal.parseDate(selection, "dd-MMM-yyyy"));
                }
            });
            // The view's context must be an AppCompatActivity, otherwise this cast throws; the
            // picker is shown as a fragment under the tag Date_picker.
            materialDatePicker.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "Date_picker");
        }
    }

    /**
     * Receives the picked day already formatted as dd-MMM-yyyy, identical to the text placed in
     * the label.
     */
    public interface OnSaleHeaderDateChangeListener {
        void onDateChange(String newDate);
    }
}
