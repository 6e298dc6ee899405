package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import com.telvidor.bluhatchapp.databinding.LayoutMaturationDataBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.AvgMaturationDetail;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.ADGHolder;
import com.telvidor.bluhatchapp.models.MaturationDate;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Bottom sheet for entering a dealer's maturation visits. maturationDates and avgMaturationDetails
 * are kept as parallel lists, one entry per visit, so an add to one must go with an add to the
 * other.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {
    private LayoutMaturationDataBinding maturationBinding;
    private final ArrayList<MaturationDate> maturationDates = new ArrayList<>();
    private final ArrayList<AvgMaturationDetail> avgMaturationDetails = new ArrayList<>();
    private boolean isEditing = false;
    private SelectedHatcheryDetail selectedHatcheryDetail = null;
    private AvgMaturationDetail previousMaturation = null;
    private String currentSelectedRange = "";
    private int noOfDays = 0;
    private int totalDaysOfVisit = 0;
    private boolean isFirstVisit = true;
    private String currentMaturationFromDate = "";
    private String currentMaturationToDate = "";
    private int selectedVisitPosition = 0;
    private HashMap<String, String> datesMap = new HashMap<>();
    private List<BroodSummary> broodSummaries;

    HashMap<Integer, ADGHolder> averageDailyGrowthMap = new HashMap<>();

    int totalMale = 0, totalFemale = 0;
    double samplingAbd = 0, adgInGrams = 0;

    String currentMaturationSelectedFromDate = "";
    String currentMaturationSelectedToDate = "";
    private boolean isCheckNewVisitForValidations = false;

    private void initMaturationDetailViews() {
        PreferenceUtils.putBoolean("isCurrentVisitDataEntryRunning", false);

        fetchBroodNaupliiDetailsOfDealer();

        maturationBinding.txtSelectedDateRange.setText(BhUtils.getTodaysDate());
        maturationBinding.llNoData.setVisibility(View.VISIBLE);
        maturationBinding.clMaturationDetails.setVisibility(View.GONE);
        maturationBinding.llComment.setVisibility(View.GONE);
        maturationBinding.send.setVisibility(View.GONE);

        maturationBinding.txtMoreOptions.setText("show more...");
        maturationBinding.txtMoreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (maturationBinding.clMoreOptions.getVisibility() == View.VISIBLE) {
                            maturationBinding.clMoreOptions.setVisibility(View.GONE);
                            maturationBinding.txtMoreOptions.setText(
                                    "show more...");
                        } else {
                            maturationBinding.clMoreOptions.setVisibility(View.VISIBLE);
                            maturationBinding.txtMoreOptions.setText(
                                    "show less...");
                        }
                    }
                });
            }
        });


        // Rebuilds one visit per brood summary, in order. The last one ends up selected and
        // becomes previousMaturation, and its dates fill datesMap.
        if (isEditing) {
            avgMaturationDetails.clear();
            for (int i = 0; i < broodSummaries.size(); i++) {
                BroodSummary summary = broodSummaries.get(i);

                String fromDate = DateArsenal.changeDateFormat(broodSummaries.get(i).getFromDate(),
                        "yyyy-MM-dd", "ddMMMyy");
                String toDate = DateArsenal.changeDateFormat(broodSummaries.get(i).getToDate(),
                        "yyyy-MM-dd", "ddMMMyy");
                String dateRange = fromDate + "-" + toDate;
                // The id is random and could repeat, so it is not a reliable unique key.
                long id = new Random().nextInt();
                boolean isSelected = i == broodSummaries.size() - 1;
                MaturationDate date = new MaturationDate(
                        id, fromDate, toDate, dateRange, isSelected, false
                );

                maturationDates.add(date);

                int male = summary.getMaleMortality() != null ? summary.getMaleMortality() : 0,
                        female = summary.getFemaleMortality() != null ? summary.getFemaleMortality() : 0,
                        femaleMated = summary.getMatedFemales() != null ? summary.getMatedFemales() : 0;
                // Quantities are scaled to millions. For example, 2,500,000 eggs becomes 2.5. A
                // null field becomes 0.
                double eggs = summary.getEggsQty() != null ? (double) summary.getEggsQty() / 1000000 : 0,
                        nauplii = summary.getNaupliiQty() != null ? (double) summary.getNaupliiQty() / 1000000 : 0,
                        pl = summary.getPlQty() != null ? (double) summary.getPlQty() / 1000000 : 0,
                        sampling = summary.getSampling() != null ? summary.getSampling() : 0;

                String comment = summary.getComments() != null ? summary.getComments() : "";

                int receivedMale = summary.getAvailableMales() != null ? summary.getAvailableMales() : 0;
                double receivedFemale = summary.getAvailableFemales() != null ? summary.getAvailableFemales() : 0;
                int femaleMatured = summary.getMaturedFemales() != null ? summary.getMaturedFemales() : 0;

                float mB = summary.getMBW_male() != null ? summary.getMBW_male() : 0,
                        fB = summary.getMBW_female() != null ? summary.getMBW_female() : 0,
                        blW = summary.getBloodworm() != null ? summary.getBloodworm() : 0,
                        sq = summary.getSquid() != null ? summary.getSquid() : 0,
                        oy = summary.getOyster() != null ? summary.getOyster() : 0,
                        pol = summary.getPolychetes() != null ? summary.getPolychetes() : 0,
                        krill = summary.getKrill() != null ? summary.getKrill() : 0,
                        ot = summary.getOthers() != null ? summary.getOthers() : 0,
                        len = summary.getLength() != null ? summary.getLength() : 0,
                        mGr = summary.getMGR() != null ? summary.getMGR() : 0,
                        salinity = summary.getSalinity_test() != null ? summary.getSalinity_test() : 0,
                        size = summary.getSize_variation() != null ? summary.getSize_variation() : 0;
                float staging = summary.getDelayInStagingPercent() != null ? summary.getDelayInStagingPercent() : 0;
                float tanks = summary.getFlushedTankPercent() != null ? summary.getFlushedTankPercent() : 0;

                AvgMaturationDetail maturationDetail = new AvgMaturationDetail(
                        male, female, femaleMated, eggs,
                        nauplii, pl, sampling,
                        comment, 0, receivedMale, receivedFemale,
                        summary, femaleMatured, mB, fB, blW, sq,
                        oy, pol, krill, ot, len, mGr, salinity,
                        size, staging, tanks
                );

                avgMaturationDetails.add(maturationDetail);
                // This map is keyed by visit index, from 0 to n-1 here.
                averageDailyGrowthMap.put(i, new ADGHolder(broodSummaries.get(i).getFromDate(), broodSummaries.get(i).getToDate(),
                        sampling));
                previousMaturation = maturationDetail;
                selectedVisitPosition = i;
                currentMaturationFromDate = summary.getFromDate();
                currentMaturationToDate = summary.getToDate();

                currentMaturationSelectedFromDate = summary.getFromDate();
                currentMaturationSelectedToDate = summary.getToDate();

                // These UI updates run on every pass, so only the last summary's values remain on
                // screen.
                showMaturationViews();
                setData(date, maturationDetail);

                //Add these dates so that we can check later
                datesMap.put("prevFromDate", summary.getFromDate());
                datesMap.put("prevToDate", summary.getToDate());

                LogArsenal.debugLog("Setting@1====> " + currentMaturationFromDate);

                // noOfDays is overwritten each pass, so the last visit's span wins.
                noOfDays = DateArsenal.getDaysBetweenTwoDates(broodSummaries.get(i).getFromDate(),
                        broodSummaries.get(i).getToDate());
                if (selectedHatcheryDetail != null) {
                    totalMale = receivedMale;
                    // The available female count is truncated to an int for display and for the
                    // biomass count.
                    totalFemale = (int) receivedFemale;

                    String maleText = "Current available male " + totalMale;
                    String femaleText = " female " + totalFemale;
                    Spannable boldTextMaleVal = UtilArsenal.colorized(maleText, totalMale + "",
                            UtilArsenal.setMaleColor(getContext()));
                    Spannable boldTextFemaleVal = UtilArsenal.colorized(femaleText, totalFemale + "",
                            UtilArsenal.setFemaleColor(getContext()));
                    maturationBinding.txtAvailableAnimals.setText(TextUtils.concat(boldTextMaleVal,
                            boldTextFemaleVal));
                    maturationBinding.txtDaysLabel.setText(UtilArsenal.setStringValue(
                            maturationBinding.txtDaysLabel.getContext(),
                            "Enter below maturation details as an average for " + noOfDays + " days")
                    );
                }
            }
        }


        maturationBinding.cvAddMaturation.setOnClickListener(view -> {
            // This preference flag blocks a second add while a new visit is still being entered.
            // It is cleared when the view opens and when a date is rejected.
            if (!PreferenceUtils.getBoolean("isCurrentVisitDataEntryRunning", false)) {
                BhUtils.openCalendar(getChildFragmentManager(), "ddMMMyy", pair -> {
                    // The flag is set before validation. Each rejecting path must clear it again,
                    // or the add button stays dead.
                    PreferenceUtils.putBoolean("isCurrentVisitDataEntryRunning", true);

                    // datesMap only holds entries once earlier visits have been loaded. The date
                    // checks are skipped below API 24 (N).
                    if (datesMap.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        boolean isBeforeExistingDate = UtilArsenal.isBeforeExistingDate(
                                datesMap.get("prevToDate"), DateArsenal.parseDate(pair.first, "yyyy-MM-dd"));
                        // A new visit must start strictly after the previous visit's end date.
                        // Picking the same day or an earlier day is refused.
                        if (isBeforeExistingDate || UtilArsenal.isPreviousDateEqualsCurrentDate(
                                datesMap.get("prevToDate"), DateArsenal.parseDate(pair.first, "yyyy-MM-dd"))) {
                            BhUtils.showAlert(maturationBinding.cvAddMaturation.getContext(),
                                    "Please select a valid visit date");
                            PreferenceUtils.putBoolean("isCurrentVisitDataEntryRunning", false);
                            return;
                        }
                    }

                    //Update CurrentDateRange
                    parseSelectedDateRange(pair);
                    maturationBinding.txtSelectedDateRange.setText(currentSelectedRange);

                    // With no visits yet, this becomes the first visit. The counts come from the
                    // selected hatchery, and the mortality views stay visible.
                    if (maturationDates.isEmpty()) {
                        MaturationDate date = new MaturationDate(
                                new Random().nextInt(), currentMaturationFromDate,
                                currentMaturationToDate, currentSelectedRange, true,
                                false);
                        maturationDates.add(date);

                        AvgMaturationDetail maturationDetail = new AvgMaturationDetail(
                                0, 0, 0, 0, 0,
                                0, 0, "", selectedHatcheryDetail.getMale(),
                                selectedHatcheryDetail.getFemale(), 0,
                                new BroodSummary(),
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

                        avgMaturationDetails.add(maturationDetail);
                        // The key is size + 1, while the edit-time entries were keyed 0..n-1. Keys
                        // can therefore skip a number or collide with an existing one.
                        averageDailyGrowthMap.put(averageDailyGrowthMap.size() + 1, new ADGHolder(currentMaturationFromDate, currentMaturationToDate, 0));

                        // Only the last summary in the loop decides the flag. It ends true unless
                        // the new end date matches the final summary's end date.
                        for (int i = 0; i < broodSummaries.size(); i++) {
                            if (!DateArsenal.changeDateFormat(currentMaturationToDate,
                                            "ddMMMyy", "yyyy-MM-dd")
                                    .equalsIgnoreCase(broodSummaries.get(i).getToDate())) {
                                isCheckNewVisitForValidations = true;
                            } else {
                                isCheckNewVisitForValidations = false;
                            }
                        }

                        showMaturationViews();
                        saveCurrentValuesToValidator();
                        BhUtils.btnEnabled(maturationBinding.send, isAllFieldsAdded());
                    } else {
                        // Mortality inputs are hidden for every visit after the first one.
                        hideMortality(true);
                        isFirstVisit = false;

                        // Only one date chip stays selected, and it is the new one.
                        for (int i = 0; i < maturationDates.size(); i++) {
                            if (maturationDates.get(i).isSelected()) {
                                maturationDates.get(i).setSelected(false);
                            }
                        }

                        MaturationDate date = new MaturationDate(
                                new Random().nextInt(), currentMaturationFromDate,
                                currentMaturationToDate, currentSelectedRange, true,
                                true);
                        maturationDates.add(date);

                        // When editing, received counts carry over from the previous visit.
                        // Otherwise they come from the hatchery. Either way, previousMaturation
                        // must be set, because its remaining counts are read on the next lines.
                        AvgMaturationDetail maturationDetail = new AvgMaturationDetail(
                                0, 0, 0, 0, 0,
                                0, 0, "", isEditing ? previousMaturation.getReceivedMale() :
                                selectedHatcheryDetail.getMale(),
                                isEditing ? previousMaturation.getReceivedFemale() :
                                        selectedHatcheryDetail.getFemale(), 0, new BroodSummary(), 0,
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

                        // The new visit's available animals equal the previous visit's remaining
                        // animals.
                        maturationDetail.getSummary().setAvailableMales(previousMaturation.getSummary().getMalesRemaining());
                        maturationDetail.getSummary().setAvailableFemales(previousMaturation.getSummary().getFemalesRemaining());
                        avgMaturationDetails.add(maturationDetail);
                        averageDailyGrowthMap.put(averageDailyGrowthMap.size() + 1, new ADGHolder(currentMaturationFromDate, currentMaturationToDate, 0));
                        updateRv();

                        for (int i = 0; i < broodSummaries.size(); i++) {
                            if (!DateArsenal.changeDateFormat(currentMaturationToDate,
                                            "ddMMMyy", "yyyy-MM-dd")
                                    .equalsIgnoreCase(broodSummaries.get(i).getToDate())) {
                                isCheckNewVisitForValidations = true;
                            } else {
                                isCheckNewVisitForValidations = false;
                            }
                        }

                        setData(date, maturationDetail);

                        if (isEditing && selectedHatcheryDetail != null) {
                            totalMale = previousMaturation.getSummary().getMalesRemaining();
                            totalFemale = previousMaturation.getSummary().getFemalesRemaining();

                            String maleText = "Current available male " + totalMale;
                            String femaleText = " female " + totalFemale;
                            Spannable boldTextMaleVal = UtilArsenal.colorized(maleText, totalMale + "",
                                    UtilArsenal.setMaleColor(getContext()));
                            Spannable boldTextFemaleVal = UtilArsenal.colorized(femaleText, totalFemale + "",
                                    UtilArsenal.setFemaleColor(getContext()));
                            maturationBinding.txtAvailableAnimals.setText(TextUtils.concat(boldTextMaleVal,
                                    boldTextFemaleVal));
                            maturationBinding.txtDaysLabel.setText(UtilArsenal.setStringValue(
                                    maturationBinding.txtDaysLabel.getContext(),
                                    "Enter below maturation details as an average for " + totalDaysOfVisit + " days")
                            );
                        }

                        // Advances to the newly appended visit. This index matches the list index
                        // only if it was in sync before.
                        selectedVisitPosition++;
                    }
                }, false, 0);
            }
        });

        maturationBinding.datePickCase2.setOnClickListener(view -> BhUtils.openCalendar(getChildFragmentManager(), "ddMMMyy", pair -> {
            // A range is refused if the current from-date matches a stored previous visit date.
            // The check converts it to yyyy-MM-dd to match how datesMap stores dates.
            if (datesMap.size() > 0 && datesMap.containsValue(DateArsenal.changeDateFormat(
                    currentMaturationFromDate, "ddMMMyy", "yyyy-MM-dd"))) {
                BhUtils.showAlert(maturationBinding.cvAddMaturation.getContext(), "Please select a valid date range");
                return;
            }

            //Update CurrentDateRange
            parseSelectedDateRange(pair);
            maturationBinding.txtSelectedDateRange.setText(currentSelectedRange);

            if (maturationDates.isEmpty()) {
                MaturationDate date = new MaturationDate(new Random().nextInt(),
                        currentMaturationFromDate, currentMaturationToDate, currentSelectedRange, true, true);
                maturationDates.add(date);

                AvgMaturationDetail maturationDetail = new AvgMaturationDetail(0, 0, 0, 0, 0,
                        0, 0,
                        "",
                        selectedHatcheryDetail.getMale(),
                        selectedHatcheryDetail.getFemale(),
                        0, new BroodSummary(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

                avgMaturationDetails.add(maturationDetail);
                showMaturationViews();

                try {
                    saveCurrentValuesToValidator();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // When visits already exist, only the selected chip's label is changed. The stored
                // from and to dates on that chip are not updated here.
                for (int i = 0; i < maturationDates.size(); i++) {
                    if (maturationDates.get(i).isSelected())
                        maturationDates.get(i).setDateRange(currentSelectedRange);
                }
                updateRv();
            }
        }, false, 0));

        maturationBinding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isHatcheryDataFormValid()) {
                    // The button text picks the request type: "Add" creates a record, and any
                    // other text passes true.
                    if (maturationBinding.send.getText().toString().equalsIgnoreCase("Add"))
                        createAddHatcheryDataRequest(false);
                    else
                        createAddHatcheryDataRequest(true);
                }
            }
        });
    }

    /**
     * All six feed fields must be non-empty before the biomass percentage is computed.
     */
    private boolean isAllFeedsEntered() {
        return !TextUtils.isEmpty(maturationBinding.etBloodworm.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etSquid.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etOyster.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etPolychetes.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etKrill.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etOther.getText().toString());
    }

    private float percentageFeedOfBiomass = 0;

    private void calculateFeedBiomass() {
        if (isAllFeedsEntered()) {
            // The work is posted to the main looper, so the fields are read and the label is
            // updated on the UI thread, after the current event finishes.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Reset so that a failed earlier run cannot leave a stale value.
                    percentageFeedOfBiomass = 0;
                    double samplingAbdCalculated;

                    // Fall back to the average daily growth weight when no sampling weight is set
                    if (samplingAbd == 0) {
                        samplingAbdCalculated = adgInGrams;
                    } else {
                        samplingAbdCalculated = samplingAbd;
                    }

                    // Only runs after isAllFeedsEntered has confirmed every field is non-empty.
                    // Text that is not a number still makes parseFloat throw.
                    float sumOfFeeds = Float.parseFloat(maturationBinding.etBloodworm.getText().toString()) +
                            Float.parseFloat(maturationBinding.etSquid.getText().toString()) +
                            Float.parseFloat(maturationBinding.etOyster.getText().toString()) +
                            Float.parseFloat(maturationBinding.etPolychetes.getText().toString()) +
                            Float.parseFloat(maturationBinding.etKrill.getText().toString()) +
                            Float.parseFloat(maturationBinding.etOther.getText().toString());

                    // Per-animal weight in grams times the animal count gives the visit biomass in
                    // grams. The next line turns it into kilograms.
                    float biomassInAVisit = (float) samplingAbdCalculated * (totalMale + totalFemale);
                    float biomassInkgs = biomassInAVisit / 1000;

                    LogArsenal.debugLog("check===> samplingAbd=" + samplingAbdCalculated + ", totalMale=" + totalMale + ", totalFemale=" + totalFemale);
                    LogArsenal.debugLog("check===> biomassInAVisit=" + biomassInAVisit);
                    LogArsenal.debugLog("check===> biomassInkgs=" + biomassInkgs);

                    // Feed total divided by biomass in kilograms. For example, 1.5 g per animal
                    // and 100 + 200 animals gives 450 g, which is 0.45 kg; feeds summing to 9 give
                    // 20.00. If both weights are 0 or there are no animals, this divides by zero
                    // and shows Infinity or NaN.
                    percentageFeedOfBiomass = (sumOfFeeds / biomassInkgs);
                    LogArsenal.debugLog("check===> percentageFeedOfBiomass=" + percentageFeedOfBiomass);
                    maturationBinding.txtPercentageFeedBiomass.setText("% Feed of Biomass is " +
                            new DecimalFormat("0.00").format(percentageFeedOfBiomass));
                    maturationBinding.txtPercentageFeedBiomass.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // The percentage is hidden until every feed field has a value.
            maturationBinding.txtPercentageFeedBiomass.setVisibility(View.GONE);
        }
    }

    private void hideMortality(boolean hide) {
        maturationBinding.txtCalculatedMortality72.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        maturationBinding.etMortalityFemale72.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        maturationBinding.llMortalityFemale72.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        maturationBinding.etMortalityMale72.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        maturationBinding.txtMortality72Label.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        maturationBinding.txtMortalityMale72Label.setVisibility(hide ?
                View.GONE : View.VISIBLE);

        // The condition is written the opposite way from the other lines, but it has the same
        // effect: visible only when not hiding.
        maturationBinding.llMortalityMale72.setVisibility(!hide ?
                View.VISIBLE : View.GONE);
    }

}
