/*
 * Wraps two REST clients, one for orders and one for shipments, behind a single access point for
 * dealer screens. Each method passes its arguments to one client call and returns that call's
 * Single or Observable unchanged. Subscription, threading and error handling are left to the
 * caller. A few methods add fixed arguments so callers need not supply them, such as a fixed 1000
 * or the business id held by LocalDataStore. Both clients are built once in the constructor and
 * are shared by every method of that instance.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.request.dashboard.SamplingRequest;
import com.telvidor.bluhatchapp.models.request.dealer.AddBroodBatchRequest;
import com.telvidor.bluhatchapp.models.request.dealer.AddBroodPerformanceKpiRequest;
import com.telvidor.bluhatchapp.models.request.dealer.AddRearingRequest;
import com.telvidor.bluhatchapp.models.request.dealer.GenerateReportRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling;
import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailsWithAblation;
import com.telvidor.bluhatchapp.models.response.dealer.OrderResponse;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.OrdersApi;
import com.telvidor.bluhatchapp.network.ShipmentsApi;
import com.telvidor.bluhatchapp.utils.LocalDataStore;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

public class DealerRepository {

    /**
     * Holds the instance handed out by getInstance; it stays null until the first call.
     */
    private static DealerRepository repository;

    private final OrdersApi ordersApi;
    private final ShipmentsApi shipmentsApi;

    /**
     * Creates the repository on the first call and returns that same object on every later call,
     * so this path builds the API clients only once.
     */
    public static DealerRepository getInstance() {
        if (repository == null) {
            repository = new DealerRepository();
        }
        return repository;
    }

    /**
     * The constructor is public, so code that calls it directly gets a separate instance with its
     * own pair of clients instead of the shared one.
     */
    public DealerRepository() {
        ordersApi = BluhRestService.createOrdersApi();
        shipmentsApi = BluhRestService.createShipmentsApi();
    }

    public Single<OrderResponse> addNewOrder(OrderRequest request) {
        return ordersApi.addOrder(request);
    }

    public Single<OrderDetailResponse> addOrderDetails(OrderDetailRequest request) {
        return ordersApi.addOrderDetails(request);
    }

    public Single<List<OrderDetails>> fetchOrderDetails() {
        // Adds a fixed 1000 and reads the business id from LocalDataStore at call time. The result
        // therefore follows whichever business is current when this method runs, not when the
        // repository was created.
        return ordersApi.fetchOrderDetails(1000, LocalDataStore.currentBusinessId());
    }

    public Single<ResponseBody> updateOrder(OrderUpdateRequest request, int id) {
        return ordersApi.updateOrder(request, id);
    }

    public Single<OrderDetailResponse> updateOrderDetails(OrderDetailUpdateRequest request, int id) {
        return ordersApi.updateOrderDetails(request, id);
    }

    public Single<ResponseBody> deleteOrderDetails(int id) {
        return ordersApi.deleteOrderDetails(id);
    }

    /**
     * Unlike fetchOrderDetails, this fetch is keyed only by the id and adds no business id.
     */
    public Single<OrderDetailsWithAblation> getOrderDetailsById(int id) {
        return ordersApi.getOrderDetails(id);
    }

    public Single<Shipment> addNewShipment(ShipmentRequest request) {
        return shipmentsApi.addShipment(request);
    }

    public Single<ShipmentDetailResponse> addShipmentDetails(ShipmentDetailRequest request) {
        return shipmentsApi.addShipmentDetails(request);
    }

    public Single<ResponseBody> updateShipment(ShipmentRequest request, int id) {
        return shipmentsApi.updateShipment(request, id);
    }

    public Single<ResponseBody> updateShipmentDetails(ShipmentDetailRequest request, int id) {
        return shipmentsApi.updateShipmentDetails(request, id);
    }

    public Single<List<Shipment>> fetchShipmentsByOrderId(int orderId) {
        // The order id goes first and the fixed 1000 second, matching the client method's
        // parameter order.
        return shipmentsApi.fetchShipmentsByOrderId(orderId, 1000);
    }

    public Single<ResponseBody> addBroodBatchSummary(AddBroodBatchRequest request) {
        return shipmentsApi.addBroodBatchSummary(request);
    }

    /**
     * Sends the same request type as addBroodBatchSummary, but asks the client for a parsed
     * BroodSummary instead of a raw body.
     */
    public Single<BroodSummary> addBroodBatchSummaryAndReturnResposne(AddBroodBatchRequest request) {
        return shipmentsApi.addBroodBatchSummaryAndReturnResponse(request);
    }

    public Single<ResponseBody> addBroodPerformanceKpi(AddBroodPerformanceKpiRequest request) {
        return shipmentsApi.addBroodPerformanceKpi(request);
    }

    public Single<ResponseBody> addRearing(AddRearingRequest request) {
        return shipmentsApi.addRearingDetails(request);
    }

    public Single<ResponseBody> addSampling(SamplingRequest request) {
        return shipmentsApi.addSampling(request);
    }

    public Single<List<BroodSummary>> fetchBroodSummary() {
        // This method and fetchPerformanceKpis pass only a fixed 1000 and no batch; the ByBatch
        // variants pass the batch and no such number.
        return shipmentsApi.fetchBroodBatchSummary(1000);
    }

    public Single<List<BroodSummary>> fetchBroodSummaryByBatch(String batch) {
        return shipmentsApi.fetchBroodBatchSummaryByBatch(batch);
    }

    /**
     * Same query as fetchBroodSummaryByBatch, but returned as an Observable for callers that
     * combine it with other streams.
     */
    public Observable<List<BroodSummary>> fetchBroodSummaryByBatchObservable(String batch) {
        return shipmentsApi.fetchBroodBatchSummaryByBatchObservable(batch);
    }

    public Single<List<Sampling>> fetchSampling(String batch) {
        return shipmentsApi.fetchSamplings(batch, 1000);
    }

    public Single<List<BroodKpiDetails>> fetchPerformanceKpis() {
        return shipmentsApi.fetchPerformanceKpis(1000);
    }

    public Single<List<BroodKpiDetails>> fetchPerformanceKpisByBatch(String batch) {
        return shipmentsApi.fetchPerformanceKpisByBatch(batch);
    }

    public Observable<List<BroodKpiDetails>> fetchPerformanceKpisObservable(String batch) {
        return shipmentsApi.fetchPerformanceKpisObservable(batch);
    }

    public Single<List<MaturationDetails>> fetchMaturationData(String sourceBatch) {
        return shipmentsApi.fetchMaturationData(sourceBatch);
    }

    public Single<List<RearingDetails>> fetchRearingDetails(String batch) {
        return shipmentsApi.fetchRearingDetails(batch, 1000);
    }

    public Single<ResponseBody> updateBroodBatchSummary(AddBroodBatchRequest request, int id) {
        return shipmentsApi.updateBroodBatchSummary(request, id);
    }

    public Single<ResponseBody> updateBroodPerformanceKpi(AddBroodPerformanceKpiRequest request, int id) {
        // Calls the client method spelled udpateBroodPerformanceKpi, so the repository name and
        // the client name differ for the same call.
        return shipmentsApi.udpateBroodPerformanceKpi(request, id);
    }

    /**
     * Takes a long id where the other update methods take an int.
     */
    public Single<ResponseBody> udpateSampling(SamplingRequest request, long id) {
        return shipmentsApi.udpateSampling(request, id);
    }

    public Single<BluhResponse> updateRearingDetails(AddRearingRequest request) {
        // Unlike the other updates, no id is passed separately, so any identifier must travel
        // inside the request; the reply is parsed as BluhResponse.
        return shipmentsApi.updateRearingDetails(request);
    }

    public Single<ResponseBody> generateReport(String type, GenerateReportRequest request) {
        return shipmentsApi.generateReport(type, request);
    }

    /**
     * The first argument is fixed at 1 for every call, and only the order id and business id vary.
     */
    public Single<List<SourceBatch>> fetchSourceBatchByHatcheryBusiness(int orderId, String businessId) {
        return shipmentsApi.fetchSourceBatchByHatcheryBusiness(1, orderId, businessId);
    }

    public Single<List<SourceBatch>> fetchSourceBatchByOrderId(int orderId) {
        // Uses the same fixed 1 as fetchSourceBatchByHatcheryBusiness but sends no business id.
        return shipmentsApi.fetchSourceBatchByOrderId(1, orderId);
    }
}
