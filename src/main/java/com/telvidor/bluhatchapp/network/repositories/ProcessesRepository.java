/*
 * One lazily created instance holds the ProcessesApi from BluhRestService and passes each process
 * call through to it. Every method returns the API's Single or Observable untouched, so no request
 * is sent until a caller subscribes, and any failure reaches that subscriber. A few methods fill
 * in arguments themselves: the rearing process id for stages, and the fixed 0 and 1000 page
 * arguments for hatchings. The API reference is the only state kept.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.AddBroodSourceBatchesResponse;
import com.telvidor.bluhatchapp.models.HatchModels.HatchListItemModel;
import com.telvidor.bluhatchapp.models.LRStockingModels.BroodNaupliDetails;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.Rearing.PCRDetails;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.Rearing.Stages;
import com.telvidor.bluhatchapp.models.Treatments.TreatmentConversion;
import com.telvidor.bluhatchapp.models.request.rearing.FetchRearingTanksRequest;
import com.telvidor.bluhatchapp.models.request.rearing.FetchReturnsRequest;
import com.telvidor.bluhatchapp.models.request.sourcing.BroodLineRequest;
import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest;
import com.telvidor.bluhatchapp.models.request.stocking.FetchStockingListRequest;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.ObservationType;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BroodLine;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreederDetails;
import com.telvidor.bluhatchapp.models.response.stocking.AddStockingResponse;
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.ProcessesApi;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Process data access (sourcing, stocking, rearing, hatching) over ProcessesApi; the request
 * objects are unpacked into the API's query parameters.
 */
public class ProcessesRepository {

    /**
     * Rearing process id, used where stages are looked up without a process.
     */
    private static final int REARING_PROCESS_ID = 12;

    /**
     * Shared instance, created by the first getInstance call and reused after that.
     */
    private static ProcessesRepository repository;

    private final ProcessesApi processesApi;

    /**
     * The constructor is private, so every caller goes through here; the first call builds the API
     * client and later calls return that same object.
     */
    public static ProcessesRepository getInstance() {
        if (repository == null) {
            repository = new ProcessesRepository();
        }
        return repository;
    }

    /**
     * The API client is built once here, so every call made through this repository shares it.
     */
    private ProcessesRepository() {
        processesApi = BluhRestService.createProcessesApi();
    }

    public Single<BroodNaupliDetails> addBroodNauplii(SourceRequest sourceRequest) {
        return processesApi.addBroodNauplii(sourceRequest);
    }

    /**
     * The whole nested list is sent in one call; how the source requests are grouped into inner
     * lists is left to the caller.
     */
    public Single<AddBroodSourceBatchesResponse> addBroodSourceBatches(List<List<SourceRequest>> sourceRequests) {
        return processesApi.addBroodSourceBatches(sourceRequests);
    }

    /**
     * id names the brood nauplii row to change, while sourceRequest carries the new values.
     */
    public Single<BluhResponse> updateBroodNauplii(int id, SourceRequest sourceRequest) {
        return processesApi.updateBroodNauplii(id, sourceRequest);
    }

    public Single<List<BroodBreeder>> fetchBroodBreeders() {
        return processesApi.fetchBreeders();
    }

    /**
     * breederId selects which breeder's brood lines come back.
     */
    public Single<List<BroodBreederDetails>> fetchBroodLines(int breederId) {
        return processesApi.fetchBroodLinesById(breederId);
    }

    public Single<BroodLine> addNewBroodLine(BroodLineRequest broodLineRequest) {
        return processesApi.addNewBroodLine(broodLineRequest);
    }

    /**
     * The body arrives already encoded, so its content type and fields are set by the caller.
     */
    public Single<AddStockingResponse> addStocking(RequestBody requestBody) {
        return processesApi.addStockingDetails(requestBody);
    }

    /**
     * The update path carries no id; the stocking row to change is named inside the body.
     */
    public Single<AddStockingResponse> updateStocking(int id, RequestBody requestBody) {
        return processesApi.updateStockingDetails(requestBody);
    }

    public Single<List<StockingListModel>> fetchStockingList(FetchStockingListRequest request) {
        // The five getters feed the API positionally in this order: batch number, status, order,
        // offset, limit. A field added to the request reaches the server only if it is also passed
        // here.
        return processesApi.fetchStockingList(request.getSourceBatchNumber(), request.getStatus(),
                request.getOrder(), request.getOffset(), request.getLimit());
    }

    /**
     * Takes the same arguments as fetchStockingList but returns the API's Observable form instead
     * of a Single.
     */
    public Observable<List<StockingListModel>> fetchStockingListNew(FetchStockingListRequest request) {
        return processesApi.fetchStockingListNew(request.getSourceBatchNumber(), request.getStatus(),
                request.getOrder(), request.getOffset(), request.getLimit());
    }

    /**
     * The raw body is passed as is, the same way addStocking passes its body.
     */
    public Single<BluhResponse> addRearingDetails(RequestBody requestBody) {
        return processesApi.addRearingDetails(requestBody);
    }

    /**
     * Stocking at the nauplii stage starts a rearing batch through the same add endpoint.
     */
    public Single<BluhResponse> addRearingForNaupliiStage(RequestBody requestBody) {
        return processesApi.addRearingDetails(requestBody);
    }

    public Single<BluhResponse> updateRearingDetails(RequestBody requestBody) {
        return processesApi.updateRearingDetails(requestBody);
    }

    public Single<List<RearingTankDetails>> fetchRearingTanks(FetchRearingTanksRequest request) {
        // Batch number, process id, species id, state id and sort order are passed positionally
        // from the request's getters.
        return processesApi.fetchRearingTanks(request.getSourceBatchNumber(), request.getProcessId(),
                request.getHatcherySpeciesId(), request.getStateId(), request.getOrder());
    }

    /**
     * rearingId names one rearing row, and the reply lists that row's tank stages.
     */
    public Single<List<StageDetails>> fetchRearingTankStageDetails(int rearingId) {
        return processesApi.fetchTankStageDetails(rearingId);
    }

    public Single<List<PCRDetails>> fetchPCRDetails(int tankId) {
        return processesApi.fetchPCRDetailsResponse(tankId);
    }

    public Single<List<BhSourceTransaction>> fetchReturnAnimals(FetchReturnsRequest request) {
        // The request's getters map onto the API's parameters in this order: action name,
        // reference id, process id, sort order.
        return processesApi.fetchReturns(request.getActionName(), request.getReferenceId(),
                request.getProcessId(), request.getOrder());
    }

    public Single<List<Stages>> fetchStages() {
        // Always asks for the stages of process 12, whichever screen calls it.
        return processesApi.fetchStages(REARING_PROCESS_ID);
    }

    /**
     * businessId limits the feed types to those of one business.
     */
    public Single<List<FeedType>> fetchFeedTypes(String businessId) {
        return processesApi.fetchFeedTypes(businessId);
    }

    /**
     * Treatment types come back as TreatmentConversion entries, limited to the given business.
     */
    public Single<List<TreatmentConversion>> fetchTreatmentTypes(String businessId) {
        return processesApi.fetchTreatmentTypes(businessId);
    }

    public Single<List<ObservationType>> fetchObservationTypes() {
        return processesApi.fetchObservationTypes();
    }

    /**
     * First page of at most 1000 hatchings of the batch.
     */
    public Observable<List<HatchListItemModel>> fetchHatchingForTotalNauplii(String sourceBatchNumber) {
        // A batch with more than 1000 hatchings is cut off here, so a nauplii total summed from
        // this list counts only the entries returned.
        return processesApi.fetchHatchingProcessBySourceBatch(sourceBatchNumber, 0, 1000);
    }
}
