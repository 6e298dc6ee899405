/*
 * Shows the sales of one sale type as a list, and turns saved bubble entries from the event bus
 * into server requests. initUi creates the view model, restores saleType, sets up the adapter and
 * starts the first fetch. observeUiChanges then keeps the adapter, the no-data text and the
 * progress bar in step with the view model's LiveData and screen states. Search queries from the
 * bus filter the last loaded list in memory. Saved bubble details become a create or update
 * request; the transactions the server returns are expanded into one Bubble row per bubble and
 * sent again, and a successful bubble save fetches the sales again.
 */
package com.telvidor.bluhatchapp.ui.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.databinding.FragmentPlSaleListBinding;
import com.telvidor.bluhatchapp.events.OnSearch;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SavedBubblesDetails;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.BubbleCounts;
import com.telvidor.bluhatchapp.models.BubblesDetails;
import com.telvidor.bluhatchapp.models.request.sale.Bubble;
import com.telvidor.bluhatchapp.models.request.sale.BubbleDetailsRequest;
import com.telvidor.bluhatchapp.models.request.sale.BubbleSaleDetails;
import com.telvidor.bluhatchapp.models.response.sale.BubbleSaleTransaction;
import com.telvidor.bluhatchapp.models.response.sale.SaleDetails;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PLSaleListFragment extends BaseFragment {

    private FragmentPlSaleListBinding binding;
    private PLSaleListAdapter plSaleListAdapter;
    private PLSaleListFragmentVm plSaleFragmentVm;
    /**
     * Reused buffer for search results, cleared and refilled on every non-empty query.
     */
    private ArrayList<SaleDetails> filteredRearingDetailsList= new ArrayList<>();
    /**
     * Non-null sales from the latest list update; null until the view model first publishes a
     * list.
     */
    private ArrayList<SaleDetails> saleDetailsList;
    /**
     * Set by getInstance or restored from the arguments in initUi, and passed to both the adapter
     * and every fetch.
     */
    private String saleType;

    /**
     * saleType is stored in a field and also put in the arguments Bundle, so a fragment the
     * system recreates gets it back in initUi.
     */
    public static PLSaleListFragment getInstance(String saleType) {
        PLSaleListFragment plSaleListFragment = new PLSaleListFragment();
        plSaleListFragment.saleType = saleType;
        Bundle args = new Bundle();
        args.putString("saleType", saleType);
        plSaleListFragment.setArguments(args);
        return plSaleListFragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentPlSaleListBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(final View view) {
        super.initUi(view);
        // Scoped to this fragment, so the same view model and its LiveData are returned while the
        // fragment's owner lives.
        plSaleFragmentVm = new ViewModelProvider(this).get(PLSaleListFragmentVm.class);
        // After the system recreates the fragment, the field is null and only the arguments still
        // hold the type.
        if (saleType == null && getArguments() != null) {
            saleType = getArguments().getString("saleType");
        }
        setUpAdapter();
        // fetchAllSales calls equalsIgnoreCase on the type, so saleType must be non-null by this
        // point.
        plSaleFragmentVm.fetchAllSales(saleType);

    }


    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();

        compositeDisposable.add(RxEventBus.toObservable().subscribe(o -> {
            // Every event on the shared bus reaches this subscriber; types other than these two
            // are ignored.
            if (o instanceof OnSearch) {
                String query = ((OnSearch) o).getSearchParam();
                doSearching(query);
            }else if(o instanceof SavedBubblesDetails){
                SavedBubblesDetails details = (SavedBubblesDetails)o;
                // An edit sends an update that keeps existing record ids; otherwise all rows are
                // sent as new.
                if(details.isFromEdit()){
                    createUpdateBubbleSaleRequest(details.getCurrentBubblesDetails());
                }else {
                    createBubbleSaleRequest(details.getCurrentBubblesDetails());
                }
            }
        }));
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(plSaleFragmentVm.screenStateLive);
        plSaleFragmentVm.saleDetailsList.observe(this, saleDetails -> {

            // A fresh list is built on each update so that null entries never reach the adapter or
            // the search loop.
            saleDetailsList = new ArrayList<>();
            for(int i=0;i<saleDetails.size();i++){
                if(saleDetails.get(i)!=null) {
                    saleDetailsList.add(saleDetails.get(i));
                }
            }
            // On an empty result, only the no-data text changes and the adapter keeps showing its
            // previous list.
            if(saleDetailsList.size()>0) {
                binding.tvNoData.setVisibility(View.GONE);
                plSaleListAdapter.submitList(saleDetailsList);
            }
            else {
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

        });

        plSaleFragmentVm.bubbleSaleTransactionsLive.observe(this, transactions -> {
            // An empty transaction list sends no bubble request.
            if(transactions.size()>0)
                createBubblesRequest(transactions);
        });

        plSaleFragmentVm.bubblesSaleSuccessLive.observe(this, success -> {
            // A false result leaves the list as it is; only a confirmed bubble save reloads it.
            if(success){
                plSaleFragmentVm.fetchAllSales(saleType);
            }
        });

        plSaleFragmentVm.bubbleUpdateSaleTransactionsLive.observe(this, transactions -> {
            if(transactions.size()>0)
                createBubblesRequest(transactions);
        });


    }

    @Override
    protected void onDataState() {
        super.onDataState();
        binding.progressBar.setVisibility(View.GONE);
        binding.tvNoData.setVisibility(View.GONE);
        LogArsenal.debugLog("===========saleDetailsList.OnDatastate==========>"+saleDetailsList.size());
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        binding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        // The same parsed message is shown in the alert and kept in the no-data text.
        BhUtils.showAlert(getContext(),ErrorParser.parseError(errorHolder));
        binding.tvNoData.setVisibility(View.VISIBLE);

        binding.tvNoData.setText(ErrorParser.parseError(errorHolder));
    }
    @Override
    protected void onActionState(ErrorHolder errorHolder) {
        super.onActionState(errorHolder);
        // Unlike onErrorState, this leaves the no-data text untouched and only hides the progress
        // bar.
        binding.progressBar.setVisibility(View.GONE);
        BhUtils.showAlert(getContext(),ErrorParser.parseError(errorHolder));
    }

    private void setUpAdapter() {
        plSaleListAdapter = new PLSaleListAdapter(getContext(), saleType);
        binding.plSaleList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.plSaleList.setAdapter(plSaleListAdapter);
    }

    private void doSearching(String query) {
        // An empty query restores the full list, which is still null if nothing has loaded yet.
        if (query.length() > 0) {
            filteredRearingDetailsList.clear();

            // With no loaded sales the buffer is cleared but nothing is submitted, so the adapter
            // keeps its rows.
            if (saleDetailsList != null && saleDetailsList.size() > 0 && plSaleListAdapter != null) {
                for (int i = 0; i < saleDetailsList.size(); i++) {
                    if(saleDetailsList.get(i)!=null) {
                        // A query containing a dash is matched against the sale date as formatted
                        // by BhUtils.getDateWithNames; any other query is a case-insensitive
                        // substring match on the business name.
                        if(query.contains("-")) {
                            String createTime = BhUtils.getDateWithNames(saleDetailsList.get(i).getDate());
                            if (createTime.contains(query)) {
                                filteredRearingDetailsList.add(saleDetailsList.get(i));
                            }
                        }
                        else {
                            // A sale whose business detail was never loaded has no name to match.
                            String tgankName = saleDetailsList.get(i).getBusinessDetail() != null ? saleDetailsList.get(i).getBusinessDetail().getBusinessName() : null;

                            if (tgankName != null) {
                                LogArsenal.debugLog("=======> charsequence:" + query.toString());
                                LogArsenal.debugLog("=======> tgankName:" + tgankName);
                                if (tgankName.toLowerCase().contains(query.toString().toLowerCase())) {
                                    filteredRearingDetailsList.add(saleDetailsList.get(i));
                                }
                            }
                        }
                    }
                }
                // The same buffer object is refilled and submitted on every search, so a full
                // redraw is requested explicitly after it.
                plSaleListAdapter.submitList(filteredRearingDetailsList);
                plSaleListAdapter.notifyDataSetChanged();
            }
        } else {
            plSaleListAdapter.submitList(saleDetailsList);
        }
    }

    /**
     * Builds one BubbleSaleDetails per count entry of each tank; two tanks holding two entries and
     * one entry give three rows, each stamped with the current person as updater.
     */
    private void createUpdateBubbleSaleRequest(ArrayList<BubblesDetails> details) {
        List<BubbleSaleDetails> bubbleSaleDetailsList = new ArrayList<>();

        LogArsenal.debugLog("details in update ===> " +new Gson().toJson(details));
        for(int i=0;i<details.size();i++){
            for (Map.Entry<Integer, BubbleCounts> entry : details.get(i).getBubblesCountsList().entrySet()) {
                BubbleSaleDetails bubbleSaleDetails =new BubbleSaleDetails();
                bubbleSaleDetails.setNoOfBubbles(entry.getValue().getBubbleCount());
                bubbleSaleDetails.setAnimalsPerBubble(entry.getValue().getAnimalCount());
                // Only entries not marked new carry their record id; new entries go out without
                // one.
                if(!entry.getValue().isNew()){
                    // The value is turned into an int through its string form, so a non-numeric
                    // value throws NumberFormatException and stops the whole request.
                    bubbleSaleDetails.setId(Integer.parseInt(""+entry.getValue().getRecordId()));
                }
                bubbleSaleDetails.setSaleId(Integer.parseInt(""+details.get(i).getSaleId()));
                bubbleSaleDetails.setTransactionId(Integer.parseInt(""+details.get(i).getSaleTransactionId()));
                bubbleSaleDetails.setTankId(Integer.parseInt(""+details.get(i).getTankId()));
                bubbleSaleDetails.setUpdatedby(LocalDataStore.currentPersonId());

                bubbleSaleDetailsList.add(bubbleSaleDetails);
            }
        }

        LogArsenal.debugLog("BubbleSaleRequest====> "+new Gson().toJson(bubbleSaleDetailsList));

        plSaleFragmentVm.updateSaleDetails(bubbleSaleDetailsList);
    }

    /**
     * Same expansion as the update request, but no record ids are set and the current person is
     * stamped as creator.
     */
    private void createBubbleSaleRequest(ArrayList<BubblesDetails> details) {
        List<BubbleSaleDetails> bubbleSaleDetailsList = new ArrayList<>();

        for(int i=0;i<details.size();i++){
            for (Map.Entry<Integer, BubbleCounts> entry : details.get(i).getBubblesCountsList().entrySet()) {
                BubbleSaleDetails bubbleSaleDetails =new BubbleSaleDetails();
                bubbleSaleDetails.setNoOfBubbles(entry.getValue().getBubbleCount());
                bubbleSaleDetails.setAnimalsPerBubble(entry.getValue().getAnimalCount());
                bubbleSaleDetails.setSaleId(Integer.parseInt(""+details.get(i).getSaleId()));
                bubbleSaleDetails.setTransactionId(Integer.parseInt(""+details.get(i).getSaleTransactionId()));
                bubbleSaleDetails.setTankId(Integer.parseInt(""+details.get(i).getTankId()));
                bubbleSaleDetails.setCreatedby(LocalDataStore.currentPersonId());

                bubbleSaleDetailsList.add(bubbleSaleDetails);
            }
        }

        LogArsenal.debugLog("BubbleSaleRequest====> "+new Gson().toJson(bubbleSaleDetailsList));

        plSaleFragmentVm.addSaleDetails(bubbleSaleDetailsList);
    }

    /**
     * Expands each transaction into getNoOfBubbles Bubble rows numbered from 1; transactions with
     * id 7 and 3 bubbles and id 9 and 2 bubbles give five rows numbered 1 to 3 and 1 to 2, with
     * saleDetailIds [7, 9].
     */
    private void createBubblesRequest(List<BubbleSaleTransaction> transaction) {
        BubbleDetailsRequest request = new BubbleDetailsRequest();

        List<Bubble> bubbles = new ArrayList<>();
        List<Integer> saleDetailId = new ArrayList<>();
        for (int i=0;i<transaction.size();i++){

            for(int j=0; j<transaction.get(i).getNoOfBubbles() ; j++){
                Bubble bubble = new Bubble();
                bubble.setAnimalCount(transaction.get(i).getAnimalsPerBubble());
                bubble.setBubble(j+1);
                bubble.setSaleDetailId(transaction.get(i).getId());
                bubble.setCreatedby(LocalDataStore.currentPersonId());
                bubble.setUpdatedby(LocalDataStore.currentPersonId());
                // The id is added once per transaction although the loop runs once per bubble; a
                // transaction with zero bubbles adds no id.
                if(!saleDetailId.contains(transaction.get(i).getId()))
                saleDetailId.add(transaction.get(i).getId());
                bubbles.add(bubble);
            }

        }
        request.setBubbleDetails(bubbles);
        request.setSaleDetailIds(saleDetailId);
        LogArsenal.debugLog("BubblesRequest====> "+new Gson().toJson(bubbles));

        plSaleFragmentVm.addBubbles(request);
    }

}
