/*
 * Subclasses AppCompatSpinner without changing its behaviour; each constructor only passes its
 * arguments to the matching superclass constructor.
 */
package com.telvidor.bluhatchapp.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The app's spinner type in layouts; it behaves as an AppCompatSpinner.
 */
public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor with the view's XML attributes.
     */
    public CustomSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
