package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.view.View;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutMaturationDataBinding;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.AvgMaturationDetail;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.MaturationDate;
import com.telvidor.bluhatchapp.models.response.HatcheryBusiness;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.ui.dealer.shipment.hatcheryData.MaturationDateAdapter;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DealerBsFragment extends BottomSheetDialogFragment {

    private LayoutMaturationDataBinding maturationBinding;
    private LayoutShipmentEntryBinding shipmentBinding;
    private SelectedHatcheriesAdapter shippedFromHatcheriesAdapter;

    private final ArrayList<MaturationDate> maturationDates = new ArrayList<>();
    private final ArrayList<AvgMaturationDetail> avgMaturationDetails = new ArrayList<>();
    private final HatcheryBusiness selectedHatcheryBusiness = null;
    private SelectedHatcheryDetail selectedHatcheryDetail = null;
    private String currentSelectedRange = "";
    private int noOfDays = 0;
    private int totalDaysOfVisit = 0;
    private String currentMaturationFromDate = "";
    private String currentMaturationToDate = "";
    private int selectedVisitPosition = 0;
    String currentMaturationSelectedFromDate = "";
    String currentMaturationSelectedToDate = "";

    private boolean isCheckNewVisitForValidations = false;
    private List<BroodSummary> broodSummaries;

    /**
     * Takes a picker selection as a (start, end) pair of epoch-millisecond values and fills every
     * range field from it. maturationBinding must already be bound, because the day label is
     * written at the end.
     */
    private void parseSelectedDateRange(Pair<Long, Long> selectedDate) {
        String fromMonth = DateArsenal.parseDate(selectedDate.first, "ddMMM");
        String startDate = DateArsenal.parseDate(selectedDate.first, "ddMMMyy");
        String endDate = DateArsenal.parseDate(selectedDate.second, "ddMMMyy");

        // Default label is "ddMMM" for the start and "ddMMMyy" for the end, so only the end
        // carries the year. The block below replaces it when the years differ.
        currentSelectedRange = fromMonth + "-" + endDate;

        // The "yyyy-MM-dd" copies are kept apart from the "ddMMMyy" display copies. Any comparison
        // against server dates has to use this form.
        currentMaturationSelectedFromDate = DateArsenal.parseDate(selectedDate.first, "yyyy-MM-dd");
        currentMaturationSelectedToDate = DateArsenal.parseDate(selectedDate.second, "yyyy-MM-dd");
        currentMaturationFromDate = startDate;
        currentMaturationToDate = endDate;
        LogArsenal.debugLog("Setting@2parse====> " + currentMaturationFromDate);

        // if the range spans two years, show the year on both ends
        String startDateMY = startDate.substring(startDate.length() - 2);
        String toDateMY = endDate.substring(endDate.length() - 2);
        // Compares the last two characters of each "ddMMMyy" string, which is the two-digit year.
        // With 05Dec24 and 10Jan25 the years differ, so the range is rebuilt as "05Dec24-10Jan25".
        // With 01Mar24 and 15Mar24 it stays "01Mar-15Mar24", where only the end shows the year.
        if (!Objects.equals(startDateMY, toDateMY)) {
            currentSelectedRange = startDate + "-" + endDate;
        }

        // noOfDays and totalDaysOfVisit are set from the same call, so they are always equal right
        // after parsing. Whether the day count includes both ends depends on
        // DateArsenal.getDifferenceDays.
        noOfDays = DateArsenal.getDifferenceDays(selectedDate.first, selectedDate.second);
        totalDaysOfVisit = DateArsenal.getDifferenceDays(selectedDate.first, selectedDate.second);
        LogArsenal.debugLog("No of days ===> " + noOfDays);
        maturationBinding.txtDaysLabel.setText(getString(R.string.enter_below_maturation_details_as_an_average_for_) + noOfDays + getString(R.string._days));
    }

    /**
     * Swaps the empty state for the maturation form and shows the chosen range.
     * currentSelectedRange must already be set by parseSelectedDateRange, or the label is blank.
     */
    private void showMaturationViews() {
        maturationBinding.llNoData.setVisibility(View.GONE);
        maturationBinding.clMaturationDetails.setVisibility(View.VISIBLE);
        maturationBinding.llComment.setVisibility(View.VISIBLE);
        maturationBinding.send.setVisibility(View.VISIBLE);
        maturationBinding.txtSelectedDateRange.setText(currentSelectedRange);
        setupMaturationDatesRv();
        LogArsenal.debugLog("selectedHatcheryBusinessDetail====> " + new Gson().toJson(selectedHatcheryBusiness));
        LogArsenal.debugLog("selectedHatcheryDetail====> " + new Gson().toJson(selectedHatcheryDetail));
    }

    // visit dates selection
    private MaturationDateAdapter dateAdapter;

    /**
     * Builds the horizontal visit-date list and wires clicks. Each call creates a new adapter, so
     * a repeat call drops the earlier selection state.
     */
    private void setupMaturationDatesRv() {
        maturationBinding.rvDates.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        maturationBinding.rvDates.setItemAnimator(new DefaultItemAnimator());
        maturationBinding.rvDates.setVisibility(View.VISIBLE);

        dateAdapter = new MaturationDateAdapter(new MaturationDateAdapter.OnTimeClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks exactly one date as selected. hideMortality is called once per item with
                // the same argument on every pass: the first visit (position 0) shows the
                // mortality fields and every later visit hides them.
                for (int i = 0; i < maturationDates.size(); i++) {
                    maturationDates.get(i).setSelected(i == position);
                    if (position == 0) {
                        hideMortality(false);
                    } else {
                        hideMortality(true);
                    }
                }
                dateAdapter.notifyDataSetChanged();
                // avgMaturationDetails is read at the same index as maturationDates. Both lists
                // must stay the same length and in the same order, or this throws or shows another
                // visit's data.
                setData(maturationDates.get(position), avgMaturationDetails.get(position));
                selectedVisitPosition = position;
                LogArsenal.debugLog("SelectedVisitPosition===> " + selectedVisitPosition);
                // Only the entry at the last brood-summary index, or beyond it, stays editable.
                // Earlier visits are shown read-only. broodSummaries must be set before any click,
                // or this throws NullPointerException.
                if (position < broodSummaries.size() - 1) {
                    setHatcheryEntriesEnabled(false);
                } else {
                    setHatcheryEntriesEnabled(true);
                }

                // Each pass overwrites the flag, so only the last brood summary decides it. The
                // flag ends true when the selected visit's end date differs from that summary's
                // toDate. An empty broodSummaries leaves it unchanged.
                for (int i = 0; i < broodSummaries.size(); i++) {
                    // The display date "ddMMMyy" is converted to "yyyy-MM-dd" so it can be
                    // compared with the server's toDate. The comparison ignores case.
                    if (!DateArsenal.changeDateFormat(maturationDates.get(position).getDateTo(), "ddMMMyy", "yyyy-MM-dd").equalsIgnoreCase(broodSummaries.get(i).getToDate())) {
                        isCheckNewVisitForValidations = true;
                    } else {
                        isCheckNewVisitForValidations = false;
                    }
                }
            }

            @Override
            public void onDeleteClick(MaturationDate maturationDate, int position) {
            }
        });
        maturationBinding.rvDates.setAdapter(dateAdapter);

        // The list instance itself is handed to the adapter. Changes to maturationDates then need
        // a new submit or notify before the list shows them.
        dateAdapter.submitList(maturationDates);

        // by default select the most recent visit entry
        if (maturationDates.size() > 1) {
            dateAdapter.performItemClick(maturationDates.size() - 1);
        }
    }

    /**
     * Locks or unlocks the shipment entry fields. Disabled fields are dimmed to 0.7 alpha and
     * greyed in colour, besides being turned off. Hiding send is part of the locked state.
     */
    private void setTab1Enabled(boolean isEnabled) {
        // ---- Entry ----
        shipmentBinding.shipment.etVendorRef.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etVendorRef.setEnabled(isEnabled);
        shipmentBinding.shipment.etVendorRef.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.etShipmentNumber.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etShipmentNumber.setEnabled(isEnabled);
        shipmentBinding.shipment.etShipmentNumber.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.etDate.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etDate.setEnabled(isEnabled);
        shipmentBinding.shipment.etDate.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.imvUpload.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.imvUpload.setEnabled(isEnabled);
        shipmentBinding.shipment.imvUpload.setClickable(isEnabled);
        shipmentBinding.shipment.imvUpload.setFocusable(isEnabled);

        shipmentBinding.shipment.imvReupload.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.imvReupload.setEnabled(isEnabled);
        shipmentBinding.shipment.imvReupload.setClickable(isEnabled);
        shipmentBinding.shipment.imvReupload.setFocusable(isEnabled);

        shipmentBinding.shipment.imvDelete.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.imvDelete.setEnabled(isEnabled);
        shipmentBinding.shipment.imvDelete.setClickable(isEnabled);
        shipmentBinding.shipment.imvDelete.setFocusable(isEnabled);

        shipmentBinding.shipment.etOrigin.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etOrigin.setEnabled(isEnabled);
        shipmentBinding.shipment.etOrigin.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.etBatchNode.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etBatchNode.setEnabled(isEnabled);
        shipmentBinding.shipment.etBatchNode.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.etSpawningDate.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etSpawningDate.setEnabled(isEnabled);
        shipmentBinding.shipment.etSpawningDate.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        shipmentBinding.shipment.etBsAge.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etBsAge.setEnabled(isEnabled);
        shipmentBinding.shipment.etBsAge.setTextColor(
                isEnabled ? getResources().getColor(R.color.black_color)
                        : getResources().getColor(R.color.default_text_color)
        );

        // ---- Hatcheries ----
        if (shippedFromHatcheriesAdapter != null) {
            shippedFromHatcheriesAdapter.setEnabled(isEnabled);
        }

        shipmentBinding.shipment.send.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }


    /**
     * Received tab: only the received date, the hatchery list and send change state here. The
     * entry fields stay as the other tabs left them.
     */
    private void setTab2Enabled(boolean isEnabled) {
        // ---- Received ----
        shipmentBinding.shipment.etReceivedDate.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.etReceivedDate.setEnabled(isEnabled);
        shipmentBinding.shipment.etReceivedDate.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));

        // ---- Hatcheries ----
        if (shippedFromHatcheriesAdapter != null) {
            shippedFromHatcheriesAdapter.setEnabled(isEnabled);
        }

        // ---- Submit Button ----
        shipmentBinding.shipment.send.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * isEnabled affects only send visibility and the clickable flag. The touch listener is
     * attached whatever the argument. It stops parents such as the bottom sheet from taking the
     * list's touches, so inner scrolling keeps working.
     */
    private void setTab3Enabled(boolean isEnabled) {
        // ---- Submit Button ----
        shipmentBinding.shipment.send.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        shipmentBinding.shipment.rvHatcheriesDetail.setClickable(isEnabled);
        shipmentBinding.shipment.rvHatcheriesDetail.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event);
            // Returning true consumes every event after passing it to the view itself.
            return true;
        });
    }

    /**
     * Remarks tab: remarks, hatchery list clickability, adapter enable state and send visibility
     * change together.
     */
    private void setTab4Enabled(boolean isEnabled) {
        // ---- Submit Button ----
        shipmentBinding.shipment.send.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        shipmentBinding.shipment.remarks.setAlpha(isEnabled ? 1.0f : 0.7f);
        shipmentBinding.shipment.remarks.setEnabled(isEnabled);
        shipmentBinding.shipment.remarks.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));

        shipmentBinding.shipment.rvHatcheries.setClickable(isEnabled);

        // ---- Hatcheries ----
        if (shippedFromHatcheriesAdapter != null) {
            shippedFromHatcheriesAdapter.setEnabled(isEnabled);
        }
    }

    /**
     * Toggles every maturation input and the send button as one unit. A new field added to the
     * form must be added to each of the three blocks (alpha, enabled, text colour), or it will
     * look or act out of step with the rest.
     */
    private void setHatcheryEntriesEnabled(boolean isEnabled) {
        maturationBinding.etMortalityFemale.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etMortalityMale.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etAvgMatingSpawning.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etEggReceived.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etNaupliiReceived.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etPlCount.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etSamplingCount.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etSamplingCountM.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etComments.setAlpha(isEnabled ? 1.0f : 0.7f);

        maturationBinding.send.setEnabled(isEnabled);
        maturationBinding.etMortalityFemale.setEnabled(isEnabled);
        maturationBinding.etMortalityMale.setEnabled(isEnabled);
        maturationBinding.etAvgMatingSpawning.setEnabled(isEnabled);
        maturationBinding.etNaupliiReceived.setEnabled(isEnabled);
        maturationBinding.etEggReceived.setEnabled(isEnabled);

        maturationBinding.etPlCount.setEnabled(isEnabled);
        maturationBinding.etSamplingCount.setEnabled(isEnabled);
        maturationBinding.etSamplingCountM.setEnabled(isEnabled);
        maturationBinding.etComments.setEnabled(isEnabled);
        // The date picker is only made unclickable. Its alpha and colour are left as they are.
        maturationBinding.datePickCase2.setClickable(isEnabled);

        maturationBinding.etMortalityFemale.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etMortalityMale.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etAvgMatingSpawning.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etEggReceived.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etNaupliiReceived.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));

        // etSamplingCount gets alpha and enabled here but no text colour change.
        maturationBinding.etPlCount.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etSamplingCountM.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etComments.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));

        maturationBinding.etMortalityFemale72.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etMortalityMale72.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etMaturedFemale.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etBloodworm.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etSquid.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etOyster.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etPolychetes.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etKrill.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etOther.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etLength.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etMgr.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etSalinityTest.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etSizeVariation.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etStagingDelay.setAlpha(isEnabled ? 1.0f : 0.7f);
        maturationBinding.etFlushedTank.setAlpha(isEnabled ? 1.0f : 0.7f);

        maturationBinding.etMortalityFemale72.setEnabled(isEnabled);
        maturationBinding.etMortalityMale72.setEnabled(isEnabled);
        maturationBinding.etMaturedFemale.setEnabled(isEnabled);
        maturationBinding.etBloodworm.setEnabled(isEnabled);
        maturationBinding.etSquid.setEnabled(isEnabled);
        maturationBinding.etOyster.setEnabled(isEnabled);
        maturationBinding.etPolychetes.setEnabled(isEnabled);
        maturationBinding.etKrill.setEnabled(isEnabled);
        maturationBinding.etOther.setEnabled(isEnabled);
        maturationBinding.etLength.setEnabled(isEnabled);
        maturationBinding.etMgr.setEnabled(isEnabled);
        maturationBinding.etSalinityTest.setEnabled(isEnabled);
        maturationBinding.etSizeVariation.setEnabled(isEnabled);
        maturationBinding.etStagingDelay.setEnabled(isEnabled);
        maturationBinding.etFlushedTank.setEnabled(isEnabled);

        maturationBinding.etMortalityFemale72.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etMortalityMale72.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etMaturedFemale.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etBloodworm.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etSquid.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etOyster.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etPolychetes.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etKrill.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etOther.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etLength.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etMgr.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etSalinityTest.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etSizeVariation.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etStagingDelay.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
        maturationBinding.etFlushedTank.setTextColor(getResources().getColor(isEnabled ? R.color.black_color : R.color.default_text_color));
    }

}
