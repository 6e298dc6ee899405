package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.text.TextUtils;
import android.view.View;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutMaturationDataBinding;
import com.telvidor.bluhatchapp.databinding.LayoutOrderEntryBinding;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.events.OnCreateHatcheryData;
import com.telvidor.bluhatchapp.events.OnCreateOrder;
import com.telvidor.bluhatchapp.events.OnGetBroodSummary;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.DealerSourceBatchRequestHolder;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockFragmentVm;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DealerBsFragment extends BottomSheetDialogFragment {
    private final String screenType;
    private final String viewType;
    ArrayList<DealerSourceBatchRequestHolder> requestHolderHashMap = new ArrayList<>();
    private List<BroodBreeder> breederList;
    private LayoutOrderEntryBinding orderBinding;
    private LayoutShipmentEntryBinding shipmentBinding;
    private LayoutMaturationDataBinding maturationBinding;
    private BroodStockFragmentVm broodStockFragmentVm;
    private DealerBsFragmentVm dealerBsFragmentVm;
    private final ArrayList<HatcheryItem> hatcheriesList = new ArrayList<>();
    private int mBroodProviderId = 0;
    private int mBroodLineId = 0;
    private final ArrayList<String> lineList = new ArrayList<>();
    private final ArrayList<Integer> lineIdList = new ArrayList<>();
    private BroodSummary currentBroodSummary = null;
    private final ArrayList<SelectedHatcheryDetail> shippedFromSelectedHatcheries = new ArrayList<>();
    private OrderDetails selectedOrderDetails;
    String tabLayoutType = "shipped_by_breeder";
    private boolean isEditing = false;
    ArrayList<Shipment> currentShipments = new ArrayList<>();
    String currentScreenType;
    boolean isSkipping = false;
    List<SourceBatch> sourceBatchesList = new ArrayList<>();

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


}
