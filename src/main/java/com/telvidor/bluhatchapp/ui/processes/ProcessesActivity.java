/*
 * Hosts the hatchery process screens: a top pager of process or tank names, and a content area
 * whose fragment is swapped to match the selected page. The Intent's processType picks which name
 * list and fragment map are used: 1 maturation stocking, 2 stock, 3 hatching, 4 rearing tanks
 * loaded from the server, 5 tank activities, and 6 brood/nauplii. Production unit and batch
 * spinners are filled from static lists held by HatcheryDashboardFragment; their positions are
 * saved in PreferenceUtils and each batch choice is broadcast through MutableDataHelper and
 * RxEventBus. Tank actions from the popup or context menu open a TankActionsBottomSheet, sometimes
 * after fetching lookup lists into public static fields, or launch SaleActivity. Network calls run
 * on the io scheduler, deliver on the main thread and are collected in compositeDisposable.
 */
package com.telvidor.bluhatchapp.ui.processes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.adapters.BaseActivitySelectionsAdapter;
import com.telvidor.bluhatchapp.constants.StringConstants;
import com.telvidor.bluhatchapp.databinding.ActivityBaseBinding;
import com.telvidor.bluhatchapp.events.OnBatchSelected;
import com.telvidor.bluhatchapp.events.OnEmptyBatch;
import com.telvidor.bluhatchapp.events.OnProductionUnitsReceived;
import com.telvidor.bluhatchapp.events.OnResetNaupliiStock;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.fragments.AddTreatment;
import com.telvidor.bluhatchapp.fragments.BaseActivitySelectionFagment;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.MaleFemaleTankDetails;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.models.Treatments.TreatmentConversion;
import com.telvidor.bluhatchapp.models.Treatments.UOMModel;
import com.telvidor.bluhatchapp.models.request.rearing.FetchRearingTanksRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.FeedType;
import com.telvidor.bluhatchapp.models.response.ObservationType;
import com.telvidor.bluhatchapp.models.Stocking.AvailableTank;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.ProcessesRepository;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.telvidor.bluhatchapp.ui.processes.rearing.RearingFragment;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockFragment;
import com.telvidor.bluhatchapp.ui.processes.stocking.StockingFragment;
import com.telvidor.bluhatchapp.ui.processes.stocking.StockingListFragment;
import com.telvidor.bluhatchapp.ui.sale.SaleActivity;
import com.telvidor.bluhatchapp.ui.tankActions.TankActionsBottomSheet;
import com.telvidor.bluhatchapp.ui.tankActivity.feedActivity.TankFeedActivityFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.observation.TankObservationActivityFragment;
import com.telvidor.bluhatchapp.ui.tankActivity.waterQuality.TankWaterQualityActivityFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment.maturationBatchSpinnerPos;
import static com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment.productionUnitId;
import static com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment.productionUnitIds;
import static com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment.productionUnitName;
import static com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment.productionUnitNames;
import static com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment.productionUnitSpinnerPos;
import static com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment.rearingSourceBatchNamesList;
import static com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment.sourceBatchNamesList;

public class ProcessesActivity extends BaseActivity implements StockingListFragment.OnFragmentInteractionListener {

    /**
     * Assigned in currentViewBinding; every binding access in this class assumes that inflation
     * has already happened.
     */
    private ActivityBaseBinding binding;
    /**
     * Holds only the transaction from the latest initContentAreaViewPagers call.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * initStaticList appends to this list and to activities each time it runs, and neither list is
     * cleared first; they supply the page names for process types 1 and 5.
     */
    ArrayList<String> maturationProcess = new ArrayList<>();
    ArrayList<String> activities = new ArrayList<>();
    /**
     * Rearing tank names, rebuilt by setUpRearingTanks. The entry at index i names the tank at
     * index i of rearingTanksList, and initSelectionViewPagers uses them as page names for process
     * type 4.
     */
    ArrayList<String> raringTanks = new ArrayList<>();
    /**
     * processType comes from the Intent (default 0) and is switched to 6 by navigateToNaupliSource
     * and by the nauplii action. sectionType 2 makes non-rearing process types use the rearing
     * batch lists. position is the pager index captured before a rearing rebuild.
     */
    int position, processType, sectionType;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Fragment currentFragment;
    private boolean isHideList;
    /**
     * Holds the production unit spinner position, not the id looked up from productionUnitIds.
     */
    public static int selectedProductionUnitId;
    /**
     * Last batch spinner position above 0 chosen in this screen.
     */
    public static int baseActivityBatchSelection;
    /**
     * The formatted date of the active date filter. resetViews clears it on every content switch,
     * and showDatePicker passes it back as the current value.
     */
    private String dateFilterString;
    /**
     * Assigned only in showListCustomDialog, so showList, hideList and
     * onStockingFragmentInteraction need that method to have run first.
     */
    public static CardView customDialog;
    TextView searchTextView;
    public static ArrayList<TankDetail> tanksListForShift = new ArrayList<>();
    /**
     * Cleared and refilled by the shift action just before the shift sheet opens.
     */
    public static ArrayList<TankDetail> tanksListForReturn = new ArrayList<>();
    public static ArrayList<MaleFemaleTankDetails> femaleTanksList = new ArrayList<>();
    public static ArrayList<MaleFemaleTankDetails> maleTanksList = new ArrayList<>();
    /**
     * The most recently shown sheet; once it is set, onActivityResult forwards every result to it.
     */
    private TankActionsBottomSheet tankActionsDialog;
    /**
     * Latest treatment response; getUomList reads it to build the unit lists.
     */
    private List<TreatmentConversion> treatmentsTypes;
    /**
     * Replaced on each successful feed fetch. feedTypeNames starts with a placeholder, so the name
     * at index i+1 belongs to feedTypes at index i.
     */
    public static List<FeedType> feedTypes = new ArrayList<>();
    public static ArrayList<String> feedTypeNames = new ArrayList<>();
    public static JSONArray treatTypes;
    /**
     * Like the feed names, this list starts with a placeholder ahead of one name per observation
     * type.
     */
    public static ArrayList<String> observationTypeNamesList = new ArrayList<>();
    /**
     * treatTypeNames holds a placeholder followed by the names of treatmentsArrayList in the same
     * order, so the offset is one.
     */
    public static ArrayList<String> treatTypeNames = new ArrayList<>();
    public static ArrayList<TreatmentConversion> treatmentsArrayList = new ArrayList<>();
    /**
     * Stays null until the first successful observation fetch.
     */
    public static List<ObservationType> observationsTypeList;
    /**
     * UOMList is a placeholder followed by the distinct unit names. UOMListIds maps a treatment
     * index, not a UOMList index, to a unit id.
     */
    public static ArrayList<String> UOMList = new ArrayList<>();
    public static HashMap<Integer, Integer> UOMListIds = new HashMap<>();

    ///Launcher
    ActivityResultLauncher<Intent> launchSaleActivity;


    /**
     * Rearing tanks whose details have a null status, kept in step with raringTanks and passed to
     * RearingFragment instances.
     */
    private ArrayList<RearingTankDetails> rearingTanksList = new ArrayList<>();

    ///Common Objs
    protected final ProcessesRepository repository = ProcessesRepository.getInstance();
    private final CommonRepository commonRepository = CommonRepository.getInstance();


    /**
     * Read from the Intent; together with process type 6 it opens the nauplii page with paging
     * locked.
     */
    private boolean isFromMaturation = false;
    /**
     * Set by a tvChangeBaseBatch click. A production unit selection fetches source batches only
     * while this is true, and a non-empty result clears it.
     */
    public boolean isChanged;

    /**
     * When true, getRearingTanks uses the batch number passed in the Intent instead of the one in
     * LocalDataStore.
     */
    private boolean isAllSelected = false;
    public Spinner batchSpinner;
    /**
     * Replaced wholesale by each OnProductionUnitsReceived event.
     */
    private HashMap<String, Integer> productionUnits = new HashMap<>();
    /**
     * The fragment maps are keyed by pager index, and getContentAreaViewPagers chooses among them
     * by processType.
     */
    HashMap<Integer, Fragment> maturationFragmentsMap = new HashMap<>();
    HashMap<Integer, Fragment> hatchFragmentsMap = new HashMap<>();
    HashMap<Integer, Fragment> activitiesFragmentsMap = new HashMap<>();
    HashMap<Integer, Fragment> stockFragmentsMap = new HashMap<>();
    HashMap<Integer, Fragment> rearingTanksFragsMap = new HashMap<>();
    HashMap<Integer, Fragment> broodFragsMap = new HashMap<>();
    /**
     * Name of the current pager page. It is sent with add and edit clicks, searches, batch
     * selections and menu setup.
     */
    String selectedProcessName = "";
    /**
     * Records the tank name and stocked count from the last stocking list click.
     */
    JSONObject tankActionsObject = new JSONObject();
    public ImageView removeInput;
    /**
     * Intent batch number used by getRearingTanks when isAllSelected is true.
     */
    private String selectedBatch = null;


    private ArrayList<RearingTankDetails> mRearingArrayList = new ArrayList<>();

    /**
     * Deduplicated response from fetchRearingTanks; setUpRearingTanks filters it into
     * rearingTanksList.
     */
    private List<RearingTankDetails> mRearingTanksList = new ArrayList<>();

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater layoutInflater) {
        // The binding is kept in a field so later methods can reach the inflated views.
        binding = ActivityBaseBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    protected void initUi() {
        // Extras are read before initView because initView, initEvents and the pager setup all
        // branch on processType and sectionType.
        super.initUi();
        PreferenceUtils.initPreferenceUtils(this);
        processType = getIntent().getIntExtra("processType", 0);
        isFromMaturation = getIntent().getBooleanExtra("isFromMaturation", false);
        sectionType = getIntent().getIntExtra("sectionType", 0);
        isAllSelected = getIntent().getBooleanExtra("isAllSelected", false);
        selectedBatch = getIntent().getStringExtra("rearing_source_batch_number");
        // Published to LocalDataStore so that other screens see the same section type.
        LocalDataStore.sectionType = sectionType;
        initView();
        // A stored hatch_data value opens the nauplii page in pending mode. The next check can
        // also run, in which case it leaves is_from_hatch_batch set and paging locked.
        if (processType == 6 && PreferenceUtils.getString("hatch_data", null) != null) {
            navigateToNaupliSource(true);
        }
        if (processType == 6 && isFromMaturation) {
            navigateToNaupliSource(false);
        }
        // registerForActivityResult has to run before the activity reaches STARTED, so
        // registration happens here during setup rather than when a sale is chosen.
        launchSaleActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only rearing (type 4) reacts; MutableDataHelper.refreshRearingList is
                        // posted so that observers reload the tank list.
                        if (result.getResultCode() == Activity.RESULT_OK && processType == 4) {
                            MutableDataHelper.refreshRearingList.postValue(true);
                        }
                    }
                });

        // ADJUST_PAN pans the window when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onBackPressed() {
        // finish() runs whatever super did, so the activity closes. The rebuild below then runs
        // while it is finishing.
        super.onBackPressed();
        finish();
        try {
            if (binding.selectionViewPager != null) {
                // Only the locked hatch-batch nauplii state triggers the rebuild and re-enables
                // pager scrolling.
                if (PreferenceUtils.getBoolean("is_from_hatch_batch", false)) {
                    initStaticList();
                    if (processType != 4) {
                        initSelectionViewPagers();
                        initActionsDialog();
                    }
                    binding.selectionViewPager.disableScroll(false);
                }
            }
        } catch (Exception e) {
            Log.d("onbackPresCatch:", e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void listenRxEvents() {
        // Handles two events: a production unit map replaces productionUnits, and a nauplii reset
        // undoes the lock set by navigateToNaupliSource(false).
        super.listenRxEvents();
        // The subscription is added to compositeDisposable, so it ends when the activity is
        // destroyed.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(event -> {
            if (event instanceof OnProductionUnitsReceived) {
                // Logs the previous map before it is replaced, then the new one, so both states
                // appear in the log.
                LogArsenal.debugLog("checkReceived@@COmingHere==> " + new Gson().toJson(productionUnits));
                productionUnits = ((OnProductionUnitsReceived) event).getProductionUnitIds();
                LogArsenal.debugLog("checkReceived@@ProductionUnits==> " + new Gson().toJson(productionUnits));
            } else if (event instanceof OnResetNaupliiStock) {
                // Clears the flag that onBackPressed checks and lets the user swipe between brood
                // and nauplii again.
                PreferenceUtils.putBoolean("is_from_hatch_batch", false);
                binding.selectionViewPager.disableScroll(false);
            }
        }, new BluhErrorConsumer(new BluhError(), state -> {

        })));
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so that no subscriber touches views after destruction; RxJava
        // disposes anything added to a disposed CompositeDisposable at once.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the open sheet whenever one has been shown; otherwise rearing screens ask
        // for a forced reload.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult-", "firingBaseActivity");
        if (tankActionsDialog != null) {
            tankActionsDialog.onActivityResult(requestCode, resultCode, data);
        } else {
            // Only rearing (type 4) posts isForceRefresh; other types ignore results when no sheet
            // has been shown.
            if (processType == 4)
                MutableDataHelper.isForceRefresh.postValue(true);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        // The batch spinner stays disabled and is opened only through performClick from the
        // change-batch control; alpha 0.9 marks it as inactive.
        batchSpinner.setEnabled(false);
        batchSpinner.setAlpha(0.9f);
        if (processType != 6)
            batchSpinner.setVisibility(View.VISIBLE);
        try {
            // Types 2 and 4, and any type with sectionType 2, restore rear_batch_pos; the rest
            // restore batch_pos. For example, processType 1 with sectionType 2 first applies
            // rear_batch_pos and is then overwritten by batch_pos below if maturation batches
            // exist.
            if (processType == 2 || processType == 4) {
                if (HatcheryDashboardFragment.rearSourceBatches.size() > 0) {
                    batchSpinner.setSelection(PreferenceUtils.getInt("rear_batch_pos", 0));
                }
            } else {
                if (sectionType == 2) {
                    if (HatcheryDashboardFragment.rearSourceBatches.size() > 0) {
                        batchSpinner.setSelection(PreferenceUtils.getInt("rear_batch_pos", 0));
                    }
                } else {
                    if (HatcheryDashboardFragment.matSourceBatches.size() > 0) {
                        batchSpinner.setSelection(PreferenceUtils.getInt("batch_pos", 0));
                    }
                }
            }

            // Type 1 always ends on the maturation position, so the earlier branch only matters
            // for it when maturation batches are empty.
            if (processType == 1) {
                if (HatcheryDashboardFragment.matSourceBatches.size() > 0) {
                    batchSpinner.setSelection(PreferenceUtils.getInt("batch_pos", 0));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Views are looked up first because initEvents uses batchSpinner. For type 4 the pagers are
     * not built here: raringTanks is still empty, and initSelectionViewPagers needs at least one
     * name, so setUpRearingTanks builds them once the fetch returns.
     */
    void initView() {
        removeInput = findViewById(R.id.remove_input);
        batchSpinner = findViewById(R.id.source_batch_spinner);
        binding.showActivities.setVisibility(View.GONE);
        if (processType == 4) {
            getRearingTanks();
        }
        // Long-pressing showActivities opens the activities_menu inflated in onCreateContextMenu.
        registerForContextMenu(binding.showActivities);
        initEvents();
        initToolBar();
        initStaticList();
        // initStaticList must fill the fragment maps before the pager setup looks up page 0's
        // content fragment.
        if (processType != 4) {
            initSelectionViewPagers();
            initActionsDialog();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    void initEvents() {
        // Both spinners are made non-interactive; they open only through performClick from
        // changePu or tvChangeBaseBatch.
        batchSpinner.setClickable(false);
        binding.productionUnitSpinner.setClickable(false);
        binding.productionUnitSpinner.setFocusable(false);
        binding.productionUnitSpinner.setEnabled(false);
        binding.productionUnitSpinner.setAlpha(1.0f);
        // Both branches hide the rearing list; only isHideList differs, and it is passed to every
        // selection page fragment.
        if (processType == 4) {
            binding.rlRearingList.setVisibility(View.GONE);
            isHideList = true;
        } else {
            binding.rlRearingList.setVisibility(View.GONE);
            isHideList = false;
        }

        // Brood/nauplii has no batch spinner; the production unit is chosen through changePu
        // instead.
        if (processType == 6) {
            batchSpinner.setVisibility(View.GONE);
            binding.tvChangeBaseBatch.setVisibility(View.GONE);
            binding.changePu.setVisibility(View.VISIBLE);
            binding.tvProductionUnit.setVisibility(View.GONE);
            binding.rlProductionUnit.setVisibility(View.VISIBLE);
            binding.productionUnitSpinner.setVisibility(View.VISIBLE);
            // Filled from the dashboard's production unit names, with the dashboard's saved
            // position applied before the listener is attached.
            BhUtils.initSpinnerWithFirstItemDisabled(binding.productionUnitSpinner, productionUnitNames, ProcessesActivity.this);
            binding.productionUnitSpinner.setSelection(productionUnitSpinnerPos);
            binding.changePu.setOnClickListener(v -> binding.productionUnitSpinner.performClick());
            binding.productionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    try {
                        // Position 0 is skipped. Otherwise the name at that position is resolved
                        // to an id through productionUnitIds, and if the name is not in the map,
                        // productionUnitId keeps its previous value.
                        if (position != 0) {
                            selectedProductionUnitId = position;
                            PreferenceUtils.putInt("pu_pos", position);
                            if (productionUnitNames != null && productionUnitNames.size() > 0) {
                                productionUnitName = productionUnitNames.get(position);
                            }
                            if (productionUnitIds.size() > 0 && productionUnitIds.get(productionUnitName) != null) {
                                productionUnitId = productionUnitIds.get(productionUnitName);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        // Every process type other than 6 goes through the change-batch flow: the production unit
        // is shown as a spinner and changePu stays hidden.
        if (processType != 6) {
            isChanged = false;
            batchSpinner.setVisibility(View.VISIBLE);
            binding.tvProductionUnit.setVisibility(View.GONE);
            binding.rlProductionUnit.setVisibility(View.VISIBLE);
            BhUtils.initSpinnerWithFirstItemDisabled(binding.productionUnitSpinner, productionUnitNames, ProcessesActivity.this);
            binding.productionUnitSpinner.setSelection(productionUnitSpinnerPos);
            binding.changePu.setVisibility(View.GONE);
            // Marks the change as user-driven so that the next production unit selection fetches
            // batches.
            binding.tvChangeBaseBatch.setOnClickListener(v -> {
                Log.d("Checking-->1", productionUnitNames.size()+"");
                isChanged = true;
                // More than two names means more than one unit besides the first entry, so the
                // unit picker opens. With a first entry and a single unit, the flow goes straight
                // to the batch picker, refilled from the list that matches the process and section
                // type.
                if (productionUnitNames.size() > 2) {
                    binding.productionUnitSpinner.performClick();
                } else {
                    Log.d("Checking-->22.pun", productionUnitNames.size()+"");
                    Log.d("Checking-->222.sbnl", sourceBatchNamesList.size()+"");
                    Log.d("Checking-->2234.rsnl", rearingSourceBatchNamesList.size()+"");
                    // Same list choice as onResume: types 2 and 4 or section 2 use the rearing
                    // batch names, the rest use the maturation source names.
                    if (processType == 2 || processType == 4) {
                        BhUtils.initSpinnerWithFirstItemDisabled(batchSpinner, rearingSourceBatchNamesList, ProcessesActivity.this);
                        if (rearingSourceBatchNamesList.size() > 0) {
                            batchSpinner.setSelection(PreferenceUtils.getInt("rear_batch_pos", 0));
                        }
                    } else {
                        if (sectionType == 2) {
                            BhUtils.initSpinnerWithFirstItemDisabled(batchSpinner, rearingSourceBatchNamesList, ProcessesActivity.this);
                            if (rearingSourceBatchNamesList.size() > 0) {
                                batchSpinner.setSelection(PreferenceUtils.getInt("rear_batch_pos", 0));
                            }
                        } else {
                            BhUtils.initSpinnerWithFirstItemDisabled(batchSpinner, sourceBatchNamesList, ProcessesActivity.this);
                            if (sourceBatchNamesList.size() > 0) {
                                batchSpinner.setSelection(PreferenceUtils.getInt("batch_pos", 0));
                            }
                        }
                    }
                    batchSpinner.performClick();
                }
            });
            // Resolves the chosen unit to productionUnitId and then, only when isChanged is set,
            // fetches that unit's source batches and rebuilds the batch picker.
            binding.productionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    try {
                        // If either lookup throws, the trace is printed and execution falls
                        // through. The inner return runs only if printing itself fails, so the
                        // fetch below can still use the previous productionUnitId.
                        if (position != 0) {
                            selectedProductionUnitId = position;
                            PreferenceUtils.putInt("pu_pos", position);
                            productionUnitName = productionUnitNames.get(position);
                            productionUnitId = productionUnitIds.get(productionUnitName);
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            return;
                        }
                    }
                    // Spinner setup also fires onItemSelected, but isChanged is false then, so
                    // nothing is fetched until the user asks for a change.
                    try {
                        if (isChanged) {
                            // fetchSourceBatches calls back only on success; after an error
                            // isChanged stays true and the next unit selection tries again.
                            fetchSourceBatches(productionUnitId, (status, result) -> {
                                if (status) {
                                    ArrayList sourceBatches = (ArrayList) result;
                                    // The name lists read below are checked after
                                    // fetchSourceBatches has passed the result to
                                    // ProcessesUtils.handleSourceBatches.
                                    if (sourceBatches != null && sourceBatches.size() != 0) {
                                        hideEmptyViews();
                                        LogArsenal.debugLog("InProductionUnitSelected===> processType==> " + processType + ", rearingBatchList==> " + rearingSourceBatchNamesList.size());
                                        // The picker is opened at once and then, when the matching
                                        // list has more than one entry, refilled and opened again.
                                        batchSpinner.performClick();
                                        isChanged = false;
                                        try {
                                            if (processType == 2 || processType == 4) {
                                                // A list of one entry or fewer sends OnEmptyBatch
                                                // (for a single entry) and shows the no-batches
                                                // message. For types 2 and 4 this returns before the
                                                // new batch listener is attached, so the previous
                                                // listener stays in place.
                                                if (rearingSourceBatchNamesList.size() > 1) {
                                                    hideEmptyViews();
                                                    BhUtils.initSpinnerWithFirstItemDisabled(batchSpinner, rearingSourceBatchNamesList, ProcessesActivity.this);
                                                    batchSpinner.performClick();
                                                } else {
                                                    if (rearingSourceBatchNamesList.size() > 0) {
                                                        RxEventBus.send(new OnEmptyBatch());
                                                    }
                                                    setEmptyViews(getString(R.string.no_batches_are_associated_with_this_production_unit));
                                                    return;
                                                }
                                            } else {
                                                // Section 2 mirrors the rearing case but does not
                                                // show the empty message and does not return, so the
                                                // listener below is still installed.
                                                if (sectionType == 2) {
                                                    if (rearingSourceBatchNamesList.size() > 1) {
                                                        BhUtils.initSpinnerWithFirstItemDisabled(batchSpinner, rearingSourceBatchNamesList, ProcessesActivity.this);
                                                        batchSpinner.performClick();
                                                    } else if (rearingSourceBatchNamesList.size() > 0) {
                                                        RxEventBus.send(new OnEmptyBatch());
                                                    }
                                                } else {
                                                    if (sourceBatchNamesList.size() > 1) {
                                                        LogArsenal.debugLog("======>sourceBatchesSize===="+sourceBatchNamesList.size());
                                                        BhUtils.initSpinnerWithFirstItemDisabled(batchSpinner, sourceBatchNamesList, ProcessesActivity.this);
                                                        batchSpinner.performClick();
                                                    } else if (sourceBatchNamesList.size() > 0) {
                                                        RxEventBus.send(new OnEmptyBatch());
                                                    }
                                                }
                                            }
                                            // Replaces the listener from initEvents. This one also
                                            // sends OnBatchSelected on the bus after posting
                                            // batchSelectionPosition.
                                            batchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                                                    if (pos > 0) {
                                                        RearingFragment.isBatchSelected = true;
                                                        baseActivityBatchSelection = pos;
                                                        maturationBatchSpinnerPos = pos;
                                                        if (processType == 2 || processType == 4) {
                                                            if (HatcheryDashboardFragment.rearSourceBatches.size() > 0)
                                                                PreferenceUtils.putInt("rear_batch_pos", pos);
                                                        } else {
                                                            if (sectionType == 2) {
                                                                if (HatcheryDashboardFragment.rearSourceBatches.size() > 0)
                                                                    PreferenceUtils.putInt("rear_batch_pos", pos);
                                                            } else {
                                                                if (HatcheryDashboardFragment.matSourceBatches.size() > 0)
                                                                    PreferenceUtils.putInt("batch_pos", pos);
                                                            }
                                                        }
                                                        try {
                                                            // Observers receive the position, the process type
                                                            // and the current page name as one JSON object.
                                                            MutableDataHelper.batchSelectionPosition.postValue(new JSONObject().put("position", pos).put("processType", processType).put("process", selectedProcessName));
                                                            RxEventBus.send(new OnBatchSelected(pos, processType, selectedProcessName));
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });
                                        }
                                        catch (IndexOutOfBoundsException e){
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // No batches for the unit: the message is shown and the
                                        // spinner's adapter is removed so that stale batches
                                        // cannot be picked.
                                        setEmptyViews(getString(R.string.no_batches_are_associated_with_this_production_unit));
                                        batchSpinner.setAdapter(null);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        // The list button always opens the dialog labelled with the rearing string, whatever the
        // process type.
        binding.list.setOnClickListener(v -> showListCustomDialog(getString(R.string.rearing)));
        binding.showActivities.setOnClickListener(v -> {

        });

        binding.dateFilter.setOnClickListener(v -> showDatePicker());

        // Add and edit clicks are broadcast with the current page name, so any fragment observing
        // mutableClickEventListner can react to its own process.
        binding.ivAdd.setOnClickListener(v -> {
            try {
                MutableDataHelper.mutableClickEventListner.postValue(new JSONObject().put("process", selectedProcessName).put("type", "Add"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        binding.ivEdit.setOnClickListener(v -> {
            try {
                MutableDataHelper.mutableClickEventListner.postValue(new JSONObject().put("process", selectedProcessName).put("type", "Edit"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Initial batch spinner fill, with the same list and preference-key choice as onResume.
        try {
            if (processType == 2 || processType == 4) {
                BhUtils.initSpinnerWithFirstItemDisabled(batchSpinner, rearingSourceBatchNamesList, ProcessesActivity.this);
                if (rearingSourceBatchNamesList.size() > 0) {
                    batchSpinner.setSelection(PreferenceUtils.getInt("rear_batch_pos", 0));
                }
            } else {
                if (sectionType == 2) {
                    BhUtils.initSpinnerWithFirstItemDisabled(batchSpinner, rearingSourceBatchNamesList, ProcessesActivity.this);
                    if (rearingSourceBatchNamesList.size() > 0) {
                        batchSpinner.setSelection(PreferenceUtils.getInt("rear_batch_pos", 0));
                    }
                } else {
                    BhUtils.initSpinnerWithFirstItemDisabled(batchSpinner, sourceBatchNamesList, ProcessesActivity.this);
                    if (sourceBatchNamesList.size() > 0) {
                        batchSpinner.setSelection(PreferenceUtils.getInt("batch_pos", 0));
                    }
                }
            }

            // Whenever maturation batches exist, this overrides the position restored above for
            // every process type. For example, type 4 with rear_batch_pos 3 and
            // maturationBatchSpinnerPos 1 ends at position 1.
            if (HatcheryDashboardFragment.matSourceBatches.size() > 0) {
                batchSpinner.setSelection(maturationBatchSpinnerPos);
            }


            // First batch listener. Unlike the one installed after a production unit change, it
            // posts batchSelectionPosition but does not send OnBatchSelected.
            batchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // Position 0 is ignored, so only real batch entries update the shared statics
                    // and preferences.
                    if (position > 0) {
                        RearingFragment.isBatchSelected = true;
                        baseActivityBatchSelection = position;
                        maturationBatchSpinnerPos = position;
                        // The position is saved under rear_batch_pos or batch_pos by the same
                        // rules used to restore it, and only when the matching dashboard batch
                        // list is non-empty.
                        if (processType == 2 || processType == 4) {
                            if (HatcheryDashboardFragment.rearSourceBatches.size() > 0)
                                PreferenceUtils.putInt("rear_batch_pos", position);
                        } else {
                            if (sectionType == 2) {
                                if (HatcheryDashboardFragment.rearSourceBatches.size() > 0)
                                    PreferenceUtils.putInt("rear_batch_pos", position);
                            } else {
                                if (HatcheryDashboardFragment.matSourceBatches.size() > 0)
                                    PreferenceUtils.putInt("batch_pos", position);
                            }
                        }
                        try {
                            MutableDataHelper.batchSelectionPosition.postValue(new JSONObject().put("position", position).put("processType", processType).put("process", selectedProcessName));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // skipInitialValue avoids a search for the text already present at subscription. Every
        // later change, without debounce, runs doSearching on the main thread with the current
        // page name.
        @SuppressLint("CheckResult")
        Disposable wordSearch =
                RxTextView.textChanges(binding.searchEditText)
                        .skipInitialValue()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((text -> {
                            ProcessesUtils.getInstance()
                                    .doSearching(processType, "wordSearch", selectedProcessName, text.toString());
                        }));
        compositeDisposable.add(wordSearch);

    }

    private void initActionsDialog() {
        // Rebuilt on each page change and scroll frame so the menu's actions match the current
        // page. The chosen action name is routed to initTankActions.
        ActionsMenu.getInstance().initPopupMenu(this, binding.showActivities, selectedProcessName, processType, (position, actionName) -> {
            initTankActions(actionName);
        });

    }

    /**
     * Reuses the noTanksAvailable view for any empty-state message; hideEmptyViews below hides it.
     */
    private void setEmptyViews(String message) {
        binding.noTanksAvailable.setText(message);
        binding.noTanksAvailable.setVisibility(View.VISIBLE);
    }

    private void hideEmptyViews() {
        binding.noTanksAvailable.setVisibility(View.GONE);
    }

    /**
     * The parameter hides the icons when true: hideIcons(true) hides add, edit and activities, and
     * hideIcons(false) shows all three.
     */
    public void hideIcons(boolean isVisible) {
        binding.ivAdd.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.ivEdit.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.showActivities.setVisibility(!isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * isBackVisible true hides all three icons. Otherwise add and activities are shown and edit is
     * hidden only when isEditVisible is true, so (false, true) shows add and activities and hides
     * edit.
     */
    public void hideEditingIcons(boolean isBackVisible, boolean isEditVisible) {
        binding.ivAdd.setVisibility(isBackVisible ? View.GONE : View.VISIBLE);
        if (isEditVisible) {
            binding.ivEdit.setVisibility(View.GONE);
        } else {
            binding.ivEdit.setVisibility(isBackVisible ? View.GONE : View.VISIBLE);
        }
        binding.showActivities.setVisibility(isBackVisible ? View.GONE : View.VISIBLE);
    }

    public void showActivitiesIcon(){
        binding.showActivities.setVisibility(View.VISIBLE);
    }

    /**
     * Forces brood/nauplii mode and opens page 1. broodFragsMap must already be filled by
     * initStaticList because the pager setup looks up page 0's fragment.
     */
    public void navigateToNaupliSource(boolean isFromPendingNaups) {
        // processType must be 6 before the toolbar and pager are rebuilt, because both read it.
        processType = 6;
        initToolBar();
        initSelectionViewPagers();
        // Changing to page 1 fires onPageSelected, which swaps the content to broodFragsMap entry
        // 1.
        binding.selectionViewPager.setCurrentItem(1);
        // Pending mode only sets a flag. Hatch-batch mode also locks paging, which onBackPressed
        // and OnResetNaupliiStock later undo.
        if (isFromPendingNaups)
            PreferenceUtils.putBoolean("is_from_pending_nauplii", true);
        else {
            PreferenceUtils.putBoolean("is_from_hatch_batch", true);
            binding.selectionViewPager.disableScroll(true);
        }

        // Batch controls are hidden because brood/nauplii uses only the production unit spinner.
        batchSpinner.setVisibility(View.GONE);
        binding.tvChangeBaseBatch.setVisibility(View.GONE);
        hideIcons(true);


    }

    /**
     * Name lists are appended to, while fragment maps are overwritten by key, so each call puts
     * new fragment instances in the maps.
     */
    void initStaticList() {
        maturationProcess.add("Stocking");
        activities.add("Water Quality");
        activities.add("Feed");
        activities.add("Treatment");
        activities.add("Observation");

        // Maturation and stock use the same fragment class and differ only in the boolean passed.
        maturationFragmentsMap.put(0, StockingFragment.newInstance(false));
        activitiesFragmentsMap.put(0, TankWaterQualityActivityFragment.getInstance());
        activitiesFragmentsMap.put(1, TankFeedActivityFragment.getInstance());
        activitiesFragmentsMap.put(2, AddTreatment.newInstance("Treatment",""));
        activitiesFragmentsMap.put(3, TankObservationActivityFragment.getInstance());
        stockFragmentsMap.put(0, StockingFragment.newInstance(true));

        if (raringTanks.size() > 0) {
            Log.d("raringtanks:", raringTanks.size() + "");
            for (int i = 0; i < raringTanks.size(); i++) {
                // Relies on raringTanks and rearingTanksList having the same length;
                // setUpRearingTanks adds to both together.
                rearingTanksFragsMap.put(i, RearingFragment.newInstance(rearingTanksList.get(i), this));
            }
        }


        // Page 0 gets the brood view (false) and page 1 the nauplii view (true), matching the
        // Brood and Nauplii page names.
        broodFragsMap.put(0, BroodStockFragment.newInstance(false));
        broodFragsMap.put(1, BroodStockFragment.newInstance(true));
    }


    public void initToolBar() {
        // Types 1 and 3 show maturation, 2 and 4 rearing, 6 brood/nauplii, and anything else, such
        // as 5, the activity title.
        binding.toolbar.setTitle(processType == 1 || processType == 3 ? getString(R.string.maturation) :
                processType == 2 || processType == 4 ? getString(R.string.rearing) :
                        processType == 6 ? getString(R.string.brood_stock__nauplii_source) : getString(R.string.activity));
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white_color));
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Toolbar navigation calls finish() directly, so it skips the hatch-batch rebuild done
            // in onBackPressed.
            binding.toolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    /**
     * Builds the top pager for the current processType, shows page 0's content, and wires page
     * changes to the content area and the action menu.
     */
    public void initSelectionViewPagers() {
        binding.noTanksAvailable.setVisibility(View.GONE);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        List<String> processNames = new ArrayList<>();
        // Types 1, 4 and 5 use the field lists themselves rather than copies, so the listener
        // below sees later changes to them; the other types get a fresh list.
        if (processType == 1) {
            processNames = maturationProcess;
        } else if (processType == 2) {
            processNames.add("Stock");
        } else if (processType == 3) {
            processNames.add("Hatching");
        } else if (processType == 4) {
            processNames = raringTanks;
        } else if (processType == 5) {
            processNames = activities;
        } else if (processType == 6) {
            processNames.add("Brood");
            processNames.add("Nauplii");
        }

        // One selection page per name; the image key is the name with " Img" appended.
        for (int i = 0; i <= processNames.size() - 1; i++) {
            fragmentList.add(BaseActivitySelectionFagment.newInstance(processNames.get(i), processNames.get(i) + " Img", isHideList));
        }

        BaseActivitySelectionsAdapter selectionsAdapter = new BaseActivitySelectionsAdapter(getSupportFragmentManager(), fragmentList);
        binding.selectionViewPager.setAdapter(selectionsAdapter);

        // With several pages, the uneven raw-pixel padding (65 left, 110 right) and the 20 px
        // margin leave neighbouring pages partly visible; a single page gets 20 px on each side.
        if (processNames.size() > 1) {
            binding.selectionViewPager.setClipToPadding(false);
            binding.selectionViewPager.setPadding(65, 0, 110, 0);
            binding.selectionViewPager.setPageMargin(20);
        } else {
            binding.selectionViewPager.setClipToPadding(false);
            binding.selectionViewPager.setPadding(20, 0, 20, 0);
        }
        // No page listener is attached yet, so page 0's content is installed directly rather than
        // through onPageSelected.
        binding.selectionViewPager.setCurrentItem(0);
        initContentAreaViewPagers(0);

        // An empty name list, such as processType 0 or no rearing tanks, makes this get(0) throw.
        selectedProcessName = processNames.get(0);
        initActionsDialog();
        List<String> finalSelectedCategoryProcess = processNames;

        // setOnPageChangeListener keeps a single listener, so each rebuild replaces the previous
        // one rather than adding another.
        binding.selectionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Runs on every scroll frame and sets the name of the page at the left edge, so
                // during a drag the name can briefly be the previous page's. Only resting on page 0
                // (offset 0) is the brood page: opening on page 1 reports page 0 at offset 1.
                selectedProcessName = finalSelectedCategoryProcess.get(position);
                binding.tvProductionUnit.setText(productionUnitName);
                initActionsDialog();
                if (processType == 6 && position == 0 && offset == 0) {
                    MutableDataHelper.isBroodStockView.postValue(true);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectedProcessName = finalSelectedCategoryProcess.get(position);
                binding.tvProductionUnit.setText(productionUnitName);
                // The thread only posts back to the UI thread, so the fragment transaction runs in
                // a later main-loop message instead of inside the pager callback.
                Thread td = new Thread(() -> {
                    runOnUiThread(() -> {
                        initContentAreaViewPagers(position);
                    });
                });
                td.start();
                // Any open tank-shift panel is hidden when the page changes.
                binding.rlTankShift.setVisibility(View.GONE);
                initActionsDialog();


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("StateChanged", state + "-");
            }

        });
        // Move the pager to the tank that matches the stored rearing batch id
        for(int i=0;i<rearingTanksList.size();i++) {
            // The 100 ms post lets the new adapter settle before the pager scrolls. If several
            // tanks match, the last posted scroll runs last and wins.
            int processId = PreferenceUtils.getInt("Rearing_Batch_Id",0);
            int tanksId = (rearingTanksList.get(i).getTank_id());
            if(tanksId==processId){
                int tankPosition = i;
                binding.selectionViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.selectionViewPager.setCurrentItem(tankPosition,true);
                    }
                }, 100);
            }
        }



    }

    /**
     * Returns the stored fragment for a page of the current process type; a missing key or any
     * other process type yields null.
     */
    private Fragment getContentAreaViewPagers(int position) {
        switch (processType) {
            case 1:
                return maturationFragmentsMap.get(position);
            case 2:
                return stockFragmentsMap.get(position);
            case 3:
                return hatchFragmentsMap.get(position);
            case 4:
                return rearingTanksFragsMap.get(position);
            case 5:
                return activitiesFragmentsMap.get(position);
            case 6:
                return broodFragsMap.get(position);
        }
        return new HashMap<Integer, Fragment>().get(position);
    }

    public void initContentAreaViewPagers(int position) {
        // replace swaps out whatever fragment is in content_area_layout.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_area_layout, getContentAreaViewPagers(position));
        // Every page switch adds a back-stack entry.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        // Reading the map again returns the same stored instance that was just committed.
        currentFragment = getContentAreaViewPagers(position);
        // Clearing the date filter here means each content switch starts without one.
        resetViews();
    }

    public void resetViews() {
        dateFilterString = "";
    }


    @SuppressLint("CheckResult")
    private void showTankOptions(String action) {
        // A new sheet is created for every action and kept in the field so activity results can be
        // forwarded to it.
        tankActionsDialog = TankActionsBottomSheet.newInstance(action, selectedProcessName, processType);
        tankActionsDialog.show(getSupportFragmentManager(), "tankOptionsBottomSheet");
    }


    public void initTankActions(String action) {
        // Action names are compared ignoring case, and only the listed names do anything; other
        // strings are ignored.
        if (action.equalsIgnoreCase("shift")) {
            // The tanks a count can be shifted into, the empty tanks of the process tank's own
            // section, go to tanksListForReturn before the shift sheet opens.
            StockingListModel stocking = new Gson().fromJson(PreferenceUtils.getString("stocking_list_model", ""), StockingListModel.class);
            // Rearing takes the section from the tank shown by RearingFragment. Other types take
            // it from the stocking model stored by onStockingFragmentInteraction, and when none is
            // parsed the section stays null and no filtering happens.
            String sectionId = processType == 4 ? RearingFragment.rearingTankData.getSection_id()
                    : stocking != null ? String.valueOf(stocking.getSection_id()) : null;
            compositeDisposable.add(commonRepository.fetchAvailableTanks(LocalDataStore.currentProductionUnitId(), 0, 10000, "new")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(availableTanks -> {
                        tanksListForReturn.clear();
                        for (AvailableTank availableTank : availableTanks) {
                            // For example, with sectionId "7", a tank in section 7 is kept and a
                            // tank in section 9 is skipped; section ids are compared as strings.
                            if (sectionId != null && !String.valueOf(availableTank.getSection_id()).equals(sectionId)) continue;
                            TankDetail tankDetail = new TankDetail();
                            tankDetail.setId(availableTank.getTank_id());
                            tankDetail.setName(availableTank.getTank_name());
                            tanksListForReturn.add(tankDetail);
                        }
                        // The sheet opens only after the tank fetch succeeds. On error the failure
                        // is only logged and no sheet appears.
                        showTankOptions("shift");
                    }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog(state.toString()))));
        } else if (action.equalsIgnoreCase("abort")) {
            showTankOptions("abort");
        } else if (action.equalsIgnoreCase("sale")) {
            // Sale works only for rearing (type 4); the current tanks' JSON goes to SaleActivity
            // and the result returns through launchSaleActivity.
            if (processType == 4) {
                JSONObject jsonObject = RearingFragment.getTanksData();
                Intent saleScreenIntent = new Intent(this, SaleActivity.class);
                saleScreenIntent.putExtra("saleData",jsonObject.toString());
                saleScreenIntent.putExtra("isFromPL", true);
                launchSaleActivity.launch(saleScreenIntent);
                // The flag is written after launch() returns, which happens before SaleActivity
                // produces any result.
                PreferenceUtils.putBoolean("is_from_hatch_sale", true);
            }
        } else if (action.equalsIgnoreCase("water quality")) {
            showTankOptions("water quality");
        } else if (action.equalsIgnoreCase("feed")) {
            fetchFeedTypes();
        } else if (action.equalsIgnoreCase("treatment")) {
            fetchTreatmentTypes();
        } else if (action.equalsIgnoreCase("observation")) {
            fetchObservationTypes();
        } else if (action.equalsIgnoreCase("pcr_report")) {
            showTankOptions("pcr_report");
        } else if (action.equalsIgnoreCase("nauplii")) {
            // The nauplii action sets up type 6 here, and navigateToNaupliSource then repeats the
            // toolbar and pager setup before moving to page 1 and locking paging.
            processType = 6;
            initToolBar();
            initSelectionViewPagers();
            navigateToNaupliSource(false);
        }
    }

    public void showListCustomDialog(String listName) {
        // Looked up on every call and stored in the static field that showList and hideList use.
        customDialog = findViewById(R.id.custom_dialog);
        searchTextView = findViewById(R.id.search_edit_text);
        // Brood/nauplii searches by batch name; every other type searches by tank name.
        if (processType == 6) {
            searchTextView.setHint(getString(R.string.enter_batch_name));
        } else {
            searchTextView.setHint(getString(R.string.enter_tank_name));
        }
        LogArsenal.debugLog("showListCustomDialog--> " + listName + ", " + selectedProcessName);
        // The dialog is given the current page name so it lists items for the visible process.
        ProcessesUtils.getInstance().showListCustomDialog(this, binding.parent, customDialog, listName, selectedProcessName);

    }

    public static void showList() {
        // Static and touches customDialog, so it needs showListCustomDialog to have run first.
        customDialog.setVisibility(View.VISIBLE);
    }

    public static void hideList() {
        customDialog.setVisibility(View.GONE);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.activities_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        // Each menu id maps to the action name that initTankActions compares against.
        if (menuItem.getItemId() == R.id.water_quality) {
            initTankActions("water quality");
        } else if (menuItem.getItemId() == R.id.feed) {
            initTankActions("feed");
        } else if (menuItem.getItemId() == R.id.treatments) {
            initTankActions("treatment");
        } else if (menuItem.getItemId() == R.id.observations) {
            initTankActions("observation");
        } else if (menuItem.getItemId() == R.id.shift) {
            // Shift and abort pass string resources, so they trigger only when those resources
            // equal "shift" and "abort" ignoring case.
            initTankActions(getString(R.string.shift));
        } else if (menuItem.getItemId() == R.id.abort) {
            initTankActions(getString(R.string.abort));
        } else if (menuItem.getItemId() == R.id.sale) {
            // Sale is consumed here without an action
        } else if(menuItem.getItemId() == R.id.pcr_layout){
            initTankActions("pcr_report");
        }
        else {
            // Unknown ids return false so the framework can try other handlers.
            return false;
        }
        return true;
    }


    @Override
    public void onStockingFragmentInteraction(StockingListModel model) {
        // A null model is ignored; otherwise its JSON is kept for the shift action's section
        // filter.
        if (model != null) {
            PreferenceUtils.putString("stocking_list_model", new Gson().toJson(model));
            PreferenceUtils.putBoolean("is_from_lr_click", true);
            // Needs customDialog, which showListCustomDialog assigns.
            customDialog.setVisibility(View.GONE);
            MutableDataHelper.isSetEditViews.postValue(true);
            try {
                // Records "N/A" as the tank name when the model has no tank process.
                tankActionsObject.put("tankName", model.getTankProcess() != null ? model.getTankProcess().getTankName() : "N/A");
                tankActionsObject.put("stockedCounts", model.getCount());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void showDatePicker() {
        // The current filter string is passed so the picker can start from it.
        ProcessesUtils.getInstance().showDatePicker(this, dateFilterString, (status, result) -> {
            if (status) {
                String date = (String) result;
                if (date != null) {
                    // Only a non-null picked date is formatted, stored and used for a "dateSearch"
                    // with the current page name.
                    dateFilterString = BhUtils.getDateWithNames(date);
                    ProcessesUtils.getInstance().doSearching(processType, "dateSearch", selectedProcessName, dateFilterString);
                }
            }
        });
    }



    // Save current position on swipe
    public void saveCurrentSwipePos() {
        // Stored under curr_pos; setUpRearingTanks restores it through setCurrentSwipePos after an
        // action.
        PreferenceUtils.putInt("curr_pos", binding.selectionViewPager.getCurrentItem());
    }

    public void setCurrentSwipePos() {
        // Defaults to page 0 when nothing has been saved.
        binding.selectionViewPager.setCurrentItem(PreferenceUtils.getInt("curr_pos", 0));
    }


    @SuppressLint("CheckResult")
    private void fetchRearingTanks(String sourceBatch) {
        LogArsenal.debugLog("fetchRearing-SourceBatch = " + sourceBatch);
        // The request carries the batch number together with fixed values and the "new" flag.
        FetchRearingTanksRequest request = new FetchRearingTanksRequest(sourceBatch, 12L, 3L, 4L, "new");
        Disposable fetchRearingTanks = repository.fetchRearingTanks(request)
                .map(new Function<List<RearingTankDetails>, List<RearingTankDetails>>() {
                    @Override
                    public List<RearingTankDetails> apply(List<RearingTankDetails> rearingTankDetails) throws Exception {
                        // Reduces the response to one entry per tank name. For example, entries
                        // A1, B and A2 named A, B, A are grouped as A:[A1, A2] and B:[B]. On API
                        // 24 and above, A's group is reversed and A2 is kept; below that A1 is
                        // kept.
                        List<String> rearingName = new ArrayList<>();
                        for (int index = 0; index < rearingTankDetails.size(); index++) {
                            rearingName.add(rearingTankDetails.get(index).getTank_name());
                        }
                        if (rearingName.size() > 0) {
                            // The HashSet drops duplicate names but loses their order, so the
                            // final list follows HashMap iteration order rather than response
                            // order.
                            Set<String> set = new HashSet<>(rearingName);
                            rearingName.clear();
                            rearingName.addAll(set);
                        }
                        HashMap<String, ArrayList<RearingTankDetails>> rearingDetailsList = new HashMap<>();
                        if (rearingName.size() > 0) {
                            for (int index = 0; index < rearingName.size(); index++) {
                                ArrayList<RearingTankDetails> rearingDetails = new ArrayList<>();
                                for (int rDindex = 0; rDindex < rearingTankDetails.size(); rDindex++) {
                                    // Grouping ignores case while the set above does not, so names
                                    // like "Tank" and "tank" form two groups that each hold both
                                    // entries.
                                    if (rearingName.get(index).equalsIgnoreCase(rearingTankDetails.get(rDindex).getTank_name())) {
                                        rearingDetails.add(rearingTankDetails.get(rDindex));
                                    }
                                }
                                rearingDetailsList.put(rearingName.get(index), rearingDetails);
                            }
                        }
                        LogArsenal.debugLog("fetchRearing===>" + new Gson().toJson(rearingDetailsList));
                        List<RearingTankDetails> rearingDetailsFinalList = new ArrayList<>();
                        for (Map.Entry<String, ArrayList<RearingTankDetails>> entry : rearingDetailsList.entrySet()) {
                            // Collections.reverse changes each group list in place; it runs only
                            // on Android N and above.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Collections.reverse(entry.getValue());
                            }
                            // Each name group is non-empty because the name came from the response
                            // itself; the check guards anyway.
                            if (entry.getValue().size() > 0)
                                rearingDetailsFinalList.add(entry.getValue().get(0));
                        }
                        LogArsenal.debugLog("fetchRearing===>rearingDetailsFinalList===>" + new Gson().toJson(rearingDetailsFinalList));
                        return rearingDetailsFinalList;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rearingTankDetails -> {
                    // Runs on the main thread, so setUpRearingTanks can rebuild views directly.
                    mRearingTanksList = rearingTankDetails;
                    setUpRearingTanks();
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog(state.toString());
                }));
        compositeDisposable.add(fetchRearingTanks);
    }

    private void setUpRearingTanks() {
        // The current page is captured before the rebuild so an update can return the user to the
        // same tank.
        position = binding.selectionViewPager.getCurrentItem();

        raringTanks.clear();
        rearingTanksList.clear();
        Log.d("getRearingTanks::", mRearingTanksList.size() + "");
        for (int i = 0; i < mRearingTanksList.size(); i++) {
            // Only tanks whose rearing details exist and have a null status are shown; both lists
            // grow together.
            if (mRearingTanksList.get(i).getRearingDetails() != null && mRearingTanksList.get(i).getRearingDetails().getStatus() == null) {
                rearingTanksList.add(mRearingTanksList.get(i));
                raringTanks.add((mRearingTanksList.get(i).getTank_name()));
            }
        }


        // A rearing refresh only updates the lists, without rebuilding the pager; the flag is
        // cleared below in every case.
        if (!PreferenceUtils.getBoolean("is_from_rearing_refresh", false)) {
            if (rearingTanksList.size() > 0) {
                initStaticList();
                initSelectionViewPagers();
                initActionsDialog();
                // Each position-restore flag is cleared after use. When both are set, curr_pos is
                // applied second and wins.
                if (PreferenceUtils.getBoolean(StringConstants.IS_FROM_REARING_UPDATE, false)) {
                    binding.selectionViewPager.setCurrentItem(position);
                    PreferenceUtils.putBoolean(StringConstants.IS_FROM_REARING_UPDATE, false);
                }
                // Restores the page saved by saveCurrentSwipePos when the flag says an action just
                // finished.
                if (PreferenceUtils.getBoolean("is_action_done", false)) {
                    setCurrentSwipePos();
                    PreferenceUtils.putBoolean("is_action_done", false);
                }

                binding.noTanksAvailable.setVisibility(View.GONE);
                RearingFragment.isBatchSelected = false;
                Log.d("selectedprocessName:", selectedProcessName);
                try {
                    // Observers are told the saved rearing batch position and the first page's
                    // name; isBatchSelected is reset just before to mark this as an automatic
                    // selection.
                    MutableDataHelper.batchSelectionPosition.postValue(new JSONObject().put("position", PreferenceUtils.getInt("rear_batch_pos", 0)).put("processType", processType).put("process", selectedProcessName));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // No open rearing tanks: the empty message keeps its current text and becomes
                // visible.
                binding.noTanksAvailable.setVisibility(View.VISIBLE);
            }
        }
        // Cleared whether or not the rebuild ran, so only one refresh skips the pager rebuild.
        PreferenceUtils.putBoolean("is_from_rearing_refresh", false);
    }

    public void getRearingTanks() {
        // isAllSelected uses the batch number from the Intent; otherwise the rearing batch comes
        // from LocalDataStore.
        if (isAllSelected) {
            fetchRearingTanks(selectedBatch);
        } else {
            // An empty batch number is checked once more after 3000 ms; if it is still empty,
            // nothing is fetched and no retry follows.
            if (LocalDataStore.currentRearingBatchSourceNumber().equalsIgnoreCase("")) {
                // The no-argument Handler uses the calling thread's looper, so the delayed check
                // runs on the thread that called getRearingTanks.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!LocalDataStore.currentRearingBatchSourceNumber().equalsIgnoreCase("")) {
                            fetchRearingTanks(LocalDataStore.currentRearingBatchSourceNumber());
                        }
                    }
                }, 3000);
            } else {
                fetchRearingTanks(LocalDataStore.currentRearingBatchSourceNumber());
            }
        }
    }


    @SuppressLint("CheckResult")
    private void fetchFeedTypes() {
        // Feed types are fetched for the current business on every feed action, so the sheet
        // always gets a fresh list.
        String businessId = LocalDataStore.currentBusinessId();
        LogArsenal.debugLog("Business Id =>" + businessId);

        Disposable fetchFeedTypes = repository.fetchFeedTypes(businessId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedTypesData -> {
                    // The static list is replaced by reference, so
                    // getUomListForFeedBasedOnItemType reads this response afterwards.
                    feedTypes = feedTypesData;
                    feedTypeNames.clear();
                    // The placeholder occupies index 0 of the names list.
                    feedTypeNames.add("Feed Type");
                    for (int i = 0; i < feedTypes.size(); i++) {
                        feedTypeNames.add(feedTypes.get(i).getItemName());
                    }
                    // The sheet opens only after a successful fetch; errors are only logged.
                    showTankOptions("feed");
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog(state.toString());
                }));
        compositeDisposable.add(fetchFeedTypes);
    }

    @SuppressLint("CheckResult")
    private void fetchObservationTypes() {
        Disposable fetchObservationTypes = repository.fetchObservationTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observationTypes -> {
                    observationsTypeList = observationTypes;
                    observationTypeNamesList.clear();
                    // Same pattern as feed: a placeholder and then one name per type, with the
                    // sheet opened only on success.
                    observationTypeNamesList.add("Observation Type");
                    for (int index = 0; index < observationsTypeList.size(); index++) {
                        observationTypeNamesList.add(observationsTypeList.get(index).getName());
                    }
                    showTankOptions("observation");
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog(state.toString());
                }));
        compositeDisposable.add(fetchObservationTypes);
    }

    @SuppressLint("CheckResult")
    private void fetchTreatmentTypes() {
        String businessId = LocalDataStore.currentBusinessId();
        LogArsenal.debugLog("Business Id =>" + businessId);

        Disposable fetchTreatmentTypes = repository.fetchTreatmentTypes(businessId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(treatmentTypesData -> {
                    // treatmentsArrayList is cleared and refilled in place rather than replaced,
                    // so code holding the list sees the new contents.
                    treatmentsTypes = treatmentTypesData;
                    treatmentsArrayList.clear();
                    treatTypeNames.clear();
                    treatmentsArrayList.addAll(treatmentsTypes);
                    treatTypeNames.add("Treatment Type");
                    for (TreatmentConversion conversion : treatmentsArrayList) {
                        treatTypeNames.add(conversion.getItem_name());
                    }
                    // Units are rebuilt only when some treatment types were returned; the sheet
                    // opens even for an empty list.
                    if (treatmentsTypes.size() > 0) {
                        getUomList();
                    }
                    showTankOptions("treatment");
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog(state.toString());
                }));
        compositeDisposable.add(fetchTreatmentTypes);
    }

    public ArrayList<UOMModel> getUomListBasedOnItemType(String itemName, boolean keepFirst) {
        // Delegates with the latest treatment list, so results depend on a treatment fetch having
        // succeeded.
        return ProcessesUtils.getInstance().getUomListBasedOnItemType(itemName, keepFirst, treatmentsArrayList);
    }


    public ArrayList<UOMModel> getUomListForFeedBasedOnItemType(String itemName, boolean keepFirst) {
        // Delegates with the latest feed list from fetchFeedTypes.
        return ProcessesUtils.getInstance().getFeedUomListBasedOnItemType(itemName, keepFirst, feedTypes);
    }


    private void getUomList() {
        try {
            // UOMListIds is not cleared here, so ids keyed by treatment index from an earlier
            // fetch remain.
            UOMList.clear();
            UOMList.add("Unit");
            for (int x = 0; x < treatmentsTypes.size(); x++) {
                // Names are added in first-seen order. For example, units kg, ml, kg, g give
                // UOMList [Unit, kg, ml, g] and UOMListIds keys 0, 1 and 3.
                if (!(UOMList.contains(treatmentsTypes.get(x).getUOMMaster().getName()))) {
                    UOMList.add("" + treatmentsTypes.get(x).getUOMMaster().getName());
                    // Keyed by the treatment index x where the unit first appeared, which is not
                    // its UOMList position.
                    UOMListIds.put(x, treatmentsTypes.get(x).getUOMMaster().getId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void fetchSourceBatches(long productionUnitId, ResultListener listener) {
        Disposable fetchBatches = commonRepository.fetchSourceBatches(productionUnitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(batches -> {
                    // The batches are copied into a raw list, which handleSourceBatches receives
                    // before the listener is called.
                    ArrayList sourceBatches = new ArrayList<>(batches);
                    ProcessesUtils.getInstance().handleSourceBatches(sourceBatches);
                    // The listener is called only on success, and always with status true; on
                    // error only the error object is logged.
                    listener.getResult(true, sourceBatches);
                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog(state.getError().getErrorObj().toString());
                }));
        compositeDisposable.add(fetchBatches);

    }


}
