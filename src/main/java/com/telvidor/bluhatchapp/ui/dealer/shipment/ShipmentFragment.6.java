package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentShipmentBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryDetails;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.ShipmentDetails;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.Shipment;
import com.telvidor.bluhatchapp.models.response.dealer.ShipmentDetailResponse;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.dealer.shipment.shipment.ShipmentAdapter;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Shows one dealer order's shipment tracking and report totals. selectedOrderDetail must be set
 * before any method here runs, because every method dereferences it without a null check.
 */
public class ShipmentFragment extends BaseFragment {
    private FragmentShipmentBinding binding;
    private OrderDetails selectedOrderDetail = null;
    /**
     * Holds the order's shipments with their per-hatchery details. It feeds only the
     * AQF-to-hatchery stage, while the other stages read selectedOrderDetail.
     */
    private final ArrayList<Shipment> selectedOrderShipmentsList = new ArrayList<>();

    /**
     * Builds the tracking timeline as ShipmentDetails rows whose ids give the stage: 1 shipped by
     * breeder, 2 received at AQF, 3 shipped from AQF, 4 received at hatchery. If the order has no
     * shipments, the list stays empty and the adapter is still bound, so the timeline shows
     * nothing.
     */
    private void initShipmentTracking() {
        ArrayList<ShipmentDetails> arrayListTrackingResponse = new ArrayList<>();
        if (selectedOrderDetail.getShipments().size() > 0) {
            binding.clShippingBody.setVisibility(View.VISIBLE);

            //TODO shipments from Breeder to AQF
            for (int i = 0; i < selectedOrderDetail.getShipments().size(); i++) {
                // A breeder shipment counts as still in transit when either the received date or
                // the received time is missing, so a half-filled receipt still shows as stage 1.
                if (selectedOrderDetail.getShipments().get(i).getSentFrom().equalsIgnoreCase(selectedOrderDetail.getCurrentBreederName())
                        && (selectedOrderDetail.getShipments().get(i).getReceivedDate() == null || selectedOrderDetail.getShipments().get(i).getReceivedTime() == null)) {
                    // The "male "/" on " literals here are not string resources, unlike the other
                    // stages, so this row stays in English in any locale.
                    String maleCount = "male " + selectedOrderDetail.getShipments().get(i).getMaleSent();
                    String femaleCount = ", female " + selectedOrderDetail.getShipments().get(i).getFemaleSent();
                    String onData = " on " + DateArsenal.changeDateFormat(selectedOrderDetail.getShipments().get(i).getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                    Spannable maleCso = null;
                    // Context.getColor needs API 23. Below that both spans stay null, and
                    // TextUtils.concat renders a null argument as the text "null".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        maleCso = UtilArsenal.colorized(maleCount, selectedOrderDetail.getShipments().get(i).getMaleSent() + "", getContext().getColor(R.color.male_color));
                    }
                    Spannable femaleCso = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        femaleCso = UtilArsenal.colorized(femaleCount, selectedOrderDetail.getShipments().get(i).getFemaleSent() + "", getContext().getColor(R.color.female_color));
                    }
                    // Each in-transit breeder shipment adds its own stage-1 row, so one order can
                    // show several id-1 rows.
                    arrayListTrackingResponse.add(new ShipmentDetails(1, getString(R.string.shipped_by) + " " + selectedOrderDetail.getShipments().get(i).getSentFrom(), TextUtils.concat(maleCso, femaleCso, onData), new ArrayList<>()));
                } else if (selectedOrderDetail.getShipments().get(i).getSentFrom().equalsIgnoreCase(selectedOrderDetail.getCurrentBreederName())) {
                    // Received-at-AQF rows need the destination "AQF_Facility", matched
                    // case-insensitively, plus the full receipt date, time and both counts. If any
                    // of these is missing, the shipment adds no row at all.
                    if (selectedOrderDetail.getShipments().get(i).getSentTo().equalsIgnoreCase("AQF_Facility")
                            && selectedOrderDetail.getShipments().get(i).getReceivedDate() != null && selectedOrderDetail.getShipments().get(i).getReceivedTime() != null
                            && selectedOrderDetail.getShipments().get(i).getMaleReceived() != null && selectedOrderDetail.getShipments().get(i).getFemaleReceived() != null) {
                        // Mortality is sent minus received. For example, 100 sent and 97 received
                        // gives 3. A received count above the sent count gives a negative number,
                        // and it is shown as is.
                        int maleMortality = selectedOrderDetail.getShipments().get(i).getMaleSent() - selectedOrderDetail.getShipments().get(i).getMaleReceived();
                        int femaleMortality = selectedOrderDetail.getShipments().get(i).getFemaleSent() - selectedOrderDetail.getShipments().get(i).getFemaleReceived();
                        String maleCount = getString(R.string.male) + " " + selectedOrderDetail.getShipments().get(i).getMaleReceived();
                        String femaleCount = ", " + getString(R.string.female) + " " + selectedOrderDetail.getShipments().get(i).getFemaleReceived();
                        String onDate = " on " + DateArsenal.changeDateFormat(selectedOrderDetail.getShipments().get(i).getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                        String maleMortalityCount = "\n" + getString(R.string.mortality_male) + " " + maleMortality;
                        String femaleMortalityCount = " " + getString(R.string.mortality) + " " + getString(R.string.female) + " " + femaleMortality;
                        Spannable maleCso = null;
                        Spannable femaleCso = null;
                        Spannable maleMortalityCso = null;
                        Spannable femaleMortalityCso = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            maleCso = UtilArsenal.colorized(maleCount, selectedOrderDetail.getShipments().get(i).getMaleReceived() + "", getContext().getColor(R.color.male_color));
                            femaleCso = UtilArsenal.colorized(femaleCount, selectedOrderDetail.getShipments().get(i).getFemaleReceived() + "", getContext().getColor(R.color.female_color));
                            maleMortalityCso = UtilArsenal.colorized(maleMortalityCount, maleMortality + "", getContext().getColor(R.color.male_color));
                            femaleMortalityCso = UtilArsenal.colorized(femaleMortalityCount, femaleMortality + "", getContext().getColor(R.color.female_color));
                        }
                        arrayListTrackingResponse.add(new ShipmentDetails(2, getString(R.string.received_at_aqf),
                                TextUtils.concat(maleCso, femaleCso, onDate, maleMortalityCso, femaleMortalityCso), new ArrayList<>()));
                    }
                }
            }

            //TODO shipments from AQF to Hatcheries
            ArrayList<HatcheryDetails> arrayListHatcheryTrackingResponse = new ArrayList<>();
            // These totals cover every "Tx@AQF" detail that sent both sexes, across all shipments.
            // They are summed before the loop below, so the stage-3 header shows the whole order's
            // AQF mortality.
            int maleMortality = 0;
            int femaleMortality = 0;
            for (int i = 0; i < selectedOrderShipmentsList.size(); i++) {
                for (int j = 0; j < selectedOrderShipmentsList.get(i).getShipmentDetails().size(); j++) {
                    if (selectedOrderShipmentsList.get(i).getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Tx@AQF")) {
                        // Only details with both sexes sent above zero count. A detail that sent
                        // one sex only, or a negative count, adds no mortality here and gets no
                        // row below either.
                        if (selectedOrderShipmentsList.get(i).getShipmentDetails().get(j).getMalesSent() > 0 && selectedOrderShipmentsList.get(i).getShipmentDetails().get(j).getFemalesSent() > 0) {
                            maleMortality = maleMortality + selectedOrderShipmentsList.get(i).getShipmentDetails().get(j).getMalesMortality();
                            femaleMortality = femaleMortality + selectedOrderShipmentsList.get(i).getShipmentDetails().get(j).getFemalesMortality();
                        }
                    }
                }
            }
            // loopCount finds the last shipment, so the single stage-3 row is added only once,
            // after every shipment's hatchery entries are collected.
            int loopCount = 0;
            for (Shipment shipment : selectedOrderShipmentsList) {
                loopCount++;
                if (shipment.getShipmentDetails() != null && shipment.getShipmentDetails().size() > 0) {
                    for (int j = 0; j < shipment.getShipmentDetails().size(); j++) {
                        //TODO shipments from AQF to hatcheries completed
                        if (shipment.getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Tx@AQF")) {
                            // A "Tx@AQF" detail with both counts above zero is a completed
                            // dispatch. With both counts at zero it is pending. A mix, such as
                            // males sent and no females, matches neither branch and is left out.
                            if (shipment.getShipmentDetails().get(j).getMalesSent() > 0 && shipment.getShipmentDetails().get(j).getFemalesSent() > 0) {
                                ShipmentDetailResponse hatcheryShipmentResponse = shipment.getShipmentDetails().get(j);
                                String maleCount = getString(R.string.male) + " " + hatcheryShipmentResponse.getMalesSent();
                                String femaleCount = " " + getString(R.string.female) + " " + hatcheryShipmentResponse.getFemalesSent();
                                // The date comes from the parent shipment, not from the detail, so
                                // every hatchery under one shipment shows the same date.
                                String onDate = " " + getString(R.string.on) + " " + DateArsenal.changeDateFormat(shipment.getShipmentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                                Spannable maleCso = null;
                                Spannable femaleCso = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    maleCso = UtilArsenal.colorized(maleCount, hatcheryShipmentResponse.getMalesSent() + "", getContext().getColor(R.color.male_color));
                                    femaleCso = UtilArsenal.colorized(femaleCount, hatcheryShipmentResponse.getFemalesSent() + "", getContext().getColor(R.color.female_color));
                                }
                                arrayListHatcheryTrackingResponse.add(new HatcheryDetails(
                                        hatcheryShipmentResponse.getToHatcheryName(),
                                        TextUtils.concat(maleCso, femaleCso, onDate),
                                        getString(R.string.shipping_status_complete)));
                            }
                            //TODO shipments from AQF to hatcheries pending
                            else if (shipment.getShipmentDetails().get(j).getMalesSent() == 0 && shipment.getShipmentDetails().get(j).getFemalesSent() == 0) {
                                arrayListHatcheryTrackingResponse.add(new HatcheryDetails(
                                        shipment.getShipmentDetails().get(j).getToHatcheryName(),
                                        "",
                                        getString(R.string.shipping_status_pending)));
                            }
                        }
                    }
                }
                // Stage 3 is added only if at least one hatchery entry exists. If the shipment
                // list is empty, this loop never runs and no stage 3 appears.
                if (loopCount == selectedOrderShipmentsList.size() && arrayListHatcheryTrackingResponse.size() > 0) {
                    // Only the female total goes through Math.abs, so a negative male total shows
                    // with its sign while a negative female total shows as positive.
                    arrayListTrackingResponse.add(new ShipmentDetails(3, getString(R.string.shipped_from_aqf),
                            getString(R.string.mortality_male) + " " + maleMortality + " " + getString(R.string.mortality_female) + " " + Math.abs(femaleMortality),
                            arrayListHatcheryTrackingResponse));
                }
            }

            //TODO shipments received at hatcheries
            ArrayList<HatcheryDetails> arrayListDealerTrackingResponse = new ArrayList<>();
            // count marks the last shipment, so the stage-4 row is added once, after all shipments
            // are scanned.
            int count = 0;
            for (int i = 0; i < selectedOrderDetail.getShipments().size(); i++) {
                count++;
                // Stage 4 appears only when the order status is "delivered", compared
                // case-insensitively. Otherwise no received-at-hatchery row is built, even if
                // details show receipts.
                if (selectedOrderDetail.getStatus().equalsIgnoreCase("delivered")) {
                    for (int j = 0; j < selectedOrderDetail.getShipmentDetails().size(); j++) {
                        //TODO received at hatcheries
                        if (Objects.equals(selectedOrderDetail.getShipments().get(i).getId(), selectedOrderDetail.getShipmentDetails().get(j).getShipmentId())) {
                            if (selectedOrderDetail.getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                                // A received detail with both sexes above zero is complete. Only
                                // an all-zero detail (both received counts and both mortalities at
                                // zero) is pending. Any other mix is dropped.
                                if (selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() > 0 && selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() > 0) {
                                    String maleCount = getString(R.string.male) + " " + selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived();
                                    String femaleCount = " " + getString(R.string.female) + " " + selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived();
                                    // The received date comes from the shipment, not the detail,
                                    // so hatcheries served by one shipment share a date.
                                    String onData = " on " + DateArsenal.changeDateFormat(selectedOrderDetail.getShipments().get(i).getReceivedDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                                    String maleMortalityCount = "\n" + getString(R.string.mortality_male) + " " + selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality();
                                    String femaleMortalityCount = " " + getString(R.string.mortality_female) + " " + selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality();
                                    Spannable maleCso = null;
                                    Spannable femaleCso = null;
                                    Spannable maleMortalityCso = null;
                                    Spannable femaleMortalityCso = null;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        maleCso = UtilArsenal.colorized(maleCount, selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() + "", getContext().getColor(R.color.male_color));
                                        femaleCso = UtilArsenal.colorized(femaleCount, selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() + "", getContext().getColor(R.color.female_color));
                                        maleMortalityCso = UtilArsenal.colorized(maleMortalityCount, selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality() + "", getContext().getColor(R.color.male_color));
                                        femaleMortalityCso = UtilArsenal.colorized(femaleMortalityCount, selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality() + "", getContext().getColor(R.color.female_color));
                                    }
                                    arrayListDealerTrackingResponse.add(new HatcheryDetails(
                                            selectedOrderDetail.getShipmentDetails().get(j).getToHatcheryName(),
                                            TextUtils.concat(maleCso, femaleCso, onData, maleMortalityCso, femaleMortalityCso),
                                            getString(R.string.shipping_status_complete)));
                                }
                                //TODO pending at hatcheries
                                else if (selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() == 0
                                        && selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() == 0
                                        && selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality() == 0
                                        && selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality() == 0) {
                                    arrayListDealerTrackingResponse.add(new HatcheryDetails(
                                            selectedOrderDetail.getShipmentDetails().get(j).getToHatcheryName(),
                                            "",
                                            getString(R.string.shipping_status_pending)));
                                }
                            }
                        }
                    }
                    // Stage 4 is added even when no hatchery entry matched, which gives a row with
                    // an empty child list.
                    if (count == selectedOrderDetail.getShipments().size()) {
                        arrayListTrackingResponse.add(new ShipmentDetails(4, getString(R.string.received_at_hatchery),
                                "", arrayListDealerTrackingResponse));
                    }
                }
            }
        }
        //TODO shipment tracking
        ShipmentAdapter shipmentAdapter = new ShipmentAdapter();
        // The layout manager and adapter are made fresh on every call, which replaces any earlier
        // adapter on this RecyclerView.
        binding.shipmentTracking.rvTracking.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.shipmentTracking.rvTracking.setAdapter(shipmentAdapter);
        // Below API 24 the list is not sorted, so rows keep the order they were built in. That
        // order is already 1, 2, 3, 4 except where several id-1 rows and id-2 rows are mixed by
        // shipment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Comparator.comparing with Collections.sort is a stable sort, so rows with the same
            // stage id keep their build order.
            Collections.sort(arrayListTrackingResponse, Comparator.comparing(ShipmentDetails::getId));
        }
        shipmentAdapter.submitList(arrayListTrackingResponse);
    }

    //TODO if hatchery is All then set the views total values in reports and shipment status other all values will be set to reports section
    private void setHatcheryViewsForAll() {
        binding.imvHatcheryInfo.setVisibility(View.GONE); //if all selected this gone
        binding.noOrdersFound.setVisibility(View.GONE);
        int totalMaleReceivedCount = 0;
        int totalFemaleReceivedCount = 0;
        int totalMaleReceivedMortality = 0;
        int totalFemaleReceivedMortality = 0;
        // Received totals include only "Rx@HCHRY" details that have both counts and a received
        // date. The TextViews are set inside the loop, so they keep their earlier text when no
        // detail qualifies.
        for (int j = 0; j < selectedOrderDetail.getShipmentDetails().size(); j++) {
            // This serializes the whole detail list on every pass, so the cost grows with the
            // square of the list size.
            LogArsenal.debugLog("selectedOrderDetail.getShipmentDetails()====> " + new Gson().toJson(selectedOrderDetail.getShipmentDetails()));
            if (selectedOrderDetail.getShipmentDetails().get(j).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                if (selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() != null
                        && selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() != null
                        && selectedOrderDetail.getShipmentDetails().get(j).getReceivedDate() != null) {
                    // The null fallbacks cannot trigger, because the check above already requires
                    // both received counts to be non-null.
                    int maleCount = selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() != null ? selectedOrderDetail.getShipmentDetails().get(j).getMalesReceived() : 0;
                    totalMaleReceivedCount = totalMaleReceivedCount + maleCount;
                    int femaleCount = selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() != null ? selectedOrderDetail.getShipmentDetails().get(j).getFemalesReceived() : 0;
                    totalFemaleReceivedCount = totalFemaleReceivedCount + femaleCount;
                    int maleMortality = selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality() != null ? selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality() : 0;
                    totalMaleReceivedMortality = totalMaleReceivedMortality + maleMortality;
                    int femaleMortality = selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality() != null ? selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality() : 0;
                    totalFemaleReceivedMortality = totalFemaleReceivedMortality + femaleMortality;
                    binding.reports.txtRpReceivedCountsMale.setText(String.valueOf(totalMaleReceivedCount));
                    binding.reports.txtRpReceivedCountsFemale.setText(String.valueOf(totalFemaleReceivedCount));
                }
            }
        }
        int orderMaleQtyCount = 0;
        int orderFemaleQtyCount = 0;
        for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
            LogArsenal.debugLog("orderDetails" + String.valueOf(selectedOrderDetail.getOrderDetails().get(i)));
            // Ordered quantities are summed only for lines where both sexes reached the hatchery
            // above zero. As with the received totals, the TextViews are left untouched when no
            // line qualifies.
            if (selectedOrderDetail.getOrderDetails().get(i).getMalesReceivedAtHatchery() > 0 && selectedOrderDetail.getOrderDetails().get(i).getFemalesReceivedAtHatchery() > 0) {
                int orderedMaleQty = selectedOrderDetail.getOrderDetails().get(i).getMaleQty();
                orderMaleQtyCount = orderMaleQtyCount + orderedMaleQty;
                int orderedFemaleQty = selectedOrderDetail.getOrderDetails().get(i).getFemaleQty();
                orderFemaleQtyCount = orderFemaleQtyCount + orderedFemaleQty;
                LogArsenal.debugLog("orderedMaleQty===>" + orderMaleQtyCount);
                LogArsenal.debugLog("orderedFemaleQty===>" + orderFemaleQtyCount);
                binding.reports.txtRpOrderedCountsMale.setText(String.valueOf(orderMaleQtyCount));
                binding.reports.txtRpOrderedCountsFemale.setText(String.valueOf(orderFemaleQtyCount));
            }
        }

        int totalMaleMortalityCount = 0;
        int totalFemaleMortalityCount = 0;
        // Unlike the received totals above, mortality is summed over details of every status, and
        // null mortalities are skipped rather than counted as zero.
        for (int j = 0; j < selectedOrderDetail.getShipmentDetails().size(); j++) {
            if (selectedOrderDetail.getShipmentDetails().size() > 0 && selectedOrderDetail.getShipmentDetails().get(j) != null) {
                if (selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality() != null) {
                    int maleMortalityCount = selectedOrderDetail.getShipmentDetails().get(j).getMalesMortality();
                    totalMaleMortalityCount = totalMaleMortalityCount + maleMortalityCount;
                }
                if (selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality() != null) {
                    int femaleMortalityCount = selectedOrderDetail.getShipmentDetails().get(j).getFemalesMortality();
                    totalFemaleMortalityCount = totalFemaleMortalityCount + femaleMortalityCount;
                }
            }
            // These setText calls run on every pass. If there are no details, the loop body never
            // runs and the text views keep whatever they showed before.
            binding.reports.txtRpMortalityCountsMale.setText(String.valueOf(totalMaleMortalityCount));
            binding.reports.txtRpMortalityCountsFemale.setText(String.valueOf(totalFemaleMortalityCount));
        }
        // The worker thread only posts back to the UI thread. calculateReportsForAllHatcheries
        // still runs on the main thread, after the totals above have been written.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // When the fragment is detached, getActivity is null. getContext is then also null
                // for a plain fragment, so the alert call in the else branch dereferences null off
                // the main thread.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            calculateReportsForAllHatcheries();
                        }
                    });
                } else {
                    BhUtils.showAlert(getContext(), getContext().getString(R.string.something_went_wrong_please_try_again_later));
                }
            }
        };
        new Thread(runnable).start();
    }

    //TODO reset report forms
    private void resetReportForms() {
        //TODO shipments
        binding.reports.clShipmentForm.setVisibility(View.GONE);
        binding.reports.imvRpShipmentDownload.setVisibility(View.GONE);
        binding.reports.imvRpShipmentShare.setVisibility(View.GONE);
        binding.reports.imvRpShipmentClose.setVisibility(View.GONE);
        binding.reports.imvRpShipmentSend.setVisibility(View.VISIBLE);
        //todo performance reports
        binding.reports.clObservationForm.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceDownload.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceShare.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceClose.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceGenerate.setVisibility(View.VISIBLE);
    }

    //TODO reset report kpis
    private void resetReportKpis() {
        binding.reports.txtMatingPercentCount.setText(CurrencyUtils.formatValue(0.0, 0, false) + "%");
        binding.reports.txtFecundityPercentCount.setText("0");
        binding.reports.txtFertilityCount.setText(CurrencyUtils.formatValue(0.0, 0, false) + "%");
        binding.reports.txtNaupliiToPlCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
        binding.reports.txtMortalityCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
        binding.reports.txtAbwCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
    }

}
