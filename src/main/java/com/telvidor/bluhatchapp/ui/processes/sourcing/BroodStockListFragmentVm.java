/*
 * Holds the data for the brood stock list screen and loads it from two repositories with RxJava,
 * doing network work on the io scheduler and delivering results on the main thread.
 * fetchSourceBatches sorts the production unit's batches, splits them by species type into male,
 * female and nauplii lists, and publishes them together through mergedSourceBatchLive, which
 * BroodStockListFragment observes. fetchStockingList publishes a stocking list and drives
 * screenStateLive. Each subscription is added to compositeDisposable from BaseViewModel.
 */
package com.telvidor.bluhatchapp.ui.processes.sourcing;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.MergedSourceBatch;
import com.telvidor.bluhatchapp.models.request.stocking.FetchStockingListRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BroodStockListFragmentVm extends BaseViewModel {

    /*
       General data lists
   */
    public MutableLiveData<List<StockingListModel>> stockingListLive = new MutableLiveData<>();

    /*
    These values will be used to get live updates when data changes
    */
    public MutableLiveData<MergedSourceBatch> mergedSourceBatchLive = new MutableLiveData<>();


    private final ProcessesRepository processesRepository;//used to fetch processes data lists
    private CommonRepository commonRepository;

    public BroodStockListFragmentVm(Application application) {
        super(application);
        processesRepository = ProcessesRepository.getInstance();
        commonRepository = CommonRepository.getInstance();
    }


    /**
     * This method calls the api to fetch the stocking list
     *
     * @param fetchStockingListRequest contains the parameters required to fetch the list
     */
    public void fetchStockingList(FetchStockingListRequest fetchStockingListRequest) {
        Disposable disposable = processesRepository.fetchStockingList(fetchStockingListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stockingListModels -> {
                    // A null result gives ERROR_STATE. A non-empty list is published before
                    // DATA_STATE is set, so state observers can already read it. An empty list
                    // gives EMPTY_STATE without touching stockingListLive, which keeps any earlier
                    // list.
                    if (stockingListModels == null)
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                    else if (stockingListModels.size() > 0) {
                        stockingListLive.setValue(stockingListModels);
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                    } else screenStateLive.setValue(ScreenState.EMPTY_STATE);
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        compositeDisposable.add(disposable);
    }


    /**
     * This method calls the api to fetch sourceBatches list
     *
     * @param productionUnitId used to send the selected production unit as a param to fetch the list
     */
    public void fetchSourceBatches(long productionUnitId) {
        // Failures go to BluhErrorConsumer with a callback that logs the error object; unlike
        // fetchStockingList, this method sets no screen state in its own code.
        Disposable disposable = commonRepository.fetchSourceBatches(productionUnitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sourceBatches -> {
                    // An empty response publishes empty lists, so observers drop any earlier value.
                    if (sourceBatches.size() > 0) {

                        // The response is copied into a new list, so the sort below runs on this
                        // copy.
                        ArrayList<SourceBatch> sourceBatchesList = new ArrayList<>(sourceBatches);
                        // List.sort with Comparator.comparing needs API 24, so on older devices
                        // the batches keep the order the repository returned.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // newest arrivals first; batches without an arrival date go last
                            sourceBatchesList.sort(Comparator.comparing(SourceBatch::getArrivalDate, Comparator.nullsFirst(Comparator.naturalOrder())));
                            // Take batch A with an earlier date, B with a later one and C with
                            // none. The ascending sort with nulls first gives C, A, B, and the
                            // reverse gives B, A, C.
                            Collections.reverse(sourceBatchesList);
                        }
                        MergedSourceBatch mergedSourceBatch = new MergedSourceBatch();
                        List<SourceBatch> femaleBatches = new ArrayList<>();
                        List<SourceBatch> maleBatches = new ArrayList<>();
                        List<SourceBatch> naupliiBatches = new ArrayList<>();
                        // Species type 1 goes to the male list, 2 to female and 3 to nauplii. A
                        // batch of any other type is left out of all three lists, and each list
                        // keeps the sorted order.
                        for (SourceBatch sourceBatch : sourceBatchesList) {
                            if (sourceBatch.getSpeciesTypeId() == 1) {
                                maleBatches.add(sourceBatch);
                            } else if (sourceBatch.getSpeciesTypeId() == 2) {
                                femaleBatches.add(sourceBatch);
                            } else if (sourceBatch.getSpeciesTypeId() == 3) {
                                naupliiBatches.add(sourceBatch);

                            }
                        }
                        // Each group passes through KtUtils.filterUniqueSourceBatches separately,
                        // so a male batch is never compared with a female one.
                        List<SourceBatch> filteredMaleSourceBatches = KtUtils.INSTANCE.filterUniqueSourceBatches(maleBatches);
                        List<SourceBatch> filteredFemaleSourceBatches = KtUtils.INSTANCE.filterUniqueSourceBatches(femaleBatches);
                        List<SourceBatch> filteredNaupliiSourceBatches = KtUtils.INSTANCE.filterUniqueSourceBatches(naupliiBatches);
                        mergedSourceBatch.setMaleSourceBatches(filteredMaleSourceBatches);
                        mergedSourceBatch.setFemaleSourceBatchList(filteredFemaleSourceBatches);
                        mergedSourceBatch.setNaupliiSourceBatchList(filteredNaupliiSourceBatches);
                        // These logs print the groups as they were before
                        // filterUniqueSourceBatches, so they can list more entries than what is
                        // published.
                        LogArsenal.debugLog("femaleBatches:::" + new Gson().toJson(femaleBatches));
                        LogArsenal.debugLog("maleBatches:::" + new Gson().toJson(maleBatches));
                        // setValue must run on the main thread, which the observeOn above ensures.
                        mergedSourceBatchLive.setValue(mergedSourceBatch);
                    } else {
                        MergedSourceBatch emptySourceBatch = new MergedSourceBatch();
                        emptySourceBatch.setMaleSourceBatches(new ArrayList<>());
                        emptySourceBatch.setFemaleSourceBatchList(new ArrayList<>());
                        emptySourceBatch.setNaupliiSourceBatchList(new ArrayList<>());
                        mergedSourceBatchLive.setValue(emptySourceBatch);
                    }

                }, new BluhErrorConsumer(new BluhError(),
                        state -> LogArsenal.debugLog(state.getError().getErrorObj().toString())));
        compositeDisposable.add(disposable);
    }

}
