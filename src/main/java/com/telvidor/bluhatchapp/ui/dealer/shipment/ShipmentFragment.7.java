package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentShipmentBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.request.dealer.LastGenerated;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.jakewharton.rxbinding3.widget.RxTextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShipmentFragment extends BaseFragment {

  private FragmentShipmentBinding binding;
  private ShipmentFragmentVm shipmentFragmentVm;

  private HatcheryItem selectedHatcheryItem = null;

  private OrderDetails selectedOrderDetail = null;

  private SelectedHatcheryDetail selectedHatcheryDetail = null;

  private boolean isOnlyDownload = false;

  private String performanceRating = "";

  private String
      generateReportType =
      "";//averageBroodPerformance, visitWiseBroodPerformance

  List<LastGenerated>
      averageBroodPerformanceInfoList,
      broodShipmentTrackingList,
      visitWiseBroodPerformanceList;

  private int currentReportType = 0;

  private LastGenerated currentPerformanceLastGenerated, currentShipmentLastGenerated;

  private final ArrayList<HatcheryItem> hatcheryItemsList;
  private final ArrayList<SelectedHatcheryDetail> selectedHatcheryDetailsList;

  private void initReports() {
    fetchLastGeneratedReportDates();
    // Zero means no report is in progress; the download and share handlers set 1011 or 1211 only
    // after generateReport has been called.
    currentReportType = 0;
    // The last-generated lists are emptied before the fresh fetch can fill them, so until it
    // returns every report reads "NA" and counts as never generated.
    averageBroodPerformanceInfoList.clear();
    broodShipmentTrackingList.clear();
    visitWiseBroodPerformanceList.clear();
    currentPerformanceLastGenerated = null;
    currentShipmentLastGenerated = null;
    binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
    binding.reports.txtShipmentLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");


    if (selectedOrderDetail != null && selectedOrderDetail.getShipments().size() > 0) {
      showHatcheryViews(true);
      shipmentFragmentVm.fetchSourceBatches(false, selectedOrderDetail.getId());
      // "ALL" is preselected, so the initial state below mirrors the "All" branch of the click
      // handler.
      binding.txtHatcherySelection.setText("ALL");
      binding.reports.txtBreederName.setText(selectedOrderDetail.getCurrentBreederName());
      binding.reports.txtBreederLine.setText(selectedOrderDetail.getCurrentBroodLineName());
      binding.reports.cardAblation.setVisibility(View.GONE);
      setHatcheryViewsForAll();
      generateReportType = "averageBroodPerformance";
      binding.txtHatcherySelection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          resetReportForms();
          resetReportKpis();
          binding.reports.txtBreederName.setText(selectedOrderDetail.getCurrentBreederName());
          binding.reports.txtBreederLine.setText(selectedOrderDetail.getCurrentBroodLineName());
          // The adapter's first entry is the "All" choice, so the text, not the position, picks
          // the branch; the else branch below indexes the hatchery lists by the same position, so
          // those lists must keep that entry at index 0 in step with the dropdown.
          if (binding.txtHatcherySelection.getText().toString().equalsIgnoreCase("All")) {
            binding.reports.imvRpShipmentSend.setClickable(true);
            binding.reports.imvRpShipmentSend.setAlpha(1f);
            binding.reports.cardAblation.setVisibility(View.GONE);
            setHatcheryViewsForAll();
            generateReportType = "averageBroodPerformance";
            if (binding.txtHatcherySelection.getText().toString().equalsIgnoreCase("ALL")) {
              if (averageBroodPerformanceInfoList.size() > 0) {
                // The stored timestamp is parsed as "yyyy-MM-dd HH:mm a" and shown as
                // "dd-MMM-yyyy", e.g. "2023-04-05 10:15 AM" becomes "05-Apr-2023"; the comparison
                // below uses the same day-level format for today.
                String formattedLastGeneratedDate = DateArsenal.changeDateFormat(
                        averageBroodPerformanceInfoList.get(0).getReportLastGeneratedDate(),
                        "yyyy-MM-dd HH:mm a",
                        "dd-MMM-yyyy");
                binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " " + formattedLastGeneratedDate);
                // Index 0 is treated as the latest entry here without reversing, unlike the
                // visit-wise list below, so the server order of the two lists matters.
                currentPerformanceLastGenerated = averageBroodPerformanceInfoList.get(0);
                String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                // On API levels below N the generate button keeps whatever clickable state and
                // alpha it had before, since isDownloadedToday is only called from N up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  // A report already generated today disables the button and dims it to 0.7 alpha,
                  // so at most one generation per day is offered per report; an empty history
                  // leaves it enabled.
                  if (!UtilArsenal.isDownloadedToday(formattedLastGeneratedDate, currentDate)) {
                    binding.reports.imvRpPerformanceGenerate.setClickable(true);
                    binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                  } else {
                    binding.reports.imvRpPerformanceGenerate.setClickable(false);
                    binding.reports.imvRpPerformanceGenerate.setAlpha(0.7f);
                  }
                }
              } else {
                binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                currentPerformanceLastGenerated = null;
                binding.reports.imvRpPerformanceGenerate.setClickable(true);
                binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
              }
              if (broodShipmentTrackingList.size() > 0) {
                String
                    formattedLastGeneratedDate =
                    DateArsenal.changeDateFormat(broodShipmentTrackingList.get(0).getReportLastGeneratedDate(),
                        "yyyy-MM-dd HH:mm a",
                        "dd-MMM-yyyy");
                binding.reports.txtShipmentLastGenerated
                    .setText(getString(R.string.report_last_generated_on_colon) + " " + formattedLastGeneratedDate);
                currentShipmentLastGenerated = broodShipmentTrackingList.get(0);
                String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  if (!UtilArsenal.isDownloadedToday(formattedLastGeneratedDate, currentDate)) {
                    binding.reports.imvRpShipmentSend.setClickable(true);
                    binding.reports.imvRpShipmentSend.setAlpha(1f);
                  } else {
                    binding.reports.imvRpShipmentSend.setClickable(false);
                    binding.reports.imvRpShipmentSend.setAlpha(0.7f);
                  }
                }
              } else {
                binding.reports.txtShipmentLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                currentShipmentLastGenerated = null;
                binding.reports.imvRpShipmentSend.setClickable(true);
                binding.reports.imvRpShipmentSend.setAlpha(1f);
              }
            }
          } else {
            generateReportType = "visitWiseBroodPerformance";
            // The shipment tracking report is offered only for "All"; picking a single hatchery
            // disables and dims its send button.
            binding.reports.imvRpShipmentSend.setClickable(false);
            binding.reports.imvRpShipmentSend.setAlpha(0.7f);
            // Position indexes both lists directly, so hatcheryItemsList and
            // selectedHatcheryDetailsList must stay the same length and order as the dropdown
            // adapter, or a click reads the wrong hatchery or throws IndexOutOfBoundsException.
            selectedHatcheryItem = hatcheryItemsList.get(position);
            selectedHatcheryDetail = selectedHatcheryDetailsList.get(position);

            // show the ablation card only when the hatchery's order has ablation
            if (selectedOrderDetail.getOrderDetails().size() > 0) {
              for (int j = 0; j < selectedOrderDetail.getOrderDetails().size(); j++) {
                if (selectedOrderDetail.getOrderDetails().get(j).getHatcheryId().equalsIgnoreCase(selectedHatcheryItem.getHatcheryId())) {
                  if (selectedOrderDetail.getOrderDetails().get(j).isAblation()) {
                    binding.reports.cardAblation.setVisibility(View.VISIBLE);
                  } else {
                    binding.reports.cardAblation.setVisibility(View.GONE);
                  }
                }
              }
            }

            // Ordered and received counts are overwritten, not summed, so with duplicate hatchery
            // ids the last matching order line is shown.
            for (int i = 0; i < selectedOrderDetail.getOrderDetails().size(); i++) {
              if (selectedOrderDetail.getOrderDetails().get(i).getHatcheryId().equalsIgnoreCase(selectedHatcheryItem.getHatcheryId())) {
                LogArsenal.debugLog("selectedOrderDetail====> " + selectedOrderDetail.getOrderDetails().get(i));
                int orderMaleCount = selectedOrderDetail.getOrderDetails().get(i).getMaleQty();
                int
                    orderFemaleCount =
                    selectedOrderDetail.getOrderDetails().get(i).getFemaleQty();

                binding.reports.txtRpOrderedCountsMale.setText(String.valueOf(orderMaleCount));
                binding.reports.txtRpOrderedCountsFemale.setText(String.valueOf(orderFemaleCount));

                int
                    totalMaleReceivedAtHatchery =
                    selectedOrderDetail.getOrderDetails().get(i).getMalesReceivedAtHatchery();
                int
                    totalFemaleReceivedAtHatchery =
                    selectedOrderDetail.getOrderDetails().get(i).getFemalesReceivedAtHatchery();

                binding.reports.txtRpReceivedCountsMale
                    .setText(String.valueOf(totalMaleReceivedAtHatchery));
                binding.reports.txtRpReceivedCountsFemale
                    .setText(String.valueOf(totalFemaleReceivedAtHatchery));
              }
            }

            if (selectedOrderDetail.getShipmentDetails().size() > 0) {
              // Mortality is summed over every shipment to this hatchery, with a null count
              // treated as zero; the text is updated only on a match, so a hatchery with no
              // shipments keeps the value set by resetReportKpis.
              int maleMortalityTotal = 0, femaleMortalityTotal = 0;
              for (int i = 0; i < selectedOrderDetail.getShipmentDetails().size(); i++) {
                if (selectedOrderDetail.getShipmentDetails().get(i).getToHatcheryId().equalsIgnoreCase(selectedHatcheryItem.getHatcheryId())) {
                  if (selectedOrderDetail.getShipmentDetails().get(i).getMalesMortality() != null) {
                    maleMortalityTotal = maleMortalityTotal + selectedOrderDetail.getShipmentDetails().get(i).getMalesMortality();
                  }
                  if (selectedOrderDetail.getShipmentDetails().get(i).getFemalesMortality() != null) {
                    femaleMortalityTotal = femaleMortalityTotal + selectedOrderDetail.getShipmentDetails().get(i).getFemalesMortality();
                  }
                  binding.reports.txtRpMortalityCountsMale.setText(String.valueOf(maleMortalityTotal));
                  binding.reports.txtRpMortalityCountsFemale.setText(String.valueOf(femaleMortalityTotal));
                }
              }
            }

            Runnable mRunnable = new Runnable() {
              @Override
              public void run() {

                if (getActivity() != null) {
                  getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                  calculateReportsForSelectedHatchery(selectedHatcheryItem.getHatcheryId());
                                                }
                                              }
                  );
                } else {
                  // This branch runs on the worker thread after the fragment has detached, and
                  // getContext() is then null as well.
                  BhUtils.showAlert(getContext(), getString(R.string.something_went_wrong_please_try_again_later));
                }

              }
            };
            // The worker thread only hops straight back to the UI thread, so
            // calculateReportsForSelectedHatchery always runs on the main thread; it reads
            // selectedHatcheryItem when it runs, so a quick second selection makes both posts use
            // the newer hatchery.
            new Thread(mRunnable).start();

            if (visitWiseBroodPerformanceList.size() > 0) {
              List<LastGenerated> list = new ArrayList<>();
              for (int i = 0; i < visitWiseBroodPerformanceList.size(); i++) {
                if (selectedHatcheryItem != null) {
                  if (selectedHatcheryItem.getHatcheryId().equalsIgnoreCase(visitWiseBroodPerformanceList.get(i).getHatcheryId())) {
                    list.add(visitWiseBroodPerformanceList.get(i));
                  }
                }
              }
              if (list.size() > 0) {
                // Entries for this hatchery are taken to arrive oldest first; reversing puts the
                // newest at index 0, so that is the one shown and kept as
                // currentPerformanceLastGenerated.
                Collections.reverse(list);
                if (list.get(0) != null) {
                  String formattedLastGeneratedDate = DateArsenal.changeDateFormat(
                          list.get(0).getReportLastGeneratedDate(),
                          "yyyy-MM-dd HH:mm a",
                          "dd-MMM-yyyy");
                  currentPerformanceLastGenerated = list.get(0);
                  binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " " + formattedLastGeneratedDate);
                  LogArsenal.debugLog("checkDatesForVisit===>  LastDate===> " + formattedLastGeneratedDate);
                  String currentDate = DateArsenal.changeDateFormat(BhUtils.returnCurrentDate(), "yyyy-MM-dd", "dd-MMM-yyyy");
                  LogArsenal.debugLog("checkDatesForVisit===>  CurrentDate===> " + currentDate);
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LogArsenal.debugLog("checkDatesForVisit===>  Condition===> " + UtilArsenal.isDownloadedToday(formattedLastGeneratedDate, currentDate));
                    if (!UtilArsenal.isDownloadedToday(formattedLastGeneratedDate, currentDate)) {
                      binding.reports.imvRpPerformanceGenerate.setClickable(true);
                      binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
                    } else {
                      binding.reports.imvRpPerformanceGenerate.setClickable(false);
                      binding.reports.imvRpPerformanceGenerate.setAlpha(0.7f);
                    }
                  }
                }
              } else {
                binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
                currentPerformanceLastGenerated = null;
                binding.reports.imvRpPerformanceGenerate.setClickable(true);
                binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
              }
            } else {
              binding.reports.txtLastGenerated.setText(getString(R.string.report_last_generated_on_colon) + " NA");
              currentPerformanceLastGenerated = null;
              binding.reports.imvRpPerformanceGenerate.setClickable(true);
              binding.reports.imvRpPerformanceGenerate.setAlpha(1f);
            }
          }
        }
      });

      binding.clHatcheryBody.setVisibility(View.GONE);
      binding.clShipment.setVisibility(View.VISIBLE);
      // One entry or fewer means only the "All" choice with no real hatchery, so there is nothing
      // to report on.
      if (hatcheryItemsList.size() <= 1) {
        binding.clHatchery.setVisibility(View.GONE);
        binding.clReportsBody.setVisibility(View.GONE);
        binding.txtNoDataReports.setVisibility(View.VISIBLE);
      } else {
        binding.clHatchery.setVisibility(View.VISIBLE);
        binding.clReportsBody.setVisibility(View.VISIBLE);
        binding.noOrdersFound.setVisibility(View.GONE);
        binding.txtNoDataReports.setVisibility(View.GONE);
      }

      binding.reports.clObservationForm.setVisibility(View.GONE);

      binding.reports.imvRpPerformanceDownload.setVisibility(View.GONE);
      binding.reports.imvRpPerformanceShare.setVisibility(View.GONE);
      binding.reports.imvRpPerformanceGenerate.setVisibility(View.VISIBLE);
      binding.reports.imvRpPerformanceClose.setVisibility(View.GONE);

      binding.reports.imvRpShipmentSend.setVisibility(View.VISIBLE);
      binding.reports.imvRpShipmentClose.setVisibility(View.GONE);
      binding.reports.imvRpShipmentDownload.setVisibility(View.GONE);
      binding.reports.imvRpShipmentShare.setVisibility(View.GONE);
      binding.reports.clShipmentForm.setVisibility(View.GONE);

      // Generate only opens the observation form; share and download appear once a rating is
      // checked or remarks are typed.
      binding.reports.imvRpPerformanceGenerate.setOnClickListener(view -> {
        binding.reports.imvRpPerformanceGenerate.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceClose.setVisibility(View.VISIBLE);
        binding.reports.clObservationForm.setVisibility(View.VISIBLE);
      });

      // Closing clears the rating and remarks so the next form starts empty and share and download
      // stay hidden until new input.
      binding.reports.imvRpPerformanceClose.setOnClickListener(view -> {
        binding.reports.imvRpPerformanceShare.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceDownload.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceClose.setVisibility(View.GONE);
        binding.reports.imvRpPerformanceGenerate.setVisibility(View.VISIBLE);
        binding.reports.clObservationForm.setVisibility(View.GONE);
        binding.reports.rbExcellent.setChecked(false);
        binding.reports.rbAvg.setChecked(false);
        binding.reports.rbPoor.setChecked(false);
        binding.reports.remarks.setText("");
        binding.reports.remarks.clearFocus();
      });

      binding.reports.imvRpShipmentSend.setOnClickListener(view -> {
        binding.reports.imvRpShipmentDownload.setVisibility(View.VISIBLE);
        binding.reports.imvRpShipmentShare.setVisibility(View.VISIBLE);
        binding.reports.clShipmentForm.setVisibility(View.VISIBLE);
        binding.reports.imvRpShipmentSend.setVisibility(View.GONE);
        binding.reports.imvRpShipmentClose.setVisibility(View.VISIBLE);
      });

      binding.reports.imvRpShipmentClose.setOnClickListener(view -> {
        binding.reports.imvRpShipmentDownload.setVisibility(View.GONE);
        binding.reports.imvRpShipmentShare.setVisibility(View.GONE);
        binding.reports.clShipmentForm.setVisibility(View.GONE);
        binding.reports.imvRpShipmentSend.setVisibility(View.VISIBLE);
        binding.reports.imvRpShipmentClose.setVisibility(View.GONE);
        binding.reports.etShipmentComments.setText("");
      });

      // 1011: brood performance report
      binding.reports.imvRpPerformanceDownload.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // isOnlyDownload is set before generateReport so the result can tell a plain download
          // from a share.
          isOnlyDownload = true;
          generateReport(1011);
          currentReportType = 1011;
        }
      });

      binding.reports.imvRpPerformanceShare.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Share is disabled at once so repeated taps cannot start several reports; it is not
          // re-enabled here.
          binding.reports.imvRpPerformanceShare.setEnabled(false);
          isOnlyDownload = false;
          generateReport(1011);
          currentReportType = 1011;
        }
      });

      binding.reports.rbPerformance.setOnCheckedChangeListener((radioGroup, i) -> {
        if (radioGroup.getCheckedRadioButtonId() == binding.reports.rbPoor.getId()
            || radioGroup.getCheckedRadioButtonId() == binding.reports.rbAvg.getId()
            || radioGroup.getCheckedRadioButtonId() == binding.reports.rbExcellent.getId()) {
          binding.reports.imvRpPerformanceShare.setVisibility(View.VISIBLE);
          binding.reports.imvRpPerformanceDownload.setVisibility(View.VISIBLE);
        }
        // The rating is the checked button's label text; if the group is cleared to no selection,
        // findViewById(-1) returns null and this throws.
        performanceRating = ((RadioButton) binding.getRoot().findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
      });

      RxTextView.textChanges(binding.reports.remarks).subscribe(charSequence -> {
        // Share and download are only ever shown here, never hidden again, so deleting the remarks
        // leaves them visible.
        if (!TextUtils.isEmpty(charSequence)) {
          binding.reports.imvRpPerformanceShare.setVisibility(View.VISIBLE);
          binding.reports.imvRpPerformanceDownload.setVisibility(View.VISIBLE);
        }
      });

      // 1211: brood shipment tracking report
      binding.reports.imvRpShipmentDownload.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          isOnlyDownload = true;
          generateReport(1211);
          currentReportType = 1211;
        }
      });

      binding.reports.imvRpShipmentShare.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          binding.reports.imvRpShipmentShare.setEnabled(false);
          isOnlyDownload = false;
          generateReport(1211);
          currentReportType = 1211;
        }
      });
    } else {
      // A null order shows the no-orders state; an order without shipments hides the no-orders
      // view and shows the no-shipments state.
      if (selectedOrderDetail == null) {
        setEmptyViewsIfNoOrders();
      } else if (selectedOrderDetail.getShipments().size() == 0) {
        binding.noOrdersFound.setVisibility(View.GONE);
        setEmptyViewsIfNoShipments();
      }
      binding.clReportsBody.setVisibility(View.GONE);
    }

  }

}
