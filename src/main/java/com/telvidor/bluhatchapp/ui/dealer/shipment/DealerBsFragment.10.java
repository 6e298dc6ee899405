package com.telvidor.bluhatchapp.ui.dealer.shipment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.AnimalHolder;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom sheet for a dealer shipment entry; this part fills tab 4 (received at hatchery) from the
 * selected order's shipments and rebuilds the hatchery list on each call.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {

    private DealerBsFragmentVm dealerBsFragmentVm;

    private LayoutShipmentEntryBinding shipmentBinding;

    /**
     * Holds the shipped totals for tab 4 under "received_male" and "received_female"; both keys
     * are overwritten on every call to setData_Tab4_ReceivedAtHatchery.
     */
    private final HashMap<String, Integer> receivedAtAQFCountsMap = new HashMap<>();

    private SelectedHatcheriesAdapter shippedFromHatcheriesAdapter;


    // Tab 4 Received at AQF variables & logic
    private final ArrayList<SelectedHatcheryDetail> shippedFromSelectedHatcheries = new ArrayList<>();

    ArrayList<Shipment> currentShipments = new ArrayList<>();
    /**
     * Unlike currentShipments and pendingReceivedShipments, this list is never cleared here, so
     * calling setData_Tab4_ReceivedAtHatchery twice adds the same received shipments again.
     */
    ArrayList<Shipment> shipmentsReceived = new ArrayList<>();
    ArrayList<Shipment> pendingReceivedShipments = new ArrayList<>();
    /**
     * When true, shipments sent to AQF_Facility are also taken into tab 4, not just those sent
     * from it.
     */
    boolean isSkipping = false;
    private OrderDetails selectedOrderDetails;

    private ArrayList<Shipment> selectedOrderShipmentList;

    /**
     * Rebuilds tab 4. The first pass splits AQF shipments by the status of their first detail and
     * sums the shipped counts; the second pass builds one row per hatchery, either from saved
     * receipts when the order is Delivered (edit mode) or from the pending Tx@AQF details
     * otherwise.
     */
    private void setData_Tab4_ReceivedAtHatchery() {

        currentShipments.clear();
        pendingReceivedShipments.clear();

        int receivedMale = 0;
        int receivedFemale = 0;

        // The order's shipment count only gates the loop; the loop itself walks
        // selectedOrderShipmentList, so both must describe the same order.
        if (selectedOrderDetails.getShipments().size() > 0) {
            LogArsenal.debugLog("checkShipments===> " + new Gson().toJson(selectedOrderShipmentList));
            for (int i = 0; i < selectedOrderShipmentList.size(); i++) {

                // The direction test reads getSentTo and getSentFrom before the null check on the
                // element below, so a null element fails here first.
                if ((isSkipping && selectedOrderShipmentList.get(i).getSentTo().equalsIgnoreCase("AQF_Facility")) || selectedOrderShipmentList.get(i).getSentFrom().equalsIgnoreCase("AQF_Facility")) {

                    if (selectedOrderShipmentList.get(i) != null && selectedOrderShipmentList.get(i).getShipmentDetails() != null && !selectedOrderShipmentList.get(i).getShipmentDetails().isEmpty() && selectedOrderShipmentList.get(i).getShipmentDetails().size() > 0) {
                        // Only the first detail's status decides the bucket; a shipment with any
                        // other first status is counted in neither list.
                        if (selectedOrderShipmentList.get(i).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Tx@AQF")) {
                            Shipment currentShipment = selectedOrderShipmentList.get(i);
                            currentShipments.add(currentShipment);
                            // Null sent counts add zero, so a shipment with missing counts still
                            // appears as a row source but does not change the totals.
                            receivedMale += currentShipment.getMaleSent() != null ? currentShipment.getMaleSent() : 0;
                            receivedFemale += currentShipment.getFemaleSent() != null ? currentShipment.getFemaleSent() : 0;
                        } else if (selectedOrderShipmentList.get(i).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                            shipmentsReceived.add(selectedOrderShipmentList.get(i));
                        }
                    }

                    // Remarks are overwritten for each matching shipment, so the field ends up
                    // showing the comments of the last match.
                    shipmentBinding.shipment.remarks.setText(selectedOrderShipmentList.get(i).getComments());

                }

            }
        }

        BhUtils.longInfo("CurrentShipments==For adding> ", new Gson().toJson(currentShipments));
        BhUtils.longInfo("ReceivedShipments==For updating> ", new Gson().toJson(shipmentsReceived));

        shipmentBinding.shipment.txtShippedValueTab2Male.setText(String.valueOf(receivedMale));
        shipmentBinding.shipment.txtShippedValueTab2Female.setText(String.valueOf(receivedFemale));

        // Received and mortality start at zero and are replaced further down only when the summed
        // male count is above zero.
        shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf("0"));
        shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf("0"));
        shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf("0"));
        shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf("0"));

        // Set the data
        shipmentBinding.shipment.send.setText(getString(R.string.add));

        receivedAtAQFCountsMap.put("received_male", receivedMale);
        receivedAtAQFCountsMap.put("received_female", receivedFemale);


        // Edit mode follows only from the order status being Delivered; it switches the button
        // text, the heading and the adapter's isEdit flag.
        boolean isEdit = false;

        // The counters are reused here for the received and mortality totals, now that the shipped
        // totals are stored in the map.
        receivedMale = 0;
        receivedFemale = 0;
        int mortalityMale = 0;
        int mortalityFemale = 0;
        shippedFromSelectedHatcheries.clear();

        if (selectedOrderDetails.getStatus() != null && selectedOrderDetails.getStatus().equalsIgnoreCase("Delivered")) {
            isEdit = true;
            shipmentBinding.shipment.send.setText(getString(R.string.update));

            // Get data for editing
            HashMap<String, String> hatcheryNamesMap = new HashMap<>();

            String shipmentDate = "";
            String arrivalTime = "";
            for (Shipment shipment : selectedOrderShipmentList) {
                if (shipment.getShipmentDetails() != null && shipment.getShipmentDetails().size() > 0) {
                    for (int j = 0; j < shipment.getShipmentDetails().size(); j++) {
                        if (shipment.getShipmentDetails().get(j) != null && shipment.getShipmentDetails().get(j).getStatus() != null && shipment.getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                            LogArsenal.debugLog("ArrivalTimeSetError=====>Time===> " + shipment.getShipmentDetails().get(j).getReceivedTime());

                            LogArsenal.debugLog("checkDates====> " + (shipment.getShipmentDetails().get(j)));
                            // Hatchery names that already have an Rx@HCHRY detail are recorded so
                            // the pending rows added below skip them.
                            hatcheryNamesMap.put(shipment.getShipmentDetails().get(j).getToHatcheryName(), shipment.getShipmentDetails().get(j).getStatus());
                            LogArsenal.debugLog("hatcheryNamesMap ==> " + new Gson().toJson(hatcheryNamesMap));

                            // Each match overwrites these, so the fallback date and time used for
                            // later rows come from the last received detail in list order.
                            shipmentDate = shipment.getShipmentDetails().get(j).getReceivedDate();
                            arrivalTime = shipment.getShipmentDetails().get(j).getReceivedTime();

                            LogArsenal.debugLog("shipmentDate is " + shipmentDate);

                            ShipmentDetailResponse receivedShipment = (shipment.getShipmentDetails().get(j));
                            List<AnimalHolder> savedAnimals = getSavedAnimalsByStatus("Tx@AQF", receivedShipment.getToHatcheryId());

                            int savedMale = 0;
                            int savedFemale = 0;
                            // Only the first saved Tx@AQF entry for the hatchery counts; with no
                            // entry the saved values stay zero.
                            if (savedAnimals.size() > 0) {
                                savedMale = savedAnimals.get(0).getMale();
                                savedFemale = savedAnimals.get(0).getFemale();
                            }

                            shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(receivedShipment.getId(), receivedShipment.getToHatcheryName() != null ? receivedShipment.getToHatcheryName() : "", receivedShipment.getMalesReceived() != null ? receivedShipment.getMalesReceived() : 0, receivedShipment.getFemalesReceived() != null ? receivedShipment.getFemalesReceived() : 0, savedMale, savedFemale, receivedShipment.getToHatcheryId() != null ? receivedShipment.getToHatcheryId() : "", true, false, receivedShipment.getMalesMortality() != null ? receivedShipment.getMalesMortality() : 0, receivedShipment.getFemalesMortality() != null ? receivedShipment.getFemalesMortality() : 0,
                                    receivedShipment.getReceivedDate() != null ? receivedShipment.getReceivedDate() : shipmentDate, receivedShipment.getReceivedTime() != null ? receivedShipment.getReceivedTime() : arrivalTime, shipmentDate
                                    , receivedShipment, receivedShipment.getMBW_male() != null ? receivedShipment.getMBW_male().floatValue() : 0.0F,
                                    receivedShipment.getMBW_female() != null ? receivedShipment.getMBW_female().floatValue() : 0.0F));

                            LogArsenal.debugLog("AddingFromIf===> " + receivedShipment.getReceivedDate());

                            receivedMale += receivedShipment.getMalesReceived() != null ? receivedShipment.getMalesReceived() : 0;
                            receivedFemale += receivedShipment.getFemalesReceived() != null ? receivedShipment.getFemalesReceived() : 0;
                            mortalityMale += receivedShipment.getMalesMortality() != null ? receivedShipment.getMalesMortality() : 0;
                            mortalityFemale += receivedShipment.getFemalesMortality() != null ? receivedShipment.getFemalesMortality() : 0;

                        }

                    }
                }

            }

            // Keyed by hatchery name, so several Tx@AQF shipments to the same hatchery reduce to
            // the last one seen.
            HashMap<String, Shipment> hatcheryHashMap = new HashMap<>();
            for (int z = 0; z < shipmentsReceived.size(); z++) {
                for (int m = 0; m < currentShipments.size(); m++) {
                    // A Tx@AQF shipment is kept when its hatchery differs from some received
                    // shipment's hatchery; with no received shipments this loop adds nothing.
                    if (currentShipments.get(m) != null && currentShipments.get(m).getShipmentDetails().get(0) != null && currentShipments.get(m).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Tx@AQF") && !shipmentsReceived.get(z).getShipmentDetails().get(0).getToHatcheryName().equalsIgnoreCase(currentShipments.get(m).getShipmentDetails().get(0).getToHatcheryName())) {
                        LogArsenal.debugLog("getting hatchery===>" + new Gson().toJson(currentShipments.get(m).getShipmentDetails()));
                        hatcheryHashMap.put(currentShipments.get(m).getShipmentDetails().get(0).getToHatcheryName(), currentShipments.get(m));
                    }
                }
            }

            for (Map.Entry<String, Shipment> entry : hatcheryHashMap.entrySet()) {
                // A pending row is added only when both male and female sent are above zero and
                // the hatchery has no received detail yet; a shipment with only males or only
                // females is left out.
                if (entry.getValue().getShipmentDetails().get(0).getMalesSent() > 0 && entry.getValue().getShipmentDetails().get(0).getFemalesSent() > 0 && !hatcheryNamesMap.containsKey(entry.getValue().getShipmentDetails().get(0).getToHatcheryName())) {
                    LogArsenal.debugLog("CheckGetSavedAnimals===> " + new Gson().toJson(getSavedAnimalsByStatus("Tx@AQF", entry.getValue().getShipmentDetails().get(0).getToHatcheryId())));
                    List<AnimalHolder> savedAnimals = getSavedAnimalsByStatus("Tx@AQF", entry.getValue().getShipmentDetails().get(0).getToHatcheryId());

                    int savedMale = 0;
                    int savedFemale = 0;
                    if (savedAnimals.size() > 0) {
                        savedMale = savedAnimals.get(0).getMale();
                        savedFemale = savedAnimals.get(0).getFemale();
                    }

                    // New rows start with id 0 and zero received, mortality and MBW values, and
                    // borrow the last received date and time.
                    shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(0, entry.getValue().getShipmentDetails().get(0).getToHatcheryName() != null ? entry.getValue().getShipmentDetails().get(0).getToHatcheryName() : "", 0, 0, savedMale, savedFemale, entry.getValue().getShipmentDetails().get(0).getToHatcheryId() != null ? entry.getValue().getShipmentDetails().get(0).getToHatcheryId() : "", true, false,
                            0, 0, shipmentDate, arrivalTime, shipmentDate, entry.getValue().getShipmentDetails().get(0), 0, 0));
                    pendingReceivedShipments.add(entry.getValue());
                }

            }

            LogArsenal.debugLog("checkShippedHatcheries===> " + new Gson().toJson(shippedFromSelectedHatcheries));
            LogArsenal.debugLog("checkShippedHatcheries==pendingReceivedShipments=> " + new Gson().toJson(pendingReceivedShipments));

        } else {
            // In add mode every detail of each Tx@AQF shipment becomes a row, again only when both
            // male and female sent are above zero.
            for (int m = 0; m < currentShipments.size(); m++) {
                if (currentShipments.get(m).getShipmentDetails() != null && currentShipments.get(m).getShipmentDetails().size() > 0) {
                    for (int n = 0; n < currentShipments.get(m).getShipmentDetails().size(); n++) {

                        LogArsenal.debugLog("currentShipment===> " + new Gson().toJson(currentShipments.get(m).getShipmentDetails()));

                        ShipmentDetailResponse shipment = currentShipments.get(m).getShipmentDetails().get(n);

                        LogArsenal.debugLog("CheckGetSavedAnimals===> " + new Gson().toJson(getSavedAnimalsByStatus("Tx@AQF", shipment.getToHatcheryId())));

                        List<AnimalHolder> savedAnimals = getSavedAnimalsByStatus("Tx@AQF", shipment.getToHatcheryId());

                        int savedMale = 0;
                        int savedFemale = 0;
                        if (savedAnimals.size() > 0) {
                            savedMale = savedAnimals.get(0).getMale();
                            savedFemale = savedAnimals.get(0).getFemale();
                        }

                        if (shipment.getMalesSent() > 0 && shipment.getFemalesSent() > 0) {

                            // The date comes from preferences keyed by the detail id and defaults
                            // to an empty string; the time is the current time.
                            shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(0, shipment.getToHatcheryName() != null ? shipment.getToHatcheryName() : "", 0, 0, savedMale, savedFemale, shipment.getToHatcheryId() != null ? shipment.getToHatcheryId() : "", true, false,
                                    0, 0, PreferenceUtils.getString("" + currentShipments.get(m).getShipmentDetails().get(n).getId(), ""), BhUtils.returnCurrentTime()
                                    , PreferenceUtils.getString("" + currentShipments.get(m).getShipmentDetails().get(n).getId(), ""), shipment, 0, 0));

                            LogArsenal.debugLog("AddingFromElse===> " + new Gson().toJson(shippedFromSelectedHatcheries));

                        }
                    }
                }

            }
        }

        // The received totals are shown only when males received is above zero, so a female-only
        // receipt keeps the "0" placeholders.
        if (receivedMale > 0) {
            shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf(receivedMale));
            shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf(receivedFemale));
        }
        // The mortality totals follow the same rule and are shown only when male mortality is
        // above zero.
        if (mortalityMale > 0) {
            shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf(mortalityMale));
            shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf(mortalityFemale));
        }

        // Set the RecyclerView
        shipmentBinding.shipment.rvHatcheries.setLayoutManager(new LinearLayoutManager(getContext()));

        // Count changes update the row model and then recompute the totals; date and time changes
        // open pickers, and MBW changes only update the model without recomputing.
        shippedFromHatcheriesAdapter = new SelectedHatcheriesAdapter(new SelectedHatcheriesAdapter.OnCountsChangeListener() {
            @Override
            public void onMaleCountChanged(int position, int newMaleCount) {
                shippedFromSelectedHatcheries.get(position).setMale(newMaleCount);

                calculateShippedFromAQFCounts();
            }

            @Override
            public void onFemaleCountChanged(int position, int newFemaleCount) {
                shippedFromSelectedHatcheries.get(position).setFemale(newFemaleCount);

                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityMaleCountChanged(int position, int newMortalityMaleCount) {
                shippedFromSelectedHatcheries.get(position).setMortalityMale(newMortalityMaleCount);

                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityFemaleCountChanged(int position, int newMortalityFemaleCount) {
                shippedFromSelectedHatcheries.get(position).setMortalityFemale(newMortalityFemaleCount);

                calculateShippedFromAQFCounts();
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
            public void onMbwMaleChanged(int position, float newMbwMale) {
                shippedFromSelectedHatcheries.get(position).setMbwMale(newMbwMale);
            }

            @Override
            public void onMbwfemaleChanged(int position, float newMbwFemale) {
                shippedFromSelectedHatcheries.get(position).setMbwFemale(newMbwFemale);
            }
        }, position -> {
        }, false, isEdit, selectedOrderDetails, "received_at_hatchery");

        // Beyond seven rows the list gets a height cap and a scroll bar, and every row view is
        // cached so typed values survive scrolling.
        if (shippedFromSelectedHatcheries.size() > 7) {
            shipmentBinding.shipment.rvHatcheries.setMaxHeight((int) getResources().getDimension(R.dimen._357sdp));
            shipmentBinding.shipment.rvHatcheries.setItemViewCacheSize(shippedFromSelectedHatcheries.size());
            shipmentBinding.shipment.rvHatcheries.setVerticalScrollBarEnabled(true);
        }


        shipmentBinding.shipment.rvHatcheries.setAdapter(shippedFromHatcheriesAdapter);
        // The list is submitted by reference, so later changes to shippedFromSelectedHatcheries
        // are visible to the adapter without a new submit.
        shippedFromHatcheriesAdapter.submitList(shippedFromSelectedHatcheries);

        // Enable tab 4 input
        setTab4Enabled(true);

        shipmentBinding.heading.setText(isEdit ? "EDIT" : "ADD");


        if (shipmentsReceived.size() > 0 && shipmentsReceived.get(0) != null) {
            LogArsenal.debugLog("ArrivalTimeSetError11=====>Time===> " + shipmentsReceived.get(0).getReceivedTime());

        }


    }

    private void fetchBroodNaupliiDetailsOfDealer() {
        dealerBsFragmentVm.fetchSourceBatches();
    }

}
