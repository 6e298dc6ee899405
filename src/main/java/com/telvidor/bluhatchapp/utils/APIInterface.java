/*
 * Retrofit service interface for the hatchery back end, with one method per HTTP endpoint. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it. Most
 * methods return a raw ResponseBody that the caller parses itself, while a few return typed models
 * or lists built by the Retrofit converter. Several methods share one path and differ only in the
 * query parameters they send, so the server picks its filter from the parameters that are present.
 */
package com.telvidor.bluhatchapp.utils;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.MaleFemaleTankDetails;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction;
import com.telvidor.bluhatchapp.models.Dashboard.BroodNaupliResponseModel;
import com.telvidor.bluhatchapp.models.HatchModels.HatchListItemModel;
import com.telvidor.bluhatchapp.models.HatchModels.SpawningTankModel;
import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.PersonDetails;
import com.telvidor.bluhatchapp.models.Stocking.AvailableTank;
import com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash.VillagesResponse;
import com.telvidor.bluhatchapp.models.VillageNamesModelTechDash.VillagesResponseTech;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIInterface {

    /**
     * POST and PUT endpoints here take a prebuilt RequestBody, so the caller chooses the content
     * type and serialises the JSON itself.
     */
    @POST("bh/hatchingprocess/")
    Call<ResponseBody> addHatching(@Body RequestBody body);
    @POST("bh/broodnauplidetails/addBroodNaupliDetails")
    Call<ResponseBody> addBroodNaupliDetails(@Body RequestBody body);
    @PUT("bh/hatchingprocess/updateHatchingProcess")
    Call<ResponseBody> updateHatching(@Body RequestBody body);
    @PUT("bh/rearingdetails/updateRearingDetails")
    Call<ResponseBody> updateRearingDetails(@Body RequestBody body);
    /**
     * The argument is substituted into the {personId} path segment and URL-encoded by Retrofit.
     */
    @GET("tradingcommunity/persons/id/{personId}")
    Call<PersonDetails> doGetLoginPersonDetails(@Path("personId") String personId);
    /**
     * The Path annotation, not the Java parameter name, decides the placeholder, so this argument
     * fills {bussinessId}.
     */
    @GET("tradingcommunity/businessentity/id/{bussinessId}")
    Call<BussinessDetails> doGetLoginBussinessDetails(@Path("bussinessId") String personId);
    /**
     * This list fetch uses POST, so its filter travels in the request body; the response is
     * converted into a list of hatch items.
     */
    @POST("bh/hatchingprocess/sourceBatchNumber/productionUnit")
    Call<List<HatchListItemModel>> doGetAllHatching(@Body RequestBody body);
    /**
     * Looks up farm sites by business id and maps the result to VillagesResponse items.
     */
    @GET("tradingcommunity/farmsite/businessID/{bussinessId}")
    Call<List<VillagesResponse>> doGetVillageNames(@Path("bussinessId") String bussinessId);
    /**
     * Uses the same business id against the persons endpoint, with results mapped to the
     * technician village model.
     */
    @GET("tradingcommunity/persons/farmSite/business/{bussinessId}")
    Call<List<VillagesResponseTech>> doGetVillageNamesForTech(@Path("bussinessId") String bussinessId);

    //BH_Stocking
    @GET("bh/BroodNaupliDetails/")
    Call<ResponseBody> getAllSourcing(@Query("production_unit_id") int production_unit_id,
                                      @Query("farm_site_id") String farm_site_id,
                                      @Query("isActive") int isActive);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
     * base URL carries; the same holds for the /api/ endpoints below.
     */
    @GET("/mms/uommaster/")
    Call<ResponseBody> getUomList();

    /**
     * bh/tankprocess/ is also used by getRearingTanks and getSourceTanksSpawning, with a different
     * set of query parameters; int query values are sent as their decimal text.
     */
    @GET("bh/tankprocess/")
    Call<ResponseBody> getSourceTanksByProcess(@Query("source_batch_number") String source_batch_number,
                                               @Query("process_id") int process_id,
                                               @Query("state_id") int state_id,
                                               @Query("order") String order);

    /**
     * Same tankstatetracker endpoint as getReadyToUseTanks, queried by tank id instead of
     * production unit and state, and returned raw rather than as AvailableTank items.
     */
    @GET("bh/tankstatetracker/")
    Call<ResponseBody> getTankState(@Query("tank_id")int tank_id);

    //MateStocking
    @GET("bh/matingdetails/")
    Call<ResponseBody> getActiveMatingBatch(@Query("source_batch_number")String source_batch_number,
                                      @Query("status")int status,
                                      @Query("order")String order);
    //MatePage
    @GET("bh/tankstatetracker/")
    Call<List<AvailableTank>> getReadyToUseTanks(@Query("production_unit_id") int id, @Query("state_id") int statusId);

    /**
     * Shares the matingdetails endpoint with getActiveMatingBatch, filtering by tank id rather
     * than by source batch number.
     */
    @GET("bh/matingdetails/")
    Call<ResponseBody> getSourceTanksByTankId(@Query("tank_id")int tank_id,
                                         @Query("status")int status,
                                         @Query("order")String order);

    //Rearing
    @POST("bh/rearingdetails/addRearingDetails")
    Call<ResponseBody> addRearingDetails(@Body RequestBody body);

    /**
     * The batch number goes into the path, so it is URL-encoded as a path segment rather than sent
     * as a query.
     */
    @GET("bh/rearingdetails/sourceBatchNumber/{sourceBatchNumber}")
    Call<ResponseBody> getAllRearing(@Path("sourceBatchNumber")String sourceBatchNumber);

    /**
     * Adds a hatchery species filter to the tank process query used by getSourceTanksByProcess.
     */
    @GET("bh/tankprocess/")
    Call<ResponseBody> getRearingTanks(@Query("source_batch_number")String source_batch_number,
                                       @Query("process_id") int process_id,
                                       @Query("hatchery_species_id") int specId,
                                       @Query("state_id") int state_id,
                                       @Query("order") String order);

    //ADD_Transactions
    @POST("/api/mms/transactions/")
    Call<ResponseBody> addTransactions(@Body RequestBody body);
    // User Details
    @POST("/api/user/userName")
    Call<ResponseBody> getUserDetail(@Body RequestBody body);

    //Hatchery_Tanking
    @GET("bh/productionunit/productionUnitId/{productionUnitId}/sectionCategory/{sectionCategory}")
    Call<ResponseBody> getTanksBySectionCategory(@Path("productionUnitId")int productionUnitId,
                                                 @Path("sectionCategory")String sectionCategory);
    /**
     * Filters tank processes by mating batch number instead of source batch number.
     */
    @GET("bh/tankprocess/")
    Call<ResponseBody> getSourceTanksSpawning(@Query("mating_batch_number")String mating_batch_number,
                                       @Query("process_id") int process_id,
                                       @Query("state_id") int state_id,
                                       @Query("order") String order);

    /**
     * Calls the aqu service path rather than bh, keyed by tank id in the path.
     */
    @GET("aqu/customerpond/id/{tank_id}")
    Call<ResponseBody> getSectionIdByTank(@Path("tank_id")int tank_id);


    //BH_SPAWNING

    @GET("bh/spawningDetails/")
    Call<ResponseBody> getSpawningDetailsMatBatch(@Query("mating_batch_number")String mating_batch_number,
                                                  @Query("tank_id")int tank_id);

    /**
     * Same spawningDetails endpoint as getSpawningDetailsMatBatch, filtered by tank, status and
     * sort order.
     */
    @GET("bh/spawningDetails/")
    Call<ResponseBody> getSpawningDetailsByTank(@Query("tank_id")int tank_id,
                                                @Query("status")int status,
                                                @Query("order")String order);

    /**
     * Both batch numbers are sent as query parameters; the fixed path segments are literal text,
     * not placeholders.
     */
    @GET("bh/spawningDetails/sourceBatchNumber/spawningBatchNumber")
    Call<ResponseBody> getSpawningDetailsByBatchNumber(@Query("source_batch_number")String sourceBatchNumber,
                                                       @Query("spawning_batch_number")String spawningBatchNumber,
                                                       @Query("order")String order);
    // BH_REARING
    @GET("bh/stagedetails/")
    Call<ResponseBody> getTankStageDetails(@Query("rearing_id")int rearing_id);

/**
 * Transactions from this endpoint are converted straight into BhSourceTransaction lists, here and
 * in fetchDeadTransactions.
 */
@GET("bh/transactions/")
    Call<List<BhSourceTransaction>> getReturns(@Query("action_name")String action_name,
                                           @Query("reference_id")int reference_id,
                                           @Query("process_id") int process_id,
                                           @Query("order") String order);
/**
 * Parses the dashboard counts into BroodNaupliResponseModel, while the batch-scoped variant below
 * returns the raw body.
 */
@GET("bh/broodnauplidetails/animalcount/productionUnitId/{productionUnitId}")
Call<BroodNaupliResponseModel> getAnimalCountDashboard(@Path("productionUnitId")int productionUnitId);
@GET("bh/broodnauplidetails/animalcount/productionUnitId/{productionUnitId}/sourceBatchNumber/{sourceBatchNumber}")
Call<ResponseBody> getAnimalCountForDashboard(@Path("productionUnitId")int productionUnitId,
                                              @Path("sourceBatchNumber")String sourceBatchNumber);
    @GET("bh/hatchingprocess/")
    Call<List<HatchListItemModel>> getHatchingProcessByHatchBatch(@Query("hatch_batch_number")String hatch_batch_number);

    /**
     * Unlike getReturns, this filters by source batch number and sends a pageSize instead of a
     * reference id and process id.
     */
    @GET("bh/transactions/")
    Call<List<BhSourceTransaction>> fetchDeadTransactions(@Query("action_name")String action_name,
                                                          @Query("source_batch_number")String source_batch_number,
                                                          @Query("pageSize")int pageSize);
    @GET("bh/tankprocess/spawningTanks/sourceBatchNumber/{sourceBatchNumber}")
    Call<List<SpawningTankModel>> getSpawningTanks(@Path("sourceBatchNumber")String sourceBatchNumber);
@POST("bh/matingdetails/matingBatchClose")
Call<ResponseBody> closeMatingBatch(@Body RequestBody body);
    /**
     * Multipart upload with two parts: the JSON part takes its name from the Part annotation,
     * while the file part supplies its own name and filename through MultipartBody.Part, so its
     * annotation carries no name.
     */
    @Multipart
    @POST("bh/pcr/")
    Call<ResponseBody> upload(
            @Part("json") okhttp3.RequestBody json,   // "json" is the field name for the JSON object
            @Part MultipartBody.Part file
    );

}
