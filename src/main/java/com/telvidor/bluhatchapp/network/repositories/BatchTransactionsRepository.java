/*
 * Groups the tank-process API calls used for batch transactions: feed, treatment and observation
 * logs, water-quality readings, section categories and tank details. One lazily created instance
 * builds the API client once. Each method passes its argument to an API call and returns the
 * resulting Single or Observable, so no request is sent until a caller subscribes. Apart from the
 * fixed arguments in fetchObservationTypes, only addFeedLogs does more than forward: it first logs
 * its request body as JSON. Through BaseRepository the instance also carries a
 * CompositeDisposable.
 */
package com.telvidor.bluhatchapp.network.repositories;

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
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.TankProcessApi;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class BatchTransactionsRepository extends BaseRepository {

    private static BatchTransactionsRepository repository;
    /**
     * Created once in the private constructor; every method below shares this client.
     */
    private final TankProcessApi tankProcessApi;
    private String proMicroSampleRespnose = "[{\"tank_id\":2602,\"tank_name\":\"LR-Tank-A10\",\"process_id\":1,\"mating_batch_number\":null,\"mating_batch_alias\":null,\"rearing_batch_number\":null,\"rearing_batch_alias\":null,\"feedLogs\":[],\"treatmentLogs\":[],\"observationLogs\":[],\"waterQuality\":[]},{\"tank_id\":2603,\"tank_name\":\"LR-Tank-A11\",\"process_id\":12,\"mating_batch_number\":null,\"mating_batch_alias\":null,\"rearing_batch_number\":\"RRG-SBN21APR20221-APR01\",\"rearing_batch_alias\":null,\"feedLogs\":[],\"treatmentLogs\":[],\"observationLogs\":[],\"waterQuality\":[]},{\"tank_id\":2604,\"tank_name\":\"LR-Tank-A12\",\"process_id\":12,\"mating_batch_number\":null,\"mating_batch_alias\":null,\"rearing_batch_number\":\"RRG-SBN21APR20221-APR01\",\"rearing_batch_alias\":null,\"feedLogs\":[],\"treatmentLogs\":[],\"observationLogs\":[],\"waterQuality\":[]},{\"tank_id\":2605,\"tank_name\":\"LR-Tank-A13\",\"process_id\":12,\"mating_batch_number\":null,\"mating_batch_alias\":null,\"rearing_batch_number\":\"RRG-SBN21APR20221-APR01\",\"rearing_batch_alias\":null,\"feedLogs\":[],\"treatmentLogs\":[],\"observationLogs\":[],\"waterQuality\":[]}]";

    private BatchTransactionsRepository() {
        tankProcessApi = BluhRestService.createTankProcessApi();
    }

    /**
     * Returns the shared instance, building it on the first call. Because the constructor is
     * private, this is the only way to obtain one.
     */
    public static BatchTransactionsRepository getInstance() {
        if (repository == null) {
            repository = new BatchTransactionsRepository();
        }
        return repository;
    }

    public Single<List<TankActivityData>> fetchTankProcessList(TankProcessListRequest tankProcessListRequest) {
        return tankProcessApi.fetchTankProcessList(tankProcessListRequest);
    }

    /**
     * The feedTypes string is passed through as is, so any selection of feed types is left to the
     * API call.
     */
    public Single<List<FeedType>> fetchFeedTypes(String feedTypes) {
        return tankProcessApi.fetchFeedTypes(feedTypes);
    }

    public Single<List<FeedLog>> deleteFeedLogs(AddFeedLogsRequest addFeedLogsRequest) {
        return tankProcessApi.addFeedLogs(addFeedLogsRequest);
    }

    public Single<List<FeedLog>> addFeedLogs(AddFeedLogsRequest addFeedLogsRequest) {

        // The Gson serialization feeds only the debug log between the START and END markers. The
        // request sent afterwards is the same object.
        LogArsenal.debugLog("---------------------START Feed log request body------------------");
        LogArsenal.debugLog(new Gson().toJson(addFeedLogsRequest));
        LogArsenal.debugLog("---------------------END Feed log request body------------------");

        return tankProcessApi.addFeedLogs(addFeedLogsRequest);
    }


    /**
     * Returns an Observable rather than a Single. The id and the FeedLogRequest are both handed to
     * the API call, which uses the id to select the feed log being updated.
     */
    public Observable<FeedLog> updateFeedLogs(long id, FeedLogRequest feedLogRequest) {
        return tankProcessApi.updateFeedLogs(id, feedLogRequest);
    }

    /**
     * Takes the same request type as addFeedLogs, but returns an Observable and skips the debug
     * logging.
     */
    public Observable<List<FeedLog>> addFeedLogsNew(AddFeedLogsRequest addFeedLogsRequest) {
        return tankProcessApi.addFeedLogsNew(addFeedLogsRequest);
    }

    /**
     * This method fetches section categories for the given tanks
     */
    public Single<List<TankDetail>> fetchSectionCategory(SectionCategoryByTanksRequest sectionCategoryByTanksRequest) {
        // CommonRepository.fetchSectionCategory takes the same request type and returns the same
        // result type, but goes through the common API client instead.
        return tankProcessApi.fetchSectionCategoryByTankIds(sectionCategoryByTanksRequest);
    }

    /**
     * This method adds observations
     */
    public Single<List<ObservationLog>> addObservationLogs(AddObservationsRequest addObservationsRequest) {
        return tankProcessApi.addObservationLogs(addObservationsRequest);
    }

    /**
     * This method deletes observations
     */
    public Single<BluhResponse> deleteObservationLogs(DeleteObservationLogsRequest deleteObservationLogsRequest) {
        // Unlike addObservationLogs, which returns a list of ObservationLog, this returns a single
        // BluhResponse.
        return tankProcessApi.deleteObservationLogs(deleteObservationLogsRequest);
    }


    /**
     * This method fetches observation types
     */

    public Single<List<ObservationType>> fetchObservationTypes() {
        // Always sends the fixed arguments 0 and 1000, so every caller gets the same query. The
        // method takes no parameters to vary them.
        return tankProcessApi.fetchObservationTypes(0, 1000);
    }

    /**
     * This method adds water reading
     */
    public Single<List<WaterQualityReading>> addWaterQualityReading(AddWaterQualityReadingRequest addWaterQualityReadingRequest) {
        return tankProcessApi.addWaterQualityReading(addWaterQualityReadingRequest);
    }

    /**
     * Takes only the reading id as a string, whereas adding a reading sends a full request and
     * gets a list of WaterQualityReading back.
     */
    public Single<BluhResponse> deleteWaterQualityReading(String readingId) {
        return tankProcessApi.deleteWaterQualityReading(readingId);
    }

    public Single<List<TreatmentLog>> addTreatmentLogs(AddTreatmentsRequest addTreatmentsRequest) {
        return tankProcessApi.addTreatmentLogs(addTreatmentsRequest);
    }

    public Single<List<TreatmentLog>> deleteTreatmentLogs(AddTreatmentsRequest addTreatmentsRequest) {
        return tankProcessApi.addTreatmentLogs(addTreatmentsRequest);
    }

    /**
     * Treatment types come back typed as FeedType, the same model that fetchFeedTypes returns.
     */
    public Single<List<FeedType>> fetchTreatmentTypes(String typeNames) {
        return tankProcessApi.fetchTreatmentTypes(typeNames);
    }

    public Single<TankDetail> fetchTankDetail(Long tankId) {
        return tankProcessApi.fetchTankDetail(tankId);
    }

}
