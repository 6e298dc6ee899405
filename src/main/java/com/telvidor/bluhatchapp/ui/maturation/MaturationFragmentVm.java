/*
 * Saves maturation records through two repository calls that share the same state flow in save.
 * save moves the screen to PROGRESS_STATE at once, runs the call on the IO scheduler and, back on
 * the main thread, publishes the saved rows and then DATA_STATE. A failure goes to screenStateLive
 * through BluhErrorConsumer and leaves maturationDetailsLive unchanged.
 */
package com.telvidor.bluhatchapp.ui.maturation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequestList;
import com.telvidor.bluhatchapp.models.request.maturation.NewMaturationRequestList;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.mating.MaturationData;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.MaturationRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Saves mating, spawning and hatching counts of a maturation batch; the saved rows come back
 * through maturationDetailsLive.
 */
public class MaturationFragmentVm extends BaseViewModel {

    /**
     * Keeps the rows from the last successful save; a failed save does not clear them.
     */
    public MutableLiveData<List<MaturationData>> maturationDetailsLive = new MutableLiveData<>();
    /**
     * App-wide singleton repository.
     */
    private final MaturationRepository maturationRepository = MaturationRepository.getInstance();

    public MaturationFragmentVm(@NonNull Application application) {
        super(application);
    }

    /**
     * Existing-format requests; the outcome shows up in screenStateLive and maturationDetailsLive.
     */
    public void addMaturation(MaturationRequestList requests) {
        save(maturationRepository.addMaturationDetails(requests));
    }

    /**
     * New-format requests go through the same save flow, so the screen cannot tell which method
     * produced the result.
     */
    public void addNewMaturation(NewMaturationRequestList requests) {
        save(maturationRepository.addNewMaturation(requests));
    }

    private void save(Single<List<MaturationData>> single) {
        // setValue runs on the caller's thread, so these methods must be called from the main
        // thread.
        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
        // Added to compositeDisposable, so a save still running when the view model is cleared is
        // disposed and publishes nothing.
        compositeDisposable.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(maturationData -> {
                    // The rows are set before DATA_STATE, so a screen reacting to the state finds
                    // the saved data already there.
                    maturationDetailsLive.setValue(maturationData);
                    screenStateLive.setValue(ScreenState.DATA_STATE);
                }, new BluhErrorConsumer<>(screenStateLive, new BluhError())));
    }
}
