package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import com.telvidor.bluhatchapp.databinding.LayoutMaturationDataBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.AvgMaturationDetail;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.SelectedHatcheryDetail;
import com.telvidor.bluhatchapp.models.Dealer.Shipment.ADGHolder;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Bottom sheet for entering average maturation data per visit. It works out derived figures from
 * the fields and from the previous visit as the user types.
 */
public class DealerBsFragment extends BottomSheetDialogFragment {

    private LayoutMaturationDataBinding maturationBinding;
    private final ArrayList<AvgMaturationDetail> avgMaturationDetails = new ArrayList<>();
    private boolean isEditing = false;
    private SelectedHatcheryDetail selectedHatcheryDetail = null;
    private AvgMaturationDetail previousMaturation = null;

    private int noOfDays = 0;
    private int dayDifferenceBetweenTwoVisits = 0;

    private boolean isFirstVisit = true;
    private int selectedVisitPosition = 0;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    HashMap<Integer, ADGHolder> averageDailyGrowthMap = new HashMap<>();

    int totalMale = 0;
    int totalFemale = 0;
    int totalDeadMale = 0;
    int totalDeadFemale = 0;
    double matingPercent = 0.0;
    int fecundity = 0;
    double eggsCount = 0.0;
    double naupliiCount = 0.0;
    double pLCount = 0.0;
    double fertilityPercent = 0.0;
    double naupliiToPlPercent = 0.0;
    double samplingAbd = 0.0;
    double adgInGrams = 0.0;

    HashMap<String, String> validatorMap = new HashMap<>();
    String currentMaturationSelectedFromDate = "";

    private boolean isCheckNewVisitForValidations = false;


    /**
     * Fills the header from the selected hatchery, then listens to every input field. Each field
     * keeps the selected visit in avgMaturationDetails and the derived labels (mortality, mating,
     * fecundity, fertility, PL, sampling) in step with what the user types, and updates the send
     * button.
     */
    private void validateMaturationUserInputs() {
        // The header text depends on the selected hatchery. The listeners below are registered
        // even when none is selected.
        if (selectedHatcheryDetail != null) {

            totalMale = selectedHatcheryDetail.getMale();
            totalFemale = selectedHatcheryDetail.getFemale();

            String allAnimals = "Current available male " + totalMale;
            String maleHighlighted = totalMale + "";
            String femaleHighlighted = " female " + totalFemale;

            // Only the male number inside the first string is coloured. The female number is
            // coloured in a separate span, and the two are joined.
            Spannable colorizedMale = UtilArsenal.colorized(
                    allAnimals,
                    maleHighlighted,
                    UtilArsenal.setMaleColor(getContext())

            );
            Spannable colorizedFemale = UtilArsenal.colorized(
                    femaleHighlighted,
                    totalFemale + "",
                    UtilArsenal.setFemaleColor(getContext())
            );

            maturationBinding.txtAvailableAnimals.setText(TextUtils.concat(colorizedMale, colorizedFemale));

            // noOfDays also divides the egg total when fecundity is worked out.
            String avgDaily = "Enter below maturation details as an average for " + noOfDays + " days";

            maturationBinding.txtDaysLabel.setText(UtilArsenal.setStringValue(maturationBinding.txtDaysLabel.getContext(), avgDaily));

        }


        // Feed inputs only recompute the feed biomass
        RxTextView.textChanges(maturationBinding.etBloodworm).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });

        RxTextView.textChanges(maturationBinding.etSquid).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });


        RxTextView.textChanges(maturationBinding.etOyster).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });


        RxTextView.textChanges(maturationBinding.etPolychetes).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });


        RxTextView.textChanges(maturationBinding.etKrill).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });


        RxTextView.textChanges(maturationBinding.etOther).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        calculateFeedBiomass();
                    }
                });

        Disposable mortalityMaleDisposable = RxTextView.textChanges(maturationBinding.etMortalityMale).skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // On a first visit, or while new-visit checks are on, the raw text is recorded
                    // under the field's name so that setBtnEnabledForNewVisit can judge the whole
                    // form. The empty string is recorded too.
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        validatorMap.put("etMortalityMale", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    maturationBinding.clMessage.setVisibility(View.GONE);
                    // Only typing by the user (field has focus) recomputes totals and writes into
                    // the visit. Text set from code on a field without focus still updates the
                    // button state above and nothing else.
                    if (maturationBinding.etMortalityMale.hasFocus()) {
                        // a leading dot is not a valid count
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etMortalityMale.setText("");
                            return;
                        }

                        // Writes into the visit at selectedVisitPosition. That index must be valid
                        // in avgMaturationDetails. An empty field leaves the stored value as it
                        // was.
                        if (charSequence.length() > 0)
                            avgMaturationDetails.get(selectedVisitPosition).setMortalityMale(Integer.parseInt(charSequence.toString()));

                        if (isEditing && !isFirstVisit) {
                            totalDeadMale = charSequence.length() > 0 ? Integer.parseInt(charSequence.toString()) : 0;

                            // When editing a later visit, the previous visit's male mortality is
                            // added to the value typed here. This needs previousMaturation to be
                            // non-null on this path.
                            totalDeadMale = (totalDeadMale + previousMaturation.getMortalityMale());

                            // totals over all visits
                            int totalLatestMortalityMale = 0;
                            int totalLatestMortalityFemale = 0;
                            if (avgMaturationDetails.size() > 0) {
                                for (int i = 0; i < avgMaturationDetails.size(); i++) {
                                    totalLatestMortalityMale += avgMaturationDetails.get(i).getMortalityMale();
                                    totalLatestMortalityFemale += avgMaturationDetails.get(i).getMortalityFemale();
                                }
                            }

                            // The label shows sums over every visit in the list, not
                            // totalDeadMale. The value typed here has already been written into
                            // the selected visit, so the sum includes it.
                            setValueToTv(
                                    maturationBinding.txtCalculatedMortality,
                                    "Total Dead male " + totalLatestMortalityMale + " female " + totalLatestMortalityFemale
                            );
                        } else {
                            totalDeadMale = charSequence.length() > 0 ? Integer.parseInt(charSequence.toString()) : 0;
                            // Outside editing of later visits, the label pairs this field's value
                            // with the female total last typed.
                            setValueToTv(
                                    maturationBinding.txtCalculatedMortality,
                                    "Total Dead male " + totalDeadMale + " female " + totalDeadFemale
                            );
                        }
                        LogArsenal.debugLog("totalDeadMale===> " + totalDeadMale);
                        maturationBinding.invalidMaleMortality.setVisibility(View.GONE);
                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedMortality.setVisibility(View.VISIBLE);
                        } else if (charSequence.length() == 0 && maturationBinding.etMortalityFemale.getText().toString().length() == 0) {
                            maturationBinding.txtCalculatedMortality.setVisibility(View.GONE);
                        }
                    }

                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));

        Disposable mortalityFemaleDisposable = RxTextView.textChanges(maturationBinding.etMortalityFemale).skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Records the raw female text under its field name for the new-visit check.
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        validatorMap.put("etMortalityFemale", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    maturationBinding.clMessage.setVisibility(View.GONE);
                    // Same focus rule as the male field: text set from code is not written back
                    // into the visit.
                    if (maturationBinding.etMortalityFemale.hasFocus()) {
                        // A leading dot is not a valid count, so the field is cleared and this
                        // event ends. The clearing itself fires a new, empty event.
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etMortalityFemale.setText("");
                            return;
                        }

                        // An empty field keeps the stored female mortality. Only digits reach
                        // parseInt, because a leading dot was cleared above.
                        if (charSequence.length() > 0)
                            avgMaturationDetails.get(selectedVisitPosition).setMortalityFemale(Integer.parseInt(charSequence.toString()));

                        if (isEditing && !isFirstVisit) {
                            totalDeadFemale = charSequence.length() > 0 ? Integer.parseInt(charSequence.toString()) : 0;
                            // The previous visit's female mortality is added, which needs
                            // previousMaturation to be set when editing a later visit.
                            totalDeadFemale = (totalDeadFemale + previousMaturation.getMortalityFemale());

                            int totalLatestMortalityMale = 0;
                            int totalLatestMortalityFemale = 0;
                            if (avgMaturationDetails.size() > 0) {
                                for (int i = 0; i < avgMaturationDetails.size(); i++) {
                                    totalLatestMortalityMale += avgMaturationDetails.get(i).getMortalityMale();
                                    totalLatestMortalityFemale += avgMaturationDetails.get(i).getMortalityFemale();
                                }
                            }

                            // The label sums every visit in the list, including the value just
                            // stored for the selected visit.
                            setValueToTv(
                                    maturationBinding.txtCalculatedMortality,
                                    "Total Dead male " + totalLatestMortalityMale + " female " + totalLatestMortalityFemale
                            );
                        } else {
                            totalDeadFemale = charSequence.length() > 0 ? Integer.parseInt(charSequence.toString()) : 0;
                            // Shows both running totals, so the male total typed in the other
                            // field stays in the label.
                            setValueToTv(
                                    maturationBinding.txtCalculatedMortality,
                                    "Total Dead male " + totalDeadMale + " female " + totalDeadFemale
                            );
                        }

                        LogArsenal.debugLog("totalDeadFemale===> " + totalDeadFemale);
                        maturationBinding.invalidMaleMortality.setVisibility(View.GONE);
                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedMortality.setVisibility(View.VISIBLE);
                        }

                        // Hides the total only when the male field is empty as well.
                        if (charSequence.length() == 0) {
                            if (maturationBinding.etMortalityMale.getText().toString().length() == 0) {
                                maturationBinding.txtCalculatedMortality.setVisibility(View.GONE);
                            }
                        }
                    }

                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        Disposable matingSpawningDisposable = RxTextView.textChanges(maturationBinding.etAvgMatingSpawning).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // Records the raw spawning text under its field name for the new-visit check.
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        validatorMap.put("etAvgMatingSpawning", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }


                    maturationBinding.clMessage.setVisibility(View.GONE);
                    // Text set from code without focus skips the percent and the model update, but
                    // the error below is still cleared.
                    if (maturationBinding.etAvgMatingSpawning.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etAvgMatingSpawning.setText("");
                            return;
                        }

                        if (charSequence.length() > 0) {
                            // The mating percent is based on totalFemale, which is filled from the
                            // selected hatchery at the top of this method. It stays 0 when no
                            // hatchery is selected.
                            int avgSpawning = charSequence.toString().length() > 0 ? Integer.parseInt(charSequence.toString()) : 0;
                            matingPercent = BhUtils.calculateMatingPercent(avgSpawning, totalFemale);


                            setValueToTv(
                                    maturationBinding.txtCalculatedMatingPercent,
                                    "Mating percent is " + UtilArsenal.getDecimalFormatString(matingPercent) + "%"
                            );

                            LogArsenal.debugLog("totalFemale===> " + totalFemale);
                            LogArsenal.debugLog("matedFemales===> " + avgSpawning);
                            LogArsenal.debugLog("matingPercent===> " + matingPercent);
                            maturationBinding.txtCalculatedMatingPercent.setVisibility(View.VISIBLE);

                            // The spawning number is stored only when the field is non-empty.
                            // Clearing the field keeps the old stored value.
                            avgMaturationDetails.get(selectedVisitPosition).setMatingSpawningNumber(avgSpawning);

                        } else {
                            maturationBinding.txtCalculatedMatingPercent.setVisibility(View.GONE);
                        }
                    }

                    BhUtils.removeError(maturationBinding.etAvgMatingSpawning, maturationBinding.txtInvalidAvgMating);
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        Disposable eggReceivedDisposable = RxTextView.textChanges(maturationBinding.etEggReceived).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        // Records the raw egg text under its field name for the new-visit check.
                        validatorMap.put("etEggReceived", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    maturationBinding.clMessage.setVisibility(View.GONE);
                    // Without focus, fecundity and the stored egg count are left unchanged.
                    if (maturationBinding.etEggReceived.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etEggReceived.setText("");
                            return;
                        }

                        eggsCount = charSequence.toString().length() > 0 ? Double.parseDouble(charSequence.toString()) : 0;
                        // The spawning count is read straight from its own field, so fecundity
                        // follows whatever that field holds now. An empty field counts as 0.
                        int avgSpawning = !TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0;
                        LogArsenal.debugLog("eggsCount===> " + eggsCount);
                        LogArsenal.debugLog("avgSpawning===> " + avgSpawning);
                        LogArsenal.debugLog("eggsCount / avgSpawning===> " + (eggsCount / avgSpawning));
                        LogArsenal.debugLog("eggsCount / avgSpawning===(int)==> " + (avgSpawning > 0 ? (int) eggsCount / avgSpawning : 0));
                        LogArsenal.debugLog("(int) (eggsCount / avgSpawning) * 1000000===(int)==> " + ((int) (eggsCount / avgSpawning) * 1000000));

                        // eggs are entered in millions, averaged over the spawning females and days
                        if (avgSpawning > 0)
                            fecundity = (int) (((eggsCount * 1000000) / (avgSpawning * noOfDays)));

                        setValueToTv(
                                maturationBinding.txtCalculatedFecundity,
                                "Fecundity is " + fecundity
                        );

                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedFecundity.setVisibility(View.VISIBLE);

                            // The egg count is stored only when the field is non-empty. An empty
                            // field sets eggsCount to 0 but leaves the visit's value alone.
                            avgMaturationDetails.get(selectedVisitPosition).setEggCount(eggsCount);
                        } else {
                            maturationBinding.txtCalculatedFecundity.setVisibility(View.GONE);
                        }

                        LogArsenal.debugLog("fecundity===> " + fecundity);
                    }
                    BhUtils.removeError(maturationBinding.etEggReceived, maturationBinding.txtInvalidEggReceived);
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        Disposable naupliiReceivedDisposable = RxTextView.textChanges(maturationBinding.etNaupliiReceived).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        // Records the raw nauplii text under its field name for the new-visit
                        // check.
                        validatorMap.put("etNaupliiReceived", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    setBtnEnabled();
                    maturationBinding.clMessage.setVisibility(View.GONE);
                    if (maturationBinding.etNaupliiReceived.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etNaupliiReceived.setText("");
                            return;
                        }

                        naupliiCount = charSequence.toString().length() > 0 ? Double.parseDouble(charSequence.toString()) : 0;
                        int avgSpawning = !TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText().toString()) ? Integer.parseInt(maturationBinding.etAvgMatingSpawning.getText().toString()) : 0;
                        // Uses eggsCount as the egg field last set it, not a fresh read of that
                        // field. For example, 1.8 nauplii against 2.4 eggs gives 75%.
                        fertilityPercent = (naupliiCount / eggsCount) * 100;

                        setValueToTv(
                                maturationBinding.txtCalculatedFertility,
                                "Fertility percent is " + UtilArsenal.getDecimalFormatString(fertilityPercent) + "%"
                        );

                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedFertility.setVisibility(View.VISIBLE);
                            // Stored only when non-empty. Clearing the field zeroes naupliiCount
                            // but keeps the visit's stored value.
                            avgMaturationDetails.get(selectedVisitPosition).setNaupliiCount(naupliiCount);
                        } else {
                            maturationBinding.txtCalculatedFertility.setVisibility(View.GONE);
                        }

                        LogArsenal.debugLog("fertilityPercent===> " + fertilityPercent);
                    }
                    BhUtils.removeError(maturationBinding.etNaupliiReceived, maturationBinding.txtInvalidNaupliiReceived);
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        Disposable plCountDisposabke = RxTextView.textChanges(maturationBinding.etPlCount).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        // Records the raw PL text under its field name for the new-visit check.
                        validatorMap.put("etPlCount", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    maturationBinding.clMessage.setVisibility(View.GONE);
                    if (maturationBinding.etPlCount.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etPlCount.setText("");
                            return;
                        }

                        pLCount = charSequence.toString().length() > 0 ? Double.parseDouble(charSequence.toString()) : 0;

                        // Uses naupliiCount as the nauplii field last set it. For example, 0.9 PL
                        // against 1.8 nauplii gives 50%.
                        naupliiToPlPercent = (pLCount / naupliiCount) * 100;

                        setValueToTv(
                                maturationBinding.txtCalculatedPlPercent,
                                "Nauplii to PL percent is " + UtilArsenal.getDecimalFormatString(naupliiToPlPercent) + "%"
                        );

                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedPlPercent.setVisibility(View.VISIBLE);
                            // Stored only when non-empty. Clearing the field zeroes pLCount but
                            // keeps the visit's stored value.
                            avgMaturationDetails.get(selectedVisitPosition).setPlCount(pLCount);
                        } else {
                            maturationBinding.txtCalculatedPlPercent.setVisibility(View.GONE);
                        }
                    }
                    BhUtils.removeError(maturationBinding.etPlCount, maturationBinding.txtInvalidPl);

                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        RxTextView.textChanges(maturationBinding.etSamplingCountM).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        // Records the raw text under "etSamplingCountM" for the new-visit check.
                        validatorMap.put("etSamplingCountM", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }


                    maturationBinding.clMessage.setVisibility(View.GONE);
                    if (maturationBinding.etSamplingCountM.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etSamplingCountM.setText("");
                            return;
                        }

                        samplingAbd = charSequence.toString().length() > 0 ? Double.parseDouble(charSequence.toString()) : 0;

                        // average with the other sampling count when both are filled
                        if (!TextUtils.isEmpty(maturationBinding.etSamplingCount.getText().toString())) {
                            double samplingAbdCount = Double.parseDouble(maturationBinding.etSamplingCount.getText().toString());
                            // When both sampling fields are filled, the visit stores their mean.
                            // For example, 20 and 24 give 22.
                            samplingAbd = (samplingAbd + samplingAbdCount) / 2;
                        }
                        // Growth per day is only worked out when editing a visit that is not the
                        // first, and that needs previousMaturation to be set. Otherwise the raw
                        // sampling in grams is shown as it is.
                        if (isEditing && !isFirstVisit) {
                            LogArsenal.debugLog("BugFixes::SamplingCountDisposable---> Previous Maturation To Date::" + previousMaturation.getSummary().getToDate());
                            LogArsenal.debugLog("BugFixes::SamplingCountDisposable---> Current Maturation From Date::" + currentMaturationSelectedFromDate);
                            // The gap runs from the previous visit's to-date to the from-date
                            // picked for this visit. This value is the divisor for the daily
                            // growth below.
                            dayDifferenceBetweenTwoVisits = DateArsenal.getDaysBetweenTwoDates(previousMaturation.getSummary().getToDate(), currentMaturationSelectedFromDate);
                            LogArsenal.debugLog("BugFixes::Days between two dates from " + previousMaturation.getSummary().getToDate() + " to " + currentMaturationSelectedFromDate + " is " + dayDifferenceBetweenTwoVisits);
                            LogArsenal.debugLog("averageDailyGrowthMap::====> " + new Gson().toJson(averageDailyGrowthMap));

                            if (averageDailyGrowthMap.size() > 1) {
                                // The map is keyed by Integer, so size() - 2 is used as a key, not
                                // a position. It names the entry before the newest one only while
                                // the keys run 0, 1, 2 … with no gaps. For example, with keys 0, 1
                                // and 2 the size is 3, so key 1 is read.
                                double sub = samplingAbd - averageDailyGrowthMap.get(averageDailyGrowthMap.size() - 2).getSampling();
                                LogArsenal.debugLog("averageDailyGrowthMap::===> sub=" + sub);
                                // average daily growth since the previous visit
                                adgInGrams = sub / dayDifferenceBetweenTwoVisits;
                                LogArsenal.debugLog("averageDailyGrowthMap::===> adgInGrams=" + adgInGrams);
                            }
                        } else {
                            //Count shall be in grams in UI
                            adgInGrams = samplingAbd;
                        }

                        // The first visit in the list shows the averaged sampling itself. Later
                        // visits show the daily growth.
                        if (selectedVisitPosition == 0) {
                            setValueToTv(
                                    maturationBinding.txtCalculatedSampling,
                                    "ADG(grams) " + samplingAbd
                            );
                        } else {
                            setValueToTv(
                                    maturationBinding.txtCalculatedSampling,
                                    "ADG(grams) " + UtilArsenal.getDecimalFormatString(adgInGrams)
                            );
                        }

                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedSampling.setVisibility(View.VISIBLE);

                            avgMaturationDetails.get(selectedVisitPosition).setSampling(samplingAbd);
                            avgMaturationDetails.get(selectedVisitPosition).setSampling(samplingAbd);

                        } else {
                            maturationBinding.txtCalculatedSampling.setVisibility(View.GONE);
                        }
                    }
                    BhUtils.removeError(maturationBinding.etSamplingCount, maturationBinding.txtInvalidSampling);
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));


        Disposable samplingDisposable = RxTextView.textChanges(maturationBinding.etSamplingCount).skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (isCheckNewVisitForValidations || isFirstVisit) {
                        // Records the raw text under "etSamplingCount" for the new-visit check.
                        validatorMap.put("etSamplingCount", charSequence.toString());
                        setBtnEnabledForNewVisit();
                    } else {
                        setBtnEnabled();
                    }

                    maturationBinding.clMessage.setVisibility(View.GONE);
                    if (maturationBinding.etSamplingCount.hasFocus()) {
                        if (charSequence.length() > 0 && String.valueOf(charSequence.charAt(0)).equalsIgnoreCase(".")) {
                            maturationBinding.etSamplingCount.setText("");
                            return;
                        }

                        samplingAbd = charSequence.toString().length() > 0 ? Double.parseDouble(charSequence.toString()) : 0;

                        if (!TextUtils.isEmpty(maturationBinding.etSamplingCountM.getText().toString())) {
                            double samplingXYCount = Double.parseDouble(maturationBinding.etSamplingCountM.getText().toString());
                            // Mirror of the other sampling field: their mean is stored. For
                            // example, 20 and 24 give 22.
                            samplingAbd = (samplingAbd + samplingXYCount) / 2;
                        }
                        if (isEditing && !isFirstVisit) {
                            LogArsenal.debugLog("BugFixes::SamplingCountDisposable---> Previous Maturation To Date::" + previousMaturation.getSummary().getToDate());
                            LogArsenal.debugLog("BugFixes::SamplingCountDisposable---> Current Maturation From Date::" + currentMaturationSelectedFromDate);
                            // Same gap as in the other sampling field: previous to-date to current
                            // from-date.
                            dayDifferenceBetweenTwoVisits = DateArsenal.getDaysBetweenTwoDates(previousMaturation.getSummary().getToDate(), currentMaturationSelectedFromDate);
                            LogArsenal.debugLog("BugFixes::Days between two dates from " + previousMaturation.getSummary().getToDate() + " to " + currentMaturationSelectedFromDate + " is " + dayDifferenceBetweenTwoVisits);
                            LogArsenal.debugLog("averageDailyGrowthMap::====> " + new Gson().toJson(averageDailyGrowthMap));

                            if (averageDailyGrowthMap.size() > 1) {
                                // Same key lookup as the other sampling field: size() - 2 points
                                // at the previous entry only while the keys are 0 to n-1 with no
                                // gaps.
                                double sub = samplingAbd - averageDailyGrowthMap.get(averageDailyGrowthMap.size() - 2).getSampling();
                                LogArsenal.debugLog("averageDailyGrowthMap::===> sub=" + sub);
                                // average daily growth since the previous visit
                                adgInGrams = sub / dayDifferenceBetweenTwoVisits;
                                LogArsenal.debugLog("averageDailyGrowthMap::===> adgInGrams=" + adgInGrams);
                            }
                        } else {
                            //Count shall be in grams in UI
                            adgInGrams = samplingAbd;
                        }

                        // The first visit shows the sampling value. Later visits show the daily
                        // growth.
                        if (selectedVisitPosition == 0) {
                            setValueToTv(
                                    maturationBinding.txtCalculatedSampling,
                                    "ADG(grams) " + UtilArsenal.getDecimalFormatString(samplingAbd)
                            );
                        } else {
                            setValueToTv(
                                    maturationBinding.txtCalculatedSampling,
                                    "ADG(grams) " + UtilArsenal.getDecimalFormatString(adgInGrams)
                            );
                        }

                        if (charSequence.length() > 0) {
                            maturationBinding.txtCalculatedSampling.setVisibility(View.VISIBLE);

                            avgMaturationDetails.get(selectedVisitPosition).setSampling(samplingAbd);
                            avgMaturationDetails.get(selectedVisitPosition).setSampling(samplingAbd);
                        } else {
                            maturationBinding.txtCalculatedSampling.setVisibility(View.GONE);
                        }
                    }

                    BhUtils.removeError(maturationBinding.etSamplingCount, maturationBinding.txtInvalidSampling);
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError()))));

        // Comments affect only the send button. Nothing is stored into the visit here.
        Disposable commentsDisposable = RxTextView.textChanges(maturationBinding.etComments)
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {

                    // Send becomes enabled only outside new-visit checking, and only when the text
                    // differs from the value recorded under "etComments", ignoring case. A null in
                    // the map counts as different.
                    if (!isCheckNewVisitForValidations && !charSequence.toString().equalsIgnoreCase(validatorMap.get("etComments"))) {
                        BhUtils.btnEnabled(maturationBinding.send, true);
                    }
                }, new BluhErrorConsumer(new BluhError(), state -> LogArsenal.debugLog("Error===> " + ErrorParser.parseError(state.getError())))

                );

        // Subscriptions held here can be released together by clearing compositeDisposable.
        compositeDisposable.add(eggReceivedDisposable);
        compositeDisposable.add(samplingDisposable);
        compositeDisposable.add(mortalityFemaleDisposable);
        compositeDisposable.add(mortalityMaleDisposable);
        compositeDisposable.add(plCountDisposabke);
        compositeDisposable.add(naupliiReceivedDisposable);
        compositeDisposable.add(matingSpawningDisposable);
        compositeDisposable.add(commentsDisposable);
    }

}
