/*
 * Shows the production unit's source batches in a list and filters them in place when a search
 * event arrives. During setup it reads the nauplii flag from its arguments, gets
 * BroodStockListFragmentVm and asks it for the current production unit's batches. The observer on
 * mergedSourceBatchLive keeps the unfiltered result in mergedSourceBatchForFilters and shows
 * either the nauplii list or the male list. OnSearch events from RxEventBus filter that stored
 * copy by word or by date, then rebuild the adapter with the matches or show the no-data view when
 * nothing matches. Screen-state callbacks switch the same no-data view and show alerts.
 */
package com.telvidor.bluhatchapp.ui.processes.sourcing;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentBroodStockListBinding;
import com.telvidor.bluhatchapp.events.OnSearch;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.MergedSourceBatch;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BroodStockListFragment extends BaseFragment {
    private FragmentBroodStockListBinding binding;
    private BroodStockListAdapter broodStockListAdapter;
    private BroodStockListFragmentVm broodStockListFragmentVm;
    /**
     * Last unfiltered result from the view model. Every search filters this copy rather than what
     * is on screen, so a new query never narrows an earlier one. It stays null until the first
     * non-null value arrives.
     */
    private MergedSourceBatch mergedSourceBatchForFilters;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Chooses the mode: true shows and filters nauplii batches, while false shows male batches and
     * filters both the male and female lists.
     */
    private boolean isFromNauplii;

    /**
     * The flag is set on the field and also kept in arguments, so it is restored if the system
     * recreates the fragment.
     */
    public static BroodStockListFragment newInstance(boolean isFrmNauplii) {
        BroodStockListFragment fragment = new BroodStockListFragment();
        fragment.isFromNauplii = isFrmNauplii;
        Bundle args = new Bundle();
        args.putBoolean("isFromNauplii", isFrmNauplii);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // The binding is kept in a field because setEmptyViews and initStockingAdapter reach the
        // views through it.
        this.binding = FragmentBroodStockListBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View mView) {
        super.initUi(mView);
        if (getArguments() != null) {
            // The stored argument is preferred, and the field is only the default when the key is
            // missing. A fragment recreated by the system starts with the field at false, so this
            // is how it gets back the mode chosen in newInstance.
            isFromNauplii = getArguments().getBoolean("isFromNauplii", isFromNauplii);
        }
        // Scoped to this fragment, so the view model and its LiveData last as long as this
        // fragment rather than the activity.
        broodStockListFragmentVm = new ViewModelProvider(this).get(BroodStockListFragmentVm.class);
        PreferenceUtils.initPreferenceUtils(getContext());

        // The result arrives later through mergedSourceBatchLive, not as a return value.
        fetchBroodSourceBatches();//Data Api Fetch
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        compositeDisposable.add(RxEventBus.toObservable().subscribe(event -> {
            // Only OnSearch events are handled; anything else on the bus is ignored.
            if (event instanceof OnSearch) {
                OnSearch onSearchEvent = (OnSearch) event;
                String filterType = onSearchEvent.getFilterType();
                String searchParamString = onSearchEvent.getSearchParam();


                // A fresh holder starts with all three unfiltered lists. The branch below replaces
                // only the lists of the current mode, so the other lists reach the adapter
                // unchanged.
                MergedSourceBatch mergedSourceBatch = new MergedSourceBatch();
                mergedSourceBatch.setFemaleSourceBatchList(mergedSourceBatchForFilters.getFemaleSourceBatchList());
                mergedSourceBatch.setNaupliiSourceBatchList(mergedSourceBatchForFilters.getNaupliiSourceBatchList());
                mergedSourceBatch.setMaleSourceBatches(mergedSourceBatchForFilters.getMaleSourceBatches());
                LogArsenal.debugLog("SearchCheck===>searchParam = " + searchParamString);

                if (isFromNauplii) {
                    // An empty query skips filtering and redraws the full stored nauplii list,
                    // which is how clearing the search restores everything.
                    if (searchParamString.length() > 0) {
                        List<SourceBatch> filteredListNauplii = new ArrayList<>();
                        // When the stored nauplii list is null, nothing is redrawn and the
                        // previous view stays.
                        if (mergedSourceBatchForFilters.getNaupliiSourceBatchList() != null) {
                            for (int m = 0; m < mergedSourceBatchForFilters.getNaupliiSourceBatchList().size(); m++) {
                                SourceBatch naupliiSourceBatch = mergedSourceBatchForFilters.getNaupliiSourceBatchList().get(m);
                                // Word matching is a case-insensitive substring test: query "ab"
                                // matches alias "LAB-1" because "lab-1" contains "ab". The batch
                                // number is tested only when the alias fails, so a batch matching
                                // both is added once. A filter type other than wordSearch or
                                // dateSearch matches nothing, so with a non-empty query it ends in
                                // the no-data view.
                                if (filterType.equalsIgnoreCase("wordSearch")) {
                                    //By alias or batch number
                                    if (naupliiSourceBatch.getSourceBatchAlias() != null && naupliiSourceBatch.getSourceBatchAlias().toLowerCase().contains(searchParamString.toLowerCase())) {
                                        filteredListNauplii.add(naupliiSourceBatch);
                                        LogArsenal.debugLog("SearchCheck===>equals&Adding");
                                    } else if (naupliiSourceBatch.getSourceBatchNumber() != null && naupliiSourceBatch.getSourceBatchNumber().toLowerCase().contains(searchParamString.toLowerCase())) {
                                        filteredListNauplii.add(naupliiSourceBatch);
                                        LogArsenal.debugLog("SearchCheck===>equals&Adding");
                                    }
                                } else if (filterType.equalsIgnoreCase("dateSearch")) {
                                    //By Dates
                                    LogArsenal.debugLog("DatesfilterCheck--> Date1:" + naupliiSourceBatch.getArrivalDate() + " Date2searchParam: " + searchParamString);
                                    // Date search compares whole strings, ignoring case. The
                                    // arrival date is formatted by BhUtils.getDateWithNames and
                                    // must equal the query exactly, so the query has to arrive in
                                    // that same formatted form.
                                    if (naupliiSourceBatch.getArrivalDate() != null && BhUtils.getDateWithNames(naupliiSourceBatch.getArrivalDate()).equalsIgnoreCase(searchParamString)) {
                                        filteredListNauplii.add(naupliiSourceBatch);
                                        LogArsenal.debugLog("SearchCheck===>equals&Adding");
                                    }
                                }

                            }
                            // Only the filtered nauplii list is swapped in; the holder passed to
                            // the adapter keeps the male and female lists from the stored copy.
                            mergedSourceBatch.setNaupliiSourceBatchList(filteredListNauplii);//for filters
                            if (mergedSourceBatch.getNaupliiSourceBatchList().size() > 0) {
                                initStockingAdapter(mergedSourceBatch.getNaupliiSourceBatchList(), mergedSourceBatch);
                            } else {
                                // No matches shows tvNoData and hides the list, leaving the old
                                // adapter attached underneath.
                                setEmptyViews(true);
                            }


                        }
                    } else {
                        initStockingAdapter(mergedSourceBatchForFilters.getNaupliiSourceBatchList(), mergedSourceBatchForFilters);
                    }


                } else {

                    //Male & Female

                    if (searchParamString.length() > 0) {
                        List<SourceBatch> filteredListMale = new ArrayList<>();
                        List<SourceBatch> filteredListFemale = new ArrayList<>();
                        // Male and female lists are filtered independently, using the same word
                        // and date rules as the nauplii branch.
                        if (mergedSourceBatchForFilters.getMaleSourceBatches() != null) {
                            LogArsenal.debugLog("SearchCheck===>mergedSourceBatchForFilters" + new Gson().toJson(mergedSourceBatchForFilters));

                            for (int k = 0; k < mergedSourceBatchForFilters.getMaleSourceBatches().size(); k++) {
                                SourceBatch maleSourceBatch = mergedSourceBatchForFilters.getMaleSourceBatches().get(k);
                                if (filterType.equalsIgnoreCase("wordSearch")) {
                                    //By Male
                                    if (maleSourceBatch.getSourceBatchAlias() != null && maleSourceBatch.getSourceBatchAlias().toLowerCase().contains(searchParamString.toLowerCase())) {
                                        filteredListMale.add(maleSourceBatch);
                                        LogArsenal.debugLog("SearchCheck===>equals&AddingMale");
                                    } else if (maleSourceBatch.getSourceBatchNumber() != null && maleSourceBatch.getSourceBatchNumber().toLowerCase().contains(searchParamString.toLowerCase())) {
                                        filteredListMale.add(maleSourceBatch);
                                        LogArsenal.debugLog("SearchCheck===>equals&AddingMale");
                                    }
                                } else if (filterType.equalsIgnoreCase("dateSearch")) {
                                    //By Dates
                                    LogArsenal.debugLog("DatesfilterCheck--> Date1:" + maleSourceBatch.getArrivalDate() + " Date2searchParam: " + searchParamString);
                                    if (maleSourceBatch.getArrivalDate() != null && BhUtils.getDateWithNames(maleSourceBatch.getArrivalDate()).equalsIgnoreCase(searchParamString)) {
                                        filteredListMale.add(maleSourceBatch);
                                        LogArsenal.debugLog("SearchCheck===>equals&AddingMale");
                                    }
                                }

                            }
                        }
                        //Female
                        if (mergedSourceBatchForFilters.getFemaleSourceBatchList() != null) {
                            for (int m = 0; m < mergedSourceBatchForFilters.getFemaleSourceBatchList().size(); m++) {
                                SourceBatch femaleSourceBatch = mergedSourceBatchForFilters.getFemaleSourceBatchList().get(m);
                                if (filterType.equalsIgnoreCase("wordSearch")) {
                                    //By Female
                                    if (femaleSourceBatch.getSourceBatchAlias() != null && femaleSourceBatch.getSourceBatchAlias().toLowerCase().contains(searchParamString.toLowerCase())) {
                                        filteredListFemale.add(femaleSourceBatch);
                                        LogArsenal.debugLog("SearchCheck===>equals&AddingFeMale");
                                    } else if (femaleSourceBatch.getSourceBatchNumber() != null && femaleSourceBatch.getSourceBatchNumber().toLowerCase().contains(searchParamString.toLowerCase())) {
                                        filteredListFemale.add(femaleSourceBatch);
                                        LogArsenal.debugLog("SearchCheck===>equals&AddingFeMale");
                                    }
                                } else if (filterType.equalsIgnoreCase("dateSearch")) {
                                    //By Dates
                                    LogArsenal.debugLog("DatesfilterCheck--> Date1:" + femaleSourceBatch.getArrivalDate() + " Date2searchParam: " + searchParamString);
                                    if (femaleSourceBatch.getArrivalDate() != null && BhUtils.getDateWithNames(femaleSourceBatch.getArrivalDate()).equalsIgnoreCase(searchParamString)) {
                                        filteredListFemale.add(femaleSourceBatch);
                                        LogArsenal.debugLog("SearchCheck===>equals&AddingFeMale");
                                    }
                                }

                            }


                            LogArsenal.debugLog("SearchCheck===>filteredListMale==> " + new Gson().toJson(filteredListMale));
                            LogArsenal.debugLog("SearchCheck===>filteredListFemale==> " + new Gson().toJson(filteredListFemale));

                            // The filtered lists are stored and shown only inside the female null
                            // check. When the stored female list is null, the male result is not
                            // applied and the screen is not redrawn.
                            mergedSourceBatch.setMaleSourceBatches(filteredListMale);//for filters
                            mergedSourceBatch.setFemaleSourceBatchList(filteredListFemale);//for filters
                            // Only the male matches decide what is listed. The female matches
                            // travel to the adapter inside mergedSourceBatch, and the no-data view
                            // appears when no male batch matches even if female batches did.
                            if (mergedSourceBatch.getMaleSourceBatches().size() > 0) {
                                initStockingAdapter(mergedSourceBatch.getMaleSourceBatches(), mergedSourceBatch);
                            } else {
                                setEmptyViews(true);
                            }


                        }
                    } else {
                        // Clearing the query rebuilds the adapter with the full stored male list
                        // and the unfiltered holder.
                        initStockingAdapter(mergedSourceBatchForFilters.getMaleSourceBatches(), mergedSourceBatchForFilters);
                    }

                }

            }

        }));

    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        Log.d("state-->", "observeUiChanges");


        observeScreenStates(broodStockListFragmentVm.screenStateLive);
        // Observed with the fragment itself as owner. Each emission replaces the stored copy used
        // by searches, so a search made after a reload filters the new data.
        broodStockListFragmentVm.mergedSourceBatchLive.observe(this, mergedSourceBatch -> {
            if (mergedSourceBatch != null) {
                mergedSourceBatchForFilters = mergedSourceBatch;
                if (isFromNauplii) {
                    initStockingAdapter(mergedSourceBatch.getNaupliiSourceBatchList(), mergedSourceBatch);
                } else {
                    initStockingAdapter(mergedSourceBatch.getMaleSourceBatches(), mergedSourceBatch);
                }
                // ProcessesActivity.showList is a static call on the activity class, made after
                // the adapter is in place.
                ProcessesActivity.showList();
            } else {
                // A null value only raises a short alert; the stored copy and the current list are
                // left as they were.
                BhUtils.showAlertShort(getContext(), getString(R.string.no_batches_found));
            }
        });
    }

    @Override
    protected void onDataState() {
        super.onDataState();
        Log.d("state-->", "ondDataState");
        // The data state always reveals the list and hides tvNoData.
        setEmptyViews(false);
    }


    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        // The empty state only shows an alert and does not change the visibility of the list or
        // tvNoData.
        BhUtils.showAlert(getContext(), getContext().getString(R.string.no_data_found));
    }


    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        Log.d("state-->", "onErrorState");
        // On error the list is hidden before the parsed message is shown in an alert.
        setEmptyViews(true);
        BhUtils.showAlert(getContext(), ErrorParser.parseError(errorHolder));
    }


    /**
     * Used to set empty state UI Elements
     *
     * @param toShow pass true to make the empty state views visible
     */
    private void setEmptyViews(boolean toShow) {
        if (toShow) {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.broodSourceList.setVisibility(View.GONE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
            binding.broodSourceList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * This method is used to update the adapter list
     *
     * @param sourceBatchesList pass the filtered data
     */
    private void initStockingAdapter(List<SourceBatch> sourceBatchesList, MergedSourceBatch mergedSourceBatch) {
        LogArsenal.debugLog("sourceBatchesList==> " + new Gson().toJson(sourceBatchesList));
        // A new adapter is built on every call instead of updating the old one. It receives the
        // holder and the mode flag along with the list to show.
        this.broodStockListAdapter = new BroodStockListAdapter(getContext(), sourceBatchesList, mergedSourceBatch, isFromNauplii);
        binding.broodSourceList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.broodSourceList.setAdapter(broodStockListAdapter);

        broodStockListAdapter.notifyDataSetChanged();
        // The list is made visible even when sourceBatchesList is empty, so an empty first load
        // shows an empty list rather than tvNoData. Only the search branches switch to tvNoData on
        // no matches.
        setEmptyViews(false);
    }






    /**
     * For fetching the list of sourceBatches
     */
    private void fetchBroodSourceBatches() {
        // The id is read from LocalDataStore at call time, so the list belongs to the production
        // unit current when the screen was set up.
        broodStockListFragmentVm.fetchSourceBatches(LocalDataStore.currentProductionUnitId());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the selectionsObj preference each time the fragment stops, including when the app
        // only goes to the background.
        PreferenceUtils.putString("selectionsObj", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every observer of MutableDataHelper.isSearching registered with the host
        // activity as owner, not only ones added here. The cast requires the host to be a
        // ProcessesActivity.
        MutableDataHelper.isSearching.removeObservers((ProcessesActivity) getActivity());
    }


}
