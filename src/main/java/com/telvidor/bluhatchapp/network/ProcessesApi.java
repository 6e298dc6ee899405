/*
 * Declares the Retrofit calls for hatchery process records: mating, spawning, tank and rearing
 * stages, stocking, hatching, brood sourcing, feed and treatment item lookups, and source
 * transactions. Each method only describes an HTTP request. The RxJava adapter sends the request
 * when the returned Single or Observable is subscribed, and sends it again on each new
 * subscription. Several GET paths are shared by methods that send different query keys and decode
 * into different models, so the method chosen fixes both the filter and the expected JSON shape.
 * The interface holds no state.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.MatingBatchDetails;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.MaleFemaleTankDetails;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.MatingSourceTransactions;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.ProcessDetailsListItem;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.AddBroodSourceBatchesResponse;
import com.telvidor.bluhatchapp.models.HatchModels.HatchListItemModel;
import com.telvidor.bluhatchapp.models.LRStockingModels.BroodNaupliDetails;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.Rearing.PCRDetails;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.Rearing.Stages;
import com.telvidor.bluhatchapp.models.Spawning.SpawningListItem;
import com.telvidor.bluhatchapp.models.Spawning.SpawningSourceTankDetails;
import com.telvidor.bluhatchapp.models.Treatments.TreatmentConversion;
import com.telvidor.bluhatchapp.models.request.hatching.HatchListRequest;
import com.telvidor.bluhatchapp.models.request.sourcing.BroodLineRequest;
import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.ObservationType;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BroodLine;
import com.telvidor.bluhatchapp.models.response.hatching.HatchingResponse;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreederDetails;
import com.telvidor.bluhatchapp.models.response.stocking.AddStockingResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProcessesApi {
    /**
     * Fetches mating records filtered by source batch. The int status is always sent, while
     * Retrofit drops a null batch number or order from the URL.
     */
    @GET("/api/bh/matingdetails/")
    Single<List<MatingBatchDetails>> fetchActiveMatingBatch(@Query("source_batch_number") String batchNumber,
                                                            @Query("status") int status, @Query("order") String order);

    /**
     * Uses the same mating endpoint, but keyed by batch_number and paged. page and pageSize are
     * sent as given, so the caller tracks which page comes next.
     */
    @GET("/api/bh/matingdetails/")
    Single<List<ProcessDetailsListItem>> fetchMatingList(@Query("batch_number") String number, @Query("status") int status
            , @Query("order") String order, @Query("page") int page, @Query("pageSize") int pageSize);
    /**
     * A third view of the mating endpoint, filtered by tank and decoded as source transactions
     * rather than batch details or list items.
     */
    @GET("/api/bh/matingdetails/")
    Single<List<MatingSourceTransactions>> fetchSourceTanksByTankId(@Query("tank_id") int tank_id, @Query("status") int status
            , @Query("order") String order);

    @GET("/api/bh/spawningDetails/")
    Single<List<MatingSourceTransactions>> fetchAllSpawningTanksBySourceTankId(@Query("tank_id") int tank_id, @Query("status") int status
            , @Query("order") String order);

    @GET("/api/bh/spawningDetails/")
    Single<List<ProcessDetailsListItem>> fetchSpawningList(@Query("mating_batch_number") String number, @Query("status") int status
            , @Query("order") String order, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Fetches unpaged spawning records for one mating batch within one tank. The tank id is an
     * int, so it is always in the query.
     */
    @GET("/api/bh/spawningDetails/")
    Single<List<SpawningListItem>> fetchSpawningDetailsByMatingBatch(@Query("mating_batch_number") String mating_batch_number
            , @Query("tank_id") int tank_id);

    /**
     * Looks up male and female tanks through the tank process endpoint. Every filter except the
     * two Strings is a primitive int and is always present in the query.
     */
    @GET("/api/bh/tankprocess/")
    Single<List<MaleFemaleTankDetails>> fetchMaleFemaleTanks(@Query("source_batch_number") String batch_number,
                                                             @Query("hatchery_species_id") int hatcherySpeciesId, @Query("process_id") int processId,
                                                             @Query("state_id") int stateId, @Query("order") String order);

    /**
     * Uses the same tank process endpoint, but the three ids are boxed Longs, so passing null
     * drops that filter instead of sending a value. Process and species ids come in the opposite
     * order to fetchMaleFemaleTanks.
     */
    @GET("/api/bh/tankprocess/")
    Single<List<RearingTankDetails>> fetchRearingTanks(@Query("source_batch_number") String batch_number,
                                                       @Query("process_id") Long processId, @Query("hatchery_species_id") Long hatcherySpeciesId,
                                                       @Query("state_id") Long stateId, @Query("order") String order);

    /**
     * Spawning source tanks are selected by mating_batch_number rather than source_batch_number on
     * the tank process endpoint.
     */
    @GET("/api/bh/tankprocess/")
    Single<List<SpawningSourceTankDetails>> fetchSpawningSourceTanks(@Query("mating_batch_number") String batch_number
            , @Query("process_id") int processId, @Query("state_id") int stateId, @Query("order") String order);

    @GET("/api/bh/observationtype/")
    Single<List<ObservationType>> fetchObservationTypes();

    @GET("/api/bh/pcr/")
    Single<List<PCRDetails>> fetchPCRDetailsResponse(@Query("plr_tank") int plrTank
    );
    @GET("/api/bh/stages/")
    Single<List<Stages>> fetchStages(@Query("process_id") int process_id);

    @GET("/api/bh/stagedetails/")
    Single<List<StageDetails>> fetchTankStageDetails(@Query("rearing_id") int rearingId);

    /**
     * Returns a paged stocking list. This method and fetchStockingListNew send an identical
     * request and differ only in the RxJava type returned.
     */
    @GET("/api/bh/stockingDetails/")
    Single<List<StockingListModel>> fetchStockingList(@Query("source_batch_number") String number, @Query("status") int status
            , @Query("order") String order, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Observable form of fetchStockingList. For one call it emits the single parsed list and then
     * completes.
     */
    @GET("/api/bh/stockingDetails/")
    Observable<List<StockingListModel>> fetchStockingListNew(@Query("source_batch_number") String number, @Query("status") int status
            , @Query("order") String order, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Posts to the same path as addStockingDetails but decodes the reply as a list of
     * BroodNaupliDetails. The RequestBody goes out unchanged, so the caller sets its content and
     * media type.
     */
    @POST("/api/bh/stockingdetails/addStockingDetails")
    Single<List<BroodNaupliDetails>> fetchAddStockingResponse(
            @Body RequestBody req
    );

    /**
     * Shares its PUT path with updateStockingDetails; only the decoded response type, here
     * BluhResponse, differs.
     */
    @PUT("/api/bh/stockingdetails/updateStockingDetails")
    Single<BluhResponse> fetchUpdateStockingResponse(@Body RequestBody req);

    /**
     * The headers are fixed on this call. Unlike the RequestBody methods, whose bytes go out
     * as-is, the SourceRequest body is serialized by the converter Retrofit was built with.
     */
    @Headers({
            "Accept: */*",
            "Content-Type: application/json"
    })
    @POST("/api/bh/broodnauplidetails/addBroodNaupliDetails")
    Single<BroodNaupliDetails> addBroodNauplii(@Body SourceRequest req);

    /**
     * Sends several lists of source requests in one call, serialized as a JSON array of arrays.
     */
    @Headers({
            "Accept: */*",
            "Content-Type: application/json"
    })
    @POST("/api/bh/broodnauplidetails/addBroodSourceBatches")
    Single<AddBroodSourceBatchesResponse> addBroodSourceBatches(@Body List<List<SourceRequest>> listBroods);

    @GET("/api/bh/broodbreeders/")
    Single<List<BroodBreeder>> fetchBreeders();

    @GET("/api/bh/broodlines/")
    Single<List<BroodBreederDetails>> fetchBroodLinesById(@Query("breeder_id") int breederId);

    /**
     * The id fills the {id} path segment and so selects the record to replace; the body carries
     * the new values.
     */
    @Headers({
            "Accept: */*",
            "Content-Type: application/json"
    })
    @PUT("/api/bh/broodnauplidetails/id/{id}")
    Single<BluhResponse> updateBroodNauplii(@Path("id") int id, @Body SourceRequest req);

    /**
     * Creation shares the /api/bh/broodlines/ path with fetchBroodLinesById; only the HTTP method
     * tells the two apart.
     */
    @POST("/api/bh/broodlines/")
    Single<BroodLine> addNewBroodLine(@Body BroodLineRequest req);

    /**
     * The mating, rearing, stocking and hatching add and update calls take a prebuilt RequestBody,
     * so the caller serializes the payload and chooses its media type.
     */
    @POST("/api/bh/matingdetails/addMatingDetails")
    Single<BluhResponse> addMatingDetails(@Body RequestBody req);

    @PUT("/api/bh/matingdetails/updateMatingDetails")
    Single<BluhResponse> updateMatingDetails(@Body RequestBody req);

    /**
     * Spawning add and update parse a successful reply into BluhError. A non-2xx status instead
     * reaches onError as an HttpException, without being parsed.
     */
    @POST("/api/bh/spawningdetails/addSpawning")
    Single<BluhError> addSpawningDetails(@Body RequestBody req);

    @PUT("/api/bh/spawningdetails/updateSpawningDetails")
    Single<BluhError> updateSpawningDetails(@Body RequestBody req);

    @POST("/api/bh/rearingdetails/addRearingDetails")
    Single<BluhResponse> addRearingDetails(@Body RequestBody req);

    @PUT("/api/bh/rearingdetails/updateRearingDetails")
    Single<BluhResponse> updateRearingDetails(@Body RequestBody req);

    @POST("/api/bh/stockingdetails/addStockingDetails")
    Single<AddStockingResponse> addStockingDetails(@Body RequestBody req);

    @PUT("/api/bh/stockingdetails/updateStockingDetails")
    Single<AddStockingResponse> updateStockingDetails(@Body RequestBody req);
    /**
     * The business id is the only variable segment. This method and fetchTreatmentTypes use the
     * same item master route and differ only in the fixed itemTypeId segment and the model each
     * list is decoded into.
     */
    @GET("/api/mms/itemmaster/feedtype/businessId/{curBusinessId}/itemTypeId/1/cultureCategoryId/-1/isBH/1")
    Single<List<FeedType>> fetchFeedTypes(@Path("curBusinessId") String curBusinessId);

    @GET("/api/mms/itemmaster/feedtype/businessId/{curBusinessId}/itemTypeId/2/cultureCategoryId/-1/isBH/1")
    Single<List<TreatmentConversion>> fetchTreatmentTypes(@Path("curBusinessId") String curBusinessId);

    @POST("/api/bh/hatchingprocess/")
    Single<HatchingResponse> addHatchingDetails(@Body RequestBody req);

    /**
     * A POST used as a query: the filter travels in the JSON body, and the words in the path are
     * fixed text, not placeholders.
     */
    @POST("/api/bh/hatchingprocess/sourceBatchNumber/productionUnit")
    Single<List<HatchListItemModel>> fetchHatchList(@Body HatchListRequest listRequest);
    /**
     * Returns paged hatching records for one source batch as an Observable that emits one list per
     * call.
     */
    @GET("/api/bh/hatchingprocess/")
    Observable<List<HatchListItemModel>> fetchHatchingProcessBySourceBatch(@Query("source_batch_number") String sourceBatchNumber,
                                                                        @Query("page") int page, @Query("pageSize") int pageSize);

    @PUT("/api/bh/hatchingprocess/updateHatchingProcess")
    Single<HatchingResponse> updateHatching(@Body RequestBody req);

    @POST("/api/bh/matingdetails/matingBatchClose")
    Single<BluhResponse> closeMatingBatch(@Body RequestBody requestBody);

    /**
     * Every parameter is a reference type, so any of them may be null and is then left out of the
     * query, which widens the search.
     */
    @GET("/api/bh/transactions/")
    Single<List<BhSourceTransaction>> fetchReturns(@Query("action_name") String actionName,@Query("reference_id") Long referenceId,
                                                   @Query("process_id") Long processId,@Query("order") String order);
}
