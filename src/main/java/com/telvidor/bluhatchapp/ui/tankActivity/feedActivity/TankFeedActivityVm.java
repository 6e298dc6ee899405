/*
 * Records, edits and deletes the feed given to tanks of the current batch, as the feed screen's
 * view model built on BatchActivityBaseVm. Construction starts a unit-of-measure fetch.
 * fetchLogTypes stores only the feed types that have unit conversions, and fetchLogsSingle loads
 * the day's logs and passes them to mapToPickableTanks. saveFeedLogs copies each entered item to
 * every picked tank and sends those with deletes for removed logs, then fetches section categories
 * for the tanks and posts material transactions built with the stored feed types. Saves and
 * deletes both run through continueWithFetchLogs with a success message string.
 */
package com.telvidor.bluhatchapp.ui.tankActivity.feedActivity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenStateType;
import com.telvidor.bluhatchapp.models.AddFeedLogItem;
import com.telvidor.bluhatchapp.models.AddLogFlow;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.FeedLogRequestHolder;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.request.SectionCategoryByTanksRequest;
import com.telvidor.bluhatchapp.models.request.TankProcessListRequest;
import com.telvidor.bluhatchapp.models.request.feed.AddFeedLogsRequest;
import com.telvidor.bluhatchapp.models.request.feed.FeedLogRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.UOM;
import com.telvidor.bluhatchapp.models.response.materialTransaction.MaterialTransactionHolder;
import com.telvidor.bluhatchapp.models.response.tankProcess.FeedLog;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.TransactRepository;
import com.telvidor.bluhatchapp.ui.tankActivity.BatchActivityBaseVm;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class TankFeedActivityVm extends BatchActivityBaseVm {

    /**
     * Feed types with at least one unit conversion, assigned on the main thread by fetchLogTypes
     * and handed to prepareMaterialTransactionRequest during saveFeedLogs.
     */
    List<FeedType> feedTypes;
    /**
     * Units of measure, replaced as a whole when the fetch started from the constructor succeeds.
     */
    List<UOM> uomList;
    private final TransactRepository transactRepository = TransactRepository.getInstance();
    private final CommonRepository commonRepository = CommonRepository.getInstance();


    /**
     * The unit fetch begins as soon as the view model exists, and the constructor returns before
     * the list arrives.
     */
    public TankFeedActivityVm(@NonNull Application application) {
        super(application);
        fetchUomList();
    }

    @Override
    protected Single<List<TankActivityData>> fetchLogsSingle(TankProcessListRequest request) {
        // The fetched list goes through mapToPickableTanks as a side step, and the same list
        // object is passed on to the caller.
        return repository
                .fetchTankProcessList(request)
                .map(new Function<List<TankActivityData>, List<TankActivityData>>() {
                    @Override
                    public List<TankActivityData> apply(List<TankActivityData> tankActivityDataList) throws Exception {
                        LogArsenal.debugLog("checkFeed===> @fetchlogsSingle_1"+new Gson().toJson(tankActivityDataList));
                        mapToPickableTanks(tankActivityDataList);
                        return tankActivityDataList;
                    }
                });
    }

    @Override
    protected void deleteLogs(TankActivityData item) {
        // Every feed log of the given tank row becomes a request that carries only its id and the
        // delete flag, so a row with three logs sends one request holding three deletes.
        // continueWithFetchLogs runs it with the "deleted" message, and failures become an action
        // screen state.
        continueWithFetchLogs(Single.just(item).map(new Function<TankActivityData, AddFeedLogsRequest>() {
                                  @Override
                                  public AddFeedLogsRequest apply(TankActivityData tankActivityData) throws Exception {
                                      List<FeedLogRequest> feedLogRequests = new ArrayList<>();
                                      for (FeedLog feedLog : tankActivityData.getFeedLogs()) {
                                          FeedLogRequest request = new FeedLogRequest();
                                          request.setId(feedLog.getId());
                                          request.setDelete(true);
                                          feedLogRequests.add(request);
                                      }
                                      return new AddFeedLogsRequest(feedLogRequests);
                                  }
                              }).flatMap(repository::deleteFeedLogs),
                              new BluhErrorConsumer<>(new BluhError(), state -> {
                                  LogArsenal.debugLog(state.toString());
                                  screenStateLive.setValue(new ScreenState(ScreenStateType.STATE_ACTION, state.getError()));
                              }),
                              getApplication().getString(R.string.deleted));

    }

    private void fetchUomList() {
        // Results are delivered on the main thread before the field is assigned, and the
        // subscription is kept in compositeDisposable with the view model's other calls.
        Disposable disposable = commonRepository
            .fetchUomList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(uomList -> {
                this.uomList = uomList;
            }, new BluhErrorConsumer<>(screenStateLive, new BluhError()));
        compositeDisposable.add(disposable);
    }

    @Override
    protected void fetchLogTypes()
    {
        // Feed types are requested for the business currently held in LocalDataStore.
        String business_id = LocalDataStore.currentBusinessId();
        LogArsenal.debugLog("Business Id =>"+business_id);
        Disposable disposable = repository
                .fetchFeedTypes(business_id)
                .map(new Function<List<FeedType>, List<FeedType>>() {
                    @Override
                    public List<FeedType> apply(List<FeedType> feedTypes) throws Exception {
                        // Any type whose uomConversions list is empty is dropped, so of four types
                        // where one has no conversions, three are kept.
                        List<FeedType> typesWithConversions = new ArrayList<>();
                        for (FeedType feedType : feedTypes) {
                            if(feedType.getUomConversions().size() > 0)
                            {
                                typesWithConversions.add(feedType);
                            }
                        }
                        return typesWithConversions;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        feedTypes -> {
                            this.feedTypes = feedTypes;
                        },
                        new BluhErrorConsumer<>(new BluhError(), state -> {
                            LogArsenal.debugLog(state.toString());
                            // On failure the error is shown through a ScreenState of type STATE_ACTION.
                            screenStateLive.setValue(new ScreenState(ScreenStateType.STATE_ACTION,state.getError()));
                        })
                );
        compositeDisposable.add(disposable);
    }

    public void saveFeedLogs(FeedLogRequestHolder feedLogRequestHolder) {
        // The base class's current source batch is attached before any request is built, because
        // prepareFeedLogRequest reads the alias from it.
        feedLogRequestHolder.setSourceBatch(getSourceBatch());
        LogArsenal.debugLog("CheckSourceBatch====> "+new Gson().toJson(feedLogRequestHolder));
        continueWithFetchLogs(Single
                .just(feedLogRequestHolder)
                .map(new Function<FeedLogRequestHolder, AddFeedLogsRequest>() {
                    @Override
                    public AddFeedLogsRequest apply(FeedLogRequestHolder feedLogRequestHolder) throws Exception {
                        List<FeedLogRequest> feedLogRequests = new ArrayList<>();
                        // oldQuantities is cleared and refilled with the previous quantity of each
                        // item that already has a feed log id, and first-time items are skipped.
                        oldQuantities.clear();
                        for (AddFeedLogItem item : feedLogRequestHolder.getFeedLogItems())
                            if (item.getFeedLogId() != null) oldQuantities.put(item.getFeedLogId(), item.getOldQty());
                        // One request is made per item per picked tank, so two items on three
                        // tanks give six requests.
                        for (PickableTank pickedTank : feedLogRequestHolder.getPickedTanks()) {
                            feedLogRequests.addAll(prepareFeedLogRequest(pickedTank,
                                                                         feedLogRequestHolder.getSourceBatch(),
                                                                         feedLogRequestHolder.getFeedLogItems()));
                        }

                        //If a log is removed then  that should be deleted from server
                        if(!(feedLogRequestHolder.getRemovedIds().isEmpty())){
                            // Each removed id is appended as a delete-only request, so a single
                            // addFeedLogs call both saves and deletes.
                            for (Long id : feedLogRequestHolder.getRemovedIds()) {
                                FeedLogRequest feedLogRequest = new FeedLogRequest();
                                feedLogRequest.setId(id);
                                feedLogRequest.setDelete(true);
                                feedLogRequests.add(feedLogRequest);
                            }
                        }

                        return new AddFeedLogsRequest(feedLogRequests);
                    }
                })
                .flatMap(repository::addFeedLogs)
                .flatMap(addedLogs -> {
                    List<Long> tankIds = new ArrayList<>();
                    for (PickableTank tank : feedLogRequestHolder.getPickedTanks()) {
                        // Tank ids are widened to Long for the section category request.
                        tankIds.add(Long.valueOf(tank.getTankId()));
                    }
                    SectionCategoryByTanksRequest categoryByTanksRequest =
                            new SectionCategoryByTanksRequest(tankIds);
                    return repository
                            .fetchSectionCategory(categoryByTanksRequest)
                            .map(sectionCategories -> new AddLogFlow(addedLogs, null, sectionCategories));
                })
                .map(addLogFlow -> prepareMaterialTransactionRequest(addLogFlow,feedTypes))
                // a save that changed no quantity has nothing to post
                .flatMap(requests -> requests.isEmpty() ? Single.just(new MaterialTransactionHolder()) : transactRepository.addTransaction(requests)),
                              new BluhErrorConsumer<>(screenStateLive, new BluhError()),
                              getApplication().getString(R.string.feed_data_saved));
    }

    private List<FeedLogRequest> prepareFeedLogRequest(PickableTank pickedTank,
            SourceBatch sourceBatch, List<AddFeedLogItem> feedLogItems) {

        List<FeedLogRequest> feedLogRequests = new ArrayList<>();
        // Section type 1 takes the maturation batch source number and any other value takes the
        // rearing one, which is the same rule used in createLogListRequest.
        String sourceBatchNo="";
        String sourceBatchAlias=LocalDataStore.currentSourceBatch().getSourceBatchAlias();
        if(LocalDataStore.sectionType == 1) {
            sourceBatchNo = LocalDataStore.currentMaturationBatchSourceNumber();
        }else{
            sourceBatchNo=  LocalDataStore.currentRearingBatchSourceNumber();
        }
        for (AddFeedLogItem item : feedLogItems) {
            FeedLogRequest request = new FeedLogRequest();
            // Only the tank whose id equals the "current_tank_id" preference keeps the item's
            // existing log id, so that tank's log is updated while the other picked tanks get
            // copies without an id. When the preference is missing, 0 is compared.
            if(PreferenceUtils.getInt("current_tank_id",0) == pickedTank.getTankId())
            {
                request.setId(item.getFeedLogId());
            }
            // Date, time, feed type, quantity and the trimmed unit come from the entered item,
            // while tank, process and rearing batch fields come from the picked tank.
            request.setGivenDate(item.getGivenDate());
            request.setGivenTime(item.getGivenTime());
            request.setFeedTypeId(item.getFeedType().getId());
            request.setFeedQuantity(item.getQty());
            request.setFeedUom(item.getFeedLogUom().trim());
            request.setProcessId(pickedTank.getProcessId());
            request.setTankId(pickedTank.getTankId());
            request.setSourceBatchNumber(sourceBatchNo);
            request.setSourceBatchAlias(sourceBatch.getSourceBatchAlias());
            request.setRearingBatchNumber(pickedTank.getRearingBatchNumber());
            request.setRearingBatchAlias(pickedTank.getRearingBatchAlias());
            request.setActivityMasterId(2L);
            // The mating batch fields and the process code are sent explicitly as null, and the
            // creator and the updater are both the current person.
            request.setMatingBatchNumber(null);
            request.setMatingBatchAlias(null);
            request.setProcessCode(null);
            request.setCreatedby(LocalDataStore.currentPersonId());
            request.setUpdatedby(LocalDataStore.currentPersonId());

            feedLogRequests.add(request);
        }
        return feedLogRequests;
    }

    @Override
    public TankProcessListRequest createLogListRequest() {
        // The same section-type rule as in prepareFeedLogRequest picks the batch number whose logs
        // are listed.
        String sourceBatchNo="";
        if(LocalDataStore.sectionType == 1) {
             sourceBatchNo = LocalDataStore.currentMaturationBatchSourceNumber();
            }else{
             sourceBatchNo=  LocalDataStore.currentRearingBatchSourceNumber();
            }
        // selectedDate is rewritten from the dd-MMM-yyyy pattern to yyyy-MM-dd and sent with the
        // production unit, the batch number, the "Feed" activity type and processId.
        TankProcessListRequest request = new TankProcessListRequest(LocalDataStore.currentProductionUnitId(),
                                                       sourceBatchNo,
                                                       currentActivityType(),
                                                       DateArsenal.changeDateFormat(selectedDate,
                                                                                    "dd-MMM-yyyy",
                                                                                    "yyyy-MM-dd")
                                                        , processId);

        return request;
    }




    @Override
    protected String currentActivityType() {
        // This value is the activity type sent by createLogListRequest.
        return "Feed";
    }
}
