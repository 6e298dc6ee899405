package com.telvidor.bluhatchapp.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the language chosen for the business (a language code such as "vi") and applies it to a
 * base context. Until a language is stored, contexts are returned unchanged.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    private final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    /**
     * Reads the preferences directly, since this runs from attachBaseContext before
     * PreferenceUtils is set up.
     */
    public static Context onAttach(Context context) {
        // This is the same default preferences file PreferenceUtils uses, so its clearSharedPref
        // also drops the language.
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, null);
        return language == null ? context : setLocale(context, language);
    }

    /**
     * Stores the language and makes it the default locale; screens created afterwards use it. A
     * null language (a country with no mapped language) changes nothing.
     */
    public void setLanguage(String language) {
        if (language == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        setLocale(context, language);
    }

    private static Context setLocale(Context context, String language) {
        // The locale has a language only, no country: "vi" gives a locale with no region.
        Locale locale = new Locale(language);
        // Setting the default changes number and date formatting across the whole process, not
        // just resources.
        Locale.setDefault(locale);
        // The configuration is copied so the given context keeps its own. Only the returned
        // context carries the locale, and setLanguage drops it.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
