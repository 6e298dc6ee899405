/*
 * Drives the log-in screen end to end with Robolectric through TestSupport: server() resets the
 * stub server's data and ends earlier tests' screens, start passes the splash, and logIn types,
 * taps and launches the next screen. The tests that reach a home screen use logInActive, which
 * first marks business 1 active. The checks read the stored preferences, the activity started
 * next, the screen's texts and the stub server's answer to the stored token.
 */
package com.telvidor.bluhatchapp.activities;

import static com.telvidor.bluhatchapp.TestSupport.logIn;
import static com.telvidor.bluhatchapp.TestSupport.logInActive;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static com.telvidor.bluhatchapp.activities.AccountSteps.shows;
import static com.telvidor.bluhatchapp.activities.AccountSteps.tap;
import static com.telvidor.bluhatchapp.activities.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

/** Log in with a user name and password. */
@RunWith(RobolectricTestRunner.class)
public class LogInActivityTest {

    @Test
    public void theOwnerOfAnActiveBusinessReachesMainAndTheTokensAreStored() throws Exception {
        // logInActive marks the business active and returns the screen launched after log-in.
        Activity home = logInActive("owner", "owner123");

        assertEquals(MainActivity.class, home.getClass());
        String token = PreferenceUtils.getString("token", "");
        // The token in the default preferences must equal the copy BhUtils keeps under
        // "tokenData".
        assertEquals(token, new BhUtils(home).getData("token", "tokenData"));
        assertFalse(PreferenceUtils.getString("refreshToken", "").isEmpty());
        assertEquals("Hatchery Owner", PreferenceUtils.getString("user_type", ""));
        // the stored token opens the stand-in's session
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("bluhatch.server") + "/api/tradingcommunity/persons/id/1").openConnection();
        c.setRequestProperty("token", token);
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void theLogInKeepsNoPasswordInThePreferences() {
        Activity home = logInActive("owner", "owner123");

        // Scans every stored value of both preference files for the password string; only the user
        // name is expected in "userData".
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getAll().containsValue("owner123"));
        assertFalse(home.getSharedPreferences("userData", Context.MODE_PRIVATE).getAll().containsValue("owner123"));
        assertEquals("owner", new BhUtils(home).getData("Username", "userData"));
    }

    @Test
    public void anEmptyUserNameShowsItsMessageWithoutCallingTheServer() {
        // start does not reset the stub server, so server() is called first to get fresh data.
        server();
        LogInActivity login = (LogInActivity) start();
        type(login, R.id.password, "owner123");
        tap(login, R.id.login);

        shows(login, login.getString(R.string.please_enter_user_name_or_mobile_number));
        // The button is disabled only while a request runs, so still enabled means no request was
        // sent.
        assertTrue(login.findViewById(R.id.login).isEnabled());  // it is disabled while a request runs
        assertNull(shadowOf(login).getNextStartedActivity());
        // An empty "registered" value means no log-in result was stored.
        assertEquals("", new BhUtils(login).getData("registered", "userData"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        server();
        LogInActivity login = (LogInActivity) start();
        type(login, R.id.userName, "owner");
        type(login, R.id.password, "wrong");
        tap(login, R.id.login);

        shows(login, "Invalid username or password");
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theLogInStoresTheLoggedInPersonForTheNextScreen() {
        logInActive("owner", "owner123");

        LoginPersonResponse person = new Gson().fromJson(PreferenceUtils.getString("loginPersonDetails", null), LoginPersonResponse.class);
        // Reads the JSON the log-in stored; a missing entry yields null and fails the comparison.
        assertEquals("Ravi", person == null ? null : person.getFirstName());
    }

    @Test
    public void theOwnerOfAFishBusinessReachesTheTrialHomeOnFishCulture() {
        // Sets culture category 2 on business 1 before log-in; logInActive is not used, so the
        // business status stays as seeded.
        server().get("tradingcommunity/businessentity", 1).addProperty("cultureCategoryID", 2);
        Activity home = logIn((LogInActivity) start(), "owner", "owner123");

        assertEquals(TrialActivity.class, home.getClass());
        assertEquals("Fish Culture", ((TextView) home.findViewById(R.id.et_culture)).getText().toString());
    }
}
