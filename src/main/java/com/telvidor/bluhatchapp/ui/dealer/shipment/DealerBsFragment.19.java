package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutMaturationDataBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.AvgMaturationDetail;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.AnimalsValueHolder;
import com.telvidor.bluhatchapp.models.MaturationDate;
import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.ui.dealer.shipment.hatcheryData.MaturationDateAdapter;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom sheet for entering maturation averages over one date range. It shows derived KPIs
 * (mortality, mating, fecundity, fertility, nauplii-to-PL, ADG) for ranges that already have saved
 * data.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {
    private LayoutMaturationDataBinding maturationBinding;
    private BroodSummary currentBroodSummary = null;
    /**
     * This list is submitted to the date adapter, so changes to it appear after updateRv.
     */
    private final ArrayList<MaturationDate> maturationDates = new ArrayList<>(); //to show Total number of dates in recyclerView.
    private final ArrayList<AvgMaturationDetail> avgMaturationDetails = new ArrayList<>();
    private SelectedHatcheryDetail selectedHatcheryDetail = null;
    private MaturationDateAdapter dateAdapter;
    private int noOfDays = 0;
    private String currentMaturationFromDate = "", currentMaturationToDate = "";
    int totalDeadMale = 0, totalDeadFemale = 0;
    /**
     * These hold the last values computed for the shown range and are overwritten on each
     * calculation.
     */
    double matingPercent = 0, eggsCount = 0, naupliiCount = 0, pLCount = 0, fertilityPercent = 0, naupliiToPlPercent = 0, adgInGrams = 0;
    int fecundity = 0;
    HashMap<String, String> validatorMap = new HashMap<>();
    private List<BroodKpiDetails> currentBroodkpi;

    private void updateRv() {
        dateAdapter.submitList(maturationDates);
        dateAdapter.notifyDataSetChanged();
        // Scrolls to the newest date.
        maturationBinding.rvDates.scrollToPosition(maturationDates.size() - 1);
        // The mortality block is hidden only when there is more than one date in the list.
        if (maturationDates.size() - 1 > 0) {
            hideMortality(true);

        }
    }

    private void setData(MaturationDate maturationDate, AvgMaturationDetail avgMaturationDetail) {
        maturationBinding.txtCalculatedMortality.setVisibility(View.GONE);
        maturationBinding.txtCalculatedMatingPercent.setVisibility(View.GONE);
        maturationBinding.txtCalculatedFecundity.setVisibility(View.GONE);
        maturationBinding.txtCalculatedFertility.setVisibility(View.GONE);
        maturationBinding.txtCalculatedPlPercent.setVisibility(View.GONE);
        maturationBinding.txtCalculatedSampling.setVisibility(View.GONE);

        LogArsenal.debugLog("CheckModels ===> MaturationDate===>" + new Gson().toJson(maturationDate));
        LogArsenal.debugLog("CheckModels ===> MaturationDate===>" + new Gson().toJson(avgMaturationDetail));

        // Range dates arrive as ddMMMyy and are converted to yyyy-MM-dd before counting days.
        // noOfDays feeds the days label and the fecundity divisor.
        noOfDays = DateArsenal.getDaysBetweenTwoDates(DateArsenal.changeDateFormat(maturationDate.getDateFrom(), "ddMMMyy", "yyyy-MM-dd"),
                DateArsenal.changeDateFormat(maturationDate.getDateTo(), "ddMMMyy", "yyyy-MM-dd")); //Calculating days on dateFrom and dateTo basis.
        LogArsenal.debugLog("Check Dates===> from::" + DateArsenal.changeDateFormat(maturationDate.getDateFrom(), "ddMMMyy", "yyyy-MM-dd") + ", ==> to::" + DateArsenal.changeDateFormat(maturationDate.getDateTo(), "ddMMMyy", "yyyy-MM-dd"));
        LogArsenal.debugLog("noOfDays===> " + noOfDays);

        //setting current available Males and Females
        if (selectedHatcheryDetail != null) {
            String male = getString(R.string.current_available_male) + avgMaturationDetail.getSummary().getAvailableMales();
            String female = getString(R.string._current_available_female_) + avgMaturationDetail.getSummary().getAvailableFemales();

            // Only the count inside each string is coloured, using male and female colours.
            Spannable spannableMale = UtilArsenal.colorized(male, "" + avgMaturationDetail.getSummary().getAvailableMales(), UtilArsenal.setMaleColor(getContext()));
            Spannable spannableFemale = UtilArsenal.colorized(female, "" + avgMaturationDetail.getSummary().getAvailableFemales(), UtilArsenal.setFemaleColor(getContext()));
            maturationBinding.txtAvailableAnimals.setText(TextUtils.concat(spannableMale, spannableFemale));
            maturationBinding.txtDaysLabel.setText(UtilArsenal.setStringValue(maturationBinding.txtDaysLabel.getContext(), getString(R.string.enter_below_maturation_details_as_an_average_for_) + noOfDays + getString(R.string._days)));
        }

        maturationBinding.txtSelectedDateRange.setText(maturationDate.getDateRange());
        // A value of zero or less is shown as an empty field, not "0". An empty field counts as
        // missing in isAllFieldsAdded.
        maturationBinding.etMortalityMale.setText((avgMaturationDetail.getMortalityMale() > 0 ? ("" + avgMaturationDetail.getMortalityMale()) : ""));
        maturationBinding.etMortalityFemale.setText((avgMaturationDetail.getMortalityFemale() > 0 ? ("" + avgMaturationDetail.getMortalityFemale()) : ""));
        maturationBinding.etAvgMatingSpawning.setText((avgMaturationDetail.getMatingSpawningNumber() > 0 ? ("" + avgMaturationDetail.getMatingSpawningNumber()) : ""));
        maturationBinding.etEggReceived.setText((avgMaturationDetail.getEggCount() > 0 ? ("" + avgMaturationDetail.getEggCount()) : ""));
        maturationBinding.etNaupliiReceived.setText((avgMaturationDetail.getNaupliiCount() > 0 ? ("" + avgMaturationDetail.getNaupliiCount()) : ""));
        maturationBinding.etPlCount.setText((avgMaturationDetail.getPlCount() > 0 ? ("" + avgMaturationDetail.getPlCount()) : ""));
        // These raw counts are cached from the model, not parsed from the text fields. They keep
        // the stored value even when the field shows empty.
        pLCount = avgMaturationDetail.getPlCount();
        naupliiCount = avgMaturationDetail.getNaupliiCount();
        eggsCount = avgMaturationDetail.getEggCount();
        maturationBinding.etComments.setText(avgMaturationDetail.getComment());
        maturationBinding.etMaturedFemale.setText((avgMaturationDetail.getMaturedFemales() > 0 ? ("" + avgMaturationDetail.getMaturedFemales()) : ""));
        maturationBinding.etSamplingCountM.setText((avgMaturationDetail.getMBW_male() > 0 ? ("" + avgMaturationDetail.getMBW_male()) : ""));
        maturationBinding.etSamplingCount.setText((avgMaturationDetail.getMBW_female() > 0 ? ("" + avgMaturationDetail.getMBW_female()) : ""));
        maturationBinding.etBloodworm.setText((avgMaturationDetail.getBloodworm() > 0 ? ("" + avgMaturationDetail.getBloodworm()) : ""));
        maturationBinding.etSquid.setText((avgMaturationDetail.getSquid() > 0 ? ("" + avgMaturationDetail.getSquid()) : ""));
        maturationBinding.etOyster.setText((avgMaturationDetail.getOyster() > 0 ? ("" + avgMaturationDetail.getOyster()) : ""));
        maturationBinding.etPolychetes.setText((avgMaturationDetail.getPolychetes() > 0 ? ("" + avgMaturationDetail.getPolychetes()) : ""));
        maturationBinding.etKrill.setText((avgMaturationDetail.getKrill() > 0 ? ("" + avgMaturationDetail.getKrill()) : ""));
        maturationBinding.etOther.setText((avgMaturationDetail.getOthers() > 0 ? ("" + avgMaturationDetail.getOthers()) : ""));
        maturationBinding.etLength.setText((avgMaturationDetail.getLength() > 0 ? ("" + avgMaturationDetail.getLength()) : ""));
        maturationBinding.etMgr.setText((avgMaturationDetail.getMGR() > 0 ? ("" + avgMaturationDetail.getMGR()) : ""));
        maturationBinding.etSalinityTest.setText((avgMaturationDetail.getSalinity_test() > 0 ? ("" + avgMaturationDetail.getSalinity_test()) : ""));
        maturationBinding.etSizeVariation.setText((avgMaturationDetail.getSize_variation() > 0 ? ("" + avgMaturationDetail.getSize_variation()) : ""));
        maturationBinding.etStagingDelay.setText((avgMaturationDetail.getDelayInStagingPercent() > 0 ? ("" + avgMaturationDetail.getDelayInStagingPercent()) : ""));
        maturationBinding.etFlushedTank.setText((avgMaturationDetail.getFlushedTankPercent() > 0 ? ("" + avgMaturationDetail.getFlushedTankPercent()) : ""));

        //if available broodkpi details than init these
        if (currentBroodkpi != null && currentBroodkpi.size() > 0) {
            // The initial mortality fields come from the first brood KPI entry. Each field is set
            // only when its value is non-null, so a null leaves the previous text in place.
            if (currentBroodkpi.get(0) != null && currentBroodkpi.get(0).getInitialMaleMortality() != null)
                maturationBinding.etMortalityMale72.setText("" + currentBroodkpi.get(0).getInitialMaleMortality());

            if (currentBroodkpi.get(0) != null && currentBroodkpi.get(0).getInitialFemaleMortality() != null)
                maturationBinding.etMortalityFemale72.setText("" + currentBroodkpi.get(0).getInitialFemaleMortality());
        }
        // The summary is used right below to read getOrderDetailsId.
        currentBroodSummary = avgMaturationDetail.getSummary();
        //Check the From and To date value
        if (currentMaturationFromDate.equalsIgnoreCase(""))
            currentMaturationFromDate = maturationDate.getDateFrom();
        if (currentMaturationToDate.equalsIgnoreCase(""))
            currentMaturationToDate = maturationDate.getDateTo();

        // A summary with an order details id is an existing record, so the button reads update;
        // otherwise it reads add.
        if (currentBroodSummary.getOrderDetailsId() != null)
            maturationBinding.send.setText(getString(R.string.update));
        else
            maturationBinding.send.setText(getString(R.string.add));

        //Here we are going to show calculated values to render in the blue color view.
        if (maturationBinding.etSamplingCount.getText().length() > 0 && !maturationDate.isNewMaturationDate())
            showBlueTextCalculations(maturationDate, avgMaturationDetail);

        // This must run after every field is filled. isAnyFieldUpdated compares the current text
        // against this snapshot, so taking it earlier would mark loaded values as edits.
        saveCurrentValuesToValidator();

    }

    /**
     * The keys are the binding field names and must match the names read in isAnyFieldUpdated.
     */
    private void saveCurrentValuesToValidator() {
        validatorMap.put("txtSelectedDateRange", maturationBinding.txtSelectedDateRange.getText().toString());
        validatorMap.put("etMortalityMale", maturationBinding.etMortalityMale.getText().toString());
        validatorMap.put("etMortalityFemale", maturationBinding.etMortalityFemale.getText().toString());
        validatorMap.put("etAvgMatingSpawning", maturationBinding.etAvgMatingSpawning.getText().toString());
        validatorMap.put("etEggReceived", maturationBinding.etEggReceived.getText().toString());
        validatorMap.put("etNaupliiReceived", maturationBinding.etNaupliiReceived.getText().toString());
        validatorMap.put("etPlCount", maturationBinding.etPlCount.getText().toString());
        validatorMap.put("etComments", maturationBinding.etComments.getText().toString());
        validatorMap.put("etMaturedFemale", maturationBinding.etMaturedFemale.getText().toString());
        validatorMap.put("etSamplingCountM", maturationBinding.etSamplingCountM.getText().toString());
        validatorMap.put("etSamplingCount", maturationBinding.etSamplingCount.getText().toString());
        validatorMap.put("etBloodworm", maturationBinding.etBloodworm.getText().toString());
        validatorMap.put("etSquid", maturationBinding.etSquid.getText().toString());
        validatorMap.put("etOyster", maturationBinding.etOyster.getText().toString());
        validatorMap.put("etPolychetes", maturationBinding.etPolychetes.getText().toString());
        validatorMap.put("etKrill", maturationBinding.etKrill.getText().toString());
        validatorMap.put("etOther", maturationBinding.etOther.getText().toString());
        validatorMap.put("etLength", maturationBinding.etLength.getText().toString());
        validatorMap.put("etMgr", maturationBinding.etMgr.getText().toString());
        validatorMap.put("etSalinityTest", maturationBinding.etSalinityTest.getText().toString());
        validatorMap.put("etSizeVariation", maturationBinding.etSizeVariation.getText().toString());
        validatorMap.put("etStagingDelay", maturationBinding.etStagingDelay.getText().toString());
        validatorMap.put("etFlushedTank", maturationBinding.etFlushedTank.getText().toString());
    }

    /**
     * For a new visit, the send button is enabled only when every required field holds a valid
     * value.
     */
    private void setBtnEnabledForNewVisit() {
        BhUtils.btnEnabled(maturationBinding.send, isAllFieldsAdded());
    }

    /**
     * For an existing record, the send button is enabled once any tracked field differs from the
     * loaded snapshot.
     */
    private void setBtnEnabled() {
        BhUtils.btnEnabled(maturationBinding.send, isAnyFieldUpdated());
    }

    /**
     * Male and female mortality only need to be non-empty, so zero is accepted. Spawning, eggs,
     * nauplii, PL and female sampling must parse to a value above zero. The feed fields, comments
     * and male sampling are not required.
     */
    private boolean isAllFieldsAdded() {
        if (!TextUtils.isEmpty(maturationBinding.etMortalityMale.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText().toString()) &&
                !TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) && Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) > 0 && //zero not allowed
                !TextUtils.isEmpty(maturationBinding.etEggReceived.getText().toString()) && Double.parseDouble(maturationBinding.etEggReceived.getText().toString()) > 0 && //zero not allowed
                !TextUtils.isEmpty(maturationBinding.etNaupliiReceived.getText().toString()) && Double.parseDouble(maturationBinding.etNaupliiReceived.getText().toString()) > 0 && //zero not allowed
                !TextUtils.isEmpty(maturationBinding.etPlCount.getText().toString()) && Double.parseDouble(maturationBinding.etPlCount.getText().toString()) > 0 && //zero not allowed
                !TextUtils.isEmpty(maturationBinding.etSamplingCount.getText().toString()) && Double.parseDouble(maturationBinding.etSamplingCount.getText().toString()) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns true at the first field whose text differs, ignoring case, from the snapshot.
     * Comments are in the snapshot but are not compared, so editing only comments never enables
     * sending.
     */
    private boolean isAnyFieldUpdated() {
        if (validatorMap != null) {
            if (!maturationBinding.txtSelectedDateRange.getText().toString().equalsIgnoreCase(validatorMap.get("txtSelectedDateRange"))) {
                return true;
            } else if (!maturationBinding.etMortalityMale.getText().toString().equalsIgnoreCase(validatorMap.get("etMortalityMale"))) {
                return true;
            } else if (!maturationBinding.etMortalityFemale.getText().toString().equalsIgnoreCase(validatorMap.get("etMortalityFemale"))) {
                return true;
            } else if (!maturationBinding.etAvgMatingSpawning.getText().toString().equalsIgnoreCase(validatorMap.get("etAvgMatingSpawning"))) {
                return true;
            } else if (!maturationBinding.etEggReceived.getText().toString().equalsIgnoreCase(validatorMap.get("etEggReceived"))) {
                return true;
            } else if (!maturationBinding.etNaupliiReceived.getText().toString().equalsIgnoreCase(validatorMap.get("etNaupliiReceived"))) {
                return true;
            } else if (!maturationBinding.etPlCount.getText().toString().equalsIgnoreCase(validatorMap.get("etPlCount"))) {
                return true;
            } else if (!maturationBinding.etSamplingCount.getText().toString().equalsIgnoreCase(validatorMap.get("etSamplingCount"))) {
                return true;
            } else if (!maturationBinding.etMaturedFemale.getText().toString().equalsIgnoreCase(validatorMap.get("etMaturedFemale"))) {
                return true;
            } else if (!maturationBinding.etSamplingCountM.getText().toString().equalsIgnoreCase(validatorMap.get("etSamplingCountM"))) {
                return true;
            } else if (!maturationBinding.etBloodworm.getText().toString().equalsIgnoreCase(validatorMap.get("etBloodworm"))) {
                return true;
            } else if (!maturationBinding.etSquid.getText().toString().equalsIgnoreCase(validatorMap.get("etSquid"))) {
                return true;
            } else if (!maturationBinding.etOyster.getText().toString().equalsIgnoreCase(validatorMap.get("etOyster"))) {
                return true;
            } else if (!maturationBinding.etPolychetes.getText().toString().equalsIgnoreCase(validatorMap.get("etPolychetes"))) {
                return true;
            } else if (!maturationBinding.etKrill.getText().toString().equalsIgnoreCase(validatorMap.get("etKrill"))) {
                return true;
            } else if (!maturationBinding.etOther.getText().toString().equalsIgnoreCase(validatorMap.get("etOther"))) {
                return true;
            } else if (!maturationBinding.etLength.getText().toString().equalsIgnoreCase(validatorMap.get("etLength"))) {
                return true;
            } else if (!maturationBinding.etMgr.getText().toString().equalsIgnoreCase(validatorMap.get("etMgr"))) {
                return true;
            } else if (!maturationBinding.etSalinityTest.getText().toString().equalsIgnoreCase(validatorMap.get("etSalinityTest"))) {
                return true;
            } else if (!maturationBinding.etSizeVariation.getText().toString().equalsIgnoreCase(validatorMap.get("etSizeVariation"))) {
                return true;
            } else if (!maturationBinding.etStagingDelay.getText().toString().equalsIgnoreCase(validatorMap.get("etStagingDelay"))) {
                return true;
            } else if (!maturationBinding.etFlushedTank.getText().toString().equalsIgnoreCase(validatorMap.get("etFlushedTank"))) {
                return true;
            }
        }
        return false;
    }


    private void showBlueTextCalculations(MaturationDate maturationDate, AvgMaturationDetail avgMaturationDetail) {

        calculateTotalDeadMalesFemales(maturationDate);
        setValueToTv(maturationBinding.txtCalculatedMatingPercent, getString(R.string.mating_percent_is) + UtilArsenal.getDecimalFormatString(BhUtils.calculateMatingPercent(avgMaturationDetail.getMatingSpawningNumber(), avgMaturationDetail.getReceivedFemale())) + "%");
        // The same result as the text above is kept in a field so that later code can read the
        // last computed value.
        matingPercent = BhUtils.calculateMatingPercent(avgMaturationDetail.getMatingSpawningNumber(), avgMaturationDetail.getReceivedFemale());
        LogArsenal.debugLog("checkingNauplii====>noOfDays " + noOfDays);
        // The cast applies to getEggCount() before the multiply, so a fractional count is cut
        // first (2.5 becomes 2). The result is then scaled by one million in int arithmetic.
        int mFecundity = (int) avgMaturationDetail.getEggCount() * (1000 * 1000);
        // Fecundity is scaled eggs per spawning per day. For example, 2 × 1,000,000 / (50
        // spawnings × 10 days) = 4000.
        mFecundity = mFecundity / (avgMaturationDetail.getMatingSpawningNumber() * noOfDays);
        setValueToTv(maturationBinding.txtCalculatedFecundity, getString(R.string.fecundity_is) + mFecundity);
        fecundity = mFecundity;
        // The two million divisors cancel, so this is nauplii / eggs × 100. For example, 1.5 and 2
        // give 75%.
        double fertilityPercentLocal = (avgMaturationDetail.getNaupliiCount() / (1000 * 1000)) / (avgMaturationDetail.getEggCount() / (1000 * 1000)) * 100;
        setValueToTv(maturationBinding.txtCalculatedFertility, getString(R.string.fertility_percent_is) + UtilArsenal.getDecimalFormatString(fertilityPercentLocal) + "%");
        fertilityPercent = fertilityPercentLocal;
        // As with fertility, the scaling cancels and this is PL / nauplii × 100. For example, 0.6
        // and 1.5 give 40%.
        double naupliiToPl = (avgMaturationDetail.getPlCount() / (1000 * 1000)) / (avgMaturationDetail.getNaupliiCount() / (1000 * 1000)) * 100;
        setValueToTv(maturationBinding.txtCalculatedPlPercent, getString(R.string.nauplii_to_pl_percent_is) + UtilArsenal.getDecimalFormatString(naupliiToPl) + "%");
        naupliiToPlPercent = naupliiToPl;


        // The calculated texts are hidden at the start of setData and shown only after every value
        // has been computed.
        maturationBinding.txtCalculatedMortality.setVisibility(View.VISIBLE);
        maturationBinding.txtCalculatedMatingPercent.setVisibility(View.VISIBLE);
        maturationBinding.txtCalculatedFecundity.setVisibility(View.VISIBLE);
        maturationBinding.txtCalculatedFertility.setVisibility(View.VISIBLE);
        maturationBinding.txtCalculatedPlPercent.setVisibility(View.VISIBLE);
        maturationBinding.txtCalculatedSampling.setVisibility(View.VISIBLE);

    }

    private void calculateTotalDeadMalesFemales(MaturationDate maturationDate) {

        LogArsenal.debugLog("avgMaturationDetails===> " + new Gson().toJson(avgMaturationDetails));

        HashMap<String, AnimalsValueHolder> maturationDateStringHashMap = new HashMap<>();
        // Entries are taken in list order, and each is paired with the one just before it. The
        // list order therefore sets both the mortality sums and the ADG values.
        for (int i = 0; i < avgMaturationDetails.size(); i++) {
            // Entries without both summary dates are skipped, but the next entry still pairs with
            // the one at i - 1.
            if (avgMaturationDetails.get(i).getSummary().getFromDate() != null &&
                    avgMaturationDetails.get(i).getSummary().getToDate() != null) {
                // The key joins the two dates in ddMMMyy form with no separator. The lookup below
                // builds the same string from the MaturationDate, so both sides must keep the same
                // format.
                String key = DateArsenal.changeDateFormat(avgMaturationDetails.get(i).getSummary().getFromDate(), "yyyy-MM-dd", "ddMMMyy") + DateArsenal.changeDateFormat(avgMaturationDetails.get(i).getSummary().getToDate(), "yyyy-MM-dd", "ddMMMyy");
                // The first saved range keeps its own mortality. Its ADG slot holds the summary
                // sampling value itself, not a per-day rate.
                if (i == 0) {
                    maturationDateStringHashMap.put(key, new AnimalsValueHolder(avgMaturationDetails.get(i).getMortalityMale(), avgMaturationDetails.get(i).getMortalityFemale(), avgMaturationDetails.get(i).getSummary().getSampling().floatValue())); //first entry
                } else {
                    // Each later range adds its own mortality to the previous range's mortality
                    // only. It is not a running total over all earlier ranges. For example, males
                    // 3, 4, 5 give 3, 7, 9.
                    int max = (avgMaturationDetails.get(i).getMortalityMale() + avgMaturationDetails.get(i - 1).getMortalityMale());
                    int min = (avgMaturationDetails.get(i).getMortalityFemale() + avgMaturationDetails.get(i - 1).getMortalityFemale());
                    // The day count runs from the previous range's toDate to this range's
                    // fromDate. Both are in yyyy-MM-dd form here, unlike the ddMMMyy keys.
                    int daysDifference = DateArsenal.getDaysBetweenTwoDates(avgMaturationDetails.get(i - 1).getSummary().getToDate(), avgMaturationDetails.get(i).getSummary().getFromDate());
                    // ADG is the change in sampling weight per day between consecutive ranges. For
                    // example, sampling 30 then 36 with 6 days between gives 1.0.
                    double adg = (avgMaturationDetails.get(i).getSampling() - avgMaturationDetails.get(i - 1).getSampling()) / daysDifference;
                    maturationDateStringHashMap.put(key, new AnimalsValueHolder(max, min, adg)); //set next entry
                }
            }
        }
        LogArsenal.debugLog("Checkkkkkk ... date.getDateFrom() + date.getDateTo()===> " + (maturationDate.getDateFrom() + maturationDate.getDateTo()));
        LogArsenal.debugLog("checkingAnimalsHash===> " + new Gson().toJson(maturationDateStringHashMap));
        // The lookup key must match the one built above. maturationDate holds its dates as ddMMMyy
        // strings, and the map keys are fromDate + toDate both converted to ddMMMyy. If no saved
        // range matches, the mortality and ADG texts and their fields are left unchanged.
        if (maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()) != null) {
            setValueToTv(maturationBinding.txtCalculatedMortality, getString(R.string.total_dead_male) + " " + maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getMortalityMale() + " " + getString(R.string.female) + " " + maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getMortalityFemale());
            setValueToTv(maturationBinding.txtCalculatedSampling, "ADG(grams) " + UtilArsenal.getDecimalFormatString(maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getAdg()));

            totalDeadMale = maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getMortalityMale();
            totalDeadFemale = maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getMortalityFemale();
            adgInGrams = maturationDateStringHashMap.get(maturationDate.getDateFrom() + maturationDate.getDateTo()).getAdg();
        }
    }


    /**
     * Progress and the send button are shown one at a time, so the form cannot be sent while a
     * request is running.
     */
    private void showHatcheryProgress(boolean show) {
        maturationBinding.maturationProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        maturationBinding.send.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
