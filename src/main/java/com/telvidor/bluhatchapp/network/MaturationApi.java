/*
 * Retrofit endpoints for maturation records: adding them, reading them per source batch, listing
 * brood nauplii per production unit, and querying transactions by action name and batch. The two
 * add methods post different request types to one addMaturation path. Two pairs of read methods
 * differ only in returning Single or Observable, so the same request can join either kind of
 * RxJava chain.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequestList;
import com.telvidor.bluhatchapp.models.request.maturation.NewMaturationRequestList;
import com.telvidor.bluhatchapp.models.response.mating.MaturationData;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MaturationApi {

    @POST("/api/bh/section/addMaturation")
    Single<List<MaturationData>> addMaturationDetails(@Body MaturationRequestList maturationRequestList);

    /**
     * Uses the same endpoint as addMaturationDetails; only the body type serialized into the
     * request differs.
     */
    @POST("/api/bh/section/addMaturation")
    Single<List<MaturationData>> addNewMaturation(@Body NewMaturationRequestList maturationRequestList);

    @GET("/api/bh/section/getMaturation/sourceBatchNumber/{sourceBatchNumber}")
    Single<List<MaturationDetails>> fetchMaturationDetails(@Path("sourceBatchNumber") String sourceBatchNumber);

    @GET("/api/bh/section/getMaturation/sourceBatchNumber/{sourceBatchNumber}")
    Observable<List<MaturationDetails>> fetchMaturationDetailsForDead(@Path("sourceBatchNumber") String sourceBatchNumber);

    @GET("/api/bh/broodnauplidetails/maturation/productionUnitId/{productionUnitId}")
    Single<List<SourceBatch>> fetchBroodNauplii(@Path("productionUnitId") Long productionUnitId);

    /**
     * action_name and source_batch_number are sent as query filters, and Retrofit leaves a null
     * String argument off the URL.
     */
    @GET("/api/bh/transactions/")
    Single<List<BhSourceTransaction>> fetchDeadTransactions(@Query("action_name") String action_name, @Query("source_batch_number") String sourceBatchNumber, @Query("pageSize") int pageSize);

    @GET("/api/bh/transactions/")
    Observable<List<BhSourceTransaction>> fetchDeadTransactionsForMultiple(@Query("action_name") String action_name, @Query("source_batch_number") String sourceBatchNumber, @Query("pageSize") int pageSize);
}
