/*
 * MainActivity's account actions, each tested after logging in as the owner of the active
 * business. Logging out clears the stored tokens and returns to log-in. The update check opens no
 * store page and shows no download offer. The privacy link starts a browser intent. Started
 * intents are polled in a loop because other intents may come first.
 */
package com.telvidor.bluhatchapp.activities;

import static com.telvidor.bluhatchapp.TestSupport.logInActive;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.activities.AccountSteps.confirm;
import static com.telvidor.bluhatchapp.activities.AccountSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's account parts: log out, the update check, the privacy link. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loggingOutClearsTheSessionAndOpensTheLogInScreen() {
        Activity main = logInActive("owner", "owner123");
        tap(main, R.id.logout_layout);
        confirm(main.getString(R.string.are_your_sure_to_logout));

        Intent[] login = new Intent[1];
        // Skips past other started intents until one targets LogInActivity; each poll consumes
        // one.
        waitFor("the log-in screen", () -> (login[0] = shadowOf(main).getNextStartedActivity()) != null
                && LogInActivity.class.getName().equals(login[0].getComponent().getClassName()));
        assertEquals("", PreferenceUtils.getString("token", ""));
        assertEquals("", new BhUtils(main).getData("token", "tokenData"));
        assertEquals("false", new BhUtils(main).getData("registered", "userData"));
        // A fresh splash must now route to log-in, so the session is gone for later launches too.
        assertEquals(LogInActivity.class, start().getClass());
    }

    @Test
    public void theUpdateCheckWithoutAStoreChangesNothing() {
        Activity main = logInActive("owner", "owner123");
        // Nothing happens when the check finds no update, so there is no event to wait on. The
        // test instead drives the looper for a fixed second of wall-clock time.
        long end = System.currentTimeMillis() + 1000;
        waitFor("the update check to answer", () -> System.currentTimeMillis() > end);

        // Drains every intent started so far.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; )
            assertNotEquals(Intent.ACTION_VIEW, started.getAction());  // no store page opened
        assertFalse(main.isFinishing());
        String offer = main.getString(R.string.app_download_message);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            // Only a dialog that is still showing with the download message fails. Dismissed
            // dialogs, and dialogs without a message view, pass.
            assertFalse(d.isShowing() && message != null && offer.contentEquals(message.getText()));
        }
    }

    @Test
    public void thePrivacyLinkOpensThePolicyInABrowser() {
        Activity main = logInActive("owner", "owner123");
        tap(main, R.id.txt_privacy);

        Intent[] view = new Intent[1];
        // Keeps polling until a view intent appears.
        waitFor("a browser intent", () -> (view[0] = shadowOf(main).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(view[0].getAction()));  // the storage permission request may come first
        assertEquals("https://www.policyhost.example:83/BluHatch/PrivacyPolicy.html", view[0].getDataString());
    }
}
