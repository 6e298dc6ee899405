/*
 * Loads the sales list for the fragment and sends the bubble create and update requests,
 * publishing results through LiveData. fetchAllSales picks a stage id from the sale type, fetches
 * the sales, then starts one business-detail request per sale, followed for PL by a rearing
 * request for each sale whose detail was found. mSequence counts finished per-sale chains; when it
 * reaches the number of sales, the list is sorted newest first and published with DATA_STATE.
 * addSaleDetails and updateSaleDetails both publish the returned transactions to
 * bubbleSaleTransactionsLive, which the fragment turns into addBubbles, whose outcome goes to
 * bubblesSaleSuccessLive. Requests run on the io scheduler and results are handled on the main
 * thread.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.Rearing.RearingDetails;
import com.telvidor.bluhatchapp.models.request.sale.BubbleDetailsRequest;
import com.telvidor.bluhatchapp.models.request.sale.BubbleSaleDetails;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.sale.BubbleSaleTransaction;
import com.telvidor.bluhatchapp.models.response.sale.BusinessAndPersonDetail;
import com.telvidor.bluhatchapp.models.response.sale.SaleDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.SaleRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PLSaleListFragmentVm extends BaseViewModel {

    /**
     * Working list: replaced by each non-empty fetch, then filled in place by the detail requests
     * and sorted before it is published.
     */
    public List<SaleDetails> saleDetails = new ArrayList<>();
    public final MutableLiveData<List<SaleDetails>> saleDetailsList = new MutableLiveData<>();
    public final MutableLiveData<List<RearingDetails>> plSaleDetailsList = new MutableLiveData<>();
    /**
     * Receives the transactions returned by both the add and the update request.
     */
    public MutableLiveData<List<BubbleSaleTransaction>> bubbleSaleTransactionsLive = new MutableLiveData<>();
    public MutableLiveData<List<BubbleSaleTransaction>> bubbleUpdateSaleTransactionsLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> bubblesSaleSuccessLive = new MutableLiveData<>();
    private BusinessAndPersonDetail businessAndPersonDetail = null;


    /**
     * Number of per-sale chains finished since the last publish; set back to 0 only after the list
     * is published.
     */
    private int mSequence = 0;

    private final SaleRepository repository;

    public PLSaleListFragmentVm(final Application application) {
        super(application);
        this.repository = SaleRepository.getInstance();
    }

    public void fetchAllSales(String saleType) {
        // "PL" in any letter case selects stage 12 and every other type selects 11; a null type
        // throws here.
        int stageId = (saleType.equalsIgnoreCase("PL")?12:11);
        final Disposable disposable = repository.fetchAllSales(LocalDataStore.currentPersonId(), stageId,
        LocalDataStore.currentProductionUnitId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> screenStateLive.setValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fetchedSales -> {
                    // On a null or empty result, EMPTY_STATE is set and saleDetails keeps the
                    // previous list.
                    if (fetchedSales != null && fetchedSales.size() > 0) {
                        saleDetails.clear();
                        // The fetched list object itself becomes the working list, so later detail
                        // callbacks change and sort it in place.
                        saleDetails = fetchedSales;
                        LogArsenal.debugLog("===> SaleDetailsListSize=" + saleDetails.size());
                        getBusinessDetailsByBusinessId(saleType);
                    } else {
                        screenStateLive.setValue(ScreenState.EMPTY_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), errorHolder -> {
                    LogArsenal.debugLog(ErrorParser.parseError(errorHolder.getError()));
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Starts one business-detail request per sale. Every response, including a null result or a
     * failed request, moves mSequence forward, so the list is published once all have returned.
     */
    private void getBusinessDetailsByBusinessId(String saleType) {
        for (SaleDetails sale : saleDetails) {
            final Disposable disposable = repository.fetchBusinessDetails(sale.getBuyerBusinessId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(businessDetail -> {
                                // A sale with no business detail still counts, and for PL no
                                // rearing request is made for it.
                                if (businessDetail != null) {
                                    sale.setBusinessDetail(businessDetail);
                                    if(saleType.equalsIgnoreCase("PL")){
                                        // For PL, the count moves forward once the rearing
                                        // request has returned.
                                        getRearingDetails(sale);
                                    }else {
                                        sortListAndSetList();
                                    }

                                } else {
                                    sortListAndSetList();
                                }
                            }
                            , new BluhErrorConsumer(new BluhError(), errorHolder -> {
                                LogArsenal.debugLog(ErrorParser.parseError(errorHolder.getError()));
                                sortListAndSetList();
                            }));
            compositeDisposable.add(disposable);
        }
    }

    /**
     * The first rearing entry supplies the stage details and the whole list is kept on the sale;
     * success, an empty result and failure each count once.
     */
    private void getRearingDetails(SaleDetails saleDetails) {
        final Disposable disposable = repository.fetchRearingDetails(saleDetails.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rearingDetails -> {
                    if (rearingDetails != null && rearingDetails.size() > 0) {
                        saleDetails.setStageDetails(rearingDetails.get(0).getStageDetails());
                        saleDetails.setRearingDetails(rearingDetails);
                    }
                    sortListAndSetList();
                }, new BluhErrorConsumer(new BluhError(), errorHolder -> {
                    LogArsenal.debugLog(ErrorParser.parseError(errorHolder.getError()));
                    sortListAndSetList();
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Called once per finished chain; with three sales the third call makes mSequence 3, so the
     * list is sorted, published and the counter reset.
     */
    private void sortListAndSetList() {
        mSequence++;
        if (mSequence == saleDetails.size()) {
            // Sorts newest first: if o1 is earlier than o2, d2.compareTo(d1) is positive and o1
            // goes after o2; pairs that fail to parse compare as equal and keep their relative
            // order.
            Collections.sort(saleDetails, new Comparator<SaleDetails>() {
                // A new formatter is created for each sort, and sorting runs on the main thread.
                DateFormat f = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.UK);

                @Override
                public int compare(SaleDetails o1, SaleDetails o2) {
                    String firstDateTime = o1.getDate()+" "+o1.getTime();
                    String secondDateTime = o2.getDate()+" "+o2.getTime();

                    if (TextUtils.isEmpty(firstDateTime) || TextUtils.isEmpty(secondDateTime)) {
                        return 0;
                    }
                    Date d1 = null;
                    Date d2 = null;
                    try {
                        d1 = f.parse(firstDateTime);
                        d2 = f.parse(secondDateTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (d1 != null && d2 != null) {
                        return d2.compareTo(d1);
                    }
                    return 0;
                }
            });


            // Publishes the working list object itself, not a copy.
            saleDetailsList.setValue(saleDetails);
            screenStateLive.setValue(ScreenState.DATA_STATE);
            mSequence = 0;
        }
    }

    /**
     * Fills each sale with its buyer's business and person detail and publishes once mSequence
     * reaches the number of sales; a null result gets an empty detail object, and a failed request
     * is only logged and does not advance the count.
     */
    private void getPersonDetails() {
        for (SaleDetails sale : saleDetails) {
            final Disposable disposable = repository.fetchBusinessAndPersonDetail(sale.getBuyerPersonId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(businessAndPersonDetail -> {
                                mSequence++;
                                if (businessAndPersonDetail != null) {
                                    this.businessAndPersonDetail = businessAndPersonDetail;
                                    sale.setBusinessAndPersonDetail(businessAndPersonDetail);
                                    LogArsenal.debugLog("===> mSequence=" + mSequence);
                                    if (mSequence == saleDetails.size()) {

                                        Collections.sort(saleDetails, new Comparator<SaleDetails>() {
                                            DateFormat f = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.UK);

                                            @Override
                                            public int compare(SaleDetails o1, SaleDetails o2) {
                                                String firstDateTime = o1.getDate()+" "+o1.getTime();
                                                String secondDateTime = o2.getDate()+" "+o2.getTime();

                                                if (TextUtils.isEmpty(firstDateTime) || TextUtils.isEmpty(secondDateTime)) {
                                                    return 0;
                                                }
                                                Date d1 = null;
                                                Date d2 = null;
                                                try {
                                                    d1 = f.parse(firstDateTime);
                                                    d2 = f.parse(secondDateTime);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                if (d1 != null && d2 != null) {
                                                    return d2.compareTo(d1);
                                                }
                                                return 0;
                                            }
                                        });

                                        // Reversing the newest-first order publishes this list
                                        // oldest first.
                                        Collections.reverse(saleDetails);

                                        saleDetailsList.setValue(saleDetails);
                                        screenStateLive.setValue(ScreenState.DATA_STATE);
                                        mSequence = 0;
                                    }
                                } else {
                                    sale.setBusinessAndPersonDetail(new BusinessAndPersonDetail());
                                    mSequence++;
                                }
                            }
                            , new BluhErrorConsumer(new BluhError(), errorHolder -> LogArsenal.debugLog(ErrorParser.parseError(errorHolder.getError()))));
            compositeDisposable.add(disposable);
        }
    }

    /**
     * A null response publishes nothing; a failure sets ERROR_STATE.
     */
    public void addSaleDetails(List<BubbleSaleDetails> bubbleSaleDetails) {
        final Disposable disposable = repository.addSaleDetails(bubbleSaleDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bubbleSaleTransactions -> {
                    if(bubbleSaleTransactions != null){
                        bubbleSaleTransactionsLive.setValue(bubbleSaleTransactions);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), errorHolder -> {
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                }));
        compositeDisposable.add(disposable);
    }

    /**
     * Publishes to the same LiveData as addSaleDetails, so the fragment expands update and add
     * responses into bubbles the same way.
     */
    public void updateSaleDetails(List<BubbleSaleDetails> bubbleSaleDetails) {
        final Disposable disposable = repository.updateSaleDetails(bubbleSaleDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bubbleSaleTransactions -> {
                    if(bubbleSaleTransactions != null){
                        bubbleSaleTransactionsLive.setValue(bubbleSaleTransactions);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), errorHolder -> {
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                }));
        compositeDisposable.add(disposable);
    }


    public void addBubbles(BubbleDetailsRequest bubbleDetailsRequest) {
        final Disposable disposable = repository.addBubbleDetails(bubbleDetailsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bubbleDetailsResponse -> {
                    // getCreated is checked for null before unboxing; only an explicit true counts
                    // as success, and a null response or false publishes false.
                    if(bubbleDetailsResponse != null && bubbleDetailsResponse.getCreated()!=null && bubbleDetailsResponse.getCreated()){
                        bubblesSaleSuccessLive.setValue(true);
                    }else {
                        bubblesSaleSuccessLive.setValue(false);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), errorHolder -> {
                    screenStateLive.setValue(ScreenState.ERROR_STATE);
                }));
        compositeDisposable.add(disposable);
    }
}
