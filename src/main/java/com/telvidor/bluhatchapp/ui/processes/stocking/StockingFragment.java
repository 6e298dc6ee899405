/*
 * Stocks a chosen source batch into tanks, or edits one stocking picked in the stocking list.
 * Setup loads the batch from the dashboard's static lists and, for brood, fetches the unit's
 * sources; it also asks the view model for tanks. Those tanks arrive through availableTanksLive,
 * are filtered by section and shown through a fresh StockingTanksAdapter. Row count changes reach
 * this class over the Rx event bus and keep the static isCountExceeded flag in step with the
 * source's balance. Submitting sums the checked rows from the adapter's data map, checks the total
 * against the balance and sends the request through the view model, whose result updates the
 * balance in place. Edit mode reads the picked stocking from preferences and sends an update
 * carrying the recomputed source balance.
 */
package com.telvidor.bluhatchapp.ui.processes.stocking;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.custom.screentypes.CurrentScreenType;
import com.telvidor.bluhatchapp.databinding.FragmentStockingBinding;
import com.telvidor.bluhatchapp.events.OnTanksCountChangedBroodStock;
import com.telvidor.bluhatchapp.events.OnTanksCountChangedRearingStock;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.TankCheckUncheckListener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.LRStockingModels.LRStockingTank;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.Stocking.ItemDataHolder;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockListFragmentVm;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stocking of a source batch into empty tanks: brood animals into maturation tanks (processType 1)
 * or nauplii, counted in millions, into rearing tanks (processType 2). A stocking picked in the
 * stocking list opens here for editing.
 */
public class StockingFragment extends BaseFragment implements TankCheckUncheckListener {

    /** True while the counts entered exceed the source's balance; the tank rows read it. */
    public static boolean isCountExceeded = false;

    /**
     * Set only by newInstance; it chooses the nauplii path (counts in millions, rearing keys,
     * processType 2) or the brood path everywhere below.
     */
    private boolean isFromRearing;
    private FragmentStockingBinding binding;
    private StockingFragmentVm stockingVm;
    /** Lists the unit's sources per species: the dashboard keeps one entry per batch, stocking needs its males and females. */
    private BroodStockListFragmentVm sourcesVm;
    /**
     * Rebuilt from mergedSourceBatchLive with male entries first, then female; loadSourceBatch
     * picks from it the entries whose batch number matches the chosen batch.
     */
    private final List<SourceBatch> broodSources = new ArrayList<>();
    private StockingTanksAdapter tanksAdapter;
    private final List<LRStockingTank> allTanks = new ArrayList<>();
    /**
     * The section-filtered subset of allTanks; filterTanks replaces it, and the adapter gets a
     * copy of it.
     */
    private List<LRStockingTank> shownTanks = new ArrayList<>();
    /** Brood: the male and female entries of the chosen batch. Rearing: every nauplii batch. */
    private final ArrayList<SourceBatch> sourceBatchList = new ArrayList<>();
    /** One-based, as the batch spinner of the screen. */
    private int batchPosition = 1;
    /**
     * Index into sourceBatchList of the source whose balance and arrival count are used: the
     * spinner position for brood, batchPosition - 1 for rearing.
     */
    private int speciesPosition = 0;
    /**
     * Latest count per adapter position; positions are the keys, so the map is cleared whenever a
     * new adapter is built.
     */
    private final Map<Integer, Double> enteredCounts = new HashMap<>();
    /**
     * Non-null only in edit mode; showAddViews clears it, and submitUpdate does nothing without
     * it.
     */
    private StockingListModel selectedStockingTank;
    /**
     * onDataState compares it with the update type, so the "updated" toast shows once after an
     * update and then it is reset.
     */
    private String currentScreenType = "";
    /**
     * At most three decimals, e.g. 1,234,567 nauplii / 1e6 shows as "1.235" and 2,500,000 as
     * "2.5".
     */
    private final DecimalFormat millionsFormat = new DecimalFormat("#.###");

    /**
     * The mode goes on the instance directly; it is not placed in the fragment's arguments.
     */
    public static StockingFragment newInstance(boolean isFromRearing) {
        StockingFragment fragment = new StockingFragment();
        fragment.isFromRearing = isFromRearing;
        return fragment;
    }

    /**
     * The stocking picked in the stocking list, for the tank actions sheet.
     */
    public static JSONObject getTanksData() {
        // Wraps the stored stocking JSON string under "returnTankObj"; a JSONException is only
        // logged and the object is still returned.
        JSONObject tanksData = new JSONObject();
        try {
            tanksData.put("returnTankObj", PreferenceUtils.getString("stocking_list_model", ""));
        } catch (JSONException e) {
            LogArsenal.debugLog(e.getLocalizedMessage());
        }
        return tanksData;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentStockingBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        // Both view models are scoped to this fragment, so they live and die with it.
        stockingVm = new ViewModelProvider(this).get(StockingFragmentVm.class);
        sourcesVm = new ViewModelProvider(this).get(BroodStockListFragmentVm.class);
        // The flag is static and outlives earlier instances, so each new screen starts it cleared.
        isCountExceeded = false;
        // Each mode has its own stored key; Math.max turns an unset 0 into 1, which keeps the
        // one-based rule that loadSourceBatch relies on when it calls get(batchPosition - 1).
        batchPosition = Math.max(1, PreferenceUtils.getInt(isFromRearing ? "rear_batch_pos" : "batch_pos", 0));
    }

    @Override
    protected void setupUi() {
        super.setupUi();
        binding.listView.rcvTanks.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.availableUom.setVisibility(isFromRearing ? View.VISIBLE : View.GONE);
        binding.receivedUom.setVisibility(isFromRearing ? View.VISIBLE : View.GONE);
        binding.spinnerLayout.setVisibility(isFromRearing ? View.GONE : View.VISIBLE);
        // All three add buttons run the same validation and submit.
        binding.addStocking.setOnClickListener(v -> submitStocking());
        binding.addStocking1.setOnClickListener(v -> submitStocking());
        binding.btnNext.setOnClickListener(v -> submitStocking());
        binding.updateStocking.setOnClickListener(v -> submitUpdate());
        binding.edit.setOnClickListener(v -> setEditFieldsEnabled(true));
        binding.add.setOnClickListener(v -> showAddViews());
        // Registering the view and then opening its context menu on click lets a plain tap show
        // the menu instead of a long press.
        requireActivity().registerForContextMenu(binding.menu);
        binding.menu.setOnClickListener(v -> requireActivity().openContextMenu(v));
        binding.listView.datePick.setOnClickListener(v -> openCalendar());
        binding.listView.successView.goToHome.setOnClickListener(v -> requireActivity().finish());
        binding.listView.successView.tvOption1.setOnClickListener(v -> binding.listView.successView.successLayout.setVisibility(View.GONE));
        // Position 0 is the "All" entry that setTanks puts first, so it maps to null, which means
        // no filter.
        binding.listView.txtSection.setOnItemClickListener((parent, v, position, id) ->
                filterTanks(position == 0 ? null : (String) parent.getItemAtPosition(position)));
        // Order: the screen starts in add mode, and the batch shows at once from the dashboard
        // lists; brood sources arrive later and trigger a second loadSourceBatch, and refresh
        // loads the tanks.
        showAddViews();
        loadSourceBatch();
        if (!isFromRearing) sourcesVm.fetchSourceBatches(LocalDataStore.currentProductionUnitId());
        stockingVm.refresh();
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        // Tank rows post their count changes as events: brood values go through doubleValue, while
        // rearing values are already doubles.
        Disposable disposable = RxEventBus.toObservable().subscribe(event -> {
            if (event instanceof OnTanksCountChangedBroodStock) {
                OnTanksCountChangedBroodStock changed = (OnTanksCountChangedBroodStock) event;
                updateEnteredCount(changed.getPosition(), changed.getValue().doubleValue());
            } else if (event instanceof OnTanksCountChangedRearingStock) {
                OnTanksCountChangedRearingStock changed = (OnTanksCountChangedRearingStock) event;
                updateEnteredCount(changed.getPosition(), changed.getValue());
            }
        }, throwable -> LogArsenal.debugLog(throwable.getLocalizedMessage()));
        // Stored in the base class's compositeDisposable together with its other subscriptions.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(stockingVm.screenStateLive);
        stockingVm.screenTypeLive.observe(this, type -> currentScreenType = type.getCurrentType());
        stockingVm.availableTanksLive.observe(this, this::setTanks);
        // Each delivery rebuilds the source list so that the chosen batch gets its male and female
        // entries, then resets the tank list, because counts entered against the old source no
        // longer apply.
        sourcesVm.mergedSourceBatchLive.observe(this, merged -> {
            broodSources.clear();
            broodSources.addAll(merged.getMaleSourceBatches());
            broodSources.addAll(merged.getFemaleSourceBatchList());
            loadSourceBatch();
            setupTanksAdapter();
        });
        // A null result is ignored; otherwise the add button is enabled again, the success view
        // shows, and the counts and tank list reload.
        stockingVm.updatedBroodNaupliiLive.observe(this, details -> {
            if (details == null) return;
            BhUtils.btnEnabled(binding.addStocking, true);
            // The source's new balance comes back with the stocking.
            if (speciesPosition < sourceBatchList.size()) {
                // Setting the balance in place lets availableCount reflect the stocking without
                // refetching sources; the bounds check covers a list reloaded in the meantime.
                sourceBatchList.get(speciesPosition).setBalanceCount(details.getBalance_count());
            }
            binding.listView.successView.tvSuccessMessaage.setText(getString(R.string.submitted_successfully));
            binding.listView.successView.successLayout.setVisibility(View.VISIBLE);
            updateCounts();
            stockingVm.refresh();
        });
        // A stocking picked in the stocking list opens here for editing.
        MutableDataHelper.isSetEditViews.observe(this, isSet -> {
            if (Boolean.TRUE.equals(isSet)) {
                // The flag lives in a shared holder, so it is reset before use; otherwise
                // observing it again would reopen edit mode.
                MutableDataHelper.isSetEditViews.setValue(false);
                showEditViews();
            }
        });
        MutableDataHelper.batchSelectionPosition.observe(this, selection -> {
            if (selection == null) return;
            // Only events for this mode (2 rearing, 1 brood), with a positive position that
            // differs from the current one, apply; e.g. {processType 2, position 3} on a rearing
            // screen at batch 1 switches to batch 3 and resets the tank list.
            if (selection.optInt("processType") == (isFromRearing ? 2 : 1) && selection.optInt("position") > 0
                    && selection.optInt("position") != batchPosition) {
                batchPosition = selection.optInt("position");
                loadSourceBatch();
                setupTanksAdapter();
            }
        });
    }

    @Override
    protected void onProgressState() {
        super.onProgressState();
        binding.listView.tanksProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDataState() {
        super.onDataState();
        binding.listView.tanksProgress.setVisibility(View.GONE);
        // After a successful update the type is cleared first, so later data states don't repeat
        // the toast, and the screen returns to add mode with fresh tanks.
        if (CurrentScreenType.UPDATE_TYPE.getCurrentType().equals(currentScreenType)) {
            currentScreenType = "";
            Toast.makeText(getContext(), getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();
            showAddViews();
            stockingVm.refresh();
        }
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        binding.listView.tanksProgress.setVisibility(View.GONE);
        // An empty state still runs setTanks, which clears the tanks and resets the section list
        // to "All" plus the view model's sections.
        setTanks(new ArrayList<>());
    }

    @Override
    protected void onErrorState(ErrorHolder errorHolder) {
        super.onErrorState(errorHolder);
        binding.listView.tanksProgress.setVisibility(View.GONE);
        // Either submit may be the one that failed, so both buttons are enabled again; a null
        // holder gives no alert.
        BhUtils.btnEnabled(binding.addStocking, true);
        BhUtils.btnEnabled(binding.updateStocking, true);
        if (errorHolder != null) BhUtils.showAlert(getContext(), ErrorParser.parseError(errorHolder));
    }

    /**
     * Takes the chosen batch from the dashboard's lists; brood batches are stocked one sex at a
     * time, picked in the species spinner.
     */
    private void loadSourceBatch() {
        sourceBatchList.clear();
        List<SourceBatch> batches = isFromRearing ? HatcheryDashboardFragment.rearSourceBatches : HatcheryDashboardFragment.matSourceBatches;
        // With no batches the title is cleared, and since sourceBatchList is empty, both counts
        // show 0.
        if (batches.isEmpty()) {
            binding.tvBatchType.setText("");
            updateCounts();
            return;
        }
        // Clamps a stored position that is too large, e.g. stored 5 with 3 batches uses the third
        // batch.
        batchPosition = Math.min(batchPosition, batches.size());
        SourceBatch batch = batches.get(batchPosition - 1);
        // The alias shows unless it is empty or the literal text "null"; otherwise the batch
        // number shows.
        binding.tvBatchType.setText(!TextUtils.isEmpty(batch.getSourceBatchAlias()) && !"null".equalsIgnoreCase(batch.getSourceBatchAlias())
                ? batch.getSourceBatchAlias() : batch.getSourceBatchNumber());
        if (isFromRearing) {
            // Rearing keeps the whole list and points speciesPosition at the chosen batch, so
            // position 2 becomes index 1.
            sourceBatchList.addAll(batches);
            speciesPosition = batchPosition - 1;
        } else {
            for (SourceBatch sb : broodSources) {
                // Keeps brood entries of species type 1 or 2 that share the batch number, ignoring
                // case, and skips duplicates.
                if ((sb.getSpeciesTypeId() == 1 || sb.getSpeciesTypeId() == 2) && sb.getSourceBatchNumber() != null
                        && sb.getSourceBatchNumber().equalsIgnoreCase(batch.getSourceBatchNumber()) && !sourceBatchList.contains(sb)) {
                    sourceBatchList.add(sb);
                }
            }
            // Before brood sources arrive nothing matches, so the dashboard's own batch is used,
            // which lets its counts show.
            if (sourceBatchList.isEmpty()) sourceBatchList.add(batch);
            // Reset to match the new spinner's first item; the label is female for species type 2
            // and male otherwise.
            speciesPosition = 0;
            List<String> species = new ArrayList<>();
            for (SourceBatch sb : sourceBatchList) species.add(getString(sb.getSpeciesTypeId() == 2 ? R.string.female : R.string.male));
            binding.spinnerSpecies.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, species));
            binding.spinnerSpecies.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A spinner reports its initial selection too; this guard skips that call and
                    // avoids resetting the tank list for no change.
                    if (position == speciesPosition) return;
                    speciesPosition = position;
                    updateCounts();
                    setupTanksAdapter();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        updateCounts();
    }

    private SourceBatch currentSourceBatch() {
        // Null when the list is empty or the index is past its end; callers then treat the counts
        // as 0.
        return speciesPosition < sourceBatchList.size() ? sourceBatchList.get(speciesPosition) : null;
    }

    /** The balance of the chosen source, in millions for nauplii. */
    private double availableCount() {
        SourceBatch batch = currentSourceBatch();
        if (batch == null) return 0;
        // Rearing divides by a million, e.g. a balance of 3,500,000 gives 3.5; brood returns the
        // raw count.
        return isFromRearing ? batch.getBalanceCount() / 1000000D : batch.getBalanceCount();
    }

    private void updateCounts() {
        SourceBatch batch = currentSourceBatch();
        // The received count is the arrival count; brood's available count is cast to int, while
        // rearing's shows in millions.
        int received = batch == null ? 0 : batch.getArrivalCount();
        binding.tvReceivedCount.setText(isFromRearing ? millionsFormat.format(received / 1000000D) : String.valueOf(received));
        binding.tvAvailableCount.setText(isFromRearing ? millionsFormat.format(availableCount()) : String.valueOf((int) availableCount()));
    }

    private void setTanks(List<TankDetail> tankDetails) {
        binding.listView.tanksProgress.setVisibility(View.GONE);
        allTanks.clear();
        for (TankDetail detail : tankDetails) {
            // Every tank starts unchecked and keeps its id, name and section id.
            allTanks.add(new LRStockingTank(detail.getId(), detail.getName(), detail.getBhSectionId(), false));
        }
        List<String> sections = new ArrayList<>();
        sections.add("All");
        // "All" comes first, so the section click listener can read index 0 as no filter.
        sections.addAll(stockingVm.sections);
        binding.listView.txtSection.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, sections));
        // Passing false as the filter argument sets the text without filtering the dropdown down
        // to "All".
        binding.listView.txtSection.setText(sections.get(0), false);
        filterTanks(null);
    }

    /**
     * Shows the tanks of one section, or all of them for null.
     */
    private void filterTanks(String sectionName) {
        // A fresh list is built rather than the old one cleared; a null section keeps every tank.
        shownTanks = new ArrayList<>();
        for (LRStockingTank tank : allTanks) {
            if (sectionName == null || sectionName.equals(sectionNameOf(tank))) shownTanks.add(tank);
        }
        setupTanksAdapter();
    }

    private String sectionNameOf(LRStockingTank tank) {
        // Looks the tank up by id in the latest tank details and uses its first section's name;
        // tanks with no detail or no section give null, so they show only under "All".
        List<TankDetail> details = stockingVm.availableTanksLive.getValue();
        if (details == null) return null;
        for (TankDetail detail : details) {
            if (detail.getId() == tank.getTankId() && !detail.getSection().isEmpty()) return detail.getSection().get(0).getName();
        }
        return null;
    }

    /**
     * A new adapter per tank list, so the rows' saved counts match the list.
     */
    private void setupTanksAdapter() {
        // Every call (section, batch or species change) drops the entered counts, clears the flag
        // and unchecks the tanks, because the new adapter starts without entries and positions are
        // the count keys.
        enteredCounts.clear();
        isCountExceeded = false;
        for (LRStockingTank tank : shownTanks) tank.setChecked(false);
        tanksAdapter = new StockingTanksAdapter(requireActivity(), new ArrayList<>(shownTanks), isFromRearing, this);
        binding.listView.rcvTanks.setAdapter(tanksAdapter);
        binding.listView.tvNoData.setText(getString(R.string.no_tanks_associated_for_this_production_unit));
        binding.listView.tvNoData.setVisibility(shownTanks.isEmpty() ? View.VISIBLE : View.GONE);
        binding.listView.selectTankError.setVisibility(View.GONE);
    }

    @Override
    public void onTankCheckboxSelected(int position, boolean isChecked) {
        binding.listView.selectTankError.setVisibility(View.GONE);
        // Unchecking a row stores 0 for its position, which takes its count out of the total.
        if (!isChecked) updateEnteredCount(position, 0);
    }

    private void updateEnteredCount(int position, double value) {
        // The flag is recomputed from all positions, e.g. available 10 with entries 4 and 7 gives
        // 11 > 10, which is exceeded; unchecking the 7 leaves 4, which is not.
        enteredCounts.put(position, value);
        double total = 0;
        for (double count : enteredCounts.values()) total += count;
        isCountExceeded = total > availableCount();
    }

    private void submitStocking() {
        // Submitting reads the adapter's data map, not enteredCounts; unchecked rows and counts
        // that fail to parse are skipped.
        if (tanksAdapter == null || currentSourceBatch() == null) return;
        double total = 0;
        HashMap<Integer, ItemDataHolder> dataMap = tanksAdapter.getDataMap();
        for (ItemDataHolder holder : dataMap.values()) {
            if (!holder.getChecked()) continue;
            try {
                total += Double.parseDouble(holder.getCount());
            } catch (NumberFormatException ignored) {
            }
        }
        // A total of zero or less means no usable tank entry, so the tank error shows instead.
        if (total <= 0) {
            binding.listView.selectTankError.setText(getString(R.string.select_tanks));
            binding.listView.selectTankError.setVisibility(View.VISIBLE);
            return;
        }
        if (total > availableCount()) {
            isCountExceeded = true;
            BhUtils.showAlert(getContext(), getString(R.string.available_error));
            return;
        }
        // E.g. brood available 50, total 20, gives "30"; rearing sends String.valueOf of the
        // millions double with no rounding.
        double remaining = availableCount() - total;
        String remainingText = isFromRearing ? String.valueOf(remaining) : String.valueOf((int) remaining);
        binding.listView.successView.successLayout.setVisibility(View.GONE);
        // The add button stays disabled until updatedBroodNaupliiLive or onErrorState enables it
        // again.
        BhUtils.btnEnabled(binding.addStocking, false);
        try {
            // Passes today's date as dd-MMM-yyyy and the balance left after this stocking.
            stockingVm.createStockingRequest(isFromRearing, dataMap, shownTanks, sourceBatchList, speciesPosition, batchPosition,
                    DateArsenal.getTodayDate("dd-MMM-yyyy"), remainingText, 0);
        } catch (Exception e) {
            // A synchronous failure while building the request enables the button again and shows
            // the message.
            BhUtils.btnEnabled(binding.addStocking, true);
            BhUtils.showAlert(getContext(), e.getLocalizedMessage());
        }
    }

    private void showAddViews() {
        // Clearing the picked stocking makes the update button's handler return early.
        selectedStockingTank = null;
        binding.rlOptions.setVisibility(View.GONE);
        binding.listView.llEdit.setVisibility(View.GONE);
        binding.listView.rlTanksList.setVisibility(View.VISIBLE);
        binding.listView.rcvTanks.setVisibility(View.VISIBLE);
        binding.llTanksSelection.setVisibility(View.VISIBLE);
        binding.addStocking.setVisibility(View.VISIBLE);
        binding.updateStocking.setVisibility(View.GONE);
    }

    /**
     * Fills the edit fields from the stocking picked in the list; they unlock with the edit icon.
     */
    private void showEditViews() {
        // Reads the same preference key as getTanksData; if parsing gives null, the screen stays
        // as it is.
        selectedStockingTank = new Gson().fromJson(PreferenceUtils.getString("stocking_list_model", ""), StockingListModel.class);
        if (selectedStockingTank == null) return;
        ((ProcessesActivity) requireActivity()).showActivitiesIcon();
        binding.rlOptions.setVisibility(View.VISIBLE);
        binding.listView.llEdit.setVisibility(View.VISIBLE);
        binding.listView.rlTanksList.setVisibility(View.GONE);
        binding.listView.rcvTanks.setVisibility(View.GONE);
        binding.llTanksSelection.setVisibility(View.GONE);
        binding.addStocking.setVisibility(View.GONE);
        binding.updateStocking.setVisibility(View.VISIBLE);
        binding.listView.successView.successLayout.setVisibility(View.GONE);
        binding.listView.tvHeading.setText(selectedStockingTank.getTankProcess() != null ? selectedStockingTank.getTankProcess().getTankName() : "");
        binding.listView.countEditUom.setVisibility(isFromRearing ? View.VISIBLE : View.GONE);
        // Rearing counts show in millions, e.g. 2,000,000 shows as "2".
        binding.listView.etCountEdit.setText(isFromRearing ? millionsFormat.format(selectedStockingTank.getCount() / 1000000D) : String.valueOf(selectedStockingTank.getCount()));
        binding.listView.etScoreEdit.setText(String.valueOf(selectedStockingTank.getCondition_score()));
        binding.listView.etDeadCount.setText(String.valueOf(selectedStockingTank.getDead_count()));
        binding.listView.dateValue.setText(BhUtils.getDateWithNames(selectedStockingTank.getDate()));
        binding.listView.tvInvalidEdit.setVisibility(View.GONE);
        binding.listView.tvInvalidDead.setVisibility(View.GONE);
        // Fields stay locked until the edit icon calls setEditFieldsEnabled(true).
        setEditFieldsEnabled(false);
    }

    private void setEditFieldsEnabled(boolean enabled) {
        binding.listView.etCountEdit.setEnabled(enabled);
        binding.listView.etScoreEdit.setEnabled(enabled);
        binding.listView.etDeadCount.setEnabled(enabled);
        binding.listView.datePick.setEnabled(enabled);
        // The update button follows the fields, so it can't be pressed while they are locked.
        BhUtils.btnEnabled(binding.updateStocking, enabled);
    }

    private void openCalendar() {
        // Future dates are blocked and input starts in calendar mode; the null check guards
        // asDatePicker.
        MaterialDatePicker<Long> datePicker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();
        if (datePicker != null) {
            datePicker.addOnPositiveButtonClickListener(selection ->
                    binding.listView.dateValue.setText(DateArsenal.parseDate(selection, "dd-MMM-yyyy")));
            datePicker.show(getChildFragmentManager(), "Date_picker");
        }
    }

    /**
     * The source gets back what the new count leaves over the old one; dead animals must not
     * exceed the count.
     */
    private void submitUpdate() {
        if (selectedStockingTank == null) return;
        String countText = binding.listView.etCountEdit.getText().toString().trim();
        String deadText = binding.listView.etDeadCount.getText().toString().trim();
        binding.listView.tvInvalidEdit.setVisibility(View.GONE);
        binding.listView.tvInvalidDead.setVisibility(View.GONE);
        double newCount;
        try {
            // Rearing input is in millions, so "1.5" becomes 1,500,000; an empty or non-numeric
            // text shows the count error.
            newCount = Double.parseDouble(countText) * (isFromRearing ? 1000000D : 1D);
        } catch (NumberFormatException e) {
            binding.listView.tvInvalidEdit.setText(getString(R.string.enter_count));
            binding.listView.tvInvalidEdit.setVisibility(View.VISIBLE);
            return;
        }
        int dead;
        try {
            // An empty dead count means 0; a non-integer text shows the dead-count error.
            dead = TextUtils.isEmpty(deadText) ? 0 : Integer.parseInt(deadText);
        } catch (NumberFormatException e) {
            binding.listView.tvInvalidDead.setText(getString(R.string.invalid_count));
            binding.listView.tvInvalidDead.setVisibility(View.VISIBLE);
            return;
        }
        // Dead animals are compared in raw units, so with 1.5 million nauplii up to 1,500,000 dead
        // pass.
        if (dead > newCount) {
            binding.listView.tvInvalidDead.setText(getString(R.string.invalid_count));
            binding.listView.tvInvalidDead.setVisibility(View.VISIBLE);
            return;
        }
        // The balance base comes from the stocking's own details when present; otherwise it is the
        // current available count converted back to raw units.
        double base = selectedStockingTank.getBroodNaupliDetails() != null
                ? selectedStockingTank.getBroodNaupliDetails().getBalance_count()
                : (isFromRearing ? availableCount() * 1000000D : availableCount());
        // The old count returns to the source and the new one leaves it: base 100, old 40, new 60
        // gives 80; new 150 gives -10, which is rejected.
        double balance = base + selectedStockingTank.getCount() - newCount;
        if (balance < 0) {
            binding.listView.tvInvalidEdit.setText(getString(R.string.available_error));
            binding.listView.tvInvalidEdit.setVisibility(View.VISIBLE);
            return;
        }
        BhUtils.btnEnabled(binding.updateStocking, false);
        try {
            // The balance goes in millions for rearing and as an int for brood; the count and dead
            // texts are sent as typed.
            stockingVm.createUpdateRequest(selectedStockingTank, binding.listView.dateValue.getText().toString(), isFromRearing,
                    deadText, isFromRearing ? String.valueOf(balance / 1000000D) : String.valueOf((int) balance),
                    countText, binding.listView.etScoreEdit.getText().toString().trim());
        } catch (Exception e) {
            BhUtils.btnEnabled(binding.updateStocking, true);
            BhUtils.showAlert(getContext(), e.getLocalizedMessage());
        }
    }
}
