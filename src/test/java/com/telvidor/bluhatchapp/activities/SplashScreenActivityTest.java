/*
 * Splash routing from the stored log-in. Each test logs in through the UI but does not launch the
 * home that log-in chose; a fresh start() must then land on that same screen. Business status on
 * the server decides between Main and Trial, and the user decides NewRole or ResetPassword. The
 * last test checks that leaving the splash early cancels its navigation.
 */
package com.telvidor.bluhatchapp.activities;

import static com.telvidor.bluhatchapp.TestSupport.launch;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.activities.AccountSteps.tap;
import static com.telvidor.bluhatchapp.activities.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.ui.NewRoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The splash routes by what the last log-in stored. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /** Logs in from the start and waits until the log-in screen opens the given home (not launched here). */
    private static void loggedIn(String user, String password, Class<? extends Activity> home) {
        LogInActivity login = (LogInActivity) start();
        type(login, R.id.userName, user);
        type(login, R.id.password, password);
        tap(login, R.id.login);
        Intent[] started = new Intent[1];
        // Only the started intent is checked. The home is never launched, so its requests never
        // run, and what the log-in stored is all the next start() sees.
        waitFor(home.getSimpleName(), () -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        // Compared by class name, because the intent carries only the component.
        assertEquals(home.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void aUserWhoIsNotRegisteredGoesToLogIn() {
        // A freshly reset server with no log-in yet stored.
        server();
        assertEquals(LogInActivity.class, start().getClass());
    }

    @Test
    public void aRegisteredOwnerOfAnActiveBusinessGoesToMain() {
        server().setBusinessStatus(1, "active");
        loggedIn("owner", "owner123", MainActivity.class);
        // start() launches a second splash in the same test, and it reads what the log-in just
        // stored.
        assertEquals(MainActivity.class, start().getClass());
    }

    @Test
    public void anAccountantOfAnActiveBusinessGoesToNewRole() {
        server().setBusinessStatus(1, "active");
        loggedIn("accountant", "acc123", NewRoleActivity.class);
        assertEquals(NewRoleActivity.class, start().getClass());
    }

    @Test
    public void aTrialBusinessGoesToTrial() {
        server();
        loggedIn("owner", "owner123", TrialActivity.class);
        // Without setBusinessStatus the seeded business is not active, so the owner gets the trial
        // home.
        assertEquals(TrialActivity.class, start().getClass());
    }

    @Test
    public void aUserWhoMustResetThePasswordGoesToResetPasswordFirst() {
        server().setBusinessStatus(1, "active");
        loggedIn("newtech", "welcome1", ResetPassword.class);
        // The reset flag routes the user to ResetPassword even though the business is active.
        assertEquals(ResetPassword.class, start().getClass());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayOpensNoScreen() {
        server();
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class);
        // launch() also records this controller; its later teardown tolerates the steps this test
        // takes.
        SplashScreenActivity splash = launch(controller);
        splash.onBackPressed();
        // The full teardown runs before the delay has passed.
        controller.pause().stop().destroy();
        // Moves the clock past 3.5 s, which would fire the splash's delayed navigation if it were
        // not cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
