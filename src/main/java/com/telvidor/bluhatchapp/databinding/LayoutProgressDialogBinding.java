/*
 * Binds the two child views of layout_progress_dialog, a ProgressBar and a TextView, under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which finds indeterminateBar
 * and then progress_bar_message. The first one missing is named in a NullPointerException, so a
 * returned binding has no null fields.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvidor.bluhatchapp.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar indeterminateBar;

    @NonNull
    public final TextView progressBarMessage;

    private LayoutProgressDialogBinding(@NonNull final LinearLayout rootView,
            @NonNull final ProgressBar indeterminateBar, @NonNull final TextView progressBarMessage) {
        this.rootView = rootView;
        this.indeterminateBar = indeterminateBar;
        this.progressBarMessage = progressBarMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView rather than by the inflater.
     */
    @NonNull
    public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from this block skips the return and reaches the throw, with id set to the
        // lookup that failed.
        missingId: {
            id = R.id.indeterminateBar;
            ProgressBar indeterminateBar = ViewBindings.findChildViewById(rootView, id);
            if (indeterminateBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_message;
            TextView progressBarMessage = ViewBindings.findChildViewById(rootView, id);
            if (progressBarMessage == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new LayoutProgressDialogBinding((LinearLayout) rootView, indeterminateBar,
                    progressBarMessage);
        }
        // The id is converted to its resource name only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
