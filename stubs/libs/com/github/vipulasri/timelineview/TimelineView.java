// Stand-in for vipulasri's TimelineView (library not served by Maven Central): a vertical timeline cell that
// draws its marker in the middle and the line above it (start line) and below it (end line); the first row
// has no start line, the last no end line, a lone row neither.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private Drawable marker;
    private boolean drawStartLine = true, drawEndLine = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public TimelineView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no timeline XML attributes and sets no default marker, so getMarker stays
     * null until setMarker; the library reads its styled attributes.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
    }

    /** The line type of the row at position in a list of totalSize rows, for initLine. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLYONE;
        if (position == 0) return START;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    public void initLine(int viewType) {
        drawStartLine = viewType != START && viewType != ONLYONE;
        drawEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public Drawable getMarker() {
        return marker;
    }

    private int markerSize() {
        return (int) (20 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = markerSize();
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(markerSize(), Math.min(getWidth(), getHeight()));
        int cx = getWidth() / 2, cy = getHeight() / 2;
        int top = cy - size / 2, bottom = top + size;
        if (drawStartLine) canvas.drawLine(cx, 0, cx, top, linePaint);
        if (drawEndLine) canvas.drawLine(cx, bottom, cx, getHeight(), linePaint);
        if (marker != null) {
            marker.setBounds(cx - size / 2, top, cx + size / 2, bottom);
            marker.draw(canvas);
        } else {
            canvas.drawCircle(cx, cy, size / 2f, linePaint);
        }
    }
}
