/*
 * Drives the sign-up screen end to end under Robolectric against a stub server. signup() opens the
 * screen from the log-in screen and waits for the guest session. signUp() then walks through the
 * mobile number, the OTP read back through the server and the details form. The tests check what
 * the server holds afterwards: the linked business, owner, farm site, person and lead after a
 * success, the refusal of a number already among the leads, and the roll-back of each record a
 * failed attempt created, including a retry that fails at an earlier step.
 */
package com.telvidor.bluhatchapp.ui.signup;

import static com.telvidor.bluhatchapp.TestSupport.logIn;
import static com.telvidor.bluhatchapp.TestSupport.next;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static com.telvidor.bluhatchapp.activities.AccountSteps.confirm;
import static com.telvidor.bluhatchapp.activities.AccountSteps.otpFor;
import static com.telvidor.bluhatchapp.activities.AccountSteps.shows;
import static com.telvidor.bluhatchapp.activities.AccountSteps.tap;
import static com.telvidor.bluhatchapp.activities.AccountSteps.type;
import static com.telvidor.bluhatchapp.activities.AccountSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.TestSupport;
import com.telvidor.bluhatchapp.activities.LogInActivity;
import com.telvidor.bluhatchapp.activities.TrialActivity;
import com.telvidor.bluhatchapp.utils.KtUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** Sign up a new hatchery with an OTP to the mobile number; it lands on the trial home. */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    /**
     * Collection paths on the stub server. The leads collection is where both the duplicate-number
     * check and the roll-back counts look.
     */
    private static final String LEADS = "tradingcommunity/customerleads", BUSINESSES = "tradingcommunity/businessentity";

    /** Log-in screen → Sign up, once the guest session and the leads list are in. */
    private static SignupActivity signup() {
        LogInActivity login = (LogInActivity) start();
        tap(login, R.id.tv_signup);
        SignupActivity signup = (SignupActivity) next(login);
        SignupVm vm = new ViewModelProvider(signup).get(SignupVm.class);
        // The later server calls of the flow depend on the guest session, so every test starts
        // only after this wait.
        waitFor("the guest session", () -> vm.loginGuestLive.getValue() != null);
        return signup;
    }

    /** Mobile number, OTP, then the details form filled in and submitted. */
    private static SignupActivity signUp(StubServer s, String mobile) {
        SignupActivity signup = signup();
        type(signup, R.id.et_mobile_no, mobile);
        tap(signup, R.id.btn_submit);
        // The sent message must show before the code is read back; otpFor gets it through the stub
        // server for this number, so no code is guessed.
        shows(signup, "OTP sent to " + mobile);
        type(signup, R.id.et_otp_value, otpFor(s, mobile));
        tap(signup, R.id.btn_submit);
        // The details form becomes visible only after a verified OTP, which is why its fields are
        // filled after this check.
        shows(signup, signup.getString(R.string.otp_verified_successfully));
        assertEquals(View.VISIBLE, signup.findViewById(R.id.cl_signup_detail).getVisibility());
        type(signup, R.id.et_hatchery_name, "Sunrise Hatchery");
        type(signup, R.id.et_state, "Andhra Pradesh");
        // the entry the village drop-down offers for the state (village, state, district, taluk)
        type(signup, R.id.et_vill_mandal, KtUtils.INSTANCE.findVillages("Andhra Pradesh", KtUtils.INSTANCE.getVillages(signup)).get(2));
        type(signup, R.id.et_contact_name, "Mohan Rao");
        ((CheckBox) signup.findViewById(R.id.checkbox_terms)).setChecked(true);
        tap(signup, R.id.btn_signup);
        return signup;
    }

    @Test
    public void aNewHatcherySignsUpAndLandsOnTheTrialHome() {
        StubServer s = server();
        SignupActivity signup = signUp(s, "9876543210");

        // next gives the screen the sign-up moved to, and only a TrialActivity passes.
        Activity trial = next(signup);
        assertEquals(TrialActivity.class, trial.getClass());
        // The business is found by its name, and the owner's user record must point at that
        // business's id and carry the owner role.
        JsonObject business = s.find(BUSINESSES, Collections.singletonMap("businessName", Collections.singletonList("Sunrise Hatchery"))).get(0);
        String id = StubServer.str(business.get("id"));
        JsonObject owner = user(s, "9876543210");
        assertEquals(id, StubServer.str(owner.get("businessID")));
        assertEquals("Hatchery Owner", StubServer.str(owner.get("role")));
        assertEquals("trial", s.businessStatus(id));
        List<JsonObject> sites = s.find("tradingcommunity/farmsite", Collections.singletonMap("businessID", Collections.singletonList(id)));
        assertEquals(1, sites.size());
        // The district comes from the village entry picked at index 2 in signUp, so changing that
        // index changes this expectation.
        assertEquals("Nellore", StubServer.str(sites.get(0).getAsJsonObject("address").get("district")));
        assertEquals(id, StubServer.str(s.get("tradingcommunity/persons", owner.get("personID").getAsLong()).get("businessID")));
        // Exactly one lead for the number shows that the sign-up added its lead once.
        assertEquals(1, s.find(LEADS, Collections.singletonMap("mobileNumber", Collections.singletonList("9876543210"))).size());
        // the log-in after the sign-up keeps no password (the OTP) in either preference file
        String password = StubServer.str(owner.get("password"));
        // Both the default preferences and the userData file are searched by value, so the OTP is
        // caught under any key.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(trial).getAll().containsValue(password));
        assertFalse(trial.getSharedPreferences("userData", Context.MODE_PRIVATE).getAll().containsValue(password));

        // logged out, the owner logs in again with the number and its password (the OTP): the trial home, not a crash
        tap(trial, R.id.logout_layout);
        confirm(trial.getString(R.string.are_your_sure_to_logout));
        // logIn drives the log-in screen that logout returns to, and the owner must reach the
        // trial home again.
        assertEquals(TrialActivity.class, logIn((LogInActivity) next(trial), "9876543210", password).getClass());
    }

    @Test
    public void aMobileNumberAlreadyInTheLeadsShowsItExists() {
        StubServer s = server();
        JsonObject lead = new JsonObject();
        lead.addProperty("mobileNumber", "9876543212");
        s.insert(LEADS, lead);
        SignupActivity signup = signup();
        SignupVm vm = new ViewModelProvider(signup).get(SignupVm.class);
        // Without this wait the number check could run against a still empty leads list and let
        // the duplicate through.
        waitFor("the leads", () -> !vm.customerLeadsList.isEmpty());
        type(signup, R.id.et_mobile_no, "9876543212");
        tap(signup, R.id.btn_submit);

        shows(signup, signup.getString(R.string.mobile_number_already_exists));
        // The loginstats collection stays empty, so the refused number stops the flow before
        // anything is written there.
        assertTrue(s.all("blubay/loginstats").isEmpty());
    }

    @Test
    public void aFailedStepOfTheSignUpDeletesWhatItCreated() {
        StubServer s = server();
        JsonObject taken = new JsonObject();  // a log-in with this number exists: the last step (the user) fails
        taken.addProperty("userName", "9876543211");
        taken.addProperty("mobileNumber", "9876543211");
        s.insert("user", taken);
        // Counts taken before the attempt. The roll-back must bring all four back to them, and a
        // leftover record in any one keeps the wait from ending.
        int leads = s.all(LEADS).size(), businesses = s.all(BUSINESSES).size(),
                sites = s.all("tradingcommunity/farmsite").size(), persons = s.all("tradingcommunity/persons").size();
        SignupActivity signup = signUp(s, "9876543211");

        shows(signup, "User already exists");
        waitFor("the roll-back", () -> s.all(LEADS).size() == leads && s.all(BUSINESSES).size() == businesses
                && s.all("tradingcommunity/farmsite").size() == sites && s.all("tradingcommunity/persons").size() == persons);
        // The sign-up button is enabled again, which lets the same form be submitted once more.
        assertTrue(signup.findViewById(R.id.btn_signup).isEnabled());
    }

    @Test
    public void aRetryThatFailsAtAnEarlierStepDeletesOnlyWhatItCreated() {
        StubServer s = server();
        JsonObject taken = new JsonObject();  // the first try fails at the last step (the user) and is rolled back
        taken.addProperty("userName", "9876543213");
        taken.addProperty("mobileNumber", "9876543213");
        s.insert("user", taken);
        int leads = s.all(LEADS).size();
        SignupActivity signup = signUp(s, "9876543213");
        shows(signup, "User already exists");
        waitFor("the roll-back", () -> s.all(LEADS).size() == leads);
        JsonObject lead = new JsonObject();  // meanwhile the number gets a lead: the retry fails at its first step
        lead.addProperty("mobileNumber", "9876543213");
        s.insert(LEADS, lead);
        tap(signup, R.id.btn_signup);

        shows(signup, "Mobile number already exists");
        // Settling before counting means that a roll-back still in progress cannot slip past the
        // assertion.
        TestSupport.settle();
        // leads + 1 means the first try's roll-back left nothing behind and the retry deleted
        // nothing, the inserted lead included.
        assertEquals(leads + 1, s.all(LEADS).size());  // the new lead (on the first try's lead id) stays
    }
}
