/*
 * Declares Retrofit endpoints that send tank actions and logs to the server, each taking a
 * caller-built RequestBody that is sent as the body unchanged. Endpoints typed Single<Object> hand
 * back Gson's generic form of the reply, while the tank shift, abort and sale calls parse it into
 * BluhResponse. Instances come from BluhRestService.createActionsApi.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ActionsApi {

    @POST("/api/bh/treatmentlog/addtreatments")
    Single<Object> addTreatment(@Body RequestBody requestBody);

    @POST("/api/bh/feedlog/addfeedlogs")
    Single<Object> addFeed(@Body RequestBody requestBody);

   @POST("/api/bh/pcr/addPcr")
    Single<Object> addPcr(@Body RequestBody requestBody);

    @PUT("/api/bh/spawningdetails/updateSpawningDetails")
    Single<Object> updateSpawningDetails(@Body RequestBody requestBody);

    @PUT("/api/bh/matingdetails/updateMatingDetails")
    Single<Object> updateMatingDetails(@Body RequestBody requestBody);

    /**
     * Unlike the other paths here this one sits under /api/aqu and ends in a slash, which Retrofit
     * keeps in the final URL.
     */
    @POST("/api/aqu/readings/")
    Single<Object> addWaterQuality(@Body RequestBody requestBody);

    @POST("/api/bh/tankstatetracker/shiftTank")
    Single<BluhResponse> shiftTank(@Body RequestBody requestBody);

    @POST("/api/bh/tankstatetracker/tankAbort")
    Single<BluhResponse> abortTank(@Body RequestBody requestBody);


    @POST("/api/bh/tankstatetracker/tankSale")
    Single<BluhResponse> tankSale(@Body RequestBody requestBody);

}
