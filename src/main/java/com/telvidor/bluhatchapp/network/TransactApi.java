/*
 * Declares the Retrofit endpoints for money and material records. These include transaction types,
 * vendors, petty-cash entries, tanks per production unit, vendor payment dues and payments, item
 * lists, material transactions and their attachments. Lists are filtered by business, farm site or
 * unit ids and sorted by an order value that is passed to the server as given. Writes post or put
 * request objects. Each call is an RxJava Single and runs when subscribed.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.AddMtlAttachment;
import com.telvidor.bluhatchapp.models.TestingPaymentTxns.PayDueRequest;
import com.telvidor.bluhatchapp.models.request.materialTransaction.MaterialTransactionRequest;
import com.telvidor.bluhatchapp.models.request.transact.PaymentDueRequest;
import com.telvidor.bluhatchapp.models.request.transact.PettyCashTransactionRequest;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.materialTransaction.MaterialTransactionHolder;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.reports.TransactionType;
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.Vendor;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;
import com.telvidor.bluhatchapp.models.response.transact.paymentDue.PaymentDue;
import com.telvidor.bluhatchapp.models.response.transact.pettyCash.PettyCashTransaction;
import com.telvidor.bluhatchapp.models.response.transact.pettyCash.PettyCashTransactionDetails;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TransactApi {

    @GET("/api/mms/transactiontype/")
    Single<List<TransactionType>> fetchTransactionTypes(@Query("order") String orderBy, @Query("pageSize") int pageSize);

    @GET("/api/mms/vendors/")
    Single<List<Vendor>> fetchVendorsByBusinessId(@Query("business_id") String businessId, @Query("order") String orderBy);

    /**
     * Same endpoint as fetchPettyCashTransactions, narrowed further by production_unit_id.
     */
    @GET("/api/mms/pettycashtransactions/")
    Single<List<PettyCashTransaction>> fetchPettyCashTransactionsByUnit(@Query("farm_site_id") String farmSiteId, @Query("production_unit_id") int productUnitId, @Query("order") String orderBy);

    @GET("/api/mms/pettycashtransactions/")
    Single<List<PettyCashTransaction>> fetchPettyCashTransactions(@Query("farm_site_id") String farmSiteId, @Query("order") String orderBy);

    /**
     * Returns the same TankDetail model as TankProcessApi, but looked up by production unit id in
     * the path.
     */
    @GET("/api/aqu/customerpond/productionUnitId/{productionUnitId}")
    Single<List<TankDetail>> fetchTanks(@Path("productionUnitId") int productUnitId);

    @POST("/api/mms/pettycashtransactions/")
    Single<PettyCashTransactionDetails> addPettyCashTransaction(@Body PettyCashTransactionRequest addPettyCashTransaction);

    /**
     * The path id is the petty-cash entry to change, and the reply is its updated details.
     */
    @PUT("/api/mms/pettycashtransactions/id/{id}")
    Single<PettyCashTransactionDetails> updatePettyCashTransaction(@Body PettyCashTransactionRequest pettyCashTransactionRequest, @Path("id") int modeTransactionId);

    /**
     * Six query values are sent; the boolean goes out as true or false, and page with pageSize
     * step through the dues, for example page=2&pageSize=20.
     */
    @GET("/api/mms/vendorpaymentdues/")
    Single<List<PaymentDue>> fetchAllPaymentDues(@Query("business_id") String businessId, @Query("farm_site_id") String farmSiteId,
                                                 @Query("order") String specificFieldOrder, @Query("orderWithUpdatedAt") boolean orderWithUpdatedAt,
                                                 @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("/api/mms/vendorpaymentdues/payDue")
    Single<BluhResponse> payDues(@Body PayDueRequest payDueRequest);

    @POST("/api/mms/vendorpaymenttransactions/addVendorPaymentTransaction")
    Single<BluhResponse> addPaymentTransaction(@Body PaymentDueRequest payDueRequest);

    /**
     * Unlike the feed-type lookups, this path has no item-type segment, so it lists every item of
     * the business.
     */
    @GET("/api/mms/itemmaster/businessId/{businessId}/isBH/1")
    Single<List<FeedType>> fetchItems(@Path("businessId") String businessId);

    /**
     * The body is a JSON array, so several material transactions are posted in one request and
     * answered with one holder.
     */
    @POST("/api/mms/transactions/")
    Single<MaterialTransactionHolder> addTransaction(@Body List<MaterialTransactionRequest> materialTransactionRequest);

    /**
     * The reply is typed as Object and left for the caller to interpret.
     */
    @POST("/api/mms/attachments/")
    Single<Object> addMaterialAttachment(@Body AddMtlAttachment addMtlAttachment);
}
