/*
 * Limits how tall the layout can grow by replacing the height spec it is given before measuring.
 */
package com.telvidor.bluhatchapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A LinearLayout that is never taller than its maximum height (in pixels). 0, the default, means
 * no limit.
 */
public class CustomLinearLayout extends LinearLayout {

    private int maxHeight;

    public CustomLinearLayout(@NonNull Context context) {
        super(context);
    }

    public CustomLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Requests a new layout so a changed limit applies at once instead of waiting for the next
        // layout pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's spec is replaced, not narrowed. With a limit of 300, content 500 tall
        // measures 300 and content 200 tall measures 200, because AT_MOST lets it be smaller. A
        // parent that demands exactly 800 also gets at most 300.
        if (maxHeight > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
