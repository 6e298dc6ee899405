/*
 * Backs the brood-stock sourcing screens: it sends new and updated source batches, loads breeders
 * and their brood lines, adds brood lines and submits maturation details. All work goes through
 * the ProcessesRepository and MaturationRepository singletons on the io scheduler, with results on
 * the main thread. Outcomes go to the inherited screenStateLive plus one LiveData per result type.
 * addBrood carries extra state across calls: on a partial failure it keeps the batches that
 * succeeded, resends only the failed ones once, and publishes the combined list when the resend
 * fully succeeds.
 */
package com.telvidor.bluhatchapp.ui.processes.sourcing;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.LRStockingModels.BroodNaupliDetails;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequestList;
import com.telvidor.bluhatchapp.models.request.sourcing.BroodLineRequest;
import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreederDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.MaturationRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BroodStockFragmentVm extends BaseViewModel {
    private ProcessesRepository repository;
    private final MaturationRepository maturationRepository;

    public MutableLiveData<BroodNaupliDetails> broodSourceResponseLive = new MutableLiveData<>();
    /**
     * Receives the complete list of successful batch groups from addBrood, including groups kept
     * over from a retry round.
     */
    public MutableLiveData<List<List<SourceRequest>>> broodSourceResponseNewLive = new MutableLiveData<>();
    public MutableLiveData<List<BroodBreederDetails>> breederDetailsListLive = new MutableLiveData<>();
    public MutableLiveData<List<BroodBreeder>> broodBreedersListLive = new MutableLiveData<>();

    /**
     * broodLineAddedMessage receives "Created" after addNewBroodLine succeeds, and updatedMessage
     * receives "Updated" after updateBroodStockSource; observers react to the value being set.
     */
    public MutableLiveData<String> broodLineAddedMessage = new MutableLiveData<>();
    public MutableLiveData<String> updatedMessage = new MutableLiveData<>();
    /**
     * isOneTimeRetry allows a single resend of failed batches; nothing in this class sets it back
     * to false, so once used it stays used for this instance. retainedSuccessfulHatcheries holds
     * the groups that succeeded before that resend, until they are published or cleared.
     */
    private boolean isOneTimeRetry = false;
    private final List<List<SourceRequest>> retainedSuccessfulHatcheries = new ArrayList<>();

    public BroodStockFragmentVm(@NonNull Application application) {
        super(application);
        this.repository = ProcessesRepository.getInstance();
        this.maturationRepository = MaturationRepository.getInstance();
    }

    /**
     * Sends the batch groups, each inner list being one group. The outer list size is compared
     * with the number of successful groups in the response to decide between a full success, one
     * retry or an error.
     */
    public void addBrood(List<List<SourceRequest>> sourceRequests) {
        LogArsenal.debugLog("CheckObjectForNewIMp====>sourceRequests====> " + new Gson().toJson(sourceRequests));
        Disposable disposable = repository.addBroodSourceBatches(sourceRequests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addBroodSourceBatchesResponse -> {
                    if (addBroodSourceBatchesResponse != null) {
                        // Full success means one successful group per group sent. If a null
                        // response arrives, or a partial result has no failed groups, neither
                        // branch sets screenStateLive.
                        if (addBroodSourceBatchesResponse.getSuccessfulHatcheries() != null && addBroodSourceBatchesResponse.getSuccessfulHatcheries().size() == sourceRequests.size()) {
                            screenStateLive.setValue(ScreenState.DATA_STATE);
                            // Example: three groups are sent, two succeed and one fails. Those two
                            // are retained and the one failed group is resent. When its response
                            // reports one success, 2 retained + 1 = 3 groups are published and the
                            // store is emptied for the next call.
                            List<List<SourceRequest>> successfulHatcheries = new ArrayList<>(retainedSuccessfulHatcheries);
                            successfulHatcheries.addAll(addBroodSourceBatchesResponse.getSuccessfulHatcheries());
                            retainedSuccessfulHatcheries.clear();
                            broodSourceResponseNewLive.setValue(successfulHatcheries);
                        } else {
                            if (addBroodSourceBatchesResponse.getFailedHatcheries() != null && addBroodSourceBatchesResponse.getFailedHatcheries().size() > 0) {
                                // The recursive call passes only the failed groups, so the success
                                // check on the resend compares against that smaller count rather
                                // than the original total.
                                if (!isOneTimeRetry) {
                                    isOneTimeRetry = true;
                                    if (addBroodSourceBatchesResponse.getSuccessfulHatcheries() != null) {
                                        retainedSuccessfulHatcheries.addAll(addBroodSourceBatchesResponse.getSuccessfulHatcheries());
                                    }
                                    addBrood(addBroodSourceBatchesResponse.getFailedHatcheries());
                                } else {
                                    // A second partial failure drops the groups retained from the
                                    // first round and reports ERROR_STATE, so none of them are
                                    // published.
                                    retainedSuccessfulHatcheries.clear();
                                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                                }
                            }
                        }


                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(),
                        errorState -> {
                            // A transport or parse error also empties the retained groups, so a
                            // retry that fails this way publishes nothing from the earlier round.
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            retainedSuccessfulHatcheries.clear();
                            LogArsenal.debugLog("Error:addBrood---> " + ErrorParser.parseError(errorState.getError()));
                        })
                );
        compositeDisposable.add(disposable);
    }


    /**
     * A non-null result is published after DATA_STATE is set, so observers of both see the state
     * first; a null result sets ERROR_STATE.
     */
    public void addBroodStockSource(SourceRequest sourceNaupliusRequest) {
        Disposable disposable = repository.addBroodNauplii(sourceNaupliusRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sourceNauplii -> {
                    if (sourceNauplii != null) {
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                        broodSourceResponseLive.setValue(sourceNauplii);
                    } else {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(),
                        errorState -> {
                            LogArsenal.debugLog("Error:addBroodStockSource---> " + ErrorParser.parseError(errorState.getError()));
                            screenStateLive.setValue(ScreenState.ERROR_STATE);

                        })
                );
        compositeDisposable.add(disposable);

    }

    public void updateBroodStockSource(int id, SourceRequest sourceNaupliusRequest) {
        // The id selects the record to update; success is signalled only through updatedMessage,
        // and only when the response has a non-null updated field. The error consumer here gets no
        // screenStateLive.
        Disposable disposable = repository.updateBroodNauplii(id, sourceNaupliusRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((UpdateSourceResponse) -> {
                            if (UpdateSourceResponse.getUpdated() != null) {
                                updatedMessage.setValue("Updated");


                            }
                        }, new BluhErrorConsumer(
                                new BluhError(),
                                errorState -> LogArsenal.debugLog("Error:addBroodStockSource---> " + ErrorParser.parseError(errorState.getError())))
                );

        compositeDisposable.add(disposable);

    }

    public void fetchBroodProviders() {
        Disposable disposable = repository.fetchBroodBreeders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(broodBreederList -> {
                            // The breeder list and DATA_STATE are set together on a non-null
                            // result; a null result gives ERROR_STATE and keeps the previous list.
                            if (broodBreederList != null) {
                                broodBreedersListLive.setValue(broodBreederList);
                                screenStateLive.setValue(ScreenState.DATA_STATE);
                            } else {
                                screenStateLive.setValue(ScreenState.ERROR_STATE);
                            }
                        }, new BluhErrorConsumer(screenStateLive, new BluhError(),
                                errorState -> LogArsenal.debugLog("Error:fetchBroodProviders---> " + ErrorParser.parseError(errorState.getError())))
                );
        compositeDisposable.add(disposable);

    }

    public void fetchBroodLinesById(int breederId) {
        // Loads the brood lines of the breeder with this id; breederDetailsListLive is replaced as
        // a whole, with the same null handling as fetchBroodProviders.
        Disposable disposable = repository.fetchBroodLines(breederId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((broodBreederDetailsList) -> {
                            if (broodBreederDetailsList != null) {
                                breederDetailsListLive.setValue(broodBreederDetailsList);
                                screenStateLive.setValue(ScreenState.DATA_STATE);
                            } else {
                                screenStateLive.setValue(ScreenState.ERROR_STATE);
                            }
                        }, new BluhErrorConsumer(screenStateLive, new BluhError(),
                                errorState -> LogArsenal.debugLog("Error:fetchBroodLinesById---> " + ErrorParser.parseError(errorState.getError())))
                );
        compositeDisposable.add(disposable);

    }

    public void addNewBroodLine(BroodLineRequest broodLineRequest) {
        Disposable disposable = repository.addNewBroodLine(broodLineRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((newBroodLine) -> {
                            // Success only sets the message and leaves screenStateLive untouched;
                            // a null result or any error sets ERROR_STATE.
                            if (newBroodLine != null) {
                                broodLineAddedMessage.setValue("Created");
                            } else {
                                screenStateLive.setValue(ScreenState.ERROR_STATE);
                            }

                        }, new BluhErrorConsumer(screenStateLive, new BluhError(),
                                errorState -> {
                                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                                })

                );
        compositeDisposable.add(disposable);

    }

    public void addMaturation(MaturationRequestList maturationRequestList) {
        Disposable disposable = maturationRepository.addMaturationDetails(maturationRequestList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((maturationResponse) -> {
                        }, new BluhErrorConsumer(screenStateLive, new BluhError())
                );

        compositeDisposable.add(disposable);

    }


}
