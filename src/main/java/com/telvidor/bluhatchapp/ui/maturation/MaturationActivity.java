/*
 * Shows maturation data for one source batch: it works out which source batch to open from an
 * intent extra, LocalDataStore or stored JSON, then loads treatment and observation types into
 * static lists that other classes can read. It also fetches source batches for the current
 * production unit, then maturation details, and shows those details as a horizontal snapping strip
 * of batch handles above a hosted MaturationFragment. The selected batch is shared through
 * PreferenceUtils keys such as MATURATION_ID, current_swipe_position and isAddNewBatch, and
 * through RxEventBus events such as OnMatingBatchChanged and AddMatingBatch. initUi must run
 * before setupUi and observeUiChanges, because both use the view model it creates.
 */
package com.telvidor.bluhatchapp.ui.maturation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.OnSnapPositionChangeListener;
import com.telvidor.bluhatchapp.custom.SnapOnScrollListener;
import com.telvidor.bluhatchapp.databinding.ActivityMaturationBinding;
import com.telvidor.bluhatchapp.events.AddMatingBatch;
import com.telvidor.bluhatchapp.events.OnEmptyBatch;
import com.telvidor.bluhatchapp.events.OnMatingBatchChanged;
import com.telvidor.bluhatchapp.events.OnNewBatchSubmit;
import com.telvidor.bluhatchapp.events.OnSetCurrentSwipe;
import com.telvidor.bluhatchapp.events.OnUpdateMaturationDetails;
import com.telvidor.bluhatchapp.events.OnUpdateSwipeFromDashboard;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.models.Treatments.TreatmentConversion;
import com.telvidor.bluhatchapp.models.Treatments.UOMModel;
import com.telvidor.bluhatchapp.models.response.ObservationType;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.ui.processes.ProcessesUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class MaturationActivity extends BaseActivity {

    /**
     * Static, so other classes can read them without a reference to this activity. They are
     * refilled on each non-empty treatment type emission, and treatTypeNames has a "Treatment
     * Type" placeholder at index 0, so its names sit one index after the matching entries of
     * treatmentsArrayList.
     */
    public static ArrayList<String> treatTypeNames = new ArrayList<>();
    public static ArrayList<TreatmentConversion> treatmentsArrayList = new ArrayList<>();

    /**
     * UOMList starts with a "Unit" placeholder. UOMListIds is keyed by the index in the treatment
     * list where a unit name first appeared, not by the index in UOMList.
     */
    public static ArrayList<String> UOMList = new ArrayList<>();
    public static HashMap<Integer, Integer> UOMListIds = new HashMap<>();
    public static JSONArray treatTypes;

    /**
     * Replaced as a whole by the latest non-empty observation type emission and null until the
     * first one arrives.
     */
    public static List<ObservationType> observationsTypeList;

    /**
     * Entries for the source batch dropdown; species type 3 is left out and duplicates, by equals,
     * are skipped.
     */
    private ArrayList<SourceBatch> sourceBatchList = new ArrayList<>();
    /**
     * Maturation details with marked-for-closure entries removed. Index i matches swipe handle i,
     * unless an add handle sits at position 0 and shifts every handle by one.
     */
    private ArrayList<MaturationDetails> _maturationDetailsList = new ArrayList<>();
    public static ArrayList<String> observationTypeNamesList = new ArrayList<>();

    /**
     * True while the extra add handle is at position 0. It is cleared by a batch submit, a details
     * update or picking another source batch.
     */
    private boolean isAddNewBatch = false;
    private boolean isFromCurrentSwipe = false;
    /**
     * Resolved once in initUi and used for the details fetch when isAllSelected is true.
     */
    private String originalSourceBatchNumber = null;

    private boolean isAllSelected = false;

    private MaturationActivityVm viewModel;

    private BatchSwipeHandleAdapter swipeHandleAdapter;
    private SnapHelper snapHelper;

    private ActivityMaturationBinding binding;

    /**
     * Set when a submit arrives during an add, so that the next details emission selects the first
     * entry.
     */
    private boolean isNewMatingBatchAdded = false;

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // The binding is kept because every other method reaches views through it, so it must
        // exist before initUi runs.
        binding=ActivityMaturationBinding.inflate(inflater);
        return this.binding;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // setDefaultNightMode is app-wide, so light mode applies to every activity, not only this
        // one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.maturation));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Scoped to this activity; results of the two fetches arrive through the LiveData observed
        // in observeUiChanges.
        viewModel = new ViewModelProvider(this).get(MaturationActivityVm.class);
        viewModel.fetchTreatmentTypes();
        viewModel.fetchObservationTypes();

        isAllSelected = getIntent().getBooleanExtra("isAllSelected", false);

        if (isAllSelected) {
            // With all batches selected, the number comes from the last clicked batch stored in
            // preferences and may be null.
            originalSourceBatchNumber = PreferenceUtils.getString("CLICKED_MATURATION_SOURCE_BATCH", null);
        } else {
            // Otherwise the in-memory current source batch is preferred. If it is absent, the
            // batch stored as JSON is used, and a missing entry leaves the number null.
            if (LocalDataStore.currentSourceBatch() != null && LocalDataStore.currentSourceBatch().getSourceBatchNumber() != null) {
                originalSourceBatchNumber = LocalDataStore.currentSourceBatch().getSourceBatchNumber();
            } else {
                Gson gson = new Gson();
                SourceBatch batch = gson.fromJson(PreferenceUtils.getString("maturation_source_batch", ""), SourceBatch.class);
                originalSourceBatchNumber = batch != null ? batch.getSourceBatchNumber() : null;
            }
        }
    }

    @Override
    protected void setupUi() {
        super.setupUi();

        // Order matters: setUpProductionUnit starts the source batch fetch, and swipeHandleAdapter
        // must exist before the details observer calls submitList on it.
        setUpProductionUnit();
        setupSwipeHandleViews();
        setupFragment();
        // The guard keeps repeated taps from inserting more than one add handle.
        binding.iconAddBatch.setOnClickListener(v -> {
            if (!isAddNewBatch) addNewBatch();
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        compositeDisposable.add(RxEventBus.toObservable().subscribe(o -> {
            if (o instanceof OnNewBatchSubmit) {
                // Refetches details for the current maturation source batch so the observer
                // rebuilds the handles. If an add was in progress, the flag makes the first entry
                // the selection.
                viewModel.fetchMaturationDetails(LocalDataStore.currentMaturationBatchSourceNumber());
                if (isAddNewBatch) {
                    isNewMatingBatchAdded = true;
                    isAddNewBatch = false;
                }

            } else if (o instanceof OnUpdateMaturationDetails) {
                viewModel.fetchMaturationDetails(LocalDataStore.currentMaturationBatchSourceNumber());
                if (isAddNewBatch) {
                    isAddNewBatch = false;
                }
            } else if (o instanceof OnSetCurrentSwipe) {
                isFromCurrentSwipe = true;
                // Forwards the details carried by the event as the selected mating batch.
                RxEventBus.send(new OnMatingBatchChanged(((OnSetCurrentSwipe) o).getMaturationDetails()));
            } else if (o instanceof OnUpdateSwipeFromDashboard) {
                // Scrolls to each handle whose detail id equals the stored MATURATION_ID (default
                // 0); with unique ids that is at most one scroll.
                if (_maturationDetailsList.size() > 0) {
                    for (int i = 0; i < _maturationDetailsList.size(); i++) {
                        if (_maturationDetailsList.get(i).getId() == PreferenceUtils.getInt("MATURATION_ID", 0)) {
                            binding.rvSwipeTabs.getLayoutManager().scrollToPosition(i);

                        }
                    }
                }
            }
        }));
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        // Only non-empty emissions are handled; an empty list leaves the previous entries and the
        // dropdown unchanged.
        viewModel.sourceBatchesLive.observe(this, sourceBatches -> {
            if (sourceBatches.size() > 0) {
                sourceBatchList.clear();
                for (SourceBatch sb : sourceBatches) {
                    if (sb.getSpeciesTypeId() != 3) {
                        if (!sourceBatchList.contains(sb)) {
                            sourceBatchList.add(sb);
                        }
                    }
                }
                setupSourceBatchEt();
            }
        });
        // Matches combined batches to the current source batch number without regard to case.
        // Species type 1 updates the current male batch and 2 the current female batch; other
        // types are ignored.
        viewModel.combinedSourceBatchesLive.observe(this, sourceBatches -> {
            if (sourceBatches.size() > 0) {
                for (int i = 0; i < sourceBatches.size(); i++) {
                    if (LocalDataStore.currentSourceBatch() != null && LocalDataStore.currentSourceBatch().getSourceBatchNumber() != null && LocalDataStore.currentSourceBatch().getSourceBatchNumber().equalsIgnoreCase(sourceBatches.get(i).getSourceBatchNumber())) {
                        if (sourceBatches.get(i).getSpeciesTypeId() == 1) {
                            LocalDataStore.updateCurrentMaleSourceBatch(sourceBatches.get(i));
                        } else if (sourceBatches.get(i).getSpeciesTypeId() == 2) {
                            LocalDataStore.updateCurrentFemaleSourceBatch(sourceBatches.get(i));
                        }
                    }
                }
            }
        });
        viewModel.maturationDetailsList.observe(this, maturationDetails -> {
            // The strip is shown before the list is checked and is hidden again in the empty
            // branch.
            binding.rvSwipeTabs.setVisibility(View.VISIBLE);
            _maturationDetailsList.clear();
            if (maturationDetails.size() > 0) {
                // drop batches whose hatching is marked for closure
                for (int i = 0; i < maturationDetails.size(); i++) {
                    if (maturationDetails.get(i).getSpawning().size() > 0 && maturationDetails.get(i).getSpawning().get(0).getHatching().size() > 0 && maturationDetails.get(i).getSpawning().get(0).getHatching().get(0) != null && maturationDetails.get(i).getSpawning().get(0).getHatching().get(0).isMarkedForClosure().equalsIgnoreCase("1")) {
                        maturationDetails.remove(maturationDetails.get(i));
                        // Stepping back rechecks index i, which now holds the next element;
                        // removing b from [a, b, c] moves c to index 1. The emitted list itself is
                        // changed in place.
                        i--;
                    }
                }

                _maturationDetailsList.addAll(maturationDetails);

                // After a submit made during an add, the first entry's id becomes the stored
                // selection.
                if (isNewMatingBatchAdded) {
                    isNewMatingBatchAdded = false;
                    if (_maturationDetailsList.size() > 0 && _maturationDetailsList.get(0) != null) {
                        PreferenceUtils.putInt("MATURATION_ID", _maturationDetailsList.get(0).getId());
                    }
                }

                // is_aborting is a one-shot flag: it is consumed here and has the same effect of
                // selecting the first entry.
                if (PreferenceUtils.getBoolean("is_aborting", false)) {
                    PreferenceUtils.putBoolean("is_aborting", false);

                    if (_maturationDetailsList.size() > 0 && _maturationDetailsList.get(0) != null) {
                        PreferenceUtils.putInt("MATURATION_ID", _maturationDetailsList.get(0).getId());
                    }
                }

                // The callback runs after the new list is committed, so the scroll positions below
                // apply to the new handles.
                swipeHandleAdapter.submitList(createSwipeHandles(), new Runnable() {
                    @Override
                    public void run() {
                        // Closure filtering can leave the list empty. createSwipeHandles then
                        // yields only the add handle, and the add form is requested.
                        if (createSwipeHandles().get(0).getTitle().equalsIgnoreCase(getString(R.string.add_mating_batch))) {
                            RxEventBus.send(new AddMatingBatch());
                        }

                        if (_maturationDetailsList.size() > 0) {
                            // A single entry is always selected, whatever id was stored before.
                            if (_maturationDetailsList.size() == 1) {
                                PreferenceUtils.putInt("MATURATION_ID", _maturationDetailsList.get(0).getId());
                            }
                            for (int i = 0; i < _maturationDetailsList.size(); i++) {
                                LogArsenal.debugLog("checking id match " + _maturationDetailsList.get(i).getId() + " prefsid== " + PreferenceUtils.getInt("MATURATION_ID", 0));
                                // Sends OnMatingBatchChanged for the entry whose id matches
                                // MATURATION_ID; if none matches, no event is sent.
                                if (_maturationDetailsList.get(i).getId() == PreferenceUtils.getInt("MATURATION_ID", 0)) {
                                    PreferenceUtils.putInt("MATURATION_ID", _maturationDetailsList.get(i).getId());
                                    RxEventBus.send(new OnMatingBatchChanged(_maturationDetailsList.get(i)));
                                }
                            }
                        }
                        // isFromRunningBatchClick is one-shot. Both position keys are written on
                        // every snap, but only current_swipe_position is reset to 0 by
                        // setupSwipeHandleViews and addNewBatch.
                        if (PreferenceUtils.getBoolean("isFromRunningBatchClick", false)) {
                            PreferenceUtils.putBoolean("isFromRunningBatchClick", false);
                            LogArsenal.debugLog("CURRENT_SCROLL_POSITION====> " + PreferenceUtils.getInt("current_scroll_position", 0));
                            binding.rvSwipeTabs.getLayoutManager().scrollToPosition(PreferenceUtils.getInt("current_scroll_position", 0));
                        } else {
                            LogArsenal.debugLog("CURRENT_SWIPE_POSITION====> " + PreferenceUtils.getInt("current_swipe_position", 0));
                            binding.rvSwipeTabs.getLayoutManager().scrollToPosition(PreferenceUtils.getInt("current_swipe_position", 0));
                        }
                    }
                });
                // isMT is one-shot: it starts the add flow once through the click listener, and
                // isAddNewBatch prevents a second add handle.
                if (PreferenceUtils.getBoolean("isMT", false)) {
                    PreferenceUtils.putBoolean("isMT", false);
                    if (!isAddNewBatch) {
                        binding.iconAddBatch.performClick();
                    }
                }
            } else {
                // No details at all: listeners are told the batch is empty and the strip is
                // hidden.
                RxEventBus.send(new OnEmptyBatch());
                binding.rvSwipeTabs.setVisibility(View.GONE);
            }
        });

        // The static treatment lists and units are rebuilt only when types arrive; an empty
        // emission keeps the previous values.
        viewModel.treatmentsTypesLive.observe(this, treatmentsConversionList -> {
            if (treatmentsConversionList.size() > 0) {
                treatmentsArrayList.clear();
                treatTypeNames.clear();
                treatmentsArrayList.addAll(treatmentsConversionList);
                treatTypeNames.add("Treatment Type");
                for (TreatmentConversion treatmentConversion : treatmentsArrayList) {
                    treatTypeNames.add(treatmentConversion.getItem_name());
                }

                getUomList(treatmentsConversionList);
            }
        });
        viewModel.observationsTypeListLive.observe(this, observationTypes -> {
            if (observationTypes.size() > 0) {
                observationTypeNamesList.clear();
                // The placeholder at index 0 puts each name one index after its entry in
                // observationsTypeList.
                observationTypeNamesList.add("Observation Type");
                MaturationActivity.observationsTypeList = observationTypes;
                for (int i = 0; i < MaturationActivity.observationsTypeList.size(); i++) {
                    observationTypeNamesList.add(MaturationActivity.observationsTypeList.get(i).getName());
                }
            }
        });
    }

    /**
     * Delegates to ProcessesUtils with the static treatment list, so the result depends on
     * treatment types having been loaded.
     */
    public ArrayList<UOMModel> getUomListBasedOnItemType(String ItemType, boolean isFromAddBatch) {
        return ProcessesUtils.getInstance().getUomListBasedOnItemType(ItemType, isFromAddBatch, treatmentsArrayList);
    }

    /**
     * Unit names are collected without duplicates. With treatments A(kg), B(g), C(kg), UOMList
     * becomes Unit, kg, g and UOMListIds holds 0 to the kg id and 1 to the g id. Any exception
     * while reading unit data stops the loop and leaves the lists filled up to that point.
     */
    private void getUomList(List<TreatmentConversion> treatmentsConversionList) {
        try {
            UOMList.clear();
            UOMList.add("Unit");
            for (int i = 0; i < treatmentsConversionList.size(); i++) {
                if (!UOMList.contains(treatmentsConversionList.get(i).getUOMMaster().getName())) {
                    UOMList.add("" + treatmentsConversionList.get(i).getUOMMaster().getName());
                    UOMListIds.put(i, treatmentsConversionList.get(i).getUOMMaster().getId());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpProductionUnit() {
        binding.txtProductionUnit.setText(LocalDataStore.currentProductionUnitName());
        // Production unit picker. With a threshold of 1, suggestions appear after one typed
        // character.
        ArrayAdapter<ProductionUnit> productionUnitAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LocalDataStore.allProductinUnits);

        binding.txtProductionUnit.setThreshold(1);
        binding.txtProductionUnit.setAdapter(productionUnitAdapter);
        binding.txtProductionUnitChange.setVisibility(View.GONE);

        binding.txtProductionUnit.setOnItemClickListener((parent, view, position, id) -> {
            // A different unit becomes current and its source batches are refetched. In both cases
            // the source batch dropdown opens so a batch can be picked.
            if (productionUnitAdapter.getItem(position).getId() != LocalDataStore.currentProductionUnitId()) {
                LocalDataStore.updateCurrentProductionUnitId((int) productionUnitAdapter.getItem(position).getId());
                viewModel.fetchSourceBatch(productionUnitAdapter.getItem(position).getId());
                binding.etSourceBatch.showDropDown();
            } else {
                binding.etSourceBatch.showDropDown();
            }
        });

        // Source batches are fetched for the current unit only if its id appears in
        // allProductinUnits.
        for (int i = 0; i < LocalDataStore.allProductinUnits.size(); i++) {
            if (LocalDataStore.currentProductionUnitId() == LocalDataStore.allProductinUnits.get(i).getId()) {
                viewModel.fetchSourceBatch(LocalDataStore.currentProductionUnitId());
            }
        }
    }

    /**
     * Runs on every non-empty source batch emission. The batch shown is the one stored as JSON, or
     * else the first list entry, and its alias is preferred unless it is null, empty or the text
     * "null".
     */
    private void setupSourceBatchEt() {

        Gson gson = new Gson();
        SourceBatch maturationBatch = gson.fromJson(PreferenceUtils.getString("maturation_source_batch", null), SourceBatch.class);

        if (maturationBatch == null && !sourceBatchList.isEmpty()) {
            maturationBatch = sourceBatchList.get(0);
        }

        if (maturationBatch != null) {
            if (maturationBatch.getSourceBatchAlias() != null && !maturationBatch.getSourceBatchAlias().isEmpty()
                    && !maturationBatch.getSourceBatchAlias().equalsIgnoreCase("null")) {
                // Passing false to setText keeps the dropdown from filtering and popping up on
                // this programmatic change.
                binding.etSourceBatch.setText(maturationBatch.getSourceBatchAlias(), false);
            } else {
                binding.etSourceBatch.setText(maturationBatch.getSourceBatchNumber(), false);
            }

            if (isAllSelected) {
                // With all batches selected, details come from originalSourceBatchNumber, and the
                // field is overwritten with that batch's alias, or with the number when no alias
                // is found.
                viewModel.fetchMaturationDetails(originalSourceBatchNumber);
                if (fetchSourceBatchAliasByNumber(originalSourceBatchNumber) != null) {
                    binding.etSourceBatch.setText(fetchSourceBatchAliasByNumber(originalSourceBatchNumber));
                } else {
                    binding.etSourceBatch.setText(originalSourceBatchNumber);
                }
                LogArsenal.debugLog("originalSourceBatchNumber===> " + originalSourceBatchNumber);
            } else {
                viewModel.fetchMaturationDetails(maturationBatch.getSourceBatchNumber());
                LogArsenal.debugLog("selectedSourceBatch===> " + maturationBatch.getSourceBatchNumber());
            }
        }

        ArrayAdapter<SourceBatch> sourceBatchArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sourceBatchList);
        binding.etSourceBatch.setThreshold(1);
        binding.etSourceBatch.setAdapter(sourceBatchArrayAdapter);
        binding.txtSourceBatchChangeLabel.setOnClickListener(v -> {
            // With more than one production unit, the change label opens the unit picker first;
            // otherwise it opens the batch list directly.
            if (LocalDataStore.allProductinUnits.size() > 1) {
                binding.txtProductionUnit.showDropDown();
            } else {
                binding.etSourceBatch.showDropDown();
            }
        });

        // Picking a batch fetches its details and makes it current. batch_pos is stored 1-based,
        // so position 0 becomes 1, and any pending add state is dropped.
        binding.etSourceBatch.setOnItemClickListener((parent, view, position, id) -> {
            viewModel.fetchMaturationDetails(sourceBatchList.get(position).getSourceBatchNumber());
            LocalDataStore.updateCurrentSourceBatch(sourceBatchList.get((position)));
            PreferenceUtils.putInt("batch_pos", (position + 1));
            isAddNewBatch = false;
        });
    }

    /**
     * Case-insensitive linear search over the maturation batches; returns the first match's alias,
     * or null when there is no match or no alias.
     */
    private String fetchSourceBatchAliasByNumber(String sourceBatchNumber) {
        for (int i = 0; i < LocalDataStore.maturationBatches().size(); i++) {
            if (LocalDataStore.maturationBatches().get(i).getSourceBatchNumber().equalsIgnoreCase(sourceBatchNumber)) {
                return LocalDataStore.maturationBatches().get(i).getSourceBatchAlias() != null ? LocalDataStore.maturationBatches().get(i).getSourceBatchAlias() : null;
            }
        }
        return null;
    }


    private void setupFragment() {
        // Hosts MaturationFragment in the container under the tag "MaturationFragment".
        UtilArsenal.replaceFragmentSafely(this, new MaturationFragment(), R.id.fl_maturation_container, "MaturationFragment", false, false);
    }

    /**
     * One handle per detail, labelled with its batch number, or a lone add handle when there are
     * no details. The result is never empty, which the get(0) in the submit callback relies on.
     */
    private List<SwipeHandle> createSwipeHandles() {
        List<SwipeHandle> swipeHandles = new ArrayList<>();
        if (_maturationDetailsList.size() > 0) {
            for (int i = 0; i < _maturationDetailsList.size(); i++) {
                swipeHandles.add(new SwipeHandle(_maturationDetailsList.get(i).getBatchNumber(), R.drawable.ic_mating_batch, ContextCompat.getColor(this, R.color.blue)));
            }
        } else {
            swipeHandles.add(new SwipeHandle(getString(R.string.add_mating_batch), R.drawable.ic_mating_batch, ContextCompat.getColor(this, R.color.blue)));
        }
        return swipeHandles;
    }

    private void setupSwipeHandleViews() {
        swipeHandleAdapter = new BatchSwipeHandleAdapter(false);
        binding.rvSwipeTabs.setAdapter(swipeHandleAdapter);
        binding.rvSwipeTabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // PagerSnapHelper makes the strip settle on one handle at a time, and that handle's
        // position drives the selection.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvSwipeTabs);
        // Stores the first entry's id only if details are already loaded when setup runs.
        if(_maturationDetailsList.size() > 0 && _maturationDetailsList.get(0) != null){
            PreferenceUtils.putInt("MATURATION_ID", _maturationDetailsList.get(0).getId());
        }

        PreferenceUtils.putInt("current_swipe_position", 0);
        binding.rvSwipeTabs.addOnScrollListener(new SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, new OnSnapPositionChangeListener() {
            @Override
            public void onSnapPositionChange(int position) {
                LogArsenal.debugLog("Change the Fragment :" + position);
                // Every snap change stores the raw position under both keys before mapping it to a
                // detail.
                PreferenceUtils.putInt("current_swipe_position", position);
                PreferenceUtils.putInt("current_scroll_position", position);

                if (isAddNewBatch) {
                    // Position 0 during an add is the add handle: the add form is requested and 0
                    // is stored as MATURATION_ID, as no existing batch is selected.
                    if (position == 0) {
                        RxEventBus.send(new AddMatingBatch());
                        PreferenceUtils.putInt("MATURATION_ID", position);
                        LogArsenal.debugLog("checking id match ...saving id..." + position +", saved=="+PreferenceUtils.getInt("MATURATION_ID", 0));
                        PreferenceUtils.putBoolean("isAddNewBatch", true);
                    } else {
                        // the "add mating batch" handle occupies position 0
                        int detailsPosition = position - 1;
                        RxEventBus.send(new OnMatingBatchChanged(_maturationDetailsList.get(detailsPosition)));
                        PreferenceUtils.putInt("MATURATION_ID", _maturationDetailsList.get(detailsPosition).getId());
                        PreferenceUtils.putBoolean("isAddNewBatch", false);
                        LogArsenal.debugLog("checking id match ...saving id..." + _maturationDetailsList.get(detailsPosition).getId() +", saved=="+PreferenceUtils.getInt("MATURATION_ID", 0));
                    }
                    LogArsenal.debugLog("CheckFlag-111::" + PreferenceUtils.getBoolean("isAddNewBatch", false));
                } else {
                    if (isFromCurrentSwipe) {
                        isFromCurrentSwipe = false;
                    }

                    // Without the add handle, the position is used directly as the detail index.
                    if (_maturationDetailsList.size() > 0) {
                        RxEventBus.send(new OnMatingBatchChanged(_maturationDetailsList.get(position)));
                        PreferenceUtils.putInt("MATURATION_ID", _maturationDetailsList.get(position).getId());
                        LogArsenal.debugLog("checking id match ...saving id. ====== else =====.." + _maturationDetailsList.get(position).getId() +", saved=="+PreferenceUtils.getInt("MATURATION_ID", 0));
                        PreferenceUtils.putBoolean("isAddNewBatch", false);
                    }
                    LogArsenal.debugLog("CheckFlag-222::" + PreferenceUtils.getBoolean("isAddNewBatch", false));
                }
                // Stored as the raw position, so it still includes the offset of the add handle.
                PreferenceUtils.putInt("presentPosition", position);
            }
        }));

    }

    private void addNewBatch() {
        // With existing details, an add handle is put in front of the current handles. With none,
        // the lone add handle from createSwipeHandles is submitted and the add form is requested
        // at once.
        if (_maturationDetailsList.size() > 0 && swipeHandleAdapter != null) {
            // A new list is built so the handle can be inserted at index 0 without touching the
            // list the adapter holds.
            List<SwipeHandle> swipeHandles = new ArrayList<>(swipeHandleAdapter.getCurrentList());
            swipeHandles.add(0, new SwipeHandle(getString(R.string.add_mating_batch), R.drawable.ic_mating_batch, ContextCompat.getColor(this, R.color.blue)));
            swipeHandleAdapter.submitList(swipeHandles);
            // The observer scrolls to the inserted handle and sends AddMatingBatch once the
            // insertion reaches the adapter. It unregisters itself after that insertion.
            swipeHandleAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    swipeHandleAdapter.unregisterAdapterDataObserver(this);
                    binding.rvSwipeTabs.getLayoutManager().scrollToPosition(positionStart);
                    RxEventBus.send(new AddMatingBatch());
                }
            });
            swipeHandleAdapter.notifyDataSetChanged();

            // Every existing batch now sits one position later. MATURATION_ID 0 and swipe position
            // 0 point the selection at the add handle.
            isAddNewBatch = true;
            PreferenceUtils.putInt("MATURATION_ID", 0);
            PreferenceUtils.putInt("current_swipe_position", 0);
        } else {
            if (swipeHandleAdapter != null) {
                swipeHandleAdapter.submitList(createSwipeHandles());
            }
            RxEventBus.send(new AddMatingBatch());
        }

        // The strip may have been hidden after an empty details result, so it is shown on both
        // paths.
        binding.rvSwipeTabs.setVisibility(View.VISIBLE);
        PreferenceUtils.putBoolean("isAddNewBatch", true);
        LogArsenal.debugLog("CheckFlag-333::" + PreferenceUtils.getBoolean("isAddNewBatch", false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
