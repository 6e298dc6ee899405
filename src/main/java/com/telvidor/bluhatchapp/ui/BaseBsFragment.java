/*
 * Sets up every bottom sheet to open at full height and skip the half-open state. onCreateDialog
 * sets the keyboard resize option if the subclass asks for it, and attaches a show listener. When
 * the dialog appears, that listener stretches the sheet container, registers the callback that
 * calls onExpanded, and forces the expanded state. onCreateView returns the subclass's binding
 * root, and onViewCreated then hands that view to setupUi.
 */
package com.telvidor.bluhatchapp.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's bottom sheets. The sheet shows the binding from currentViewBinding, opens
 * fully expanded (over the whole screen unless isFullScreenDialog says otherwise) and calls
 * setupUi once its view exists. Subscriptions added to compositeDisposable end with the sheet.
 */
public abstract class BaseBsFragment extends BottomSheetDialogFragment {

    /**
     * Cleared in onDestroy, not in onDestroyView, so subscriptions live as long as the fragment.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Called from onCreateView each time a view is needed; the root of the returned binding is
     * used as the sheet's content.
     */
    protected abstract ViewBinding currentViewBinding();

    /**
     * Receives the view returned from onCreateView, after it has been created.
     */
    public abstract void setupUi(View view);

    /**
     * True makes the sheet container MATCH_PARENT tall when shown; false keeps the height of its
     * content.
     */
    protected boolean isFullScreenDialog() {
        return true;
    }

    /**
     * True keeps the sheet above the soft keyboard by resizing the window.
     */
    protected boolean setOnTopOfKeyboard() {
        return false;
    }

    /**
     * Called each time the sheet reaches the expanded state.
     */
    public void onExpanded() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog, which is what
        // gives access to getBehavior().
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The window can be null, and then the resize mode is not set.
        if (setOnTopOfKeyboard() && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // This runs once the dialog is on screen, when the fragment view is already inside the
        // sheet container that holds the bottom sheet behavior.
        dialog.setOnShowListener(shownDialog -> {
            View view = getView();
            // The parent of the fragment view is the sheet container; its height, not the
            // content's, decides how far the sheet extends.
            if (isFullScreenDialog() && view != null && view.getParent() instanceof View) {
                View sheet = (View) view.getParent();
                sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                sheet.requestLayout();
            }
            BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        onExpanded();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
            // Without the collapsed state, dragging the sheet down dismisses it instead of leaving
            // it at peek height.
            behavior.setSkipCollapsed(true);
            // The callback is registered above before this call, so reaching the expanded state
            // here can already trigger onExpanded.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each call asks the subclass for a binding; its root is the sheet's view.
        return currentViewBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per created view, after super has finished.
        setupUi(view);
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so pending Rx results do not reach a sheet that is being
        // destroyed.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
