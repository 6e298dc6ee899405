/*
 * Backs the nauplii sale screen. It loads farm sites once at construction, fetches nauplii batches
 * and per-batch sale history, and submits new sales, tank sales, sale updates and maturation
 * records through the sale, common and maturation repositories. Each call runs its network work on
 * the IO scheduler and delivers results on the main thread. Results go into LiveData fields and
 * into the inherited screenStateLive and screenTypeLive, which the fragment observes to switch
 * between progress, data, empty, action and error views. Every subscription is added to the
 * inherited compositeDisposable, so all of them share the view model's lifetime.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screentypes.CurrentScreenType;
import com.telvidor.bluhatchapp.events.OnEmpty;
import com.telvidor.bluhatchapp.events.OnRefreshBatch;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequestList;
import com.telvidor.bluhatchapp.models.request.sale.HatchingSaleUpdateRequest;
import com.telvidor.bluhatchapp.models.request.sale.NaupliiSaleRequest;
import com.telvidor.bluhatchapp.models.request.sale.SaleRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.models.response.sale.NaupliiBatch;
import com.telvidor.bluhatchapp.models.response.sale.SaleDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.MaturationRepository;
import com.telvidor.bluhatchapp.network.repositories.SaleRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.ui.processes.ProcessesUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NaupliiSaleFragmentVm extends BaseViewModel {

    private SaleRepository repository;
    /**
     * Holds the batch list; it is set only when a fetch returns a non-empty list, so it keeps its
     * previous value after an empty or failed fetch.
     */
    public MutableLiveData<List<NaupliiBatch>> naupliiBatchListLive = new MutableLiveData<>();
    public MutableLiveData<List<NaupliiBatch>> naupliiSaleDetailsListLive = new MutableLiveData<>();


    public MutableLiveData<SaleDetails> saleDetailsLive = new MutableLiveData<>();
    /**
     * Running sum of saleCount over the transactions from fetchNaupliiDetails.
     */
    public MutableLiveData<Double> totalSaleCountLive = new MutableLiveData<>();
    public MutableLiveData<List<FarmSite>> farmSitesLive = new MutableLiveData<>();

    private CommonRepository commonRepository;
    private final MaturationRepository maturationRepository;

    public NaupliiSaleFragmentVm(Application application) {
        super(application);
        this.repository = SaleRepository.getInstance();
        this.commonRepository = CommonRepository.getInstance();
        this.maturationRepository = MaturationRepository.getInstance();
        // Farm sites are requested as soon as the view model exists, so farmSitesLive and
        // LocalDataStore.farmSites fill in without any call from the fragment.
        fetchFarmSites();
    }

    private void fetchFarmSites() {
        // The result is cached in LocalDataStore.farmSites for other screens and also posted to
        // farmSitesLive; a failure goes only to the error consumer with screenStateLive.
        Disposable disposable = commonRepository.fetchFarmSites(LocalDataStore.currentBusinessId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(farmSites -> {
                    LocalDataStore.farmSites = farmSites;
                    farmSitesLive.setValue(farmSites);
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        compositeDisposable.add(disposable);
    }

    public void fetchNaupliiBatches(String batchId) {
        LogArsenal.debugLog("CheckSourceBatch====> " + batchId);
        // An empty id shows the empty state without a network call; batchId must not be null, or
        // equalsIgnoreCase throws.
        if (batchId.equalsIgnoreCase("")) {
            screenStateLive.setValue(ScreenState.EMPTY_STATE);
            return;
        }
        Disposable disposable = repository.fetchNaupliiBatches(batchId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(naupliiBatches -> {
                    // A null body changes no state, so the progress state set on subscribe stays
                    // on screen.
                    if (naupliiBatches != null) {
                        if (naupliiBatches.size() > 0) {
                            screenStateLive.setValue(ScreenState.DATA_STATE);
                            naupliiBatchListLive.setValue(naupliiBatches);
                        } else {
                            screenStateLive.setValue(ScreenState.EMPTY_STATE);
                        }
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog(ErrorParser.parseError(error.getError()));
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                }));
        compositeDisposable.add(disposable);
    }

    public void addSale(SaleRequest saleRequest) {
        // On success only saleDetailsLive changes; the error path logs the parsed error and moves
        // to ERROR_STATE.
        Disposable disposable = repository.addSale(saleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saleDetails -> saleDetailsLive.setValue(saleDetails),
                        new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            LogArsenal.debugLog("========Error=====> " + ErrorParser.parseError(error.getError()));
                        }));
        compositeDisposable.add(disposable);
    }

    public void addTankSale(NaupliiSaleRequest tankSaleRequest) {
        Disposable disposable = repository.naupliiSale(tankSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tankSaleDetails -> {
                    // A null body means the sale was not recorded and maps to ACTION_STATE.
                    // Otherwise the type is set before the state, so a state observer reading
                    // screenTypeLive already sees ADD_TYPE.
                    if (tankSaleDetails == null) {
                        screenStateLive.setValue(ScreenState.ACTION_STATE);
                    } else {
                        screenTypeLive.setValue(CurrentScreenType.ADD_TYPE);
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                    LogArsenal.debugLog("========Error=====> " + ErrorParser.parseError(error.getError()));
                }));
        compositeDisposable.add(disposable);
    }

    public void updateNaupliiSale(Long saleId, HatchingSaleUpdateRequest saleRequest) {
        // Mirrors addTankSale but marks UPDATE_TYPE; its error callback only logs and sets no
        // state itself.
        Disposable disposable = repository.updateHatchingSale(saleId, saleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bluhHatchingSaleUpdateResponse -> {
                    if (bluhHatchingSaleUpdateResponse == null) {
                        screenStateLive.setValue(ScreenState.ACTION_STATE);
                    } else {
                        screenTypeLive.setValue(CurrentScreenType.UPDATE_TYPE);
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog("========Error=====> " + ErrorParser.parseError(error.getError()));
                }));
        compositeDisposable.add(disposable);
    }

    public void fetchNaupliiDetails(Long naupliiId) {
        Disposable disposable = repository.fetchNaupliiSaleDetails(naupliiId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(naupliiSaleTransactions -> {
                    // For counts 2.5 and 3, totalSaleCountLive receives 2.5 and then 5.5. An empty
                    // list posts the (empty) list but never sets the total.
                    if (naupliiSaleTransactions != null) {
                        naupliiSaleDetailsListLive.setValue(naupliiSaleTransactions);
                        double counter = 0;
                        for (int i = 0; i < naupliiSaleTransactions.size(); i++) {
                            counter += naupliiSaleTransactions.get(i).getSaleCount();
                            totalSaleCountLive.setValue(counter);
                        }
                    } else {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }, new BluhErrorConsumer(new BluhError(), error -> {
                    LogArsenal.debugLog(ErrorParser.parseError(error.getError()));
                }));
        compositeDisposable.add(disposable);
    }

    public void fetchSourceBatches(long nurseryId, boolean shouldRefresh) {
        Disposable disposable = commonRepository.fetchSourceBatches(nurseryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sourceBatches -> {
                    // The list is copied into a raw ArrayList before it is handed to
                    // ProcessesUtils.handleSourceBatches.
                    ArrayList sourceBatchList = new ArrayList<>(sourceBatches);
                    ProcessesUtils.getInstance().handleSourceBatches(sourceBatchList);
                    // With shouldRefresh, listeners on RxEventBus get OnRefreshBatch when batches
                    // exist and OnEmpty when none do; without it, no event is sent.
                    if (shouldRefresh) {
                        if (sourceBatches.size() > 0) {
                            RxEventBus.send(new OnRefreshBatch());
                        } else {
                            RxEventBus.send(new OnEmpty());
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), error -> {
                    LogArsenal.debugLog(error.getError().getErrorObj().toString());
                }));
        compositeDisposable.add(disposable);
    }

    public void addMaturation(MaturationRequestList maturationRequestList) {
        Disposable disposable = maturationRepository.addMaturationDetails(maturationRequestList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(maturationResponseList -> {
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        compositeDisposable.add(disposable);
    }
}
