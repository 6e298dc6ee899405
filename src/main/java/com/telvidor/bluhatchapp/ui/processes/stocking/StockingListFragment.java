/*
 * Shows the stocking records of the selected batch as a paged list and filters them locally when
 * search events arrive. initUi requests the first page through the view model. Its LiveData result
 * either builds a fresh adapter over stockingItemsList or, when a scroll-triggered load is
 * pending, appends the page to the existing adapter. The pagination listener moves offset forward
 * by limit and asks for the next page until a page comes back shorter than limit. Search events
 * rebuild filteredStockingList from the loaded records by date text or tank name, and a tapped row
 * is handed to the hosting activity.
 */
package com.telvidor.bluhatchapp.ui.processes.stocking;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentStockingProcessListBinding;
import com.telvidor.bluhatchapp.events.OnSearchList;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.helpers.PaginationScrollListener;
import com.telvidor.bluhatchapp.interfaces.ClickInterface;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.request.stocking.FetchStockingListRequest;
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

public class StockingListFragment extends BaseFragment {


    private FragmentStockingProcessListBinding binding;
    StockingListAdapter stockingListAdapter;
    /**
     * Rebuilt from scratch on every search event; it never accumulates results across searches.
     */
    private ArrayList<StockingListModel> filteredStockingList = new ArrayList<>();
    /**
     * Every record loaded so far, and the source that both kinds of search filter from.
     */
    private ArrayList<StockingListModel> stockingItemsList = new ArrayList<>();
    private boolean loading = false;
    /**
     * Size of the last page the observer received; isLastPage compares it with limit.
     */
    private int currentPageSize = 0;
    /**
     * offset grows by limit for each scroll-triggered page, so requests use 0, 20, 40 and so on.
     */
    private int offset = 0, limit = 20;
    /**
     * isLoading holds the scroll listener back while a page is being fetched; isLoadMoreItems
     * tells the observer to append the next result instead of rebuilding the adapter.
     */
    private boolean isLoading = false, isLoadMoreItems = false;
    /**
     * Chooses whether the batch id comes from the rearing batch list or the source batch list.
     */
    private boolean isFromRearing;

    /**
     * Set in onAttach, and the row-click callback relies on it.
     */
    private OnFragmentInteractionListener mListener;
    private StockingListFragmentVm stockingListFragmentVm;

    public static StockingListFragment newInstance(boolean isFromRearing) {
        StockingListFragment fragment = new StockingListFragment();
        // Kept in the arguments as well, so the value survives if the system recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putBoolean("is_from_rearing", isFromRearing);
        fragment.setArguments(args);
        // The field is also set directly, although initUi reads the value again from the
        // arguments.
        fragment.isFromRearing = isFromRearing;
        return fragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentStockingProcessListBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        // Scoped to this fragment, so the same view model and its LiveData are returned while the
        // fragment's scope lives.
        stockingListFragmentVm = new ViewModelProvider(this).get(StockingListFragmentVm.class);
        // Preferences are initialised before getStockingList reads the saved batch positions from
        // them.
        PreferenceUtils.initPreferenceUtils(getContext());
        if (getArguments() != null) {
            isFromRearing = getArguments().getBoolean("is_from_rearing", false);
        }
        // Requests the first page, with offset 0 and limit 20.
        getStockingList(offset, limit);
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();

        // The subscription goes into compositeDisposable along with the fragment's other
        // subscriptions.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(object -> {

            if (object instanceof OnSearchList) {
                OnSearchList onSearchList = (OnSearchList) object;

                // Only search events whose process name is Stocking or Stock are handled, compared
                // ignoring case.
                if (onSearchList.getProcessName().equalsIgnoreCase("Stocking") ||
                        onSearchList.getProcessName().equalsIgnoreCase("Stock")){
                    filteredStockingList.clear();

                    if (onSearchList.getProcessType().equalsIgnoreCase("dateSearch")){

                        if (onSearchList.getDateFilter().length()>0){
                            for(int i = 0; i< stockingItemsList.size(); i++){
                                // A record matches when its formatted date contains the filter
                                // text, so part of a date is enough to match.
                                if (BhUtils.getDateWithNames(stockingItemsList.get(i).getDate()).contains(onSearchList.getDateFilter())){
                                    filteredStockingList.add(stockingItemsList.get(i));
                                }
                            }
                            // When nothing matches, only the empty view is shown and the adapter
                            // keeps its current rows.
                            if (filteredStockingList.size()>0){
                                initFilteredListInAdapter(filteredStockingList);
                            }else{
                                setEmptyViews(true);
                            }
                        }else{
                            // An empty date filter puts back all loaded records.
                            filteredStockingList.clear();
                            initFilteredListInAdapter(stockingItemsList);
                        }

                    }
                    else if (onSearchList.getProcessType().equalsIgnoreCase("wordSearch")){

                        if (onSearchList.getKeyWords().length()>0){
                            for (int i=0; i<stockingItemsList.size(); i++){
                                // Matches a case-insensitive substring of the tank name, and
                                // records without a tank process never match.
                                if (stockingItemsList.get(i).getTankProcess()!=null && stockingItemsList.get(i).getTankProcess().getTankName().toLowerCase().contains(onSearchList.getKeyWords().toLowerCase())){
                                    filteredStockingList.add(stockingItemsList.get(i));
                                }
                            }
                            if (filteredStockingList.size()>0){
                                // Word-search results build a new adapter over the filtered list,
                                // while date-search results replace the contents of the existing
                                // adapter.
                                initStockingAdapter(filteredStockingList);
                            } else{
                                setEmptyViews(true);
                            }
                        } else{
                            filteredStockingList.clear();
                            initFilteredListInAdapter(stockingItemsList);
                        }
                    }
                }
            }

        }));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared every time the fragment resumes, so no stored stocking model or click flag
        // carries over.
        PreferenceUtils.putString("stocking_list_model", null);
        PreferenceUtils.putBoolean("is_from_lr_click", false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the callback interface, otherwise attaching fails with
        // a RuntimeException.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement ViewLRStockingFragment.OnFragmentInteractionListener");
        }
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        Log.d("state-->","observeUiChanges");
        observeScreenStates(stockingListFragmentVm.screenStateLive);
        // The observer is tied to the fragment's lifecycle and only ever receives non-empty pages
        // from the view model.
        stockingListFragmentVm.stockingListLive.observe(this, stockingList -> {
            // Stored before the branch so that isLastPage sees the newest page: a page of 20
            // allows another load, while a page of 7 ends paging.
            currentPageSize = stockingList.size();
            if (stockingList.size()>0){
                loading = false;
                isLoading = false;
                // A first load replaces stockingItemsList and builds the adapter, and a scroll
                // load appends the page instead.
                if(!isLoadMoreItems){
                    ProcessesActivity.showList();
                    stockingItemsList.clear();
                    stockingItemsList.addAll(stockingList);
                    initStockingAdapter(stockingItemsList);
                } else{
                    isLoadMoreItems = false;
                    LogArsenal.debugLog("CheckLoadMoreITemsListInFragment===> "+new Gson().toJson(stockingList));
                    // When the adapter was built over stockingItemsList, this call grows that same
                    // list, so searches also see the records added by later pages.
                    stockingListAdapter.updateList(stockingList);
                }
            } else {
                setEmptyViews(true);
            }
        });
    }
    @Override
    protected void onDataState() {
        super.onDataState();
        Log.d("state-->","ondDataState");
        setEmptyViews(false);
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        // An empty response only shows an alert, and the list views stay as they are, so rows
        // already loaded remain visible.
        BhUtils.showAlert(getContext(), getContext().getString(R.string.no_data_found));
    }

    @Override
    protected void onErrorState(ErrorHolder holder) {

        super.onErrorState(holder);
        Log.d("state-->","onErrorState");
        // An error hides the list and shows the no-data view before the parsed message is shown.
        setEmptyViews(true);
        BhUtils.showAlert(getContext(), ErrorParser.parseError(holder));
    }

    private void setEmptyViews(boolean isEmpty) {
        if(isEmpty) {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.stockingList.setVisibility(View.GONE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
            binding.stockingList.setVisibility(View.VISIBLE);
        }
    }

    private void initFilteredListInAdapter(ArrayList<StockingListModel> filteredStockingList){
        // Before the first page has built an adapter, this does nothing.
        if (stockingListAdapter!=null){
            stockingListAdapter.updateFilteredList(filteredStockingList);
        }
    }

    private void initStockingAdapter(ArrayList<StockingListModel> stockingArrayList) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false);
        stockingListAdapter = new StockingListAdapter(getContext(), stockingArrayList, new ClickInterface() {
            @Override
            public void clickInterfaceMethod(int position) {
                try{
                    // The position is resolved against the list this adapter was built with, so it
                    // maps to the record that row shows; an out-of-range position throws, and the
                    // exception is caught and printed.
                    mListener.onStockingFragmentInteraction(stockingArrayList.get(position));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        binding.stockingList.setLayoutManager(layoutManager);
        binding.stockingList.setAdapter(stockingListAdapter);
        setEmptyViews(false);

        // The listener is attached whenever an adapter is built, and it drives the paging through
        // the three overrides below.
        binding.stockingList.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                LogArsenal.debugLog("CheckComingHere===> loadMoreItems");
                isLoadMoreItems = true;
                isLoading = true;
                // Example: after the first page the offset goes from 0 to 20, and the next request
                // asks for records 20 to 39.
                offset = offset+limit;
                getStockingList(offset,limit);
            }

            @Override
            public boolean isLastPage() {
                // A full page of 20 means more may follow, and any shorter page means this was the
                // last one.
                return (currentPageSize < limit);
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    private void getStockingList(int offset, int limit){
        // Looks up the batch id by its saved position in the rearing or source batch list, using
        // position 0 when nothing is saved.
        String batchId = isFromRearing ?
                LocalDataStore.rearingBatchIds().get(PreferenceUtils.getInt("rear_batch_pos", 0)) :
                LocalDataStore.sourceBatchIds().get(PreferenceUtils.getInt("batch_pos", 0));
        FetchStockingListRequest listRequest = new FetchStockingListRequest();
        listRequest.setSourceBatchNumber(batchId);
        listRequest.setOrder("new");
        listRequest.setStatus(1);
        listRequest.setLimit(limit);
        listRequest.setOffset(offset);
        stockingListFragmentVm.fetchStockingList(listRequest);
    }

    public interface OnFragmentInteractionListener {
        void onStockingFragmentInteraction(StockingListModel item);
    }

    @Override
    public void onStop() {
        super.onStop();
        PreferenceUtils.putString("selectionsObj", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every observer of isSearching that is registered with the host activity as
        // owner, including observers added by other components.
        MutableDataHelper.isSearching.removeObservers((ProcessesActivity)getActivity());
    }

}
