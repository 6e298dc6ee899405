/*
 * Hosts the payment dues list: it gives the base fragment its binding, RecyclerView, state
 * switcher and ViewModel, builds the adapter, and routes user input to PaymentDuesVm. Search text
 * goes to search(), a pay tap goes to payDues(), and a date tap opens a picker whose result is
 * written straight into the tapped PaymentDue before that row is redrawn. New lists from
 * paymentDuesLive flow back into the adapter through submitList().
 */
package com.telvidor.bluhatchapp.ui.mtl.transact.payDue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.telvidor.bluhatchapp.databinding.FragmentPaymentTransactionBinding;
import com.telvidor.bluhatchapp.models.response.transact.paymentDue.PaymentDue;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.ui.mtl.ReportsBaseFragment;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.jakewharton.rxbinding3.appcompat.RxSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PaymentDuesFragment extends ReportsBaseFragment {

    private FragmentPaymentTransactionBinding binding;
    private PaymentDuesVm paymentDuesVm;
    private PaymentDuesAdapter duesAdapter;

    public static PaymentDuesFragment getInstance() {
        return new PaymentDuesFragment();
    }

    @Override
    public void initializeVm() {
        // Scoped to this fragment, so the ViewModel, and the fetch its constructor starts,
        // survives configuration changes while the fragment lives.
        paymentDuesVm = new ViewModelProvider(this).get(PaymentDuesVm.class);
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater layoutInflater) {
        binding = FragmentPaymentTransactionBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    protected void initUi(View rootView) {
        super.initUi(rootView);
        // The value emitted on subscription is skipped, repeated identical text is dropped and
        // rapid changes are debounced, and each query is delivered on the main thread, where
        // search() may set LiveData with setValue().
        Disposable disposable = RxSearchView.queryTextChanges(binding.svPaymentTransaction)
                .skipInitialValue()
                .distinctUntilChanged()
                .debounce(300L, TimeUnit.MICROSECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    LogArsenal.debugLog("Query changes " + charSequence);
                    paymentDuesVm.search(charSequence.toString());
                });
        // Added to the base class's compositeDisposable so this subscription is disposed along
        // with the others.
        compositeDisposable.add(disposable);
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
        return paymentDuesVm;
    }

    @Override
    public int itemCount() {
        // duesAdapter is assigned only in setupAdapter(), so this must not be called before that.
        return duesAdapter.getItemCount();
    }

    @Override
    public void setupAdapter() {
        duesAdapter = new PaymentDuesAdapter(new PaymentDuesAdapter.OnPayDuePayListener() {
            @Override
            public void onPayClick(PaymentDue paymentDue) {
                paymentDuesVm.payDues(paymentDue);
            }

            @Override
            public void onDateClick(PaymentDue paymentDue, int position) {
                openCalendar(paymentDue, position);
            }
        });
        binding.rvPaymentTransaction.setAdapter(duesAdapter);
    }

    private void openCalendar(PaymentDue paymentDue, int position){

        // Built with futureDateAllowed(false) and calendar input mode; the result of
        // asDatePicker() is checked for null below before use.
        MaterialDatePicker<Long> paymentDuesDatePicker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();

        if (paymentDuesDatePicker != null) {
            paymentDuesDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
                @Override
                public void onPositiveButtonClick(Long selection) {
                    String selectedDate = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                    LogArsenal.debugLog("Selection" + selectedDate);
                    // The date is stored in dd-MMM-yyyy, the same format bindData() shows and
                    // payDues() converts back to yyyy-MM-dd.
                    paymentDue.setPaymentDate(selectedDate);
                    // Marking the panel visible keeps it open when notifyItemChanged() rebinds the
                    // row.
                    paymentDue.setPayOptionsVisible(true);
                    duesAdapter.notifyItemChanged(position);
                }
            });
            paymentDuesDatePicker.show(getChildFragmentManager(), "Date_picker");
        }


    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(paymentDuesVm.screenStateLive);
        // Observed with the fragment as lifecycle owner; submitList() diffs each new list against
        // the current one using the adapter's item callback.
        paymentDuesVm.paymentDuesLive.observe(this, paymentDues -> duesAdapter.submitList(paymentDues));
    }
}
