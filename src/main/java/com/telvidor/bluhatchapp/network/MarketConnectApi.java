package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.request.seedAvailability.AddSeedAvailabilityRequest;
import com.telvidor.bluhatchapp.models.response.Species;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads;
import com.telvidor.bluhatchapp.models.response.seedAvailability.SeedDetails;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This Interface is used to consist of Endpoints related to MarketConnect Module
 */
public interface MarketConnectApi {

    /**
     * This Methods returns a List of Seed Details.
     *
     * @param businessId businessId
     * @param pageSize   pageSize
     * @return List<SeedDetails>
     */
    @GET("/api/bh/seedavailability/")
    Single<List<SeedDetails>> fetchSeedAvailability(@Query("business_id") String businessId, @Query("pageSize") int pageSize);

    /**
     * This Methods returns a List of Species.
     *
     * @return List<Species>
     */
    @GET("/api/aqu/speciestype/")
    Single<List<Species>> fetchSpecies();

    /**
     * This Methods returns BluhResponse.
     *
     * @return Single<BluhResponse>
     */
    @POST("/api/bh/seedavailability/")
    Single<BluhResponse> addSeedAvailability(@Body AddSeedAvailabilityRequest addSeedAvailabilityRequest);

    /**
     * Updates the record with this id using the same request body as addSeedAvailability.
     */
    @PUT("/api/bh/seedavailability/id/{id}")
    Single<BluhResponse> updateSeedAvailability(@Path("id") int id, @Body AddSeedAvailabilityRequest addSeedAvailabilityRequest);

    /**
     * Both arguments are sent as repeated event parameters, so the server receives two event
     * values.
     */
    @GET("/api/tradingcommunity/customerLeads/")
    Single<List<CustomerLeads>> fetchCustomerLeads(@Query("event") String firstEvent, @Query("event") String secondEvent, @Query("page") int page, @Query("pageSize") int pageSize);
}
