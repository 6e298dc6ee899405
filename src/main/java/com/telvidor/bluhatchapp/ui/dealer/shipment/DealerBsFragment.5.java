package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;

public class DealerBsFragment extends BottomSheetDialogFragment {
    private LayoutShipmentEntryBinding shipmentBinding;
    private final HashMap<String, Integer> shippedByBreederCountsMap = new HashMap<>();
    private final ArrayList<SelectedHatcheryDetail> shippedFromSelectedHatcheries = new ArrayList<>();
    private SelectedHatcheriesAdapter shippedFromHatcheriesAdapter;

    private OrderDetails selectedOrderDetails;
    private FileDetails selectedFile;
    private boolean isAttachmentDelete = false;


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
            Spannable coloredMaleText = UtilArsenal.colorized(maleQtyText, "" + selectedOrderDetails.getMaleQty(), UtilArsenal.setMaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));
            Spannable coloredfemaleText = UtilArsenal.colorized(femaleQtyText, "" + selectedOrderDetails.getFemaleQty(), UtilArsenal.setFemaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));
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
                        ShipmentDetailResponse temp = selectedOrderDetails.getShipmentDetails().get(i);

                        shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(temp.getId(),
                                temp.getToHatcheryName() != null ? temp.getToHatcheryName() : "",
                                temp.getMalesSent() != null ? temp.getMalesSent() : 0,
                                temp.getFemalesSent() != null ? temp.getFemalesSent() : 0,
                                0,
                                0,
                                temp.getToHatcheryId() != null ? temp.getToHatcheryId() : "", true, false, 0, 0,
                                BhUtils.returnCurrentDate(),
                                BhUtils.returnCurrentTime(),
                                "",
                                temp, 0.0F, 0.0F));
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

}
