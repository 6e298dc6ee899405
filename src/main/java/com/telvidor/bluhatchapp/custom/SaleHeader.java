/*
 * Compound header for sale screens with a title, a second header label with a value and unit, a
 * sold-count header with unit, and a date label with a calendar icon. It starts on today's date in
 * dd-MMM-yyyy form and applies XML attributes after inflation. Tapping the date or icon opens a
 * single-date picker limited to today and earlier; a confirmed day updates the label and is sent,
 * formatted the same way, to the listener. Visibility toggles let screens hide the sold unit or
 * the total-count views, and setSecondHeaderValue also picks the row orientation from screen
 * density.
 */
package com.telvidor.bluhatchapp.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textview.MaterialTextView;

public class SaleHeader extends FrameLayout {

    private MaterialTextView headerLabelTxt;
    private MaterialTextView secondHeaderLabelTxt;
    private MaterialTextView secondHeaderValue;
    private MaterialTextView soldCountHeaderTxt;
    private MaterialTextView dateLabelTxt;
    private AppCompatImageView calendarIv;

    private OnSaleHeaderDateChangeListener dateChangeListener;

    private String curDateFormat;
    private String selectedDate;

    private LinearLayoutCompat secondHeaderLinearLayout;
    private MaterialTextView secondHeaderUnit;
    private MaterialTextView soldCountUnit;


    public SaleHeader(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public SaleHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SaleHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public SaleHeader(@NonNull Context context,
                      @Nullable AttributeSet attrs,
                      int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Every constructor ends here, so all child views are bound before callers reach the setters;
     * the date label and the icon both open the same picker through openCalendar.
     */
    private void initView(Context context, AttributeSet attrs) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_sale_header, this, true);
        headerLabelTxt = view.findViewById(R.id.txt_sale_header_label);
        secondHeaderLabelTxt = view.findViewById(R.id.txt_second_header_label);
        secondHeaderValue = view.findViewById(R.id.txt_sale_second_header_label);
        secondHeaderLinearLayout = view.findViewById(R.id.ll_total_picked);
        soldCountHeaderTxt = view.findViewById(R.id.txt_sold_count_header);
        dateLabelTxt = view.findViewById(R.id.txt_mating_date_label);
        calendarIv = view.findViewById(R.id.iv_sale_calendar);
        soldCountUnit = view.findViewById(R.id.sold_count_unit);
        secondHeaderUnit = view.findViewById(R.id.second_header_unit);
        dateLabelTxt.setOnClickListener(v -> openCalendar());
        calendarIv.setOnClickListener(v -> openCalendar());

        //Getting current date with 'dd-MMM-yyyy' format
        String currentDate = DateArsenal.getTodayDate("dd-MMM-yyyy");

        // Skips the label update if the helper returns null, leaving the layout's own text.
        if (currentDate != null) {
            setDateLabel(currentDate);
        }

        // Each setter ignores null, so any attribute missing from the XML leaves the inflated
        // default; setting the second header value here also runs the density-based orientation
        // switch.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.SaleHeader,
                    0,
                    0
            );
            // styleable indices: 0 calendar icon, 1 date format, 2 header label,
            // 3 sold count header, 4 second header label, 5 second header value
            setHeaderLabel(ta.getString(R.styleable.SaleHeader_header_label));
            setSoldCountHeaderTxt(ta.getString(R.styleable.SaleHeader_header_sold_count));
            setSecondHeaderValue(ta.getString(R.styleable.SaleHeader_second_header_value));
            setSecondHeaderLabel(ta.getString(R.styleable.SaleHeader_second_header_label));
            String dateFormat = ta.getString(R.styleable.SaleHeader_date_format);
            if (!TextUtils.isEmpty(dateFormat))
                this.curDateFormat = dateFormat;

            setCalendarIcon(ta.getDrawable(R.styleable.SaleHeader_calendar_icon));
            ta.recycle();
        }
    }


    /**
     * Only the sold-count unit is toggled; GONE removes it from layout space rather than just
     * hiding it.
     */
    public void showSoldUnit(boolean show) {
        if (soldCountUnit != null) {
            soldCountUnit.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setHeaderLabel(String mLabelTxt) {
        if (headerLabelTxt != null && mLabelTxt != null) {
            headerLabelTxt.setText(mLabelTxt);
        }
    }

    public void setSecondHeaderLabel(String mLabelTxt) {
        if (secondHeaderLabelTxt != null && mLabelTxt != null) {
            secondHeaderLabelTxt.setText(mLabelTxt);
        }
    }

    public void setSoldCountHeaderTxt(String mValueTxt) {
        if (soldCountHeaderTxt != null && mValueTxt != null) {
            soldCountHeaderTxt.setText(mValueTxt);
        }
    }

    /**
     * Text is set first, and then the container orientation follows density. At 300 or xhigh (320)
     * dpi the value and label sit side by side, and at 340, 360, 400 and 420 dpi they are stacked.
     * Any other density, such as 480, keeps the orientation the layout already has. The whole
     * block is skipped for a null value.
     */
    public void setSecondHeaderValue(String value) {
        if (secondHeaderValue != null && value != null) {
            secondHeaderValue.setText(value);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int densityDpi = metrics.densityDpi;
            LogArsenal.debugLog("CheckDensity===> " + densityDpi);
            if (densityDpi == DisplayMetrics.DENSITY_300 || densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                secondHeaderLinearLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
            } else if (densityDpi == DisplayMetrics.DENSITY_340 || densityDpi == DisplayMetrics.DENSITY_360 ||
                    densityDpi == DisplayMetrics.DENSITY_400 || densityDpi == DisplayMetrics.DENSITY_420) {
                secondHeaderLinearLayout.setOrientation(LinearLayoutCompat.VERTICAL);
            }
        }
    }

    private void findDensityAndSetValue() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;

    }

    public void setDateLabel(String mDateLabel) {
        if (dateLabelTxt != null && mDateLabel != null) {
            dateLabelTxt.setText(mDateLabel);
        }
    }

    /**
     * Reads the displayed text, so it returns today's formatted date until a pick is confirmed.
     */
    public String getSelectedDate() {
        return dateLabelTxt.getText().toString();
    }

    /**
     * Returns the value view's text as is, either the last string passed to setSecondHeaderValue
     * or the layout's default.
     */
    public String getTotalCount() {
        return secondHeaderValue.getText().toString();
    }

    public void setCalendarIcon(Drawable calendarIcon) {
        if (calendarIcon != null && calendarIv != null) {
            calendarIv.setImageDrawable(calendarIcon);
        }
    }

    public void setDateChangeListener(OnSaleHeaderDateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    /**
     * Hides unit, label and value but not their container. Unlike the setters there is no null
     * check, so this relies on initView having bound all three views.
     */
    public void hideTotalCount(boolean hide) {
        secondHeaderUnit.setVisibility(hide ? GONE : VISIBLE);
        secondHeaderLabelTxt.setVisibility(hide ? GONE : VISIBLE);
        secondHeaderValue.setVisibility(hide ? GONE : VISIBLE);
    }

    private void openCalendar() {
        // No selection is set, so the picker falls back to today's date and opens there each time,
        // even after an earlier pick; futureDateAllowed(false) makes any day after today
        // unselectable.
        BluhDatePicker picker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(BluhDatePicker.InputModeChoice.CALENDAR);
        MaterialDatePicker<Long> materialDatePicker = picker.asDatePicker();
        if (materialDatePicker != null) {
            materialDatePicker.addOnPositiveButtonClickListener(selection -> {
                // The selection is a UTC millisecond value; it is formatted once for the label,
                // and the listener gets an equal string formatted again.
                String formattedDate = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + formattedDate);
                setDateLabel(formattedDate);
                if (dateChangeListener != null) {
                    dateChangeListener.onDateChange(DateArsenal.parseDate(selection, "dd-MMM-yyyy"));
                }
            });
            // Requires an AppCompatActivity context for the fragment manager; any other context
            // type makes the cast throw.
            materialDatePicker.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "Date_picker");
        }
    }

    /**
     * Called only after a confirmed pick, with the dd-MMM-yyyy text also shown in the label.
     */
    public interface OnSaleHeaderDateChangeListener {
        void onDateChange(String newDate);
    }
}
