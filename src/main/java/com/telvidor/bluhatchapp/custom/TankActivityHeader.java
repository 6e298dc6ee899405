/*
 * A header bar with a title, a date label and a calendar icon; the label starts at today's date in
 * the dd-MMM-yyyy pattern. Tapping the label or the icon opens a Material date picker that does
 * not allow future dates. A confirmed pick rewrites the label and passes the same formatted string
 * to the registered listener. When the view is built from XML, its attributes can supply the title
 * and the icon.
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

public class TankActivityHeader extends FrameLayout {

    private MaterialTextView headerLabelTxt;
    private MaterialTextView dateLabelTxt;
    private AppCompatImageView calendarIv;


    private String selectedDate;


    private String curDateFormat;

    public TankActivityHeader(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TankActivityHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TankActivityHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public TankActivityHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * All four constructors share this setup. The code-only constructor passes null attrs, so it
     * skips the attribute block and gets only the default date label.
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {

        // The layout is attached to this FrameLayout, so the returned view is this view, and the
        // lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tank_activity_header, this, true);

        headerLabelTxt = view.findViewById(R.id.txt_header_label);
        dateLabelTxt = view.findViewById(R.id.txt_date_label);

        calendarIv = view.findViewById(R.id.iv_calendar);

        // The label and the icon open the same picker, so either one is a tap target.
        dateLabelTxt.setOnClickListener(v -> openCalendar());

        calendarIv.setOnClickListener(v -> openCalendar());

        // This is set before the attributes are read, so the label shows today's date until a pick
        // or a setDateLabel call replaces it.
        setDateLabel(DateArsenal.getTodayDate("dd-MMM-yyyy"));

        if (attrs != null) {
            // The style arguments are 0, so the defStyleAttr and defStyleRes given to the
            // constructor are not used when these attributes are resolved.
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TankActivityHeader, 0, 0);

            setHeaderLabel(styledAttributes.getString(R.styleable.TankActivityHeader_header_label));

            String svgDateFormat = styledAttributes.getString(R.styleable.TankActivityHeader_header_label);

            if (!TextUtils.isEmpty(svgDateFormat)) {
                curDateFormat = svgDateFormat;
            }
            setCalendarIcon(styledAttributes.getDrawable(R.styleable.TankActivityHeader_calendar_icon));

            // Every read from the TypedArray happens before this line; it must not be touched
            // after recycle.
            styledAttributes.recycle();
        }

    }

    /**
     * A null argument is ignored, so an absent XML attribute leaves the layout's own text in
     * place.
     */
    public void setHeaderLabel(String headerLabel) {
        if (headerLabelTxt != null && headerLabel != null) {
            headerLabelTxt.setText(headerLabel);
        }
    }

    public void setDateLabel(String label) {
        if (dateLabelTxt != null && label != null) {
            dateLabelTxt.setText(label);
        }
    }

    public void setCalendarIcon(Drawable icon) {
        if (calendarIv != null && icon != null) {
            calendarIv.setImageDrawable(icon);
        }
    }

    /**
     * Only one listener is held; each set call replaces it, and null turns the callback off.
     */
    private OnTankHeaderDateChangeListener dateChangeListener;

    public void setDateChangeListener(OnTankHeaderDateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    /**
     * A new picker is built on every tap, so the positive-button listener is attached once per
     * instance and callbacks do not pile up.
     */
    private void openCalendar() {

        MaterialDatePicker materialDatePicker = new BluhDatePicker().futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR).asDatePicker();

        // If the builder returns no picker, the tap does nothing.
        if (materialDatePicker != null) {

            materialDatePicker.addOnPositiveButtonClickListener(selection -> {
                // A single-date Material picker reports its selection as a Long of UTC
                // milliseconds. It is formatted with the same pattern as the initial label so the
                // label text stays in one format.
                String formattedDate = DateArsenal.parseDate((long) selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + formattedDate);
                setDateLabel(formattedDate);


                if (dateChangeListener != null) {
                    dateChangeListener.onDateChange(DateArsenal.parseDate((long) selection, "dd-MMM-yyyy"));
                }

            });

            // The view's context must be an AppCompatActivity so its support fragment manager can
            // host the picker dialog.
            materialDatePicker.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "Date_picker");

        }

    }

    /**
     * Receives the picked date as a dd-MMM-yyyy string, the same text the label shows.
     */
    public interface OnTankHeaderDateChangeListener {
        void onDateChange(String selectedDate);

    }

}
