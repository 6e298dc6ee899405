// Stand-in for MPAndroidChart's PieChart (library not served by Maven Central): draws its data's slices, their
// value and entry labels, the hole with its centre text, and the legend on a Canvas. It has no touch handling.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends View, whereas MPAndroidChart's PieChart is a ViewGroup through its Chart base.
 */
public class PieChart extends View {

    /** The chart's description label; this stand-in only keeps whether it is on. */
    public static class Description {
        private boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    private PieData data;
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final float[] extraOffsets = new float[4];
    private boolean usePercentValues, drawHole = true, drawCenterText = true, drawEntryLabels = true;
    private CharSequence centerText = "";
    private float minAngleForSlices, rotationAngle = 270f, phase = 1f, entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(PieData data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Removes the data; the chart then shows its no-data text. */
    public void clear() {
        setData(null);
    }

    /** Recomputes the legend entries (one per slice: its label and colour) from the data. */
    public void notifyDataSetChanged() {
        List<LegendEntry> entries = new ArrayList<>();
        if (data != null) {
            PieDataSet set = data.getDataSet();
            for (int i = 0; i < set.getEntries().size(); i++) {
                entries.add(new LegendEntry(set.getEntries().get(i).getLabel(), set.getColor(i)));
            }
        }
        legend.setEntries(entries.toArray(new LegendEntry[0]));
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Slices smaller than this angle (degrees) are drawn at it, the others shrinking to make room. */
    public void setMinAngleForSlices(float minAngle) {
        minAngleForSlices = Math.min(minAngle, 360f / 2f);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    // This stand-in has no touch handling (rotation, fling, tap highlight) and draws plain slices,
    // so these settings have nothing to act on.
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDrawRoundedSlices(boolean enabled) {
    }

    public void highlightValues(Object[] highlights) {
    }

    /** Grows the slices from nothing to full over the duration. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Where the parent leaves the size open, this stub asks for 300 dp each way;
        // MPAndroidChart's Chart asks for 50 dp.
        int size = (int) (300 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(12 * d);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        RectF area = new RectF(getPaddingLeft() + extraOffsets[0] * d, getPaddingTop() + extraOffsets[1] * d,
                getWidth() - getPaddingRight() - extraOffsets[2] * d, getHeight() - getPaddingBottom() - extraOffsets[3] * d);
        if (legend.isEnabled()) drawLegend(canvas, area, d);

        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry e : entries) total += Math.abs(e.getValue());
        float[] angles = sliceAngles(entries, total);
        float radius = Math.min(area.width(), area.height()) / 2f;
        float cx = area.centerX(), cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = (float) Math.toDegrees(set.getSliceSpace() * d / Math.max(radius, 1f));

        float start = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = angles[i] * phase;
            paint.setColor(set.getColor(i));
            if (sweep > gap) canvas.drawArc(oval, start + gap / 2f, sweep - gap, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * 0.55f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * 0.5f, paint);
        }

        // value (and entry label) of each slice, at its middle angle
        textPaint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = drawHole ? radius * 0.75f : radius * 0.65f;
        start = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = angles[i] * phase;
            double mid = Math.toRadians(start + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * labelRadius, y = cy + (float) Math.sin(mid) * labelRadius;
            float value = usePercentValues && total != 0 ? e.getValue() / total * 100f : e.getValue();
            textPaint.setColor(data.getValueTextColor());
            textPaint.setTextSize(data.getValueTextSize() * d);
            canvas.drawText(data.getValueFormatter().getPieLabel(value, e), x, y, textPaint);
            if (drawEntryLabels && e.getLabel() != null) {
                y += textPaint.getTextSize();
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(entryLabelTextSize * d);
                canvas.drawText(e.getLabel(), x, y, textPaint);
            }
            start += sweep;
        }

        if (drawHole && drawCenterText && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(12 * d);
            textPaint.setTextAlign(Paint.Align.LEFT);
            int width = (int) Math.max(radius, 1f);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /** Each slice's angle; slices under minAngleForSlices get it, taken from the larger ones in proportion. */
    private float[] sliceAngles(List<PieEntry> entries, float total) {
        int n = entries.size();
        float[] angles = new float[n];
        float missing = 0, spare = 0;
        for (int i = 0; i < n; i++) {
            angles[i] = total == 0 ? 0 : Math.abs(entries.get(i).getValue()) / total * 360f;
            if (angles[i] < minAngleForSlices) missing += minAngleForSlices - angles[i];
            else spare += angles[i] - minAngleForSlices;
        }
        if (missing > 0 && spare > 0 && minAngleForSlices * n <= 360f) {
            for (int i = 0; i < n; i++) {
                angles[i] = angles[i] < minAngleForSlices ? minAngleForSlices
                        : angles[i] - missing * (angles[i] - minAngleForSlices) / spare;
            }
        }
        return angles;
    }

    /** Draws the legend rows (colour square and label) at the top or bottom and takes their room from area. */
    private void drawLegend(Canvas canvas, RectF area, float d) {
        LegendEntry[] entries = legend.getEntries();
        float[] spacing = legend.getSpacing();
        textPaint.setTextSize(11 * d);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = 8 * d, rowHeight = textPaint.getTextSize() + spacing[1] * d + 2 * d;
        List<List<LegendEntry>> rows = new ArrayList<>();
        float x = Float.MAX_VALUE, maxWidth = area.width() - 2 * spacing[2] * d;
        for (LegendEntry e : entries) {
            float w = form + 4 * d + textPaint.measureText(e.label == null ? "" : e.label) + spacing[0] * d;
            boolean newRow = legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || rows.isEmpty() || (legend.isWordWrapEnabled() && x + w > maxWidth);
            if (newRow) {
                rows.add(new ArrayList<>());
                x = 0;
            }
            rows.get(rows.size() - 1).add(e);
            x += w;
        }
        float height = rows.size() * rowHeight + spacing[3] * d;
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float y = top ? area.top + spacing[3] * d : area.bottom - height + spacing[3] * d;
        for (List<LegendEntry> row : rows) {
            // Every row starts at the left edge and every label is drawn black, whatever the
            // legend's horizontal alignment or text colour; MPAndroidChart's legend renderer
            // honours both.
            x = area.left + spacing[2] * d;
            for (LegendEntry e : row) {
                paint.setColor(e.formColor);
                canvas.drawRect(x, y + (rowHeight - form) / 2f, x + form, y + (rowHeight + form) / 2f, paint);
                x += form + 4 * d;
                textPaint.setColor(Color.BLACK);
                String label = e.label == null ? "" : e.label;
                canvas.drawText(label, x, y + rowHeight / 2f + textPaint.getTextSize() / 3f, textPaint);
                x += textPaint.measureText(label) + spacing[0] * d;
            }
            y += rowHeight;
        }
        if (!legend.isDrawInsideEnabled()) {
            if (top) area.top += height;
            else area.bottom -= height;
        }
    }
}
