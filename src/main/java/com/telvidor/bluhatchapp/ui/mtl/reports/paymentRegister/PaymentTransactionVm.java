/*
 * Loads payment transactions for the current business, and for the farm site when one is set, then
 * filters them locally by vendor name. The full result is kept in mainList, while
 * paymentTransactionsLive carries whatever list is currently shown. screenStateLive moves from
 * progress to empty, data or error. Fetching runs in the constructor and on invalidateAll, while
 * search filters the last result without a new request.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.request.reports.FetchPaymentTransactionRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.PaymentTransaction;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.ReportsRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PaymentTransactionVm extends BaseViewModel {

  public MutableLiveData<List<PaymentTransaction>> paymentTransactionsLive = new MutableLiveData<>();
  private final ReportsRepository reportsRepository = ReportsRepository.getInstance();
  /**
   * The unfiltered fetch result. search always filters from this list, so clearing the query
   * brings back every transaction.
   */
  private List<PaymentTransaction> mainList = new ArrayList<>();

  public PaymentTransactionVm(Application application) {
    super(application);
    fetchPaymentTransactions();
  }

  @Override
  public void invalidateAll() {
    fetchPaymentTransactions();
  }

  private void fetchPaymentTransactions() {
    FetchPaymentTransactionRequest request = new FetchPaymentTransactionRequest();
    request.setBusinessId(LocalDataStore.currentBusinessId());
    String farmSiteId = LocalDataStore.currentFarmSiteId();
    // A null or empty site id leaves the request without a site filter.
    if(!TextUtils.isEmpty(farmSiteId)) {
      request.setFarmSiteId(farmSiteId);
    }
    Disposable d = reportsRepository.fetchPaymentTransactions(request)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> screenStateLive.postValue(ScreenState.PROGRESS_STATE))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(paymentTransactions -> {
          mainList = paymentTransactions;
          // The list is posted to a later main-loop pass, while the state below is set at once.
          paymentTransactionsLive.postValue(mainList);
          if(mainList.isEmpty()){
            screenStateLive.setValue(ScreenState.EMPTY_STATE);
          }
          else {
            screenStateLive.setValue(ScreenState.DATA_STATE);
          }
        },
            new BluhErrorConsumer(screenStateLive, new BluhError(), screenState -> {
              screenStateLive.setValue(ScreenState.ERROR_STATE);
            }));
    compositeDisposable.add(d);
  }

  public void search(String query) {
    LogArsenal.debugLog("Payment transaction search key : " + query);
    screenStateLive.setValue(ScreenState.PROGRESS_STATE);
    // An empty query shows the full list again.
    if(TextUtils.isEmpty(query)) {
      paymentTransactionsLive.setValue(mainList);
      screenStateLive.setValue(ScreenState.DATA_STATE);
    } else {
      // Lower-casing both the query and each vendor name makes matching case-insensitive. For
      // example, the query "FARM" matches a vendor named "Green Farm" through contains.
      query = query.toLowerCase();
      List<PaymentTransaction> filteredList = new ArrayList<>();
      String vendorName;
      for(PaymentTransaction ptTxn:mainList) {
        // Transactions without a vendor never match a non-empty query.
        if(ptTxn.getVendor() == null) continue;
        vendorName = ptTxn.getVendor().getName().toLowerCase();
        if(vendorName.startsWith(query) || vendorName.contains(query)) {
          filteredList.add(ptTxn);
        }
      }
      paymentTransactionsLive.setValue(filteredList);
      if(filteredList.isEmpty()) {
        screenStateLive.setValue(ScreenState.EMPTY_STATE);
      } else {
        screenStateLive.setValue(ScreenState.DATA_STATE);
      }
    }
  }
}
