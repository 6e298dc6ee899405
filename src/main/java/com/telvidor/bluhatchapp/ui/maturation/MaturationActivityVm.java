/*
 * Supplies the maturation screen with lists through LiveData, one load method per list. Each
 * method subscribes on the IO scheduler and observes on the main thread, because setValue may only
 * be called there. A failure in any of them goes to screenStateLive through BluhErrorConsumer.
 * Only fetchMaturationDetails also moves the screen to DATA_STATE on success. The others set only
 * their own LiveData and leave the screen state unchanged.
 */
package com.telvidor.bluhatchapp.ui.maturation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Treatments.TreatmentConversion;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.ObservationType;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.MaturationRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads what the maturation screen shows: the maturation source batches of a production unit, the
 * mating batches of a source batch, and the treatment and observation types.
 */
public class MaturationActivityVm extends BaseViewModel {

    /** One entry per source batch number. */
    public MutableLiveData<List<SourceBatch>> sourceBatchesLive = new MutableLiveData<>();
    /** Every entry as served, male and female lines apart. */
    public MutableLiveData<List<SourceBatch>> combinedSourceBatchesLive = new MutableLiveData<>();
    /**
     * Filled with the mating batches of the source batch number last passed to
     * fetchMaturationDetails.
     */
    public MutableLiveData<List<MaturationDetails>> maturationDetailsList = new MutableLiveData<>();
    /**
     * Filled with the treatment types of the business that is current when fetchTreatmentTypes is
     * called.
     */
    public MutableLiveData<List<TreatmentConversion>> treatmentsTypesLive = new MutableLiveData<>();
    /**
     * Filled by fetchObservationTypes, which takes no business or unit argument.
     */
    public MutableLiveData<List<ObservationType>> observationsTypeListLive = new MutableLiveData<>();

    /**
     * Both repositories are app-wide singletons.
     */
    private final MaturationRepository maturationRepository = MaturationRepository.getInstance();
    private final ProcessesRepository processesRepository = ProcessesRepository.getInstance();

    public MaturationActivityVm(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets no progress state first; the screen sees only the new lists or, on failure, an error
     * state.
     */
    public void fetchSourceBatch(long productionUnitId) {
        compositeDisposable.add(maturationRepository.fetchSourceBatches(productionUnitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sourceBatches -> {
                    // The full list is set first, so an observer of sourceBatchesLive can already
                    // read the complete list from combinedSourceBatchesLive.
                    combinedSourceBatchesLive.setValue(sourceBatches);
                    // filterUniqueSourceBatches is a Kotlin object function, reached from Java
                    // through the INSTANCE field.
                    sourceBatchesLive.setValue(KtUtils.INSTANCE.filterUniqueSourceBatches(sourceBatches));
                }, new BluhErrorConsumer<>(screenStateLive, new BluhError())));
    }

    public void fetchMaturationDetails(String sourceBatchNumber) {
        compositeDisposable.add(maturationRepository.fetchMaturationDetails(sourceBatchNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(maturationDetails -> {
                    maturationDetailsList.setValue(maturationDetails);
                    // The list is set before DATA_STATE, so an observer reacting to the state
                    // change finds the details already in place.
                    screenStateLive.setValue(ScreenState.DATA_STATE);
                }, new BluhErrorConsumer<>(screenStateLive, new BluhError())));
    }

    public void fetchTreatmentTypes() {
        // The business id is read when the call is made, so switching business later needs another
        // call.
        compositeDisposable.add(processesRepository.fetchTreatmentTypes(LocalDataStore.currentBusinessId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(treatmentsTypesLive::setValue, new BluhErrorConsumer<>(screenStateLive, new BluhError())));
    }

    public void fetchObservationTypes() {
        // A failure here and a failure in any other fetch all go to the same screenStateLive.
        compositeDisposable.add(processesRepository.fetchObservationTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observationsTypeListLive::setValue, new BluhErrorConsumer<>(screenStateLive, new BluhError())));
    }
}
