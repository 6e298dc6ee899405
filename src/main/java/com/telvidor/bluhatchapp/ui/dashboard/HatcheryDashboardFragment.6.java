package com.telvidor.bluhatchapp.ui.dashboard;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import com.telvidor.bluhatchapp.databinding.HatcheryDashboardFragmentBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash.VillagesResponse;
import com.telvidor.bluhatchapp.models.VillageNamesModelTechDash.FarmLocationsTech;
import com.telvidor.bluhatchapp.models.VillageNamesModelTechDash.VillagesResponseTech;
import com.telvidor.bluhatchapp.models.request.dashboard.PerformanceRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.RunningBatchesRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.SamplingRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.UpdateSamplingRequest;
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HatcheryDashboardFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Static, so the selected unit is shared across instances and outlives this fragment. It is
     * written when a production unit is picked.
     */
    public static int productionUnitId;

    public static String productionUnitName;

    public static int productionUnitSpinnerPos;

    /**
     * Index 0 of these id lists lines up with the spinner's leading "all" row; real batch numbers
     * start at index 1.
     */
    public static ArrayList<String> sourceBatchIdList = new ArrayList<>();
    public static ArrayList<String> rearingSourceBatchIdList = new ArrayList<>();
    public static ArrayList<SourceBatch> matSourceBatches = new ArrayList<>();
    public static ArrayList<SourceBatch> rearSourceBatches = new ArrayList<>();
    public List<VillagesResponse> villageDataList = new ArrayList<>();
    public List<VillagesResponseTech> villageDataListForTech = new ArrayList<>();
    String currentUserType;
    private HatcheryDashboardFragmentBinding binding;
    private HatcheryDashboardFragmentVm hatcheryDashboardFragmentVm;
    private BottomSheetBehavior bottomSheetBehavior;
    private String userType = "";
    private final List<ProductionUnit> productionUnits = new ArrayList<>();
    private boolean isBrood = false;
    private boolean isByBreed = false;
    private boolean isFromBreederSelection = false;
    private boolean isAllSelected = false;

    // for sampling
    private Sampling currentSampling = null;
    private FileDetails selectedFile;

    private boolean isAttachmentDelete = false;
    private SourceBatch userSelectedSourceBatch;
    private String selectedSourceBatchNumber;

    private void initEvents() {

        // Any tap that ends on the scroll view hides the bottom sheet. Hideable must be set first,
        // or STATE_HIDDEN is not accepted. Returning true consumes only the ACTION_UP event.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    bottomSheetBehavior.setHideable(true);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    return true;
                }
                return false;
            }
        });

        binding.productionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is a header entry with no production unit behind it, so it is ignored
                // and the selection is shifted down by one to index productionUnits.
                if (position != 0) {
                    productionUnitSpinnerPos = position;
                    // The old "pu_pos" is copied into "pre_pu_pos" before being overwritten, so
                    // the prior selection survives one step; reversing these two writes would lose
                    // it.
                    int puPos = PreferenceUtils.getInt("pu_pos", 0);
                    PreferenceUtils.putInt("pre_pu_pos", puPos);
                    PreferenceUtils.putInt("pu_pos", position);

                    // From here position indexes productionUnits. For example, spinner row 3 reads
                    // productionUnits.get(2), and position + 1 gives back the spinner row when it
                    // is saved.
                    position = position - 1;
                    int puId;
                    Log.d("productionUnits:", productionUnits.toString());
                    if (productionUnits.size() > 0) {
                        if (currentUserType.equalsIgnoreCase("Maturation Technician") || currentUserType.equalsIgnoreCase("Rearing Technician")) {

                            productionUnitId = (int) productionUnits.get(position).getId();
                            productionUnitName = productionUnits.get(position).getUnitName();
                            Log.d("productionUnits:", "selectedData:productionUnit:" + productionUnitId + ", position:" + (position + 1));
                            puId = productionUnitId;

                            String selectSiteId;
                            if (userType.equalsIgnoreCase("Hatchery Technician")) {
                                // Technician users read the site id from the first farm location
                                // of the selected village, so a village with an empty location
                                // list throws here.
                                selectSiteId = String.valueOf(((FarmLocationsTech) villageDataListForTech.get(binding.locationsSpinner.getSelectedItemPosition()).getFarmLocations().get(0)).getFarmSiteID().getId());
                            } else {
                                selectSiteId = String.valueOf(villageDataList.get(binding.locationsSpinner.getSelectedItemPosition()).getId());
                            }

                            // The saved position is keyed per site ("puPos-" + site id), so each
                            // site keeps its own production-unit selection.
                            new BhUtils(getContext()).setData("puPos-" + selectSiteId, String.valueOf(position + 1), "selectedSpinners");
                            PreferenceUtils.putInt("pu_id", puId);


                            getSourcesByPuId(productionUnitId);

                        }

                        else {

                            productionUnitId = (int) productionUnits.get(position).getId();
                            productionUnitName = productionUnits.get(position).getUnitName();
                            Log.d("productionUnits:", "selectedData:productionUnit:" + productionUnitId + ", position:" + (position + 1));
                            puId = productionUnitId;

                            String selectSiteId;
                            if (userType.equalsIgnoreCase("Hatchery Technician")) {
                                selectSiteId = String.valueOf(((FarmLocationsTech) villageDataListForTech.get(binding.locationsSpinner.getSelectedItemPosition()).getFarmLocations().get(0)).getFarmSiteID().getId());
                            } else {
                                selectSiteId = String.valueOf(villageDataList.get(binding.locationsSpinner.getSelectedItemPosition()).getId());
                            }

                            new BhUtils(getContext()).setData("puPos-" + selectSiteId, String.valueOf(position + 1), "selectedSpinners");
                            PreferenceUtils.putInt("pu_id", puId);

                            getSourcesByPuId(productionUnitId);

                        }




                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        binding.batchesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the "all batches" entry, so every real batch sits one slot later
                // in the spinner than in matSourceBatches or rearSourceBatches; hence the position
                // - 1 lookups below.
                if (position == 0) {
                    resetViews();
                    isAllSelected = true;
                    // Clicking the "by breed" tab here lets the all-batches view open on the same
                    // filter state as a manual tap would give.
                    binding.txtByBreed.performClick();
                    // Saving position 1, not 0, for both sections. The positions saved for a
                    // single batch in the branch below use the spinner index as it is.
                    PreferenceUtils.putInt("batch_pos", 1);
                    PreferenceUtils.putInt("rear_batch_pos", 1);
                    triggerAllBatches();

                    isFromBreederSelection = false;
                    binding.rvBreeders.setVisibility(View.VISIBLE);
                    binding.llViewByFilter.setVisibility(View.VISIBLE);
                    binding.tgFilterView.setVisibility(View.VISIBLE);

                    binding.txtSingleBreeder.setVisibility(View.GONE);
                    binding.txtSampling.setVisibility(View.GONE);

                    if (isBrood) {
                        // With every batch selected, the first batch of the section is stored as
                        // the current one, so later section lookups still have a batch to use.
                        if (matSourceBatches != null && matSourceBatches.size() > 0) {
                            SourceBatch currentUserSelectedSourceBatch = matSourceBatches.get(0);
                            LocalDataStore.updateCurrentSourceBatchBySection("maturation_source_batch", currentUserSelectedSourceBatch);

                        }
                    } else {
                        if (rearSourceBatches != null && rearSourceBatches.size() > 0) {
                            SourceBatch currentUserSelectedSourceBatch = rearSourceBatches.get(0);
                            LocalDataStore.updateCurrentSourceBatchBySection("rearing_source_batch", currentUserSelectedSourceBatch);
                        }
                    }

                } else {
                    resetViews();
                    isFromBreederSelection = true;
                    isAllSelected = false;
                    isByBreed = false;
                    // Only the active section's saved position changes, so the other section keeps
                    // its own last pick.
                    if (isBrood) {
                        PreferenceUtils.putInt("batch_pos", position);
                    } else {
                        PreferenceUtils.putInt("rear_batch_pos", position);
                    }
                    if (isBrood) {
                        binding.txtSampling.setVisibility(View.VISIBLE);
                        if (matSourceBatches != null && matSourceBatches.size() > 0) {
                            SourceBatch currentUserSelectedSourceBatch = matSourceBatches.get(position - 1);
                            LocalDataStore.updateCurrentSourceBatchBySection("maturation_source_batch", currentUserSelectedSourceBatch);
                            selectedSourceBatchNumber = currentUserSelectedSourceBatch.getSourceBatchNumber();
                            userSelectedSourceBatch = currentUserSelectedSourceBatch;
                        }
                    } else {
                        binding.txtSampling.setVisibility(View.GONE);
                        if (rearSourceBatches != null && rearSourceBatches.size() > 0) {
                            SourceBatch currentUserSelectedSourceBatch = rearSourceBatches.get(position - 1);
                            LocalDataStore.updateCurrentSourceBatchBySection("rearing_source_batch", currentUserSelectedSourceBatch);

                            selectedSourceBatchNumber = currentUserSelectedSourceBatch.getSourceBatchNumber();
                            userSelectedSourceBatch = currentUserSelectedSourceBatch;
                        }
                    }


                    binding.rvBreeders.setVisibility(View.GONE);
                    binding.llViewByFilter.setVisibility(View.VISIBLE);
                    binding.tgFilterView.setVisibility(View.GONE);
                    binding.txtSingleBreeder.setVisibility(View.VISIBLE);
                    // Sampling is hidden again for rearing technicians even when isBrood made it
                    // visible above.
                    if (userType.equalsIgnoreCase("Rearing Technician")) {
                        binding.txtSampling.setVisibility(View.GONE);
                    }

                    List<Long> speciesS = new ArrayList<>();
                    List<String> speciesText = new ArrayList<>();

                    if (isBrood) {
                        // Species ids sent with the request: the brood view asks for 1 and 2, the
                        // rearing view for 3. The same split is used in triggerAllBatches.
                        speciesS.add(Long.valueOf(1L));
                        speciesS.add(Long.valueOf(2L));
                        // The id lists also have a leading entry at index 0, in line with the
                        // spinner, so the raw position is used here with no shift. A list of size
                        // 1 holds only that entry, so no batch number is sent.
                        if (sourceBatchIdList.size() > 1) {
                            speciesText.add(sourceBatchIdList.get(position));
                        }
                    } else {
                        speciesS.add(Long.valueOf(3L));
                        if (rearingSourceBatchIdList.size() > 1) {
                            speciesText.add(rearingSourceBatchIdList.get(position));
                        }
                    }


                    PerformanceRequest performanceRequest = new PerformanceRequest();
                    performanceRequest.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
                    performanceRequest.setHatcherySpeciesId(speciesS);
                    performanceRequest.setSourceBatchNumbers(speciesText);

                    LogArsenal.debugLog("calling@@@===> Spinner Else ");

                    hatcheryDashboardFragmentVm.fetchPerformance(performanceRequest, "");


                    RunningBatchesRequest runningBatchesRequest = new RunningBatchesRequest(speciesText);
                    hatcheryDashboardFragmentVm.fetchRunningBatches(runningBatchesRequest);


                    getStockedCount(speciesText, "FromBatchesSpinner--Else");

                    // This local userType comes from shared preferences and hides the userType
                    // field for the rest of the method.
                    String userType = PreferenceUtils.getSharedPreference().getString("user_type", "");

                    // Any user type other than the two technician types returns at this point, so
                    // only those two reach the rearing-tank fetch below.
                    switch (userType) {

                        case "Maturation Technician": {
                            // The stored current batch comes first; the number picked in the
                            // spinner is used only when no stored batch or batch number exists.
                            if (LocalDataStore.currentSourceBatch() != null && LocalDataStore.currentSourceBatch().getSourceBatchNumber() != null) {
                                hatcheryDashboardFragmentVm.fetchMaturationDetails(LocalDataStore.currentSourceBatch().getSourceBatchNumber());
                            } else {
                                hatcheryDashboardFragmentVm.fetchMaturationDetails(selectedSourceBatchNumber);
                            }
                        }
                        break;

                        case "Rearing Technician":
                            break;

                        // other user types don't load rearing tanks
                        default:
                            return;

                    }

                    // Rearing tanks are requested only when rearing batches exist, and always with
                    // the batch number from the spinner.
                    if (rearSourceBatches.size() > 0) {
                        hatcheryDashboardFragmentVm.fetchRearingTanks(false, selectedSourceBatchNumber);
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        BussinessData();

    }

    private void resetViews() {
        // Clears the nauplii stock count to zero before new counts come in, so an old value does
        // not stay on screen while the new one loads.
        binding.includeDashboardPerformanceLr.txtNaupliiStockCount.setText(CurrencyUtils.formatValue(0.0, 0, false));
    }


    ArrayList<SourceBatch> sourceBatchListForDeadTxns = new ArrayList<>();

    /**
     * Builds requests that cover every batch in the current section. Index 0 of each id list is
     * skipped because it is the leading "all" entry, not a batch.
     */
    private void triggerAllBatches() {
        // The list is cleared first so that repeated calls do not build up duplicates. It is
        // filled only in brood mode; in rearing mode it stays empty.
        sourceBatchListForDeadTxns.clear();

        resetViews();
        LogArsenal.debugLog("Calling====> Trigger all batches=====> ");
        List<Long> speciesS = new ArrayList<>();
        List<String> speciesText = new ArrayList<>();

        if (isBrood) {
            speciesS.add(Long.valueOf(1L));
            speciesS.add(Long.valueOf(2L));
            for (int i = 1; i < sourceBatchIdList.size(); i++) {
                speciesText.add(sourceBatchIdList.get(i));
                SourceBatch sourceBatch=new SourceBatch();
                sourceBatch.setSourceBatchNumber(sourceBatchIdList.get(i));
                sourceBatchListForDeadTxns.add(sourceBatch);
            }
        } else {
          speciesS.add(Long.valueOf(3L));
            for (int i = 1; i < rearingSourceBatchIdList.size(); i++) {
                speciesText.add(rearingSourceBatchIdList.get(i));
            }
        }
        PerformanceRequest performanceRequest = new PerformanceRequest();
        performanceRequest.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
        performanceRequest.setHatcherySpeciesId(speciesS);
        performanceRequest.setSourceBatchNumbers(speciesText);

        LogArsenal.debugLog("calling@ ====triggerAllBatches");
        hatcheryDashboardFragmentVm.fetchPerformance(performanceRequest, "");


        RunningBatchesRequest runningBatchesRequest = new RunningBatchesRequest(speciesText);
        hatcheryDashboardFragmentVm.fetchRunningBatches(runningBatchesRequest);
        LogArsenal.debugLog("calling@3333");
        getStockedCount(speciesText, "triggerAllBatches");
    }


    /**
     * Nothing is sent when ABW is empty. A non-numeric ABW makes Float.parseFloat throw
     * NumberFormatException.
     */
    private void addSampling() {
        SamplingRequest samplingRequest = new SamplingRequest();

        if (!TextUtils.isEmpty(binding.includeBottomSheet.etAbw.getText())) {
            samplingRequest.setAbw(Float.parseFloat(binding.includeBottomSheet.etAbw.getText().toString()));
            samplingRequest.setRemarks(binding.includeBottomSheet.etRemarks.getText().toString());
            samplingRequest.setFarmSiteId(LocalDataStore.currentFarmSiteId());
            // The date comes from the picked label, and the time is the time of saving.
            samplingRequest.setDate(BhUtils.returnDateFormatForServer(binding.includeBottomSheet.txtDateLabel.getText().toString()) + " " + BhUtils.returnCurrentTime());
            samplingRequest.setProductionUnitId(LocalDataStore.currentProductionUnitId());

            if (isBrood) {
                samplingRequest.setSource_batch_number(LocalDataStore.currentMaturationBatchSourceNumber());
            } else {
                samplingRequest.setSource_batch_number(LocalDataStore.currentRearingBatchSourceNumber());
            }

            // When a file with a path is attached, it is uploaded first and the sampling is added
            // through that call. Spaces in the business name become underscores for the upload.
            if (selectedFile != null && !TextUtils.isEmpty(selectedFile.getFilePath())) {
                hatcheryDashboardFragmentVm.uploadAttachmentAndAddSampling(new File(selectedFile.getFilePath()),
                        LocalDataStore.currentBusinessName().replace(" ", "_"),
                        "Sampling", selectedFile.getFileName(), selectedFile.getFileType(), samplingRequest);
            } else {
                hatcheryDashboardFragmentVm.addSampling(samplingRequest);
            }

        }

    }

    /**
     * Unlike addSampling, this always sends an update, leaving ABW unset when the field is empty.
     * It needs currentSampling to be non-null, since its id is read on every path.
     */
    private void updateSampling() {

        UpdateSamplingRequest updateSamplingRequest = new UpdateSamplingRequest();

        if (!TextUtils.isEmpty(binding.includeBottomSheet.etAbw.getText())) {
            updateSamplingRequest.setAbw(Float.parseFloat(binding.includeBottomSheet.etAbw.getText().toString()));

        }

        updateSamplingRequest.setRemarks(binding.includeBottomSheet.etRemarks.getText().toString());
        updateSamplingRequest.setFarmSiteId(LocalDataStore.currentFarmSiteId());
        updateSamplingRequest.setDate(BhUtils.returnDateFormatForServer(binding.includeBottomSheet.txtDateLabel.getText().toString()) + " " + BhUtils.returnCurrentTime());
        updateSamplingRequest.setProductionUnitId(LocalDataStore.currentProductionUnitId());

        if (isBrood) {
            updateSamplingRequest.setSource_batch_number(LocalDataStore.currentMaturationBatchSourceNumber());
        } else {
            updateSamplingRequest.setSource_batch_number(LocalDataStore.currentRearingBatchSourceNumber());
        }

        // A new attachment takes precedence over a pending delete; isAttachmentDelete is checked
        // only when no file is selected.
        if (selectedFile != null && !TextUtils.isEmpty(selectedFile.getFilePath())) {
            hatcheryDashboardFragmentVm.uploadAttachmentAndUpdateSampling(new File(selectedFile.getFilePath()),
                    LocalDataStore.currentBusinessName().replace(" ", "_"),
                    "Sampling", selectedFile.getFileName(), selectedFile.getFileType(), currentSampling.getId(), updateSamplingRequest);
        } else {

            if (isAttachmentDelete) {
                hatcheryDashboardFragmentVm.deleteAttachmentAndUpdateSampling(currentSampling.getFile_path(), currentSampling.getId(), updateSamplingRequest);
            } else {
                hatcheryDashboardFragmentVm.updateSampling(currentSampling.getId(), updateSamplingRequest);
            }
        }

    }

    /**
     * Samplings are loaded for the section's current batch number, maturation in brood mode and
     * rearing otherwise.
     */
    private void fetchSamplings() {
        if (isBrood) {
            hatcheryDashboardFragmentVm.fetchSampling(LocalDataStore.currentMaturationBatchSourceNumber());
        } else {
            hatcheryDashboardFragmentVm.fetchSampling(LocalDataStore.currentRearingBatchSourceNumber());
        }
    }
}
