/*
 * Holds the data for the rearing screens and loads it from the shared ProcessesRepository through
 * RxJava. Each request runs on the io scheduler and delivers on the main thread, so the LiveData
 * fields can be set directly with setValue. Fetch results land in their own LiveData lists. Add
 * and update report through the inherited screenTypeLive and screenStateLive pair. fetchPCRDetails
 * also changes the PCR entry in the ActionsMenu singleton and broadcasts the outcome as an
 * OnShowPCR event on RxEventBus. Every subscription is added to the inherited compositeDisposable.
 */
package com.telvidor.bluhatchapp.ui.processes.rearing;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screentypes.CurrentScreenType;
import com.telvidor.bluhatchapp.events.OnShowPCR;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.request.rearing.FetchRearingTanksRequest;
import com.telvidor.bluhatchapp.models.request.rearing.FetchReturnsRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.ui.processes.ActionsMenu;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class RearingFragmentVm extends BaseViewModel {


    /**
     * stageDetailsLive receives the stage details of one tank from fetchTankStageDetails, and
     * transactionsLive the return-animal transactions from fetchReturnAnimals. Both are set only
     * for a non-null result, so a null response leaves the previous value for observers.
     */
    public MutableLiveData<List<StageDetails>> stageDetailsLive = new MutableLiveData<>();
    public MutableLiveData<List<BhSourceTransaction>> transactionsLive = new MutableLiveData<>();

    /**
     * Written only by fetchRearingTanks; each emission replaces the whole list rather than adding
     * to it.
     */
    public MutableLiveData<List<RearingTankDetails>> mRearingTanksList = new MutableLiveData<>();
    private ProcessesRepository repository;

    public RearingFragmentVm(@NonNull Application application) {
        super(application);
        this.repository = ProcessesRepository.getInstance();
    }

    /**
     * Outcome of the latest fetchPCRDetails call: true when the repository returned at least one
     * entry. It is written on the main thread inside the subscriber and reaches other screens only
     * through the OnShowPCR event.
     */
    private boolean isPCRAvailable = false;

    public void fetchPCRDetails(int rearingId) {
        Disposable disposable = repository.fetchPCRDetails(rearingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BhPcrList) -> {
                            LogArsenal.debugLog("responseGetting===> " + BhPcrList);
                            // Null and empty are treated alike. An empty list shows the PCR option
                            // and sends OnShowPCR(false), while a list of one entry hides it and
                            // sends OnShowPCR(true). The menu is updated before the event goes
                            // out.
                            if (BhPcrList != null && BhPcrList.size() > 0) {
                                ActionsMenu.getInstance().hidePcrOption();
                                isPCRAvailable = true;
                            } else {
                                ActionsMenu.getInstance().showPcrOption();
                                isPCRAvailable = false;
                            }
                            RxEventBus.send(new OnShowPCR(isPCRAvailable));


                        }, new BluhErrorConsumer(new BluhError(),
                                errorState -> LogArsenal.debugLog("Error:fetchPCRDetails---> " + ErrorParser.parseError(errorState.getError())))
                );
        // Keeping the subscription in the inherited compositeDisposable lets it be disposed
        // together with the others; every request in this class follows the same step.
        compositeDisposable.add(disposable);

    }

    private void fetchRearingTanks() {
        // The request is keyed on the rearing batch source number that LocalDataStore holds at
        // call time, so that value must already be stored before this runs; the other arguments
        // are fixed.
        FetchRearingTanksRequest request = new FetchRearingTanksRequest(LocalDataStore.currentRearingBatchSourceNumber(), 12L, 3L, 4L, "new");
        Disposable disposable=repository.fetchRearingTanks(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rearingTankDetails -> {
                    mRearingTanksList.setValue(rearingTankDetails);
                },new BluhErrorConsumer(new BluhError(),errorState -> LogArsenal.debugLog(errorState.toString())));
        compositeDisposable.add(disposable);
    }

    public void fetchTankStageDetails(int id) {
        Disposable disposable = repository.fetchRearingTankStageDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((tankStageDetails) -> {
                            // A null result is ignored, so observers keep whatever stage details
                            // they last received.
                            if (tankStageDetails != null) {
                                stageDetailsLive.setValue(tankStageDetails);
                            }
                        }, new BluhErrorConsumer(new BluhError(),
                                errorState -> LogArsenal.debugLog("Error:FetchTankStageDetails---> " + ErrorParser.parseError(errorState.getError())))
                );
        compositeDisposable.add(disposable);
    }

    public void fetchReturnAnimals(FetchReturnsRequest fetchReturnsRequest) {
        Disposable disposable = repository.fetchReturnAnimals(fetchReturnsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((bhSourceTransactionList) -> {
                            // Only non-null lists are published; the request object is passed to
                            // the repository unchanged.
                            if (bhSourceTransactionList != null) {
                                transactionsLive.setValue(bhSourceTransactionList);
                            }
                        }, new BluhErrorConsumer(new BluhError(),
                                errorState -> LogArsenal.debugLog("Error:FetchTankStageDetails---> " + ErrorParser.parseError(errorState.getError())))
                );
        compositeDisposable.add(disposable);
    }

    public void addRearing(RequestBody requestBody) {
        Disposable disposable = repository.addRearingDetails(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rearingTank) -> {
                    // The screen type is set on every success, even for a null body, and before
                    // the state. An observer reacting to screenStateLive can therefore read
                    // ADD_TYPE from screenTypeLive, and DATA_STATE is set only when a rearing tank
                    // came back.
                    screenTypeLive.setValue(CurrentScreenType.ADD_TYPE);
                    if (rearingTank != null)
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                }, new BluhErrorConsumer(screenStateLive,
                        new BluhError(),
                        errorState -> LogArsenal.debugLog("Error:FetchTankStageDetails---> " + ErrorParser.parseError(errorState.getError())))
                );
        compositeDisposable.add(disposable);
    }

    public void updateRearing(RequestBody requestBody) {
        Disposable disposable = repository.updateRearingDetails(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rearingTank) -> {
                    // Same ordering as addRearing, but with UPDATE_TYPE, so observers can tell
                    // which of the two operations produced the DATA_STATE.
                    screenTypeLive.setValue(CurrentScreenType.UPDATE_TYPE);
                    if (rearingTank != null)
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                }, new BluhErrorConsumer(screenStateLive,
                        new BluhError(),
                        errorState -> LogArsenal.debugLog("Error:FetchTankStageDetails---> " + ErrorParser.parseError(errorState.getError())))
                );


        compositeDisposable.add(disposable);

    }
}
