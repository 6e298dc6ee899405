/*
 * Declares three Retrofit report calls. Spend analysis and on-hand quantities are POSTs with JSON
 * request models, while the payment transaction register is a GET built from query parameters.
 * Each returns a Single that sends its request when subscribed.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.request.reports.FetchHatcherySpendAnalysisRequest;
import com.telvidor.bluhatchapp.models.request.reports.FetchViewOnHandRequest;
import com.telvidor.bluhatchapp.models.response.reports.ViewOnHand;
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.PaymentTransaction;
import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.HatcherySpendAnalysis;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReportsApi {


    @POST("/api/mms/transactions/hatcherySpendAnalysis")
    Single<HatcherySpendAnalysis> fetchHatcherySpendAnalysis(@Body FetchHatcherySpendAnalysisRequest request);

    /**
     * Every parameter is a reference type, so a null id, date bound or updatedAt is left out of
     * the query string. Dates are passed as plain Strings.
     */
    @GET("/api/mms/vendorpaymenttransactions/paymentTransactionRegister")
    Single<List<PaymentTransaction>> fetchPaymentTransactions(@Query("business_id") String business_id,
                                                              @Query("farm_site_id") String farm_site_id,
                                                              @Query("production_unit_id") Long production_unit_id,
                                                              @Query("from_date") String from_date,
                                                              @Query("to_date") String to_date,
                                                              @Query("updatedAt") String updatedAt
    );

    /**
     * farmSiteId, businessId and date are literal path text, not placeholders; the filter values
     * travel only in the request body.
     */
    @POST("/api/mms/onhandquantities/materialMovement/farmSiteId/businessId/date")
    Single<List<ViewOnHand>> fetchViewOnHand(@Body FetchViewOnHandRequest requestBody);
}
