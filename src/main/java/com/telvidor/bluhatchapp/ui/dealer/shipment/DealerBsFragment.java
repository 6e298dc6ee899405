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

/**
 * One bottom sheet serves order entry, shipment entry and hatchery maturation data, selected by
 * screenType and viewType. Most of its state is counters, lists and maps that belong to whichever
 * of these modes is active.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {
    private static final int RC_STORAGE = 2389;
    private static final int PICK_PDF_FILE = 2;
    private final String screenType;
    private final String viewType;
    ArrayList<DealerSourceBatchRequestHolder> requestHolderHashMap = new ArrayList<>();
    String currentScreenType;
    private LayoutOrderEntryBinding orderBinding;
    private LayoutShipmentEntryBinding shipmentBinding;
    private LayoutMaturationDataBinding maturationBinding;
    private OrderDetails selectedOrderDetails;
    private BroodSummary currentBroodSummary = null;
    private ArrayList<Shipment> selectedOrderShipmentList;
    private final ArrayList<SelectedHatcheryDetail> selectedHatcheryDetails = new ArrayList<>();
    private final ArrayList<SelectedHatcheriesForOrder> selectedHatcheriesForOrder = new ArrayList<>();
    private final ArrayList<SelectedHatcheryDetail> deletedHatcheryDetails = new ArrayList<>();
    private final ArrayList<HatcheryItem> hatcheriesList = new ArrayList<>();
    private final ArrayList<HatcheryFarmSiteItem> farmSitesList = new ArrayList<>();
    private final ArrayList<HatcheryItem> currentHatcheriesList = new ArrayList<>();
    private int mBroodProviderId = 0;
    private int mBroodLineId = 0;
    private final ArrayList<String> lineList = new ArrayList<>();
    private final ArrayList<Integer> lineIdList = new ArrayList<>();
    private DealerBsFragmentVm dealerBsFragmentVm;
    private HatcheryDataResponseHolder hatcheryDataResponseHolder;
    private final HashMap<String, Integer> shippedByBreederCountsMap = new HashMap<>();
    private final HashMap<String, Integer> receivedAtAQFCountsMap = new HashMap<>();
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
     */
    String tabLayoutType = "shipped_by_breeder";
    private MaturationDateAdapter dateAdapter;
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
    private ColorStateList def;
    private VisitDataResponseHolder visitDataResponseHolder;
    private boolean isAttachmentDelete = false;
    private ArrayList<AnimalHolder> savedAnimalsMap = new ArrayList<>();
    private Shipment receivedAtAQFShipment = null;
    ArrayList<Shipment> shipments = new ArrayList<>();
    ArrayList<Shipment> currentShipments = new ArrayList<>();
    ArrayList<Shipment> shipmentsReceived = new ArrayList<>();
    ArrayList<Shipment> pendingReceivedShipments = new ArrayList<>();
    boolean isSkipping = false;
    List<SourceBatch> sourceBatchesList = new ArrayList<>();
    HashMap<Integer,String> breederListMap = new HashMap<>();
    private HashMap<String,String> datesMap = new HashMap<>();
    HashMap<Integer,ADGHolder> averageDailyGrowthMap = new HashMap<>();
    int totalMale = 0;
    int totalFemale = 0;
    int totalDeadMale = 0;
    int totalDeadFemale = 0;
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
     * Constructor for the shipment screen when only the order and its shipments are needed.
     * Arguments are kept in fields, not in a Bundle, so they are not restored if the system
     * recreates the fragment, and the class has no no-argument constructor.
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



}
