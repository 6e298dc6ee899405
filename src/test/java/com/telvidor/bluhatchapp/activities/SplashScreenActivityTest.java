package com.telvidor.bluhatchapp.activities;

import static com.telvidor.bluhatchapp.TestSupport.logIn;
import static com.telvidor.bluhatchapp.TestSupport.logInActive;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static org.junit.Assert.assertEquals;

import com.telvidor.bluhatchapp.ui.NewRoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the splash routes by what the last log-in stored. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void aUserWhoIsNotRegisteredGoesToLogIn() {
        server();
        assertEquals(LogInActivity.class, start().getClass());
    }

    @Test
    public void aRegisteredOwnerOfAnActiveBusinessGoesToMain() {
        assertEquals(MainActivity.class, logInActive("owner", "owner123").getClass());
        assertEquals(MainActivity.class, start().getClass());
    }

    @Test
    public void anAccountantOfAnActiveBusinessGoesToNewRole() {
        assertEquals(NewRoleActivity.class, logInActive("accountant", "acc123").getClass());
        assertEquals(NewRoleActivity.class, start().getClass());
    }

    @Test
    public void aTrialBusinessGoesToTrial() {
        server();
        assertEquals(TrialActivity.class, logIn((LogInActivity) start(), "owner", "owner123").getClass());
        assertEquals(TrialActivity.class, start().getClass());
    }

    @Test
    public void aUserWhoMustResetThePasswordGoesToResetPasswordFirst() {
        assertEquals(ResetPassword.class, logInActive("newtech", "welcome1").getClass());
        assertEquals(ResetPassword.class, start().getClass());
    }
}
