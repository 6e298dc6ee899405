/*
 * Loads the payment dues for the current business and farm site, keeps the full result, and
 * publishes either it or a vendor-name filtered copy through paymentDuesLive, while reporting
 * progress, data, empty or error states on screenStateLive. Each network call runs on the io
 * scheduler and delivers on the main thread, and each subscription goes into compositeDisposable.
 * Paying a due sends one request and, once it succeeds, fetches the whole list again, which
 * replaces both the kept and the shown list.
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.payDue;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.TestingPaymentTxns.PayDueRequest;
import com.telvidor.bluhatchapp.models.request.transact.FetchAllPaymentDuesRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.transact.paymentDue.PaymentDue;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.TransactRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentDuesVm extends BaseViewModel {
    /**
     * Server message from the last pay response, held between the flatMap step and the subscriber,
     * then cleared once published.
     */
    String message;
    private final TransactRepository transactRepository;
    /**
     * Full, unfiltered result of the last fetch; search() filters this, not the list currently
     * shown.
     */
    private List<PaymentDue> mainList = new ArrayList<>();
    /**
     * What the list shows: either mainList itself or a filtered copy of it.
     */
    public MutableLiveData<List<PaymentDue>> paymentDuesLive = new MutableLiveData<>();
    public MutableLiveData<String> messageBusLive = new MutableLiveData<>();

    public PaymentDuesVm(@NonNull Application application) {
        super(application);
        this.transactRepository = TransactRepository.getInstance();
        // Fetching in the constructor starts loading as soon as the ViewModel is first created.
        fetchPaymentDues();
    }

    @Override
    public void invalidateAll() {
        fetchPaymentDues();
    }

    private void fetchPaymentDues() {
        final Disposable disposable = createFetchPaymentDuesSingle()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> PaymentDuesVm.this.screenStateLive.postValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentDues -> {
                    mainList = paymentDues;
                    paymentDuesLive.setValue(paymentDues);
                    // Both the list and the state are set, so an empty response shows the empty
                    // state rather than an empty data view.
                    if (mainList.isEmpty()) {
                        PaymentDuesVm.this.screenStateLive.setValue(ScreenState.EMPTY_STATE);
                    } else {
                        PaymentDuesVm.this.screenStateLive.setValue(ScreenState.DATA_STATE);
                    }
                }, new BluhErrorConsumer(PaymentDuesVm.this.screenStateLive, new BluhError()));
        compositeDisposable.add(disposable);
    }

    private Single<List<PaymentDue>> createFetchPaymentDuesSingle() {
        FetchAllPaymentDuesRequest request = new FetchAllPaymentDuesRequest();
        request.setBusinessId(LocalDataStore.currentBusinessId());
        request.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        return transactRepository.fetchAllPaymentDues(request);
    }

    public void payDues(PaymentDue paymentDue) {
        PayDueRequest request = new PayDueRequest();
        request.setId(paymentDue.getId());
        request.setVendorId(paymentDue.getVendorId());
        request.setBusinessId(paymentDue.getBusinessId());
        request.setFarmSiteId(paymentDue.getFarmSiteId());
        request.setPurchaseAmount(paymentDue.getPurchaseAmount());
        // getPayment() must hold a numeric string, since new BigDecimal throws
        // NumberFormatException otherwise; the adapter stores it only after its decimal check
        // passes.
        request.setPaidAmount(new BigDecimal(paymentDue.getPayment()));
        // Dates are kept in dd-MMM-yyyy on the item and sent as yyyy-MM-dd; an empty date falls
        // back to today.
        if (TextUtils.isEmpty(paymentDue.getPaymentDate())) {
            request.setDate(DateArsenal.getTodayDate("yyyy-MM-dd"));
        } else {
            request.setDate(DateArsenal.changeDateFormat(paymentDue.getPaymentDate(), "dd-MMM-yyyy", "yyyy-MM-dd"));
        }
        // compareTo ignores scale, so a payment of "500" against an unpaid amount of 500.00 gives
        // 0 and is sent as Fully, while 499.99 is sent as Partially.
        if (new BigDecimal(paymentDue.getPayment()).compareTo(paymentDue.getUnpaidAmount()) == 0) {
            request.setPaymentStatus("Fully");
        } else {
            request.setPaymentStatus("Partially");
        }
        // The refetch runs only after the pay call succeeds; an error in either call reaches
        // BluhErrorConsumer and the lists are left as they were.
        final Disposable disposable = transactRepository.payDues(request)
                .flatMap(payDuesResponse -> {
                    message = payDuesResponse.getMessage();
                    return createFetchPaymentDuesSingle();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentDues -> {
                    mainList = paymentDues;
                    paymentDuesLive.setValue(paymentDues);
                    screenStateLive.setValue(ScreenState.DATA_STATE);
                    messageBusLive.setValue(message);
                    message = null;
                }, new BluhErrorConsumer(PaymentDuesVm.this.screenStateLive, new BluhError()));
        compositeDisposable.add(disposable);
    }

    public void search(String filter) {
        LogArsenal.debugLog("Payment dues search key : " + filter);
        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
        // An empty query restores the full mainList.
        if (TextUtils.isEmpty(filter)) {
            paymentDuesLive.setValue(mainList);
            screenStateLive.setValue(ScreenState.DATA_STATE);
        } else {
            // Matching is a case-insensitive substring test on the vendor name: the filter "abc"
            // matches a name "XABCY". Items without a vendor are never included.
            filter = filter.toLowerCase();
            List<PaymentDue> filteredList = new ArrayList<>();
            for (PaymentDue paymentDue : mainList) {
                if (paymentDue.getVendor() != null) {
                    String vendorName = paymentDue.getVendor().getName().toLowerCase();
                    if (vendorName.startsWith(filter) || vendorName.contains(filter)) {
                        filteredList.add(paymentDue);
                    }
                }
            }
            paymentDuesLive.setValue(filteredList);
            if (filteredList.isEmpty()) {
                screenStateLive.setValue(ScreenState.EMPTY_STATE);
            } else {
                screenStateLive.setValue(ScreenState.DATA_STATE);
            }
        }
    }
}
