/*
 * Hosts the payment transaction report on top of ReportsBaseFragment, supplying its binding, view
 * model, recycler view, state switcher and adapter through overrides. The adapter is fed from the
 * view model's transaction LiveData, and screen states come from its state LiveData. Text typed in
 * the search view is debounced and passed to the view model's search, which filters the shown
 * list.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.paymentRegister;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.telvidor.bluhatchapp.databinding.FragmentPaymentTransactionBinding;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.ui.mtl.ReportsBaseFragment;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.jakewharton.rxbinding3.appcompat.RxSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PaymentTransactionFragment extends ReportsBaseFragment {

  private PaymentTransactionVm transactionVm;
  private FragmentPaymentTransactionBinding binding;
  private PaymentTransactionAdapter transactionAdapter;

  public static PaymentTransactionFragment getInstance() {
    return new PaymentTransactionFragment();
  }

  @Override
  protected ViewBinding currentViewBinding(LayoutInflater inflater) {
    binding = FragmentPaymentTransactionBinding.inflate(inflater);
    return binding;
  }

  @Override
  public void initializeVm() {
    // Passing this scopes the view model to this fragment, so it survives configuration changes
    // and its constructor fetch runs once for that scope.
    transactionVm = new ViewModelProvider(this).get(PaymentTransactionVm.class);
  }

  @Override
  protected void initUi(View view) {
    super.initUi(view);
    // skipInitialValue drops the query emitted on subscribe, so opening the screen runs no search.
    // debounce waits 300 ms after the last change, so quickly typing three letters triggers one
    // search for all three. observeOn the main thread is needed because search calls
    // LiveData.setValue.
    Disposable d = RxSearchView.queryTextChanges(binding.svPaymentTransaction)
        .skipInitialValue()
        .debounce(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(charSequence -> {
          LogArsenal.debugLog("Query changes " + charSequence);
          transactionVm.search(charSequence.toString());
        });
    // Keeps the subscription in the base class's compositeDisposable instead of leaving it unheld.
    compositeDisposable.add(d);
  }

  @Override
  public RecyclerView currentRecyclerView() {
    return binding.rvPaymentTransaction;
  }

  @Override
  public ViewStateSwitcher currentViewStateSwitcher() {
    return binding.vssPaymentTransactions;
  }

  @Override
  public BaseViewModel currentViewModel() {
    return transactionVm;
  }

  @Override
  public int itemCount() {
    // Requires setupAdapter to have run first, since transactionAdapter is only created there.
    return transactionAdapter.getItemCount();
  }

  @Override
  public void setupAdapter() {
    transactionAdapter = new PaymentTransactionAdapter();
    binding.rvPaymentTransaction.setAdapter(transactionAdapter);
  }

  @Override
  protected void observeUiChanges() {
    super.observeUiChanges();
    observeScreenStates(transactionVm.screenStateLive);
    // The fragment is the lifecycle owner, so updates arrive only while it is active, and each
    // list replaces the adapter's current one.
    transactionVm.paymentTransactionsLive.observe(this, list -> transactionAdapter.submitList(list));
  }
}
