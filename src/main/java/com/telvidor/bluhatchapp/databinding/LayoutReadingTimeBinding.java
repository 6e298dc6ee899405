/*
 * Binds layout_reading_time, whose LinearLayoutCompat root holds an image view, a text view and a
 * view of unspecified type. bind looks them up in the order iv_delete_log, txt_time_label,
 * view_indicator. The first one absent stops the lookups and becomes a NullPointerException naming
 * its id; otherwise all three, plus the cast root, go to the private constructor.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutReadingTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivDeleteLog;

    @NonNull
    public final MaterialTextView txtTimeLabel;

    /**
     * Declared as plain View, so whatever widget class carries this id in the layout is accepted
     * without a cast failure.
     */
    @NonNull
    public final View viewIndicator;

    private LayoutReadingTimeBinding(@NonNull final LinearLayoutCompat rootView,
            @NonNull final AppCompatImageView ivDeleteLog, @NonNull final MaterialTextView txtTimeLabel,
            @NonNull final View viewIndicator) {
        this.rootView = rootView;
        this.ivDeleteLog = ivDeleteLog;
        this.txtTimeLabel = txtTimeLabel;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReadingTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent itself when asked; parent must
     * be non-null in that case.
     */
    @NonNull
    public static LayoutReadingTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_reading_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReadingTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break leaves the block early, skipping the return, and id then holds the id whose
        // lookup returned null.
        missingId: {
            id = R.id.iv_delete_log;
            AppCompatImageView ivDeleteLog = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteLog == null) {
                break missingId;
            }

            id = R.id.txt_time_label;
            MaterialTextView txtTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeLabel == null) {
                break missingId;
            }

            id = R.id.view_indicator;
            View viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            // The root is cast without a check, so binding a tree whose root is not a
            // LinearLayoutCompat throws ClassCastException.
            return new LayoutReadingTimeBinding((LinearLayoutCompat) rootView, ivDeleteLog,
                    txtTimeLabel, viewIndicator);
        }
        // The message carries the full resource name from getResourceName rather than the numeric
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
