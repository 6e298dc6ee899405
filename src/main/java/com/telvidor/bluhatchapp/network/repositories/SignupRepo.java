package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.constants.FormType;
import com.telvidor.bluhatchapp.models.Signup.AddUser;
import com.telvidor.bluhatchapp.models.Signup.CustomerLeadRequest;
import com.telvidor.bluhatchapp.models.Signup.GuestLoginRequest;
import com.telvidor.bluhatchapp.models.Signup.GuestLoginResponse;
import com.telvidor.bluhatchapp.models.Signup.SendOTPRequest;
import com.telvidor.bluhatchapp.models.Signup.VerifyOTPResponse;
import com.telvidor.bluhatchapp.models.Signup.VillageCoordinates;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads;
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.SignupApi;

import io.reactivex.Single;

import java.util.List;

/**
 * Signup data access over SignupApi: the guest session a signup runs under, OTP, the new user,
 * customer leads, clean-up deletes and the village geocoding.
 */
public class SignupRepo {

    /**
     * The login the signup screen opens its session with, before the user has one.
     */
    private static final String GUEST_USERNAME = "guest";
    private static final String GUEST_PASSWORD = "guest";
    /**
     * Sent with the guest login to name the app the session is for.
     */
    private static final String APP_NAME = "bluhatch";
    /**
     * Placeholder, like the storage tokens in SignupApi: a real key must be filled in.
     */
    private static final String GEOCODING_API_KEY = "YOUR_GEOCODING_API_KEY";

    private static SignupRepo repository;

    private final SignupApi signupApi;

    /**
     * Creates the repository on the first call and shares it afterwards.
     */
    public static SignupRepo getInstance() {
        if (repository == null) {
            repository = new SignupRepo();
        }
        return repository;
    }

    private SignupRepo() {
        signupApi = BluhRestService.createSignupApi();
    }

    public Single<GuestLoginResponse> loginGuest() {
        // Builds a new request on every call from the fixed guest values.
        return signupApi.loginGuest(new GuestLoginRequest(GUEST_USERNAME, GUEST_PASSWORD, APP_NAME));
    }

    public Single<BluhError> sendOTP(SendOTPRequest sendOTPRequest) {
        return signupApi.sendOtp(sendOTPRequest);
    }

    public Single<List<VerifyOTPResponse>> verifyOTP(String mobileNumber, int otp) {
        // FormType.SIGNUP ties the OTP check to the signup flow.
        return signupApi.verifyOtp(mobileNumber, otp, FormType.SIGNUP);
    }

    public Single<Object> addUser(AddUser addUser) {
        return signupApi.addUser(addUser);
    }

    /**
     * The reply is a list of leads, not a single record.
     */
    public Single<List<CustomerLeads>> addCustomerLead(CustomerLeadRequest customerLeadRequest) {
        return signupApi.addCustomerLead(customerLeadRequest);
    }

    /**
     * First page of at most 5000 leads, enough to check a mobile number against all of them.
     */
    public Single<List<CustomerLeads>> fetchCustomerLeads() {
        return signupApi.fetchCustomerLeads(0, 5000);
    }

    /**
     * The person, business, lead and farm site deletes each take one record's id and reply with a
     * BluhError body.
     */
    public Single<BluhError> deletePerson(String personId) {
        return signupApi.deletePerson(personId);
    }

    public Single<BluhError> deleteBusiness(String businessId) {
        return signupApi.deleteBusiness(businessId);
    }

    public Single<BluhError> deleteCustomerLead(String customerLeadId) {
        return signupApi.deleteCustomerLead(customerLeadId);
    }

    public Single<BluhError> deleteFarmSite(String farmSiteId) {
        return signupApi.deleteFarmsite(farmSiteId);
    }

    public Single<VillageCoordinates> getCoordinates(String village) {
        // Every lookup sends the same fixed key along with the village name.
        return signupApi.getCoordinates(village, GEOCODING_API_KEY);
    }
}
