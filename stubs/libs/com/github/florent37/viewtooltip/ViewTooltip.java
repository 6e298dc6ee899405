// Stand-in for florent37's ViewTooltip (library not served by Maven Central): shows a view in a rounded
// bubble beside a target view, on top of the activity's content (added to its decor view), and hides it on a
// tap or after the auto-hide delay.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ViewTooltip {

    public enum Position { LEFT, RIGHT, TOP, BOTTOM }

    private final Activity activity;
    private final View target;
    private View content;
    private Position position = Position.BOTTOM;
    private boolean autoHide = true;
    private long duration = 4000L;
    private int corner = 30;
    private final int[] padding = {30, 20, 30, 20};
    private FrameLayout bubble;

    private ViewTooltip(Activity activity, View target) {
        this.activity = activity;
        this.target = target;
    }

    public static ViewTooltip on(Activity activity, View target) {
        return new ViewTooltip(activity, target);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    /** Corner radius in px. */
    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    /** Padding in px around the content. */
    public ViewTooltip padding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        return this;
    }

    public ViewTooltip customView(View view) {
        content = view;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    /** Adds the bubble to the decor view, placed beside the target once it has been laid out. */
    public ViewTooltip show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        bubble = new FrameLayout(activity);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setStroke(1, Color.LTGRAY);
        background.setCornerRadius(corner);
        // The bubble gets no arrow toward the target, whereas the library's tooltip draws one.
        bubble.setBackground(background);
        bubble.setElevation(8f);
        bubble.setPadding(padding[0], padding[1], padding[2], padding[3]);
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
            bubble.addView(content);
        }
        bubble.setOnClickListener(v -> close());
        bubble.setVisibility(View.INVISIBLE);
        decor.addView(bubble, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bubble.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        if (autoHide) bubble.postDelayed(this::close, duration);
        return this;
    }

    private void place() {
        if (bubble == null) return;
        int[] t = new int[2], d = new int[2];
        target.getLocationInWindow(t);
        ((View) bubble.getParent()).getLocationInWindow(d);
        float x = t[0] - d[0], y = t[1] - d[1];
        int w = bubble.getWidth(), h = bubble.getHeight();
        switch (position) {
            case LEFT: x -= w; y += (target.getHeight() - h) / 2f; break;
            case RIGHT: x += target.getWidth(); y += (target.getHeight() - h) / 2f; break;
            case TOP: y -= h; x += (target.getWidth() - w) / 2f; break;
            default: y += target.getHeight(); x += (target.getWidth() - w) / 2f; break;
        }
        bubble.setTranslationX(Math.max(0, x));
        bubble.setTranslationY(Math.max(0, y));
        bubble.setVisibility(View.VISIBLE);
    }

    /** Hides the tip (removes the bubble from the decor view). */
    public void close() {
        // This removes the bubble at once, whereas the library fades it out by default.
        if (bubble != null && bubble.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubble.getParent()).removeView(bubble);
        }
        bubble = null;
    }
}
