/*
 * Loads a tank's PCR records from ProcessesRepository on an IO thread and publishes the first
 * record to pcrDetailLive on the main thread, where PCRReportFragment observes it. Each
 * subscription is added to the compositeDisposable inherited from BaseViewModel.
 */
package com.telvidor.bluhatchapp.fragments;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.models.Rearing.PCRDetails;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PCRReportFragmentVm extends BaseViewModel {
    public MutableLiveData<PCRDetails> pcrDetailLive = new MutableLiveData<>();
    private ProcessesRepository repository;

    public PCRReportFragmentVm(@NonNull Application application) {
        super(application);
        repository = ProcessesRepository.getInstance();
    }

    /**
     * A null or empty list leaves pcrDetailLive unchanged, so the screen keeps its previous
     * values. Errors are only logged through BluhErrorConsumer.
     */
    public void fetchPCRDetails(int tankId) {
        Disposable disposable = repository.fetchPCRDetails(tankId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(pcrDetails -> {
                            LogArsenal.debugLog("responseGetting===> " + pcrDetails);
                            if (pcrDetails != null) {
                                if (pcrDetails.size() > 0) {
                                    // setValue is allowed here because observeOn delivers results
                                    // on the main thread.
                                    pcrDetailLive.setValue(pcrDetails.get(0));
                                }
                            }
                        }
                        ,  new BluhErrorConsumer(new BluhError()
                            , error -> LogArsenal.debugLog("Error:fetchPCRDetails---> " + ErrorParser.parseError(error.getError())))
                );
        compositeDisposable.add(disposable);
    }
}
