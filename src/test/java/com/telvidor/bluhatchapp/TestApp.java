package com.telvidor.bluhatchapp;

import com.telvidor.bluhatchapp.application.App;

/**
 * The app as the tests run it (robolectric.properties names it): Robolectric calls onTerminate as each test ends,
 * before it resets the main looper, and TestSupport lets the test's requests and answers finish there.
 */
public class TestApp extends App {
    @Override
    public void onTerminate() {
        TestSupport.settle();
        ShadowSnackbarManager.held.clear();
        super.onTerminate();
    }
}
