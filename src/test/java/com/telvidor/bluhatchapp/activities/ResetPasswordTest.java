/*
 * A user flagged for a password reset is routed from log-in to ResetPassword. Matching passwords
 * there lead to an OTP request, and the OTP screen completes the change. Mismatched passwords are
 * rejected by the app before any request is sent.
 */
package com.telvidor.bluhatchapp.activities;

import static com.telvidor.bluhatchapp.TestSupport.logIn;
import static com.telvidor.bluhatchapp.TestSupport.next;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.activities.AccountSteps.confirm;
import static com.telvidor.bluhatchapp.activities.AccountSteps.otpFor;
import static com.telvidor.bluhatchapp.activities.AccountSteps.tap;
import static com.telvidor.bluhatchapp.activities.AccountSteps.type;
import static com.telvidor.bluhatchapp.activities.AccountSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvidor.bluhatchapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A user whose password must be reset sets a new one on the first log-in, through an OTP. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void aNewUserSetsAPasswordThroughAnOtpAndLogsInWithIt() {
        StubServer s = server();
        // Logging in with the seeded password routes straight to ResetPassword; the cast fails if
        // that routing changes.
        ResetPassword reset = (ResetPassword) logIn((LogInActivity) start(), "newtech", "welcome1");
        type(reset, R.id.new_password, "reef789");
        type(reset, R.id.confirm_password, "reef789");
        tap(reset, R.id.update);
        confirm(reset.getString(R.string.check_your_messages_for_otp_to_reset_password));
        OtpValidationScreen otp = (OtpValidationScreen) next(reset);
        // Uses the OTP the server issued for this user's mobile number.
        type(otp, R.id.otp, otpFor(s, "9800000007"));
        tap(otp, R.id.verify);
        confirm(otp.getString(R.string.password_updated));
        next(otp);  // the log-in screen starts twice: from the log-out, then from the OTP screen itself
        LogInActivity login = (LogInActivity) next(otp);

        assertEquals("reef789", StubServer.str(user(s, "newtech").get("password")));
        // The stored flag must be set, so the next log-in gets past the reset screen to
        // TrialActivity.
        assertTrue(user(s, "newtech").get("isPasswordRested").getAsBoolean());
        assertEquals(TrialActivity.class, logIn(login, "newtech", "reef789").getClass());
    }

    @Test
    public void mismatchedPasswordsShowPasswordsDoNotMatch() {
        StubServer s = server();
        ResetPassword reset = (ResetPassword) logIn((LogInActivity) start(), "newtech", "welcome1");
        type(reset, R.id.new_password, "reef789");
        type(reset, R.id.confirm_password, "reef780");
        tap(reset, R.id.update);

        String message = reset.getString(R.string.passwords_do_not_match);
        // The mismatch is reported in a toast, so the test polls the latest toast text.
        waitFor(message, () -> message.equals(ShadowToast.getTextOfLatestToast()));
        // Checks the server's collection directly rather than going through the app.
        assertTrue(s.all("blubay/loginstats").isEmpty());  // no OTP was asked for
    }
}
