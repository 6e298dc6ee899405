package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.request.dashboard.PerformanceRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.RunningBatchesRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.SamplingRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.UpdateSamplingRequest;
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling;
import com.telvidor.bluhatchapp.models.response.dashboard.performance.PerformanceDetails;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the hatchery dashboard: running batches, performance and samplings.
 */
public interface DashboardApi {

    /**
     * The same path as Constants.getBluHatchRunningBatches. The reply is a positional list, one
     * entry per count group, so it stays untyped.
     */
    @POST("/api/bh/broodnauplidetails/getBluHatchRunningBatches")
    Single<List<Object>> fetchRunningBatches(@Body RunningBatchesRequest runningBatchesRequest);

    /**
     * Same endpoint, body and untyped positional reply as fetchRunningBatches.
     */
    @POST("/api/bh/broodnauplidetails/getBluHatchRunningBatches")
    Single<List<Object>> checkRunningBatch(@Body RunningBatchesRequest runningBatchesRequest);

    /**
     * No file of the app names the performance path; this one sits beside the running-batches path.
     */
    @POST("/api/bh/broodnauplidetails/getBluHatchPerformance")
    Single<PerformanceDetails> fetchPerformance(@Body PerformanceRequest performanceRequest);

    /**
     * Same endpoint as fetchPerformance, with the body and the reply left raw.
     */
    @POST("/api/bh/broodnauplidetails/getBluHatchPerformance")
    Single<ResponseBody> checkPerformance(@Body RequestBody requestBody);

    /**
     * Creates a sampling. The reply is the generic BluhResponse, not a typed sampling.
     */
    @POST("/api/bh/samplings/")
    Single<BluhResponse> addSampling(@Body SamplingRequest samplingRequest);

    /**
     * The sampling to change is named by the id in the path, not by the body.
     */
    @PUT("/api/bh/samplings/id/{id}")
    Single<BluhResponse> updateSampling(@Path("id") long samplingId, @Body UpdateSamplingRequest updateSamplingRequest);

    /**
     * Samplings of one source batch, in pages: page and pageSize go as query parameters, and order
     * is passed through as given.
     */
    @GET("/api/bh/samplings/")
    Single<List<Sampling>> fetchSamplings(@Query("source_batch_number") String sourceBatchNumber, @Query("order") String order,
                                          @Query("page") int page, @Query("pageSize") int pageSize);
}
