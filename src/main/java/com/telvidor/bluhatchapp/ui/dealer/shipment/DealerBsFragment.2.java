package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutMaturationDataBinding;
import com.telvidor.bluhatchapp.databinding.LayoutOrderEntryBinding;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.events.OnDisableBtn;
import com.telvidor.bluhatchapp.events.OnEnableBtn;
import com.telvidor.bluhatchapp.events.OnReceiveBroodKpi;
import com.telvidor.bluhatchapp.events.OnReceiveHatcheries;
import com.telvidor.bluhatchapp.events.OnShipmentsAdded;
import com.telvidor.bluhatchapp.events.OnUpdateOrder;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryFarmSiteItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.ShippedHatcheryDetail;
import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryDataResponseHolder;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.VisitDataResponseHolder;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockFragmentVm;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom sheet whose content depends on viewType: "order", "shipment" or "maturation_detail".
 * setupUi only builds the branch that matches it, so bindings for the other types stay null.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {

    private HatcheryDataResponseHolder hatcheryDataResponseHolder;
    private final ArrayList<SelectedHatcheryDetail> selectedHatcheryDetails = new ArrayList<>();
    private final ArrayList<SelectedHatcheryDetail> deletedHatcheryDetails = new ArrayList<>();
    private final ArrayList<HatcheryItem> hatcheriesList = new ArrayList<>();
    private final ArrayList<HatcheryFarmSiteItem> farmSitesList = new ArrayList<>();

    private final ArrayList<HatcheryItem> currentHatcheriesList = new ArrayList<>();
    private final ArrayList<SelectedHatcheryDetail> shippedFromSelectedHatcheries = new ArrayList<>();
    private final ArrayList<ShippedHatcheryDetail> shippedHatcheryDetails = new ArrayList<>();
    private SelectedHatcheriesAdapter selectedHatcheriesAdapter;
    String tabLayoutType = "shipped_by_breeder";
    private ShipmentFragmentVm shipmentFragmentVm;
    private boolean isEditing = false;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    ArrayList<Shipment> currentShipments = new ArrayList<>();
    ArrayList<Shipment> shipmentsReceived = new ArrayList<>();
    ArrayList<Shipment> pendingReceivedShipments = new ArrayList<>();
    private LayoutOrderEntryBinding orderBinding;
    private LayoutShipmentEntryBinding shipmentBinding;
    private LayoutMaturationDataBinding maturationBinding;
    private final String viewType;
    private DealerBsFragmentVm dealerBsFragmentVm;
    private BroodStockFragmentVm broodStockFragmentVm;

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
                .subscribe(paramObj -> {

                    // An order update replaces the whole selection. Each order line becomes a
                    // selected row whose shipped quantities start equal to the ordered male and
                    // female counts.
                    if (paramObj instanceof OnUpdateOrder) {
                        selectedOrderDetails = ((OnUpdateOrder) paramObj).getUpdatedOrderDetails();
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
                    } else if (paramObj instanceof OnDisableBtn) {
                        // shipmentBinding exists only for the "shipment" view type, so the button
                        // toggles are ignored for the other types.
                        if (viewType.equalsIgnoreCase("shipment")) {
                            BhUtils.btnEnabled(shipmentBinding.shipment.send, false);
                        }
                    } else if (paramObj instanceof OnEnableBtn) {
                        if (viewType.equalsIgnoreCase("shipment")) {
                            BhUtils.btnEnabled(shipmentBinding.shipment.send, true);
                        }
                    } else if (paramObj instanceof OnReceiveBroodKpi && viewType.equalsIgnoreCase("maturation_detail")) {

                        // Only the first non-empty KPI delivery fills the 72-hour mortality
                        // fields. Later deliveries are ignored so they don't overwrite values the
                        // user has edited. This assumes currentBroodkpi was set to a non-null list
                        // beforehand.
                        if (currentBroodkpi.size() == 0) {
                            currentBroodkpi = ((OnReceiveBroodKpi) paramObj).getCurrentBroodKpis();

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
            RxEventBus.toObservable().subscribe(ob -> {

                if (ob instanceof OnShipmentsAdded) {

                    // Each tab reads the same OnShipmentsAdded event differently, based on
                    // tabLayoutType at the moment the event arrives.
                    if (tabLayoutType.equalsIgnoreCase("received_at_aqf")) {
                        selectedOrderShipmentList.clear();
                        selectedOrderShipmentList.addAll(((OnShipmentsAdded) ob).getShipments());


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
                        selectedOrderShipmentList.addAll(((OnShipmentsAdded) ob).getShipments());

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
                        selectedOrderShipmentList.addAll(((OnShipmentsAdded) ob).getShipments());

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

    private OrderDetails selectedOrderDetails;
    private ArrayList<Shipment> selectedOrderShipmentList;
    private List<BroodKpiDetails> currentBroodkpi;
    private VisitDataResponseHolder visitDataResponseHolder;

}
