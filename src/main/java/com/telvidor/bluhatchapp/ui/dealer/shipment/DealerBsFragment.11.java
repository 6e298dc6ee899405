package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.text.TextUtils;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.ui.processes.sourcing.BroodStockFragmentVm;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DealerBsFragment extends BottomSheetDialogFragment {

    private LayoutShipmentEntryBinding shipmentBinding;
    private OrderDetails selectedOrderDetails;
    private final ArrayList<SelectedHatcheryDetail> shippedFromSelectedHatcheries = new ArrayList<>();
    private BroodStockFragmentVm broodStockFragmentVm;
    private DealerBsFragmentVm dealerBsFragmentVm;
    ArrayList<Shipment> shipmentsReceived = new ArrayList<>();
    ArrayList<Shipment> pendingReceivedShipments = new ArrayList<>();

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

}
