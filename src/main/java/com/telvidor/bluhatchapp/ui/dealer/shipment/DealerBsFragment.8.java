package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.ShippedHatcheryDetail;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Objects;

public class DealerBsFragment extends BottomSheetDialogFragment {

    private DealerBsFragmentVm dealerBsFragmentVm;
    private LayoutShipmentEntryBinding shipmentBinding;
    private final ArrayList<ShippedHatcheryDetail> shippedHatcheryDetails = new ArrayList<>();
    ArrayList<Shipment> shipments = new ArrayList<>();
    private OrderDetails selectedOrderDetails;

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
                ShipmentDetailRequest shipmentDetailRequest1 = new ShipmentDetailRequest();
                shipmentDetailRequest1.setOrderId(selectedOrderDetails.getId());
                shipmentDetailRequest1.setFromTotalMales(shippedHatcheryDetail.getReceivedMale());
                shipmentDetailRequest1.setFromTotalFemales(shippedHatcheryDetail.getReceivedFemale());
                shipmentDetailRequest1.setUpdatedBy(LocalDataStore.currentPersonId());
                shipmentDetailRequest1.setToHatcheryId(shippedHatcheryDetail.getHatcheryId());
                shipmentDetailRequest1.setToHatcheryName(shippedHatcheryDetail.getName());
                shipmentDetailRequest1.setMalesSent(shippedHatcheryDetail.getMale());
                shipmentDetailRequest1.setFemalesSent(shippedHatcheryDetail.getFemale());
                // Mortality is received minus sent, so received 100 and sent 92 gives 8. When
                // nothing is sent for a sex, no mortality is set for it, because the gap would
                // count the whole batch as dead.
                if (shippedHatcheryDetail.getMale() > 0) {
                    shipmentDetailRequest1.setMalesMortality(shippedHatcheryDetail.getReceivedMale() - shippedHatcheryDetail.getMale());
                }
                if (shippedHatcheryDetail.getFemale() > 0) {
                    shipmentDetailRequest1.setFemalesMortality(shippedHatcheryDetail.getReceivedFemale() - shippedHatcheryDetail.getFemale());
                }

                PreferenceUtils.putInt("requestCount", PreferenceUtils.getInt("requestCount", 0) + 1);
                dealerBsFragmentVm.updateShipmentDetails(shipmentDetailRequest1, shippedHatcheryDetail.getShipmentDetailsId());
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
                ShipmentDetailRequest shipmentDetailRequest1 = new ShipmentDetailRequest();
                shipmentDetailRequest1.setOrderId(selectedOrderDetails.getId());
                shipmentDetailRequest1.setFromTotalMales(shippedHatcheryDetail.getReceivedMale());
                shipmentDetailRequest1.setFromTotalFemales(shippedHatcheryDetail.getReceivedFemale());
                shipmentDetailRequest1.setStatus("Tx@AQF");
                shipmentDetailRequest1.setCreatedBy(LocalDataStore.currentPersonId());
                shipmentDetailRequest1.setToHatcheryId(shippedHatcheryDetail.getHatcheryId());
                shipmentDetailRequest1.setToHatcheryName(shippedHatcheryDetail.getName());
                shipmentDetailRequest1.setMalesSent(shippedHatcheryDetail.getMale());
                shipmentDetailRequest1.setFemalesSent(shippedHatcheryDetail.getFemale());
                // Same rule as the update path: received minus sent, and only when the sent count
                // is above zero.
                if (shippedHatcheryDetail.getMale() > 0) {
                    shipmentDetailRequest1.setMalesMortality(shippedHatcheryDetail.getReceivedMale() - shippedHatcheryDetail.getMale());
                }
                if (shippedHatcheryDetail.getFemale() > 0) {
                    shipmentDetailRequest1.setFemalesMortality(shippedHatcheryDetail.getReceivedFemale() - shippedHatcheryDetail.getFemale());
                }

                // This counter is kept in preferences rather than in a field. It is reset to 0
                // before the loop, so it counts only this batch.
                PreferenceUtils.putInt("requestCount", PreferenceUtils.getInt("requestCount", 0) + 1);
                dealerBsFragmentVm.addShipmentWithDetails(shipmentRequest, shipmentDetailRequest1, false);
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

}
