/*
 * Declares the Retrofit endpoints for shipments, shipment details, source batches, rearing and
 * maturation data, brood batch summaries, brood performance KPIs, samplings and report downloads.
 * Each method returns an RxJava Single or Observable, which sends its request only when
 * subscribed. Reads filter by query or path values such as order id, source batch number or page
 * size. Writes send a request object as the body, and updates add the record id to the path. Paths
 * begin with a slash, so Retrofit resolves them against the host of the base URL and drops any
 * path the base URL carries.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.request.dashboard.SamplingRequest;
import com.telvidor.bluhatchapp.models.request.dealer.AddBroodBatchRequest;
import com.telvidor.bluhatchapp.models.request.dealer.AddBroodPerformanceKpiRequest;
import com.telvidor.bluhatchapp.models.request.dealer.AddRearingRequest;
import com.telvidor.bluhatchapp.models.request.dealer.GenerateReportRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling;
import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShipmentsApi {

    /**
     * Both ints go out as query values, so orderId 12 with pageSize 50 requests
     * /api/bh/shipments/?orderId=12&pageSize=50.
     */
    @GET("/api/bh/shipments/")
    Single<List<Shipment>> fetchShipmentsByOrderId(@Query("orderId") int orderId, @Query("pageSize") int pageSize);

    /**
     * The isDealer flag is sent as an int, and the order key is order_id here, unlike the orderId
     * key of the shipments endpoint.
     */
    @GET("/api/bh/broodnauplidetails/")
    Single<List<SourceBatch>> fetchSourceBatchByOrderId(@Query("isDealer") int isDealer, @Query("order_id") int orderId);

    /**
     * Same endpoint and flags as fetchSourceBatchByOrderId, with business_id added as a third
     * query filter.
     */
    @GET("/api/bh/broodnauplidetails/")
    Single<List<SourceBatch>> fetchSourceBatchByHatcheryBusiness(@Query("isDealer") int isDealer, @Query("order_id") int orderId, @Query("business_id") String businessId);

    @POST("/api/bh/shipments/")
    Single<Shipment> addShipment(@Body ShipmentRequest shipmentRequest);

    /**
     * The body holds the new values and the path carries the shipment id; the reply stays a raw
     * ResponseBody and is not parsed.
     */
    @PUT("/api/bh/shipments/id/{id}")
    Single<ResponseBody> updateShipment(@Body ShipmentRequest shipmentRequest, @Path("id") int shipmentId);

    @POST("/api/bh/shipmentdetails/")
    Single<ShipmentDetailResponse> addShipmentDetails(@Body ShipmentDetailRequest shipmentDetailRequest);

    @PUT("/api/bh/shipmentdetails/id/{id}")
    Single<ResponseBody> updateShipmentDetails(@Body ShipmentDetailRequest shipmentDetailRequest, @Path("id") int shipmentDetailId);

    @GET("/api/bh/rearingdetails/")
    Single<List<RearingDetails>> fetchRearingDetails(@Query("source_batch_number") String sourceBatchNumber, @Query("pageSize") int pageSize);

    /**
     * The batch number is put in the path, where Retrofit URL-encodes it by default, so a slash
     * inside it becomes %2F instead of a new path segment.
     */
    @GET("/api/bh/section/getMaturation/sourceBatchNumber/{sourceBatchNumber}")
    Single<List<MaturationDetails>> fetchMaturationData(@Path("sourceBatchNumber") String sourceBatchNumber);

    @POST("/api/bh/rearingdetails/addRearingDetails")
    Single<ResponseBody> addRearingDetails(@Body AddRearingRequest addRearingRequest);

    /**
     * The three brood-summary reads share one endpoint: this one pages without a filter, and the
     * next two filter by sourceBatchNumber as a Single or as an Observable.
     */
    @GET("/api/bh/broodbatchsummary/")
    Single<List<BroodSummary>> fetchBroodBatchSummary(@Query("pageSize") int pageSize);

    @GET("/api/bh/broodbatchsummary/")
    Single<List<BroodSummary>> fetchBroodBatchSummaryByBatch(@Query("sourceBatchNumber") String sourceBatchNumber);

    @GET("/api/bh/broodbatchsummary/")
    Observable<List<BroodSummary>> fetchBroodBatchSummaryByBatchObservable(@Query("sourceBatchNumber") String sourceBatchNumber);

    /**
     * These static headers are added on every call, and the raw reply is left unparsed;
     * addBroodBatchSummaryAndReturnResponse posts the same request but parses the reply.
     */
    @Headers({
            "Accept: */*",
            "Content-Type: application/json"
    })
    @POST("/api/bh/broodbatchsummary/")
    Single<ResponseBody> addBroodBatchSummary(@Body AddBroodBatchRequest broodBachRequest);

    // Same endpoint as addBroodBatchSummary, but the response is parsed into a BroodSummary
    @Headers({
            "Accept: */*",
            "Content-Type: application/json"
    })
    @POST("/api/bh/broodbatchsummary/")
    Single<BroodSummary> addBroodBatchSummaryAndReturnResponse(@Body AddBroodBatchRequest broodBachRequest);

    /**
     * The summary id goes in the path while the changed fields travel in the AddBroodBatchRequest
     * body.
     */
    @PUT("/api/bh/broodbatchsummary/id/{id}")
    Single<ResponseBody> updateBroodBatchSummary(@Body AddBroodBatchRequest broodBachRequest, @Path("id") int broodBatchId);

    /**
     * No id is in the path, so the record to update can only be identified from inside the
     * AddRearingRequest body; the reply is parsed into a BluhResponse.
     */
    @PUT("/api/bh/rearingdetails/updateRearingDetails")
    Single<BluhResponse> updateRearingDetails(@Body AddRearingRequest addRearingRequest);

    /**
     * The KPI reads mirror the brood-summary reads: unfiltered with a page size, or filtered by
     * batch number as a Single or an Observable.
     */
    @GET("/api/bh/broodperformancekpi/")
    Single<List<BroodKpiDetails>> fetchPerformanceKpis(@Query("pageSize") int pageSize);

    @GET("/api/bh/broodperformancekpi/")
    Single<List<BroodKpiDetails>> fetchPerformanceKpisByBatch(@Query("sourceBatchNumber") String sourceBatchNumber);

    @GET("/api/bh/broodperformancekpi/")
    Observable<List<BroodKpiDetails>> fetchPerformanceKpisObservable(@Query("sourceBatchNumber") String sourceBatchNumber);

    @POST("/api/bh/broodperformancekpi/")
    Single<ResponseBody> addBroodPerformanceKpi(@Body AddBroodPerformanceKpiRequest addBroodPerformanceKpi);

    /**
     * The method name udpateBroodPerformanceKpi is used as written by callers; the KPI id goes in
     * the path.
     */
    @PUT("/api/bh/broodperformancekpi/id/{id}")
    Single<ResponseBody> udpateBroodPerformanceKpi(@Body AddBroodPerformanceKpiRequest addBroodPerformanceKpi, @Path("id") int performanceId);

    @GET("/api/bh/samplings/")
    Single<List<Sampling>> fetchSamplings(@Query("source_batch_number") String sourceBatchNumber, @Query("pageSize") int pageSize);

    @POST("/api/bh/samplings/")
    Single<ResponseBody> addSampling(@Body SamplingRequest samplingRequest);

    /**
     * Unlike the other update methods, this one takes the sampling id as a long.
     */
    @PUT("/api/bh/samplings/id/{id}")
    Single<ResponseBody> udpateSampling(@Body SamplingRequest samplingRequest, @Path("id") long samplingId);

    /**
     * The report name is sent as a query value and the options as the body; the path names an
     * Excel download, and the ResponseBody lets the caller read the file bytes as they arrive.
     */
    @POST("/api/bh/generateExcel/download")
    Single<ResponseBody> generateReport(@Query("name") String name, @Body GenerateReportRequest generateRequest);

}
