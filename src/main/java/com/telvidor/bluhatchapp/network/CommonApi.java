/*
 * Declares the Retrofit HTTP endpoints shared across hatchery features: source batches, production
 * units, sections and tanks, trading-community businesses, persons and farm sites, units of
 * measure, and file transfer. Each method returns an RxJava Single that issues one request on
 * subscription and emits either the parsed body or an error. The POST calls yield typed models,
 * while the four update PUTs return a raw ResponseBody. Every path starts with a slash, so
 * Retrofit resolves it against the host of the base URL and drops any path the base URL holds.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.Signup.SignupPersonRequest;
import com.telvidor.bluhatchapp.models.Stocking.AvailableTank;
import com.telvidor.bluhatchapp.models.UploadResponse;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail;
import com.telvidor.bluhatchapp.models.request.SectionCategoryByTanksRequest;
import com.telvidor.bluhatchapp.models.request.common.FarmSiteRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ProductionUnitRequest;
import com.telvidor.bluhatchapp.models.request.sale.BuyerBusinessRequest;
import com.telvidor.bluhatchapp.models.request.sale.BuyerPersonRequest;
import com.telvidor.bluhatchapp.models.response.HatcheryBusiness;
import com.telvidor.bluhatchapp.models.response.UOM;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.sale.BusinessAndPersonDetail;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnitTech;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonApi {

    /**
     * The first parameter is sent as the isDealer query value.
     */
    @GET("/api/bh/broodnauplidetails/")
    Single<List<SourceBatch>> fetchBroodNaupliiDetails(@Query("isDealer") int isDealer, @Query("pageSize") int pageSize);

    @GET("/api/bh/broodnauplidetails/productionUnitId/{productionUnitId}")
    Single<List<SourceBatch>> fetchSourceBatches(@Path("productionUnitId") Long id);

    @GET("/api/bh/productionunit/")
    Single<List<ProductionUnit>> fetchProductionUnit(@Query("business_id") String businessId, @Query("pageSize") int pageSize);

    @GET("/api/tradingcommunity/persons/businessID/{businessID}")
    Single<List<BusinessAndPersonDetail>> fetchPersons(@Path("businessID") String businessID);

    @POST("/api/tradingcommunity/businessentity/")
    Single<BusinessDetail> addBuyerBusiness(@Body BuyerBusinessRequest buyerBusinessRequest);

    @PUT("/api/tradingcommunity/businessentity/id/{id}")
    Single<ResponseBody> updateBuyerBusiness(@Body BuyerBusinessRequest buyerBusinessRequest, @Path("id") String businessId);

    @POST("/api/tradingcommunity/persons/signUp")
    Single<LoginPersonResponse> addBuyerPerson(@Body BuyerPersonRequest buyerPersonRequest);

    /**
     * Posts to the same signUp endpoint as addBuyerPerson; only the request type serialized into
     * the body differs, and both share the reply type.
     */
    @POST("/api/tradingcommunity/persons/signUp")
    Single<LoginPersonResponse> addSignupPerson(@Body SignupPersonRequest signupPersonRequest);

    @PUT("/api/tradingcommunity/persons/id/{id}")
    Single<ResponseBody> updateBuyerPerson(@Body BuyerPersonRequest buyerPersonRequest, @Path("id") String personId);

    @GET("/api/bh/section/productionUnitId/{id}")
    Single<List<SectionAndShed>> fetchSections(@Path("id") int productionUnitId);

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null productionUnitId or
     * statusId is simply left off the URL. The other parameters are appended in declaration order:
     * unit 5, a null state, page 2, pageSize 20 and order "desc" give
     * ?production_unit_id=5&page=2&pageSize=20&order=desc.
     */
    @GET("/api/bh/tankstatetracker/")
    Single<List<AvailableTank>> fetchEmptyTanks(@Query("production_unit_id") Integer productionUnitId, @Query("state_id") Integer statusId, @Query("page") int pageNumber, @Query("pageSize") int divisionSize, @Query("order") String order);

    /**
     * Sends the same request as fetchEmptyTanks without paging or ordering, and null filters are
     * likewise left off the URL.
     */
    @GET("/api/bh/tankstatetracker/")
    Single<List<AvailableTank>> fetchTanks(@Query("production_unit_id") Integer productionUnitId, @Query("state_id") Integer statusId);

    @GET("/api/aqu/customerpond/id/{tank_id}")
    Single<TankDetail> fetchTankDetails(@Path("tank_id") Integer tankId);

    @PUT("/api/bh/productionunit/id/{id}")
    Single<ResponseBody> updateProductionUnit(@Body ProductionUnitRequest productionUnitRequest, @Path("id") int id);

    @POST("/api/bh/productionunit/")
    Single<ProductionUnit> addProductionUnit(@Body ProductionUnitRequest productionUnitRequest);

    @POST("/api/tradingcommunity/farmsite/")
    Single<FarmSite> addFarmSite(@Body FarmSiteRequest farmSiteRequest);

    @GET("/api/tradingcommunity/farmsite/businessID/{businessID}")
    Single<List<FarmSite>> fetchFarmSites(@Path("businessID") String businessID);

    @PUT("/api/tradingcommunity/farmsite/id/{id}")
    Single<ResponseBody> updateFarmSite(@Body FarmSiteRequest farmSiteRequest, @Path("id") String id);

    @GET("/api/bh/productionunit/farmSiteId/{siteId}")
    Single<List<ProductionUnit>> fetchProductionUnits(@Path("siteId") String siteId);

    @GET("/api/bh/technicianaccess/personId/{personId}")
    Single<List<ProductionUnitTech>> fetchProductionUnitsByPersonId(@Path("personId") String personId);

    @POST("/api/aqu/customerpond/bhTanks/sections")
    Single<List<TankDetail>> fetchSectionCategoryByTankIds(@Body SectionCategoryByTanksRequest sectionCategoryByTanksRequest);

    @GET("/api/bh/productionunit/businessEntity/farmSite")
    Single<List<HatcheryBusinessDetails>> fetchHatcheryBusinesses();

    @GET("/api/mms/uommaster/")
    Single<List<UOM>> fetchUomList();

    /**
     * The relative URL already holds fixed isDealer, pageSize and businessType values, and
     * Retrofit appends providerBusinessID after them. An id of 7 gives
     * ...&businessType=Hatchery&providerBusinessID=7, and a null argument leaves the parameter
     * off.
     */
    @GET("/api/tradingcommunity/businessentity/?isDealer=true&pageSize=1000&businessType=Hatchery")
    Single<List<HatcheryBusiness>> fetchBusinesses(@Query("providerBusinessID") String providerBusinessID);

    /**
     * Sends the same GET as fetchUomList and returns the same type.
     */
    @GET("/api/mms/uommaster/")
    Single<List<UOM>> fetchUoms();

    @GET("/api/tradingcommunity/businessentity/productionLine")
    Single<List<HatcheryBusinessDetails>> fetchHatcheryBusinessById(@Query("hatcheryId") String hatcheryId);

    /**
     * The file travels as the raw RequestBody of a PUT and carries its own media type. The
     * directory parameter is marked encoded, so Retrofit inserts it without percent-encoding and
     * the caller must pass a value that is already URL-safe; fileName and fileType are encoded
     * normally.
     */
    @PUT("/api/bh/uploadFile")
    Single<UploadResponse> uploadFile(@Query(value = "directory", encoded = true) String directory, @Query("fileName") String fileName, @Query("fileType") String fileType, @Body RequestBody file);

    /**
     * The file value is also inserted unencoded, so callers must encode it first; the outcome
     * comes back as a BluhResponse.
     */
    @DELETE("/api/bh/deleteFile")
    Single<BluhResponse> deleteFile(@Query(value = "file", encoded = true) String file);

    /**
     * The raw ResponseBody lets the caller stream the bytes, and filePath must be pre-encoded like
     * the other encoded parameters.
     */
    @GET("/api/bh/downloadFile")
    Single<ResponseBody> downloadFile(@Query(value = "filePath", encoded = true) String filePath);

    /**
     * Same contract as downloadFile, sent to the tradingcommunity s3download path.
     */
    @GET("/api/tradingcommunity/s3download")
    Single<ResponseBody> downloadS3File(@Query(value = "filePath", encoded = true) String filePath);

}
