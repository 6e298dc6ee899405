/*
 * Loads, saves and deletes tank treatment logs on top of BatchActivityBaseVm. The constructor
 * starts the UOM fetch, and fetchLogTypes fills treatmentTypes; the fragment reads both
 * package-private lists when it opens the add sheet. saveLogs builds one TreatmentRequest per log
 * item per picked tank, plus delete requests for removed ids, and posts them. It then looks up
 * section categories for the picked tanks and records a material transaction. Each chain is handed
 * to continueWithFetchLogs with an error consumer and a success message.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.treatment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenStateType;
import com.telvidor.bluhatchapp.models.AddLogFlow;
import com.telvidor.bluhatchapp.models.AddTreatmentLogItem;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.TreatmentLogRequestHolder;
import com.telvidor.bluhatchapp.models.request.SectionCategoryByTanksRequest;
import com.telvidor.bluhatchapp.models.request.TankProcessListRequest;
import com.telvidor.bluhatchapp.models.request.treatment.AddTreatmentsRequest;
import com.telvidor.bluhatchapp.models.request.treatment.TreatmentRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.UOM;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.models.response.treatment.TreatmentLog;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.TransactRepository;
import com.telvidor.bluhatchapp.ui.tankActivity.BatchActivityBaseVm;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TankTreatmentActivityVm extends BatchActivityBaseVm {

    private final CommonRepository commonRepository;
    private final TransactRepository transactRepository;
    /**
     * Null until fetchLogTypes succeeds; it is read directly by the fragment and by saveLogs when
     * it builds the transaction.
     */
    List<FeedType> treatmentTypes;
    /**
     * Null until the constructor's fetch returns.
     */
    List<UOM> uomList;

    public TankTreatmentActivityVm(@NonNull Application application) {
        super(application);
        commonRepository = CommonRepository.getInstance();
        transactRepository = TransactRepository.getInstance();
        // Runs once per view model instance, so the UOM list is not reloaded when logs are
        // refetched.
        fetchUomList();
    }

    @Override
    protected Single<List<TankActivityData>> fetchLogsSingle(TankProcessListRequest request) {
        // mapToPickableTanks runs as a side effect before the data is passed on unchanged, so
        // getPickableTanks reflects the latest fetch.
        return repository.fetchTankProcessList(request)
                .map(tankActivityData -> {
                    mapToPickableTanks(tankActivityData);
                    return tankActivityData;
                });
    }

    @Override
    protected void deleteLogs(TankActivityData item) {
        // Deleting a row removes all of its treatment logs in one call; a row with logs 7 and 9
        // becomes two requests with the delete flag set.
        continueWithFetchLogs(Single.just(item)
                .map(tankActivityData -> {
                    List<TreatmentRequest> requests = new ArrayList<>();

                    for (TreatmentLog log : tankActivityData.getTreatmentLogs()) {
                        TreatmentRequest treatmentRequest = new TreatmentRequest();
                        treatmentRequest.setId(log.getId());
                        treatmentRequest.setDelete(true);
                        requests.add(treatmentRequest);
                    }

                    return new AddTreatmentsRequest(requests);
                }).flatMap(repository::deleteTreatmentLogs),
                new BluhErrorConsumer<>(new BluhError(), state -> {
                    LogArsenal.debugLog(state.toString());
                    screenStateLive.setValue(new ScreenState(ScreenStateType.STATE_ACTION, state.getError()));
                }),
                getApplication().getString(R.string.deleted));
    }

    @Override
    protected void fetchLogTypes() {
        String businessIdsString =  LocalDataStore.currentBusinessId();

        LogArsenal.debugLog("Business Id =>" +(businessIdsString));
        // Results are observed on the main thread, so the field is assigned there.
        Disposable disposable = repository.fetchTreatmentTypes(businessIdsString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(treatmentTypes -> {
                    // It stays null until this succeeds, and the fragment then shows its no-types
                    // message.
                    this.treatmentTypes = treatmentTypes;
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog(state.toString());
                    screenStateLive.setValue(new ScreenState(ScreenStateType.STATE_ACTION, state.getError()));
                }));
        compositeDisposable.add(disposable);
    }

    private void fetchUomList() {
        // Load failures go to screenStateLive through BluhErrorConsumer, and uomList stays null.
        Disposable disposable = commonRepository.fetchUomList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uoms -> {
                            uomList = uoms;
                        }, new BluhErrorConsumer(screenStateLive, new BluhError())
                );
        compositeDisposable.add(disposable);
    }

    private void fetchUoms() {
        Disposable disposable = commonRepository.fetchUoms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uomList -> {
                            this.uomList = uomList;
                        }, new BluhErrorConsumer(screenStateLive, new BluhError())
                );
        compositeDisposable.add(disposable);
    }

    public void saveLogs(TreatmentLogRequestHolder holder) {
        // The source batch is set on the holder before the chain runs, so the holder's
        // getSourceBatch returns it inside the map.
        holder.setSourceBatch(getSourceBatch());

        LogArsenal.debugLog(new Gson().toJson(holder));

        continueWithFetchLogs(
                Single.just(holder)
                        .map(treatmentLogRequestHolder -> {
                            List<TreatmentRequest> requests = new ArrayList<>();
                            // Rebuilt on every save, so it holds the previous quantities of only
                            // this save's items that already have a log id.
                            oldQuantities.clear();
                            for (AddTreatmentLogItem item : treatmentLogRequestHolder.getLogItems())
                                if (item.getTreatmentLogId() != null) oldQuantities.put(item.getTreatmentLogId(), item.getOldQty());

                            // Every item is repeated for every picked tank; two tanks and three
                            // items give six requests.
                            for (PickableTank tank : treatmentLogRequestHolder.getPickedTanks()) {
                                requests.addAll(prepareLogRequest(tank, treatmentLogRequestHolder.getSourceBatch(), treatmentLogRequestHolder.getLogItems()));
                            }

                            // Removed ids travel as delete requests in the same batch as the
                            // additions.
                            if (!treatmentLogRequestHolder.getRemovedIds().isEmpty()) {
                                for (Long id : treatmentLogRequestHolder.getRemovedIds()) {
                                    TreatmentRequest treatmentRequest = new TreatmentRequest();
                                    treatmentRequest.setId(id);
                                    treatmentRequest.setDelete(true);
                                    requests.add(treatmentRequest);
                                }
                            }

                            return new AddTreatmentsRequest(requests);
                        }).flatMap(repository::addTreatmentLogs)
                        .flatMap(listBluhResponse -> {
                            // Once the logs are saved, the picked tanks' ids are used to fetch
                            // section categories, which are combined with the save response in an
                            // AddLogFlow.
                            List<Long> tankIdsList = new ArrayList<>();
                            for (PickableTank tank : holder.getPickedTanks()) {
                                tankIdsList.add(Long.valueOf(tank.getTankId()));
                            }
                            return repository.fetchSectionCategory(new SectionCategoryByTanksRequest(tankIdsList))
                                    .map(sectionCategories -> new AddLogFlow(null, listBluhResponse, sectionCategories));
                        })
                        .map(addLogFlow -> prepareMaterialTransactionRequest(addLogFlow, treatmentTypes))
                        .flatMap(transactRepository::addTransaction),
                new BluhErrorConsumer<>(screenStateLive, new BluhError())
                , getApplication().getString(R.string.treatment_added_successfully)
        );
    }

    private List<TreatmentRequest> prepareLogRequest(PickableTank pickableTank, SourceBatch sourceBatch, List<AddTreatmentLogItem> logItems) {
        List<TreatmentRequest> requests = new ArrayList<>();
        String sourceBatchNumber;
        // A sectionType of 1 uses the maturation source batch number, and any other value uses the
        // rearing one.
        if(LocalDataStore.sectionType==1)
            sourceBatchNumber= LocalDataStore.currentMaturationBatchSourceNumber();
        else
            sourceBatchNumber=LocalDataStore.currentRearingBatchSourceNumber();

        for (AddTreatmentLogItem item : logItems) {
            LogArsenal.debugLog("LogItem===> " + new Gson().toJson(item));
            TreatmentRequest logRequest = new TreatmentRequest();

            // Only the tank stored as the current treatment tank keeps the existing log id
            int currentTankId = PreferenceUtils.getInt("current_tank_id_treatment", 0);
            if (currentTankId == pickableTank.getTankId()) {
                logRequest.setId(item.getTreatmentLogId());
            }

            logRequest.setSourceBatchNumber(sourceBatchNumber);
            logRequest.setTreatmentDate(item.getGivenDate());

            logRequest.setTreatmentTime(item.getGivenTime());


            logRequest.setTreatmentTypeId(item.getTreatmentType().getId());
            // Defaults to the picked UOM's name, and is overwritten below when the quantity is
            // converted.
            logRequest.setTreatmentUom(item.getUom().getName());

            // Convert the quantity to the treatment type's master UOM when the picked UOM differs,
            // and store that UOM's name with it
            if (item.getTreatmentType().getUomMaster().getId() != item.getUom().getId()) {
                logRequest.setTreatmentUom(item.getTreatmentType().getUomMaster().getName());
                if (item.getTreatmentType().getUomMaster().getId() == 1L) {
                    logRequest.setQuantity(item.getQty() / 1000);
                }

                else if (item.getTreatmentType().getUomMaster().getId() == 3L) {
                    logRequest.setQuantity(item.getQty() * 1000);
                }
                else if (item.getTreatmentType().getUomMaster().getId() == 5L) {
                    logRequest.setQuantity(item.getQty() / 1000);
                }

                else if (item.getTreatmentType().getUomMaster().getId() == 12L) {
                    logRequest.setQuantity(item.getQty() * 1000);
                }
                else {
                    logRequest.setTreatmentUom(item.getUom().getName());
                    logRequest.setQuantity(item.getQty());
                }
            } else {
                // UomMaster Id matches item's Uom Id
                logRequest.setQuantity(item.getQty());
            }

            logRequest.setProcessId(pickableTank.getProcessId());
            logRequest.setTankId(pickableTank.getTankId());

            logRequest.setSourceBatchNumber(sourceBatchNumber);
            // sourceBatch must be non-null; saveLogs supplies it from getSourceBatch.
            logRequest.setSourceBatchAlias(sourceBatch.getSourceBatchAlias());
            logRequest.setRearingBatchNumber(pickableTank.getRearingBatchNumber());
            logRequest.setRearingBatchAlias(pickableTank.getRearingBatchAlias());
            logRequest.setMatingBatchNumber(pickableTank.getMatingBatchNumber());
            logRequest.setMatingBatchAlias(pickableTank.getMatingBatchAlias());
            // Every treatment request carries activity master id 3.
            logRequest.setActivityMasterId(3L);
            // ProcessCode is explicitly left null for treatment logs
            logRequest.setProcessCode(null);
            logRequest.setName(item.getTreatmentName());
            logRequest.setDescription(item.getDescription());
            // The current person is recorded as both creator and updater, even for requests that
            // reuse an existing log id.
            logRequest.setCreatedby(LocalDataStore.currentPersonId());
            logRequest.setUpdatedby(LocalDataStore.currentPersonId());

            requests.add(logRequest);
        }

        return requests;
    }

    @Override
    protected String currentActivityType() {
        // Returns the fixed label that the base view model uses for this activity.
        return "Treatment";
    }
}
