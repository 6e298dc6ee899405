/*
 * Forwards dashboard requests to the dashboard API: running batches, performance figures and
 * sampling records. getInstance lazily shares one instance. The constructor and the static field
 * are both public, though, so other instances can be created and the shared one can be replaced
 * from outside. Each method returns the API's Single unsubscribed.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.request.dashboard.PerformanceRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.RunningBatchesRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.SamplingRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.UpdateSamplingRequest;
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling;
import com.telvidor.bluhatchapp.models.response.dashboard.performance.PerformanceDetails;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.DashboardApi;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class DashboardRepository {

    public static DashboardRepository repository;
    private final DashboardApi dashboardApi;

    public DashboardRepository() {
        dashboardApi = BluhRestService.createDashboardApi();
    }

    public static DashboardRepository getInstance() {
        if (repository == null) {
            repository = new DashboardRepository();
        }
        return repository;
    }

    /**
     * Both running-batch calls take the same request type and return an untyped list of Object.
     */
    public Single<List<Object>> fetchRunningBatches(RunningBatchesRequest runningBatchesRequest){
        return dashboardApi.fetchRunningBatches(runningBatchesRequest);
    }

    public Single<List<Object>> checkRunningBatch(RunningBatchesRequest runningBatchesRequest){
        return dashboardApi.checkRunningBatch(runningBatchesRequest);
    }

    public Single<PerformanceDetails> fetchPerformance(PerformanceRequest performanceRequest){
        return dashboardApi.fetchPerformance(performanceRequest);
    }

    /**
     * Takes a prebuilt RequestBody and returns a raw ResponseBody, unlike fetchPerformance, which
     * sends a typed request and gets PerformanceDetails back.
     */
    public Single<ResponseBody> checkPerformance(RequestBody performanceRequest){

        return dashboardApi.checkPerformance(performanceRequest);
    }

    public Single<BluhResponse> addSampling(SamplingRequest samplingRequest){
        return dashboardApi.addSampling(samplingRequest);
    }

    public Single<BluhResponse> updateSampling(long samplingId, UpdateSamplingRequest updateSamplingRequest){
        return dashboardApi.updateSampling(samplingId,updateSamplingRequest);
    }

    public Single<List<Sampling>> fetchSamplings(String sourceBatchNumber){
        // The fixed arguments "new", 0 and 40 are added after the batch number, so every caller
        // sends the same query shape.
        return dashboardApi.fetchSamplings(sourceBatchNumber,"new",0,40);
    }

}
