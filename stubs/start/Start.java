// The start: does the host's part. Under Robolectric, it starts the stand-in back end (stubs/server), lets
// App create SplashScreenActivity, lets its 3.5 s pass and prints the screen now showing with its visible
// texts; given -Duser=... -Dpassword=..., it types them into the log-in screen, taps log in and prints the
// next screen. Run: mvn -Pstart test [-Duser=owner -Dpassword=owner123]
package com.telvidor.bluhatchapp;

import android.app.Activity;

import com.telvidor.bluhatchapp.activities.LogInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        TestSupport.server();
        Activity screen = TestSupport.start();
        print(screen);
        String user = System.getProperty("user", ""), password = System.getProperty("password", "");
        if (!user.isEmpty() && screen instanceof LogInActivity) {
            print(TestSupport.logIn((LogInActivity) screen, user, password));
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : TestSupport.visibleTexts(screen)) System.out.println("   " + text);
    }
}
