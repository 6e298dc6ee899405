package com.telvidor.bluhatchapp.ui.dashboard;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.activities.SplashScreenActivity;
import com.telvidor.bluhatchapp.databinding.HatcheryDashboardFragmentBinding;
import com.telvidor.bluhatchapp.events.OnBreederClick;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.helpers.ProgressSpinnerDialog;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.CommonModels.EventModel;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails;
import com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash.VillagesResponse;
import com.telvidor.bluhatchapp.models.VillageNamesModelTechDash.VillagesResponseTech;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling;
import com.telvidor.bluhatchapp.models.response.dashboard.performance.PerformanceDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BatchDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BreederLineMapper;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.RearingRunningBatchDetails;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.maturation.MaturationActivity;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.ui.sale.SaleActivity;
import com.telvidor.bluhatchapp.ui.tankActivity.TankActivity;
import com.telvidor.bluhatchapp.utils.APIClient;
import com.telvidor.bluhatchapp.utils.APIInterface;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.disposables.Disposable;
import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;

/**
 * Dashboard for hatchery users. It switches between the brood (maturation) view and the nauplii
 * (rearing) view, and between showing all batches and showing one breeder's batches. Many fields
 * are static, so one instance's values are seen by every other instance and by other screens.
 */
public class HatcheryDashboardFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private HatcheryDashboardFragmentBinding binding;
    private HatcheryDashboardFragmentVm hatcheryDashboardFragmentVm;
    private static final int RC_STORAGE = 21;

    private BreedersAdapter adapter;

    public APIInterface apiInterface;

    public List<VillagesResponse> villageDataList = new ArrayList<>();
    public List<VillagesResponseTech> villageDataListForTech = new ArrayList<>();

    /**
     * This is static and shared. initUi resets it to 0 every time the view is built.
     */
    public static int productionUnitId;
    public static String productionUnitName;
    public static int maturationBatchSpinnerPos;
    public static String feedProviderIdFarmDash;

    InputMethodManager imm;


    private String userType = "";
    public interface OnLoadBusinessDetailsListener {
        void onLoadBusinessDetails(BussinessDetails businessDetails);
    }

    private OnLoadBusinessDetailsListener businessDetailsOnLoadListener;


    private final HashMap<Integer, BreederLineMapper> breedersMap = new HashMap<>();
    private final ArrayList<String> breedersList = new ArrayList<>();
    private final ArrayList<String> currentBroodLines = new ArrayList<>();
    private final ArrayList<String> selectedBreeders = new ArrayList<>();
    private FileDetails selectedFile;

    private final List<RearingRunningBatchDetails> rearingRunningBatchDetails = new ArrayList<>();


    private final List<RearingRunningBatchDetails> runningBatchesList = new ArrayList<>();

    private ArrayList<SourceBatch> selectedBreederSourceBatchList = new ArrayList<>();

    private final Map<Integer, BreederLineMapper> finalBreedersMap = new HashMap<>();
    private final List<ProductionUnit> productionUnits = new ArrayList<>();

    private boolean isBrood = false, isByBreed = false, isFromBreederSelection = false, isAllSelected = false;

    private final HashMap<Integer, Integer> plCountsMap = new HashMap<>();

    private boolean isFromActivityResult = false;
    private boolean isFromEditSampling = false;
    private Sampling currentSampling = null;
    private BatchDetails mBatchDetails = null;
    private int totalNaupliInAllMatingBatches = 0;
    private boolean isAttachmentDelete = false;
    private double mArrivedRearingStockedCountTotal = 0.0;
    int measuredHeightOfBottomSheet = 50;
    boolean isOneTime = false;
    int naupliiCountForPerformance = 0;
    ArrayList<SourceBatch> sourceBatchListForDeadTxns = new ArrayList<>();
    private List<VillagesResponseTech> mAssignedSitesList = new ArrayList<>();

    private BottomSheetBehavior bottomSheetBehavior;
    private PerformanceDetails mPerformanceDetails;
    private SourceBatch userSelectedSourceBatch;
    private File fileToUpload;
    private String selectedSourceBatchNumber;


    String bussinessId, currentUserType;

    public static ArrayList<SourceBatch> sourceBatchList = new ArrayList<>();
    public static ArrayList<SourceBatch> filteredSourceBatches = new ArrayList<>();
    public static ArrayList<String> sourceBatchNamesList = new ArrayList<>();
    public static ArrayList<String> allSourceBatchNamesList = new ArrayList<>();
    public static ArrayList<String> sourceBatchIdList = new ArrayList<>();
    public static ArrayList<String> rearingSourceBatchNamesList = new ArrayList<>();
    public static ArrayList<String> allRearingSourceBatchNamesList = new ArrayList<>();
    public static ArrayList<String> rearingSourceBatchIdList = new ArrayList<>();

    public static HashMap<String, Integer> productionUnitIds = new HashMap<>();
    public static HashMap<Integer, ArrayList<String>> matSourcesByProductionUnitMap = new HashMap<>(),
            rearSourcesByProductionUnitMap = new HashMap<>();


    public static String farmName = "", location = "";
    public static int productionUnitSpinnerPos;
    public static ArrayList<String> productionUnitNames = new ArrayList<>();

    public static ArrayList<SourceBatch> matSourceBatches = new ArrayList<>(), rearSourceBatches = new ArrayList<>();




    /**
     * This returns a fresh fragment on every call. It is not a singleton, and the caller needs an
     * existing instance to call it.
     */
    public HatcheryDashboardFragment getInstance() {
        return new HatcheryDashboardFragment();
    }


    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = HatcheryDashboardFragmentBinding.inflate(inflater);
        return binding;
    }

    /**
     * Reacts to breeder taps posted on RxEventBus. The subscription goes into compositeDisposable,
     * so it is released along with the fragment's other subscriptions.
     */
    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
        Disposable disposable = RxEventBus
                .toObservable()
                .subscribe(
                        o -> {
                            if (o instanceof OnBreederClick) {
                                LogArsenal.debugLog("RxEvent======> calling from here ====> ");
                                // Clears the views before the selected breeder's batches are
                                // loaded, so data from the earlier selection is not left on
                                // screen.
                                resetViews();
                                OnBreederClick event = (OnBreederClick) o;
                                // Both lookups use the same position and must run before the fetch
                                // below. The fetch reads selectedBreederSourceBatchList, which
                                // these calls fill.
                                getSelectedBreedersSourceBatches(event.getPosition());
                                getSelectedBreederSourceBatchList(event.getPosition());

                                // The role string from preferences is matched ignoring case. Any
                                // role other than these two fetches nothing.
                                if (currentUserType.equalsIgnoreCase("Maturation Technician")) {
                                    // An empty batch list skips the request, so no fetch is sent
                                    // with zero batches.
                                    if(selectedBreederSourceBatchList.size() > 0)
                                    hatcheryDashboardFragmentVm.fetchMaturationDetailsOfAllBatches(selectedBreederSourceBatchList);
                                } else if (currentUserType.equalsIgnoreCase("Rearing Technician")) {
                                    if(selectedBreederSourceBatchList.size() > 0)
                                    hatcheryDashboardFragmentVm.fetchRearingTanksForAllBatches(selectedBreederSourceBatchList);
                                }

                            }
                        },
                        new BluhErrorConsumer(new BluhError(),
                                state -> LogArsenal.debugLog("Error: " + ErrorParser.parseError(state.getError())))
                );
        compositeDisposable.add(disposable);
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);

        binding.rlLocation.setVisibility(View.GONE);
        binding.containerProductionUnit.setVisibility(View.GONE);

        binding.containerSourceBatch.setVisibility(View.GONE);

        binding.txtNoData.setVisibility(View.GONE);
        binding.txtNoData.setText("");

        binding.txtNoDataParent.setVisibility(View.GONE);
        binding.txtNoDataParent.setText("");

        binding.txtSampling.setVisibility(View.GONE);

        binding.rvBreeders.setVisibility(View.GONE);
        binding.txtSingleBreeder.setVisibility(View.GONE);

        binding.dashboardMaturationDetailsCard.setVisibility(View.GONE);


        binding.containerBroodNaupliiSwitch.setVisibility(View.GONE);
        binding.includeDashboardPerformanceLr.txtNaupliiStockCountLabel.setText(R.string.stocked);

        // This must run before the PreferenceUtils reads below, which use the shared preferences
        // it prepares.
        PreferenceUtils.initPreferenceUtils(getContext());
        hatcheryDashboardFragmentVm = new ViewModelProvider(this).get(HatcheryDashboardFragmentVm.class);
        if (getContext() != null)
            imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        ProgressSpinnerDialog progressSpinnerDialog = new ProgressSpinnerDialog(getActivity(), "Loading..", false);
        apiInterface = APIClient.getClient(getContext()).create(APIInterface.class);
        // Also writes the login type into a static field on SplashScreenActivity, which other
        // screens read.
        SplashScreenActivity.loginPersonType = new BhUtils(getContext()).getData("loginPersonType", "userData");
        bussinessId = new BhUtils(getContext()).getData("businessID", "userData");
        // Resets the shared static unit id on every view creation. A value left over from an
        // earlier instance is dropped.
        productionUnitId = 0;
        Log.e("businessIdDash", bussinessId);
        initCLickListeners();
        initViews();
        userType = PreferenceUtils.getSharedPreference().getString("user_type", "");
        new BhUtils(getContext()).getCountryCode(PreferenceUtils.getString("country", ""));

        currentUserType = PreferenceUtils.getSharedPreference().getString("user_type", "");
        binding.txtByBrood.setOnClickListener(v -> {
            // Records whether the batch spinner was at position 0 when the tab was tapped.
            // Position 0 counts as "from breeder selection".
            isFromBreederSelection = binding.batchesSpinner.getSelectedItemPosition() == 0;

            // LocalDataStore.sectionType is 1 for brood and 2 for nauplii. It is global, so other
            // screens follow whichever tab was tapped last.
            LocalDataStore.sectionType = 1;
            isBrood = true;
            populateSpinnerWithBroodBatches();

            binding.includeDashboardPerformanceLr.clDashboardPerformanceLr.setVisibility(View.GONE);
            binding.clDashboardPerformanceBrood.setVisibility(View.VISIBLE);

            // In "all" mode, switching tabs reloads all batches and hides the breeder list. In
            // breed mode, the list is shown only if the tab has batches: matSourceBatches for
            // brood, rearSourceBatches for nauplii.
            if (!isByBreed) {
                triggerAllBatches();
                binding.rvBreeders.setVisibility(View.GONE);
            } else {
                if (matSourceBatches.size() > 0)
                    binding.rvBreeders.setVisibility(View.VISIBLE);
            }
        });

        binding.txtByNauplii.setOnClickListener(v -> {
            isBrood = false;
            LocalDataStore.sectionType = 2;
            isFromBreederSelection = binding.batchesSpinner.getSelectedItemPosition() == 0;
            populateSpinnerWithNaupliiBatches();

            binding.clDashboardPerformanceBrood.setVisibility(View.GONE);
            binding.includeDashboardPerformanceLr.clDashboardPerformanceLr.setVisibility(View.VISIBLE);

            if (!isByBreed) {
                triggerAllBatches();
                binding.rvBreeders.setVisibility(View.GONE);

                binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setVisibility(View.VISIBLE);

            } else {
                if (rearSourceBatches.size() > 0)
                    binding.rvBreeders.setVisibility(View.VISIBLE);
            }
        });

        // Touch events arrive before the click. If every breeder was selected, the adapter is
        // reset here, before the breed click handler runs. Returning false lets the click still go
        // through.
        binding.txtByBreed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (adapter != null) {
                    if (isAllSelected) {
                        adapter.reset();
                    }
                }
                return false;
            }
        });


        binding.txtByBreed.setOnClickListener(v -> {
            binding.txtSingleBreeder.setVisibility(View.GONE);
            isByBreed = true;
            // The breeder list and line names are shown only when the performance data has at
            // least one source. Otherwise the name labels are cleared as well as hidden, so stale
            // text cannot reappear.
            if (mPerformanceDetails != null && mPerformanceDetails.getSource() != null && mPerformanceDetails.getSource().size() > 0) {
                binding.txtBroodLineName.setVisibility(View.VISIBLE);
                binding.rvBreeders.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setVisibility(View.VISIBLE);
            } else {
                binding.txtBroodLineName.setText("");
                binding.txtBroodLineName.setVisibility(View.GONE);
                binding.rvBreeders.setVisibility(View.GONE);

                binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setText("");
            }

        });
        // Leaves breeder mode and fetches totals for all batches of the user's role. Nothing is
        // requested when that role's list is empty.
        binding.txtByAll.setOnClickListener(v -> {
            binding.rvBreeders.setVisibility(View.GONE);
            binding.txtSingleBreeder.setVisibility(View.GONE);
            triggerAllBatches();
            isByBreed = false;
            binding.txtBroodLineName.setVisibility(View.GONE);
            binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setVisibility(View.GONE);
            if (currentUserType.equalsIgnoreCase("Maturation Technician")) {
                if(matSourceBatches.size() > 0)
                hatcheryDashboardFragmentVm.fetchMaturationDetailsOfAllBatches(matSourceBatches);
            } else if (currentUserType.equalsIgnoreCase("Rearing Technician")) {
                if(rearSourceBatches.size() > 0)
                hatcheryDashboardFragmentVm.fetchRearingTanksForAllBatches(rearSourceBatches);
            }

        });

        //Initial API Calls;
        if (productionUnits != null && productionUnits.size() > 0) {
            binding.txtByBrood.performClick();
            binding.txtByBreed.performClick();

        }


        // If the current date or time cannot be parsed, both "performance as of" labels keep their
        // old text and setup continues.
        try {
            String ar = getString(R.string.performance_as_of) + " "
                    + BhUtils.getDateWithNames(BhUtils.returnCurrentDate()) + " "
                    + BhUtils._24HrTo12(BhUtils.returnCurrentTime());
            binding.txtPerformanceDate.setText(ar);

            binding.includeDashboardPerformanceLr.txtPerformanceDateLr.setText(ar);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        handleAccessToUsers();

        LogArsenal.debugLog("Checking the layout size ====> " + binding.includeDashboardPerformanceLr.hiddenTextview.getText().toString());

        // Any failure in sampling setup is only printed. It never stops the rest of the dashboard
        // from loading.
        try {
            initializeSampling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus callback that reloads sources for the unit id currently held in the static field.
     */
    @Subscribe
    public void refreshSourceBatches(EventModel eventModel) {
        Log.d("CominghereInEvent:", "refreshing:");
        getSourcesByPuId(productionUnitId);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so batches are fetched again after returning from any screen
        // started below.
        hatcheryDashboardFragmentVm.fetchSourceBatch(LocalDataStore.currentProductionUnitId());
    }

    @Override
    public void onClick(View v) {
        if (v == binding.txtMaturation || v == binding.txtAddMating) {
            // Maturation and mating need more than one name in sourceBatchNamesList, a
            // batch-detail result, and the brood tab. If any of these is missing, the tap does
            // nothing and shows no message.
            if (sourceBatchNamesList.size() > 1) {
                if (mBatchDetails != null && isBrood) {
                    // Navigation needs a received count above zero for either the first male or
                    // the first female stocking entry. Otherwise the user gets a toast instead.
                    if ((mBatchDetails.getStockingMaleDetail().get(0) != null &&
                            mBatchDetails.getStockingMaleDetail().get(0).getStockingMaleReceivedCount()
                                    > 0)
                            || (mBatchDetails.getStockingFemaleDetail().get(0) != null &&
                            mBatchDetails.getStockingFemaleDetail().get(0).getStockingFemaleReceivedCount()
                                    > 0)) {

                        // The "isMT" flag is set only for the add-mating entry. Plain maturation
                        // opens the same activity without it.
                        if (v == binding.txtAddMating)
                            PreferenceUtils.putBoolean("isMT", true);

                        startActivity(new Intent(getContext(), MaturationActivity.class));
                    } else {

                        Toast.makeText(getContext(), R.string.no_stocked_animals_available, Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else if (v == binding.txtStock) {
            // The stock, maturation-activity and stock-activity actions use the same
            // more-than-one-name rule on sourceBatchNamesList. The rearing actions apply that rule
            // to rearingSourceBatchNamesList.
            if (sourceBatchNamesList.size() > 1) {
                Intent intent = new Intent(getContext(), ProcessesActivity.class);
                // ProcessesActivity receives processType 1 for brood stocking, 2 for rearing
                // stocking and 4 for rearing.
                intent.putExtra("processType", 1);

                startActivity(intent);
            }
        } else if (v == binding.includeDashboardPerformanceLr.txtRearingStock) {
            if (rearingSourceBatchNamesList.size() > 1) {
                Intent intent = new Intent(getContext(), ProcessesActivity.class);
                intent.putExtra("processType", 2);
                startActivity(intent);
            }
        } else if (v == binding.includeDashboardPerformanceLr.txtRearing) {
            if (rearingSourceBatchNamesList.size() > 1) {
                Intent intent = new Intent(getContext(), ProcessesActivity.class);
                intent.putExtra("processType", 4);
                startActivity(intent);
            }
        } else if (v == binding.includeDashboardPerformanceLr.txtRearingActivity) {
            if (rearingSourceBatchNamesList.size() > 1) {
                // TankActivity mode 2 is used from the rearing panel, and mode 1 from the
                // maturation and stock buttons.
                startActivity(TankActivity.createIntent(getContext(), 2));
            }
        } else if (v == binding.txtMaturationActivity) {
            if (sourceBatchNamesList.size() > 1) {
                startActivity(TankActivity.createIntent(getContext(), 1));
            }
        } else if (v == binding.txtStockActivity) {
            if (sourceBatchNamesList.size() > 1) {
                startActivity(TankActivity.createIntent(getContext(), 1));
            }
        } else if (v == binding.txtSale) {
            // Sale has no batch-count check and opens from either tab. The rearing button also
            // passes isGoToPl=true.
            Intent intent = new Intent(getContext(), SaleActivity.class);
            startActivity(intent);
        } else if (v == binding.includeDashboardPerformanceLr.txtRearingSale) {
            Intent intent = new Intent(getContext(), SaleActivity.class);
            intent.putExtra("isGoToPl", true);
            startActivity(intent);
        } else if (v == binding.ivInfo || v == binding.includeDashboardPerformanceLr.ivInfoLr) {
            showInfoPopup();
        }

    }

    private boolean isSamplingAccepted = true;

}
