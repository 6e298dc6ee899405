package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.os.Build;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentShipmentBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.request.dealer.LastGenerated;
import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.FirebaseUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.firebase.database.DataSnapshot;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ShipmentFragment extends BaseFragment {

    private FragmentShipmentBinding binding;
    private HatcheryItem selectedHatcheryItem = null;
    private OrderDetails selectedOrderDetail = null;
    private final List <BroodSummary> broodSummaries = new ArrayList <>();
    private final HashMap <String, String> selectedOrderSourceBatches = new HashMap <>();
    private List <BroodKpiDetails> allBroodKpiList = new ArrayList <>();
    private HashMap <Integer, String> lastGeneratedMap;
    List <LastGenerated> averageBroodPerformanceInfoList;
    List <LastGenerated> broodShipmentTrackingList;
    List <LastGenerated> visitWiseBroodPerformanceList;
    private LastGenerated currentPerformanceLastGenerated;
    private LastGenerated currentShipmentLastGenerated;

    /**
     * Reads the last-generated report entries of the current business and order, shows their
     * dates and enables the report buttons only when no report was generated today.
     */
    private void fetchLastGeneratedReportDates() {
        FirebaseUtils.fetchData(new ResultListener() {
            @Override
            public void getResult(boolean isSuccess, Object response) {
                // Every child of the snapshot goes through the whole block below, including the
                // sorting and the screen updates. What stays on screen comes from the lists as
                // they stand after the last child.
                for (DataSnapshot snapshot : ((DataSnapshot) response).getChildren()) {
                    try {
                        LastGenerated lastGenerated = snapshot.getValue(LastGenerated.class);
                        // The id-to-key entry is recorded for every child, before the business and
                        // order filter, so the map covers entries of other businesses and orders
                        // too.
                        lastGeneratedMap.put(lastGenerated.getId(), snapshot.getKey());
                        if (lastGenerated.getBusinessId()
                                .equalsIgnoreCase(LocalDataStore.currentBusinessId())) {
                            if (lastGenerated.getOrderId()
                                    .equalsIgnoreCase(selectedOrderDetail.getOrderNumber())) {
                                if (lastGenerated.getReportType().equalsIgnoreCase("averageBroodPerformance")) {
                                    averageBroodPerformanceInfoList.add(lastGenerated);
                                } else if (lastGenerated.getReportType().equalsIgnoreCase("visitWiseBroodPerformance")) {
                                    visitWiseBroodPerformanceList.add(lastGenerated);
                                } else if (lastGenerated.getReportType().equalsIgnoreCase("broodShipmentTracking")) {
                                    broodShipmentTrackingList.add(lastGenerated);
                                }
                            }
                        }

                        //below are the lists which contain info of last generated reports which are fetched from firebase, sorted newest first
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (broodShipmentTrackingList.size() > 1) {
                                // The sort compares the stored date text as strings, in
                                // "yyyy-MM-dd HH:mm a" form. The reverse then puts the greatest
                                // string first.
                                broodShipmentTrackingList.sort(Comparator.comparing(LastGenerated::getReportLastGeneratedDate));
                                Collections.reverse(broodShipmentTrackingList);
                            }

                            if (averageBroodPerformanceInfoList.size() > 1) {
                                averageBroodPerformanceInfoList.sort(Comparator.comparing(LastGenerated::getReportLastGeneratedDate));
                                Collections.reverse(averageBroodPerformanceInfoList);
                            }

                            if (visitWiseBroodPerformanceList.size() > 1) {
                                visitWiseBroodPerformanceList.sort(Comparator.comparing(LastGenerated::getReportLastGeneratedDate));
                                Collections.reverse(visitWiseBroodPerformanceList);
                            }
                        }

                        // A hatchery label of "ALL" shows the average performance report. Any
                        // other label shows the visit-wise report of the selected hatchery.
                        if (binding.txtHatcherySelection.getText().toString().equalsIgnoreCase("ALL")) {


                            if (averageBroodPerformanceInfoList.size() > 0) {
                                String dateFromReport = DateArsenal.changeDateFormat(averageBroodPerformanceInfoList.get(0).getReportLastGeneratedDate(), "yyyy-MM-dd HH:mm a", "dd-MMM-yyyy");
                                binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " " + dateFromReport);
                                currentPerformanceLastGenerated = averageBroodPerformanceInfoList.get(0);
                                String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // Both dates have been reduced to dd-MMM-yyyy, so the check is
                                    // by day only. A report made at 23:50 yesterday re-enables the
                                    // button today.
                                    boolean isSelectedDateTodayDate = UtilArsenal.isDownloadedToday(dateFromReport, currentDate);
                                    if (!isSelectedDateTodayDate) {
                                        binding.reports.imvRpPerformanceGenerate.setClickable(true);
                                        binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                                    } else {
                                        binding.reports.imvRpPerformanceGenerate.setClickable(false);
                                        // A dimmed, non-clickable button means a report of this
                                        // type was already generated today.
                                        binding.reports.imvRpPerformanceGenerate.setAlpha(0.70f);
                                    }
                                }
                            } else {
                                // With no previous report the date shows NA and generation is
                                // allowed.
                                binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                                currentPerformanceLastGenerated = null;
                                binding.reports.imvRpPerformanceGenerate.setClickable(true);
                                binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                            }


                        } else {
                            LogArsenal.debugLog("CheckVisitWise===> " + new Gson().toJson(visitWiseBroodPerformanceList));
                            //check visit wise brood performance report generation date
                            if (visitWiseBroodPerformanceList.size() > 0) {
                                // An entry with another hatchery id resets the label to NA and
                                // enables the button before the loop moves on. If no entry
                                // matches, NA remains. If the list is empty, the label and button
                                // keep whatever they showed before.
                                for (int i = 0; i < visitWiseBroodPerformanceList.size(); i++) {
                                    if (selectedHatcheryItem != null
                                            && selectedHatcheryItem.getHatcheryId()
                                            .equalsIgnoreCase(visitWiseBroodPerformanceList.get(i).getHatcheryId())) {
                                        // When sorting ran, the first matching entry is the newest
                                        // for this hatchery.
                                        currentPerformanceLastGenerated = visitWiseBroodPerformanceList.get(i);
                                        String dateFromReport = DateArsenal.changeDateFormat(visitWiseBroodPerformanceList.get(i).getReportLastGeneratedDate(), "yyyy-MM-dd HH:mm a", "dd-MMM-yyyy");
                                        binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " " + dateFromReport);
                                        String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            boolean isSelectedDateTodayDate = UtilArsenal.isDownloadedToday(dateFromReport, currentDate);
                                            if (!isSelectedDateTodayDate) {
                                                binding.reports.imvRpPerformanceGenerate.setClickable(true);
                                                binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                                            } else {
                                                binding.reports.imvRpPerformanceGenerate.setClickable(false);
                                                binding.reports.imvRpPerformanceGenerate.setAlpha(0.70f);
                                            }
                                        }
                                        // newest report of the selected hatchery found
                                        break;
                                    } else {
                                        binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                                        currentPerformanceLastGenerated = null;
                                        binding.reports.imvRpPerformanceGenerate.setClickable(true);
                                        binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                                    }
                                }
                            }
                        }
                        // The shipment tracking report is per order, not per hatchery, so it is
                        // shown the same way whatever hatchery is selected.
                        if (broodShipmentTrackingList.size() > 0) {
                            String dateFromReport = DateArsenal.changeDateFormat(broodShipmentTrackingList.get(0).getReportLastGeneratedDate(), "yyyy-MM-dd HH:mm a", "dd-MMM-yyyy");
                            LogArsenal.debugLog("CheckReportGeneration::" + new Gson().toJson(broodShipmentTrackingList));

                            binding.reports.txtShipmentLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " " + dateFromReport);
                            currentShipmentLastGenerated = broodShipmentTrackingList.get(0);
                            String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                            LogArsenal.debugLog("CheckDates===> dateFromReport===> " + dateFromReport);
                            LogArsenal.debugLog("CheckDates===> currentDate===> " + currentDate);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                boolean isSelectedDateTodayDate = UtilArsenal.isDownloadedToday(dateFromReport, currentDate);
                                LogArsenal.debugLog("CheckDates===> isSelectedDateTodayDate===> " + isSelectedDateTodayDate);
                                if (!isSelectedDateTodayDate) {
                                    binding.reports.imvRpShipmentSend.setClickable(true);
                                    binding.reports.imvRpShipmentSend.setAlpha(1f);
                                } else {
                                    binding.reports.imvRpShipmentSend.setClickable(false);
                                    binding.reports.imvRpShipmentSend.setAlpha(0.70f);
                                }
                            }
                        } else {
                            binding.reports.txtShipmentLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                            currentShipmentLastGenerated = null;
                            binding.reports.imvRpShipmentSend.setClickable(true);
                            binding.reports.imvRpShipmentSend.setAlpha(1f);
                        }
                    } catch (Exception e) {
                        LogArsenal.debugLog("FirebaseErrorCatch===> " + e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Sums the PL quantity of every brood summary whose source batch number matches one of the
     * selected order's batches, and shows it in millions.
     */
    private void calculateNaupliiToPLForAllHatcheries() {
        // The values of the map are used, not its keys. If two keys hold the same batch number, a
        // matching summary is counted twice.
        List <String> selectedBatches = new ArrayList <>(selectedOrderSourceBatches.values());
        LogArsenal.debugLog("calculateNaupliiToPLForAllHatcheries==selectedBatches===> " + new Gson().toJson(selectedBatches));
        LogArsenal.debugLog("calculateNaupliiToPLForAllHatcheries==broodSummaries===> " + new Gson().toJson(broodSummaries));

        // With no summaries the PL text is left as it was.
        if (broodSummaries.size() > 0) {
            int plCount = 0;
            for (int i = 0; i < broodSummaries.size(); i++) {
                for (int j = 0; j < selectedBatches.size(); j++) {
                    if (broodSummaries.get(i).getSourceBatchNumber() != null &&
                            broodSummaries.get(i).getSourceBatchNumber().equalsIgnoreCase(selectedBatches.get(j))) {
                        // intValue drops any fraction of each quantity before it is added, and the
                        // total is an int.
                        plCount = plCount + broodSummaries.get(i).getPlQty().intValue();
                    }
                }
            }
            // The count is shown in millions, for example 2,500,000 becomes 2.5 before decimal
            // formatting.
            binding.reports.txtNaupliiToPlCount.setText(UtilArsenal.setStringValue(binding.reports.txtNaupliiToPlCount.getContext(),
                    "" + UtilArsenal.getDecimalFormatString(plCount / 1E06)));
        }
    }

    /**
     * Averages the KPI entries linked to any order detail of the selected order and shows them,
     * then refreshes the PL count. With an empty KPI list the KPI texts are left unchanged, but
     * the PL count is still refreshed.
     */
    private void calculateReportsForAllHatcheries() {
        List <BroodKpiDetails> hatcheryData = new ArrayList <>();
        double matingPerArray = 0, fertilityArray = 0, mortalityArray = 0, abwArray = 0;
        int fecundityArray = 0;
        //gather the KPI entries that belong to the selected order and show their averages
        for (int i = 0; i < allBroodKpiList.size(); i++) {
            for (int j = 0; j < selectedOrderDetail.getOrderDetails().size(); j++) {
                if (((OrderDetailResponse) selectedOrderDetail.getOrderDetails().get(j)).getId() ==
                        allBroodKpiList.get(i).getOrderDetailsId()) {
                    // One KPI entry can match several order details. The contains check keeps it
                    // from being counted more than once.
                    if (!hatcheryData.contains(allBroodKpiList.get(i))) {
                        hatcheryData.add(allBroodKpiList.get(i));
                    }
                }
            }
            // The averages are computed once, after the last KPI entry has been gathered.
            if (i == allBroodKpiList.size() - 1) {
                if (hatcheryData.size() > 0) {
                    for (int k = 0; k < hatcheryData.size(); k++) {
                        LogArsenal.debugLog("hatcheryData @@ index ==> " + k + " is ::" + new Gson().toJson(hatcheryData.get(k)));
                        matingPerArray += hatcheryData.get(k).getMatingPercentPerWholeBatch();
                        fecundityArray += hatcheryData.get(k).getAvgFecundityCount();
                        fertilityArray += hatcheryData.get(k).getFertilityPercent();
                        mortalityArray += hatcheryData.get(k).getMortalityPercent();
                        abwArray += hatcheryData.get(k).getAbw();
                    }
                    // With a single entry the sum already is the value. Fecundity is an int, so
                    // its average truncates: 7 and 8 give 7.
                    if (hatcheryData.size() > 1) {
                        matingPerArray = matingPerArray / hatcheryData.size();
                        fecundityArray = fecundityArray / hatcheryData.size();
                        fertilityArray = fertilityArray / hatcheryData.size();
                        mortalityArray = mortalityArray / hatcheryData.size();
                        abwArray = abwArray / hatcheryData.size();
                    }

                    // Exactly 100 is shown as "100%" rather than going through decimal formatting.
                    if (matingPerArray == 100) {
                        binding.reports.txtMatingPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtMatingPercentCount.getContext(),
                                "100%"));
                    } else {
                        binding.reports.txtMatingPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtMatingPercentCount.getContext(),
                                UtilArsenal.getDecimalFormatString(matingPerArray) + "%"));
                    }
                    binding.reports.txtFecundityPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtFecundityPercentCount.getContext(),
                            "" + fecundityArray));
                    if (fertilityArray == 100) {
                        binding.reports.txtFertilityCount.setText(UtilArsenal.setStringValue(binding.reports.txtFertilityCount.getContext(),
                                "100%"));
                    } else {
                        binding.reports.txtFertilityCount.setText(UtilArsenal.setStringValue(binding.reports.txtFertilityCount.getContext(),
                                UtilArsenal.getDecimalFormatString(fertilityArray) + "%"));
                    }
                    if (mortalityArray == 100) {
                        binding.reports.txtMortalityCount.setText(UtilArsenal.setStringValue(binding.reports.txtMortalityCount.getContext(),
                                "100%"));
                    } else {
                        binding.reports.txtMortalityCount.setText(UtilArsenal.setStringValue(binding.reports.txtMortalityCount.getContext(),
                                UtilArsenal.getDecimalFormatString(mortalityArray) + "%"));
                    }
                    binding.reports.txtAbwCount.setText(UtilArsenal.setStringValue(binding.reports.txtAbwCount.getContext(),
                            "" + UtilArsenal.getDecimalFormatString(abwArray)));
                }
            }
        }
        calculateNaupliiToPLForAllHatcheries();
    }

    /**
     * Matches summaries by hatchery id against the passed value and shows their total PL quantity
     * in millions. With no summaries the text stays unchanged.
     */
    private void calculateNaupliiToPLForSelectedHatchery(String hatcheryName) {
        if (broodSummaries.size() > 0) {
            int plCount = 0;
            for (int i = 0; i < broodSummaries.size(); i++) {
                if (broodSummaries.get(i).getHatcheryId().equalsIgnoreCase(hatcheryName)) {
                    // intValue drops any fraction of each quantity before it is added.
                    plCount = plCount + broodSummaries.get(i).getPlQty().intValue();
                }
            }
            binding.reports.txtNaupliiToPlCount.setText(UtilArsenal.setStringValue(binding.reports.txtNaupliiToPlCount.getContext(),
                    "" + UtilArsenal.getDecimalFormatString(plCount / 1E06)));
        }
    }

    /**
     * Shows the KPIs of the entry whose hatchery id equals the passed value. If several entries
     * match, the last one wins, because the loop does not stop.
     */
    private void calculateReportsForSelectedHatchery(String selectedBatch) {
        int fecundityCount = 0;
        double matingPercentCount = 0, fertilityCount = 0, mortalityCount = 0, abwCount = 0;
        BroodKpiDetails matchingBroodKpi = null;
        LogArsenal.debugLog("checkAllBroodKpiList===> " + new Gson().toJson(allBroodKpiList));
        if (allBroodKpiList.size() > 0) {
            for (int i = 0; i < allBroodKpiList.size(); i++) {
                // Null entries are skipped. Any other entry must have a hatchery id, or the
                // comparison throws.
                if (allBroodKpiList.get(i) != null &&
                        allBroodKpiList.get(i).getHatcheryId().equalsIgnoreCase(selectedBatch)) {
                    matchingBroodKpi = allBroodKpiList.get(i);
                    LogArsenal.debugLog("checkCurrenthatcheryKpi===> " + new Gson().toJson(allBroodKpiList.get(i)));
                    // A missing KPI value is shown as 0.
                    if (allBroodKpiList.get(i).getMatingPercentPerWholeBatch() == null) {
                        matingPercentCount = 0;
                    } else {
                        matingPercentCount = allBroodKpiList.get(i).getMatingPercentPerWholeBatch();
                    }
                    // a missing fecundity keeps the previous value
                    if (allBroodKpiList.get(i).getAvgFecundityCount() != null) {
                        if (allBroodKpiList.get(i).getAvgFecundityCount() == null) {
                            fecundityCount = 0;
                        } else {
                            // Fecundity is rounded to the nearest whole number, so 7.5 becomes 8.
                            fecundityCount = (int) Math.round(allBroodKpiList.get(i).getAvgFecundityCount());
                        }
                        LogArsenal.debugLog("checkFecundity===> " + fecundityCount);
                    }
                    if (allBroodKpiList.get(i).getFertilityPercent() == null) {
                        fertilityCount = 0;
                    } else {
                        fertilityCount = allBroodKpiList.get(i).getFertilityPercent();
                    }
                    if (allBroodKpiList.get(i).getMortalityPercent() == null) {
                        mortalityCount = 0;
                    } else {
                        mortalityCount = allBroodKpiList.get(i).getMortalityPercent();
                    }
                    if (allBroodKpiList.get(i).getAbw() == null) {
                        abwCount = 0;
                    } else {
                        abwCount = allBroodKpiList.get(i).getAbw();
                    }
                }
            }
        }
        // With no KPI data for the hatchery, both report buttons are disabled and the KPI texts
        // show zeros.
        if (matchingBroodKpi == null) {
            //for brood performance report generation
            binding.reports.imvRpPerformanceGenerate.setClickable(false);
            binding.reports.imvRpPerformanceGenerate.setAlpha(0.70f);

            //for shipment report send out
            binding.reports.imvRpShipmentSend.setClickable(false);
            binding.reports.imvRpShipmentSend.setAlpha(0.70f);
        }
        if (matingPercentCount == 100) {
            binding.reports.txtMatingPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtMatingPercentCount.getContext(),
                    "100%"));
        } else {
            binding.reports.txtMatingPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtMatingPercentCount.getContext(),
                    UtilArsenal.getDecimalFormatString(matingPercentCount) + "%"));
        }
        binding.reports.txtFecundityPercentCount.setText(UtilArsenal.setStringValue(binding.reports.txtFecundityPercentCount.getContext(),
                "" + fecundityCount));
        if (fertilityCount == 100) {
            binding.reports.txtFertilityCount.setText(UtilArsenal.setStringValue(binding.reports.txtFertilityCount.getContext(),
                    "100%"));
        } else {
            binding.reports.txtFertilityCount.setText(UtilArsenal.setStringValue(binding.reports.txtFertilityCount.getContext(),
                    UtilArsenal.getDecimalFormatString(fertilityCount) + "%"));
        }
        if (mortalityCount == 100) {
            binding.reports.txtMortalityCount.setText(UtilArsenal.setStringValue(binding.reports.txtMortalityCount.getContext(),
                    "100%"));
        } else {
            binding.reports.txtMortalityCount.setText(UtilArsenal.setStringValue(binding.reports.txtMortalityCount.getContext(),
                    UtilArsenal.getDecimalFormatString(mortalityCount) + "%"));
        }
        binding.reports.txtAbwCount.setText(UtilArsenal.setStringValue(binding.reports.txtAbwCount.getContext(),
                "" + UtilArsenal.getDecimalFormatString(abwCount)));
        // The PL count is computed from the same value, matched against the summaries' hatchery
        // id.
        calculateNaupliiToPLForSelectedHatchery(selectedBatch);
    }
}
