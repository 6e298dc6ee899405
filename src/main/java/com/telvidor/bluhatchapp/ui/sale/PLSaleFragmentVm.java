/*
 * Backs the post-larvae (PL) sale screen. It lists rearing tanks eligible for sale, records sales,
 * tank sales and bubble sale details, updates rearing sales, and loads a tank's sale history with
 * a total quantity. Sections for the current production unit are fetched at construction. Each
 * request subscribes on the IO scheduler, observes on the main thread and is added to
 * compositeDisposable. Results reach the fragment through LiveData fields and screenStateLive, and
 * this class also declares its own screenTypeLive that it sets after successful adds and updates.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screentypes.CurrentScreenType;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.request.sale.BubbleDetailsRequest;
import com.telvidor.bluhatchapp.models.request.sale.BubbleSaleDetails;
import com.telvidor.bluhatchapp.models.request.sale.PLSaleTransactionDetails;
import com.telvidor.bluhatchapp.models.request.sale.RearingSaleUpdateRequest;
import com.telvidor.bluhatchapp.models.request.sale.SaleRequest;
import com.telvidor.bluhatchapp.models.request.sale.TankSaleRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.sale.BubbleSaleTransaction;
import com.telvidor.bluhatchapp.models.response.sale.SaleDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.SaleRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PLSaleFragmentVm extends BaseViewModel {

    private SaleRepository saleRepository;
    /**
     * Holds only the tanks that pass the count and stage filter in fetchRearingTanks.
     */
    public MutableLiveData<List<RearingDetails>> rearingTanksListLive = new MutableLiveData<>();
    public MutableLiveData<SaleDetails> saleDetailsLive = new MutableLiveData<>();
    public MutableLiveData<CurrentScreenType> screenTypeLive = new MutableLiveData<>();
    public MutableLiveData<List<RearingDetails>> plSaleDetailsListLive = new MutableLiveData<>();
    /**
     * Holds a sale quantity read from the first transaction in fetchPLSaleDetails, not a sum.
     */
    public MutableLiveData<Integer> totalSaleCountLive = new MutableLiveData<>();
    public MutableLiveData<List<SectionAndShed>> sectionsLive = new MutableLiveData<>();
    private final CommonRepository commonRepository;
    /**
     * Set from the tank-sale response in addTankSale.
     */
    public MutableLiveData<List<PLSaleTransactionDetails>> plSaleTransactionDetails = new MutableLiveData<>();

    private ArrayList<Integer> restrictedStageIds = new ArrayList<>();

    public MutableLiveData<List<BubbleSaleTransaction>> bubbleSaleTransactionsLive = new MutableLiveData<>();
    /**
     * Only ever set to true, when the server reports the bubble record as created.
     */
    public MutableLiveData<Boolean> bubblesSaleSuccessLive = new MutableLiveData<>();


    public PLSaleFragmentVm(Application application) {
        super(application);
        this.saleRepository = SaleRepository.getInstance();
        this.commonRepository = CommonRepository.getInstance();
        // Sections for the production unit in LocalDataStore are requested immediately, so
        // sectionsLive fills in without a call from the fragment.
        fetchSections(LocalDataStore.currentProductionUnitId());
    }

    public void fetchRearingTanks(Long tankId) {
        Disposable disposable = saleRepository.fetchRearingTanks(tankId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rearingDetails -> {
                    LogArsenal.debugLog("CheckResponse===> " + new Gson().toJson(rearingDetails));
                    // A tank is kept only if its count is positive and its highest-id stage has
                    // stage_id above 37. An empty response, or a response where no tank qualifies,
                    // ends in EMPTY_STATE.
                    if (rearingDetails.size() > 0) {
                        List<RearingDetails> rearingDetailsList = new ArrayList<>();
                        for (int i = 0; i < rearingDetails.size(); i++) {
                            if (rearingDetails.get(i).getCount() > 0) {
                                List<StageDetails> stageDetailsList = rearingDetails.get(i).getStageDetails();
                                // Sorting by id ascending and then reversing puts the stage with
                                // the largest id first. For ids 3, 7, 5 the order becomes 7, 5, 3.
                                // Below API 24 the list keeps the server's order, so index 0 may
                                // be a different stage.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    Collections.sort(stageDetailsList, Comparator.comparing(StageDetails::getId));
                                    Collections.reverse(stageDetailsList);
                                }
                                LogArsenal.debugLog("sorted stage detail===> " + new Gson().toJson(stageDetailsList));
                                // The size and null checks stop an empty stage list from throwing.
                                // For example, a tank whose stage with id 7 has stage_id 40 is
                                // kept, and one with stage_id 30 is dropped.
                                if (stageDetailsList.size() > 0 && stageDetailsList.get(0) != null && stageDetailsList.get(0).getStage_id() > 37) {
                                    LogArsenal.debugLog("first stage id===> " + stageDetailsList.get(0).getStage_id());
                                    rearingDetailsList.add(rearingDetails.get(i));
                                }
                            }
                        }
                        if (rearingDetailsList.size() > 0) {
                            screenStateLive.setValue(ScreenState.DATA_STATE);
                            rearingTanksListLive.setValue(rearingDetailsList);
                        } else {
                            screenStateLive.setValue(ScreenState.EMPTY_STATE);
                        }
                    } else {
                        screenStateLive.setValue(ScreenState.EMPTY_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog(ErrorParser.parseError(error.getError()));
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                }));
        compositeDisposable.add(disposable);
    }

    public void addSale(SaleRequest saleRequest) {
        Disposable disposable = saleRepository.addSale(saleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saleDetails -> {
                    // A non-null body posts the sale details; a null body switches to ACTION_STATE
                    // and leaves saleDetailsLive unchanged.
                    if (saleDetails != null) {
                        saleDetailsLive.setValue(saleDetails);
                    } else {
                        screenStateLive.setValue(ScreenState.ACTION_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog("========Error=====> " + ErrorParser.parseError(error.getError()));
                }));
        compositeDisposable.add(disposable);
    }

    public void addTankSale(TankSaleRequest tankSaleRequest) {
        Disposable disposable = saleRepository.tankSale(tankSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tankSaleDetails -> {
                    // On success the type is set before the state, so a state observer already
                    // sees ADD_TYPE. The transaction details are posted after DATA_STATE has been
                    // delivered.
                    if (tankSaleDetails == null) {
                        screenStateLive.setValue(ScreenState.ACTION_STATE);
                    } else {
                        screenTypeLive.setValue(CurrentScreenType.ADD_TYPE);
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                        plSaleTransactionDetails.setValue(tankSaleDetails);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog("========ErrorTankSale=====> " + ErrorParser.parseError(error.getError()));
                }));
        compositeDisposable.add(disposable);
    }

    public void addSaleDetails(List<BubbleSaleDetails> bubblesDetails) {
        // Only a non-null response is posted; the error callback adds nothing beyond the shared
        // error consumer.
        Disposable disposable = saleRepository.addSaleDetails(bubblesDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saleResponse -> {
                    if (saleResponse != null) {
                        bubbleSaleTransactionsLive.setValue(saleResponse);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                }));
        compositeDisposable.add(disposable);
    }

    public void addBubbles(BubbleDetailsRequest bubbleDetailsRequest) {
        Disposable disposable = saleRepository.addBubbleDetails(bubbleDetailsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both checks are needed because getCreated returns a Boolean that may be
                    // null; a false or null result posts nothing to bubblesSaleSuccessLive.
                    if (response != null && response.getCreated() != null) {
                        if (response.getCreated()) {
                            bubblesSaleSuccessLive.setValue(true);
                        }
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                }));
        compositeDisposable.add(disposable);
    }

    public void updatePLSale(Long saleId, RearingSaleUpdateRequest rearingSaleUpdateRequest) {
        // A null body means ACTION_STATE. Success marks UPDATE_TYPE before DATA_STATE, and a
        // failure sets ERROR_STATE.
        Disposable disposable = saleRepository.updateRearingSale(saleId, rearingSaleUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rearingSaleUpdateResponse -> {
                    if (rearingSaleUpdateResponse == null) {
                        screenStateLive.setValue(ScreenState.ACTION_STATE);
                    } else {
                        screenTypeLive.setValue(CurrentScreenType.UPDATE_TYPE);
                        screenStateLive.setValue(ScreenState.DATA_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                }));
        compositeDisposable.add(disposable);
    }

    public void fetchPLSaleDetails(long rearingDetailId) {
        Disposable disposable = saleRepository.fetchRearingDetails(rearingDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plSaleTransactions -> {
                    // The counter starts at zero, so it is set to zero when the first transaction
                    // has no sales object. An empty list posts the list but never sets the total.
                    int counter = 0;
                    if (plSaleTransactions != null) {
                        plSaleDetailsListLive.setValue(plSaleTransactions);
                        for (int i = 0; i < plSaleTransactions.size(); i++) {
                            // Each pass reads index 0 of the list and of its transactions, so
                            // every iteration sets the same value. For a list of three entries
                            // whose first sale quantity is 1200, totalSaleCountLive receives 1200
                            // three times.
                            if (plSaleTransactions != null && plSaleTransactions.get(0) != null && plSaleTransactions.get(0).getTransactions() != null && plSaleTransactions.get(0).getTransactions().get(0).getSales() != null) {
                                // The quantity goes through string concatenation into
                                // Integer.parseInt, so a quantity of 1200 becomes the text "1200"
                                // and then the int 1200.
                                counter = Integer.parseInt("" + plSaleTransactions.get(0).getTransactions().get(0).getSales().getSaleQuantity());
                            }
                            totalSaleCountLive.setValue(counter);
                        }
                    } else {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), error -> {
                    LogArsenal.debugLog(ErrorParser.parseError(error.getError()));
                }));
        compositeDisposable.add(disposable);
    }

    public void fetchSections(int tpUnitId) {
        // Sections go straight into sectionsLive; failures reach screenStateLive through the error
        // consumer.
        Disposable disposable = commonRepository.fetchSections(tpUnitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sectionAndSheds -> sectionsLive.setValue(sectionAndSheds), new BluhErrorConsumer(screenStateLive, new BluhError()));
        compositeDisposable.add(disposable);
    }
}
