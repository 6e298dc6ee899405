/*
 * Gives the app's transaction screens one entry point to the TransactApi client. Each method makes
 * a single API call and returns its Single untouched, so threading, subscription and error
 * handling belong to the caller. One instance is created lazily and keeps the client that
 * BluhRestService.createTransactApi() builds. Some methods fill in fixed arguments, such as the
 * ordering or a count, and the petty cash update and payment dues methods unpack a request object
 * into the API's separate parameters.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.AddMtlAttachment;
import com.telvidor.bluhatchapp.models.TestingPaymentTxns.PayDueRequest;
import com.telvidor.bluhatchapp.models.request.materialTransaction.MaterialTransactionRequest;
import com.telvidor.bluhatchapp.models.request.transact.FetchAllPaymentDuesRequest;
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
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.TransactApi;

import io.reactivex.Single;

import java.util.List;

/**
 * Material transactions, vendor payments and petty cash over TransactApi. Lists come newest
 * first ("new").
 */
public class TransactRepository {

    /**
     * Stays null until the first getInstance call; every later call gets this object.
     */
    private static TransactRepository repository;

    private final TransactApi transactApi;

    /**
     * Later calls find the field set and return the same instance, so the API client is built only
     * once.
     */
    public static TransactRepository getInstance() {
        if (repository == null) {
            repository = new TransactRepository();
        }
        return repository;
    }

    /**
     * Private so that instances come only from getInstance; the client is created here, once per
     * instance.
     */
    private TransactRepository() {
        transactApi = BluhRestService.createTransactApi();
    }

    public Single<List<TransactionType>> fetchTransactionTypes() {
        // Sends the fixed ordering "new" and the count 1000; callers cannot change either value.
        return transactApi.fetchTransactionTypes("new", 1000);
    }

    public Single<List<FeedType>> fetchItems(String businessId) {
        return transactApi.fetchItems(businessId);
    }

    public Single<List<TankDetail>> fetchTanks(int productionUnitId) {
        return transactApi.fetchTanks(productionUnitId);
    }

    public Single<List<Vendor>> fetchVendors(String businessId) {
        // Vendors are always requested with the "new" ordering.
        return transactApi.fetchVendorsByBusinessId(businessId, "new");
    }

    public Single<MaterialTransactionHolder> addTransaction(List<MaterialTransactionRequest> requests) {
        // The whole list goes to the server in one call and yields one holder, not one result per
        // request.
        return transactApi.addTransaction(requests);
    }

    public Single<Object> addMaterialAttachment(AddMtlAttachment attachment) {
        return transactApi.addMaterialAttachment(attachment);
    }

    public Single<BluhResponse> addPaymentTransaction(PaymentDueRequest paymentDueRequest) {
        return transactApi.addPaymentTransaction(paymentDueRequest);
    }

    public Single<PettyCashTransactionDetails> addPettyCashTransaction(PettyCashTransactionRequest request) {
        return transactApi.addPettyCashTransaction(request);
    }

    /**
     * The record to update is the one whose id the request carries.
     */
    public Single<PettyCashTransactionDetails> updatePettyCashTransaction(PettyCashTransactionRequest request) {
        // The same request is sent as the body and as the source of the id argument, so its id
        // must be set before this is called.
        return transactApi.updatePettyCashTransaction(request, request.getId());
    }

    public Single<List<PettyCashTransaction>> fetchPettyCashTransactionsByUnit(String farmSiteId, int productionUnitId) {
        // Lists are always requested with the "new" ordering.
        return transactApi.fetchPettyCashTransactionsByUnit(farmSiteId, productionUnitId, "new");
    }

    public Single<List<PaymentDue>> fetchAllPaymentDues(FetchAllPaymentDuesRequest request) {
        // Six getters are passed by position, so their order here must match the API method's
        // parameter order.
        return transactApi.fetchAllPaymentDues(request.getBusinessId(), request.getFarmSiteId(), request.getOrder(),
                request.getOrderWithUpdatedAt(), request.getPage(), request.getLimit());
    }

    /**
     * Passed straight through; the caller handles the result and any error.
     */
    public Single<BluhResponse> payDues(PayDueRequest payDueRequest) {
        return transactApi.payDues(payDueRequest);
    }
}
