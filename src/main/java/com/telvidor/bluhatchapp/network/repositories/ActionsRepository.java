/*
 * Thin layer over the actions Retrofit interface. One lazily created instance hands each raw
 * request body straight to the matching API call and returns that Single untouched. Nothing is
 * subscribed here, so no request is sent until the caller subscribes.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.network.ActionsApi;
import com.telvidor.bluhatchapp.network.BluhRestService;

import io.reactivex.Single;

import okhttp3.RequestBody;

public class ActionsRepository {

    private static ActionsRepository repository;
    private final ActionsApi actionsApi;

    private ActionsRepository() {
        actionsApi = BluhRestService.createActionsApi();
    }

    /**
     * Builds the instance on the first call and returns that same one afterwards. The API client
     * is created only then, in the private constructor.
     */
    public static ActionsRepository getInstance() {
        if (repository == null) {
            repository = new ActionsRepository();
        }
        return repository;
    }

    public Single<BluhResponse> shiftTank(RequestBody requestBody) {
        return actionsApi.shiftTank(requestBody);
    }

    public Single<BluhResponse> abortTank(RequestBody requestBody) {
        return actionsApi.abortTank(requestBody);
    }

    public Single<BluhResponse> tankSale(RequestBody requestBody) {
        return actionsApi.tankSale(requestBody);
    }

    /**
     * This call and those after it return Single<Object>, so callers receive an untyped parsed
     * body that they must cast or inspect themselves.
     */
    public Single<Object> updateSpawningDetails(RequestBody requestBody) {
        return actionsApi.updateSpawningDetails(requestBody);
    }

    public Single<Object> updateMatingDetails(RequestBody requestBody) {
        return actionsApi.updateMatingDetails(requestBody);
    }

    public Single<Object> addTreatment(RequestBody requestBody) {
        return actionsApi.addTreatment(requestBody);
    }

    public Single<Object> addWaterQuality(RequestBody requestBody) {
        return actionsApi.addWaterQuality(requestBody);
    }

    public Single<Object> addPcr(RequestBody requestBody) {
        return actionsApi.addPcr(requestBody);
    }

    public Single<Object> addFeed(RequestBody requestBody) {
        return actionsApi.addFeed(requestBody);
    }

}
