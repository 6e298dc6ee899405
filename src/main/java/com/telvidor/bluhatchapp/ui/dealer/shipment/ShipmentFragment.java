package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentShipmentBinding;
import com.telvidor.bluhatchapp.events.OnCreateHatcheryData;
import com.telvidor.bluhatchapp.events.OnCreateOrder;
import com.telvidor.bluhatchapp.events.OnCreateShipment;
import com.telvidor.bluhatchapp.events.OnFetchBusiness;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SetFarmDetails;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails;
import com.telvidor.bluhatchapp.models.request.dealer.LastGenerated;
import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.VisitDataResponseHolder;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreederDetails;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.dealer.shipment.hatcheryData.BroodSummaryAdapter;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockFragmentVm;
import com.telvidor.bluhatchapp.utils.APIClient;
import com.telvidor.bluhatchapp.utils.APIInterface;
import com.telvidor.bluhatchapp.utils.FirebaseUtils;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dealer screen with three tabs (shipments, hatchery data, reports). currentTab holds one of
 * SHIPMENT_TAB, HATCHERY_TAB or REPORTS_TAB once a tab header is clicked, and stays 0 until then.
 */
public class ShipmentFragment extends BaseFragment {

    private DealerBsFragmentVm dealerBsFragmentVm;
    ColorStateList def;
    private List<BroodBreederDetails> broodLinesList;
    private List<BroodBreeder> breederList;
    private final ArrayList<String> lineList = new ArrayList<>();
    private final ArrayList<Integer> lineIdList = new ArrayList<>();
    private final HashMap<Integer, String> breederListMap = new HashMap<>();
    private final HashMap<Integer, String> lineListMap = new HashMap<>();

    private int currentTab;

    private List<OrderDetails> ordersList = new ArrayList<>();
    private HatcheryBusinessDetails selectedHatcheryBusinessDetail = null;
    private HatcheryItem selectedHatcheryItem = null;
    private boolean isOrderEditing = false;
    private final HashMap<String, String> orderFieldValidatorMap = new HashMap<>();

    //Shipments Details
    private OrderDetails selectedOrderDetail = null;
    private String shipmentClickType = "";
    private final ArrayList<Shipment> selectedOrderShipmentsList = new ArrayList<>();

    //Hatchery Details
    private SelectedHatcheryDetail selectedHatcheryDetail = null;
    private VisitDataResponseHolder visitsDataResponseHolder = null;

    private boolean isShipmentEditing = false;
    private final HashMap<String, String> shipmentFieldValidatorMap = new HashMap<>();
    private String currentHatcherySourceBatchNumber = null;
    private final List<BroodSummary> broodSummaries = new ArrayList<>();
    private final HashMap<String, String> selectedOrderSourceBatches = new HashMap<>();
    private BroodSummaryAdapter broodSummaryAdapter;

    private BussinessDetails bussinessDetails;

    private List<BroodKpiDetails> allBroodKpiList = new ArrayList<>();
    private List<BroodKpiDetails> currentBroodKpi = new ArrayList<>();

    public APIInterface apiInterface;

    private FragmentShipmentBinding binding;
    //reports
    private boolean isOnlyDownload = false;
    private String finalFileUrl;
    private String performanceRating = "";
    private String generateReportType = "";
    private BroodStockFragmentVm broodStockFragmentVm;

    private int currentReportType = 0;
    private final int PERFORMANCE_REPORT_TYPE = 1011;
    private final int SHIPMENT_TRACKING_REPORT_TYPE = 1211;
    private HashMap<Integer, String> lastGeneratedMap = new HashMap<>();
    private String mimeTypeForOpening;
    List<LastGenerated> averageBroodPerformanceInfoList = new ArrayList<>();
    List<LastGenerated> broodShipmentTrackingList = new ArrayList<>();
    List<LastGenerated> visitWiseBroodPerformanceList = new ArrayList<>();
    private LastGenerated currentPerformanceLastGenerated = null;
    private LastGenerated currentShipmentLastGenerated = null;
    String currentScreenType;
    private boolean isHatcheryDataEditing = false;
    private boolean isOneTimeShown = false;
    private SourceBatch selectedHatcherySourceBatch = null;
    private boolean isFromHatcheryInfo = false;
    private List<String> currentHatcherySourceBatchNos = new ArrayList<>();
    private ShipmentFragmentVm shipmentFragmentVm;
    private int mBroodProviderId = 0, mBroodLineId = 0;
    private String rootPathForOpening, rootPathForDownload;
    private final HashMap<Integer, String> shipmentListMap = new HashMap<>();
    private Shipment selectedShipmentDetail = null;
    private String orderDetailText = "";
    private final ArrayList<HatcheryItem> hatcheryItemsList = new ArrayList<>();
    private final ArrayList<String> hatcheryNames = new ArrayList<>();
    private final ArrayList<SelectedHatcheryDetail> selectedHatcheryDetailsList = new ArrayList<>();
    private static final int SHIPMENT_TAB = 1;
    private static final int HATCHERY_TAB = 2;
    private static final int REPORTS_TAB = 3;
    private long mDownloadedId = -1;
    /**
     * Handles download completion. When isOnlyDownload is set, any completion broadcast shows the
     * success alert and refreshes the last-generated dates, without checking the download id.
     * Otherwise the share buttons are re-enabled and the file is emailed only if the id matches
     * mDownloadedId.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isOnlyDownload) {
                BhUtils.showAlert(binding.reports.imvRpShipmentDownload.getContext(), getString(R.string.report_downloaded_successfully));
                resetReportForms();
                fetchLastGeneratedReportDates();
            } else {
                binding.reports.imvRpPerformanceShare.setEnabled(true);
                binding.reports.imvRpShipmentShare.setEnabled(true);
                // A broadcast with no id extra yields -1. That equals mDownloadedId's initial -1,
                // so if no download has been queued yet, such a broadcast would still take the
                // email path.
                long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (referenceId == mDownloadedId) {
                    DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = downloadManager.getUriForDownloadedFile(mDownloadedId);
                    // This cast requires the receiver to be registered with an AppCompatActivity
                    // context. Any other context type throws ClassCastException here.
                    AppCompatActivity activity = (AppCompatActivity) context;
                    // The email intent is posted to the UI thread because it starts an activity
                    // and touches views.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            emailIntent(uri);
                        }
                    });

                }
            }
        }
    };
    StrictMode.ThreadPolicy oldPolicy;

    /**
     * This is an instance method. It builds a new fragment rather than configuring this one.
     * bussinessDetails is kept only in a field, not in arguments, so a fragment recreated by the
     * system starts with it null and skips the business-detail steps.
     */
    public ShipmentFragment getInstance(BussinessDetails bussinessDetails) {
        ShipmentFragment fragment = new ShipmentFragment();
        fragment.bussinessDetails = bussinessDetails;
        return fragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // Keeps the inflated binding in the field that every view access in this class goes
        // through. It must run before initUi.
        return binding = FragmentShipmentBinding.inflate(inflater);
    }

    /**
     * Never assigned in this class. It must be set before initUi or onStart runs with non-null
     * bussinessDetails, or the calls to it throw NullPointerException.
     */
    private OnLoadBusinessDetailsListener businessDetailsOnLoadListener;

    @Override
    protected void initUi(View v) {
        super.initUi(v);
        // View models are scoped to this fragment, so their state lasts across configuration
        // changes only for this fragment instance.
        shipmentFragmentVm = new ViewModelProvider(this).get(ShipmentFragmentVm.class);
        broodStockFragmentVm = new ViewModelProvider(this).get(BroodStockFragmentVm.class);
        dealerBsFragmentVm = new ViewModelProvider(this).get(DealerBsFragmentVm.class);
        apiInterface = APIClient.getClient(getContext()).create(APIInterface.class);
        // The unselected tab colour is captured from item2 before any click changes it. Tab
        // handlers restore the other headers to this value.
        def = binding.customTabs.item2.getTextColors();
        if (bussinessDetails != null) {
            RxEventBus.send(new SetFarmDetails(bussinessDetails.getBusinessName(), ""));
            // The same callback fires again in onStart, so a listener sees the details at least
            // twice on first show.
            businessDetailsOnLoadListener.onLoadBusinessDetails(bussinessDetails);

        }
        initEvents();
        shipmentFragmentVm.fetchOrders();
        broodStockFragmentVm.fetchBroodProviders();
        FirebaseUtils.initializeFirebaseDB();
        // Permits every operation, including network and disk I/O, on the calling thread for the
        // whole process. oldPolicy is never used to restore it.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        BussinessData();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogArsenal.debugLog("CheckBusinessOnStart===> " + new Gson().toJson(bussinessDetails));
        if (bussinessDetails != null)
            businessDetailsOnLoadListener.onLoadBusinessDetails(bussinessDetails);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initEvents() {
        // Starting state: v2 shown and v1 hidden, the same separators the shipment tab shows.
        setTabsDisabled();
        binding.customTabs.v1.setVisibility(View.GONE);
        binding.customTabs.v2.setVisibility(View.VISIBLE);
        binding.txtNoDataReports.setVisibility(View.GONE);

        binding.customTabs.item1.setOnClickListener(v -> {
            currentTab = SHIPMENT_TAB;
            hideInfoViews();
            // The selector slides to x = 0 for tab 1, item2's width for tab 2, and twice that for
            // tab 3. For example, a 120 px item2 gives 0, 120 and 240. This assumes the three
            // headers have equal widths.
            binding.customTabs.select.animate().x(0).setDuration(100);
            binding.customTabs.item1.setTextColor(Color.WHITE);
            binding.customTabs.item2.setTextColor(def);
            binding.customTabs.item3.setTextColor(def);
            binding.customTabs.v1.setVisibility(View.GONE);
            binding.customTabs.v2.setVisibility(View.VISIBLE);
            binding.clReportsBody.setVisibility(View.GONE);
            binding.clHatcheryBody.setVisibility(View.GONE);
            binding.clHatchery.setVisibility(View.GONE);
            binding.hatcheryData.layoutAblation.setVisibility(View.GONE);


            if (ordersList != null && ordersList.size() > 0) {
                binding.clOrder.setVisibility(View.VISIBLE);
                binding.txtNewOrder.setVisibility(View.VISIBLE);
                binding.noOrdersFound.setVisibility(View.GONE);
            } else {
                binding.clOrder.setVisibility(View.GONE);
                binding.noOrdersFound.setVisibility(View.VISIBLE);
                binding.noShipmentsFound.setVisibility(View.GONE);
                binding.txtNewOrder.setVisibility(View.GONE);
            }

            // When orders exist but none is selected, this else-if dereferences a null
            // selectedOrderDetail. getShipments() must also be non-null here.
            if (selectedOrderDetail != null && selectedOrderDetail.getShipments().size() > 0) {
                showShipmentViews();
            } else if (ordersList.size() > 0 && selectedOrderDetail.getShipments().size() == 0) {
                setEmptyViewsIfNoShipments();
            }
        });

        binding.customTabs.item2.setOnClickListener(v -> {
            currentTab = HATCHERY_TAB;
            binding.txtNoDataReports.setVisibility(View.GONE);
            hideInfoViews();
            binding.customTabs.item1.setTextColor(def);
            binding.customTabs.item2.setTextColor(Color.WHITE);
            binding.customTabs.item3.setTextColor(def);
            // getWidth() is 0 until layout has run, which matters only if the click is triggered
            // before the header is laid out.
            int i = binding.customTabs.item2.getWidth();
            binding.customTabs.select.animate().x(i).setDuration(100);
            binding.customTabs.v1.setVisibility(View.GONE);
            binding.customTabs.v2.setVisibility(View.GONE);
            binding.noOrdersFound.setVisibility(View.GONE);

            // Hatchery data needs a selected order with at least one shipment. No orders shows the
            // no-order view, and otherwise the no-shipment view is shown.
            if (selectedOrderDetail != null && selectedOrderDetail.getShipments().size() > 0) {
                binding.clHatchery.setVisibility(View.VISIBLE);
                binding.clHatcheryBody.setVisibility(View.VISIBLE);
                binding.clShippingBody.setVisibility(View.GONE);
                binding.clReportsBody.setVisibility(View.GONE);
                binding.clOrder.setVisibility(View.GONE);
                binding.txtNewOrder.setVisibility(View.GONE);
                binding.txtNewHatchery.setVisibility(View.GONE);
                binding.noShipmentsFound.setVisibility(View.GONE);
                binding.clShipment.setVisibility(View.VISIBLE);
                binding.imvAddEdit.setVisibility(View.VISIBLE);
                LogArsenal.debugLog("imvAddEdit@4444===> ShowingHere");
                binding.txtOrderBrief.setVisibility(View.GONE);
                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
                binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                showHatcheryViews(false);
            } else if (ordersList.size() == 0) {
                setEmptyViewsIfNoOrders();
            } else {
                setEmptyViewsIfNoShipments();
                binding.clOrder.setVisibility(View.GONE);
                binding.noOrdersFound.setVisibility(View.GONE);
            }
        });
        binding.customTabs.item3.setOnClickListener(v -> {
            currentTab = REPORTS_TAB;
            binding.txtNoDataReports.setVisibility(View.GONE);
            hideInfoViews();
            binding.customTabs.item1.setTextColor(def);
            binding.customTabs.item3.setTextColor(Color.WHITE);
            binding.customTabs.item2.setTextColor(def);
            int i = binding.customTabs.item2.getWidth() * 2;
            binding.customTabs.select.animate().x(i).setDuration(100);
            binding.customTabs.v1.setVisibility(View.VISIBLE);
            binding.customTabs.v2.setVisibility(View.GONE);

            binding.clShippingBody.setVisibility(View.GONE);
            binding.clOrder.setVisibility(View.GONE);
            binding.txtNewOrder.setVisibility(View.GONE);
            binding.txtNewHatchery.setVisibility(View.GONE);
            binding.imvAddEdit.setVisibility(View.GONE);
            binding.txtOrderBrief.setVisibility(View.GONE);
            binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
            binding.noOrdersFound.setVisibility(View.GONE);
            // With no selected order, the reports tab falls back to the no-order empty state, but
            // the report forms are still reset and initialised below.
            if (selectedOrderDetail == null)
                setEmptyViewsIfNoOrders();


            resetReportKpis();

            initReports();
        });


        // Hatchery businesses are requested before the order sheet opens, so the sheet can be
        // filled once OnFetchBusiness arrives.
        binding.txtCreateNewOrder.setOnClickListener(v -> {
            shipmentFragmentVm.fetchHatcheryBusinesses();
            showOrderBs(false);
        });

        binding.ivCloseOrderCard.setOnClickListener(v -> binding.cardOrderInfo.setVisibility(View.GONE));
        binding.ivCloseShipmentCard.setOnClickListener(v -> binding.cardShipmentInfo.setVisibility(View.GONE));
        binding.txtNewOrder.setOnClickListener(v -> {
            shipmentFragmentVm.fetchHatcheryBusinesses();
            showOrderBs(false);
        });
        binding.cardEditOrder.setOnClickListener(v -> showOrderBs(true));
        binding.etDate.setOnClickListener(v -> {
            pickDate("order");
        });
        binding.txtCreateNewShipment.setOnClickListener(v -> {
            showShipmentBs();

        });
        binding.etShipmentDate.setOnClickListener(v -> {
            pickDate("shipment");
        });
        // The same card acts as a toggle. When shipmentClickType is "Update" (case-insensitive) it
        // submits. Otherwise it unlocks the shipment fields for editing.
        binding.cardShipmentEdit.setOnClickListener(v -> {
            if (shipmentClickType.equalsIgnoreCase("Update")) {
                createUpdateShipmentRequest();
            } else {
                setShipmentViewsEnabled(true);
                isShipmentEditing = true;
            }
        });
    }

    private void hideInfoViews() {
        binding.cardOrderInfo.setVisibility(View.GONE);
        binding.cardShipmentInfo.setVisibility(View.GONE);
        binding.cardHatcheryInfo.setVisibility(View.GONE);
    }

    @Override
    protected void setupUi() {
        super.setupUi();
        binding.txtCreateNewOrder.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.txtCreateNewShipment.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        observeFormChanges();
    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();

        // Events arrive on whatever thread the bus emits on, and the handlers below touch fragment
        // state. The subscription is tied to compositeDisposable so it ends with the fragment's
        // disposal.
        Disposable disposable = RxEventBus.toObservable().subscribe(
                o -> {
                    if (o instanceof OnCreateOrder) {
                        shipmentFragmentVm.fetchOrders();
                    } else if (o instanceof OnCreateShipment) {
                        shipmentFragmentVm.fetchOrders();
                    } else if (o instanceof OnCreateHatcheryData) {
                        // Visit data is refetched only for a non-empty source batch number.
                        // isOneTimeShown is cleared so the result can be shown again.
                        if (currentHatcherySourceBatchNumber != null && !currentHatcherySourceBatchNumber.equalsIgnoreCase("")) {
                            isOneTimeShown = false;
                            shipmentFragmentVm.fetchVisitsTrackingData(currentHatcherySourceBatchNumber);
                        }
                    } else if (o instanceof OnFetchBusiness) {
                        // Picks the business whose first farm-site entity's business id matches
                        // the selected hatchery's id (case-insensitive). If several match, the
                        // last one wins. If none match, the previous selection is kept. This
                        // requires selectedHatcheryItem to be set and each item to have at least
                        // one farm-site entity.
                        List<HatcheryBusinessDetails> listFiltered = ((OnFetchBusiness) o).getHatcheriesList();
                        for (int i = 0; i < listFiltered.size(); i++) {
                            if (listFiltered.get(i).getFarmSiteBusinessEntity().get(0).getBusinessID().getId().equalsIgnoreCase(selectedHatcheryItem.getHatcheryId())) {
                                selectedHatcheryBusinessDetail = listFiltered.get(i);
                            }
                        }
                    }
                }
        );

        compositeDisposable.add(disposable);
    }

    /**
     * Callback supplied by the host so it receives the business details passed through
     * getInstance.
     */
    public interface OnLoadBusinessDetailsListener {
        void onLoadBusinessDetails(BussinessDetails model);
    }
}
