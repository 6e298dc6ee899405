/*
 * A view model for observation activity that plugs into BatchActivityBaseVm's fetch, delete and
 * reload flow. It fetches tank process data and builds the pickable tanks from it, and it keeps
 * the observation types the add sheet needs. Delete collects the ids of a row's observation logs.
 * Save turns one set of log items into a request for each picked tank and each item. When ids were
 * removed, it runs that request together with a delete. Both paths go through
 * continueWithFetchLogs, which shows the success message on completion.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.observation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenStateType;
import com.telvidor.bluhatchapp.models.AddObservationLogItem;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.ObservationLogRequestHolder;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.request.TankProcessListRequest;
import com.telvidor.bluhatchapp.models.request.observation.AddObservationsRequest;
import com.telvidor.bluhatchapp.models.request.observation.DeleteObservationLogsRequest;
import com.telvidor.bluhatchapp.models.request.observation.ObservationRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.ObservationLog;
import com.telvidor.bluhatchapp.models.response.ObservationType;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.ui.tankActivity.BatchActivityBaseVm;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TankObservationActivityVm extends BatchActivityBaseVm {

    /**
     * Package-private so the fragment can pass it to the add sheet. It stays null until
     * fetchLogTypes succeeds.
     */
    List<ObservationType> observationTypes;

    public TankObservationActivityVm(@NonNull Application application) {
        super(application);
    }

    @Override
    protected Single<List<TankActivityData> > fetchLogsSingle(TankProcessListRequest request) {
        // mapToPickableTanks runs as a side effect of each successful fetch, so the pickable tanks
        // always come from the latest list.
        return repository.fetchTankProcessList(request)
                .map(list -> {
                    mapToPickableTanks(list);
                    return list;
                });
    }

    @Override
    protected void deleteLogs(TankActivityData data) {

        // Built from a Single so the id list is collected inside the chain. A row with no logs
        // gives a request with an empty id list.
        Single<?> deleteSingle = Single.just(
                data
        )
                .map(feedActivity -> {
                    List<Long> idList = new ArrayList<>();
                    for(ObservationLog observationLog : feedActivity.getObservationLogs()){
                        idList.add(observationLog.getId());
                    }
                    return new DeleteObservationLogsRequest(idList);
                })
                .flatMap(deleteObservationLogsRequest -> repository.deleteObservationLogs(deleteObservationLogsRequest));

        // On failure the error goes to the screen as an action state. On success the "deleted"
        // text is passed on.
        continueWithFetchLogs(
                deleteSingle ,
                new BluhErrorConsumer<>(new BluhError() , screenState -> {
            LogArsenal.debugLog(screenState.toString());
            screenStateLive.setValue(new ScreenState(ScreenStateType.STATE_ACTION , screenState.getError()));
                }) ,getApplication().getString(R.string.deleted)
        );

    }

    @Override
    protected void fetchLogTypes() {

        Disposable disposable = repository.fetchObservationTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(types -> {
                    // Replaces the whole list on each successful fetch.
                    this.observationTypes = types;
                } , new BluhErrorConsumer(new BluhError() , screenState -> {
                    LogArsenal.debugLog(screenState.toString());
                    // The action state carries the error to the screen, so a failed type fetch is visible
                    // and does not just leave the types empty.
                    screenStateLive.setValue(new ScreenState(ScreenStateType.STATE_ACTION , screenState.getError()));
                }));
        compositeDisposable.add(disposable);

    }

    public void saveObservationLogs(ObservationLogRequestHolder requestHolder){
        // add user added logs to list to save to server
        requestHolder.setSourceBatch(getSourceBatch());
        LogArsenal.debugLog(
                new Gson().toJson(requestHolder)
        );
        // One request per picked tank per log item: 2 picked tanks with 3 items each give 6
        // requests in one call.
        Single<?> addLogsSingle = Single.just(requestHolder)
                .map(logHolder -> {
                    List<ObservationRequest> addObservationLogItemList = new ArrayList<>();
                    for(PickableTank pickableTank : logHolder.getPickedTanks()){
                        addObservationLogItemList.addAll(prepareObservationRequest(pickableTank , logHolder.getSourceBatch() , logHolder.getLogItems()));
                    }
                    return new AddObservationsRequest(addObservationLogItemList);
                }).flatMap(addObservationsRequest -> repository.addObservationLogs(addObservationsRequest));

        Single<?> observable = null;
        // With no removed ids only the add call runs. Otherwise zip subscribes to both the delete
        // and the add and completes only when both succeed; if either fails, the whole save fails.
        if(requestHolder.getRemovedIds().isEmpty()){
            observable = addLogsSingle;
        }else {
            observable = Single.zip(
                    repository.deleteObservationLogs(new DeleteObservationLogsRequest(requestHolder.getRemovedIds())),
                    addLogsSingle,
                    (o, o2) -> Single.just(o2));
        }

        continueWithFetchLogs(
                observable, new BluhErrorConsumer<>(screenStateLive, new BluhError()),
                getApplication().getString(R.string.observation_added_successfully)
        );


    }

    private List<ObservationRequest> prepareObservationRequest(PickableTank pickableTank , SourceBatch batch, List<AddObservationLogItem> logItems) {
        List<ObservationRequest> observationRequestList = new ArrayList<>();

        // Chosen once per call: section type 1 uses the maturation source number, any other value
        // uses the rearing one.
        String sourceBatchNumber =
                LocalDataStore.sectionType == 1 ?
                        LocalDataStore.currentMaturationBatchSourceNumber() :
                        LocalDataStore.currentRearingBatchSourceNumber();
        ObservationRequest observationRequest;
        for (AddObservationLogItem addObservationLogItem : logItems){
            observationRequest = new ObservationRequest();
            observationRequest.setId(addObservationLogItem.getObservationId());
            observationRequest.setSourceBatchNumber(sourceBatchNumber);
            observationRequest.setDescription(addObservationLogItem.getObservation());
            observationRequest.setDate(addObservationLogItem.getDate());
            observationRequest.setTime(addObservationLogItem.getTime());
            observationRequest.setObservationTypeId(addObservationLogItem.getObservationType().getId());
            observationRequest.setProcessId(pickableTank.getProcessId());
            observationRequest.setTankId(pickableTank.getTankId());
            // Set to the same value, 4, on every observation request.
            observationRequest.setActivityMasterId(4L);
            observationRequest.setMatingBatchNumber(pickableTank.getMatingBatchNumber());
            observationRequest.setRearingBatchNumber(pickableTank.getRearingBatchNumber());
            // The alias comes from the holder's source batch, while the number above comes from
            // LocalDataStore.
            observationRequest.setSourceBatchAlias(batch.getSourceBatchAlias());
            observationRequest.setMatingBatchAlias(pickableTank.getMatingBatchAlias());
            observationRequest.setRearingBatchAlias(pickableTank.getRearingBatchAlias());
            observationRequest.setProcessCode(null);
            // The same person id fills both created-by and updated-by, for new logs and edited
            // ones alike.
            observationRequest.setCreatedby(LocalDataStore.currentPersonId());
            observationRequest.setUpdatedby(LocalDataStore.currentPersonId());
            observationRequestList.add(observationRequest);
        }

        return observationRequestList;

    }

    @Override
    protected String currentActivityType() {
        // The activity type this view model reports to its base class.
        return "Observation";
    }
}
