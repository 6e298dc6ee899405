/*
 * Declares the Retrofit endpoints for daily tank work. These cover listing tank activities, adding
 * and deleting observation logs, loading feed, treatment and observation types, adding and editing
 * feed logs, adding treatments, reading tank and section details, and adding or deleting
 * water-quality readings. Reads mostly use path or query values. Bulk writes post one request
 * object that carries several entries and get a list back. Every call is an RxJava Single or
 * Observable that fires on subscription.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.request.SectionCategoryByTanksRequest;
import com.telvidor.bluhatchapp.models.request.TankProcessListRequest;
import com.telvidor.bluhatchapp.models.request.feed.AddFeedLogsRequest;
import com.telvidor.bluhatchapp.models.request.feed.FeedLogRequest;
import com.telvidor.bluhatchapp.models.request.observation.AddObservationsRequest;
import com.telvidor.bluhatchapp.models.request.observation.DeleteObservationLogsRequest;
import com.telvidor.bluhatchapp.models.request.treatment.AddTreatmentsRequest;
import com.telvidor.bluhatchapp.models.request.waterQuality.AddWaterQualityReadingRequest;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.ObservationLog;
import com.telvidor.bluhatchapp.models.response.ObservationType;
import com.telvidor.bluhatchapp.models.response.WaterQualityReading;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;
import com.telvidor.bluhatchapp.models.response.tankProcess.FeedLog;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.models.response.treatment.TreatmentLog;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TankProcessApi {

    /**
     * The activity list is fetched by POST so the filter can travel as a JSON body; the headers
     * are added on every call.
     */
    @Headers({
            "Accept: */*",
            "Content-Type: application/json"
    })
    @POST("/api/bh/tankprocess/activitiesList")
    Single<List<TankActivityData>> fetchTankProcessList(@Body TankProcessListRequest tankProcessListRequest);

    @POST("/api/bh/observationlogs/addobservations")
    Single<List<ObservationLog>> addObservationLogs(@Body AddObservationsRequest addObservationsRequest);

    /**
     * Deletion goes through POST with a body listing the logs, since a DELETE request here would
     * carry no body.
     */
    @POST("/api/bh/observationlogs/deleteObservationLog")
    Single<BluhResponse> deleteObservationLogs(@Body DeleteObservationLogsRequest deleteObservationLogsRequest);

    // Item type 1 lists feed items
    @GET("/api/mms/itemmaster/feedtype/businessId/{curBusinessId}/itemTypeId/1/cultureCategoryId/-1/isBH/1")
    Single<List<FeedType>> fetchFeedTypes(@Path("curBusinessId") String curBusinessId);

    // Item type 2 lists treatment items
    @GET("/api/mms/itemmaster/feedtype/businessId/{curBusinessId}/itemTypeId/2/cultureCategoryId/-1/isBH/1")
    Single<List<FeedType>> fetchTreatmentTypes(@Path("curBusinessId") String curBusinessId);

    /**
     * Same endpoint as addFeedLogsNew; this one emits the saved list once as a Single, and the
     * other returns it as an Observable.
     */
    @POST("/api/bh/feedlog/addfeedlogs")
    Single<List<FeedLog>> addFeedLogs(@Body AddFeedLogsRequest addFeedLogsRequests);

    @POST("/api/bh/feedlog/addfeedlogs")
    Observable<List<FeedLog>> addFeedLogsNew(@Body AddFeedLogsRequest addFeedLogsRequests);

    /**
     * The feed log id is a long in the path, and the reply is the single updated FeedLog.
     */
    @PUT("/api/bh/feedlog/id/{id}")
    Observable<FeedLog> updateFeedLogs(@Path("id") long feedId, @Body FeedLogRequest feedLogRequest);

    @POST("/api/bh/treatmentlog/addtreatments")
    Single<List<TreatmentLog>> addTreatmentLogs(@Body AddTreatmentsRequest addTreatmentsRequest);

    /**
     * The tank ids go in the POST body, and each returned TankDetail carries its section data.
     */
    @POST("/api/aqu/customerpond/bhTanks/sections")
    Single<List<TankDetail>> fetchSectionCategoryByTankIds(@Body SectionCategoryByTanksRequest sectionCategoryByTanksRequest);

    /**
     * The id is a boxed Long; Retrofit throws IllegalArgumentException if a path value is null, so
     * callers must pass a real id.
     */
    @GET("/api/aqu/customerpond/id/{tankId}")
    Single<TankDetail> fetchTankDetail(@Path("tankId") Long tankId);

    @GET("/api/bh/observationtype/")
    Single<List<ObservationType>> fetchObservationTypes(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * One call both adds new readings and updates existing ones, and returns the resulting
     * readings as a list.
     */
    @POST("/api/aqu/readings/addUpdateReadings")
    Single<List<WaterQualityReading>> addWaterQualityReading(@Body AddWaterQualityReadingRequest addWaterQualityReadingRequest);

    /**
     * Deletion is a POST with the reading id in the path and no body.
     */
    @POST("/api/aqu/readings/id/{readingId}")
    Single<BluhResponse> deleteWaterQualityReading(@Path("readingId") String readingId);

}
