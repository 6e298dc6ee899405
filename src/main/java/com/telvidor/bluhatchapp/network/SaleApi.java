/*
 * Declares the Retrofit calls behind hatchery sales: creating and listing sales, registering and
 * looking up buyer persons and businesses, and recording sale and bubble details. It also covers
 * tank sales and fetching rearing and hatching records by batch, production unit or sale id. Each
 * method returns a Single whose request is sent on subscription. Several paths are shared by two
 * methods that differ in body or decoded type, so the method picked decides the JSON sent or
 * expected.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail;
import com.telvidor.bluhatchapp.models.request.sale.BubbleDetailsRequest;
import com.telvidor.bluhatchapp.models.request.sale.BubbleSaleDetails;
import com.telvidor.bluhatchapp.models.request.sale.BuyerBusinessRequest;
import com.telvidor.bluhatchapp.models.request.sale.BuyerPersonRequest;
import com.telvidor.bluhatchapp.models.request.sale.HatchingSaleUpdateRequest;
import com.telvidor.bluhatchapp.models.request.sale.NaupliiSaleRequest;
import com.telvidor.bluhatchapp.models.request.sale.PLSaleTransactionDetails;
import com.telvidor.bluhatchapp.models.request.sale.RearingSaleUpdateRequest;
import com.telvidor.bluhatchapp.models.request.sale.SaleRequest;
import com.telvidor.bluhatchapp.models.request.sale.TankSaleRequest;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.sale.BubbleSaleTransaction;
import com.telvidor.bluhatchapp.models.response.sale.BusinessAndPersonDetail;
import com.telvidor.bluhatchapp.models.response.sale.NaupliiBatch;
import com.telvidor.bluhatchapp.models.response.sale.SaleDetails;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SaleApi {
    @POST("/api/bh/sales/")
    Single<SaleDetails> addSale(@Body SaleRequest saleRequest);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * instead of the host root. The int ids are always filled into their segments.
     */
    @GET("api/bh/sales/sellerPersonId/{sellerPersonId}/processId/{processId}/productionUnitId/{productionUnitId}")
    Single<List<SaleDetails>> fetchAllSales(@Path("sellerPersonId") String sellerPersonId,
                                            @Path("processId") int processId, @Path("productionUnitId") int productionUnitId);

    @POST("/api/tradingcommunity/persons/signUp")
    Single<List<LoginPersonResponse>> addBuyerPerson(@Body BuyerPersonRequest personRequest);

    /**
     * Paging is fixed in the URL at page 0 with page size 5000, so callers cannot request further
     * pages through this method; fetchAllBusinesses does the same.
     */
    @GET("/api/tradingcommunity/persons/?page=0&pageSize=5000")
    Single<List<LoginPersonResponse>> fetchAllPersons();

    @POST("/api/tradingcommunity/businessentity/")
    Single<BusinessDetail> addBuyerBusiness(@Body BuyerBusinessRequest businessRequest);

    @GET("/api/tradingcommunity/businessentity/?page=0&pageSize=5000")
    Single<List<BusinessDetail>> fetchAllBusinesses();

    @GET("/api/tradingcommunity/businessentity/id/{id}")
    Single<BusinessDetail> fetchBusinessDetails(@Path("id") String id);

    @GET("/api/tradingcommunity/persons/businessDetails/personID/{personID}")
    Single<BusinessAndPersonDetail> fetchBusinessAndPersonDetails(@Path("personID") String id);

    @GET("/api/tradingcommunity/persons/personType/{personType}")
    Single<List<LoginPersonResponse>> fetchPersonsByPersonType(@Path("personType") String personType);

    /**
     * Update and add send the same list of BubbleSaleDetails and both decode a list of
     * BubbleSaleTransaction; only the HTTP method and path differ.
     */
    @PUT("api/bh/saledetails/updateSaleDetails")
    Single<List<BubbleSaleTransaction>> updateSaleDetails(@Body List<BubbleSaleDetails> req);

    @POST("api/bh/saledetails/addSaleDetails")
    Single<List<BubbleSaleTransaction>> addSaleDetails(@Body List<BubbleSaleDetails> req);

    @POST("api/bh/bubbledetails/addBubbleDetails")
    Single<BluhResponse> addBubbleDetails(@Body BubbleDetailsRequest req);

    /**
     * Sends pageSize but no page parameter. The overload fetchRearingDetails(Long) below is chosen
     * by Java from the argument types.
     */
    @GET("/api/bh/rearingdetails/")
    Single<List<RearingDetails>> fetchRearingDetails(@Query("source_batch_number") String sourceBatchNo,@Query("pageSize") int pageSize);

    @GET("/api/bh/rearingdetails/productionUnitId/{productionUnitId}")
    Single<List<RearingDetails>> fetchRearingTanks(@Path("productionUnitId") Long productionUnitId);

    /**
     * Fetches the sections for a production unit with a POST that has no body; the id goes only
     * into the path.
     */
    @POST("/api/bh/section/productionUnitId/{id}")
    Single<List<SectionAndShed>> getSections(@Path("id") int productionUnitId);

    /**
     * Two tankSale overloads post to one path. Java picks one by the request argument type, which
     * also decides whether the reply is read as PL sale transactions or as sale details.
     */
    @POST("/api/bh/tankstatetracker/tankSale")
    Single<List<PLSaleTransactionDetails>> tankSale(@Body TankSaleRequest tankSaleRequest);

    @POST("/api/bh/tankstatetracker/tankSale")
    Single<List<SaleDetails>> tankSale(@Body NaupliiSaleRequest naupliiSaleRequest);

    /**
     * The hatching and rearing sale updates replace the sale named by the id segment; they differ
     * only in the request model serialized into the body.
     */
    @PUT("/api/bh/sales/id/{id}")
    Single<BluhResponse> updateHatchingSale(@Path("id") Long id,@Body HatchingSaleUpdateRequest request);

    @PUT("/api/bh/sales/id/{id}")
    Single<BluhResponse> updateRearingSale(@Path("id") Long id,@Body RearingSaleUpdateRequest request);


    /**
     * Makes the same request as fetchNaupliiBatches, with an identical path, argument and decoded
     * type.
     */
    @GET("/api/bh/hatchingprocess/sourceBatchNumber/{sourceBatchNumber}")
    Single<List<NaupliiBatch>> fetchNaupliiBatchResponse(@Path("sourceBatchNumber") String sourceBatchNumber);

    @GET("/api/bh/hatchingprocess/sourceBatchNumber/{sourceBatchNumber}")
    Single<List<NaupliiBatch>> fetchNaupliiBatches(@Path("sourceBatchNumber") String sourceBatchNumber);

    /**
     * The saleId path serves two methods, which decode the reply as NaupliiBatch or as
     * RearingDetails respectively.
     */
    @GET("api/bh/hatchingprocess/saleId/{saleId}")
    Single<List<NaupliiBatch>> fetchNaupliiSaleDetail(@Path("saleId") Long saleId);
    @GET("api/bh/hatchingprocess/saleId/{saleId}")
    Single<List<RearingDetails>> fetchHatchingDetails(@Path("saleId") Long saleId);
    @GET("/api/bh/rearingdetails/saleId/{saleId}")
    Single<List<RearingDetails>> fetchRearingDetails(@Path("saleId") Long saleId);
}
