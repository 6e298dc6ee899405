/*
 * Loads the on-hand stock report for the current business, farm site and as-of date and keeps it
 * as a master list. It publishes either that list or a subset filtered by name through
 * viewOnHandLive, with a matching state on screenStateLive. The constructor fetches for today,
 * invalidateAll fetches again, and invalidateByDate changes the date before fetching. Each fetch
 * keeps only stockable inventory items, then orders them: type 1 items passed through
 * sortOnHandByQuantity, then type 2 items handled the same way, then all the rest. search filters
 * the master list in memory, so it reflects whatever the last fetch left there.
 */
package com.telvidor.bluhatchapp.ui.mtl.reports.viewonhand;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.request.reports.FetchViewOnHandRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.reports.ViewOnHand;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.ReportsRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewOnHandVm extends BaseViewModel {

    /**
     * Master copy of the last fetch; an empty search key restores it and a non-empty key scans it.
     */
    private List<ViewOnHand> mainList = new ArrayList<>();
    public MutableLiveData<List<ViewOnHand>> viewOnHandLive = new MutableLiveData<>();
    /**
     * Package-private so the fragment can read it for its label; always held in dd-MMM-yyyy.
     */
    String selectedDate = "";

    private final ReportsRepository reportsRepository = ReportsRepository.getInstance();

    public ViewOnHandVm(@NonNull Application application) {
        super(application);
        selectedDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
        // The fetch starts during construction, so the fragment's first observers may already find
        // a progress state or data.
        fetchViewOnHand();
    }

    @Override
    public void invalidateAll() {
        fetchViewOnHand();
    }

    private void fetchViewOnHand() {
        final String farmSiteId = LocalDataStore.currentFarmSiteId();

        final FetchViewOnHandRequest request = new FetchViewOnHandRequest();
        // The displayed dd-MMM-yyyy date is converted to yyyy-MM-dd for the request, and the
        // offset is always 0.
        request.setAsOfDate(DateArsenal.changeDateFormat(selectedDate, "dd-MMM-yyyy", "yyyy-MM-dd"));
        request.setBusinessId(LocalDataStore.currentBusinessId());
        request.setOffset(0);
        // A farm site id is sent only when one is stored; otherwise that request field stays
        // unset.
        if (!TextUtils.isEmpty(farmSiteId)) {
            request.setFarmSiteId(farmSiteId);
        }

        // New maps are made for every fetch, keyed by each record's position in the filtered list.
        HashMap<Integer, ViewOnHand> openingMap = new HashMap<>();
        HashMap<Integer, ViewOnHand> closingMap = new HashMap<>();
        HashMap<Integer, ViewOnHand> othersMap = new HashMap<>();

        // The network call and the filtering map run on io. The progress state uses postValue,
        // which works from any thread. Results are handled on main, where setValue is allowed.
        final Disposable disposable = reportsRepository
                .fetchViewOnHands(request)
                .map(new Function<List<ViewOnHand>, List<ViewOnHand>>() {
                    @Override
                    public List<ViewOnHand> apply(List<ViewOnHand> lists) throws Exception {
                        List<ViewOnHand> list = new ArrayList<>();
                        for (ViewOnHand v : lists) {
                            // Only records whose item is both stockable and inventory are kept;
                            // all others are dropped before anything reaches the UI.
                            if (v.getItemMaster().getStockable() && v.getItemMaster().isInventory()) {
                                list.add(v);
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> screenStateLive.postValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewOnHandList -> {
                    // Replaces the master list with this fetch's filtered result, so any earlier
                    // search filter is lost.
                    mainList = viewOnHandList;

                    // postValue delivers after this callback returns, and it hands over the same
                    // list object that is cleared and refilled below, so observers receive the
                    // reordered contents.
                    viewOnHandLive.postValue(mainList);

                    // An empty result shows the empty state and skips grouping and sorting.
                    if (mainList.isEmpty()) {
                        screenStateLive.setValue(ScreenState.EMPTY_STATE);
                    } else {

                        // Group items by item type: 1, 2 and everything else
                        int i = 0;
                        for (ViewOnHand v : mainList) {
                            if (v.getItemMaster().getItemTypeId()==1) {
                                openingMap.put(i, v);
                            } else if (v.getItemMaster().getItemTypeId()==2) {
                                closingMap.put(i, v);
                            } else {
                                othersMap.put(i, v);
                            }
                            i++;
                        }

                        final ArrayList<ViewOnHand> openingList = new ArrayList<>(openingMap.values());
                        final ArrayList<ViewOnHand> closingList = new ArrayList<>(closingMap.values());
                        final ArrayList<ViewOnHand> othersList = new ArrayList<>(othersMap.values());

                        for (ViewOnHand v : openingList){
                            // Only the first UOM conversion is used; an item without one is skipped.
                            if (v.getItemMaster().getUomConversions()!=null &&
                                    !v.getItemMaster().getUomConversions().isEmpty() &&
                                    v.getItemMaster().getUomConversions().get(0).getTo_value()!=null){
                                final int qty=v.getItemMaster().getUomConversions().get(0).getTo_value();
                                final int id=v.getItemMaster().getUomConversions().get(0).getTo_units_uom_id();
                                // For target unit ids 1 and 5 the factor is scaled by 1000:
                                // opening stock 2.5 with to_value 4 gives 2.5*4*1000 = 10000.
                                if (id==1 || id==5){
                                    v.setConvertedQuantity(v.getOpeningStock().doubleValue()*qty*1000);

                                } else {
                                    v.setConvertedQuantity(v.getOpeningStock().doubleValue()*qty);
                                }
                            }
                        }
                        // Type 2 items get the same conversion, which is also computed from
                        // getOpeningStock.
                        for (ViewOnHand v : closingList){
                            if (v.getItemMaster().getUomConversions()!=null &&
                                    !v.getItemMaster().getUomConversions().isEmpty() &&
                                    v.getItemMaster().getUomConversions().get(0).getTo_value()!=null){
                                final int qty=v.getItemMaster().getUomConversions().get(0).getTo_value();
                                final int id=v.getItemMaster().getUomConversions().get(0).getTo_units_uom_id();
                                if (id==1 || id==5){
                                    v.setConvertedQuantity(v.getOpeningStock().doubleValue()*qty*1000);
                                } else {
                                    v.setConvertedQuantity(v.getOpeningStock().doubleValue()*qty);
                                }
                            }
                        }


                        // The list is cleared and refilled in place, giving sorted type 1 items,
                        // then sorted type 2 items, then every other type unsorted.
                        mainList.clear();
                        mainList.addAll(KtUtils.INSTANCE.sortOnHandByQuantity(openingList));
                        mainList.addAll(KtUtils.INSTANCE.sortOnHandByQuantity(closingList));
                        mainList.addAll(othersList);

                        // Dumps the final list and the type 1 list as JSON to the log.
                        BhUtils.longInfo("CheckMainListViewOnHand====> ",new Gson().toJson(mainList));
                        BhUtils.longInfo("CheckOpeningStockQuantities===> ",new Gson().toJson(openingList));

                        screenStateLive.setValue(ScreenState.DATA_STATE);
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError()));
        // Added to the shared composite so the request is disposed along with the view model's
        // other subscriptions.
        compositeDisposable.add(disposable);
    }

    public void search(String key) {
        LogArsenal.debugLog("Payment dues search key : " + key);
        // Progress is set first and then replaced by data or empty within the same call, because
        // filtering runs synchronously.
        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
        if (TextUtils.isEmpty(key)) {
            // An empty key restores the full master list.
            viewOnHandLive.setValue(mainList);
            screenStateLive.setValue(ScreenState.DATA_STATE);
        } else {
            // Matching is case-insensitive and succeeds on any substring, so "feed" matches "Layer
            // Feed"; a startsWith match is always a contains match too.
            final String searchKey = key.toLowerCase();
            List<ViewOnHand> filteredList = new ArrayList<>();
            String checkValue;
            for (ViewOnHand d : mainList) {
                checkValue = d.getItemMaster().getItemName().toLowerCase();
                if (checkValue.startsWith(searchKey) || checkValue.contains(searchKey)) {
                    filteredList.add(d);
                }
            }
            viewOnHandLive.setValue(filteredList);
            if (filteredList.isEmpty()) {
                screenStateLive.setValue(ScreenState.EMPTY_STATE);
            } else {
                screenStateLive.setValue(ScreenState.DATA_STATE);
            }
        }
    }

    /**
     * Stores the new dd-MMM-yyyy date and fetches again; the view model does not reapply the
     * current search key to the new list.
     */
    public void invalidateByDate(String selectedDate) {
        this.selectedDate = selectedDate;
        fetchViewOnHand();
    }
}
