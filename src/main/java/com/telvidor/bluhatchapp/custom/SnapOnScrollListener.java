/*
 * Turns RecyclerView scroll callbacks into calls to an OnSnapPositionChangeListener, passing the
 * adapter position of the view the SnapHelper would snap to. The chosen Behavior decides whether a
 * check runs on every scroll step or only when scrolling reaches the idle state. A check reports a
 * position only when it differs from the last one reported.
 */
package com.telvidor.bluhatchapp.custom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Reports the snapped position of a RecyclerView when it changes, either while scrolling or only
 * once the scroll comes to rest.
 */
public class SnapOnScrollListener extends RecyclerView.OnScrollListener {

    public enum Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private final SnapHelper snapHelper;
    private final Behavior behavior;
    private final OnSnapPositionChangeListener onSnapPositionChangeListener;
    /**
     * Last position reported. Starting at NO_POSITION makes the first position found count as a
     * change.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapOnScrollListener(SnapHelper snapHelper, Behavior behavior, OnSnapPositionChangeListener onSnapPositionChangeListener) {
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.onSnapPositionChangeListener = onSnapPositionChangeListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView);
        }
    }

    /**
     * Returns without reporting, and leaves snapPosition unchanged, while there is no layout
     * manager or nothing to snap to. Example: a swipe from item 2 to item 3 reports 3 once,
     * however many later scroll steps still find 3.
     */
    private void maybeNotifySnapPositionChange(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        if (position != snapPosition) {
            // The listener runs before snapPosition is stored, so if it throws, the same position
            // is reported again on the next check.
            onSnapPositionChangeListener.onSnapPositionChange(position);
            snapPosition = position;
        }
    }
}
