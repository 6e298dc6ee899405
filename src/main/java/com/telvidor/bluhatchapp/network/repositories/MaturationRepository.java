/*
 * Routes the maturation screens' reads and writes through one shared maturation client, returning
 * each Single or Observable as the client produces it. Reads select their data by source batch
 * string, and list wrappers carry batched writes. Both dead-record queries add a fixed "DEAD"
 * value and a fixed 1000.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequestList;
import com.telvidor.bluhatchapp.models.request.maturation.NewMaturationRequestList;
import com.telvidor.bluhatchapp.models.response.mating.MaturationData;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.MaturationApi;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class MaturationRepository {

    private static MaturationRepository repository;

    private final MaturationApi maturationApi;

    /**
     * Lazily creates the single instance. With a private constructor, every caller goes through
     * here and shares one client.
     */
    public static MaturationRepository getInstance() {
        if (repository == null) {
            repository = new MaturationRepository();
        }
        return repository;
    }

    private MaturationRepository() {
        maturationApi = BluhRestService.createMaturationApi();
    }

    public Single<List<MaturationDetails>> fetchMaturationDetails(String sourceBatch) {
        return maturationApi.fetchMaturationDetails(sourceBatch);
    }

    /**
     * Takes the same source batch argument as fetchMaturationDetails, but goes through a separate
     * client method that returns an Observable.
     */
    public Observable<List<MaturationDetails>> fetchMaturationDetailsForDead(String sourceBatch) {
        return maturationApi.fetchMaturationDetailsForDead(sourceBatch);
    }

    public Single<List<MaturationData>> addMaturationDetails(MaturationRequestList requests) {
        return maturationApi.addMaturationDetails(requests);
    }

    /**
     * Takes NewMaturationRequestList rather than MaturationRequestList and calls a different
     * client method; both reply with a list of MaturationData.
     */
    public Single<List<MaturationData>> addNewMaturation(NewMaturationRequestList requests) {
        return maturationApi.addNewMaturation(requests);
    }

    /**
     * The productionUnitId is boxed, so a null Long is passed straight through to the API.
     */
    public Single<List<SourceBatch>> fetchSourceBatches(Long productionUnitId) {
        // Calls the client's fetchBroodNauplii, so the repository name and the client name differ
        // for the same call.
        return maturationApi.fetchBroodNauplii(productionUnitId);
    }

    public Single<List<BhSourceTransaction>> fetchDeadTransactions(String sourceBatch) {
        return maturationApi.fetchDeadTransactions("DEAD", sourceBatch, 1000);
    }

    public Observable<List<BhSourceTransaction>> fetchDeadTransactionsForMultiple(String sourceBatch) {
        // Uses the same fixed arguments as fetchDeadTransactions, but goes through the
        // multiple-batch client method and returns an Observable.
        return maturationApi.fetchDeadTransactionsForMultiple("DEAD", sourceBatch, 1000);
    }
}
