/*
 * One lazily created instance holds the SaleApi from BluhRestService and forwards sale calls to
 * it. These add and list sales, sell from tanks or nauplii batches, update hatching and rearing
 * sales, save bubble and sale detail rows, and look up businesses, persons, nauplii batches and
 * rearing rows. Each method returns the API's Single as is, so nothing is sent until a caller
 * subscribes. naupliiSale goes through the API's tankSale name, and fetchRearingDetails has one
 * overload by sale id and one by batch number.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail;
import com.telvidor.bluhatchapp.models.request.sale.BubbleDetailsRequest;
import com.telvidor.bluhatchapp.models.request.sale.BubbleSaleDetails;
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
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.SaleApi;

import io.reactivex.Single;

import java.util.List;

/**
 * Sale data access over SaleApi: sales, tank sales, bubbles and the batch lookups a sale needs.
 */
public class SaleRepository {

    private static SaleRepository repository;

    /**
     * Built once in the constructor and shared by every call.
     */
    private final SaleApi saleApi;

    /**
     * The constructor is private, so instances come only from here; the first call builds the API
     * client.
     */
    public static SaleRepository getInstance() {
        if (repository == null) {
            repository = new SaleRepository();
        }
        return repository;
    }

    private SaleRepository() {
        saleApi = BluhRestService.createSaleApi();
    }

    public Single<SaleDetails> addSale(SaleRequest saleRequest) {
        return saleApi.addSale(saleRequest);
    }

    /**
     * Sales are filtered by seller person, process and production unit, passed in that order.
     */
    public Single<List<SaleDetails>> fetchAllSales(String sellerPersonId, int processId, int productionUnitId) {
        return saleApi.fetchAllSales(sellerPersonId, processId, productionUnitId);
    }

    public Single<BusinessDetail> fetchBusinessDetails(String businessId) {
        return saleApi.fetchBusinessDetails(businessId);
    }

    public Single<BusinessAndPersonDetail> fetchBusinessAndPersonDetail(String personId) {
        return saleApi.fetchBusinessAndPersonDetails(personId);
    }

    public Single<List<PLSaleTransactionDetails>> tankSale(TankSaleRequest tankSaleRequest) {
        return saleApi.tankSale(tankSaleRequest);
    }

    public Single<List<SaleDetails>> naupliiSale(NaupliiSaleRequest naupliiSaleRequest) {
        // This uses the same API method name as tankSale, but the overload is chosen by the
        // argument type, so it returns sale details rather than PL sale rows.
        return saleApi.tankSale(naupliiSaleRequest);
    }

    public Single<BluhResponse> updateHatchingSale(Long saleId, HatchingSaleUpdateRequest request) {
        // saleId names the sale to change, and the request holds the hatching values.
        return saleApi.updateHatchingSale(saleId, request);
    }

    public Single<BluhResponse> updateRearingSale(Long saleId, RearingSaleUpdateRequest request) {
        // Works like updateHatchingSale, but for a rearing sale.
        return saleApi.updateRearingSale(saleId, request);
    }

    public Single<List<BubbleSaleTransaction>> addSaleDetails(List<BubbleSaleDetails> bubbleSaleDetails) {
        // The whole list goes in one call, and the reply lists the saved rows as
        // BubbleSaleTransaction entries.
        return saleApi.addSaleDetails(bubbleSaleDetails);
    }

    public Single<List<BubbleSaleTransaction>> updateSaleDetails(List<BubbleSaleDetails> bubbleSaleDetails) {
        // Same list-in, list-out shape as addSaleDetails, but on the update endpoint.
        return saleApi.updateSaleDetails(bubbleSaleDetails);
    }

    public Single<BluhResponse> addBubbleDetails(BubbleDetailsRequest bubbleDetailsRequest) {
        return saleApi.addBubbleDetails(bubbleDetailsRequest);
    }

    public Single<List<NaupliiBatch>> fetchNaupliiBatches(String sourceBatchNumber) {
        // Lists nauplii batches by source batch number; fetchNaupliiSaleDetails lists them by sale
        // id instead.
        return saleApi.fetchNaupliiBatches(sourceBatchNumber);
    }

    public Single<List<NaupliiBatch>> fetchNaupliiSaleDetails(Long saleId) {
        return saleApi.fetchNaupliiSaleDetail(saleId);
    }

    /**
     * Rearing rows sold in one sale.
     */
    public Single<List<RearingDetails>> fetchRearingDetails(Long saleId) {
        return saleApi.fetchRearingDetails(saleId);
    }

    /**
     * Rearing rows of a source batch, at most 1000.
     */
    public Single<List<RearingDetails>> fetchRearingDetails(String sourceBatchNumber) {
        // The fixed 1000 is passed as the API's second argument; the sale-id overload above passes
        // no such cap.
        return saleApi.fetchRearingDetails(sourceBatchNumber, 1000);
    }

    public Single<List<RearingDetails>> fetchRearingTanks(Long productionUnitId) {
        // Rearing tanks of one production unit, returned as the same RearingDetails rows as the
        // two lookups above.
        return saleApi.fetchRearingTanks(productionUnitId);
    }
}
