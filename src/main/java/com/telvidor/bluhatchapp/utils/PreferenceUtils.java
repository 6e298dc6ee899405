package com.telvidor.bluhatchapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to the app's default shared preferences. initPreferenceUtils must run first
 * (App.onCreate does it). All callers share one editor, so a value put through getPrefEditor()
 * without apply() is written by the next put here.
 */
public class PreferenceUtils {

    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    /**
     * Each call binds to the given context's default preferences again and starts a new shared
     * editor.
     */
    public static void initPreferenceUtils(Context context) {
        // The application context is held, so the static field keeps no activity alive.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // A new editor drops any changes left unapplied on the old one.
        editor = sharedPreferences.edit();
    }

    public static SharedPreferences getSharedPreference() {
        return sharedPreferences;
    }

    public static SharedPreferences.Editor getPrefEditor() {
        return editor;
    }

    /**
     * Reads see a value as soon as apply() has run, before it reaches disk.
     */
    public static String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, so a process killed right after may lose the
        // value.
        editor.putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    /**
     * Removes every key of the default preferences, the stored language included.
     */
    public static void clearSharedPref() {
        // The editor applies clear() before its puts, whatever the call order, so values pending
        // on the shared editor are written back after the clear.
        editor.clear().apply();
    }
}
