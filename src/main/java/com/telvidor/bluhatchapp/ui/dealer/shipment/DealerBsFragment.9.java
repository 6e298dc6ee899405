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

public class DealerBsFragment extends BottomSheetDialogFragment {

    private LayoutShipmentEntryBinding shipmentBinding;
    private OrderDetails selectedOrderDetails;


    // Tab 4: Received at AQF
    private final HashMap<String, Integer> receivedAtAQFCountsMap = new HashMap<>();
    private final ArrayList<SelectedHatcheryDetail> shippedFromSelectedHatcheries = new ArrayList<>();
    private SelectedHatcheriesAdapter shippedFromHatcheriesAdapter;

    ArrayList<Shipment> currentShipments = new ArrayList<>();
    ArrayList<Shipment> shipmentsReceived = new ArrayList<>();

    ArrayList<Shipment> pendingReceivedShipments = new ArrayList<>();
    private ArrayList<Shipment> selectedOrderShipmentList;

    /**
     * Fills tab 4 for the selected order: shipped-at-AQF totals, received and mortality totals at
     * hatcheries, and one table row per hatchery. The table is in edit mode when the order is
     * Delivered and in add mode otherwise.
     */
    private void setData_Tab4_ReceivedAtHatchery_AfterSkip() {
        // Both lists are rebuilt on every call, so they are emptied first to keep rows from an
        // earlier call from being counted twice.
        currentShipments.clear();
        pendingReceivedShipments.clear();
        int shippedAtAQFMale = 0;
        int shippedAtAQFFemale = 0;
        int receivedAtHatcheryMale = 0;
        int receivedAtHatcheryFemale = 0;
        int mortalityAtHatcheryMale = 0;
        int mortalityAtHatcheryFemale = 0;
        boolean updateHatched = false;

        if (selectedOrderDetails.getShipments().size() > 0) {
            LogArsenal.debugLog("checkShipments===> " + new Gson().toJson(selectedOrderShipmentList));
            for (int g = 0; g < selectedOrderShipmentList.size(); g++) {
                selectedOrderShipmentList.get(g).getSentTo().equalsIgnoreCase("AQF_Facility");
                if (selectedOrderShipmentList.get(g) != null) {
                    if (selectedOrderShipmentList.get(g).getShipmentDetails() != null && !selectedOrderShipmentList.get(g).getShipmentDetails().isEmpty()) {
                        if (selectedOrderShipmentList.get(g).getShipmentDetails().size() > 0) {
                            // Only the first detail's status decides how a shipment is sorted:
                            // Rx@AQF goes into currentShipments and adds to the AQF totals,
                            // Rx@HCHRY goes into shipmentsReceived.
                            if (selectedOrderShipmentList.get(g).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Rx@AQF")) {
                                Shipment shipment = selectedOrderShipmentList.get(g);
                                currentShipments.add(shipment);
                                // The received counts of Rx@AQF shipments become the shipped
                                // figures shown for this tab, with null read as 0. For example,
                                // shipments with 10 and 5 males received show 15.
                                shippedAtAQFMale += shipment.getMaleReceived() != null ? shipment.getMaleReceived() : 0;
                                shippedAtAQFFemale += shipment.getFemaleReceived() != null ? shipment.getFemaleReceived() : 0;
                            } else if (selectedOrderShipmentList.get(g).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                                shipmentsReceived.add(selectedOrderShipmentList.get(g));
                            }
                        }
                    }
                }
                // This runs once per shipment, so the remarks field ends up with the last
                // shipment's comments.
                shipmentBinding.shipment.remarks.setText(selectedOrderShipmentList.get(g).getComments());
                if (selectedOrderShipmentList.get(g).getSentTo().equalsIgnoreCase("AQF_Facility")) {

                }
            }
        }
        BhUtils.longInfo("CurrentShipments==For adding> ", new Gson().toJson(currentShipments));
        BhUtils.longInfo("ReceivedShipments==For updating> ", new Gson().toJson(shipmentsReceived));
        if (shipmentsReceived.size() > 0 && shipmentsReceived.get(0) != null) {
            LogArsenal.debugLog("ArrivalTimeSetError11=====>" + "Time===> " + shipmentsReceived.get(0).getReceivedTime());
        }
        shipmentBinding.shipment.txtShippedValueTab2Male.setText(String.valueOf(shippedAtAQFMale));
        shipmentBinding.shipment.txtShippedValueTab2Female.setText(String.valueOf(shippedAtAQFFemale));
        // The saved animals for Rx@AQF are used only when both sums are zero. One non-zero sex
        // keeps the shipment totals.
        if (shippedAtAQFMale == 0 && shippedAtAQFFemale == 0) {
            // No counts on the shipments themselves: fall back to the saved animals for Rx@AQF
            saveStatusWiseShippedAnimals();
            List<AnimalHolder> animalList = getSavedAnimalsByStatus("Rx@AQF");
            for (int k = 0; k < animalList.size(); k++) {
                shippedAtAQFMale += animalList.get(k).getMale();
                shippedAtAQFFemale += animalList.get(k).getFemale();
            }
            shipmentBinding.shipment.txtShippedValueTab2Male.setText(String.valueOf(shippedAtAQFMale));
            shipmentBinding.shipment.txtShippedValueTab2Female.setText(String.valueOf(shippedAtAQFFemale));
        }

        // These start at "0" and are overwritten further down only when the hatchery totals are
        // positive.
        shipmentBinding.shipment.txtReceivedValueTab2Male.setText("0");
        shipmentBinding.shipment.txtReceivedValueTab2Female.setText("0");
        shipmentBinding.shipment.txtMortalityValueTab2Male.setText("0");
        shipmentBinding.shipment.txtMortalityValueTab2Female.setText("0");

        shipmentBinding.shipment.send.setText(getString(R.string.add));

        // The map gets the shipped totals after any fallback to saved animals has been applied.
        receivedAtAQFCountsMap.put("received_male", shippedAtAQFMale);
        receivedAtAQFCountsMap.put("received_female", shippedAtAQFFemale);

        // The row list is rebuilt from scratch on each call, so it is cleared before any rows are
        // added.
        shippedFromSelectedHatcheries.clear();

        //Setting up data for edit mode in table
        if (selectedOrderDetails.getStatus() != null && selectedOrderDetails.getStatus().equalsIgnoreCase("Delivered")) {
            shipmentBinding.shipment.send.setText(getString(R.string.update));
            // Initialize a map for quick hatchery name-status lookups
            Map<String, String> hatcheryNamesMap = new HashMap<>();
            String shipmentDate = "";
            String shipmentTime = "";
            // The hatchery totals are summed again over every Rx@HCHRY detail in edit mode.
            receivedAtHatcheryMale = 0;
            receivedAtHatcheryFemale = 0;
            mortalityAtHatcheryMale = 0;
            mortalityAtHatcheryFemale = 0;
            for (Shipment shipment : selectedOrderShipmentList) {
                if (shipment.getShipmentDetails() != null && shipment.getShipmentDetails().size() > 0) {
                    for (int m = 0; m < shipment.getShipmentDetails().size(); m++) {
                        if (shipment.getShipmentDetails().get(m) != null && shipment.getShipmentDetails().get(m).getStatus() != null) {
                            if (shipment.getShipmentDetails().get(m).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                                LogArsenal.debugLog("checkDates====> " + shipment.getShipmentDetails().get(m));
                                // This is keyed by hatchery name, so it marks which hatcheries
                                // already have a receipt. The pending-row pass below skips those
                                // hatcheries.
                                hatcheryNamesMap.put(shipment.getShipmentDetails().get(m).getToHatcheryName(), shipment.getShipmentDetails().get(m).getStatus());
                                LogArsenal.debugLog("hatcheryNamesMap ==> " + new Gson().toJson(hatcheryNamesMap));
                                // Date and time keep the values of the last Rx@HCHRY detail seen.
                                // They fill in for later rows that have no date or time of their
                                // own.
                                shipmentDate = shipment.getShipmentDetails().get(m).getReceivedDate();
                                shipmentTime = shipment.getShipmentDetails().get(m).getReceivedTime();
                                LogArsenal.debugLog("shipmentDate is " + shipmentDate);
                                ShipmentDetailResponse shipmentDetailResponse = shipment.getShipmentDetails().get(m);
                                // Only the first saved holder for this hatchery supplies the AQF
                                // male and female counts. With none saved, both are 0.
                                List<AnimalHolder> shipmentAnimalAQFsaved = getSavedAnimalsByStatus("Rx@AQF", shipmentDetailResponse.getToHatcheryId());
                                int shipmentAnimalAQFMale = 0;
                                int shipmentAnimalAQFFemale = 0;
                                if (shipmentAnimalAQFsaved.size() > 0) {
                                    shipmentAnimalAQFMale = shipmentAnimalAQFsaved.get(0).getMale();
                                    shipmentAnimalAQFFemale = shipmentAnimalAQFsaved.get(0).getFemale();
                                }
                                // A received row carries the detail id, its received and mortality
                                // counts, and its MBW values, so the table opens with the stored
                                // values for editing.
                                shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(
                                        shipmentDetailResponse.getId(),
                                        shipmentDetailResponse.getToHatcheryName() != null ? shipmentDetailResponse.getToHatcheryName() : "",
                                        shipmentDetailResponse.getMalesReceived() != null ? shipmentDetailResponse.getMalesReceived() : 0,
                                        shipmentDetailResponse.getFemalesReceived() != null ? shipmentDetailResponse.getFemalesReceived() : 0,
                                        shipmentAnimalAQFMale,
                                        shipmentAnimalAQFFemale,
                                        shipmentDetailResponse.getToHatcheryId() != null ? shipmentDetailResponse.getToHatcheryId() : "",
                                        true,
                                        false,
                                        shipmentDetailResponse.getMalesMortality() != null ? shipmentDetailResponse.getMalesMortality() : 0,
                                        shipmentDetailResponse.getFemalesMortality() != null ? shipmentDetailResponse.getFemalesMortality() : 0,
                                        shipmentDetailResponse.getReceivedDate() != null ? shipmentDetailResponse.getReceivedDate() : shipmentDate,
                                        shipmentDetailResponse.getReceivedTime() != null ? shipmentDetailResponse.getReceivedTime() : shipmentTime,
                                        shipmentDate,
                                        // Also setting up shp detail response object to update entire table object in SelectedHatcheryDetail class
                                        shipmentDetailResponse,
                                        (shipmentDetailResponse.getMBW_male() != null) ? shipmentDetailResponse.getMBW_male().floatValue() : 0.0f,
                                        (shipmentDetailResponse.getMBW_female() != null) ? shipmentDetailResponse.getMBW_female().floatValue() : 0.0f
                                ));
                                LogArsenal.debugLog("AddingFromIf===> " + shipmentDetailResponse.getReceivedDate());
                                // Accumulate totals
                                receivedAtHatcheryMale += shipmentDetailResponse.getMalesReceived() != null ? shipmentDetailResponse.getMalesReceived() : 0;
                                receivedAtHatcheryFemale += shipmentDetailResponse.getFemalesReceived() != null ? shipmentDetailResponse.getFemalesReceived() : 0;
                                mortalityAtHatcheryMale += shipmentDetailResponse.getMalesMortality() != null ? shipmentDetailResponse.getMalesMortality() : 0;
                                mortalityAtHatcheryFemale += shipmentDetailResponse.getFemalesMortality() != null ? shipmentDetailResponse.getFemalesMortality() : 0;
                            }
                        }
                    }
                }
            }

            // Collect the Tx@AQF shipments going to hatcheries other than the received ones
            Map<String, Shipment> shipmentMap = new HashMap<>();

// Iterate over shipmentsReceived
            for (int i = 0; i < shipmentsReceived.size(); i++) {
                // Iterate over currentShipments for each item in shipmentsReceived
                for (int j = 0; j < currentShipments.size(); j++) {
                    // Check for conditions before adding to shipmentMap
                    if (currentShipments.get(j) != null &&
                            currentShipments.get(j).getShipmentDetails().get(0) != null &&
                            currentShipments.get(j).getShipmentDetails().get(0).getStatus().equalsIgnoreCase("Tx@AQF") &&
                            !shipmentsReceived.get(i).getShipmentDetails().get(0).getToHatcheryName()
                                    .equalsIgnoreCase(currentShipments.get(j).getShipmentDetails().get(0).getToHatcheryName())) {
                        // Add to the shipmentMap with ToHatcheryName as the key
                        LogArsenal.debugLog("getting hatchery===>" + new Gson().toJson(currentShipments.get(j).getShipmentDetails()));
                        // The key is the hatchery name, so several Tx@AQF shipments to the same
                        // hatchery collapse into one entry, and the last one found wins.
                        shipmentMap.put(currentShipments.get(j).getShipmentDetails().get(0).getToHatcheryName(), currentShipments.get(j));
                    }
                }
            }

// You now have a map of Shipment objects with ToHatcheryName as the key.


            for (Map.Entry<String, Shipment> entry : shipmentMap.entrySet()) {
                // A pending row is added only when both males and females were sent and the
                // hatchery has no receipt yet. A shipment that sent only one sex gets no row.
                if (entry.getValue().getShipmentDetails().get(0).getMalesSent() > 0 &&
                        entry.getValue().getShipmentDetails().get(0).getFemalesSent() > 0 &&
                        !hatcheryNamesMap.containsKey(entry.getValue().getShipmentDetails().get(0).getToHatcheryName())) {
                    LogArsenal.debugLog("CheckGetSavedAnimals===> " + new Gson().toJson(getSavedAnimalsByStatus("Tx@AQF", entry.getValue().getShipmentDetails().get(0).getToHatcheryId())));
                    List<AnimalHolder> shipmentAnimalAQFsaved = getSavedAnimalsByStatus("Tx@AQF", entry.getValue().getShipmentDetails().get(0).getToHatcheryId());
                    int shipmentAnimalAQFMale = 0;
                    int shipmentAnimalAQFFemale = 0;
                    if (shipmentAnimalAQFsaved.size() > 0) {
                        shipmentAnimalAQFMale = shipmentAnimalAQFsaved.get(0).getMale();
                        shipmentAnimalAQFFemale = shipmentAnimalAQFsaved.get(0).getFemale();
                    }
                    // A pending row has id 0, zero received and mortality counts, and zero MBW.
                    // Its date and time come from the last received detail, or stay empty when
                    // there was none.
                    shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(
                            0,
                            entry.getValue().getShipmentDetails().get(0).getToHatcheryName() != null ? entry.getValue().getShipmentDetails().get(0).getToHatcheryName() : "",
                            0,
                            0,
                            shipmentAnimalAQFMale,
                            shipmentAnimalAQFFemale,
                            entry.getValue().getShipmentDetails().get(0).getToHatcheryId() != null ? entry.getValue().getShipmentDetails().get(0).getToHatcheryId() : "",
                            true,
                            false,
                            0,
                            0,
                            shipmentDate,
                            shipmentTime,
                            shipmentDate,
                            entry.getValue().getShipmentDetails().get(0),
                            0,
                            0
                    ));
                    // The pending list collects the shipments that got a row here but have no
                    // hatchery receipt yet.
                    pendingReceivedShipments.add(entry.getValue());
                }
            }
            LogArsenal.debugLog("checkShippedHatcheries===> " + new Gson().toJson(shippedFromSelectedHatcheries));
            LogArsenal.debugLog("checkShippedHatcheries==pendingReceivedShipments=> " + new Gson().toJson(pendingReceivedShipments));
            // Order delivered: the adapter and heading switch to edit mode
            updateHatched = true;
        } else {
            // Add mode builds one row per detail of every Rx@AQF shipment.
            for (int k = 0; k < currentShipments.size(); k++) {
                if (currentShipments.get(k).getShipmentDetails() != null && currentShipments.get(k).getShipmentDetails().size() > 0) {
                    for (int i = 0; i < currentShipments.get(k).getShipmentDetails().size(); i++) {
                        LogArsenal.debugLog("currentShipment===> " + new Gson().toJson(currentShipments.get(k).getShipmentDetails()));
                        ShipmentDetailResponse shipmentDetailResponse = currentShipments.get(k).getShipmentDetails().get(i);
                        LogArsenal.debugLog("CheckGetSavedAnimals===> " + new Gson().toJson(getSavedAnimalsByStatus("Rx@AQF", shipmentDetailResponse.getToHatcheryId())));
                        List<AnimalHolder> shipmentAnimalAQFsaved = getSavedAnimalsByStatus("Rx@AQF", shipmentDetailResponse.getToHatcheryId());
                        int shipmentAnimalAQFMale = 0;
                        int shipmentAnimalAQFFemale = 0;
                        if (shipmentAnimalAQFsaved.size() > 0) {
                            shipmentAnimalAQFMale = shipmentAnimalAQFsaved.get(0).getMale();
                            shipmentAnimalAQFFemale = shipmentAnimalAQFsaved.get(0).getFemale();
                        }
                        // A row is added only when both males and females were received at AQF.
                        // Its own received counts still start at 0 for entry.
                        if (shipmentDetailResponse.getMalesReceived() > 0 && shipmentDetailResponse.getFemalesReceived() > 0) {
                            // The shipment date comes from preferences stored under the detail id,
                            // with an empty string when nothing is stored. The received time is
                            // the current time.
                            shippedFromSelectedHatcheries.add(new SelectedHatcheryDetail(
                                    0,
                                    shipmentDetailResponse.getToHatcheryName() != null ? shipmentDetailResponse.getToHatcheryName() : "",
                                    0,
                                    0,
                                    shipmentAnimalAQFMale,
                                    shipmentAnimalAQFFemale,
                                    shipmentDetailResponse.getToHatcheryId() != null ? shipmentDetailResponse.getToHatcheryId() : "",
                                    true,
                                    false,
                                    0,
                                    0,
                                    // shipment date stored in preferences under the detail id
                                    PreferenceUtils.getString(currentShipments.get(k).getShipmentDetails().get(i).getId() + "", ""),
                                    // current time as the received time
                                    BhUtils.returnCurrentTime(),
                                    // shipment date stored in preferences under the detail id
                                    PreferenceUtils.getString(currentShipments.get(k).getShipmentDetails().get(i).getId() + "", ""),
                                    shipmentDetailResponse,
                                    0f,
                                    0f
                            ));
                            LogArsenal.debugLog("AddingFromElse===> " + new Gson().toJson(shippedFromSelectedHatcheries));
                        }
                    }
                }
            }
        }

        // The female totals are shown only when the male total is positive, so female-only
        // receipts keep the "0" set earlier.
        if (receivedAtHatcheryMale > 0) {
            shipmentBinding.shipment.txtReceivedValueTab2Male.setText(String.valueOf(receivedAtHatcheryMale));
            shipmentBinding.shipment.txtReceivedValueTab2Female.setText(String.valueOf(receivedAtHatcheryFemale));
        }
        // The same rule applies here: female mortality is shown only when male mortality is
        // positive.
        if (mortalityAtHatcheryMale > 0) {
            shipmentBinding.shipment.txtMortalityValueTab2Male.setText(String.valueOf(mortalityAtHatcheryMale));
            shipmentBinding.shipment.txtMortalityValueTab2Female.setText(String.valueOf(mortalityAtHatcheryFemale));
        }

        // Set up the RecyclerView and Adapter
        shipmentBinding.shipment.rvHatcheries.setLayoutManager(new LinearLayoutManager(getContext()));

// Set max height if the size condition is met
        if (shippedFromSelectedHatcheries.size() > 7) {
            // Beyond 7 rows the list is capped in height and scrolls. The view cache holds every
            // row so that values typed into rows scrolled off screen keep their views.
            shipmentBinding.shipment.rvHatcheries.setMaxHeight((int) getResources().getDimension(R.dimen._357sdp));
            shipmentBinding.shipment.rvHatcheries.setItemViewCacheSize(shippedFromSelectedHatcheries.size());
            shipmentBinding.shipment.rvHatcheries.setVerticalScrollBarEnabled(true);
        }

        // Each count callback writes into the row at the given position and then recomputes the
        // AQF totals. Positions must match shippedFromSelectedHatcheries.
        shippedFromHatcheriesAdapter = new SelectedHatcheriesAdapter(new SelectedHatcheriesAdapter.OnCountsChangeListener() {
            @Override
            public void onMaleCountChanged(int position, int value) {
                shippedFromSelectedHatcheries.get(position).setMale(value);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onFemaleCountChanged(int position, int value) {
                shippedFromSelectedHatcheries.get(position).setFemale(value);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityMaleCountChanged(int position, int value) {
                shippedFromSelectedHatcheries.get(position).setMortalityMale(value);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onMortalityFemaleCountChanged(int position, int value) {
                shippedFromSelectedHatcheries.get(position).setMortalityFemale(value);
                calculateShippedFromAQFCounts();
            }

            @Override
            public void onDateChanged(int position) {
                // Date and time changes open pickers for that row instead of taking a value
                // directly.
                pickReceivedAtAQFDate(position);
            }

            @Override
            public void onTimeChanged(int position) {
                pickReceivedAtAQFTime(position);
            }

            @Override
            public void onMbwMaleChanged(int position, float value) {
                    // MBW edits update the row only and do not trigger a recount.
                    shippedFromSelectedHatcheries.get(position).setMbwMale(value);
            }

            @Override
            public void onMbwfemaleChanged(int position, float value) {
                shippedFromSelectedHatcheries.get(position).setMbwFemale(value);
            }
        }, position -> {
        }, false, updateHatched, selectedOrderDetails, "received_at_hatchery");

// Set the adapter after all configurations
        shipmentBinding.shipment.rvHatcheries.setAdapter(shippedFromHatcheriesAdapter);

// Submit the list once the adapter is set
        shippedFromHatcheriesAdapter.submitList(shippedFromSelectedHatcheries);

        // Tab 4 is enabled only after the adapter and its list are in place.
        setTab4Enabled(true);
        // The heading follows the mode chosen above: EDIT for delivered orders and ADD otherwise.
        shipmentBinding.heading.setText(updateHatched ? "EDIT" : "ADD");
    }
}
