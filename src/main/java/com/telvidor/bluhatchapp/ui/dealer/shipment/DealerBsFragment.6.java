package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.text.Spannable;
import android.text.TextUtils;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.AnimalHolder;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ShipmentRequest;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DealerBsFragment extends BottomSheetDialogFragment {

    private OrderDetails selectedOrderDetails;
    private ArrayList<Shipment> selectedOrderShipmentList;
    private LayoutShipmentEntryBinding shipmentBinding;
    private DealerBsFragmentVm dealerBsFragmentVm;

    /**
     * Holds the AQF received totals under the keys "received_male" and "received_female"; the
     * request builder reads them back by these exact keys.
     */
    private final HashMap<String, Integer> receivedAtAQFCountsMap = new HashMap<>();
    private SelectedHatcheriesAdapter shippedFromHatcheriesAdapter;
    private final ArrayList<SelectedHatcheryDetail> shippedFromSelectedHatcheries = new ArrayList<>();
    /**
     * The AQF shipment whose counts the request header repeats; stays null if the order has no
     * shipment sent to "AQF_Facility".
     */
    private Shipment receivedAtAQFShipment = null;

    /**
     * Fills the "received at AQF" tab from the order's shipments, rebuilds the per-hatchery rows
     * for the current order status, then binds them to the list.
     */
    private void setData_Tab2_ReceivedAtAQF() {

        if (selectedOrderDetails.getShipments().size() > 0) {
            LogArsenal.debugLog("checkShipments===> " + new Gson().toJson(selectedOrderDetails.getShipments()));
            // Every matching AQF shipment overwrites the previous one, so if several match, the
            // last one in the list sets the header and the counts.
            for (int i = 0; i < selectedOrderDetails.getShipments().size(); i++) {
                // This branch takes an AQF shipment whose received counts, date and time are all
                // set, i.e. one already recorded. A shipment with only some of these set matches
                // neither branch.
                if (selectedOrderDetails.getShipments().get(i).getMaleReceived() != null && selectedOrderDetails.getShipments().get(i).getFemaleReceived() != null && selectedOrderDetails.getShipments().get(i).getReceivedDate() != null && selectedOrderDetails.getShipments().get(i).getReceivedTime() != null && selectedOrderDetails.getShipments().get(i).getSentTo().equalsIgnoreCase("AQF_Facility")) {
                    receivedAtAQFShipment = selectedOrderDetails.getShipments().get(i);

                    // Shipment dates arrive as yyyy-MM-dd and are shown as dd-MMM-yyyy.
                    String date = DateArsenal.changeDateFormat(selectedOrderDetails.getShipments().get(i).getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                    String text1 = "Shipped vide " + selectedOrderDetails.getShipments().get(i).getShipmentNumber();
                    String text2 = " male " + selectedOrderDetails.getShipments().get(i).getMaleSent();
                    String text3 = " female " + selectedOrderDetails.getShipments().get(i).getFemaleSent();
                    String text4 = " on " + date;

                    // Shows the stored received date; falls back to the shipment date only if it
                    // is empty.
                    if (selectedOrderDetails.getShipments().get(i).getReceivedDate() != null && !TextUtils.isEmpty(selectedOrderDetails.getShipments().get(i).getReceivedDate())) {
                        String receivedDate = DateArsenal.changeDateFormat(selectedOrderDetails.getShipments().get(i).getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                        shipmentBinding.shipment.etReceivedDate.setText(receivedDate);
                    } else {
                        shipmentBinding.shipment.etReceivedDate.setText(date);
                    }

                    shipmentBinding.shipment.etReceivedDate.setOnClickListener(view -> {
                        pickDate("shipment");
                    });


                    // Only the count inside each fragment is coloured, male and female each in its
                    // own colour.
                    Spannable sText2 = UtilArsenal.colorized(text2, selectedOrderDetails.getShipments().get(i).getMaleSent() + "", UtilArsenal.setMaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));
                    Spannable sText3 = UtilArsenal.colorized(text3, selectedOrderDetails.getShipments().get(i).getFemaleSent() + "", UtilArsenal.setFemaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));

                    shipmentBinding.shipment.txtOrderDetail.setText(TextUtils.concat(text1, sText2, sText3, text4));

                    shipmentBinding.shipment.txtShippedValueTab2Male.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getMaleSent()));
                    shipmentBinding.shipment.txtShippedValueTab2Female.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getFemaleSent()));

                    shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getMaleReceived()));
                    shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getFemaleReceived()));

                    // Mortality is sent minus received, e.g. 50 males sent and 47 received shows
                    // 3.
                    shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getMaleSent() - selectedOrderDetails.getShipments().get(i).getMaleReceived()));
                    shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getFemaleSent() - selectedOrderDetails.getShipments().get(i).getFemaleReceived()));
                    shipmentBinding.shipment.send.setText(getString(R.string.update));

                    // Seeds the totals with the stored counts so an update without edits sends
                    // them unchanged.
                    receivedAtAQFCountsMap.put("received_male", selectedOrderDetails.getShipments().get(i).getMaleReceived());
                    receivedAtAQFCountsMap.put("received_female", selectedOrderDetails.getShipments().get(i).getFemaleReceived());
                } else if (selectedOrderDetails.getShipments().get(i).getSentTo().equalsIgnoreCase("AQF_Facility") && selectedOrderDetails.getShipments().get(i).getMaleReceived() == null && selectedOrderDetails.getShipments().get(i).getFemaleReceived() == null && selectedOrderDetails.getShipments().get(i).getReceivedDate() == null && selectedOrderDetails.getShipments().get(i).getReceivedTime() == null) {
                    receivedAtAQFShipment = selectedOrderDetails.getShipments().get(i);

                    String date = DateArsenal.changeDateFormat(selectedOrderDetails.getShipments().get(i).getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                    String text1 = "Shipped vide " + selectedOrderDetails.getShipments().get(i).getShipmentNumber();
                    String text2 = " male " + selectedOrderDetails.getShipments().get(i).getMaleSent();
                    String text3 = " female " + selectedOrderDetails.getShipments().get(i).getFemaleSent();
                    String text4 = " on " + date;

                    if (selectedOrderDetails.getShipments().get(i).getReceivedDate() != null) {
                        String receivedDate = DateArsenal.changeDateFormat(selectedOrderDetails.getShipments().get(i).getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                        shipmentBinding.shipment.etReceivedDate.setText(receivedDate);
                    } else {
                        shipmentBinding.shipment.etReceivedDate.setText(date);
                    }
                    shipmentBinding.shipment.etReceivedDate.setOnClickListener(view -> {
                        pickDate("shipment");
                    });


                    Spannable sText2 = UtilArsenal.colorized(text2, selectedOrderDetails.getShipments().get(i).getMaleSent() + "", UtilArsenal.setMaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));
                    Spannable sText3 = UtilArsenal.colorized(text3, selectedOrderDetails.getShipments().get(i).getFemaleSent() + "", UtilArsenal.setFemaleColor(shipmentBinding.shipment.txtOrderDetail.getContext()));

                    shipmentBinding.shipment.txtOrderDetail.setText(TextUtils.concat(text1, sText2, sText3, text4));

                    shipmentBinding.shipment.txtShippedValueTab2Male.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getMaleSent()));
                    shipmentBinding.shipment.txtShippedValueTab2Female.setText(String.valueOf(selectedOrderDetails.getShipments().get(i).getFemaleSent()));

                    shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf(0));
                    shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf(0));

                    shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf(0));
                    shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf(0));

                    // Received counts are null in this branch, so both map entries hold null until
                    // a row count changes and the totals are recalculated.
                    receivedAtAQFCountsMap.put("received_male", selectedOrderDetails.getShipments().get(i).getMaleReceived());
                    receivedAtAQFCountsMap.put("received_female", selectedOrderDetails.getShipments().get(i).getFemaleReceived());
                }
            }
        }

        // Only the statuses below mark the sheet as an edit; any other status leaves it as an add.
        boolean isEdit = false;

        // Once animals are at or past AQF, rows come from the saved details with status Rx@AQF.
        // Clearing first keeps a second call from doubling them.
        if (selectedOrderDetails.getStatus().equalsIgnoreCase("Rx@AQF") || selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@AQF") || selectedOrderDetails.getStatus().equalsIgnoreCase("Delivered")) {


            shippedFromSelectedHatcheries.clear();
            isEdit = true;

            if (selectedOrderShipmentList.size() > 0) {
                for (int i = 0; i < selectedOrderShipmentList.size(); i++) {

                    if (selectedOrderShipmentList.get(i).getShipmentDetails() != null) {
                        if (selectedOrderShipmentList.get(i).getShipmentDetails().size() > 0) {
                            for (int j = 0; j < selectedOrderShipmentList.get(i).getShipmentDetails().size(); j++) {
                                if (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Rx@AQF")) {
                                    // Transferred counts come from the first saved Tx@AQF entry
                                    // for this hatchery, or 0 if there is none.
                                    List<AnimalHolder> animlaList = getSavedAnimalsByStatus("Tx@AQF", selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryId());

                                    int transferredMales = 0, transferredFemales = 0;
                                    if (animlaList.size() > 0) {
                                        transferredMales = animlaList.get(0).getMale();
                                        transferredFemales = animlaList.get(0).getFemale();
                                    }

                                    // Missing names and ids become "" and missing received or
                                    // mortality counts become 0, so later sums never meet a null.
                                    // Date and time start at now.
                                    SelectedHatcheryDetail detail = new SelectedHatcheryDetail(
                                            selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getId(),
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryName() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryName() : ""),
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getMalesReceived() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getMalesReceived() : 0),
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getFemalesReceived() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getFemalesReceived() : 0),
                                            transferredMales,
                                            transferredFemales,
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryId() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getToHatcheryId() : ""),
                                            true,
                                            false,
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getMalesMortality() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getMalesMortality() : 0),
                                            (selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getFemalesMortality() != null ? selectedOrderShipmentList.get(i).getShipmentDetails().get(j).getFemalesMortality() : 0),
                                            BhUtils.returnCurrentDate(),
                                            BhUtils.returnCurrentTime(),
                                            "",
                                            selectedOrderShipmentList.get(i).getShipmentDetails().get(j),
                                            0.00f,
                                            0.00f
                                    );
                                    this.shippedFromSelectedHatcheries.add(detail);

                                }
                            }
                        }
                    }

                }

                LogArsenal.debugLog("checkShipmentList===>@LayoutType.RECEIVED_AT_AQF " + new Gson().toJson(shippedFromSelectedHatcheries));

            }

        }

        // When shipped from BP, every detail becomes a row with received and mortality at zero.
        // The sent counts go in the fifth and sixth arguments, the slots the edit path fills with
        // transferred counts.
        if (selectedOrderDetails.getStatus().equalsIgnoreCase("Tx@BP")) {
            shippedFromSelectedHatcheries.clear();

            if (selectedOrderShipmentList.size() > 0) {
                for (int i = 0; i < selectedOrderShipmentList.size(); i++) {

                    // Unlike the edit path, this loop does not check for null details.
                    for (int j = 0; j < selectedOrderShipmentList.get(i).getShipmentDetails().size(); j++) {

                        ShipmentDetailResponse obj = selectedOrderShipmentList.get(i).getShipmentDetails().get(j);

                        SelectedHatcheryDetail detail = new SelectedHatcheryDetail(
                                0,
                                (obj.getToHatcheryName() != null) ? obj.getToHatcheryName() : "",
                                0,
                                0,
                                obj.getMalesSent(),
                                obj.getFemalesSent(),
                                obj.getToHatcheryId() != null ? obj.getToHatcheryId() : "",
                                true,
                                false,
                                0,
                                0,
                                BhUtils.returnCurrentDate(),
                                BhUtils.returnCurrentTime(),
                                "",
                                obj,
                                0.00f,
                                0.00f
                        );

                        shippedFromSelectedHatcheries.add(detail);

                    }

                }
            }
        }

        shipmentBinding.shipment.rvHatcheries.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each count callback updates the row at that position and then recalculates all totals,
        // so position must index shippedFromSelectedHatcheries as submitted.
        shippedFromHatcheriesAdapter = new SelectedHatcheriesAdapter(new SelectedHatcheriesAdapter.OnCountsChangeListener() {

            @Override
            public void onMaleCountChanged(int position, int count) {
                shippedFromSelectedHatcheries.get(position).setMale(count);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onFemaleCountChanged(int position, int count) {
                shippedFromSelectedHatcheries.get(position).setFemale(count);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityMaleCountChanged(int position, int count) {
                shippedFromSelectedHatcheries.get(position).setMortalityMale(count);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityFemaleCountChanged(int position, int count) {
                shippedFromSelectedHatcheries.get(position).setMortalityFemale(count);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMbwMaleChanged(int position, float count) {

            }

            @Override
            public void onMbwfemaleChanged(int position, float count) {

            }


            @Override
            public void onDateChanged(int position) {
                pickReceivedAtAQFDate(position);
            }

            @Override
            public void onTimeChanged(int position) {
                pickReceivedAtAQFTime(position);
            }

        }, position -> {
        }, false, isEdit, selectedOrderDetails, "received_at_aqf");

        // Above 7 rows the list gets a fixed maximum height and a scroll bar. The view cache holds
        // every row, so scrolled-off rows keep their views rather than being recycled.
        if (shippedFromSelectedHatcheries.size() > 7) {
            shipmentBinding.shipment.rvHatcheries.setMaxHeight((int) getResources().getDimension(R.dimen._357sdp));
            shipmentBinding.shipment.rvHatcheries.setItemViewCacheSize(shippedFromSelectedHatcheries.size());
            shipmentBinding.shipment.rvHatcheries.setVerticalScrollBarEnabled(true);
        }

        shipmentBinding.shipment.rvHatcheries.setAdapter(shippedFromHatcheriesAdapter);

        // The adapter gets this same list instance, so the callbacks' setters change the rows the
        // adapter shows.
        shippedFromHatcheriesAdapter.submitList(shippedFromSelectedHatcheries);

        shipmentBinding.heading.setText(isEdit ? "EDIT" : "ADD");

        // The tab stays editable except for Rx@HCHRY or delivered, compared without case.
        setTab2Enabled(!(selectedOrderDetails.getStatus().equalsIgnoreCase("Rx@HCHRY") || selectedOrderDetails.getStatus().equalsIgnoreCase("delivered")));
    }


    /**
     * Sums the rows' counts into the tab labels and the received map, replacing the single
     * shipment's values set earlier. Mortality shown here is the sum of the entered row mortality,
     * not sent minus received. With no rows, every total is 0.
     */
    private void calculateShippedFromAQFCounts() {
        int totalMales = 0;
        int totalFemales = 0;
        int totalMortalityMale = 0;
        int totalMortalityeFemale = 0;

        if (shippedFromSelectedHatcheries.size() > 0) {
            for (int i = 0; i < shippedFromSelectedHatcheries.size(); i++) {
                totalMales += shippedFromSelectedHatcheries.get(i).getMale();
                totalFemales += shippedFromSelectedHatcheries.get(i).getFemale();
                totalMortalityMale += shippedFromSelectedHatcheries.get(i).getMortalityMale();
                totalMortalityeFemale += shippedFromSelectedHatcheries.get(i).getMortalityFemale();
            }
        }

        shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf(totalMales));
        shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf(totalFemales));
        shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf(totalMortalityMale));
        shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf(totalMortalityeFemale));

        // Only received totals go into the map; mortality totals are shown but not stored.
        receivedAtAQFCountsMap.put("received_male", totalMales);
        receivedAtAQFCountsMap.put("received_female", totalFemales);
    }


    /**
     * Builds one shipment header and one Rx@AQF detail per hatchery row, sends them, then updates
     * the order status.
     */
    private void createReceivedAtAQFAddRequest() {

        ShipmentRequest shipmentRequest = new ShipmentRequest();

        // Without an AQF shipment the header keeps every field unset, but the row details are
        // still built and sent.
        if (receivedAtAQFShipment != null) {
            shipmentRequest.setOrderId(selectedOrderDetails.getId());                   //Order Id
            shipmentRequest.setSentFrom(selectedOrderDetails.getCurrentBreederName());          //Current Breeder Name
            shipmentRequest.setShipmentNumber(receivedAtAQFShipment.getShipmentNumber());   //Shipment number of the AQF shipment
            shipmentRequest.setShipmentDate(receivedAtAQFShipment.getShipmentDate());       //Shipment Date of the AQF shipment
            shipmentRequest.setMaleSent(receivedAtAQFShipment.getMaleSent());               //Males Sent in the AQF shipment
            shipmentRequest.setFemaleSent(receivedAtAQFShipment.getFemaleSent());           //Females Sent in the AQF shipment
            shipmentRequest.setSentTo("AQF_Facility");                                          //Sent To
            // Parses and formats with the same pattern, so the date shown is sent in dd-MMM-yyyy
            // form.
            shipmentRequest.setReceivedDate(DateArsenal.changeDateFormat(shipmentBinding.shipment.etReceivedDate.getText().toString(), "dd-MMM-yyyy", "dd-MMM-yyyy"));          //Received Date
            // Received time is the time of submission, not a picked value.
            shipmentRequest.setReceivedTime(BhUtils.returnCurrentTime());             //Received Time
            shipmentRequest.setCreatedBy(LocalDataStore.currentPersonId());
            shipmentRequest.setMaleReceived(receivedAtAQFCountsMap.get("received_male"));                                        //Current Males Received At AQF screen
            shipmentRequest.setFemaleReceived(receivedAtAQFCountsMap.get("received_female"));                                      //Current Females Received At AQF screen
        }

        ArrayList<ShipmentDetailRequest> detailRequestList = new ArrayList<>();

        for (SelectedHatcheryDetail obj : shippedFromSelectedHatcheries) {
            ShipmentDetailRequest detailRequest = new ShipmentDetailRequest();
            detailRequest.setOrderId(selectedOrderDetails.getId());
            detailRequest.setStatus("Rx@AQF");
            detailRequest.setCreatedBy(LocalDataStore.currentPersonId());
            detailRequest.setToHatcheryId(obj.getHatcheryId());                         //Hatchery ID
            detailRequest.setToHatcheryName(obj.getName());                             //Hatchery Name
            // Every row carries the order's full male and female quantities, not a per-hatchery
            // share.
            detailRequest.setFromTotalMales(selectedOrderDetails.getMaleQty());         //Total Males From Order
            detailRequest.setFromTotalFemales(selectedOrderDetails.getFemaleQty());     //Total Females From Order
            detailRequest.setMalesReceived(obj.getMale());                              //Current Males Received At AQF Screen
            detailRequest.setFemalesReceived(obj.getFemale());                          //Current Females Received At AQF Screen
            detailRequest.setMalesMortality(obj.getMortalityMale());                    //Current Mortality Male At AQF Screen
            detailRequest.setFemalesMortality(obj.getMortalityFemale());                //Current Mortality Females At AQF Screen
            // All rows share the single received date from the header field, not a per-row date.
            detailRequest.setReceivedDate(DateArsenal.changeDateFormat(shipmentBinding.shipment.etReceivedDate.getText().toString(), "dd-MMM-yyyy", "dd-MMM-yyyy"));  //Received Date
            detailRequest.setReceivedTime(BhUtils.returnCurrentTime());                   //Received Time

            detailRequestList.add(detailRequest);
        }

        // The shipment is submitted before the status update.
        dealerBsFragmentVm.addShipment(shipmentRequest, detailRequestList);
        updateOrderStatusFirstTwoTabs();

    }
}
