package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.text.TextUtils;
import android.view.View;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.BluhDatePicker;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.models.request.materialTransaction.AttachmentRequest;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class DealerBsFragment extends BottomSheetDialogFragment {
    private final HashMap<String, Integer> shippedByBreederCountsMap = new HashMap<>();
    private final HashMap<String, Integer> receivedAtAQFCountsMap = new HashMap<>();
    private final ArrayList<SelectedHatcheryDetail> shippedFromSelectedHatcheries = new ArrayList<>();
    String tabLayoutType = "shipped_by_breeder";
    private boolean isAttachmentDelete = false;
    private Shipment receivedAtAQFShipment = null;
    private OrderDetails selectedOrderDetails;
    private FileDetails selectedFile;
    private LayoutShipmentEntryBinding shipmentBinding;
    private DealerBsFragmentVm dealerBsFragmentVm;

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
}
