/*
 * Builds a hatchery dashboard that loads business details, farm locations, production units and
 * source batches through a chain of network calls and spinner picks. It then shows performance,
 * running-batch, dead-animal and rearing stage figures for the brood or the nauplii section. Each
 * spinner choice sends view-model requests, and the LiveData observers registered in
 * observeUiChanges render the replies. Selection state is spread over public static lists,
 * SharedPreferences keys such as pu_pos, batch_pos and rear_batch_pos, and LocalDataStore, so
 * other screens read it too. A bottom sheet records sampling entries with an optional single
 * picked image and a date checked against the batch arrival.
 */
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
import android.os.Build;
import android.text.TextUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.events.OnProductionUnitsReceived;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.performance.BreederSourceBatch;
import com.telvidor.bluhatchapp.models.response.maturation.HatchingDetails;
import com.telvidor.bluhatchapp.models.response.maturation.SpawningDetails;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;
import java.util.Collections;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;
import android.text.InputFilter;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Handler;
import android.os.Looper;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.models.request.dashboard.PerformanceRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.RunningBatchesRequest;
import android.widget.AdapterView;
import com.telvidor.bluhatchapp.models.VillageNamesModelTechDash.FarmLocationsTech;
import com.telvidor.bluhatchapp.models.request.dashboard.SamplingRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.UpdateSamplingRequest;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import com.telvidor.bluhatchapp.events.SetFarmDetails;
import java.net.HttpURLConnection;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.util.Objects;
import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.webkit.MimeTypeMap;
import androidx.annotation.NonNull;
import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.utils.ContentUriUtils;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Dashboard for hatchery users. It switches between the brood (maturation) view and the nauplii
 * (rearing) view, and between showing all batches and showing one breeder's batches. Many fields
 * are static, so one instance's values are seen by every other instance and by other screens.
 *
 * Hatchery dashboard screen: wires up the click listeners and shows the performance,
 * running batch and sourcing figures.
 *
 * Dashboard fragment that adapts its sections to the user's role and owns a bottom-sheet sampling
 * form with a date check against the current source batch's arrival and a single image attachment.
 * The host activity must implement OnLoadBusinessDetailsListener, otherwise attaching throws.
 */
public class HatcheryDashboardFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private HatcheryDashboardFragmentBinding binding;
    private HatcheryDashboardFragmentVm hatcheryDashboardFragmentVm;
    private static final int RC_STORAGE = 21;

    /**
     * Breeder chip adapter, rebuilt by getFinalBreedersMap each time the breeder list is rebuilt.
     * It stays null until a performance reply with breeder sources arrives, which is why the By
     * Breed touch listener checks it before calling reset.
     */
    private BreedersAdapter adapter;

    /**
     * Retrofit service created in initUi from APIClient; the business-details and village requests
     * enqueue on it directly instead of going through the view model.
     */
    public APIInterface apiInterface;

    /**
     * Farm sites for users other than Hatchery Technicians. Its index must match the location
     * spinner position, because the location and production unit listeners index into it with the
     * spinner's selected position.
     */
    public List<VillagesResponse> villageDataList = new ArrayList<>();
    /**
     * Hatchery Technician sites, filtered in VillagesDataForTechnician to the signed-in person's
     * entries that have at least one farm location. The production unit listener reads the first
     * location's site id at the location spinner's position.
     */
    public List<VillagesResponseTech> villageDataListForTech = new ArrayList<>();

    /**
     * This is static and shared. initUi resets it to 0 every time the view is built.
     * Static, so the selected unit is shared across instances and outlives this fragment. It is
     * written when a production unit is picked.
     */
    public static int productionUnitId;
    /**
     * Name of the unit picked in the production unit spinner; onDestroy resets it to an empty
     * string.
     */
    public static String productionUnitName;
    /**
     * Reset to 0 each time a source-batch list is delivered.
     */
    public static int maturationBatchSpinnerPos;
    /**
     * Taken from the picked site's first contract feed provider, or from the site's business ID
     * when it has no contract; both location listeners write it.
     */
    public static String feedProviderIdFarmDash;

    /**
     * Only obtained when initUi has a context; the network failure callbacks use it to hide the
     * soft keyboard.
     */
    InputMethodManager imm;


    /**
     * Read from the user_type preference in initUi, the same key as currentUserType. The batch
     * spinner listener reads that key again into a local variable of the same name.
     */
    private String userType = "";
    /**
     * Implemented by the host activity, which receives the business details once BussinessData
     * gets a 200 reply with a body.
     */
    public interface OnLoadBusinessDetailsListener {
        void onLoadBusinessDetails(BussinessDetails businessDetails);
    }

    /**
     * Assigned in onAttach; BussinessData calls it without a null check.
     */
    private OnLoadBusinessDetailsListener businessDetailsOnLoadListener;


    /**
     * Keyed by the index of the entry in the performance reply's source list. It holds only
     * entries whose breeder id equals the brood line's breeder id.
     */
    private final HashMap<Integer, BreederLineMapper> breedersMap = new HashMap<>();
    private final ArrayList<String> breedersList = new ArrayList<>();
    /**
     * Distinct brood line names collected from breedersMap by getBroodLines.
     */
    private final ArrayList<String> currentBroodLines = new ArrayList<>();
    /**
     * Breeder names gathered per brood line in collectBreedersBasedOnBroodLine; a breeder is added
     * once per matching map entry, so repeats are kept.
     */
    private final ArrayList<String> selectedBreeders = new ArrayList<>();
    /**
     * Picked image for the sampling form, set in onActivityResult and cleared by deleteAttachment.
     * When it holds a non-empty path, adding and updating upload the file before saving the
     * sample.
     */
    private FileDetails selectedFile;

    /**
     * One entry per stage record of every tank in the last rearing-tanks reply;
     * initializeStageWiseCounts sums these by stage name.
     */
    private final List<RearingRunningBatchDetails> rearingRunningBatchDetails = new ArrayList<>();


    /**
     * One entry per tank carrying its latest stage, shown in the rearing running-batches grid.
     */
    private final List<RearingRunningBatchDetails> runningBatchesList = new ArrayList<>();

    /**
     * Batches of the breeder chip last clicked; the technician branches of the OnBreederClick
     * handler pass it to the view model.
     */
    private ArrayList<SourceBatch> selectedBreederSourceBatchList = new ArrayList<>();

    /**
     * Chip position mapped to a breeder and line pair. getFinalBreedersMap fills it in the same
     * pass that builds the chip names, so the position carried by OnBreederClick finds the pair
     * shown on that chip.
     */
    private final Map<Integer, BreederLineMapper> finalBreedersMap = new HashMap<>();
    /**
     * Units from the last production-units reply. The production unit spinner subtracts one from
     * its position to index this list, because the spinner's entry 0 is the placeholder.
     */
    private final List<ProductionUnit> productionUnits = new ArrayList<>();

    /**
     * isBrood picks the brood or nauplii section; isByBreed is set by the By Breed filter;
     * isFromBreederSelection tells the performance observers not to rebuild the breeder chips;
     * isAllSelected is true while the batch spinner sits on All.
     */
    private boolean isBrood = false, isByBreed = false, isFromBreederSelection = false, isAllSelected = false;

    /**
     * Tank id to the count of tanks whose latest stage id is at least 39. Keyed by tank id, so a
     * tank id seen twice in one reply keeps only its last count.
     */
    private final HashMap<Integer, Integer> plCountsMap = new HashMap<>();

    /**
     * Set when the photo picker returns a result, so onStart leaves the sampling sheet open
     * instead of hiding it.
     */
    private boolean isFromActivityResult = false;
    /**
     * Chooses between updateSampling and addSampling when save is pressed. setEditSamplingData
     * sets it; reopening the sheet and finishing an update clear it.
     */
    private boolean isFromEditSampling = false;
    // for sampling
    private Sampling currentSampling = null;
    /**
     * Last running-batches reply; onClick reads its first male and female stocking entries before
     * opening the maturation screen.
     */
    private BatchDetails mBatchDetails = null;
    /**
     * Sum used by the maturation-details observer; reset to 0 before each sum.
     */
    private int totalNaupliInAllMatingBatches = 0;
    /**
     * When true and no new file is picked, updateSampling asks the view model to delete the stored
     * attachment as part of the update.
     */
    private boolean isAttachmentDelete = false;
    private double mArrivedRearingStockedCountTotal = 0.0;
    /**
     * Peek height for the sampling sheet. It starts at 50 and the one-shot layout listener adds
     * the form's measured height plus 50, so a form measuring 300 px gives a peek of 400 px.
     */
    int measuredHeightOfBottomSheet = 50;
    /**
     * Allows a single extra 50 px peek raise the first time ABW text is typed after the sheet is
     * opened.
     */
    boolean isOneTime = false;
    /**
     * Nauplii total for the brood section: setPerformanceData resets it and sets it from the
     * performance reply, and setRunningBatchesData may then add sold nauplii to it.
     */
    int naupliiCountForPerformance = 0;
    // Dead Txn
    ArrayList<SourceBatch> sourceBatchListForDeadTxns = new ArrayList<>();
    /**
     * Raw reply of the technician site request, before it is filtered into villageDataListForTech.
     */
    private List<VillagesResponseTech> mAssignedSitesList = new ArrayList<>();

    /**
     * Created in initializeSampling; it stays null if that setup throws, and onStart checks for
     * null.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Last non-null performance reply. The By Breed click and both breeder-selection methods do
     * nothing with breeders until it is set.
     */
    private PerformanceDetails mPerformanceDetails;
    /**
     * Batch picked in the batch spinner; its arrival date is shown in single-batch mode.
     */
    private SourceBatch userSelectedSourceBatch;
    private File fileToUpload;
    /**
     * Number of the batch picked in the batch spinner; used for maturation details and rearing
     * tanks.
     */
    private String selectedSourceBatchNumber;


    // Business ID
    // storing current userTypes for Dashboard operations
    String bussinessId, currentUserType;

    /**
     * Every batch of the current production unit from the last reply, before it is split by
     * section.
     */
    public static ArrayList<SourceBatch> sourceBatchList = new ArrayList<>();
    /**
     * Rebuilt from sourceBatchList on each delivery and then split into the brood and rearing
     * lists.
     */
    public static ArrayList<SourceBatch> filteredSourceBatches = new ArrayList<>();
    // Brood
    public static ArrayList<String> sourceBatchNamesList = new ArrayList<>();
    /**
     * Receives the label of every brood batch on each delivery, repeats included.
     */
    public static ArrayList<String> allSourceBatchNamesList = new ArrayList<>();
    /**
     * Batch numbers parallel to sourceBatchNamesList; the batch spinner reads the number at its
     * own position to build requests.
     */
    public static ArrayList<String> sourceBatchIdList = new ArrayList<>();
    // Rearing - PL
    public static ArrayList<String> rearingSourceBatchNamesList = new ArrayList<>();
    public static ArrayList<String> allRearingSourceBatchNamesList = new ArrayList<>();
    public static ArrayList<String> rearingSourceBatchIdList = new ArrayList<>();

    /**
     * Unit name to unit id, filled from each production-units reply and sent out on RxEventBus; a
     * repeated name keeps the id of its last unit. onDestroy clears it.
     */
    public static HashMap<String, Integer> productionUnitIds = new HashMap<>();
    /**
     * Production unit id to its brood or rearing label list. The value stored is the shared static
     * list itself, so the next delivery's clear and refill changes the stored entry as well.
     */
    public static HashMap<Integer, ArrayList<String>> matSourcesByProductionUnitMap = new HashMap<>(),
            rearSourcesByProductionUnitMap = new HashMap<>();


    /**
     * Set from the business name and from the picked location label; both are sent out as
     * SetFarmDetails events.
     */
    public static String farmName = "", location = "";
    /**
     * Last non-placeholder position chosen in the production unit spinner.
     */
    public static int productionUnitSpinnerPos;
    /**
     * Labels for the production unit spinner, with a placeholder at 0 and each unit name once.
     */
    public static ArrayList<String> productionUnitNames = new ArrayList<>();

    /**
     * Brood and rearing batches in spinner order without the placeholder: the batch at spinner
     * position p is entry p - 1.
     */
    public static ArrayList<SourceBatch> matSourceBatches = new ArrayList<>(), rearSourceBatches = new ArrayList<>();




    /**
     * Returns a fresh fragment on each call; the instance it is called on plays no part.
     */
    public HatcheryDashboardFragment getInstance() {
        return new HatcheryDashboardFragment();
    }


    /**
     * The only place binding is assigned; every view access in this class goes through binding, so
     * it is null until this has run.
     */
    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = HatcheryDashboardFragmentBinding.inflate(inflater);
        return binding;
    }

    /**
     * Listens for OnBreederClick on RxEventBus. getSelectedBreedersSourceBatches sends the
     * performance, running-batch and stock requests for the clicked chip, and
     * getSelectedBreederSourceBatchList then fills selectedBreederSourceBatchList, which must
     * happen before the role check reads it. Both do nothing until a performance reply has
     * arrived, and in that case the role branch sees the list from the previous click.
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
                                resetViews();
                                OnBreederClick event = (OnBreederClick) o;
                                getSelectedBreedersSourceBatches(event.getPosition());
                                getSelectedBreederSourceBatchList(event.getPosition());

                                // Only technicians load per-batch details here, and an empty match
                                // list skips the call.
                                if (currentUserType.equalsIgnoreCase("Maturation Technician")) {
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
        // Added to the compositeDisposable from BaseFragment, which owns the subscription's
        // lifetime.
        compositeDisposable.add(disposable);
    }

    /**
     * Builds the screen in a fixed order: hide every data section, create the view model and
     * Retrofit service, read the stored business id and role, attach listeners, start the
     * business-details request through initViews, apply the role layout, and set up the sampling
     * sheet.
     */
    @Override
    protected void initUi(View view) {
        super.initUi(view);

        // Every data-driven section starts hidden; isEnableViews, the empty-state checks and the
        // village callbacks reveal sections once replies arrive.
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

        // Must run before any PreferenceUtils read below.
        PreferenceUtils.initPreferenceUtils(getContext());
        // Scoped to this fragment, so the same view model survives view rebuilds of this instance;
        // the spinner listeners and button lambdas set up below all call it.
        hatcheryDashboardFragmentVm = new ViewModelProvider(this).get(HatcheryDashboardFragmentVm.class);
        if (getContext() != null)
            imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // This local is not kept; later code shows and hides the spinner through
        // ProgressSpinnerDialog's static progressShow and progressDismiss.
        ProgressSpinnerDialog progressSpinnerDialog = new ProgressSpinnerDialog(getActivity(), "Loading..", false);
        apiInterface = APIClient.getClient(getContext()).create(APIInterface.class);
        SplashScreenActivity.loginPersonType = new BhUtils(getContext()).getData("loginPersonType", "userData");
        bussinessId = new BhUtils(getContext()).getData("businessID", "userData");
        // Until a unit is picked, an EventModel refresh asks for the batches of unit 0.
        productionUnitId = 0;
        Log.e("businessIdDash", bussinessId);
        // Listeners are attached before handleAccessToUsers runs, because that method removes some
        // of them for technician roles; attaching them afterwards would bring them back.
        initCLickListeners();
        // initViews leads to initEvents, which attaches the spinner listeners and then starts
        // BussinessData, the first request of the startup chain.
        initViews();
        userType = PreferenceUtils.getSharedPreference().getString("user_type", "");
        new BhUtils(getContext()).getCountryCode(PreferenceUtils.getString("country", ""));

        currentUserType = PreferenceUtils.getSharedPreference().getString("user_type", "");
        // By Brood records whether the batch spinner is on All, switches to brood, rebuilds the
        // spinner with brood labels and swaps the performance panels. Outside By Breed it reloads
        // the aggregate of all batches; in By Breed it only shows the chips again when brood
        // batches exist.
        binding.txtByBrood.setOnClickListener(v -> {
            isFromBreederSelection = binding.batchesSpinner.getSelectedItemPosition() == 0;

            // Set to 1 here and to 2 by the nauplii button.
            LocalDataStore.sectionType = 1;
            isBrood = true;
            populateSpinnerWithBroodBatches();

            binding.includeDashboardPerformanceLr.clDashboardPerformanceLr.setVisibility(View.GONE);
            binding.clDashboardPerformanceBrood.setVisibility(View.VISIBLE);

            if (!isByBreed) {
                triggerAllBatches();
                binding.rvBreeders.setVisibility(View.GONE);
            } else {
                if (matSourceBatches.size() > 0)
                    binding.rvBreeders.setVisibility(View.VISIBLE);
            }
        });

        // Nauplii counterpart of the By Brood handler, using the rearing lists and the rearing
        // panel.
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

        // Runs before the click handler on a real touch: with All selected it clears the chip
        // adapter's selection, and returning false lets the click go through. Calls to
        // performClick do not pass through this listener.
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


        // By Breed shows the chip strip and line labels only when the last performance reply
        // listed sources; otherwise it clears and hides the line labels and hides the strip.
        binding.txtByBreed.setOnClickListener(v -> {
            binding.txtSingleBreeder.setVisibility(View.GONE);
            isByBreed = true;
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
        // All hides chips and line labels, reloads the aggregate and leaves By Breed; technicians
        // also load details of every batch in their section when there is at least one.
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


        // Both performance panels share one timestamp text; a ParseException from the BhUtils date
        // helpers leaves them unset.
        try {
            String performanceAsOfText = getString(R.string.performance_as_of) + " "
                    + BhUtils.getDateWithNames(BhUtils.returnCurrentDate()) + " "
                    + BhUtils._24HrTo12(BhUtils.returnCurrentTime());
            binding.txtPerformanceDate.setText(performanceAsOfText);

            binding.includeDashboardPerformanceLr.txtPerformanceDateLr.setText(performanceAsOfText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Must follow the button listeners above, since each role path performs a click on By
        // Brood or By Nauplii.
        handleAccessToUsers();

        LogArsenal.debugLog("Checking the layout size ====> " + binding.includeDashboardPerformanceLr.hiddenTextview.getText().toString());

        // An exception here is printed and leaves the sampling sheet without its behaviour and
        // listeners.
        try {
            initializeSampling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus subscriber, active between onStart and onStop, that reloads batches for the static
     * productionUnitId.
     */
    @Subscribe
    public void refreshSourceBatches(EventModel eventModel) {
        Log.d("CominghereInEvent:", "refreshing:");
        getSourcesByPuId(productionUnitId);
    }

    /**
     * Reloads source batches on every resume using LocalDataStore's current unit id rather than
     * the static productionUnitId, so the lists are current again after returning from the screens
     * opened by onClick.
     */
    @Override
    public void onResume() {
        super.onResume();

        hatcheryDashboardFragmentVm.fetchSourceBatch(LocalDataStore.currentProductionUnitId());
    }

    /**
     * Routes dashboard taps to other screens. Every batch-dependent target requires its label list
     * to hold more than the placeholder, so a size above 1 means at least one real batch. The two
     * sale targets and the info icons open without that check.
     */
    @Override
    public void onClick(View v) {
        // Maturation and add-mating open MaturationActivity only in brood mode with running-batch
        // details loaded and a first male or first female stocking entry whose received count is
        // above 0. When both counts are 0 or less a toast is shown instead; with no details or
        // outside brood mode nothing happens. Both stocking lists need an element 0 for these
        // reads.
        if (v == binding.txtMaturation || v == binding.txtAddMating) {
            if (sourceBatchNamesList.size() > 1) {
                if (mBatchDetails != null && isBrood) {
                    if ((mBatchDetails.getStockingMaleDetail().get(0) != null &&
                            mBatchDetails.getStockingMaleDetail().get(0).getStockingMaleReceivedCount()
                                    > 0)
                            || (mBatchDetails.getStockingFemaleDetail().get(0) != null &&
                            mBatchDetails.getStockingFemaleDetail().get(0).getStockingFemaleReceivedCount()
                                    > 0)) {

                        // Only the add-mating entry sets isMT before the launch; the maturation
                        // entry leaves the flag as it is.
                        if (v == binding.txtAddMating)
                            PreferenceUtils.putBoolean("isMT", true);

                        startActivity(new Intent(getContext(), MaturationActivity.class));
                    } else {

                        Toast.makeText(getContext(), R.string.no_stocked_animals_available, Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else if (v == binding.txtStock) {
            // ProcessesActivity reads processType; this button passes 1, the rearing stock button
            // 2 and the rearing button 4.
            if (sourceBatchNamesList.size() > 1) {
                Intent intent = new Intent(getContext(), ProcessesActivity.class);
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
                // TankActivity gets 2 from the rearing panel and 1 from both brood-panel activity
                // buttons.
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

    /**
     * Cleared by onDateSet when the picked date fails the arrival check. The save button does
     * nothing while it is false, and clearSampleForm sets it back to true.
     */
    private boolean isSamplingAccepted = true;

    /**
     * Registers every LiveData observer with the fragment as lifecycle owner. Each one turns a
     * view-model reply into views and, in places, into further requests.
     */
    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        //region observe produciton units
        hatcheryDashboardFragmentVm.productionUnitsLive.observe(this, productionUnitsList -> {
            if (PreferenceUtils.getBoolean("is_show_assigned_villages_only", false)) {
                productionUnits.addAll(productionUnitsList);
                VillagesData();
            } else {
                // Normal path: every unit collection, including LocalDataStore's copy, is
                // replaced, so the spinner reflects this reply only.
                if (productionUnitsList != null && productionUnitsList.size() > 0) {
                    productionUnits.clear();
                    productionUnitIds.clear();
                    productionUnitNames.clear();
                    productionUnits.addAll(productionUnitsList);
                    LocalDataStore.allProductinUnits.clear();
                    LocalDataStore.allProductinUnits.addAll(productionUnitsList);

                    // Placeholder first; the spinner helper receives it as the disabled first
                    // item, and the unit spinner listener ignores position 0.
                    if (!productionUnitNames.contains("Production unit"))
                        productionUnitNames.add("Production unit");

                    LogArsenal.debugLog("productionUnits===> " + new Gson().toJson(productionUnitsList));
                    for (ProductionUnit unit : productionUnitsList) {
                        if (!productionUnitNames.contains(unit.getUnitName()))
                            productionUnitNames.add(unit.getUnitName());

                        // Labels skip repeated names, while the id map takes every unit.
                        productionUnitIds.put(unit.getUnitName(), (int) unit.getId());
                    }
                    // Other screens receive the name-to-id map through RxEventBus.
                    RxEventBus.send(new OnProductionUnitsReceived(productionUnitIds));

                    BhUtils.initSpinnerWithFirstItemDisabled(binding.productionUnitSpinner, productionUnitNames, getContext());
                    Log.d("checkIssue--", "productionUnitNames.size" + productionUnitNames.size());
                    Log.d("checkIssue--", "Prefs_pu_pos" + PreferenceUtils.getInt("pu_pos", 0));
                    Log.d("checkIssue--", "Prefs_batch_pos" + PreferenceUtils.getInt("batch_pos", 0));
                    Log.d("checkIssue--", "Prefs_rear_batch_pos" + PreferenceUtils.getInt("batch_pos", 0));
                    // Defaults to the first real unit. With at least two units and a saved pu_pos
                    // above 0, it then restores the saved unit, by the saved pu_id's name when one
                    // is stored, otherwise by pu_pos. Example: labels Production unit, A, B with a
                    // saved pu_id belonging to B select position 2.
                    if (productionUnitNames.size() > 1) {
                        binding.productionUnitSpinner.setSelection(1);
                    }
                    if (productionUnitNames.size() > 2) {
                        if (PreferenceUtils.getInt("pu_pos", 0) > 0) {
                            if (PreferenceUtils.getInt("pu_id", 0) != 0) {
                                for (int i = 0; i < productionUnitNames.size(); i++) {
                                    if (findPuById(PreferenceUtils.getInt("pu_id", 0)).equalsIgnoreCase(productionUnitNames.get(i))) {
                                        binding.productionUnitSpinner.setSelection(i);
                                    }
                                }
                            } else
                                binding.productionUnitSpinner.setSelection(PreferenceUtils.getInt("pu_pos", 0));
                        }
                    }
                    // Casts the context to MainActivity; its pending-nauplii indicator is on
                    // whenever a hatch_data preference exists.
                    if (PreferenceUtils.getString("hatch_data", null) != null) {
                        if (getContext() != null)
                            ((MainActivity) getContext()).showPendingNauplii(true);
                    } else {
                        if (getContext() != null)
                            ((MainActivity) getContext()).showPendingNauplii(false);
                    }
                    // Reached with a non-empty list, so this shows the unit selector;
                    // non-technicians also get MainActivity's brood source shown.
                    isEnableViews(productionUnitsList.size() > 0, true);
                    if (productionUnitsList.size() > 0) {
                        if (getContext() != null)
                            if (!currentUserType.equalsIgnoreCase("Maturation Technician") && !currentUserType.equalsIgnoreCase("Rearing Technician"))
                                ((MainActivity) getContext()).hideBroodSource(false);
                    }
                } else {
                    // An empty reply shows the no-units message and hides the selectors.
                    isEnableViews(productionUnitsList.size() > 0, true);
                }


            }

        });
        //endregion

        //region observe source batches
        hatcheryDashboardFragmentVm.sourceBatchesLive.observe(this, sourceBatches -> {
            if (sourceBatches != null) {
                // The static lists are cleared and reseeded with a placeholder so index 0 never
                // holds a batch; the spinner builders later relabel it All.
                sourceBatchNamesList.clear();
                rearingSourceBatchNamesList.clear();
                rearingSourceBatchIdList.clear();
                sourceBatchIdList.clear();
                sourceBatchList.clear();
                matSourceBatches.clear();
                rearSourceBatches.clear();
                filteredSourceBatches.clear();
                sourceBatchList.addAll(sourceBatches);
                maturationBatchSpinnerPos = 0;

                sourceBatchNamesList.add("Source Batch");
                rearingSourceBatchNamesList.add("Source Batch");
                sourceBatchIdList.add("Source Batch");
                rearingSourceBatchIdList.add("Source Batch");


                // LocalDataStore receives this unit's batches, split by section in KtUtils.
                LocalDataStore.storeSourceBatches(productionUnitId, KtUtils.INSTANCE.separateSourceBatchesBySection(sourceBatchList));

                for (int x = 0; x < sourceBatchList.size(); x++) {
                    if (sourceBatchList.get(x).getSpeciesTypeId() != 3) {
                        filteredSourceBatches.add(sourceBatchList.get(x));
                    } else {
                        filteredSourceBatches.add(sourceBatchList.get(x));
                    }
                }

                // Each batch is labelled by its alias when the alias is non-empty and not the text
                // "null", else by its batch number. A label already present is skipped for the
                // label, number and object lists together, which keeps all three aligned; two
                // batches aliased B1 yield one B1 entry pointing at the first of them.
                for (int k = 0; k < filteredSourceBatches.size(); k++) {
                    int speciesTypeId = filteredSourceBatches.get(k).getSpeciesTypeId();
                    Log.d("comingHere::", "---LspeciesTypeId" + speciesTypeId + "sourcebatch::" + filteredSourceBatches.get(k).getSourceBatchNumber());

                    if (speciesTypeId == 3) {
                        Log.d("comingHere::", "---L" + filteredSourceBatches.get(k).getSourceBatchAlias());
                        if (filteredSourceBatches.get(k).getSourceBatchAlias() != null && filteredSourceBatches.get(k).getSourceBatchAlias().length() > 0) {
                            if (!filteredSourceBatches.get(k).getSourceBatchAlias().equalsIgnoreCase("null")) {
                                if (!rearingSourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchAlias())) {
                                    rearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchAlias());
                                    rearingSourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    rearSourceBatches.add(filteredSourceBatches.get(k));
                                }
                                allRearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchAlias());

                                Log.d("comingHere1::", "---L" + rearingSourceBatchIdList.size());
                                Log.d("comingHere1::", "---L" + rearingSourceBatchNamesList.size());
                            } else {
                                if (!rearingSourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchNumber())) {
                                    rearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    rearingSourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    rearSourceBatches.add(filteredSourceBatches.get(k));
                                }
                                allRearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                            }
                        } else {
                            if (!rearingSourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchNumber())) {
                                rearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                rearingSourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                rearSourceBatches.add(filteredSourceBatches.get(k));
                            }
                            allRearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                        }
                    } else {
                        if (filteredSourceBatches.get(k).getSourceBatchAlias() != null && filteredSourceBatches.get(k).getSourceBatchAlias().length() > 0) {
                            if (!filteredSourceBatches.get(k).getSourceBatchAlias().equalsIgnoreCase("null")) {
                                if (!sourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchAlias())) {
                                    sourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchAlias());
                                    sourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    matSourceBatches.add(filteredSourceBatches.get(k));
                                }
                                allSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchAlias());
                            } else {
                                if (!sourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchNumber())) {
                                    sourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    sourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    matSourceBatches.add(filteredSourceBatches.get(k));
                                }
                                allSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                            }
                        } else {
                            if (!sourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchNumber())) {
                                sourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                sourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                matSourceBatches.add(filteredSourceBatches.get(k));
                            }
                            allSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                        }
                    }
                }


                // Batches present show the batch selector and section switch; none shows the
                // no-batches message.
                isEnableViews(sourceBatchList.size() > 0, false);


                // Rebuilds the spinner for whichever section is active, which resets it to All.
                try {
                    if (isBrood) {
                        populateSpinnerWithBroodBatches();
                    } else {
                        populateSpinnerWithNaupliiBatches();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stores this unit's label lists under its unit id.
                matSourcesByProductionUnitMap.put(productionUnitId, sourceBatchNamesList);
                rearSourcesByProductionUnitMap.put(productionUnitId, rearingSourceBatchNamesList);
                try {
                    // Picks the batch to show. When pre_pu_pos differs from the unit spinner's
                    // position the unit has changed and the first real batch is chosen. Otherwise
                    // the saved batch_pos or rear_batch_pos is restored when it is above 0 and
                    // inside the list. Example: saved batch_pos 3 with five labels restores 3; a
                    // saved 6 keeps All.
                    if (PreferenceUtils.getInt("pre_pu_pos", 0) != binding.productionUnitSpinner.getSelectedItemPosition()) {
                        if (isBrood) {
                            if (sourceBatchNamesList.size() > 1)
                                binding.batchesSpinner.setSelection(1);
                        }
                        if (!isBrood) {
                            if (rearingSourceBatchNamesList.size() > 1) {
                                binding.batchesSpinner.setSelection(1);
                            }
                        }
                    } else {
                        if (isBrood) {
                            if (sourceBatchNamesList.size() > 1) {
                                if (sourceBatchNamesList.size() > PreferenceUtils.getInt("batch_pos", 0)) {
                                    if (PreferenceUtils.getInt("batch_pos", 0) > 0)
                                        binding.batchesSpinner.setSelection(PreferenceUtils.getInt("batch_pos", 0));
                                }
                            }
                        }
                        if (!isBrood) {
                            if (rearingSourceBatchNamesList.size() > 1) {
                                if (rearingSourceBatchNamesList.size() > PreferenceUtils.getInt("rear_batch_pos", 0)) {
                                    if (PreferenceUtils.getInt("rear_batch_pos", 0) > 0)
                                        binding.batchesSpinner.setSelection(PreferenceUtils.getInt("rear_batch_pos", 0));
                                }
                            }
                        }
                    }

                    // After adding a brood, the last label is picked, that is the batch appended
                    // last, and the flag is cleared so this happens once.
                    if (PreferenceUtils.getBoolean("isFromAddBrood", false)) {
                        if (isBrood) {
                            if (sourceBatchNamesList.size() > 1)
                                binding.batchesSpinner.setSelection(sourceBatchNamesList.size() - 1);

                        }
                        if (!isBrood) {
                            if (rearingSourceBatchNamesList.size() > 1) {
                                binding.batchesSpinner.setSelection(rearingSourceBatchNamesList.size() - 1);

                            }
                        }
                        PreferenceUtils.putBoolean("isFromAddBrood", false);
                    }
                    // Runs last, so LocalDataStore's current batch, when it has an alias,
                    // overrides the picks above by finding that alias among the labels.
                    if (LocalDataStore.currentSourceBatch() != null && !TextUtils.isEmpty(LocalDataStore.currentSourceBatch().getSourceBatchAlias())) {

                        if (isBrood)
                            if (sourceBatchNamesList.size() > 1) {
                                int index = sourceBatchNamesList.indexOf(LocalDataStore.currentSourceBatch().getSourceBatchAlias());
                                LogArsenal.debugLog("CheckIndex====> " + index + ", sourceBatch===> " + LocalDataStore.currentSourceBatch());
                                binding.batchesSpinner.setSelection(index);
                            }
                        if (!isBrood)
                            if (rearingSourceBatchNamesList.size() > 1) {
                                int index = rearingSourceBatchNamesList.indexOf(LocalDataStore.currentSourceBatch().getSourceBatchAlias());
                                LogArsenal.debugLog("CheckIndex====> " + index + ", sourceBatch===> " + LocalDataStore.currentSourceBatch());
                                binding.batchesSpinner.setSelection(index);
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A unit with only rearing batches switches the screen to the nauplii section.
                if (matSourceBatches.size() == 0 && rearSourceBatches.size() > 0) {
                    binding.txtByNauplii.performClick();
                }
            } else {
                // A null reply keeps the previous lists and refreshes visibility from them.
                isEnableViews(sourceBatchList.size() > 0, false);
            }
        });
        //endregion

        //region observe running batches
        hatcheryDashboardFragmentVm.runningBatchDetailsLive.observe(this, batchDetails -> {
            LogArsenal.debugLog("HatcheryDashboard===> batchDetails====> " + new Gson().toJson(batchDetails));
            if (batchDetails != null) {
                try {
                    mBatchDetails = batchDetails;
                    setRunningBatchesData(batchDetails);
                    if (isBrood) {
                        PreferenceUtils.putBoolean("IS_NAUPLII_CALCULATION", true);
                        hatcheryDashboardFragmentVm.fetchMaturationDetails(selectedSourceBatchNumber);
                    }

                    if (!isAllSelected) {
                        if (binding.batchesSpinner.getSelectedItemPosition() != 0) {
                            // Fetch hatching details for the current maturation source batch
                            ArrayList<String> sourceBatchNumberList = new ArrayList<>();
                            sourceBatchNumberList.add(LocalDataStore.currentMaturationBatchSourceNumber());
                            hatcheryDashboardFragmentVm.fetchHatching(sourceBatchNumberList);
                        }
                    } else {
                        LogArsenal.debugLog("ComingHere==>444--- " + LocalDataStore.currentSourceBatch());
                        hatcheryDashboardFragmentVm.fetchDeadTransactionsForMultipleBatches(sourceBatchListForDeadTxns);
                        if (sourceBatchListForDeadTxns.size() > 0) {

                            // Create a list of source batch numbers
                            ArrayList<String> sourceBatchNumberList = new ArrayList<>();

                            // Iterate through the list of source batches and add their numbers to the sourceBatchNumbers list
                            for (int i = 0; i < sourceBatchListForDeadTxns.size(); i++) {
                                sourceBatchNumberList.add(sourceBatchListForDeadTxns.get(i).getSourceBatchNumber());
                            }
                            hatcheryDashboardFragmentVm.fetchHatching(sourceBatchNumberList);
                        }

                    }

                } catch (Exception e) {
                    LogArsenal.debugLog("ErrorOnRearingTechnician===> " + e.getLocalizedMessage());
                }
            }
        });
        //endregion

        // region observe dead transactions for male and female
        hatcheryDashboardFragmentVm.deadTransactionsLive.observe(this, dead -> {
            BhUtils.longInfo("CheckDead===> ", new Gson().toJson(dead));
            int deadMale = 0, deadFemale = 0;
            LogArsenal.debugLog("DeadCounts Before===> male==" + deadMale + ", deadFemale==> " + deadFemale);
            if (dead.size() > 0) {
                for (int i = 0; i < dead.size(); i++) {
                    deadMale += dead.get(i).getMale_quantity();
                    deadFemale += dead.get(i).getFemale_quantity();
                    LogArsenal.debugLog("DeadCounts Loop===> male==" + deadMale + ", deadFemale==> " + deadFemale);
                }
            }
            LogArsenal.debugLog("Checking all values===> \nfemaleDead=" + deadFemale
                    + "\nmaleDead=" + deadMale
                    + "\nStockingMaleCount=" + hatcheryDashboardFragmentVm.stockingMaleDeadCount
                    + "\nStockingFemaleCount=" + hatcheryDashboardFragmentVm.stockingFemaleDeadCount);
        });


        // region observe nauplii count
        hatcheryDashboardFragmentVm.naupliiCountLive.observe(this, naupliiCount -> binding.txtNaupliiCount.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(), "%.2f", naupliiCount))));
        // endregion

        hatcheryDashboardFragmentVm.allBatchPerformanceDetailsLive.observe(this, batchPerformance -> {
            if (batchPerformance != null) {
                LogArsenal.debugLog("Checkissue===> isFromBreederSelection::" + isFromBreederSelection);
                if (!isFromBreederSelection) {
                    // Initialize the tab selection methods
                    initializeTabSelectionMethods(batchPerformance);
                } else {
                    setPerformanceData(batchPerformance);
                }
            }

        });
        //region observe performance details
        hatcheryDashboardFragmentVm.performanceDetailsLive.observe(this, performanceDetails -> {
            LogArsenal.debugLog("HatcheryDashboard===> performanceDetails====> " + new Gson().toJson(performanceDetails));
            if (performanceDetails != null) {
                mPerformanceDetails = performanceDetails;

                setPerformanceData(performanceDetails);
                LogArsenal.debugLog("Checkissue===> isFromBreederSelection11::" + isFromBreederSelection);
                if (!isFromBreederSelection) {
                    LogArsenal.debugLog("initializingTabSelection===> " + new Gson().toJson(performanceDetails));
                    // Initialize the tab selection methods
                    initializeTabSelectionMethods(performanceDetails);
                }


                if (performanceDetails.getSource().size() > 0) {
                    if (performanceDetails.getSource().get(0) != null) {
                        if (((BreederSourceBatch) performanceDetails.getSource().get(0)).getBroodBreeder() != null)
                            binding.txtSingleBreeder.setText(((BreederSourceBatch) performanceDetails.getSource().get(0)).getBroodBreeder().getName());

                        if (((BreederSourceBatch) performanceDetails.getSource().get(0)).getBroodLine() != null) {
                            binding.txtBroodLineName.setText(((BreederSourceBatch) performanceDetails.getSource().get(0)).getBroodLine().getName());
                            binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setText(((BreederSourceBatch) performanceDetails.getSource().get(0)).getBroodLine().getName());
                        }
                        if (!isByBreed)
                            binding.txtBroodLineName.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A reply with no sources while one batch is viewed clears the breeder and
                    // line labels.
                    if (!isByBreed && !isAllSelected) {
                        binding.txtSingleBreeder.setText("");
                        binding.txtBroodLineName.setText("");
                    }
                }

            }

        });
        //endregion

        hatcheryDashboardFragmentVm.maturationDetailsList.observe(this, list -> {
            if (list != null && list.size() > 0) {
                // Remove batches whose hatching is marked for closure if userType is "Maturation Technician"
                if (!PreferenceUtils.getBoolean("IS_NAUPLII_CALCULATION", true) && userType.equalsIgnoreCase("Maturation Technician")) {
                    // With IS_NAUPLII_CALCULATION false, a Maturation Technician's list drops
                    // batches whose first hatching has the closure mark "1". The index steps back
                    // after each removal so the element that slides into place is checked: with A
                    // closed then B, A is removed at 0 and B is read at 0. When the key is absent,
                    // the default true skips this filter.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getSpawning().size() > 0 && ((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().size() > 0 && ((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().get(0) != null && ((HatchingDetails) ((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().get(0)).isMarkedForClosure().equalsIgnoreCase("1")) {
                            list.remove(list.get(i));
                            i--;
                        }
                    }
                }

                LogArsenal.debugLog("MaturationDetailsList=====>Size===> " + list.size());
                LogArsenal.debugLog("MaturationDetailsList=====>Check===> " + new Gson().toJson(list));

                if (list.size() > 0) {
                    if (userType.equalsIgnoreCase("Maturation Technician")) {
                        // Display the filtered list in the UI
                        ArrayList filteredList = new ArrayList<>(list);
                        // Tapping a card stores the clicked brood id, source batch and scroll
                        // position in preferences, then opens MaturationActivity with
                        // isAllSelected.
                        MaturationRunningBatchesAdapter adapter = new MaturationRunningBatchesAdapter(getContext(), filteredList, (position, broodId, sourceBatch) -> {
                            PreferenceUtils.putBoolean("isFromRunningBatchClick", true);
                            PreferenceUtils.putInt("MATURATION_ID", broodId);
                            PreferenceUtils.putString("CLICKED_MATURATION_SOURCE_BATCH", sourceBatch);
                            LogArsenal.debugLog("CheckLayoutPositionAfterClick===> " + position);
                            PreferenceUtils.putInt("current_scroll_position", position);
                            startActivity(new Intent(getContext(), MaturationActivity.class).putExtra("isAllSelected", isAllSelected));
                        });
                        // Two-column grid; a new adapter is made for each delivery.
                        binding.customRvRunningBatches.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        binding.customRvRunningBatches.setAdapter(adapter);
                        binding.customRvRunningBatches.setVisibility(View.VISIBLE);
                        binding.txtNoRunningBatches.setVisibility(View.GONE);
                        binding.ivInfo.setVisibility(View.VISIBLE);
                    }

                    // Calculate the total naupli count based on the filtered list
                    if (!userType.equalsIgnoreCase("Rearing Technician")) {
                        totalNaupliInAllMatingBatches = 0;
                        if (PreferenceUtils.getBoolean("IS_NAUPLII_CALCULATION", false)) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i) != null && !list.get(i).getSpawning().isEmpty() && !((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().isEmpty() && ((HatchingDetails) ((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().get(0)).isMarkedForClosure().equals("0")) {
                                    totalNaupliInAllMatingBatches += ((HatchingDetails) ((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().get(0)).getNaupliCount();
                                    LogArsenal.debugLog("checkTotalNauplii===> " + totalNaupliInAllMatingBatches);
                                    binding.txtHatchingNaupliiCount.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(), "%.2f", (double) totalNaupliInAllMatingBatches / 1000000)));
                                }
                            }
                            PreferenceUtils.putBoolean("IS_NAUPLII_CALCULATION", false);
                        }
                    }
                } else {
                    binding.customRvRunningBatches.setVisibility(View.GONE);
                    binding.txtNoRunningBatches.setVisibility(View.VISIBLE);
                    binding.ivInfo.setVisibility(View.GONE);
                    if (PreferenceUtils.getBoolean("IS_NAUPLII_CALCULATION", false)) {
                        PreferenceUtils.putBoolean("IS_NAUPLII_CALCULATION", false);
                    }
                }
            } else {
                binding.customRvRunningBatches.setVisibility(View.GONE);
                binding.txtNoRunningBatches.setVisibility(View.VISIBLE);
                binding.ivInfo.setVisibility(View.GONE);
                if (PreferenceUtils.getBoolean("IS_NAUPLII_CALCULATION", false)) {
                    PreferenceUtils.putBoolean("IS_NAUPLII_CALCULATION", false);
                }
            }
        });


        //region observe tank list
        hatcheryDashboardFragmentVm.mRearingTanksListLive.observe(this, rearingTanks -> {
            BhUtils.longInfo("rearingTankDetails===> ", "" + new Gson().toJson(rearingTanks));
            rearingRunningBatchDetails.clear();
            runningBatchesList.clear();
            plCountsMap.clear();
            if (rearingTanks != null && rearingTanks.size() > 0) {
                for (int i = 0; i < rearingTanks.size(); i++) {
                    if (rearingTanks.get(i).getStageDetails() != null && rearingTanks.get(i).getStageDetails().size() > 0) {
                        // Sort rearingTanks.get(i).getStageDetails() by id in descending order
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Sorted by id ascending and then reversed, so index 0 is the record
                            // with the highest id: ids 12, 40, 7 become 40, 12, 7. Below API 24
                            // the reply's order is kept.
                            Collections.sort(rearingTanks.get(i).getStageDetails(), Comparator.comparing(StageDetails::getId));
                            Collections.reverse(rearingTanks.get(i).getStageDetails());
                        }
                        // Every stage record of the tank goes into the list that
                        // initializeStageWiseCounts sums, so a tank adds once per record.
                        for (int j = 0; j < rearingTanks.get(i).getStageDetails().size(); j++) {
                            if (rearingTanks.get(i) != null && rearingTanks.get(i).getStageDetails() != null && rearingTanks.get(i).getStageDetails().get(j) != null) {
                                RearingRunningBatchDetails runningBatchDetails = new RearingRunningBatchDetails();
                                runningBatchDetails.setTankName(rearingTanks.get(i).getTank_name());
                                runningBatchDetails.setStageName(((StageDetails) rearingTanks.get(i).getStageDetails().get(j)).getStages().getName());
                                runningBatchDetails.setStageId(((StageDetails) rearingTanks.get(i).getStageDetails().get(j)).getStages().getId());
                                runningBatchDetails.setStageCount(((StageDetails) rearingTanks.get(i).getStageDetails().get(j)).getActual_count());
                                runningBatchDetails.setSourceBatchNumber(rearingTanks.get(i).getSource_batch_number());
                                LogArsenal.debugLog("runningBatchDetailsDashboard===> " + new Gson().toJson(runningBatchDetails));
                                rearingRunningBatchDetails.add(runningBatchDetails);
                            }
                        }
                        // Keep the PL count of tanks whose latest stage id is 39 or higher
                        if (((StageDetails) rearingTanks.get(i).getStageDetails().get(0)).getStages().getId() >= 39)
                            plCountsMap.put(rearingTanks.get(i).getTank_id(), rearingTanks.get(i).getRearingDetails().getCount());
                        // Add latest stage counts and tank names to display in UI
                        RearingRunningBatchDetails runningBatchDetails = new RearingRunningBatchDetails();
                        runningBatchDetails.setTankName(rearingTanks.get(i).getTank_name());
                        runningBatchDetails.setLatestStageCount(rearingTanks.get(i).getRearingDetails().getCount());
                        runningBatchDetails.setArrivalCount(rearingTanks.get(i).getRearingDetails().getArrivalCount());
                        runningBatchDetails.setSoldCount(rearingTanks.get(i).getRearingDetails().getSale_count());
                        runningBatchDetails.setStageName(((StageDetails) rearingTanks.get(i).getStageDetails().get(0)).getStages().getName());
                        runningBatchDetails.setStageId(((StageDetails) rearingTanks.get(i).getStageDetails().get(0)).getStages().getId());
                        runningBatchDetails.setStageCount(((StageDetails) rearingTanks.get(i).getStageDetails().get(0)).getActual_count());
                        if (rearingTanks.get(i).getStageDetails().size() > 1)
                            runningBatchDetails.setPreviousStageCount(((StageDetails) rearingTanks.get(i).getStageDetails().get(1)).getActual_count());
                        runningBatchDetails.setTankId(rearingTanks.get(i).getTank_id());
                        runningBatchDetails.setSourceBatchNumber(rearingTanks.get(i).getSource_batch_number());
                        runningBatchesList.add(runningBatchDetails);
                    }
                }

                LogArsenal.debugLog("All Stage Counts====> " + new Gson().toJson(rearingRunningBatchDetails));

                // Totals are computed before the grid is built.
                initializeStageWiseCounts();


                // Initialize the RecyclerView with data
                initializeRearingBatches();
            } else {
                initializeStagesWithZero();
                binding.includeDashboardPerformanceLr.ivInfoLr.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.rvRunningBatch.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.txtNoRunningBatchesLr.setVisibility(View.VISIBLE);
            }
        });

        // Any sampling message, whatever its text, resets the form and reloads the list for the
        // current section.
        hatcheryDashboardFragmentVm.mSamplingMessageLive.observe(this, message -> {
            clearSampleForm();
            fetchSamplings();
        });

        // A new adapter is made per delivery, and tapping a sample loads it into the form for
        // editing. An empty list hides the heading and the list.
        hatcheryDashboardFragmentVm.mSamplingListLive.observe(this, list -> {
            binding.includeBottomSheet.rvSamples.setLayoutManager(new LinearLayoutManager(getContext()));
            SamplingsAdapter adapter = new SamplingsAdapter(this::setEditSamplingData);
            binding.includeBottomSheet.rvSamples.setAdapter(adapter);
            if (list.size() > 0) {
                adapter.submitList(list);
                binding.includeBottomSheet.tvHead.setVisibility(View.VISIBLE);
                binding.includeBottomSheet.clSamplingList.setVisibility(View.VISIBLE);
            } else {
                binding.includeBottomSheet.tvHead.setVisibility(View.GONE);
                binding.includeBottomSheet.clSamplingList.setVisibility(View.GONE);
            }
        });


        /*
         * The male and female dead stocking counts are added to the counts
         * currently shown after a one-second delay.
         */


        hatcheryDashboardFragmentVm.stockedCountLive.observe(this, stockedCount -> {
            LogArsenal.debugLog("StockedCount===> " + stockedCount);
            BhUtils.setFormattedDoubleValue(((double) stockedCount / 1000000), binding.includeDashboardPerformanceLr.txtNaupliiStockCount);
        });

        // Adds the delivered count to the dead-male number on screen one second later. TimerTask
        // runs on the Timer's own thread, so the view write is posted to the UI thread, and a
        // detached fragment skips it. The sum starts from whatever the text shows then: 12 shown
        // and 3 delivered gives 15, and another delivery of 3 gives 18. Each delivery starts a new
        // Timer.
        hatcheryDashboardFragmentVm.stockedCountDeadMaleLive.observe(this, stockedDeadMaleCount -> {
                    TimerTask timerTask = new TimerTask() {
                        //For male stocking dead count
                        @Override
                        public void run() {
                            LogArsenal.debugLog("stockedDeadMaleCount===> " + String.valueOf(stockedDeadMaleCount));
                            Context context = getContext();
                            if (context == null) return;
                            // Reading the view text relies on it holding a plain integer; any
                            // other text, such as an empty string, throws
                            // NumberFormatException.
                            ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    int prevCount = Integer.parseInt(binding.txtTotalDeadMaleCount.getText().toString());
                                    binding.txtTotalDeadMaleCount.setText(String.valueOf(prevCount + stockedDeadMaleCount));
                                }
                            });
                        }
                    };
                    new Timer().schedule(timerTask, 1000);
                }
        );

        // Female counterpart of the delayed dead-male update, with the same timing and thread
        // handling.
        hatcheryDashboardFragmentVm.stockedCountDeadFemaleLive.observe(this, stockedDeadFemaleCount -> {
                    TimerTask timerTask = new TimerTask() {
                        //For female stocking dead count
                        @Override
                        public void run() {
                            LogArsenal.debugLog("stockedDeadFemaleCount===> " + String.valueOf(stockedDeadFemaleCount));
                            Context context = getContext();
                            if (context == null) return;
                            ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    int prevCount = Integer.parseInt(binding.txtTotalDeadFemaleCount.getText().toString());
                                    binding.txtTotalDeadFemaleCount.setText(String.valueOf(prevCount + stockedDeadFemaleCount));
                                }
                            });
                        }
                    };
                    new Timer().schedule(timerTask, 1000);
                }
        );
    }

    /**
     * Resets the form for a new entry: empty fields, today's date, no date error and accepted
     * state. deleteAttachment runs after saveSample is hidden and shows it again, and it leaves
     * isAttachmentDelete true; setEditSamplingData resets that flag after calling this.
     */
    private void clearSampleForm() {
        binding.includeBottomSheet.etAbw.setText("");
        binding.includeBottomSheet.etRemarks.setText("");
        binding.includeBottomSheet.ivDeleteAttachment.setVisibility(View.GONE);
        binding.includeBottomSheet.ivReuploadAttachment.setVisibility(View.GONE);
        binding.includeBottomSheet.saveSample.setVisibility(View.GONE);
        binding.includeBottomSheet.txtDateLabel.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
        deleteAttachment();
        binding.includeBottomSheet.txtDateError.setVisibility(View.GONE);
        isSamplingAccepted = true;
    }

    /**
     * An empty state from the base class zeroes all rearing stage counts.
     */
    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        initializeStagesWithZero();
    }

    /**
     * Sets up the sampling bottom sheet: peek height measured once, open and collapse rules, the
     * ABW input range, date picker, attachment buttons, save routing, and text watchers that
     * reveal the save button.
     */
    private void initializeSampling() {
        ConstraintLayout clAddSampling = binding.includeBottomSheet.bottomSheetLayout.findViewById(R.id.cl_add_sampling);

        // The listener removes itself on its first call, so the height is added exactly once;
        // without removal every layout pass would grow the peek height.
        clAddSampling.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                clAddSampling.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                measuredHeightOfBottomSheet += (clAddSampling.getMeasuredHeight() + 50);
                LogArsenal.debugLog("MesuredHeight==> " + measuredHeightOfBottomSheet);
            }
        });

        bottomSheetBehavior = BottomSheetBehavior.from(binding.includeBottomSheet.bottomSheetLayout);
        // Opening a new sample peeks at the measured height and makes the sheet non-hideable while
        // open, then resets the form and reloads the list.
        binding.txtSampling.setOnClickListener(v -> {
            bottomSheetBehavior.setPeekHeight(measuredHeightOfBottomSheet);
            LogArsenal.debugLog("MesuredHeight==> " + measuredHeightOfBottomSheet);
            bottomSheetBehavior.setHideable(false);
            isOneTime = true;
            isFromEditSampling = false;
            clearSampleForm();
            fetchSamplings();


        });

        // Collapsing makes the sheet hideable again, so the scroll view's touch handler can hide
        // it.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setHideable(true);
                    Log.d("NewState===> ", "Collapsing");
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                //no impl
            }
        });

        // ABW is limited by InputFilterMinMax to the 0.00 to 999.999 range.
        binding.includeBottomSheet.etAbw.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "999.999")});

        binding.includeBottomSheet.txtDateLabel.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
        binding.includeBottomSheet.ivCalendar.setOnClickListener(v -> showDatePicker());

        // Upload and reupload both open the same picker.
        binding.includeBottomSheet.ivUpload.setOnClickListener(view -> pickFile());
        binding.includeBottomSheet.ivReuploadAttachment.setOnClickListener(view -> pickFile());

        // Assigned again further down with the same action; the later listener replaces this one.
        binding.includeBottomSheet.ivDeleteAttachment.setOnClickListener(view -> deleteAttachment());
        // Save does nothing while the picked date is rejected; in edit mode it updates and leaves
        // edit mode, otherwise it adds.
        binding.includeBottomSheet.saveSample.setOnClickListener(view -> {

            if (isSamplingAccepted) {
                if (isFromEditSampling) {
                    updateSampling();
                    isFromEditSampling = false;
                } else {
                    addSampling();
                }
            }
        });

        binding.includeBottomSheet.ivDeleteAttachment.setOnClickListener(view -> {
            deleteAttachment();
        });

        // Shows the save button only while the ABW field has focus and holds text, so text written
        // by setEditSamplingData without focus does not reveal it; the first such change after
        // opening also raises the peek by 50. Empty ABW hides the button.
        Disposable disposable = RxTextView.textChanges(binding.includeBottomSheet.etAbw)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        if (binding.includeBottomSheet.etAbw.hasFocus()) {
                            binding.includeBottomSheet.saveSample.setVisibility(View.VISIBLE);
                            if (isOneTime) {
                                isOneTime = false;
                                bottomSheetBehavior.setPeekHeight(bottomSheetBehavior.getPeekHeight() + 50);
                            }
                        }

                    } else {
                        binding.includeBottomSheet.saveSample.setVisibility(View.GONE);
                    }
                }, new BluhErrorConsumer(new BluhError(), bluhError -> {
                    LogArsenal.debugLog("Error:Abw:" + ErrorParser.parseError(bluhError.getError()));
                }));

        // Remarks can reveal the save button while focused but never hide it.
        Disposable remarksDisposable = RxTextView.textChanges(binding.includeBottomSheet.etRemarks)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        if (binding.includeBottomSheet.etRemarks.hasFocus()) {
                            binding.includeBottomSheet.saveSample.setVisibility(View.VISIBLE);
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), bluhError -> {
                    LogArsenal.debugLog("Error:Abw:" + ErrorParser.parseError(bluhError.getError()));
                }));

        compositeDisposable.add(disposable);
        compositeDisposable.add(remarksDisposable);
    }

    /**
     * Loads a tapped sample into the form. Edit mode and currentSampling are set before the null
     * check, so a null sample still switches save to update. The stored date keeps its first
     * space-separated token, and a stored file path shows only its last segment, so
     * uploads/s/a.jpg shows a.jpg, with delete and reupload buttons in place of upload.
     */
    private void setEditSamplingData(Sampling currentSampling) {
        isFromEditSampling = true;
        this.currentSampling = currentSampling;
        if (currentSampling != null) {
            clearSampleForm();
            isAttachmentDelete = false;
            binding.includeBottomSheet.etAbw.setText(String.valueOf(currentSampling.getAbw()));
            binding.includeBottomSheet.etRemarks.setText(String.valueOf(currentSampling.getRemarks()));

            binding.includeBottomSheet.txtDateLabel.setText(BhUtils.getFormattedDate(currentSampling.getDate()).split(" ")[0]);
            if (currentSampling.getFile_path() != null && !TextUtils.isEmpty(currentSampling.getFile_path())) {
                String[] fileNames = currentSampling.getFile_path().split("/");
                String fileName = fileNames[fileNames.length - 1];
                if (fileName != null) {
                    binding.includeBottomSheet.ivDeleteAttachment.setVisibility(View.VISIBLE);
                    binding.includeBottomSheet.ivReuploadAttachment.setVisibility(View.VISIBLE);
                    binding.includeBottomSheet.txtAttachmentLabel.setText(fileName);
                    binding.includeBottomSheet.ivUpload.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sums the counts of every stage record by stage name, ignoring case, and shows each total in
     * millions; names other than the thirteen below are not counted. The last view sums
     * plCountsMap instead. Mysis-1 records of 800,000 and 1,200,000 give 2.0 million. An empty
     * record list leaves the shown values as they were.
     */
    private void initializeStageWiseCounts() {
        if (rearingRunningBatchDetails.size() > 0) {
            int naupliiCount = 0;
            int zoya1Count = 0;
            int zoya2Count = 0;
            int zoya3Count = 0;
            int mysis1Count = 0;
            int mysis2Count = 0;
            int mysis3Count = 0;
            int pl1Count = 0;
            int pl2Count = 0;
            int pl3Count = 0;
            int pl4Count = 0;
            int pl5Count = 0;
            int pl6Count = 0;


            for (int i = 0; i < rearingRunningBatchDetails.size(); i++) {
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Naupli")) {
                    naupliiCount += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Zoya-1")) {
                    zoya1Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Zoya-2")) {
                    zoya2Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Zoya-3")) {
                    zoya3Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Mysis-1")) {
                    mysis1Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Mysis-2")) {
                    mysis2Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Mysis-3")) {
                    mysis3Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-1")) {
                    pl1Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-2")) {
                    pl2Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-3")) {
                    pl3Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-4")) {
                    pl4Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-5")) {
                    pl5Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-6")) {
                    pl6Count += rearingRunningBatchDetails.get(i).getStageCount();
                }

            }
            LogArsenal.debugLog("plCountsMpa==> " + new Gson().toJson(plCountsMap));
            int pl7Count = 0;
            for (Map.Entry<Integer, Integer> entry : plCountsMap.entrySet()) {
                pl7Count += entry.getValue();
            }
            LogArsenal.debugLog("counts---> zoya1:" + zoya1Count + ", zoya2=" + zoya2Count + ", zoya3=" + zoya3Count);
            LogArsenal.debugLog("counts---> mysis1:" + mysis1Count + ", mysis2=" + mysis2Count + ", mysis3=" + mysis3Count);
            LogArsenal.debugLog("counts---> pl1:" + pl1Count + ", pl2=" + pl2Count + ", pl3=" + pl3Count + ", pl4=" + pl4Count + ", pl5=" + pl5Count + ", pl6=" + pl6Count + ", pl7=" + pl7Count);

            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmNaupliiCount, (double) naupliiCount / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya1Count, (double) zoya1Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya2Count, (double) zoya2Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya3Count, (double) zoya3Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis1Count, (double) mysis1Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis2Count, (double) mysis2Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis3Count, (double) mysis3Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl1Count, (double) pl1Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl2Count, (double) pl2Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl3Count, (double) pl3Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl4Count, (double) pl4Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl5Count, (double) pl5Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl6Count, (double) pl6Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl7Count, (double) pl7Count / 1000000);


        }
    }

    /**
     * Writes 0 into all fourteen stage count views.
     */
    private void initializeStagesWithZero() {
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmNaupliiCount, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya1Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya2Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya3Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis1Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis2Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis3Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl1Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl2Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl3Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl4Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl5Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl6Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl7Count, (double) 0);
    }

    /**
     * Shows the per-tank grid when runningBatchesList has entries; an empty list leaves the grid
     * views as they were. A tap stores the batch id and number, and with All selected outside By
     * Breed also stores rear_batch_pos as the batch's index plus one: tapping the second of R1, R2
     * stores 2. ProcessesActivity then opens with processType 4.
     */
    private void initializeRearingBatches() {

        if (runningBatchesList != null && runningBatchesList.size() > 0) {

            RearingRunningBatchesAdapter rearBatchesAdapter = new RearingRunningBatchesAdapter(getContext(), runningBatchesList, (batchId, batchNumber) -> {
                PreferenceUtils.putInt("Rearing_Batch_Id", batchId);
                PreferenceUtils.putString("rearing_source_batch_number", batchNumber);
                if (isAllSelected && !isByBreed) {
                    for (int i = 0; i < rearSourceBatches.size(); i++) {
                        if (rearSourceBatches.get(i).getSourceBatchNumber().equalsIgnoreCase(batchNumber)) {
                            PreferenceUtils.putInt("rear_batch_pos", i + 1);
                        }
                    }
                }
                startActivity(new Intent(getContext(), ProcessesActivity.class)
                        .putExtra("processType", 4)
                        .putExtra("isAllSelected", (isAllSelected && !isByBreed))
                        .putExtra("rearing_source_batch_number", batchNumber));

            });

            binding.includeDashboardPerformanceLr.rvRunningBatch.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.includeDashboardPerformanceLr.rvRunningBatch.setAdapter(rearBatchesAdapter);
            binding.includeDashboardPerformanceLr.ivInfoLr.setVisibility(View.VISIBLE);
            binding.includeDashboardPerformanceLr.rvRunningBatch.setVisibility(View.VISIBLE);
            binding.includeDashboardPerformanceLr.txtNoRunningBatchesLr.setVisibility(View.GONE);
            LogArsenal.debugLog("CheckRearing===> " + new Gson().toJson(runningBatchesList));
        }


        LogArsenal.debugLog("CheckRearing===> OutsideIf" + new Gson().toJson(runningBatchesList));
    }

    /**
     * Builds a fading info balloon and anchors it at the rearing info icon for Rearing
     * Technicians, otherwise at the brood info icon.
     */
    private void showInfoPopup() {
        Balloon balloon = new Balloon.Builder(getContext())
                .setLayout(R.layout.info_dialog_layout)
                .setArrowSize(15)
                .setArrowOrientation(ArrowOrientation.LEFT)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.5f)
                .setWidth(Integer.MIN_VALUE)
                .setHeight(Integer.MIN_VALUE)
                .setCornerRadius(4f)
                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_color))
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(this)
                .build();
        if (userType.equalsIgnoreCase("Rearing Technician")) {
            balloon.showAlignRight(binding.includeDashboardPerformanceLr.ivInfoLr);
        } else {
            balloon.showAlignRight(binding.ivInfo);
        }
    }

    /**
     * Routes the dashboard buttons to onClick. The rearing info icon is not listed here;
     * handleAccessToUsers attaches it for Rearing Technicians only.
     */
    private void initCLickListeners() {
        binding.txtMaturation.setOnClickListener(this);
        binding.txtAddMating.setOnClickListener(this);
        binding.txtStock.setOnClickListener(this);
        binding.txtStockActivity.setOnClickListener(this);
        binding.txtMaturationActivity.setOnClickListener(this);
        binding.includeDashboardPerformanceLr.txtRearingStock.setOnClickListener(this);
        binding.includeDashboardPerformanceLr.txtRearing.setOnClickListener(this);
        binding.includeDashboardPerformanceLr.txtRearingActivity.setOnClickListener(this);
        binding.txtSale.setOnClickListener(this);
        binding.includeDashboardPerformanceLr.txtRearingSale.setOnClickListener(this);
        binding.ivInfo.setOnClickListener(this);
        binding.maturationMatingCard.setOnClickListener(this);
    }

    /**
     * Exceptions from initEvents are logged and swallowed, so a failure there can leave spinners
     * without listeners and the business request unsent.
     */
    private void initViews() {
        try {
            initEvents();
        } catch (Exception e) {
            Log.d("catchInitViews",e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Renders performance figures for the active section; nothing happens without a context or a
     * performance block.
     */
    private void setPerformanceData(PerformanceDetails performanceDetails) {
        if (getContext() != null) {
            if (performanceDetails.getPerformance() != null) {
                if (isBrood) {
                    naupliiCountForPerformance = 0;
                    // Fecundity is divided by 100,000 and rounded: 2,345,678 shows 23. Zero or
                    // less shows 0.
                    if (performanceDetails.getPerformance().getFecundity() > 0) {
                        Double newValue = performanceDetails.getPerformance().getFecundity() / 100000.0;
                        binding.txtFecundityPercentCount.setText("" + Math.round(newValue));
                    } else {
                        binding.txtFecundityPercentCount.setText(UtilArsenal.setStringValue(getContext(), "0"));
                    }
                    // Reset above and set here to the reply's naupli count; setRunningBatchesData
                    // may add sold nauplii to it afterwards.
                    naupliiCountForPerformance = performanceDetails.getPerformance().getNaupli();
                    // A null fertility, spawn cycle or mating value shows 0.00.
                    binding.txtFertilityPercentCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                            "%.2f", performanceDetails.getPerformance().getFertility() != null ? performanceDetails.getPerformance().getFertility() : 0.00f)));
                    binding.txtSpawnCycleCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                            "%.2f", performanceDetails.getPerformance().getSpawnCycle() != null ? performanceDetails.getPerformance().getSpawnCycle() : 0.00f)));
                    binding.txtMatingPercentCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                            "%.2f", performanceDetails.getPerformance().getMating() != null ? performanceDetails.getPerformance().getMating() : 0.00f)));

                } else {
                    // Nauplii section: the received count of the first total-nauplii entry in
                    // millions, 0 when any link in that chain is null or empty; survival to PL to
                    // two decimals, 0 when null.
                    if (performanceDetails.getPerformance() != null && performanceDetails.getPerformance().getTotNaupli() != null && performanceDetails.getPerformance().getTotNaupli().size() > 0 && performanceDetails.getPerformance().getTotNaupli().get(0) != null && performanceDetails.getPerformance().getTotNaupli().get(0).getReceivedCount() != null) {

                        // Nauplii counts are shown in millions
                        Double naupliiValue = Double.valueOf(performanceDetails.getPerformance().getTotNaupli().get(0).getReceivedCount() / 1000000.0);
                        binding.includeDashboardPerformanceLr.txtNaupliiCountLr.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                                "%.2f", naupliiValue)));
                    } else {
                        binding.includeDashboardPerformanceLr.txtNaupliiCountLr.setText("0");
                    }
                    if (performanceDetails.getPerformance() != null && performanceDetails.getPerformance().getSurvivalToPL() != null) {
                        binding.includeDashboardPerformanceLr.txtPlSurvivalCount.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(),
                                "%.2f", performanceDetails.getPerformance().getSurvivalToPL())
                        ));
                    } else {
                        binding.includeDashboardPerformanceLr.txtPlSurvivalCount.setText("0");
                    }
                }
            }
        }
    }

    /**
     * Writes running-batch counts into the brood and rearing panels, then posts a second step to
     * the main thread for sourced counts and the sourced date. Each block reads element 0 of its
     * list.
     */
    private void setRunningBatchesData(BatchDetails runningBatchesDetails) {
        if (getContext() != null) {
            if (runningBatchesDetails != null) {
                if (runningBatchesDetails.getStockingMaleDetail().size() > 0) {
                    if (runningBatchesDetails.getMatingAnimalsDetail().size() > 0 && runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingMaleAnimalsCount() != null) {
                        long stockingMaleAnimalCount = runningBatchesDetails.getStockingMaleDetail().get(0).getStockingMaleReceivedCount();
                        long matingMakeAnimals = runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingMaleAnimalsCount();
                    } else {
                        long stockingMaleAnimalCount = runningBatchesDetails.getStockingMaleDetail().get(0).getStockingMaleReceivedCount();
                    }
                }
                if (runningBatchesDetails.getStockingFemaleDetail().size() > 0) {
                    long stockingFemaleAnimalCount = runningBatchesDetails.getStockingFemaleDetail().get(0).getStockingFemaleReceivedCount();
                }

                if (runningBatchesDetails.getMatingAnimalsDetail().size() > 0 && runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingFemaleAnimalsCount() != null) {
                    long matingFemaleAnimalCount = runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingFemaleAnimalsCount();
                } else if (runningBatchesDetails.getSpawningAnimalsDetail().size() > 0 && runningBatchesDetails.getSpawningAnimalsDetail().get(0).getSpawningFemaleAnimalsCount() != null) {
                    int spawningFemaleAnimalCount = runningBatchesDetails.getSpawningAnimalsDetail().get(0).getSpawningFemaleAnimalsCount();
                }
                if (runningBatchesDetails.getStockingMaleDetail() != null) {
                    if (runningBatchesDetails.getStockingMaleDetail().get(0) != null) {
                        long maleDeads = runningBatchesDetails.getStockingMaleDetail().get(0).getStockingMaleDead();
                    }
                }
                if (runningBatchesDetails.getMatingAnimalsDetail() != null && runningBatchesDetails.getMatingAnimalsDetail().size() > 0) {
                    if (runningBatchesDetails.getMatingAnimalsDetail().get(0) != null) {
                        long maleDeads = runningBatchesDetails.getMatingAnimalsDetail().get(0).getSumDeadMale();
                    }
                }


                if (runningBatchesDetails.getStockingFemaleDetail() != null) {
                    if (runningBatchesDetails.getStockingFemaleDetail().get(0) != null) {
                        int femaleDeads = runningBatchesDetails.getStockingFemaleDetail().get(0).getStockingFemaleDead();
                    }
                }
                if (runningBatchesDetails.getMatingAnimalsDetail() != null && runningBatchesDetails.getMatingAnimalsDetail().size() > 0) {
                    if (runningBatchesDetails.getMatingAnimalsDetail().get(0) != null) {
                        long femaleDeads = runningBatchesDetails.getMatingAnimalsDetail().get(0).getSumDeadFemale();
                    }
                }


                if (runningBatchesDetails.getSpawningAnimalsDetail() != null && runningBatchesDetails.getSpawningAnimalsDetail().size() > 0) {
                    if (runningBatchesDetails.getSpawningAnimalsDetail().get(0) != null) {
                        int deadCount = runningBatchesDetails.getSpawningAnimalsDetail().get(0).getSpawnedFemaleDead();
                    }
                }

                if (runningBatchesDetails.getSpawningAnimalsDetail() != null && runningBatchesDetails.getSpawningAnimalsDetail().size() > 0) {
                    if (runningBatchesDetails.getSpawningAnimalsDetail().get(0) != null) {
                        int deadCount = runningBatchesDetails.getSpawningAnimalsDetail().get(0).getSpawnedFemaleDead();
                    }
                }

                // Available and dead totals come from the first stocking-animal entry; counts of 0
                // or less, and null dead counts, show 0. These dead numbers are what the delayed
                // stocked-dead observers add to.
                if (runningBatchesDetails.getStockingAnimalDetails() != null && runningBatchesDetails.getStockingAnimalDetails().size() > 0) {
                    long totalAvailableMales = runningBatchesDetails.getStockingAnimalDetails().get(0).getStockingMaleReceivedCount();
                    long totalAvailableFemale = runningBatchesDetails.getStockingAnimalDetails().get(0).getStockingFemaleReceivedCount();
                    binding.txtAvailableMaleCount.setText(UtilArsenal.setStringValue(getContext(), totalAvailableMales > 0 ? "" + totalAvailableMales : "0"));
                    binding.txtAvailableFemaleCount.setText(UtilArsenal.setStringValue(getContext(), totalAvailableFemale > 0 ? "" + totalAvailableFemale : "0"));

                    long maleDead = 0l;
                    long femaleDead = 0l;

                    if (runningBatchesDetails.getStockingAnimalDetails().get(0).getTotalMalesDead() != null) {
                        maleDead = runningBatchesDetails.getStockingAnimalDetails().get(0).getTotalMalesDead();
                    }
                    if (runningBatchesDetails.getStockingAnimalDetails().get(0).getTotalFemalesDead() != null){
                        femaleDead = runningBatchesDetails.getStockingAnimalDetails().get(0).getTotalFemalesDead();
                    }
                    binding.txtTotalDeadMaleCount.setText(UtilArsenal.setStringValue(getContext(), maleDead > 0 ? "" + maleDead : "0"));
                    binding.txtTotalDeadFemaleCount.setText(UtilArsenal.setStringValue(getContext(), femaleDead > 0 ? "" + femaleDead : "0"));
                }

            }
            // Mating counts show 0 when null.
            if (runningBatchesDetails.getMatingAnimalsDetail() != null && runningBatchesDetails.getMatingAnimalsDetail().size() > 0) {
                if (runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingMaleAnimalsCount() != null) {
                    binding.txtMatingMaleCount.setText(UtilArsenal.setStringValue(getContext(), "" + runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingMaleAnimalsCount()));
                } else {
                    binding.txtMatingMaleCount.setText(UtilArsenal.setStringValue(getContext(), "0"));
                }
                if (runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingFemaleAnimalsCount() != null) {
                    binding.txtMatingFemaleCount.setText(UtilArsenal.setStringValue(getContext(), "" + runningBatchesDetails.getMatingAnimalsDetail().get(0).getMatingFemaleAnimalsCount()));
                } else {
                    binding.txtMatingFemaleCount.setText(UtilArsenal.setStringValue(getContext(), "0"));
                }


            }

            if (runningBatchesDetails.getSpawningAnimalsDetail() != null && runningBatchesDetails.getSpawningAnimalsDetail().size() > 0) {
                // The egg count is shown in millions to two decimals. The list must be non-empty
                // for get(0), which the check above ensures.
                Double val = Double.valueOf(runningBatchesDetails.getSpawningAnimalsDetail().get(0).getEggCount() / 1000000.0);
                LogArsenal.debugLog("checkValues===>getSpawningAnimalsDetail " + val);
                binding.txtEggCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                        "%.2f", val)));
            }
            // The sale card shows the hatched nauplii sum in millions. When both the sum and the
            // sold count are positive, the hatching card shows a formatted zero and the sold count
            // is added to naupliiCountForPerformance; otherwise it shows the sum in millions, so
            // 2,500,000 shows 2.50. The maturation-details observer also writes the hatching card,
            // so the later write wins.
            if (runningBatchesDetails.getHatchAnimalsDetail() != null) {
                int soldNauplii = 0;
                // The sold count arrives as text and is parsed only when non-empty.
                if (runningBatchesDetails.getHatchAnimalsDetail().get(0).getSoldNaupli() != null && !TextUtils.isEmpty(runningBatchesDetails.getHatchAnimalsDetail().get(0).getSoldNaupli())) {
                    soldNauplii = Integer.parseInt(runningBatchesDetails.getHatchAnimalsDetail().get(0).getSoldNaupli());
                }
                LogArsenal.debugLog("soldNauplii====>7777 " + soldNauplii);
                double sumNauplii = runningBatchesDetails.getHatchAnimalsDetail().get(0).getSumNaupli() != null ? runningBatchesDetails.getHatchAnimalsDetail().get(0).getSumNaupli() / 1000000.0 : 0;
                binding.txtSaleAnimalCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                        "%.2f", sumNauplii)));
                if (runningBatchesDetails.getHatchAnimalsDetail().get(0).getSumNaupli() != null) {
                    if (runningBatchesDetails.getHatchAnimalsDetail().get(0).getSumNaupli() > 0 && soldNauplii > 0) {
                        binding.txtHatchingNaupliiCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
                        naupliiCountForPerformance += soldNauplii;
                        LogArsenal.debugLog("naupliiCount====>3333 " + naupliiCountForPerformance);
                        LogArsenal.debugLog("soldNauplii====>3333 " + soldNauplii);
                    } else {

                        binding.txtHatchingNaupliiCount.setText(UtilArsenal.setStringValue(getContext(), "" + String.format(BhUtils.getLocale(),
                                "%.2f", Double.valueOf((runningBatchesDetails.getHatchAnimalsDetail().get(0).getSumNaupli()) / 1000000.0))));
                    }

                    LogArsenal.debugLog("naupliiCount====>4444 " + naupliiCountForPerformance);
                } else {
                    binding.txtNaupliiCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
                    binding.txtHatchingNaupliiCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
                }

            }

            // Nauplii section: LR, PLR and ready-to-sale counts in millions from the first nauplii
            // entry, each left as is when its field is null, and all three 0 without an entry.
            if (!isBrood) {
                if (getContext() != null) {
                    if (runningBatchesDetails.getNaupliiDetails() != null && runningBatchesDetails.getNaupliiDetails().size() > 0 && runningBatchesDetails.getNaupliiDetails().get(0) != null) {
                        LogArsenal.debugLog("debugg--> " + new Gson().toJson(runningBatchesDetails.getNaupliiDetails()));
                        if (runningBatchesDetails.getNaupliiDetails().get(0).getLrCount() != null) {
                            double lrValToDisplay = Double.parseDouble("" + (runningBatchesDetails.getNaupliiDetails().get(0).getLrCount()) / 1000000.0);
                            binding.includeDashboardPerformanceLr.txtLrCount.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(),
                                    "%.2f", lrValToDisplay)));
                        }
                        if (runningBatchesDetails.getNaupliiDetails().get(0).getPlrCount() != null) {
                            double plrValToDisplay = Double.parseDouble("" + (runningBatchesDetails.getNaupliiDetails().get(0).getPlrCount()) / 1000000.0);
                            binding.includeDashboardPerformanceLr.txtPlrCount.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(),
                                    "%.2f", plrValToDisplay)));
                        }
                        if (runningBatchesDetails.getNaupliiDetails().get(0).getReadyToSale() != null) {
                            double readyToSaleValToDisplay = Double.parseDouble("" + (runningBatchesDetails.getNaupliiDetails().get(0).getReadyToSale()) / 1000000.0);
                            binding.includeDashboardPerformanceLr.txtSaleAnimalCountLr.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(),
                                    "%.2f", readyToSaleValToDisplay)));
                        }
                    } else {
                        binding.includeDashboardPerformanceLr.txtLrCount.setText("0");
                        binding.includeDashboardPerformanceLr.txtPlrCount.setText("0");
                        binding.includeDashboardPerformanceLr.txtSaleAnimalCountLr.setText("0");
                    }
                }
            }
        }


        // Posted to the main looper, so this runs after the current callback returns and reads
        // isAllSelected, isBrood and userSelectedSourceBatch as they are at that later moment.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                // An empty list is skipped before get(0), and then the element is checked.
                if (runningBatchesDetails.getSourcedMaleDetails().size() > 0 && runningBatchesDetails.getSourcedMaleDetails().get(0) != null) {
                    binding.txtMaleCountHead.setText(String.valueOf(runningBatchesDetails.getSourcedMaleDetails().get(0).getSourcedMale()));
                }
                if (runningBatchesDetails.getSourcedFemaleDetails().size() > 0 && runningBatchesDetails.getSourcedFemaleDetails().get(0) != null) {
                    binding.txtFemaleCountHead.setText(String.valueOf(runningBatchesDetails.getSourcedFemaleDetails().get(0).getSourcedFemale()));
                }

                // Sourced nauplii from the first LR entry, in millions.
                if (runningBatchesDetails.getLrDetails() != null) {
                    if (runningBatchesDetails.getLrDetails().get(0) != null) {
                        double lrDetailsNaupliiCount = Double.parseDouble("" + (runningBatchesDetails.getLrDetails().get(0).getSourcedNaupli()) / 1000000.0);
                        binding.includeDashboardPerformanceLr.txtNaupliiCountHead.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(),
                                "%.2f", lrDetailsNaupliiCount)));
                    }
                }

                // A single batch shows the sourced-date row. The date text is the arrival date
                // converted from yyyy-MM-dd to dd-MMM-yyyy and is written only when the batch has
                // an ablation date. All hides the row in both panels.
                if (!isAllSelected) {
                    if (userSelectedSourceBatch != null) {
                        if (userSelectedSourceBatch.getAblationDate() != null) {
                            if (isBrood) {
                                binding.txtDateSourced.setText(DateArsenal.changeDateFormat(userSelectedSourceBatch.getArrivalDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                            } else {
                                binding.includeDashboardPerformanceLr.txtDateSourcedLr.setText(DateArsenal.changeDateFormat(userSelectedSourceBatch.getArrivalDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                            }
                        }
                    }
                    binding.txtDateSourced.setVisibility(View.VISIBLE);
                    binding.txtDateHeadLabel.setVisibility(View.VISIBLE);
                    binding.includeDashboardPerformanceLr.txtDateSourcedLr.setVisibility(View.VISIBLE);
                    binding.includeDashboardPerformanceLr.txtDateHeadLabelLr.setVisibility(View.VISIBLE);
                } else {
                    binding.txtDateSourced.setVisibility(View.GONE);
                    binding.txtDateHeadLabel.setVisibility(View.GONE);
                    binding.includeDashboardPerformanceLr.txtDateSourcedLr.setVisibility(View.GONE);
                    binding.includeDashboardPerformanceLr.txtDateHeadLabelLr.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds the breeder chips from a performance reply. All breeder collections are cleared
     * first; entries whose breeder matches its line's breeder go into breedersMap by source index,
     * and after the last index the chips are built once. An empty source list leaves the earlier
     * chip strip and adapter in place.
     */
    private void initializeTabSelectionMethods(PerformanceDetails performanceDetails){

        breedersMap.clear();
        breedersList.clear();
        currentBroodLines.clear();
        selectedBreeders.clear();
        finalBreedersMap.clear();

        List<BreederSourceBatch> sourceBatch = performanceDetails.getSource();

        if (sourceBatch != null && sourceBatch.size() > 0) {

            for (int i=0;i<sourceBatch.size();i++) {

                // A source with no breeder or line, or with a line belonging to another breeder,
                // produces no chip.
                if (sourceBatch.get(i).getBroodBreeder() != null && sourceBatch.get(i).getBroodLine() != null &&
                        sourceBatch.get(i).getBroodBreeder().getId() == sourceBatch.get(i).getBroodLine().getBreederId()) {

                    breedersMap.put(i, new BreederLineMapper(sourceBatch.get(i).getBroodBreeder().getName(),
                            sourceBatch.get(i).getBroodLine().getName(),
                            sourceBatch.get(i).getBroodBreeder().getId(),
                            sourceBatch.get(i).getBroodLine().getId()));

                    LogArsenal.debugLog("Breeder Detail ===> " + i + ",,,," + sourceBatch.get(i).getBroodBreeder().getName()+" --- "+sourceBatch.get(i).getBroodLine().getName());
                }

                if (sourceBatch.size()-1 == i) {

                    collectBreedersBasedOnBroodLine();

                }

            }
            LogArsenal.debugLog("Breeder Detail Map size ===> " + breedersMap.size());
            LogArsenal.debugLog("breedersList size ===> " + breedersList.size());

        }
    }

    /**
     * Groups map entries by brood line and keys each by "line - breeder", so several batches of
     * one breeder and line collapse into one chip. Sources (L1, A), (L1, A), (L2, A) give keys "L1
     * - A" and "L2 - A", that is two chips labelled A.
     */
    private void collectBreedersBasedOnBroodLine(){

        HashMap<String, BreederLineMapper> mapperData = new HashMap<>();
        ArrayList<BreederLineMapper> dummyList = new ArrayList<>();

        getBroodLines();
        for (int i =0;i<currentBroodLines.size();i++) {

            for (Map.Entry<Integer, BreederLineMapper> mapper : breedersMap.entrySet()) {

                if (currentBroodLines.get(i).equalsIgnoreCase(mapper.getValue().getBreedLineName())) {

                    selectedBreeders.add(mapper.getValue().getBreederName());
                    mapperData.put(currentBroodLines.get(i)+" - "+mapper.getValue().getBreederName(), mapper.getValue());

                }

            }

        }
        LogArsenal.debugLog("currentBroodLines===> "+new Gson().toJson(currentBroodLines));
        LogArsenal.debugLog("checkSelectedBreeders===> "+new Gson().toJson(selectedBreeders));
        LogArsenal.debugLog("breedersMapData===> "+new Gson().toJson(breedersMap));
        LogArsenal.debugLog("mapperDataAAAAAImportant===> "+new Gson().toJson(mapperData));
        LogArsenal.debugLog("dummyList===> "+new Gson().toJson(dummyList));

        getFinalBreedersMap(mapperData);

    }

    /**
     * Numbers the grouped entries 0, 1, 2 and so on in the map's iteration order and shows their
     * breeder names as horizontal chips. Names and finalBreedersMap are filled in the same pass,
     * so chip position n refers to entry n. An empty grouping hides the strip.
     */
    private void getFinalBreedersMap(HashMap<String, BreederLineMapper> mapperData){
        ArrayList<String> breedersListToDisplay = new ArrayList<>();
        if (mapperData.size() > 0){
            int i =0;
            for (Map.Entry<String, BreederLineMapper> mapper : mapperData.entrySet()){
                breedersListToDisplay.add(mapper.getValue().getBreederName());
                finalBreedersMap.put(i, mapper.getValue());
                i++;
            }
            adapter = new BreedersAdapter(getContext(),breedersListToDisplay);
            binding.rvBreeders.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL, false));
            binding.rvBreeders.setAdapter(adapter);
            binding.rvBreeders.setVisibility(View.VISIBLE);
            binding.txtSingleBreeder.setVisibility(View.GONE);
        }else {
            binding.rvBreeders.setVisibility(View.GONE);
        }
    }

    /**
     * Adds each line name from breedersMap once, in map iteration order.
     */
    private void getBroodLines(){

        for (Map.Entry<Integer, BreederLineMapper> mapper : breedersMap.entrySet()){
            if (!currentBroodLines.contains(mapper.getValue().getBreedLineName())){
                currentBroodLines.add(mapper.getValue().getBreedLineName());
            }
        }

    }

    /**
     * Handles a chip click: finds the chip's breeder and line ids, collects matching batch numbers
     * from every batch of the unit, brood and rearing alike, and requests performance, running
     * batches and stock count for them, with species ids 1 and 2 in brood mode or 3 in nauplii
     * mode. The requests go out once, at the last batch, even when nothing matched. Nothing
     * happens before the first performance reply or without batches.
     */
    private void getSelectedBreedersSourceBatches(int position){

        // Set first so the performance replies to these requests do not rebuild the chips.
        isFromBreederSelection=true;
        sourceBatchListForDeadTxns.clear();
        if (mPerformanceDetails!=null) {

            List<SourceBatch> sourceBatch = sourceBatchList;
            List<String> selectedSourceBatchList = new ArrayList<>();

            if (sourceBatch != null && sourceBatch.size() > 0) {
                if (finalBreedersMap != null && finalBreedersMap.size() > 0) {

                    int selectedBreederId = finalBreedersMap.get(position).getBreederId();
                    String broodLineName = finalBreedersMap.get(position).getBreedLineName();
                    int breedLineId = finalBreedersMap.get(position).getBreedLineId();


                    binding.txtBroodLineName.setText(broodLineName);
                    binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setText(broodLineName);
                    // With All and By Breed both on, the rearing line label is shown; with All on
                    // and By Breed off, the brood line label is hidden.
                    if(isByBreed && isAllSelected){
                        binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setVisibility(View.VISIBLE);
                    }
                    if(!isByBreed && isAllSelected) {
                        binding.txtBroodLineName.setVisibility(View.GONE);
                    }
                    for (int i =0;i<sourceBatch.size();i++){

                        if (sourceBatch.get(i).getBreederId() != null && sourceBatch.get(i).getLineId() != null &&
                                sourceBatch.get(i).getBreederId().intValue() == selectedBreederId &&
                                sourceBatch.get(i).getLineId().intValue() == breedLineId) {
                            selectedSourceBatchList.add(sourceBatch.get(i).getSourceBatchNumber());
                            LogArsenal.debugLog("CheckSelectedBreeder===> "+sourceBatch.get(i).getSourceBatchNumber());
                            sourceBatchListForDeadTxns.add(sourceBatch.get(i));

                        }

                        if (sourceBatch.size() - 1 == i) {

                            List<Long> getHatcherySpeciesId = new ArrayList<>();
                            if (isBrood) {
                                getHatcherySpeciesId.add(1L);
                                getHatcherySpeciesId.add(2L);
                            }else {
                                getHatcherySpeciesId.add(3L);
                            }

                            PerformanceRequest mPerformanceRequest = new PerformanceRequest();
                            mPerformanceRequest.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
                            mPerformanceRequest.setHatcherySpeciesId(getHatcherySpeciesId);
                            mPerformanceRequest.setSourceBatchNumbers(selectedSourceBatchList);

                            LogArsenal.debugLog("calling@ ====> getSelectedBreedersSourceBatches");

                            // Fetch Performance
                            hatcheryDashboardFragmentVm.fetchPerformance(mPerformanceRequest,"");

                            // Fetch Running Batches
                            RunningBatchesRequest runningBatchesRequest = new RunningBatchesRequest(selectedSourceBatchList);
                            hatcheryDashboardFragmentVm.fetchRunningBatches(runningBatchesRequest);
                            LogArsenal.debugLog("calling@1111");

                            // Fetch Stock Count
                            getStockedCount(selectedSourceBatchList,"getSelectedBreedersSourceBatches");
                        }

                    }


                }
            }
            LogArsenal.debugLog("CheckBreederListSizeSources===> "+selectedSourceBatchList.size());
        }

    }

    /**
     * Collects the clicked chip's matching batch objects for the technician detail requests and
     * shows both line labels. A new list is assigned each call instead of clearing the old one, so
     * a list already handed to the view model keeps its contents.
     */
    private void getSelectedBreederSourceBatchList(int position){

        if (mPerformanceDetails!=null) {

            List<SourceBatch> sourceBatch = sourceBatchList;
            selectedBreederSourceBatchList = new ArrayList<>();

            if (sourceBatch != null && sourceBatch.size() > 0) {
                if (finalBreedersMap != null && finalBreedersMap.size() > 0) {

                    int selectedBreederId = finalBreedersMap.get(position).getBreederId();
                    String broodLineName = finalBreedersMap.get(position).getBreedLineName();
                    int breedLineId = finalBreedersMap.get(position).getBreedLineId();


                    binding.txtBroodLineName.setText(broodLineName);
                    binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setText(broodLineName);
                    binding.txtBroodLineName.setVisibility(View.VISIBLE);
                    binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setVisibility(View.VISIBLE);

                    for (int i =0;i<sourceBatch.size();i++){

                        if (sourceBatch.get(i).getBreederId() != null && sourceBatch.get(i).getLineId() != null &&
                                sourceBatch.get(i).getBreederId().intValue() == selectedBreederId &&
                                sourceBatch.get(i).getLineId().intValue() == breedLineId) {
                            selectedBreederSourceBatchList.add(sourceBatch.get(i));
                            LogArsenal.debugLog("CheckSelectedBreeder===> "+sourceBatch.get(i).getSourceBatchNumber());
                        }

                    }


                }
            }
            LogArsenal.debugLog("selectedBreederSourceBatchListSize===> "+selectedBreederSourceBatchList.size());
        }

    }

    /**
     * Sets visibility from two flags. The message depends on the second flag only: no-units text
     * when true, no-batches text when false. No data with units hides every selector, the chips
     * and the maturation card, and hides MainActivity's brood source; no data without units hides
     * the batch selector and chips; data with units shows the unit selector; data without units
     * shows the batch selector and switch.
     */
    private void isEnableViews(boolean isDataAvailable, boolean isThereAnyProductionUnits){

        binding.txtNoData.setVisibility(isDataAvailable ? View.GONE : View.VISIBLE);
        binding.txtNoData.setText(isThereAnyProductionUnits ?
                getString(R.string.no_production_units_are_associated_with_this_location) :
                getString(R.string.no_batches_are_associated_with_this_production_unit));

        if (!isDataAvailable && isThereAnyProductionUnits){

            binding.containerProductionUnit.setVisibility(View.GONE);
            binding.containerSourceBatch.setVisibility(View.GONE);
            binding.containerBroodNaupliiSwitch.setVisibility(View.GONE);
            if (getContext() != null)
            ((MainActivity)getContext()).hideBroodSource(true);
            binding.rvBreeders.setVisibility(View.GONE);
            binding.txtSingleBreeder.setVisibility(View.GONE);
            binding.dashboardMaturationDetailsCard.setVisibility(View.GONE);
            binding.llViewByFilter.setVisibility(View.GONE);
        }

        if (!isDataAvailable && !isThereAnyProductionUnits){

            binding.containerSourceBatch.setVisibility(View.GONE);
            binding.containerBroodNaupliiSwitch.setVisibility(View.GONE);
            binding.rvBreeders.setVisibility(View.GONE);
            binding.txtSingleBreeder.setVisibility(View.GONE);

        }

        if (isDataAvailable && isThereAnyProductionUnits){

            binding.containerProductionUnit.setVisibility(View.VISIBLE);
            if (getContext() != null && !currentUserType.equalsIgnoreCase("Maturation Technician") &&
            !currentUserType.equalsIgnoreCase("Rearing Technician"))
            ((MainActivity)getContext()).hideBroodSource(false);

        }

        if (isDataAvailable && !isThereAnyProductionUnits){

            binding.containerSourceBatch.setVisibility(View.VISIBLE);
            binding.containerBroodNaupliiSwitch.setVisibility(View.VISIBLE);
            if (getContext() != null && !currentUserType.equalsIgnoreCase("Maturation Technician") &&
            !currentUserType.equalsIgnoreCase("Rearing Technician"))
            ((MainActivity)getContext()).hideBroodSource(false);

        }

    }

    /**
     * Attaches the scroll, unit spinner and batch spinner listeners, then starts BussinessData
     * once they are in place.
     */
    private void initEvents() {

        // Lifting a finger anywhere on the scroll view hides the sampling sheet. Returning true
        // for ACTION_UP means the scroll view's own handling never sees that event.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    bottomSheetBehavior.setHideable(true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    return true;
                }
                return false;
            }
        });

        // Position 0 is the placeholder and is ignored. Before the new position is saved, the old
        // pu_pos is copied to pre_pu_pos, which the source-batch observer compares with the
        // spinner to tell a unit change from a restore. Saved 2 and a pick of 3 give pre_pu_pos 2
        // against 3, so the first batch is picked; a restore to 2 makes them equal and the saved
        // batch returns.
        binding.productionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position != 0) {
                    productionUnitSpinnerPos = position;
                    int puPos = PreferenceUtils.getInt("pu_pos", 0);
                    PreferenceUtils.putInt("pre_pu_pos", puPos);
                    PreferenceUtils.putInt("pu_pos", position);

                    // From here position indexes productionUnits, whose entry 0 is the first real
                    // unit.
                    position = position - 1;
                    int puId;
                    Log.d("productionUnits:", productionUnits.toString());
                    if (productionUnits.size() > 0) {
                        // Both role branches run the same steps.
                        if (currentUserType.equalsIgnoreCase("Maturation Technician") || currentUserType.equalsIgnoreCase("Rearing Technician")) {

                            productionUnitId = (int) productionUnits.get(position).getId();
                            productionUnitName = productionUnits.get(position).getUnitName();
                            Log.d("productionUnits:", "selectedData:productionUnit:" + productionUnitId + ", position:" + (position + 1));
                            puId = productionUnitId;

                            // The site id comes from the Hatchery Technician list's first farm
                            // location or from the general site list, at the location spinner's
                            // position; the unit's one-based position is stored under puPos-
                            // followed by that id.
                            String selectSiteId;
                            if (userType.equalsIgnoreCase("Hatchery Technician")) {
                                selectSiteId = String.valueOf(((FarmLocationsTech) villageDataListForTech.get(binding.locationsSpinner.getSelectedItemPosition()).getFarmLocations().get(0)).getFarmSiteID().getId());
                            } else {
                                selectSiteId = String.valueOf(villageDataList.get(binding.locationsSpinner.getSelectedItemPosition()).getId());
                            }

                            new BhUtils(getContext()).setData("puPos-" + selectSiteId, String.valueOf(position + 1), "selectedSpinners");
                            PreferenceUtils.putInt("pu_id", puId);


                            getSourcesByPuId(productionUnitId);

                        }

                        else {

                            productionUnitId = (int) productionUnits.get(position).getId();
                            productionUnitName = productionUnits.get(position).getUnitName();
                            Log.d("productionUnits:", "selectedData:productionUnit:" + productionUnitId + ", position:" + (position + 1));
                            puId = productionUnitId;

                            String selectSiteId;
                            if (userType.equalsIgnoreCase("Hatchery Technician")) {
                                selectSiteId = String.valueOf(((FarmLocationsTech) villageDataListForTech.get(binding.locationsSpinner.getSelectedItemPosition()).getFarmLocations().get(0)).getFarmSiteID().getId());
                            } else {
                                selectSiteId = String.valueOf(villageDataList.get(binding.locationsSpinner.getSelectedItemPosition()).getId());
                            }

                            new BhUtils(getContext()).setData("puPos-" + selectSiteId, String.valueOf(position + 1), "selectedSpinners");
                            PreferenceUtils.putInt("pu_id", puId);

                            getSourcesByPuId(productionUnitId);

                        }




                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Position 0 is All: views are reset, By Breed is clicked on, both saved positions become
        // 1, the aggregate is reloaded, chips and the filter row show, sampling hides, and
        // LocalDataStore's current batch for the section becomes its first batch. Any other
        // position selects one batch.
        binding.batchesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    resetViews();
                    isAllSelected = true;
                    binding.txtByBreed.performClick();
                    PreferenceUtils.putInt("batch_pos", 1);
                    PreferenceUtils.putInt("rear_batch_pos", 1);
                    triggerAllBatches();

                    isFromBreederSelection = false;
                    binding.rvBreeders.setVisibility(View.VISIBLE);
                    binding.llViewByFilter.setVisibility(View.VISIBLE);
                    binding.tgFilterView.setVisibility(View.VISIBLE);

                    binding.txtSingleBreeder.setVisibility(View.GONE);
                    binding.txtSampling.setVisibility(View.GONE);

                    if (isBrood) {
                        if (matSourceBatches != null && matSourceBatches.size() > 0) {
                            SourceBatch currentUserSelectedSourceBatch = matSourceBatches.get(0);
                            LocalDataStore.updateCurrentSourceBatchBySection("maturation_source_batch", currentUserSelectedSourceBatch);

                        }
                    } else {
                        if (rearSourceBatches != null && rearSourceBatches.size() > 0) {
                            SourceBatch currentUserSelectedSourceBatch = rearSourceBatches.get(0);
                            LocalDataStore.updateCurrentSourceBatchBySection("rearing_source_batch", currentUserSelectedSourceBatch);
                        }
                    }

                } else {
                    resetViews();
                    isFromBreederSelection = true;
                    isAllSelected = false;
                    isByBreed = false;
                    if (isBrood) {
                        PreferenceUtils.putInt("batch_pos", position);
                    } else {
                        PreferenceUtils.putInt("rear_batch_pos", position);
                    }
                    if (isBrood) {
                        binding.txtSampling.setVisibility(View.VISIBLE);
                        if (matSourceBatches != null && matSourceBatches.size() > 0) {
                            SourceBatch currentUserSelectedSourceBatch = matSourceBatches.get(position - 1);
                            LocalDataStore.updateCurrentSourceBatchBySection("maturation_source_batch", currentUserSelectedSourceBatch);
                            selectedSourceBatchNumber = currentUserSelectedSourceBatch.getSourceBatchNumber();
                            userSelectedSourceBatch = currentUserSelectedSourceBatch;
                        }
                    } else {
                        binding.txtSampling.setVisibility(View.GONE);
                        if (rearSourceBatches != null && rearSourceBatches.size() > 0) {
                            SourceBatch currentUserSelectedSourceBatch = rearSourceBatches.get(position - 1);
                            LocalDataStore.updateCurrentSourceBatchBySection("rearing_source_batch", currentUserSelectedSourceBatch);

                            selectedSourceBatchNumber = currentUserSelectedSourceBatch.getSourceBatchNumber();
                            userSelectedSourceBatch = currentUserSelectedSourceBatch;
                        }
                    }


                    binding.rvBreeders.setVisibility(View.GONE);
                    binding.llViewByFilter.setVisibility(View.VISIBLE);
                    binding.tgFilterView.setVisibility(View.GONE);
                    binding.txtSingleBreeder.setVisibility(View.VISIBLE);
                    if (userType.equalsIgnoreCase("Rearing Technician")) {
                        binding.txtSampling.setVisibility(View.GONE);
                    }

                    // Requests use the batch number at the same spinner position in the matching
                    // number list, with species ids 1 and 2 in brood mode or 3 in nauplii mode.
                    List<Long> speciesS = new ArrayList<>();
                    List<String> speciesText = new ArrayList<>();

                    if (isBrood) {
                        speciesS.add(Long.valueOf(1L));
                        speciesS.add(Long.valueOf(2L));
                        if (sourceBatchIdList.size() > 1) {
                            speciesText.add(sourceBatchIdList.get(position));
                        }
                    } else {
                        speciesS.add(Long.valueOf(3L));
                        if (rearingSourceBatchIdList.size() > 1) {
                            speciesText.add(rearingSourceBatchIdList.get(position));
                        }
                    }


                    PerformanceRequest performanceRequest = new PerformanceRequest();
                    performanceRequest.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
                    performanceRequest.setHatcherySpeciesId(speciesS);
                    performanceRequest.setSourceBatchNumbers(speciesText);

                    LogArsenal.debugLog("calling@@@===> Spinner Else ");

                    hatcheryDashboardFragmentVm.fetchPerformance(performanceRequest, "");


                    RunningBatchesRequest runningBatchesRequest = new RunningBatchesRequest(speciesText);
                    hatcheryDashboardFragmentVm.fetchRunningBatches(runningBatchesRequest);


                    getStockedCount(speciesText, "FromBatchesSpinner--Else");

                    // This local copy of the role shadows the userType field.
                    String userType = PreferenceUtils.getSharedPreference().getString("user_type", "");

                    // Maturation Technicians also load maturation details, preferring
                    // LocalDataStore's current batch number; Rearing Technicians go on to the tank
                    // request; any other role returns here and skips it.
                    switch (userType) {

                        case "Maturation Technician": {
                            if (LocalDataStore.currentSourceBatch() != null && LocalDataStore.currentSourceBatch().getSourceBatchNumber() != null) {
                                hatcheryDashboardFragmentVm.fetchMaturationDetails(LocalDataStore.currentSourceBatch().getSourceBatchNumber());
                            } else {
                                hatcheryDashboardFragmentVm.fetchMaturationDetails(selectedSourceBatchNumber);
                            }
                        }
                        break;

                        case "Rearing Technician":
                            break;

                        // other user types don't load rearing tanks
                        default:
                            return;

                    }

                    // Reached by both technician roles; the tank request goes out only when the
                    // unit has rearing batches.
                    if (rearSourceBatches.size() > 0) {
                        hatcheryDashboardFragmentVm.fetchRearingTanks(false, selectedSourceBatchNumber);
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Started last so every spinner listener is attached before replies begin selecting
        // entries.
        BussinessData();

    }

    /**
     * Resets only the nauplii stock count label, to a formatted zero.
     */
    private void resetViews() {
        binding.includeDashboardPerformanceLr.txtNaupliiStockCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
    }

    /**
     * Requests performance, running batches and stock count for every batch of the active section.
     * The number lists are read from index 1 to skip the placeholder, so Source Batch, SB1, SB2
     * sends SB1 and SB2. In brood mode bare SourceBatch objects carrying only those numbers are
     * collected for the dead-transaction request; in nauplii mode that list stays empty.
     */
    private void triggerAllBatches() {
        sourceBatchListForDeadTxns.clear();

        resetViews();
        LogArsenal.debugLog("Calling====> Trigger all batches=====> ");
        List<Long> speciesS = new ArrayList<>();
        List<String> speciesText = new ArrayList<>();

        if (isBrood) {
            speciesS.add(Long.valueOf(1L));
            speciesS.add(Long.valueOf(2L));
            for (int i = 1; i < sourceBatchIdList.size(); i++) {
                speciesText.add(sourceBatchIdList.get(i));
                SourceBatch sourceBatch=new SourceBatch();
                sourceBatch.setSourceBatchNumber(sourceBatchIdList.get(i));
                sourceBatchListForDeadTxns.add(sourceBatch);
            }
        } else {
          speciesS.add(Long.valueOf(3L));
            for (int i = 1; i < rearingSourceBatchIdList.size(); i++) {
                speciesText.add(rearingSourceBatchIdList.get(i));
            }
        }
        PerformanceRequest performanceRequest = new PerformanceRequest();
        performanceRequest.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
        performanceRequest.setHatcherySpeciesId(speciesS);
        performanceRequest.setSourceBatchNumbers(speciesText);

        LogArsenal.debugLog("calling@ ====triggerAllBatches");
        hatcheryDashboardFragmentVm.fetchPerformance(performanceRequest, "");


        RunningBatchesRequest runningBatchesRequest = new RunningBatchesRequest(speciesText);
        hatcheryDashboardFragmentVm.fetchRunningBatches(runningBatchesRequest);
        LogArsenal.debugLog("calling@3333");
        // Only nauplii mode actually requests a stock count.
        getStockedCount(speciesText, "triggerAllBatches");
    }

    /**
     * Builds a new sample from the form and the current unit, site and section batch; nothing is
     * sent when ABW is empty. With a picked file the view model uploads it under the business name
     * with spaces turned into underscores, so a b becomes a_b, before adding; otherwise the sample
     * is added directly.
     */
    private void addSampling() {
        SamplingRequest samplingRequest = new SamplingRequest();

        if (!TextUtils.isEmpty(binding.includeBottomSheet.etAbw.getText())) {
            samplingRequest.setAbw(Float.parseFloat(binding.includeBottomSheet.etAbw.getText().toString()));
            samplingRequest.setRemarks(binding.includeBottomSheet.etRemarks.getText().toString());
            samplingRequest.setFarmSiteId(LocalDataStore.currentFarmSiteId());
            // The picked day, converted for the server, gets the current time of day appended.
            samplingRequest.setDate(BhUtils.returnDateFormatForServer(binding.includeBottomSheet.txtDateLabel.getText().toString()) + " " + BhUtils.returnCurrentTime());
            samplingRequest.setProductionUnitId(LocalDataStore.currentProductionUnitId());

            if (isBrood) {
                samplingRequest.setSource_batch_number(LocalDataStore.currentMaturationBatchSourceNumber());
            } else {
                samplingRequest.setSource_batch_number(LocalDataStore.currentRearingBatchSourceNumber());
            }

            if (selectedFile != null && !TextUtils.isEmpty(selectedFile.getFilePath())) {
                hatcheryDashboardFragmentVm.uploadAttachmentAndAddSampling(new File(selectedFile.getFilePath()),
                        LocalDataStore.currentBusinessName().replace(" ", "_"),
                        "Sampling", selectedFile.getFileName(), selectedFile.getFileType(), samplingRequest);
            } else {
                hatcheryDashboardFragmentVm.addSampling(samplingRequest);
            }

        }

    }

    /**
     * Sends edits for currentSampling, which setEditSamplingData must have set. Unlike adding, an
     * empty ABW still sends the update, with ABW unset. A new file is uploaded first; with no new
     * file, a deleted attachment leads to removal of the stored path during the update, and
     * otherwise a plain update is sent.
     */
    private void updateSampling() {

        UpdateSamplingRequest updateSamplingRequest = new UpdateSamplingRequest();

        if (!TextUtils.isEmpty(binding.includeBottomSheet.etAbw.getText())) {
            updateSamplingRequest.setAbw(Float.parseFloat(binding.includeBottomSheet.etAbw.getText().toString()));

        }

        updateSamplingRequest.setRemarks(binding.includeBottomSheet.etRemarks.getText().toString());
        updateSamplingRequest.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        updateSamplingRequest.setDate(BhUtils.returnDateFormatForServer(binding.includeBottomSheet.txtDateLabel.getText().toString()) + " " + BhUtils.returnCurrentTime());
        updateSamplingRequest.setProductionUnitId(LocalDataStore.currentProductionUnitId());

        if (isBrood) {
            updateSamplingRequest.setSource_batch_number(LocalDataStore.currentMaturationBatchSourceNumber());
        } else {
            updateSamplingRequest.setSource_batch_number(LocalDataStore.currentRearingBatchSourceNumber());
        }

        if (selectedFile != null && !TextUtils.isEmpty(selectedFile.getFilePath())) {
            hatcheryDashboardFragmentVm.uploadAttachmentAndUpdateSampling(new File(selectedFile.getFilePath()),
                    LocalDataStore.currentBusinessName().replace(" ", "_"),
                    "Sampling", selectedFile.getFileName(), selectedFile.getFileType(), currentSampling.getId(), updateSamplingRequest);
        } else {

            if (isAttachmentDelete) {
                hatcheryDashboardFragmentVm.deleteAttachmentAndUpdateSampling(currentSampling.getFile_path(), currentSampling.getId(), updateSamplingRequest);
            } else {
                hatcheryDashboardFragmentVm.updateSampling(currentSampling.getId(), updateSamplingRequest);
            }
        }

    }

    /**
     * Loads the samples of the current batch of the active section.
     */
    private void fetchSamplings() {
        if (isBrood) {
            hatcheryDashboardFragmentVm.fetchSampling(LocalDataStore.currentMaturationBatchSourceNumber());
        } else {
            hatcheryDashboardFragmentVm.fetchSampling(LocalDataStore.currentRearingBatchSourceNumber());
        }
    }

    /**
     * Fetches business details and branches the startup chain by role: Hatchery Technicians load
     * their sites, Maturation and Rearing Technicians set the assigned-sites flag and load units
     * by person, and every other role loads all business sites. A 200 reply with a body also
     * notifies the host activity and publishes the farm name; other replies show an error. A 403
     * shows a permission alert before those checks.
     */
    private void BussinessData() {
        try {
            ProgressSpinnerDialog.progressShow();
            apiInterface.doGetLoginBussinessDetails(bussinessId).enqueue(new Callback<BussinessDetails>() {
                @Override
                public void onResponse(Call<BussinessDetails> call, Response<BussinessDetails> response) {
                    // A 401 leaves the callback at once, so nothing after this runs,
                    // progressDismiss included.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        return;
                    } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        BhUtils.showAlert(getContext(), getContext().getString(R.string.no_permission_message));
                    }
                    if (response.code() == 200 && response.body() != null) {
                        BussinessDetails responseBody = response.body();
                        businessDetailsOnLoadListener.onLoadBusinessDetails(responseBody);

                        if (responseBody.getBusinessName() != null
                                && !responseBody.getBusinessName().equalsIgnoreCase("")) {
                            farmName = responseBody.getBusinessName();
                            RxEventBus.send(new SetFarmDetails(farmName, ""));
                        } else {
                            // An empty business name stores NA as the farm name instead of sending
                            // an event.
                            new BhUtils(getContext()).setData("farmName", "NA", "FarmData");
                        }

                        if (userType.equalsIgnoreCase("Hatchery Technician")) {
                            VillagesDataForTechnician();
                        } else if (userType.equalsIgnoreCase("Maturation Technician")
                                || userType.equalsIgnoreCase("Rearing Technician")) {
                            PreferenceUtils.putBoolean("is_show_assigned_villages_only", true);
                            getProductionUnitsByPersionId(LocalDataStore.currentPersonId());
                        } else {

                            try {
                                VillagesData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                    } else {
                        if (getContext() != null) {
                            BhUtils.showAlert(getContext(), getString(R.string.something_went_wrong));
                        }
                    }
                    ProgressSpinnerDialog.progressDismiss();
                }

                @Override
                public void onFailure(Call<BussinessDetails> call, Throwable t) {
                    // server Failure
                    Log.e("error", t.getMessage());
                    call.cancel();
                    ProgressSpinnerDialog.progressDismiss();
                    imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                }
            });
        } catch (WindowManager.BadTokenException e) {
            Log.e("sectionDialogue", "" + e.getMessage());        } catch (Exception e) {
            Log.e("catch", "" + e.getMessage());        }
    }

    /**
     * Loads Hatchery Technician site assignments and builds the location spinner from them. A kept
     * entry must have Hatchery Technician as its first person type, an id equal to the stored
     * personId and at least one farm location; each label is the farm name at the first location.
     */
    private void VillagesDataForTechnician() {
        LogArsenal.debugLog("CALLING_tECHNICAIAN================");
        try {
            apiInterface.doGetVillageNamesForTech(bussinessId).enqueue(new Callback<List<VillagesResponseTech>>() {
                @Override
                public void onResponse(Call<List<VillagesResponseTech>> call, Response<List<VillagesResponseTech>> response) {
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        return;
                    } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        BhUtils.showAlert(getContext(), getContext().getString(R.string.no_permission_message));
                    }
                    Log.e("villages", "" + response.message());
                    if (villageDataListForTech.size() > 0) {
                        villageDataListForTech.clear();
                    }
                    if (response.code() == 200) {
                        BhUtils.longInfo("techSitesResp", response.body().toString());
                        mAssignedSitesList = response.body();

                        for (int i = 0; i < mAssignedSitesList.size(); i++) {
                            if (mAssignedSitesList.get(i).getPersonType().get(0).getName().equalsIgnoreCase("Hatchery Technician")) {
                                if (mAssignedSitesList.get(i).getId().equalsIgnoreCase(PreferenceUtils.getSharedPreference().getString("personId", ""))) {
                                    if (mAssignedSitesList.get(i).getFarmLocations().size() > 0) {
                                        villageDataListForTech.add(mAssignedSitesList.get(i));
                                    }
                                }
                            }
                        }
                        BhUtils.longInfo("villageDataListForTechSize", "" + villageDataListForTech.size());
                        if (villageDataListForTech.size() > 0) {
                            int count = 0;
                            ArrayList<String> arrayList = new ArrayList<>();
                            for (int i = 0; i < villageDataListForTech.size(); i++) {
                                if (villageDataListForTech.get(i).getPersonType().get(0).getName().equalsIgnoreCase("Hatchery Technician") &&
                                        villageDataListForTech.get(i).getFarmLocations().size() > 0) {
                                    arrayList.add(villageDataListForTech.get(i).getFarmLocations().get(0).getFarmSiteID().getFarmNameAtLocation());
                                    count++;
                                    Log.d("vilName-->@", "" + count + ", " + villageDataListForTech.get(i).getFarmLocations().get(0).getFarmSiteID().getFarmNameAtLocation());

                                }

                            }

                            try {
                                if (arrayList.size() > 0) {
                                    ArrayAdapter<String> dataAdapter =
                                            new ArrayAdapter<String>(getContext(), R.layout.spinner_item, arrayList) {
                                                @Override
                                                public View getView(int position, View convertView, ViewGroup parent) {
                                                    return super.getView(position, convertView, parent);
                                                }

                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    return super.getDropDownView(position, convertView, parent);
                                                }
                                            };
                                    dataAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                                    binding.locationsSpinner.setAdapter(dataAdapter);

                                }
                                Log.e("sitepos1", "" + SplashScreenActivity.sitePositionInDashboard);

                                // Several selections are applied in a row, and the last one, from
                                // loc_pos, decides which site is shown.
                                if (arrayList.size() > 0) {
                                    try {
                                        binding.locationsSpinner.setSelection((PreferenceUtils.getInt("loc_pos",0)));
                                        Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);
                                        new BhUtils(getContext()).setData("positionOfFarmSite", "0", "userData");
                                        if (new BhUtils(getContext()).getData("positionOfFarmSite", "userData") != null &&
                                                !new BhUtils(getContext()).getData("positionOfFarmSite", "userData").equalsIgnoreCase("") &&
                                                !new BhUtils(getContext()).getData("positionOfFarmSite", "userData").isEmpty()) {
                                            if (Integer.parseInt(new BhUtils(getContext()).getData("positionOfFarmSite", "userData")) <= arrayList.size()) {
                                                binding.locationsSpinner.setSelection(Integer.parseInt(new BhUtils(getContext()).getData("positionOfFarmSite", "userData")));
                                                Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);
                                                binding.locationsSpinner.setSelection(SplashScreenActivity.sitePositionInDashboard);
                                                binding.locationsSpinner.setSelection((PreferenceUtils.getInt("loc_pos",0)));
                                                Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);
                                            } else {
                                                binding.locationsSpinner.setSelection(0);
                                                Log.e("sitepos3", "" + SplashScreenActivity.sitePositionInDashboard);
                                            }
                                        } else {
                                            binding.locationsSpinner.setSelection(0);
                                            Log.e("sitepos4", "" + SplashScreenActivity.sitePositionInDashboard);

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // On a site pick: stores village name, site id and position; if
                                // the pick differs from the saved loc_pos, resets pu_pos to 1 and
                                // pu_id to 0 so the unit spinner starts at the first unit; loads
                                // units by person for technicians or by site id otherwise; sets
                                // the feed provider; publishes the location; and saves loc_pos
                                // last, so the comparison sees the previous value.
                                binding.locationsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                        try {
                                            if (villageDataListForTech.get(position).getFarmLocations() != null &&
                                                    villageDataListForTech.get(position).getFarmLocations().size() > 0) {
                                                new BhUtils(getContext()).setData("villageName", villageDataListForTech.get(position).getFarmLocations().get(0).getFarmSiteID().getAddress().getVillage(), "FarmData");
                                            } else {
                                                new BhUtils(getContext()).setData("villageName", "NA", "FarmData");
                                            }
                                            if (villageDataListForTech.get(position).getFarmLocations() != null && villageDataListForTech.get(position).getFarmLocations().size() > 0) {
                                                new BhUtils(getContext()).setData("farmSiteId", "" + villageDataListForTech.get(position).getFarmLocations().get(0).getFarmSiteID().getId(), "userData");
                                                new BhUtils(getContext()).setData("positionOfFarmSite", "" + position, "userData");

                                                if (PreferenceUtils.getInt("loc_pos", 0) != binding.locationsSpinner.getSelectedItemPosition()){
                                                    PreferenceUtils.putInt("pu_pos", 1);
                                                    PreferenceUtils.putInt("pu_id", 0);
                                                }

                                                if (currentUserType.equalsIgnoreCase("Maturation Technician")
                                                        || currentUserType.equalsIgnoreCase("Rearing Technician")) {
                                                    getProductionUnitsByPersionId(LocalDataStore.currentPersonId());
                                                } else {
                                                    hatcheryDashboardFragmentVm.fetchProductionUnits(villageDataListForTech.get(position).getFarmLocations().get(0).getFarmSiteID().getId());
                                                }


                                                if (villageDataListForTech.get(position).getFarmLocations().get(0).getFarmSiteID().getContract() != null
                                                        && villageDataListForTech.get(position).getFarmLocations().get(0).getFarmSiteID().getContract().size() > 0) {
                                                    feedProviderIdFarmDash = villageDataListForTech.get(position).getFarmLocations().get(0).getFarmSiteID().getContract().get(0).getFeedProviderID();
                                                } else {
                                                    feedProviderIdFarmDash = villageDataListForTech.get(position).getFarmLocations().get((0)).getFarmSiteID().getBusinessID();
                                                }
                                            }
                                            SplashScreenActivity.sitePositionInDashboard = position;
                                            Log.e("sitepos5", "" + SplashScreenActivity.sitePositionInDashboard);
                                            location = binding.locationsSpinner.getSelectedItem().toString();
                                            RxEventBus.send(new SetFarmDetails("", location));
                                            PreferenceUtils.putInt("loc_pos", binding.locationsSpinner.getSelectedItemPosition());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                                // One site or fewer disables the spinner and several enable it;
                                // MainActivity.showTransactAndActions gets false in both cases,
                                // and true when no site is kept.
                                if (arrayList.size() <= 1) {
                                    binding.locationsSpinner.setEnabled(false);
                                    if (getContext() != null) {
                                        ((MainActivity) getContext()).showTransactAndActions(false);
                                    }
                                } else if (arrayList.size() == 0) {
                                    ((MainActivity) getContext()).showTransactAndActions(true);
                                } else {
                                    binding.locationsSpinner.setEnabled(true);
                                    if (getContext() != null) {
                                        ((MainActivity) getContext()).showTransactAndActions(false);
                                    }
                                }

                            } catch (Exception e) {
                                Log.e("catchVill", "" + e.getMessage());
                            }


                        } else {
                            try {
                               if (getContext() != null){
                                   ((MainActivity) getContext()).showTransactAndActions(true);
                               }
                           } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // With no kept sites the location row and the main card hide and the
                        // no-locations text shows.
                        if (villageDataListForTech.size() > 0) {
                            binding.rlLocation.setVisibility(View.VISIBLE);
                            binding.cardViewSubParent.setVisibility(View.VISIBLE);
                            binding.txtNoDataParent.setVisibility(View.GONE);

                        } else {
                            binding.cardViewSubParent.setVisibility(View.GONE);
                            binding.rlLocation.setVisibility(View.GONE);
                            binding.txtNoDataParent.setVisibility(View.VISIBLE);
                            binding.txtNoDataParent.setText(R.string.no_locations_under_this_business);

                        }
                    } else {
                        BhUtils.showSnak(binding.getRoot(), getString(R.string.something_went_wrong));

                    }
                    ProgressSpinnerDialog.progressDismiss();

                }

                @Override
                public void onFailure(Call<List<VillagesResponseTech>> call, Throwable t) {
                    // server Failure
                    Log.e("error", t.getMessage());
                    call.cancel();
                    ProgressSpinnerDialog.progressDismiss();
                    imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                    BhUtils.showSnak(binding.getRoot(), getString(R.string.something_went_wrong));
                }
            });
        } catch (WindowManager.BadTokenException e) {
            Log.e("sectionDialogue", "" + e.getMessage());        } catch (Exception e) {
            Log.e("catch", "" + e.getMessage());
        }
    }

    /**
     * Loads all business sites. Maturation and Rearing Technicians keep only sites whose id equals
     * some loaded unit's farm site id, each once, and setVillagesData runs after the last unit is
     * checked, so with no units it is never called. Other roles take the whole reply.
     */
    private void VillagesData() {
        LogArsenal.debugLog("CALLING_NORMAL================");
        try {
                apiInterface.doGetVillageNames(bussinessId).enqueue(new Callback<List<VillagesResponse>>() {

                    @Override
                    public void onResponse(Call<List<VillagesResponse>> call, Response<List<VillagesResponse>> response) {
                        if (response.code() == 401) {
                            return;
                        } else {
                            if (response.code() == 403) {
                                BhUtils.showAlert(getContext(), getContext().getString(R.string.no_permission_message));
                            }
                            Log.e("villages", "" + response.message());
                            Log.e("villagesData", "" + new Gson().toJson(response.body()));

                            if (response.code() == 200 && response.body() != null) {
                                ArrayList<VillagesResponse> villageList = new ArrayList<>();
                                List<VillagesResponse> mAssignedSitesList = response.body();

                                    if (userType.equalsIgnoreCase("Maturation Technician") || userType.equalsIgnoreCase("Rearing Technician")) {
                                        villageDataList.clear();
                                        LogArsenal.debugLog("ProductionUnitsSize===> " + productionUnits.size() + ", units===> " + new Gson().toJson(productionUnits));
                                        int counter = 0;
                                        BhUtils.longInfo("mAssignedSitesList===> ", mAssignedSitesList.size() + ", mAssignedSitesList===> " + new Gson().toJson(mAssignedSitesList));

                                        for (int i = 0; i < productionUnits.size(); i++) {
                                            counter = counter + 1;
                                            for (int m = 0; m < mAssignedSitesList.size(); m++) {
                                                // Objects.equals tolerates a null farm site id on
                                                // either side.
                                                if (Objects.equals(productionUnits.get(i).getFarmSiteId(), mAssignedSitesList.get(m).getId())) {
                                                    LogArsenal.debugLog("villagesListId===> " + mAssignedSitesList.get(m).getId() + ", name== " + mAssignedSitesList.get(m).getFarmNameAtLocation());
                                                    LogArsenal.debugLog("completeObject===> " + new Gson().toJson(mAssignedSitesList.get(m)));
                                                    if (!villageDataList.contains(mAssignedSitesList.get(m))) {
                                                        villageDataList.add(mAssignedSitesList.get(m));
                                                    }
                                                }
                                            }
                                            // counter equals the loop index plus one, so this
                                            // fires on the last outer iteration only.
                                            if (counter == productionUnits.size()) {
                                                LogArsenal.debugLog("CompleteVillagesDataAfterAssignment===> " + new Gson().toJson(villageDataList));
                                                        setVillagesData();
                                                LogArsenal.debugLog("Setting inside if");
                                            }
                                        }
                                    } else {
                                        // The reply list itself replaces villageDataList.
                                        villageDataList.clear();
                                        villageDataList = response.body();
                                        setVillagesData();
                                        LogArsenal.debugLog("Setting outside if");
                                    }

                        } else {
                            BhUtils.showSnak(binding.getRoot(), getString(R.string.something_went_wrong));
                        }
                    }
                        ProgressSpinnerDialog.progressDismiss();
                    }

                    @Override
                    public void onFailure(Call<List<VillagesResponse>> call, Throwable t) {
                        Log.e("error", t.getMessage());
                        call.cancel();
                        ProgressSpinnerDialog.progressDismiss();
                        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                        BhUtils.showSnak(binding.getRoot(), getString(R.string.something_went_wrong));
                    }
                });
            } catch (WindowManager.BadTokenException e) {
                Log.e("sectionDialogue", "" + e.getMessage());
            } catch (Exception e) {
                Log.e("catch", "" + e.getMessage());
            }
        }

    /**
     * Builds the location spinner from villageDataList with village names as labels, restores the
     * saved position, attaches the site listener, sets the spinner's enabled state, and shows or
     * hides the location sections. An empty list shows the no-locations text and hides
     * MainActivity's brood source.
     */
    public void setVillagesData() {
        if (villageDataList.size() > 0) {
            int villages = villageDataList.size();
            String[] locationsArray = new String[villages];
            for (int i = 0; i < villageDataList.size(); i++) {
                locationsArray[i] = villageDataList.get(i).getAddress().getVillage();
            }

            try {
                ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.spinner_item, locationsArray);
                adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                binding.locationsSpinner.setAdapter(adapter);
                Log.e("sitepos1", "" + SplashScreenActivity.sitePositionInDashboard);

                try {
                    // Several selections are applied in a row; the last, from loc_pos, is the one
                    // kept.
                    binding.locationsSpinner.setSelection(PreferenceUtils.getInt("loc_pos", 0));
                    Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);
                    new BhUtils(getContext()).setData("positionOfFarmSite", "0", "userData");
                    if (new BhUtils(getContext()).getData("positionOfFarmSite", "userData") != null
                            && !new BhUtils(getContext()).getData("positionOfFarmSite", "userData").equalsIgnoreCase("") && !new BhUtils(getContext()).getData("positionOfFarmSite", "userData").isEmpty()) {
                            if (Integer.parseInt(new BhUtils(getContext()).getData("positionOfFarmSite", "userData")) <= villages) {
                                binding.locationsSpinner.setSelection(Integer.parseInt(new BhUtils(getContext()).getData("positionOfFarmSite", "userData")));
                                Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);
                                binding.locationsSpinner.setSelection(SplashScreenActivity.sitePositionInDashboard);
                            binding.locationsSpinner.setSelection(PreferenceUtils.getInt("loc_pos", 0));
                                Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);

                            } else {
                                binding.locationsSpinner.setSelection(0);
                                Log.e("sitepos3", "" + SplashScreenActivity.sitePositionInDashboard);

                            }
                    } else {
                        binding.locationsSpinner.setSelection(0);
                        Log.e("sitepos4", "" + SplashScreenActivity.sitePositionInDashboard);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // On a site pick: stores village name, site id, the farm in LocalDataStore and the
                // position, resets pu_pos to 1 when the pick differs from the saved loc_pos, loads
                // units, sets the feed provider, publishes the location and saves loc_pos.
                binding.locationsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        try {
                            if (villageDataList.get(position).getAddress() != null) {
                                new BhUtils(getContext()).setData("villageName", villageDataList.get(position).getAddress().getVillage(), "FarmData");
                            } else {
                                new BhUtils(getContext()).setData("villageName", "NA", "FarmData");
                            }

                        new BhUtils(getContext()).setData("farmSiteId", "" + villageDataList.get(position).getId(), "userData");
                        LocalDataStore.updateCurrentFarm(KtUtils.INSTANCE.mapVillagesResponseToFarmSite(villageDataList.get(position)));
                        new BhUtils(getContext()).setData("positionOfFarmSite", "" + position, "userData");

                        // Unlike the technician-site listener, only pu_pos is reset here; the
                        // saved pu_id stays.
                        if (PreferenceUtils.getInt("loc_pos", 0) != binding.locationsSpinner.getSelectedItemPosition()) {
                            PreferenceUtils.putInt("pu_pos", 1);
                        }
                        LogArsenal.debugLog("ComingHereVill---> ");
                        LogArsenal.debugLog("ComingHereVill---> Crash" + villageDataList.get(position).getId());
                        //Call for ProdUnits
                        if (currentUserType.equalsIgnoreCase("Maturation Technician") || currentUserType.equalsIgnoreCase("Rearing Technician")) {
                            PreferenceUtils.putBoolean("is_show_assigned_villages_only", false);
                            getProductionUnitsByPersionId(LocalDataStore.currentPersonId());

                        } else {
                            hatcheryDashboardFragmentVm.fetchProductionUnits(villageDataList.get(position).getId());
                        }

                        if (villageDataList.get(position).getContract() != null && villageDataList.get(position).getContract().size() > 0) {
                            feedProviderIdFarmDash = villageDataList.get(position).getContract().get(0).getFeedProviderID();
                        } else {
                            feedProviderIdFarmDash = villageDataList.get(position).getBusinessID();
                        }
                        SplashScreenActivity.sitePositionInDashboard = position;
                        Log.e("sitepos5", "" + SplashScreenActivity.sitePositionInDashboard);

                        location = binding.locationsSpinner.getSelectedItem().toString();

                        RxEventBus.send(new SetFarmDetails("", location));

                            PreferenceUtils.putInt("loc_pos", binding.locationsSpinner.getSelectedItemPosition());
                            Log.e("sitepos6Prefs", "" + PreferenceUtils.getInt("loc_pos", 0));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });




                // More than one site enables the spinner; a single site disables it.
                if (villages > 1) {
                    binding.locationsSpinner.setEnabled(true);

                    if (getContext() != null) {
                        ((MainActivity) getContext()).showTransactAndActions(false);
                    }

                } else if (villages == 0) {
                    ((MainActivity) getContext()).showTransactAndActions(true);

                } else {
                    binding.locationsSpinner.setEnabled(false);
                    if (getContext() != null) {
                        ((MainActivity) getContext()).showTransactAndActions(false);
                    }
                }
            } catch (Exception e) {
                Log.e("catch", "" + e.getMessage());
            }
        }else
        {
            if (getContext() != null) {
                ((MainActivity) getContext()).showTransactAndActions(true);
            }
        }

        if (villageDataList.size() > 0) {
            binding.rlLocation.setVisibility(View.VISIBLE);
            binding.cardViewSubParent.setVisibility(View.VISIBLE);
            binding.txtNoDataParent.setVisibility(View.GONE);

            if (getContext() != null && !(currentUserType.equalsIgnoreCase("Maturation Technician") || currentUserType.equalsIgnoreCase("Rearing Technician"))) {
                ((MainActivity) getContext()).hideBroodSource(false);
            }

        } else {
            binding.cardViewSubParent.setVisibility(View.GONE);
            binding.rlLocation.setVisibility(View.GONE);
            binding.txtNoDataParent.setVisibility(View.VISIBLE);
            binding.txtNoDataParent.setText(getString(R.string.no_locations_under_this_business));
            if (getContext() != null) {
                ((MainActivity) getContext()).hideBroodSource(true);
            }
        }
    }

    private void getProductionUnitsByPersionId(String personId) {
        hatcheryDashboardFragmentVm.fetchProductionUnitsByPersonId(personId);
    }

    /**
     * Reverse lookup over productionUnitIds: returns the last matching name in map order, or an
     * empty string when no unit has this id.
     */
    private String findPuById(int puId) {
        String puName = "";
        for (Map.Entry<String, Integer> entry : productionUnitIds.entrySet()) {
            if (entry.getValue() == puId) {
                puName = entry.getKey();
            }
        }
        return puName;
    }

    /**
     * Triggers a batch reload for the given unit.
     */
    private void getSourcesByPuId(int puId) {
        hatcheryDashboardFragmentVm.fetchSourceBatch(puId);

    }

    /**
     * Stock counts are requested only in nauplii mode; callingFrom is used just for the debug log.
     */
    private void getStockedCount(List<String> sourceIds, String callingFrom) {
        LogArsenal.debugLog("CheckCallingFrom===> " + callingFrom);
        if (!isBrood) {
            hatcheryDashboardFragmentVm.fetchStockedCount(sourceIds, true, null);
        }

    }

    /**
     * Turns the brood list's placeholder into All in place and loads the list into the batch
     * spinner, selecting All when there is at least one real batch. An empty list, as before any
     * delivery, leaves the spinner unchanged. The empty-state check runs either way.
     */
    private void populateSpinnerWithBroodBatches() {
        if (sourceBatchNamesList.size() > 0) {
            // The list is the shared static one, so the unit's entry in
            // matSourcesByProductionUnitMap shows All as well.
            sourceBatchNamesList.remove(0);
            sourceBatchNamesList.add(0, "All");
            BhUtils.initSpinner(binding.batchesSpinner, sourceBatchNamesList, getContext());
            try {
                if (sourceBatchNamesList.size() > 1) {
                    binding.batchesSpinner.setSelection(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        checkBroodSourceBatchListNullAndShowEmptyViews();

    }

    /**
     * Brood batches present show the maturation card and batch selector; none shows the no-batches
     * text and hides the card, selector, chips and filter row.
     */
    private void checkBroodSourceBatchListNullAndShowEmptyViews() {
        if (matSourceBatches.size() > 0) {
            binding.txtNoData.setVisibility(View.GONE);
            binding.dashboardMaturationDetailsCard.setVisibility(View.VISIBLE);
            binding.containerSourceBatch.setVisibility(View.VISIBLE);

        } else {
            binding.dashboardMaturationDetailsCard.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
            binding.txtNoData.setText(R.string.no_batches_under_this_production_unit);
            binding.containerSourceBatch.setVisibility(View.GONE);
            binding.txtSingleBreeder.setVisibility(View.GONE);
            binding.rvBreeders.setVisibility(View.GONE);
            binding.llViewByFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Nauplii counterpart of populateSpinnerWithBroodBatches, using the rearing labels.
     */
    private void populateSpinnerWithNaupliiBatches() {
        if (rearingSourceBatchNamesList.size() > 0) {
            rearingSourceBatchNamesList.remove(0);
            rearingSourceBatchNamesList.add(0, "All");
            BhUtils.initSpinner(binding.batchesSpinner, rearingSourceBatchNamesList, getContext());
            try {
                if (rearingSourceBatchNamesList.size() > 1) {
                    binding.batchesSpinner.setSelection(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        checkNaupliiSourceBatchListNullAndShowEmptyViews();

    }

    /**
     * Nauplii counterpart of the brood empty-state check, keyed on rearSourceBatches.
     */
    private void checkNaupliiSourceBatchListNullAndShowEmptyViews() {
        if (rearSourceBatches.size() > 0) {
            binding.dashboardMaturationDetailsCard.setVisibility(View.VISIBLE);
            binding.txtNoData.setVisibility(View.GONE);
            binding.containerSourceBatch.setVisibility(View.VISIBLE);

        } else {
            binding.dashboardMaturationDetailsCard.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
            binding.txtNoData.setText(getString(R.string.no_batches_under_this_production_unit));
            binding.containerSourceBatch.setVisibility(View.GONE);
            binding.txtSingleBreeder.setVisibility(View.GONE);
            binding.rvBreeders.setVisibility(View.GONE);
            binding.llViewByFilter.setVisibility(View.GONE);
        }
    }

    // Shows or hides dashboard sections depending on the logged-in user's role.
    private void handleAccessToUsers() {
        String role = PreferenceUtils.getSharedPreference().getString("user_type", "");
        switch (role) {
            // Maturation Technician: no section switch, brood selected, performance hidden, the
            // stock and maturation labels turned into plain summary text, sale hidden and the
            // running-batches grid shown.
            case "Maturation Technician":
                binding.llcBroodNaupliiView.setVisibility(View.GONE);
                binding.txtByBrood.performClick();
                binding.clPerformance.setVisibility(View.GONE);
                binding.txtStock.setClickable(false);
                binding.txtStock.setFocusable(false);
                binding.txtStock.setOnClickListener(null);
                binding.txtStock.setBackground(null);
                binding.txtMaturationActivity.setVisibility(View.GONE);
                binding.txtSale.setVisibility(View.GONE);
                binding.saleCard.setVisibility(View.GONE);
                binding.txtRightNow.setVisibility(View.VISIBLE);
                binding.txtStock.setAllCaps(false);
                binding.txtStock.setTypeface(null);
                binding.txtStock.setText("Stock");
                binding.txtStock.setTextSize(16.0F);
                binding.txtMaturation.setTypeface(null);
                binding.txtMaturation.setAllCaps(false);
                try {
                    binding.txtMaturation.setText(getString(R.string.summary_as_of) + BhUtils.getDateWithNames(BhUtils.returnCurrentDate()) + " " + BhUtils._24HrTo12(BhUtils.returnCurrentTime()));
                    binding.txtMaturation.setClickable(false);
                    binding.txtMaturation.setTop((int) getResources().getDimension(R.dimen._25sdp));
                    binding.txtMaturation.setTextSize(16.0F);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (getContext() != null) {
                    binding.txtStock.setTextColor(getContext().getResources().getColor(R.color.text_color));
                    binding.txtMaturation.setTextColor(getContext().getResources().getColor(R.color.text_color));
                }
                binding.clRightNow.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
                binding.llAvailable.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.llDeadAnimal.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.llMoulting.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.llMaturationMating.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.llMaturationSpawning.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.llMaturationHatching.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.txtBroodLineName.setVisibility(View.VISIBLE);
                binding.clRunningBatches.setVisibility(View.VISIBLE);
                binding.txtRightNow.setVisibility(View.GONE);
                binding.txtBroodLineName.setVisibility(View.VISIBLE);
                break;
            // Rearing Technician: no section switch, nauplii selected, rearing performance hidden,
            // stock and sale labels made plain, stage-wise counts and running batches shown, and
            // the rearing info icon wired to onClick.
            case "Rearing Technician":
                binding.llcBroodNaupliiView.setVisibility(View.GONE);
                binding.txtByNauplii.performClick();
                binding.includeDashboardPerformanceLr.clPerformanceLr.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.txtRearingStock.setClickable(false);
                binding.includeDashboardPerformanceLr.txtRearingStock.setOnClickListener(null);
                binding.includeDashboardPerformanceLr.txtRearingStock.setBackground(null);
                binding.includeDashboardPerformanceLr.txtRearingStock.setFocusable(false);
                binding.includeDashboardPerformanceLr.txtRearingActivity.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.txtRearingSale.setClickable(false);
                binding.includeDashboardPerformanceLr.txtRearingSale.setFocusable(false);
                binding.includeDashboardPerformanceLr.txtRearingSale.setOnClickListener(null);
                binding.includeDashboardPerformanceLr.txtRearingSale.setBackground(null);

                if (getContext() != null) {
                    binding.includeDashboardPerformanceLr.txtRearingSale.setTextColor(getContext().getResources().getColor(R.color.text_color1));
                    binding.includeDashboardPerformanceLr.txtRearingStock.setTextColor(getContext().getResources().getColor(R.color.text_color1));

                    binding.includeDashboardPerformanceLr.clDashboardPerformanceLr.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
                    binding.includeDashboardPerformanceLr.llcNaupliiCardLr.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                }

                try {
                    binding.includeDashboardPerformanceLr.txtStageWiseLabel.setText(getString(R.string.summary_as_of) + BhUtils.getDateWithNames(BhUtils.returnCurrentDate()) + " " + BhUtils._24HrTo12(BhUtils.returnCurrentTime()));
                    binding.includeDashboardPerformanceLr.txtStageWiseLabel.setClickable(false);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.txtBroodLineName.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.txtRearingStock.setVisibility(View.INVISIBLE);
                binding.includeDashboardPerformanceLr.txtRearingStockHeading.setVisibility(View.VISIBLE);

                binding.includeDashboardPerformanceLr.layoutSpeedLr.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.llRearingCards.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.llStageWiseCounts.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.txtRearingStockHeading.setVisibility(View.VISIBLE);

                binding.includeDashboardPerformanceLr.txtRearingSale.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.saleCardLr.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.llcRunningBatches.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.txtRearing.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.layoutRunningBatchHeadAndInfo.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.ivInfoLr.setOnClickListener(this);
                binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setVisibility(View.VISIBLE);
                break;
            // Other roles: the section switch and performance show, brood is selected, and running
            // batches are hidden.
            default:
                binding.llcBroodNaupliiView.setVisibility(View.VISIBLE);
                binding.txtByBrood.performClick();
                binding.clPerformance.setVisibility(View.VISIBLE);
                binding.txtStock.setClickable(true);
                binding.txtStock.setFocusable(true);
                binding.txtStockActivity.setVisibility(View.VISIBLE);
                binding.txtMaturationActivity.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    binding.includeDashboardPerformanceLr.txtRearingSale.setTextColor(getContext().getResources().getColor(R.color.blue));
                    binding.includeDashboardPerformanceLr.txtRearingStock.setTextColor(getContext().getResources().getColor(R.color.blue));
                    binding.txtStock.setTextColor(getContext().getResources().getColor(R.color.blue));
                }
                binding.txtRightNow.setVisibility(View.VISIBLE);
                binding.txtRunningBatches.setVisibility(View.GONE);
                binding.clRunningBatches.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a date picker on today with today as the latest allowed day; the choice arrives in
     * onDateSet.
     */
    public void showDatePicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getChildFragmentManager(), "Select Date");
    }

    /**
     * Clears the picked file and restores the upload button. Setting isAttachmentDelete makes a
     * later update remove the stored attachment, and the save button is shown so that removal can
     * be saved.
     */
    private void deleteAttachment() {
        selectedFile = null;
        binding.includeBottomSheet.ivUpload.setVisibility(View.VISIBLE);
        binding.includeBottomSheet.ivDeleteAttachment.setVisibility(View.GONE);
        binding.includeBottomSheet.ivReuploadAttachment.setVisibility(View.GONE);
        binding.includeBottomSheet.txtAttachmentLabel.setText(getString(R.string.attachment));
        isAttachmentDelete = true;
        binding.includeBottomSheet.saveSample.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for storage read permission when it is not held; once EasyPermissions sees the grant
     * for request code 21 it calls this method again through the annotation. With permission, the
     * photo picker opens for a single photo without camera, and its result comes back to
     * onActivityResult.
     */
    @AfterPermissionGranted(21)

    private void pickFile() {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(binding.includeBottomSheet.ivUpload.getContext(), permission)) {
            FilePickerBuilder.getInstance()
                    .setMaxCount(1)
                    .enableCameraSupport(false)
                    .setActivityTheme(R.style.LibAppTheme)
                    .pickPhoto(this);
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.storage_permission_rationale), 21, permission);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Handles the photo picker's result. Each returned URI becomes a file path and MIME subtype; a
     * file that passes BhUtils.isLessThan1Mb becomes selectedFile and is shown with delete and
     * reupload buttons, while a larger one shows an alert and ends processing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogArsenal.debugLog("OnActivityResult -> HatcheryDashboardFragment");
        switch (requestCode) {
            case FilePickerConst.REQUEST_CODE_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Tells onStart not to hide the sampling sheet when the fragment restarts
                    // after the picker.
                    isFromActivityResult = true;
                    binding.includeBottomSheet.saveSample.setVisibility(View.VISIBLE);
                    ArrayList<Uri> photos = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null) {
                        for (Uri uri : photos) {
                            try {
                                String filePath = ContentUriUtils.INSTANCE.getFilePath(binding.includeBottomSheet.txtAttachmentLabel.getContext(),
                                        uri);
                                // getMimeType returns null for an unknown type; such a file is skipped.
                                String mime = getMimeType(uri);
                                if (mime == null) continue;
                                // Keeps the part after the slash: image/jpeg becomes jpeg.
                                mime = mime.split("/")[1];
                                if (BhUtils.isLessThan1Mb(filePath)) {
                                    fileToUpload = new File(filePath);
                                    String name = fileToUpload.getName();
                                    selectedFile = new FileDetails(name, filePath,
                                            mime, null);
                                    binding.includeBottomSheet.txtAttachmentLabel.setText(name);
                                    binding.includeBottomSheet.ivDeleteAttachment.setVisibility(View.VISIBLE);
                                    binding.includeBottomSheet.ivReuploadAttachment.setVisibility(View.VISIBLE);
                                    binding.includeBottomSheet.ivUpload.setVisibility(View.GONE);
                                    isAttachmentDelete = false;

                                } else {
                                    BhUtils.showAlertDialog(getContext(), "Max file size reached", "Please upload file of size less than 1 MB");
                                    return;
                                }
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
        }
    }

    private Bitmap uriToBitmap(Uri selectedFileUri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = requireContext().getContentResolver().openFileDescriptor(selectedFileUri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);

        parcelFileDescriptor.close();
        return image;
    }

    /**
     * Scales the image so its longer side equals maxSize, keeping the aspect ratio. 4000 by 3000
     * with maxSize 1000 gives ratio 1.33 and 1000 by 750; 3000 by 4000 gives 750 by 1000; a square
     * image becomes maxSize by maxSize.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Content URIs ask the ContentResolver; other URIs map the URL's extension, lower-cased,
     * through MimeTypeMap, so a path ending in .JPG yields image/jpeg. Returns null when the type
     * is unknown.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Reads the file in 10,240-byte chunks through a Base64 stream and returns the encoded text;
     * Base64.DEFAULT inserts line breaks in the output. Closing the Base64 stream before reading
     * the buffer writes the final padded block. Any IOException returns an empty string.
     */
    public String getStringFile(String photoName) {
        InputStream inputStream = null;
        String encodedString;
        try {
            inputStream = new FileInputStream(photoName);
            byte[] buffer = new byte[10240];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, read);
            }
            output64.close();
            encodedString = output.toString();
        } catch (IOException e1) {
            e1.printStackTrace();
            encodedString = "";
        }
        return encodedString;
    }

    /**
     * Hides the sampling sheet unless the restart follows the photo picker, and registers for
     * EventBus events. onStop unregisters, keeping the calls paired, since EventBus throws on a
     * second registration of the same subscriber.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!isFromActivityResult && bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        EventBus.getDefault().register(this);



    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the static batch lists, unit name and unit id map on destroy; the other static lists
     * keep their contents until the next batch delivery.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        matSourceBatches.clear();
        rearSourceBatches.clear();
        productionUnitName = "";
        productionUnitIds.clear();
    }

    /**
     * Shows the picked day and checks it against the current section's batch arrival. The month is
     * zero-based and both parts are padded, so month index 2 and day 7 give Y-03-07. The day is
     * accepted when the arrival date and time fall before the picked day at the current time of
     * day, or when both fall on the same calendar day; otherwise the date error shows and saving
     * is blocked.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date = year + "-" +
                (monthOfYear + 1 <= 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "") + "-" +
                (dayOfMonth <= 9 ? "0" + dayOfMonth : dayOfMonth + "");
        binding.includeBottomSheet.txtDateLabel.setText(BhUtils.getDateWithNames(date));

        String arrivalDate = LocalDataStore.currentSourceBatch(isBrood ? 1 : 2).getArrivalDate();
        String arrivalTime = LocalDataStore.currentSourceBatch(isBrood ? 1 : 2).getArrivalTime();

        LogArsenal.debugLog("checkDates===> Selected:" + date + " " + BhUtils.returnCurrentTime() + ", Arrival: " + arrivalDate + " " + arrivalTime);
        LogArsenal.debugLog("checkDates===> !Compare [date2.before(date1)]=" + !compareDates(date + " " + BhUtils.returnCurrentTime(), arrivalDate + " " + arrivalTime, false));
        LogArsenal.debugLog("checkDates===> Compare [date2.before(date1)]=" + compareDates(date + " " + BhUtils.returnCurrentTime(), arrivalDate + " " + arrivalTime, false));
        if (compareDates(date + " " + BhUtils.returnCurrentTime(), arrivalDate + " " + arrivalTime, false) || compareEqualDates(date, arrivalDate, true)) {
            binding.includeBottomSheet.txtDateError.setVisibility(View.GONE);
            isSamplingAccepted = true;
        } else {
            binding.includeBottomSheet.txtDateError.setVisibility(View.VISIBLE);
            isSamplingAccepted = false;
        }
    }

    /**
     * Returns true when d2 falls strictly before d1, parsed with a fixed UK locale as yyyy-MM-dd
     * or, with time, yyyy-MM-dd HH:mm:ss. A string that does not parse also returns true, so
     * onDateSet then accepts the date.
     */
    public boolean compareDates(String d1, String d2, boolean ignoreTime) {

        try {
            String format = "yyyy-MM-dd";
            if (!ignoreTime) {
                format = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.UK);
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

//check date2 before date1
            if (date2.before(date1)) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Returns true when d1 and d2 parse to the same instant; with ignoreTime only the day part is
     * parsed, so two texts naming the same day are equal. A parse failure also returns true.
     */
    public boolean compareEqualDates(String d1, String d2, boolean ignoreTime) {
        try {
            String format = "yyyy-MM-dd";
            if (!ignoreTime) {
                format = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.UK);
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

//check date2 equals date1
            if (date2.equals(date1)) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * The listener obtained here is called from BussinessData's success path.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            businessDetailsOnLoadListener = (OnLoadBusinessDetailsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnLoadBusinessDetailsListener");
        }
    }

    /**
     * Saves the batch spinner position for the active section before pausing. The source-batch
     * observer restores it only when it is above 0, so All, saved here as 0, is not restored.
     */
    @Override
    public void onPause() {
        if (isBrood) {
            PreferenceUtils.putInt("batch_pos", binding.batchesSpinner.getSelectedItemPosition());
        } else {
            PreferenceUtils.putInt("rear_batch_pos", binding.batchesSpinner.getSelectedItemPosition());
        }
        super.onPause();
    }

    private interface LoopChecker {
        void onLoopComplete();
    }
}
