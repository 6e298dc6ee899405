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
import android.text.Spannable;
import android.text.TextUtils;
import com.telvidor.bluhatchapp.events.OnGetBroodSummary;
import com.telvidor.bluhatchapp.events.OnReceiveBroodKpi;
import com.telvidor.bluhatchapp.events.OnShipmentsAdded;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.events.OnUpdateOrder;
import com.telvidor.bluhatchapp.network.ErrorHolder;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telvidor.bluhatchapp.models.response.dealer.FarmSiteBusinessEntity;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import android.os.Build;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryDetails;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.ShipmentDetails;
import com.telvidor.bluhatchapp.ui.dealer.shipment.shipment.ShipmentAdapter;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;
import android.widget.AdapterView;
import android.widget.RadioButton;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.google.firebase.database.DataSnapshot;
import android.content.ActivityNotFoundException;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import com.telvidor.bluhatchapp.helpers.ProgressSpinnerDialog;
import com.telvidor.bluhatchapp.interfaces.Listener;
import com.telvidor.bluhatchapp.models.request.dealer.GenerateReportRequest;
import java.io.File;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Random;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dealer screen with three tabs (shipments, hatchery data, reports). currentTab holds one of
 * SHIPMENT_TAB, HATCHERY_TAB or REPORTS_TAB once a tab header is clicked, and stays 0 until then.
 *
 * Shows one dealer order's shipment tracking and report totals. selectedOrderDetail must be set
 * before any method here runs, because every method dereferences it without a null check.
 */
public class ShipmentFragment extends BaseFragment {

    /**
     * Scoped to this fragment through ViewModelProvider(this). It receives the current order
     * through selectedOrderDetailsLive and sends ablation changes through updateOrderDetails. Its
     * screen states and screen type are observed the same way as shipmentFragmentVm's, so either
     * view model can drive the progress, empty and error callbacks.
     */
    private DealerBsFragmentVm dealerBsFragmentVm;
    /**
     * Captured from the second tab header in initUi before any header is clicked, and restored on
     * the two headers that are not selected; the selected header is painted white instead.
     */
    ColorStateList defaultTabTextColors;
    /**
     * Brood lines of the current breeder, replaced whenever breederDetailsListLive emits a
     * non-null list. breederList below holds the providers from broodBreedersListLive and is also
     * handed to the order bottom sheet.
     */
    private List<BroodBreederDetails> broodLinesList;
    private List<BroodBreeder> breederList;
    /**
     * lineList and lineIdList are parallel: position i in the brood-line dropdown shows
     * lineList.get(i) and resolves to lineIdList.get(i). Both are cleared and refilled together,
     * with null entries skipped in both, so their indexes stay aligned.
     */
    private final ArrayList<String> lineList = new ArrayList<>();
    private final ArrayList<Integer> lineIdList = new ArrayList<>();
    /**
     * Id-to-name lookups. breederListMap is rebuilt from the providers in setUpBroodProvider and
     * names the order's breeder in setOrderDetailInfo; lineListMap is rebuilt from the lines and
     * names the order's breed line.
     */
    private final HashMap<Integer, String> breederListMap = new HashMap<>();
    private final HashMap<Integer, String> lineListMap = new HashMap<>();

    /**
     * Also compared with the literals 2 and 3, which equal HATCHERY_TAB and REPORTS_TAB, to decide
     * whether the add button may be shown and whether report KPIs are requested.
     */
    private int currentTab;

    /**
     * Replaced only when the orders observer gets a non-empty list, so an empty refetch keeps the
     * previous orders and the tab handlers keep treating them as present.
     */
    private List<OrderDetails> ordersList = new ArrayList<>();
    //Following selected fields are for sharing to BS and other childs
    private HatcheryBusinessDetails selectedHatcheryBusinessDetail = null;
    /**
     * Hatchery picked in the hatchery dropdown, or the default first real entry; null until
     * showHatcheryViews finds a received shipment. Its hatchery id is what business details,
     * order-detail rows, KPI entries and saved report entries are matched against, ignoring case.
     */
    private HatcheryItem selectedHatcheryItem = null;
    /**
     * Read by setOrderEditIcon to choose between the done icons and the edit icon; closing the
     * order info card sets it back to false.
     */
    private boolean isOrderEditing = false;
    /**
     * Snapshot of the order fields' text, keyed by view name, taken by addDataToValidatorMap after
     * the fields are filled from data; isAnyFieldUpdated compares the live text against it.
     */
    private final HashMap<String, String> orderFieldValidatorMap = new HashMap<>();

    //Shipments Details
    private OrderDetails selectedOrderDetail = null;
    /**
     * Set by setShipmentEditIcon to "Edit", "Editing" or "Update"; the shipment edit card sends an
     * update only on "Update". It starts empty, so the first click on the card unlocks the fields
     * instead of sending.
     */
    private String shipmentClickType = "";
    /**
     * Shipments of the selected order from shipmentListLive, read by showHatcheryViews,
     * initShipmentTracking and the bottom sheets. It is replaced only by a non-empty list; an
     * empty emission leaves its contents as they were.
     */
    private final ArrayList<Shipment> selectedOrderShipmentsList = new ArrayList<>();

    //Hatchery Details
    private SelectedHatcheryDetail selectedHatcheryDetail = null;
    /**
     * Latest visit response for the selected hatchery's source batch, handed unchanged to the
     * hatchery bottom sheet.
     */
    private VisitDataResponseHolder visitsDataResponseHolder = null;

    /**
     * True after the shipment edit card is clicked outside the "Update" state and false again when
     * the shipment info card is closed; setShipmentEditIcon shows the done icons only while it is
     * true.
     */
    private boolean isShipmentEditing = false;
    /**
     * Snapshot of the shipment fields taken when a shipment is shown. isShipmentFieldsUpdated
     * compares against it, and createUpdateShipmentRequest puts into the request only the fields
     * whose text now differs from it.
     */
    private final HashMap<String, String> shipmentFieldValidatorMap = new HashMap<>();
    /**
     * Number of the first source batch found for the selected hatchery. OnCreateHatcheryData
     * refetches visit data for it and does nothing while it is null or empty.
     */
    private String currentHatcherySourceBatchNumber = null;
    /**
     * Brood summaries of the selected order, shared by several observers that clear and refill it.
     * Only summaries whose orderDetailsId is one of the order's order-detail ids are kept; the
     * visit list, the hatchery bottom sheet and the Nauplii-to-PL totals all read this same list.
     */
    private final List<BroodSummary> broodSummaries = new ArrayList<>();
    /**
     * Maps a hatchery name to its source batch number for the selected order; the values feed the
     * report KPI request and the PL total. Keys are names, so two hatcheries with one name keep
     * one batch, and nothing in this class clears the map, so entries from earlier emissions stay.
     */
    private final HashMap<String, String> selectedOrderSourceBatches = new HashMap<>();
    /**
     * Recreated for every visit list in setupHatcheryVisitsRv.
     */
    private BroodSummaryAdapter broodSummaryAdapter;

    /**
     * Set only through getInstance. When it is null, initUi and onStart skip notifying the host,
     * and the host hears about the business only from BussinessData.
     */
    private BussinessDetails bussinessDetails;

    /**
     * Flattened KPI entries from reportDataHolderLive for the requested source batches, replaced
     * only when a response carries KPI data. The report calculations filter it by order-detail id
     * or by hatchery id.
     */
    private List<BroodKpiDetails> allBroodKpiList = new ArrayList<>();
    /**
     * KPI list of the selected hatchery's batch from broodKpiDetailsLive; it is broadcast as
     * OnReceiveBroodKpi and given to the hatchery bottom sheet when the sheet opens.
     */
    private List<BroodKpiDetails> currentBroodKpi = new ArrayList<>();

    /**
     * Retrofit service built in initUi; in this class BussinessData is the one caller.
     */
    public APIInterface apiInterface;

    /**
     * Assigned inside currentViewBinding; every view access below goes through it.
     */
    private FragmentShipmentBinding binding;
    //reports
    private boolean isOnlyDownload = false;
    /**
     * Absolute path in a "Reports" folder of the public Downloads directory, built from the
     * "fileName" of the last successful report. openFile and the share path open the file at this
     * path; it keeps its previous value when the response lacks the file fields.
     */
    private String finalFileUrl;
    /**
     * Text of the radio button last reported as checked in the performance form, sent as the
     * rating of the performance report.
     */
    private String performanceRating = "";
    //averageBroodPerformance, visitWiseBroodPerformance
    private String generateReportType = "";
    /**
     * Supplies the brood providers and, per provider, the brood lines that fill the breeder and
     * breed-line fields.
     */
    private BroodStockFragmentVm broodStockFragmentVm;

    /**
     * Set to 1011 or 1211 right after generateReport is called and reset to 0 by initReports.
     * saveLastGenerated chooses which Firebase entry to write by it and writes nothing while it is
     * 0.
     */
    private int currentReportType = 0;
    /**
     * Named values of the two report types; the click handlers and generateReport use the same
     * literals 1011 and 1211.
     */
    private final int PERFORMANCE_REPORT_TYPE = 1011;
    private final int SHIPMENT_TRACKING_REPORT_TYPE = 1211;
    /**
     * Maps a LastGenerated id to its Firebase snapshot key. It is filled for every fetched entry,
     * whatever its business or order, and saveLastGenerated uses it to address the entry it
     * updates.
     */
    private HashMap<Integer, String> lastGeneratedMap = new HashMap<>();
    /**
     * File extension taken from the last download URL by downloadAttachment.
     */
    private String mimeTypeForOpening;
    /**
     * Last-generated entries of the current business and order, one list per report type.
     * fetchLastGeneratedReportDates appends to them and sorts them newest first on API 24 and
     * above; initReports clears them.
     */
    List<LastGenerated> averageBroodPerformanceInfoList = new ArrayList<>();
    List<LastGenerated> broodShipmentTrackingList = new ArrayList<>();
    List<LastGenerated> visitWiseBroodPerformanceList = new ArrayList<>();
    /**
     * Entries shown as last generated for the performance and shipment reports. When non-null,
     * saveLastGenerated updates that Firebase entry; when null, it creates a new one.
     */
    private LastGenerated currentPerformanceLastGenerated = null;
    private LastGenerated currentShipmentLastGenerated = null;
    /**
     * Latest screen type from either view model; whichever emitted last decides how
     * onProgressState, onDataState, onEmptyState and onErrorState treat a state change. The values
     * checked are "fetch_orders", "fetch_hatchery_data" and "add_hatchery_data".
     */
    String currentScreenType;
    /**
     * True once visit summaries exist for the selected hatchery and false after an empty visit
     * response; passed to the hatchery bottom sheet.
     */
    private boolean isHatcheryDataEditing = false;
    private boolean isOneTimeShown = false;
    /**
     * First source batch returned for the selected hatchery, passed to the hatchery bottom sheet.
     */
    private SourceBatch selectedHatcherySourceBatch = null;
    //Util
    private boolean isFromHatcheryInfo = false;
    /**
     * Holds at most the one batch number of the selected hatchery, in the list form
     * fetchKpiMultiple takes; showHatcheryBs re-requests KPIs with it.
     */
    private List<String> currentHatcherySourceBatchNos = new ArrayList<>();
    /**
     * Main view model: orders, shipments, source batches, visits, KPIs and report generation all
     * go through it, and its LiveData are observed in observeUiChanges.
     */
    private ShipmentFragmentVm shipmentFragmentVm;
    /**
     * Provider and line ids chosen in the breeder and breed-line dropdowns.
     */
    private int mBroodProviderId = 0, mBroodLineId = 0;
    /**
     * rootPathForDownload is passed to the view model as the download location and, after a
     * successful report, is replaced by the generated file's absolute path. rootPathForOpening is
     * the expected local path of a DownloadManager download and is the file that shareFile and
     * sendEmail share.
     */
    private String rootPathForOpening, rootPathForDownload;
    /**
     * Shipment id to shipment number for shipments that pass the breeder filter in
     * showShipmentViews; nothing here removes entries.
     */
    private final HashMap<Integer, String> shipmentListMap = new HashMap<>();
    /**
     * Shipment shown in the shipment dropdown. showShipmentViews clears it before picking the
     * first listed shipment, and the update request falls back to the order's first shipment while
     * it is null.
     */
    private Shipment selectedShipmentDetail = null;
    private String orderDetailText = "";
    //Containers
    private final ArrayList<HatcheryItem> hatcheryItemsList = new ArrayList<>();
    private final ArrayList<String> hatcheryNames = new ArrayList<>();
    private final ArrayList<SelectedHatcheryDetail> selectedHatcheryDetailsList = new ArrayList<>();
    private static final int SHIPMENT_TAB = 1;
    private static final int HATCHERY_TAB = 2;
    private static final int REPORTS_TAB = 3;
    /**
     * Id returned by DownloadManager.enqueue, -1 until a download starts; the receiver acts on
     * completions that carry this id.
     */
    private long mDownloadedId = -1;
    /**
     * Registered in downloadAttachment for download-complete broadcasts. In download mode it
     * reports success and refreshes the report dates; in share mode it re-enables both share icons
     * and, for the download this fragment enqueued, opens the share chooser for the downloaded
     * file.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // isOnlyDownload is read when the broadcast arrives, so the mode is whichever report
            // button was pressed last.
            if (isOnlyDownload) {
                BhUtils.showAlert(binding.reports.imvRpShipmentDownload.getContext(), getString(R.string.report_downloaded_successfully));
                resetReportForms();
                fetchLastGeneratedReportDates();
            } else {
                binding.reports.imvRpPerformanceShare.setEnabled(true);
                binding.reports.imvRpShipmentShare.setEnabled(true);
                // Completions of downloads started elsewhere also arrive here; comparing with
                // mDownloadedId keeps the chooser to this fragment's file.
                long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (referenceId == mDownloadedId) {
                    DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = downloadManager.getUriForDownloadedFile(mDownloadedId);
                    // The receiver's context is cast to AppCompatActivity so that emailIntent can
                    // be posted to the main thread.
                    AppCompatActivity activity = (AppCompatActivity) context;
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
     * Returns a new fragment, not this one, with the business details set directly on its field
     * rather than passed through fragment arguments.
     */
    public ShipmentFragment getInstance(BussinessDetails bussinessDetails) {
        ShipmentFragment fragment = new ShipmentFragment();
        fragment.bussinessDetails = bussinessDetails;
        return fragment;
    }

    /**
     * Inflates the layout and stores the binding in the field in the same expression it returns.
     */
    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        return binding = FragmentShipmentBinding.inflate(inflater);
    }

    /**
     * Host activity, assigned in onAttach; initUi, onStart and BussinessData call it without a
     * null check, relying on onAttach having run first.
     */
    private OnLoadBusinessDetailsListener businessDetailsOnLoadListener;

    /**
     * View models and the API client are created before initEvents and the fetches because the
     * click handlers and observers call into them. The two fetches start the loading chains:
     * orders lead to shipments, providers lead to the breeder dropdown.
     */
    @Override
    protected void initUi(View v) {
        super.initUi(v);
        shipmentFragmentVm = new ViewModelProvider(this).get(ShipmentFragmentVm.class);
        broodStockFragmentVm = new ViewModelProvider(this).get(BroodStockFragmentVm.class);
        dealerBsFragmentVm = new ViewModelProvider(this).get(DealerBsFragmentVm.class);
        apiInterface = APIClient.getClient(getContext()).create(APIInterface.class);
        // Read from a header no click has recolored yet, so tab clicks can restore the default
        // colors later.
        defaultTabTextColors = binding.customTabs.item2.getTextColors();
        if (bussinessDetails != null) {
            // Sends the business name with an empty second value, then tells the host about the
            // details.
            RxEventBus.send(new SetFarmDetails(bussinessDetails.getBusinessName(), ""));
            businessDetailsOnLoadListener.onLoadBusinessDetails(bussinessDetails);

        }
        initEvents();
        // Starts the order chain: orderDetailsResponseLive, then setupOrders,
        // fetchShipmentsByOrderId, shipmentListLive and finally setOrderDetailInfo.
        shipmentFragmentVm.fetchOrders();
        broodStockFragmentVm.fetchBroodProviders();
        FirebaseUtils.initializeFirebaseDB();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Also fetches the current business's details from the server; on a successful response
        // the host is told again.
        BussinessData();
    }

    /**
     * Re-sends the details given at creation to the host each time the fragment starts.
     */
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

    /**
     * The indicator lines start in the shipment tab's arrangement (v1 hidden, v2 shown), although
     * currentTab stays 0 until a header is clicked.
     */
    private void initEvents() {
        setTabsDisabled();
        binding.customTabs.v1.setVisibility(View.GONE);
        binding.customTabs.v2.setVisibility(View.VISIBLE);
        binding.txtNoDataReports.setVisibility(View.GONE);

        // Shipment tab: the selection indicator moves to x 0, headers are repainted, and the
        // hatchery and report bodies are hidden before the order views or the no-orders message
        // are chosen.
        binding.customTabs.item1.setOnClickListener(v -> {
            currentTab = SHIPMENT_TAB;
            hideInfoViews();
            binding.customTabs.select.animate().x(0).setDuration(100);
            binding.customTabs.item1.setTextColor(Color.WHITE);
            binding.customTabs.item2.setTextColor(defaultTabTextColors);
            binding.customTabs.item3.setTextColor(defaultTabTextColors);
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

            // When orders exist but none is selected, neither branch runs. getShipments() must
            // be non-null here.
            if (selectedOrderDetail != null && selectedOrderDetail.getShipments().size() > 0) {
                showShipmentViews();
            } else if (ordersList.size() > 0 && selectedOrderDetail != null && selectedOrderDetail.getShipments().size() == 0) {
                setEmptyViewsIfNoShipments();
            }
        });

        // Hatchery tab: the indicator moves one header width to the right, which assumes equal
        // header widths; with a 360 px header it lands at x 360, and the reports tab's at 720.
        binding.customTabs.item2.setOnClickListener(v -> {
            currentTab = HATCHERY_TAB;
            binding.txtNoDataReports.setVisibility(View.GONE);
            hideInfoViews();
            binding.customTabs.item1.setTextColor(defaultTabTextColors);
            binding.customTabs.item2.setTextColor(Color.WHITE);
            binding.customTabs.item3.setTextColor(defaultTabTextColors);
            int x = binding.customTabs.item2.getWidth();
            binding.customTabs.select.animate().x(x).setDuration(100);
            binding.customTabs.v1.setVisibility(View.GONE);
            binding.customTabs.v2.setVisibility(View.GONE);
            binding.noOrdersFound.setVisibility(View.GONE);

            // Only an order with shipments builds the hatchery list; showHatcheryViews(false)
            // clears the three parallel lists, refills them without an "ALL" entry and selects the
            // first hatchery.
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
                // The no-data text shows until visit data arrives; showHatcheryViews hides it when
                // the default hatchery has animals.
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
        // Reports tab: the KPI texts are zeroed first so figures from another hatchery or order
        // are not shown while initReports requests new ones.
        binding.customTabs.item3.setOnClickListener(v -> {
            currentTab = REPORTS_TAB;
            binding.txtNoDataReports.setVisibility(View.GONE);
            hideInfoViews();
            binding.customTabs.item1.setTextColor(defaultTabTextColors);
            binding.customTabs.item3.setTextColor(Color.WHITE);
            binding.customTabs.item2.setTextColor(defaultTabTextColors);
            int x = binding.customTabs.item2.getWidth() * 2;
            binding.customTabs.select.animate().x(x).setDuration(100);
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
            // With no selected order the empty views are shown here; initReports checks again and
            // also hides the report body.
            if (selectedOrderDetail == null)
                setEmptyViewsIfNoOrders();


            resetReportKpis();

            initReports();
        });


        // Hatchery businesses are requested before the order sheet opens in create mode; the sheet
        // gets breederList and the current order.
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
        // Opens the same order sheet in edit mode for the selected order.
        binding.cardEditOrder.setOnClickListener(v -> showOrderBs(true));
        // Reaches the date picker on a tap because setEnabled keeps this field from taking focus
        // in touch mode.
        binding.etDate.setOnClickListener(v -> {
            pickDate("order");
        });
        // Opens the shipment sheet after storing the shown shipment number in preferences.
        binding.txtCreateNewShipment.setOnClickListener(v -> {
            showShipmentBs();

        });
        binding.etShipmentDate.setOnClickListener(v -> {
            pickDate("shipment");
        });
        // Two-step edit: a click in the "Edit" or "Editing" state, or before any state is set,
        // unlocks the fields. Once a text watcher finds a change, shipmentClickType becomes
        // "Update" and the next click sends the update request.
        binding.cardShipmentEdit.setOnClickListener(v -> {
            if (shipmentClickType.equalsIgnoreCase("Update")) {
                createUpdateShipmentRequest();
            } else {
                setShipmentViewsEnabled(true);
                isShipmentEditing = true;
            }
        });
    }

    /**
     * Closes the three floating info cards; each tab handler calls it so a card does not stay open
     * over another tab's content.
     */
    private void hideInfoViews() {
        binding.cardOrderInfo.setVisibility(View.GONE);
        binding.cardShipmentInfo.setVisibility(View.GONE);
        binding.cardHatcheryInfo.setVisibility(View.GONE);
    }

    /**
     * The two create links are underlined, and the text watchers that drive the edit icons are
     * subscribed here.
     */
    @Override
    protected void setupUi() {
        super.setupUi();
        binding.txtCreateNewOrder.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.txtCreateNewShipment.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        observeFormChanges();
    }

    /**
     * One bus subscription serves all four events; it is collected in compositeDisposable with the
     * form subscriptions.
     */
    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();

        Disposable disposable = RxEventBus.toObservable().subscribe(
                o -> {
                    // A created order or shipment refetches every order, which reselects the saved
                    // order and reloads its shipments.
                    if (o instanceof OnCreateOrder) {
                        shipmentFragmentVm.fetchOrders();
                    } else if (o instanceof OnCreateShipment) {
                        shipmentFragmentVm.fetchOrders();
                    } else if (o instanceof OnCreateHatcheryData) {
                        // New hatchery data refreshes the visit list, but only while a source
                        // batch number is known.
                        if (currentHatcherySourceBatchNumber != null && !currentHatcherySourceBatchNumber.equalsIgnoreCase("")) {
                            isOneTimeShown = false;
                            shipmentFragmentVm.fetchVisitsTrackingData(currentHatcherySourceBatchNumber);
                        }
                    } else if (o instanceof OnFetchBusiness) {
                        // Picks the business whose first farm-site entity has the selected
                        // hatchery's id, ignoring case; when several match, the last one wins.
                        // selectedHatcheryItem must be set by the time this event arrives.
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
     * Implemented by the host activity; onAttach rejects any host that does not implement it.
     */
    public interface OnLoadBusinessDetailsListener {
        void onLoadBusinessDetails(BussinessDetails model);
    }

    /**
     * Sends the ablation checkbox state and the shown ablation date for every order-detail row of
     * the selected hatchery, with the date converted from dd-MMM-yyyy to yyyy-MM-dd. It runs on
     * checkbox clicks, so picking a new date alone sends nothing until the box is clicked.
     */
    private void setupAblation() {

        for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
            if (selectedHatcheryItem.getHatcheryId().equalsIgnoreCase(selectedOrderDetail.getOrderDetails().get(i).getHatcheryId())) {
                OrderDetailUpdateRequest orderDetailUpdateRequest = new OrderDetailUpdateRequest();
                orderDetailUpdateRequest.setAblation(binding.hatcheryData.chkAblation.isChecked());
                orderDetailUpdateRequest.setAblationDate(DateArsenal.changeDateFormat(binding.hatcheryData.dateValueAblation.getText().toString(), "dd-MMM-yyyy", "yyyy-MM-dd"));
                orderDetailUpdateRequest.setUpdatedBy(LocalDataStore.currentPersonId());
                dealerBsFragmentVm.updateOrderDetails(orderDetailUpdateRequest, selectedOrderDetail.getOrderDetails().get(i).getId());
            }
        }
    }

    /**
     * Every observer uses this fragment as lifecycle owner. Several of them read
     * selectedOrderDetail, so they rely on setupOrders having chosen an order before their data
     * arrives.
     */
    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(shipmentFragmentVm.screenStateLive);
        observeScreenStates(dealerBsFragmentVm.screenStateLive);
        // Both view models write the same field, so the screen type seen by the state callbacks is
        // the last one emitted by either.
        shipmentFragmentVm.screenTypeLive.observe(this, screenTypeHolder -> currentScreenType = screenTypeHolder.getCurrentType());
        dealerBsFragmentVm.screenTypeLive.observe(this, screenTypeHolder -> currentScreenType = screenTypeHolder.getCurrentType());

        // Stores the providers and rebuilds the breeder dropdown and breederListMap.
        broodStockFragmentVm.broodBreedersListLive.observe(this, broodBreeders -> {
            breederList = broodBreeders;
            setUpBroodProvider(breederList);
        });

        // Serves both the order sheet's business fetch and the hatchery info card.
        // isFromHatcheryInfo is cleared before matching, so only a fetch started from the info
        // icon fills the card.
        shipmentFragmentVm.hatcheryBusinessDetailsLive.observe(this, businessDetails -> {
            binding.progressInfo.setVisibility(View.GONE);
            if (isFromHatcheryInfo) {
                isFromHatcheryInfo = false;
                for (int i = 0; i < businessDetails.size(); i++) {
                    if (businessDetails.get(i).getFarmSiteBusinessEntity().get(0).getBusinessID().getId().equalsIgnoreCase(selectedHatcheryItem.getHatcheryId())) {
                        selectedHatcheryBusinessDetail = businessDetails.get(i);
                    }
                }
                if (selectedHatcheryBusinessDetail != null) {
                    setHatcheryInfoData();
                }
            }

        });

        // Shows the first contact person's full name after fetchPersonDetail completes, if the
        // selected business has a person; a null id leaves the name unchanged.
        shipmentFragmentVm.updatedHatcheryBusinessLive.observe(this, updatedBusinessId -> {
            if (updatedBusinessId != null && selectedHatcheryBusinessDetail.getPersonDetails() != null && selectedHatcheryBusinessDetail.getPersonDetails().size() > 0 && selectedHatcheryBusinessDetail.getPersonDetails().get(0) != null) {
                binding.txtPersonName.setText(UtilArsenal.setStringValue(binding.txtPersonName.getContext(), selectedHatcheryBusinessDetail.getPersonDetails().get(0).getFirstName() + " " + selectedHatcheryBusinessDetail.getPersonDetails().get(0).getLastName()));
            }

        });
        // Rebuilds the brood-line lists, shows the selected order's line name, snapshots the order
        // fields again so the filled line name is not taken as a user edit, then rebuilds the
        // order brief.
        broodStockFragmentVm.breederDetailsListLive.observe(this, broodBreederDetails -> {
            if (broodBreederDetails != null) {
                broodLinesList = broodBreederDetails;
                lineList.clear();
                lineIdList.clear();
                lineListMap.clear();
                for (int i = 0; i < broodLinesList.size(); i++) {
                    if (broodLinesList.get(i) != null) {
                        lineList.add(broodLinesList.get(i).getName());
                        lineIdList.add(broodLinesList.get(i).getId());
                        lineListMap.put(broodLinesList.get(i).getId(), broodLinesList.get(i).getName());
                    }
                }
                // The line name is looked up by the order's breed line id; an id missing from the
                // map gives null.
                if (broodLinesList.size() > 0 && selectedOrderDetail != null) {

                    binding.etBreedline.setText(lineListMap.get(selectedOrderDetail.getBreedLineId()));
                    selectedOrderDetail.setCurrentBroodLineName(lineListMap.get(selectedOrderDetail.getBreedLineId()));
                }
                LogArsenal.debugLog("lineListMap===> " + new Gson().toJson(lineListMap));
                addDataToValidatorMap();
                setUpBroodLine();
                // preparing order summary
                dealerBsFragmentVm.selectedOrderDetailsLive.setValue(selectedOrderDetail);
                // Example brief: breeder X, line Y, 120 males and 150 females read "Order for X Y
                // male 120 female 150 on " followed by the order date in dd-MMM-yyyy.
                String forSentence = "Order for ";
                String breedLineSentence = selectedOrderDetail.getCurrentBreederName() + " " + selectedOrderDetail.getCurrentBroodLineName();
                String maleQtySentence = " male " + selectedOrderDetail.getMaleQty();
                String femaleQtySentence = " female " + selectedOrderDetail.getFemaleQty();
                String dateOnSentence = " on " + DateArsenal.changeDateFormat(selectedOrderDetail.getOrderDate(), "yyyy-MM-dd", "dd-MMM-yyyy");

                // The two counts are passed to UtilArsenal.colorized together with the male and
                // female colors.
                Spannable maleQtySentenceFormatted = UtilArsenal.colorized(maleQtySentence, "" + selectedOrderDetail.getMaleQty(), UtilArsenal.getMaleColor(binding.txtOrderBrief.getContext()));
                Spannable femaleQtySentenceFormatted = UtilArsenal.colorized(femaleQtySentence, "" + selectedOrderDetail.getFemaleQty(), UtilArsenal.getFemaleColor(binding.txtOrderBrief.getContext()));

                binding.txtOrderBrief.setText(TextUtils.concat(forSentence, breedLineSentence, maleQtySentenceFormatted, femaleQtySentenceFormatted, dateOnSentence));

            }
        });
        // A null or empty list is ignored, so the previous orders and selection stay in place.
        shipmentFragmentVm.orderDetailsResponseLive.observe(this, ordersList -> {
            if (ordersList != null) {
                if (ordersList.size() > 0) {
                    this.ordersList = ordersList;
                    setupOrders(ordersList);
                }
            }
        });
        // Any order or shipment update triggers a full refetch of orders rather than a local edit.
        shipmentFragmentVm.updateOrderLive.observe(this, returnId -> shipmentFragmentVm.fetchOrders());
        shipmentFragmentVm.updateShipmentLive.observe(this, returnId -> shipmentFragmentVm.fetchOrders());

        // Follows fetchShipmentsByOrderId. The event is sent even for an empty list, and the order
        // card is refreshed from selectedOrderDetail, whose embedded shipments drive the shipment
        // views.
        shipmentFragmentVm.shipmentListLive.observe(this, shipmentList -> {
            if (shipmentList.size() > 0) {
                selectedOrderShipmentsList.clear();
                selectedOrderShipmentsList.addAll(shipmentList);
            }

            RxEventBus.send(new OnShipmentsAdded(shipmentList));
            setOrderDetailInfo(selectedOrderDetail);
        });
        // Links each source batch to hatchery items through the production unit id, skipping the
        // null "ALL" placeholder, and records hatchery name to batch number.
        shipmentFragmentVm.sourceBatchesLive.observe(this, sourceBatchesHolder -> {
            LogArsenal.debugLog("CoingHere===> "+sourceBatchesHolder.size());
            if (sourceBatchesHolder.size()>0) {
                for (int i = 0; i < sourceBatchesHolder.size(); i++) {
                    for (int j = 0; j <hatcheryItemsList.size(); j++) {
                        if (hatcheryItemsList.get(j)!=null && hatcheryItemsList.get(j).getProductionUnitId() == sourceBatchesHolder.get(i).getProductionUnitId()) {
                            selectedOrderSourceBatches.put(hatcheryItemsList.get(j).getName(), sourceBatchesHolder.get(i).getSourceBatchNumber());
                        }
                    }
                    // On the reports tab a KPI and summary request is made inside the batch loop,
                    // once per batch, with the batches gathered so far; three batches give three
                    // requests.
                    if (currentTab==3){
                        ArrayList<String> selectedBatches = new ArrayList<>(selectedOrderSourceBatches.values());
                        LogArsenal.debugLog("selectedBatches===> "+new Gson().toJson(selectedBatches));
                        shipmentFragmentVm.fetchKpiAndSummaryOfMultiple(selectedBatches);
                    }
                }
            }
        });
        // Uses the first batch only: it is remembered, its visit data and KPIs are requested, and
        // its number becomes the single entry of currentHatcherySourceBatchNos.
        shipmentFragmentVm.selectedHatcherySourceBatchLive.observe(this, sourceBatchesHolder -> {

            if (sourceBatchesHolder.size() > 0) {
                selectedHatcherySourceBatch = sourceBatchesHolder.get(0);
                currentHatcherySourceBatchNumber = sourceBatchesHolder.get(0).getSourceBatchNumber();
                shipmentFragmentVm.fetchVisitsTrackingData(sourceBatchesHolder.get(0).getSourceBatchNumber());
                currentHatcherySourceBatchNos.clear();
                currentHatcherySourceBatchNos.add(sourceBatchesHolder.get(0).getSourceBatchNumber());
                shipmentFragmentVm.fetchKpiMultiple(currentHatcherySourceBatchNos);
            } else {
                // No batch for this hatchery: the not-found text replaces the visit list and
                // ablation row.
                binding.hatcheryData.txtNoHatcheryData.setText(R.string.source_batch_data_not_found);
                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
                binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                hideHatcheryProgress();
            }

        });

        // No visits: summaries are cleared and the editing flag reset, so the bottom sheet opens
        // in add mode; the add button stays hidden on the reports tab.
        shipmentFragmentVm.emptyMessageLive.observe(this, messageEntry -> {
            broodSummaries.clear();
            isHatcheryDataEditing = false;
            hideHatcheryProgress();
            binding.hatcheryData.rvVisits.setVisibility(View.GONE);
            binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
            binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
            if (currentTab != 3) {
                binding.imvAddEdit.setVisibility(View.VISIBLE);
            }
            LogArsenal.debugLog("imvAddEdit@5555===> ShowingHere");
            binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_visits_are_available));


        });
        // Clears the summaries and stops the hatchery progress indicator.
        shipmentFragmentVm.hatcheryDataLive.observe(this, hatcheryVisitDataResponseHolder -> {
            broodSummaries.clear();
            HashMap<String, Integer> selectedHatcheries = new HashMap<>();
            for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
                selectedHatcheries.put(selectedOrderDetail.getOrderDetails().get(i).getHatcheryName(),selectedOrderDetail.getOrderDetails().get(i).getId());
            }
            hideHatcheryProgress();
        });

        // Keeps only the summaries of the selected order: a map of hatchery name to order-detail
        // id is built and a summary stays when its orderDetailsId is one of the ids. With ids 11
        // and 12 and summaries for 11, 13 and 12, the list keeps 11 and 12.
        shipmentFragmentVm.visitDataLive.observe(this, visitDataResponseHolder -> {
            LogArsenal.debugLog("visitDataResponseHolder====> "+new Gson().toJson(visitDataResponseHolder));
            broodSummaries.clear();
            int counter = 0;
            HashMap<String, Integer> selectedHatcheries = new HashMap<>();
            for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
                selectedHatcheries.put(selectedOrderDetail.getOrderDetails().get(i).getHatcheryName(),selectedOrderDetail.getOrderDetails().get(i).getId());
            }
            hideHatcheryProgress();
            visitsDataResponseHolder = visitDataResponseHolder;
            for (BroodSummary broodSummary : visitDataResponseHolder.getBroodSummary()) {
                counter++;
                if (selectedHatcheries.containsValue(broodSummary.getOrderDetailsId())){

                    broodSummaries.add(broodSummary);
                }
            }
            // counter is increased for every summary, so after the loop it equals the list size
            // and this block runs for each response.
            if (counter == visitDataResponseHolder.getBroodSummary().size()) {
                // With kept summaries, the first one is broadcast, the visit list is shown, the
                // ablation date defaults to today and the ablation controls are wired.
                if (broodSummaries.size() > 0) {
                    RxEventBus.send(new OnGetBroodSummary(broodSummaries.get(0)));
                    binding.clHatcherySelection.setVisibility(View.VISIBLE);

                    setupHatcheryVisitsRv();
                    isHatcheryDataEditing = true;
                    binding.hatcheryData.dateValueAblation.setText(DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                    // The click listener is set before setChecked below; setChecked does not fire
                    // click listeners, so loading the server value sends no update.
                    binding.hatcheryData.chkAblation.setOnClickListener(v -> setupAblation());
                    binding.hatcheryData.datePickAblation.setOnClickListener(v -> pickDate("ablation"));

                    binding.hatcheryData.layoutAblation.setVisibility(View.VISIBLE);
                    if (currentTab != 3) {
                        binding.imvAddEdit.setVisibility(View.VISIBLE);
                    }
                    LogArsenal.debugLog("imvAddEdit@9999===> ShowingHere");
                    // Server values override the defaults: an ablation value of 1 checks the box,
                    // and a stored date replaces today's date.
                    if (visitDataResponseHolder.getOrderDetailsResponse() != null) {
                        binding.hatcheryData.chkAblation.setChecked(visitDataResponseHolder.getOrderDetailsResponse().isAblation() == 1);
                        if (visitDataResponseHolder.getOrderDetailsResponse().getAblationDate() != null) {
                            binding.hatcheryData.dateValueAblation.setText(DateArsenal.changeDateFormat(visitDataResponseHolder.getOrderDetailsResponse().getAblationDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                        }
                    }
                } else {
                    // No summary belongs to this order: the no-visits text shows together with the
                    // add button.
                    binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                    binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                    binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
                    binding.imvAddEdit.setVisibility(View.VISIBLE);
                    LogArsenal.debugLog("imvAddEdit@1111===> ShowingHere");
                    binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_visits_are_available));

                }
            }
        });

        // Keeps the KPI list and broadcasts it on the bus.
        shipmentFragmentVm.broodKpiDetailsLive.observe(this, kpiList -> {
            currentBroodKpi = kpiList;
            RxEventBus.send(new OnReceiveBroodKpi(currentBroodKpi));
        });
        // Response to fetchKpiAndSummaryOfMultiple; getKpi() and getSummary() are lists of lists,
        // flattened here before use.
        shipmentFragmentVm.reportDataHolderLive.observe(this, reportDataHolder -> {
                    if (reportDataHolder != null) {
                        // KPIs replace allBroodKpiList only when present; a response without them
                        // keeps the previous entries.
                        if (reportDataHolder.getKpi().size() > 0) {
                            allBroodKpiList.clear();
                            for (int i = 0; i < reportDataHolder.getKpi().size(); i++) {
                                allBroodKpiList.addAll(reportDataHolder.getKpi().get(i));
                            }
                        }
                        if (reportDataHolder.getSummary().size() > 0) {
                            List<BroodSummary> localBroodSummaryList = new ArrayList<>();
                            for (int i = 0; i < reportDataHolder.getSummary().size(); i++) {
                                localBroodSummaryList.addAll(reportDataHolder.getSummary().get(i));
                            }
                            if (localBroodSummaryList.size() > 0) {
                                broodSummaries.clear();
                                // Same order filter as visitDataLive, applied to the flattened
                                // summaries.
                                int counter = 0;
                                HashMap<String, Integer> selectedHatcheries = new HashMap<>();
                                for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
                                    selectedHatcheries.put(selectedOrderDetail.getOrderDetails().get(i).getHatcheryName(),selectedOrderDetail.getOrderDetails().get(i).getId());
                                }
                                for (BroodSummary broodSummary : localBroodSummaryList) {
                                    counter++;
                                    if (selectedHatcheries.containsValue(broodSummary.getOrderDetailsId())){
                                        broodSummaries.add(broodSummary);
                                    }
                                    LogArsenal.debugLog("broodSummariesList===> " + new Gson().toJson(broodSummaries));
                                    // At the last summary the calculation goes to a new thread
                                    // that only posts it back to the main thread, so
                                    // calculateReportsForAllHatcheries runs after this observer
                                    // has returned rather than inside it.
                                    if (counter == localBroodSummaryList.size()) {
                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                if (getActivity() != null) {
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            calculateReportsForAllHatcheries();
                                                        }
                                                    });
                                                } else {
                                                    // Without an activity the calculation is dropped and
                                                    // an alert is attempted instead.
                                                    BhUtils.showAlert(getContext(), getString(R.string.something_went_wrong_please_try_again_later));
                                                }
                                            }
                                        };
                                        Thread mythread = new Thread(runnable);
                                        mythread.start();
                                    }
                                }

                            }
                        }
                        // Without KPIs or matching summaries both report buttons are dimmed and
                        // made unclickable; otherwise the saved report dates decide their state.
                        if (allBroodKpiList.size() == 0 || broodSummaries.size() == 0) {
                            binding.reports.imvRpPerformanceGenerate.setClickable(false);
                            binding.reports.imvRpPerformanceGenerate.setAlpha(0.7f);
                            binding.reports.imvRpShipmentSend.setClickable(false);
                            binding.reports.imvRpShipmentSend.setAlpha(0.7f);
                        } else {
                            fetchLastGeneratedReportDates();
                        }

                    }

                }
        );
        // Same filtering and deferred calculation as reportDataHolderLive, for responses that
        // carry summaries alone.
        shipmentFragmentVm.broodSummariesLive.observe(this, broodSummaryList -> {
            if (broodSummaryList != null) {
                if (broodSummaryList.size() > 0) {
                    broodSummaries.clear();
                    int counter = 0;
                    HashMap<String, Integer> selectedHatcheries = new HashMap<>();
                    for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
                        selectedHatcheries.put(selectedOrderDetail.getOrderDetails().get(i).getHatcheryName(),selectedOrderDetail.getOrderDetails().get(i).getId());
                    }
                    for (BroodSummary broodSummary : broodSummaryList) {
                        counter++;
                        if (selectedHatcheries.containsValue(broodSummary.getOrderDetailsId())){
                            broodSummaries.add(broodSummary);
                        }
                        LogArsenal.debugLog("broodSummariesList===> " + new Gson().toJson(broodSummaries));
                        if (counter == broodSummaryList.size()) {
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                calculateReportsForAllHatcheries();
                                            }
                                        });
                                    } else {
                                        BhUtils.showAlert(getContext(), getString(R.string.something_went_wrong_please_try_again_later));
                                    }
                                }
                            };
                            Thread mythread = new Thread(runnable);
                            mythread.start();
                        }
                    }

                }
            }
        });
        // When a performance report response arrives, saveLastGenerated is scheduled on the main
        // thread through an RxAndroid worker.
        shipmentFragmentVm.broodPerformanceReportLive.observe(this, errorHolderObjectResponse -> AndroidSchedulers.mainThread().createWorker().schedule(this::saveLastGenerated));
    }

    /**
     * Which spinner appears depends on currentScreenType: hatchery data shows the hatchery
     * progress and hides its content, order fetches show the full-screen layout with its spinner.
     */
    @Override
    protected void onProgressState() {
        super.onProgressState();

        if (currentScreenType != null) {
            if (currentScreenType.equalsIgnoreCase("fetch_hatchery_data")) {
                showHatcheryProgress();
            } else if (currentScreenType.equalsIgnoreCase("fetch_orders")) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.fetchOrdersProgress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A finished order fetch hides the full-screen loader; the info-card spinner is hidden on any
     * data state.
     */
    @Override
    protected void onDataState() {
        super.onDataState();
        if (currentScreenType != null) {
            if (currentScreenType.equalsIgnoreCase("fetch_orders")) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.fetchOrdersProgress.setVisibility(View.GONE);
            }
        }
        if (binding.progressInfo.getVisibility() == View.VISIBLE) {
            binding.progressInfo.setVisibility(View.GONE);
        }
    }

    /**
     * The tag lookup stops a second sheet from opening while one is showing, for example on a
     * double tap.
     */
    private void showOrderBs(boolean isEditable) {
        if (getChildFragmentManager().findFragmentByTag("AddOrderBottomSheet") == null) {
            new DealerBsFragment("shipment", "order", breederList, isEditable, selectedOrderDetail).show(getChildFragmentManager(), "AddOrderBottomSheet");
        }

    }

    /**
     * Fills the order dropdown with order numbers, selects an order and requests its shipments.
     * The "selectedOrderDetailsId" preference holds an order number; a stored number that matches
     * no order leaves selectedOrderDetail as it was (null on first load) and fetches nothing.
     */
    private void setupOrders(List<OrderDetails> orderDetails) {
        ArrayList<String> orderList = new ArrayList<>();
        for (int i = 0; i < orderDetails.size(); i++) {
            if (orderDetails.get(i) != null) {
                orderList.add(orderDetails.get(i).getOrderNumber());
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_order_dropdown, orderList);
        // A threshold of 100 typed characters keeps the field from filtering as the user types;
        // the arrow's showDropDown opens the full list instead.
        binding.txtOrderSelection.setThreshold(100);
        binding.txtOrderSelection.setAdapter(adapter);

        if (orderList.size() > 0) {
            // Restores the saved order, matching the number without regard to case, and announces
            // it with OnUpdateOrder.
            if (PreferenceUtils.getString("selectedOrderDetailsId", null) != null && !PreferenceUtils.getString("selectedOrderDetailsId", null).equalsIgnoreCase("")) {
                for (int i = 0; i < orderDetails.size(); i++) {
                    if (orderDetails.get(i) != null) {
                        if (orderDetails.get(i).getOrderNumber().equalsIgnoreCase(PreferenceUtils.getString("selectedOrderDetailsId", ""))) {
                            binding.txtOrderSelection.setText(orderList.get(i));
                            selectedOrderDetail = orderDetails.get(i);
                            RxEventBus.send(new OnUpdateOrder(selectedOrderDetail));

                            // An order id of -1 skips the shipment request.
                            if (selectedOrderDetail.getId() != -1) {
                                shipmentFragmentVm.fetchShipmentsByOrderId(selectedOrderDetail.getId());
                            }
                        }
                    }
                }
            } else {
                // Nothing saved: the first order is saved and selected, without an OnUpdateOrder
                // event.
                PreferenceUtils.putString("selectedOrderDetailsId", orderList.get(0));
                binding.txtOrderSelection.setText(orderList.get(0));

                selectedOrderDetail = orderDetails.get(0);

                if (selectedOrderDetail.getId() != -1) {
                    shipmentFragmentVm.fetchShipmentsByOrderId(selectedOrderDetail.getId());
                }
            }
        }

        binding.imvOrderArrow.setOnClickListener(view -> {
            binding.txtOrderSelection.showDropDown();
        });

        // Position i indexes orderDetails directly, and the choice is saved as the order number
        // for the next load.
        binding.txtOrderSelection.setOnItemClickListener((adapterView, view, i, l) -> {
            binding.txtOrderSelection.setText(adapter.getItem(i));
            selectedOrderDetail = orderDetails.get(i);

            if (selectedOrderDetail.getId() != -1) {
                shipmentFragmentVm.fetchShipmentsByOrderId(selectedOrderDetail.getId());
            }

            PreferenceUtils.putString("selectedOrderDetailsId",orderDetails.get(i).getOrderNumber());
        });


        binding.noOrdersFound.setVisibility(View.GONE);
        binding.clOrder.setVisibility(View.VISIBLE);
        // Closing the info card also locks the order fields and leaves edit mode, so a reopened
        // card starts read-only.
        binding.imvOrderInfo.setOnClickListener(view -> {
            if (binding.cardOrderInfo.getVisibility() == View.VISIBLE) {
                binding.cardOrderInfo.setVisibility(View.GONE);
                setEnabled(false);
                isOrderEditing = false;
                setOrderEditIcon(false);
            } else {
                binding.cardOrderInfo.setVisibility(View.VISIBLE);
            }
        });

        binding.ivCloseOrderCard.setOnClickListener(v -> binding.cardOrderInfo.setVisibility(View.GONE));

        // The shared view model gets the selection here, before its shipments have arrived.
        dealerBsFragmentVm.selectedOrderDetailsLive.setValue(selectedOrderDetail);

    }

    /**
     * Fills the order card, starts a brood-line fetch for the order's breeder, locks and snapshots
     * the fields, then shows the shipment views or the no-shipments views. The creation timestamp
     * is converted from an ISO form with milliseconds and Z to dd-MMM-yyyy; a null timestamp is
     * passed on as an empty string.
     */
    private void setOrderDetailInfo(OrderDetails orderDetails) {
        String date = orderDetails.getCreatedAt() != null ? orderDetails.getCreatedAt() : "";
        date = DateArsenal.changeDateFormat(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MMM-yyyy");
        binding.txtOrderDate.setText(UtilArsenal.setStringValue(binding.txtOrderDate.getContext(), "Order created on " + date));
        binding.etOrder.setText(orderDetails.getOrderNumber());
        binding.etDate.setText(DateArsenal.changeDateFormat(orderDetails.getOrderDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
        binding.etMale.setText(UtilArsenal.setStringValue(binding.etMale.getContext(), orderDetails.getMaleQty() + ""));
        binding.etFemale.setText(UtilArsenal.setStringValue(binding.etFemale.getContext(), orderDetails.getFemaleQty() + ""));


        // A null or 0 breeder id skips the line fetch and the breeder name. The name is set only
        // when providers have loaded already; the fetched lines arrive later through
        // breederDetailsListLive.
        if (orderDetails.getBreederId() != null && orderDetails.getBreederId() != 0) {
            broodStockFragmentVm.fetchBroodLinesById(orderDetails.getBreederId());
            if (breederListMap.size() > 0) {
                LogArsenal.debugLog("breederListMap===> " + new Gson().toJson(breederListMap));
                binding.etBreeder.setText(breederListMap.get(orderDetails.getBreederId()));
                selectedOrderDetail.setCurrentBreederName(breederListMap.get(orderDetails.getBreederId()));

            }
        }

        // Locking before snapshotting keeps the baseline equal to the text just written.
        setEnabled(false);
        addDataToValidatorMap();

        // The first shipment is stored as JSON under "updatedShipment" in preferences.
        if (orderDetails.getShipments().size() > 0) {
            showShipmentViews();
            PreferenceUtils.putString("updatedShipment", new Gson().toJson(orderDetails.getShipments().get(0)));
        } else {
            setEmptyViewsIfNoShipments();
        }


    }

    /**
     * Stores the current order field text under each view's name; called whenever the fields are
     * refilled from data, so later edits are measured from that text.
     */
    private void addDataToValidatorMap() {
        orderFieldValidatorMap.put("etOrder", binding.etOrder.getText() + "");
        orderFieldValidatorMap.put("etDate", binding.etDate.getText() + "");
        orderFieldValidatorMap.put("etMale", binding.etMale.getText() + "");
        orderFieldValidatorMap.put("etFemale", binding.etFemale.getText() + "");
        orderFieldValidatorMap.put("etBreeder", binding.etBreeder.getText().toString());
        orderFieldValidatorMap.put("etBreedline", binding.etBreedline.getText().toString());

    }

    /**
     * Returns true as soon as one order field differs from the snapshot, comparing without regard
     * to case, so changing "abc" to "ABC" is not an update. With an empty snapshot it returns
     * false.
     */
    private boolean isAnyFieldUpdated() {
        if (orderFieldValidatorMap.size() > 0) {
            if (!(binding.etOrder.getText() + "").equalsIgnoreCase(orderFieldValidatorMap.get("etOrder"))) {
                return true;
            }
            if (!(binding.etDate.getText() + "").equalsIgnoreCase(orderFieldValidatorMap.get("etDate"))) {
                return true;
            }

            if (!(binding.etMale.getText() + "").equalsIgnoreCase(orderFieldValidatorMap.get("etMale"))) {
                return true;
            }

            if (!(binding.etFemale.getText().toString()).equalsIgnoreCase(orderFieldValidatorMap.get("etFemale"))) {
                return true;
            }

            if (!(binding.etBreeder.getText().toString()).equalsIgnoreCase(orderFieldValidatorMap.get("etBreeder"))) {
                return true;
            }

            if (!(binding.etBreedline.getText().toString()).equalsIgnoreCase(orderFieldValidatorMap.get("etBreedline"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each subscription recomputes the matching edit icon when its field changes. RxBinding's
     * textChanges also emits the current text on subscribe; empty text is ignored, so clearing a
     * field does not refresh the icon.
     */
    private void observeFormChanges() {
        Disposable disOrder = RxTextView.textChanges(binding.etOrder)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disDate = RxTextView.textChanges(binding.etDate)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disBreeder = RxTextView.textChanges(binding.etBreeder)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disBreedline = RxTextView.textChanges(binding.etBreedline)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disFemale = RxTextView.textChanges(binding.etFemale)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        Disposable disMale = RxTextView.textChanges(binding.etMale)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isAnyFieldUpdated());
                        setOrderEditIcon(isAnyFieldUpdated());
                    }
                });

        // The shipment watchers also move shipmentClickType between "Editing" and "Update", which
        // decides what the next click on the shipment edit card does.
        Disposable disShipment = RxTextView.textChanges(binding.etShipment)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isShipmentFieldsUpdated());
                        setShipmentEditIcon(isShipmentFieldsUpdated());
                    }
                });

        Disposable disShipmentDate = RxTextView.textChanges(binding.etShipmentDate)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " + isShipmentFieldsUpdated());
                        setShipmentEditIcon(isShipmentFieldsUpdated());
                    }
                });

        Disposable disShipmentMale = RxTextView.textChanges(binding.etShipmentMale)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " +  isShipmentFieldsUpdated());
                        setShipmentEditIcon(isShipmentFieldsUpdated());
                    }
                });

        Disposable disShipmentFemale = RxTextView.textChanges(binding.etShipmentFemale)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data.length() > 0) {
                        LogArsenal.debugLog("isAnyFieldUpdated()==> " +  isShipmentFieldsUpdated());
                        setShipmentEditIcon(isShipmentFieldsUpdated());
                    }
                });

        // All ten form subscriptions join compositeDisposable.
        compositeDisposable.add(disOrder);
        compositeDisposable.add(disDate);
        compositeDisposable.add(disBreeder);
        compositeDisposable.add(disFemale);
        compositeDisposable.add(disBreedline);
        compositeDisposable.add(disMale);
        compositeDisposable.add(disShipment);
        compositeDisposable.add(disShipmentDate);
        compositeDisposable.add(disShipmentFemale);
        compositeDisposable.add(disShipmentMale);

    }

    /**
     * Outside edit mode the edit icon shows; in edit mode a green done icon means a change exists
     * and gray means none.
     */
    private void setOrderEditIcon(boolean isUpdated) {
        if (isOrderEditing) {
            if (!isUpdated) {
                binding.imvEditOrder.setImageResource(R.drawable.ic_done_gray);
            } else {
                binding.imvEditOrder.setImageResource(R.drawable.ic_done_green);
            }
        } else {
            binding.imvEditOrder.setImageResource(R.drawable.ic_edit_blue);
        }
    }

    /**
     * Hides the order selector and its info card and shows the no-orders message with the
     * no-shipments message hidden.
     */
    private void setEmptyViewsIfNoOrders() {
        binding.clOrder.setVisibility(View.GONE);
        binding.cardOrderInfo.setVisibility(View.GONE);
        binding.noOrdersFound.setVisibility(View.VISIBLE);
        binding.noShipmentsFound.setVisibility(View.GONE);
    }

    /**
     * Locks or unlocks the six order fields: alpha 1.0 and black text when editable, alpha 0.7 and
     * the default or sex color when locked. Unlocking also sets the gray done icon.
     */
    private void setEnabled(boolean enable) {
        float alpha = (enable) ? 1f : 0.7f;
        binding.etBreeder.setAlpha(alpha);
        binding.etBreeder.setEnabled(enable);
        binding.etBreeder.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));
        binding.etBreedline.setAlpha(alpha);
        binding.etBreedline.setEnabled(enable);
        binding.etBreedline.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));
        binding.etOrder.setAlpha(alpha);
        binding.etOrder.setClickable(enable);
        binding.etOrder.setFocusable(enable);
        binding.etOrder.setFocusableInTouchMode(enable);
        binding.etOrder.setEnabled(enable);
        binding.etOrder.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));
        binding.etDate.setAlpha(alpha);
        binding.etDate.setEnabled(enable);
        // The date field never takes focus in touch mode, so a tap reaches its click listener and
        // opens the picker.
        binding.etDate.setFocusableInTouchMode(false);
        binding.etDate.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));
        binding.etMale.setAlpha(alpha);
        binding.etMale.setClickable(enable);
        binding.etMale.setEnabled(enable);
        binding.etMale.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.male_color));
        binding.etMale.setFocusableInTouchMode(enable);
        binding.etFemale.setAlpha(alpha);
        binding.etFemale.setClickable(enable);
        binding.etFemale.setEnabled(enable);
        binding.etFemale.setTextColor((enable) ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.female_color));
        binding.etFemale.setFocusableInTouchMode(enable);

        if (enable) {
            binding.imvEditOrder.setImageResource(R.drawable.ic_done_gray);
        }
    }

    /**
     * Opens a calendar picker that disallows future dates and writes the chosen day as
     * dd-MMM-yyyy. "order" fills the order date, "ablation" the ablation date, and anything else,
     * "shipment" included, the shipment date. Only text changes; nothing is sent.
     */
    private void pickDate(String type) {
        MaterialDatePicker picker = new BluhDatePicker()
                .futureDateAllowed(false)
                .inputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .asDatePicker();

        if (picker != null) {
            picker.addOnPositiveButtonClickListener(selection -> {
                // MaterialDatePicker reports the selection as a Long of epoch milliseconds.
                String date = DateArsenal.parseDate((Long) selection, "dd-MMM-yyyy");
                LogArsenal.debugLog("Selection" + date);
                if (type.equals("order")) {
                    binding.etDate.setText(date);
                } else if(type.equalsIgnoreCase("ablation")){
                    binding.hatcheryData.dateValueAblation.setText(date);
                } else {
                    binding.etShipmentDate.setText(date);
                }

            });
            picker.show(getChildFragmentManager(), "Select Date");
        }
    }

    /**
     * Builds the breeder dropdown and breederListMap from the named, non-null providers.
     * providerList and ids are appended together, so a dropdown position maps to the provider id
     * at the same index. Any exception is logged.
     */
    private void setUpBroodProvider(List<BroodBreeder> supplierList) {
        try {
            ArrayList<String> providerList = new ArrayList<>();
            ArrayList<Integer> ids = new ArrayList<>();
            breederListMap.clear();
            for (int i = 0; i < supplierList.size(); i++) {
                if (supplierList.get(i) != null) {
                    if (supplierList.get(i).getName() != null) {
                        providerList.add(supplierList.get(i).getName());
                        ids.add(supplierList.get(i).getId());
                        breederListMap.put(supplierList.get(i).getId(), supplierList.get(i).getName());

                    }
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown_small, providerList);
            binding.etBreeder.setThreshold(100);
            binding.etBreeder.setAdapter(adapter);
            binding.etBreeder.setOnClickListener(view -> {
                binding.etBreeder.showDropDown();
            });
            // Choosing a breeder loads its brood lines; the breed-line dropdown is rebuilt when
            // they arrive.
            binding.etBreeder.setOnItemClickListener((adapterView, view, i, l) -> {
                binding.etBreeder.setText(adapter.getItem(i));
                broodStockFragmentVm.fetchBroodLinesById(ids.get(i));
                mBroodProviderId = ids.get(i);
                LogArsenal.debugLog("checkIds===> " + mBroodProviderId);
            });
        } catch (Exception exception) {
            LogArsenal.debugLog("BroodProviderError::" + exception.getLocalizedMessage());
        }

    }

    /**
     * The adapter draws each row from lineList by position, inflating a new row every time; a pick
     * maps the position to lineIdList.
     */
    private void setUpBroodLine() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.item_custom_dropdown, lineList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View myView = inflater.inflate(R.layout.item_dropdown_small, parent, false);
                MaterialTextView name = myView.findViewById(R.id.name);
                name.setText(lineList.get(position));

                return myView;
            }
        };
        binding.etBreedline.setThreshold(100);
        binding.etBreedline.setAdapter(adapter);
        binding.etBreedline.setOnClickListener(view -> {
            binding.etBreedline.showDropDown();
        });
        binding.etBreedline.setOnItemClickListener((adapterView, view, i, l) -> {
            binding.etBreedline.setText(adapter.getItem(i));
            mBroodLineId = lineIdList.get(i);
            LogArsenal.debugLog("checkIds===> " + mBroodLineId);
        });
    }

    /**
     * An empty order fetch shows the no-orders views; an empty hatchery fetch shows the no-visits
     * text with the add button.
     */
    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        if (currentScreenType != null) {
            if (currentScreenType.equalsIgnoreCase("fetch_orders")) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.fetchOrdersProgress.setVisibility(View.GONE);
                setEmptyViewsIfNoOrders();
            }

            if (currentScreenType.equalsIgnoreCase("fetch_hatchery_data")) {
                hideHatcheryProgress();
                binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
               binding.imvAddEdit.setVisibility(View.VISIBLE);
                LogArsenal.debugLog("imvAddEdit@2222===> ShowingHere");
                binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_visits_are_available));
            }
        }

        if (binding.progressInfo.getVisibility() == View.VISIBLE) {
            binding.progressInfo.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the parsed error unless it is null or the text "null"; an order-fetch error keeps the
     * full-screen layout visible with the message in it.
     */
    @Override
    protected void onErrorState(ErrorHolder error) {
        super.onErrorState(error);
        setTabsDisabled();
        if (ErrorParser.parseError(error) != null && !ErrorParser.parseError(error).equalsIgnoreCase("null"))
            BhUtils.showAlert(getContext(), ErrorParser.parseError(error));

        if (currentScreenType != null) {
            if (currentScreenType.equalsIgnoreCase("add_hatchery_data")) {
                hideHatcheryProgress();
            }
            if (currentScreenType.equalsIgnoreCase("fetch_orders")) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.fetchOrdersProgress.setVisibility(View.GONE);
                if (ErrorParser.parseError(error) != null && !ErrorParser.parseError(error).equalsIgnoreCase("null"))
                    binding.txtErrorFetchOrder.setText(ErrorParser.parseError(error));

            }
        }

        if (binding.progressInfo.getVisibility() == View.VISIBLE) {
            binding.progressInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the no-shipments message and hides the shipment, hatchery and report sections, but
     * keeps the edit-order card visible so the order can still be changed.
     */
    private void setEmptyViewsIfNoShipments() {

        binding.noShipmentsFound.setVisibility(View.VISIBLE);
        binding.clShipment.setVisibility(View.GONE);
        binding.cardShipmentInfo.setVisibility(View.GONE);
        binding.imvAddEdit.setVisibility(View.GONE);
        binding.clShippingBody.setVisibility(View.GONE);
        binding.cardEditOrder.setVisibility(View.VISIBLE);
        binding.txtOrderBrief.setVisibility(View.GONE);
        binding.clHatchery.setVisibility(View.GONE);
        binding.clReportsBody.setVisibility(View.GONE);
        binding.clHatcheryBody.setVisibility(View.GONE);

    }

    /**
     * Saves the shown shipment number under "main_shipment_number" before opening the sheet, which
     * gets the order and its shipments.
     */
    private void showShipmentBs() {
        PreferenceUtils.putString("main_shipment_number", binding.txtShipmentSelection.getText().toString());

        if (getChildFragmentManager().findFragmentByTag("AddShipmentBottomSheet") == null) {
            new DealerBsFragment("shipment", "shipment",
                    selectedOrderDetail, selectedOrderShipmentsList)
                    .show(getChildFragmentManager(), "AddShipmentBottomSheet");
        }
    }

    /**
     * Shows the order brief and, when the order has shipments, a dropdown of the shipments sent
     * from the order's current breeder, selects the first one and builds the tracking timeline.
     */
    private void showShipmentViews() {
        binding.clShipment.setVisibility(View.VISIBLE);
        binding.txtOrderBrief.setVisibility(View.VISIBLE);
        binding.txtNoDataReports.setVisibility(View.GONE);

        if (selectedOrderDetail != null) {
            String orderFor = "Order for " + selectedOrderDetail.getCurrentBreederName() + " " + selectedOrderDetail.getCurrentBroodLineName();
            String male = " male " + selectedOrderDetail.getMaleQty();
            String maleStr = "" + selectedOrderDetail.getMaleQty();
            String female = " female " + selectedOrderDetail.getFemaleQty();
            String femaleStr = "" + selectedOrderDetail.getFemaleQty();
            String on = " on " + DateArsenal.changeDateFormat(selectedOrderDetail.getOrderDate(), "yyyy-MM-dd", "dd-MMM-yyyy");

            Spannable spannableMale = UtilArsenal.colorized(male, maleStr, UtilArsenal.getMaleColor(getContext()));
            Spannable spannableFemale = UtilArsenal.colorized(female, femaleStr, UtilArsenal.getFemaleColor(getContext()));

            binding.txtOrderBrief.setText(TextUtils.concat(orderFor, spannableMale, spannableFemale, on));

            if (selectedOrderDetail.getShipments().size() > 0) {
                ArrayList<String> shipmentNumberList = new ArrayList<>();
                ArrayList<Integer> shipmentIdList = new ArrayList<>();
                ArrayList<Integer> shipmentIndexList = new ArrayList<>();

                // Only shipments sent from the order's current breeder are listed
                for (int j = 0; j < selectedOrderDetail.getShipments().size(); j++) {
                    // The comparison ignores case; when getCurrentBreederName is null
                    // equalsIgnoreCase returns false, so no shipment is listed until the breeder
                    // name is known. Example: shipments A from X, B from Y and C from X with
                    // breeder X list A and C, remembered at indexes 0 and 2.
                    if (selectedOrderDetail.getShipments().get(j) != null &&
                            selectedOrderDetail.getShipments().get(j).getShipmentNumber() != null &&
                            selectedOrderDetail.getShipments().get(j).getSentFrom()
                                    .equalsIgnoreCase(selectedOrderDetail.getCurrentBreederName())) {
                        shipmentNumberList.add(selectedOrderDetail.getShipments().get(j).getShipmentNumber());
                        shipmentIdList.add(selectedOrderDetail.getShipments().get(j).getId());
                        shipmentIndexList.add(j);

                        String hatcherySn = selectedOrderDetail.getShipments().get(j).getShipmentNumber();
                        shipmentListMap.put(selectedOrderDetail.getShipments().get(j).getId(), hatcherySn);

                    }
                }

                ArrayAdapter<String> adapterShipmentList = new ArrayAdapter<>(getContext(), R.layout.item_order_dropdown, shipmentNumberList);

                binding.txtShipmentSelection.setThreshold(100);
                binding.txtShipmentSelection.setAdapter(adapterShipmentList);

                // Cleared first so a previous order's shipment is not reused when no shipment
                // passes the filter.
                selectedShipmentDetail = null;
                if (shipmentNumberList.size() > 0) {
                    binding.txtShipmentSelection.setText(shipmentNumberList.get(0));
                    // Entry 0 of the breeder-filtered dropdown is mapped back to its index in the
                    // unfiltered order shipments.
                    selectedShipmentDetail = selectedOrderDetail.getShipments().get(shipmentIndexList.get(0));
                    PreferenceUtils.putString("sh_n", selectedShipmentDetail.getShipmentNumber());
                    setShipmentDetailInfo(selectedShipmentDetail);
                }


                binding.imvShipmentArrow.setOnClickListener(view -> binding.txtShipmentSelection.showDropDown());

                binding.txtShipmentSelection.setOnItemClickListener((adapterView, view, i, l) -> {
                    // With the example above, position 1 maps to index 2, shipment C.
                    binding.txtShipmentSelection.setText(adapterShipmentList.getItem(i));

                    // The dropdown position i counts only shipments that passed the breeder
                    // filter, so it is mapped back to the shipment's index in getShipments().
                    selectedShipmentDetail = selectedOrderDetail.getShipments().get(shipmentIndexList.get(i));
                    PreferenceUtils.putString("sh_n", selectedShipmentDetail.getShipmentNumber());
                    setShipmentDetailInfo(selectedShipmentDetail);
                });


                // Closing the shipment card locks the fields and leaves edit mode.
                binding.imvShipmentInfo.setOnClickListener(view -> {
                    if (binding.cardShipmentInfo.getVisibility() == View.VISIBLE) {
                        binding.cardShipmentInfo.setVisibility(View.GONE);

                        setShipmentViewsEnabled(false);
                        setShipmentEditIcon(false);
                        isShipmentEditing = false;
                    } else {
                        binding.cardShipmentInfo.setVisibility(View.VISIBLE);
                    }
                });

                binding.noShipmentsFound.setVisibility(View.GONE);
                binding.clShipment.setVisibility(View.VISIBLE);
                binding.imvAddEdit.setVisibility(View.VISIBLE);
                LogArsenal.debugLog("imvAddEdit@3333===> ShowingHere");

                // Once shipments exist the add button opens the shipment sheet, and the edit-order
                // card is hidden below.
                binding.imvAddEdit.setOnClickListener(view -> showShipmentBs());
                // Builds the timeline from the order's embedded shipments and
                // selectedOrderShipmentsList.
                initShipmentTracking();
                binding.cardEditOrder.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Fills the shipment card, locks its fields and takes the snapshot used for change detection.
     * The edit card is hidden when the order status is "Tx@AQF", "Rx@HCHRY" or "delivered",
     * compared without regard to case.
     */
    private void setShipmentDetailInfo(Shipment shipment) {
        String date = DateArsenal.changeDateFormat(shipment.getCreatedAt(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MMM-yyyy");
        binding.txtShipmentDate.setText(UtilArsenal.setStringValue(binding.txtShipmentDate.getContext(),
                "Shipment created on " + date));

        binding.etShipment.setText(shipment.getShipmentNumber());
        binding.etVendor.setText(shipment.getVendorBrooderRefNo());
        binding.etShipmentDate.setText(DateArsenal.changeDateFormat(shipment.getShipmentDate(),
                "yyyy-MM-dd", "dd-MMM-yyyy"));

        binding.etShipmentMale.setText(UtilArsenal.setStringValue(binding.etShipmentMale.getContext(), "" + shipment.getMaleSent()));
        binding.etShipmentFemale.setText(UtilArsenal.setStringValue(binding.etShipmentFemale.getContext(), "" + shipment.getFemaleSent()));

        setShipmentViewsEnabled(false);

        addDataToShipmentFieldValidatorMap();


        if (selectedOrderDetail.getStatus().equalsIgnoreCase("Tx@AQF")
                || selectedOrderDetail.getStatus().equalsIgnoreCase("Rx@HCHRY")
                || selectedOrderDetail.getStatus().equalsIgnoreCase("delivered")) {
            binding.cardShipmentEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Captures the five shipment fields; called after setShipmentDetailInfo fills them.
     */
    private void addDataToShipmentFieldValidatorMap() {
        shipmentFieldValidatorMap.put("etShipment", binding.etShipment.getText().toString());
        shipmentFieldValidatorMap.put("etVendor", binding.etVendor.getText().toString());
        shipmentFieldValidatorMap.put("etShipmentDate", binding.etShipmentDate.getText().toString());

        shipmentFieldValidatorMap.put("etShipmentMale", binding.etShipmentMale.getText().toString());
        shipmentFieldValidatorMap.put("etShipmentFemale", binding.etShipmentFemale.getText().toString());
    }

    /**
     * Stops at the first field that differs from the snapshot, comparing without regard to case;
     * an empty snapshot gives false.
     */
    private boolean isShipmentFieldsUpdated() {
        if (shipmentFieldValidatorMap.size() > 0) {
            if (!binding.etShipment.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipment"))) {
                return true;

            } else if (!binding.etVendor.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etVendor"))) {
                return true;

            } else if (!binding.etShipmentDate.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentDate"))) {
                return true;

            } else if (!binding.etShipmentMale.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentMale"))) {
                return true;

            } else if (!binding.etShipmentFemale.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentFemale"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Outside edit mode the state is "Edit"; in edit mode a change gives "Update" with the green
     * icon, no change gives "Editing" with the gray one.
     */
    private void setShipmentEditIcon(boolean canUpdate) {
        if (isShipmentEditing) {

            if (!canUpdate) {
                binding.imvShipmentEdit.setImageResource(R.drawable.ic_done_gray);
                shipmentClickType = "Editing";

            } else {
                binding.imvShipmentEdit.setImageResource(R.drawable.ic_done_green);
                shipmentClickType = "Update";
            }

        } else {

            binding.imvShipmentEdit.setImageResource(R.drawable.ic_edit_blue);
            shipmentClickType = "Edit";
        }
    }

    /**
     * Locks or unlocks the five shipment fields; alpha is 0.7 while editable and 1.0 while locked,
     * and unlocking sets the gray done icon.
     */
    private void setShipmentViewsEnabled(boolean enable) {
        binding.etShipment.setEnabled(enable);
        binding.etShipment.setClickable(enable);
        binding.etShipment.setAlpha(enable ? 0.7f : 1.0f);
        binding.etShipment.setTextColor(enable ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));

        binding.etVendor.setAlpha(enable ? 0.7f : 1.0f);
        binding.etVendor.setEnabled(enable);
        binding.etVendor.setClickable(enable);
        binding.etVendor.setTextColor(enable ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));

        binding.etShipmentDate.setAlpha(enable ? 0.7f : 1.0f);
        binding.etShipmentDate.setEnabled(enable);
        binding.etShipmentDate.setClickable(enable);
        // The shipment date never takes focus, so taps go to its click listener and the picker.
        binding.etShipmentDate.setFocusable(false);
        binding.etShipmentDate.setFocusableInTouchMode(false);
        binding.etShipmentDate.setTextColor(enable ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.default_text_color));

        binding.etShipmentMale.setAlpha(enable ? 0.7f : 1.0f);
        binding.etShipmentMale.setEnabled(enable);
        binding.etShipmentMale.setClickable(enable);
        binding.etShipmentMale.setTextColor(enable ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.male_color));

        binding.etShipmentFemale.setAlpha(enable ? 0.7f : 1.0f);
        binding.etShipmentFemale.setClickable(enable);
        binding.etShipmentFemale.setEnabled(enable);
        binding.etShipmentFemale.setTextColor(enable ? getResources().getColor(R.color.black_color) : getResources().getColor(R.color.female_color));

        if (enable) {
            binding.imvShipmentEdit.setImageResource(R.drawable.ic_done_gray);
        }
    }

    /**
     * Builds a partial update holding the shipment and order ids, the current time, and only the
     * fields whose text differs from the snapshot.
     */
    private void createUpdateShipmentRequest() {
        ShipmentRequest shipmentRequest = new ShipmentRequest();

        // Only fields that differ from the values captured when the shipment was shown are sent
        if (shipmentFieldValidatorMap.size() > 0) {

            if (selectedOrderDetail != null && selectedOrderDetail.getShipments().size() > 0) {
                // The request targets the shipment selected in the dropdown, or the order's
                // first shipment when none is selected.
                shipmentRequest.setId(selectedShipmentDetail != null ? selectedShipmentDetail.getId() : selectedOrderDetail.getShipments().get(0).getId());
                shipmentRequest.setOrderId(selectedOrderDetail.getId());
            }

            if (!binding.etShipmentDate.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentDate"))) {
                // A changed date is converted by BhUtils.returnDateFormatForServer; the time is
                // set to the current time on every request.
                shipmentRequest.setShipmentDate(BhUtils.returnDateFormatForServer(binding.etShipmentDate.getText().toString()));
            }
            shipmentRequest.setShipmentTime(BhUtils.returnCurrentTime());

            if (!binding.etVendor.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etVendor"))) {
                shipmentRequest.setVendorBrooderRefNo(binding.etVendor.getText().toString());
            }

            if (!binding.etShipment.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipment"))) {
                shipmentRequest.setShipmentNumber(binding.etShipment.getText().toString());
            }

            if (!binding.etShipmentMale.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentMale"))) {
                // An empty count is sent as 0; non-numeric text makes Integer.parseInt throw
                // NumberFormatException.
                shipmentRequest.setMaleSent(!TextUtils.isEmpty(binding.etShipmentMale.getText().toString()) ? Integer.parseInt(binding.etShipmentMale.getText().toString()) : 0);
            }

            if (!binding.etShipmentFemale.getText().toString().equalsIgnoreCase(shipmentFieldValidatorMap.get("etShipmentFemale"))) {
                shipmentRequest.setFemaleSent(!TextUtils.isEmpty(binding.etShipmentFemale.getText().toString()) ? Integer.parseInt(binding.etShipmentFemale.getText().toString()) : 0);
            }


        }

        if (selectedOrderDetail != null && selectedOrderDetail.getShipments().size() > 0) {
            // The same shipment id is passed to the view model, so the id in the request
            // body and this argument stay aligned.
            shipmentFragmentVm.updateShipment(shipmentRequest, selectedShipmentDetail != null ? selectedShipmentDetail.getId() : selectedOrderDetail.getShipments().get(0).getId());
        }

    }

    /**
     * Rebuilds the three parallel hatchery lists from the shipments' details, fills the hatchery
     * dropdown after the last shipment and selects a default hatchery. With isAllSelected an "ALL"
     * placeholder with null item and detail takes index 0 and the default moves to index 1.
     */
    private void showHatcheryViews(boolean isAllSelected) {
        clearHatcheryDataLists();

        if (isAllSelected) {
            hatcheryNames.add("ALL");
            hatcheryItemsList.add(null);
            selectedHatcheryDetailsList.add(null);
        }

        int hatcheryNameListIndex = 0;
        if (selectedOrderShipmentsList.size() > 0) {
            for (Shipment shipment : selectedOrderShipmentsList) {
                hatcheryNameListIndex++;
                // Each detail is checked against every order-detail row; a row with the same order
                // id, hatchery name and hatchery id gives the detail its production unit id, which
                // sourceBatchesLive later matches on.
                if (shipment.getShipmentDetails().size() > 0) {
                        for (int i = 0; i < shipment.getShipmentDetails().size(); i++) {
                            LogArsenal.debugLog("checking Issue===getOrderDetails===> " + new Gson().toJson(selectedOrderDetail.getOrderDetails()));
                            LogArsenal.debugLog("checking Issue===getShipmentDetails===> " + new Gson().toJson(shipment.getShipmentDetails()));
                            for (int j = 0; j < selectedOrderDetail.getOrderDetails().size(); j++) {


                                int maleReceived = 0;
                                if (shipment.getShipmentDetails().get(i).getMalesReceived()!=null)
                                    maleReceived = shipment.getShipmentDetails().get(i).getMalesReceived();

                                int femaleReceived = 0;
                                if (shipment.getShipmentDetails().get(i).getFemalesReceived()!=null)
                                    femaleReceived = shipment.getShipmentDetails().get(i).getFemalesReceived();

                                if (selectedOrderDetail.getOrderDetails().get(j).getOrderId() == shipment.getShipmentDetails().get(i).getOrderId() &&
                                        selectedOrderDetail.getOrderDetails().get(j).getHatcheryName().equalsIgnoreCase(shipment.getShipmentDetails().get(i).getToHatcheryName()) &&
                                        selectedOrderDetail.getOrderDetails().get(j).getHatcheryId().equalsIgnoreCase(shipment.getShipmentDetails().get(i).getToHatcheryId())) {
                                    shipment.getShipmentDetails().get(i).setProductionUnitId(selectedOrderDetail.getOrderDetails().get(j).getProductionUnitId());
                                }
                                // After the last row, a detail with status "Rx@HCHRY", received
                                // counts and a received date becomes one dropdown entry, so a
                                // hatchery with two such details appears twice. With no
                                // order-detail rows this point is never reached and nothing is
                                // added.
                                if (j == selectedOrderDetail.getOrderDetails().size()-1){
                                    LogArsenal.debugLog("changedShipments===> "+new Gson().toJson(shipment.getShipmentDetails()));
                                    if (shipment.getShipmentDetails().get(i).getStatus().equalsIgnoreCase("Rx@HCHRY") && shipment.getShipmentDetails().get(i).getMalesReceived()!=null
                                            && shipment.getShipmentDetails().get(i).getFemalesReceived()!=null && shipment.getShipmentDetails().get(i).getReceivedDate()!=null){
                                        hatcheryItemsList.add(new HatcheryItem(shipment.getShipmentDetails().get(i).getToHatcheryId(),
                                                false, false, shipment.getShipmentDetails().get(i).getToHatcheryName(),
                                                shipment.getShipmentDetails().get(i).getToHatcheryId(), "", "",shipment.getShipmentDetails().get(i).getProductionUnitId()));
                                        hatcheryNames.add(shipment.getShipmentDetails().get(i).getToHatcheryName());
                                        selectedHatcheryDetailsList.add(new SelectedHatcheryDetail(
                                                shipment.getShipmentDetails().get(i).getId(),
                                                shipment.getShipmentDetails().get(i).getToHatcheryName() != null ? shipment.getShipmentDetails().get(i).getToHatcheryName() : "",
                                                shipment.getShipmentDetails().get(i).getMalesReceived() != null ? shipment.getShipmentDetails().get(i).getMalesReceived() : 0,
                                                shipment.getShipmentDetails().get(i).getFemalesReceived() != null ? shipment.getShipmentDetails().get(i).getFemalesReceived() : 0,
                                                0,
                                                0,
                                                shipment.getShipmentDetails().get(i).getToHatcheryId() != null ? shipment.getShipmentDetails().get(i).getToHatcheryId() : "",
                                                true,
                                                false,
                                                shipment.getShipmentDetails().get(i).getMalesMortality(),
                                                shipment.getShipmentDetails().get(i).getFemalesMortality(),
                                                shipment.getReceivedDate(),
                                                shipment.getReceivedTime(),
                                                shipment.getShipmentDate(),
                                                shipment.getShipmentDetails().get(i),
                                                shipment.getShipmentDetails().get(i).getMBW_male()!=null ? shipment.getShipmentDetails().get(i).getMBW_male() : 0,
                                                shipment.getShipmentDetails().get(i).getMBW_female() !=null ? shipment.getShipmentDetails().get(i).getMBW_female(): 0
                                        ));
                                    }
                                }
                            }
                        }



                }
                // hatcheryNameListIndex counts shipments, so this block runs once, in the last
                // shipment's iteration.
                if (hatcheryNameListIndex == selectedOrderShipmentsList.size()){

                    LogArsenal.debugLog(hatcheryItemsList.size()+"<=====Hatchery Item=======> "+hatcheryNames.size());

                    // In the reports tab a list holding only the placeholder means no hatchery
                    // received animals; returning here also skips wiring the info and add icons
                    // below.
                    if (isAllSelected && hatcheryItemsList.size() <= 1)
                        return;
                    if (hatcheryItemsList.size() > 0 && hatcheryNames.size() > 0) {
                        ArrayAdapter<String> hatcheryAdapter = new ArrayAdapter<>(getContext(),
                                R.layout.item_order_dropdown, hatcheryNames);
                        binding.txtHatcherySelection.setThreshold(100);
                        binding.txtHatcherySelection.setAdapter(hatcheryAdapter);
                        // Default selection is index 1 when the placeholder is present, else 0.
                        binding.txtHatcherySelection.setText(hatcheryNames.get(isAllSelected ? 1 : 0));
                        if (hatcheryNames.get(isAllSelected ? 1 : 0) != null) {
                            selectedHatcheryItem = hatcheryItemsList.get(isAllSelected ? 1 : 0);
                            selectedHatcheryDetail = selectedHatcheryDetailsList.get(isAllSelected ? 1 : 0);
                            // Source batches are requested only when both received counts are
                            // above 0; otherwise the no-animals text shows. The first argument is
                            // true for this default pick and false for a user pick.
                            if (selectedHatcheryDetail.getMale() > 0 && selectedHatcheryDetail.getFemale() > 0) {
                                shipmentFragmentVm.fetchSourceBatchOfSelectHatchery(true, selectedOrderDetail.getId(),
                                        hatcheryItemsList.get(isAllSelected ? 1 : 0).getHatcheryId());
                                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.GONE);
                            } else {
                                binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_animals_found_for_this_hatchery));
                                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
                                binding.imvAddEdit.setVisibility(View.GONE);
                                hideHatcheryProgress();
                                binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                                binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                            }
                            LogArsenal.debugLog("check------> " + selectedHatcheryDetail);
                        }
                        binding.imvHatcheryArrow.setOnClickListener(view -> {
                            binding.txtHatcherySelection.showDropDown();
                        });
                        // Dropdown position maps straight into the parallel lists. In the reports
                        // tab initReports replaces this listener right after this method returns.
                        binding.txtHatcherySelection.setOnItemClickListener((parent, view, position, id) -> {
                            binding.hatcheryData.txtNoHatcheryData.setVisibility(View.GONE);
                            selectedHatcheryItem = hatcheryItemsList.get(position);
                            selectedHatcheryDetail = selectedHatcheryDetailsList.get(position);
                            if (selectedHatcheryDetail.getMale() > 0 && selectedHatcheryDetail.getFemale() > 0) {
                                shipmentFragmentVm.fetchSourceBatchOfSelectHatchery(false, selectedOrderDetail.getId(),
                                        hatcheryItemsList.get(position).getHatcheryId());
                                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.GONE);
                            } else {
                                binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_animals_found_for_this_hatchery));
                                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
                                binding.imvAddEdit.setVisibility(View.GONE);
                                hideHatcheryProgress();
                                binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                                binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                            }
                            LogArsenal.debugLog("check------> " + selectedHatcheryDetail);
                        });
                    } else if (currentTab == 2) {
                        // Hatchery tab without any received hatchery: the hatchery section and its
                        // controls are hidden.
                        binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_animals_found));
                        binding.clHatchery.setVisibility(View.GONE);
                        binding.imvAddEdit.setVisibility(View.GONE);
                        binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                        binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                        binding.hatcheryData.hatcheryDataProgress.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Opening the info card uses the cached business when there is one; otherwise businesses
        // are fetched and their observer fills the card, since isFromHatcheryInfo is set first.
        binding.imvHatcheryInfo.setOnClickListener(view -> {
            if (binding.cardHatcheryInfo.getVisibility() == View.VISIBLE) {
                binding.cardHatcheryInfo.setVisibility(View.GONE);
            } else {
                isFromHatcheryInfo = true;
                binding.progressInfo.setVisibility(View.VISIBLE);
                binding.cardHatcheryInfo.setVisibility(View.VISIBLE);
                if (selectedHatcheryBusinessDetail == null)
                    shipmentFragmentVm.fetchHatcheryBusinesses();
                else setHatcheryInfoData();
            }
        });

        // In the hatchery views the add button opens the hatchery visits sheet, replacing the
        // shipment sheet listener.
        binding.imvAddEdit.setOnClickListener(view -> {
            showHatcheryBs();
        });
    }

    private void clearHatcheryDataLists() {
        hatcheryNames.clear();
        hatcheryItemsList.clear();
        selectedHatcheryDetailsList.clear();
    }

    /**
     * Fills the hatchery card from the first farm-site entity of the selected business and asks
     * for the contact person, whose name arrives through updatedHatcheryBusinessLive.
     */
    private void setHatcheryInfoData() {
        if (selectedHatcheryBusinessDetail != null) {
            binding.txtHatcheryName.setText(selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().get(0).getBusinessID().getBusinessName());
            binding.txtCaaId.setText(selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().get(0).getBusinessID().getCaaId());

            if (selectedHatcheryBusinessDetail != null &&
                    selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().size() > 0 &&
                    selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().get(0) != null) {
                binding.txtLocationName.setText(selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().get(0).getFarmNameAtLocation());
                binding.txtMobile.setText(selectedHatcheryBusinessDetail.getFarmSiteBusinessEntity().get(0).getBusinessID().getMobileNumber());
            }

            shipmentFragmentVm.fetchPersonDetail(selectedHatcheryBusinessDetail);
        }
    }

    /**
     * A new adapter is made each time and given the shared broodSummaries list; the list is shown
     * and the no-data text hidden.
     */
    private void setupHatcheryVisitsRv() {

        binding.hatcheryData.rvVisits.setLayoutManager(new LinearLayoutManager(getContext()));
        broodSummaryAdapter = new BroodSummaryAdapter();
        broodSummaryAdapter.submitList(broodSummaries);
        binding.hatcheryData.rvVisits.setAdapter(broodSummaryAdapter);
        binding.hatcheryData.rvVisits.setVisibility(View.VISIBLE);
        binding.hatcheryData.txtNoHatcheryData.setVisibility(View.GONE);
    }

    /**
     * Requests fresh KPIs for the selected batch, then opens the sheet with the KPI list as it is
     * now; the fresh list arrives later through broodKpiDetailsLive and OnReceiveBroodKpi.
     */
    private void showHatcheryBs() {

        if (currentHatcherySourceBatchNos.size() > 0)
            shipmentFragmentVm.fetchKpiMultiple(currentHatcherySourceBatchNos);

        LogArsenal.debugLog("isEditing====> "+isHatcheryDataEditing);
        if (getChildFragmentManager().findFragmentByTag("AddHatcheryVisitsBsFragment") == null) {
            new DealerBsFragment("hatchery",
                    "maturation_detail",
                    selectedOrderDetail,
                    selectedOrderShipmentsList,
                    selectedHatcheryDetail,
                    selectedHatcheryItem,
                    broodSummaries,
                    currentBroodKpi,
                    isHatcheryDataEditing,
                    visitsDataResponseHolder,
                    selectedHatcherySourceBatch).show(getChildFragmentManager(), "AddHatcheryVisitsBsFragment");
        }
    }

    /**
     * Shows the spinner and hides every piece of hatchery content, the add button included.
     */
    private void showHatcheryProgress() {
        binding.hatcheryData.hatcheryDataProgress.setVisibility(View.VISIBLE);
        binding.hatcheryData.txtNoHatcheryData.setVisibility(View.GONE);
        binding.imvAddEdit.setVisibility(View.GONE);
        binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
        binding.hatcheryData.rvVisits.setVisibility(View.GONE);
    }

    private void hideHatcheryProgress() {
        binding.hatcheryData.hatcheryDataProgress.setVisibility(View.GONE);
    }

    /**
     * Builds the timeline as stages keyed by id: 1 breeder shipments not yet received, 2 breeder
     * shipments received at "AQF_Facility", 3 onward shipment details with status "Tx@AQF", 4
     * hatchery receipts of a "delivered" order. The list is sorted by id on API 24 and above.
     */
    private void initShipmentTracking() {
        ArrayList<ShipmentDetails> arrayListTrackingResponse = new ArrayList<>();
        if (selectedOrderDetail.getShipments().size() > 0) {
            binding.clShippingBody.setVisibility(View.VISIBLE);

            //TODO shipments from Breeder to AQF
            for (int i = 0; i < selectedOrderDetail.getShipments().size(); i++) {
                // A breeder shipment missing its received date or time gives a stage 1 entry with
                // the sent counts and shipment date.
                if (selectedOrderDetail.getShipments().get(i).getSentFrom().equalsIgnoreCase(selectedOrderDetail.getCurrentBreederName())
                        && (selectedOrderDetail.getShipments().get(i).getReceivedDate() == null || selectedOrderDetail.getShipments().get(i).getReceivedTime() == null)) {
                    String maleCount = "male " + selectedOrderDetail.getShipments().get(i).getMaleSent();
                    String femaleCount = ", female " + selectedOrderDetail.getShipments().get(i).getFemaleSent();
                    String onData = " on " + DateArsenal.changeDateFormat(selectedOrderDetail.getShipments().get(i).getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                    Spannable maleCso = null;
                    // Colored spans are built only on API 23 and above, where Context.getColor
                    // exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        maleCso = UtilArsenal.colorized(maleCount, selectedOrderDetail.getShipments().get(i).getMaleSent() + "", getContext().getColor(R.color.male_color));
                    }
                    Spannable femaleCso = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        femaleCso = UtilArsenal.colorized(femaleCount, selectedOrderDetail.getShipments().get(i).getFemaleSent() + "", getContext().getColor(R.color.female_color));
                    }
                    arrayListTrackingResponse.add(new ShipmentDetails(1, getString(R.string.shipped_by) + " " + selectedOrderDetail.getShipments().get(i).getSentFrom(), TextUtils.concat(maleCso, femaleCso, onData), new ArrayList<>()));
                } else if (selectedOrderDetail.getShipments().get(i).getSentFrom().equalsIgnoreCase(selectedOrderDetail.getCurrentBreederName())) {
                    // Received shipments sent to "AQF_Facility" with both received counts give a
                    // stage 2 entry.
                    if (selectedOrderDetail.getShipments().get(i).getSentTo().equalsIgnoreCase("AQF_Facility")
                            && selectedOrderDetail.getShipments().get(i).getReceivedDate() != null && selectedOrderDetail.getShipments().get(i).getReceivedTime() != null
                            && selectedOrderDetail.getShipments().get(i).getMaleReceived() != null && selectedOrderDetail.getShipments().get(i).getFemaleReceived() != null) {
                        // Mortality is sent minus received: 100 males sent and 94 received give 6.
                        int maleMortality = selectedOrderDetail.getShipments().get(i).getMaleSent() - selectedOrderDetail.getShipments().get(i).getMaleReceived();
                        int femaleMortality = selectedOrderDetail.getShipments().get(i).getFemaleSent() - selectedOrderDetail.getShipments().get(i).getFemaleReceived();
                        String maleCount = getString(R.string.male) + " " + selectedOrderDetail.getShipments().get(i).getMaleReceived();
                        String femaleCount = ", " + getString(R.string.female) + " " + selectedOrderDetail.getShipments().get(i).getFemaleReceived();
                        String onDate = " on " + DateArsenal.changeDateFormat(selectedOrderDetail.getShipments().get(i).getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                        String maleMortalityCount = "\n" + getString(R.string.mortality_male) + " " + maleMortality;
                        String femaleMortalityCount = " " + getString(R.string.mortality) + " " + getString(R.string.female) + " " + femaleMortality;
                        Spannable maleCso = null;
                        Spannable femaleCso = null;
                        Spannable maleMortalityCso = null;
                        Spannable femaleMortalityCso = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            maleCso = UtilArsenal.colorized(maleCount, selectedOrderDetail.getShipments().get(i).getMaleReceived() + "", getContext().getColor(R.color.male_color));
                            femaleCso = UtilArsenal.colorized(femaleCount, selectedOrderDetail.getShipments().get(i).getFemaleReceived() + "", getContext().getColor(R.color.female_color));
                            maleMortalityCso = UtilArsenal.colorized(maleMortalityCount, maleMortality + "", getContext().getColor(R.color.male_color));
                            femaleMortalityCso = UtilArsenal.colorized(femaleMortalityCount, femaleMortality + "", getContext().getColor(R.color.female_color));
                        }
                        arrayListTrackingResponse.add(new ShipmentDetails(2, getString(R.string.received_at_aqf),
                                TextUtils.concat(maleCso, femaleCso, onDate, maleMortalityCso, femaleMortalityCso), new ArrayList<>()));
                    }
                }
            }

            //TODO shipments from AQF to Hatcheries
            ArrayList<HatcheryDetails> arrayListHatcheryTrackingResponse = new ArrayList<>();
            // Totals mortality over details with status "Tx@AQF" and both sent counts above 0,
            // across all shipments in the list.
            int maleMortality = 0;
            int femaleMortality = 0;
            for (int i = 0; i < selectedOrderShipmentsList.size(); i++) {
                for (int j = 0; j < selectedOrderShipmentsList.get(i).getShipmentDetails().size(); j++) {
                    if (selectedOrderShipmentsList.get(i).getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Tx@AQF")) {
                        if (selectedOrderShipmentsList.get(i).getShipmentDetails().get(j).getMalesSent() > 0 && selectedOrderShipmentsList.get(i).getShipmentDetails().get(j).getFemalesSent() > 0) {
                            maleMortality = maleMortality + selectedOrderShipmentsList.get(i).getShipmentDetails().get(j).getMalesMortality();
                            femaleMortality = femaleMortality + selectedOrderShipmentsList.get(i).getShipmentDetails().get(j).getFemalesMortality();
                        }
                    }
                }
            }
            // Details with both sent counts above 0 become complete entries and details with both
            // at 0 pending ones; other combinations are left out.
            int loopCount = 0;
            for (Shipment shipment : selectedOrderShipmentsList) {
                loopCount++;
                if (shipment.getShipmentDetails() != null && shipment.getShipmentDetails().size() > 0) {
                    for (int j = 0; j < shipment.getShipmentDetails().size(); j++) {
                        //TODO shipments from AQF to hatcheries completed
                        if (shipment.getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Tx@AQF")) {
                            if (shipment.getShipmentDetails().get(j).getMalesSent() > 0 && shipment.getShipmentDetails().get(j).getFemalesSent() > 0) {
                                ShipmentDetailResponse hatcheryShipmentResponse = shipment.getShipmentDetails().get(j);
                                String maleCount = getString(R.string.male) + " " + hatcheryShipmentResponse.getMalesSent();
                                String femaleCount = " " + getString(R.string.female) + " " + hatcheryShipmentResponse.getFemalesSent();
                                String onDate = " " + getString(R.string.on) + " " + DateArsenal.changeDateFormat(shipment.getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                                Spannable maleCso = null;
                                Spannable femaleCso = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    maleCso = UtilArsenal.colorized(maleCount, hatcheryShipmentResponse.getMalesSent() + "", getContext().getColor(R.color.male_color));
                                    femaleCso = UtilArsenal.colorized(femaleCount, hatcheryShipmentResponse.getFemalesSent() + "", getContext().getColor(R.color.female_color));
                                }
                                arrayListHatcheryTrackingResponse.add(new HatcheryDetails(
                                        hatcheryShipmentResponse.getToHatcheryName(),
                                        TextUtils.concat(maleCso, femaleCso, onDate),
                                        getString(R.string.shipping_status_complete)));
                            }
                            //TODO shipments from AQF to hatcheries pending
                            else if (shipment.getShipmentDetails().get(j).getMalesSent() == 0 && shipment.getShipmentDetails().get(j).getFemalesSent() == 0) {
                                arrayListHatcheryTrackingResponse.add(new HatcheryDetails(
                                        shipment.getShipmentDetails().get(j).getToHatcheryName(),
                                        "",
                                        getString(R.string.shipping_status_pending)));
                            }
                        }
                    }
                }
                // loopCount counts shipments, so the stage 3 row is added once, after the last
                // shipment, and only when it has entries. Female mortality is shown as an absolute
                // value.
                if (loopCount == selectedOrderShipmentsList.size() && arrayListHatcheryTrackingResponse.size() > 0) {
                    arrayListTrackingResponse.add(new ShipmentDetails(3, getString(R.string.shipped_from_aqf),
                            getString(R.string.mortality_male) + " " + maleMortality + " " + getString(R.string.mortality_female) + " " + Math.abs(femaleMortality),
                            arrayListHatcheryTrackingResponse));
                }
            }

            //TODO shipments received at hatcheries
            ArrayList<HatcheryDetails> arrayListDealerTrackingResponse = new ArrayList<>();
            // Stage 4 is built only when the order status is "delivered"; order-level shipment
            // details are joined to each shipment by shipment id.
            int count = 0;
            for (int i = 0; i < selectedOrderDetail.getShipments().size(); i++) {
                count++;
                if (selectedOrderDetail.getStatus().equalsIgnoreCase("delivered")) {
                    for (int j = 0; j < selectedOrderDetail.getShipmentDetails().size(); j++) {
                        //TODO received at hatcheries
                        if (Objects.equals(selectedOrderDetail.getShipments().get(i).getId(), selectedOrderDetail.getShipmentDetails().get(j).getShipmentId())) {
                            if (selectedOrderDetail.getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                                // Received counts above 0 give a complete entry; received counts
                                // and mortality all at 0 give a pending entry.
                                if (selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() > 0 && selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() > 0) {
                                    String maleCount = getString(R.string.male) + " " + selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived();
                                    String femaleCount = " " + getString(R.string.female) + " " + selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived();
                                    String onData = " on " + DateArsenal.changeDateFormat(selectedOrderDetail.getShipments().get(i).getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                                    String maleMortalityCount = "\n" + getString(R.string.mortality_male) + " " + selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality();
                                    String femaleMortalityCount = " " + getString(R.string.mortality_female) + " " + selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality();
                                    Spannable maleCso = null;
                                    Spannable femaleCso = null;
                                    Spannable maleMortalityCso = null;
                                    Spannable femaleMortalityCso = null;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        maleCso = UtilArsenal.colorized(maleCount, selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() + "", getContext().getColor(R.color.male_color));
                                        femaleCso = UtilArsenal.colorized(femaleCount, selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() + "", getContext().getColor(R.color.female_color));
                                        maleMortalityCso = UtilArsenal.colorized(maleMortalityCount, selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality() + "", getContext().getColor(R.color.male_color));
                                        femaleMortalityCso = UtilArsenal.colorized(femaleMortalityCount, selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality() + "", getContext().getColor(R.color.female_color));
                                    }
                                    arrayListDealerTrackingResponse.add(new HatcheryDetails(
                                            selectedOrderDetail.getShipmentDetails().get(j).getToHatcheryName(),
                                            TextUtils.concat(maleCso, femaleCso, onData, maleMortalityCso, femaleMortalityCso),
                                            getString(R.string.shipping_status_complete)));
                                }
                                //TODO pending at hatcheries
                                else if (selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() == 0
                                        && selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() == 0
                                        && selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality() == 0
                                        && selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality() == 0) {
                                    arrayListDealerTrackingResponse.add(new HatcheryDetails(
                                            selectedOrderDetail.getShipmentDetails().get(j).getToHatcheryName(),
                                            "",
                                            getString(R.string.shipping_status_pending)));
                                }
                            }
                        }
                    }
                    // count equals the number of shipments in the last iteration, so the stage 4
                    // row is added once, even when it holds no entries.
                    if (count == selectedOrderDetail.getShipments().size()) {
                        arrayListTrackingResponse.add(new ShipmentDetails(4, getString(R.string.received_at_hatchery),
                                "", arrayListDealerTrackingResponse));
                    }
                }
            }
        }
        //TODO shipment tracking
        ShipmentAdapter shipmentAdapter = new ShipmentAdapter();
        binding.shipmentTracking.rvTracking.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.shipmentTracking.rvTracking.setAdapter(shipmentAdapter);
        // Collections.sort is stable, so entries with the same id keep their insertion order: ids
        // 1, 2, 1, 3 sort to 1, 1, 2, 3. Below API 24 the insertion order is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(arrayListTrackingResponse, Comparator.comparing(ShipmentDetails::getId));
        }
        shipmentAdapter.submitList(arrayListTrackingResponse);
    }

    //TODO if hatchery is All then set the views total values in reports and shipment status other all values will be set to reports section
    private void setHatcheryViewsForAll() {
        binding.imvHatcheryInfo.setVisibility(View.GONE); //if all selected this gone
        binding.noOrdersFound.setVisibility(View.GONE);
        // Order totals for the "ALL" selection: received counts and mortality of "Rx@HCHRY"
        // details, ordered quantities of rows that received both sexes, and mortality of all
        // details.
        int totalMaleReceivedCount = 0;
        int totalFemaleReceivedCount = 0;
        int totalMaleReceivedMortality = 0;
        int totalFemaleReceivedMortality = 0;
        for (int j = 0; j < selectedOrderDetail.getShipmentDetails().size(); j++) {
            LogArsenal.debugLog("selectedOrderDetail.getShipmentDetails()====> " + new Gson().toJson(selectedOrderDetail.getShipmentDetails()));
            // The received texts are updated inside the loop, so when no detail qualifies they
            // keep their previous values. Two qualifying details with 40 and 35 males show 75.
            if (selectedOrderDetail.getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                if (selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() != null
                        && selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() != null
                        && selectedOrderDetail.getShipmentDetails().get(j).getReceivedDate() != null) {
                    int maleCount = selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() != null ? selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() : 0;
                    totalMaleReceivedCount = totalMaleReceivedCount + maleCount;
                    int femaleCount = selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() != null ? selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() : 0;
                    totalFemaleReceivedCount = totalFemaleReceivedCount + femaleCount;
                    int maleMortality = selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality() != null ? selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality() : 0;
                    totalMaleReceivedMortality = totalMaleReceivedMortality + maleMortality;
                    int femaleMortality = selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality() != null ? selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality() : 0;
                    totalFemaleReceivedMortality = totalFemaleReceivedMortality + femaleMortality;
                    binding.reports.txtRpReceivedCountsMale.setText(String.valueOf(totalMaleReceivedCount));
                    binding.reports.txtRpReceivedCountsFemale.setText(String.valueOf(totalFemaleReceivedCount));
                }
            }
        }
        int orderMaleQtyCount = 0;
        int orderFemaleQtyCount = 0;
        for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
            LogArsenal.debugLog("orderDetails" + String.valueOf(selectedOrderDetail.getOrderDetails().get(i)));
            // A row adds its ordered quantities only when both sexes were received at the
            // hatchery; the texts again change only when a row qualifies.
            if (selectedOrderDetail.getOrderDetails().get(i).getMalesReceivedAtHatchery() > 0 && selectedOrderDetail.getOrderDetails().get(i).getFemalesReceivedAtHatchery() > 0) {
                int orderedMaleQty = selectedOrderDetail.getOrderDetails().get(i).getMaleQty();
                orderMaleQtyCount = orderMaleQtyCount + orderedMaleQty;
                int orderedFemaleQty = selectedOrderDetail.getOrderDetails().get(i).getFemaleQty();
                orderFemaleQtyCount = orderFemaleQtyCount + orderedFemaleQty;
                LogArsenal.debugLog("orderedMaleQty===>" + orderMaleQtyCount);
                LogArsenal.debugLog("orderedFemaleQty===>" + orderFemaleQtyCount);
                binding.reports.txtRpOrderedCountsMale.setText(String.valueOf(orderMaleQtyCount));
                binding.reports.txtRpOrderedCountsFemale.setText(String.valueOf(orderFemaleQtyCount));
            }
        }

        int totalMaleMortalityCount = 0;
        int totalFemaleMortalityCount = 0;
        // Mortality here sums the details whatever their status, skipping null values.
        for (int j = 0; j < selectedOrderDetail.getShipmentDetails().size(); j++) {
            if (selectedOrderDetail.getShipmentDetails().size() > 0 && selectedOrderDetail.getShipmentDetails().get(j) != null) {
                if (selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality() != null) {
                    int maleMortalityCount = selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality();
                    totalMaleMortalityCount = totalMaleMortalityCount + maleMortalityCount;
                }
                if (selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality() != null) {
                    int femaleMortalityCount = selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality();
                    totalFemaleMortalityCount = totalFemaleMortalityCount + femaleMortalityCount;
                }
            }
            binding.reports.txtRpMortalityCountsMale.setText(String.valueOf(totalMaleMortalityCount));
            binding.reports.txtRpMortalityCountsFemale.setText(String.valueOf(totalFemaleMortalityCount));
        }
        // The KPI averages run later on the main thread, as in the observers.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            calculateReportsForAllHatcheries();
                        }
                    });
                } else {
                    BhUtils.showAlert(getContext(), getContext().getString(R.string.something_went_wrong_please_try_again_later));
                }
            }
        };
        new Thread(runnable).start();
    }

    //TODO reset report forms
    private void resetReportForms() {
        //TODO shipments
        binding.reports.clShipmentForm.setVisibility(View.GONE);
        // Returns both report cards to their collapsed state: forms and action icons hidden, the
        // send and generate icons shown.
        binding.reports.imvRpShipmentDownload.setVisibility(View.GONE);
        binding.reports.imvRpShipmentShare.setVisibility(View.GONE);
        binding.reports.imvRpShipmentClose.setVisibility(View.GONE);
        binding.reports.imvRpShipmentSend.setVisibility(View.VISIBLE);
        //todo performance reports
        binding.reports.clObservationForm.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceDownload.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceShare.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceClose.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceGenerate.setVisibility(View.VISIBLE);
    }

    //TODO reset report kpis
    private void resetReportKpis() {
        // Zeroes the six KPI texts through CurrencyUtils.formatValue, with a percent sign on the
        // mating and fertility values.
        binding.reports.txtMatingPercentCount.setText(CurrencyUtils.formatValue(0.0, 0, false) + "%");
        binding.reports.txtFecundityPercentCount.setText("0");
        binding.reports.txtFertilityCount.setText(CurrencyUtils.formatValue(0.0, 0, false) + "%");
        binding.reports.txtNaupliiToPlCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
        binding.reports.txtMortalityCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
        binding.reports.txtAbwCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
    }

  /**
   * Prepares the reports tab: requests saved report dates, resets report state, builds the
   * hatchery list with an "ALL" entry, requests the order's source batches and shows the order
   * totals.
   */
  private void initReports() {
    // The Firebase fetch appends to the three lists without clearing them; they are cleared here.
    fetchLastGeneratedReportDates();
    currentReportType = 0;
    averageBroodPerformanceInfoList.clear();
    broodShipmentTrackingList.clear();
    visitWiseBroodPerformanceList.clear();
    currentPerformanceLastGenerated = null;
    currentShipmentLastGenerated = null;
    binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
    binding.reports.txtShipmentLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");


    // Without a selected order with shipments the else branch shows the empty views instead.
    if (selectedOrderDetail != null && selectedOrderDetail.getShipments().size() > 0) {
      showHatcheryViews(true);
      // The batch response reaches sourceBatchesLive, which on this tab requests the KPIs and
      // summaries that feed the averages.
      shipmentFragmentVm.fetchSourceBatches(false, selectedOrderDetail.getId());
      // Replaces the first hatchery that showHatcheryViews selected with the "ALL" text.
      binding.txtHatcherySelection.setText("ALL");
      binding.reports.txtBreederName.setText(selectedOrderDetail.getCurrentBreederName());
      binding.reports.txtBreederLine.setText(selectedOrderDetail.getCurrentBroodLineName());
      binding.reports.cardAblation.setVisibility(View.GONE);
      setHatcheryViewsForAll();
      generateReportType = "averageBroodPerformance";
      // Replaces the listener set in showHatcheryViews, so picks in this tab update report figures
      // instead of visit data.
      binding.txtHatcherySelection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          resetReportForms();
          resetReportKpis();
          binding.reports.txtBreederName.setText(selectedOrderDetail.getCurrentBreederName());
          binding.reports.txtBreederLine.setText(selectedOrderDetail.getCurrentBroodLineName());
          // The comparison ignores case, so the "ALL" entry matches.
          if (binding.txtHatcherySelection.getText().toString().equalsIgnoreCase("All")) {
            binding.reports.imvRpShipmentSend.setClickable(true);
            binding.reports.imvRpShipmentSend.setAlpha(1f);
            binding.reports.cardAblation.setVisibility(View.GONE);
            setHatcheryViewsForAll();
            generateReportType = "averageBroodPerformance";
            if (binding.txtHatcherySelection.getText().toString().equalsIgnoreCase("ALL")) {
              // Index 0 is the newest entry because the fetch sorts descending. The stored text
              // uses the pattern yyyy-MM-dd HH:mm a and is shown as dd-MMM-yyyy.
              if (averageBroodPerformanceInfoList.size() > 0) {
                String formattedLastGeneratedDate = DateArsenal.changeDateFormat(
                        averageBroodPerformanceInfoList.get(0).getReportLastGeneratedDate(),
                        "yyyy-MM-dd HH:mm a",
                        "dd-MMM-yyyy");
                binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " " + formattedLastGeneratedDate);
                currentPerformanceLastGenerated = averageBroodPerformanceInfoList.get(0);
                String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  // When UtilArsenal.isDownloadedToday returns true for the stored and current
                  // dates, the button is dimmed and unclickable. Below API 24 neither branch runs
                  // and the button keeps its state.
                  if (!UtilArsenal.isDownloadedToday(formattedLastGeneratedDate, currentDate)) {
                    binding.reports.imvRpPerformanceGenerate.setClickable(true);
                    binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                  } else {
                    binding.reports.imvRpPerformanceGenerate.setClickable(false);
                    binding.reports.imvRpPerformanceGenerate.setAlpha(0.7f);
                  }
                }
              } else {
                binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                currentPerformanceLastGenerated = null;
                binding.reports.imvRpPerformanceGenerate.setClickable(true);
                binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
              }
              if (broodShipmentTrackingList.size() > 0) {
                String
                    formattedLastGeneratedDate =
                    DateArsenal.changeDateFormat(broodShipmentTrackingList.get(0).getReportLastGeneratedDate(),
                        "yyyy-MM-dd HH:mm a",
                        "dd-MMM-yyyy");
                binding.reports.txtShipmentLastGenerated
                    .setText(getString(R.string.report_last_generated_on_colon) + " " + formattedLastGeneratedDate);
                currentShipmentLastGenerated = broodShipmentTrackingList.get(0);
                String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  if (!UtilArsenal.isDownloadedToday(formattedLastGeneratedDate, currentDate)) {
                    binding.reports.imvRpShipmentSend.setClickable(true);
                    binding.reports.imvRpShipmentSend.setAlpha(1f);
                  } else {
                    binding.reports.imvRpShipmentSend.setClickable(false);
                    binding.reports.imvRpShipmentSend.setAlpha(0.7f);
                  }
                }
              } else {
                binding.reports.txtShipmentLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                currentShipmentLastGenerated = null;
                binding.reports.imvRpShipmentSend.setClickable(true);
                binding.reports.imvRpShipmentSend.setAlpha(1f);
              }
            }
          } else {
            // A single hatchery: the performance report becomes visit-wise and the shipment report
            // is dimmed. position is at least 1 here, since index 0 is the "ALL" entry handled
            // above.
            generateReportType = "visitWiseBroodPerformance";
            binding.reports.imvRpShipmentSend.setClickable(false);
            binding.reports.imvRpShipmentSend.setAlpha(0.7f);
            selectedHatcheryItem = hatcheryItemsList.get(position);
            selectedHatcheryDetail = selectedHatcheryDetailsList.get(position);

            // show the ablation card only when the hatchery's order has ablation
            if (selectedOrderDetail.getOrderDetails().size() > 0) {
              // The last order-detail row of this hatchery decides whether the ablation card
              // shows.
              for (int j = 0; j < selectedOrderDetail.getOrderDetails().size(); j++) {
                if (selectedOrderDetail.getOrderDetails().get(j).getHatcheryId().equalsIgnoreCase(selectedHatcheryItem.getHatcheryId())) {
                  if (selectedOrderDetail.getOrderDetails().get(j).isAblation()) {
                    binding.reports.cardAblation.setVisibility(View.VISIBLE);
                  } else {
                    binding.reports.cardAblation.setVisibility(View.GONE);
                  }
                }
              }
            }

            // Ordered and received counts come from the matching order-detail row.
            for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
              if (selectedOrderDetail.getOrderDetails().get(i).getHatcheryId().equalsIgnoreCase(selectedHatcheryItem.getHatcheryId())) {
                LogArsenal.debugLog("selectedOrderDetail====> " + selectedOrderDetail.getOrderDetails().get(i));
                int orderMaleCount = selectedOrderDetail.getOrderDetails().get(i).getMaleQty();
                int
                    orderFemaleCount =
                    selectedOrderDetail.getOrderDetails().get(i).getFemaleQty();

                binding.reports.txtRpOrderedCountsMale.setText(String.valueOf(orderMaleCount));
                binding.reports.txtRpOrderedCountsFemale.setText(String.valueOf(orderFemaleCount));

                int
                    totalMaleReceivedAtHatchery =
                    selectedOrderDetail.getOrderDetails().get(i).getMalesReceivedAtHatchery();
                int
                    totalFemaleReceivedAtHatchery =
                    selectedOrderDetail.getOrderDetails().get(i).getFemalesReceivedAtHatchery();

                binding.reports.txtRpReceivedCountsMale
                    .setText(String.valueOf(totalMaleReceivedAtHatchery));
                binding.reports.txtRpReceivedCountsFemale
                    .setText(String.valueOf(totalFemaleReceivedAtHatchery));
              }
            }

            // Mortality totals cover this hatchery's details; the texts change only when at least
            // one detail matches.
            if (selectedOrderDetail.getShipmentDetails().size() > 0) {
              int maleMortalityTotal = 0, femaleMortalityTotal = 0;
              for (int i = 0; i < selectedOrderDetail.getShipmentDetails().size(); i++) {
                if (selectedOrderDetail.getShipmentDetails().get(i).getToHatcheryId().equalsIgnoreCase(selectedHatcheryItem.getHatcheryId())) {
                  if (selectedOrderDetail.getShipmentDetails().get(i).getMalesMortality() != null) {
                    maleMortalityTotal = maleMortalityTotal + selectedOrderDetail.getShipmentDetails().get(i).getMalesMortality();
                  }
                  if (selectedOrderDetail.getShipmentDetails().get(i).getFemalesMortality() != null) {
                    femaleMortalityTotal = femaleMortalityTotal + selectedOrderDetail.getShipmentDetails().get(i).getFemalesMortality();
                  }
                  binding.reports.txtRpMortalityCountsMale.setText(String.valueOf(maleMortalityTotal));
                  binding.reports.txtRpMortalityCountsFemale.setText(String.valueOf(femaleMortalityTotal));
                }
              }
            }

            // The KPI figures are computed later on the main thread and read selectedHatcheryItem
            // at that time.
            Runnable mRunnable = new Runnable() {
              @Override
              public void run() {

                if (getActivity() != null) {
                  getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                  calculateReportsForSelectedHatchery(selectedHatcheryItem.getHatcheryId());
                                                }
                                              }
                  );
                } else {
                  BhUtils.showAlert(getContext(), getString(R.string.something_went_wrong_please_try_again_later));
                }

              }
            };
            new Thread(mRunnable).start();

            // Entries for this hatchery are gathered and reversed; the first after reversal is
            // shown and becomes the entry saveLastGenerated updates.
            if (visitWiseBroodPerformanceList.size() > 0) {
              List<LastGenerated> list = new ArrayList<>();
              for (int i = 0; i < visitWiseBroodPerformanceList.size(); i++) {
                if (selectedHatcheryItem != null) {
                  if (selectedHatcheryItem.getHatcheryId().equalsIgnoreCase(visitWiseBroodPerformanceList.get(i).getHatcheryId())) {
                    list.add(visitWiseBroodPerformanceList.get(i));
                  }
                }
              }
              if (list.size() > 0) {
                Collections.reverse(list);
                if (list.get(0) != null) {
                  String formattedLastGeneratedDate = DateArsenal.changeDateFormat(
                          list.get(0).getReportLastGeneratedDate(),
                          "yyyy-MM-dd HH:mm a",
                          "dd-MMM-yyyy");
                  currentPerformanceLastGenerated = list.get(0);
                  binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " " + formattedLastGeneratedDate);
                  LogArsenal.debugLog("checkDatesForVisit===>  LastDate===> " + formattedLastGeneratedDate);
                  String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                  LogArsenal.debugLog("checkDatesForVisit===>  CurrentDate===> " + currentDate);
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LogArsenal.debugLog("checkDatesForVisit===>  Condition===> " + UtilArsenal.isDownloadedToday(formattedLastGeneratedDate, currentDate));
                    if (!UtilArsenal.isDownloadedToday(formattedLastGeneratedDate, currentDate)) {
                      binding.reports.imvRpPerformanceGenerate.setClickable(true);
                      binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                    } else {
                      binding.reports.imvRpPerformanceGenerate.setClickable(false);
                      binding.reports.imvRpPerformanceGenerate.setAlpha(0.7f);
                    }
                  }
                }
              } else {
                binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                currentPerformanceLastGenerated = null;
                binding.reports.imvRpPerformanceGenerate.setClickable(true);
                binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
              }
            } else {
              binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
              currentPerformanceLastGenerated = null;
              binding.reports.imvRpPerformanceGenerate.setClickable(true);
              binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
            }
          }
        }
      });

      // hatcheryItemsList holding at most the "ALL" placeholder means no hatchery received
      // animals, so the no-data text replaces the report body.
      binding.clHatcheryBody.setVisibility(View.GONE);
      binding.clShipment.setVisibility(View.VISIBLE);
      if (hatcheryItemsList.size() <= 1) {
        binding.clHatchery.setVisibility(View.GONE);
        binding.clReportsBody.setVisibility(View.GONE);
        binding.txtNoDataReports.setVisibility(View.VISIBLE);
      } else {
        binding.clHatchery.setVisibility(View.VISIBLE);
        binding.clReportsBody.setVisibility(View.VISIBLE);
        binding.noOrdersFound.setVisibility(View.GONE);
        binding.txtNoDataReports.setVisibility(View.GONE);
      }

      binding.reports.clObservationForm.setVisibility(View.GONE);

      binding.reports.imvRpPerformanceDownload.setVisibility(View.GONE);
      binding.reports.imvRpPerformanceShare.setVisibility(View.GONE);
      binding.reports.imvRpPerformanceGenerate.setVisibility(View.VISIBLE);
      binding.reports.imvRpPerformanceClose.setVisibility(View.GONE);

      binding.reports.imvRpShipmentSend.setVisibility(View.VISIBLE);
      binding.reports.imvRpShipmentClose.setVisibility(View.GONE);
      binding.reports.imvRpShipmentDownload.setVisibility(View.GONE);
      binding.reports.imvRpShipmentShare.setVisibility(View.GONE);
      binding.reports.clShipmentForm.setVisibility(View.GONE);

      // setOnClickListener also marks the view clickable, undoing an earlier setClickable(false);
      // the alpha is left as it was.
      binding.reports.imvRpPerformanceGenerate.setOnClickListener(view -> {
        binding.reports.imvRpPerformanceGenerate.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceClose.setVisibility(View.VISIBLE);
        binding.reports.clObservationForm.setVisibility(View.VISIBLE);
      });

      // Closing the performance form clears the rating buttons and remarks and restores the
      // generate icon.
      binding.reports.imvRpPerformanceClose.setOnClickListener(view -> {
        binding.reports.imvRpPerformanceShare.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceDownload.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceClose.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceGenerate.setVisibility(View.VISIBLE);
        binding.reports.clObservationForm.setVisibility(View.GONE);
        binding.reports.rbExcellent.setChecked(false);
        binding.reports.rbAvg.setChecked(false);
        binding.reports.rbPoor.setChecked(false);
        binding.reports.remarks.setText("");
        binding.reports.remarks.clearFocus();
      });

      // Send opens the shipment form with its download and share icons.
      binding.reports.imvRpShipmentSend.setOnClickListener(view -> {
        binding.reports.imvRpShipmentDownload.setVisibility(View.VISIBLE);
        binding.reports.imvRpShipmentShare.setVisibility(View.VISIBLE);
        binding.reports.clShipmentForm.setVisibility(View.VISIBLE);
        binding.reports.imvRpShipmentSend.setVisibility(View.GONE);
        binding.reports.imvRpShipmentClose.setVisibility(View.VISIBLE);
      });

      // Closing the shipment form also clears its comments.
      binding.reports.imvRpShipmentClose.setOnClickListener(view -> {
        binding.reports.imvRpShipmentDownload.setVisibility(View.GONE);
        binding.reports.imvRpShipmentShare.setVisibility(View.GONE);
        binding.reports.clShipmentForm.setVisibility(View.GONE);
        binding.reports.imvRpShipmentSend.setVisibility(View.VISIBLE);
        binding.reports.imvRpShipmentClose.setVisibility(View.GONE);
        binding.reports.etShipmentComments.setText("");
      });

      // 1011: brood performance report
      binding.reports.imvRpPerformanceDownload.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // isOnlyDownload is set before generateReport because its callback reads it;
          // currentReportType is set after the call and read when the result is saved.
          isOnlyDownload = true;
          generateReport(1011);
          currentReportType = 1011;
        }
      });

      binding.reports.imvRpPerformanceShare.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Share is disabled until a successful result enables both share icons again, so a
          // second tap does not start another report meanwhile.
          binding.reports.imvRpPerformanceShare.setEnabled(false);
          isOnlyDownload = false;
          generateReport(1011);
          currentReportType = 1011;
        }
      });

      // Any checked rating reveals share and download; the rating text is read from the checked
      // button found in the fragment's view tree.
      binding.reports.rbPerformance.setOnCheckedChangeListener((radioGroup, i) -> {
        if (radioGroup.getCheckedRadioButtonId() == binding.reports.rbPoor.getId()
            || radioGroup.getCheckedRadioButtonId() == binding.reports.rbAvg.getId()
            || radioGroup.getCheckedRadioButtonId() == binding.reports.rbExcellent.getId()) {
          binding.reports.imvRpPerformanceShare.setVisibility(View.VISIBLE);
          binding.reports.imvRpPerformanceDownload.setVisibility(View.VISIBLE);
        }
        performanceRating = ((RadioButton) binding.getRoot().findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
      });

      // Non-empty remarks also reveal share and download, so a report can go out with remarks and
      // no rating; clearing the remarks does not hide the icons.
      RxTextView.textChanges(binding.reports.remarks).subscribe(charSequence -> {
        if (!TextUtils.isEmpty(charSequence)) {
          binding.reports.imvRpPerformanceShare.setVisibility(View.VISIBLE);
          binding.reports.imvRpPerformanceDownload.setVisibility(View.VISIBLE);
        }
      });

      // 1211: brood shipment tracking report
      binding.reports.imvRpShipmentDownload.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Same download and share pattern as the performance report, with type 1211.
          isOnlyDownload = true;
          generateReport(1211);
          currentReportType = 1211;
        }
      });

      binding.reports.imvRpShipmentShare.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          binding.reports.imvRpShipmentShare.setEnabled(false);
          isOnlyDownload = false;
          generateReport(1211);
          currentReportType = 1211;
        }
      });
    } else {
      // No order shows the no-orders views; an order without shipments shows the no-shipments
      // views. Either way the report body stays hidden.
      if (selectedOrderDetail == null) {
        setEmptyViewsIfNoOrders();
      } else if (selectedOrderDetail.getShipments().size() == 0) {
        binding.noOrdersFound.setVisibility(View.GONE);
        setEmptyViewsIfNoShipments();
      }
      binding.clReportsBody.setVisibility(View.GONE);
    }

  }

    /**
     * Reads the last-generated report entries of the current business and order, shows their
     * dates and enables the report buttons only when no report was generated today.
     */
    private void fetchLastGeneratedReportDates() {
        // Each child snapshot is processed in turn: its list is appended, the three lists are
        // re-sorted and the date texts and buttons are refreshed after every child. An exception
        // in one child is logged and the loop goes on to the next.
        FirebaseUtils.fetchData(new ResultListener() {
            @Override
            public void getResult(boolean isSuccess, Object response) {
                for (DataSnapshot snapshot : ((DataSnapshot) response).getChildren()) {
                    try {
                        LastGenerated lastGenerated = snapshot.getValue(LastGenerated.class);
                        // The key is recorded for every entry, even those of other businesses or
                        // orders.
                        lastGeneratedMap.put(lastGenerated.getId(), snapshot.getKey());
                        // An entry is kept only when both its business id and its order id match,
                        // ignoring case; the order is matched by order number.
                        if (lastGenerated.getBusinessId()
                                .equalsIgnoreCase(LocalDataStore.currentBusinessId())) {
                            if (lastGenerated.getOrderId()
                                    .equalsIgnoreCase(selectedOrderDetail.getOrderNumber())) {
                                if (lastGenerated.getReportType().equalsIgnoreCase("averageBroodPerformance")) {
                                    averageBroodPerformanceInfoList.add(lastGenerated);
                                } else if (lastGenerated.getReportType().equalsIgnoreCase("visitWiseBroodPerformance")) {
                                    visitWiseBroodPerformanceList.add(lastGenerated);
                                } else if (lastGenerated.getReportType().equalsIgnoreCase("broodShipmentTracking")) {
                                    broodShipmentTrackingList.add(lastGenerated);
                                }
                            }
                        }

                        //below are the lists which contain info of last generated reports which are fetched from firebase, sorted newest first
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Sorting the stored text follows time, because the yyyy-MM-dd HH:mm a
                            // pattern starts with year, month, day and a 24-hour hour; reversing
                            // puts the newest first.
                            if (broodShipmentTrackingList.size() > 1) {
                                broodShipmentTrackingList.sort(Comparator.comparing(LastGenerated::getReportLastGeneratedDate));
                                Collections.reverse(broodShipmentTrackingList);
                            }

                            if (averageBroodPerformanceInfoList.size() > 1) {
                                averageBroodPerformanceInfoList.sort(Comparator.comparing(LastGenerated::getReportLastGeneratedDate));
                                Collections.reverse(averageBroodPerformanceInfoList);
                            }

                            if (visitWiseBroodPerformanceList.size() > 1) {
                                visitWiseBroodPerformanceList.sort(Comparator.comparing(LastGenerated::getReportLastGeneratedDate));
                                Collections.reverse(visitWiseBroodPerformanceList);
                            }
                        }

                        // With "ALL" selected the average report's date is shown; with a hatchery
                        // selected the visit-wise entry of that hatchery is shown.
                        if (binding.txtHatcherySelection.getText().toString().equalsIgnoreCase("ALL")) {


                            if (averageBroodPerformanceInfoList.size() > 0) {
                                String dateFromReport = DateArsenal.changeDateFormat(averageBroodPerformanceInfoList.get(0).getReportLastGeneratedDate(), "yyyy-MM-dd HH:mm a", "dd-MMM-yyyy");
                                binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " " + dateFromReport);
                                currentPerformanceLastGenerated = averageBroodPerformanceInfoList.get(0);
                                String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    boolean isSelectedDateTodayDate = UtilArsenal.isDownloadedToday(dateFromReport, currentDate);
                                    if (!isSelectedDateTodayDate) {
                                        binding.reports.imvRpPerformanceGenerate.setClickable(true);
                                        binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                                    } else {
                                        binding.reports.imvRpPerformanceGenerate.setClickable(false);
                                        binding.reports.imvRpPerformanceGenerate.setAlpha(0.70f);
                                    }
                                }
                            } else {
                                binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                                currentPerformanceLastGenerated = null;
                                binding.reports.imvRpPerformanceGenerate.setClickable(true);
                                binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                            }


                        } else {
                            LogArsenal.debugLog("CheckVisitWise===> " + new Gson().toJson(visitWiseBroodPerformanceList));
                            //check visit wise brood performance report generation date
                            if (visitWiseBroodPerformanceList.size() > 0) {
                                // Entries before the hatchery's first match reset the text to NA;
                                // the first match, the newest, sets the date and ends the loop.
                                // With no match the text ends as NA, and an empty list leaves it
                                // untouched.
                                for (int i = 0; i < visitWiseBroodPerformanceList.size(); i++) {
                                    if (selectedHatcheryItem != null
                                            && selectedHatcheryItem.getHatcheryId()
                                            .equalsIgnoreCase(visitWiseBroodPerformanceList.get(i).getHatcheryId())) {
                                        currentPerformanceLastGenerated = visitWiseBroodPerformanceList.get(i);
                                        String dateFromReport = DateArsenal.changeDateFormat(visitWiseBroodPerformanceList.get(i).getReportLastGeneratedDate(), "yyyy-MM-dd HH:mm a", "dd-MMM-yyyy");
                                        binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " " + dateFromReport);
                                        String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            boolean isSelectedDateTodayDate = UtilArsenal.isDownloadedToday(dateFromReport, currentDate);
                                            if (!isSelectedDateTodayDate) {
                                                binding.reports.imvRpPerformanceGenerate.setClickable(true);
                                                binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                                            } else {
                                                binding.reports.imvRpPerformanceGenerate.setClickable(false);
                                                binding.reports.imvRpPerformanceGenerate.setAlpha(0.70f);
                                            }
                                        }
                                        // newest report of the selected hatchery found
                                        break;
                                    } else {
                                        binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                                        currentPerformanceLastGenerated = null;
                                        binding.reports.imvRpPerformanceGenerate.setClickable(true);
                                        binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                                    }
                                }
                            }
                        }
                        // The shipment report date does not depend on the hatchery selection.
                        if (broodShipmentTrackingList.size() > 0) {
                            String dateFromReport = DateArsenal.changeDateFormat(broodShipmentTrackingList.get(0).getReportLastGeneratedDate(), "yyyy-MM-dd HH:mm a", "dd-MMM-yyyy");
                            LogArsenal.debugLog("CheckReportGeneration::" + new Gson().toJson(broodShipmentTrackingList));

                            binding.reports.txtShipmentLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " " + dateFromReport);
                            currentShipmentLastGenerated = broodShipmentTrackingList.get(0);
                            String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                            LogArsenal.debugLog("CheckDates===> dateFromReport===> " + dateFromReport);
                            LogArsenal.debugLog("CheckDates===> currentDate===> " + currentDate);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                boolean isSelectedDateTodayDate = UtilArsenal.isDownloadedToday(dateFromReport, currentDate);
                                LogArsenal.debugLog("CheckDates===> isSelectedDateTodayDate===> " + isSelectedDateTodayDate);
                                if (!isSelectedDateTodayDate) {
                                    binding.reports.imvRpShipmentSend.setClickable(true);
                                    binding.reports.imvRpShipmentSend.setAlpha(1f);
                                } else {
                                    binding.reports.imvRpShipmentSend.setClickable(false);
                                    binding.reports.imvRpShipmentSend.setAlpha(0.70f);
                                }
                            }
                        } else {
                            binding.reports.txtShipmentLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                            currentShipmentLastGenerated = null;
                            binding.reports.imvRpShipmentSend.setClickable(true);
                            binding.reports.imvRpShipmentSend.setAlpha(1f);
                        }
                    } catch (Exception e) {
                        LogArsenal.debugLog("FirebaseErrorCatch===> " + e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Sums the PL quantity of summaries whose batch number is among the order's batches and shows
     * it in millions: 1,200,000 and 800,000 give 2,000,000, passed on as 2.0. Quantities are
     * truncated by intValue, and a batch held by two hatchery names is counted twice. With no
     * summaries the text is left unchanged.
     */
    private void calculateNaupliiToPLForAllHatcheries() {
        List <String> selectedBatches = new ArrayList <>(selectedOrderSourceBatches.values());
        LogArsenal.debugLog("calculateNaupliiToPLForAllHatcheries==selectedBatches===> " + new Gson().toJson(selectedBatches));
        LogArsenal.debugLog("calculateNaupliiToPLForAllHatcheries==broodSummaries===> " + new Gson().toJson(broodSummaries));

        if (broodSummaries.size() > 0) {
            int plCount = 0;
            for (int i = 0; i < broodSummaries.size(); i++) {
                for (int j = 0; j < selectedBatches.size(); j++) {
                    if (broodSummaries.get(i).getSourceBatchNumber() != null &&
                            broodSummaries.get(i).getSourceBatchNumber().equalsIgnoreCase(selectedBatches.get(j))) {
                        plCount = plCount + broodSummaries.get(i).getPlQty().intValue();
                    }
                }
            }
            binding.reports.txtNaupliiToPlCount.setText(UtilArsenal.setStringValue(binding.reports.txtNaupliiToPlCount.getContext(),
                    "" + UtilArsenal.getDecimalFormatString(plCount / 1E06)));
        }
    }

    /**
     * Averages the KPI entries that belong to the selected order's order-detail rows, then updates
     * the PL total.
     */
    private void calculateReportsForAllHatcheries() {
        List <BroodKpiDetails> hatcheryData = new ArrayList <>();
        double avgMatingPercent = 0, avgFertilityPercent = 0, avgMortalityPercent = 0, avgAbw = 0;
        int avgFecundity = 0;
        //gather the KPI entries that belong to the selected order and show their averages
        for (int i = 0; i < allBroodKpiList.size(); i++) {
            for (int j = 0; j < selectedOrderDetail.getOrderDetails().size(); j++) {
                // An entry counts when its orderDetailsId matches one of the order's row ids;
                // contains keeps an entry that matches several rows from being added twice.
                if (selectedOrderDetail.getOrderDetails().get(j).getId() ==
                        allBroodKpiList.get(i).getOrderDetailsId()) {
                    if (!hatcheryData.contains(allBroodKpiList.get(i))) {
                        hatcheryData.add(allBroodKpiList.get(i));
                    }
                }
            }
            // Averages are computed once, at the last KPI entry; an empty KPI list skips them and
            // leaves the KPI texts as they were.
            if (i == allBroodKpiList.size() - 1) {
                if (hatcheryData.size() > 0) {
                    for (int k = 0; k < hatcheryData.size(); k++) {
                        LogArsenal.debugLog("hatcheryData @@ index ==> " + k + " is ::" + new Gson().toJson(hatcheryData.get(k)));
                        avgMatingPercent += valueOrZero(hatcheryData.get(k).getMatingPercentPerWholeBatch());
                        // avgFecundity is an int, so += narrows each value: 10.6 and 9.7 add 10
                        // and 9, and the average becomes 19 / 2 = 9 by integer division.
                        avgFecundity += valueOrZero(hatcheryData.get(k).getAvgFecundityCount());
                        avgFertilityPercent += valueOrZero(hatcheryData.get(k).getFertilityPercent());
                        avgMortalityPercent += valueOrZero(hatcheryData.get(k).getMortalityPercent());
                        avgAbw += valueOrZero(hatcheryData.get(k).getAbw());
                    }
                    // With one entry the sum already is its value, so division is skipped; mating
                    // values 80 and 90 average to 85.
                    if (hatcheryData.size() > 1) {
                        avgMatingPercent = avgMatingPercent / hatcheryData.size();
                        avgFecundity = avgFecundity / hatcheryData.size();
                        avgFertilityPercent = avgFertilityPercent / hatcheryData.size();
                        avgMortalityPercent = avgMortalityPercent / hatcheryData.size();
                        avgAbw = avgAbw / hatcheryData.size();
                    }

                    // An exact 100 shows as "100%"; other values go through
                    // UtilArsenal.getDecimalFormatString.
                    if (avgMatingPercent == 100) {
                        binding.reports.txtMatingPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtMatingPercentCount.getContext(),
                                "100%"));
                    } else {
                        binding.reports.txtMatingPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtMatingPercentCount.getContext(),
                                UtilArsenal.getDecimalFormatString(avgMatingPercent) + "%"));
                    }
                    binding.reports.txtFecundityPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtFecundityPercentCount.getContext(),
                            "" + avgFecundity));
                    if (avgFertilityPercent == 100) {
                        binding.reports.txtFertilityCount.setText(UtilArsenal.setStringValue(binding.reports.txtFertilityCount.getContext(),
                                "100%"));
                    } else {
                        binding.reports.txtFertilityCount.setText(UtilArsenal.setStringValue(binding.reports.txtFertilityCount.getContext(),
                                UtilArsenal.getDecimalFormatString(avgFertilityPercent) + "%"));
                    }
                    if (avgMortalityPercent == 100) {
                        binding.reports.txtMortalityCount.setText(UtilArsenal.setStringValue(binding.reports.txtMortalityCount.getContext(),
                                "100%"));
                    } else {
                        binding.reports.txtMortalityCount.setText(UtilArsenal.setStringValue(binding.reports.txtMortalityCount.getContext(),
                                UtilArsenal.getDecimalFormatString(avgMortalityPercent) + "%"));
                    }
                    binding.reports.txtAbwCount.setText(UtilArsenal.setStringValue(binding.reports.txtAbwCount.getContext(),
                            "" + UtilArsenal.getDecimalFormatString(avgAbw)));
                }
            }
        }
        calculateNaupliiToPLForAllHatcheries();
    }

    /**
     * Turns a missing KPI value into 0; it adds nothing to a sum but still counts in the average's
     * divisor.
     */
    private static double valueOrZero(Number value) {
        return value != null ? value.doubleValue() : 0;
    }

    /**
     * Sums the PL quantity of summaries for the given hatchery id, ignoring case, and shows it in
     * millions as above.
     */
    private void calculateNaupliiToPLForSelectedHatchery(String hatcheryId) {
        if (broodSummaries.size() > 0) {
            int plCount = 0;
            for (int i = 0; i < broodSummaries.size(); i++) {
                if (broodSummaries.get(i).getHatcheryId().equalsIgnoreCase(hatcheryId)) {
                    plCount = plCount + broodSummaries.get(i).getPlQty().intValue();
                }
            }
            binding.reports.txtNaupliiToPlCount.setText(UtilArsenal.setStringValue(binding.reports.txtNaupliiToPlCount.getContext(),
                    "" + UtilArsenal.getDecimalFormatString(plCount / 1E06)));
        }
    }

    /**
     * Shows the KPI values of the given hatchery's entry; when several entries match, the last
     * one's values win, fecundity taking the last non-null value. Missing values show as 0, and
     * fecundity is rounded, so 12.5 gives 13.
     */
    private void calculateReportsForSelectedHatchery(String hatcheryId) {
        int fecundityCount = 0;
        double matingPercentCount = 0, fertilityCount = 0, mortalityCount = 0, abwCount = 0;
        BroodKpiDetails matchingBroodKpi = null;
        LogArsenal.debugLog("checkAllBroodKpiList===> " + new Gson().toJson(allBroodKpiList));
        if (allBroodKpiList.size() > 0) {
            for (int i = 0; i < allBroodKpiList.size(); i++) {
                if (allBroodKpiList.get(i) != null &&
                        allBroodKpiList.get(i).getHatcheryId().equalsIgnoreCase(hatcheryId)) {
                    matchingBroodKpi = allBroodKpiList.get(i);
                    LogArsenal.debugLog("checkCurrenthatcheryKpi===> " + new Gson().toJson(allBroodKpiList.get(i)));
                    if (allBroodKpiList.get(i).getMatingPercentPerWholeBatch() == null) {
                        matingPercentCount = 0;
                    } else {
                        matingPercentCount = allBroodKpiList.get(i).getMatingPercentPerWholeBatch();
                    }
                    // a missing fecundity keeps the previous value
                    if (allBroodKpiList.get(i).getAvgFecundityCount() != null) {
                        if (allBroodKpiList.get(i).getAvgFecundityCount() == null) {
                            fecundityCount = 0;
                        } else {
                            fecundityCount = (int) Math.round(allBroodKpiList.get(i).getAvgFecundityCount());
                        }
                        LogArsenal.debugLog("checkFecundity===> " + fecundityCount);
                    }
                    if (allBroodKpiList.get(i).getFertilityPercent() == null) {
                        fertilityCount = 0;
                    } else {
                        fertilityCount = allBroodKpiList.get(i).getFertilityPercent();
                    }
                    if (allBroodKpiList.get(i).getMortalityPercent() == null) {
                        mortalityCount = 0;
                    } else {
                        mortalityCount = allBroodKpiList.get(i).getMortalityPercent();
                    }
                    if (allBroodKpiList.get(i).getAbw() == null) {
                        abwCount = 0;
                    } else {
                        abwCount = allBroodKpiList.get(i).getAbw();
                    }
                }
            }
        }
        // No matching KPI entry dims both report buttons, and the figures show 0.
        if (matchingBroodKpi == null) {
            //for brood performance report generation
            binding.reports.imvRpPerformanceGenerate.setClickable(false);
            binding.reports.imvRpPerformanceGenerate.setAlpha(0.70f);

            //for shipment report send out
            binding.reports.imvRpShipmentSend.setClickable(false);
            binding.reports.imvRpShipmentSend.setAlpha(0.70f);
        }
        if (matingPercentCount == 100) {
            binding.reports.txtMatingPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtMatingPercentCount.getContext(),
                    "100%"));
        } else {
            binding.reports.txtMatingPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtMatingPercentCount.getContext(),
                    UtilArsenal.getDecimalFormatString(matingPercentCount) + "%"));
        }
        binding.reports.txtFecundityPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtFecundityPercentCount.getContext(),
                "" + fecundityCount));
        if (fertilityCount == 100) {
            binding.reports.txtFertilityCount.setText(UtilArsenal.setStringValue(binding.reports.txtFertilityCount.getContext(),
                    "100%"));
        } else {
            binding.reports.txtFertilityCount.setText(UtilArsenal.setStringValue(binding.reports.txtFertilityCount.getContext(),
                    UtilArsenal.getDecimalFormatString(fertilityCount) + "%"));
        }
        if (mortalityCount == 100) {
            binding.reports.txtMortalityCount.setText(UtilArsenal.setStringValue(binding.reports.txtMortalityCount.getContext(),
                    "100%"));
        } else {
            binding.reports.txtMortalityCount.setText(UtilArsenal.setStringValue(binding.reports.txtMortalityCount.getContext(),
                    UtilArsenal.getDecimalFormatString(mortalityCount) + "%"));
        }
        binding.reports.txtAbwCount.setText(UtilArsenal.setStringValue(binding.reports.txtAbwCount.getContext(),
                "" + UtilArsenal.getDecimalFormatString(abwCount)));
        calculateNaupliiToPLForSelectedHatchery(hatcheryId);
    }

    // Report types: 1011 = brood performance, 1211 = brood shipment tracking
    private void generateReport(int reportType) {
        // Builds the request from the form, asks the view model to create "<type>.xlsx" in
        // rootPathForDownload, and on success records the generation and then offers to open the
        // file or opens the share chooser.
        GenerateReportRequest generateReportRequest = new GenerateReportRequest();
        // The shipment number is the dropdown text for both report types.
        generateReportRequest.setShipmentNumber(binding.txtShipmentSelection.getText().toString());
        // The performance report is average-based for "ALL" and visit-wise for a hatchery; only
        // the visit-wise one carries a hatchery id.
        if (reportType == 1011) {
            if (binding.txtHatcherySelection.getText().toString().equalsIgnoreCase("ALL")) {
                generateReportType = "averageBroodPerformance";
            } else {
                generateReportType = "visitWiseBroodPerformance";
            }

            generateReportRequest.setRating(performanceRating);

            if (!TextUtils.isEmpty(binding.reports.remarks.getText().toString())) {
                generateReportRequest.setComments(binding.reports.remarks.getText().toString());
            }
            if (generateReportType.equalsIgnoreCase("visitWiseBroodPerformance")) {
                if (selectedHatcheryItem != null) {
                    generateReportRequest.setHatcheryId(selectedHatcheryItem.getHatcheryId());
                }
            }
        } else if (reportType == 1211) {
            if (!TextUtils.isEmpty(binding.reports.etShipmentComments.getText().toString())) {
                generateReportRequest.setComments(binding.reports.etShipmentComments.getText().toString());
            }
            // The shipment tracking report carries the order id and the shipment comments.
            generateReportRequest.setOrderId(selectedOrderDetail.getId());
            generateReportType = "broodShipmentTracking";
        }

        // The file is named after the report type, for example "broodShipmentTracking.xlsx".
        shipmentFragmentVm.generateReport(generateReportType, generateReportRequest, rootPathForDownload,
                generateReportType + ".xlsx", new ResultListener() {
                    @Override
                    public void getResult(boolean isSuccess, Object result) {
                        if (isSuccess) {
                            // The generation is recorded before the file fields are read, so a
                            // response without them still updates the saved date.
                            saveLastGenerated();

                            JSONObject jsonObject = (JSONObject) result;
                            if (jsonObject != null) {
                                try {
                                    // The response holds the File under "file" and its name under
                                    // "fileName"; a missing key throws JSONException, which is
                                    // printed and leaves finalFileUrl unchanged.
                                    File file = (File) jsonObject.get("file");

                                    LogArsenal.debugLog("CheckFile====> " + file.getAbsolutePath());
                                    LogArsenal.debugLog("CheckFile==Direct URI==> " + file.toURI());

                                    rootPathForDownload = file.getAbsolutePath();
                                    finalFileUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/Reports/" + jsonObject.getString("fileName");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Download mode resets the forms, refreshes the dates and shows a
                            // snackbar whose View action opens the file.
                            if (isOnlyDownload) {
                                resetReportForms();
                                fetchLastGeneratedReportDates();
                                BhUtils.showSnackWithAction(binding.getRoot(), "Report downloaded",
                                        "View", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                openFile();
                                            }
                                        });
                            } else {
                                // Share mode re-enables both share icons and shares the file
                                // through a FileProvider URI built with the app's provider
                                // authority.
                                binding.reports.imvRpPerformanceShare.setEnabled(true);
                                binding.reports.imvRpShipmentShare.setEnabled(true);
                                ((AppCompatActivity) getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        File file = new File(finalFileUrl);
                                        Uri fileUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), "com.telvidor.bluhatchapp.provider", file);
                                        emailIntent(fileUri);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Opens finalFileUrl in a spreadsheet viewer with read access granted; without a viewer the
     * ActivityNotFoundException is logged and nothing opens.
     */
    public void openFile() {

        try {
            File file = new File(finalFileUrl);
            Uri fileUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), "com.telvidor.bluhatchapp.provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            LogArsenal.debugLog("CheckException=====> " + ex.getLocalizedMessage());
        }
    }

    /**
     * Records today's generation in Firebase for the report in currentReportType: it updates the
     * entry shown as last generated when there is one, otherwise saves a new entry with a random
     * int id under the node named by generateReportType.
     */
    private void saveLastGenerated() {
        // The hatchery id stays empty for "ALL" or when no hatchery is selected.
        String hatcheryId = "";

        if (selectedHatcheryItem != null) {
            if (!binding.txtHatcherySelection.getText().toString().equalsIgnoreCase("ALL")) {
                hatcheryId = selectedHatcheryItem.getHatcheryId();
            }
        }
        if (currentReportType == 1011) {
            LogArsenal.debugLog("checkLastGen===> " + currentPerformanceLastGenerated);
            if (currentPerformanceLastGenerated != null) {
                // Updates use the Firebase key from lastGeneratedMap; on success the forms reset
                // and dates are fetched again. New entries saved in the else branch are not
                // followed by a fetch here.
                FirebaseUtils.updateData(new LastGenerated(currentPerformanceLastGenerated.getId(),
                                LocalDataStore.currentBusinessId(), LocalDataStore.currentPersonId(), selectedOrderDetail.getOrderNumber(),
                                binding.txtShipmentSelection.getText().toString(), hatcheryId,
                                DateArsenal.getTodayDate("yyyy-MM-dd HH:mm a"), generateReportType),
                        lastGeneratedMap.get(currentPerformanceLastGenerated.getId()), new Listener() {
                            @Override
                            public void success() {
                                resetReportForms();
                                fetchLastGeneratedReportDates();
                            }

                            @Override
                            public void fail() {

                            }
                        });
            } else {
                LastGenerated lastGen = new LastGenerated(new Random().nextInt(), LocalDataStore.currentBusinessId(), LocalDataStore.currentPersonId(), selectedOrderDetail.getOrderNumber(), binding.txtShipmentSelection.getText().toString(), hatcheryId,
                        DateArsenal.getTodayDate("yyyy-MM-dd HH:mm a"), generateReportType);
                LogArsenal.debugLog("Last Gen===> " + new Gson().toJson(lastGen));
                FirebaseUtils.saveData(lastGen, generateReportType);
            }
        } else if (currentReportType == 1211) {

            if (currentShipmentLastGenerated != null) {
                FirebaseUtils.updateData(new LastGenerated(currentShipmentLastGenerated.getId(),
                                LocalDataStore.currentBusinessId(), LocalDataStore.currentPersonId(), selectedOrderDetail.getOrderNumber(),
                                binding.txtShipmentSelection.getText().toString(), hatcheryId,
                                DateArsenal.getTodayDate("yyyy-MM-dd HH:mm a"), generateReportType),
                        lastGeneratedMap.get(currentShipmentLastGenerated.getId()), new Listener() {
                            @Override
                            public void success() {
                                resetReportForms();
                                fetchLastGeneratedReportDates();
                            }

                            @Override
                            public void fail() {

                            }
                        });
            } else {
                FirebaseUtils.saveData(new LastGenerated(new Random().nextInt(), LocalDataStore.currentBusinessId(), LocalDataStore.currentPersonId(), selectedOrderDetail.getOrderNumber(), binding.txtShipmentSelection.getText().toString(), hatcheryId,
                        DateArsenal.getTodayDate("yyyy-MM-dd HH:mm a"), generateReportType), generateReportType);
            }
        }
    }

    /**
     * Downloads a report URL with DownloadManager into this app's external files "reports" folder
     * and remembers the download id, the expected local path and the file extension; onComplete
     * handles the finished download.
     */
    private void downloadAttachment(String url) {
        String destination = getContext().getExternalCacheDir().getAbsolutePath() + "/bluHatch/";

        File dest = new File(destination);
        if (!dest.exists()) {
            dest.mkdirs();
        }


        // The receiver is registered on each call.
        getContext().registerReceiver(onComplete,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));


        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);

        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setMimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false).setTitle("BluHatch");
        request.setDescription("Brood Performance Report Download");
        // The file name is the last segment of the URL path, so a path ending in
        // /files/report.xlsx is saved as report.xlsx.
        request.setDestinationInExternalFilesDir(getContext(), "/reports/", Paths.get(uri.getPath()).getFileName().toString());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The id is kept so the receiver can match the completion broadcast.
        mDownloadedId = downloadManager.enqueue(request);

        String fileName = Paths.get(uri.getPath()).getFileName().toString();
        rootPathForOpening = getContext().getExternalFilesDir(null) + "/reports/" + fileName;

        mimeTypeForOpening = MimeTypeMap.getFileExtensionFromUrl(url);

        Log.d("rootPath-->", rootPathForOpening);
        Log.d("mimeType-->", mimeTypeForOpening);

    }

    private void shareFile() {
        File file = new File(rootPathForOpening);
        Uri fileUri = FileProvider.getUriForFile(requireContext(), "com.telvidor.bluhatchapp.provider", file);

        Uri uri = Uri.fromParts("mailto", "", null);
        Intent shareIntent = new Intent(Intent.ACTION_SEND, uri);
        shareIntent.setType("text/plain");
        shareIntent.setDataAndType(fileUri, "application/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "A subject");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "A body");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        startActivity(shareIntent);

    }

    /**
     * Offers the file only to share targets whose package name contains one of two prefixes;
     * contains is a substring test. Read permission on the URI is granted to every package that
     * handles text/plain sends, before the filter. When handlers exist but none match, the no-apps
     * sheet opens; when no handler exists nothing happens.
     */
    private void emailIntent(Uri fileUri) {
        List allIntents = new ArrayList();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        PackageManager pm = requireContext().getPackageManager();
        List lunchList = pm.queryIntentActivities(intent, 0);
        if (!lunchList.isEmpty()) {
            for (Iterator iterator = lunchList.iterator(); iterator.hasNext(); ) {
                ResolveInfo info =
                        (ResolveInfo) iterator.next();
                String packageName = info.activityInfo.packageName;
                getContext().grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Log.i("Package Name", packageName);
                // Only Gmail and WhatsApp are offered as share targets
                if (packageName.contains("com.google.android.gm") || packageName.contains("com.whatsapp")) {

                    // ShareCompat builds the base intent with the stream; the action, data, type,
                    // package and read flag are then set on it.
                    ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(requireActivity())
                            .setStream(fileUri)
                            .setType("text/plain");
                    final Intent base = builder.getIntent();
                    final Intent shareIntent = base.setAction(Intent.ACTION_SEND)
                            .setDataAndType(fileUri, "application/*")
                            .setPackage(packageName)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    allIntents.add(shareIntent);
                }
            }

            if (!allIntents.isEmpty()) {
                // With matches A, B and C, A is passed to createChooser and B and C go into
                // EXTRA_INITIAL_INTENTS.
                Intent chooserIntent = Intent.createChooser((Intent) allIntents.remove(0), getString(R.string.choose_app_to_share));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) allIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }else{
                showNoAppsBs();
            }

        }
    }

    /**
     * Builds the same chooser as emailIntent for the file at rootPathForOpening, inside
     * doInBackground and without the no-apps sheet.
     */
    private class sendEmail extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            List allIntents = new ArrayList();

            File file = new File(rootPathForOpening);
            Uri fileUri = FileProvider.getUriForFile(requireContext(), "com.telvidor.bluhatchapp.provider", file);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            PackageManager pm = requireContext().getPackageManager();
            List lunchList = pm.queryIntentActivities(intent, 0);
            if (!lunchList.isEmpty()) {
                for (Iterator iterator = lunchList.iterator(); iterator.hasNext(); ) {
                    ResolveInfo info =
                            (ResolveInfo) iterator.next();
                    String packageName = info.activityInfo.packageName;
                    getContext().grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Log.i("Package Name", packageName);
                    if (packageName.contains("com.google.android.gm") || packageName.contains("com.whatsapp")) {
                        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(requireActivity())
                                .setStream(fileUri)
                                .setType("text/plain");
                        final Intent base = builder.getIntent();
                        final Intent shareIntent = base.setAction(Intent.ACTION_SEND)
                                .setDataAndType(fileUri, "application/*")
                                .setPackage(packageName)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        allIntents.add(shareIntent);
                    }
                }
            }

            if (!allIntents.isEmpty()) {
                Intent chooserIntent = Intent.createChooser((Intent) allIntents.remove(0), getString(R.string.choose_app_to_share));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) allIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }

            return null;
        }
    }

    /**
     * Casts the host to the listener before initUi needs it; a host without it fails with a
     * ClassCastException naming the host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            businessDetailsOnLoadListener = (ShipmentFragment.OnLoadBusinessDetailsListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnLoadBusinessDetailsListener");
        }
    }

    /**
     * Fetches the current business's details with Retrofit behind a progress dialog and hands them
     * to the host on a 200 response with a body.
     */
    private void BussinessData() {
        try {
            ProgressSpinnerDialog.progressShow();
            Call<BussinessDetails> call = apiInterface.doGetLoginBussinessDetails(LocalDataStore.currentBusinessId());
            call.enqueue(new Callback<BussinessDetails>() {
                @Override
                public void onResponse(@NonNull Call<BussinessDetails> call, @NonNull Response<BussinessDetails> response) {
                    ProgressSpinnerDialog.progressDismiss();
                    // A 401 returns after the dialog is dismissed, with no alert.
                    if (response.code() == 401) {

                        return;
                    }
                    // A 403 shows the permission alert and then, not being 200, also reaches the
                    // generic alert below.
                    if (response.code() == 403) {
                        BhUtils.showAlert(getContext(), getContext().getString(R.string.no_permission_message));
                    }
                    if (response.code() == 200 && response.body() != null) {
                        BussinessDetails details = response.body();

                        businessDetailsOnLoadListener.onLoadBusinessDetails(details);
                    } else {

                        if (getContext() != null) {
                            BhUtils.showAlert(getContext(), getString(R.string.something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BussinessDetails> call, @NonNull Throwable t) {
                    // A failed call logs the message, cancels the call and dismisses the dialog.
                    Log.e("error", t.getMessage());
                    call.cancel();
                    ProgressSpinnerDialog.progressDismiss();
                }
            });

        } catch (WindowManager.BadTokenException e) {
            // Showing the dialog without a valid window token throws BadTokenException, which is
            // logged here.
            Log.e("sectionDialogue", "" + e.getMessage());
        } catch (Exception e) {
            Log.e("catch", "" + e.getMessage());
        }
    }

    /**
     * The tag check keeps one app chooser sheet open at a time.
     */
    private void showNoAppsBs(){
        if(getChildFragmentManager().findFragmentByTag("AppChooserBsFragment")==null) {
            AppChooserBsFragment appChooserBsFragment=new AppChooserBsFragment();
            appChooserBsFragment.show(getChildFragmentManager(), "AppChooserBsFragment");
        }
    }

    private void setShippedByEnabled() {}

    private void setTabsDisabled() {}

    private void setTabsEnabled() {}

    private void showChooserDialog() {}
}
