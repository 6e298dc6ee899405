package com.telvidor.bluhatchapp.ui.mtl.reports.spendAnalysis;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Formats pie slice labels as a number with two decimals followed by " %", for example 12.5f
 * becomes "12.50 %".
 */
public class CustomPercentFormatter extends ValueFormatter {
    private PieChart pieChart;

    public DecimalFormat mFormat;

    public CustomPercentFormatter() {
        mFormat = new DecimalFormat("###,###,##0.00");
    }

    public CustomPercentFormatter(PieChart pieChart) {
        this();
        this.pieChart = pieChart;
    }

    /** Called when a value (from labels inside the chart) is formatted
     * before being drawn. For performance reasons, avoid excessive calculations
     * and memory allocations inside this method.
     *
     * @param value float to be formatted
     * @return formatted string label
     */
    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }

    /**
     * Both branches return the same text, so the label never depends on the chart's percent mode
     * or on the entry.
     */
    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            // Converted to percent
            return getFormattedValue(value);
        } else {
            return getFormattedValue(value);
        }
    }
}
