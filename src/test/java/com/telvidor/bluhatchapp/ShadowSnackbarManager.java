package com.telvidor.bluhatchapp;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Material's SnackbarManager holds a queued snackbar only weakly: a garbage collection while the snackbar before it
 * slides out loses it, and its message never shows. The tests hold each snackbar shown until the test ends.
 */
@Implements(className = ShadowSnackbarManager.MANAGER, isInAndroidSdk = false)
public class ShadowSnackbarManager {
    static final String MANAGER = "com.google.android.material.snackbar.SnackbarManager";
    static final List<Object> held = new ArrayList<>();

    @RealObject
    private Object realManager;

    @Implementation
    protected void show(int duration, @ClassName(MANAGER + "$Callback") Object callback) throws ClassNotFoundException {
        held.add(callback);
        Class<?> type = Class.forName(MANAGER + "$Callback", false, realManager.getClass().getClassLoader());
        Shadow.directlyOn(realManager, MANAGER, "show", ClassParameter.from(int.class, duration), ClassParameter.from(type, callback));
    }
}
