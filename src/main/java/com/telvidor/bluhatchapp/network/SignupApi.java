/*
 * Declares the Retrofit endpoints used during sign-up and lead management: creating users, loading
 * village and state lists, geocoding an address, sending and checking OTPs, guest login, and
 * listing, adding or removing customer leads, persons, businesses and farm sites. Most paths are
 * resolved against the base URL. The village, state and geocoding calls give full URLs, so they
 * reach outside hosts directly. Each call is an RxJava Single and runs when subscribed.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.Signup.AddUser;
import com.telvidor.bluhatchapp.models.Signup.CustomerLeadRequest;
import com.telvidor.bluhatchapp.models.Signup.GuestLoginRequest;
import com.telvidor.bluhatchapp.models.Signup.GuestLoginResponse;
import com.telvidor.bluhatchapp.models.Signup.SendOTPRequest;
import com.telvidor.bluhatchapp.models.Signup.State;
import com.telvidor.bluhatchapp.models.Signup.VerifyOTPResponse;
import com.telvidor.bluhatchapp.models.Signup.VillageCoordinates;
import com.telvidor.bluhatchapp.models.Signup.VillageDetail;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SignupApi {

    /**
     * The reply is typed as Object, so callers get whatever the converter makes of the JSON, not a
     * model class.
     */
    @POST("/api/user/")
    Single<Object> addUser(@Body AddUser addUser);

    /**
     * A full URL in the annotation overrides the base URL, so this reads a static JSON list from
     * Firebase Storage.
     */
    @GET("https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/villages.json?alt=media&token=VILLAGES_FILE_TOKEN")
    Single<List<VillageDetail>> fetchVillageDetail();

    @GET("https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/states.json?alt=media&token=STATES_FILE_TOKEN")
    Single<List<State>> fetchStates();

    /**
     * This calls the Google Geocoding API with the address text and an API key passed on each
     * call, not fixed in the path.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Single<VillageCoordinates> getCoordinates(@Query("address") String address, @Query("key") String key);

    @POST("/api/user/sendOTP")
    Single<BluhError> sendOtp(@Body SendOTPRequest sendOTPRequest);

    /**
     * OTP checking is a GET, so the mobile number, the OTP and the event name all go in the query
     * string.
     */
    @GET("/api/blubay/loginstats/")
    Single<List<VerifyOTPResponse>> verifyOtp(@Query("mobileNumber") String mobileNumber, @Query("otp") int otp, @Query("event") String event);

    @POST("/api/session/login")
    Single<GuestLoginResponse> loginGuest(@Body GuestLoginRequest guestLoginRequest);

    @GET("/api/tradingcommunity/customerLeads/")
    Single<List<CustomerLeads>> fetchCustomerLeads(@Query("page") int page ,@Query("pageSize") int pageSize);

    @POST("/api/tradingcommunity/customerLeads/")
    Single<List<CustomerLeads>> addCustomerLead(@Body CustomerLeadRequest customerLeadRequest);

    /**
     * Customer leads, persons and businesses are removed with DELETE, using a String id in the
     * path.
     */
    @DELETE("/api/tradingcommunity/customerLeads/id/{id}")
    Single<BluhError> deleteCustomerLead(@Path("id") String customerLeadId);

    @DELETE("/api/tradingcommunity/persons/id/{id}")
    Single<BluhError> deletePerson(@Path("id") String personId);

    @DELETE("/api/tradingcommunity/businessentity/id/{id}")
    Single<BluhError> deleteBusiness(@Path("id") String businessId);

    @POST("/api/tradingcommunity/farmsite/id/{id}")
    Single<BluhError> deleteFarmsite(@Path("id") String farmsiteId);

}
