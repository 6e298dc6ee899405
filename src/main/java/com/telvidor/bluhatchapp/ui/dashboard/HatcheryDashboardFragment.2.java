package com.telvidor.bluhatchapp.ui.dashboard;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.databinding.HatcheryDashboardFragmentBinding;
import com.telvidor.bluhatchapp.events.OnProductionUnitsReceived;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.Rearing.StageDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.performance.BreederSourceBatch;
import com.telvidor.bluhatchapp.models.response.dashboard.performance.PerformanceDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BatchDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.RearingRunningBatchDetails;
import com.telvidor.bluhatchapp.models.response.maturation.HatchingDetails;
import com.telvidor.bluhatchapp.models.response.maturation.SpawningDetails;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.maturation.MaturationActivity;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HatcheryDashboardFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private HatcheryDashboardFragmentVm hatcheryDashboardFragmentVm;
    private HatcheryDashboardFragmentBinding binding;
    public static int productionUnitId;
    public static ArrayList<SourceBatch> sourceBatchList = new ArrayList<>();
    public static ArrayList<SourceBatch> filteredSourceBatches = new ArrayList<>();
    public static ArrayList<String> sourceBatchNamesList = new ArrayList<>();
    public static ArrayList<String> allSourceBatchNamesList = new ArrayList<>();
    public static ArrayList<String> sourceBatchIdList = new ArrayList<>();

    public static ArrayList<String> rearingSourceBatchNamesList = new ArrayList<>();
    public static ArrayList<String> allRearingSourceBatchNamesList = new ArrayList<>();
    public static ArrayList<String> rearingSourceBatchIdList = new ArrayList<>();

    public static HashMap<String, Integer> productionUnitIds = new HashMap<>();
    public static HashMap<Integer, ArrayList<String>> matSourcesByProductionUnitMap = new HashMap<>();
    public static HashMap<Integer, ArrayList<String>> rearSourcesByProductionUnitMap = new HashMap<>();
    public static ArrayList<String> productionUnitNames = new ArrayList<>();
    public static ArrayList<SourceBatch> matSourceBatches = new ArrayList<>();
    public static ArrayList<SourceBatch> rearSourceBatches = new ArrayList<>();
    private BreedersAdapter adapter;
    String currentUserType;
    private PerformanceDetails mPerformanceDetails;
    private String selectedSourceBatchNumber;
    private String userType = "";
    public static int maturationBatchSpinnerPos;
    private final List<RearingRunningBatchDetails> rearingRunningBatchDetails = new ArrayList<>();
    private final List<RearingRunningBatchDetails> runningBatchesList = new ArrayList<>();
    private final List<ProductionUnit> productionUnits = new ArrayList<>();
    private boolean isBrood = false;
    private boolean isByBreed = false;
    private boolean isFromBreederSelection = false;
    private boolean isAllSelected = false;
    private final HashMap<Integer, Integer> plCountsMap = new HashMap<>();
    private BatchDetails mBatchDetails = null;
    private int totalNaupliInAllMatingBatches = 0;
    ArrayList<SourceBatch> sourceBatchListForDeadTxns = new ArrayList<>();

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        //region observe produciton units
        hatcheryDashboardFragmentVm.productionUnitsLive.observe(this, productionUnitsList -> {
            // In assigned-villages mode the units are appended without clearing first, so a
            // repeated emission can add the same units twice; VillagesData then builds the spinner
            // instead of the code below.
            if (PreferenceUtils.getBoolean("is_show_assigned_villages_only", false)) {
                productionUnits.addAll(productionUnitsList);
                VillagesData();
            } else {
                if (productionUnitsList != null && productionUnitsList.size() > 0) {
                    productionUnits.clear();
                    productionUnitIds.clear();
                    productionUnitNames.clear();
                    productionUnits.addAll(productionUnitsList);
                    LocalDataStore.allProductinUnits.clear();
                    LocalDataStore.allProductinUnits.addAll(productionUnitsList);

                    // The "Production unit" header is held at index 0 so the spinner can show it
                    // as a disabled first item; real units start at index 1.
                    if (!productionUnitNames.contains("Production unit"))
                        productionUnitNames.add("Production unit");

                    LogArsenal.debugLog("productionUnits===> " + new Gson().toJson(productionUnitsList));
                    for (ProductionUnit unit : productionUnitsList) {
                        // Names are added only once, but productionUnitIds keeps the id of the
                        // last unit with a given name, so duplicate names map to a single id.
                        if (!productionUnitNames.contains(unit.getUnitName()))
                            productionUnitNames.add(unit.getUnitName());

                        productionUnitIds.put(unit.getUnitName(), (int) unit.getId());
                    }
                    RxEventBus.send(new OnProductionUnitsReceived(productionUnitIds));

                    BhUtils.initSpinnerWithFirstItemDisabled(binding.productionUnitSpinner, productionUnitNames, getContext());
                    Log.d("checkIssue--", "productionUnitNames.size" + productionUnitNames.size());
                    Log.d("checkIssue--", "Prefs_pu_pos" + PreferenceUtils.getInt("pu_pos", 0));
                    Log.d("checkIssue--", "Prefs_batch_pos" + PreferenceUtils.getInt("batch_pos", 0));
                    Log.d("checkIssue--", "Prefs_rear_batch_pos" + PreferenceUtils.getInt("batch_pos", 0));
                    // The first real unit is preselected; with more than one unit, a saved unit is
                    // restored by id when "pu_id" is set, or by saved position otherwise.
                    if (productionUnitNames.size() > 1) {
                        binding.productionUnitSpinner.setSelection(1);
                    }
                    if (productionUnitNames.size() > 2) {
                        if (PreferenceUtils.getInt("pu_pos", 0) > 0) {
                            if (PreferenceUtils.getInt("pu_id", 0) != 0) {
                                for (int i = 0; i < productionUnitNames.size(); i++) {
                                    // The loop has no break, so if several names match, the last
                                    // match becomes the selection.
                                    if (findPuById(PreferenceUtils.getInt("pu_id", 0)).equalsIgnoreCase(productionUnitNames.get(i))) {
                                        binding.productionUnitSpinner.setSelection(i);
                                    }
                                }
                            } else
                                binding.productionUnitSpinner.setSelection(PreferenceUtils.getInt("pu_pos", 0));
                        }
                    }
                    // The pending nauplii indicator shows only while "hatch_data" is stored; a
                    // cast failure here means the host activity is not MainActivity.
                    if (PreferenceUtils.getString("hatch_data", null) != null) {
                        if (getContext() != null)
                            ((MainActivity) getContext()).showPendingNauplii(true);
                    } else {
                        if (getContext() != null)
                            ((MainActivity) getContext()).showPendingNauplii(false);
                    }
                    isEnableViews(productionUnitsList.size() > 0, true);
                    if (productionUnitsList.size() > 0) {
                        if (getContext() != null)
                            if (!currentUserType.equalsIgnoreCase("Maturation Technician") && !currentUserType.equalsIgnoreCase("Rearing Technician"))
                                ((MainActivity) getContext()).hideBroodSource(false);
                    }
                } else {
                    // This branch runs for a null or empty list; a null list makes this size()
                    // call throw.
                    isEnableViews(productionUnitsList.size() > 0, true);
                }


            }

        });
        //endregion

        //region observe source batches
        hatcheryDashboardFragmentVm.sourceBatchesLive.observe(this, sourceBatches -> {
            if (sourceBatches != null) {
                sourceBatchNamesList.clear();
                rearingSourceBatchNamesList.clear();
                rearingSourceBatchIdList.clear();
                sourceBatchIdList.clear();
                sourceBatchList.clear();
                matSourceBatches.clear();
                rearSourceBatches.clear();
                filteredSourceBatches.clear();
                sourceBatchList.addAll(sourceBatches);
                // The spinner position is reset because the batch lists were just rebuilt and an
                // old index could point at a different batch.
                maturationBatchSpinnerPos = 0;

                // Index 0 of every name and id list is a placeholder, which is why spinner
                // selections below only ever move to position 1 or higher and list sizes are
                // compared against 1 rather than 0.
                sourceBatchNamesList.add("Source Batch");
                rearingSourceBatchNamesList.add("Source Batch");
                sourceBatchIdList.add("Source Batch");
                rearingSourceBatchIdList.add("Source Batch");


                // Batches are cached per production unit using the id that was selected when the
                // request was made, so productionUnitId must be set before the source batches
                // arrive.
                LocalDataStore.storeSourceBatches(productionUnitId, KtUtils.INSTANCE.separateSourceBatchesBySection(sourceBatchList));

                for (int x = 0; x < sourceBatchList.size(); x++) {
                    if (sourceBatchList.get(x).getSpeciesTypeId() != 3) {
                        filteredSourceBatches.add(sourceBatchList.get(x));
                    } else {
                        filteredSourceBatches.add(sourceBatchList.get(x));
                    }
                }

                for (int k = 0; k < filteredSourceBatches.size(); k++) {
                    int speciesTypeId = filteredSourceBatches.get(k).getSpeciesTypeId();
                    Log.d("comingHere::", "---LspeciesTypeId" + speciesTypeId + "sourcebatch::" + filteredSourceBatches.get(k).getSourceBatchNumber());

                    // Species type 3 batches feed the rearing lists and every other species type
                    // feeds the maturation lists; a batch is listed under its alias unless the
                    // alias is null, empty or the literal text "null", in which case its source
                    // batch number is used.
                    if (speciesTypeId == 3) {
                        Log.d("comingHere::", "---L" + filteredSourceBatches.get(k).getSourceBatchAlias());
                        if (filteredSourceBatches.get(k).getSourceBatchAlias() != null && filteredSourceBatches.get(k).getSourceBatchAlias().length() > 0) {
                            if (!filteredSourceBatches.get(k).getSourceBatchAlias().equalsIgnoreCase("null")) {
                                // The contains check keeps the spinner free of duplicate labels,
                                // so two batches sharing an alias show once and only the first
                                // batch's number and object are kept for it.
                                if (!rearingSourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchAlias())) {
                                    rearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchAlias());
                                    rearingSourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    rearSourceBatches.add(filteredSourceBatches.get(k));
                                }
                                allRearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchAlias());

                                Log.d("comingHere1::", "---L" + rearingSourceBatchIdList.size());
                                Log.d("comingHere1::", "---L" + rearingSourceBatchNamesList.size());
                            } else {
                                if (!rearingSourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchNumber())) {
                                    rearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    rearingSourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    rearSourceBatches.add(filteredSourceBatches.get(k));
                                }
                                allRearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                            }
                        } else {
                            if (!rearingSourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchNumber())) {
                                rearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                rearingSourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                rearSourceBatches.add(filteredSourceBatches.get(k));
                            }
                            allRearingSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                        }
                    } else {
                        if (filteredSourceBatches.get(k).getSourceBatchAlias() != null && filteredSourceBatches.get(k).getSourceBatchAlias().length() > 0) {
                            if (!filteredSourceBatches.get(k).getSourceBatchAlias().equalsIgnoreCase("null")) {
                                if (!sourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchAlias())) {
                                    sourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchAlias());
                                    sourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    matSourceBatches.add(filteredSourceBatches.get(k));
                                }
                                allSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchAlias());
                            } else {
                                if (!sourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchNumber())) {
                                    sourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    sourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                    matSourceBatches.add(filteredSourceBatches.get(k));
                                }
                                allSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                            }
                        } else {
                            if (!sourceBatchNamesList.contains(filteredSourceBatches.get(k).getSourceBatchNumber())) {
                                sourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                sourceBatchIdList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                                matSourceBatches.add(filteredSourceBatches.get(k));
                            }
                            allSourceBatchNamesList.add(filteredSourceBatches.get(k).getSourceBatchNumber());
                        }
                    }
                }


                isEnableViews(sourceBatchList.size() > 0, false);


                // Spinner setup failures are logged and skipped so the maps and selections below
                // are still updated.
                try {
                    if (isBrood) {
                        populateSpinnerWithBroodBatches();
                    } else {
                        populateSpinnerWithNaupliiBatches();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The maps store the live static lists rather than copies, so clearing the lists
                // on the next emission also changes every entry already stored in these maps.
                matSourcesByProductionUnitMap.put(productionUnitId, sourceBatchNamesList);
                rearSourcesByProductionUnitMap.put(productionUnitId, rearingSourceBatchNamesList);
                try {
                    // When the production unit differs from the one saved as "pre_pu_pos", the
                    // first real batch is picked; otherwise the saved batch or rearing batch
                    // position is restored, but only when it is above the placeholder and still
                    // inside the rebuilt list.
                    if (PreferenceUtils.getInt("pre_pu_pos", 0) != binding.productionUnitSpinner.getSelectedItemPosition()) {
                        if (isBrood) {
                            if (sourceBatchNamesList.size() > 1)
                                binding.batchesSpinner.setSelection(1);
                        }
                        if (!isBrood) {
                            if (rearingSourceBatchNamesList.size() > 1) {
                                binding.batchesSpinner.setSelection(1);
                            }
                        }
                    } else {
                        if (isBrood) {
                            if (sourceBatchNamesList.size() > 1) {
                                if (sourceBatchNamesList.size() > PreferenceUtils.getInt("batch_pos", 0)) {
                                    if (PreferenceUtils.getInt("batch_pos", 0) > 0)
                                        binding.batchesSpinner.setSelection(PreferenceUtils.getInt("batch_pos", 0));
                                }
                            }
                        }
                        if (!isBrood) {
                            if (rearingSourceBatchNamesList.size() > 1) {
                                if (rearingSourceBatchNamesList.size() > PreferenceUtils.getInt("rear_batch_pos", 0)) {
                                    if (PreferenceUtils.getInt("rear_batch_pos", 0) > 0)
                                        binding.batchesSpinner.setSelection(PreferenceUtils.getInt("rear_batch_pos", 0));
                                }
                            }
                        }
                    }

                    // Returning from adding a brood selects the last entry, the newest batch added
                    // to the list, and the flag is cleared so this happens only once.
                    if (PreferenceUtils.getBoolean("isFromAddBrood", false)) {
                        if (isBrood) {
                            if (sourceBatchNamesList.size() > 1)
                                binding.batchesSpinner.setSelection(sourceBatchNamesList.size() - 1);

                        }
                        if (!isBrood) {
                            if (rearingSourceBatchNamesList.size() > 1) {
                                binding.batchesSpinner.setSelection(rearingSourceBatchNamesList.size() - 1);

                            }
                        }
                        PreferenceUtils.putBoolean("isFromAddBrood", false);
                    }
                    // Selecting the batch that matches the cached current batch's alias runs last,
                    // so it overrides the choices above; indexOf gives -1 when the alias is not
                    // listed, and any exception thrown here is caught below.
                    if (LocalDataStore.currentSourceBatch() != null && !TextUtils.isEmpty(LocalDataStore.currentSourceBatch().getSourceBatchAlias())) {

                        if (isBrood)
                            if (sourceBatchNamesList.size() > 1) {
                                int index = sourceBatchNamesList.indexOf(LocalDataStore.currentSourceBatch().getSourceBatchAlias());
                                LogArsenal.debugLog("CheckIndex====> " + index + ", sourceBatch===> " + LocalDataStore.currentSourceBatch());
                                binding.batchesSpinner.setSelection(index);
                            }
                        if (!isBrood)
                            if (rearingSourceBatchNamesList.size() > 1) {
                                int index = rearingSourceBatchNamesList.indexOf(LocalDataStore.currentSourceBatch().getSourceBatchAlias());
                                LogArsenal.debugLog("CheckIndex====> " + index + ", sourceBatch===> " + LocalDataStore.currentSourceBatch());
                                binding.batchesSpinner.setSelection(index);
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With no maturation batches but some rearing ones, the nauplii view is opened as
                // though the user had tapped it.
                if (matSourceBatches.size() == 0 && rearSourceBatches.size() > 0) {
                    binding.txtByNauplii.performClick();
                }
            } else {
                isEnableViews(sourceBatchList.size() > 0, false);
            }
        });
        //endregion

        //region observe running batches
        hatcheryDashboardFragmentVm.runningBatchDetailsLive.observe(this, batchDetails -> {
            LogArsenal.debugLog("HatcheryDashboard===> batchDetails====> " + new Gson().toJson(batchDetails));
            if (batchDetails != null) {
                try {
                    mBatchDetails = batchDetails;
                    setRunningBatchesData(batchDetails);
                    // In brood mode the nauplii total is flagged for recomputation before
                    // maturation details are fetched, so the maturation list observer adds up the
                    // hatching counts once.
                    if (isBrood) {
                        PreferenceUtils.putBoolean("IS_NAUPLII_CALCULATION", true);
                        hatcheryDashboardFragmentVm.fetchMaturationDetails(selectedSourceBatchNumber);
                    }

                    // With a single batch, hatching is fetched only when a real batch sits above
                    // the placeholder; with all batches selected, dead transactions and hatching
                    // are fetched for every batch in sourceBatchListForDeadTxns.
                    if (!isAllSelected) {
                        if (binding.batchesSpinner.getSelectedItemPosition() != 0) {
                            // Fetch hatching details for the current maturation source batch
                            ArrayList<String> sourceBatchNumberList = new ArrayList<>();
                            sourceBatchNumberList.add(LocalDataStore.currentMaturationBatchSourceNumber());
                            hatcheryDashboardFragmentVm.fetchHatching(sourceBatchNumberList);
                        }
                    } else {
                        LogArsenal.debugLog("ComingHere==>444--- " + LocalDataStore.currentSourceBatch());
                        hatcheryDashboardFragmentVm.fetchDeadTransactionsForMultipleBatches(sourceBatchListForDeadTxns);
                        if (sourceBatchListForDeadTxns.size() > 0) {

                            // Create a list of source batch numbers
                            ArrayList<String> sourceBatchNumberList = new ArrayList<>();

                            // Iterate through the list of source batches and add their numbers to the sourceBatchNumbers list
                            for (int i = 0; i < sourceBatchListForDeadTxns.size(); i++) {
                                sourceBatchNumberList.add(sourceBatchListForDeadTxns.get(i).getSourceBatchNumber());
                            }
                            hatcheryDashboardFragmentVm.fetchHatching(sourceBatchNumberList);
                        }

                    }

                } catch (Exception e) {
                    LogArsenal.debugLog("ErrorOnRearingTechnician===> " + e.getLocalizedMessage());
                }
            }
        });
        //endregion

        // region observe dead transactions for male and female
        hatcheryDashboardFragmentVm.deadTransactionsLive.observe(this, dead -> {
            BhUtils.longInfo("CheckDead===> ", new Gson().toJson(dead));
            // The dead counts are totalled here but only written to the log; the stocking dead
            // counts are added to the screen by the delayed observers below.
            int deadMale = 0, deadFemale = 0;
            LogArsenal.debugLog("DeadCounts Before===> male==" + deadMale + ", deadFemale==> " + deadFemale);
            // A null list throws here; an empty list leaves both totals at zero.
            if (dead.size() > 0) {
                for (int i = 0; i < dead.size(); i++) {
                    deadMale += dead.get(i).getMale_quantity();
                    deadFemale += dead.get(i).getFemale_quantity();
                    LogArsenal.debugLog("DeadCounts Loop===> male==" + deadMale + ", deadFemale==> " + deadFemale);
                }
            }
            LogArsenal.debugLog("Checking all values===> \nfemaleDead=" + deadFemale
                    + "\nmaleDead=" + deadMale
                    + "\nStockingMaleCount=" + hatcheryDashboardFragmentVm.stockingMaleDeadCount
                    + "\nStockingFemaleCount=" + hatcheryDashboardFragmentVm.stockingFemaleDeadCount);
        });


        // region observe nauplii count
        hatcheryDashboardFragmentVm.naupliiCountLive.observe(this, naupliiCount -> binding.txtNaupliiCount.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(), "%.2f", naupliiCount))));
        // endregion

        hatcheryDashboardFragmentVm.allBatchPerformanceDetailsLive.observe(this, batchPerformance -> {
            if (batchPerformance != null) {
                LogArsenal.debugLog("Checkissue===> isFromBreederSelection::" + isFromBreederSelection);
                // Tab selection is set up only when the update was not caused by choosing a
                // breeder; otherwise only the performance figures are refreshed so the user's tab
                // stays where it is.
                if (!isFromBreederSelection) {
                    // Initialize the tab selection methods
                    initializeTabSelectionMethods(batchPerformance);
                } else {
                    setPerformanceData(batchPerformance);
                }
            }

        });
        //region observe performance details
        hatcheryDashboardFragmentVm.performanceDetailsLive.observe(this, performanceDetails -> {
            LogArsenal.debugLog("HatcheryDashboard===> performanceDetails====> " + new Gson().toJson(performanceDetails));
            if (performanceDetails != null) {
                mPerformanceDetails = performanceDetails;

                setPerformanceData(performanceDetails);
                LogArsenal.debugLog("Checkissue===> isFromBreederSelection11::" + isFromBreederSelection);
                if (!isFromBreederSelection) {
                    LogArsenal.debugLog("initializingTabSelection===> " + new Gson().toJson(performanceDetails));
                    // Initialize the tab selection methods
                    initializeTabSelectionMethods(performanceDetails);
                }


                // Breeder and brood line names come from the first source entry only; with no
                // sources they are cleared, except in breed view or when all batches are selected.
                if (performanceDetails.getSource().size() > 0) {
                    if (performanceDetails.getSource().get(0) != null) {
                        if (((BreederSourceBatch) performanceDetails.getSource().get(0)).getBroodBreeder() != null)
                            binding.txtSingleBreeder.setText(((BreederSourceBatch) performanceDetails.getSource().get(0)).getBroodBreeder().getName());

                        if (((BreederSourceBatch) performanceDetails.getSource().get(0)).getBroodLine() != null) {
                            binding.txtBroodLineName.setText(((BreederSourceBatch) performanceDetails.getSource().get(0)).getBroodLine().getName());
                            binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setText(((BreederSourceBatch) performanceDetails.getSource().get(0)).getBroodLine().getName());
                        }
                        if (!isByBreed)
                            binding.txtBroodLineName.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!isByBreed && !isAllSelected) {
                        binding.txtSingleBreeder.setText("");
                        binding.txtBroodLineName.setText("");
                    }
                }

            }

        });
        //endregion

        hatcheryDashboardFragmentVm.maturationDetailsList.observe(this, list -> {
            if (list != null && list.size() > 0) {
                // Remove batches whose hatching is marked for closure if userType is "Maturation Technician"
                if (!PreferenceUtils.getBoolean("IS_NAUPLII_CALCULATION", true) && userType.equalsIgnoreCase("Maturation Technician")) {
                    for (int i = 0; i < list.size(); i++) {
                        // Only the first spawning and its first hatching are checked.
                        if (list.get(i).getSpawning().size() > 0 && ((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().size() > 0 && ((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().get(0) != null && ((HatchingDetails) ((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().get(0)).isMarkedForClosure().equalsIgnoreCase("1")) {
                            list.remove(list.get(i));
                            i--;
                        }
                    }
                }

                LogArsenal.debugLog("MaturationDetailsList=====>Size===> " + list.size());
                LogArsenal.debugLog("MaturationDetailsList=====>Check===> " + new Gson().toJson(list));

                if (list.size() > 0) {
                    if (userType.equalsIgnoreCase("Maturation Technician")) {
                        // Display the filtered list in the UI
                        ArrayList filteredList = new ArrayList<>(list);
                        MaturationRunningBatchesAdapter adapter = new MaturationRunningBatchesAdapter(getContext(), filteredList, (position, broodId, sourceBatch) -> {
                            PreferenceUtils.putBoolean("isFromRunningBatchClick", true);
                            PreferenceUtils.putInt("MATURATION_ID", broodId);
                            PreferenceUtils.putString("CLICKED_MATURATION_SOURCE_BATCH", sourceBatch);
                            LogArsenal.debugLog("CheckLayoutPositionAfterClick===> " + position);
                            PreferenceUtils.putInt("current_scroll_position", position);
                            startActivity(new Intent(getContext(), MaturationActivity.class).putExtra("isAllSelected", isAllSelected));
                        });
                        binding.customRvRunningBatches.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        binding.customRvRunningBatches.setAdapter(adapter);
                        binding.customRvRunningBatches.setVisibility(View.VISIBLE);
                        binding.txtNoRunningBatches.setVisibility(View.GONE);
                        binding.ivInfo.setVisibility(View.VISIBLE);
                    }

                    // Calculate the total naupli count based on the filtered list
                    if (!userType.equalsIgnoreCase("Rearing Technician")) {
                        totalNaupliInAllMatingBatches = 0;
                        if (PreferenceUtils.getBoolean("IS_NAUPLII_CALCULATION", false)) {
                            // The flag is cleared once the total is made, so later emissions leave
                            // the shown figure as it is until the flag is set again.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i) != null && !list.get(i).getSpawning().isEmpty() && !((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().isEmpty() && ((HatchingDetails) ((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().get(0)).isMarkedForClosure().equals("0")) {
                                    // The sum is an int, so totals above Integer.MAX_VALUE wrap
                                    // around.
                                    totalNaupliInAllMatingBatches += ((HatchingDetails) ((SpawningDetails) list.get(i).getSpawning().get(0)).getHatching().get(0)).getNaupliCount();
                                    LogArsenal.debugLog("checkTotalNauplii===> " + totalNaupliInAllMatingBatches);
                                    binding.txtHatchingNaupliiCount.setText(UtilArsenal.setStringValue(getContext(), String.format(BhUtils.getLocale(), "%.2f", (double) totalNaupliInAllMatingBatches / 1000000)));
                                }
                            }
                            PreferenceUtils.putBoolean("IS_NAUPLII_CALCULATION", false);
                        }
                    }
                } else {
                    binding.customRvRunningBatches.setVisibility(View.GONE);
                    binding.txtNoRunningBatches.setVisibility(View.VISIBLE);
                    binding.ivInfo.setVisibility(View.GONE);
                    // An empty or null result still clears the flag, so a recount request does not
                    // carry over to a later emission.
                    if (PreferenceUtils.getBoolean("IS_NAUPLII_CALCULATION", false)) {
                        PreferenceUtils.putBoolean("IS_NAUPLII_CALCULATION", false);
                    }
                }
            } else {
                binding.customRvRunningBatches.setVisibility(View.GONE);
                binding.txtNoRunningBatches.setVisibility(View.VISIBLE);
                binding.ivInfo.setVisibility(View.GONE);
                if (PreferenceUtils.getBoolean("IS_NAUPLII_CALCULATION", false)) {
                    PreferenceUtils.putBoolean("IS_NAUPLII_CALCULATION", false);
                }
            }
        });


        //region observe tank list
        hatcheryDashboardFragmentVm.mRearingTanksListLive.observe(this, rearingTanks -> {
            BhUtils.longInfo("rearingTankDetails===> ", "" + new Gson().toJson(rearingTanks));
            rearingRunningBatchDetails.clear();
            runningBatchesList.clear();
            plCountsMap.clear();
            // Each tank gives one row per stage for the stage-wise totals plus one summary row for
            // its latest stage; tanks without stage details are skipped.
            if (rearingTanks != null && rearingTanks.size() > 0) {
                for (int i = 0; i < rearingTanks.size(); i++) {
                    if (rearingTanks.get(i).getStageDetails() != null && rearingTanks.get(i).getStageDetails().size() > 0) {
                        // Sort rearingTanks.get(i).getStageDetails() by id in descending order
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Collections.sort(rearingTanks.get(i).getStageDetails(), Comparator.comparing(StageDetails::getId));
                            Collections.reverse(rearingTanks.get(i).getStageDetails());
                        }
                        for (int j = 0; j < rearingTanks.get(i).getStageDetails().size(); j++) {
                            if (rearingTanks.get(i) != null && rearingTanks.get(i).getStageDetails() != null && rearingTanks.get(i).getStageDetails().get(j) != null) {
                                RearingRunningBatchDetails runningBatchDetails = new RearingRunningBatchDetails();
                                runningBatchDetails.setTankName(rearingTanks.get(i).getTank_name());
                                runningBatchDetails.setStageName(((StageDetails) rearingTanks.get(i).getStageDetails().get(j)).getStages().getName());
                                runningBatchDetails.setStageId(((StageDetails) rearingTanks.get(i).getStageDetails().get(j)).getStages().getId());
                                runningBatchDetails.setStageCount(((StageDetails) rearingTanks.get(i).getStageDetails().get(j)).getActual_count());
                                runningBatchDetails.setSourceBatchNumber(rearingTanks.get(i).getSource_batch_number());
                                LogArsenal.debugLog("runningBatchDetailsDashboard===> " + new Gson().toJson(runningBatchDetails));
                                rearingRunningBatchDetails.add(runningBatchDetails);
                            }
                        }
                        // Keep the PL count of tanks whose latest stage id is 39 or higher
                        if (((StageDetails) rearingTanks.get(i).getStageDetails().get(0)).getStages().getId() >= 39)
                            plCountsMap.put(rearingTanks.get(i).getTank_id(), rearingTanks.get(i).getRearingDetails().getCount());
                        // Add latest stage counts and tank names to display in UI
                        RearingRunningBatchDetails runningBatchDetails = new RearingRunningBatchDetails();
                        runningBatchDetails.setTankName(rearingTanks.get(i).getTank_name());
                        runningBatchDetails.setLatestStageCount(rearingTanks.get(i).getRearingDetails().getCount());
                        runningBatchDetails.setArrivalCount(rearingTanks.get(i).getRearingDetails().getArrivalCount());
                        runningBatchDetails.setSoldCount(rearingTanks.get(i).getRearingDetails().getSale_count());
                        runningBatchDetails.setStageName(((StageDetails) rearingTanks.get(i).getStageDetails().get(0)).getStages().getName());
                        runningBatchDetails.setStageId(((StageDetails) rearingTanks.get(i).getStageDetails().get(0)).getStages().getId());
                        runningBatchDetails.setStageCount(((StageDetails) rearingTanks.get(i).getStageDetails().get(0)).getActual_count());
                        // The previous stage count is set only when the tank has at least two
                        // stages.
                        if (rearingTanks.get(i).getStageDetails().size() > 1)
                            runningBatchDetails.setPreviousStageCount(((StageDetails) rearingTanks.get(i).getStageDetails().get(1)).getActual_count());
                        runningBatchDetails.setTankId(rearingTanks.get(i).getTank_id());
                        runningBatchDetails.setSourceBatchNumber(rearingTanks.get(i).getSource_batch_number());
                        runningBatchesList.add(runningBatchDetails);
                    }
                }

                LogArsenal.debugLog("All Stage Counts====> " + new Gson().toJson(rearingRunningBatchDetails));

                // Stage totals are worked out before the RecyclerView is built from the same
                // lists.
                initializeStageWiseCounts();


                // Initialize the RecyclerView with data
                initializeRearingBatches();
            } else {
                initializeStagesWithZero();
                binding.includeDashboardPerformanceLr.ivInfoLr.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.rvRunningBatch.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.txtNoRunningBatchesLr.setVisibility(View.VISIBLE);
            }
        });

        // After a sampling message arrives the form is cleared and the list fetched again, so the
        // new sample shows up.
        hatcheryDashboardFragmentVm.mSamplingMessageLive.observe(this, message -> {
            clearSampleForm();
            fetchSamplings();
        });

        hatcheryDashboardFragmentVm.mSamplingListLive.observe(this, list -> {
            // A new adapter is attached on every emission; a null list throws at the size() check.
            binding.includeBottomSheet.rvSamples.setLayoutManager(new LinearLayoutManager(getContext()));
            SamplingsAdapter adapter = new SamplingsAdapter(this::setEditSamplingData);
            binding.includeBottomSheet.rvSamples.setAdapter(adapter);
            if (list.size() > 0) {
                adapter.submitList(list);
                binding.includeBottomSheet.tvHead.setVisibility(View.VISIBLE);
                binding.includeBottomSheet.clSamplingList.setVisibility(View.VISIBLE);
            } else {
                binding.includeBottomSheet.tvHead.setVisibility(View.GONE);
                binding.includeBottomSheet.clSamplingList.setVisibility(View.GONE);
            }
        });


        /*
         * The male and female dead stocking counts are added to the counts
         * currently shown after a one-second delay.
         */


        hatcheryDashboardFragmentVm.stockedCountLive.observe(this, stockedCount -> {
            LogArsenal.debugLog("StockedCount===> " + stockedCount);
            // The stocked count is shown in millions: 1,500,000 shows as 1.5.
            BhUtils.setFormattedDoubleValue(((double) stockedCount / 1000000), binding.includeDashboardPerformanceLr.txtNaupliiStockCount);
        });

        hatcheryDashboardFragmentVm.stockedCountDeadMaleLive.observe(this, stockedDeadMaleCount -> {
                    // The delay gives the dead totals already on screen a chance to be written
                    // first; the current text is read and the stocking dead count added to it.
                    TimerTask timerTask = new TimerTask() {
                        //For male stocking dead count
                        @Override
                        public void run() {
                            LogArsenal.debugLog("stockedDeadMaleCount===> " + String.valueOf(stockedDeadMaleCount));
                            // Reading the view text off the main thread relies on it holding a
                            // plain integer; any other text, such as an empty string, throws
                            // NumberFormatException on the timer thread.
                            int prevCount = Integer.parseInt(binding.txtTotalDeadMaleCount.getText().toString());
                            ((AppCompatActivity) getContext()).runOnUiThread(new Runnable() {
                                public void run() {
                                    binding.txtTotalDeadMaleCount.setText(String.valueOf(prevCount + stockedDeadMaleCount));
                                }
                            });
                        }
                    };
                    // Each emission starts a new Timer, and every one adds onto whatever is
                    // showing, so repeated emissions keep adding to the total.
                    new Timer().schedule(timerTask, 1000);
                }
        );

        hatcheryDashboardFragmentVm.stockedCountDeadFemaleLive.observe(this, stockedDeadFemaleCount -> {
                    TimerTask timerTask = new TimerTask() {
                        //For female stocking dead count
                        @Override
                        public void run() {
                            LogArsenal.debugLog("stockedDeadFemaleCount===> " + String.valueOf(stockedDeadFemaleCount));
                            // Same rule as the male count: the text must be a plain integer, and
                            // each emission adds to the value shown.
                            int prevCount = Integer.parseInt(binding.txtTotalDeadFemaleCount.getText().toString());
                            ((AppCompatActivity) getContext()).runOnUiThread(new Runnable() {
                                public void run() {
                                    binding.txtTotalDeadFemaleCount.setText(String.valueOf(prevCount + stockedDeadFemaleCount));
                                }
                            });
                        }
                    };
                    new Timer().schedule(timerTask, 1000);
                }
        );
    }

}
