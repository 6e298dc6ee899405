/*
 * Fetches one page of stocking records off the main thread and publishes the outcome through two
 * LiveData fields: the records in stockingListLive and the screen state in the inherited
 * screenStateLive. A null result sets ERROR_STATE. A non-empty list is posted before DATA_STATE.
 * An empty list only sets EMPTY_STATE and leaves stockingListLive at its previous value.
 */
package com.telvidor.bluhatchapp.ui.processes.stocking;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.request.stocking.FetchStockingListRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StockingListFragmentVm extends BaseViewModel {
    private final ProcessesRepository processesRepository;
    /**
     * Set only with non-empty pages, so an observer never receives an empty list from this class.
     */
    public MutableLiveData<List<StockingListModel>> stockingListLive = new MutableLiveData<>();

    public StockingListFragmentVm(Application application){
        super(application);
        processesRepository = ProcessesRepository.getInstance();
    }

    public void fetchStockingList(FetchStockingListRequest request){
        // The request runs on the io scheduler, and the result comes back on the main thread,
        // where setValue may be called.
        Disposable disposable = processesRepository.fetchStockingList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stockingList -> {
                    if(stockingList == null) {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                    } else if(stockingList.size() > 0) {
                        // The list is set before DATA_STATE, so observers have their rows in place
                        // by the time the state change shows the list.
                        stockingListLive.setValue(stockingList);
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                    } else  {
                        screenStateLive.setValue(ScreenState.EMPTY_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        // Kept in the inherited compositeDisposable with the view model's other subscriptions.
        compositeDisposable.add(disposable);
    }
}
