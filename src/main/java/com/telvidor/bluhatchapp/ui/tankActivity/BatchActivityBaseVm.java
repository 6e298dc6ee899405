/*
 * Base view model that each tank activity tab extends. Subclasses supply the activity type string,
 * the load of logs, the delete and the type load. This class builds the list request from the
 * header date, the process id and the current batch, runs it on an IO thread and posts the list
 * and the screen state to LiveData. Saves and deletes go through continueWithFetchLogs, which
 * reloads the list on success. Feed and treatment saves turn each changed log quantity into one
 * material transaction; oldQuantities must hold an edited log's loaded quantity for only the
 * difference to be posted.
 */
package com.telvidor.bluhatchapp.ui.tankActivity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.AddLogFlow;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.PickableTank;
import com.telvidor.bluhatchapp.models.request.TankProcessListRequest;
import com.telvidor.bluhatchapp.models.request.materialTransaction.MaterialTransactionRequest;
import com.telvidor.bluhatchapp.models.request.materialTransaction.MaterialTransactionTankRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;
import com.telvidor.bluhatchapp.models.response.tankProcess.FeedLog;
import com.telvidor.bluhatchapp.models.response.tankProcess.TankActivityData;
import com.telvidor.bluhatchapp.models.response.treatment.TreatmentLog;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.BatchTransactionsRepository;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared view model of the tank activity tabs: loads the tanks with their logs for the chosen date
 * and process, keeps the tanks a log can be applied to, and builds the consumption transactions
 * of feed and treatment logs.
 */
public abstract class BatchActivityBaseVm extends BaseViewModel {

    /**
     * Shared repository instance that subclasses use for list, save and delete calls, such as
     * fetchTankProcessList and the water quality reading calls.
     */
    protected final BatchTransactionsRepository repository = BatchTransactionsRepository.getInstance();
    /**
     * Set on the main thread by fetchLogs after each successful load; it holds the whole list
     * returned for the current date, process and batch.
     */
    public final MutableLiveData<List<TankActivityData>> tankActivityDataLive = new MutableLiveData<>();
    /**
     * Text of the last success or failure message, posted after a save, a delete or a device test.
     */
    public final MutableLiveData<String> messageLive = new MutableLiveData<>();
    /** The header date, "dd-MMM-yyyy". */
    protected String selectedDate = DateArsenal.getTodayDate("dd-MMM-yyyy");
    /**
     * Process filter sent with every list request; it stays at the int default of 0 until
     * invalidateTankListByProcess sets one.
     */
    protected int processId;
    /**
     * Refilled in place on each load, so the object returned by getPickableTanks keeps showing the
     * latest rows.
     */
    private final List<PickableTank> pickableTanks = new ArrayList<>();
    /** The quantity each edited feed or treatment log held when loaded, by log id, for the save's transactions. */
    protected final Map<Long, Double> oldQuantities = new HashMap<>();

    public BatchActivityBaseVm(@NonNull Application application) {
        super(application);
        // The add sheets read the header date under this key.
        PreferenceUtils.putString("USER_SELECTED_DATE", selectedDate);
        // This abstract call runs inside the base constructor, before the subclass's own field
        // initializers, so an override must not rely on fields of its class.
        fetchLogTypes();
    }

    /**
     * Activity type string put into the list request, for example "WaterQuality" in the water
     * quality tab.
     */
    protected abstract String currentActivityType();

    /**
     * Removes the logs shown in one tank row; the water quality tab deletes each saved reading by
     * id and then reloads through continueWithFetchLogs.
     */
    protected abstract void deleteLogs(TankActivityData data);

    /**
     * Loads the item types a tab's logs refer to; it is called once, from the constructor.
     */
    protected abstract void fetchLogTypes();

    /**
     * Only builds the load; fetchLogs adds the threads and the subscription. An implementation may
     * act on the list on the way, as the water quality tab does by filling the pickable tanks.
     */
    protected abstract Single<List<TankActivityData>> fetchLogsSingle(TankProcessListRequest request);

    /**
     * Keeps the header date as it is and reloads with the new process filter.
     */
    public void invalidateTankListByProcess(int processId) {
        this.processId = processId;
        fetchLogs();
    }

    /**
     * The date is expected in "dd-MMM-yyyy". It is stored both here, for the next request, and in
     * preferences, for the add sheets, before the reload.
     */
    public void invalidateTankListByDate(String date) {
        selectedDate = date;
        PreferenceUtils.putString("USER_SELECTED_DATE", date);
        fetchLogs();
    }

    public boolean isToday() {
        // Case is ignored, so a month abbreviation written in a different case still counts as
        // today.
        return DateArsenal.getTodayDate("dd-MMM-yyyy").equalsIgnoreCase(selectedDate);
    }

    public List<PickableTank> getPickableTanks() {
        // Returns the live list, not a copy; its contents change on the next successful load.
        return pickableTanks;
    }

    public void fetchLogs() {
        // Progress is shown first. The load runs on the IO scheduler and its result arrives on the
        // main thread, where setValue is allowed. Errors go to a BluhErrorConsumer built over
        // screenStateLive, and the subscription is kept in compositeDisposable.
        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
        compositeDisposable.add(fetchLogsSingle(createLogListRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    tankActivityDataLive.setValue(list);
                    screenStateLive.setValue(ScreenState.DATA_STATE);
                }, new BluhErrorConsumer<>(screenStateLive, new BluhError())));
    }

    /**
     * Same source batch rule as the feed tab: maturation batch for section type 1, rearing batch
     * otherwise.
     */
    public TankProcessListRequest createLogListRequest() {
        // sectionType is read when the request is built, so a batch or section change is picked up
        // by the next call to fetchLogs.
        String sourceBatchNo = LocalDataStore.sectionType == 1
                ? LocalDataStore.currentMaturationBatchSourceNumber()
                : LocalDataStore.currentRearingBatchSourceNumber();
        // The header date is changed from "dd-MMM-yyyy" to "yyyy-MM-dd" for the request; the other
        // values come from LocalDataStore at call time.
        return new TankProcessListRequest(LocalDataStore.currentProductionUnitId(),
                sourceBatchNo,
                currentActivityType(),
                DateArsenal.changeDateFormat(selectedDate, "dd-MMM-yyyy", "yyyy-MM-dd"),
                processId);
    }

    /**
     * Runs the given save or delete, then shows the message and reloads the list. Failures go to
     * the given consumer.
     */
    protected void continueWithFetchLogs(Single<?> single, BluhErrorConsumer<?> errorConsumer, String message) {
        // Progress stays on through the save or delete and the reload that follows it.
        screenStateLive.setValue(ScreenState.PROGRESS_STATE);
        compositeDisposable.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The message is posted before the reload starts, so it still shows if the
                    // reload fails.
                    messageLive.setValue(message);
                    fetchLogs();
                }, errorConsumer));
    }

    protected SourceBatch getSourceBatch() {
        // The batch of the current section type, read from LocalDataStore on every call.
        return LocalDataStore.currentSourceBatch(LocalDataStore.sectionType);
    }

    protected void mapToPickableTanks(List<TankActivityData> list) {
        // One PickableTank for each row, in row order, carrying the tank, process and batch fields
        // the add sheets send back.
        List<PickableTank> tanks = new ArrayList<>();
        for (TankActivityData data : list) {
            tanks.add(new PickableTank(data.getTankId(), data.getProcessId(), data.getTankName(),
                    data.getMatingBatchNumber(), data.getMatingBatchAlias(),
                    data.getRearingBatchNumber(), data.getRearingBatchAlias()));
        }
        // Clearing and refilling the same list, rather than replacing the field, keeps earlier
        // references from getPickableTanks current.
        pickableTanks.clear();
        pickableTanks.addAll(tanks);
    }

    /**
     * One consumption transaction (type 3) per saved feed or treatment log, against the log's tank,
     * as the tank actions sheet records them. Each log posts what the save changed: its quantity
     * less the one it held before (oldQuantities, by log id; none for a new log), nothing when
     * unchanged.
     */
    protected List<MaterialTransactionRequest> prepareMaterialTransactionRequest(AddLogFlow flow, List<FeedType> itemTypes) {
        // Feed logs come first, then treatment logs; a null response for either kind is skipped
        // and adds no requests.
        List<MaterialTransactionRequest> requests = new ArrayList<>();
        if (flow.getAddFeedLogsResponse() != null) {
            for (FeedLog log : flow.getAddFeedLogsResponse()) {
                // The feed quantity goes through text and Double.parseDouble, which yields a
                // double whatever numeric type the getter returns; text that is not a number
                // throws NumberFormatException.
                addChange(requests, flow, itemTypes, log.getId(), log.getFeedTypeId(), log.getFeedUom(),
                        Double.parseDouble("" + log.getFeedQuantity()), log.getTankId(), log.getSourceBatchNumber());
            }
        }
        if (flow.getAddTreatmentLogsResponse() != null) {
            for (TreatmentLog log : flow.getAddTreatmentLogsResponse()) {
                addChange(requests, flow, itemTypes, log.getId(), log.getTreatmentTypeId(), log.getTreatmentUom(),
                        log.getQuantity(), log.getTankId(), log.getSourceBatchNumber());
            }
        }
        return requests;
    }

    private void addChange(List<MaterialTransactionRequest> requests, AddLogFlow flow, List<FeedType> itemTypes, long logId,
                           long itemId, String uomName, double quantity, long tankId, String sourceBatchNumber) {
        // Example: a log loaded with 5 and saved with 8 posts 3; saved with 2, it posts -3. A new
        // log has no entry in the map, so its whole quantity is posted.
        Double old = oldQuantities.get(logId);
        double changed = quantity - (old == null ? 0 : old);
        // The comparison is exact, so any nonzero difference, however small, posts a transaction.
        if (changed != 0)
            requests.add(createTransaction(flow, itemTypes, logId, itemId, uomName, changed, tankId, sourceBatchNumber));
    }

    private MaterialTransactionRequest createTransaction(AddLogFlow flow, List<FeedType> itemTypes, long logId, long itemId,
                                                         String uomName, double quantity, long tankId, String sourceBatchNumber) {
        // The transaction, created and updated dates are today in "yyyy-MM-dd", not the header
        // date.
        String today = DateArsenal.getTodayDate("yyyy-MM-dd");
        MaterialTransactionRequest request = new MaterialTransactionRequest();
        request.setTransactionDate(today);
        request.setBusinessId(LocalDataStore.currentBusinessId());
        request.setTransactionTypeId(3L);
        request.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        request.setProductionUnitId(LocalDataStore.currentProductionUnitId());
        request.setFarmLocation(LocalDataStore.currentFarmLocation());
        request.setItemId(itemId);
        request.setQuantity(quantity);
        request.setBusinessName(LocalDataStore.currentBusinessName());
        request.setCultureIdentifier(sourceBatchNumber);
        request.setSourceTransactionId(logId);
        request.setCreatedBy(LocalDataStore.currentPersonId());
        request.setUpdatedBy(LocalDataStore.currentPersonId());
        request.setCreatedDate(today);
        request.setUpdatedDate(today);
        // With null item types, no unit or business item is set. Every type is checked, so if two
        // types share the id, the later one's values are kept.
        if (itemTypes != null) {
            for (FeedType type : itemTypes) {
                if (type.getId() != itemId) continue;
                // The item's master unit when its name matches the log's unit, otherwise the
                // first conversion's unit.
                if (uomName != null && uomName.equalsIgnoreCase(type.getUomMaster().getName())) {
                    request.setUomId(type.getUomMaster().getId());
                } else if (type.getUomConversions() != null && !type.getUomConversions().isEmpty()) {
                    request.setUomId(type.getUomConversions().get(0).getTo_units_uom_id());
                }
                // The first business item of the matching type is used.
                if (type.getBusinessItems() != null && !type.getBusinessItems().isEmpty()) {
                    request.setBusinessItemId(type.getBusinessItems().get(0).getId());
                }
            }
        }
        // Each transaction carries exactly one tank entry, the log's own tank.
        MaterialTransactionTankRequest tank = new MaterialTransactionTankRequest();
        tank.setPondId(tankId);
        tank.setCultureIdentifier(sourceBatchNumber);
        // The same sectionType test as the source batch choice in createLogListRequest.
        request.setSectionCategory(LocalDataStore.sectionType == 1 ? "Maturation" : "Rearing");
        // The tank's identifier comes from the section lookup made for the saved tanks.
        for (TankDetail detail : flow.getSectionCategoryByTankResponse()) {
            // getSectionCategoryByTankResponse must not be null here. A tank missing from it
            // leaves the pond identifier unset.
            if (detail.getId() == tankId) tank.setPondIdentifier(detail.getPondIdentifier());
        }
        List<MaterialTransactionTankRequest> tanks = new ArrayList<>();
        tanks.add(tank);
        request.setTankIds(tanks);
        return request;
    }
}
