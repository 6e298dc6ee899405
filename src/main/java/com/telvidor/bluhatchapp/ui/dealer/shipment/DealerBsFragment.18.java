package com.telvidor.bluhatchapp.ui.dealer.shipment;
import android.text.TextUtils;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutMaturationDataBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.AvgMaturationDetail;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.request.dashboard.SamplingRequest;
import com.telvidor.bluhatchapp.models.request.dealer.AddBroodBatchRequest;
import com.telvidor.bluhatchapp.models.request.dealer.AddBroodPerformanceKpiRequest;
import com.telvidor.bluhatchapp.models.request.dealer.HatcheryDataRequestHolder;
import com.telvidor.bluhatchapp.models.request.dealer.RearingRequest;
import com.telvidor.bluhatchapp.models.request.dealer.StageDetails;
import com.telvidor.bluhatchapp.models.request.maturation.HatchingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.HatchingTransaction;
import com.telvidor.bluhatchapp.models.request.maturation.MatingRequest;
import com.telvidor.bluhatchapp.models.request.maturation.MatingTransaction;
import com.telvidor.bluhatchapp.models.request.maturation.MaturationRequest;
import com.telvidor.bluhatchapp.models.request.maturation.SpawningRequest;
import com.telvidor.bluhatchapp.models.request.maturation.SpawningTransaction;
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryDataResponseHolder;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.VisitDataResponseHolder;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet where a dealer records hatchery data for a selected order. It turns the maturation
 * form into one combined request covering brood batch, brood KPI, mating, spawning, hatching,
 * rearing and sampling.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {
    private DealerBsFragmentVm dealerBsFragmentVm;
    private LayoutMaturationDataBinding maturationBinding;

    private OrderDetails selectedOrderDetails;
    private List<BroodSummary> broodSummaries;
    private BroodSummary currentBroodSummary = null;
    private final ArrayList<AvgMaturationDetail> avgMaturationDetails = new ArrayList<>();
    private boolean isEditing = false;
    private SelectedHatcheryDetail selectedHatcheryDetail = null;
    private HatcheryItem selectedHatcheryItem = null;
    private AvgMaturationDetail previousMaturation = null;
    private int noOfDays = 0;
    private boolean isFirstVisit = true;
    private String currentMaturationFromDate = "";
    private String currentMaturationToDate = "";
    private VisitDataResponseHolder visitDataResponseHolder;
    private HatcheryDataResponseHolder hatcheryDataResponseHolder;
    private SourceBatch selectedHatcherySourceBatch = null;
    private float percentageFeedOfBiomass = 0;


    int totalMale = 0, totalFemale = 0, totalDeadMale = 0, totalDeadFemale = 0;
    double matingPercent = 0.0;
    int fecundity = 0;
    double eggsCount = 0.0, naupliiCount = 0.0, pLCount = 0.0, fertilityPercent = 0.0, naupliiToPlPercent = 0.0, adgInGrams = 0.0;

    // Builds the brood batch, brood KPI, mating, spawning, hatching, rearing and sampling requests
    // from the form fields and the selected order, then sends them to the view model.
    private void createAddHatcheryDataRequest(boolean isRevisit) {
        // Every failure inside this block shows the same alert, and nothing is sent. That includes
        // a non-numeric field, a missing selection and an empty list. Callers get no result back.
        try {

            // The last entry in avgMaturationDetails is the visit being saved, so the one before
            // it is the previous maturation. The later averaging steps read previousMaturation
            // whenever isEditing is true. On a first visit, or with fewer than two entries, it
            // keeps whatever value it already had, which may be null.
            if (isEditing && !isFirstVisit && avgMaturationDetails.size() > 1) {
                previousMaturation = avgMaturationDetails.get(avgMaturationDetails.size() - 2);
            }

            // orderDetailId stays 0 when no order detail belongs to the selected hatchery. If
            // several match, the last one wins, because the loop does not break.
            int orderDetailId = 0;
            for (int count = 0; count < selectedOrderDetails.getOrderDetails().size(); count++) {
                if (selectedOrderDetails.getOrderDetails().get(count).getHatcheryId().equalsIgnoreCase(selectedHatcheryItem.getHatcheryId())) {
                    orderDetailId = selectedOrderDetails.getOrderDetails().get(count).getId();
                }
            }

            String shipmentNumber = "";
            String sourceNumber = "";
            // The first pass takes the shipment number from this order's shipment details whose
            // status is not "Rx@HCHRY". The status compare ignores case, and a later match
            // overwrites an earlier one.
            for (int count = 0; count < selectedOrderDetails.getShipmentDetails().size(); count++) {
                if (selectedOrderDetails.getShipmentDetails().get(count).getOrderId() == selectedOrderDetails.getId()) {
                    if (!selectedOrderDetails.getShipmentDetails().get(count).getStatus().equalsIgnoreCase("Rx@HCHRY")) {
                        for (int i = 0; i < selectedOrderDetails.getShipments().size(); i++) {
                            if (selectedOrderDetails.getShipments().get(i).getId() == selectedOrderDetails.getShipmentDetails().get(count).getShipmentId()) {
                                shipmentNumber = selectedOrderDetails.getShipments().get(i).getShipmentNumber();
                            }
                        }
                    }
                }
            }
            // This pass runs second, so a shipment of this order sent to "AQF_Facility" overrides
            // any number found above. Swapping the two loops would change which number is sent.
            for (int count = 0; count < selectedOrderDetails.getShipments().size(); count++) {
                if (selectedOrderDetails.getShipments().get(count).getOrderId() == selectedOrderDetails.getId()) {
                    if (selectedOrderDetails.getShipments().get(count).getSentTo().equalsIgnoreCase("AQF_Facility")) {
                        shipmentNumber = selectedOrderDetails.getShipments().get(count).getShipmentNumber();
                    }
                }
            }

            // Dates that contain letters are taken to be in "ddMMMyy" form and rewritten as
            // "yyyy-MM-dd". Dates made only of digits pass through unchanged.
            String fromDate = currentMaturationFromDate, toDate = currentMaturationToDate;
            if (BhUtils.isContainAlphabets(currentMaturationFromDate))
                fromDate = DateArsenal.changeDateFormat(currentMaturationFromDate, "ddMMMyy", "yyyy-MM-dd");
            if (BhUtils.isContainAlphabets(currentMaturationToDate))
                toDate = DateArsenal.changeDateFormat(currentMaturationToDate, "ddMMMyy", "yyyy-MM-dd");
            // With no source batch selected, sourceNumber stays empty. The same value is copied
            // into every request and transaction below.
            if (selectedHatcherySourceBatch != null)
                sourceNumber = selectedHatcherySourceBatch.getSourceBatchNumber();

            AddBroodBatchRequest addBroodBatchRequest = new AddBroodBatchRequest();
            addBroodBatchRequest.setOrderDetailsId(orderDetailId);
            addBroodBatchRequest.setSourceBatchNumber(sourceNumber);
            // The id is set only on a revisit, so that the existing brood batch is updated rather
            // than duplicated. A revisit with no current summary sends no id.
            if (isRevisit) {
                if (currentBroodSummary != null)
                    addBroodBatchRequest.setId(currentBroodSummary.getId());
            }
            addBroodBatchRequest.setFromDate(fromDate);
            // The start and end times both use the current time. Only the dates come from the
            // form.
            addBroodBatchRequest.setFromTime(BhUtils.returnCurrentTime());
            addBroodBatchRequest.setEndDate(toDate);
            addBroodBatchRequest.setEndTime(BhUtils.returnCurrentTime());
            addBroodBatchRequest.setHatcheryId(selectedHatcheryItem.getHatcheryId());
            addBroodBatchRequest.setProviderBusinessId(LocalDataStore.currentBusinessId());
            addBroodBatchRequest.setDealer(true);
            addBroodBatchRequest.setActive(true);
            addBroodBatchRequest.setOrderId(selectedOrderDetails.getId());
            addBroodBatchRequest.setShipmentNumber(shipmentNumber);
            // When editing, the running totals are sent. Otherwise the counts come straight from
            // the selected hatchery detail.
            if (isEditing) {
                addBroodBatchRequest.setAvailableMales(totalMale);
                addBroodBatchRequest.setAvailableFemales(totalFemale);
            } else {
                addBroodBatchRequest.setAvailableMales(selectedHatcheryDetail.getMale());
                addBroodBatchRequest.setAvailableFemales(selectedHatcheryDetail.getFemale());
            }
            addBroodBatchRequest.setSampling(!TextUtils.isEmpty(maturationBinding.etSamplingCount.getText()) ? Double.parseDouble(maturationBinding.etSamplingCount.getText().toString()) : 0);
            addBroodBatchRequest.setMaleMortality(!TextUtils.isEmpty(maturationBinding.etMortalityMale.getText()) ? Integer.parseInt(maturationBinding.etMortalityMale.getText().toString()) : 0);
            addBroodBatchRequest.setFemaleMortality(!TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText()) ? Integer.parseInt(maturationBinding.etMortalityFemale.getText().toString()) : 0);
            // The remaining counts are derived from the values just set above. The mortality
            // setters must therefore run before these two lines.
            addBroodBatchRequest.setMalesRemaining(BhUtils.calculateRemainingAnimals(addBroodBatchRequest.getAvailableMales(), addBroodBatchRequest.getMaleMortality()));
            addBroodBatchRequest.setFemalesRemaining(BhUtils.calculateRemainingAnimals(addBroodBatchRequest.getAvailableFemales(), addBroodBatchRequest.getFemaleMortality()));
            // Mated and spawned females are both read from the same etAvgMatingSpawning field.
            addBroodBatchRequest.setMatedFemales(!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText()) ? Integer.parseInt(TextUtils.stringOrSpannedString(maturationBinding.etAvgMatingSpawning.getText()).toString()) : 0);
            addBroodBatchRequest.setSpawnedFemales(!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0);
            // The egg, nauplii and PL fields are entered in millions and stored as whole counts.
            // For example, 2.5 becomes 2,500,000. Math.round returns a long, which is widened to
            // double here.
            double eggsQty = TextUtils.isEmpty(maturationBinding.etEggReceived.getText()) ? 0
                    : Math.round(Double.parseDouble(maturationBinding.etEggReceived.getText().toString()) * 1000000);
            addBroodBatchRequest.setEggsQty(
                    TextUtils.isEmpty(maturationBinding.etEggReceived.getText()) ? 0 : eggsQty);
            double naupliiQty = TextUtils.isEmpty(maturationBinding.etNaupliiReceived.getText()) ? 0
                    : Math.round(Double.parseDouble(maturationBinding.etNaupliiReceived.getText().toString()) * 1000000);
            addBroodBatchRequest.setNaupliiQty(TextUtils.isEmpty(maturationBinding.etNaupliiReceived.getText()) ? 0 : naupliiQty);
            double plQty = TextUtils.isEmpty(maturationBinding.etPlCount.getText()) ? 0
                    : Math.round(Double.parseDouble(maturationBinding.etPlCount.getText().toString()) * 1000000);
            addBroodBatchRequest.setPlQty(TextUtils.isEmpty(maturationBinding.etPlCount.getText()) ? 0 : plQty);
            // Percentages go through getDecimalFormatString and are parsed back, so the request
            // carries the formatted precision rather than the raw double.
            addBroodBatchRequest.setMatingPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(matingPercent)));
            addBroodBatchRequest.setFecundity(fecundity);
            addBroodBatchRequest.setFertilityPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(fertilityPercent)));
            addBroodBatchRequest.setNaupliiToPlPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(naupliiToPlPercent)));
            // The cast to double keeps the division from truncating to 0. For example, 3 dead out
            // of 60 gives 5.0.
            addBroodBatchRequest.setMaleMortalityPercent((totalDeadMale / (double) totalMale) * 100);
            addBroodBatchRequest.setFemaleMortalityPercent((totalDeadFemale / (double) totalFemale) * 100);
            addBroodBatchRequest.setComments(maturationBinding.etComments.getText().toString());
            if (isRevisit)
                addBroodBatchRequest.setUpdatedBy(LocalDataStore.currentPersonId());
            else
                addBroodBatchRequest.setCreatedBy(LocalDataStore.currentPersonId());
            // Optional fields are sent as null when empty rather than 0, so the receiver can tell
            // "not entered" apart from a real zero. Non-numeric text throws and lands in the catch
            // below.
            addBroodBatchRequest.setMaturedFemales(TextUtils.isEmpty(maturationBinding.etMaturedFemale.getText()) ? null : Integer.parseInt(maturationBinding.etMaturedFemale.getText().toString()));
            addBroodBatchRequest.setMBW_male(TextUtils.isEmpty(maturationBinding.etSamplingCountM.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCountM.getText().toString()));
            addBroodBatchRequest.setMBW_female(TextUtils.isEmpty(maturationBinding.etSamplingCount.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCount.getText().toString()));
            addBroodBatchRequest.setBloodworm(TextUtils.isEmpty(maturationBinding.etBloodworm.getText()) ? null : Float.parseFloat(maturationBinding.etBloodworm.getText().toString()));
            addBroodBatchRequest.setSquid(TextUtils.isEmpty(maturationBinding.etSquid.getText()) ? null : Float.parseFloat(maturationBinding.etSquid.getText().toString()));
            addBroodBatchRequest.setOyster(TextUtils.isEmpty(maturationBinding.etOyster.getText()) ? null : Float.parseFloat(maturationBinding.etOyster.getText().toString()));
            addBroodBatchRequest.setPolychetes(TextUtils.isEmpty(maturationBinding.etPolychetes.getText()) ? null : Float.parseFloat(maturationBinding.etPolychetes.getText().toString()));
            addBroodBatchRequest.setKrill(TextUtils.isEmpty(maturationBinding.etKrill.getText()) ? null : Float.parseFloat(maturationBinding.etKrill.getText().toString()));
            addBroodBatchRequest.setOthers(TextUtils.isEmpty(maturationBinding.etOther.getText()) ? null : Float.parseFloat(maturationBinding.etOther.getText().toString()));
            addBroodBatchRequest.setLength(TextUtils.isEmpty(maturationBinding.etLength.getText()) ? null : Float.parseFloat(maturationBinding.etLength.getText().toString()));
            addBroodBatchRequest.setMGR(TextUtils.isEmpty(maturationBinding.etMgr.getText()) ? null : Float.parseFloat(maturationBinding.etMgr.getText().toString()));
            addBroodBatchRequest.setSalinity_test(TextUtils.isEmpty(maturationBinding.etSalinityTest.getText()) ? null : Float.parseFloat(maturationBinding.etSalinityTest.getText().toString()));
            addBroodBatchRequest.setSize_variation(TextUtils.isEmpty(maturationBinding.etSizeVariation.getText()) ? null : Float.parseFloat(maturationBinding.etSizeVariation.getText().toString()));
            addBroodBatchRequest.setDelayInStagingPercent(TextUtils.isEmpty(maturationBinding.etStagingDelay.getText()) ? null : Float.parseFloat(maturationBinding.etStagingDelay.getText().toString()));
            addBroodBatchRequest.setFlushedTankPercent(TextUtils.isEmpty(maturationBinding.etFlushedTank.getText()) ? null : Float.parseFloat(maturationBinding.etFlushedTank.getText().toString()));
            addBroodBatchRequest.setBiomassFeedPercent(percentageFeedOfBiomass > 0 ? null : percentageFeedOfBiomass);

            AddBroodPerformanceKpiRequest addBroodPerformanceKpiRequest = new AddBroodPerformanceKpiRequest();

            // When editing, the KPI record reuses the id of the first KPI from the loaded visit
            // data, which turns the save into an update.
            if (isEditing && visitDataResponseHolder != null && visitDataResponseHolder.getBroodPerformanceKpis().size() > 0) {
                if (visitDataResponseHolder.getBroodPerformanceKpis().get(0) != null) {
                    addBroodPerformanceKpiRequest.setId(visitDataResponseHolder.getBroodPerformanceKpis().get(0).getId());
                }
            }

            addBroodPerformanceKpiRequest.setOrderDetailsId(orderDetailId);
            addBroodPerformanceKpiRequest.setSourceBatchNumber(sourceNumber);
            addBroodPerformanceKpiRequest.setFromDate(fromDate);
            addBroodPerformanceKpiRequest.setToDate(toDate);
            addBroodPerformanceKpiRequest.setHatcheryId(selectedHatcheryItem.getHatcheryId());
            addBroodPerformanceKpiRequest.setProviderBusinessId(LocalDataStore.currentBusinessId());
            addBroodPerformanceKpiRequest.setDealer(true);
            addBroodPerformanceKpiRequest.setActive(true);
            addBroodPerformanceKpiRequest.setOrderId(selectedOrderDetails.getId());
            if (isEditing) {
                LogArsenal.debugLog("previousMaturation===> " + new Gson().toJson(previousMaturation));
                if (previousMaturation != null) {
                    // Available animals are the previous visit's remaining count minus the
                    // mortality entered now. For example, 100 remaining minus 4 dead gives 96. A
                    // null remaining count leaves the value unset.
                    if (previousMaturation.getSummary().getMalesRemaining() != null) {
                        if (!TextUtils.isEmpty(maturationBinding.etMortalityMale.getText().toString()))
                            addBroodPerformanceKpiRequest.setAvailableMales(previousMaturation.getSummary().getMalesRemaining() - Integer.parseInt(maturationBinding.etMortalityMale.getText().toString()));
                        else
                            addBroodPerformanceKpiRequest.setAvailableMales(previousMaturation.getSummary().getMalesRemaining());
                    }
                    if (previousMaturation.getSummary().getFemalesRemaining() != null) {
                        if (!TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText().toString()))
                            addBroodPerformanceKpiRequest.setAvailableFemales(previousMaturation.getSummary().getFemalesRemaining() - Integer.parseInt(maturationBinding.etMortalityFemale.getText().toString()));
                        else
                            addBroodPerformanceKpiRequest.setAvailableFemales(previousMaturation.getSummary().getFemalesRemaining());
                    }
                }
            } else {
                // For a new entry, the baseline is the selected hatchery detail's count instead of
                // the previous visit.
                if (!TextUtils.isEmpty(maturationBinding.etMortalityMale.getText().toString()))
                    addBroodPerformanceKpiRequest.setAvailableMales(selectedHatcheryDetail.getMale() - Integer.parseInt(maturationBinding.etMortalityMale.getText().toString()));
                else
                    addBroodPerformanceKpiRequest.setAvailableMales(selectedHatcheryDetail.getMale());

                if (!TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText().toString()))
                    addBroodPerformanceKpiRequest.setAvailableFemales(selectedHatcheryDetail.getFemale() - Integer.parseInt(maturationBinding.etMortalityFemale.getText().toString()));
                else
                    addBroodPerformanceKpiRequest.setAvailableFemales(selectedHatcheryDetail.getFemale());
            }

            // This is the female sampling field. The same value feeds sampling, MBW_female and the
            // sampling request's ABW.
            double total = !TextUtils.isEmpty(maturationBinding.etSamplingCount.getText()) ? Double.parseDouble(maturationBinding.etSamplingCount.getText().toString()) : 0;

            // When editing, the values are averaged with those of the previous maturation.
            double abw;
            if (isEditing) {
                // Example: a current value of 30 and a previous sampling of 26, with 3 brood
                // summaries, gives 56 / 4 = 14.
                abw = (total + previousMaturation.getSampling()) / (broodSummaries.size() + 1);
            } else abw = total;

            addBroodPerformanceKpiRequest.setAbw(Double.parseDouble(UtilArsenal.getDecimalFormatString(abw)));

            double adg;
            // When editing, ADG comes from adgInGrams. Otherwise the current sampling value is
            // used as it stands.
            if (isEditing) {
                adg = adgInGrams;
            } else adg = total;
            addBroodPerformanceKpiRequest.setAdg(Double.parseDouble(UtilArsenal.getDecimalFormatString(adg)));
            // The averaged value is written back into the field matingPercent. The mating request
            // further down sends this averaged value, so the order of these steps matters.
            if (isEditing) matingPercent = (matingPercent + previousMaturation.getSummary().getMatingPercent()) / (double) 2;
            addBroodPerformanceKpiRequest.setMatingPercentPerWholeBatch(Double.parseDouble(UtilArsenal.getDecimalFormatString(matingPercent)));
            //fecundity
            if (isEditing && avgMaturationDetails.size() > 1)
                fecundity = (fecundity + previousMaturation.getSummary().getFecundity()) / (2);
            addBroodPerformanceKpiRequest.setAvgFecundityCount(fecundity);

            double lrs = 0.0;
            // Survival is PL divided by eggs, times 100. Both fields are in millions, so the units
            // cancel. For example, 1.2 / 4.0 * 100 gives 30.
            lrs = !TextUtils.isEmpty(maturationBinding.etPlCount.getText().toString()) ? Double.parseDouble(maturationBinding.etPlCount.getText().toString()) : 0;
            lrs = lrs / (!TextUtils.isEmpty(maturationBinding.etEggReceived.getText().toString()) ? Double.parseDouble(maturationBinding.etEggReceived.getText().toString()) : 0);
            lrs = lrs * 100;
            LogArsenal.debugLog("lrSurvival===> " + lrs);
            addBroodPerformanceKpiRequest.setSurvivalToLaravelPercent(lrs);
            if (isEditing && broodSummaries.size() > 1) {
                double totalSurvivalToLaravelPercent;
                // The previous quantities are stored as whole counts. They are truncated with
                // intValue and scaled back to millions before the same PL-to-eggs ratio is taken.
                totalSurvivalToLaravelPercent = previousMaturation.getSummary().getPlQty().intValue() / 1000000.0;
                totalSurvivalToLaravelPercent = totalSurvivalToLaravelPercent / (previousMaturation.getSummary().getEggsQty().intValue() / 1000000.0) * 100;
                // The sum is divided by the number of brood summaries, not by 2.
                lrs = (lrs + totalSurvivalToLaravelPercent) / broodSummaries.size();
                LogArsenal.debugLog("lrSurvival===totalSurvivalToLaravelPercent===> " + lrs);
                addBroodPerformanceKpiRequest.setSurvivalToLaravelPercent(lrs);
            }

            // This is combined mortality across both sexes. For example, 5 dead out of 100 animals
            // gives 5.0.
            double mortalityPercent = ((totalDeadMale + totalDeadFemale) / (double) (totalMale + totalFemale)) * 100;
            double totalMortalityPercent = 0.0;
            if (isEditing) {
                // The previous mortality is measured against the animals received at that visit,
                // not against the animals remaining.
                totalMortalityPercent = ((previousMaturation.getSummary().getMaleMortality() + previousMaturation.getSummary().getFemaleMortality()) / (double) (previousMaturation.getReceivedMale() + previousMaturation.getReceivedFemale())) * 100;
                // totalMortalityPercent stays 0.0 unless editing. It is reused for the mating
                // request's mortality further down.
                mortalityPercent = (totalMortalityPercent + mortalityPercent) / 2;
            }

            addBroodPerformanceKpiRequest.setMortalityPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(mortalityPercent)));
            int matedFemales = !TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0;
            double naupliiReceived = !TextUtils.isEmpty(maturationBinding.etNaupliiReceived.getText().toString()) ? Double.parseDouble(maturationBinding.etNaupliiReceived.getText().toString()) : 0;
            // This is nauplii per mated female per day. For example, 3 million nauplii over 50
            // females and 10 days gives 6000. The int cast below drops the fraction.
            double naupliiPerFemale = naupliiReceived * 1000000 / (matedFemales * noOfDays);
            int naupliiPerFemaleInt = (int) naupliiPerFemale;
            LogArsenal.debugLog("checkNaupliiCount===> " + naupliiReceived);
            LogArsenal.debugLog("checkNaupliiCount==naupliiCount===> " + naupliiCount);
            LogArsenal.debugLog("checkNaupliiCount==naupliiPerFemaleInt===> " + naupliiPerFemaleInt);
            LogArsenal.debugLog("checkNaupliiCount==naupliiPerFemale===> " + naupliiPerFemale);
            addBroodPerformanceKpiRequest.setNaupliiPerFemale(naupliiPerFemaleInt);
            if (isEditing) {
                // The averaged value overwrites fertilityPercent, which the hatching request sends
                // later.
                fertilityPercent = (fertilityPercent + previousMaturation.getSummary().getFertilityPercent()) / 2;
            }
            addBroodPerformanceKpiRequest.setFertilityPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(fertilityPercent)));
            if (isEditing) {
                // The averaged value overwrites naupliiToPlPercent. Survival-to-PL on the next
                // lines sends the same number.
                naupliiToPlPercent = (naupliiToPlPercent + previousMaturation.getSummary().getNaupliiToPlPercent()) / 2;
            }
            addBroodPerformanceKpiRequest.setNaupliiToPlPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(naupliiToPlPercent)));
            addBroodPerformanceKpiRequest.setSurvivalToPlPercent(Double.parseDouble(UtilArsenal.getDecimalFormatString(naupliiToPlPercent)));
            addBroodPerformanceKpiRequest.setComments(maturationBinding.etComments.getText().toString());
            if (isRevisit)
                addBroodPerformanceKpiRequest.setUpdatedBy(LocalDataStore.currentPersonId());
            else
                addBroodPerformanceKpiRequest.setCreatedBy(LocalDataStore.currentPersonId());
            addBroodPerformanceKpiRequest.setShipmentNumber(shipmentNumber);
            addBroodPerformanceKpiRequest.setMaturedFemales(TextUtils.isEmpty(maturationBinding.etMaturedFemale.getText()) ? null : Integer.parseInt(maturationBinding.etMaturedFemale.getText().toString()));
            addBroodPerformanceKpiRequest.setMBW_male(TextUtils.isEmpty(maturationBinding.etSamplingCountM.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCountM.getText().toString()));
            addBroodPerformanceKpiRequest.setMBW_female(TextUtils.isEmpty(maturationBinding.etSamplingCount.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCount.getText().toString()));
            addBroodPerformanceKpiRequest.setMaleMortalityAfterThreeDays(TextUtils.isEmpty(maturationBinding.etMortalityMale72.getText()) ? null : Float.parseFloat(maturationBinding.etMortalityMale72.getText().toString()));
            addBroodPerformanceKpiRequest.setFemaleMortalityAfterThreeDays(TextUtils.isEmpty(maturationBinding.etMortalityFemale72.getText()) ? null : Float.parseFloat(maturationBinding.etMortalityFemale72.getText().toString()));
            addBroodPerformanceKpiRequest.setBloodworm(TextUtils.isEmpty(maturationBinding.etBloodworm.getText()) ? null : Float.parseFloat(maturationBinding.etBloodworm.getText().toString()));
            addBroodPerformanceKpiRequest.setSquid(TextUtils.isEmpty(maturationBinding.etSquid.getText()) ? null : Float.parseFloat(maturationBinding.etSquid.getText().toString()));
            addBroodPerformanceKpiRequest.setOyster(TextUtils.isEmpty(maturationBinding.etOyster.getText()) ? null : Float.parseFloat(maturationBinding.etOyster.getText().toString()));
            addBroodPerformanceKpiRequest.setPolychetes(TextUtils.isEmpty(maturationBinding.etPolychetes.getText()) ? null : Float.parseFloat(maturationBinding.etPolychetes.getText().toString()));
            addBroodPerformanceKpiRequest.setKrill(TextUtils.isEmpty(maturationBinding.etKrill.getText()) ? null : Float.parseFloat(maturationBinding.etKrill.getText().toString()));
            addBroodPerformanceKpiRequest.setOthers(TextUtils.isEmpty(maturationBinding.etOther.getText()) ? null : Float.parseFloat(maturationBinding.etOther.getText().toString()));
            addBroodPerformanceKpiRequest.setLength(TextUtils.isEmpty(maturationBinding.etLength.getText()) ? null : Float.parseFloat(maturationBinding.etLength.getText().toString()));
            addBroodPerformanceKpiRequest.setMGR(TextUtils.isEmpty(maturationBinding.etMgr.getText()) ? null : Float.parseFloat(maturationBinding.etMgr.getText().toString()));
            addBroodPerformanceKpiRequest.setSalinity_test(TextUtils.isEmpty(maturationBinding.etSalinityTest.getText()) ? null : Float.parseFloat(maturationBinding.etSalinityTest.getText().toString()));
            addBroodPerformanceKpiRequest.setSize_variation(TextUtils.isEmpty(maturationBinding.etSizeVariation.getText()) ? null : Float.parseFloat(maturationBinding.etSizeVariation.getText().toString()));
            addBroodPerformanceKpiRequest.setDelayInStagingPercent(TextUtils.isEmpty(maturationBinding.etStagingDelay.getText()) ? null : Float.parseFloat(maturationBinding.etStagingDelay.getText().toString()));
            addBroodPerformanceKpiRequest.setFlushedTankPercent(TextUtils.isEmpty(maturationBinding.etFlushedTank.getText()) ? null : Float.parseFloat(maturationBinding.etFlushedTank.getText().toString()));
            addBroodPerformanceKpiRequest.setTotalBiomassFeedPercent(percentageFeedOfBiomass > 0 ? null : percentageFeedOfBiomass);

            MatingRequest matingRequest = new MatingRequest();

            // The mating record reuses the id of the first maturation entry when editing.
            // getMaturationData must hold at least one entry, or get(0) throws.
            if (isEditing) {
                if (hatcheryDataResponseHolder != null && hatcheryDataResponseHolder.getMaturationData() != null) {
                    if (hatcheryDataResponseHolder.getMaturationData().get(0) != null) {
                        matingRequest.setId(hatcheryDataResponseHolder.getMaturationData().get(0).getId());
                    }
                }
            }

            // Arrival count and count are both the male total plus the female total.
            matingRequest.setArrivalCount(totalMale + totalFemale);
            matingRequest.setCount(totalMale + totalFemale);
            matingRequest.setMaleCount(totalMale);
            matingRequest.setFemaleCount(totalFemale);
            matingRequest.setSourceBatchNumber(sourceNumber);
            // The process id is kept in step with both mating transactions below. Spawning uses 3,
            // hatching 11 and rearing 12, each matching its own transactions.
            matingRequest.setProcessId(2);
            matingRequest.setStartDate(fromDate);
            matingRequest.setStartTime(BhUtils.returnCurrentTime());
            matingRequest.setEndDate(toDate);
            matingRequest.setEndTime(BhUtils.returnCurrentTime());
            matingRequest.setMatedAnimalCount(!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0);
            matingRequest.setDeadCountMale(totalDeadMale);
            matingRequest.setDeadCountFemale(totalDeadFemale);
            matingRequest.setDealer(true);
            // Mortality is computed again here instead of reusing mortalityPercent. It is averaged
            // with the same previous value when editing, so the two results agree.
            double mortality = (totalDeadMale + totalDeadFemale) / (double) (totalMale + totalFemale) * 100;
            if (isEditing) {
                mortality = (mortality + totalMortalityPercent) / 2;
            }
            matingRequest.setMortality(Float.parseFloat(UtilArsenal.getDecimalFormatString(mortality)));
            // This sends the matingPercent averaged above, not the form value.
            matingRequest.setMating(Float.parseFloat(UtilArsenal.getDecimalFormatString(matingPercent)));
            if (isRevisit)
                matingRequest.setUpdatedby(LocalDataStore.currentPersonId());
            else
                matingRequest.setCreatedby(LocalDataStore.currentPersonId());

            List<MatingTransaction> matingTransactionList = new ArrayList<>();
            MatingTransaction matingAddTransaction = new MatingTransaction();
            MatingTransaction matingDeadTransaction = new MatingTransaction();

            // Both mating transactions point at the same maturation id when editing.
            if (isEditing) {
                if (hatcheryDataResponseHolder != null && hatcheryDataResponseHolder.getMaturationData() != null) {
                    if (hatcheryDataResponseHolder.getMaturationData().get(0) != null) {
                        matingAddTransaction.setReferenceId(hatcheryDataResponseHolder.getMaturationData().get(0).getId());
                        matingDeadTransaction.setReferenceId(hatcheryDataResponseHolder.getMaturationData().get(0).getId());
                    }
                }
            }

            // "ADDN" records the animals added, and "DEAD" the animals lost. Each request carries
            // its transactions in that order.
            matingAddTransaction.setActionName("ADDN");
            matingAddTransaction.setFromBatch(sourceNumber);
            matingAddTransaction.setSourceBatchNumber(sourceNumber);
            matingAddTransaction.setDate(fromDate);
            matingAddTransaction.setTime(BhUtils.returnCurrentTime());
            matingAddTransaction.setToDate(toDate);
            matingAddTransaction.setToTime(BhUtils.returnCurrentTime());
            matingAddTransaction.setCreatedby(LocalDataStore.currentPersonId());
            matingAddTransaction.setFemaleQuantity(totalFemale);
            matingAddTransaction.setMaleQuantity(totalMale);
            matingAddTransaction.setMatedQuantity(!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0);
            matingAddTransaction.setProcessId(2);
            matingAddTransaction.setDealer(true);

            matingTransactionList.add(matingAddTransaction);

            matingDeadTransaction.setActionName("DEAD");
            matingDeadTransaction.setMaleQuantity(totalDeadMale);
            matingDeadTransaction.setFemaleQuantity(totalDeadFemale);
            matingDeadTransaction.setFromBatch(sourceNumber);
            matingDeadTransaction.setSourceBatchNumber(sourceNumber);
            matingDeadTransaction.setDate(fromDate);
            matingDeadTransaction.setTime(BhUtils.returnCurrentTime());
            matingDeadTransaction.setToDate(toDate);
            matingDeadTransaction.setToTime(BhUtils.returnCurrentTime());
            matingDeadTransaction.setCreatedby(LocalDataStore.currentPersonId());
            matingDeadTransaction.setDealer(true);
            matingDeadTransaction.setProcessId(2);

            matingTransactionList.add(matingDeadTransaction);

            matingRequest.setTransactions(matingTransactionList);

            SpawningRequest spawningRequest = new SpawningRequest();

            List<SpawningTransaction> spawningTransactionList = new ArrayList<>();
            SpawningTransaction spawningAddTransaction = new SpawningTransaction();
            SpawningTransaction spawningDeadTransaction = new SpawningTransaction();

            if (isEditing) {
                if (hatcheryDataResponseHolder != null && hatcheryDataResponseHolder.getMaturationData() != null) {
                    if (hatcheryDataResponseHolder.getMaturationData().get(0) != null) {
                        // The spawning entry's id and batch number are reused so that the edit
                        // updates the existing spawning record. Its spawning list must not be
                        // empty.
                        if (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0) != null) {
                            spawningRequest.setId(hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getId());
                            spawningRequest.setSpawningBatchNumber(hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getSpawningBatchNumber());
                            spawningAddTransaction.setReferenceId(hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getId());
                            spawningDeadTransaction.setReferenceId(hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getId());
                        }
                    }
                }
            }

            // eggsCount is in millions. For example, 1.75 is sent as 1,750,000.
            spawningRequest.setEggCount(Math.round(eggsCount * 1000000));
            spawningRequest.setStartDate(fromDate);
            spawningRequest.setStartTime(BhUtils.returnCurrentTime());
            spawningRequest.setEndDate(toDate);
            spawningRequest.setEndTime(BhUtils.returnCurrentTime());
            spawningRequest.setSpawnedAnimals(!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0);
            spawningRequest.setDeadFemaleCount((long) totalDeadFemale);
            spawningRequest.setFecundityPercent(fecundity);
            spawningRequest.setProcessId(3);
            spawningRequest.setDealer(true);
            // The spawning female count is the spawned count from the form, not the total number
            // of females.
            spawningRequest.setFemaleCount(!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0);
            spawningRequest.setSourceBatchNumber(sourceNumber);
            if (isRevisit)
                spawningRequest.setUpdatedby(LocalDataStore.currentPersonId());
            else
                spawningRequest.setCreatedby(LocalDataStore.currentPersonId());

            spawningAddTransaction.setEggQuantity((long) Math.round(eggsCount * 1000000));
            spawningAddTransaction.setDate(fromDate);
            spawningAddTransaction.setToDate(toDate);
            spawningAddTransaction.setTime(BhUtils.returnCurrentTime());
            spawningAddTransaction.setToTime(BhUtils.returnCurrentTime());
            spawningAddTransaction.setSpawnedQuantity(!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0);
            spawningAddTransaction.setFemaleQuantity(!TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0);
            spawningAddTransaction.setActionName("ADDN");
            spawningAddTransaction.setDealer(true);
            spawningAddTransaction.setProcessId(3);
            spawningAddTransaction.setCreatedby(LocalDataStore.currentPersonId());

            spawningTransactionList.add(spawningAddTransaction);

            spawningDeadTransaction.setFemaleQuantity((long) totalDeadFemale);

            spawningDeadTransaction.setSourceBatchNumber(sourceNumber);
            spawningDeadTransaction.setProcessId(3);
            spawningDeadTransaction.setCreatedby(LocalDataStore.currentPersonId());
            spawningDeadTransaction.setActionName("DEAD");
            spawningDeadTransaction.setDate(fromDate);
            spawningDeadTransaction.setToDate(toDate);
            spawningDeadTransaction.setTime(BhUtils.returnCurrentTime());
            spawningDeadTransaction.setToTime(BhUtils.returnCurrentTime());
            spawningDeadTransaction.setCreatedby(LocalDataStore.currentPersonId());
            spawningDeadTransaction.setDealer(true);

            spawningTransactionList.add(spawningDeadTransaction);

            spawningRequest.setTransactions(spawningTransactionList);

            HatchingRequest hatchingRequest = new HatchingRequest();

            List<HatchingTransaction> hatchingTransactionList = new ArrayList<>();
            HatchingTransaction hatchingTransaction = new HatchingTransaction();

            // The hatching id is taken only when the whole chain exists: maturation, then
            // spawning, then hatching.
            if (isEditing) {
                if (hatcheryDataResponseHolder != null && hatcheryDataResponseHolder.getMaturationData() != null) {
                    if (hatcheryDataResponseHolder.getMaturationData().get(0) != null) {
                        if (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0) != null) {
                            if (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getHatching() != null) {
                                if (hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getHatching().get(0) != null) {
                                    hatchingRequest.setId(hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getHatching().get(0).getId());
                                    hatchingTransaction.setReferenceId(hatcheryDataResponseHolder.getMaturationData().get(0).getSpawning().get(0).getHatching().get(0).getId());
                                }
                            }
                        }
                    }
                }
            }

            // naupliiCount and eggsCount are in millions and are rounded to whole counts.
            hatchingRequest.setNaupliCount(Math.round(naupliiCount * 1000000));
            hatchingRequest.setFertility(Float.parseFloat(UtilArsenal.getDecimalFormatString(fertilityPercent)));
            hatchingRequest.setEggCount(Math.round(eggsCount * 1000000));
            hatchingRequest.setStartDate(fromDate);
            hatchingRequest.setEndDate(toDate);
            hatchingRequest.setDealer(true);
            hatchingRequest.setStartTime(BhUtils.returnCurrentTime());
            hatchingRequest.setEndTime(BhUtils.returnCurrentTime());
            hatchingRequest.setProcessId(11);
            hatchingRequest.setSourceBatchNumber(sourceNumber);
            if (isRevisit)
                hatchingRequest.setUpdatedby(LocalDataStore.currentPersonId());
            else
                hatchingRequest.setCreatedby(LocalDataStore.currentPersonId());

            hatchingTransaction.setActionName("ADDN");
            hatchingTransaction.setSourceBatchNumber(sourceNumber);
            hatchingTransaction.setEggQuantity(Math.round(eggsCount * 1000000));
            hatchingTransaction.setNaupliQuantity(Math.round(naupliiCount * 1000000));
            hatchingTransaction.setProcessId(11);
            hatchingTransaction.setCreatedby(LocalDataStore.currentPersonId());
            hatchingTransaction.setDate(fromDate);
            hatchingTransaction.setTime(BhUtils.returnCurrentTime());
            hatchingTransaction.setEndTime(BhUtils.returnCurrentTime());
            hatchingTransaction.setEndDate(toDate);
            hatchingTransaction.setDealer(true);

            hatchingTransactionList.add(hatchingTransaction);

            hatchingRequest.setTransactions(hatchingTransactionList);

            List<RearingRequest> rearingRequestList = new ArrayList<>();

            RearingRequest rearingRequest = new RearingRequest();

            // When editing, the first rearing entry's id is reused.
            if (isEditing) {
                if (hatcheryDataResponseHolder.getRearingDetails() != null) {
                    if (hatcheryDataResponseHolder.getRearingDetails().get(0) != null) {
                        rearingRequest.setId(hatcheryDataResponseHolder.getRearingDetails().get(0).getId());
                    }
                }
            }

            rearingRequest.setSourceBatchNumber(sourceNumber);
            rearingRequest.setProcessId(12);
            rearingRequest.setStartDate(fromDate);
            rearingRequest.setStartTime(BhUtils.returnCurrentTime());
            rearingRequest.setEndTime(BhUtils.returnCurrentTime());
            rearingRequest.setEndDate(toDate);
            if (isRevisit)
                rearingRequest.setUpdatedby(LocalDataStore.currentPersonId());
            else
                rearingRequest.setCreatedby(LocalDataStore.currentPersonId());
            rearingRequest.setDealer(true);
            // Arrival is the PL count in units of one.
            rearingRequest.setArrivalCount(Math.round(pLCount * 1000000));
            // Each value is rounded separately before subtracting. For example, 5.0 nauplii and
            // 1.2 PL give 3,800,000 dead.
            rearingRequest.setDeadCount(Math.round(naupliiCount * 1000000) - Math.round(pLCount * 1000000));
            rearingRequest.setLength(TextUtils.isEmpty(maturationBinding.etLength.getText()) ? null : Float.parseFloat(maturationBinding.etLength.getText().toString()));
            rearingRequest.setMGR(TextUtils.isEmpty(maturationBinding.etMgr.getText()) ? null : Float.parseFloat(maturationBinding.etMgr.getText().toString()));
            rearingRequest.setSalinity_test(TextUtils.isEmpty(maturationBinding.etSalinityTest.getText()) ? null : Float.parseFloat(maturationBinding.etSalinityTest.getText().toString()));
            rearingRequest.setSize_variation(TextUtils.isEmpty(maturationBinding.etSizeVariation.getText()) ? null : Float.parseFloat(maturationBinding.etSizeVariation.getText().toString()));
            rearingRequest.setDelayInStagingPercent(TextUtils.isEmpty(maturationBinding.etStagingDelay.getText()) ? null : Float.parseFloat(maturationBinding.etStagingDelay.getText().toString()));
            rearingRequest.setFlushedTankPercent(TextUtils.isEmpty(maturationBinding.etFlushedTank.getText()) ? null : Float.parseFloat(maturationBinding.etFlushedTank.getText().toString()));

            List<StageDetails> stageDetailsList = new ArrayList<>();
            StageDetails stageDetails = new StageDetails();

            // The PL count is narrowed to int for the stage's actual count.
            stageDetails.setActualCount((int) Math.round(pLCount * 1000000));
            stageDetails.setDealer(true);
            stageDetails.setStartDate(fromDate);
            stageDetails.setEndDate(toDate);
            stageDetails.setStartTime(BhUtils.returnCurrentTime());
            stageDetails.setEndTime(BhUtils.returnCurrentTime());
            // The stage id is fixed for this stage entry.
            stageDetails.setStageId(33);

            stageDetailsList.add(stageDetails);

            rearingRequest.setStageDetails(stageDetailsList);

            // Tank id is always 0 here.
            rearingRequest.setTankId(0);

            rearingRequestList.add(rearingRequest);

            SamplingRequest samplingRequest = new SamplingRequest();

            // When editing, the first sampling entry's id is reused.
            if (isEditing && hatcheryDataResponseHolder.getSamplings() != null) {
                if (hatcheryDataResponseHolder.getSamplings().get(0) != null) {
                    samplingRequest.setId(hatcheryDataResponseHolder.getSamplings().get(0).getId());
                }
            }

            samplingRequest.setAbw(!TextUtils.isEmpty(maturationBinding.etSamplingCount.getText().toString()) ? Float.parseFloat(maturationBinding.etSamplingCount.getText().toString()) : 0);
            samplingRequest.setFarmSiteId(selectedHatcheryItem.getFarmSiteId());
            samplingRequest.setDate(fromDate);
            samplingRequest.setToDate(toDate);
            // The production unit id is narrowed to int to fit the sampling request.
            samplingRequest.setProductionUnitId((int) selectedHatcheryItem.getProductionUnitId());
            samplingRequest.setSource_batch_number(sourceNumber);
            samplingRequest.setMbwMale(TextUtils.isEmpty(maturationBinding.etSamplingCountM.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCountM.getText().toString()));
            samplingRequest.setMbwFemale(TextUtils.isEmpty(maturationBinding.etSamplingCount.getText()) ? null : Float.parseFloat(maturationBinding.etSamplingCount.getText().toString()));

            // The maturation slot is filled with an empty MaturationRequest. All of its data goes
            // through the mating, spawning and hatching requests.
            HatcheryDataRequestHolder checkRequest = new HatcheryDataRequestHolder(
                    addBroodBatchRequest,
                    addBroodPerformanceKpiRequest,
                    rearingRequest,
                    new MaturationRequest(),
                    matingRequest,
                    spawningRequest,
                    hatchingRequest,
                    samplingRequest);
            BhUtils.longInfo("checkRequest===> ", new Gson().toJson(checkRequest));

            // Revisit is checked first, so a revisit while editing still takes the update path
            // with true. A plain edit updates with false, and anything else adds a new record.
            if (isRevisit) {
                dealerBsFragmentVm.updateHatcheryData(checkRequest, true);
            } else if (isEditing) {
                dealerBsFragmentVm.updateHatcheryData(checkRequest, false);
            } else {
                dealerBsFragmentVm.addHatcheryData(checkRequest);
            }

        } catch (Exception e) {
            LogArsenal.debugLog("Unable to sumit Error=====> " + e.getLocalizedMessage());
            BhUtils.showAlert(getContext(), getString(R.string.unable_to_submit_please_try_again));
        }
    }

}
