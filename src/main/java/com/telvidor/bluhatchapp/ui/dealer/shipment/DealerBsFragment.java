package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutMaturationDataBinding;
import com.telvidor.bluhatchapp.databinding.LayoutOrderEntryBinding;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.AvgMaturationDetail;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryFarmSiteItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheriesForOrder;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.ShippedHatcheryDetail;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.ADGHolder;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.AnimalHolder;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.DealerSourceBatchRequestHolder;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.MaturationDate;
import com.telvidor.bluhatchapp.models.response.HatcheryBusiness;
import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryDataResponseHolder;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.VisitDataResponseHolder;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.ui.dealer.shipment.hatcheryData.MaturationDateAdapter;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockFragmentVm;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.ViewModelProvider;
import com.telvidor.bluhatchapp.events.OnDisableBtn;
import com.telvidor.bluhatchapp.events.OnEnableBtn;
import com.telvidor.bluhatchapp.events.OnReceiveBroodKpi;
import com.telvidor.bluhatchapp.events.OnReceiveHatcheries;
import com.telvidor.bluhatchapp.events.OnShipmentsAdded;
import com.telvidor.bluhatchapp.events.OnUpdateOrder;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;
import io.reactivex.disposables.Disposable;
import java.util.Map;
import android.animation.LayoutTransition;
import android.os.Build;
import android.text.TextUtils;
import android.widget.FrameLayout;
import androidx.appcompat.content.res.AppCompatResources;
import com.telvidor.bluhatchapp.events.OnTabChanged;
import com.telvidor.bluhatchapp.events.ToggleMortalityTabs;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import android.annotation.SuppressLint;
import com.jakewharton.rxbinding3.widget.RxTextView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.stream.Collectors;
import android.text.Spannable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailResponse;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderUpdateRequest;
import com.telvidor.bluhatchapp.models.request.materialTransaction.AttachmentRequest;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import java.util.Random;
import java.util.Objects;
import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest;
import com.telvidor.bluhatchapp.events.OnCreateHatcheryData;
import com.telvidor.bluhatchapp.events.OnCreateOrder;
import com.telvidor.bluhatchapp.events.OnGetBroodSummary;
import android.widget.ArrayAdapter;
import com.telvidor.bluhatchapp.events.OnPickReceivedAtAQFDate;
import com.telvidor.bluhatchapp.events.OnPickReceivedAtAQFTime;
import com.telvidor.bluhatchapp.events.OnPickShippedFromAQFDate;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.google.android.material.textview.MaterialTextView;
import io.reactivex.schedulers.Schedulers;
import java.text.ParseException;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderRequest;
import android.os.Handler;
import android.os.Looper;
import java.text.DecimalFormat;
import com.telvidor.bluhatchapp.network.ErrorParser;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.telvidor.bluhatchapp.models.request.dashboard.SamplingRequest;
import com.telvidor.bluhatchapp.models.request.dealer.AddBroodBatchRequest;
import com.telvidor.bluhatchapp.models.request.dealer.AddBroodPerformanceKpiRequest;
import com.telvidor.bluhatchapp.models.request.dealer.HatcheryDataRequestHolder;
import com.telvidor.bluhatchapp.models.request.dealer.RearingRequest;
import com.telvidor.bluhatchapp.models.request.dealer.StageDetails;
import com.telvidor.bluhatchapp.models.request.maturation.HatchingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.HatchingTransaction;
import com.telvidor.bluhatchapp.models.request.maturation.MatingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.MatingTransaction;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest;
import com.telvidor.bluhatchapp.models.request.maturation.SpawningRequest;
import com.telvidor.bluhatchapp.models.request.maturation.SpawningTransaction;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.AnimalsValueHolder;
import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.documentfile.provider.DocumentFile;
import com.telvidor.bluhatchapp.utils.FileUtilsNew;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * One bottom sheet serves order entry, shipment entry and hatchery maturation data, selected by
 * screenType and viewType. Most of its state is counters, lists and maps that belong to whichever
 * of these modes is active.
 *
 * Bottom sheet whose content depends on viewType: "order", "shipment" or "maturation_detail".
 * setupUi only builds the branch that matches it, so bindings for the other types stay null.
 *
 * Bottom sheet for entering and updating the shipment stages of a dealer order. It has four tabs
 * (shipped by breeder, received at AQF, shipped by AQF, received at hatchery) that share one
 * layout and one send button.
 *
 * Bottom sheet for a dealer shipment entry; this part fills tab 4 (received at hatchery) from the
 * selected order's shipments and rebuilds the hatchery list on each call.
 *
 * Bottom sheet for the dealer's order and shipment entry forms.
 *
 * Bottom sheet for dealer order entry. Its three hatchery lists are appended to and never cleared
 * here, so every entry point must start from a fresh instance or the lists must be reset
 * elsewhere.
 *
 * Bottom sheet for entering a dealer's maturation visits. maturationDates and avgMaturationDetails
 * are kept as parallel lists, one entry per visit, so an add to one must go with an add to the
 * other.
 *
 * Bottom sheet for entering average maturation data per visit. It works out derived figures from
 * the fields and from the previous visit as the user types.
 *
 * Bottom sheet where a dealer records hatchery data for a selected order. It turns the maturation
 * form into one combined request covering brood batch, brood KPI, mating, spawning, hatching,
 * rearing and sampling.
 *
 * Bottom sheet for entering maturation averages over one date range. It shows derived KPIs
 * (mortality, mating, fecundity, fertility, nauplii-to-PL, ADG) for ranges that already have saved
 * data.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {
    private static final int RC_STORAGE = 2389;
    private static final int PICK_PDF_FILE = 2;
    private final String screenType;
    private final String viewType;
    ArrayList<DealerSourceBatchRequestHolder> requestHolderHashMap = new ArrayList<>();
    String currentScreenType;
    /**
     * Holds the order form; setUpBroodProvider, setUpBroodLine and isOrderFormValid read its
     * views, so it must be bound before any of them run.
     */
    private LayoutOrderEntryBinding orderBinding;
    private LayoutShipmentEntryBinding shipmentBinding;
    private LayoutMaturationDataBinding maturationBinding;
    private OrderDetails selectedOrderDetails;
    private BroodSummary currentBroodSummary = null;
    private ArrayList<Shipment> selectedOrderShipmentList;
    /**
     * The rows of the order form's hatchery list. The adapter is given this same list, and the
     * count and remove callbacks index into it by adapter position.
     * Kept index-aligned with selectedHatcheriesForOrder: the same position in both lists describes
     * the same hatchery. createOrderRequest reads them by shared index.
     */
    private final ArrayList<SelectedHatcheryDetail> selectedHatcheryDetails = new ArrayList<>();
    private final ArrayList<SelectedHatcheriesForOrder> selectedHatcheriesForOrder = new ArrayList<>();
    /**
     * Rows removed from the order form. setupHatcheriesRv clears it each time it runs, so it only
     * holds removals made since the last setup.
     */
    private final ArrayList<SelectedHatcheryDetail> deletedHatcheryDetails = new ArrayList<>();
    private final ArrayList<HatcheryItem> hatcheriesList = new ArrayList<>();
    private final ArrayList<HatcheryFarmSiteItem> farmSitesList = new ArrayList<>();
    private final ArrayList<HatcheryItem> currentHatcheriesList = new ArrayList<>();
    /**
     * Zero means no brood provider has been picked. isOrderFormValid rejects zero, so any real
     * provider id must be non-zero.
     */
    private int mBroodProviderId = 0;
    /**
     * Zero means no brood line has been picked. As with the provider id, isOrderFormValid rejects
     * zero.
     */
    private int mBroodLineId = 0;
    /**
     * Parallel to lineIdList: the line name at index i belongs to the id at index i.
     * setUpBroodLine reads both by the same position.
     */
    private final ArrayList<String> lineList = new ArrayList<>();
    private final ArrayList<Integer> lineIdList = new ArrayList<>();
    private DealerBsFragmentVm dealerBsFragmentVm;
    private HatcheryDataResponseHolder hatcheryDataResponseHolder;
    private final HashMap<String, Integer> shippedByBreederCountsMap = new HashMap<>();
    // Tab 4: Received at AQF
    /**
     * Holds the AQF received totals under the keys "received_male" and "received_female"; the
     * request builder reads them back by these exact keys.
     * Holds the shipped totals for tab 4 under "received_male" and "received_female"; both keys
     * are overwritten on every call to setData_Tab4_ReceivedAtHatchery.
     */
    private final HashMap<String, Integer> receivedAtAQFCountsMap = new HashMap<>();
    // Tab 4 Received at AQF variables & logic
    private final ArrayList<SelectedHatcheryDetail> shippedFromSelectedHatcheries = new ArrayList<>();
    private final ArrayList<ShippedHatcheryDetail> shippedHatcheryDetails = new ArrayList<>();
    private SelectedHatcheriesAdapter shippedFromHatcheriesAdapter;
    private SelectedHatcheriesAdapter selectedHatcheriesAdapter;
    private ShipmentFragmentVm shipmentFragmentVm;
    private BroodStockFragmentVm broodStockFragmentVm;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * The tab starts on "shipped_by_breeder", matching the default key set used by
     * shippedByBreederCountsMap.
     * Holds one of four values: "shipped_by_breeder", "received_at_aqf", "shipped_by_aqf" or
     * "received_at_hatchery". The send button switches on it, so each tab setter must assign it.
     * The default matches tab one.
     */
    String tabLayoutType = "shipped_by_breeder";
    // visit dates selection
    private MaturationDateAdapter dateAdapter;
    //to show Total number of dates in recyclerView.
    /**
     * This list is submitted to the date adapter, so changes to it appear after updateRv.
     */
    private final ArrayList<MaturationDate> maturationDates = new ArrayList<>();
    private final ArrayList<AvgMaturationDetail> avgMaturationDetails = new ArrayList<>();
    private boolean isEditing = false;
    private final HatcheryBusiness selectedHatcheryBusiness = null;
    private SelectedHatcheryDetail selectedHatcheryDetail = null;
    private HatcheryItem selectedHatcheryItem = null;
    private AvgMaturationDetail previousMaturation = null;
    private String currentSelectedRange = "";
    private int noOfDays = 0;
    private int totalDaysOfVisit = 0;
    private int dayDifferenceBetweenTwoVisits = 0;
    /**
     * Starts as true and is cleared only by the hatchery constructor when earlier brood summaries
     * exist.
     */
    private boolean isFirstVisit = true;
    private List<BroodSummary> broodSummaries;
    private List<BroodKpiDetails> currentBroodkpi;
    private String currentMaturationFromDate = "";
    private String currentMaturationToDate = "";
    private int selectedVisitPosition = 0;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SourceBatch selectedHatcherySourceBatch = null;
    private float percentageFeedOfBiomass = 0.0f;
    private ColorStateList defaultTabTextColors;
    private VisitDataResponseHolder visitDataResponseHolder;
    private boolean isAttachmentDelete = false;
    private ArrayList<AnimalHolder> savedAnimalHolders = new ArrayList<>();
    /**
     * The AQF shipment whose counts the request header repeats; stays null if the order has no
     * shipment sent to "AQF_Facility".
     */
    private Shipment receivedAtAQFShipment = null;
    ArrayList<Shipment> shipments = new ArrayList<>();
    ArrayList<Shipment> currentShipments = new ArrayList<>();
    /**
     * Unlike currentShipments and pendingReceivedShipments, this list is never cleared here, so
     * calling setData_Tab4_ReceivedAtHatchery twice adds the same received shipments again.
     */
    ArrayList<Shipment> shipmentsReceived = new ArrayList<>();
    ArrayList<Shipment> pendingReceivedShipments = new ArrayList<>();
    /**
     * Set only by skipShippedFromAQF. It is never cleared in this class.
     * When true, shipments sent to AQF_Facility are also taken into tab 4, not just those sent
     * from it.
     */
    boolean isSkipping = false;
    List<SourceBatch> sourceBatchesList = new ArrayList<>();
    /**
     * Maps a breeder id to its name. It is rebuilt on every setUpBroodProvider call, and a
     * repeated id keeps the last name seen.
     */
    HashMap<Integer,String> breederListMap = new HashMap<>();
    private HashMap<String,String> datesMap = new HashMap<>();
    HashMap<Integer,ADGHolder> averageDailyGrowthMap = new HashMap<>();
    int totalMale = 0;
    int totalFemale = 0;
    int totalDeadMale = 0;
    int totalDeadFemale = 0;
    /**
     * These hold the last values computed for the shown range and are overwritten on each
     * calculation.
     */
    double matingPercent = 0.0;
    int fecundity = 0;
    double eggsCount = 0.0;
    double naupliiCount = 0.0;
    double pLCount = 0.0;
    double fertilityPercent = 0.0;
    double naupliiToPlPercent = 0.0;
    double samplingAbd = 0.0;
    double adgInGrams = 0.0;
    private List<BroodBreeder> breederList;
    HashMap<String,String> validatorMap = new HashMap<>();
    String currentMaturationSelectedFromDate = "";
    String currentMaturationSelectedToDate = "";
    private boolean isCheckNewVisitForValidations = false;
    private FileDetails selectedFile;



    /**
     * For the system, which recreates the sheet (rotation, process restore) without what the other
     * constructors are given; such a sheet closes, see onCreateView.
     */
    public DealerBsFragment() {
        this(null, null, null, null);
    }

    /**
     * Constructor for the shipment screen when only the order and its shipments are needed.
     * Arguments are kept in fields, not in a Bundle, so they are not restored if the system
     * recreates the fragment.
     */
    public DealerBsFragment(String screenType, String viewType, OrderDetails selectedOrderDetails, ArrayList<Shipment> shipments) {
        this.screenType = screenType;
        this.viewType = viewType;
        this.selectedOrderDetails = selectedOrderDetails;
        this.selectedOrderShipmentList = shipments;
    }

    /**
     * Constructor for hatchery visit entry. broodSummaries must not be null, because its size
     * decides isFirstVisit. The lists are stored as given, so the fragment shares them with the
     * caller.
     */
    public DealerBsFragment(String screenType, String viewType, OrderDetails selectedOrderDetails, ArrayList<Shipment> shipments, SelectedHatcheryDetail selectedHatcheryDetail, HatcheryItem selectedHatcheryItem, List<BroodSummary> broodSummaries, List<BroodKpiDetails> broodKpiDetails, boolean isEditing, VisitDataResponseHolder visitDataResponseHolder, SourceBatch selectedHatcherySourceBatch) {
        this.screenType = screenType;
        this.viewType = viewType;
        this.selectedOrderDetails = selectedOrderDetails;
        this.selectedOrderShipmentList = shipments;
        this.selectedHatcheryDetail = selectedHatcheryDetail;
        this.selectedHatcheryItem = selectedHatcheryItem;
        this.isEditing = isEditing;
        this.broodSummaries = broodSummaries;
        this.currentBroodkpi = broodKpiDetails;
        this.visitDataResponseHolder = visitDataResponseHolder;
        this.selectedHatcherySourceBatch = selectedHatcherySourceBatch;

        // More than one brood summary means an earlier visit already exists, so this entry is
        // treated as a follow-up visit. With zero or one summary isFirstVisit keeps its default of
        // true. A null list throws here, so callers must pass a list even when it is empty.
        if(broodSummaries.size() > 1){
            this.isFirstVisit = false;
        }
    }

    /**
     * Constructor used when a breeder list drives the sheet; the shipment list and hatchery
     * details stay unset.
     */
    public DealerBsFragment(String screenType, String viewType, List<BroodBreeder> breederList,boolean isEditing,OrderDetails orderDetails) {
        this.screenType = screenType;
        this.viewType = viewType;
        this.breederList = breederList;
        this.isEditing = isEditing;
        this.selectedOrderDetails = orderDetails;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        if (screenType == null) {
            dismiss();
            return null;
        }

        // The screenType and viewType pair picks exactly one binding to inflate, and only that
        // binding field is set; the other two stay null. Code that touches a binding has to follow
        // the same branch, or it reads null.
        if (screenType.equalsIgnoreCase("shipment")) {
            if (viewType.equalsIgnoreCase("order")) {
                orderBinding = LayoutOrderEntryBinding.inflate(layoutInflater);
                return orderBinding.getRoot();
            } else if(viewType.equalsIgnoreCase(getString(R.string.shipment))){
                shipmentBinding = LayoutShipmentEntryBinding.inflate(layoutInflater);
                return shipmentBinding.getRoot();
            }
        } else if (screenType.equalsIgnoreCase("hatchery")) {
            maturationBinding = LayoutMaturationDataBinding.inflate(layoutInflater);
            return maturationBinding.getRoot();
        }

        // Any combination that matches no branch falls through to the default view, and then none
        // of the bindings are set.
        return super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog background is set before setupUi so the sheet already has its final look
        // while the content is being filled in.
        setUpDialogBackground();

        // Focus is cleared before setupUi so no input field in the sheet starts out focused.
        if (getView() != null && getView().hasFocus()) {
            getView().clearFocus();
        }

        setupUi();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering in onAttach keeps it ahead of the fragment reaching STARTED, which
        // registerForActivityResult requires; registering later, such as from a click handler,
        // throws. The launcher is created once per attach and reused for every file pick.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                parseFile(result);
            }
        });
    }

    /**
     * Observers are registered before the per-type branches so that hatchery data and bus events
     * arriving during setup reach the lists.
     */
    private void setupUi() {

        dealerBsFragmentVm = new ViewModelProvider(this).get(DealerBsFragmentVm.class);
        broodStockFragmentVm = new ViewModelProvider(this).get(BroodStockFragmentVm.class);
        shipmentFragmentVm = new ViewModelProvider(this).get(ShipmentFragmentVm.class);

        // Rebuilds hatcheriesList and farmSitesList from scratch on each emission. The two lists
        // are filled in step, so index i in one matches index i in the other.
        shipmentFragmentVm.hatcheryBusinessDetailsLive.observe(this, hatcheryBusinessDetails -> {
            hatcheriesList.clear();
            farmSitesList.clear();
            for (HatcheryBusinessDetails hatcheryBusinessDetails_i : hatcheryBusinessDetails) {
                LogArsenal.debugLog("Checking production unit id===> " + new Gson().toJson(hatcheryBusinessDetails_i));
                String farmSiteId = "";
                String farmNameAtLocation = "";
                // Only the first farm-site entity is used. The guard covers an empty list here,
                // but the HatcheryItem built below still reads get(0) directly, so an empty
                // farm-site list fails at that point.
                if (hatcheryBusinessDetails_i.getFarmSiteBusinessEntity().size() > 0 && hatcheryBusinessDetails_i.getFarmSiteBusinessEntity().get(0) != null) {
                    farmSiteId = hatcheryBusinessDetails_i.getFarmSiteBusinessEntity().get(0).getId();
                    farmNameAtLocation = hatcheryBusinessDetails_i.getFarmSiteBusinessEntity().get(0).getFarmNameAtLocation();
                }

                long productionUnitId = hatcheryBusinessDetails_i.getId();
                // The business id is passed as both the hatchery id and the business id, which
                // makes the hatchery-id match below compare against business ids.
                HatcheryItem hatcheryItem = new HatcheryItem(hatcheryBusinessDetails_i.getFarmSiteBusinessEntity().get(0).getBusinessID().getId(), false, false,
                        hatcheryBusinessDetails_i.getFarmSiteBusinessEntity().get(0).getBusinessID().getBusinessName() != null ? hatcheryBusinessDetails_i.getFarmSiteBusinessEntity().get(0).getBusinessID().getBusinessName() : "", hatcheryBusinessDetails_i.getFarmSiteBusinessEntity().get(0).getBusinessID().getId(),
                        farmSiteId != null ? farmSiteId : "", hatcheryBusinessDetails_i.getFarmSiteBusinessEntity().get(0).getFarmNameAtLocation(), productionUnitId);
                hatcheriesList.add(hatcheryItem);
                farmSitesList.add(new HatcheryFarmSiteItem(farmSiteId, farmNameAtLocation, false));

            }

            //update the detail
            if (selectedOrderDetails != null && selectedOrderDetails.getOrderDetails().size() > 0) {
                for (int i = 0; i < selectedOrderDetails.getOrderDetails().size(); i++) {
                    for (int j = 0; j < hatcheriesList.size(); j++) {
                        if (selectedOrderDetails.getOrderDetails().get(i).getHatcheryId().equalsIgnoreCase(hatcheriesList.get(j).getHatcheryId())) {
                            selectedOrderDetails.getOrderDetails().get(i).setHatcheryBusinessId(hatcheriesList.get(j).getHatcheryBusinessId());
                            selectedOrderDetails.getOrderDetails().get(i).setFarmSiteId(hatcheriesList.get(j).getFarmSiteId());
                            selectedOrderDetails.getOrderDetails().get(i).setProductionUnitId(hatcheriesList.get(j).getProductionUnitId());
                            LogArsenal.debugLog("selectedOrderDetail.getOrderDetails().get(i)====> " + selectedOrderDetails.getOrderDetails().get(i));

                        }
                    }
                }
            }

            // Publishes the rebuilt list so other listeners on the bus get the same hatcheries
            // this sheet holds.
            RxEventBus.send(new OnReceiveHatcheries(hatcheriesList));
            LogArsenal.debugLog("Data Came in Bottom Sheet====>hatcheriesList=  " + hatcheriesList.size());
            LogArsenal.debugLog("Data Came in Bottom Sheet====>farmSitesList=  " + farmSitesList.size());


        });


        // One subscription handles order updates, the send-button state and brood KPIs. It is
        // added to compositeDisposable so it can be disposed along with the fragment.
        Disposable disposable = RxEventBus.toObservable()
                .subscribe(event -> {

                    // An order update replaces the whole selection. Each order line becomes a
                    // selected row whose shipped quantities start equal to the ordered male and
                    // female counts.
                    if (event instanceof OnUpdateOrder) {
                        selectedOrderDetails = ((OnUpdateOrder) event).getUpdatedOrderDetails();
                        deletedHatcheryDetails.clear();
                        selectedHatcheryDetails.clear();
                        currentHatcheriesList.clear();
                        for (int i = 0; i < selectedOrderDetails.getOrderDetails().size(); i++) {
                            selectedHatcheryDetails.add(new SelectedHatcheryDetail(selectedOrderDetails.getOrderDetails().get(i).getId(), selectedOrderDetails.getOrderDetails().get(i).getHatcheryName(),
                                    selectedOrderDetails.getOrderDetails().get(i).getMaleQty(), selectedOrderDetails.getOrderDetails().get(i).getFemaleQty(),
                                    selectedOrderDetails.getOrderDetails().get(i).getMaleQty(), selectedOrderDetails.getOrderDetails().get(i).getFemaleQty(), selectedOrderDetails.getOrderDetails().get(i).getHatcheryId(), true, true, 0, 0, null, "", "", null,0F,0F));
                            HatcheryItem hatcheryItem = new HatcheryItem(selectedOrderDetails.getOrderDetails().get(i).getHatcheryId(), true, false, selectedOrderDetails.getOrderDetails().get(i).getHatcheryName(), "", "", "", 0);
                            currentHatcheriesList.add(hatcheryItem);


                            // The adapter is given the list only once, after the last line is
                            // added. An order with no lines therefore submits nothing and the
                            // adapter keeps its previous rows.
                            if (i == selectedOrderDetails.getOrderDetails().size() - 1) {
                                if (selectedHatcheriesAdapter != null) {
                                    selectedHatcheriesAdapter.submitList(selectedHatcheryDetails);
                                }
                            }

                        }
                    } else if (event instanceof OnDisableBtn) {
                        // shipmentBinding exists only for the "shipment" view type, so the button
                        // toggles are ignored for the other types.
                        if (viewType.equalsIgnoreCase("shipment")) {
                            BhUtils.btnEnabled(shipmentBinding.shipment.send, false);
                        }
                    } else if (event instanceof OnEnableBtn) {
                        if (viewType.equalsIgnoreCase("shipment")) {
                            BhUtils.btnEnabled(shipmentBinding.shipment.send, true);
                        }
                    } else if (event instanceof OnReceiveBroodKpi && viewType.equalsIgnoreCase("maturation_detail")) {

                        // Only the first non-empty KPI delivery fills the 72-hour mortality
                        // fields. Later deliveries are ignored so they don't overwrite values the
                        // user has edited. This assumes currentBroodkpi was set to a non-null list
                        // beforehand.
                        if (currentBroodkpi.size() == 0) {
                            currentBroodkpi = ((OnReceiveBroodKpi) event).getCurrentBroodKpis();

                            if (currentBroodkpi.size() > 0) {
                                if (currentBroodkpi.get(0) != null && currentBroodkpi.get(0).getInitialMaleMortality() != null) {
                                    maturationBinding.etMortalityMale72.setText("" + currentBroodkpi.get(0).getInitialMaleMortality());
                                }
                                if (currentBroodkpi.get(0) != null && currentBroodkpi.get(0).getInitialFemaleMortality() != null) {
                                    maturationBinding.etMortalityFemale72.setText("" + currentBroodkpi.get(0).getInitialFemaleMortality());
                                }
                            }
                        }

                    }

                });


        compositeDisposable.add(disposable);

        // The order view loads hatcheries so the link dialog has something to choose from. It also
        // fills the form when editing an existing order.
        if (viewType.equalsIgnoreCase("order")) {

            shipmentFragmentVm.fetchHatcheryBusinesses();

            initOrderViews();
            orderBinding.newOrderEntry.imvLink.setOnClickListener(view -> {
                // Clears the selection flag before the dialog opens so it starts from an
                // unconfirmed state.
                PreferenceUtils.putBoolean("is_selection_done", false);
                SelectHatcheryDialogFragment selectHatcheryDialogFragment = new SelectHatcheryDialogFragment(hatcheriesList, farmSitesList, currentHatcheries -> {
                    // Only hatcheries not already in currentHatcheriesList are passed on, which
                    // avoids duplicate rows. The contains check depends on HatcheryItem equality.
                    ArrayList<HatcheryItem> currentHatcheriesTemp = new ArrayList<>();
                    LogArsenal.debugLog("CheckSelectedHatcheries===>InListener===> " + new Gson().toJson(currentHatcheries));
                    for (int i = 0; i < currentHatcheries.size(); i++) {
                        if (!currentHatcheriesList.contains(currentHatcheries.get(i))) {
                            currentHatcheriesTemp.add(currentHatcheries.get(i));
                        }
                    }
                    // On the first selection the list is created; after that, the new rows are
                    // appended to the existing adapter.
                    if (selectedHatcheriesAdapter == null) {
                        setupHatcheriesRv(currentHatcheriesTemp, false);

                    } else {
                        updatedHatcheriesRv(currentHatcheriesTemp);
                    }

                });
                selectHatcheryDialogFragment.show(getChildFragmentManager(), "DealerBsFragment");
            });
            // Fills the form right away with whatever order is already held, and the observer
            // below fills it again each time the view model sends a new order.
            if (isEditing) {

                setDataToOrderViews(selectedOrderDetails);
            }
            dealerBsFragmentVm.selectedOrderDetailsLive.observe(this, selectedOrderDetails -> {
                this.selectedOrderDetails = selectedOrderDetails;
                if (isEditing) {
                    setDataToOrderViews(selectedOrderDetails);
                }
            });

            if (isEditing) {
                orderBinding.heading.setText(R.string.edit_order);
            } else {
                orderBinding.heading.setText(R.string.new_order_1);
            }

        } else if (viewType.equalsIgnoreCase("shipment")) {

            // Shipment setup runs in this order: bind the views, wire events, watch inputs, fill
            // the first tab, select the tab, then save the per-status counts. Changing the order
            // may read views or data that are not ready yet.
            shipmentFragmentVm.fetchHatcheryBusinesses();

            shipmentBinding.shipment.txtNoDataStage.setVisibility(View.GONE);

            initShipmentViews();
            initShipmentEvents();
            observeShippedByBreederFormInputs();
            setData_Tab1_ShippedByBreeder();
            setCurrentTab();
            saveStatusWiseShippedAnimals();

            // This subscription is not added to compositeDisposable.
            RxEventBus.toObservable().subscribe(event -> {

                if (event instanceof OnShipmentsAdded) {

                    // Each tab reads the same OnShipmentsAdded event differently, based on
                    // tabLayoutType at the moment the event arrives.
                    if (tabLayoutType.equalsIgnoreCase("received_at_aqf")) {
                        selectedOrderShipmentList.clear();
                        selectedOrderShipmentList.addAll(((OnShipmentsAdded) event).getShipments());


                        // Attach the Rx@AQF detail id to the matching shipped hatchery rows
                        if (shippedFromSelectedHatcheries.size() > 0) {
                            for (int i = 0; i < selectedOrderShipmentList.size(); i++) {
                                if (selectedOrderShipmentList.get(i).getShipmentDetails() != null && selectedOrderShipmentList.get(i).getShipmentDetails().size() > 0) {
                                    for (int j = 0; j < selectedOrderShipmentList.get(i).getShipmentDetails().size(); j++) {
                                        // Any Rx@AQF detail whose destination hatchery matches a
                                        // shipped row gives that row its detail id. When several
                                        // match, the last one wins.
                                        if (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Rx@AQF")) {
                                            for (int k = 0; k < shippedFromSelectedHatcheries.size(); k++) {
                                                if (shippedFromSelectedHatcheries.get(k).getHatcheryId().equalsIgnoreCase(selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryId())) {
                                                    shippedFromSelectedHatcheries.get(k).setDetailsId(selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getId());
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                        }
                    }


                    // All shipment details are flattened first, so one Tx@AQF detail can be
                    // matched to every shipped hatchery row with the same hatchery id.
                    if (tabLayoutType.equalsIgnoreCase("shipped_by_aqf")) {
                        List<ShipmentDetailResponse> shipmentDetailList = new ArrayList<>();
                        selectedOrderShipmentList.clear();
                        selectedOrderShipmentList.addAll(((OnShipmentsAdded) event).getShipments());

                        //Converting the List <Shipment> into List<ShipmentDetails>
                        if (selectedOrderShipmentList.size() > 0) {
                            for (int i = 0; i < selectedOrderShipmentList.size(); i++) {
                                if (selectedOrderShipmentList.get(i).getShipmentDetails() != null) {
                                    shipmentDetailList.addAll(selectedOrderShipmentList.get(i).getShipmentDetails());
                                }
                            }
                        }

                        if (shipmentDetailList.size() > 0) {
                            for (int i = 0; i < shipmentDetailList.size(); i++) {
                                if (shippedHatcheryDetails.size() > 0) {
                                    for (int j = 0; j < shippedHatcheryDetails.size(); j++) {
                                        if (shipmentDetailList.get(i).getStatus().equalsIgnoreCase("Tx@AQF") && shipmentDetailList.get(i).getToHatcheryId().equalsIgnoreCase(shippedHatcheryDetails.get(j).getHatcheryId())) {
                                            shippedHatcheryDetails.get(j).setShipmentId(shipmentDetailList.get(i).getShipmentId());
                                            shippedHatcheryDetails.get(j).setShipmentDetailsId(shipmentDetailList.get(i).getId()); //Detail ID of Tx@AQF
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Shipments sent from the AQF facility are sorted by the status of their first
                    // detail. Tx@AQF ones are in transit and Rx@HCHRY ones have already been
                    // received at the hatchery.
                    if (tabLayoutType.equalsIgnoreCase("received_at_hatchery")) {
                        selectedOrderShipmentList.clear();
                        selectedOrderShipmentList.addAll(((OnShipmentsAdded) event).getShipments());

                        shipmentsReceived.clear();
                        currentShipments.clear();
                        pendingReceivedShipments.clear();

                        for (int i = 0; i < selectedOrderShipmentList.size(); i++) {
                            // getSentFrom() is called before the null check on the shipment, so a
                            // null entry throws here rather than being skipped.
                            if (selectedOrderShipmentList.get(i).getSentFrom().equalsIgnoreCase("AQF_Facility") && selectedOrderShipmentList.get(i) != null && selectedOrderShipmentList.get(i).getShipmentDetails() != null && !selectedOrderShipmentList.get(i).getShipmentDetails().isEmpty() && selectedOrderShipmentList.get(i).getShipmentDetails().size() > 0) {
                                if (selectedOrderShipmentList.get(i).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Tx@AQF")) {
                                    Shipment shipment = selectedOrderShipmentList.get(i);

                                    currentShipments.add(shipment);
                                } else if (selectedOrderShipmentList.get(i).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                                    shipmentsReceived.add(selectedOrderShipmentList.get(i));
                                }
                            }
                        }

                        //CHECK IF HATCHERY ROW EXIST/PRESENT IN THE RECEIVED LIST OF SHIPMENTS
                        HashMap<String, String> currentHatcheries = new HashMap<>();

                        // When several details were received, these keep only the last received
                        // date and time, and those values are then used for every pending row
                        // added below.
                        String receivedDate = "";
                        String receivedTime = "";
                        for (Shipment shipment : selectedOrderShipmentList) {
                            if (shipment.getShipmentDetails() != null && shipment.getShipmentDetails().size() > 0) {
                                for (int i = 0; i < shipment.getShipmentDetails().size(); i++) {
                                    if (shipment.getShipmentDetails().get(i) != null && shipment.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                                        currentHatcheries.put(shipment.getShipmentDetails().get(i).getToHatcheryName(), shipment.getShipmentDetails().get(i).getStatus());
                                        receivedDate = shipment.getShipmentDetails().get(i).getReceivedDate();
                                        receivedTime = shipment.getShipmentDetails().get(i).getReceivedTime();
                                        for (int j = 0; j < shippedFromSelectedHatcheries.size(); j++) {
                                            if (shippedFromSelectedHatcheries.get(j).getHatcheryId().equalsIgnoreCase(shipment.getShipmentDetails().get(i).getToHatcheryId()))
                                                shippedFromSelectedHatcheries.get(j).setDetailsId(shipment.getShipmentDetails().get(i).getId());
                                        }

                                    }

                                }

                            }

                        }

                        // Shipped (Tx@AQF) shipments whose hatchery differs from a received shipment's hatchery
                        HashMap<String, Shipment> currentShipmentsTemp = new HashMap<>();

                        // A Tx@AQF shipment is kept if its hatchery name differs from any one
                        // received shipment, and it is keyed by hatchery name so each hatchery
                        // appears once. If nothing has been received yet, no pending rows are
                        // produced at all.
                        for (int i = 0; i < shipmentsReceived.size(); i++) {
                            for (int j = 0; j < currentShipments.size(); j++) {
                                if (currentShipments.get(j) != null && currentShipments.get(j).getShipmentDetails().get(0) != null && currentShipments.get(j).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Tx@AQF")
                                        && !shipmentsReceived.get(i).getShipmentDetails().get(0).getToHatcheryName().equalsIgnoreCase(currentShipments.get(j).getShipmentDetails().get(0).getToHatcheryName())) {
                                    LogArsenal.debugLog("getting hatchery===>" + new Gson().toJson(currentShipments.get(j).getShipmentDetails()));
                                    currentShipmentsTemp.put(currentShipments.get(j).getShipmentDetails().get(0).getToHatcheryName(), currentShipments.get(j));
                                }
                            }

                        }

                        //now check details of pending received shipments
                        for (Map.Entry<String, Shipment> shipment : currentShipmentsTemp.entrySet()) {

                            // Only shipments with at least one male and at least one female sent,
                            // to hatcheries that have no Rx@HCHRY detail, are added as pending
                            // rows. Their sent counts become the shipped quantities, with 0
                            // ordered.
                            if (shipment.getValue().getShipmentDetails().get(0).getMalesSent() > 0 && shipment.getValue().getShipmentDetails().get(0).getFemalesSent() > 0) {
                                if (!currentHatcheries.containsKey(shipment.getValue().getShipmentDetails().get(0).getToHatcheryName())) {
                                    // MBW_male and MBW_female are unboxed without a null check,
                                    // unlike the counts and ids next to them.
                                    shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(0, shipment.getValue().getShipmentDetails().get(0).getToHatcheryName() != null ? shipment.getValue().getShipmentDetails().get(0).getToHatcheryName() : "", 0, 0, (shipment.getValue().getShipmentDetails().get(0).getMalesSent() != null) ? shipment.getValue().getShipmentDetails().get(0).getMalesSent() : 0, (shipment.getValue().getShipmentDetails().get(0).getFemalesSent() != null) ? shipment.getValue().getShipmentDetails().get(0).getFemalesSent() : 0, (shipment.getValue().getShipmentDetails().get(0).getToHatcheryId() != null) ? shipment.getValue().getShipmentDetails().get(0).getToHatcheryId() : "", true, false, 0, 0, receivedDate, receivedTime, receivedDate, shipment.getValue().getShipmentDetails().get(0),shipment.getValue().getShipmentDetails().get(0).getMBW_male().floatValue(),shipment.getValue().getShipmentDetails().get(0).getMBW_female().floatValue()));
                                    pendingReceivedShipments.add(shipment.getValue());
                                }
                            }
                        }
                        LogArsenal.debugLog("checkShippedHatcheries===> " + new Gson().toJson(shippedFromSelectedHatcheries));
                        LogArsenal.debugLog("checkShippedHatcheries==pendingReceivedShipments=> " + new Gson().toJson(pendingReceivedShipments));
                    }
                }
            });
        } else if (viewType.equalsIgnoreCase("maturation_detail")) {
            // Input validation is set up before the views are initialised. Hatchery data is
            // fetched only when the visit has a first brood summary with a source batch number.
            validateMaturationUserInputs();
            initMaturationDetailViews();
            if (visitDataResponseHolder!=null && visitDataResponseHolder.getBroodSummary().size()>0 && visitDataResponseHolder.getBroodSummary().get(0)!=null ) {
                LogArsenal.debugLog("caliing hatchery data from DealerBsFragment");
                shipmentFragmentVm.fetchHatcheryData(visitDataResponseHolder.getBroodSummary().get(0).getSourceBatchNumber());
            }
            shipmentFragmentVm.hatcheryDataLive.observe(this, hatcheryDataResponseHolder -> {
                HashMap<String, Object> orderDetailMap = new HashMap<>();
                // This map of hatchery name to order-line id is built on each emission but is not
                // read afterwards. Building it also requires selectedOrderDetails to be set.
                for (int i = 0; i < selectedOrderDetails.getOrderDetails().size(); i++) {
                    orderDetailMap.put(selectedOrderDetails.getOrderDetails().get(i).getHatcheryName(), selectedOrderDetails.getOrderDetails().get(i).getId());
                }
                this.hatcheryDataResponseHolder = hatcheryDataResponseHolder;
                BhUtils.longInfo("hatcheryDataResponseHolder====> ", new Gson().toJson(this.hatcheryDataResponseHolder));
            });
        }
        // Clears the stored visit flag each time the sheet is set up, whatever the view type.
        PreferenceUtils.putBoolean("hasVisit", false);
        observeUiChanges();
    }

    /**
     * Call only once the dialog exists. Before that, getDialog() returns null and no listener is
     * attached.
     */
    private void setUpDialogBackground() {
        if (getDialog() != null) {
            // make the bottom sheet container transparent once the dialog is shown
            getDialog().setOnShowListener(dialogInterface -> {
                // design_bottom_sheet is the container that the Material bottom sheet dialog wraps
                // the content in. Clearing its background lets the layout's own background show.
                FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                bottomSheet.setBackground(null);
            });
        }
    }

    /*
        The shipment tab logic
     */

    private void initShipmentViews() {
        initShipmentTabs();

        LayoutTransition layoutTransition = new LayoutTransition();
        // Without this, each visibility change inside clParent would also animate the ancestor
        // views of the sheet, not just clParent.
        layoutTransition.setAnimateParentHierarchy(false);
        shipmentBinding.shipment.clParent.setLayoutTransition(layoutTransition);
    }

    private void initShipmentEvents() {
        shipmentBinding.shipment.etDate.setOnClickListener(view -> pickShipmentDate());
        shipmentBinding.shipment.etSpawningDate.setOnClickListener(view -> pickSpawningDate());
        shipmentBinding.shipment.rlSkip.setOnClickListener(view -> skipShippedFromAQF());

        // Whether the send button adds or updates is read from its own label, compared
        // case-insensitively with R.string.update. Tabs two and four reset the label to "add". Any
        // other change to the label also changes which request is sent.
        shipmentBinding.shipment.send.setOnClickListener(view -> {
            switch (tabLayoutType) {
                case "received_at_aqf":
                    // received at AQF tab view selected
                    if (isReceivedAtAQFFormValid()) {
                        // if update
                        if (shipmentBinding.shipment.send.getText().toString().equalsIgnoreCase(getString(R.string.update))) {
                            createReceivedAtAQFUpdateRequest();

                        }
                        // if add
                        else {
                            createReceivedAtAQFAddRequest();
                        }
                    }
                    break;

                // This case has no form check. An update first shows progress and fetches the
                // dealer's brood nauplii details, while an add builds its request directly.
                case "received_at_hatchery":
                    if (shipmentBinding.shipment.send.getText().toString().equalsIgnoreCase(getString(R.string.update))) {
                        showShipmentProgress(true);
                        fetchBroodNaupliiDetailsOfDealer();
                    } else {
                        // for add Stage 3
                        createReceivedAtHatcheryRequest();
                    }
                    break;

                case "shipped_by_breeder":

                    if (isShippedByBreederFormValid()) {
                        // for update
                        if (shipmentBinding.shipment.send.getText().toString().equalsIgnoreCase(getString(R.string.update))) {
                            createShippedByBreederUpdateRequest();
                        } else {
                            // for add
                            createShippedByBreederRequest();
                        }
                    }
                    break;

                case "shipped_by_aqf":

                    // Shipped by AQF tab view selected
                    if (isShippedByAQFFormValid()) {
                        // if update
                        if (shipmentBinding.shipment.send.getText().toString().equalsIgnoreCase(getString(R.string.update))) {
                            createShippedByAQFUpdateRequest();

                        }
                        // if add
                        else {
                            createShippedByAQFAddRequest();
                        }
                    }
                    break;
            }
        });
    }

    private void initShipmentTabs() {
        // This is read from item2 before any tab click changes item2's colour, so it holds the
        // unselected colour. Every handler uses it to reset the other tabs.
        defaultTabTextColors = shipmentBinding.shipment.customShipmentTabs.item2.getTextColors();
        setTabsDisabledBasedOnStatus();
        initLabels();


        shipmentBinding.shipment.customShipmentTabs.item1.setOnClickListener(view -> {
            // The selection indicator for tab n moves to x = item2 width × (n − 1) + _15sdp, which
            // assumes all tabs are as wide as item2. For example, with a width of 200px and an
            // offset of 30px, tab one is at 30, tab two at 230, tab three at 430 and tab four at
            // 630.
            shipmentBinding.shipment.customShipmentTabs.select.animate().x((int) shipmentBinding.shipment.customShipmentTabs.select.getContext().getResources().getDimension(R.dimen._15sdp)).setDuration(100);
            // Context.getColor(int) exists only from API 23. On older devices the tapped tab keeps
            // whatever colour it had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shipmentBinding.shipment.customShipmentTabs.item1.setTextColor(shipmentBinding.shipment.customShipmentTabs.item1.getContext().getColor(R.color.default_text_color));
            }
            shipmentBinding.shipment.customShipmentTabs.item2.setTextColor(defaultTabTextColors);
            shipmentBinding.shipment.customShipmentTabs.item3.setTextColor(defaultTabTextColors);
            shipmentBinding.shipment.customShipmentTabs.item4.setTextColor(defaultTabTextColors);

            setShipmentTabOneViews();
            // OnTabChanged carries true for the two "received" tabs (two and four) and false for
            // the two "shipped" tabs (one and three).
            RxEventBus.send(new OnTabChanged(false));
            shipmentBinding.shipment.customShipmentTabs.select.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));
            shipmentBinding.shipment.customShipmentTabs.select1.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select2.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select3.setBackground(null);

        });

        shipmentBinding.shipment.customShipmentTabs.item2.setOnClickListener(view -> {
            shipmentBinding.shipment.customShipmentTabs.item1.setTextColor(defaultTabTextColors);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shipmentBinding.shipment.customShipmentTabs.item2.setTextColor(shipmentBinding.shipment.customShipmentTabs.item2.getContext().getColor(R.color.default_text_color));
            }
            shipmentBinding.shipment.customShipmentTabs.item3.setTextColor(defaultTabTextColors);
            shipmentBinding.shipment.customShipmentTabs.item4.setTextColor(defaultTabTextColors);
            // getWidth() is 0 until item2 has been laid out, so the offset alone is used if this
            // runs earlier.
            int x = shipmentBinding.shipment.customShipmentTabs.item2.getWidth() + (int) shipmentBinding.shipment.customShipmentTabs.item2.getContext().getResources().getDimension(R.dimen._15sdp);
            shipmentBinding.shipment.customShipmentTabs.select.animate().x(x).setDuration(100);
            setShipmentTabTwoViews();
            RxEventBus.send(new OnTabChanged(true));
            shipmentBinding.shipment.customShipmentTabs.select.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));
            shipmentBinding.shipment.customShipmentTabs.select1.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select2.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select3.setBackground(null);
        });

        shipmentBinding.shipment.customShipmentTabs.item3.setOnClickListener(view -> {
            shipmentBinding.shipment.customShipmentTabs.item1.setTextColor(defaultTabTextColors);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shipmentBinding.shipment.customShipmentTabs.item3.setTextColor(shipmentBinding.shipment.customShipmentTabs.item3.getContext().getColor(R.color.default_text_color));
            }
            shipmentBinding.shipment.customShipmentTabs.item2.setTextColor(defaultTabTextColors);
            shipmentBinding.shipment.customShipmentTabs.item4.setTextColor(defaultTabTextColors);
            int x = shipmentBinding.shipment.customShipmentTabs.item2.getWidth() * 2 + (int) shipmentBinding.shipment.customShipmentTabs.item2.getContext().getResources().getDimension(R.dimen._15sdp);
            shipmentBinding.shipment.customShipmentTabs.select.animate().x(x).setDuration(100);
            setShipmentTabThreeViews();
            RxEventBus.send(new OnTabChanged(false));
            shipmentBinding.shipment.customShipmentTabs.select.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));
            shipmentBinding.shipment.customShipmentTabs.select1.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select2.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select3.setBackground(null);
        });

        shipmentBinding.shipment.customShipmentTabs.item4.setOnClickListener(view -> {
            shipmentBinding.shipment.customShipmentTabs.item1.setTextColor(defaultTabTextColors);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shipmentBinding.shipment.customShipmentTabs.item4.setTextColor(shipmentBinding.shipment.customShipmentTabs.item4.getContext().getColor(R.color.default_text_color));
            }
            shipmentBinding.shipment.customShipmentTabs.item2.setTextColor(defaultTabTextColors);
            shipmentBinding.shipment.customShipmentTabs.item3.setTextColor(defaultTabTextColors);
            int x = shipmentBinding.shipment.customShipmentTabs.item2.getWidth() * 3 + (int) shipmentBinding.shipment.customShipmentTabs.item2.getContext().getResources().getDimension(R.dimen._15sdp);
            shipmentBinding.shipment.customShipmentTabs.select.animate().x(x).setDuration(100);
            setShipmentTabFourViews();
            RxEventBus.send(new OnTabChanged(true));
            shipmentBinding.shipment.customShipmentTabs.select.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));
            shipmentBinding.shipment.customShipmentTabs.select1.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select2.setBackground(null);
            shipmentBinding.shipment.customShipmentTabs.select3.setBackground(null);
        });
    }

    private void initAnimalTransitLossTabs() {
        shipmentBinding.shipment.tabAnimals.setOnClickListener(view -> {
            shipmentBinding.shipment.ivAnimalTabPointer.setVisibility(View.VISIBLE);
            shipmentBinding.shipment.ivTransitLossTabPointer.setVisibility(View.GONE);
            shipmentBinding.shipment.txtAnimalsTabLabel.setTextColor(shipmentBinding.shipment.txtAnimalsTabLabel.getContext().getResources().getColor(R.color.colorPrimary));
            shipmentBinding.shipment.txtTransitLossTabLabel.setTextColor(shipmentBinding.shipment.txtTransitLossTabLabel.getContext().getResources().getColor(R.color.gray_2));
            // ToggleMortalityTabs is only sent on the received tabs, and only once the hatcheries
            // adapter exists. true means the animals tab, false means transit loss.
            if (((tabLayoutType.equalsIgnoreCase("received_at_aqf") || tabLayoutType.equalsIgnoreCase("received_at_hatchery")))) {
                if (shippedFromHatcheriesAdapter != null) {
                    RxEventBus.send(new ToggleMortalityTabs(true));
                }
            }
        });
        shipmentBinding.shipment.tabTransitLoss.setOnClickListener(view -> {
            shipmentBinding.shipment.ivAnimalTabPointer.setVisibility(View.GONE);
            shipmentBinding.shipment.ivTransitLossTabPointer.setVisibility(View.VISIBLE);
            shipmentBinding.shipment.txtAnimalsTabLabel.setTextColor(shipmentBinding.shipment.txtAnimalsTabLabel.getContext().getResources().getColor(R.color.gray_2));
            shipmentBinding.shipment.txtTransitLossTabLabel.setTextColor(shipmentBinding.shipment.txtTransitLossTabLabel.getContext().getResources().getColor(R.color.colorPrimary));
            if (((tabLayoutType.equalsIgnoreCase("received_at_aqf") || tabLayoutType.equalsIgnoreCase("received_at_hatchery")))) {
                if (shippedFromHatcheriesAdapter != null) {
                    RxEventBus.send(new ToggleMortalityTabs(false));
                }
            }
        });
    }

    private void setShipmentTabOneViews() {
        shipmentBinding.shipment.txtOrderDetail.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clShipmentForm.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clAnimalCounts.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clMbwLabels.setVisibility(View.GONE);
        shipmentBinding.shipment.clAnimalsTab2.setVisibility(View.GONE);
        shipmentBinding.shipment.clComments.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clReceivedTab2.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clShippedTab3.setVisibility(View.GONE);
        shipmentBinding.shipment.clReceivedForm.setVisibility(View.GONE);
        shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
        // initLabels below reads this value, so it must be assigned before that call.
        tabLayoutType = "shipped_by_breeder";
        shipmentBinding.shipment.clMessage.setVisibility(View.GONE);
        shipmentBinding.shipment.txtNoDataStage.setVisibility(View.GONE);
        setData_Tab1_ShippedByBreeder();
        setTabsDisabledBasedOnStatus();
        initLabels();
    }

    private void setShipmentTabTwoViews() {
        shipmentBinding.shipment.clShipmentForm.setVisibility(View.GONE);
        shipmentBinding.shipment.clAnimalCounts.setVisibility(View.GONE);
        shipmentBinding.shipment.clShippedTab3.setVisibility(View.GONE);
        shipmentBinding.shipment.clMbwLabels.setVisibility(View.GONE);
        shipmentBinding.shipment.clComments.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.llComment.setVisibility(View.GONE);
        shipmentBinding.shipment.txtOrderDetail.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clReceivedTab2.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clAnimalsTab2.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clReceivedForm.setVisibility(View.VISIBLE);
        tabLayoutType = "received_at_aqf";
        shipmentBinding.shipment.clMessage.setVisibility(View.GONE);
        // Each time this tab is entered, the button goes back to add mode.
        shipmentBinding.shipment.send.setText(shipmentBinding.shipment.send.getContext().getString(R.string.add));
        shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
        shipmentBinding.shipment.txtNoDataStage.setVisibility(View.GONE);
        setData_Tab2_ReceivedAtAQF();
        setTabsDisabledBasedOnStatus();
        initLabels();
    }

    private void setShipmentTabThreeViews() {
        shipmentBinding.shipment.clShipmentForm.setVisibility(View.GONE);
        shipmentBinding.shipment.clAnimalCounts.setVisibility(View.GONE);
        shipmentBinding.shipment.clMbwLabels.setVisibility(View.GONE);
        shipmentBinding.shipment.clComments.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.llComment.setVisibility(View.GONE);
        shipmentBinding.shipment.txtOrderDetail.setVisibility(View.GONE);
        shipmentBinding.shipment.clReceivedTab2.setVisibility(View.GONE);
        shipmentBinding.shipment.clAnimalsTab2.setVisibility(View.GONE);
        shipmentBinding.shipment.clShippedTab3.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clMessage.setVisibility(View.GONE);
        shipmentBinding.shipment.clReceivedForm.setVisibility(View.GONE);
        shipmentBinding.shipment.txtNoDataStage.setVisibility(View.GONE);
        // tabLayoutType is assigned after this call, so setData_Tab3_ShippedFromAQF and
        // setTabsDisabledBasedOnStatus still see the previous tab's value. initLabels is not
        // called here, so the label groups stay as the previous tab left them.
        setData_Tab3_ShippedFromAQF();
        setTabsDisabledBasedOnStatus();
        tabLayoutType = "shipped_by_aqf";
        // getStatus() must be non-null when order details are set. For delivered or
        // out-for-delivery orders the skip row is hidden. Otherwise its visibility stays as set
        // elsewhere.
        if (selectedOrderDetails != null) {
            if (selectedOrderDetails.getStatus().equalsIgnoreCase("Delivered") || selectedOrderDetails.getStatus().equalsIgnoreCase("outForDelivery")) {
                shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
            }
        }
    }

    private void setShipmentTabFourViews() {
        shipmentBinding.shipment.clShipmentForm.setVisibility(View.GONE);
        shipmentBinding.shipment.clAnimalCounts.setVisibility(View.GONE);
        shipmentBinding.shipment.clShippedTab3.setVisibility(View.GONE);
        shipmentBinding.shipment.clComments.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.llComment.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clMbwLabels.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clAnimalsTab2.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.clReceivedTab2.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.txtOrderDetail.setVisibility(View.GONE);
        shipmentBinding.shipment.clReceivedForm.setVisibility(View.GONE);
        shipmentBinding.shipment.send.setText(shipmentBinding.shipment.send.getContext().getString(R.string.add));
        shipmentBinding.shipment.clMessage.setVisibility(View.GONE);
        shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
        shipmentBinding.shipment.txtNoDataStage.setVisibility(View.GONE);
        tabLayoutType = "received_at_hatchery";
        // selectedOrderShipmentList must be set before tab four opens. A null list throws here.
        for (Shipment shipment :
                selectedOrderShipmentList) {
            if (shipment.getShipmentDetails() != null && shipment.getShipmentDetails().size() > 0) {
                for (int i = 0; i < shipment.getShipmentDetails().size(); i++) {
                    shipment.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Rx@HCHRY");
                }
            }
        }
        // No saved animals with status "Tx@AQF" means the shipped-from-AQF stage never happened,
        // so tab four is filled from the after-skip data.
        if (getSavedAnimalsByStatus("Tx@AQF").isEmpty() || getSavedAnimalsByStatus("Tx@AQF").size() == 0) {
            //skip
            setData_Tab4_ReceivedAtHatchery_AfterSkip();
        } else {
            //no skip
            setData_Tab4_ReceivedAtHatchery();
        }
        setTabsDisabledBasedOnStatus();
        initLabels();
    }

    /**
     * Shows a 12-hour time picker preset to 12:10. On confirm, the chosen time is logged with
     * either the stored user date or today's date.
     */
    private void pickTimeAndAddReadingLog() {
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(10)
                .setTitleText(getString(R.string.select_time))
                .build();

        picker.addOnPositiveButtonClickListener(v -> {
            // Hour and minute are joined without padding. For example, hour 9 and minute 5 give
            // "9:5 AM". The suffix is PM only when the hour is above 12, so hour 12 gives "12:10
            // AM".
            String timeString = picker.getHour() + ":" + picker.getMinute() + " " + (picker.getHour() > 12 ? "PM" : "AM");
            picker.getMinute();


            // log the selected date and time
            DateArsenal.getTodayDate("yyyy-MM-dd");
            // USER_SELECTED_DATE is stored as dd-MMM-yyyy and converted to yyyy-MM-dd. When it is
            // empty, today's date in yyyy-MM-dd is used.
            LogArsenal.debugLog(TextUtils.isEmpty(PreferenceUtils.getString("USER_SELECTED_DATE", "")) ?
                    DateArsenal.getTodayDate("yyyy-MM-dd") + " " + timeString :
                    DateArsenal.changeDateFormat(PreferenceUtils.getString("USER_SELECTED_DATE", ""), "dd-MMM-yyyy", "yyyy-MM-dd") + " " + timeString);
        });
        // The tag identifies this picker in the child fragment manager.
        picker.show(getChildFragmentManager(), "WATER_QUALITY_TIME_PICKER");
    }

    /**
     * Tab one shows the breeder animal labels only. Every other tab shows the general animal
     * labels and the mortality labels. The choice follows tabLayoutType, so it must be current
     * before this runs.
     */
    private void initLabels() {

        LogArsenal.debugLog("checkTablayoutType ===> " + tabLayoutType);
        if (tabLayoutType.equalsIgnoreCase("shipped_by_breeder")) {
            //for shipped by breeder tab 1
            shipmentBinding.shipment.clAnimalsLabelsForBreeder.setVisibility(View.VISIBLE);
            shipmentBinding.shipment.clAnimalsLabels.setVisibility(View.GONE);
            shipmentBinding.shipment.clMortalityLabels.setVisibility(View.GONE);
        } else {
            //show the other labels
            shipmentBinding.shipment.clAnimalsLabelsForBreeder.setVisibility(View.GONE);
            shipmentBinding.shipment.clAnimalsLabels.setVisibility(View.VISIBLE);
            shipmentBinding.shipment.clMortalityLabels.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Jumps from tab three straight to tab four. item4 is made clickable first, because
     * performClick does nothing on a view that is not clickable. The click runs the tab-four
     * handler in full: colours, indicator position, event and views.
     */
    private void skipShippedFromAQF() {
        shipmentBinding.shipment.customShipmentTabs.item4.setClickable(true);
        shipmentBinding.shipment.customShipmentTabs.item4.performClick();
        // The handler has just highlighted select. This moves the highlight to select3, which
        // marks the skipped path.
        shipmentBinding.shipment.customShipmentTabs.select.setBackground(null);
        shipmentBinding.shipment.customShipmentTabs.select3.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));
        shipmentBinding.shipment.send.setVisibility(View.VISIBLE);
        shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
        if (shippedFromHatcheriesAdapter != null) {
            shippedFromHatcheriesAdapter.setEnabled(true);
        }
        isSkipping = true;
        // The tab-four handler may already have chosen the normal tab-four data. This call forces
        // the after-skip data regardless.
        setData_Tab4_ReceivedAtHatchery_AfterSkip();
    }

    // Collects the male/female counts of each shipment detail, keyed by its status and target hatchery
    @SuppressLint("NewApi")
    private void saveStatusWiseShippedAnimals() {

        // The list is rebuilt from scratch on each call. If the order is null or has no shipment
        // details, the list is left empty rather than keeping stale entries.
        savedAnimalHolders.clear();

        if(selectedOrderDetails != null && selectedOrderDetails.getShipmentDetails().size() > 0){

            for(int i=0; i<selectedOrderDetails.getShipmentDetails().size(); i++){

                // Tx (sent) statuses read the sent counts, and Rx (received) statuses read the
                // received counts. Details with any other status are skipped and produce no
                // holder.
                if(selectedOrderDetails.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Tx@BP")){

                    // A null count becomes 0, so a detail with no males or females recorded still
                    // yields a holder, for example (0, 12, "Tx@BP", hatcheryId).
                    AnimalHolder animalHolder = new AnimalHolder(
                            (selectedOrderDetails.getShipmentDetails().get(i).getMalesSent() == null ? 0 : selectedOrderDetails.getShipmentDetails().get(i).getMalesSent().intValue()),
                            (selectedOrderDetails.getShipmentDetails().get(i).getFemalesSent() == null ? 0 : selectedOrderDetails.getShipmentDetails().get(i).getFemalesSent().intValue()),
                            selectedOrderDetails.getShipmentDetails().get(i).getStatus(),
                            selectedOrderDetails.getShipmentDetails().get(i).getToHatcheryId()
                    );

                    savedAnimalHolders.add(animalHolder);

                }

                else if(selectedOrderDetails.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Rx@AQF")){

                    AnimalHolder animalHolder = new AnimalHolder(
                            (selectedOrderDetails.getShipmentDetails().get(i).getMalesReceived() == null ? 0 : selectedOrderDetails.getShipmentDetails().get(i).getMalesReceived().intValue()),
                            (selectedOrderDetails.getShipmentDetails().get(i).getFemalesReceived() == null ? 0 : selectedOrderDetails.getShipmentDetails().get(i).getFemalesReceived().intValue()),
                            selectedOrderDetails.getShipmentDetails().get(i).getStatus(),
                            selectedOrderDetails.getShipmentDetails().get(i).getToHatcheryId()
                    );

                    savedAnimalHolders.add(animalHolder);

                }

                else if(selectedOrderDetails.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Tx@AQF")){

                    AnimalHolder animalHolder = new AnimalHolder(
                            (selectedOrderDetails.getShipmentDetails().get(i).getMalesSent() == null ? 0 : selectedOrderDetails.getShipmentDetails().get(i).getMalesSent().intValue()),
                            (selectedOrderDetails.getShipmentDetails().get(i).getFemalesSent() == null ? 0 : selectedOrderDetails.getShipmentDetails().get(i).getFemalesSent().intValue()),
                            selectedOrderDetails.getShipmentDetails().get(i).getStatus(),
                            selectedOrderDetails.getShipmentDetails().get(i).getToHatcheryId()
                    );

                    savedAnimalHolders.add(animalHolder);

                }

                else if(selectedOrderDetails.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Rx@HCHRY")){

                    AnimalHolder animalHolder = new AnimalHolder(
                            (selectedOrderDetails.getShipmentDetails().get(i).getMalesReceived() == null ? 0 : selectedOrderDetails.getShipmentDetails().get(i).getMalesReceived().intValue()),
                            (selectedOrderDetails.getShipmentDetails().get(i).getFemalesReceived() == null ? 0 : selectedOrderDetails.getShipmentDetails().get(i).getFemalesReceived().intValue()),
                            selectedOrderDetails.getShipmentDetails().get(i).getStatus(),
                            selectedOrderDetails.getShipmentDetails().get(i).getToHatcheryId()
                    );

                    savedAnimalHolders.add(animalHolder);

                }

            }

            // The log is written only when there was at least one shipment detail, even if none of
            // them matched a known status.
            LogArsenal.debugLog("CheckSavedAnimalsMap::: " + new Gson().toJson(savedAnimalHolders));

        }

    }

    /**
     * Returns the holders with this exact status that were sent to the given hatchery. The result
     * is a new list, so changing it does not touch savedAnimalHolders.
     */
    @SuppressLint("NewApi")
    private List<AnimalHolder> getSavedAnimalsByStatus(String statusToCheck, String hatcheryId){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // Status must match exactly, including case, while the hatchery id match ignores case.
            // A holder stored as "tx@bp" will therefore not be found when looking up "Tx@BP".
            return savedAnimalHolders.stream().filter(animalHolder ->
                    animalHolder.getStatus().equals(statusToCheck) && animalHolder.getHatcheryId().equalsIgnoreCase(hatcheryId)).collect(Collectors.toList());
        }

        // Below API 24 (N) streams are unavailable, so every lookup returns an empty list there,
        // whatever savedAnimalHolders holds.
        return new ArrayList<>();

    }

    /**
     * Same status filter without the hatchery condition, so holders for every target hatchery are
     * included.
     */
    @SuppressLint("NewApi")
    private List<AnimalHolder> getSavedAnimalsByStatus(String statusToCheck){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return savedAnimalHolders.stream().filter(animalHolder ->
                    animalHolder.getStatus().equals(statusToCheck)).collect(Collectors.toList());
        }

        return new ArrayList<>();

    }

    /**
     * Any edit to a field clears that field's error indicator. Editing either the male or the
     * female count hides the shared counts error.
     */
    private void observeShippedByBreederFormInputs(){

        Disposable shippedVendorRef = RxTextView.textChanges(shipmentBinding.shipment.etVendorRef)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(field -> BhUtils.removeError(shipmentBinding.shipment.etVendorRef, shipmentBinding.shipment.invalidVendorRef));

        Disposable shippedShipmentNumber = RxTextView.textChanges(shipmentBinding.shipment.etShipmentNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(field -> BhUtils.removeError(shipmentBinding.shipment.etShipmentNumber, shipmentBinding.shipment.invalidShipmentNumber));

        Disposable shippedByBreederMale = RxTextView.textChanges(shipmentBinding.shipment.txtShippedValueMale)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(field -> shipmentBinding.shipment.txtShippedCountsError.setVisibility(View.GONE));

        Disposable shippedByBreederFemale = RxTextView.textChanges(shipmentBinding.shipment.txtShippedValueFemale)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(field -> shipmentBinding.shipment.txtShippedCountsError.setVisibility(View.GONE));

        // The subscriptions are gathered here. Nothing in this method disposes the container, so
        // the subscriptions live as long as the views emit.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(shippedVendorRef);
        compositeDisposable.add(shippedShipmentNumber);
        compositeDisposable.add(shippedByBreederMale);
        compositeDisposable.add(shippedByBreederFemale);

    }

    /**
     * Selects the tab that matches the order's current status. For "placed", "Tx@BP" or any other
     * status, the default tab is left as it is.
     */
    private void setCurrentTab(){

        // selectedOrderDetails and its status must be non-null here. Only an empty status is
        // guarded against.
        if(!selectedOrderDetails.getStatus().isEmpty()){

            if(selectedOrderDetails.getStatus().equalsIgnoreCase("Rx@AQF")){

                // performClick runs the tab's own click handling. The manual background swap that
                // follows moves the highlight from the first tab to the chosen one.
                shipmentBinding.shipment.customShipmentTabs.item2.performClick();
                shipmentBinding.shipment.customShipmentTabs.select.setBackground(null);
                shipmentBinding.shipment.customShipmentTabs.select1.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));

            } else if(selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@AQF")){

                shipmentBinding.shipment.customShipmentTabs.item3.performClick();
                shipmentBinding.shipment.customShipmentTabs.select.setBackground(null);
                shipmentBinding.shipment.customShipmentTabs.select2.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));

            } else if(selectedOrderDetails.getStatus().equalsIgnoreCase("delivered")){

                shipmentBinding.shipment.customShipmentTabs.item4.performClick();
                shipmentBinding.shipment.customShipmentTabs.select.setBackground(null);
                shipmentBinding.shipment.customShipmentTabs.select3.setBackground(AppCompatResources.getDrawable(shipmentBinding.shipment.customShipmentTabs.select.getContext(), R.drawable.shipment_tab_selected));

                // Only a delivered order shows the send control and re-enables the shipped-from
                // hatcheries list. The adapter may not be created yet, which is why it is
                // null-checked.
                shipmentBinding.shipment.send.setVisibility(View.VISIBLE);

                if(shippedFromHatcheriesAdapter != null) shippedFromHatcheriesAdapter.setEnabled(true);

            }

        }

    }

    /**
     * Tabs unlock progressively as the order moves on. Placed gives none beyond the first, Tx@BP
     * gives tab 2, Rx@AQF gives tabs 2–3, and Tx@AQF or delivered give all tabs. An unknown status
     * leaves clickability unchanged.
     */
    private void setTabsDisabledBasedOnStatus(){

        if(!selectedOrderDetails.getStatus().isEmpty()){

            // The first tab is never changed here, so it stays usable in every status.
            if(selectedOrderDetails.getStatus().equalsIgnoreCase("placed")){

                shipmentBinding.shipment.customShipmentTabs.item2.setClickable(false);
                shipmentBinding.shipment.customShipmentTabs.item3.setClickable(false);
                shipmentBinding.shipment.customShipmentTabs.item4.setClickable(false);

            } else if(selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@BP")){

                shipmentBinding.shipment.customShipmentTabs.item2.setClickable(true);
                shipmentBinding.shipment.customShipmentTabs.item3.setClickable(false);
                shipmentBinding.shipment.customShipmentTabs.item4.setClickable(false);

            } else if(selectedOrderDetails.getStatus().equalsIgnoreCase("Rx@AQF")){

                shipmentBinding.shipment.customShipmentTabs.item2.setClickable(true);
                shipmentBinding.shipment.customShipmentTabs.item3.setClickable(true);
                shipmentBinding.shipment.customShipmentTabs.item4.setClickable(false);

            } else if(selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@AQF") || selectedOrderDetails.getStatus().equalsIgnoreCase("delivered")){

                // "delivered" unlocks the same tabs as "Tx@AQF". Only setCurrentTab tells the two
                // apart.
                shipmentBinding.shipment.customShipmentTabs.item2.setClickable(true);
                shipmentBinding.shipment.customShipmentTabs.item3.setClickable(true);
                shipmentBinding.shipment.customShipmentTabs.item4.setClickable(true);

            }

        }

    }

    /**
     * Fills the "shipped by breeder" tab from selectedOrderDetails: ordered counts, shipped counts
     * starting at zero, and a balance equal to the ordered quantity, then overlays any matching
     * open shipment. The null check covers only the body; the enable call at the end still
     * dereferences selectedOrderDetails, so a null order fails there.
     */
    private void setData_Tab1_ShippedByBreeder() {
        setTabsDisabledBasedOnStatus();
        if (selectedOrderDetails != null) {

            if (selectedOrderDetails.getCurrentBreederName() != null) {
                shipmentBinding.shipment.customShipmentTabs.item1.setText(UtilArsenal.setStringValue(shipmentBinding.shipment.customShipmentTabs.item1.getContext(),"Shipped by " + selectedOrderDetails.getCurrentBreederName()));
            }
            shipmentBinding.shipment.etDate.setText(DateArsenal.changeDateFormat(selectedOrderDetails.getOrderDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
            shipmentBinding.shipment.etSpawningDate.setText(DateArsenal.changeDateFormat(selectedOrderDetails.getOrderDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));

            String dateText = "";
            if (!selectedOrderDetails.getOrderDate().isEmpty())
                dateText = DateArsenal.changeDateFormat(selectedOrderDetails.getOrderDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
            String first = "Order for " + selectedOrderDetails.getCurrentBreederName() + " " + selectedOrderDetails.getCurrentBroodLineName();
            String maleQtyText = " male " + selectedOrderDetails.getMaleQty();
            String femaleQtyText = " female " + selectedOrderDetails.getFemaleQty();
            String last = " " + dateText + " " + selectedOrderDetails.getOrderNumber();
            Spannable coloredMaleText = UtilArsenal.colorized(maleQtyText, "" + selectedOrderDetails.getMaleQty(), UtilArsenal.getMaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));
            Spannable coloredfemaleText = UtilArsenal.colorized(femaleQtyText, "" + selectedOrderDetails.getFemaleQty(), UtilArsenal.getFemaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));
            shipmentBinding.shipment.txtOrderDetail.setText(TextUtils.concat(first, coloredMaleText, coloredfemaleText, last));
            shipmentBinding.shipment.txtOrderedValueMale.setText(String.valueOf(selectedOrderDetails.getMaleQty()));
            shipmentBinding.shipment.txtOrderedValueFemale.setText(String.valueOf(selectedOrderDetails.getFemaleQty()));
            shipmentBinding.shipment.txtShippedValueMale.setText(String.valueOf(0));
            shipmentBinding.shipment.txtShippedValueFemale.setText(String.valueOf(0));
            shipmentBinding.shipment.txtBalValueMale.setText(String.valueOf(selectedOrderDetails.getMaleQty()));
            shipmentBinding.shipment.txtBalValueFemale.setText(String.valueOf(selectedOrderDetails.getFemaleQty()));
            // These four keys mirror the shipped and balance labels shown on screen. They are
            // rewritten here, when an open shipment matches, and on every count change in
            // calculateShippedFromCounts, so readers of the map see the latest on-screen totals.
            shippedByBreederCountsMap.put("shipped_male", 0);
            shippedByBreederCountsMap.put("shipped_female", 0);
            shippedByBreederCountsMap.put("balance_male", selectedOrderDetails.getMaleQty());
            shippedByBreederCountsMap.put("balance_female", selectedOrderDetails.getFemaleQty());

            if (selectedOrderDetails.getShipments().size() > 0) {
                LogArsenal.debugLog("checkShipments===> " + new Gson().toJson(selectedOrderDetails.getShipments()));
                for (int i = 0; i < selectedOrderDetails.getShipments().size(); i++) {
                    // A shipment counts as the open one from the current breeder only when
                    // sentFrom matches the breeder name case-insensitively and nothing has been
                    // recorded as received yet (male/female received, date and time all null).
                    // With several matches, each one overwrites the fields, so the last match in
                    // list order wins.
                    if (selectedOrderDetails.getShipments().get(i) != null && !selectedOrderDetails.getShipments().get(i).getSentFrom().isEmpty() && selectedOrderDetails.getShipments().get(i).getSentFrom().equalsIgnoreCase(selectedOrderDetails.getCurrentBreederName())
                    && selectedOrderDetails.getShipments().get(i).getMaleReceived() == null && selectedOrderDetails.getShipments().get(i).getFemaleReceived() == null && selectedOrderDetails.getShipments().get(i).getReceivedDate() == null && selectedOrderDetails.getShipments().get(i).getReceivedTime() == null) {
                        LogArsenal.debugLog("checkShipments===>Inside " + new Gson().toJson(selectedOrderDetails.getShipments().get(i)));
                        shipmentBinding.shipment.etVendorRef.setText(selectedOrderDetails.getShipments().get(i).getVendorBrooderRefNo());
                        shipmentBinding.shipment.etShipmentNumber.setText(selectedOrderDetails.getShipments().get(i).getShipmentNumber());
                        // The shipment date replaces the order date in etDate only when non-empty.
                        // Otherwise the order date set above stays.
                        if (!selectedOrderDetails.getShipments().get(i).getShipmentDate().isEmpty()) {
                            shipmentBinding.shipment.etDate.setText(DateArsenal.changeDateFormat(selectedOrderDetails.getShipments().get(i).getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                        }

                        shipmentBinding.shipment.txtShippedValueMale.setText(UtilArsenal.setStringValue(shipmentBinding.shipment.txtShippedValueMale.getContext(),"" + selectedOrderDetails.getShipments().get(i).getMaleSent()));
                        shipmentBinding.shipment.txtShippedValueFemale.setText(UtilArsenal.setStringValue(shipmentBinding.shipment.txtShippedValueFemale.getContext(),"" + selectedOrderDetails.getShipments().get(i).getFemaleSent()));
                        if(selectedOrderDetails.getShipments().get(i).getOrigin() != null){
                            shipmentBinding.shipment.etOrigin.setText(selectedOrderDetails.getShipments().get(i).getOrigin());
                        }
                        if(selectedOrderDetails.getShipments().get(i).getBSBatch() != null){
                            shipmentBinding.shipment.etBatchNode.setText(selectedOrderDetails.getShipments().get(i).getBSBatch());
                        }
                        if(selectedOrderDetails.getShipments().get(i).getBSSpawningDate() != null){
                            shipmentBinding.shipment.etSpawningDate.setText(
                                    DateArsenal.changeDateFormat(
                                            selectedOrderDetails.getShipments().get(i).getBSSpawningDate(),
                                            "yyyy-MM-dd",
                                            "dd-MMM-yyyy"
                                    )
                            );
                        }
                        if(selectedOrderDetails.getShipments().get(i).getBSAge() != null){
                            shipmentBinding.shipment.etBsAge.setText(
                                    UtilArsenal.setStringValue(
                                            shipmentBinding.shipment.etBsAge.getContext(),
                                            ""+selectedOrderDetails.getShipments().get(i).getBSAge()
                                    )
                            );
                        }
                        // Balance is ordered minus sent for this single shipment, e.g. 100 ordered
                        // males with 40 sent shows 60. The catch covers a null sent count failing
                        // to unbox; in that case the balance labels keep the ordered quantities.
                        try {
                            int totalMaleCount = selectedOrderDetails.getMaleQty();
                            int totalFemaleCount = selectedOrderDetails.getFemaleQty();
                            shipmentBinding.shipment.txtBalValueMale.setText(UtilArsenal.setStringValue(shipmentBinding.shipment.txtBalValueMale.getContext(),"" + (totalMaleCount - selectedOrderDetails.getShipments().get(i).getMaleSent())));
                            shipmentBinding.shipment.txtBalValueFemale.setText(UtilArsenal.setStringValue(shipmentBinding.shipment.txtBalValueFemale.getContext(),"" + (totalFemaleCount - selectedOrderDetails.getShipments().get(i).getFemaleSent())));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // With a stored file path the upload row is hidden and only the file name
                        // is shown: for "a/b/report.pdf" the text is "report.pdf".
                        if (selectedOrderDetails.getShipments().get(i).getFilePath() != null && !TextUtils.isEmpty(selectedOrderDetails.getShipments().get(i).getFilePath())) {
                            shipmentBinding.shipment.rlUpload.setVisibility(View.GONE);
                            shipmentBinding.shipment.rlAttachment.setVisibility(View.VISIBLE);
                            if (selectedOrderDetails.getShipments().get(i).getFilePath() != null && !TextUtils.isEmpty(selectedOrderDetails.getShipments().get(i).getFilePath())) {
                                String[] fileArray = selectedOrderDetails.getShipments().get(i).getFilePath().split("/");
                                shipmentBinding.shipment.txtAttachedFileName.setText(fileArray[fileArray.length - 1]); // Get only the file name
                            }
                            // Deleting only clears local state and sets isAttachmentDelete. The
                            // stored path is not touched here, so the flag is what carries the
                            // removal forward.
                            shipmentBinding.shipment.imvDelete.setOnClickListener(v -> {
                                selectedFile = null;
                                shipmentBinding.shipment.rlUpload.setVisibility(View.VISIBLE);
                                shipmentBinding.shipment.rlAttachment.setVisibility(View.GONE);
                                shipmentBinding.shipment.txtAttachedFileName.setText("");
                                isAttachmentDelete = true;
                            });
                        } else {
                            shipmentBinding.shipment.rlUpload.setVisibility(View.VISIBLE);
                            shipmentBinding.shipment.rlAttachment.setVisibility(View.GONE);
                        }
                        // The send button reads "update" because an existing shipment is being
                        // edited rather than created.
                        shipmentBinding.shipment.send.setText(getString(R.string.update));
                        if (selectedOrderDetails.getShipments().get(i) != null) {
                            int totalMaleCount = selectedOrderDetails.getMaleQty();
                            int totalFemaleCount = selectedOrderDetails.getFemaleQty();
                            // Same arithmetic as the balance labels. A null sent count would fail
                            // to unbox here, and this block has no catch.
                            shippedByBreederCountsMap.put("shipped_male", selectedOrderDetails.getShipments().get(i).getMaleSent());
                            shippedByBreederCountsMap.put("shipped_female", selectedOrderDetails.getShipments().get(i).getFemaleSent());
                            shippedByBreederCountsMap.put("balance_male", totalMaleCount - selectedOrderDetails.getShipments().get(i).getMaleSent());
                            shippedByBreederCountsMap.put("balance_female", totalFemaleCount - selectedOrderDetails.getShipments().get(i).getFemaleSent());
                        }

                    }
                }
            }
            // The hatchery list is rebuilt for every order, whether or not a shipment matched
            // above.
            setupShippedFromHatcheriesRv();
            shipmentBinding.shipment.imvUpload.setOnClickListener(view -> {
                pickFile();
            });
            shipmentBinding.shipment.imvReupload.setOnClickListener(view -> {
                pickFile();
            });
        }
        // Runs after the null-guarded block and dereferences getStatus() unguarded. The tab stays
        // editable only for a non-empty status other than "Tx@AQF", "Rx@HCHRY" or "delivered",
        // compared case-insensitively.
        setTab1Enabled(!selectedOrderDetails.getStatus().isEmpty() && !selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@AQF") && !selectedOrderDetails.getStatus().equalsIgnoreCase("Rx@HCHRY") && !selectedOrderDetails.getStatus().equalsIgnoreCase("delivered"));
    }

    /**
     * Builds the per-hatchery rows. When shipment details exist, only those with status "Tx@BP"
     * are listed, with their sent counts and null fields replaced by "" or 0, and the sheet is in
     * edit mode. Otherwise one row is made per order line, with id 0, ordered quantities and
     * nothing sent, and the sheet is in add mode. Rows get the current date and time as defaults.
     */
    private void setupShippedFromHatcheriesRv() {
        // Cleared first so that repeated calls don't append duplicate rows to the list the adapter
        // shares.
        shippedFromSelectedHatcheries.clear();
        boolean isEditHatchery = false;
        if (selectedOrderDetails.getShipmentDetails().size() > 0) {
            LogArsenal.debugLog("CheckShipmentDetails===> " + new Gson().toJson(selectedOrderDetails.getShipmentDetails()));
            for (int i = 0; i < selectedOrderDetails.getShipmentDetails().size(); i++) {
                if (selectedOrderDetails.getShipmentDetails().get(i) != null && !selectedOrderDetails.getShipmentDetails().get(i).getStatus().isEmpty()) {
                    if (!selectedOrderDetails.getShipmentDetails().get(i).getStatus().isEmpty() && selectedOrderDetails.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Tx@BP")) {
                        ShipmentDetailResponse shipmentDetail = selectedOrderDetails.getShipmentDetails().get(i);

                        shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(shipmentDetail.getId(),
                                shipmentDetail.getToHatcheryName() != null ? shipmentDetail.getToHatcheryName() : "",
                                shipmentDetail.getMalesSent() != null ? shipmentDetail.getMalesSent() : 0,
                                shipmentDetail.getFemalesSent() != null ? shipmentDetail.getFemalesSent() : 0,
                                0,
                                0,
                                shipmentDetail.getToHatcheryId() != null ? shipmentDetail.getToHatcheryId() : "", true, false, 0, 0,
                                BhUtils.returnCurrentDate(),
                                BhUtils.returnCurrentTime(),
                                "",
                                shipmentDetail, 0.0F, 0.0F));
                    }
                }
            }

            LogArsenal.debugLog("checkShipmentList===>@LayoutType.UPDATE_SHIPMENT " + new Gson().toJson(shippedFromSelectedHatcheries));
            // Edit mode is set whenever any shipment details exist, even if none has status
            // "Tx@BP" and the list ends up empty.
            isEditHatchery = true;

        } else {
            if (selectedOrderDetails.getOrderDetails().size() > 0) {
                for (int i = 0; i < selectedOrderDetails.getOrderDetails().size(); i++) {
                    OrderDetailResponse temp_details = selectedOrderDetails.getOrderDetails().get(i);
                    shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(0,
                            temp_details.getHatcheryName(),
                            0,
                            0,
                            temp_details.getMaleQty(),
                            temp_details.getFemaleQty(),
                            temp_details.getHatcheryId(), true, false, 0, 0,
                            BhUtils.returnCurrentDate(),
                            BhUtils.returnCurrentTime(),
                            "",
                            null, 0.0F, 0.0F));
                }
            }
        }
        shipmentBinding.shipment.rvHatcheries.setLayoutManager(new LinearLayoutManager(getContext()));
        shippedFromHatcheriesAdapter = new SelectedHatcheriesAdapter(new SelectedHatcheriesAdapter.OnCountsChangeListener() {
            @Override
            public void onMaleCountChanged(int position, int newCount) {
                // The position indexes shippedFromSelectedHatcheries directly, so the adapter must
                // be showing this same list in the same order.
                shippedFromSelectedHatcheries.get(position).setMale(newCount);
                calculateShippedFromCounts();
            }

            @Override
            public void onFemaleCountChanged(int position, int newCount) {
                shippedFromSelectedHatcheries.get(position).setFemale(newCount);
                calculateShippedFromCounts();
            }

            @Override
            public void onDateChanged(int position) {
                pickReceivedAtAQFDate(position);
            }

            @Override
            public void onTimeChanged(int position) {
                pickReceivedAtAQFTime(position);
            }

            @Override
            public void onMbwMaleChanged(int position, float value) {

            }

            @Override
            public void onMbwfemaleChanged(int position, float value) {

            }

            @Override
            public void onMortalityMaleCountChanged(int position, int newCount) {

            }

            @Override
            public void onMortalityFemaleCountChanged(int position, int newCount) {

            }
        }, position -> {
        }, false, isEditHatchery, selectedOrderDetails, "update_shipment");
        // Above seven rows the list is capped in height and scrolls. The view cache is sized to
        // the whole list so that rows scrolled off screen are kept instead of rebound.
        if (shippedFromSelectedHatcheries.size() > 7) {
            shipmentBinding.shipment.rvHatcheries.setMaxHeight((int) getResources().getDimension(R.dimen._357sdp));
            shipmentBinding.shipment.rvHatcheries.setItemViewCacheSize(shippedFromSelectedHatcheries.size());
            shipmentBinding.shipment.rvHatcheries.setVerticalScrollBarEnabled(true);
        }
        shipmentBinding.shipment.rvHatcheries.setAdapter(shippedFromHatcheriesAdapter);
        shippedFromHatcheriesAdapter.submitList(shippedFromSelectedHatcheries);
        // The heading follows the mode chosen above: "EDIT" when shipment details exist, "ADD"
        // otherwise.
        shipmentBinding.heading.setText(isEditHatchery ? "EDIT" : "ADD");


    }

    /**
     * Sums the male and female counts entered across all hatchery rows, shows the balance as
     * ordered minus total (e.g. 100 ordered, rows 30 and 25, gives a balance of 45), and stores
     * all four values in shippedByBreederCountsMap.
     */
    private void calculateShippedFromCounts() {
        int totalShippedMale = 0;
        int totalShippedFemale = 0;
        if(shippedFromSelectedHatcheries.size() > 0){
            for (int i = 0; i < shippedFromSelectedHatcheries.size(); i++) {
                totalShippedMale += shippedFromSelectedHatcheries.get(i).getMale();
                totalShippedFemale += shippedFromSelectedHatcheries.get(i).getFemale();
            }
        }
        LogArsenal.debugLog("checkCount==> male & female :"+totalShippedMale+"&"+totalShippedFemale);
        // When both totals are zero the shipped labels keep their previous text, which can be a
        // loaded shipment's counts. The map below still records zero.
        if (totalShippedMale > 0 || totalShippedFemale > 0) {
            shipmentBinding.shipment.txtShippedValueMale.setText(UtilArsenal.setStringValue(shipmentBinding.shipment.txtShippedValueMale.getContext(),"" + totalShippedMale));
            shipmentBinding.shipment.txtShippedValueFemale.setText(UtilArsenal.setStringValue(shipmentBinding.shipment.txtShippedValueFemale.getContext(),"" + totalShippedFemale));
        }
        int totalMaleCount = 0;
        int totalFemaleCount = 0;
        // Without an order both balances stay 0 instead of negative totals. Balances can go below
        // zero when more is entered than was ordered, since nothing here clamps them.
        if (selectedOrderDetails != null) {
            totalMaleCount = selectedOrderDetails.getMaleQty() - totalShippedMale;
            totalFemaleCount = selectedOrderDetails.getFemaleQty() - totalShippedFemale;
        }
        shipmentBinding.shipment.txtBalValueMale.setText(UtilArsenal.setStringValue(shipmentBinding.shipment.txtBalValueMale.getContext(),"" + totalMaleCount));
        shipmentBinding.shipment.txtBalValueFemale.setText(UtilArsenal.setStringValue(shipmentBinding.shipment.txtBalValueFemale.getContext(),"" + totalFemaleCount));

        shippedByBreederCountsMap.put("shipped_male", totalShippedMale);
        shippedByBreederCountsMap.put("shipped_female", totalShippedFemale);
        shippedByBreederCountsMap.put("balance_male", totalMaleCount);
        shippedByBreederCountsMap.put("balance_female", totalFemaleCount);
    }

    /**
     * Fills the "received at AQF" tab from the order's shipments, rebuilds the per-hatchery rows
     * for the current order status, then binds them to the list.
     */
    private void setData_Tab2_ReceivedAtAQF() {

        if (selectedOrderDetails.getShipments().size() > 0) {
            LogArsenal.debugLog("checkShipments===> " + new Gson().toJson(selectedOrderDetails.getShipments()));
            // Every matching AQF shipment overwrites the previous one, so if several match, the
            // last one in the list sets the header and the counts.
            for (int i = 0; i < selectedOrderDetails.getShipments().size(); i++) {
                // This branch takes an AQF shipment whose received counts, date and time are all
                // set, i.e. one already recorded. A shipment with only some of these set matches
                // neither branch.
                if (selectedOrderDetails.getShipments().get(i).getMaleReceived() != null && selectedOrderDetails.getShipments().get(i).getFemaleReceived() != null && selectedOrderDetails.getShipments().get(i).getReceivedDate() != null && selectedOrderDetails.getShipments().get(i).getReceivedTime() != null && selectedOrderDetails.getShipments().get(i).getSentTo().equalsIgnoreCase("AQF_Facility")) {
                    receivedAtAQFShipment = selectedOrderDetails.getShipments().get(i);

                    // Shipment dates arrive as yyyy-MM-dd and are shown as dd-MMM-yyyy.
                    String date = DateArsenal.changeDateFormat(selectedOrderDetails.getShipments().get(i).getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                    String text1 = "Shipped vide " + selectedOrderDetails.getShipments().get(i).getShipmentNumber();
                    String text2 = " male " + selectedOrderDetails.getShipments().get(i).getMaleSent();
                    String text3 = " female " + selectedOrderDetails.getShipments().get(i).getFemaleSent();
                    String text4 = " on " + date;

                    // Shows the stored received date; falls back to the shipment date only if it
                    // is empty.
                    if (selectedOrderDetails.getShipments().get(i).getReceivedDate() != null && !TextUtils.isEmpty(selectedOrderDetails.getShipments().get(i).getReceivedDate())) {
                        String receivedDate = DateArsenal.changeDateFormat(selectedOrderDetails.getShipments().get(i).getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                        shipmentBinding.shipment.etReceivedDate.setText(receivedDate);
                    } else {
                        shipmentBinding.shipment.etReceivedDate.setText(date);
                    }

                    shipmentBinding.shipment.etReceivedDate.setOnClickListener(view -> {
                        pickDate("shipment");
                    });


                    // Only the count inside each fragment is coloured, male and female each in its
                    // own colour.
                    Spannable sText2 = UtilArsenal.colorized(text2, selectedOrderDetails.getShipments().get(i).getMaleSent() + "", UtilArsenal.getMaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));
                    Spannable sText3 = UtilArsenal.colorized(text3, selectedOrderDetails.getShipments().get(i).getFemaleSent() + "", UtilArsenal.getFemaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));

                    shipmentBinding.shipment.txtOrderDetail.setText(TextUtils.concat(text1, sText2, sText3, text4));

                    shipmentBinding.shipment.txtShippedValueTab2Male.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getMaleSent()));
                    shipmentBinding.shipment.txtShippedValueTab2Female.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getFemaleSent()));

                    shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getMaleReceived()));
                    shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getFemaleReceived()));

                    // Mortality is sent minus received, e.g. 50 males sent and 47 received shows
                    // 3.
                    shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getMaleSent() - selectedOrderDetails.getShipments().get(i).getMaleReceived()));
                    shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getFemaleSent() - selectedOrderDetails.getShipments().get(i).getFemaleReceived()));
                    shipmentBinding.shipment.send.setText(getString(R.string.update));

                    // Seeds the totals with the stored counts so an update without edits sends
                    // them unchanged.
                    receivedAtAQFCountsMap.put("received_male", selectedOrderDetails.getShipments().get(i).getMaleReceived());
                    receivedAtAQFCountsMap.put("received_female", selectedOrderDetails.getShipments().get(i).getFemaleReceived());
                } else if (selectedOrderDetails.getShipments().get(i).getSentTo().equalsIgnoreCase("AQF_Facility") && selectedOrderDetails.getShipments().get(i).getMaleReceived() == null && selectedOrderDetails.getShipments().get(i).getFemaleReceived() == null && selectedOrderDetails.getShipments().get(i).getReceivedDate() == null && selectedOrderDetails.getShipments().get(i).getReceivedTime() == null) {
                    receivedAtAQFShipment = selectedOrderDetails.getShipments().get(i);

                    String date = DateArsenal.changeDateFormat(selectedOrderDetails.getShipments().get(i).getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                    String text1 = "Shipped vide " + selectedOrderDetails.getShipments().get(i).getShipmentNumber();
                    String text2 = " male " + selectedOrderDetails.getShipments().get(i).getMaleSent();
                    String text3 = " female " + selectedOrderDetails.getShipments().get(i).getFemaleSent();
                    String text4 = " on " + date;

                    if (selectedOrderDetails.getShipments().get(i).getReceivedDate() != null) {
                        String receivedDate = DateArsenal.changeDateFormat(selectedOrderDetails.getShipments().get(i).getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                        shipmentBinding.shipment.etReceivedDate.setText(receivedDate);
                    } else {
                        shipmentBinding.shipment.etReceivedDate.setText(date);
                    }
                    shipmentBinding.shipment.etReceivedDate.setOnClickListener(view -> {
                        pickDate("shipment");
                    });


                    Spannable sText2 = UtilArsenal.colorized(text2, selectedOrderDetails.getShipments().get(i).getMaleSent() + "", UtilArsenal.getMaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));
                    Spannable sText3 = UtilArsenal.colorized(text3, selectedOrderDetails.getShipments().get(i).getFemaleSent() + "", UtilArsenal.getFemaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));

                    shipmentBinding.shipment.txtOrderDetail.setText(TextUtils.concat(text1, sText2, sText3, text4));

                    shipmentBinding.shipment.txtShippedValueTab2Male.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getMaleSent()));
                    shipmentBinding.shipment.txtShippedValueTab2Female.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getFemaleSent()));

                    shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf(0));
                    shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf(0));

                    shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf(0));
                    shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf(0));

                    // Received counts are null in this branch, so both map entries hold null until
                    // a row count changes and the totals are recalculated.
                    receivedAtAQFCountsMap.put("received_male", selectedOrderDetails.getShipments().get(i).getMaleReceived());
                    receivedAtAQFCountsMap.put("received_female", selectedOrderDetails.getShipments().get(i).getFemaleReceived());
                }
            }
        }

        // Only the statuses below mark the sheet as an edit; any other status leaves it as an add.
        boolean isEdit = false;

        // Once animals are at or past AQF, rows come from the saved details with status Rx@AQF.
        // Clearing first keeps a second call from doubling them.
        if (selectedOrderDetails.getStatus().equalsIgnoreCase("Rx@AQF") || selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@AQF") || selectedOrderDetails.getStatus().equalsIgnoreCase("Delivered")) {


            shippedFromSelectedHatcheries.clear();
            isEdit = true;

            if (selectedOrderShipmentList.size() > 0) {
                for (int i = 0; i < selectedOrderShipmentList.size(); i++) {

                    if (selectedOrderShipmentList.get(i).getShipmentDetails() != null) {
                        if (selectedOrderShipmentList.get(i).getShipmentDetails().size() > 0) {
                            for (int j = 0; j < selectedOrderShipmentList.get(i).getShipmentDetails().size(); j++) {
                                if (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Rx@AQF")) {
                                    // Transferred counts come from the first saved Tx@AQF entry
                                    // for this hatchery, or 0 if there is none.
                                    List<AnimalHolder> animlaList = getSavedAnimalsByStatus("Tx@AQF", selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryId());

                                    int transferredMales = 0, transferredFemales = 0;
                                    if (animlaList.size() > 0) {
                                        transferredMales = animlaList.get(0).getMale();
                                        transferredFemales = animlaList.get(0).getFemale();
                                    }

                                    // Missing names and ids become "" and missing received or
                                    // mortality counts become 0, so later sums never meet a null.
                                    // Date and time start at now.
                                    SelectedHatcheryDetail detail = new SelectedHatcheryDetail(
                                            selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getId(),
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryName() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryName() : ""),
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getMalesReceived() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getMalesReceived() : 0),
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getFemalesReceived() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getFemalesReceived() : 0),
                                            transferredMales,
                                            transferredFemales,
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryId() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryId() : ""),
                                            true,
                                            false,
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getMalesMortality() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getMalesMortality() : 0),
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getFemalesMortality() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getFemalesMortality() : 0),
                                            BhUtils.returnCurrentDate(),
                                            BhUtils.returnCurrentTime(),
                                            "",
                                            selectedOrderShipmentList.get(i).getShipmentDetails().get(j),
                                            0.00f,
                                            0.00f
                                    );
                                    this.shippedFromSelectedHatcheries.add(detail);

                                }
                            }
                        }
                    }

                }

                LogArsenal.debugLog("checkShipmentList===>@LayoutType.RECEIVED_AT_AQF " + new Gson().toJson(shippedFromSelectedHatcheries));

            }

        }

        // When shipped from BP, every detail becomes a row with received and mortality at zero.
        // The sent counts go in the fifth and sixth arguments, the slots the edit path fills with
        // transferred counts.
        if (selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@BP")) {
            shippedFromSelectedHatcheries.clear();

            if (selectedOrderShipmentList.size() > 0) {
                for (int i = 0; i < selectedOrderShipmentList.size(); i++) {

                    // Unlike the edit path, this loop does not check for null details.
                    for (int j = 0; j < selectedOrderShipmentList.get(i).getShipmentDetails().size(); j++) {

                        ShipmentDetailResponse shipmentDetail = selectedOrderShipmentList.get(i).getShipmentDetails().get(j);

                        SelectedHatcheryDetail detail = new SelectedHatcheryDetail(
                                0,
                                (shipmentDetail.getToHatcheryName() != null) ? shipmentDetail.getToHatcheryName() : "",
                                0,
                                0,
                                shipmentDetail.getMalesSent(),
                                shipmentDetail.getFemalesSent(),
                                shipmentDetail.getToHatcheryId() != null ? shipmentDetail.getToHatcheryId() : "",
                                true,
                                false,
                                0,
                                0,
                                BhUtils.returnCurrentDate(),
                                BhUtils.returnCurrentTime(),
                                "",
                                shipmentDetail,
                                0.00f,
                                0.00f
                        );

                        shippedFromSelectedHatcheries.add(detail);

                    }

                }
            }
        }

        shipmentBinding.shipment.rvHatcheries.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each count callback updates the row at that position and then recalculates all totals,
        // so position must index shippedFromSelectedHatcheries as submitted.
        shippedFromHatcheriesAdapter = new SelectedHatcheriesAdapter(new SelectedHatcheriesAdapter.OnCountsChangeListener() {

            @Override
            public void onMaleCountChanged(int position, int count) {
                shippedFromSelectedHatcheries.get(position).setMale(count);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onFemaleCountChanged(int position, int count) {
                shippedFromSelectedHatcheries.get(position).setFemale(count);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityMaleCountChanged(int position, int count) {
                shippedFromSelectedHatcheries.get(position).setMortalityMale(count);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityFemaleCountChanged(int position, int count) {
                shippedFromSelectedHatcheries.get(position).setMortalityFemale(count);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMbwMaleChanged(int position, float count) {

            }

            @Override
            public void onMbwfemaleChanged(int position, float count) {

            }


            @Override
            public void onDateChanged(int position) {
                pickReceivedAtAQFDate(position);
            }

            @Override
            public void onTimeChanged(int position) {
                pickReceivedAtAQFTime(position);
            }

        }, position -> {
        }, false, isEdit, selectedOrderDetails, "received_at_aqf");

        // Above 7 rows the list gets a fixed maximum height and a scroll bar. The view cache holds
        // every row, so scrolled-off rows keep their views rather than being recycled.
        if (shippedFromSelectedHatcheries.size() > 7) {
            shipmentBinding.shipment.rvHatcheries.setMaxHeight((int) getResources().getDimension(R.dimen._357sdp));
            shipmentBinding.shipment.rvHatcheries.setItemViewCacheSize(shippedFromSelectedHatcheries.size());
            shipmentBinding.shipment.rvHatcheries.setVerticalScrollBarEnabled(true);
        }

        shipmentBinding.shipment.rvHatcheries.setAdapter(shippedFromHatcheriesAdapter);

        // The adapter gets this same list instance, so the callbacks' setters change the rows the
        // adapter shows.
        shippedFromHatcheriesAdapter.submitList(shippedFromSelectedHatcheries);

        shipmentBinding.heading.setText(isEdit ? "EDIT" : "ADD");

        // The tab stays editable except for Rx@HCHRY or delivered, compared without case.
        setTab2Enabled(!(selectedOrderDetails.getStatus().equalsIgnoreCase("Rx@HCHRY") || selectedOrderDetails.getStatus().equalsIgnoreCase("delivered")));
    }

    /**
     * Sums the rows' counts into the tab labels and the received map, replacing the single
     * shipment's values set earlier. Mortality shown here is the sum of the entered row mortality,
     * not sent minus received. With no rows, every total is 0.
     */
    private void calculateShippedFromAQFCounts() {
        int totalMales = 0;
        int totalFemales = 0;
        int totalMortalityMale = 0;
        int totalMortalityeFemale = 0;

        if (shippedFromSelectedHatcheries.size() > 0) {
            for (int i = 0; i < shippedFromSelectedHatcheries.size(); i++) {
                totalMales += shippedFromSelectedHatcheries.get(i).getMale();
                totalFemales += shippedFromSelectedHatcheries.get(i).getFemale();
                totalMortalityMale += shippedFromSelectedHatcheries.get(i).getMortalityMale();
                totalMortalityeFemale += shippedFromSelectedHatcheries.get(i).getMortalityFemale();
            }
        }

        shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf(totalMales));
        shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf(totalFemales));
        shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf(totalMortalityMale));
        shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf(totalMortalityeFemale));

        // Only received totals go into the map; mortality totals are shown but not stored.
        receivedAtAQFCountsMap.put("received_male", totalMales);
        receivedAtAQFCountsMap.put("received_female", totalFemales);
    }

    /**
     * Builds one shipment header and one Rx@AQF detail per hatchery row, sends them, then updates
     * the order status.
     */
    private void createReceivedAtAQFAddRequest() {

        ShipmentRequest shipmentRequest = new ShipmentRequest();

        // Without an AQF shipment the header keeps every field unset, but the row details are
        // still built and sent.
        if (receivedAtAQFShipment != null) {
            shipmentRequest.setOrderId(selectedOrderDetails.getId());                   //Order Id
            shipmentRequest.setSentFrom(selectedOrderDetails.getCurrentBreederName());          //Current Breeder Name
            shipmentRequest.setShipmentNumber(receivedAtAQFShipment.getShipmentNumber());   //Shipment number of the AQF shipment
            shipmentRequest.setShipmentDate(receivedAtAQFShipment.getShipmentDate());       //Shipment Date of the AQF shipment
            shipmentRequest.setMaleSent(receivedAtAQFShipment.getMaleSent());               //Males Sent in the AQF shipment
            shipmentRequest.setFemaleSent(receivedAtAQFShipment.getFemaleSent());           //Females Sent in the AQF shipment
            shipmentRequest.setSentTo("AQF_Facility");                                          //Sent To
            // Parses and formats with the same pattern, so the date shown is sent in dd-MMM-yyyy
            // form.
            shipmentRequest.setReceivedDate(DateArsenal.changeDateFormat(shipmentBinding.shipment.etReceivedDate.getText().toString(), "dd-MMM-yyyy", "dd-MMM-yyyy"));          //Received Date
            // Received time is the time of submission, not a picked value.
            shipmentRequest.setReceivedTime(BhUtils.returnCurrentTime());             //Received Time
            shipmentRequest.setCreatedBy(LocalDataStore.currentPersonId());
            shipmentRequest.setMaleReceived(receivedAtAQFCountsMap.get("received_male"));                                        //Current Males Received At AQF screen
            shipmentRequest.setFemaleReceived(receivedAtAQFCountsMap.get("received_female"));                                      //Current Females Received At AQF screen
        }

        ArrayList<ShipmentDetailRequest> detailRequestList = new ArrayList<>();

        for (SelectedHatcheryDetail hatcheryDetail : shippedFromSelectedHatcheries) {
            ShipmentDetailRequest detailRequest = new ShipmentDetailRequest();
            detailRequest.setOrderId(selectedOrderDetails.getId());
            detailRequest.setStatus("Rx@AQF");
            detailRequest.setCreatedBy(LocalDataStore.currentPersonId());
            detailRequest.setToHatcheryId(hatcheryDetail.getHatcheryId());              //Hatchery ID
            detailRequest.setToHatcheryName(hatcheryDetail.getName());                  //Hatchery Name
            // Every row carries the order's full male and female quantities, not a per-hatchery
            // share.
            detailRequest.setFromTotalMales(selectedOrderDetails.getMaleQty());         //Total Males From Order
            detailRequest.setFromTotalFemales(selectedOrderDetails.getFemaleQty());     //Total Females From Order
            detailRequest.setMalesReceived(hatcheryDetail.getMale());                   //Current Males Received At AQF Screen
            detailRequest.setFemalesReceived(hatcheryDetail.getFemale());               //Current Females Received At AQF Screen
            detailRequest.setMalesMortality(hatcheryDetail.getMortalityMale());         //Current Mortality Male At AQF Screen
            detailRequest.setFemalesMortality(hatcheryDetail.getMortalityFemale());     //Current Mortality Females At AQF Screen
            // All rows share the single received date from the header field, not a per-row date.
            detailRequest.setReceivedDate(DateArsenal.changeDateFormat(shipmentBinding.shipment.etReceivedDate.getText().toString(), "dd-MMM-yyyy", "dd-MMM-yyyy"));  //Received Date
            detailRequest.setReceivedTime(BhUtils.returnCurrentTime());                   //Received Time

            detailRequestList.add(detailRequest);
        }

        // The shipment is submitted before the status update.
        dealerBsFragmentVm.addShipment(shipmentRequest, detailRequestList);
        updateOrderStatusFirstTwoTabs();

    }

    /**
     * The shipment-level update is sent only when a received-at-AQF shipment is loaded, but the
     * per-hatchery detail updates are always sent, one call per selected hatchery, each keyed by
     * its detailsId.
     */
    private void createReceivedAtAQFUpdateRequest() {
        ShipmentRequest shipmentRequest = new ShipmentRequest();

        if (receivedAtAQFShipment != null) {
            shipmentRequest.setId(receivedAtAQFShipment.getId());
            shipmentRequest.setUpdatedBy(LocalDataStore.currentPersonId());
            shipmentRequest.setMaleReceived(receivedAtAQFCountsMap.get("received_male"));
            shipmentRequest.setFemaleReceived(receivedAtAQFCountsMap.get("received_female"));
            // Both the input and output patterns are "dd-MMM-yyyy", so this normalises the text
            // the picker wrote rather than converting between formats.
            shipmentRequest.setReceivedDate(DateArsenal.changeDateFormat(shipmentBinding.shipment.etReceivedDate.getText().toString(), "dd-MMM-yyyy", "dd-MMM-yyyy"));
            LogArsenal.debugLog("ShipmentRequest===> " + new Gson().toJson(shipmentRequest));
            dealerBsFragmentVm.updateShipment(shipmentRequest, receivedAtAQFShipment.getId());
        }

        for (SelectedHatcheryDetail selectedHatcheryDetail : shippedFromSelectedHatcheries) {
            ShipmentDetailRequest shipmentDetailRequest = new ShipmentDetailRequest();

            shipmentDetailRequest.setId(selectedHatcheryDetail.getDetailsId());
            shipmentDetailRequest.setUpdatedBy(LocalDataStore.currentPersonId());
            shipmentDetailRequest.setToHatcheryId(selectedHatcheryDetail.getHatcheryId());
            shipmentDetailRequest.setToHatcheryName(selectedHatcheryDetail.getName());
            shipmentDetailRequest.setMalesReceived(selectedHatcheryDetail.getMale());
            shipmentDetailRequest.setFemalesReceived(selectedHatcheryDetail.getFemale());
            shipmentDetailRequest.setMalesMortality(selectedHatcheryDetail.getMortalityMale());
            shipmentDetailRequest.setFemalesMortality(selectedHatcheryDetail.getMortalityFemale());
            shipmentDetailRequest.setReceivedDate(DateArsenal.changeDateFormat(shipmentBinding.shipment.etReceivedDate.getText().toString(), "dd-MMM-yyyy", "dd-MMM-yyyy"));
            LogArsenal.debugLog("ShipmentDetailRequest===> " + new Gson().toJson(shipmentDetailRequest));
            dealerBsFragmentVm.updateShipmentDetails(shipmentDetailRequest, selectedHatcheryDetail.getDetailsId());
        }
    }

    /**
     * Only a count that is present and exactly zero fails validation. A missing key passes. The
     * male check runs first, so at most one error message is shown.
     */
    private boolean isReceivedAtAQFFormValid() {
        boolean isValid = true;

        if (receivedAtAQFCountsMap.get("received_male") != null && receivedAtAQFCountsMap.get("received_male") == 0) {
            shipmentBinding.shipment.txtShippedCountsError.setText(R.string.enter_number_of_male_animals_to_be_shipped);
            shipmentBinding.shipment.txtShippedCountsError.setVisibility(View.VISIBLE);
            isValid = false;
        } else if (receivedAtAQFCountsMap.get("received_female") != null && receivedAtAQFCountsMap.get("received_female") == 0) {
            shipmentBinding.shipment.txtShippedCountsError.setText(R.string.enter_number_of_female_animals_to_be_shipped);
            shipmentBinding.shipment.txtShippedCountsError.setVisibility(View.VISIBLE);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Dates cannot be in the future. The chosen epoch-millis value is written as "dd-MMM-yyyy",
     * which is the format the request builders read back.
     */
    private void pickShipmentDate() {
        MaterialDatePicker<Long> materialDatePicker = new BluhDatePicker().futureDateAllowed(false).inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR).asDatePicker();
        // Guards against the builder returning null, in which case no picker is shown.
        if (materialDatePicker != null) {
            materialDatePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                String date = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                shipmentBinding.shipment.etDate.setText(date);
            });
            materialDatePicker.show(getChildFragmentManager(), "Select Date");
        }
    }

    private void pickSpawningDate() {
        MaterialDatePicker<Long> materialDatePicker = new BluhDatePicker().futureDateAllowed(false).inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR).asDatePicker();
        if (materialDatePicker != null) {
            materialDatePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                String date = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                shipmentBinding.shipment.etSpawningDate.setText(date);
            });
            materialDatePicker.show(getChildFragmentManager(), "Select Date");
        }
    }

    /**
     * Checks run in order and stop at the first failure: shipment number, then male count, then
     * female count. Unlike the AQF check, a missing count key here unboxes null and throws a
     * NullPointerException, so both "shipped_" keys must be put in the map first.
     */
    private boolean isShippedByBreederFormValid() {
        boolean isValid = true;

        if (TextUtils.isEmpty(shipmentBinding.shipment.etShipmentNumber.getText())) {
            BhUtils.setError(shipmentBinding.shipment.etShipmentNumber.getContext(), shipmentBinding.shipment.etShipmentNumber, shipmentBinding.shipment.invalidShipmentNumber, "Enter shipment no");
            isValid = false;

        } else if (shippedByBreederCountsMap.get("shipped_male") == 0) {
            shipmentBinding.shipment.txtShippedCountsError.setText(R.string.enter_number_of_male_animals_to_be_shipped);
            shipmentBinding.shipment.txtShippedCountsError.setVisibility(View.VISIBLE);
            isValid = false;

        } else if (shippedByBreederCountsMap.get("shipped_female") == 0) {
            shipmentBinding.shipment.txtShippedCountsError.setText(R.string.enter_number_of_female_animals_to_be_shipped);
            shipmentBinding.shipment.txtShippedCountsError.setVisibility(View.VISIBLE);
            isValid = false;
        }

        return isValid;
    }

    private void createShippedByBreederRequest() {
        AttachmentRequest attachments = new AttachmentRequest();
        ArrayList<ShipmentDetailRequest> shipmentDetails;

        // The attachment is passed only when its data is non-null; otherwise null is sent. Empty
        // age becomes null, and any other text goes through Integer.parseInt, which throws on
        // non-digits. The destination is always "AQF_Facility".
        ShipmentRequest shipmentRequest = new ShipmentRequest(null, selectedOrderDetails.getId(), selectedOrderDetails.getCurrentBreederName(), shipmentBinding.shipment.etDate.getText().toString(), BhUtils.returnCurrentTime(), shipmentBinding.shipment.etVendorRef.getText().toString(), shipmentBinding.shipment.etShipmentNumber.getText().toString(), "AQF_Facility", shippedByBreederCountsMap.get("shipped_male"), shippedByBreederCountsMap.get("shipped_female"), attachments.getData() != null ? attachments : null, String.valueOf(shipmentBinding.shipment.remarks.getText()), LocalDataStore.currentPersonId(), null, null, null, null, null, null, String.valueOf(shipmentBinding.shipment.etOrigin.getText()), String.valueOf(shipmentBinding.shipment.etBatchNode.getText()), String.valueOf(shipmentBinding.shipment.etSpawningDate.getText()), TextUtils.isEmpty(shipmentBinding.shipment.etBsAge.getText()) ? null : Integer.parseInt(shipmentBinding.shipment.etBsAge.getText().toString()));
        shipmentDetails = new ArrayList<>();
        for (SelectedHatcheryDetail selectedHatcheryDetail : shippedFromSelectedHatcheries) {
            ShipmentDetailRequest shipmentDetailRequest = new ShipmentDetailRequest();
            shipmentDetailRequest.setOrderId(selectedOrderDetails.getId());
            shipmentDetailRequest.setFromTotalMales(selectedOrderDetails.getMaleQty());
            shipmentDetailRequest.setFromTotalFemales(selectedOrderDetails.getFemaleQty());
            shipmentDetailRequest.setToHatcheryId(selectedHatcheryDetail.getHatcheryId());
            shipmentDetailRequest.setToHatcheryName(selectedHatcheryDetail.getName());
            shipmentDetailRequest.setMalesSent(selectedHatcheryDetail.getMale());
            shipmentDetailRequest.setFemalesSent(selectedHatcheryDetail.getFemale());
            // Each detail starts with status "Tx@BP", matching the order status set in
            // updateOrderStatusFirstTwoTabs for this tab.
            shipmentDetailRequest.setStatus("Tx@BP");
            shipmentDetailRequest.setCreatedBy(LocalDataStore.currentPersonId());
            shipmentDetails.add(shipmentDetailRequest);
        }

        // The attachment path is used only when a file with a non-null path was picked; otherwise
        // the shipment is added without it.
        if ((selectedFile != null) && (selectedFile.getFilePath() != null)) {
            dealerBsFragmentVm.addShipmentWithAttachment(selectedFile, shipmentRequest, shipmentDetails);
        } else {
            dealerBsFragmentVm.addShipment(shipmentRequest, shipmentDetails);
        }
        // Runs right after the add call is issued, without waiting for it to finish, so the order
        // status update can be sent while the shipment is still being created.
        updateOrderStatusFirstTwoTabs();
    }

    /**
     * Sets the order status for the first two tabs: "Tx@BP" after breeder shipment and "Rx@AQF" on
     * receipt at AQF. For any other tab the request is sent with no status or updater set.
     */
    private void updateOrderStatusFirstTwoTabs() {
        OrderUpdateRequest orderUpdateRequest = new OrderUpdateRequest();

        if (tabLayoutType.equalsIgnoreCase("shipped_by_breeder")) {
            orderUpdateRequest.setStatus("Tx@BP");
            orderUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());
        } else if (tabLayoutType.equalsIgnoreCase("received_at_aqf")) {
            orderUpdateRequest.setStatus("Rx@AQF");
            orderUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());
        }

        dealerBsFragmentVm.updateOrderStatusForShipments(orderUpdateRequest, selectedOrderDetails.getId());
    }

    /**
     * Sets the order status for the later tabs: "Tx@AQF" or "delivered". Only the "shipped_by_aqf"
     * tab also marks each order detail "outForDelivery". For other tabs the details are sent with
     * just their ids.
     */
    private void updateOrderStatus() {
        OrderUpdateRequest orderUpdateRequest = new OrderUpdateRequest();
        if (tabLayoutType.equalsIgnoreCase("shipped_by_aqf")) {
            orderUpdateRequest.setStatus("Tx@AQF");
            orderUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());
        } else if (tabLayoutType.equalsIgnoreCase("received_at_hatchery")) {
            orderUpdateRequest.setStatus("delivered");
            orderUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());
        }

        ArrayList<OrderDetailUpdateRequest> orderDetailUpdateRequests = new ArrayList<>();
        if (selectedOrderDetails != null) {
            for (OrderDetailResponse orderDetails : selectedOrderDetails.getOrderDetails()) {
                OrderDetailUpdateRequest orderDetailUpdateRequest = new OrderDetailUpdateRequest();
                orderDetailUpdateRequest.setId(orderDetails.getId());
                if (tabLayoutType.equalsIgnoreCase("shipped_by_aqf")) {
                    orderDetailUpdateRequest.setStatus("outForDelivery");
                    orderDetailUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());
                }
                orderDetailUpdateRequests.add(orderDetailUpdateRequest);
            }
        }

        // selectedOrderDetails is dereferenced here even though the loop above checks it for null,
        // so it must be set before this is called.
        dealerBsFragmentVm.updateOrderStatus(orderUpdateRequest, selectedOrderDetails.getId(), orderDetailUpdateRequests);
    }

    /**
     * Builds "SBBDLR", the current date without dashes, and a random number from 0 to 99 that is
     * not padded. For example, a date of 20240105 with a draw of 7 gives "SBBDLR202401057". Two
     * calls on the same day can return the same value.
     */
    private String createBatchNumber() {
        return "SBBDLR" + BhUtils.returnCurrentDateWithoutDash() + new Random().nextInt(100);
    }

    private void createShippedByBreederUpdateRequest() {
        AttachmentRequest attachments = new AttachmentRequest();

        // Uses the first shipment on the order when one exists and isn't null; otherwise falls
        // back to the shipment JSON stored under "updatedShipment". If that key is absent the
        // empty default is parsed, and when Gson yields null the shipment update is skipped while
        // the detail updates below still run.
        Shipment shipment = (selectedOrderDetails.getShipments().size() > 0 && selectedOrderDetails.getShipments().get(0) != null) ? selectedOrderDetails.getShipments().get(0) : new Gson().fromJson(PreferenceUtils.getString("updatedShipment", ""), Shipment.class);
        if (shipment != null) {
            // Unlike the create request, origin and batch fields go out as null when empty instead
            // of as empty strings. Age is null when blank; Integer.parseInt throws on non-numeric
            // text, so the field must only accept digits.
            ShipmentRequest shipmentRequest = new ShipmentRequest(shipment.getId(), selectedOrderDetails.getId(), selectedOrderDetails.getCurrentBreederName(), shipmentBinding.shipment.etDate.getText().toString(), BhUtils.returnCurrentTime(), shipmentBinding.shipment.etVendorRef.getText().toString(), shipmentBinding.shipment.etShipmentNumber.getText().toString(), "AQF_Facility", shippedByBreederCountsMap.get("shipped_male"), shippedByBreederCountsMap.get("shipped_female"), attachments, getString(shipmentBinding.shipment.remarks), LocalDataStore.currentPersonId(), null, null, null, null, null, null, TextUtils.isEmpty(shipmentBinding.shipment.etOrigin.getText()) ? null : String.valueOf(shipmentBinding.shipment.etOrigin.getText()), TextUtils.isEmpty(shipmentBinding.shipment.etBatchNode.getText()) ? null : String.valueOf(shipmentBinding.shipment.etBatchNode.getText()), String.valueOf(shipmentBinding.shipment.etSpawningDate.getText()), TextUtils.isEmpty(shipmentBinding.shipment.etBsAge.getText()) ? null : Integer.parseInt(shipmentBinding.shipment.etBsAge.getText().toString()));

            // A newly picked file takes precedence: it is uploaded with the update even if the
            // delete flag is also set. The stored attachment is deleted only when there is no new
            // file, the shipment already has a path, and the user asked for deletion.
            if ((selectedFile != null) && (selectedFile.getFilePath() != null)) {
                dealerBsFragmentVm.updateShipmentWithAttachment(selectedFile, shipmentRequest, shipment.getId());
            } else if (!TextUtils.isEmpty(shipment.getFilePath()) && isAttachmentDelete) {
                dealerBsFragmentVm.deleteAttachmentAndUpdateShipment(shipment.getFilePath(), shipmentRequest, shipment.getId());
            } else {
                dealerBsFragmentVm.updateShipment(shipmentRequest, shipment.getId());
            }
        }

        // Detail updates reuse each hatchery's detailsId and are sent whether or not a shipment
        // was found above.
        for (SelectedHatcheryDetail selectedHatcheryDetail : shippedFromSelectedHatcheries) {
            ShipmentDetailRequest shipmentDetailRequest = new ShipmentDetailRequest();

            shipmentDetailRequest.setId(selectedHatcheryDetail.getDetailsId());
            shipmentDetailRequest.setOrderId(selectedOrderDetails.getId());
            shipmentDetailRequest.setFromTotalMales(selectedOrderDetails.getMaleQty());
            shipmentDetailRequest.setFromTotalFemales(selectedOrderDetails.getFemaleQty());
            shipmentDetailRequest.setToHatcheryId(selectedHatcheryDetail.getHatcheryId());
            shipmentDetailRequest.setToHatcheryName(selectedHatcheryDetail.getName());
            shipmentDetailRequest.setMalesSent(selectedHatcheryDetail.getMale());
            shipmentDetailRequest.setFemalesSent(selectedHatcheryDetail.getFemale());
            shipmentDetailRequest.setStatus("Tx@BP");
            shipmentDetailRequest.setCreatedBy(LocalDataStore.currentPersonId());

            dealerBsFragmentVm.updateShipmentDetails(shipmentDetailRequest, selectedHatcheryDetail.getDetailsId());
        }

    }

    /**
     * Fills the shipment sheet for stock shipped out from the AQF. The sheet goes into edit mode
     * when the order already has an AQF shipment with no received counts, date or time. Otherwise
     * it lists the details received at the AQF as new rows. Both lists are cleared first, so
     * calling this again rebuilds the rows instead of appending to them.
     */
    private void setData_Tab3_ShippedFromAQF() {
        setTab3Enabled(true);
        shippedHatcheryDetails.clear();
        shipments.clear();
        shipmentBinding.shipment.send.setText(getString(R.string.add));
        shipmentBinding.shipment.rlSkip.setVisibility(View.VISIBLE);
        boolean isEditShipment = false;
        // AQF shipments not yet received are still editable
        for (int i = 0; i < selectedOrderDetails.getShipments().size(); i++) {
            // All four received fields must still be null. Once any of them is filled, the
            // shipment no longer counts as editable here.
            if (selectedOrderDetails.getShipments().get(i).getSentFrom().equalsIgnoreCase("AQF_Facility") && selectedOrderDetails.getShipments().get(i).getMaleReceived() == null && selectedOrderDetails.getShipments().get(i).getFemaleReceived() == null && selectedOrderDetails.getShipments().get(i).getReceivedDate() == null && selectedOrderDetails.getShipments().get(i).getReceivedTime() == null) {
                shipments.add(selectedOrderDetails.getShipments().get(i));
                isEditShipment = true;
            }
        }
        ArrayList<String> checkShipmentList = new ArrayList<>();
        for (int i = 0; i < selectedOrderDetails.getShipmentDetails().size(); i++) {
            checkShipmentList.add(selectedOrderDetails.getShipmentDetails().get(i).getStatus());
        }
        // Stock has been received at a hatchery but nothing is marked shipped from the AQF, so a
        // "no data" note for this stage is shown.
        if (checkShipmentList.contains("Rx@HCHRY") && !checkShipmentList.contains("Tx@AQF")) {
            shipmentBinding.shipment.txtNoDataStage.setVisibility(View.VISIBLE);
        }

        if (isEditShipment) {
            shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
            shipmentBinding.shipment.send.setText(getString(R.string.update));
            for (int j = 0; j < shipments.size(); j++) {
                for (int i = 0; i < selectedOrderDetails.getShipmentDetails().size(); i++) {
                    // Rows are matched to shipments by id. Objects.equals keeps a null id from
                    // throwing. Only details in "Tx@AQF" become rows, so one shipment can yield
                    // several rows.
                    if (Objects.equals(selectedOrderDetails.getShipmentDetails().get(i).getShipmentId(), shipments.get(j).getId())) {
                        LogArsenal.debugLog("Incoming=== 111 === Shipment id" + selectedOrderDetails.getShipmentDetails().get(i).getShipmentId());
                        LogArsenal.debugLog("Incoming=== 111 === only shipment id" + shipments.get(j).getId());
                        if (selectedOrderDetails.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Tx@AQF")) {
                            LogArsenal.debugLog("Incoming=== 111" + selectedOrderDetails.getShipmentDetails().get(i).getStatus());
                            ShipmentDetailResponse shipmentDetail = selectedOrderDetails.getShipmentDetails().get(i);
                            // In edit mode, the male and female counts start from what was sent,
                            // and the received totals come from the from-totals. Missing numbers
                            // default to 0 and missing text to "".
                            shippedHatcheryDetails.add(new ShippedHatcheryDetail(shipments.get(j).getId(),
                                    shipmentDetail.getId(),
                                    shipmentDetail.getToHatcheryName() != null ? shipmentDetail.getToHatcheryName() : "",
                                    shipmentDetail.getMalesSent() != null ? shipmentDetail.getMalesSent() : 0,
                                    shipmentDetail.getFromTotalMales() != null ? shipmentDetail.getFromTotalMales() : 0,
                                    shipmentDetail.getFemalesSent() != null ? shipmentDetail.getFemalesSent() : 0,
                                    shipmentDetail.getFromTotalFemales() != null ? shipmentDetail.getFromTotalFemales() : 0,
                                    shipmentDetail.getToHatcheryId() != null ? shipmentDetail.getToHatcheryId() : "",
                                    true,
                                    false,
                                    shipmentDetail.getMalesMortality() != null ? shipmentDetail.getMalesMortality() : 0,
                                    shipmentDetail.getFemalesMortality() != null ? shipmentDetail.getFemalesMortality() : 0, shipments.get(j).getShipmentDate(),
                                    (shipments.get(j).getShipmentNumber() != null) ? shipments.get(j).getShipmentNumber() : ""
                            ));
                            // The shipment date is stored under the detail id as its key. A null
                            // date is stored as the string "null".
                            PreferenceUtils.putString(shipmentDetail.getId() + "", shipments.get(j).getShipmentDate() + "");
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < selectedOrderDetails.getShipmentDetails().size(); i++) {
                // Rows are only added when both the order and the detail are in "Rx@AQF". Sent
                // counts start at 0 and the received counts become the ceiling. With no received
                // date, today's date is used.
                if (selectedOrderDetails.getStatus().equalsIgnoreCase("Rx@AQF") && selectedOrderDetails.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Rx@AQF")) {
                    ShipmentDetailResponse shipmentDetail = selectedOrderDetails.getShipmentDetails().get(i);
                    shippedHatcheryDetails.add(new ShippedHatcheryDetail(
                            0,
                            shipmentDetail.getId(),
                            shipmentDetail.getToHatcheryName() != null ? shipmentDetail.getToHatcheryName() : "",
                            0,
                            shipmentDetail.getMalesReceived() != null ? shipmentDetail.getMalesReceived() : 0,
                            0,
                            shipmentDetail.getFemalesReceived() != null ? shipmentDetail.getFemalesReceived() : 0,

                            shipmentDetail.getToHatcheryId() != null ? shipmentDetail.getToHatcheryId() : "",
                            true,
                            false, shipmentDetail.getMalesMortality() != null ? shipmentDetail.getMalesMortality() : 0,
                            shipmentDetail.getFemalesMortality() != null ? shipmentDetail.getFemalesMortality() : 0,
                            shipmentDetail.getReceivedDate() != null ? shipmentDetail.getReceivedDate() : BhUtils.returnCurrentDate(), ""));
                    LogArsenal.debugLog("shipmentDetailsReceivedDate===> " + shipmentDetail.getReceivedDate());

                }
            }
        }
        // The list is built whenever details exist, even if no row qualified, so the list can show
        // up empty.
        if (selectedOrderDetails.getShipmentDetails().size() > 0) {
            LogArsenal.debugLog("checkShipmentList===>@LayoutType.RECEIVED_AT_AQF shippedHatcheryDetails" + new Gson().toJson(shippedHatcheryDetails));
            shipmentBinding.shipment.rvHatcheriesDetail.setLayoutManager(new LinearLayoutManager(getContext()));

            ShippedHatcheriesAdapter shippedHatcheriesAdapter = new ShippedHatcheriesAdapter(new ShippedHatcheriesAdapter.OnCountsChangeListener() {
                @Override
                public void onMaleCountChanged(int position, int newCount, int receivedMale) {
                    // Callbacks write straight into shippedHatcheryDetails. The adapter gets this
                    // same list, so positions in both refer to the same rows.
                    shippedHatcheryDetails.get(position).setMale(newCount);
                }

                @Override
                public void onFemaleCountChanged(int position, int newCount, int receivedFemale) {
                    shippedHatcheryDetails.get(position).setFemale(newCount);
                }

                @Override
                public void onDateChanged(int position) {
                    pickShippedByAQFDate(position, shippedHatcheryDetails);
                }

                @Override
                public void onShipmentNumberChanged(int position, String shipmentNumber) {
                    shippedHatcheryDetails.get(position).setShipmentNumber(shipmentNumber);
                    // Editing a shipment number hides the empty-counts error shown by
                    // isShippedByAQFFormValid.
                    shipmentBinding.shipment.txtShippedCountsError.setVisibility(View.GONE);
                }
            }, isEditShipment, selectedOrderDetails, "shipped_by_aqf");
            // Above 7 rows, the list height is capped and every row view is cached. Keeping every
            // row's view alive stops recycling from dropping values the user has typed in.
            if (shippedHatcheryDetails.size() > 7) {
                shipmentBinding.shipment.rvHatcheriesDetail.setMaxHeight((int) getResources().getDimension(R.dimen._557sdp));
                shipmentBinding.shipment.rvHatcheriesDetail.setItemViewCacheSize(shippedHatcheryDetails.size());
            }
            shipmentBinding.shipment.rvHatcheriesDetail.setAdapter(shippedHatcheriesAdapter);
            shippedHatcheriesAdapter.submitList(shippedHatcheryDetails);
            shipmentBinding.shipment.rvHatcheriesDetail.setVisibility(View.VISIBLE);
        }
        shipmentBinding.heading.setText(isEditShipment ? "EDIT" : "ADD");
    }

    /**
     * Sends one updateShipment and one updateShipmentDetails call per row, so each row must carry
     * the shipment id and detail id it was loaded with. Rows are only built with both ids in edit
     * mode; the add path leaves the shipment id at 0. "requestCount" is reset to 0 here and then
     * raised by one per detail request, so after the loop it equals the number of rows sent while
     * selectedOrderDetails is non-null.
     */
    private void createShippedByAQFUpdateRequest() {
        PreferenceUtils.putInt("requestCount", 0);
        for (ShippedHatcheryDetail shippedHatcheryDetail : shippedHatcheryDetails) {
            if (selectedOrderDetails != null) {
                ShipmentRequest shipmentRequest = new ShipmentRequest();
                shipmentRequest.setOrderId(selectedOrderDetails.getId());
                shipmentRequest.setUpdatedBy(LocalDataStore.currentPersonId());
                shipmentRequest.setShipmentDate(shippedHatcheryDetail.getShipmentDate());
                shipmentRequest.setShipmentTime(BhUtils.returnCurrentTime());
                // The number is only set when non-empty. The row builder turns a null shipment
                // number into "", so getShipmentNumber() is non-null for rows built in edit mode.
                if (!shippedHatcheryDetail.getShipmentNumber().isEmpty())
                    shipmentRequest.setShipmentNumber(shippedHatcheryDetail.getShipmentNumber());
                shipmentRequest.setMaleSent(shippedHatcheryDetail.getMale());
                shipmentRequest.setFemaleSent(shippedHatcheryDetail.getFemale());
                dealerBsFragmentVm.updateShipment(shipmentRequest, shippedHatcheryDetail.getShipmentId());
                ShipmentDetailRequest shipmentDetailRequest = new ShipmentDetailRequest();
                shipmentDetailRequest.setOrderId(selectedOrderDetails.getId());
                shipmentDetailRequest.setFromTotalMales(shippedHatcheryDetail.getReceivedMale());
                shipmentDetailRequest.setFromTotalFemales(shippedHatcheryDetail.getReceivedFemale());
                shipmentDetailRequest.setUpdatedBy(LocalDataStore.currentPersonId());
                shipmentDetailRequest.setToHatcheryId(shippedHatcheryDetail.getHatcheryId());
                shipmentDetailRequest.setToHatcheryName(shippedHatcheryDetail.getName());
                shipmentDetailRequest.setMalesSent(shippedHatcheryDetail.getMale());
                shipmentDetailRequest.setFemalesSent(shippedHatcheryDetail.getFemale());
                // Mortality is received minus sent, so received 100 and sent 92 gives 8. When
                // nothing is sent for a sex, no mortality is set for it, because the gap would
                // count the whole batch as dead.
                if (shippedHatcheryDetail.getMale() > 0) {
                    shipmentDetailRequest.setMalesMortality(shippedHatcheryDetail.getReceivedMale() - shippedHatcheryDetail.getMale());
                }
                if (shippedHatcheryDetail.getFemale() > 0) {
                    shipmentDetailRequest.setFemalesMortality(shippedHatcheryDetail.getReceivedFemale() - shippedHatcheryDetail.getFemale());
                }

                PreferenceUtils.putInt("requestCount", PreferenceUtils.getInt("requestCount", 0) + 1);
                dealerBsFragmentVm.updateShipmentDetails(shipmentDetailRequest, shippedHatcheryDetail.getShipmentDetailsId());
            }
        }
    }

    /**
     * Creates one shipment with its detail per row, each sent from "AQF_Facility" to the row's
     * hatchery and tagged "Tx@AQF". Rows with zero males and zero females are sent as well.
     * updateOrderStatus() runs once after the loop, not once per row.
     */
    private void createShippedByAQFAddRequest() {
        PreferenceUtils.putInt("requestCount", 0);
        for (ShippedHatcheryDetail shippedHatcheryDetail : shippedHatcheryDetails) {
            if (selectedOrderDetails != null) {
                ShipmentRequest shipmentRequest = new ShipmentRequest();
                shipmentRequest.setOrderId(selectedOrderDetails.getId());
                shipmentRequest.setSentFrom("AQF_Facility");
                shipmentRequest.setCreatedBy(LocalDataStore.currentPersonId());
                shipmentRequest.setShipmentDate(shippedHatcheryDetail.getShipmentDate());
                shipmentRequest.setShipmentTime(BhUtils.returnCurrentTime());
                if (!TextUtils.isEmpty(shippedHatcheryDetail.getShipmentNumber()))
                    shipmentRequest.setShipmentNumber(shippedHatcheryDetail.getShipmentNumber());
                shipmentRequest.setSentTo(shippedHatcheryDetail.getHatcheryId());
                shipmentRequest.setMaleSent(shippedHatcheryDetail.getMale());
                shipmentRequest.setFemaleSent(shippedHatcheryDetail.getFemale());
                ShipmentDetailRequest shipmentDetailRequest = new ShipmentDetailRequest();
                shipmentDetailRequest.setOrderId(selectedOrderDetails.getId());
                shipmentDetailRequest.setFromTotalMales(shippedHatcheryDetail.getReceivedMale());
                shipmentDetailRequest.setFromTotalFemales(shippedHatcheryDetail.getReceivedFemale());
                shipmentDetailRequest.setStatus("Tx@AQF");
                shipmentDetailRequest.setCreatedBy(LocalDataStore.currentPersonId());
                shipmentDetailRequest.setToHatcheryId(shippedHatcheryDetail.getHatcheryId());
                shipmentDetailRequest.setToHatcheryName(shippedHatcheryDetail.getName());
                shipmentDetailRequest.setMalesSent(shippedHatcheryDetail.getMale());
                shipmentDetailRequest.setFemalesSent(shippedHatcheryDetail.getFemale());
                // Same rule as the update path: received minus sent, and only when the sent count
                // is above zero.
                if (shippedHatcheryDetail.getMale() > 0) {
                    shipmentDetailRequest.setMalesMortality(shippedHatcheryDetail.getReceivedMale() - shippedHatcheryDetail.getMale());
                }
                if (shippedHatcheryDetail.getFemale() > 0) {
                    shipmentDetailRequest.setFemalesMortality(shippedHatcheryDetail.getReceivedFemale() - shippedHatcheryDetail.getFemale());
                }

                // This counter is kept in preferences rather than in a field. It is reset to 0
                // before the loop, so it counts only this batch.
                PreferenceUtils.putInt("requestCount", PreferenceUtils.getInt("requestCount", 0) + 1);
                dealerBsFragmentVm.addShipmentWithDetails(shipmentRequest, shipmentDetailRequest, false);
            }
        }
        updateOrderStatus();
    }

    /**
     * The form is valid when at least one row sends a male or a female. The counter counts filled
     * rows, not empty ones. An empty list, or rows all at zero, shows the error and returns false.
     */
    private boolean isShippedByAQFFormValid() {
        int emptyFields = 0;
        for (int i = 0; i < shippedHatcheryDetails.size(); i++) {
            if (shippedHatcheryDetails.get(i).getMale() > 0 || shippedHatcheryDetails.get(i).getFemale() > 0) {
                emptyFields += 1;
            }
        }
        if (emptyFields > 0) {
            return true;
        } else {
            shipmentBinding.shipment.txtShippedCountsError.setVisibility(View.VISIBLE);
            shipmentBinding.shipment.txtShippedCountsError.setText(R.string.shipping_details_cannot_be_empty);
            return false;
        }
    }

    /**
     * Fills tab 4 for the selected order: shipped-at-AQF totals, received and mortality totals at
     * hatcheries, and one table row per hatchery. The table is in edit mode when the order is
     * Delivered and in add mode otherwise.
     */
    private void setData_Tab4_ReceivedAtHatchery_AfterSkip() {
        // Both lists are rebuilt on every call, so they are emptied first to keep rows from an
        // earlier call from being counted twice.
        currentShipments.clear();
        pendingReceivedShipments.clear();
        int shippedAtAQFMale = 0;
        int shippedAtAQFFemale = 0;
        int receivedAtHatcheryMale = 0;
        int receivedAtHatcheryFemale = 0;
        int mortalityAtHatcheryMale = 0;
        int mortalityAtHatcheryFemale = 0;
        boolean updateHatched = false;

        if (selectedOrderDetails.getShipments().size() > 0) {
            LogArsenal.debugLog("checkShipments===> " + new Gson().toJson(selectedOrderShipmentList));
            for (int g = 0; g < selectedOrderShipmentList.size(); g++) {
                selectedOrderShipmentList.get(g).getSentTo().equalsIgnoreCase("AQF_Facility");
                if (selectedOrderShipmentList.get(g) != null) {
                    if (selectedOrderShipmentList.get(g).getShipmentDetails() != null && !selectedOrderShipmentList.get(g).getShipmentDetails().isEmpty()) {
                        if (selectedOrderShipmentList.get(g).getShipmentDetails().size() > 0) {
                            // Only the first detail's status decides how a shipment is sorted:
                            // Rx@AQF goes into currentShipments and adds to the AQF totals,
                            // Rx@HCHRY goes into shipmentsReceived.
                            if (selectedOrderShipmentList.get(g).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Rx@AQF")) {
                                Shipment shipment = selectedOrderShipmentList.get(g);
                                currentShipments.add(shipment);
                                // The received counts of Rx@AQF shipments become the shipped
                                // figures shown for this tab, with null read as 0. For example,
                                // shipments with 10 and 5 males received show 15.
                                shippedAtAQFMale += shipment.getMaleReceived() != null ? shipment.getMaleReceived() : 0;
                                shippedAtAQFFemale += shipment.getFemaleReceived() != null ? shipment.getFemaleReceived() : 0;
                            } else if (selectedOrderShipmentList.get(g).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                                shipmentsReceived.add(selectedOrderShipmentList.get(g));
                            }
                        }
                    }
                }
                // This runs once per shipment, so the remarks field ends up with the last
                // shipment's comments.
                shipmentBinding.shipment.remarks.setText(selectedOrderShipmentList.get(g).getComments());
                if (selectedOrderShipmentList.get(g).getSentTo().equalsIgnoreCase("AQF_Facility")) {

                }
            }
        }
        BhUtils.longInfo("CurrentShipments==For adding> ", new Gson().toJson(currentShipments));
        BhUtils.longInfo("ReceivedShipments==For updating> ", new Gson().toJson(shipmentsReceived));
        if (shipmentsReceived.size() > 0 && shipmentsReceived.get(0) != null) {
            LogArsenal.debugLog("ArrivalTimeSetError11=====>" + "Time===> " + shipmentsReceived.get(0).getReceivedTime());
        }
        shipmentBinding.shipment.txtShippedValueTab2Male.setText(String.valueOf(shippedAtAQFMale));
        shipmentBinding.shipment.txtShippedValueTab2Female.setText(String.valueOf(shippedAtAQFFemale));
        // The saved animals for Rx@AQF are used only when both sums are zero. One non-zero sex
        // keeps the shipment totals.
        if (shippedAtAQFMale == 0 && shippedAtAQFFemale == 0) {
            // No counts on the shipments themselves: fall back to the saved animals for Rx@AQF
            saveStatusWiseShippedAnimals();
            List<AnimalHolder> animalList = getSavedAnimalsByStatus("Rx@AQF");
            for (int k = 0; k < animalList.size(); k++) {
                shippedAtAQFMale += animalList.get(k).getMale();
                shippedAtAQFFemale += animalList.get(k).getFemale();
            }
            shipmentBinding.shipment.txtShippedValueTab2Male.setText(String.valueOf(shippedAtAQFMale));
            shipmentBinding.shipment.txtShippedValueTab2Female.setText(String.valueOf(shippedAtAQFFemale));
        }

        // These start at "0" and are overwritten further down only when the hatchery totals are
        // positive.
        shipmentBinding.shipment.txtReceivedValueTab2Male.setText("0");
        shipmentBinding.shipment.txtReceivedValueTab2Female.setText("0");
        shipmentBinding.shipment.txtMortalityValueTab2Male.setText("0");
        shipmentBinding.shipment.txtMortalityValueTab2Female.setText("0");

        shipmentBinding.shipment.send.setText(getString(R.string.add));

        // The map gets the shipped totals after any fallback to saved animals has been applied.
        receivedAtAQFCountsMap.put("received_male", shippedAtAQFMale);
        receivedAtAQFCountsMap.put("received_female", shippedAtAQFFemale);

        // The row list is rebuilt from scratch on each call, so it is cleared before any rows are
        // added.
        shippedFromSelectedHatcheries.clear();

        //Setting up data for edit mode in table
        if (selectedOrderDetails.getStatus() != null && selectedOrderDetails.getStatus().equalsIgnoreCase("Delivered")) {
            shipmentBinding.shipment.send.setText(getString(R.string.update));
            // Initialize a map for quick hatchery name-status lookups
            Map<String, String> hatcheryNamesMap = new HashMap<>();
            String shipmentDate = "";
            String shipmentTime = "";
            // The hatchery totals are summed again over every Rx@HCHRY detail in edit mode.
            receivedAtHatcheryMale = 0;
            receivedAtHatcheryFemale = 0;
            mortalityAtHatcheryMale = 0;
            mortalityAtHatcheryFemale = 0;
            for (Shipment shipment : selectedOrderShipmentList) {
                if (shipment.getShipmentDetails() != null && shipment.getShipmentDetails().size() > 0) {
                    for (int m = 0; m < shipment.getShipmentDetails().size(); m++) {
                        if (shipment.getShipmentDetails().get(m) != null && shipment.getShipmentDetails().get(m).getStatus() != null) {
                            if (shipment.getShipmentDetails().get(m).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                                LogArsenal.debugLog("checkDates====> " + shipment.getShipmentDetails().get(m));
                                // This is keyed by hatchery name, so it marks which hatcheries
                                // already have a receipt. The pending-row pass below skips those
                                // hatcheries.
                                hatcheryNamesMap.put(shipment.getShipmentDetails().get(m).getToHatcheryName(), shipment.getShipmentDetails().get(m).getStatus());
                                LogArsenal.debugLog("hatcheryNamesMap ==> " + new Gson().toJson(hatcheryNamesMap));
                                // Date and time keep the values of the last Rx@HCHRY detail seen.
                                // They fill in for later rows that have no date or time of their
                                // own.
                                shipmentDate = shipment.getShipmentDetails().get(m).getReceivedDate();
                                shipmentTime = shipment.getShipmentDetails().get(m).getReceivedTime();
                                LogArsenal.debugLog("shipmentDate is " + shipmentDate);
                                ShipmentDetailResponse shipmentDetailResponse = shipment.getShipmentDetails().get(m);
                                // Only the first saved holder for this hatchery supplies the AQF
                                // male and female counts. With none saved, both are 0.
                                List<AnimalHolder> shipmentAnimalAQFsaved = getSavedAnimalsByStatus("Rx@AQF", shipmentDetailResponse.getToHatcheryId());
                                int shipmentAnimalAQFMale = 0;
                                int shipmentAnimalAQFFemale = 0;
                                if (shipmentAnimalAQFsaved.size() > 0) {
                                    shipmentAnimalAQFMale = shipmentAnimalAQFsaved.get(0).getMale();
                                    shipmentAnimalAQFFemale = shipmentAnimalAQFsaved.get(0).getFemale();
                                }
                                // A received row carries the detail id, its received and mortality
                                // counts, and its MBW values, so the table opens with the stored
                                // values for editing.
                                shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(
                                        shipmentDetailResponse.getId(),
                                        shipmentDetailResponse.getToHatcheryName() != null ? shipmentDetailResponse.getToHatcheryName() : "",
                                        shipmentDetailResponse.getMalesReceived() != null ? shipmentDetailResponse.getMalesReceived() : 0,
                                        shipmentDetailResponse.getFemalesReceived() != null ? shipmentDetailResponse.getFemalesReceived() : 0,
                                        shipmentAnimalAQFMale,
                                        shipmentAnimalAQFFemale,
                                        shipmentDetailResponse.getToHatcheryId() != null ? shipmentDetailResponse.getToHatcheryId() : "",
                                        true,
                                        false,
                                        shipmentDetailResponse.getMalesMortality() != null ? shipmentDetailResponse.getMalesMortality() : 0,
                                        shipmentDetailResponse.getFemalesMortality() != null ? shipmentDetailResponse.getFemalesMortality() : 0,
                                        shipmentDetailResponse.getReceivedDate() != null ? shipmentDetailResponse.getReceivedDate() : shipmentDate,
                                        shipmentDetailResponse.getReceivedTime() != null ? shipmentDetailResponse.getReceivedTime() : shipmentTime,
                                        shipmentDate,
                                        // Also setting up shp detail response object to update entire table object in SelectedHatcheryDetail class
                                        shipmentDetailResponse,
                                        (shipmentDetailResponse.getMBW_male() != null) ? shipmentDetailResponse.getMBW_male().floatValue() : 0.0f,
                                        (shipmentDetailResponse.getMBW_female() != null) ? shipmentDetailResponse.getMBW_female().floatValue() : 0.0f
                                ));
                                LogArsenal.debugLog("AddingFromIf===> " + shipmentDetailResponse.getReceivedDate());
                                // Accumulate totals
                                receivedAtHatcheryMale += shipmentDetailResponse.getMalesReceived() != null ? shipmentDetailResponse.getMalesReceived() : 0;
                                receivedAtHatcheryFemale += shipmentDetailResponse.getFemalesReceived() != null ? shipmentDetailResponse.getFemalesReceived() : 0;
                                mortalityAtHatcheryMale += shipmentDetailResponse.getMalesMortality() != null ? shipmentDetailResponse.getMalesMortality() : 0;
                                mortalityAtHatcheryFemale += shipmentDetailResponse.getFemalesMortality() != null ? shipmentDetailResponse.getFemalesMortality() : 0;
                            }
                        }
                    }
                }
            }

            // Collect the Tx@AQF shipments going to hatcheries other than the received ones
            Map<String, Shipment> shipmentMap = new HashMap<>();

// Iterate over shipmentsReceived
            for (int i = 0; i < shipmentsReceived.size(); i++) {
                // Iterate over currentShipments for each item in shipmentsReceived
                for (int j = 0; j < currentShipments.size(); j++) {
                    // Check for conditions before adding to shipmentMap
                    if (currentShipments.get(j) != null &&
                            currentShipments.get(j).getShipmentDetails().get(0) != null &&
                            currentShipments.get(j).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Tx@AQF") &&
                            !shipmentsReceived.get(i).getShipmentDetails().get(0).getToHatcheryName()
                                    .equalsIgnoreCase(currentShipments.get(j).getShipmentDetails().get(0).getToHatcheryName())) {
                        // Add to the shipmentMap with ToHatcheryName as the key
                        LogArsenal.debugLog("getting hatchery===>" + new Gson().toJson(currentShipments.get(j).getShipmentDetails()));
                        // The key is the hatchery name, so several Tx@AQF shipments to the same
                        // hatchery collapse into one entry, and the last one found wins.
                        shipmentMap.put(currentShipments.get(j).getShipmentDetails().get(0).getToHatcheryName(), currentShipments.get(j));
                    }
                }
            }

// You now have a map of Shipment objects with ToHatcheryName as the key.


            for (Map.Entry<String, Shipment> entry : shipmentMap.entrySet()) {
                // A pending row is added only when both males and females were sent and the
                // hatchery has no receipt yet. A shipment that sent only one sex gets no row.
                if (entry.getValue().getShipmentDetails().get(0).getMalesSent() > 0 &&
                        entry.getValue().getShipmentDetails().get(0).getFemalesSent() > 0 &&
                        !hatcheryNamesMap.containsKey(entry.getValue().getShipmentDetails().get(0).getToHatcheryName())) {
                    LogArsenal.debugLog("CheckGetSavedAnimals===> " + new Gson().toJson(getSavedAnimalsByStatus("Tx@AQF", entry.getValue().getShipmentDetails().get(0).getToHatcheryId())));
                    List<AnimalHolder> shipmentAnimalAQFsaved = getSavedAnimalsByStatus("Tx@AQF", entry.getValue().getShipmentDetails().get(0).getToHatcheryId());
                    int shipmentAnimalAQFMale = 0;
                    int shipmentAnimalAQFFemale = 0;
                    if (shipmentAnimalAQFsaved.size() > 0) {
                        shipmentAnimalAQFMale = shipmentAnimalAQFsaved.get(0).getMale();
                        shipmentAnimalAQFFemale = shipmentAnimalAQFsaved.get(0).getFemale();
                    }
                    // A pending row has id 0, zero received and mortality counts, and zero MBW.
                    // Its date and time come from the last received detail, or stay empty when
                    // there was none.
                    shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(
                            0,
                            entry.getValue().getShipmentDetails().get(0).getToHatcheryName() != null ? entry.getValue().getShipmentDetails().get(0).getToHatcheryName() : "",
                            0,
                            0,
                            shipmentAnimalAQFMale,
                            shipmentAnimalAQFFemale,
                            entry.getValue().getShipmentDetails().get(0).getToHatcheryId() != null ? entry.getValue().getShipmentDetails().get(0).getToHatcheryId() : "",
                            true,
                            false,
                            0,
                            0,
                            shipmentDate,
                            shipmentTime,
                            shipmentDate,
                            entry.getValue().getShipmentDetails().get(0),
                            0,
                            0
                    ));
                    // The pending list collects the shipments that got a row here but have no
                    // hatchery receipt yet.
                    pendingReceivedShipments.add(entry.getValue());
                }
            }
            LogArsenal.debugLog("checkShippedHatcheries===> " + new Gson().toJson(shippedFromSelectedHatcheries));
            LogArsenal.debugLog("checkShippedHatcheries==pendingReceivedShipments=> " + new Gson().toJson(pendingReceivedShipments));
            // Order delivered: the adapter and heading switch to edit mode
            updateHatched = true;
        } else {
            // Add mode builds one row per detail of every Rx@AQF shipment.
            for (int k = 0; k < currentShipments.size(); k++) {
                if (currentShipments.get(k).getShipmentDetails() != null && currentShipments.get(k).getShipmentDetails().size() > 0) {
                    for (int i = 0; i < currentShipments.get(k).getShipmentDetails().size(); i++) {
                        LogArsenal.debugLog("currentShipment===> " + new Gson().toJson(currentShipments.get(k).getShipmentDetails()));
                        ShipmentDetailResponse shipmentDetailResponse = currentShipments.get(k).getShipmentDetails().get(i);
                        LogArsenal.debugLog("CheckGetSavedAnimals===> " + new Gson().toJson(getSavedAnimalsByStatus("Rx@AQF", shipmentDetailResponse.getToHatcheryId())));
                        List<AnimalHolder> shipmentAnimalAQFsaved = getSavedAnimalsByStatus("Rx@AQF", shipmentDetailResponse.getToHatcheryId());
                        int shipmentAnimalAQFMale = 0;
                        int shipmentAnimalAQFFemale = 0;
                        if (shipmentAnimalAQFsaved.size() > 0) {
                            shipmentAnimalAQFMale = shipmentAnimalAQFsaved.get(0).getMale();
                            shipmentAnimalAQFFemale = shipmentAnimalAQFsaved.get(0).getFemale();
                        }
                        // A row is added only when both males and females were received at AQF.
                        // Its own received counts still start at 0 for entry.
                        if (shipmentDetailResponse.getMalesReceived() > 0 && shipmentDetailResponse.getFemalesReceived() > 0) {
                            // The shipment date comes from preferences stored under the detail id,
                            // with an empty string when nothing is stored. The received time is
                            // the current time.
                            shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(
                                    0,
                                    shipmentDetailResponse.getToHatcheryName() != null ? shipmentDetailResponse.getToHatcheryName() : "",
                                    0,
                                    0,
                                    shipmentAnimalAQFMale,
                                    shipmentAnimalAQFFemale,
                                    shipmentDetailResponse.getToHatcheryId() != null ? shipmentDetailResponse.getToHatcheryId() : "",
                                    true,
                                    false,
                                    0,
                                    0,
                                    // shipment date stored in preferences under the detail id
                                    PreferenceUtils.getString(currentShipments.get(k).getShipmentDetails().get(i).getId() + "", ""),
                                    // current time as the received time
                                    BhUtils.returnCurrentTime(),
                                    // shipment date stored in preferences under the detail id
                                    PreferenceUtils.getString(currentShipments.get(k).getShipmentDetails().get(i).getId() + "", ""),
                                    shipmentDetailResponse,
                                    0f,
                                    0f
                            ));
                            LogArsenal.debugLog("AddingFromElse===> " + new Gson().toJson(shippedFromSelectedHatcheries));
                        }
                    }
                }
            }
        }

        // The female totals are shown only when the male total is positive, so female-only
        // receipts keep the "0" set earlier.
        if (receivedAtHatcheryMale > 0) {
            shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf(receivedAtHatcheryMale));
            shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf(receivedAtHatcheryFemale));
        }
        // The same rule applies here: female mortality is shown only when male mortality is
        // positive.
        if (mortalityAtHatcheryMale > 0) {
            shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf(mortalityAtHatcheryMale));
            shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf(mortalityAtHatcheryFemale));
        }

        // Set up the RecyclerView and Adapter
        shipmentBinding.shipment.rvHatcheries.setLayoutManager(new LinearLayoutManager(getContext()));

// Set max height if the size condition is met
        if (shippedFromSelectedHatcheries.size() > 7) {
            // Beyond 7 rows the list is capped in height and scrolls. The view cache holds every
            // row so that values typed into rows scrolled off screen keep their views.
            shipmentBinding.shipment.rvHatcheries.setMaxHeight((int) getResources().getDimension(R.dimen._357sdp));
            shipmentBinding.shipment.rvHatcheries.setItemViewCacheSize(shippedFromSelectedHatcheries.size());
            shipmentBinding.shipment.rvHatcheries.setVerticalScrollBarEnabled(true);
        }

        // Each count callback writes into the row at the given position and then recomputes the
        // AQF totals. Positions must match shippedFromSelectedHatcheries.
        shippedFromHatcheriesAdapter = new SelectedHatcheriesAdapter(new SelectedHatcheriesAdapter.OnCountsChangeListener() {
            @Override
            public void onMaleCountChanged(int position, int value) {
                shippedFromSelectedHatcheries.get(position).setMale(value);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onFemaleCountChanged(int position, int value) {
                shippedFromSelectedHatcheries.get(position).setFemale(value);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityMaleCountChanged(int position, int value) {
                shippedFromSelectedHatcheries.get(position).setMortalityMale(value);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityFemaleCountChanged(int position, int value) {
                shippedFromSelectedHatcheries.get(position).setMortalityFemale(value);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onDateChanged(int position) {
                // Date and time changes open pickers for that row instead of taking a value
                // directly.
                pickReceivedAtAQFDate(position);
            }

            @Override
            public void onTimeChanged(int position) {
                pickReceivedAtAQFTime(position);
            }

            @Override
            public void onMbwMaleChanged(int position, float value) {
                    // MBW edits update the row only and do not trigger a recount.
                    shippedFromSelectedHatcheries.get(position).setMbwMale(value);
            }

            @Override
            public void onMbwfemaleChanged(int position, float value) {
                shippedFromSelectedHatcheries.get(position).setMbwFemale(value);
            }
        }, position -> {
        }, false, updateHatched, selectedOrderDetails, "received_at_hatchery");

// Set the adapter after all configurations
        shipmentBinding.shipment.rvHatcheries.setAdapter(shippedFromHatcheriesAdapter);

// Submit the list once the adapter is set
        shippedFromHatcheriesAdapter.submitList(shippedFromSelectedHatcheries);

        // Tab 4 is enabled only after the adapter and its list are in place.
        setTab4Enabled(true);
        // The heading follows the mode chosen above: EDIT for delivered orders and ADD otherwise.
        shipmentBinding.heading.setText(updateHatched ? "EDIT" : "ADD");
    }

    /**
     * Rebuilds tab 4. The first pass splits AQF shipments by the status of their first detail and
     * sums the shipped counts; the second pass builds one row per hatchery, either from saved
     * receipts when the order is Delivered (edit mode) or from the pending Tx@AQF details
     * otherwise.
     */
    private void setData_Tab4_ReceivedAtHatchery() {

        currentShipments.clear();
        pendingReceivedShipments.clear();

        int receivedMale = 0;
        int receivedFemale = 0;

        // The order's shipment count only gates the loop; the loop itself walks
        // selectedOrderShipmentList, so both must describe the same order.
        if (selectedOrderDetails.getShipments().size() > 0) {
            LogArsenal.debugLog("checkShipments===> " + new Gson().toJson(selectedOrderShipmentList));
            for (int i = 0; i < selectedOrderShipmentList.size(); i++) {

                // The direction test reads getSentTo and getSentFrom before the null check on the
                // element below, so a null element fails here first.
                if ((isSkipping && selectedOrderShipmentList.get(i).getSentTo().equalsIgnoreCase("AQF_Facility")) || selectedOrderShipmentList.get(i).getSentFrom().equalsIgnoreCase("AQF_Facility")) {

                    if (selectedOrderShipmentList.get(i) != null && selectedOrderShipmentList.get(i).getShipmentDetails() != null && !selectedOrderShipmentList.get(i).getShipmentDetails().isEmpty() && selectedOrderShipmentList.get(i).getShipmentDetails().size() > 0) {
                        // Only the first detail's status decides the bucket; a shipment with any
                        // other first status is counted in neither list.
                        if (selectedOrderShipmentList.get(i).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Tx@AQF")) {
                            Shipment currentShipment = selectedOrderShipmentList.get(i);
                            currentShipments.add(currentShipment);
                            // Null sent counts add zero, so a shipment with missing counts still
                            // appears as a row source but does not change the totals.
                            receivedMale += currentShipment.getMaleSent() != null ? currentShipment.getMaleSent() : 0;
                            receivedFemale += currentShipment.getFemaleSent() != null ? currentShipment.getFemaleSent() : 0;
                        } else if (selectedOrderShipmentList.get(i).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                            shipmentsReceived.add(selectedOrderShipmentList.get(i));
                        }
                    }

                    // Remarks are overwritten for each matching shipment, so the field ends up
                    // showing the comments of the last match.
                    shipmentBinding.shipment.remarks.setText(selectedOrderShipmentList.get(i).getComments());

                }

            }
        }

        BhUtils.longInfo("CurrentShipments==For adding> ", new Gson().toJson(currentShipments));
        BhUtils.longInfo("ReceivedShipments==For updating> ", new Gson().toJson(shipmentsReceived));

        shipmentBinding.shipment.txtShippedValueTab2Male.setText(String.valueOf(receivedMale));
        shipmentBinding.shipment.txtShippedValueTab2Female.setText(String.valueOf(receivedFemale));

        // Received and mortality start at zero and are replaced further down only when the summed
        // male count is above zero.
        shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf("0"));
        shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf("0"));
        shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf("0"));
        shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf("0"));

        // Set the data
        shipmentBinding.shipment.send.setText(getString(R.string.add));

        receivedAtAQFCountsMap.put("received_male", receivedMale);
        receivedAtAQFCountsMap.put("received_female", receivedFemale);


        // Edit mode follows only from the order status being Delivered; it switches the button
        // text, the heading and the adapter's isEdit flag.
        boolean isEdit = false;

        // The counters are reused here for the received and mortality totals, now that the shipped
        // totals are stored in the map.
        receivedMale = 0;
        receivedFemale = 0;
        int mortalityMale = 0;
        int mortalityFemale = 0;
        shippedFromSelectedHatcheries.clear();

        if (selectedOrderDetails.getStatus() != null && selectedOrderDetails.getStatus().equalsIgnoreCase("Delivered")) {
            isEdit = true;
            shipmentBinding.shipment.send.setText(getString(R.string.update));

            // Get data for editing
            HashMap<String, String> hatcheryNamesMap = new HashMap<>();

            String shipmentDate = "";
            String arrivalTime = "";
            for (Shipment shipment : selectedOrderShipmentList) {
                if (shipment.getShipmentDetails() != null && shipment.getShipmentDetails().size() > 0) {
                    for (int j = 0; j < shipment.getShipmentDetails().size(); j++) {
                        if (shipment.getShipmentDetails().get(j) != null && shipment.getShipmentDetails().get(j).getStatus() != null && shipment.getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                            LogArsenal.debugLog("ArrivalTimeSetError=====>Time===> " + shipment.getShipmentDetails().get(j).getReceivedTime());

                            LogArsenal.debugLog("checkDates====> " + (shipment.getShipmentDetails().get(j)));
                            // Hatchery names that already have an Rx@HCHRY detail are recorded so
                            // the pending rows added below skip them.
                            hatcheryNamesMap.put(shipment.getShipmentDetails().get(j).getToHatcheryName(), shipment.getShipmentDetails().get(j).getStatus());
                            LogArsenal.debugLog("hatcheryNamesMap ==> " + new Gson().toJson(hatcheryNamesMap));

                            // Each match overwrites these, so the fallback date and time used for
                            // later rows come from the last received detail in list order.
                            shipmentDate = shipment.getShipmentDetails().get(j).getReceivedDate();
                            arrivalTime = shipment.getShipmentDetails().get(j).getReceivedTime();

                            LogArsenal.debugLog("shipmentDate is " + shipmentDate);

                            ShipmentDetailResponse receivedShipment = (shipment.getShipmentDetails().get(j));
                            List<AnimalHolder> savedAnimals = getSavedAnimalsByStatus("Tx@AQF", receivedShipment.getToHatcheryId());

                            int savedMale = 0;
                            int savedFemale = 0;
                            // Only the first saved Tx@AQF entry for the hatchery counts; with no
                            // entry the saved values stay zero.
                            if (savedAnimals.size() > 0) {
                                savedMale = savedAnimals.get(0).getMale();
                                savedFemale = savedAnimals.get(0).getFemale();
                            }

                            shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(receivedShipment.getId(), receivedShipment.getToHatcheryName() != null ? receivedShipment.getToHatcheryName() : "", receivedShipment.getMalesReceived() != null ? receivedShipment.getMalesReceived() : 0, receivedShipment.getFemalesReceived() != null ? receivedShipment.getFemalesReceived() : 0, savedMale, savedFemale, receivedShipment.getToHatcheryId() != null ? receivedShipment.getToHatcheryId() : "", true, false, receivedShipment.getMalesMortality() != null ? receivedShipment.getMalesMortality() : 0, receivedShipment.getFemalesMortality() != null ? receivedShipment.getFemalesMortality() : 0,
                                    receivedShipment.getReceivedDate() != null ? receivedShipment.getReceivedDate() : shipmentDate, receivedShipment.getReceivedTime() != null ? receivedShipment.getReceivedTime() : arrivalTime, shipmentDate
                                    , receivedShipment, receivedShipment.getMBW_male() != null ? receivedShipment.getMBW_male().floatValue() : 0.0F,
                                    receivedShipment.getMBW_female() != null ? receivedShipment.getMBW_female().floatValue() : 0.0F));

                            LogArsenal.debugLog("AddingFromIf===> " + receivedShipment.getReceivedDate());

                            receivedMale += receivedShipment.getMalesReceived() != null ? receivedShipment.getMalesReceived() : 0;
                            receivedFemale += receivedShipment.getFemalesReceived() != null ? receivedShipment.getFemalesReceived() : 0;
                            mortalityMale += receivedShipment.getMalesMortality() != null ? receivedShipment.getMalesMortality() : 0;
                            mortalityFemale += receivedShipment.getFemalesMortality() != null ? receivedShipment.getFemalesMortality() : 0;

                        }

                    }
                }

            }

            // Keyed by hatchery name, so several Tx@AQF shipments to the same hatchery reduce to
            // the last one seen.
            HashMap<String, Shipment> hatcheryHashMap = new HashMap<>();
            for (int z = 0; z < shipmentsReceived.size(); z++) {
                for (int m = 0; m < currentShipments.size(); m++) {
                    // A Tx@AQF shipment is kept when its hatchery differs from some received
                    // shipment's hatchery; with no received shipments this loop adds nothing.
                    if (currentShipments.get(m) != null && currentShipments.get(m).getShipmentDetails().get(0) != null && currentShipments.get(m).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Tx@AQF") && !shipmentsReceived.get(z).getShipmentDetails().get(0).getToHatcheryName().equalsIgnoreCase(currentShipments.get(m).getShipmentDetails().get(0).getToHatcheryName())) {
                        LogArsenal.debugLog("getting hatchery===>" + new Gson().toJson(currentShipments.get(m).getShipmentDetails()));
                        hatcheryHashMap.put(currentShipments.get(m).getShipmentDetails().get(0).getToHatcheryName(), currentShipments.get(m));
                    }
                }
            }

            for (Map.Entry<String, Shipment> entry : hatcheryHashMap.entrySet()) {
                // A pending row is added only when both male and female sent are above zero and
                // the hatchery has no received detail yet; a shipment with only males or only
                // females is left out.
                if (entry.getValue().getShipmentDetails().get(0).getMalesSent() > 0 && entry.getValue().getShipmentDetails().get(0).getFemalesSent() > 0 && !hatcheryNamesMap.containsKey(entry.getValue().getShipmentDetails().get(0).getToHatcheryName())) {
                    LogArsenal.debugLog("CheckGetSavedAnimals===> " + new Gson().toJson(getSavedAnimalsByStatus("Tx@AQF", entry.getValue().getShipmentDetails().get(0).getToHatcheryId())));
                    List<AnimalHolder> savedAnimals = getSavedAnimalsByStatus("Tx@AQF", entry.getValue().getShipmentDetails().get(0).getToHatcheryId());

                    int savedMale = 0;
                    int savedFemale = 0;
                    if (savedAnimals.size() > 0) {
                        savedMale = savedAnimals.get(0).getMale();
                        savedFemale = savedAnimals.get(0).getFemale();
                    }

                    // New rows start with id 0 and zero received, mortality and MBW values, and
                    // borrow the last received date and time.
                    shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(0, entry.getValue().getShipmentDetails().get(0).getToHatcheryName() != null ? entry.getValue().getShipmentDetails().get(0).getToHatcheryName() : "", 0, 0, savedMale, savedFemale, entry.getValue().getShipmentDetails().get(0).getToHatcheryId() != null ? entry.getValue().getShipmentDetails().get(0).getToHatcheryId() : "", true, false,
                            0, 0, shipmentDate, arrivalTime, shipmentDate, entry.getValue().getShipmentDetails().get(0), 0, 0));
                    pendingReceivedShipments.add(entry.getValue());
                }

            }

            LogArsenal.debugLog("checkShippedHatcheries===> " + new Gson().toJson(shippedFromSelectedHatcheries));
            LogArsenal.debugLog("checkShippedHatcheries==pendingReceivedShipments=> " + new Gson().toJson(pendingReceivedShipments));

        } else {
            // In add mode every detail of each Tx@AQF shipment becomes a row, again only when both
            // male and female sent are above zero.
            for (int m = 0; m < currentShipments.size(); m++) {
                if (currentShipments.get(m).getShipmentDetails() != null && currentShipments.get(m).getShipmentDetails().size() > 0) {
                    for (int n = 0; n < currentShipments.get(m).getShipmentDetails().size(); n++) {

                        LogArsenal.debugLog("currentShipment===> " + new Gson().toJson(currentShipments.get(m).getShipmentDetails()));

                        ShipmentDetailResponse shipment = currentShipments.get(m).getShipmentDetails().get(n);

                        LogArsenal.debugLog("CheckGetSavedAnimals===> " + new Gson().toJson(getSavedAnimalsByStatus("Tx@AQF", shipment.getToHatcheryId())));

                        List<AnimalHolder> savedAnimals = getSavedAnimalsByStatus("Tx@AQF", shipment.getToHatcheryId());

                        int savedMale = 0;
                        int savedFemale = 0;
                        if (savedAnimals.size() > 0) {
                            savedMale = savedAnimals.get(0).getMale();
                            savedFemale = savedAnimals.get(0).getFemale();
                        }

                        if (shipment.getMalesSent() > 0 && shipment.getFemalesSent() > 0) {

                            // The date comes from preferences keyed by the detail id and defaults
                            // to an empty string; the time is the current time.
                            shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(0, shipment.getToHatcheryName() != null ? shipment.getToHatcheryName() : "", 0, 0, savedMale, savedFemale, shipment.getToHatcheryId() != null ? shipment.getToHatcheryId() : "", true, false,
                                    0, 0, PreferenceUtils.getString("" + currentShipments.get(m).getShipmentDetails().get(n).getId(), ""), BhUtils.returnCurrentTime()
                                    , PreferenceUtils.getString("" + currentShipments.get(m).getShipmentDetails().get(n).getId(), ""), shipment, 0, 0));

                            LogArsenal.debugLog("AddingFromElse===> " + new Gson().toJson(shippedFromSelectedHatcheries));

                        }
                    }
                }

            }
        }

        // The received totals are shown only when males received is above zero, so a female-only
        // receipt keeps the "0" placeholders.
        if (receivedMale > 0) {
            shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf(receivedMale));
            shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf(receivedFemale));
        }
        // The mortality totals follow the same rule and are shown only when male mortality is
        // above zero.
        if (mortalityMale > 0) {
            shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf(mortalityMale));
            shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf(mortalityFemale));
        }

        // Set the RecyclerView
        shipmentBinding.shipment.rvHatcheries.setLayoutManager(new LinearLayoutManager(getContext()));

        // Count changes update the row model and then recompute the totals; date and time changes
        // open pickers, and MBW changes only update the model without recomputing.
        shippedFromHatcheriesAdapter = new SelectedHatcheriesAdapter(new SelectedHatcheriesAdapter.OnCountsChangeListener() {
            @Override
            public void onMaleCountChanged(int position, int newMaleCount) {
                shippedFromSelectedHatcheries.get(position).setMale(newMaleCount);

                calculateShippedFromAQFCounts();
            }

            @Override
            public void onFemaleCountChanged(int position, int newFemaleCount) {
                shippedFromSelectedHatcheries.get(position).setFemale(newFemaleCount);

                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityMaleCountChanged(int position, int newMortalityMaleCount) {
                shippedFromSelectedHatcheries.get(position).setMortalityMale(newMortalityMaleCount);

                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityFemaleCountChanged(int position, int newMortalityFemaleCount) {
                shippedFromSelectedHatcheries.get(position).setMortalityFemale(newMortalityFemaleCount);

                calculateShippedFromAQFCounts();
            }

            @Override
            public void onDateChanged(int position) {
                pickReceivedAtAQFDate(position);
            }

            @Override
            public void onTimeChanged(int position) {
                pickReceivedAtAQFTime(position);
            }

            @Override
            public void onMbwMaleChanged(int position, float newMbwMale) {
                shippedFromSelectedHatcheries.get(position).setMbwMale(newMbwMale);
            }

            @Override
            public void onMbwfemaleChanged(int position, float newMbwFemale) {
                shippedFromSelectedHatcheries.get(position).setMbwFemale(newMbwFemale);
            }
        }, position -> {
        }, false, isEdit, selectedOrderDetails, "received_at_hatchery");

        // Beyond seven rows the list gets a height cap and a scroll bar, and every row view is
        // cached so typed values survive scrolling.
        if (shippedFromSelectedHatcheries.size() > 7) {
            shipmentBinding.shipment.rvHatcheries.setMaxHeight((int) getResources().getDimension(R.dimen._357sdp));
            shipmentBinding.shipment.rvHatcheries.setItemViewCacheSize(shippedFromSelectedHatcheries.size());
            shipmentBinding.shipment.rvHatcheries.setVerticalScrollBarEnabled(true);
        }


        shipmentBinding.shipment.rvHatcheries.setAdapter(shippedFromHatcheriesAdapter);
        // The list is submitted by reference, so later changes to shippedFromSelectedHatcheries
        // are visible to the adapter without a new submit.
        shippedFromHatcheriesAdapter.submitList(shippedFromSelectedHatcheries);

        // Enable tab 4 input
        setTab4Enabled(true);

        shipmentBinding.heading.setText(isEdit ? "EDIT" : "ADD");


        if (shipmentsReceived.size() > 0 && shipmentsReceived.get(0) != null) {
            LogArsenal.debugLog("ArrivalTimeSetError11=====>Time===> " + shipmentsReceived.get(0).getReceivedTime());

        }


    }

    private void fetchBroodNaupliiDetailsOfDealer() {
        dealerBsFragmentVm.fetchSourceBatches();
    }

    private void createReceivedAtHatcheryUpdateRequest(List<SourceBatch> sourceBatches) {

        List<OrderDetailUpdateRequest> orderDetailUpdateRequests = new ArrayList<>();
        List<List<SourceRequest>> listOfMaleFemaleRequestsList = new ArrayList<>();

        // Every received shipment is paired with every entry whose shipment detail points at it.
        // An entry that matches no shipment sends nothing, and the nested loops run shipments
        // times entries times order details.
        for (Shipment shipment: shipmentsReceived){
            for (int i = 0; i< shippedFromSelectedHatcheries.size(); i++){
                LogArsenal.debugLog("shipment.getId()===> " + shipment.getId());
                LogArsenal.debugLog("shipment.getId()===> " + shippedFromSelectedHatcheries.get(i).getShipmentDetail().getShipmentId());
                if(Objects.equals(shipment.getId(), shippedFromSelectedHatcheries.get(i).getShipmentDetail().getShipmentId())) {
                    //Update Shipment
                    {
                        ShipmentRequest shipmentRequest = new ShipmentRequest();
                        shipmentRequest.setId(shipment.getId());
                        shipmentRequest.setSentFrom(shipment.getSentFrom());
                        shipmentRequest.setSentTo(shipment.getSentTo());
                        shipmentRequest.setMaleSent(shipment.getMaleSent());
                        shipmentRequest.setFemaleSent(shipment.getFemaleSent());
                        shipmentRequest.setMaleReceived(shippedFromSelectedHatcheries.get(i).getMale());
                        shipmentRequest.setFemaleReceived(shippedFromSelectedHatcheries.get(i).getFemale());
                        // Remarks come from the single text field, so every shipment and detail
                        // sent in this call carries the same comment.
                        shipmentRequest.setComments(shipmentBinding.shipment.remarks.getText().toString());
                        shipmentRequest.setReceivedDate(shippedFromSelectedHatcheries.get(i).getReceivedDate());
                        shipmentRequest.setReceivedTime(shippedFromSelectedHatcheries.get(i).getReceivedTime());
                        LogArsenal.debugLog("checkShipmentRequest===?>"+ new Gson().toJson(shipmentRequest));
                        // The shipment update and the shipment detail update are sent for every
                        // matched entry, before the order detail checks, so they go out even when
                        // both received counts are zero.
                        dealerBsFragmentVm.updateShipment(shipmentRequest, shipment.getId());
                    }

                    //Update ShipmentDetail
                    {
                        ShipmentDetailRequest shipmentDetailRequest = new ShipmentDetailRequest();
                        shipmentDetailRequest.setId(shippedFromSelectedHatcheries.get(i).getDetailsId());
                        shipmentDetailRequest.setUpdatedBy(LocalDataStore.currentPersonId());
                        shipmentDetailRequest.setToHatcheryId(shippedFromSelectedHatcheries.get(i).getHatcheryId());
                        shipmentDetailRequest.setToHatcheryName(shippedFromSelectedHatcheries.get(i).getName());
                        shipmentDetailRequest.setFromTotalFemales(shipment.getFemaleSent());
                        shipmentDetailRequest.setFromTotalMales(shipment.getMaleSent());
                        shipmentDetailRequest.setMalesReceived(shippedFromSelectedHatcheries.get(i).getMale());
                        shipmentDetailRequest.setFemalesReceived(shippedFromSelectedHatcheries.get(i).getFemale());
                        shipmentDetailRequest.setMalesMortality(shippedFromSelectedHatcheries.get(i).getMortalityMale());
                        shipmentDetailRequest.setFemalesMortality(shippedFromSelectedHatcheries.get(i).getMortalityFemale());
                        shipmentDetailRequest.setReceivedDate(shippedFromSelectedHatcheries.get(i).getReceivedDate());
                        shipmentDetailRequest.setReceivedTime(shippedFromSelectedHatcheries.get(i).getReceivedTime());
                        shipmentDetailRequest.setComment(shipmentBinding.shipment.remarks.getText().toString());
                        shipmentDetailRequest.setMBW_male(shippedFromSelectedHatcheries.get(i).getMbwMale());
                        shipmentDetailRequest.setMBW_female(shippedFromSelectedHatcheries.get(i).getMbwFemale());
                        LogArsenal.debugLog("checkShipmentdetailRequest===?>"+ new Gson().toJson(shipmentDetailRequest));
                        // The detail is addressed by the entry's own details id rather than by the
                        // shipment id.
                        dealerBsFragmentVm.updateShipmentDetails(shipmentDetailRequest, shipmentDetailRequest.getId());
                    }

                    //Adding requests in List After iterating every orderDetail
                    {
                        for (int a = 0; a< selectedOrderDetails.getOrderDetails().size(); a++){
                            // Hatchery ids are compared without regard to case, and one entry
                            // updates every order detail carrying that hatchery id. A null id on
                            // the entry throws here.
                            if(shippedFromSelectedHatcheries.get(i).getHatcheryId().equalsIgnoreCase(selectedOrderDetails.getOrderDetails().get(a).getHatcheryId())){

                                //Condition for existing
                                if(selectedOrderDetails.getOrderDetails().get(a).getMalesReceivedAtHatchery() > 0 && selectedOrderDetails.getOrderDetails().get(a).getFemalesReceivedAtHatchery() > 0
                                        && shippedFromSelectedHatcheries.get(i).getMale() > 0 && shippedFromSelectedHatcheries.get(i).getFemale() > 0){

                                    LogArsenal.debugLog("conditionCheck===> Existing adding");

                                    {
                                        for (int j = 0; j < sourceBatches.size(); j++) {
                                            // A batch matches an order detail only when both the
                                            // production unit and the order id agree. Several
                                            // matching batches each send their own source and
                                            // order detail update.
                                            if (sourceBatches.get(j).getProductionUnitId() == selectedOrderDetails.getOrderDetails().get(a).getProductionUnitId()
                                                    && Objects.equals(sourceBatches.get(j).getOrderId(), selectedOrderDetails.getId())) {
                                                LogArsenal.debugLog("currentSourceBatch==check####=> " + new Gson().toJson(sourceBatches.get(j)));

                                                // Brood Stock Updating
                                                if (sourceBatches.get(j).getSpeciesTypeId() == 1) {

                                                    SourceRequest broodSourceRequest = new SourceRequest();
                                                    broodSourceRequest.setId(sourceBatches.get(j).getId());
                                                    broodSourceRequest.setArrivalCount((long) shippedFromSelectedHatcheries.get(i).getMale());
                                                    broodSourceRequest.setOrderedQuantity((long) selectedOrderDetails.getMaleQty());
                                                    // Dead count is the order's male quantity minus the
                                                    // males received at this hatchery, so an order of 50
                                                    // with 46 received sends 4; more received than
                                                    // ordered gives a negative count.
                                                    broodSourceRequest.setDeadCount((long) (selectedOrderDetails.getMaleQty()-shippedFromSelectedHatcheries.get(i).getMale()));
                                                    broodSourceRequest.setUpdatedby(LocalDataStore.currentPersonId());
                                                    broodSourceRequest.setBreederId(selectedOrderDetails.getBreederId());

                                                    // The species id is fixed to match the type check
                                                    // above rather than read from the batch.
                                                    broodSourceRequest.setHatcherySpeciesId(1L);
                                                    broodSourceRequest.setLineId(selectedOrderDetails.getBreedLineId());
                                                    broodSourceRequest.setProductionUnitId((long) sourceBatches.get(j).getProductionUnitId());
                                                    broodSourceRequest.setDealer(true);

                                                    LogArsenal.debugLog("BroosstockMaleReq===> " + new Gson().toJson(broodSourceRequest));
                                                    broodStockFragmentVm.updateBroodStockSource(sourceBatches.get(j).getId(), broodSourceRequest);
                                                } else if (sourceBatches.get(j).getSpeciesTypeId() == 2) {

                                                    SourceRequest broodSourceRequest = new SourceRequest();
                                                    broodSourceRequest.setId(sourceBatches.get(j).getId());
                                                    broodSourceRequest.setArrivalCount((long) shippedFromSelectedHatcheries.get(i).getFemale());
                                                    broodSourceRequest.setOrderedQuantity((long) selectedOrderDetails.getFemaleQty());
                                                    // Same rule for females: an order of 40 with 38
                                                    // received sends a dead count of 2.
                                                    broodSourceRequest.setDeadCount((long) (selectedOrderDetails.getFemaleQty()-shippedFromSelectedHatcheries.get(i).getFemale()));
                                                    broodSourceRequest.setUpdatedby(LocalDataStore.currentPersonId());
                                                    broodSourceRequest.setBreederId(selectedOrderDetails.getBreederId());

                                                    broodSourceRequest.setHatcherySpeciesId(2L);
                                                    broodSourceRequest.setLineId(selectedOrderDetails.getBreedLineId());
                                                    broodSourceRequest.setProductionUnitId((long) sourceBatches.get(j).getProductionUnitId());
                                                    broodSourceRequest.setDealer(true);

                                                    LogArsenal.debugLog("BroosstockFeMaleReq===> " + new Gson().toJson(broodSourceRequest));
                                                    broodStockFragmentVm.updateBroodStockSource(sourceBatches.get(j).getId(), broodSourceRequest);
                                                }

                                                // OrderDetail Updating
                                                OrderDetailUpdateRequest orderDetailUpdateRequest = new OrderDetailUpdateRequest();
                                                orderDetailUpdateRequest.setSourceBatchNumber(sourceBatches.get(j).getSourceBatchNumber());
                                                orderDetailUpdateRequest.setMalesReceivedAtHatchery(shippedFromSelectedHatcheries.get(i).getMale());
                                                orderDetailUpdateRequest.setFemalesReceivedAtHatchery(shippedFromSelectedHatcheries.get(i).getFemale());
                                                orderDetailUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());

                                                LogArsenal.debugLog("UpdateOrderdeetailReq===> " + new Gson().toJson(orderDetailUpdateRequest));
                                                // Existing batches are updated one request at a
                                                // time, while new sources are gathered and sent
                                                // together after the loops.
                                                dealerBsFragmentVm.updateOrderDetails(orderDetailUpdateRequest, selectedOrderDetails.getOrderDetails().get(a).getId());
                                            }
                                        }
                                    } // For Existing Source Box Updating
                                }



                                //Condition for new
                                if(selectedOrderDetails.getOrderDetails().get(a).getMalesReceivedAtHatchery() == 0 && selectedOrderDetails.getOrderDetails().get(a).getFemalesReceivedAtHatchery() == 0
                                        && shippedFromSelectedHatcheries.get(i).getMale() > 0 && shippedFromSelectedHatcheries.get(i).getFemale() > 0) {

                                    LogArsenal.debugLog("conditionCheck===> Newly adding");

                                    OrderDetailUpdateRequest orderDetailUpdateRequest = new OrderDetailUpdateRequest();
                                    orderDetailUpdateRequest.setId(selectedOrderDetails.getOrderDetails().get(a).getId());
                                    orderDetailUpdateRequest.setMalesReceivedAtHatchery(shippedFromSelectedHatcheries.get(i).getMale());
                                    orderDetailUpdateRequest.setFemalesReceivedAtHatchery(shippedFromSelectedHatcheries.get(i).getFemale());
                                    orderDetailUpdateRequest.setHatcheryId(shippedFromSelectedHatcheries.get(i).getHatcheryId());
                                    // The order detail is marked delivered only when it had no
                                    // received counts stored before.
                                    orderDetailUpdateRequest.setStatus("delivered");
                                    orderDetailUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());

                                    LogArsenal.debugLog("OrderDetailReq@AddShipmentReq::" + new Gson().toJson(orderDetailUpdateRequest));

                                    SourceRequest maleSourceRequest = new SourceRequest();
                                    maleSourceRequest.setOrderId(selectedOrderDetails.getId());
                                    maleSourceRequest.setBusinessId(selectedOrderDetails.getOrderDetails().get(a).getHatcheryBusinessId());
                                    maleSourceRequest.setFarmSiteId(selectedOrderDetails.getOrderDetails().get(a).getFarmSiteId());
                                    maleSourceRequest.setProductionUnitId(selectedOrderDetails.getOrderDetails().get(a).getProductionUnitId());
                                    // A new order detail always receives two batches, one per
                                    // species, sharing order, business, farm site and production
                                    // unit.
                                    maleSourceRequest.setHatcherySpeciesId(1L);
                                    maleSourceRequest.setBreederId(selectedOrderDetails.getBreederId());
                                    maleSourceRequest.setLineId(selectedOrderDetails.getBreedLineId());
                                    // Arrival date and time come from the received shipment
                                    // record, not from the date the user entered for the entry.
                                    maleSourceRequest.setArrivalDate(shipment.getReceivedDate());
                                    maleSourceRequest.setArrivalTime(shipment.getReceivedTime());
                                    maleSourceRequest.setArrivalCount((long) shippedFromSelectedHatcheries.get(i).getMale());
                                    maleSourceRequest.setOrderedQuantity((long) selectedOrderDetails.getMaleQty());
                                    // A new male source batch takes its dead count from the order
                                    // quantity minus males received, as the existing-batch update
                                    // does: 50 ordered and 46 received gives 4.
                                    maleSourceRequest.setDeadCount((long) (selectedOrderDetails.getMaleQty()-shippedFromSelectedHatcheries.get(i).getMale()));
                                    maleSourceRequest.setDealer(true);
                                    maleSourceRequest.setDealerBusinessId(LocalDataStore.currentBusinessId());
                                    maleSourceRequest.setActive(true);
                                    maleSourceRequest.setCreatedby(LocalDataStore.currentPersonId());

                                    SourceRequest femaleSourceRequest = new SourceRequest();
                                    femaleSourceRequest.setOrderId(selectedOrderDetails.getId());
                                    femaleSourceRequest.setBusinessId(selectedOrderDetails.getOrderDetails().get(a).getHatcheryBusinessId());
                                    femaleSourceRequest.setFarmSiteId(selectedOrderDetails.getOrderDetails().get(a).getFarmSiteId());
                                    femaleSourceRequest.setProductionUnitId(selectedOrderDetails.getOrderDetails().get(a).getProductionUnitId());
                                    femaleSourceRequest.setHatcherySpeciesId(2L);
                                    femaleSourceRequest.setBreederId(selectedOrderDetails.getBreederId());
                                    femaleSourceRequest.setLineId(selectedOrderDetails.getBreedLineId());
                                    femaleSourceRequest.setArrivalDate(shipment.getReceivedDate());
                                    femaleSourceRequest.setArrivalTime(shipment.getReceivedTime());
                                    femaleSourceRequest.setArrivalCount((long) shippedFromSelectedHatcheries.get(i).getFemale());
                                    femaleSourceRequest.setOrderedQuantity((long) selectedOrderDetails.getFemaleQty());
                                    femaleSourceRequest.setDeadCount((long) (selectedOrderDetails.getFemaleQty()-shippedFromSelectedHatcheries.get(i).getFemale()));
                                    femaleSourceRequest.setDealer(true);
                                    femaleSourceRequest.setDealerBusinessId(LocalDataStore.currentBusinessId());
                                    femaleSourceRequest.setActive(true);
                                    femaleSourceRequest.setCreatedby(LocalDataStore.currentPersonId());

                                    LogArsenal.debugLog("addInUpdatemaleSourcereq======> " + new Gson().toJson(maleSourceRequest));
                                    LogArsenal.debugLog("addInUpdatefemaleSourcereq======> " + new Gson().toJson(femaleSourceRequest));

                                    // Each pair always holds the male request first and the female
                                    // request second; the list of pairs and the list of order
                                    // detail updates grow together, so index n of one matches
                                    // index n of the other.
                                    List<SourceRequest> sourceRequestPair = new ArrayList<>();
                                    sourceRequestPair.add(maleSourceRequest);
                                    sourceRequestPair.add(femaleSourceRequest);

                                    listOfMaleFemaleRequestsList.add(sourceRequestPair);
                                    // Added in the same branch as the source pair, keeping both
                                    // lists the same length for the batch call below.
                                    orderDetailUpdateRequests.add(orderDetailUpdateRequest);
                                }
                            }
                        }
                    } // To add new sourcesBox
                }
            }
        }

        LogArsenal.debugLog("@@@DealerBsFrag====> Add ====> listOfMaleFemaleRequestsList====> "+new Gson().toJson(listOfMaleFemaleRequestsList));
        LogArsenal.debugLog("@@@DealerBsFrag====> Add ====> orderDetailUpdateRequests====> "+new Gson().toJson(orderDetailUpdateRequests));

        // Adding new Sources
        if (listOfMaleFemaleRequestsList.size() > 0) {
            dealerBsFragmentVm.addBrood(listOfMaleFemaleRequestsList, orderDetailUpdateRequests);
        }

        //Adding shipment of pending with Received shipment
        if (pendingReceivedShipments.size() > 0) {
            List<OrderDetailUpdateRequest> pendingShipmentOrderDetailUpdateRequests = new ArrayList<>();
            List<List<SourceRequest>> pendingShipmentListOfMaleFemaleRequestsList = new ArrayList<>();

            for (Shipment shipment: pendingReceivedShipments){
                for (int i = 0; i< shippedFromSelectedHatcheries.size(); i++){

                    LogArsenal.debugLog("shipmentId="+shipment.getId());
                    LogArsenal.debugLog("shipmentDetailId="+shippedFromSelectedHatcheries.get(i).getShipmentDetail().getShipmentId());

                    if(Objects.equals(shipment.getId(), shippedFromSelectedHatcheries.get(i).getShipmentDetail().getShipmentId())) {
                        {
                            //Adding New shipment
                            ShipmentRequest shipmentRequest = new ShipmentRequest();
                            shipmentRequest.setOrderId(selectedOrderDetails.getId());
                            shipmentRequest.setShipmentDate(shipment.getShipmentDate());
                            shipmentRequest.setShipmentTime(shipment.getShipmentTime());
                            shipmentRequest.setShipmentNumber(shipment.getShipmentNumber());
                            shipmentRequest.setSentFrom(shipment.getSentFrom());
                            shipmentRequest.setSentTo(shipment.getSentTo());
                            shipmentRequest.setMaleSent(shipment.getMaleSent());
                            shipmentRequest.setFemaleSent(shipment.getFemaleSent());
                            shipmentRequest.setMaleReceived(shippedFromSelectedHatcheries.get(i).getMale());
                            shipmentRequest.setFemaleReceived(shippedFromSelectedHatcheries.get(i).getFemale());

                            // Received time is the device's current time, not any time entered for
                            // the entry.
                            shipmentRequest.setReceivedTime(BhUtils.returnCurrentTime());

                            // When the entry has no received date, the shipment date is tried
                            // first and the order date after that.
                            if (TextUtils.isEmpty(shippedFromSelectedHatcheries.get(i).getReceivedDate())){

                                if (TextUtils.isEmpty(shipment.getShipmentDate())){
                                    shipmentRequest.setReceivedDate(shipment.getOrder().getOrderDate());
                                } else{
                                    shipmentRequest.setReceivedDate(shipment.getShipmentDate());
                                }

                            }else{
                                shipmentRequest.setReceivedDate(shippedFromSelectedHatcheries.get(i).getReceivedDate());
                            }


                            shipmentRequest.setReceivedDate(shippedFromSelectedHatcheries.get(i).getReceivedDate());
                            shipmentRequest.setComments(shipmentBinding.shipment.remarks.getText().toString());

                            ShipmentDetailRequest shipmentDetailRequest = new ShipmentDetailRequest();
                            shipmentDetailRequest.setOrderId(selectedOrderDetails.getId());
                            // The status string is sent exactly as written.
                            shipmentDetailRequest.setStatus("Rx@HCHRY");
                            shipmentDetailRequest.setCreatedBy(LocalDataStore.currentPersonId());
                            shipmentDetailRequest.setToHatcheryId(shippedFromSelectedHatcheries.get(i).getHatcheryId());
                            shipmentDetailRequest.setToHatcheryName(shippedFromSelectedHatcheries.get(i).getName());
                            shipmentDetailRequest.setFromTotalFemales(shipment.getFemaleSent());
                            shipmentDetailRequest.setFromTotalMales(shipment.getMaleSent());
                            shipmentDetailRequest.setMalesReceived(shippedFromSelectedHatcheries.get(i).getMale());
                            shipmentDetailRequest.setFemalesReceived(shippedFromSelectedHatcheries.get(i).getFemale());

                            // The detail uses the same date order as the shipment: entry received
                            // date, then shipment date, then order date.
                            if (TextUtils.isEmpty(shippedFromSelectedHatcheries.get(i).getReceivedDate())){
                                if (!TextUtils.isEmpty(shipment.getShipmentDate())){
                                    shipmentDetailRequest.setReceivedDate(shipment.getShipmentDate());
                                } else{
                                    shipmentDetailRequest.setReceivedDate(shipment.getOrder().getOrderDate());
                                }
                            } else{
                                shipmentDetailRequest.setReceivedDate(shippedFromSelectedHatcheries.get(i).getReceivedDate());
                            }

                            // Like the shipment, the detail takes the current device time as
                            // received time.
                            shipmentDetailRequest.setReceivedTime(BhUtils.returnCurrentTime());

                            shipmentDetailRequest.setMalesMortality(shippedFromSelectedHatcheries.get(i).getMortalityMale());
                            shipmentDetailRequest.setFemalesMortality(shippedFromSelectedHatcheries.get(i).getMortalityFemale());
                            shipmentDetailRequest.setComment(shipmentBinding.shipment.remarks.getText().toString());

                            // A shipment left with an empty received date takes the detail's date
                            // instead, so both carry the same day.
                            if(shipmentRequest.getReceivedDate().equalsIgnoreCase("")){
                                shipmentRequest.setReceivedDate(shipmentDetailRequest.getReceivedDate());
                            }

                            // The final argument is passed as true for every pending shipment.
                            dealerBsFragmentVm.addShipmentWithDetails(shipmentRequest, shipmentDetailRequest, true);

                            LogArsenal.debugLog("AddShipmentReq No. "+i+" ==> Request Body===> "+new Gson().toJson(shipmentRequest));
                            LogArsenal.debugLog("AddShipmentReq No. "+i+" ==> Request Body==Detail===> "+new Gson().toJson(shipmentDetailRequest));
                        }
                        for (int a = 0; a< selectedOrderDetails.getOrderDetails().size(); a++){
                            if(shippedFromSelectedHatcheries.get(i).getHatcheryId().equalsIgnoreCase(selectedOrderDetails.getOrderDetails().get(a).getHatcheryId())){

                                OrderDetailUpdateRequest orderDetailUpdateRequest = new OrderDetailUpdateRequest();
                                orderDetailUpdateRequest.setId(selectedOrderDetails.getOrderDetails().get(a).getId());
                                orderDetailUpdateRequest.setMalesReceivedAtHatchery(shippedFromSelectedHatcheries.get(i).getMale());
                                orderDetailUpdateRequest.setFemalesReceivedAtHatchery(shippedFromSelectedHatcheries.get(i).getFemale());
                                orderDetailUpdateRequest.setHatcheryId(shippedFromSelectedHatcheries.get(i).getHatcheryId());
                                orderDetailUpdateRequest.setStatus("delivered");
                                orderDetailUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());
                                LogArsenal.debugLog("OrderDetailReq@AddShipmentReq::"+new Gson().toJson(orderDetailUpdateRequest));

                                // On the pending path an order detail update is queued for every
                                // matching hatchery, even when a received count is zero, whereas
                                // source pairs need both counts above zero. The two lists can then
                                // differ in length.
                                pendingShipmentOrderDetailUpdateRequests.add(orderDetailUpdateRequest);

                                // A source pair is built only when both males and females were
                                // received; otherwise the order detail is marked delivered with no
                                // new source.
                                if(shippedFromSelectedHatcheries.get(i).getMale() > 0 && shippedFromSelectedHatcheries.get(i).getFemale() > 0) {

                                    SourceRequest maleSourceRequest = new SourceRequest();
                                    maleSourceRequest.setOrderId(selectedOrderDetails.getId());
                                    maleSourceRequest.setBusinessId(selectedOrderDetails.getOrderDetails().get(a).getHatcheryBusinessId());
                                    maleSourceRequest.setFarmSiteId(selectedOrderDetails.getOrderDetails().get(a).getFarmSiteId());
                                    maleSourceRequest.setProductionUnitId(selectedOrderDetails.getOrderDetails().get(a).getProductionUnitId());
                                    maleSourceRequest.setHatcherySpeciesId(1L);
                                    maleSourceRequest.setBreederId(selectedOrderDetails.getBreederId());
                                    maleSourceRequest.setLineId(selectedOrderDetails.getBreedLineId());
                                    // Arrival date and time come from the pending shipment's own
                                    // received fields, not from the date fallback worked out
                                    // above.
                                    maleSourceRequest.setArrivalDate(shipment.getReceivedDate());
                                    maleSourceRequest.setArrivalTime(shipment.getReceivedTime());
                                    maleSourceRequest.setArrivalCount((long) shippedFromSelectedHatcheries.get(i).getMale());
                                    maleSourceRequest.setOrderedQuantity((long) shipment.getMaleSent());
                                    // On the pending path the dead count is the entered male
                                    // mortality, not a difference, and the ordered quantity is the
                                    // shipment's sent count rather than the order's quantity.
                                    maleSourceRequest.setDeadCount((long) shippedFromSelectedHatcheries.get(i).getMortalityMale());
                                    maleSourceRequest.setDealer(true);
                                    maleSourceRequest.setDealerBusinessId(LocalDataStore.currentBusinessId());
                                    maleSourceRequest.setActive(true);
                                    maleSourceRequest.setCreatedby(LocalDataStore.currentPersonId());

                                    SourceRequest femaleSourceRequest = new SourceRequest();
                                    femaleSourceRequest.setOrderId(selectedOrderDetails.getId());
                                    femaleSourceRequest.setBusinessId(selectedOrderDetails.getOrderDetails().get(a).getHatcheryBusinessId());
                                    femaleSourceRequest.setFarmSiteId(selectedOrderDetails.getOrderDetails().get(a).getFarmSiteId());
                                    femaleSourceRequest.setProductionUnitId(selectedOrderDetails.getOrderDetails().get(a).getProductionUnitId());
                                    femaleSourceRequest.setHatcherySpeciesId(2L);
                                    femaleSourceRequest.setBreederId(selectedOrderDetails.getBreederId());
                                    femaleSourceRequest.setLineId(selectedOrderDetails.getBreedLineId());
                                    femaleSourceRequest.setArrivalDate(shipment.getReceivedDate());
                                    femaleSourceRequest.setArrivalTime(shipment.getReceivedTime());
                                    femaleSourceRequest.setArrivalCount((long) shippedFromSelectedHatcheries.get(i).getFemale());
                                    femaleSourceRequest.setOrderedQuantity((long) shipment.getFemaleSent());
                                    // Female mortality is passed through as entered; nothing here
                                    // checks it against sent minus received.
                                    femaleSourceRequest.setDeadCount((long) shippedFromSelectedHatcheries.get(i).getMortalityFemale());
                                    femaleSourceRequest.setDealer(true);
                                    femaleSourceRequest.setDealerBusinessId(LocalDataStore.currentBusinessId());
                                    femaleSourceRequest.setActive(true);
                                    femaleSourceRequest.setCreatedby(LocalDataStore.currentPersonId());

                                    LogArsenal.debugLog("maleSourcereq======> " + new Gson().toJson(maleSourceRequest));
                                    LogArsenal.debugLog("femaleSourcereq======> " + new Gson().toJson(femaleSourceRequest));

                                    List<SourceRequest> sourceRequestPair = new ArrayList<>();
                                    sourceRequestPair.add(maleSourceRequest);
                                    sourceRequestPair.add(femaleSourceRequest);

                                    pendingShipmentListOfMaleFemaleRequestsList.add(sourceRequestPair);
                                }
                            }
                        }
                    }
                }
            }

            LogArsenal.debugLog("@@@DealerBsFrag====> Add ====> pendingShipmentListOfMaleFemaleRequestsList====> "+new Gson().toJson(pendingShipmentListOfMaleFemaleRequestsList));
            LogArsenal.debugLog("@@@DealerBsFrag====> Add ====> pendingShipmentOrderDetailUpdateRequests====> "+new Gson().toJson(pendingShipmentOrderDetailUpdateRequests));

            //Adding new source for pending with Received shipment
            dealerBsFragmentVm.addBrood(pendingShipmentListOfMaleFemaleRequestsList, pendingShipmentOrderDetailUpdateRequests);

            //Update order status
            updateOrderStatus();
        }
    }

    // Sends shipment, order detail and brood stock requests for every hatchery that received a shipment
    private void createReceivedAtHatcheryRequest() {
        List<OrderDetailUpdateRequest> orderDetailUpdateRequests = new ArrayList<>();
        List<List<SourceRequest>> listOfMaleFemaleRequestsList = new ArrayList<>();

        LogArsenal.debugLog("clicking add working here");
        for (Shipment currentShipmentItem : currentShipments) {
            // Reassigned for each matching order detail; each one is also collected into the list,
            // so this variable only holds the last one built.
            OrderDetailUpdateRequest request = null;
            for (int i = 0; i < shippedFromSelectedHatcheries.size(); i++) {

                LogArsenal.debugLog("shipmentId=" + currentShipmentItem.getId());
                LogArsenal.debugLog("shipmentDetailId=" + shippedFromSelectedHatcheries.get(i).getShipmentDetail().getShipmentId());
                // A shipment is paired with every selected hatchery whose shipment detail points
                // at it, so one shipment can yield several requests, and a shipment with no match
                // yields none.
                if (Objects.equals(currentShipmentItem.getId(), shippedFromSelectedHatcheries.get(i).getShipmentDetail().getShipmentId())) {

                    ShipmentRequest shipment = new ShipmentRequest();
                    shipment.setOrderId(selectedOrderDetails.getId());
                    shipment.setShipmentDate(currentShipmentItem.getShipmentDate());
                    shipment.setShipmentTime(currentShipmentItem.getShipmentTime());
                    shipment.setShipmentNumber(currentShipmentItem.getShipmentNumber());
                    shipment.setSentFrom(currentShipmentItem.getSentFrom());
                    // When skipping, the destination is the hatchery chosen in this form rather
                    // than the one recorded on the shipment.
                    if (isSkipping)
                        shipment.setSentTo(shippedFromSelectedHatcheries.get(i).getHatcheryId());
                    else
                        shipment.setSentTo(currentShipmentItem.getSentTo());
                    shipment.setMaleSent(currentShipmentItem.getMaleSent());
                    shipment.setFemaleSent(currentShipmentItem.getFemaleSent());
                    shipment.setMaleReceived(shippedFromSelectedHatcheries.get(i).getMale());
                    shipment.setFemaleReceived(shippedFromSelectedHatcheries.get(i).getFemale());
                    // Same fallback chain as the detail request below: hatchery received date,
                    // then shipment date, then order date.
                    if (TextUtils.isEmpty(shippedFromSelectedHatcheries.get(i).getReceivedDate())) {
                        if (!TextUtils.isEmpty(currentShipmentItem.getShipmentDate())) {
                            shipment.setReceivedDate(currentShipmentItem.getShipmentDate());
                        } else {
                            shipment.setReceivedDate(currentShipmentItem.getOrder().getOrderDate());
                        }
                    } else {
                        shipment.setReceivedDate(shippedFromSelectedHatcheries.get(i).getReceivedDate());
                    }
                    shipment.setReceivedTime(shippedFromSelectedHatcheries.get(i).getReceivedTime());
                    shipment.setReceivedDate(shippedFromSelectedHatcheries.get(i).getReceivedDate());
                    shipment.setComments(shipmentBinding.shipment.remarks.getText().toString());

                    ShipmentDetailRequest request2 = new ShipmentDetailRequest();
                    request2.setOrderId(selectedOrderDetails.getId());
                    // Status code for stock received at a hatchery.
                    request2.setStatus("Rx@HCHRY");
                    request2.setCreatedBy(LocalDataStore.currentPersonId());
                    request2.setToHatcheryId(shippedFromSelectedHatcheries.get(i).getHatcheryId());
                    request2.setToHatcheryName(shippedFromSelectedHatcheries.get(i).getName());
                    request2.setFromTotalFemales(currentShipmentItem.getFemaleSent());
                    request2.setFromTotalMales(currentShipmentItem.getMaleSent());
                    request2.setMalesReceived(shippedFromSelectedHatcheries.get(i).getMale());
                    request2.setFemalesReceived(shippedFromSelectedHatcheries.get(i).getFemale());
                    // Received date falls back in order: the hatchery's own date, then the
                    // shipment date, then the order date; the time comes from the same source as
                    // the date.
                    if (TextUtils.isEmpty(shippedFromSelectedHatcheries.get(i).getReceivedDate())) {
                        if (!TextUtils.isEmpty(currentShipmentItem.getShipmentDate())) {
                            request2.setReceivedDate(currentShipmentItem.getShipmentDate());
                            request2.setReceivedTime(currentShipmentItem.getShipmentTime());
                        } else {
                            request2.setReceivedDate(currentShipmentItem.getOrder().getOrderDate());
                            request2.setReceivedTime(currentShipmentItem.getOrder().getOrderTime());
                        }
                    } else {
                        request2.setReceivedDate(shippedFromSelectedHatcheries.get(i).getReceivedDate());
                        request2.setReceivedTime(shippedFromSelectedHatcheries.get(i).getReceivedTime());
                    }
                    request2.setReceivedTime(shippedFromSelectedHatcheries.get(i).getReceivedTime());
                    request2.setMalesMortality(shippedFromSelectedHatcheries.get(i).getMortalityMale());
                    request2.setFemalesMortality(shippedFromSelectedHatcheries.get(i).getMortalityFemale());
                    request2.setComment(shipmentBinding.shipment.remarks.getText().toString());
                    request2.setMBW_male(shippedFromSelectedHatcheries.get(i).getMbwMale());
                    request2.setMBW_female(shippedFromSelectedHatcheries.get(i).getMbwFemale());
                    // An empty received date from the selected hatchery is replaced with the date
                    // already resolved for the detail request, so the shipment and its detail
                    // carry the same received date.
                    if (shipment.getReceivedDate().equalsIgnoreCase(""))
                        shipment.setReceivedDate(request2.getReceivedDate());
                    // The third argument is passed as true for every request built here.
                    dealerBsFragmentVm.addShipmentWithDetails(shipment, request2, true);
                    LogArsenal.debugLog("AddShipmentReq No. " + i + " ==> Request Body===> " + new Gson().toJson(shipment));
                    LogArsenal.debugLog("AddShipmentReq No. " + i + " ==> Request Body==Detail===> " + new Gson().toJson(request2));

                    // Mark the order details of this hatchery as delivered
                    for (int j = 0; j < selectedOrderDetails.getOrderDetails().size(); j++) {
                        if (shippedFromSelectedHatcheries.get(i).getHatcheryId().equalsIgnoreCase(selectedOrderDetails.getOrderDetails().get(j).getHatcheryId())) {

                            request = new OrderDetailUpdateRequest();
                            request.setId(selectedOrderDetails.getOrderDetails().get(j).getId());
                            request.setMalesReceivedAtHatchery(shippedFromSelectedHatcheries.get(i).getMale());
                            request.setFemalesReceivedAtHatchery(shippedFromSelectedHatcheries.get(i).getFemale());
                            request.setHatcheryId(shippedFromSelectedHatcheries.get(i).getHatcheryId());
                            request.setStatus("delivered");
                            request.setUpdatedBy(LocalDataStore.currentPersonId());
                            LogArsenal.debugLog("OrderDetailReq@AddShipmentReq::" + new Gson().toJson(request));
                            orderDetailUpdateRequests.add(request);

                            // Brood stock is created only when both counts are positive, so a
                            // hatchery that received only males or only females gets a delivered
                            // status but no stock records.
                            if (shippedFromSelectedHatcheries.get(i).getMale() > 0 && shippedFromSelectedHatcheries.get(i).getFemale() > 0) {
                                SourceRequest maleSourcereq = new SourceRequest();
                                maleSourcereq.setOrderId(selectedOrderDetails.getId());
                                maleSourcereq.setBusinessId(selectedOrderDetails.getOrderDetails().get(j).getHatcheryBusinessId());
                                maleSourcereq.setFarmSiteId(selectedOrderDetails.getOrderDetails().get(j).getFarmSiteId());
                                maleSourcereq.setProductionUnitId(selectedOrderDetails.getOrderDetails().get(j).getProductionUnitId());
                                // Species id 1 marks the male batch and 2 the female batch; the
                                // server tells the two apart only by this value.
                                maleSourcereq.setHatcherySpeciesId(Long.valueOf(1)); // male
                                maleSourcereq.setBreederId(selectedOrderDetails.getBreederId());
                                maleSourcereq.setLineId(selectedOrderDetails.getBreedLineId());
                                // Arrival date and time come from the shipment item, not from the
                                // received date resolved above.
                                maleSourcereq.setArrivalDate(currentShipmentItem.getReceivedDate());
                                maleSourcereq.setArrivalTime(currentShipmentItem.getReceivedTime());
                                maleSourcereq.setArrivalCount(Long.valueOf(shippedFromSelectedHatcheries.get(i).getMale()));
                                // Ordered quantity is the count sent on the shipment and arrival
                                // count is the count received, so with 100 sent and 95 received
                                // the batch shows 5 fewer than ordered.
                                maleSourcereq.setOrderedQuantity(Long.valueOf(currentShipmentItem.getMaleSent()));
                                maleSourcereq.setDeadCount(Long.valueOf(shippedFromSelectedHatcheries.get(i).getMortalityMale()));
                                maleSourcereq.setDealer(true);
                                maleSourcereq.setDealerBusinessId(LocalDataStore.currentBusinessId());
                                maleSourcereq.setActive(true);
                                maleSourcereq.setCreatedby(LocalDataStore.currentPersonId());

                                SourceRequest femaleSourcereq = new SourceRequest();
                                femaleSourcereq.setOrderId(selectedOrderDetails.getId());
                                femaleSourcereq.setBusinessId(selectedOrderDetails.getOrderDetails().get(j).getHatcheryBusinessId());
                                femaleSourcereq.setFarmSiteId(selectedOrderDetails.getOrderDetails().get(j).getFarmSiteId());
                                femaleSourcereq.setProductionUnitId(selectedOrderDetails.getOrderDetails().get(j).getProductionUnitId());
                                femaleSourcereq.setHatcherySpeciesId(Long.valueOf(2)); // female
                                femaleSourcereq.setBreederId(selectedOrderDetails.getBreederId());
                                femaleSourcereq.setLineId(selectedOrderDetails.getBreedLineId());
                                femaleSourcereq.setArrivalDate(currentShipmentItem.getReceivedDate());
                                femaleSourcereq.setArrivalTime(currentShipmentItem.getReceivedTime());
                                femaleSourcereq.setArrivalCount(Long.valueOf(shippedFromSelectedHatcheries.get(i).getFemale()));
                                femaleSourcereq.setOrderedQuantity(Long.valueOf(currentShipmentItem.getFemaleSent()));
                                femaleSourcereq.setDeadCount(Long.valueOf(shippedFromSelectedHatcheries.get(i).getMortalityFemale()));
                                femaleSourcereq.setDealer(true);
                                femaleSourcereq.setDealerBusinessId(LocalDataStore.currentBusinessId());
                                femaleSourcereq.setActive(true);
                                femaleSourcereq.setCreatedby(LocalDataStore.currentPersonId());

                                LogArsenal.debugLog("maleSourcereq======> " + new Gson().toJson(maleSourcereq));
                                LogArsenal.debugLog("femaleSourcereq======> " + new Gson().toJson(femaleSourcereq));

                                // Male and female requests stay together as a pair, male first, so
                                // each hatchery's stock is sent as one unit.
                                List<SourceRequest> sourceRequestList = new ArrayList<>();

                                sourceRequestList.add(maleSourcereq);
                                sourceRequestList.add(femaleSourcereq);
                                listOfMaleFemaleRequestsList.add(sourceRequestList);
                            }
                        }
                    }
                }
            }
        }

        LogArsenal.debugLog("@@@DealerBsFrag====> Add ====> listOfMaleFemaleRequestsList====> " + new Gson().toJson(listOfMaleFemaleRequestsList));
        LogArsenal.debugLog("@@@DealerBsFrag====> Add ====> orderDetailUpdateRequests====> " + new Gson().toJson(orderDetailUpdateRequests));
        // Brood stock and order detail updates are sent in one call after every shipment has been
        // processed; both lists may be empty.
        dealerBsFragmentVm.addBrood(listOfMaleFemaleRequestsList, orderDetailUpdateRequests);
        // Runs right after the brood stock call is issued, without waiting for its result.
        updateOrderStatus();
    }

    private void observeUiChanges() {
        // Only a non-null summary replaces the current one, so an empty event keeps the last known
        // summary.
        RxEventBus.toObservable().subscribe(o -> {
            if (o instanceof OnGetBroodSummary) {
                OnGetBroodSummary updateSummary = (OnGetBroodSummary) o;
                if (updateSummary.getBroodSummary() != null) {
                    currentBroodSummary = updateSummary.getBroodSummary();
                }
            }
        });
        // The screen type set by the view model decides which form the progress and success
        // handling below applies to.
        dealerBsFragmentVm.screenTypeLive.observe(this, screenType -> {
            currentScreenType = screenType.getCurrentType();
        });
        // The spinner is hidden only in the shipment view on the received-at-hatchery tab.
        dealerBsFragmentVm.sourceBatchLive.observe(this, sourceBatches -> {

            if (viewType.equalsIgnoreCase("shipment")) {
                if (tabLayoutType.equalsIgnoreCase("received_at_hatchery")) {
                    showShipmentProgress(false);
                }
            }
            // An empty batch list keeps the previous batches and starts no update.
            if (sourceBatches.size() > 0) {
                sourceBatchesList = sourceBatches;
                // Uses the screen type given to the fragment, not the one set by the view model.
                if (screenType.equalsIgnoreCase("shipment")) {
                    createReceivedAtHatcheryUpdateRequest(sourceBatchesList);
                }

            }
        });
        dealerBsFragmentVm.broodStockAddingCompletedLive.observe(this, integer -> {
            LogArsenal.debugLog("CominginbroodStockAddingCompletedLive===> " + integer);
            LogArsenal.debugLog("CominginbroodStockAddingCompletedLive===> " + new Gson().toJson(requestHolderHashMap));
        });
        // States: 1 while a request runs, 2 on success, 3 when a response arrives; any other value
        // is ignored.
        dealerBsFragmentVm.screenStateLive.observe(this, currentState -> {
            switch (currentState.getCurrentState()) {
                case 1: // request in progress
                    // Depends on the view model having set a screen type first; each branch drives
                    // only the progress view of its own form.
                    if (currentScreenType.equalsIgnoreCase("add_order") || currentScreenType.equalsIgnoreCase("update_order")) {
                        showOrderProgress(true);
                    } else if (currentScreenType.equalsIgnoreCase("add_shipment") || currentScreenType.equalsIgnoreCase("update_shipment")) {
                        showShipmentProgress(true);
                    } else if (currentScreenType.equalsIgnoreCase("add_hatchery_data") || currentScreenType.equalsIgnoreCase("add_hatchery_data")) {
                        showHatcheryProgress(true);
                    }
                    break;
                case 2: // request succeeded
                    if (currentScreenType.equalsIgnoreCase("add_order")) {
                        showOrderProgress(false);
                        orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.VISIBLE);
                        orderBinding.newOrderEntry.txtSuccessMessage.setText(R.string.order_added);
                        // Renaming the button to "Update" switches the next tap of the order form
                        // to an update request.
                        orderBinding.newOrderEntry.send.setText("Update");
                        // Lets other screens reload their orders after a change.
                        RxEventBus.send(new OnCreateOrder());
                    } else if (currentScreenType.equalsIgnoreCase("update_order")) {
                        showOrderProgress(false);
                        orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.VISIBLE);
                        orderBinding.newOrderEntry.txtSuccessMessage.setText(getString(R.string.order_updated));
                        RxEventBus.send(new OnCreateOrder());
                    } else if (currentScreenType.equalsIgnoreCase("add_shipment")) {
                        showShipmentProgress(false);
                        shipmentBinding.shipment.clMessage.setVisibility(View.VISIBLE);
                        shipmentBinding.shipment.txtSuccessMessage.setText(getString(R.string.shipment_added));
                        // Once a shipment is added, the form switches to update mode and skipping
                        // is no longer offered.
                        shipmentBinding.shipment.send.setText("Update");
                        shipmentBinding.shipment.rlSkip.setVisibility(View.GONE);
                        RxEventBus.send(new OnCreateOrder());
                    } else if (currentScreenType.equalsIgnoreCase("update_shipment")) {
                        showShipmentProgress(false);
                        shipmentBinding.shipment.clMessage.setVisibility(View.VISIBLE);
                        shipmentBinding.shipment.txtSuccessMessage.setText(getString(R.string.shipment_updated));
                        RxEventBus.send(new OnCreateOrder());
                    } else if (currentScreenType.equalsIgnoreCase("add_hatchery_data")) {
                        showHatcheryProgress(false);
                        // Clears the flag that marks visit data entry as in progress once the data
                        // is saved.
                        PreferenceUtils.putBoolean("isCurrentVisitDataEntryRunning", false);
                        maturationBinding.clMessage.setVisibility(View.VISIBLE);
                        // The button label read before it is changed tells whether this save was
                        // an update or a first add.
                        if (maturationBinding.send.getText().toString().equalsIgnoreCase(getString(R.string.update))) {
                            maturationBinding.txtSuccessMessage.setText(R.string.maturation_updated);
                        } else {
                            maturationBinding.txtSuccessMessage.setText(R.string.maturatino_added);
                        }
                        maturationBinding.send.setText("Update");
                        RxEventBus.send(new OnCreateHatcheryData());
                    } else if (currentScreenType.equalsIgnoreCase("add_hatchery_data")) {
                        showHatcheryProgress(false);
                        maturationBinding.clMessage.setVisibility(View.VISIBLE);
                        maturationBinding.txtSuccessMessage.setText(R.string.maturation_updated);
                        maturationBinding.send.setText("Update");
                        RxEventBus.send(new OnCreateHatcheryData());
                    }
                    break;
                case 3: // response received
                    if (currentScreenType.equalsIgnoreCase("add_order") || currentScreenType.equalsIgnoreCase("update_order")) {
                        showOrderProgress(false);
                    } else if (currentScreenType.equalsIgnoreCase("add_shipment") || currentScreenType.equalsIgnoreCase("update_shipment")) {
                        showShipmentProgress(false);
                    } else if (currentScreenType.equalsIgnoreCase("add_hatchery_data") || currentScreenType.equalsIgnoreCase("add_hatchery_data")) {
                        showHatcheryProgress(false);
                    }

                    break;
            }
        });
        dealerBsFragmentVm.errorMessageLive.observe(this, errorMessage -> {
            if (errorMessage != null) {
                BhUtils.showAlert(getContext(), errorMessage);
            }
        });
        dealerBsFragmentVm.broodStockErrorLive.observe(this, errorMessage -> {
            if (errorMessage != null) {
                // The server's message is not shown; a fixed text is used for any brood stock
                // error.
                BhUtils.showAlert(getContext(), "Something went wrong. Please try again later.");
            }
        });
        // A summary returned after adding replaces any summary received from the event bus.
        dealerBsFragmentVm.addSummaryResponseLive.observe(this, summary -> {
            currentBroodSummary = summary;
            LogArsenal.debugLog("CurrentBroodSummary===> " + new Gson().toJson(currentBroodSummary));
        });
    }

    private void initOrderViews() {
        orderBinding.newOrderEntry.etDate.setText(BhUtils.getTodaysDate());
        // The provider picker is filled only when breeders are already loaded; the fetch at the
        // end of this method loads them.
        if (breederList != null && breederList.size() > 0) {
            setUpBroodProvider(breederList);
        }
        // Each new breed list replaces the line names and ids, keeping both lists the same length
        // and in the same order for lookup by position.
        broodStockFragmentVm.breederDetailsListLive.observe(this, breeds -> {
            if (breeds != null) {
                lineList.clear();
                lineIdList.clear();
                for (int i = 0; i < breeds.size(); i++) {
                    lineList.add(breeds.get(i).getName());
                    lineIdList.add(breeds.get(i).getId());
                }
                setUpBroodLine();
            }
        });
        orderBinding.newOrderEntry.send.setOnClickListener(v -> {
            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);
            if (isOrderFormValid()) {
                // The button label picks between creating and updating the order.
                if (orderBinding.newOrderEntry.send.getText().toString().equalsIgnoreCase("Update")) {
                    createOrderUpdateRequest();
                } else {
                    createOrderRequest();
                }


            }

        });
        orderBinding.newOrderEntry.etDate.setOnClickListener(v -> {
            pickDate("order");
        });
        initOrderTextChanges();
        broodStockFragmentVm.fetchBroodProviders();
    }

    /**
     * A null order leaves the form as it is.
     */
    private void setDataToOrderViews(OrderDetails selectedOrderDetails) {
        if (selectedOrderDetails != null) {
            orderBinding.newOrderEntry.etOrder.setText(selectedOrderDetails.getOrderNumber());
            // Dates come from the server as yyyy-MM-dd and are shown as dd-MMM-yyyy, e.g.
            // 2023-04-05 becomes 05-Apr-2023.
            orderBinding.newOrderEntry.etDate.setText(DateArsenal.changeDateFormat(selectedOrderDetails.getOrderDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
            orderBinding.newOrderEntry.etBroodProvider.setText(selectedOrderDetails.getCurrentBreederName());
            orderBinding.newOrderEntry.etBroodline.setText(selectedOrderDetails.getCurrentBroodLineName());
            orderBinding.newOrderEntry.remarks.setText(selectedOrderDetails.getComments());
            // Puts the form in update mode so sending changes the existing order.
            orderBinding.newOrderEntry.send.setText("Update");
            // Provider and line ids are kept apart from the shown names so an unchanged form sends
            // the order's current ids.
            mBroodProviderId = selectedOrderDetails.getBreederId();
            mBroodLineId = selectedOrderDetails.getBreedLineId();
            setupHatcheriesRv(hatcheriesList, isEditing);
        }
    }

    //region init

    private void initOrderTextChanges() {

        // Every text watcher below is added to compositeDisposable, so all of them can be disposed
        // together with it.
        Disposable orderDisposable;
        Disposable broodProviderDisposable;
        Disposable broodLineDisposable;
        Disposable maleCountDisposable;
        Disposable femaleCountDisposable;

        // Any edit to a field hides the earlier success banner, so it never stays up for values
        // that have since changed.
        orderDisposable = RxTextView.textChanges(orderBinding.newOrderEntry.etOrder)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);

                            // The field's error is cleared only once it has text. Clearing the
                            // field does not bring the error back; only isOrderFormValid sets it.
                            if (charSequence.length() > 0) {
                                BhUtils.removeError(orderBinding.newOrderEntry.etOrder, orderBinding.newOrderEntry.invalidOrder);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                        }));

        broodProviderDisposable = RxTextView.textChanges(orderBinding.newOrderEntry.etBroodProvider)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);

                            if (charSequence.length() > 0) {
                                BhUtils.removeError(orderBinding.newOrderEntry.etBroodProvider, orderBinding.newOrderEntry.invalidBrood);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                        }));


        broodLineDisposable = RxTextView.textChanges(orderBinding.newOrderEntry.etBroodline)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);

                            if (charSequence.length() > 0) {
                                BhUtils.removeError(orderBinding.newOrderEntry.etBroodline, orderBinding.newOrderEntry.invalidBroodLine);
                            }
                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                        }));

        // Editing the male or female total hides the shared count error. isOrderFormValid shows
        // that error again if a total is still zero.
        maleCountDisposable = RxTextView.textChanges(orderBinding.newOrderEntry.txtTotalMale)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);
                            orderBinding.newOrderEntry.txtError.setVisibility(View.GONE);
                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                        }));

        femaleCountDisposable = RxTextView.textChanges(orderBinding.newOrderEntry.txtTotalFemale)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                            orderBinding.newOrderEntry.clOrderSuccess.setVisibility(View.GONE);
                            orderBinding.newOrderEntry.txtError.setVisibility(View.GONE);
                        },
                        new BluhErrorConsumer(new BluhError(), error -> {
                        }));

        compositeDisposable.add(orderDisposable);
        compositeDisposable.add(broodProviderDisposable);
        compositeDisposable.add(broodLineDisposable);
        compositeDisposable.add(maleCountDisposable);
        compositeDisposable.add(femaleCountDisposable);

    }

    //endregion



    private void pickDate(String type) {
        // Past and present dates only. The picked day is formatted as dd-MMM-yyyy, and "type"
        // decides which field receives it.
        BluhDatePicker broodDatePicker = new BluhDatePicker().futureDateAllowed(false).inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);

        MaterialDatePicker<Long> datePicker = broodDatePicker.asDatePicker();

        // The builder can return null. In that case no picker is shown and nothing changes.
        if (datePicker != null) {
            datePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                String date = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                if (type.equalsIgnoreCase("order")) {
                    orderBinding.newOrderEntry.etDate.setText(date);
                } else if (type.equalsIgnoreCase("shipment")) {
                    shipmentBinding.shipment.etReceivedDate.setText(date);
                }
            });
            datePicker.show(getChildFragmentManager(), "Select Date");
        }

    }

    private void pickReceivedAtAQFTime(int position) {
        // The dialog opens preset to 12:10 on a 12-hour clock. The values read back from it are in
        // 24-hour form.
        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(12)
                .setMinute(10)
                .setTitleText(getString(R.string.select_time))
                .build();

        timePicker.addOnPositiveButtonClickListener(
                view -> {
                    int hour = timePicker.getHour();
                    // Built only for the log below. The suffix is PM only when the hour is above
                    // 12, and the minute is not padded: hour 14, minute 5 gives "14:5 PM".
                    String time = hour + ":" + timePicker.getMinute() + " " + ((hour > 12) ? "PM" : "AM");

                    // Stored unpadded as hour:minute, for example "9:5". The event gets the same
                    // value converted to 12-hour form by BhUtils._24HrTo12.
                    String _24HourTime = hour + ":" + timePicker.getMinute();
                    DateArsenal.getTodayDate("yyyy-MM-dd");
                    // Logging only. It uses today's date when USER_SELECTED_DATE is empty,
                    // otherwise that stored date converted from dd-MMM-yyyy to yyyy-MM-dd.
                    LogArsenal.debugLog(TextUtils.isEmpty(PreferenceUtils.getString("USER_SELECTED_DATE", "")) ?
                            (DateArsenal.getTodayDate("yyyy-MM-dd") + " " + time) :
                            (DateArsenal.changeDateFormat(PreferenceUtils.getString("USER_SELECTED_DATE", ""),
                                    "dd-MMM-yyyy", "yyyy-MM-dd") + " " + time));

                    try {
                        // The null check guards only null entries. A position outside the list
                        // still throws from get().
                        if (shippedFromSelectedHatcheries.get(position) != null)
                            shippedFromSelectedHatcheries.get(position).setReceivedTime(_24HourTime);
                        RxEventBus.send(new OnPickReceivedAtAQFTime(position, BhUtils._24HrTo12(_24HourTime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                });

        timePicker.show(getChildFragmentManager(), "WATER_QUALITY_TIME_PICKER");
    }

    private void pickReceivedAtAQFDate(int itemPosition) {

        BluhDatePicker datePicker = new BluhDatePicker().futureDateAllowed(false).inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);

        MaterialDatePicker<Long> broodBreederStockDatePicker = datePicker.asDatePicker();
        if (broodBreederStockDatePicker != null) {
            broodBreederStockDatePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                String date = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                // The entry stores the date as yyyy-MM-dd, while the event carries the displayed
                // dd-MMM-yyyy form. For example, 05-Mar-2024 is stored as 2024-03-05.
                if (shippedFromSelectedHatcheries.get(itemPosition) != null)
                    shippedFromSelectedHatcheries.get(itemPosition).setReceivedDate(DateArsenal.changeDateFormat(date, "dd-MMM-yyyy", "yyyy-MM-dd"));
                RxEventBus.send(new OnPickReceivedAtAQFDate(itemPosition, date));

            });
            broodBreederStockDatePicker.show(getChildFragmentManager(), "Select Date");
        }

    }

    private void pickShippedByAQFDate(int position, ArrayList<ShippedHatcheryDetail> shippedHatcheryDetail) {

        BluhDatePicker datePicker = new BluhDatePicker().futureDateAllowed(false).inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);

        MaterialDatePicker<Long> broodBreederStockDatePicker = datePicker.asDatePicker();
        if (broodBreederStockDatePicker != null) {
            broodBreederStockDatePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                String date = DateArsenal.parseDate(selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                // Unlike the received date, the shipment date is stored in the display format
                // dd-MMM-yyyy. There is no null or range guard here.
                shippedHatcheryDetail.get(position).setShipmentDate(date);
                RxEventBus.send(new OnPickShippedFromAQFDate(position, date));
            });
            broodBreederStockDatePicker.show(getChildFragmentManager(), "Select Date");
        }

    }

    private void setUpBroodProvider(List<BroodBreeder> broodProvider) {

        try {
            List<String> names = new ArrayList<>();
            List<Integer> checkIds = new ArrayList<>();
            breederListMap.clear();
            // Null breeders and breeders without a name are skipped. This keeps names and checkIds
            // aligned index for index, which the item click relies on.
            for (int i = 0; i < broodProvider.size(); i++) {
                if (broodProvider.get(i) != null && broodProvider.get(i).getName() != null) {
                    names.add(broodProvider.get(i).getName());

                    checkIds.add(broodProvider.get(i).getId());
                    breederListMap.put(broodProvider.get(i).getId(), broodProvider.get(i).getName());
                }

            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>
                    (getContext(), R.layout.item_custom_dropdown, names);

            // A threshold of 100 characters keeps typing from opening the list, so suggestions
            // show mainly through the click listener below.
            orderBinding.newOrderEntry.etBroodProvider.setThreshold(100);
            orderBinding.newOrderEntry.etBroodProvider.setAdapter(arrayAdapter);

            orderBinding.newOrderEntry.etBroodProvider.setOnClickListener(view -> orderBinding.newOrderEntry.etBroodProvider.showDropDown());
            orderBinding.newOrderEntry.etBroodProvider.setOnItemClickListener((parent, view, position, id) -> {
                String name = arrayAdapter.getItem(position);
                // Looks the id up by the adapter position in checkIds. This holds only while the
                // adapter shows the full, unfiltered names list in its original order.
                int selectId = checkIds.get(position);
                orderBinding.newOrderEntry.etBroodProvider.setText(name);
                // Selecting a provider asks the view model for that provider's brood lines, then
                // records the id that validation checks.
                broodStockFragmentVm.fetchBroodLinesById(selectId);
                mBroodProviderId = selectId;

                LogArsenal.debugLog("checkIds===> " + mBroodProviderId);
            });


        } catch (Exception e) {
            LogArsenal.debugLog("BroodProviderError::" + e.getLocalizedMessage());
        }

    }

    private void setUpBroodLine() {

        // A new row is inflated for every call and filled from lineList at the time it is drawn.
        // The result of super.getView is discarded.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_custom_dropdown, lineList) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                super.getView(position, convertView, parent);

                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.item_custom_dropdown, parent, false);

                MaterialTextView name = convertView.findViewById(R.id.name);
                name.setText(lineList.get(position));

                return convertView;
            }

        };


        orderBinding.newOrderEntry.etBroodline.setThreshold(100);
        orderBinding.newOrderEntry.etBroodline.setAdapter(arrayAdapter);

        orderBinding.newOrderEntry.etBroodline.setOnClickListener(view -> orderBinding.newOrderEntry.etBroodline.showDropDown());
        orderBinding.newOrderEntry.etBroodline.setOnItemClickListener((parent, view, position, id) -> {
            String name = arrayAdapter.getItem(position);
            // The id is found by position in lineIdList, so lineList and lineIdList must stay the
            // same length and order.
            int selectId = lineIdList.get(position);
            orderBinding.newOrderEntry.etBroodline.setText(name);
            mBroodLineId = selectId;

            LogArsenal.debugLog("checkIds===> " + mBroodLineId);
        });

    }

    /**
     * Checks run in order and stop at the first failure, so only one error shows at a time: order
     * number, provider, line, hatcheries, male total, female total.
     */
    private boolean isOrderFormValid() {


        String order = orderBinding.newOrderEntry.etOrder.getText().toString();
        if (TextUtils.isEmpty(order)) {
            BhUtils.setError(orderBinding.newOrderEntry.etOrder.getContext(), orderBinding.newOrderEntry.etOrder, orderBinding.newOrderEntry.invalidOrder, "Enter order number");
            return false;
        }


        if (mBroodProviderId == 0) {
            BhUtils.setError(orderBinding.newOrderEntry.etBroodProvider.getContext(), orderBinding.newOrderEntry.etBroodProvider, orderBinding.newOrderEntry.invalidBrood, "Select Brood Provider");
            return false;
        }

        if (mBroodLineId == 0) {
            BhUtils.setError(orderBinding.newOrderEntry.etBroodline.getContext(), orderBinding.newOrderEntry.etBroodline, orderBinding.newOrderEntry.invalidBroodLine, "Select Brood Line");
            return false;
        }


        if (selectedHatcheryDetails.size() == 0) {
            BhUtils.showAlert(orderBinding.getRoot().getContext(), "Please link at least one hatchery");
            return false;
        }

        // parseInt throws NumberFormatException if the total's text is empty or not a number. This
        // check assumes the total field always holds digits.
        if (Integer.parseInt(orderBinding.newOrderEntry.txtTotalMale.getText().toString()) == 0) {
            orderBinding.newOrderEntry.txtError.setText("Please enter male count");
            orderBinding.newOrderEntry.txtError.setVisibility(View.VISIBLE);
            return false;
        }

        if (Integer.parseInt(orderBinding.newOrderEntry.txtTotalFemale.getText().toString()) == 0) {
            orderBinding.newOrderEntry.txtError.setText("Please enter female count");
            orderBinding.newOrderEntry.txtError.setVisibility(View.VISIBLE);
            return false;
        }

        return true;
    }

    /**
     * Edit mode copies the rows of selectedOrderDetails, which must then be non-null. The non-edit
     * path resets the counts and adds the given hatcheries.
     */
    private void setupHatcheriesRv(ArrayList<HatcheryItem> hatcheryItems, boolean isEdit) {
        deletedHatcheryDetails.clear();
        if (!isEdit) {
            clearCounts();
        }
        // The row and order lists are appended to, not replaced. Calling this again without
        // clearing them first adds the rows a second time.
        if (isEdit) {
            for (int i = 0; i < selectedOrderDetails.getOrderDetails().size(); i++) {
                selectedHatcheryDetails.add(new SelectedHatcheryDetail(selectedOrderDetails.getOrderDetails().get(i).getId(), selectedOrderDetails.getOrderDetails().get(i).getHatcheryName(), selectedOrderDetails.getOrderDetails().get(i).getMaleQty(),
                        selectedOrderDetails.getOrderDetails().get(i).getFemaleQty(), selectedOrderDetails.getOrderDetails().get(i).getMaleQty(), selectedOrderDetails.getOrderDetails().get(i).getFemaleQty(), selectedOrderDetails.getOrderDetails().get(i).getHatcheryId(), true, true, 0, 0, null, "", "", null, 0, 0));
                selectedHatcheriesForOrder.add(new SelectedHatcheriesForOrder(selectedOrderDetails.getOrderDetails().get(i).getId(), selectedOrderDetails.getOrderDetails().get(i).getHatcheryName(),
                        selectedOrderDetails.getOrderDetails().get(i).getMaleQty(), selectedOrderDetails.getOrderDetails().get(i).getFemaleQty(), selectedOrderDetails.getOrderDetails().get(i).getHatcheryId(), true, true, 0, 0, null, "", null, Long.valueOf(selectedOrderDetails.getOrderDetails().get(i).getProductionUnitId())));
                HatcheryItem hatcheryItem = new HatcheryItem(selectedOrderDetails.getOrderDetails().get(i).getHatcheryId(), true, false, selectedOrderDetails.getOrderDetails().get(i).getHatcheryName(), "", "", "",
                        selectedOrderDetails.getOrderDetails().get(i).getProductionUnitId());
                currentHatcheriesList.add(hatcheryItem);

            }
            calculateTotalCounts();
        } else {
            for (HatcheryItem hatcheriesItem : hatcheryItems) {
                // Each item is inserted at index 0, so the rows end up in reverse of the input
                // order: items A, B, C show as C, B, A. Both lists are inserted the same way so
                // their indexes stay aligned.
                selectedHatcheryDetails.add(0, new SelectedHatcheryDetail(0, hatcheriesItem.getName(), 0, 0, 0, 0, hatcheriesItem.getHatcheryId(), hatcheriesItem.isChecked(), false, 0, 0, null, null, "", null, 0, 0));
                selectedHatcheriesForOrder.add(0, new SelectedHatcheriesForOrder(0, hatcheriesItem.getName(), 0, 0, hatcheriesItem.getHatcheryId(), hatcheriesItem.isChecked(), false, 0, 0, null, "", null, Long.valueOf(hatcheriesItem.getProductionUnitId())));

                currentHatcheriesList.add(hatcheriesItem);
            }
        }

        LogArsenal.debugLog("SelectedHatcheries = " + selectedHatcheryDetails.size());

        orderBinding.newOrderEntry.rvHatcheries.setLayoutManager(new LinearLayoutManager(getContext()));
        selectedHatcheriesAdapter = new SelectedHatcheriesAdapter(new SelectedHatcheriesAdapter.OnCountsChangeListener() {
            @Override
            public void onMbwMaleChanged(int parentPosition, float value) {

            }

            @Override
            public void onMbwfemaleChanged(int parentPosition, float value) {

            }

            @Override
            public void onMortalityMaleCountChanged(int parentPosition, int value) {

            }

            @Override
            public void onTimeChanged(int parentPosition) {
            }

            @Override
            public void onDateChanged(int parentPosition) {

            }


            @Override
            public void onMortalityFemaleCountChanged(int parentPosition, int value) {

            }

            @Override
            public void onMaleCountChanged(int parentPosition, int value) {
                LogArsenal.debugLog("==========onMaleCountChanged");
                // parentPosition indexes selectedHatcheryDetails directly. The totals are then
                // recomputed from every row.
                selectedHatcheryDetails.get(parentPosition).setMale(value);
                calculateTotalCounts();
            }

            @Override
            public void onFemaleCountChanged(int parentPosition, int value) {
                LogArsenal.debugLog("==========onFemaleCountChanged");
                selectedHatcheryDetails.get(parentPosition).setFemale(value);
                calculateTotalCounts();
            }

        }, position -> {
            // Unlink the removed hatchery from the source list and the current list
            for (int i = 0; i < hatcheryItems.size(); i++) {
                // Hatcheries are matched by name, ignoring case, not by id. Every entry with the
                // same name is unchecked.
                if (hatcheryItems.get(i).getName().equalsIgnoreCase(selectedHatcheryDetails.get(position).getName())) {
                    hatcheryItems.get(i).setChecked(false);
                }
            }
            for (int i = 0; i < currentHatcheriesList.size(); i++) {
                if (currentHatcheriesList.get(i).getName().equalsIgnoreCase(selectedHatcheryDetails.get(position).getName())) {
                    currentHatcheriesList.remove(currentHatcheriesList.get(i));
                }
            }
            // The row is saved to the deleted list before it is removed from the list the adapter
            // shows.
            deletedHatcheryDetails.add(selectedHatcheryDetails.get(position));
            selectedHatcheryDetails.remove(position);
            selectedHatcheriesAdapter.notifyItemRangeRemoved(position, selectedHatcheryDetails.size());
            calculateTotalCounts();

        }, true, isEdit, selectedOrderDetails, "add_order");
        // With more than 7 rows, the list gets a fixed maximum height and a scrollbar, and every
        // row's view is cached.
        if (selectedHatcheryDetails.size() > 7) {
            orderBinding.newOrderEntry.rvHatcheries.setMaxHeight((int) getResources().getDimension(R.dimen._357sdp));
            orderBinding.newOrderEntry.rvHatcheries.setItemViewCacheSize(selectedHatcheryDetails.size());
            orderBinding.newOrderEntry.rvHatcheries.setVerticalScrollBarEnabled(true);
        }
        orderBinding.newOrderEntry.rvHatcheries.setAdapter(selectedHatcheriesAdapter);
        // The adapter gets this same list object, so later changes made here to the list are seen
        // by the adapter.
        selectedHatcheriesAdapter.submitList(selectedHatcheryDetails);
        selectedHatcheriesAdapter.setEnabled(true);

        orderBinding.newOrderEntry.clSelectedHatcheries.setVisibility(View.VISIBLE);
        orderBinding.newOrderEntry.rvHatcheries.setVisibility(View.VISIBLE);

        LogArsenal.debugLog("setupHatcheriesRv ===> currentHatcheriesList ====> " + new Gson().toJson(currentHatcheriesList));
        LogArsenal.debugLog("setupHatcheriesRv ===> selectedHatcheryDetails " + new Gson().toJson(selectedHatcheryDetails));
    }

   /**
    * Appends one row per hatchery to all three lists in the same order, so index alignment holds
    * only if every hatchery is added through this method.
    */
   private void updatedHatcheriesRv(ArrayList<HatcheryItem> hatcheriesList) {
      for (HatcheryItem hatcheryDetail : hatcheriesList) {
         // New rows start with zero counts and isExisting false. That false flag is what makes
         // createOrderUpdateRequest send them as additions instead of updates.
         selectedHatcheryDetails.add(new SelectedHatcheryDetail(0,
                 hatcheryDetail.getName(), 0, 0,
                 0, 0,
                 hatcheryDetail.getHatcheryId(), hatcheryDetail.isChecked(),
                 false, 0, 0, null, null,
                 "", null, 0.0f, 0.0f));
         selectedHatcheriesForOrder.add(new SelectedHatcheriesForOrder(0, hatcheryDetail.getName(),
                 0, 0, hatcheryDetail.getHatcheryId(),
                 hatcheryDetail.isChecked(), false, 0, 0, null,
                 "", null, hatcheryDetail.getProductionUnitId()));
         currentHatcheriesList.add(hatcheryDetail);
      }
      // Submits the same mutable list instance each call. Only the last position is announced as
      // inserted, so adding several hatcheries at once notifies only one row.
      selectedHatcheriesAdapter.submitList(selectedHatcheryDetails);
      selectedHatcheriesAdapter.notifyItemInserted(selectedHatcheryDetails.size() - 1);
   }

   /**
    * Resets only the displayed totals. The per-hatchery counts in selectedHatcheryDetails stay as
    * they are.
    */
   private void clearCounts() {
      orderBinding.newOrderEntry.txtTotalMale.setText(String.valueOf(0));
      orderBinding.newOrderEntry.txtTotalFemale.setText(String.valueOf(0));
   }

   /**
    * Totals are summed from selectedHatcheryDetails and written to the text views. The create and
    * update requests later parse these views, so this must run after any count change and before
    * submit. Example: rows with male 10, 5 and female 3, 0 give 15 and 3.
    */
   private void calculateTotalCounts() {
      int checkMale = 0;
      int checkFemale = 0;
      int counter;
      if (selectedHatcheryDetails != null) {
         for (counter = 0; counter < selectedHatcheryDetails.size(); counter++) {
            checkMale = checkMale + selectedHatcheryDetails.get(counter).getMale();
            checkFemale = checkFemale + selectedHatcheryDetails.get(counter).getFemale();
         }
      }
      LogArsenal.debugLog("checkCount==> male & female :" + checkMale + "&" + checkFemale);
      orderBinding.newOrderEntry.txtTotalMale.setText(String.valueOf(checkMale));
      orderBinding.newOrderEntry.txtTotalFemale.setText(String.valueOf(checkFemale));

   }

   /**
    * Builds a new order from the form plus one detail per hatchery row. Integer.parseInt throws if
    * a total view holds anything but an integer, so the totals must already be set by
    * calculateTotalCounts or clearCounts.
    */
   private void createOrderRequest() {
      OrderRequest orderRequest = new OrderRequest("dealer", LocalDataStore.currentBusinessId()
              , orderBinding.newOrderEntry.etDate.getText().toString(), BhUtils.returnCurrentTime(),
              orderBinding.newOrderEntry.etOrder.getText().toString(),
              Integer.parseInt(orderBinding.newOrderEntry.txtTotalMale.getText().toString()),
              Integer.parseInt(orderBinding.newOrderEntry.txtTotalFemale.getText().toString()), mBroodProviderId, mBroodLineId,
              orderBinding.newOrderEntry.etBroodProvider.getText().toString(), orderBinding.newOrderEntry.remarks.getText().toString(),
              "placed", LocalDataStore.currentPersonId());
      // Stores the typed order number, not a server id, under this key.
      PreferenceUtils.putString("selectedOrderDetailsId",
              orderBinding.newOrderEntry.etOrder.getText().toString());
      ArrayList<OrderDetailRequest> detailsList = new ArrayList<>();
      for (int counter = 0; counter < selectedHatcheryDetails.size(); counter++) {
         SelectedHatcheryDetail hatcheryDetail = selectedHatcheryDetails.get(counter);
         // Relies on selectedHatcheriesForOrder being at least as long as selectedHatcheryDetails
         // and in the same order, otherwise the production unit comes from the wrong row or the
         // get throws.
         SelectedHatcheriesForOrder hatcheriesForOrder = selectedHatcheriesForOrder.get(counter);
         OrderDetailRequest detailRequest = new OrderDetailRequest();
         detailRequest.setCultureCategoryId(1);
         detailRequest.setHatcheryId(hatcheryDetail.getHatcheryId());
         detailRequest.setProductionUnitId(hatcheriesForOrder.getProductionUnitId());
         detailRequest.setMaleQty(hatcheryDetail.getMale());
         detailRequest.setFemaleQty(hatcheryDetail.getFemale());
         detailRequest.setCreatedBy(LocalDataStore.currentPersonId());
         detailRequest.setStatus("placed");
         detailRequest.setHatcheryName(hatcheryDetail.getName());
         detailsList.add(detailRequest);
      }
      dealerBsFragmentVm.addOrder(orderRequest, detailsList);
   }

   /**
    * Edits an existing order. Removed rows are deleted, rows matching hatcheries already on the
    * order are updated, rows not flagged existing are added, and finally the order header is
    * updated.
    */
   private void createOrderUpdateRequest() {
      HashMap<String, SelectedHatcheryDetail> updatingHatcheryHasMap = new HashMap<>();
      HashMap<String, SelectedHatcheryDetail> addingHatcheryHasMap = new HashMap<>();
      HashMap<String, SelectedHatcheriesForOrder> addingHatcheriesForOrderHashMap = new HashMap<>();
      OrderUpdateRequest orderUpdateRequest = new OrderUpdateRequest(Integer.parseInt(orderBinding.newOrderEntry.txtTotalMale.getText().toString())
              , Integer.parseInt(orderBinding.newOrderEntry.txtTotalFemale.getText().toString()),
              LocalDataStore.currentPersonId(), "dealer", LocalDataStore.currentBusinessId(),
              orderBinding.newOrderEntry.etDate.getText().toString(),
              BhUtils.returnCurrentTime(), orderBinding.newOrderEntry.etOrder.getText().toString(),
              mBroodProviderId, mBroodLineId,
              orderBinding.newOrderEntry.etBroodProvider.getText().toString(),
              orderBinding.newOrderEntry.remarks.getText().toString(), "placed");

      if (selectedOrderDetails != null) {
         // Each deletion is issued by its own call, with no ordering against the updates that
         // follow.
         for (int count = 0; count < deletedHatcheryDetails.size(); count++) {
            LogArsenal.debugLog("deleteOrderDetailsRequest===> " + deletedHatcheryDetails.get(count).getDetailsId());
            dealerBsFragmentVm.deleteOrderDetails(deletedHatcheryDetails.get(count).getDetailsId());
         }
      }
      // Filled but not read anywhere in this method.
      HashMap<Long, Long> existingProductionUnitIdsHashMap = new HashMap<>();
      if (selectedOrderDetails != null)
         for (OrderDetailResponse response : selectedOrderDetails.getOrderDetails()) {
            for (int count = 0; count < selectedHatcheryDetails.size(); count++) {
               // Match is by hatchery id, so a row whose hatchery already appears on the order is
               // sent as an update with its stored detail id.
               if (response.getHatcheryId().equals(selectedHatcheryDetails.get(count).getHatcheryId())) {
                  updatingHatcheryHasMap.put(selectedHatcheryDetails.get(count).getHatcheryId(),
                          selectedHatcheryDetails.get(count));
                  existingProductionUnitIdsHashMap.put((long) response.getId(), response.getProductionUnitId());
               }
            }
         }
      if (selectedOrderDetails != null) {
         for (int count = 0; count < selectedHatcheryDetails.size(); count++) {
            // Keyed by hatchery id, so duplicate hatchery ids collapse to the last row and only
            // one addition is sent for them.
            if (!selectedHatcheryDetails.get(count).isExisting())
               addingHatcheryHasMap.put(selectedHatcheryDetails.get(count).getHatcheryId(),
                       selectedHatcheryDetails.get(count));
         }
         for (int count = 0; count < selectedHatcheriesForOrder.size(); count++) {
            if (!selectedHatcheriesForOrder.get(count).isExisting())
               addingHatcheriesForOrderHashMap.put(selectedHatcheriesForOrder.get(count).getHatcheryId(),
                       selectedHatcheriesForOrder.get(count));
         }
         // HashMap iteration order is unspecified, so update calls go out in no fixed order.
         for (Map.Entry<String, SelectedHatcheryDetail> updatingMap : updatingHatcheryHasMap.entrySet()) {
            OrderDetailUpdateRequest orderDetailUpdateRequest = new OrderDetailUpdateRequest();
            orderDetailUpdateRequest.setId(updatingMap.getValue().getDetailsId());
            orderDetailUpdateRequest.setCultureCategoryId(1);
            orderDetailUpdateRequest.setHatcheryId(updatingMap.getValue().getHatcheryId());
            orderDetailUpdateRequest.setMaleQty(updatingMap.getValue().getMale());
            orderDetailUpdateRequest.setFemaleQty(updatingMap.getValue().getFemale());
            orderDetailUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());
            orderDetailUpdateRequest.setStatus("placed");
            orderDetailUpdateRequest.setHatcheryName(updatingMap.getValue().getName());
            LogArsenal.debugLog("updateOrderDetailsRequest===> " + orderDetailUpdateRequest);
            dealerBsFragmentVm.updateOrderDetails(orderDetailUpdateRequest, updatingMap.getValue().getDetailsId());
         }
         for (Map.Entry<String, SelectedHatcheryDetail> addingMap : addingHatcheryHasMap.entrySet()) {
            OrderDetailRequest addOrderDetailRequest = new OrderDetailRequest();
            addOrderDetailRequest.setOrderId(selectedOrderDetails.getId());
            addOrderDetailRequest.setCultureCategoryId(1);
            addOrderDetailRequest.setHatcheryId(addingMap.getValue().getHatcheryId());
            addOrderDetailRequest.setMaleQty(addingMap.getValue().getMale());
            addOrderDetailRequest.setFemaleQty(addingMap.getValue().getFemale());
            addOrderDetailRequest.setCreatedBy(LocalDataStore.currentPersonId());
            addOrderDetailRequest.setStatus("placed");
            addOrderDetailRequest.setHatcheryName(addingMap.getValue().getName());
            LogArsenal.debugLog("addNewOrderDetailsRequest===> " + addOrderDetailRequest);
            // The production unit is looked up by matching hatchery-id keys case-insensitively. If
            // no entry matches, the request keeps whatever default production unit it was built
            // with.
            for (Map.Entry<String, SelectedHatcheriesForOrder> addingMap1 : addingHatcheriesForOrderHashMap.entrySet()) {
               if (addingMap1.getKey().equalsIgnoreCase(addingMap.getKey())) {
                  addOrderDetailRequest.setProductionUnitId(addingMap1.getValue().getProductionUnitId());
               }
            }
            dealerBsFragmentVm.addNewOrderDetails(addOrderDetailRequest);
         }
      }
      LogArsenal.debugLog("updatingHatcheriesMap===> " + new Gson().toJson(updatingHatcheryHasMap));
      LogArsenal.debugLog("addingHatcheriesMap===> " + new Gson().toJson(addingHatcheryHasMap));
      LogArsenal.debugLog("updateOrderRequest===> " + orderUpdateRequest);
      // Dereferences selectedOrderDetails outside the null checks above, so this method needs an
      // order to be selected.
      dealerBsFragmentVm.updateOrder(orderUpdateRequest, selectedOrderDetails.getId());
   }

   /**
    * The progress indicator and the send button are shown exclusively, which hides send while a
    * request is in flight.
    */
   private void showShipmentProgress(boolean isShow) {
      shipmentBinding.shipment.shipmentProgress.setVisibility(isShow ? View.VISIBLE : View.GONE);
      shipmentBinding.shipment.send.setVisibility(isShow ? View.GONE : View.VISIBLE);
   }

   /**
    * Same swap for the order form: send is hidden while the order progress indicator shows.
    */
   private void showOrderProgress(boolean isShow) {
      orderBinding.newOrderEntry.addOrderProgress.setVisibility(isShow ? View.VISIBLE : View.GONE);
      orderBinding.newOrderEntry.send.setVisibility(isShow ? View.GONE : View.VISIBLE);
   }

    private void initMaturationDetailViews() {
        PreferenceUtils.putBoolean("isCurrentVisitDataEntryRunning", false);

        fetchBroodNaupliiDetailsOfDealer();

        maturationBinding.txtSelectedDateRange.setText(BhUtils.getTodaysDate());
        maturationBinding.llNoData.setVisibility(View.VISIBLE);
        maturationBinding.clMaturationDetails.setVisibility(View.GONE);
        maturationBinding.llComment.setVisibility(View.GONE);
        maturationBinding.send.setVisibility(View.GONE);

        maturationBinding.txtMoreOptions.setText("show more...");
        maturationBinding.txtMoreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (maturationBinding.clMoreOptions.getVisibility() == View.VISIBLE) {
                            maturationBinding.clMoreOptions.setVisibility(View.GONE);
                            maturationBinding.txtMoreOptions.setText(
                                    "show more...");
                        } else {
                            maturationBinding.clMoreOptions.setVisibility(View.VISIBLE);
                            maturationBinding.txtMoreOptions.setText(
                                    "show less...");
                        }
                    }
                });
            }
        });


        // Rebuilds one visit per brood summary, in order. The last one ends up selected and
        // becomes previousMaturation, and its dates fill datesMap.
        if (isEditing) {
            avgMaturationDetails.clear();
            for (int i = 0; i < broodSummaries.size(); i++) {
                BroodSummary summary = broodSummaries.get(i);

                String fromDate = DateArsenal.changeDateFormat(broodSummaries.get(i).getFromDate(),
                        "yyyy-MM-dd", "ddMMMyy");
                String toDate = DateArsenal.changeDateFormat(broodSummaries.get(i).getToDate(),
                        "yyyy-MM-dd", "ddMMMyy");
                String dateRange = fromDate + "-" + toDate;
                // The id is random and could repeat, so it is not a reliable unique key.
                long id = new Random().nextInt();
                boolean isSelected = i == broodSummaries.size() - 1;
                MaturationDate date = new MaturationDate(
                        id, fromDate, toDate, dateRange, isSelected, false
                );

                maturationDates.add(date);

                int male = summary.getMaleMortality() != null ? summary.getMaleMortality() : 0,
                        female = summary.getFemaleMortality() != null ? summary.getFemaleMortality() : 0,
                        femaleMated = summary.getMatedFemales() != null ? summary.getMatedFemales() : 0;
                // Quantities are scaled to millions. For example, 2,500,000 eggs becomes 2.5. A
                // null field becomes 0.
                double eggs = summary.getEggsQty() != null ? (double) summary.getEggsQty() / 1000000 : 0,
                        nauplii = summary.getNaupliiQty() != null ? (double) summary.getNaupliiQty() / 1000000 : 0,
                        pl = summary.getPlQty() != null ? (double) summary.getPlQty() / 1000000 : 0,
                        sampling = summary.getSampling() != null ? summary.getSampling() : 0;

                String comment = summary.getComments() != null ? summary.getComments() : "";

                int receivedMale = summary.getAvailableMales() != null ? summary.getAvailableMales() : 0;
                double receivedFemale = summary.getAvailableFemales() != null ? summary.getAvailableFemales() : 0;
                int femaleMatured = summary.getMaturedFemales() != null ? summary.getMaturedFemales() : 0;

                float mB = summary.getMBW_male() != null ? summary.getMBW_male() : 0,
                        fB = summary.getMBW_female() != null ? summary.getMBW_female() : 0,
                        blW = summary.getBloodworm() != null ? summary.getBloodworm() : 0,
                        sq = summary.getSquid() != null ? summary.getSquid() : 0,
                        oy = summary.getOyster() != null ? summary.getOyster() : 0,
                        pol = summary.getPolychetes() != null ? summary.getPolychetes() : 0,
                        krill = summary.getKrill() != null ? summary.getKrill() : 0,
                        ot = summary.getOthers() != null ? summary.getOthers() : 0,
                        len = summary.getLength() != null ? summary.getLength() : 0,
                        mGr = summary.getMGR() != null ? summary.getMGR() : 0,
                        salinity = summary.getSalinity_test() != null ? summary.getSalinity_test() : 0,
                        size = summary.getSize_variation() != null ? summary.getSize_variation() : 0;
                float staging = summary.getDelayInStagingPercent() != null ? summary.getDelayInStagingPercent() : 0;
                float tanks = summary.getFlushedTankPercent() != null ? summary.getFlushedTankPercent() : 0;

                AvgMaturationDetail maturationDetail = new AvgMaturationDetail(
                        male, female, femaleMated, eggs,
                        nauplii, pl, sampling,
                        comment, 0, receivedMale, receivedFemale,
                        summary, femaleMatured, mB, fB, blW, sq,
                        oy, pol, krill, ot, len, mGr, salinity,
                        size, staging, tanks
                );

                avgMaturationDetails.add(maturationDetail);
                // This map is keyed by visit index, from 0 to n-1 here.
                averageDailyGrowthMap.put(i, new ADGHolder(broodSummaries.get(i).getFromDate(), broodSummaries.get(i).getToDate(),
                        sampling));
                previousMaturation = maturationDetail;
                selectedVisitPosition = i;
                currentMaturationFromDate = summary.getFromDate();
                currentMaturationToDate = summary.getToDate();

                currentMaturationSelectedFromDate = summary.getFromDate();
                currentMaturationSelectedToDate = summary.getToDate();

                // These UI updates run on every pass, so only the last summary's values remain on
                // screen.
                showMaturationViews();
                setData(date, maturationDetail);

                //Add these dates so that we can check later
                datesMap.put("prevFromDate", summary.getFromDate());
                datesMap.put("prevToDate", summary.getToDate());

                LogArsenal.debugLog("Setting@1====> " + currentMaturationFromDate);

                // noOfDays is overwritten each pass, so the last visit's span wins.
                noOfDays = DateArsenal.getDaysBetweenTwoDates(broodSummaries.get(i).getFromDate(),
                        broodSummaries.get(i).getToDate());
                if (selectedHatcheryDetail != null) {
                    totalMale = receivedMale;
                    // The available female count is truncated to an int for display and for the
                    // biomass count.
                    totalFemale = (int) receivedFemale;

                    String maleText = "Current available male " + totalMale;
                    String femaleText = " female " + totalFemale;
                    Spannable boldTextMaleVal = UtilArsenal.colorized(maleText, totalMale + "",
                            UtilArsenal.getMaleColor(getContext()));
                    Spannable boldTextFemaleVal = UtilArsenal.colorized(femaleText, totalFemale + "",
                            UtilArsenal.getFemaleColor(getContext()));
                    maturationBinding.txtAvailableAnimals.setText(TextUtils.concat(boldTextMaleVal,
                            boldTextFemaleVal));
                    maturationBinding.txtDaysLabel.setText(UtilArsenal.setStringValue(
                            maturationBinding.txtDaysLabel.getContext(),
                            "Enter below maturation details as an average for " + noOfDays + " days")
                    );
                }
            }
        }


        maturationBinding.cvAddMaturation.setOnClickListener(view -> {
            // This preference flag blocks a second add while a new visit is still being entered.
            // It is cleared when the view opens and when a date is rejected.
            if (!PreferenceUtils.getBoolean("isCurrentVisitDataEntryRunning", false)) {
                BhUtils.openCalendar(getChildFragmentManager(), "ddMMMyy", pair -> {
                    // The flag is set before validation. Each rejecting path must clear it again,
                    // or the add button stays dead.
                    PreferenceUtils.putBoolean("isCurrentVisitDataEntryRunning", true);

                    // datesMap only holds entries once earlier visits have been loaded. The date
                    // checks are skipped below API 24 (N).
                    if (datesMap.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        boolean isBeforeExistingDate = UtilArsenal.isBeforeExistingDate(
                                datesMap.get("prevToDate"), DateArsenal.parseDate(pair.first, "yyyy-MM-dd"));
                        // A new visit must start strictly after the previous visit's end date.
                        // Picking the same day or an earlier day is refused.
                        if (isBeforeExistingDate || UtilArsenal.isPreviousDateEqualsCurrentDate(
                                datesMap.get("prevToDate"), DateArsenal.parseDate(pair.first, "yyyy-MM-dd"))) {
                            BhUtils.showAlert(maturationBinding.cvAddMaturation.getContext(),
                                    "Please select a valid visit date");
                            PreferenceUtils.putBoolean("isCurrentVisitDataEntryRunning", false);
                            return;
                        }
                    }

                    //Update CurrentDateRange
                    parseSelectedDateRange(pair);
                    maturationBinding.txtSelectedDateRange.setText(currentSelectedRange);

                    // With no visits yet, this becomes the first visit. The counts come from the
                    // selected hatchery, and the mortality views stay visible.
                    if (maturationDates.isEmpty()) {
                        MaturationDate date = new MaturationDate(
                                new Random().nextInt(), currentMaturationFromDate,
                                currentMaturationToDate, currentSelectedRange, true,
                                false);
                        maturationDates.add(date);

                        AvgMaturationDetail maturationDetail = new AvgMaturationDetail(
                                0, 0, 0, 0, 0,
                                0, 0, "", selectedHatcheryDetail.getMale(),
                                selectedHatcheryDetail.getFemale(), 0,
                                new BroodSummary(),
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

                        avgMaturationDetails.add(maturationDetail);
                        // The key is size + 1, while the edit-time entries were keyed 0..n-1. Keys
                        // can therefore skip a number or collide with an existing one.
                        averageDailyGrowthMap.put(averageDailyGrowthMap.size() + 1, new ADGHolder(currentMaturationFromDate, currentMaturationToDate, 0));

                        // Only the last summary in the loop decides the flag. It ends true unless
                        // the new end date matches the final summary's end date.
                        for (int i = 0; i < broodSummaries.size(); i++) {
                            if (!DateArsenal.changeDateFormat(currentMaturationToDate,
                                            "ddMMMyy", "yyyy-MM-dd")
                                    .equalsIgnoreCase(broodSummaries.get(i).getToDate())) {
                                isCheckNewVisitForValidations = true;
                            } else {
                                isCheckNewVisitForValidations = false;
                            }
                        }

                        showMaturationViews();
                        saveCurrentValuesToValidator();
                        BhUtils.btnEnabled(maturationBinding.send, isAllFieldsAdded());
                    } else {
                        // Mortality inputs are hidden for every visit after the first one.
                        hideMortality(true);
                        isFirstVisit = false;

                        // Only one date chip stays selected, and it is the new one.
                        for (int i = 0; i < maturationDates.size(); i++) {
                            if (maturationDates.get(i).isSelected()) {
                                maturationDates.get(i).setSelected(false);
                            }
                        }

                        MaturationDate date = new MaturationDate(
                                new Random().nextInt(), currentMaturationFromDate,
                                currentMaturationToDate, currentSelectedRange, true,
                                true);
                        maturationDates.add(date);

                        // When editing, received counts carry over from the previous visit.
                        // Otherwise they come from the hatchery. Either way, previousMaturation
                        // must be set, because its remaining counts are read on the next lines.
                        AvgMaturationDetail maturationDetail = new AvgMaturationDetail(
                                0, 0, 0, 0, 0,
                                0, 0, "", isEditing ? previousMaturation.getReceivedMale() :
                                selectedHatcheryDetail.getMale(),
                                isEditing ? previousMaturation.getReceivedFemale() :
                                        selectedHatcheryDetail.getFemale(), 0, new BroodSummary(), 0,
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

                        // The new visit's available animals equal the previous visit's remaining
                        // animals.
                        maturationDetail.getSummary().setAvailableMales(previousMaturation.getSummary().getMalesRemaining());
                        maturationDetail.getSummary().setAvailableFemales(previousMaturation.getSummary().getFemalesRemaining());
                        avgMaturationDetails.add(maturationDetail);
                        averageDailyGrowthMap.put(averageDailyGrowthMap.size() + 1, new ADGHolder(currentMaturationFromDate, currentMaturationToDate, 0));
                        updateRv();

                        for (int i = 0; i < broodSummaries.size(); i++) {
                            if (!DateArsenal.changeDateFormat(currentMaturationToDate,
                                            "ddMMMyy", "yyyy-MM-dd")
                                    .equalsIgnoreCase(broodSummaries.get(i).getToDate())) {
                                isCheckNewVisitForValidations = true;
                            } else {
                                isCheckNewVisitForValidations = false;
                            }
                        }

                        setData(date, maturationDetail);

                        if (isEditing && selectedHatcheryDetail != null) {
                            totalMale = previousMaturation.getSummary().getMalesRemaining();
                            totalFemale = previousMaturation.getSummary().getFemalesRemaining();

                            String maleText = "Current available male " + totalMale;
                            String femaleText = " female " + totalFemale;
                            Spannable boldTextMaleVal = UtilArsenal.colorized(maleText, totalMale + "",
                                    UtilArsenal.getMaleColor(getContext()));
                            Spannable boldTextFemaleVal = UtilArsenal.colorized(femaleText, totalFemale + "",
                                    UtilArsenal.getFemaleColor(getContext()));
                            maturationBinding.txtAvailableAnimals.setText(TextUtils.concat(boldTextMaleVal,
                                    boldTextFemaleVal));
                            maturationBinding.txtDaysLabel.setText(UtilArsenal.setStringValue(
                                    maturationBinding.txtDaysLabel.getContext(),
                                    "Enter below maturation details as an average for " + totalDaysOfVisit + " days")
                            );
                        }

                        // Advances to the newly appended visit. This index matches the list index
                        // only if it was in sync before.
                        selectedVisitPosition++;
                    }
                }, false, 0);
            }
        });

        maturationBinding.datePickCase2.setOnClickListener(view -> BhUtils.openCalendar(getChildFragmentManager(), "ddMMMyy", pair -> {
            // A range is refused if the current from-date matches a stored previous visit date.
            // The check converts it to yyyy-MM-dd to match how datesMap stores dates.
            if (datesMap.size() > 0 && datesMap.containsValue(DateArsenal.changeDateFormat(
                    currentMaturationFromDate, "ddMMMyy", "yyyy-MM-dd"))) {
                BhUtils.showAlert(maturationBinding.cvAddMaturation.getContext(), "Please select a valid date range");
                return;
            }

            //Update CurrentDateRange
            parseSelectedDateRange(pair);
            maturationBinding.txtSelectedDateRange.setText(currentSelectedRange);

            if (maturationDates.isEmpty()) {
                MaturationDate date = new MaturationDate(new Random().nextInt(),
                        currentMaturationFromDate, currentMaturationToDate, currentSelectedRange, true, true);
                maturationDates.add(date);

                AvgMaturationDetail maturationDetail = new AvgMaturationDetail(0, 0, 0, 0, 0,
                        0, 0,
                        "",
                        selectedHatcheryDetail.getMale(),
                        selectedHatcheryDetail.getFemale(),
                        0, new BroodSummary(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

                avgMaturationDetails.add(maturationDetail);
                showMaturationViews();

                try {
                    saveCurrentValuesToValidator();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // When visits already exist, only the selected chip's label is changed. The stored
                // from and to dates on that chip are not updated here.
                for (int i = 0; i < maturationDates.size(); i++) {
                    if (maturationDates.get(i).isSelected())
                        maturationDates.get(i).setDateRange(currentSelectedRange);
                }
                updateRv();
            }
        }, false, 0));

        maturationBinding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isHatcheryDataFormValid()) {
                    // The button text picks the request type: "Add" creates a record, and any
                    // other text passes true.
                    if (maturationBinding.send.getText().toString().equalsIgnoreCase("Add"))
                        createAddHatcheryDataRequest(false);
                    else
                        createAddHatcheryDataRequest(true);
                }
            }
        });
    }

    /**
     * All six feed fields must be non-empty before the biomass percentage is computed.
     */
    private boolean isAllFeedsEntered() {
        return !TextUtils.isEmpty(maturationBinding.etBloodworm.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etSquid.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etOyster.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etPolychetes.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etKrill.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etOther.getText().toString());
    }

    private void calculateFeedBiomass() {
        if (isAllFeedsEntered()) {
            // The work is posted to the main looper, so the fields are read and the label is
            // updated on the UI thread, after the current event finishes.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Reset so that a failed earlier run cannot leave a stale value.
                    percentageFeedOfBiomass = 0;
                    double samplingAbdCalculated;

                    // Fall back to the average daily growth weight when no sampling weight is set
                    if (samplingAbd == 0) {
                        samplingAbdCalculated = adgInGrams;
                    } else {
                        samplingAbdCalculated = samplingAbd;
                    }

                    // Only runs after isAllFeedsEntered has confirmed every field is non-empty.
                    // Text that is not a number still makes parseFloat throw.
                    float sumOfFeeds = Float.parseFloat(maturationBinding.etBloodworm.getText().toString()) +
                            Float.parseFloat(maturationBinding.etSquid.getText().toString()) +
                            Float.parseFloat(maturationBinding.etOyster.getText().toString()) +
                            Float.parseFloat(maturationBinding.etPolychetes.getText().toString()) +
                            Float.parseFloat(maturationBinding.etKrill.getText().toString()) +
                            Float.parseFloat(maturationBinding.etOther.getText().toString());

                    // Per-animal weight in grams times the animal count gives the visit biomass in
                    // grams. The next line turns it into kilograms.
                    float biomassInAVisit = (float) samplingAbdCalculated * (totalMale + totalFemale);
                    float biomassInkgs = biomassInAVisit / 1000;

                    LogArsenal.debugLog("check===> samplingAbd=" + samplingAbdCalculated + ", totalMale=" + totalMale + ", totalFemale=" + totalFemale);
                    LogArsenal.debugLog("check===> biomassInAVisit=" + biomassInAVisit);
                    LogArsenal.debugLog("check===> biomassInkgs=" + biomassInkgs);

                    // Feed total divided by biomass in kilograms. For example, 1.5 g per animal
                    // and 100 + 200 animals gives 450 g, which is 0.45 kg; feeds summing to 9 give
                    // 20.00. If both weights are 0 or there are no animals, this divides by zero
                    // and shows Infinity or NaN.
                    percentageFeedOfBiomass = (sumOfFeeds / biomassInkgs);
                    LogArsenal.debugLog("check===> percentageFeedOfBiomass=" + percentageFeedOfBiomass);
                    maturationBinding.txtPercentageFeedBiomass.setText("% Feed of Biomass is " +
                            new DecimalFormat("0.00").format(percentageFeedOfBiomass));
                    maturationBinding.txtPercentageFeedBiomass.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // The percentage is hidden until every feed field has a value.
            maturationBinding.txtPercentageFeedBiomass.setVisibility(View.GONE);
        }
    }

    private void hideMortality(boolean hide) {
        maturationBinding.txtCalculatedMortality72.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        maturationBinding.etMortalityFemale72.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        maturationBinding.llMortalityFemale72.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        maturationBinding.etMortalityMale72.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        maturationBinding.txtMortality72Label.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        maturationBinding.txtMortalityMale72Label.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        // The condition is written the opposite way from the other lines, but it has the same
        // effect: visible only when not hiding.
        maturationBinding.llMortalityMale72.setVisibility(!hide ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Fills the header from the selected hatchery, then listens to every input field. Each field
     * keeps the selected visit in avgMaturationDetails and the derived labels (mortality, mating,
     * fecundity, fertility, PL, sampling) in step with what the user types, and updates the send
     * button.
     */
    private void validateMaturationUserInputs() {
        // The header text depends on the selected hatchery. The listeners below are registered
        // even when none is selected.
        if (selectedHatcheryDetail != null) {

            totalMale = selectedHatcheryDetail.getMale();
            totalFemale = selectedHatcheryDetail.getFemale();

            String allAnimals = "Current available male " + totalMale;
            String maleHighlighted = totalMale + "";
            String femaleHighlighted = " female " + totalFemale;

            // Only the male number inside the first string is coloured. The female number is
            // coloured in a separate span, and the two are joined.
            Spannable colorizedMale = UtilArsenal.colorized(
                    allAnimals,
                    maleHighlighted,
                    UtilArsenal.getMaleColor(getContext())

            );
            Spannable colorizedFemale = UtilArsenal.colorized(
                    femaleHighlighted,
                    totalFemale + "",
                    UtilArsenal.getFemaleColor(getContext())
            );

            maturationBinding.txtAvailableAnimals.setText(TextUtils.concat(colorizedMale, colorizedFemale));

            // noOfDays also divides the egg total when fecundity is worked out.
            String avgDaily = "Enter below maturation details as an average for " + noOfDays + " days";

            maturationBinding.txtDaysLabel.setText(UtilArsenal.setStringValue(maturationBinding.txtDaysLabel.getContext(), avgDaily));

        }


        // Feed inputs only recompute the feed biomass
        RxTextView.textChanges(maturationBinding.etBloodworm).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });

        RxTextView.textChanges(maturationBinding.etSquid).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });


        RxTextView.textChanges(maturationBinding.etOyster).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });


        RxTextView.textChanges(maturationBinding.etPolychetes).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });


        RxTextView.textChanges(maturationBinding.etKrill).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });


        RxTextView.textChanges(maturationBinding.etOther).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });

        Disposable mortalityMaleDisposable = RxTextView.textChanges(maturationBinding.etMortalityMale).skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // On a first visit, or while new-visit checks are on, the raw text is recorded
                    // under the field's name so that setBtnEnabledForNewVisit can judge the whole
                    // form. The empty string is recorded too.
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        validatorMap.put("etMortalityMale", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    maturationBinding.clMessage.setVisibility(View.GONE);
                    // Only typing by the user (field has focus) recomputes totals and writes into
                    // the visit. Text set from code on a field without focus still updates the
                    // button state above and nothing else.
                    if (maturationBinding.etMortalityMale.hasFocus()) {
                        // a leading dot is not a valid count
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etMortalityMale.setText("");
                            return;
                        }

                        // Writes into the visit at selectedVisitPosition. That index must be valid
                        // in avgMaturationDetails. An empty field leaves the stored value as it
                        // was.
                        if (charSequence.length() > 0)
                            avgMaturationDetails.get(selectedVisitPosition).setMortalityMale(Integer.parseInt(charSequence.toString()));

                        if (isEditing && !isFirstVisit) {
                            totalDeadMale = charSequence.length() > 0 ? Integer.parseInt(charSequence.toString()) : 0;

                            // When editing a later visit, the previous visit's male mortality is
                            // added to the value typed here. This needs previousMaturation to be
                            // non-null on this path.
                            totalDeadMale = (totalDeadMale + previousMaturation.getMortalityMale());

                            // totals over all visits
                            int totalLatestMortalityMale = 0;
                            int totalLatestMortalityFemale = 0;
                            if (avgMaturationDetails.size() > 0) {
                                for (int i = 0; i < avgMaturationDetails.size(); i++) {
                                    totalLatestMortalityMale += avgMaturationDetails.get(i).getMortalityMale();
                                    totalLatestMortalityFemale += avgMaturationDetails.get(i).getMortalityFemale();
                                }
                            }

                            // The label shows sums over every visit in the list, not
                            // totalDeadMale. The value typed here has already been written into
                            // the selected visit, so the sum includes it.
                            setValueToTv(
                                    maturationBinding.txtCalculatedMortality,
                                    "Total Dead male " + totalLatestMortalityMale + " female " + totalLatestMortalityFemale
                            );
                        } else {
                            totalDeadMale = charSequence.length() > 0 ? Integer.parseInt(charSequence.toString()) : 0;
                            // Outside editing of later visits, the label pairs this field's value
                            // with the female total last typed.
                            setValueToTv(
                                    maturationBinding.txtCalculatedMortality,
                                    "Total Dead male " + totalDeadMale + " female " + totalDeadFemale
                            );
                        }
                        LogArsenal.debugLog("totalDeadMale===> " + totalDeadMale);
                        maturationBinding.invalidMaleMortality.setVisibility(View.GONE);
                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedMortality.setVisibility(View.VISIBLE);
                        } else if (charSequence.length() == 0 && maturationBinding.etMortalityFemale.getText().toString().length() == 0) {
                            maturationBinding.txtCalculatedMortality.setVisibility(View.GONE);
                        }
                    }

                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));

        Disposable mortalityFemaleDisposable = RxTextView.textChanges(maturationBinding.etMortalityFemale).skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Records the raw female text under its field name for the new-visit check.
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        validatorMap.put("etMortalityFemale", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    maturationBinding.clMessage.setVisibility(View.GONE);
                    // Same focus rule as the male field: text set from code is not written back
                    // into the visit.
                    if (maturationBinding.etMortalityFemale.hasFocus()) {
                        // A leading dot is not a valid count, so the field is cleared and this
                        // event ends. The clearing itself fires a new, empty event.
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etMortalityFemale.setText("");
                            return;
                        }

                        // An empty field keeps the stored female mortality. Only digits reach
                        // parseInt, because a leading dot was cleared above.
                        if (charSequence.length() > 0)
                            avgMaturationDetails.get(selectedVisitPosition).setMortalityFemale(Integer.parseInt(charSequence.toString()));

                        if (isEditing && !isFirstVisit) {
                            totalDeadFemale = charSequence.length() > 0 ? Integer.parseInt(charSequence.toString()) : 0;
                            // The previous visit's female mortality is added, which needs
                            // previousMaturation to be set when editing a later visit.
                            totalDeadFemale = (totalDeadFemale + previousMaturation.getMortalityFemale());

                            int totalLatestMortalityMale = 0;
                            int totalLatestMortalityFemale = 0;
                            if (avgMaturationDetails.size() > 0) {
                                for (int i = 0; i < avgMaturationDetails.size(); i++) {
                                    totalLatestMortalityMale += avgMaturationDetails.get(i).getMortalityMale();
                                    totalLatestMortalityFemale += avgMaturationDetails.get(i).getMortalityFemale();
                                }
                            }

                            // The label sums every visit in the list, including the value just
                            // stored for the selected visit.
                            setValueToTv(
                                    maturationBinding.txtCalculatedMortality,
                                    "Total Dead male " + totalLatestMortalityMale + " female " + totalLatestMortalityFemale
                            );
                        } else {
                            totalDeadFemale = charSequence.length() > 0 ? Integer.parseInt(charSequence.toString()) : 0;
                            // Shows both running totals, so the male total typed in the other
                            // field stays in the label.
                            setValueToTv(
                                    maturationBinding.txtCalculatedMortality,
                                    "Total Dead male " + totalDeadMale + " female " + totalDeadFemale
                            );
                        }

                        LogArsenal.debugLog("totalDeadFemale===> " + totalDeadFemale);
                        maturationBinding.invalidMaleMortality.setVisibility(View.GONE);
                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedMortality.setVisibility(View.VISIBLE);
                        }

                        // Hides the total only when the male field is empty as well.
                        if (charSequence.length() == 0) {
                            if (maturationBinding.etMortalityMale.getText().toString().length() == 0) {
                                maturationBinding.txtCalculatedMortality.setVisibility(View.GONE);
                            }
                        }
                    }

                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        Disposable matingSpawningDisposable = RxTextView.textChanges(maturationBinding.etAvgMatingSpawning).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Records the raw spawning text under its field name for the new-visit check.
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        validatorMap.put("etAvgMatingSpawning", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }


                    maturationBinding.clMessage.setVisibility(View.GONE);
                    // Text set from code without focus skips the percent and the model update, but
                    // the error below is still cleared.
                    if (maturationBinding.etAvgMatingSpawning.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etAvgMatingSpawning.setText("");
                            return;
                        }

                        if (charSequence.length() > 0) {
                            // The mating percent is based on totalFemale, which is filled from the
                            // selected hatchery at the top of this method. It stays 0 when no
                            // hatchery is selected.
                            int avgSpawning = charSequence.toString().length() > 0 ? Integer.parseInt(charSequence.toString()) : 0;
                            matingPercent = BhUtils.calculateMatingPercent(avgSpawning, totalFemale);


                            setValueToTv(
                                    maturationBinding.txtCalculatedMatingPercent,
                                    "Mating percent is " + UtilArsenal.getDecimalFormatString(matingPercent) + "%"
                            );

                            LogArsenal.debugLog("totalFemale===> " + totalFemale);
                            LogArsenal.debugLog("matedFemales===> " + avgSpawning);
                            LogArsenal.debugLog("matingPercent===> " + matingPercent);
                            maturationBinding.txtCalculatedMatingPercent.setVisibility(View.VISIBLE);

                            // The spawning number is stored only when the field is non-empty.
                            // Clearing the field keeps the old stored value.
                            avgMaturationDetails.get(selectedVisitPosition).setMatingSpawningNumber(avgSpawning);

                        } else {
                            maturationBinding.txtCalculatedMatingPercent.setVisibility(View.GONE);
                        }
                    }

                    BhUtils.removeError(maturationBinding.etAvgMatingSpawning, maturationBinding.txtInvalidAvgMating);
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        Disposable eggReceivedDisposable = RxTextView.textChanges(maturationBinding.etEggReceived).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        // Records the raw egg text under its field name for the new-visit check.
                        validatorMap.put("etEggReceived", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    maturationBinding.clMessage.setVisibility(View.GONE);
                    // Without focus, fecundity and the stored egg count are left unchanged.
                    if (maturationBinding.etEggReceived.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etEggReceived.setText("");
                            return;
                        }

                        eggsCount = charSequence.toString().length() > 0 ? Double.parseDouble(charSequence.toString()) : 0;
                        // The spawning count is read straight from its own field, so fecundity
                        // follows whatever that field holds now. An empty field counts as 0.
                        int avgSpawning = !TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0;
                        LogArsenal.debugLog("eggsCount===> " + eggsCount);
                        LogArsenal.debugLog("avgSpawning===> " + avgSpawning);
                        LogArsenal.debugLog("eggsCount / avgSpawning===> " + (eggsCount / avgSpawning));
                        LogArsenal.debugLog("eggsCount / avgSpawning===(int)==> " + (avgSpawning > 0 ? (int) eggsCount / avgSpawning : 0));
                        LogArsenal.debugLog("(int) (eggsCount / avgSpawning) * 1000000===(int)==> " + ((int) (eggsCount / avgSpawning) * 1000000));

                        // eggs are entered in millions, averaged over the spawning females and days
                        if (avgSpawning > 0)
                            fecundity = (int) (((eggsCount * 1000000) / (avgSpawning * noOfDays)));

                        setValueToTv(
                                maturationBinding.txtCalculatedFecundity,
                                "Fecundity is " + fecundity
                        );

                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedFecundity.setVisibility(View.VISIBLE);

                            // The egg count is stored only when the field is non-empty. An empty
                            // field sets eggsCount to 0 but leaves the visit's value alone.
                            avgMaturationDetails.get(selectedVisitPosition).setEggCount(eggsCount);
                        } else {
                            maturationBinding.txtCalculatedFecundity.setVisibility(View.GONE);
                        }

                        LogArsenal.debugLog("fecundity===> " + fecundity);
                        setFertilityAndPlPercent();
                    }
                    BhUtils.removeError(maturationBinding.etEggReceived, maturationBinding.txtInvalidEggReceived);
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        Disposable naupliiReceivedDisposable = RxTextView.textChanges(maturationBinding.etNaupliiReceived).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        // Records the raw nauplii text under its field name for the new-visit
                        // check.
                        validatorMap.put("etNaupliiReceived", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    setBtnEnabled();
                    maturationBinding.clMessage.setVisibility(View.GONE);
                    if (maturationBinding.etNaupliiReceived.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etNaupliiReceived.setText("");
                            return;
                        }

                        naupliiCount = charSequence.toString().length() > 0 ? Double.parseDouble(charSequence.toString()) : 0;
                        int avgSpawning = !TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0;
                        setFertilityAndPlPercent();

                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedFertility.setVisibility(View.VISIBLE);
                            // Stored only when non-empty. Clearing the field zeroes naupliiCount
                            // but keeps the visit's stored value.
                            avgMaturationDetails.get(selectedVisitPosition).setNaupliiCount(naupliiCount);
                        } else {
                            maturationBinding.txtCalculatedFertility.setVisibility(View.GONE);
                        }

                        LogArsenal.debugLog("fertilityPercent===> " + fertilityPercent);
                    }
                    BhUtils.removeError(maturationBinding.etNaupliiReceived, maturationBinding.txtInvalidNaupliiReceived);
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        Disposable plCountDisposabke = RxTextView.textChanges(maturationBinding.etPlCount).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        // Records the raw PL text under its field name for the new-visit check.
                        validatorMap.put("etPlCount", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    maturationBinding.clMessage.setVisibility(View.GONE);
                    if (maturationBinding.etPlCount.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etPlCount.setText("");
                            return;
                        }

                        pLCount = charSequence.toString().length() > 0 ? Double.parseDouble(charSequence.toString()) : 0;
                        setFertilityAndPlPercent();

                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedPlPercent.setVisibility(View.VISIBLE);
                            // Stored only when non-empty. Clearing the field zeroes pLCount but
                            // keeps the visit's stored value.
                            avgMaturationDetails.get(selectedVisitPosition).setPlCount(pLCount);
                        } else {
                            maturationBinding.txtCalculatedPlPercent.setVisibility(View.GONE);
                        }
                    }
                    BhUtils.removeError(maturationBinding.etPlCount, maturationBinding.txtInvalidPl);

                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        RxTextView.textChanges(maturationBinding.etSamplingCountM).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        // Records the raw text under "etSamplingCountM" for the new-visit check.
                        validatorMap.put("etSamplingCountM", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }


                    maturationBinding.clMessage.setVisibility(View.GONE);
                    if (maturationBinding.etSamplingCountM.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etSamplingCountM.setText("");
                            return;
                        }

                        samplingAbd = charSequence.toString().length() > 0 ? Double.parseDouble(charSequence.toString()) : 0;

                        // average with the other sampling count when both are filled
                        if (!TextUtils.isEmpty(maturationBinding.etSamplingCount.getText().toString())) {
                            double samplingAbdCount = Double.parseDouble(maturationBinding.etSamplingCount.getText().toString());
                            // When both sampling fields are filled, the visit stores their mean.
                            // For example, 20 and 24 give 22.
                            samplingAbd = (samplingAbd + samplingAbdCount) / 2;
                        }
                        // Growth per day is only worked out when editing a visit that is not the
                        // first, and that needs previousMaturation to be set. Otherwise the raw
                        // sampling in grams is shown as it is.
                        if (isEditing && !isFirstVisit) {
                            LogArsenal.debugLog("BugFixes::SamplingCountDisposable---> Previous Maturation To Date::" + previousMaturation.getSummary().getToDate());
                            LogArsenal.debugLog("BugFixes::SamplingCountDisposable---> Current Maturation From Date::" + currentMaturationSelectedFromDate);
                            // The gap runs from the previous visit's to-date to the from-date
                            // picked for this visit. This value is the divisor for the daily
                            // growth below.
                            dayDifferenceBetweenTwoVisits = DateArsenal.getDaysBetweenTwoDates(previousMaturation.getSummary().getToDate(), currentMaturationSelectedFromDate);
                            LogArsenal.debugLog("BugFixes::Days between two dates from " + previousMaturation.getSummary().getToDate() + " to " + currentMaturationSelectedFromDate + " is " + dayDifferenceBetweenTwoVisits);
                            LogArsenal.debugLog("averageDailyGrowthMap::====> " + new Gson().toJson(averageDailyGrowthMap));

                            if (averageDailyGrowthMap.size() > 1) {
                                // The map is keyed by Integer, so size() - 2 is used as a key, not
                                // a position. It names the entry before the newest one only while
                                // the keys run 0, 1, 2 … with no gaps. For example, with keys 0, 1
                                // and 2 the size is 3, so key 1 is read.
                                double sub = samplingAbd - averageDailyGrowthMap.get(averageDailyGrowthMap.size() - 2).getSampling();
                                LogArsenal.debugLog("averageDailyGrowthMap::===> sub=" + sub);
                                // average daily growth since the previous visit
                                adgInGrams = sub / dayDifferenceBetweenTwoVisits;
                                LogArsenal.debugLog("averageDailyGrowthMap::===> adgInGrams=" + adgInGrams);
                            }
                        } else {
                            //Count shall be in grams in UI
                            adgInGrams = samplingAbd;
                        }

                        // The first visit in the list shows the averaged sampling itself. Later
                        // visits show the daily growth.
                        if (selectedVisitPosition == 0) {
                            setValueToTv(
                                    maturationBinding.txtCalculatedSampling,
                                    "ADG(grams) " + samplingAbd
                            );
                        } else {
                            setValueToTv(
                                    maturationBinding.txtCalculatedSampling,
                                    "ADG(grams) " + UtilArsenal.getDecimalFormatString(adgInGrams)
                            );
                        }

                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedSampling.setVisibility(View.VISIBLE);

                            avgMaturationDetails.get(selectedVisitPosition).setSampling(samplingAbd);
                            avgMaturationDetails.get(selectedVisitPosition).setSampling(samplingAbd);

                        } else {
                            maturationBinding.txtCalculatedSampling.setVisibility(View.GONE);
                        }
                    }
                    BhUtils.removeError(maturationBinding.etSamplingCount, maturationBinding.txtInvalidSampling);
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        Disposable samplingDisposable = RxTextView.textChanges(maturationBinding.etSamplingCount).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        // Records the raw text under "etSamplingCount" for the new-visit check.
                        validatorMap.put("etSamplingCount", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    maturationBinding.clMessage.setVisibility(View.GONE);
                    if (maturationBinding.etSamplingCount.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etSamplingCount.setText("");
                            return;
                        }

                        samplingAbd = charSequence.toString().length() > 0 ? Double.parseDouble(charSequence.toString()) : 0;

                        if (!TextUtils.isEmpty(maturationBinding.etSamplingCountM.getText().toString())) {
                            double samplingXYCount = Double.parseDouble(maturationBinding.etSamplingCountM.getText().toString());
                            // Mirror of the other sampling field: their mean is stored. For
                            // example, 20 and 24 give 22.
                            samplingAbd = (samplingAbd + samplingXYCount) / 2;
                        }
                        if (isEditing && !isFirstVisit) {
                            LogArsenal.debugLog("BugFixes::SamplingCountDisposable---> Previous Maturation To Date::" + previousMaturation.getSummary().getToDate());
                            LogArsenal.debugLog("BugFixes::SamplingCountDisposable---> Current Maturation From Date::" + currentMaturationSelectedFromDate);
                            // Same gap as in the other sampling field: previous to-date to current
                            // from-date.
                            dayDifferenceBetweenTwoVisits = DateArsenal.getDaysBetweenTwoDates(previousMaturation.getSummary().getToDate(), currentMaturationSelectedFromDate);
                            LogArsenal.debugLog("BugFixes::Days between two dates from " + previousMaturation.getSummary().getToDate() + " to " + currentMaturationSelectedFromDate + " is " + dayDifferenceBetweenTwoVisits);
                            LogArsenal.debugLog("averageDailyGrowthMap::====> " + new Gson().toJson(averageDailyGrowthMap));

                            if (averageDailyGrowthMap.size() > 1) {
                                // Same key lookup as the other sampling field: size() - 2 points
                                // at the previous entry only while the keys are 0 to n-1 with no
                                // gaps.
                                double sub = samplingAbd - averageDailyGrowthMap.get(averageDailyGrowthMap.size() - 2).getSampling();
                                LogArsenal.debugLog("averageDailyGrowthMap::===> sub=" + sub);
                                // average daily growth since the previous visit
                                adgInGrams = sub / dayDifferenceBetweenTwoVisits;
                                LogArsenal.debugLog("averageDailyGrowthMap::===> adgInGrams=" + adgInGrams);
                            }
                        } else {
                            //Count shall be in grams in UI
                            adgInGrams = samplingAbd;
                        }

                        // The first visit shows the sampling value. Later visits show the daily
                        // growth.
                        if (selectedVisitPosition == 0) {
                            setValueToTv(
                                    maturationBinding.txtCalculatedSampling,
                                    "ADG(grams) " + UtilArsenal.getDecimalFormatString(samplingAbd)
                            );
                        } else {
                            setValueToTv(
                                    maturationBinding.txtCalculatedSampling,
                                    "ADG(grams) " + UtilArsenal.getDecimalFormatString(adgInGrams)
                            );
                        }

                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedSampling.setVisibility(View.VISIBLE);

                            avgMaturationDetails.get(selectedVisitPosition).setSampling(samplingAbd);
                            avgMaturationDetails.get(selectedVisitPosition).setSampling(samplingAbd);
                        } else {
                            maturationBinding.txtCalculatedSampling.setVisibility(View.GONE);
                        }
                    }

                    BhUtils.removeError(maturationBinding.etSamplingCount, maturationBinding.txtInvalidSampling);
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));

        // Comments affect only the send button. Nothing is stored into the visit here.
        Disposable commentsDisposable = RxTextView.textChanges(maturationBinding.etComments)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                    // Send becomes enabled only outside new-visit checking, and only when the text
                    // differs from the value recorded under "etComments", ignoring case. A null in
                    // the map counts as different.
                    if (!isCheckNewVisitForValidations && !charSequence.toString().equalsIgnoreCase(validatorMap.get("etComments"))) {
                        BhUtils.btnEnabled(maturationBinding.send, true);
                    }
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError())))

                );

        // Subscriptions held here can be released together by clearing compositeDisposable.
        compositeDisposable.add(eggReceivedDisposable);
        compositeDisposable.add(samplingDisposable);
        compositeDisposable.add(mortalityFemaleDisposable);
        compositeDisposable.add(mortalityMaleDisposable);
        compositeDisposable.add(plCountDisposabke);
        compositeDisposable.add(naupliiReceivedDisposable);
        compositeDisposable.add(matingSpawningDisposable);
        compositeDisposable.add(commentsDisposable);
    }

    /**
     * Takes a picker selection as a (start, end) pair of epoch-millisecond values and fills every
     * range field from it. maturationBinding must already be bound, because the day label is
     * written at the end.
     */
    private void parseSelectedDateRange(Pair<Long, Long> selectedDate) {
        String fromMonth = DateArsenal.parseDate(selectedDate.first, "ddMMM");
        String startDate = DateArsenal.parseDate(selectedDate.first, "ddMMMyy");
        String endDate = DateArsenal.parseDate(selectedDate.second, "ddMMMyy");

        // Default label is "ddMMM" for the start and "ddMMMyy" for the end, so only the end
        // carries the year. The block below replaces it when the years differ.
        currentSelectedRange = fromMonth + "-" + endDate;

        // The "yyyy-MM-dd" copies are kept apart from the "ddMMMyy" display copies. Any comparison
        // against server dates has to use this form.
        currentMaturationSelectedFromDate = DateArsenal.parseDate(selectedDate.first, "yyyy-MM-dd");
        currentMaturationSelectedToDate = DateArsenal.parseDate(selectedDate.second, "yyyy-MM-dd");
        currentMaturationFromDate = startDate;
        currentMaturationToDate = endDate;
        LogArsenal.debugLog("Setting@2parse====> " + currentMaturationFromDate);

        // if the range spans two years, show the year on both ends
        String startDateMY = startDate.substring(startDate.length() - 2);
        String toDateMY = endDate.substring(endDate.length() - 2);
        // Compares the last two characters of each "ddMMMyy" string, which is the two-digit year.
        // With 05Dec24 and 10Jan25 the years differ, so the range is rebuilt as "05Dec24-10Jan25".
        // With 01Mar24 and 15Mar24 it stays "01Mar-15Mar24", where only the end shows the year.
        if (!Objects.equals(startDateMY, toDateMY)) {
            currentSelectedRange = startDate + "-" + endDate;
        }

        // noOfDays and totalDaysOfVisit are set from the same call, so they are always equal right
        // after parsing. Whether the day count includes both ends depends on
        // DateArsenal.getDifferenceDays.
        noOfDays = DateArsenal.getDifferenceDays(selectedDate.first, selectedDate.second);
        totalDaysOfVisit = DateArsenal.getDifferenceDays(selectedDate.first, selectedDate.second);
        LogArsenal.debugLog("No of days ===> " + noOfDays);
        maturationBinding.txtDaysLabel.setText(getString(R.string.enter_below_maturation_details_as_an_average_for_) + noOfDays + getString(R.string._days));
    }

    /**
     * Swaps the empty state for the maturation form and shows the chosen range.
     * currentSelectedRange must already be set by parseSelectedDateRange, or the label is blank.
     */
    private void showMaturationViews() {
        maturationBinding.llNoData.setVisibility(View.GONE);
        maturationBinding.clMaturationDetails.setVisibility(View.VISIBLE);
        maturationBinding.llComment.setVisibility(View.VISIBLE);
        maturationBinding.send.setVisibility(View.VISIBLE);
        maturationBinding.txtSelectedDateRange.setText(currentSelectedRange);
        setupMaturationDatesRv();
        LogArsenal.debugLog("selectedHatcheryBusinessDetail====> " + new Gson().toJson(selectedHatcheryBusiness));
        LogArsenal.debugLog("selectedHatcheryDetail====> " + new Gson().toJson(selectedHatcheryDetail));
    }

    /**
     * Builds the horizontal visit-date list and wires clicks. Each call creates a new adapter, so
     * a repeat call drops the earlier selection state.
     */
    private void setupMaturationDatesRv() {
        maturationBinding.rvDates.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        maturationBinding.rvDates.setItemAnimator(new DefaultItemAnimator());
        maturationBinding.rvDates.setVisibility(View.VISIBLE);

        dateAdapter = new MaturationDateAdapter(new MaturationDateAdapter.OnTimeClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks exactly one date as selected. hideMortality is called once per item with
                // the same argument on every pass: the first visit (position 0) shows the
                // mortality fields and every later visit hides them.
                for (int i = 0; i < maturationDates.size(); i++) {
                    maturationDates.get(i).setSelected(i == position);
                    if (position == 0) {
                        hideMortality(false);
                    } else {
                        hideMortality(true);
                    }
                }
                dateAdapter.notifyDataSetChanged();
                // avgMaturationDetails is read at the same index as maturationDates. Both lists
                // must stay the same length and in the same order, or this throws or shows another
                // visit's data.
                setData(maturationDates.get(position), avgMaturationDetails.get(position));
                selectedVisitPosition = position;
                LogArsenal.debugLog("SelectedVisitPosition===> " + selectedVisitPosition);
                // Only the entry at the last brood-summary index, or beyond it, stays editable.
                // Earlier visits are shown read-only. broodSummaries must be set before any click,
                // or this throws NullPointerException.
                if (position < broodSummaries.size() - 1) {
                    setHatcheryEntriesEnabled(false);
                } else {
                    setHatcheryEntriesEnabled(true);
                }

                // Each pass overwrites the flag, so only the last brood summary decides it. The
                // flag ends true when the selected visit's end date differs from that summary's
                // toDate. An empty broodSummaries leaves it unchanged.
                for (int i = 0; i < broodSummaries.size(); i++) {
                    // The display date "ddMMMyy" is converted to "yyyy-MM-dd" so it can be
                    // compared with the server's toDate. The comparison ignores case.
                    if (!DateArsenal.changeDateFormat(maturationDates.get(position).getDateTo(), "ddMMMyy", "yyyy-MM-dd").equalsIgnoreCase(broodSummaries.get(i).getToDate())) {
                        isCheckNewVisitForValidations = true;
                    } else {
                        isCheckNewVisitForValidations = false;
                    }
                }
            }

            @Override
            public void onDeleteClick(MaturationDate maturationDate, int position) {
            }
        });
        maturationBinding.rvDates.setAdapter(dateAdapter);

        // The list instance itself is handed to the adapter. Changes to maturationDates then need
        // a new submit or notify before the list shows them.
        dateAdapter.submitList(maturationDates);

        // by default select the most recent visit entry
        if (maturationDates.size() > 1) {
            dateAdapter.performItemClick(maturationDates.size() - 1);
        }
    }

    /**
     * Locks or unlocks the shipment entry fields. Disabled fields are dimmed to 0.7 alpha and
     * greyed in colour, besides being turned off. Hiding send is part of the locked state.
     */
    private void setTab1Enabled(boolean isEnabled) {
        // ---- Entry ----
        shipmentBinding.shipment.etVendorRef.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etVendorRef.setEnabled(isEnabled);
        shipmentBinding.shipment.etVendorRef.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.etShipmentNumber.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etShipmentNumber.setEnabled(isEnabled);
        shipmentBinding.shipment.etShipmentNumber.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.etDate.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etDate.setEnabled(isEnabled);
        shipmentBinding.shipment.etDate.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.imvUpload.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.imvUpload.setEnabled(isEnabled);
        shipmentBinding.shipment.imvUpload.setClickable(isEnabled);
        shipmentBinding.shipment.imvUpload.setFocusable(isEnabled);

        shipmentBinding.shipment.imvReupload.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.imvReupload.setEnabled(isEnabled);
        shipmentBinding.shipment.imvReupload.setClickable(isEnabled);
        shipmentBinding.shipment.imvReupload.setFocusable(isEnabled);

        shipmentBinding.shipment.imvDelete.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.imvDelete.setEnabled(isEnabled);
        shipmentBinding.shipment.imvDelete.setClickable(isEnabled);
        shipmentBinding.shipment.imvDelete.setFocusable(isEnabled);

        shipmentBinding.shipment.etOrigin.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etOrigin.setEnabled(isEnabled);
        shipmentBinding.shipment.etOrigin.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.etBatchNode.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etBatchNode.setEnabled(isEnabled);
        shipmentBinding.shipment.etBatchNode.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.etSpawningDate.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etSpawningDate.setEnabled(isEnabled);
        shipmentBinding.shipment.etSpawningDate.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.etBsAge.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etBsAge.setEnabled(isEnabled);
        shipmentBinding.shipment.etBsAge.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        // ---- Hatcheries ----
        if (shippedFromHatcheriesAdapter != null) {
            shippedFromHatcheriesAdapter.setEnabled(isEnabled);
        }

        shipmentBinding.shipment.send.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Received tab: only the received date, the hatchery list and send change state here. The
     * entry fields stay as the other tabs left them.
     */
    private void setTab2Enabled(boolean isEnabled) {
        // ---- Received ----
        shipmentBinding.shipment.etReceivedDate.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etReceivedDate.setEnabled(isEnabled);
        shipmentBinding.shipment.etReceivedDate.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));

        // ---- Hatcheries ----
        if (shippedFromHatcheriesAdapter != null) {
            shippedFromHatcheriesAdapter.setEnabled(isEnabled);
        }

        // ---- Submit Button ----
        shipmentBinding.shipment.send.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * isEnabled affects only send visibility and the clickable flag. The touch listener is
     * attached whatever the argument. It stops parents such as the bottom sheet from taking the
     * list's touches, so inner scrolling keeps working.
     */
    private void setTab3Enabled(boolean isEnabled) {
        // ---- Submit Button ----
        shipmentBinding.shipment.send.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        shipmentBinding.shipment.rvHatcheriesDetail.setClickable(isEnabled);
        shipmentBinding.shipment.rvHatcheriesDetail.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event);
            // Returning true consumes every event after passing it to the view itself.
            return true;
        });
    }

    /**
     * Remarks tab: remarks, hatchery list clickability, adapter enable state and send visibility
     * change together.
     */
    private void setTab4Enabled(boolean isEnabled) {
        // ---- Submit Button ----
        shipmentBinding.shipment.send.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        shipmentBinding.shipment.remarks.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.remarks.setEnabled(isEnabled);
        shipmentBinding.shipment.remarks.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));

        shipmentBinding.shipment.rvHatcheries.setClickable(isEnabled);

        // ---- Hatcheries ----
        if (shippedFromHatcheriesAdapter != null) {
            shippedFromHatcheriesAdapter.setEnabled(isEnabled);
        }
    }

    /**
     * Toggles every maturation input and the send button as one unit. A new field added to the
     * form must be added to each of the three blocks (alpha, enabled, text colour), or it will
     * look or act out of step with the rest.
     */
    private void setHatcheryEntriesEnabled(boolean isEnabled) {
        maturationBinding.etMortalityFemale.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etMortalityMale.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etAvgMatingSpawning.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etEggReceived.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etNaupliiReceived.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etPlCount.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etSamplingCount.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etSamplingCountM.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etComments.setAlpha(isEnabled ? 1.0f : 0.7f);

        maturationBinding.send.setEnabled(isEnabled);
        maturationBinding.etMortalityFemale.setEnabled(isEnabled);
        maturationBinding.etMortalityMale.setEnabled(isEnabled);
        maturationBinding.etAvgMatingSpawning.setEnabled(isEnabled);
        maturationBinding.etNaupliiReceived.setEnabled(isEnabled);
        maturationBinding.etEggReceived.setEnabled(isEnabled);

        maturationBinding.etPlCount.setEnabled(isEnabled);
        maturationBinding.etSamplingCount.setEnabled(isEnabled);
        maturationBinding.etSamplingCountM.setEnabled(isEnabled);
        maturationBinding.etComments.setEnabled(isEnabled);
        // The date picker is only made unclickable. Its alpha and colour are left as they are.
        maturationBinding.datePickCase2.setClickable(isEnabled);

        maturationBinding.etMortalityFemale.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etMortalityMale.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etAvgMatingSpawning.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etEggReceived.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etNaupliiReceived.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));

        // etSamplingCount gets alpha and enabled here but no text colour change.
        maturationBinding.etPlCount.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etSamplingCountM.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etComments.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));

        maturationBinding.etMortalityFemale72.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etMortalityMale72.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etMaturedFemale.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etBloodworm.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etSquid.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etOyster.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etPolychetes.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etKrill.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etOther.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etLength.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etMgr.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etSalinityTest.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etSizeVariation.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etStagingDelay.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etFlushedTank.setAlpha(isEnabled ? 1.0f : 0.7f);

        maturationBinding.etMortalityFemale72.setEnabled(isEnabled);
        maturationBinding.etMortalityMale72.setEnabled(isEnabled);
        maturationBinding.etMaturedFemale.setEnabled(isEnabled);
        maturationBinding.etBloodworm.setEnabled(isEnabled);
        maturationBinding.etSquid.setEnabled(isEnabled);
        maturationBinding.etOyster.setEnabled(isEnabled);
        maturationBinding.etPolychetes.setEnabled(isEnabled);
        maturationBinding.etKrill.setEnabled(isEnabled);
        maturationBinding.etOther.setEnabled(isEnabled);
        maturationBinding.etLength.setEnabled(isEnabled);
        maturationBinding.etMgr.setEnabled(isEnabled);
        maturationBinding.etSalinityTest.setEnabled(isEnabled);
        maturationBinding.etSizeVariation.setEnabled(isEnabled);
        maturationBinding.etStagingDelay.setEnabled(isEnabled);
        maturationBinding.etFlushedTank.setEnabled(isEnabled);

        maturationBinding.etMortalityFemale72.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etMortalityMale72.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etMaturedFemale.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etBloodworm.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etSquid.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etOyster.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etPolychetes.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etKrill.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etOther.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etLength.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etMgr.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etSalinityTest.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etSizeVariation.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etStagingDelay.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etFlushedTank.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
    }

    // Builds the brood batch, brood KPI, mating, spawning, hatching, rearing and sampling requests
    // from the form fields and the selected order, then sends them to the view model.
    private void createAddHatcheryDataRequest(boolean isRevisit) {
        // Every failure inside this block shows the same alert, and nothing is sent. That includes
        // a non-numeric field, a missing selection and an empty list. Callers get no result back.
        try {

            // The last entry in avgMaturationDetails is the visit being saved, so the one before
            // it is the previous maturation. The later averaging steps read previousMaturation
            // whenever isEditing is true. On a first visit, or with fewer than two entries, it
            // keeps whatever value it already had, which may be null.
            if (isEditing && !isFirstVisit && avgMaturationDetails.size() > 1) {
                previousMaturation = avgMaturationDetails.get(avgMaturationDetails.size() - 2);
            }

            // orderDetailId stays 0 when no order detail belongs to the selected hatchery. If
            // several match, the last one wins, because the loop does not break.
            int orderDetailId = 0;
            for (int count = 0; count < selectedOrderDetails.getOrderDetails().size(); count++) {
                if (selectedOrderDetails.getOrderDetails().get(count).getHatcheryId().equalsIgnoreCase(selectedHatcheryItem.getHatcheryId())) {
                    orderDetailId = selectedOrderDetails.getOrderDetails().get(count).getId();
                }
            }

            String shipmentNumber = "";
            String sourceNumber = "";
            // The first pass takes the shipment number from this order's shipment details whose
            // status is not "Rx@HCHRY". The status compare ignores case, and a later match
            // overwrites an earlier one.
            for (int count = 0; count < selectedOrderDetails.getShipmentDetails().size(); count++) {
                if (selectedOrderDetails.getShipmentDetails().get(count).getOrderId() == selectedOrderDetails.getId()) {
                    if (!selectedOrderDetails.getShipmentDetails().get(count).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                        for (int i = 0; i < selectedOrderDetails.getShipments().size(); i++) {
                            if (selectedOrderDetails.getShipments().get(i).getId() == selectedOrderDetails.getShipmentDetails().get(count).getShipmentId()) {
                                shipmentNumber = selectedOrderDetails.getShipments().get(i).getShipmentNumber();
                            }
                        }
                    }
                }
            }
            // This pass runs second, so a shipment of this order sent to "AQF_Facility" overrides
            // any number found above. Swapping the two loops would change which number is sent.
            for (int count = 0; count < selectedOrderDetails.getShipments().size(); count++) {
                if (selectedOrderDetails.getShipments().get(count).getOrderId() == selectedOrderDetails.getId()) {
                    if (selectedOrderDetails.getShipments().get(count).getSentTo().equalsIgnoreCase("AQF_Facility")) {
                        shipmentNumber = selectedOrderDetails.getShipments().get(count).getShipmentNumber();
                    }
                }
            }

            // Dates that contain letters are taken to be in "ddMMMyy" form and rewritten as
            // "yyyy-MM-dd". Dates made only of digits pass through unchanged.
            String fromDate = currentMaturationFromDate, toDate = currentMaturationToDate;
            if (BhUtils.isContainAlphabets(currentMaturationFromDate))
                fromDate = DateArsenal.changeDateFormat(currentMaturationFromDate, "ddMMMyy", "yyyy-MM-dd");
            if (BhUtils.isContainAlphabets(currentMaturationToDate))
                toDate = DateArsenal.changeDateFormat(currentMaturationToDate, "ddMMMyy", "yyyy-MM-dd");
            // With no source batch selected, sourceNumber stays empty. The same value is copied
            // into every request and transaction below.
            if (selectedHatcherySourceBatch != null)
                sourceNumber = selectedHatcherySourceBatch.getSourceBatchNumber();

            AddBroodBatchRequest addBroodBatchRequest = new AddBroodBatchRequest();
            addBroodBatchRequest.setOrderDetailsId(orderDetailId);
            addBroodBatchRequest.setSourceBatchNumber(sourceNumber);
            // The id is set only on a revisit, so that the existing brood batch is updated rather
            // than duplicated. A revisit with no current summary sends no id.
            if (isRevisit) {
                if (currentBroodSummary != null)
                    addBroodBatchRequest.setId(currentBroodSummary.getId());
            }
            addBroodBatchRequest.setFromDate(fromDate);
            // The start and end times both use the current time. Only the dates come from the
            // form.
            addBroodBatchRequest.setFromTime(BhUtils.returnCurrentTime());
            addBroodBatchRequest.setEndDate(toDate);
            addBroodBatchRequest.setEndTime(BhUtils.returnCurrentTime());
            addBroodBatchRequest.setHatcheryId(selectedHatcheryItem.getHatcheryId());
            addBroodBatchRequest.setProviderBusinessId(LocalDataStore.currentBusinessId());
            addBroodBatchRequest.setDealer(true);
            addBroodBatchRequest.setActive(true);
            addBroodBatchRequest.setOrderId(selectedOrderDetails.getId());
            addBroodBatchRequest.setShipmentNumber(shipmentNumber);
            // When editing, the running totals are sent. Otherwise the counts come straight from
            // the selected hatchery detail.
            if (isEditing) {
                addBroodBatchRequest.setAvailableMales(totalMale);
                addBroodBatchRequest.setAvailableFemales(totalFemale);
            } else {
                addBroodBatchRequest.setAvailableMales(selectedHatcheryDetail.getMale());
                addBroodBatchRequest.setAvailableFemales(selectedHatcheryDetail.getFemale());
            }
            addBroodBatchRequest.setSampling(!TextUtils.isEmpty(maturationBinding.etSamplingCount.getText()) ? Double.parseDouble(maturationBinding.etSamplingCount.getText().toString()) : 0);
            addBroodBatchRequest.setMaleMortality(!TextUtils.isEmpty(maturationBinding.etMortalityMale.getText()) ? Integer.parseInt(maturationBinding.etMortalityMale.getText().toString()) : 0);
            addBroodBatchRequest.setFemaleMortality(!TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText()) ? Integer.parseInt(maturationBinding.etMortalityFemale.getText().toString()) : 0);
            // The remaining counts are derived from the values just set above. The mortality
            // setters must therefore run before these two lines.
            addBroodBatchRequest.setMalesRemaining(BhUtils.calculateRemainingAnimals(addBroodBatchRequest.getAvailableMales(), addBroodBatchRequest.getMaleMortality()));
            addBroodBatchRequest.setFemalesRemaining(BhUtils.calculateRemainingAnimals(addBroodBatchRequest.getAvailableFemales(), addBroodBatchRequest.getFemaleMortality()));
            // Mated and spawned females are both read from the same etAvgMatingSpawning field.
            addBroodBatchRequest.setMatedFemales(!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText()) ? Integer.parseInt(TextUtils.stringOrSpannedString(maturationBinding.etAvgMatingSpawning.getText()).toString()) : 0);
            addBroodBatchRequest.setSpawnedFemales(!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0);
            // The egg, nauplii and PL fields are entered in millions and stored as whole counts.
            // For example, 2.5 becomes 2,500,000. Math.round returns a long, which is widened to
            // double here.
            double eggsQty = TextUtils.isEmpty(maturationBinding.etEggReceived.getText()) ? 0
                    : Math.round(Double.parseDouble(maturationBinding.etEggReceived.getText().toString()) * 1000000);
            addBroodBatchRequest.setEggsQty(
                    TextUtils.isEmpty(maturationBinding.etEggReceived.getText()) ? 0 : eggsQty);
            double naupliiQty = TextUtils.isEmpty(maturationBinding.etNaupliiReceived.getText()) ? 0
                    : Math.round(Double.parseDouble(maturationBinding.etNaupliiReceived.getText().toString()) * 1000000);
            addBroodBatchRequest.setNaupliiQty(TextUtils.isEmpty(maturationBinding.etNaupliiReceived.getText()) ? 0 : naupliiQty);
            double plQty = TextUtils.isEmpty(maturationBinding.etPlCount.getText()) ? 0
                    : Math.round(Double.parseDouble(maturationBinding.etPlCount.getText().toString()) * 1000000);
            addBroodBatchRequest.setPlQty(TextUtils.isEmpty(maturationBinding.etPlCount.getText()) ? 0 : plQty);
            // Percentages go through getDecimalFormatString and are parsed back, so the request
            // carries the formatted precision rather than the raw double.
            addBroodBatchRequest.setMatingPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(matingPercent)));
            addBroodBatchRequest.setFecundity(fecundity);
            addBroodBatchRequest.setFertilityPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(fertilityPercent)));
            addBroodBatchRequest.setNaupliiToPlPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(naupliiToPlPercent)));
            // The cast to double keeps the division from truncating to 0. For example, 3 dead out
            // of 60 gives 5.0.
            addBroodBatchRequest.setMaleMortalityPercent((totalDeadMale / (double) totalMale) * 100);
            addBroodBatchRequest.setFemaleMortalityPercent((totalDeadFemale / (double) totalFemale) * 100);
            addBroodBatchRequest.setComments(maturationBinding.etComments.getText().toString());
            if (isRevisit)
                addBroodBatchRequest.setUpdatedBy(LocalDataStore.currentPersonId());
            else
                addBroodBatchRequest.setCreatedBy(LocalDataStore.currentPersonId());
            // Optional fields are sent as null when empty rather than 0, so the receiver can tell
            // "not entered" apart from a real zero. Non-numeric text throws and lands in the catch
            // below.
            addBroodBatchRequest.setMaturedFemales(TextUtils.isEmpty(maturationBinding.etMaturedFemale.getText()) ? null : Integer.parseInt(maturationBinding.etMaturedFemale.getText().toString()));
            addBroodBatchRequest.setMBW_male(TextUtils.isEmpty(maturationBinding.etSamplingCountM.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCountM.getText().toString()));
            addBroodBatchRequest.setMBW_female(TextUtils.isEmpty(maturationBinding.etSamplingCount.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCount.getText().toString()));
            addBroodBatchRequest.setBloodworm(TextUtils.isEmpty(maturationBinding.etBloodworm.getText()) ? null : Float.parseFloat(maturationBinding.etBloodworm.getText().toString()));
            addBroodBatchRequest.setSquid(TextUtils.isEmpty(maturationBinding.etSquid.getText()) ? null : Float.parseFloat(maturationBinding.etSquid.getText().toString()));
            addBroodBatchRequest.setOyster(TextUtils.isEmpty(maturationBinding.etOyster.getText()) ? null : Float.parseFloat(maturationBinding.etOyster.getText().toString()));
            addBroodBatchRequest.setPolychetes(TextUtils.isEmpty(maturationBinding.etPolychetes.getText()) ? null : Float.parseFloat(maturationBinding.etPolychetes.getText().toString()));
            addBroodBatchRequest.setKrill(TextUtils.isEmpty(maturationBinding.etKrill.getText()) ? null : Float.parseFloat(maturationBinding.etKrill.getText().toString()));
            addBroodBatchRequest.setOthers(TextUtils.isEmpty(maturationBinding.etOther.getText()) ? null : Float.parseFloat(maturationBinding.etOther.getText().toString()));
            addBroodBatchRequest.setLength(TextUtils.isEmpty(maturationBinding.etLength.getText()) ? null : Float.parseFloat(maturationBinding.etLength.getText().toString()));
            addBroodBatchRequest.setMGR(TextUtils.isEmpty(maturationBinding.etMgr.getText()) ? null : Float.parseFloat(maturationBinding.etMgr.getText().toString()));
            addBroodBatchRequest.setSalinity_test(TextUtils.isEmpty(maturationBinding.etSalinityTest.getText()) ? null : Float.parseFloat(maturationBinding.etSalinityTest.getText().toString()));
            addBroodBatchRequest.setSize_variation(TextUtils.isEmpty(maturationBinding.etSizeVariation.getText()) ? null : Float.parseFloat(maturationBinding.etSizeVariation.getText().toString()));
            addBroodBatchRequest.setDelayInStagingPercent(TextUtils.isEmpty(maturationBinding.etStagingDelay.getText()) ? null : Float.parseFloat(maturationBinding.etStagingDelay.getText().toString()));
            addBroodBatchRequest.setFlushedTankPercent(TextUtils.isEmpty(maturationBinding.etFlushedTank.getText()) ? null : Float.parseFloat(maturationBinding.etFlushedTank.getText().toString()));
            addBroodBatchRequest.setBiomassFeedPercent(percentageFeedOfBiomass > 0 ? null : percentageFeedOfBiomass);

            AddBroodPerformanceKpiRequest addBroodPerformanceKpiRequest = new AddBroodPerformanceKpiRequest();

            // When editing, the KPI record reuses the id of the first KPI from the loaded visit
            // data, which turns the save into an update.
            if (isEditing && visitDataResponseHolder != null && visitDataResponseHolder.getBroodPerformanceKpis().size() > 0) {
                if (visitDataResponseHolder.getBroodPerformanceKpis().get(0) != null) {
                    addBroodPerformanceKpiRequest.setId(visitDataResponseHolder.getBroodPerformanceKpis().get(0).getId());
                }
            }

            addBroodPerformanceKpiRequest.setOrderDetailsId(orderDetailId);
            addBroodPerformanceKpiRequest.setSourceBatchNumber(sourceNumber);
            addBroodPerformanceKpiRequest.setFromDate(fromDate);
            addBroodPerformanceKpiRequest.setToDate(toDate);
            addBroodPerformanceKpiRequest.setHatcheryId(selectedHatcheryItem.getHatcheryId());
            addBroodPerformanceKpiRequest.setProviderBusinessId(LocalDataStore.currentBusinessId());
            addBroodPerformanceKpiRequest.setDealer(true);
            addBroodPerformanceKpiRequest.setActive(true);
            addBroodPerformanceKpiRequest.setOrderId(selectedOrderDetails.getId());
            if (isEditing) {
                LogArsenal.debugLog("previousMaturation===> " + new Gson().toJson(previousMaturation));
                if (previousMaturation != null) {
                    // Available animals are the previous visit's remaining count minus the
                    // mortality entered now. For example, 100 remaining minus 4 dead gives 96. A
                    // null remaining count leaves the value unset.
                    if (previousMaturation.getSummary().getMalesRemaining() != null) {
                        if (!TextUtils.isEmpty(maturationBinding.etMortalityMale.getText().toString()))
                            addBroodPerformanceKpiRequest.setAvailableMales(previousMaturation.getSummary().getMalesRemaining() - Integer.parseInt(maturationBinding.etMortalityMale.getText().toString()));
                        else
                            addBroodPerformanceKpiRequest.setAvailableMales(previousMaturation.getSummary().getMalesRemaining());
                    }
                    if (previousMaturation.getSummary().getFemalesRemaining() != null) {
                        if (!TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText().toString()))
                            addBroodPerformanceKpiRequest.setAvailableFemales(previousMaturation.getSummary().getFemalesRemaining() - Integer.parseInt(maturationBinding.etMortalityFemale.getText().toString()));
                        else
                            addBroodPerformanceKpiRequest.setAvailableFemales(previousMaturation.getSummary().getFemalesRemaining());
                    }
                }
            } else {
                // For a new entry, the baseline is the selected hatchery detail's count instead of
                // the previous visit.
                if (!TextUtils.isEmpty(maturationBinding.etMortalityMale.getText().toString()))
                    addBroodPerformanceKpiRequest.setAvailableMales(selectedHatcheryDetail.getMale() - Integer.parseInt(maturationBinding.etMortalityMale.getText().toString()));
                else
                    addBroodPerformanceKpiRequest.setAvailableMales(selectedHatcheryDetail.getMale());

                if (!TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText().toString()))
                    addBroodPerformanceKpiRequest.setAvailableFemales(selectedHatcheryDetail.getFemale() - Integer.parseInt(maturationBinding.etMortalityFemale.getText().toString()));
                else
                    addBroodPerformanceKpiRequest.setAvailableFemales(selectedHatcheryDetail.getFemale());
            }

            // This is the female sampling field. The same value feeds sampling, MBW_female and the
            // sampling request's ABW.
            double total = !TextUtils.isEmpty(maturationBinding.etSamplingCount.getText()) ? Double.parseDouble(maturationBinding.etSamplingCount.getText().toString()) : 0;

            // When editing, the values are averaged with those of the previous maturation.
            double abw;
            if (isEditing) {
                // Example: a current value of 30 and a previous sampling of 26, with 3 brood
                // summaries, gives 56 / 4 = 14.
                abw = (total + previousMaturation.getSampling()) / (broodSummaries.size() + 1);
            } else abw = total;

            addBroodPerformanceKpiRequest.setAbw(Double.parseDouble(UtilArsenal.getDecimalFormatString(abw)));

            double adg;
            // When editing, ADG comes from adgInGrams. Otherwise the current sampling value is
            // used as it stands.
            if (isEditing) {
                adg = adgInGrams;
            } else adg = total;
            addBroodPerformanceKpiRequest.setAdg(Double.parseDouble(UtilArsenal.getDecimalFormatString(adg)));
            // The averaged value is written back into the field matingPercent. The mating request
            // further down sends this averaged value, so the order of these steps matters.
            if (isEditing) matingPercent = (matingPercent + previousMaturation.getSummary().getMatingPercent()) / (double) 2;
            addBroodPerformanceKpiRequest.setMatingPercentPerWholeBatch(Double.parseDouble(UtilArsenal.getDecimalFormatString(matingPercent)));
            //fecundity
            if (isEditing && avgMaturationDetails.size() > 1)
                fecundity = (fecundity + previousMaturation.getSummary().getFecundity()) / (2);
            addBroodPerformanceKpiRequest.setAvgFecundityCount(fecundity);

            double lrs = 0.0;
            // Survival is PL divided by eggs, times 100. Both fields are in millions, so the units
            // cancel. For example, 1.2 / 4.0 * 100 gives 30.
            lrs = !TextUtils.isEmpty(maturationBinding.etPlCount.getText().toString()) ? Double.parseDouble(maturationBinding.etPlCount.getText().toString()) : 0;
            lrs = lrs / (!TextUtils.isEmpty(maturationBinding.etEggReceived.getText().toString()) ? Double.parseDouble(maturationBinding.etEggReceived.getText().toString()) : 0);
            lrs = lrs * 100;
            LogArsenal.debugLog("lrSurvival===> " + lrs);
            addBroodPerformanceKpiRequest.setSurvivalToLaravelPercent(lrs);
            if (isEditing && broodSummaries.size() > 1) {
                double totalSurvivalToLaravelPercent;
                // The previous quantities are stored as whole counts. They are truncated with
                // intValue and scaled back to millions before the same PL-to-eggs ratio is taken.
                totalSurvivalToLaravelPercent = previousMaturation.getSummary().getPlQty().intValue() / 1000000.0;
                totalSurvivalToLaravelPercent = totalSurvivalToLaravelPercent / (previousMaturation.getSummary().getEggsQty().intValue() / 1000000.0) * 100;
                // The sum is divided by the number of brood summaries, not by 2.
                lrs = (lrs + totalSurvivalToLaravelPercent) / broodSummaries.size();
                LogArsenal.debugLog("lrSurvival===totalSurvivalToLaravelPercent===> " + lrs);
                addBroodPerformanceKpiRequest.setSurvivalToLaravelPercent(lrs);
            }

            // This is combined mortality across both sexes. For example, 5 dead out of 100 animals
            // gives 5.0.
            double mortalityPercent = ((totalDeadMale + totalDeadFemale) / (double) (totalMale + totalFemale)) * 100;
            double totalMortalityPercent = 0.0;
            if (isEditing) {
                // The previous mortality is measured against the animals received at that visit,
                // not against the animals remaining.
                totalMortalityPercent = ((previousMaturation.getSummary().getMaleMortality() + previousMaturation.getSummary().getFemaleMortality()) / (double) (previousMaturation.getReceivedMale() + previousMaturation.getReceivedFemale())) * 100;
                // totalMortalityPercent stays 0.0 unless editing. It is reused for the mating
                // request's mortality further down.
                mortalityPercent = (totalMortalityPercent + mortalityPercent) / 2;
            }

            addBroodPerformanceKpiRequest.setMortalityPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(mortalityPercent)));
            int matedFemales = !TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0;
            double naupliiReceived = !TextUtils.isEmpty(maturationBinding.etNaupliiReceived.getText().toString()) ? Double.parseDouble(maturationBinding.etNaupliiReceived.getText().toString()) : 0;
            // This is nauplii per mated female per day. For example, 3 million nauplii over 50
            // females and 10 days gives 6000. The int cast below drops the fraction.
            double naupliiPerFemale = naupliiReceived * 1000000 / (matedFemales * noOfDays);
            int naupliiPerFemaleInt = (int) naupliiPerFemale;
            LogArsenal.debugLog("checkNaupliiCount===> " + naupliiReceived);
            LogArsenal.debugLog("checkNaupliiCount==naupliiCount===> " + naupliiCount);
            LogArsenal.debugLog("checkNaupliiCount==naupliiPerFemaleInt===> " + naupliiPerFemaleInt);
            LogArsenal.debugLog("checkNaupliiCount==naupliiPerFemale===> " + naupliiPerFemale);
            addBroodPerformanceKpiRequest.setNaupliiPerFemale(naupliiPerFemaleInt);
            if (isEditing) {
                // The averaged value overwrites fertilityPercent, which the hatching request sends
                // later.
                fertilityPercent = (fertilityPercent + previousMaturation.getSummary().getFertilityPercent()) / 2;
            }
            addBroodPerformanceKpiRequest.setFertilityPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(fertilityPercent)));
            if (isEditing) {
                // The averaged value overwrites naupliiToPlPercent. Survival-to-PL on the next
                // lines sends the same number.
                naupliiToPlPercent = (naupliiToPlPercent + previousMaturation.getSummary().getNaupliiToPlPercent()) / 2;
            }
            addBroodPerformanceKpiRequest.setNaupliiToPlPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(naupliiToPlPercent)));
            addBroodPerformanceKpiRequest.setSurvivalToPlPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(naupliiToPlPercent)));
            addBroodPerformanceKpiRequest.setComments(maturationBinding.etComments.getText().toString());
            if (isRevisit)
                addBroodPerformanceKpiRequest.setUpdatedBy(LocalDataStore.currentPersonId());
            else
                addBroodPerformanceKpiRequest.setCreatedBy(LocalDataStore.currentPersonId());
            addBroodPerformanceKpiRequest.setShipmentNumber(shipmentNumber);
            addBroodPerformanceKpiRequest.setMaturedFemales(TextUtils.isEmpty(maturationBinding.etMaturedFemale.getText()) ? null : Integer.parseInt(maturationBinding.etMaturedFemale.getText().toString()));
            addBroodPerformanceKpiRequest.setMBW_male(TextUtils.isEmpty(maturationBinding.etSamplingCountM.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCountM.getText().toString()));
            addBroodPerformanceKpiRequest.setMBW_female(TextUtils.isEmpty(maturationBinding.etSamplingCount.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCount.getText().toString()));
            addBroodPerformanceKpiRequest.setMaleMortalityAfterThreeDays(TextUtils.isEmpty(maturationBinding.etMortalityMale72.getText()) ? null : Float.parseFloat(maturationBinding.etMortalityMale72.getText().toString()));
            addBroodPerformanceKpiRequest.setFemaleMortalityAfterThreeDays(TextUtils.isEmpty(maturationBinding.etMortalityFemale72.getText()) ? null : Float.parseFloat(maturationBinding.etMortalityFemale72.getText().toString()));
            addBroodPerformanceKpiRequest.setBloodworm(TextUtils.isEmpty(maturationBinding.etBloodworm.getText()) ? null : Float.parseFloat(maturationBinding.etBloodworm.getText().toString()));
            addBroodPerformanceKpiRequest.setSquid(TextUtils.isEmpty(maturationBinding.etSquid.getText()) ? null : Float.parseFloat(maturationBinding.etSquid.getText().toString()));
            addBroodPerformanceKpiRequest.setOyster(TextUtils.isEmpty(maturationBinding.etOyster.getText()) ? null : Float.parseFloat(maturationBinding.etOyster.getText().toString()));
            addBroodPerformanceKpiRequest.setPolychetes(TextUtils.isEmpty(maturationBinding.etPolychetes.getText()) ? null : Float.parseFloat(maturationBinding.etPolychetes.getText().toString()));
            addBroodPerformanceKpiRequest.setKrill(TextUtils.isEmpty(maturationBinding.etKrill.getText()) ? null : Float.parseFloat(maturationBinding.etKrill.getText().toString()));
            addBroodPerformanceKpiRequest.setOthers(TextUtils.isEmpty(maturationBinding.etOther.getText()) ? null : Float.parseFloat(maturationBinding.etOther.getText().toString()));
            addBroodPerformanceKpiRequest.setLength(TextUtils.isEmpty(maturationBinding.etLength.getText()) ? null : Float.parseFloat(maturationBinding.etLength.getText().toString()));
            addBroodPerformanceKpiRequest.setMGR(TextUtils.isEmpty(maturationBinding.etMgr.getText()) ? null : Float.parseFloat(maturationBinding.etMgr.getText().toString()));
            addBroodPerformanceKpiRequest.setSalinity_test(TextUtils.isEmpty(maturationBinding.etSalinityTest.getText()) ? null : Float.parseFloat(maturationBinding.etSalinityTest.getText().toString()));
            addBroodPerformanceKpiRequest.setSize_variation(TextUtils.isEmpty(maturationBinding.etSizeVariation.getText()) ? null : Float.parseFloat(maturationBinding.etSizeVariation.getText().toString()));
            addBroodPerformanceKpiRequest.setDelayInStagingPercent(TextUtils.isEmpty(maturationBinding.etStagingDelay.getText()) ? null : Float.parseFloat(maturationBinding.etStagingDelay.getText().toString()));
            addBroodPerformanceKpiRequest.setFlushedTankPercent(TextUtils.isEmpty(maturationBinding.etFlushedTank.getText()) ? null : Float.parseFloat(maturationBinding.etFlushedTank.getText().toString()));
            addBroodPerformanceKpiRequest.setTotalBiomassFeedPercent(percentageFeedOfBiomass > 0 ? null : percentageFeedOfBiomass);

            MatingRequest matingRequest = new MatingRequest();

            // The mating record reuses the id of the first maturation entry when editing.
            // getMaturationData must hold at least one entry, or get(0) throws.
            if (isEditing) {
                if (hatcheryDataResponseHolder != null && hatcheryDataResponseHolder.getMaturationData() != null) {
                    if (hatcheryDataResponseHolder.getMaturationData().get(0) != null) {
                        matingRequest.setId((long) (hatcheryDataResponseHolder.getMaturationData().get(0).getId()));
                    }
                }
            }

            // Arrival count and count are both the male total plus the female total.
            matingRequest.setArrivalCount((long) (totalMale + totalFemale));
            matingRequest.setCount((long) (totalMale + totalFemale));
            matingRequest.setMaleCount((long) (totalMale));
            matingRequest.setFemaleCount((long) (totalFemale));
            matingRequest.setSourceBatchNumber(sourceNumber);
            // The process id is kept in step with both mating transactions below. Spawning uses 3,
            // hatching 11 and rearing 12, each matching its own transactions.
            matingRequest.setProcessId((long) (2));
            matingRequest.setStartDate(fromDate);
            matingRequest.setStartTime(BhUtils.returnCurrentTime());
            matingRequest.setEndDate(toDate);
            matingRequest.setEndTime(BhUtils.returnCurrentTime());
            matingRequest.setMatedAnimalCount((long) (!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0));
            matingRequest.setDeadCountMale((long) (totalDeadMale));
            matingRequest.setDeadCountFemale((long) (totalDeadFemale));
            matingRequest.setDealer(true);
            // Mortality is computed again here instead of reusing mortalityPercent. It is averaged
            // with the same previous value when editing, so the two results agree.
            double mortality = (totalDeadMale + totalDeadFemale) / (double) (totalMale + totalFemale) * 100;
            if (isEditing) {
                mortality = (mortality + totalMortalityPercent) / 2;
            }
            matingRequest.setMortality(Float.parseFloat(UtilArsenal.getDecimalFormatString(mortality)));
            // This sends the matingPercent averaged above, not the form value.
            matingRequest.setMating(Float.parseFloat(UtilArsenal.getDecimalFormatString(matingPercent)));
            if (isRevisit)
                matingRequest.setUpdatedby(LocalDataStore.currentPersonId());
            else
                matingRequest.setCreatedby(LocalDataStore.currentPersonId());

            List<MatingTransaction> matingTransactionList = new ArrayList<>();
            MatingTransaction matingAddTransaction = new MatingTransaction();
            MatingTransaction matingDeadTransaction = new MatingTransaction();

            // Both mating transactions point at the same maturation id when editing.
            if (isEditing) {
                if (hatcheryDataResponseHolder != null && hatcheryDataResponseHolder.getMaturationData() != null) {
                    if (hatcheryDataResponseHolder.getMaturationData().get(0) != null) {
                        matingAddTransaction.setReferenceId((long) (hatcheryDataResponseHolder.getMaturationData().get(0).getId()));
                        matingDeadTransaction.setReferenceId((long) (hatcheryDataResponseHolder.getMaturationData().get(0).getId()));
                    }
                }
            }

            // "ADDN" records the animals added, and "DEAD" the animals lost. Each request carries
            // its transactions in that order.
            matingAddTransaction.setActionName("ADDN");
            matingAddTransaction.setFromBatch(sourceNumber);
            matingAddTransaction.setSourceBatchNumber(sourceNumber);
            matingAddTransaction.setDate(fromDate);
            matingAddTransaction.setTime(BhUtils.returnCurrentTime());
            matingAddTransaction.setToDate(toDate);
            matingAddTransaction.setToTime(BhUtils.returnCurrentTime());
            matingAddTransaction.setCreatedby(LocalDataStore.currentPersonId());
            matingAddTransaction.setFemaleQuantity((long) (totalFemale));
            matingAddTransaction.setMaleQuantity((long) (totalMale));
            matingAddTransaction.setMatedQuantity((long) (!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0));
            matingAddTransaction.setProcessId((long) (2));
            matingAddTransaction.setDealer(true);

            matingTransactionList.add(matingAddTransaction);

            matingDeadTransaction.setActionName("DEAD");
            matingDeadTransaction.setMaleQuantity((long) (totalDeadMale));
            matingDeadTransaction.setFemaleQuantity((long) (totalDeadFemale));
            matingDeadTransaction.setFromBatch(sourceNumber);
            matingDeadTransaction.setSourceBatchNumber(sourceNumber);
            matingDeadTransaction.setDate(fromDate);
            matingDeadTransaction.setTime(BhUtils.returnCurrentTime());
            matingDeadTransaction.setToDate(toDate);
            matingDeadTransaction.setToTime(BhUtils.returnCurrentTime());
            matingDeadTransaction.setCreatedby(LocalDataStore.currentPersonId());
            matingDeadTransaction.setDealer(true);
            matingDeadTransaction.setProcessId((long) (2));

            matingTransactionList.add(matingDeadTransaction);

            matingRequest.setTransactions(matingTransactionList);

            SpawningRequest spawningRequest = new SpawningRequest();

            List<SpawningTransaction> spawningTransactionList = new ArrayList<>();
            SpawningTransaction spawningAddTransaction = new SpawningTransaction();
            SpawningTransaction spawningDeadTransaction = new SpawningTransaction();

            if (isEditing) {
                if (hatcheryDataResponseHolder != null && hatcheryDataResponseHolder.getMaturationData() != null) {
                    if (hatcheryDataResponseHolder.getMaturationData().get(0) != null) {
                        // The spawning entry's id and batch number are reused so that the edit
                        // updates the existing spawning record. Its spawning list must not be
                        // empty.
                        if (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0) != null) {
                            spawningRequest.setId((long) (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getId()));
                            spawningRequest.setSpawningBatchNumber(hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getSpawningBatchNumber());
                            spawningAddTransaction.setReferenceId((long) (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getId()));
                            spawningDeadTransaction.setReferenceId((long) (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getId()));
                        }
                    }
                }
            }

            // eggsCount is in millions. For example, 1.75 is sent as 1,750,000.
            spawningRequest.setEggCount(Math.round(eggsCount * 1000000));
            spawningRequest.setStartDate(fromDate);
            spawningRequest.setStartTime(BhUtils.returnCurrentTime());
            spawningRequest.setEndDate(toDate);
            spawningRequest.setEndTime(BhUtils.returnCurrentTime());
            spawningRequest.setSpawnedAnimals((long) (!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0));
            spawningRequest.setDeadFemaleCount((long) totalDeadFemale);
            spawningRequest.setFecundityPercent((long) (fecundity));
            spawningRequest.setProcessId((long) (3));
            spawningRequest.setDealer(true);
            // The spawning female count is the spawned count from the form, not the total number
            // of females.
            spawningRequest.setFemaleCount((long) (!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0));
            spawningRequest.setSourceBatchNumber(sourceNumber);
            if (isRevisit)
                spawningRequest.setUpdatedby(LocalDataStore.currentPersonId());
            else
                spawningRequest.setCreatedby(LocalDataStore.currentPersonId());

            spawningAddTransaction.setEggQuantity((long) Math.round(eggsCount * 1000000));
            spawningAddTransaction.setDate(fromDate);
            spawningAddTransaction.setToDate(toDate);
            spawningAddTransaction.setTime(BhUtils.returnCurrentTime());
            spawningAddTransaction.setToTime(BhUtils.returnCurrentTime());
            spawningAddTransaction.setSpawnedQuantity((long) (!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0));
            spawningAddTransaction.setFemaleQuantity((long) (!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0));
            spawningAddTransaction.setActionName("ADDN");
            spawningAddTransaction.setDealer(true);
            spawningAddTransaction.setProcessId((long) (3));
            spawningAddTransaction.setCreatedby(LocalDataStore.currentPersonId());

            spawningTransactionList.add(spawningAddTransaction);

            spawningDeadTransaction.setFemaleQuantity((long) totalDeadFemale);

            spawningDeadTransaction.setSourceBatchNumber(sourceNumber);
            spawningDeadTransaction.setProcessId((long) (3));
            spawningDeadTransaction.setCreatedby(LocalDataStore.currentPersonId());
            spawningDeadTransaction.setActionName("DEAD");
            spawningDeadTransaction.setDate(fromDate);
            spawningDeadTransaction.setToDate(toDate);
            spawningDeadTransaction.setTime(BhUtils.returnCurrentTime());
            spawningDeadTransaction.setToTime(BhUtils.returnCurrentTime());
            spawningDeadTransaction.setCreatedby(LocalDataStore.currentPersonId());
            spawningDeadTransaction.setDealer(true);

            spawningTransactionList.add(spawningDeadTransaction);

            spawningRequest.setTransactions(spawningTransactionList);

            HatchingRequest hatchingRequest = new HatchingRequest();

            List<HatchingTransaction> hatchingTransactionList = new ArrayList<>();
            HatchingTransaction hatchingTransaction = new HatchingTransaction();

            // The hatching id is taken only when the whole chain exists: maturation, then
            // spawning, then hatching.
            if (isEditing) {
                if (hatcheryDataResponseHolder != null && hatcheryDataResponseHolder.getMaturationData() != null) {
                    if (hatcheryDataResponseHolder.getMaturationData().get(0) != null) {
                        if (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0) != null) {
                            if (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getHatching() != null) {
                                if (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getHatching().get(0) != null) {
                                    hatchingRequest.setId((long) (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getHatching().get(0).getId()));
                                    hatchingTransaction.setReferenceId((long) (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getHatching().get(0).getId()));
                                }
                            }
                        }
                    }
                }
            }

            // naupliiCount and eggsCount are in millions and are rounded to whole counts.
            hatchingRequest.setNaupliCount(Math.round(naupliiCount * 1000000));
            hatchingRequest.setFertility(Float.parseFloat(UtilArsenal.getDecimalFormatString(fertilityPercent)));
            hatchingRequest.setEggCount(Math.round(eggsCount * 1000000));
            hatchingRequest.setStartDate(fromDate);
            hatchingRequest.setEndDate(toDate);
            hatchingRequest.setDealer(true);
            hatchingRequest.setStartTime(BhUtils.returnCurrentTime());
            hatchingRequest.setEndTime(BhUtils.returnCurrentTime());
            hatchingRequest.setProcessId((long) (11));
            hatchingRequest.setSourceBatchNumber(sourceNumber);
            if (isRevisit)
                hatchingRequest.setUpdatedby(LocalDataStore.currentPersonId());
            else
                hatchingRequest.setCreatedby(LocalDataStore.currentPersonId());

            hatchingTransaction.setActionName("ADDN");
            hatchingTransaction.setSourceBatchNumber(sourceNumber);
            hatchingTransaction.setEggQuantity(Math.round(eggsCount * 1000000));
            hatchingTransaction.setNaupliQuantity(Math.round(naupliiCount * 1000000));
            hatchingTransaction.setProcessId((long) (11));
            hatchingTransaction.setCreatedby(LocalDataStore.currentPersonId());
            hatchingTransaction.setDate(fromDate);
            hatchingTransaction.setTime(BhUtils.returnCurrentTime());
            hatchingTransaction.setEndTime(BhUtils.returnCurrentTime());
            hatchingTransaction.setEndDate(toDate);
            hatchingTransaction.setDealer(true);

            hatchingTransactionList.add(hatchingTransaction);

            hatchingRequest.setTransactions(hatchingTransactionList);

            List<RearingRequest> rearingRequestList = new ArrayList<>();

            RearingRequest rearingRequest = new RearingRequest();

            // When editing, the first rearing entry's id is reused.
            if (isEditing) {
                if (hatcheryDataResponseHolder.getRearingDetails() != null) {
                    if (hatcheryDataResponseHolder.getRearingDetails().get(0) != null) {
                        rearingRequest.setId(hatcheryDataResponseHolder.getRearingDetails().get(0).getId());
                    }
                }
            }

            rearingRequest.setSourceBatchNumber(sourceNumber);
            rearingRequest.setProcessId(12);
            rearingRequest.setStartDate(fromDate);
            rearingRequest.setStartTime(BhUtils.returnCurrentTime());
            rearingRequest.setEndTime(BhUtils.returnCurrentTime());
            rearingRequest.setEndDate(toDate);
            if (isRevisit)
                rearingRequest.setUpdatedby(LocalDataStore.currentPersonId());
            else
                rearingRequest.setCreatedby(LocalDataStore.currentPersonId());
            rearingRequest.setDealer(true);
            // Arrival is the PL count in units of one.
            rearingRequest.setArrivalCount(Math.round(pLCount * 1000000));
            // Each value is rounded separately before subtracting. For example, 5.0 nauplii and
            // 1.2 PL give 3,800,000 dead.
            rearingRequest.setDeadCount(Math.round(naupliiCount * 1000000) - Math.round(pLCount * 1000000));
            rearingRequest.setLength(TextUtils.isEmpty(maturationBinding.etLength.getText()) ? null : Float.parseFloat(maturationBinding.etLength.getText().toString()));
            rearingRequest.setMGR(TextUtils.isEmpty(maturationBinding.etMgr.getText()) ? null : Float.parseFloat(maturationBinding.etMgr.getText().toString()));
            rearingRequest.setSalinity_test(TextUtils.isEmpty(maturationBinding.etSalinityTest.getText()) ? null : Float.parseFloat(maturationBinding.etSalinityTest.getText().toString()));
            rearingRequest.setSize_variation(TextUtils.isEmpty(maturationBinding.etSizeVariation.getText()) ? null : Float.parseFloat(maturationBinding.etSizeVariation.getText().toString()));
            rearingRequest.setDelayInStagingPercent(TextUtils.isEmpty(maturationBinding.etStagingDelay.getText()) ? null : Float.parseFloat(maturationBinding.etStagingDelay.getText().toString()));
            rearingRequest.setFlushedTankPercent(TextUtils.isEmpty(maturationBinding.etFlushedTank.getText()) ? null : Float.parseFloat(maturationBinding.etFlushedTank.getText().toString()));

            List<StageDetails> stageDetailsList = new ArrayList<>();
            StageDetails stageDetails = new StageDetails();

            // The PL count is narrowed to int for the stage's actual count.
            stageDetails.setActualCount((int) Math.round(pLCount * 1000000));
            stageDetails.setDealer(true);
            stageDetails.setStartDate(fromDate);
            stageDetails.setEndDate(toDate);
            stageDetails.setStartTime(BhUtils.returnCurrentTime());
            stageDetails.setEndTime(BhUtils.returnCurrentTime());
            // The stage id is fixed for this stage entry.
            stageDetails.setStageId(33);

            stageDetailsList.add(stageDetails);

            rearingRequest.setStageDetails(stageDetailsList);

            // Tank id is always 0 here.
            rearingRequest.setTankId(0);

            rearingRequestList.add(rearingRequest);

            SamplingRequest samplingRequest = new SamplingRequest();

            // When editing, the first sampling entry's id is reused.
            if (isEditing && hatcheryDataResponseHolder.getSamplings() != null) {
                if (hatcheryDataResponseHolder.getSamplings().get(0) != null) {
                    samplingRequest.setId(hatcheryDataResponseHolder.getSamplings().get(0).getId());
                }
            }

            samplingRequest.setAbw(!TextUtils.isEmpty(maturationBinding.etSamplingCount.getText().toString()) ? Float.parseFloat(maturationBinding.etSamplingCount.getText().toString()) : 0);
            samplingRequest.setFarmSiteId(selectedHatcheryItem.getFarmSiteId());
            samplingRequest.setDate(fromDate);
            samplingRequest.setToDate(toDate);
            // The production unit id is narrowed to int to fit the sampling request.
            samplingRequest.setProductionUnitId((int) selectedHatcheryItem.getProductionUnitId());
            samplingRequest.setSource_batch_number(sourceNumber);
            samplingRequest.setMbwMale(TextUtils.isEmpty(maturationBinding.etSamplingCountM.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCountM.getText().toString()));
            samplingRequest.setMbwFemale(TextUtils.isEmpty(maturationBinding.etSamplingCount.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCount.getText().toString()));

            // The maturation slot is filled with an empty MaturationRequest. All of its data goes
            // through the mating, spawning and hatching requests.
            HatcheryDataRequestHolder checkRequest = new HatcheryDataRequestHolder(
                    addBroodBatchRequest,
                    addBroodPerformanceKpiRequest,
                    rearingRequest,
                    new MaturationRequest(),
                    matingRequest,
                    spawningRequest,
                    hatchingRequest,
                    samplingRequest);
            BhUtils.longInfo("checkRequest===> ", new Gson().toJson(checkRequest));

            // Revisit is checked first, so a revisit while editing still takes the update path
            // with true. A plain edit updates with false, and anything else adds a new record.
            if (isRevisit) {
                dealerBsFragmentVm.updateHatcheryData(checkRequest, true);
            } else if (isEditing) {
                dealerBsFragmentVm.updateHatcheryData(checkRequest, false);
            } else {
                dealerBsFragmentVm.addHatcheryData(checkRequest);
            }

        } catch (Exception e) {
            LogArsenal.debugLog("Unable to sumit Error=====> " + e.getLocalizedMessage());
            BhUtils.showAlert(getContext(), getString(R.string.unable_to_submit_please_try_again));
        }
    }

    private void updateRv() {
        dateAdapter.submitList(maturationDates);
        dateAdapter.notifyDataSetChanged();
        // Scrolls to the newest date.
        maturationBinding.rvDates.scrollToPosition(maturationDates.size() - 1);
        // The mortality block is hidden only when there is more than one date in the list.
        if (maturationDates.size() - 1 > 0) {
            hideMortality(true);

        }
    }

    private void setData(MaturationDate maturationDate, AvgMaturationDetail avgMaturationDetail) {
        maturationBinding.txtCalculatedMortality.setVisibility(View.GONE);
        maturationBinding.txtCalculatedMatingPercent.setVisibility(View.GONE);
        maturationBinding.txtCalculatedFecundity.setVisibility(View.GONE);
        maturationBinding.txtCalculatedFertility.setVisibility(View.GONE);
        maturationBinding.txtCalculatedPlPercent.setVisibility(View.GONE);
        maturationBinding.txtCalculatedSampling.setVisibility(View.GONE);

        LogArsenal.debugLog("CheckModels ===> MaturationDate===>" + new Gson().toJson(maturationDate));
        LogArsenal.debugLog("CheckModels ===> MaturationDate===>" + new Gson().toJson(avgMaturationDetail));

        // Range dates arrive as ddMMMyy and are converted to yyyy-MM-dd before counting days.
        // noOfDays feeds the days label and the fecundity divisor.
        noOfDays = DateArsenal.getDaysBetweenTwoDates(DateArsenal.changeDateFormat(maturationDate.getDateFrom(), "ddMMMyy", "yyyy-MM-dd"),
                DateArsenal.changeDateFormat(maturationDate.getDateTo(), "ddMMMyy", "yyyy-MM-dd")); //Calculating days on dateFrom and dateTo basis.
        LogArsenal.debugLog("Check Dates===> from::" + DateArsenal.changeDateFormat(maturationDate.getDateFrom(), "ddMMMyy", "yyyy-MM-dd") + ", ==> to::" + DateArsenal.changeDateFormat(maturationDate.getDateTo(), "ddMMMyy", "yyyy-MM-dd"));
        LogArsenal.debugLog("noOfDays===> " + noOfDays);

        //setting current available Males and Females
        if (selectedHatcheryDetail != null) {
            String male = getString(R.string.current_available_male) + avgMaturationDetail.getSummary().getAvailableMales();
            String female = getString(R.string._current_available_female_) + avgMaturationDetail.getSummary().getAvailableFemales();

            // Only the count inside each string is coloured, using male and female colours.
            Spannable spannableMale = UtilArsenal.colorized(male, "" + avgMaturationDetail.getSummary().getAvailableMales(), UtilArsenal.getMaleColor(getContext()));
            Spannable spannableFemale = UtilArsenal.colorized(female, "" + avgMaturationDetail.getSummary().getAvailableFemales(), UtilArsenal.getFemaleColor(getContext()));
            maturationBinding.txtAvailableAnimals.setText(TextUtils.concat(spannableMale, spannableFemale));
            maturationBinding.txtDaysLabel.setText(UtilArsenal.setStringValue(maturationBinding.txtDaysLabel.getContext(), getString(R.string.enter_below_maturation_details_as_an_average_for_) + noOfDays + getString(R.string._days)));
        }

        maturationBinding.txtSelectedDateRange.setText(maturationDate.getDateRange());
        // A value of zero or less is shown as an empty field, not "0". An empty field counts as
        // missing in isAllFieldsAdded.
        maturationBinding.etMortalityMale.setText((avgMaturationDetail.getMortalityMale() > 0 ? ("" + avgMaturationDetail.getMortalityMale()) : ""));
        maturationBinding.etMortalityFemale.setText((avgMaturationDetail.getMortalityFemale() > 0 ? ("" + avgMaturationDetail.getMortalityFemale()) : ""));
        maturationBinding.etAvgMatingSpawning.setText((avgMaturationDetail.getMatingSpawningNumber() > 0 ? ("" + avgMaturationDetail.getMatingSpawningNumber()) : ""));
        maturationBinding.etEggReceived.setText((avgMaturationDetail.getEggCount() > 0 ? ("" + avgMaturationDetail.getEggCount()) : ""));
        maturationBinding.etNaupliiReceived.setText((avgMaturationDetail.getNaupliiCount() > 0 ? ("" + avgMaturationDetail.getNaupliiCount()) : ""));
        maturationBinding.etPlCount.setText((avgMaturationDetail.getPlCount() > 0 ? ("" + avgMaturationDetail.getPlCount()) : ""));
        // These raw counts are cached from the model, not parsed from the text fields. They keep
        // the stored value even when the field shows empty.
        pLCount = avgMaturationDetail.getPlCount();
        naupliiCount = avgMaturationDetail.getNaupliiCount();
        eggsCount = avgMaturationDetail.getEggCount();
        maturationBinding.etComments.setText(avgMaturationDetail.getComment());
        maturationBinding.etMaturedFemale.setText((avgMaturationDetail.getMaturedFemales() > 0 ? ("" + avgMaturationDetail.getMaturedFemales()) : ""));
        maturationBinding.etSamplingCountM.setText((avgMaturationDetail.getMBW_male() > 0 ? ("" + avgMaturationDetail.getMBW_male()) : ""));
        maturationBinding.etSamplingCount.setText((avgMaturationDetail.getMBW_female() > 0 ? ("" + avgMaturationDetail.getMBW_female()) : ""));
        maturationBinding.etBloodworm.setText((avgMaturationDetail.getBloodworm() > 0 ? ("" + avgMaturationDetail.getBloodworm()) : ""));
        maturationBinding.etSquid.setText((avgMaturationDetail.getSquid() > 0 ? ("" + avgMaturationDetail.getSquid()) : ""));
        maturationBinding.etOyster.setText((avgMaturationDetail.getOyster() > 0 ? ("" + avgMaturationDetail.getOyster()) : ""));
        maturationBinding.etPolychetes.setText((avgMaturationDetail.getPolychetes() > 0 ? ("" + avgMaturationDetail.getPolychetes()) : ""));
        maturationBinding.etKrill.setText((avgMaturationDetail.getKrill() > 0 ? ("" + avgMaturationDetail.getKrill()) : ""));
        maturationBinding.etOther.setText((avgMaturationDetail.getOthers() > 0 ? ("" + avgMaturationDetail.getOthers()) : ""));
        maturationBinding.etLength.setText((avgMaturationDetail.getLength() > 0 ? ("" + avgMaturationDetail.getLength()) : ""));
        maturationBinding.etMgr.setText((avgMaturationDetail.getMGR() > 0 ? ("" + avgMaturationDetail.getMGR()) : ""));
        maturationBinding.etSalinityTest.setText((avgMaturationDetail.getSalinity_test() > 0 ? ("" + avgMaturationDetail.getSalinity_test()) : ""));
        maturationBinding.etSizeVariation.setText((avgMaturationDetail.getSize_variation() > 0 ? ("" + avgMaturationDetail.getSize_variation()) : ""));
        maturationBinding.etStagingDelay.setText((avgMaturationDetail.getDelayInStagingPercent() > 0 ? ("" + avgMaturationDetail.getDelayInStagingPercent()) : ""));
        maturationBinding.etFlushedTank.setText((avgMaturationDetail.getFlushedTankPercent() > 0 ? ("" + avgMaturationDetail.getFlushedTankPercent()) : ""));

        //if available broodkpi details than init these
        if (currentBroodkpi != null && currentBroodkpi.size() > 0) {
            // The initial mortality fields come from the first brood KPI entry. Each field is set
            // only when its value is non-null, so a null leaves the previous text in place.
            if (currentBroodkpi.get(0) != null && currentBroodkpi.get(0).getInitialMaleMortality() != null)
                maturationBinding.etMortalityMale72.setText("" + currentBroodkpi.get(0).getInitialMaleMortality());

            if (currentBroodkpi.get(0) != null && currentBroodkpi.get(0).getInitialFemaleMortality() != null)
                maturationBinding.etMortalityFemale72.setText("" + currentBroodkpi.get(0).getInitialFemaleMortality());
        }
        // The summary is used right below to read getOrderDetailsId.
        currentBroodSummary = avgMaturationDetail.getSummary();
        //Check the From and To date value
        if (currentMaturationFromDate.equalsIgnoreCase(""))
            currentMaturationFromDate = maturationDate.getDateFrom();
        if (currentMaturationToDate.equalsIgnoreCase(""))
            currentMaturationToDate = maturationDate.getDateTo();

        // A summary with an order details id is an existing record, so the button reads update;
        // otherwise it reads add.
        if (currentBroodSummary.getOrderDetailsId() != null)
            maturationBinding.send.setText(getString(R.string.update));
        else
            maturationBinding.send.setText(getString(R.string.add));

        //Here we are going to show calculated values to render in the blue color view.
        if (maturationBinding.etSamplingCount.getText().length() > 0 && !maturationDate.isNewMaturationDate())
            showBlueTextCalculations(maturationDate, avgMaturationDetail);

        // This must run after every field is filled. isAnyFieldUpdated compares the current text
        // against this snapshot, so taking it earlier would mark loaded values as edits.
        saveCurrentValuesToValidator();

    }

    /**
     * The keys are the binding field names and must match the names read in isAnyFieldUpdated.
     */
    private void saveCurrentValuesToValidator() {
        validatorMap.put("txtSelectedDateRange", maturationBinding.txtSelectedDateRange.getText().toString());
        validatorMap.put("etMortalityMale", maturationBinding.etMortalityMale.getText().toString());
        validatorMap.put("etMortalityFemale", maturationBinding.etMortalityFemale.getText().toString());
        validatorMap.put("etAvgMatingSpawning", maturationBinding.etAvgMatingSpawning.getText().toString());
        validatorMap.put("etEggReceived", maturationBinding.etEggReceived.getText().toString());
        validatorMap.put("etNaupliiReceived", maturationBinding.etNaupliiReceived.getText().toString());
        validatorMap.put("etPlCount", maturationBinding.etPlCount.getText().toString());
        validatorMap.put("etComments", maturationBinding.etComments.getText().toString());
        validatorMap.put("etMaturedFemale", maturationBinding.etMaturedFemale.getText().toString());
        validatorMap.put("etSamplingCountM", maturationBinding.etSamplingCountM.getText().toString());
        validatorMap.put("etSamplingCount", maturationBinding.etSamplingCount.getText().toString());
        validatorMap.put("etBloodworm", maturationBinding.etBloodworm.getText().toString());
        validatorMap.put("etSquid", maturationBinding.etSquid.getText().toString());
        validatorMap.put("etOyster", maturationBinding.etOyster.getText().toString());
        validatorMap.put("etPolychetes", maturationBinding.etPolychetes.getText().toString());
        validatorMap.put("etKrill", maturationBinding.etKrill.getText().toString());
        validatorMap.put("etOther", maturationBinding.etOther.getText().toString());
        validatorMap.put("etLength", maturationBinding.etLength.getText().toString());
        validatorMap.put("etMgr", maturationBinding.etMgr.getText().toString());
        validatorMap.put("etSalinityTest", maturationBinding.etSalinityTest.getText().toString());
        validatorMap.put("etSizeVariation", maturationBinding.etSizeVariation.getText().toString());
        validatorMap.put("etStagingDelay", maturationBinding.etStagingDelay.getText().toString());
        validatorMap.put("etFlushedTank", maturationBinding.etFlushedTank.getText().toString());
    }

    /**
     * For a new visit, the send button is enabled only when every required field holds a valid
     * value.
     */
    private void setBtnEnabledForNewVisit() {
        BhUtils.btnEnabled(maturationBinding.send, isAllFieldsAdded());
    }

    /**
     * For an existing record, the send button is enabled once any tracked field differs from the
     * loaded snapshot.
     */
    private void setBtnEnabled() {
        BhUtils.btnEnabled(maturationBinding.send, isAnyFieldUpdated());
    }

    /**
     * Male and female mortality only need to be non-empty, so zero is accepted. Spawning, eggs,
     * nauplii, PL and female sampling must parse to a value above zero. The feed fields, comments
     * and male sampling are not required.
     */
    private boolean isAllFieldsAdded() {
        if (!TextUtils.isEmpty(maturationBinding.etMortalityMale.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) && Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) > 0 && //zero not allowed
                !TextUtils.isEmpty(maturationBinding.etEggReceived.getText().toString()) && Double.parseDouble(maturationBinding.etEggReceived.getText().toString()) > 0 && //zero not allowed
                !TextUtils.isEmpty(maturationBinding.etNaupliiReceived.getText().toString()) && Double.parseDouble(maturationBinding.etNaupliiReceived.getText().toString()) > 0 && //zero not allowed
                !TextUtils.isEmpty(maturationBinding.etPlCount.getText().toString()) && Double.parseDouble(maturationBinding.etPlCount.getText().toString()) > 0 && //zero not allowed
                !TextUtils.isEmpty(maturationBinding.etSamplingCount.getText().toString()) && Double.parseDouble(maturationBinding.etSamplingCount.getText().toString()) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns true at the first field whose text differs, ignoring case, from the snapshot.
     * Comments are in the snapshot but are not compared, so editing only comments never enables
     * sending.
     */
    private boolean isAnyFieldUpdated() {
        if (validatorMap != null) {
            if (!maturationBinding.txtSelectedDateRange.getText().toString().equalsIgnoreCase(validatorMap.get("txtSelectedDateRange"))) {
                return true;
            } else if (!maturationBinding.etMortalityMale.getText().toString().equalsIgnoreCase(validatorMap.get("etMortalityMale"))) {
                return true;
            } else if (!maturationBinding.etMortalityFemale.getText().toString().equalsIgnoreCase(validatorMap.get("etMortalityFemale"))) {
                return true;
            } else if (!maturationBinding.etAvgMatingSpawning.getText().toString().equalsIgnoreCase(validatorMap.get("etAvgMatingSpawning"))) {
                return true;
            } else if (!maturationBinding.etEggReceived.getText().toString().equalsIgnoreCase(validatorMap.get("etEggReceived"))) {
                return true;
            } else if (!maturationBinding.etNaupliiReceived.getText().toString().equalsIgnoreCase(validatorMap.get("etNaupliiReceived"))) {
                return true;
            } else if (!maturationBinding.etPlCount.getText().toString().equalsIgnoreCase(validatorMap.get("etPlCount"))) {
                return true;
            } else if (!maturationBinding.etSamplingCount.getText().toString().equalsIgnoreCase(validatorMap.get("etSamplingCount"))) {
                return true;
            } else if (!maturationBinding.etMaturedFemale.getText().toString().equalsIgnoreCase(validatorMap.get("etMaturedFemale"))) {
                return true;
            } else if (!maturationBinding.etSamplingCountM.getText().toString().equalsIgnoreCase(validatorMap.get("etSamplingCountM"))) {
                return true;
            } else if (!maturationBinding.etBloodworm.getText().toString().equalsIgnoreCase(validatorMap.get("etBloodworm"))) {
                return true;
            } else if (!maturationBinding.etSquid.getText().toString().equalsIgnoreCase(validatorMap.get("etSquid"))) {
                return true;
            } else if (!maturationBinding.etOyster.getText().toString().equalsIgnoreCase(validatorMap.get("etOyster"))) {
                return true;
            } else if (!maturationBinding.etPolychetes.getText().toString().equalsIgnoreCase(validatorMap.get("etPolychetes"))) {
                return true;
            } else if (!maturationBinding.etKrill.getText().toString().equalsIgnoreCase(validatorMap.get("etKrill"))) {
                return true;
            } else if (!maturationBinding.etOther.getText().toString().equalsIgnoreCase(validatorMap.get("etOther"))) {
                return true;
            } else if (!maturationBinding.etLength.getText().toString().equalsIgnoreCase(validatorMap.get("etLength"))) {
                return true;
            } else if (!maturationBinding.etMgr.getText().toString().equalsIgnoreCase(validatorMap.get("etMgr"))) {
                return true;
            } else if (!maturationBinding.etSalinityTest.getText().toString().equalsIgnoreCase(validatorMap.get("etSalinityTest"))) {
                return true;
            } else if (!maturationBinding.etSizeVariation.getText().toString().equalsIgnoreCase(validatorMap.get("etSizeVariation"))) {
                return true;
            } else if (!maturationBinding.etStagingDelay.getText().toString().equalsIgnoreCase(validatorMap.get("etStagingDelay"))) {
                return true;
            } else if (!maturationBinding.etFlushedTank.getText().toString().equalsIgnoreCase(validatorMap.get("etFlushedTank"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fertility (nauplii / eggs) and nauplii to PL (PL / nauplii) from the counts as their fields
     * last set them, worked out again when any of the three is typed, so the order of typing does
     * not matter; each waits for its divisor. For example, 1.8 nauplii against 2.4 eggs gives 75%;
     * 0.9 PL against 1.8 nauplii gives 50%.
     */
    private void setFertilityAndPlPercent() {
        if (eggsCount > 0) {
            fertilityPercent = (naupliiCount / eggsCount) * 100;
            setValueToTv(maturationBinding.txtCalculatedFertility, "Fertility percent is " + UtilArsenal.getDecimalFormatString(fertilityPercent) + "%");
        }
        if (naupliiCount > 0) {
            naupliiToPlPercent = (pLCount / naupliiCount) * 100;
            setValueToTv(maturationBinding.txtCalculatedPlPercent, "Nauplii to PL percent is " + UtilArsenal.getDecimalFormatString(naupliiToPlPercent) + "%");
        }
    }

    private void showBlueTextCalculations(MaturationDate maturationDate, AvgMaturationDetail avgMaturationDetail) {

        calculateTotalDeadMalesFemales(maturationDate);
        setValueToTv(maturationBinding.txtCalculatedMatingPercent, getString(R.string.mating_percent_is) + UtilArsenal.getDecimalFormatString(BhUtils.calculateMatingPercent(avgMaturationDetail.getMatingSpawningNumber(), avgMaturationDetail.getReceivedFemale())) + "%");
        // The same result as the text above is kept in a field so that later code can read the
        // last computed value.
        matingPercent = BhUtils.calculateMatingPercent(avgMaturationDetail.getMatingSpawningNumber(), avgMaturationDetail.getReceivedFemale());
        LogArsenal.debugLog("checkingNauplii====>noOfDays " + noOfDays);
        // The cast applies to getEggCount() before the multiply, so a fractional count is cut
        // first (2.5 becomes 2). The result is then scaled by one million in int arithmetic.
        int mFecundity = (int) avgMaturationDetail.getEggCount() * (1000 * 1000);
        // Fecundity is scaled eggs per spawning per day. For example, 2 × 1,000,000 / (50
        // spawnings × 10 days) = 4000.
        mFecundity = mFecundity / (avgMaturationDetail.getMatingSpawningNumber() * noOfDays);
        setValueToTv(maturationBinding.txtCalculatedFecundity, getString(R.string.fecundity_is) + mFecundity);
        fecundity = mFecundity;
        // The two million divisors cancel, so this is nauplii / eggs × 100. For example, 1.5 and 2
        // give 75%.
        double fertilityPercentLocal = (avgMaturationDetail.getNaupliiCount() / (1000 * 1000)) / (avgMaturationDetail.getEggCount() / (1000 * 1000)) * 100;
        setValueToTv(maturationBinding.txtCalculatedFertility, getString(R.string.fertility_percent_is) + UtilArsenal.getDecimalFormatString(fertilityPercentLocal) + "%");
        fertilityPercent = fertilityPercentLocal;
        // As with fertility, the scaling cancels and this is PL / nauplii × 100. For example, 0.6
        // and 1.5 give 40%.
        double naupliiToPl = (avgMaturationDetail.getPlCount() / (1000 * 1000)) / (avgMaturationDetail.getNaupliiCount() / (1000 * 1000)) * 100;
        setValueToTv(maturationBinding.txtCalculatedPlPercent, getString(R.string.nauplii_to_pl_percent_is) + UtilArsenal.getDecimalFormatString(naupliiToPl) + "%");
        naupliiToPlPercent = naupliiToPl;


        // The calculated texts are hidden at the start of setData and shown only after every value
        // has been computed.
        maturationBinding.txtCalculatedMortality.setVisibility(View.VISIBLE);
        maturationBinding.txtCalculatedMatingPercent.setVisibility(View.VISIBLE);
        maturationBinding.txtCalculatedFecundity.setVisibility(View.VISIBLE);
        maturationBinding.txtCalculatedFertility.setVisibility(View.VISIBLE);
        maturationBinding.txtCalculatedPlPercent.setVisibility(View.VISIBLE);
        maturationBinding.txtCalculatedSampling.setVisibility(View.VISIBLE);

    }

    private void calculateTotalDeadMalesFemales(MaturationDate maturationDate) {

        LogArsenal.debugLog("avgMaturationDetails===> " + new Gson().toJson(avgMaturationDetails));

        HashMap<String, AnimalsValueHolder> maturationDateStringHashMap = new HashMap<>();
        // Entries are taken in list order, and each is paired with the one just before it. The
        // list order therefore sets both the mortality sums and the ADG values.
        for (int i = 0; i < avgMaturationDetails.size(); i++) {
            // Entries without both summary dates are skipped, but the next entry still pairs with
            // the one at i - 1.
            if (avgMaturationDetails.get(i).getSummary().getFromDate() != null &&
                    avgMaturationDetails.get(i).getSummary().getToDate() != null) {
                // The key joins the two dates in ddMMMyy form with no separator. The lookup below
                // builds the same string from the MaturationDate, so both sides must keep the same
                // format.
                String key = DateArsenal.changeDateFormat(avgMaturationDetails.get(i).getSummary().getFromDate(), "yyyy-MM-dd", "ddMMMyy") + DateArsenal.changeDateFormat(avgMaturationDetails.get(i).getSummary().getToDate(), "yyyy-MM-dd", "ddMMMyy");
                // The first saved range keeps its own mortality. Its ADG slot holds the summary
                // sampling value itself, not a per-day rate.
                if (i == 0) {
                    maturationDateStringHashMap.put(key, new AnimalsValueHolder(avgMaturationDetails.get(i).getMortalityMale(), avgMaturationDetails.get(i).getMortalityFemale(), avgMaturationDetails.get(i).getSummary().getSampling().floatValue())); //first entry
                } else {
                    // Each later range adds its own mortality to the previous range's mortality
                    // only. It is not a running total over all earlier ranges. For example, males
                    // 3, 4, 5 give 3, 7, 9.
                    int max = (avgMaturationDetails.get(i).getMortalityMale() + avgMaturationDetails.get(i - 1).getMortalityMale());
                    int min = (avgMaturationDetails.get(i).getMortalityFemale() + avgMaturationDetails.get(i - 1).getMortalityFemale());
                    // The day count runs from the previous range's toDate to this range's
                    // fromDate. Both are in yyyy-MM-dd form here, unlike the ddMMMyy keys.
                    int daysDifference = DateArsenal.getDaysBetweenTwoDates(avgMaturationDetails.get(i - 1).getSummary().getToDate(), avgMaturationDetails.get(i).getSummary().getFromDate());
                    // ADG is the change in sampling weight per day between consecutive ranges. For
                    // example, sampling 30 then 36 with 6 days between gives 1.0.
                    double adg = (avgMaturationDetails.get(i).getSampling() - avgMaturationDetails.get(i - 1).getSampling()) / daysDifference;
                    maturationDateStringHashMap.put(key, new AnimalsValueHolder(max, min, adg)); //set next entry
                }
            }
        }
        LogArsenal.debugLog("Checkkkkkk ... date.getDateFrom() + date.getDateTo()===> " + (maturationDate.getDateFrom() + maturationDate.getDateTo()));
        LogArsenal.debugLog("checkingAnimalsHash===> " + new Gson().toJson(maturationDateStringHashMap));
        // The lookup key must match the one built above. maturationDate holds its dates as ddMMMyy
        // strings, and the map keys are fromDate + toDate both converted to ddMMMyy. If no saved
        // range matches, the mortality and ADG texts and their fields are left unchanged.
        if (maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()) != null) {
            setValueToTv(maturationBinding.txtCalculatedMortality, getString(R.string.total_dead_male) + " " + maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getMortalityMale() + " " + getString(R.string.female) + " " + maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getMortalityFemale());
            setValueToTv(maturationBinding.txtCalculatedSampling, "ADG(grams) " + UtilArsenal.getDecimalFormatString(maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getAdg()));

            totalDeadMale = maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getMortalityMale();
            totalDeadFemale = maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getMortalityFemale();
            adgInGrams = maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getAdg();
        }
    }

    /**
     * Progress and the send button are shown one at a time, so the form cannot be sent while a
     * request is running.
     */
    private void showHatcheryProgress(boolean show) {
        maturationBinding.maturationProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        maturationBinding.send.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks the maturation fields in order and stops at the first empty one, showing only that
     * field's error, so only one error is visible at a time.
     */
    private boolean isHatcheryDataFormValid() {
        // When both mortality fields are empty, the error view is shown with whatever text it
        // already had. Only the single-field cases below set a specific message.
        if (TextUtils.isEmpty(maturationBinding.etMortalityMale.getText()) && TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText())) {
            maturationBinding.invalidMaleMortality.setVisibility(View.VISIBLE);
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etMortalityMale.getText())) {
            maturationBinding.invalidMaleMortality.setVisibility(View.VISIBLE);
            maturationBinding.invalidMaleMortality.setText(R.string.mortality_male_cannot_be_empty);
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText())) {
            // Female mortality errors are shown in the male mortality error view too, so both
            // messages share one TextView.
            maturationBinding.invalidMaleMortality.setVisibility(View.VISIBLE);
            maturationBinding.invalidMaleMortality.setText(R.string.mortality_female_cannot_be_empty);
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText())) {
            BhUtils.setError(maturationBinding.etAvgMatingSpawning.getContext(), maturationBinding.etAvgMatingSpawning, maturationBinding.txtInvalidAvgMating, getString(R.string.invalid_count));
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etEggReceived.getText())) {
            BhUtils.setError(maturationBinding.etEggReceived.getContext(), maturationBinding.etEggReceived, maturationBinding.txtInvalidEggReceived, getString(R.string.invalid_count));
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etNaupliiReceived.getText())) {
            BhUtils.setError(maturationBinding.etNaupliiReceived.getContext(), maturationBinding.etNaupliiReceived, maturationBinding.txtInvalidNaupliiReceived, getString(R.string.invalid_count));
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etPlCount.getText())) {
            BhUtils.setError(maturationBinding.etPlCount.getContext(), maturationBinding.etPlCount, maturationBinding.txtInvalidPl, getString(R.string.invalid_count));
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etSamplingCount.getText())) {
            BhUtils.setError(maturationBinding.etSamplingCount.getContext(), maturationBinding.etSamplingCount, maturationBinding.txtInvalidSampling, getString(R.string.invalid_count));
            return false;
        }
        return true;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Checked states on the shared hatchery items are reset when the sheet closes, so the next
        // time it opens it starts with nothing selected.
        if (hatcheriesList != null && hatcheriesList.size() > 0) {
            for (HatcheryItem hatcheryItem : hatcheriesList) hatcheryItem.setChecked(false);
        }
    }

    private void setValueToTv(MaterialTextView materialTextView, String value) {
        materialTextView.setText(UtilArsenal.setStringValue(materialTextView.getContext(), value));
    }

    /**
     * 2389 must match the request code passed to requestPermissions below, so that EasyPermissions
     * calls this method again once access is granted.
     */
    @AfterPermissionGranted(2389)
    private void pickFile() {
        String[] permieeionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(shipmentBinding.shipment.imvUpload.getContext(), permieeionList)) {
            // All three branches build the same OPEN_DOCUMENT chooser. Granting all-files access
            // on API 30 and up does not change what gets launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    String[] mimeTypes = {
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "text/plain",
                            "application/pdf",
                            "image/*"
                    };
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    Intent chooser = Intent.createChooser(intent, getString(R.string.choose_a_file));
                    activityResultLauncher.launch(chooser);
                } else {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    String[] mimeTypes = {
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "text/plain",
                            "application/pdf",
                            "image/*"
                    };
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    Intent chooser = Intent.createChooser(intent, getString(R.string.choose_a_file));
                    activityResultLauncher.launch(chooser);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                String[] mimeTypes = {
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "text/plain",
                        "application/pdf",
                        "image/*"
                };
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                Intent chooser = Intent.createChooser(intent, getString(R.string.choose_a_file));
                activityResultLauncher.launch(chooser);
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_rationale),
                    2389, permieeionList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void parseFile(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                // This File is built only to take getName() from the URI path. It is not read, and
                // the name stored in selectedFile comes from the DocumentFile instead.
                File file = new File(data.getData().getPath());
                Uri uri = data.getData();
                final String docPath = FileUtilsNew.getRealPathFromURI(uri, getContext());
                // BhUtils.isLessThan1Mb gets docPath before the null check further down, so that
                // check sees whatever path the URI resolver returned, null included.
                if (!BhUtils.isLessThan1Mb(docPath)) {
                    BhUtils.showAlertDialog(getContext(), "Max file size reached", "Please upload file of size less than 1 MB");
                    return;
                }
                LogArsenal.debugLog("CheckFilePathApk====> " + docPath);
                final String fileName = file.getName();
                // The extension is the part of the MIME type after the slash, e.g.
                // "application/pdf" gives "pdf". A file of unknown type is not attached.
                String docExt = getMimeType(uri);
                if (docExt == null) return;
                docExt = docExt.split("/")[1];

                final DocumentFile singleFileFromUri = DocumentFile.fromSingleUri(getContext(), uri);
                LogArsenal.debugLog("CheckDocumentPath:EncodedPath====> " + singleFileFromUri.getUri().getEncodedPath());
                LogArsenal.debugLog("CheckDocumentPath:Path====> " + singleFileFromUri.getUri().getPath());

                String afterPath = null;
                // If the real path cannot be resolved from the picker URI, a second lookup is
                // tried through the DocumentFile URI, and its result is stored even if it is also
                // null.
                if (docPath == null) {
                    afterPath = FileUtilsNew.getRealPathFromURI(singleFileFromUri.getUri(), getContext());
                    LogArsenal.debugLog("CheckFilePathApk==AfterPath==> " + afterPath);
                } else {
                    afterPath = docPath;
                }
                // Picking a new file clears the delete flag, so a delete followed by a new pick
                // counts as having an attachment again.
                selectedFile = new FileDetails(singleFileFromUri.getName(), afterPath, docExt, null);
                isAttachmentDelete = false;
                shipmentBinding.shipment.rlUpload.setVisibility(View.GONE);
                shipmentBinding.shipment.rlAttachment.setVisibility(View.VISIBLE);
                shipmentBinding.shipment.txtAttachedFileName.setText(selectedFile.getFileName());
                // The delete listener is attached again on every pick. Each time it drops the
                // selection, brings back the upload row and sets isAttachmentDelete.
                shipmentBinding.shipment.imvDelete.setOnClickListener(view -> {
                    selectedFile = null;
                    shipmentBinding.shipment.rlUpload.setVisibility(View.VISIBLE);
                    shipmentBinding.shipment.rlAttachment.setVisibility(View.GONE);
                    shipmentBinding.shipment.txtAttachedFileName.setText("");
                    isAttachmentDelete = true;
                });
            }
        }
    }

    private String alterDocument(Uri uri) {
        try {
            InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int len = 0;
            // The stream is read in 1024-byte chunks until read returns -1, and the whole file
            // ends up in memory before encoding.
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            // Flag 2 is Base64.NO_WRAP, so the result is one line with no breaks. On an
            // IOException an empty string is returned instead.
            return Base64.encodeToString(byteBuffer.toByteArray(), 2);
        } catch (IOException e) {
            e.printStackTrace();
            LogArsenal.debugLog("AlterDocument====> " + e.getLocalizedMessage());
            return "";
        }
    }

    public String getMimeType(Uri uri) {
        String mimeType = null;
        // content URIs get their type from the provider, and other schemes get it from the URL
        // extension. Either way the result can be null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            // An unrecognised extension gives an empty string here, and the lookup then returns
            // null.
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public String getStringFile(String filePath) {
        String content = null;
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(filePath);

            byte[] buffer = new byte[10240];//specify the size to allow
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Base64.DEFAULT breaks the output into lines, unlike the NO_WRAP encoding in
            // alterDocument. Closing the stream flushes the final partial block, so it must come
            // before output is read.
            android.util.Base64OutputStream output64 = new android.util.Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.close();
            return output.toString();
        } catch (IOException e) {
            e.printStackTrace();
            LogArsenal.debugLog("Exception Converting the File ===> " + e.getLocalizedMessage());
            // The fallback only logs its result, so the caller still gets an empty string after a
            // failed read.
            getBase64String(filePath);
            content = "";
        }
        return content;
    }

    public void getBase64String(String filePath) {
        // java.nio.file needs API 26. On older devices this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String base64 = "";
            try {
                base64 = Base64.encodeToString(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(filePath)), Base64.DEFAULT);
                LogArsenal.debugLog("base64string === > " + base64);
            } catch (IOException e) {
                e.printStackTrace();
                LogArsenal.debugLog("Error on conversion ====> " + e.getLocalizedMessage());
            }
        }
    }

    public String getString(AppCompatEditText editText) {
        // A null getText() becomes the string "null" rather than an empty string.
        return TextUtils.stringOrSpannedString(editText.getText()).toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending Rx subscriptions are cleared when the fragment is destroyed, so none of them can
        // update views that no longer exist; so are the shipped-by-AQF rows', by letting their
        // adapter go.
        compositeDisposable.dispose();
        if (shipmentBinding != null) shipmentBinding.shipment.rvHatcheriesDetail.setAdapter(null);
    }
}
