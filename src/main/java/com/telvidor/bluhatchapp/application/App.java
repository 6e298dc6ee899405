/*
 * Application subclass that, on start, keeps the application context in a static field for
 * getAppContext and initializes PreferenceUtils and FirebaseApp. It also wraps the base context
 * through LocaleHelper before the app is attached.
 */
package com.telvidor.bluhatchapp.application;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.telvidor.bluhatchapp.utils.LocaleHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.firebase.FirebaseApp;

public class App extends MultiDexApplication {
    private static App appClass;
    private static Context context;
    public static App getInstance() {
        return appClass;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        PreferenceUtils.initPreferenceUtils(getApplicationContext());
        FirebaseApp.initializeApp(this);

    }


    public static Context getAppContext() {
        return App.context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the locale wrapping is in place before the
        // preferences and Firebase are set up.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
