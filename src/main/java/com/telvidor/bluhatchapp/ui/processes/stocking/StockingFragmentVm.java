/*
 * Loads the current production unit's available tanks and their section details through
 * CommonRepository. It also turns the stocking form's entries into JSON bodies that
 * ProcessesRepository sends to add or update stocking, plus a rearing body in millions mode. The
 * main load path is fetchAvailablePonds, which fills the shared ids list, then fetchSections,
 * which sends those ids and publishes the tank details through availableTanksLive and the sections
 * list. The submit methods set screenTypeLive to add or update before sending, so later screen
 * states can be read in that context. Every network call reports progress and error, and most
 * report data, through screenStateLive from BaseViewModel.
 */
package com.telvidor.bluhatchapp.ui.processes.stocking;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screentypes.CurrentScreenType;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.LRStockingModels.BroodNaupliDetails;
import com.telvidor.bluhatchapp.models.LRStockingModels.LRStockingTank;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.Stocking.AvailableTank;
import com.telvidor.bluhatchapp.models.Stocking.ItemDataHolder;
import com.telvidor.bluhatchapp.models.request.SectionCategoryByTanksRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;
import com.telvidor.bluhatchapp.models.response.stocking.AddStockingResponse;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Relies on screenStateLive, screenTypeLive and compositeDisposable from BaseViewModel; the list
 * fields are public and are reassigned or appended to by the fetch methods, so readers should take
 * them only after a load reports back.
 */
public class StockingFragmentVm extends BaseViewModel {

    /**
     * Both repositories are singletons fetched once in the constructor and shared by every request
     * this view model makes.
     */
    private final ProcessesRepository processesRepository;
    private final CommonRepository commonRepository;
    public List<AvailableTank> availableTanks = new ArrayList<>();
    /**
     * Receives the raw section-category response list from fetchSections, only when that list is
     * non-empty.
     */
    public MutableLiveData<List<TankDetail>> availableTanksLive = new MutableLiveData<>();
    /**
     * Distinct section names collected from the last section response; the fetch methods replace
     * this reference rather than clearing it, except the pre-N branch of
     * fetchAllAvailableTanksNew, which appends names not already present.
     */
    public List<String> sections = new ArrayList<>();
    /**
     * fetchSections appends each non-empty response list here, so it grows with every successful
     * load.
     */
    public ArrayList<TankDetail> updatedtanksList = new ArrayList<>();
    /**
     * Carries the first brood-naupli entry returned after an add-stocking request succeeds.
     */
    public MutableLiveData<BroodNaupliDetails> updatedBroodNaupliiLive = new MutableLiveData<>();
    /**
     * Tank ids shared between fetchAvailablePonds and fetchSections: cleared at the start of a
     * load, filled from the tank list, then read to build the section request.
     */
    List<Long> ids = new ArrayList<>();

    public StockingFragmentVm(Application application) {
        super(application);
        processesRepository = ProcessesRepository.getInstance();
        commonRepository = CommonRepository.getInstance();
    }

    /**
     * Asks for page 0 with a page size of 10000, so a whole unit's tank list normally arrives in
     * one response.
     */
    public void refresh() {
        fetchAvailablePonds(0, 10000);
    }

    /**
     * First step of the main load: fetches the available tanks, records their ids in the ids
     * field, then hands a non-empty list on to fetchSections.
     */
    public void fetchAvailablePonds(int page, int size) {
        // On API N and above the map step replaces ids with a new list, but on older devices the
        // loop adds to the existing one, so clearing here keeps ids from a previous load out of
        // the next request.
        ids.clear();
        commonRepository.fetchAvailableTanks(LocalDataStore.currentProductionUnitId(), page, size, "new").map(new Function<List<AvailableTank>, List<AvailableTank>>() {
                    @Override
                    public List<AvailableTank> apply(List<AvailableTank> availableTanks) throws Exception {
                        // Streams exist only from API N, so older devices collect the ids with a
                        // plain loop; both give the same order, e.g. tanks with ids 4 and 7 yield
                        // [4, 7].
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ids = availableTanks.stream().map(AvailableTank::getTank_id).collect(Collectors.toList());
                        } else {
                            for (AvailableTank tank : availableTanks) {
                                ids.add(tank.getTank_id());
                            }
                        }
                        return availableTanks;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe runs on the thread that calls subscribe, and setValue only
                        // works on the main thread, so this method must be called from the main
                        // thread.
                        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
                    }
                }).subscribe(new Consumer<List<AvailableTank>>() {
                    @Override
                    public void accept(List<AvailableTank> availableTanks) throws Exception {
                        // An empty tank list ends the load in EMPTY_STATE without asking for
                        // sections; a non-empty one continues to fetchSections, which builds its
                        // request from the ids field rather than from this argument.
                        if (availableTanks.size() > 0) {
                            fetchSections(availableTanks);
                        } else {
                            screenStateLive.setValue(ScreenState.EMPTY_STATE);
                        }
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), new BluhErrorConsumer.OnBluhErrorParsingListener() {
                    @Override
                    public void onErrorParsed(ScreenState uiState) {
                        // The state handed in by the consumer is ignored; every parsed error shows
                        // ERROR_STATE.
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }));
    }

    /**
     * Second step of the main load: sends the ids gathered by fetchAvailablePonds, derives the
     * section names from the response and publishes the tank details.
     */
    private void fetchSections(List<AvailableTank> tanks) {
        // The request is built from the ids field, so this must only run after the map step in
        // fetchAvailablePonds has filled it.
        commonRepository.fetchSectionCategory(new SectionCategoryByTanksRequest(ids)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
                    }
                }).subscribe(new Consumer<List<TankDetail>>() {
                    @Override
                    public void accept(List<TankDetail> list) throws Exception {

                        // A null or empty section response is shown as ERROR_STATE, not
                        // EMPTY_STATE.
                        if (list != null && list.size() > 0) {

                            LogArsenal.debugLog("CheckTanksList===>Size===> " + list.size());

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Gathers every section of every tank detail before deduplicating,
                                // so a tank listing two sections contributes both names.
                                List<SectionAndShed> allSections = new ArrayList<>();
                                list.forEach(new java.util.function.Consumer<TankDetail>() {
                                    @Override
                                    public void accept(TankDetail tankDetail) {
                                        allSections.addAll(tankDetail.getSection());
                                    }
                                });
                                LogArsenal.debugLog("allSections====> " + new Gson().toJson(allSections));
                                List<String> sectionNames = allSections.stream().map(SectionAndShed::getName).collect(Collectors.toList());
                                // distinct keeps the first occurrence of each name in order, e.g.
                                // names A, B, A become [A, B].
                                sections = sectionNames.stream().distinct().collect(Collectors.toList());
                                LogArsenal.debugLog("sectionNames===> " + new Gson().toJson(sections));
                                // sections is replaced before the live value is set, so observers
                                // reacting to availableTanksLive see the new section list.
                                availableTanksLive.setValue(list);
                                updatedtanksList.addAll(list);
                            } else {

                                // Older devices take only the first section name of each tank that
                                // has at least one tank-process entry; tanks without process
                                // entries add no name on this path.
                                sections = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {

                                    TankDetail tankDetail = list.get(i);

                                    if (tankDetail.getTankProcess() != null && tankDetail.getTankProcess().size() > 0) {
                                        sections.add(tankDetail.getSection().get(0).getName());
                                    }
                                    // Publishing happens only after the last tank is processed,
                                    // and only from inside the loop over sections, so when no tank
                                    // contributed a name nothing is published.
                                    if (i == list.size() - 1) {
                                        for (int j = 0; j < sections.size(); j++) {
                                            if (!sections.contains(sections.get(j)))
                                                sections.add(sections.get(j));
                                            if (j == sections.size() - 1) {
                                                availableTanksLive.setValue(list);
                                                updatedtanksList.addAll(list);
                                            }
                                        }
                                    }
                                }
                            }

                            LogArsenal.debugLog("checkResponse===> " + new Gson().toJson(list));

                        } else {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                        }
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), new BluhErrorConsumer.OnBluhErrorParsingListener() {
                    @Override
                    public void onErrorParsed(ScreenState uiState) {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }));
    }

    /**
     * Chains the tank request and the section request into one stream with flatMap, attaches each
     * tank's matching detail and refreshes sections; the enriched tanks are only logged, and
     * availableTanksLive is not set here.
     */
    public void fetchAllAvailableTanksNew(int page, int size) {
        // Filled inside the map step and read by the subscriber once the chain finishes; it is
        // local, so each call starts from an empty list.
        List<String> sectionsFromResponse = new ArrayList<>();
        Disposable disposable = commonRepository.fetchAvailableTanks(LocalDataStore.currentProductionUnitId(), page, size, "new")
                .flatMap(new Function<List<AvailableTank>, SingleSource<List<AvailableTank>>>() {
                    @Override
                    public SingleSource<List<AvailableTank>> apply(List<AvailableTank> availableTanks) throws Exception {
                        // This local list shadows the ids field, so this chain leaves the state
                        // used by fetchAvailablePonds and fetchSections untouched.
                        List<Long> ids = new ArrayList<>();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            ids = availableTanks.stream().map(AvailableTank::getTank_id).collect(Collectors.toList());
                        }
                        return commonRepository.fetchSectionCategory(new SectionCategoryByTanksRequest(ids)).map(new Function<List<TankDetail>, List<AvailableTank>>() {
                            @Override
                            public List<AvailableTank> apply(List<TankDetail> tanks) throws Exception {

                                // count reaches availableTanks.size() on the last tank, so the
                                // early return yields the same list as the final return, which
                                // also covers an empty tank list.
                                int count = 0;

                                for (AvailableTank tank : availableTanks) {

                                    count++;

                                    for (TankDetail tankDetail : tanks) {

                                        if (tankDetail.getTankProcess() != null && tankDetail.getTankProcess().size() > 0) {
                                            // A tank matches a detail whose first tank-process
                                            // entry carries the same tank id, e.g. tank 7 matches
                                            // a detail whose first process has tank id 7; if
                                            // several details match, the last one stays attached
                                            // and each match adds a section name.
                                            if (tank.getTank_id() == tankDetail.getTankProcess().get(0).getTankId()) {
                                                tank.setTankDetail(tankDetail);
                                                sectionsFromResponse.add(tankDetail.getSection().get(0).getName());

                                            }
                                        }
                                    }

                                    if (count == availableTanks.size()) {
                                        return availableTanks;
                                    }

                                }

                                return availableTanks;
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
                    }
                }).subscribe(new Consumer<List<AvailableTank>>() {
                    @Override
                    public void accept(List<AvailableTank> list) throws Exception {
                        // An empty tank list reaches this check and is shown as ERROR_STATE.
                        if (list != null && list.size() > 0) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Duplicate names from several matching tanks are removed here,
                                // keeping first-seen order.
                                sections = sectionsFromResponse.stream().distinct().collect(Collectors.toList());
                            } else {

                                // Unlike the stream branch, this loop appends to the existing
                                // sections list, so names from an earlier load stay in it.
                                for (int j = 0; j < sectionsFromResponse.size(); j++) {
                                    if (!sections.contains(sectionsFromResponse.get(j)))
                                        sections.add(sectionsFromResponse.get(j));
                                }
                            }

                            LogArsenal.debugLog("checkResponse===> " + new Gson().toJson(list));

                        } else {
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                        }
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), new BluhErrorConsumer.OnBluhErrorParsingListener() {
                    @Override
                    public void onErrorParsed(ScreenState uiState) {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Sends one section request per tank: the tank list is split into single items, each is
     * enriched from its own response, and toList gathers them back into one list.
     */
    public void fetchAllAvailableTanks(int page, int size) {

        // Captured by the per-tank mapping callbacks and handed to sections once every tank has
        // been processed.
        List<String> sectionsFromRespone = new ArrayList<>();

        Disposable disposable = commonRepository.fetchAvailableTanks(LocalDataStore.currentProductionUnitId(), page, size, "new")
                .flattenAsFlowable(new Function<List<AvailableTank>, Iterable<AvailableTank>>() {
                    @Override
                    public Iterable<AvailableTank> apply(List<AvailableTank> availableTanks) throws Exception {
                        return availableTanks;
                    }
                }).flatMapSingle(new Function<AvailableTank, SingleSource<AvailableTank>>() {
                    @Override
                    public SingleSource<AvailableTank> apply(AvailableTank availableTank) throws Exception {

                        List<Long> ids = new ArrayList<>();
                        // Each request carries exactly one tank id.
                        ids.add(availableTank.getTank_id());

                        return commonRepository.fetchSectionCategory(new SectionCategoryByTanksRequest(ids)).map(new Function<List<TankDetail>, AvailableTank>() {
                            @Override
                            public AvailableTank apply(List<TankDetail> tanks) throws Exception {
                                // Only the first detail of the response is used; an empty response
                                // makes get(0) throw, which fails the whole stream and ends in the
                                // error consumer.
                                availableTank.setSection_id((int) tanks.get(0).getBhSectionId());
                                availableTank.setTankDetail(tanks.get(0));

                                LogArsenal.debugLog("CheckSection===>Outside===> " + tanks.get(0).getSection().get(0).getName());

                                // Adds each section name once, keeping the order in which
                                // responses arrived.
                                if (!sectionsFromRespone.contains(tanks.get(0).getSection().get(0).getName())) {
                                    sectionsFromRespone.add(tanks.get(0).getSection().get(0).getName());

                                    LogArsenal.debugLog("CheckSection===>Inside===> " + tanks.get(0).getSection().get(0).getName());
                                }

                                return availableTank;
                            }
                        });
                    }
                }).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
                    }
                }).subscribe(new Consumer<List<AvailableTank>>() {
                    @Override
                    public void accept(List<AvailableTank> availableTanks) throws Exception {
                        // sections takes this same list instance rather than a copy.
                        sections = sectionsFromRespone;
                        LogArsenal.debugLog("checkResponse===> " + new Gson().toJson(availableTanks));
                    }
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), new BluhErrorConsumer.OnBluhErrorParsingListener() {
                    @Override
                    public void onErrorParsed(ScreenState uiState) {
                        screenStateLive.setValue(ScreenState.ERROR_STATE);
                    }
                }));

        compositeDisposable.add(disposable);
    }

    /**
     * Starts one tank-details request per tank and returns the input list at once; each tank's
     * section id is set later, only when its own response arrives, and outcomes are only logged.
     */
    public List<AvailableTank> setSectionIdToTank(List<AvailableTank> availableTanks) {

        for (AvailableTank tank : availableTanks) {
            commonRepository.fetchTankDetails((int) tank.getTank_id()).map(new Function<TankDetail, AvailableTank>() {
                @Override
                public AvailableTank apply(TankDetail tankDetail) throws Exception {
                    LogArsenal.debugLog("EachTankResponse===> @@@->" + tankDetail);
                    // The section id is written onto the same tank object held in the caller's
                    // list, so the returned list changes after this method has returned.
                    tank.setSection_id((int) tankDetail.getBhSectionId());
                    return tank;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AvailableTank>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    LogArsenal.debugLog("onSubscribe---> " + new Gson().toJson(tank));
                }

                @Override
                public void onSuccess(AvailableTank availableTank) {
                    LogArsenal.debugLog("UpdatedTank---> " + new Gson().toJson(availableTank));
                }

                @Override
                public void onError(Throwable e) {
                    LogArsenal.debugLog("Error---> " + e.getLocalizedMessage());
                }
            });
        }

        return availableTanks;
    }

    /**
     * Builds the add-stocking body from every checked row with a nonzero count and, in millions
     * mode, a rearing body with one item per stocked row. Counts typed in millions are multiplied
     * by 1,000,000, so "2.5" becomes 2500000.0. Text that does not parse as a number throws, and
     * so does a row key outside myList or a batch index outside sourceBatchList.
     */
    public void createStockingRequest(boolean isAddInMillions, HashMap<Integer, ItemDataHolder> viewsHashMap,
                                      List<LRStockingTank> myList, ArrayList<SourceBatch> sourceBatchList,
                                      int speciesPosition, int source_batch_number, String selectedAvailableDate,
                                      String totalCountTextView, int selectedBrroodNaupliTank) throws Exception {

        // The screen type is set before any request starts, so the states that follow belong to
        // the add flow.
        screenTypeLive.setValue(CurrentScreenType.ADD_TYPE);

        JSONObject stockingMap = new JSONObject();

        JSONArray stockingArray = new JSONArray();

        JSONObject rearingMap = new JSONObject();

        JSONArray rearingArray = new JSONArray();

        // In count mode the total must be a whole number, since Integer.parseInt rejects text such
        // as "1.5".
        stockingMap.put("balance_count", isAddInMillions ? millionsToNumbers(totalCountTextView) : Integer.parseInt(totalCountTextView));

        // HashMap iteration order is not the order of the rows, so the stocking array can list
        // tanks in any order.
        for (Map.Entry<Integer, ItemDataHolder> entry : viewsHashMap.entrySet()) {

            boolean isChecked;

            ItemDataHolder itemDataHolder = entry.getValue();

            Log.d("hashmapData-->", itemDataHolder.toString());

            // Each map key is a position in myList, which supplies the tank and section ids for
            // that row.
            LRStockingTank lrStockingTank = myList.get(entry.getKey());

            isChecked = itemDataHolder.getChecked();

            // A row whose count reads "0" or "0.0" is skipped before its checked state is even
            // considered.
            if (itemDataHolder.getCount().equalsIgnoreCase("0") || itemDataHolder.getCount().equalsIgnoreCase("0.0"))
                continue;

            if (isChecked) {

                JSONObject stockingItem = new JSONObject();

                // Every item uses the chosen date, with the current time taken at the moment it is
                // built.
                stockingItem.put("date", BhUtils.returnDateFormatForServer(selectedAvailableDate));
                stockingItem.put("time", BhUtils.returnCurrentTime());
                if (isAddInMillions) {
                    stockingItem.put("count", millionsToNumbers(itemDataHolder.getCount()));
                    stockingItem.put("arrival_count", millionsToNumbers(itemDataHolder.getCount()));

                    // In millions mode the batch comes from source_batch_number, which is treated
                    // as 1-based: a value of 1 selects index 0. In count mode the batch comes from
                    // speciesPosition, which is used directly as a 0-based index.
                    stockingItem.put("source_batch_number", sourceBatchList.get(source_batch_number - 1).getSourceBatchNumber());
                    // A null alias is written as JSONObject.NULL so the key is still sent with an
                    // explicit null value.
                    stockingItem.put("source_batch_alias", sourceBatchList.get(source_batch_number - 1).getSourceBatchAlias() != null ? sourceBatchList.get(source_batch_number - 1).getSourceBatchAlias() : JSONObject.NULL);
                    stockingItem.put("hatchery_species_id", sourceBatchList.get(source_batch_number - 1).getSpeciesTypeId());
                    stockingItem.put("brood_naupli_details_id", sourceBatchList.get(source_batch_number - 1).getId());

                } else {
                    stockingItem.put("count", Integer.parseInt(itemDataHolder.getCount()));
                    stockingItem.put("arrival_count", Integer.parseInt(itemDataHolder.getCount()));
                    // Species type 1 repeats the count as male_quantity and type 2 as
                    // female_quantity; any other type sends neither key.
                    if (sourceBatchList.get(speciesPosition).getSpeciesTypeId() == 1) {
                        stockingItem.put("male_quantity", Integer.parseInt(itemDataHolder.getCount()));
                    } else if (sourceBatchList.get(speciesPosition).getSpeciesTypeId() == 2) {
                        stockingItem.put("female_quantity", Integer.parseInt(itemDataHolder.getCount()));
                    }

                    stockingItem.put("source_batch_number", sourceBatchList.get(speciesPosition).getSourceBatchNumber());
                    stockingItem.put("source_batch_alias", sourceBatchList.get(speciesPosition).getSourceBatchAlias() != null ? sourceBatchList.get(speciesPosition).getSourceBatchAlias() : JSONObject.NULL);
                    stockingItem.put("hatchery_species_id", sourceBatchList.get(speciesPosition).getSpeciesTypeId());
                    stockingItem.put("brood_naupli_details_id", sourceBatchList.get(speciesPosition).getId());

                }
                stockingItem.put("tank_id", lrStockingTank.getTankId());
                stockingItem.put("condition_score", itemDataHolder.getScore());
                stockingItem.put("section_id", lrStockingTank.getSectionId());
                // Every stocking item carries the same fixed process id.
                stockingItem.put("process_id", 1);
                // The production unit here comes from a static field on HatcheryDashboardFragment,
                // while the fetch methods read LocalDataStore.currentProductionUnitId().
                stockingItem.put("production_unit_id", HatcheryDashboardFragment.productionUnitId);
                stockingItem.put("createdby", LocalDataStore.currentPersonId());

                stockingArray.put(stockingItem);

                // Millions mode also creates a rearing item for the same tank, carrying one stage
                // entry with the same count, score, date and time.
                if (isAddInMillions) {

                    JSONObject stageItem = new JSONObject();
                    JSONArray stageItemArray = new JSONArray();

                    stageItem.put("actual_count", millionsToNumbers(itemDataHolder.getCount()));
                    stageItem.put("start_date", BhUtils.returnDateFormatForServer(selectedAvailableDate));
                    stageItem.put("start_time", BhUtils.returnCurrentTime());
                    stageItem.put("condition_score", itemDataHolder.getScore());
                    stageItem.put("stage_id", 26);

                    stageItemArray.put(stageItem);

                    JSONObject updatedRearingItem = new JSONObject();

                    updatedRearingItem.put("source_batch_number", sourceBatchList.get(source_batch_number - 1).getSourceBatchNumber());
                    // A plain null alias is passed here, and org.json drops a key whose value is
                    // null, so such an item has no source_batch_alias key.
                    updatedRearingItem.put("source_batch_alias", sourceBatchList.get(source_batch_number - 1).getSourceBatchAlias());
                    updatedRearingItem.put("stocking_available", millionsToNumbers(itemDataHolder.getCount()));
                    updatedRearingItem.put("arrival_count", millionsToNumbers(itemDataHolder.getCount()));
                    updatedRearingItem.put("section_id", lrStockingTank.getSectionId());
                    updatedRearingItem.put("process_id", 12);
                    updatedRearingItem.put("condition_score", itemDataHolder.getScore());
                    updatedRearingItem.put("tank_id", lrStockingTank.getTankId());
                    updatedRearingItem.put("start_date", BhUtils.returnDateFormatForServer(selectedAvailableDate));
                    updatedRearingItem.put("start_time", BhUtils.returnCurrentTime());
                    updatedRearingItem.put("createdby", LocalDataStore.currentPersonId());
                    updatedRearingItem.put("stageDetails", stageItemArray);

                    rearingArray.put(updatedRearingItem);


                }

            }

        }

        // If no row was checked or every count was zero, the stocking array is empty and is still
        // submitted.
        stockingMap.put("stocking", stockingArray);

        Log.d("addStockingRequest==>", stockingMap.toString());
        Log.d("addRearingRequest==>", rearingMap.toString());

        // The rearing request is sent right after the add request without waiting for it, so the
        // two run concurrently and can finish in either order.
        submitAddRequest(stockingMap);
        if (isAddInMillions) {
            rearingMap.put("rearing", rearingArray);
            Log.d("addRearingForNauplii-->", rearingMap.toString());
            submitRearingRequest(rearingMap);
        }

    }


    /**
     * Builds a single-item update body for the selected stocking record, copying its ids and batch
     * data from the model and parsing the typed counts. Millions mode multiplies counts by
     * 1,000,000. balanceCountTextView must hold a number in both modes, since it is parsed without
     * an empty check.
     */
    public void createUpdateRequest(StockingListModel selectedStockingTank, String selectedDateTextView,boolean isMillions,
                                    String deadCountTextView,String balanceCountTextView,
                                    String countTextView,String scoreTextView) throws Exception {

        screenTypeLive.setValue(CurrentScreenType.UPDATE_TYPE);

        JSONObject updateObj = new JSONObject();

        JSONArray updateArray = new JSONArray();

        JSONObject updateItem = new JSONObject();

        // In millions mode a balance of "0.75" becomes 750000.0; in count mode it must be a whole
        // number.
        updateObj.put("balance_count", isMillions?Double.parseDouble(balanceCountTextView)*1000000:Integer.parseInt(balanceCountTextView));

        updateItem.put("id", selectedStockingTank.getId());
        updateItem.put("date", BhUtils.returnDateFormatForServer(selectedDateTextView));
        updateItem.put("time", BhUtils.returnCurrentTime());
        if (isMillions) {
            // Only count mode treats an empty count as 0; in millions mode empty text makes
            // parseDouble throw.
            updateItem.put("count", Double.parseDouble(countTextView) * 1000000);
        }else {
            updateItem.put("count", TextUtils.isEmpty(countTextView) ? 0 : Integer.parseInt(countTextView));
        }
        // An empty score is sent as 0.
        updateItem.put("condition_score", TextUtils.isEmpty(scoreTextView) ? 0 : Integer.parseInt(scoreTextView));
        // count_uom is always sent, with an explicit null value.
        updateItem.put("count_uom", JSONObject.NULL);
        updateItem.put("source_batch_number", selectedStockingTank.getSource_batch_number());
        updateItem.put("source_batch_alias", selectedStockingTank.getSource_batch_alias() != null ? selectedStockingTank.getSource_batch_alias() : JSONObject.NULL);
        updateItem.put("isActive", selectedStockingTank.isActive());
        updateItem.put("status", selectedStockingTank.getStatus() != null ? selectedStockingTank.getStatus() : JSONObject.NULL);
        updateItem.put("section_id", selectedStockingTank.getSection_id());
        updateItem.put("tank_id", selectedStockingTank.getTank_id());
        updateItem.put("source_tank_id", selectedStockingTank.getSource_tank_id());
        updateItem.put("process_id", selectedStockingTank.getProcess_id());
        updateItem.put("brood_naupli_details_id", selectedStockingTank.getBrood_naupli_details_id());
        updateItem.put("updatedby", LocalDataStore.currentPersonId());
        updateItem.put("dead_count", TextUtils.isEmpty(deadCountTextView) ? 0 : Integer.parseInt(deadCountTextView));

        // A dead count above zero is also written as male_quantity for species type 1 or
        // female_quantity for type 2, e.g. dead "3" with type 2 sends female_quantity 3.
        if (!TextUtils.isEmpty(deadCountTextView) && Integer.parseInt(deadCountTextView) > 0) {

            if (selectedStockingTank.getTankProcess().getSpeciesTypeId() == 1) {
                updateItem.put("male_quantity", TextUtils.isEmpty(deadCountTextView) ? 0 : Integer.parseInt(deadCountTextView));
            }
            if (selectedStockingTank.getTankProcess().getSpeciesTypeId() == 2) {
                updateItem.put("female_quantity", TextUtils.isEmpty(deadCountTextView) ? 0 : Integer.parseInt(deadCountTextView));
            }

        }

        updateArray.put(updateItem);

        updateObj.put("stocking",updateArray);

        Log.d("stockingUpdateObj",""+updateObj);

        // The record id goes both into the request path and into the body's id field.
        submitUpdateRequest(selectedStockingTank.getId(), updateObj);

    }

    /**
     * Sends the stocking body and publishes the first brood-naupli entry of the response;
     * postValue is used for the progress state because it works from any thread.
     */
    private void submitAddRequest(JSONObject map) {

        Disposable disposable = processesRepository.addStocking(BhUtils.createRequestBody(map.toString()))
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        screenStateLive.postValue(ScreenState.PROGRESS_STATE);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AddStockingResponse>() {
                               @Override
                               public void accept(AddStockingResponse addStockingResponse) throws Exception {

                                   Log.d("response", addStockingResponse.toString());
                                   // DATA_STATE is set only when the response carries brood-naupli
                                   // data; otherwise the screen stays in the progress state.
                                   if (addStockingResponse.getBroodNaupli() != null) {
                                       updatedBroodNaupliiLive.setValue(addStockingResponse.getBroodNaupli().get(0).get(0));
                                       screenStateLive.setValue(ScreenState.DATA_STATE);
                                   }
                               }
                           }, new BluhErrorConsumer(screenStateLive, new BluhError(), new BluhErrorConsumer.OnBluhErrorParsingListener() {
                               @Override
                               public void onErrorParsed(ScreenState uiState) {
                                   screenStateLive.setValue(ScreenState.ERROR_STATE);
                               }
                           })
                );

        compositeDisposable.add(disposable);

    }

    /**
     * Sends the rearing body built in millions mode; success is only logged and leaves the screen
     * state unchanged, while errors post ERROR_STATE.
     */
    private void submitRearingRequest(JSONObject rearingRequestBody) {

        Disposable disposable = processesRepository.addRearingForNaupliiStage(BhUtils.createRequestBody(rearingRequestBody.toString()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        screenStateLive.postValue(ScreenState.PROGRESS_STATE);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BluhResponse>() {
                               @Override
                               public void accept(BluhResponse objectBluhResponse) throws Exception {
                                   LogArsenal.debugLog(objectBluhResponse.toString());
                               }
                           }, new BluhErrorConsumer(screenStateLive, new BluhError(), new BluhErrorConsumer.OnBluhErrorParsingListener() {
                               @Override
                               public void onErrorParsed(ScreenState uiState) {
                                   screenStateLive.postValue(ScreenState.ERROR_STATE);
                               }
                           }
                        )
                );

        compositeDisposable.add(disposable);

    }

    /**
     * Sends the update body for record id and shows DATA_STATE when a response arrives.
     */
    private void submitUpdateRequest(int id, JSONObject updateObj) {
        Disposable disposable = processesRepository.updateStocking(id, BhUtils.createRequestBody(updateObj.toString()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        screenStateLive.postValue(ScreenState.PROGRESS_STATE);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AddStockingResponse>() {
                    @Override
                    public void accept(AddStockingResponse addStockingResponse) throws Exception {

                        Log.d("response", addStockingResponse.toString());

                        // The state changes only for a non-null response; its content is not
                        // inspected.
                        if (addStockingResponse != null) {
                            screenStateLive.setValue(ScreenState.DATA_STATE);
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), new BluhErrorConsumer.OnBluhErrorParsingListener() {
                    @Override
                    public void onErrorParsed(ScreenState uiState) {

                        screenStateLive.setValue(ScreenState.ERROR_STATE);

                    }
                })
                );

        compositeDisposable.add(disposable);

    }

    /**
     * Converts a count typed in millions to a plain count, e.g. "1.25" becomes 1250000.0; a double
     * is returned so fractional millions keep their value, and text that is not a number throws.
     */
    private Double millionsToNumbers(String aliasNameCount) {
        return Double.parseDouble(aliasNameCount) * 1000000;
    }

}
