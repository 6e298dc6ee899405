/*
 * Hosts the on-hand report screen, which has a search box, a date label with a calendar icon, and
 * a list. Hooks from ReportsBaseFragment create the binding, view model and adapter, then register
 * observers. viewOnHandLive feeds the adapter and screenStateLive drives the view state switcher.
 * Typed queries are debounced and passed to the view model's search. Picking a date updates the
 * label and asks the view model to fetch again for that date. Subscriptions go into the base
 * class's compositeDisposable.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.viewonhand;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.custom.ViewStateSwitcher;
import com.telvidor.bluhatchapp.databinding.FragmentViewOnHandBinding;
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

public class ViewOnHandFragment extends ReportsBaseFragment {

    private FragmentViewOnHandBinding binding;
    private ViewOnHandVm viewOnHandVm;
    private ViewOnHandAdapter viewOnHandAdapter;

    /**
     * Factory that returns a new instance with no arguments.
     */
    public static ViewOnHandFragment getInstance() {
        return new ViewOnHandFragment();
    }

    @Override
    protected ViewBinding currentViewBinding(@NonNull LayoutInflater inflater) {
        // Assigns the field while returning it, so the later hooks can reach the views through
        // binding.
        return binding = FragmentViewOnHandBinding.inflate(inflater);
    }

    @Override
    public void initializeVm(){
        // Scoped to this fragment, so the view model and its loaded list survive configuration
        // changes but are not shared with the activity.
        viewOnHandVm = new ViewModelProvider(this).get(ViewOnHandVm.class);
    }

    @Override
    protected void initUi(@NonNull View view) {
        super.initUi(view);
        // skipInitialValue ignores the text present at subscription, and distinctUntilChanged
        // drops repeats. debounce emits only after 300 ms without typing and runs on a background
        // scheduler. Hence observeOn main comes before search, which uses setValue.
        final Disposable disposable = RxSearchView
                .queryTextChanges(binding.svViewOnHand)
                .skipInitialValue()
                .distinctUntilChanged()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    LogArsenal.debugLog("Query changes " + charSequence);
                    viewOnHandVm.search(charSequence.toString());
                });
        // Kept in the shared composite so it is disposed together with the other subscriptions
        // held there.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void setupUi() {
        super.setupUi();
        // Shows the date held by the view model in dd-MMM-yyyy, which is today's date when the
        // view model is first created.
        binding.txtDateLabel.setText(viewOnHandVm.selectedDate);
        binding.ivCalendar.setOnClickListener(v -> {
            openCalendar();
        });
    }

    @Override
    public RecyclerView currentRecyclerView() {
        return binding.rvViewOnHand;
    }

    @Override
    public ViewStateSwitcher currentViewStateSwitcher() {
        return binding.vssViewOnHand;
    }

    @Override
    public BaseViewModel currentViewModel() {
        return viewOnHandVm;
    }

    @Override
    public int itemCount() {
        // Reads the adapter, so setupAdapter must have run before this is called.
        return viewOnHandAdapter.getItemCount();
    }

    @Override
    public void setupAdapter() {
        viewOnHandAdapter = new ViewOnHandAdapter();
        binding.rvViewOnHand.setAdapter(viewOnHandAdapter);
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(viewOnHandVm.screenStateLive);
        // Observed with the fragment as lifecycle owner; every emitted list, full or filtered,
        // replaces the adapter's current list.
        viewOnHandVm.viewOnHandLive.observe(this, onHandItems -> {
            viewOnHandAdapter.submitList(onHandItems);
        });
    }

    private void openCalendar() {
        // The picker rejects future dates and opens in calendar mode.
        final MaterialDatePicker datePicker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();
        // When asDatePicker returns null, no listener is added and no calendar is shown.
        if (datePicker != null) {
            datePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                // The selection is a Long of milliseconds, formatted as dd-MMM-yyyy, the pattern
                // the view model converts to yyyy-MM-dd for its request.
                final String date = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                binding.txtDateLabel.setText(date);
                viewOnHandVm.invalidateByDate(date);
            });
            datePicker.show(getChildFragmentManager(), "Date_picker");
        }
    }
}
