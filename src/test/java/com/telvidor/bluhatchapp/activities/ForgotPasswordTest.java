/*
 * Drives the forgot-password flow screen by screen against the stub server. otpScreen() walks from
 * the log-in link to the OTP screen. One test then enters the OTP the server issued, sets a new
 * password and logs in with it; the other enters a different code and checks that nothing changed.
 */
package com.telvidor.bluhatchapp.activities;

import static com.telvidor.bluhatchapp.TestSupport.logIn;
import static com.telvidor.bluhatchapp.TestSupport.next;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static com.telvidor.bluhatchapp.activities.AccountSteps.confirm;
import static com.telvidor.bluhatchapp.activities.AccountSteps.otpFor;
import static com.telvidor.bluhatchapp.activities.AccountSteps.shows;
import static com.telvidor.bluhatchapp.activities.AccountSteps.tap;
import static com.telvidor.bluhatchapp.activities.AccountSteps.type;
import static com.telvidor.bluhatchapp.activities.AccountSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.telvidor.bluhatchapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Forgot password from the log-in screen: user name, OTP, new password, log in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /** From the log-in link to the OTP screen, the OTP sent for the owner's mobile number. */
    private static OtpValidationScreen otpScreen(StubServer s) {
        // Each later screen is reached through next(), which consumes the intent the previous
        // screen started.
        LogInActivity login = (LogInActivity) start();
        tap(login, R.id.forgotPassword);
        ForgotPassword forgot = (ForgotPassword) next(login);
        // On this screen the user name goes into the field whose id is otp.
        type(forgot, R.id.otp, "owner");
        tap(forgot, R.id.verify);
        confirm(forgot.getString(R.string.check_your_messages_for_otp_to_reset_password));
        return (OtpValidationScreen) next(forgot);
    }

    @Test
    public void theOwnerResetsTheForgottenPasswordAndLogsInWithTheNewOne() {
        StubServer s = server();
        OtpValidationScreen otp = otpScreen(s);
        // otpFor reads the OTP the server issued for the owner's mobile number, so the test never
        // hard-codes it.
        type(otp, R.id.otp, otpFor(s, "9800000001"));
        tap(otp, R.id.verify);
        confirm(otp.getString(R.string.reset_your_password));
        ResetPassword reset = (ResetPassword) next(otp);
        type(reset, R.id.new_password, "lagoon456");
        type(reset, R.id.confirm_password, "lagoon456");
        tap(reset, R.id.update);
        confirm(reset.getString(R.string.your_password_has_reset));
        LogInActivity login = (LogInActivity) next(reset);

        // Checked against the server's stored user row, not only through the UI.
        assertEquals("lagoon456", StubServer.str(user(s, "owner").get("password")));
        // Business 1 keeps its seeded status in this test, so the owner is routed to
        // TrialActivity.
        assertEquals(TrialActivity.class, logIn(login, "owner", "lagoon456").getClass());
    }

    @Test
    public void aWrongOtpShowsInvalidOtp() {
        StubServer s = server();
        OtpValidationScreen otp = otpScreen(s);
        // Picks whichever of two six-digit codes differs from the issued one, so the guess can
        // never be right by chance.
        type(otp, R.id.otp, otpFor(s, "9800000001").equals("111111") ? "222222" : "111111");
        tap(otp, R.id.verify);

        shows(otp, otp.getString(R.string.invalid_otp));
        // No screen was started after the rejected code.
        assertNull(shadowOf(otp).getNextStartedActivity());
        // The stored password is still the seeded one, so the failed check changed nothing.
        assertEquals("owner123", StubServer.str(user(s, "owner").get("password")));
    }
}
