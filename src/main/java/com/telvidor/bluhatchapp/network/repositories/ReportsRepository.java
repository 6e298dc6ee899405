/*
 * One lazily created instance holds the ReportsApi from BluhRestService and forwards three report
 * calls to it. The spend-analysis and on-hand calls pass their request object to the API as is,
 * while the payment register call spreads the request into six separate arguments. Each Single is
 * returned unsubscribed, so the call runs, and can fail, only once the caller subscribes.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.request.reports.FetchHatcherySpendAnalysisRequest;
import com.telvidor.bluhatchapp.models.request.reports.FetchPaymentTransactionRequest;
import com.telvidor.bluhatchapp.models.request.reports.FetchViewOnHandRequest;
import com.telvidor.bluhatchapp.models.response.reports.ViewOnHand;
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.PaymentTransaction;
import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.HatcherySpendAnalysis;
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.ReportsApi;

import io.reactivex.Single;

import java.util.List;

/**
 * Report data access over ReportsApi: spend analysis, payment register and on-hand stock.
 */
public class ReportsRepository {

    private static ReportsRepository repository;

    private final ReportsApi reportsApi;

    /**
     * The constructor is private, so this is the only way to get the repository; the first call
     * builds the API client.
     */
    public static ReportsRepository getInstance() {
        if (repository == null) {
            repository = new ReportsRepository();
        }
        return repository;
    }

    private ReportsRepository() {
        reportsApi = BluhRestService.createReportsApi();
    }

    public Single<HatcherySpendAnalysis> fetchHatcherySpendAnalysis(FetchHatcherySpendAnalysisRequest request) {
        return reportsApi.fetchHatcherySpendAnalysis(request);
    }

    /**
     * The register is a GET, so the request's fields travel as query parameters.
     */
    public Single<List<PaymentTransaction>> fetchPaymentTransactions(FetchPaymentTransactionRequest request) {
        // Arguments are passed in this order: business, farm site, production unit, from date, to
        // date, updated-at. A field added to the request reaches the server only if it is also
        // passed here.
        return reportsApi.fetchPaymentTransactions(request.getBusinessId(), request.getFarmSiteId(),
                request.getProductionUnitId(), request.getFromDate(), request.getToDate(), request.getUpdatedAt());
    }

    public Single<List<ViewOnHand>> fetchViewOnHands(FetchViewOnHandRequest request) {
        return reportsApi.fetchViewOnHand(request);
    }
}
