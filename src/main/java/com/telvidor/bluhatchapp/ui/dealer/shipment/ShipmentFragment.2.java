package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentShipmentBinding;
import com.telvidor.bluhatchapp.events.OnGetBroodSummary;
import com.telvidor.bluhatchapp.events.OnReceiveBroodKpi;
import com.telvidor.bluhatchapp.events.OnShipmentsAdded;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest;
import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.VisitDataResponseHolder;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreederDetails;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockFragmentVm;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShipmentFragment extends BaseFragment {

    String currentScreenType;

    private FragmentShipmentBinding binding;

    private final ArrayList<String> lineList = new ArrayList<>();
    private final ArrayList<Integer> lineIdList = new ArrayList<>();
    private final HashMap<Integer, String> lineListMap = new HashMap<>();
    private ShipmentFragmentVm shipmentFragmentVm;
    private BroodStockFragmentVm broodStockFragmentVm;
    private List<BroodBreeder> breederList;
    private int currentTab;
    private List<BroodBreederDetails> broodLinesList;
    private List<OrderDetails> ordersList = new ArrayList<>();
    private DealerBsFragmentVm dealerBsFragmentVm;
    private HatcheryBusinessDetails selectedHatcheryBusinessDetail = null;
    private HatcheryItem selectedHatcheryItem = null;
    private OrderDetails selectedOrderDetail = null;
    private final ArrayList<Shipment> selectedOrderShipmentsList = new ArrayList<>();
    private VisitDataResponseHolder visitsDataResponseHolder = null;
    private String currentHatcherySourceBatchNumber = null;
    private final List<BroodSummary> broodSummaries = new ArrayList<>();
    private final HashMap<String, String> selectedOrderSourceBatches = new HashMap<>();
    private List<BroodKpiDetails> allBroodKpiList = new ArrayList<>();
    private List<BroodKpiDetails> currentBroodKpi = new ArrayList<>();
    private boolean isHatcheryDataEditing;
    private SourceBatch selectedHatcherySourceBatch;
    private boolean isFromHatcheryInfo;

    private List<String>currentHatcherySourceBatchNos;
    private final ArrayList<HatcheryItem> hatcheryItemsList;

    /**
     * Sends one update request for each order detail row whose hatchery id matches the selected
     * hatchery (case-insensitive), so an order with several rows for the same hatchery produces
     * several requests. The ablation date is converted from the on-screen "dd-MMM-yyyy" format to
     * "yyyy-MM-dd" before sending.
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

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(shipmentFragmentVm.screenStateLive);
        observeScreenStates(dealerBsFragmentVm.screenStateLive);
        // Both view models write the same field, so currentScreenType holds whichever screen type
        // was emitted last; onProgressState and onDataState choose their UI branch from it.
        shipmentFragmentVm.screenTypeLive.observe(this, screenTypeHolder -> currentScreenType = screenTypeHolder.getCurrentType());
        dealerBsFragmentVm.screenTypeLive.observe(this, screenTypeHolder -> currentScreenType = screenTypeHolder.getCurrentType());

        broodStockFragmentVm.broodBreedersListLive.observe(this, broodBreeders -> {
            breederList = broodBreeders;
            setUpBroodProvider(breederList);
        });

        shipmentFragmentVm.hatcheryBusinessDetailsLive.observe(this, businessDetails -> {
            binding.progressInfo.setVisibility(View.GONE);
            // The flag is cleared on the first emission, so later emissions of business details do
            // not overwrite the hatchery info panel until isFromHatcheryInfo is set again.
            if (isFromHatcheryInfo) {
                isFromHatcheryInfo = false;
                // Matches on the business id of the first farm site entity only. If several
                // details match, the last one wins; if none match, the earlier selection is kept.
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

        // The person name is refreshed from the already selected business detail, not from the
        // emitted id, which is only checked for null.
        shipmentFragmentVm.updatedHatcheryBusinessLive.observe(this, updatedBusinessId -> {
            if (updatedBusinessId != null && selectedHatcheryBusinessDetail.getPersonDetails() != null && selectedHatcheryBusinessDetail.getPersonDetails().size() > 0 && selectedHatcheryBusinessDetail.getPersonDetails().get(0) != null) {
                binding.txtPersonName.setText(UtilArsenal.setStringValue(binding.txtPersonName.getContext(), selectedHatcheryBusinessDetail.getPersonDetails().get(0).getFirstName() + " " + selectedHatcheryBusinessDetail.getPersonDetails().get(0).getLastName()));
            }

        });
        // The three line lookups are rebuilt together. Null entries are skipped in all of them, so
        // lineList and lineIdList stay index-aligned with each other but not with broodLinesList.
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
                if (broodLinesList.size() > 0 && selectedOrderDetail != null) {

                    // If the order's breed line id is not among the fetched lines, the map returns
                    // null and both the field and the stored line name become null.
                    binding.etBreedline.setText(lineListMap.get(selectedOrderDetail.getBreedLineId()));
                    selectedOrderDetail.setCurrentBroodLineName(lineListMap.get(selectedOrderDetail.getBreedLineId()));
                }
                LogArsenal.debugLog("lineListMap===> " + new Gson().toJson(lineListMap));
                addDataToValidatorMap();
                setUpBroodLine();
                // preparing order summary
                dealerBsFragmentVm.selectedOrderDetailsLive.setValue(selectedOrderDetail);
                String forSentence = "Order for ";
                String breedLineSentence = selectedOrderDetail.getCurrentBreederName() + " " + selectedOrderDetail.getCurrentBroodLineName();
                String maleQtySentence = " male " + selectedOrderDetail.getMaleQty();
                String femaleQtySentence = " female " + selectedOrderDetail.getFemaleQty();
                String dateOnSentence = " on " + DateArsenal.changeDateFormat(selectedOrderDetail.getOrderDate(), "yyyy-MM-dd", "dd-MMM-yyyy");

                // Only the quantity digits inside each sentence are coloured, male and female with
                // their own colours. For example, " male 40" colours just "40".
                Spannable maleQtySentenceFormatted = UtilArsenal.colorized(maleQtySentence, "" + selectedOrderDetail.getMaleQty(), UtilArsenal.setMaleColor(binding.txtOrderBrief.getContext()));
                Spannable femaleQtySentenceFormatted = UtilArsenal.colorized(femaleQtySentence, "" + selectedOrderDetail.getFemaleQty(), UtilArsenal.setFemaleColor(binding.txtOrderBrief.getContext()));

                binding.txtOrderBrief.setText(TextUtils.concat(forSentence, breedLineSentence, maleQtySentenceFormatted, femaleQtySentenceFormatted, dateOnSentence));

            }
        });
        // An empty or null list is ignored, so the previously shown orders stay on screen.
        shipmentFragmentVm.orderDetailsResponseLive.observe(this, ordersList -> {
            if (ordersList != null) {
                if (ordersList.size() > 0) {
                    this.ordersList = ordersList;
                    setupOrders(ordersList);
                }
            }
        });
        // Any order update triggers a full refetch of orders rather than a local edit.
        shipmentFragmentVm.updateOrderLive.observe(this, returnId -> shipmentFragmentVm.fetchOrders());

        // An empty result leaves the previous shipments in selectedOrderShipmentsList, but the
        // event is still sent with the new, possibly empty, list, and the detail view is redrawn.
        shipmentFragmentVm.shipmentListLive.observe(this, shipmentList -> {
            if (shipmentList.size() > 0) {
                selectedOrderShipmentsList.clear();
                selectedOrderShipmentsList.addAll(shipmentList);
            }

            RxEventBus.send(new OnShipmentsAdded(shipmentList));
            setOrderDetailInfo(selectedOrderDetail);
        });
        // Batches are keyed by hatchery name, so two hatcheries with the same name, or two batches
        // for one production unit, keep only the last batch number.
        shipmentFragmentVm.sourceBatchesLive.observe(this, sourceBatchesHolder -> {
            LogArsenal.debugLog("CoingHere===> "+sourceBatchesHolder.size());
            if (sourceBatchesHolder.size()>0) {
                for (int i = 0; i < sourceBatchesHolder.size(); i++) {
                    for (int j = 0; j <hatcheryItemsList.size(); j++) {
                        if (hatcheryItemsList.get(j)!=null && hatcheryItemsList.get(j).getProductionUnitId() == sourceBatchesHolder.get(i).getProductionUnitId()) {
                            selectedOrderSourceBatches.put(hatcheryItemsList.get(j).getName(), sourceBatchesHolder.get(i).getSourceBatchNumber());
                        }
                    }
                    // On the reports tab, the KPI and summary fetch runs inside the outer loop,
                    // once per received batch, each time with all batch numbers collected so far.
                    if (currentTab==3){
                        ArrayList<String> selectedBatches = new ArrayList<>(selectedOrderSourceBatches.values());
                        LogArsenal.debugLog("selectedBatches===> "+new Gson().toJson(selectedBatches));
                        shipmentFragmentVm.fetchKpiAndSummaryOfMultiple(selectedBatches);
                    }
                }
            }
        });
        // Only the first returned source batch is used for visits and KPI; any others are ignored.
        shipmentFragmentVm.selectedHatcherySourceBatchLive.observe(this, sourceBatchesHolder -> {

            if (sourceBatchesHolder.size() > 0) {
                selectedHatcherySourceBatch = sourceBatchesHolder.get(0);
                currentHatcherySourceBatchNumber = sourceBatchesHolder.get(0).getSourceBatchNumber();
                shipmentFragmentVm.fetchVisitsTrackingData(sourceBatchesHolder.get(0).getSourceBatchNumber());
                // The list is cleared first so the KPI request covers only the current hatchery's
                // batch.
                currentHatcherySourceBatchNos.clear();
                currentHatcherySourceBatchNos.add(sourceBatchesHolder.get(0).getSourceBatchNumber());
                shipmentFragmentVm.fetchKpiMultiple(currentHatcherySourceBatchNos);
            } else {
                binding.hatcheryData.txtNoHatcheryData.setText(R.string.source_batch_data_not_found);
                binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
                binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                hideHatcheryProgress();
            }

        });

        // Any empty-message emission resets the hatchery panel to its "no visits" state and ends
        // editing mode.
        shipmentFragmentVm.emptyMessageLive.observe(this, messageEntry -> {
            broodSummaries.clear();
            isHatcheryDataEditing = false;
            hideHatcheryProgress();
            binding.hatcheryData.rvVisits.setVisibility(View.GONE);
            binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
            binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
            // On the reports tab the add/edit icon is not made visible here.
            if (currentTab != 3) {
                binding.imvAddEdit.setVisibility(View.VISIBLE);
            }
            LogArsenal.debugLog("imvAddEdit@5555===> ShowingHere");
            binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_visits_are_available));


        });
        // The hatchery map is built but not read afterwards; this observer's only visible effects
        // are clearing summaries and hiding the progress indicator.
        shipmentFragmentVm.hatcheryDataLive.observe(this, hatcheryVisitDataResponseHolder -> {
            broodSummaries.clear();
            HashMap<String, String> selectedHatcheries = new HashMap<>();
            for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
                selectedHatcheries.put(selectedOrderDetail.getOrderDetails().get(i).getHatcheryName(),selectedOrderDetail.getOrderDetails().get(i).getId());
            }
            hideHatcheryProgress();
        });

        shipmentFragmentVm.visitDataLive.observe(this, visitDataResponseHolder -> {
            LogArsenal.debugLog("visitDataResponseHolder====> "+new Gson().toJson(visitDataResponseHolder));
            broodSummaries.clear();
            int counter = 0;
            HashMap<String, String> selectedHatcheries = new HashMap<>();
            for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
                selectedHatcheries.put(selectedOrderDetail.getOrderDetails().get(i).getHatcheryName(),selectedOrderDetail.getOrderDetails().get(i).getId());
            }
            hideHatcheryProgress();
            visitsDataResponseHolder = visitDataResponseHolder;
            // Keeps only summaries whose order detail id belongs to one of the selected order's
            // rows. The hatchery-name keys are not consulted, only the values.
            for (BroodSummary broodSummary : visitDataResponseHolder.getBroodSummary()) {
                counter++;
                if (selectedHatcheries.containsValue(broodSummary.getOrderDetailsId())){

                    broodSummaries.add(broodSummary);
                }
            }
            // The counter is incremented once per summary, so this check holds once the loop has
            // finished.
            if (counter == visitDataResponseHolder.getBroodSummary().size()) {
                if (broodSummaries.size() > 0) {
                    // Only the first matching summary is broadcast.
                    RxEventBus.send(new OnGetBroodSummary(broodSummaries.get(0)));
                    binding.clHatcherySelection.setVisibility(View.VISIBLE);

                    setupHatcheryVisitsRv();
                    isHatcheryDataEditing = true;
                    // The ablation date defaults to today and is replaced below if the response
                    // carries a stored date.
                    binding.hatcheryData.dateValueAblation.setText(DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                    // Listeners are reattached on every emission; each new listener replaces the
                    // previous one.
                    binding.hatcheryData.chkAblation.setOnClickListener(v -> setupAblation());
                    binding.hatcheryData.datePickAblation.setOnClickListener(v -> pickDate("ablation"));

                    binding.hatcheryData.layoutAblation.setVisibility(View.VISIBLE);
                    if (currentTab != 3) {
                        binding.imvAddEdit.setVisibility(View.VISIBLE);
                    }
                    LogArsenal.debugLog("imvAddEdit@9999===> ShowingHere");
                    if (visitDataResponseHolder.getOrderDetailsResponse() != null) {
                        // Ablation is stored as an int; only the value 1 checks the box.
                        binding.hatcheryData.chkAblation.setChecked(visitDataResponseHolder.getOrderDetailsResponse().isAblation() == 1);
                        if (visitDataResponseHolder.getOrderDetailsResponse().getAblationDate() != null) {
                            binding.hatcheryData.dateValueAblation.setText(DateArsenal.changeDateFormat(visitDataResponseHolder.getOrderDetailsResponse().getAblationDate(), "yyyy-MM-dd", "dd-MMM-yyyy"));
                        }
                    }
                } else {
                    binding.hatcheryData.rvVisits.setVisibility(View.GONE);
                    binding.hatcheryData.layoutAblation.setVisibility(View.GONE);
                    binding.hatcheryData.txtNoHatcheryData.setVisibility(View.VISIBLE);
                    // In the no-summary case the add/edit icon is shown regardless of the current
                    // tab.
                    binding.imvAddEdit.setVisibility(View.VISIBLE);
                    LogArsenal.debugLog("imvAddEdit@1111===> ShowingHere");
                    binding.hatcheryData.txtNoHatcheryData.setText(getString(R.string.no_visits_are_available));

                }
            }
        });

        // KPI results are forwarded as-is over the event bus; currentBroodKpi is replaced, not
        // merged.
        shipmentFragmentVm.broodKpiDetailsLive.observe(this, kpiList -> {
            currentBroodKpi = kpiList;
            RxEventBus.send(new OnReceiveBroodKpi(currentBroodKpi));
        });
        shipmentFragmentVm.reportDataHolderLive.observe(this, reportDataHolder -> {
                    if (reportDataHolder != null) {
                        // allBroodKpiList is cleared only when new KPI data arrives, so an empty
                        // KPI result keeps the previous list.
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
                                // Filtering matches broodSummariesLive: only summaries tied to the
                                // selected order's detail ids are kept.
                                broodSummaries.clear();
                                int counter = 0;
                                HashMap<String, String> selectedHatcheries = new HashMap<>();
                                for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
                                    selectedHatcheries.put(selectedOrderDetail.getOrderDetails().get(i).getHatcheryName(),selectedOrderDetail.getOrderDetails().get(i).getId());
                                }
                                for (BroodSummary broodSummary : localBroodSummaryList) {
                                    counter++;
                                    if (selectedHatcheries.containsValue(broodSummary.getOrderDetailsId())){
                                        broodSummaries.add(broodSummary);
                                    }
                                    LogArsenal.debugLog("broodSummariesList===> " + new Gson().toJson(broodSummaries));
                                    // True only on the last element, so the report calculation
                                    // starts once per emission, after filtering is complete.
                                    if (counter == localBroodSummaryList.size()) {
                                        // The worker thread only posts back to the UI thread. If
                                        // the fragment is no longer attached to an activity, an
                                        // alert is shown instead of calculating.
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
                        // The report buttons are dimmed to alpha 0.7 and made unclickable unless
                        // both KPI and summary data are present. Because the calculation runs
                        // asynchronously, this check uses the broodSummaries already filtered
                        // above.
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
        // Same filtering and deferred calculation as for the report data, but with no KPI
        // handling.
        shipmentFragmentVm.broodSummariesLive.observe(this, broodSummaryList -> {
            if (broodSummaryList != null) {
                if (broodSummaryList.size() > 0) {
                    broodSummaries.clear();
                    int counter = 0;
                    HashMap<String, String> selectedHatcheries = new HashMap<>();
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
        // The response is not inspected; any emission records the last-generated report, scheduled
        // on the main thread.
        shipmentFragmentVm.broodPerformanceReportLive.observe(this, errorHolderObjectResponse -> AndroidSchedulers.mainThread().createWorker().schedule(this::saveLastGenerated));
    }

    /**
     * Shows the progress view that matches the last emitted screen type; an unknown or null type
     * shows nothing extra.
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
     * Only the orders loading views are reset by type; the hatchery progress is hidden elsewhere
     * through hideHatcheryProgress.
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
        // The info progress indicator is hidden on any data state, whatever the screen type.
        if (binding.progressInfo.getVisibility() == View.VISIBLE) {
            binding.progressInfo.setVisibility(View.GONE);
        }
    }
}
