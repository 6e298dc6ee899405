package com.telvidor.bluhatchapp.ui.dashboard;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.databinding.HatcheryDashboardFragmentBinding;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.request.dashboard.PerformanceRequest;
import com.telvidor.bluhatchapp.models.request.dashboard.RunningBatchesRequest;
import com.telvidor.bluhatchapp.models.response.dashboard.performance.BreederSourceBatch;
import com.telvidor.bluhatchapp.models.response.dashboard.performance.PerformanceDetails;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BreederLineMapper;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HatcheryDashboardFragment extends BaseFragment implements View.OnClickListener,DatePickerDialog.OnDateSetListener {
    private HatcheryDashboardFragmentVm hatcheryDashboardFragmentVm;
    private PerformanceDetails mPerformanceDetails;
    /**
     * Keyed by the index in performanceDetails.getSource(), not by breeder id, so keys are sparse.
     */
    private final HashMap<Integer, BreederLineMapper> breedersMap = new HashMap<>();
    private final ArrayList<String> breedersList = new ArrayList<>();
    private final ArrayList<String> currentBroodLines = new ArrayList<>();
    private final ArrayList<String> selectedBreeders = new ArrayList<>();

    private ArrayList<SourceBatch> selectedBreederSourceBatchList = new ArrayList<>();
    /**
     * Keyed 0..n-1 in the iteration order of mapperData, which matches the adapter's display
     * order; a click position is looked up here directly.
     */
    private final Map<Integer,BreederLineMapper> finalBreedersMap = new HashMap<>();
    private BreedersAdapter adapter;
    private boolean isBrood = false;
    private boolean isByBreed = false;
    private boolean isFromBreederSelection = false;
     String currentUserType;
    private HatcheryDashboardFragmentBinding binding;
    private boolean isAllSelected = false;

    // Dead Txn
    ArrayList<SourceBatch> sourceBatchListForDeadTxns = new ArrayList<>();
    /**
     * Static, so the list outlives this fragment instance and is shared by every instance of it.
     */
    public static ArrayList<SourceBatch> sourceBatchList = new ArrayList<>();

    /**
     * Clears every derived collection first so a repeated call for new performance details does
     * not mix old and new breeders.
     */
    private void initializeTabSelectionMethods(PerformanceDetails performanceDetails){

        breedersMap.clear();
        breedersList.clear();
        currentBroodLines.clear();
        selectedBreeders.clear();
        finalBreedersMap.clear();

        List<BreederSourceBatch> sourceBatch = performanceDetails.getSource();

        if (sourceBatch != null && sourceBatch.size() > 0) {

            for (int i=0;i<sourceBatch.size();i++) {

                // Only source batches whose brood breeder id equals the brood line's breeder id
                // are kept; entries with a missing breeder or line are skipped, so breedersMap
                // keys can have gaps (e.g. 0, 2, 5).
                if (sourceBatch.get(i).getBroodBreeder() != null && sourceBatch.get(i).getBroodLine() != null &&
                        sourceBatch.get(i).getBroodBreeder().getId() == sourceBatch.get(i).getBroodLine().getBreederId()) {

                    breedersMap.put(i, new BreederLineMapper(sourceBatch.get(i).getBroodBreeder().getName(),
                            sourceBatch.get(i).getBroodLine().getName(),
                            sourceBatch.get(i).getBroodBreeder().getId(),
                            sourceBatch.get(i).getBroodLine().getId()));

                    LogArsenal.debugLog("Breeder Detail ===> " + i + ",,,," + sourceBatch.get(i).getBroodBreeder().getName()+" --- "+sourceBatch.get(i).getBroodLine().getName());
                }

                // Grouping runs once, on the last iteration, after every source batch has been
                // considered; if no entry matched, it still runs and hides the breeder list.
                if (sourceBatch.size()-1 == i) {

                    collectBreedersBasedOnBroodLine();

                }

            }
            LogArsenal.debugLog("Breeder Detail Map size ===> " + breedersMap.size());
            LogArsenal.debugLog("breedersList size ===> " + breedersList.size());

        }
    }

    /**
     * Orders breeders by brood line, then merges entries that share a "line - breeder" key so each
     * breeder appears once per line.
     */
    private void collectBreedersBasedOnBroodLine(){

        HashMap<String, BreederLineMapper> mapperData = new HashMap<>();
        ArrayList<BreederLineMapper> dummyList = new ArrayList<>();

        getBroodLines();
        for (int i =0;i<currentBroodLines.size();i++) {

            for (Map.Entry<Integer, BreederLineMapper> mapper : breedersMap.entrySet()) {

                if (currentBroodLines.get(i).equalsIgnoreCase(mapper.getValue().getBreedLineName())) {

                    selectedBreeders.add(mapper.getValue().getBreederName());
                    // A later entry with the same line and breeder name replaces the earlier one,
                    // so duplicates in the source collapse to one mapper.
                    mapperData.put(currentBroodLines.get(i)+" - "+mapper.getValue().getBreederName(), mapper.getValue());

                }

            }

        }
        LogArsenal.debugLog("currentBroodLines===> "+new Gson().toJson(currentBroodLines));
        LogArsenal.debugLog("checkSelectedBreeders===> "+new Gson().toJson(selectedBreeders));
        LogArsenal.debugLog("breedersMapData===> "+new Gson().toJson(breedersMap));
        LogArsenal.debugLog("mapperDataAAAAAImportant===> "+new Gson().toJson(mapperData));
        LogArsenal.debugLog("dummyList===> "+new Gson().toJson(dummyList));

        getFinalBreedersMap(mapperData);

    }

    /**
     * HashMap iteration order is unspecified, so the display order is fixed only here; the list
     * and finalBreedersMap stay aligned because both are filled in the same pass.
     */
    private void getFinalBreedersMap(HashMap<String, BreederLineMapper> mapperData){
        ArrayList<String> breedersListToDisplay = new ArrayList<>();
        if (mapperData.size() > 0){
            int i =0;
            for (Map.Entry<String, BreederLineMapper> mapper : mapperData.entrySet()){
                breedersListToDisplay.add(mapper.getValue().getBreederName());
                // The key equals the item's position in breedersListToDisplay, e.g. the third name
                // shown is finalBreedersMap.get(2).
                finalBreedersMap.put(i, mapper.getValue());
                i++;
            }
            adapter = new BreedersAdapter(getContext(),breedersListToDisplay);
            binding.rvBreeders.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL, false));
            binding.rvBreeders.setAdapter(adapter);
            binding.rvBreeders.setVisibility(View.VISIBLE);
            binding.txtSingleBreeder.setVisibility(View.GONE);
        }else {
            // With no matched breeder the strip is hidden; the single-breeder text is left as it
            // was.
            binding.rvBreeders.setVisibility(View.GONE);
        }
    }

    /**
     * Collects distinct line names in first-seen order; the comparison here is case sensitive,
     * while matching in collectBreedersBasedOnBroodLine ignores case.
     */
    private void getBroodLines(){

        for (Map.Entry<Integer, BreederLineMapper> mapper : breedersMap.entrySet()){
            if (!currentBroodLines.contains(mapper.getValue().getBreedLineName())){
                currentBroodLines.add(mapper.getValue().getBreedLineName());
            }
        }

    }

    /**
     * Sets isFromBreederSelection before any request so responses can be told apart from the
     * initial load.
     */
    private void getSelectedBreedersSourceBatches(int position){

        isFromBreederSelection=true;
        sourceBatchListForDeadTxns.clear();
        if (mPerformanceDetails!=null) {

            List<SourceBatch> sourceBatch = sourceBatchList;
            List<String> selectedSourceBatchList = new ArrayList<>();

            if (sourceBatch != null && sourceBatch.size() > 0) {
                if (finalBreedersMap != null && finalBreedersMap.size() > 0) {

                    // position must be a key in finalBreedersMap; a position outside 0..size-1
                    // makes get return null and the call throws.
                    int selectedBreederId = finalBreedersMap.get(position).getBreederId();
                    String broodLineName = finalBreedersMap.get(position).getBreedLineName();
                    int breedLineId = finalBreedersMap.get(position).getBreedLineId();


                    binding.txtBroodLineName.setText(broodLineName);
                    binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setText(broodLineName);
                    if(isByBreed && isAllSelected){
                        binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setVisibility(View.VISIBLE);
                    }
                    if(!isByBreed && isAllSelected) {
                        binding.txtBroodLineName.setVisibility(View.GONE);
                    }
                    for (int i =0;i<sourceBatch.size();i++){

                        // A batch matches only when both its breeder id and line id equal the
                        // selected mapper's ids; batches with a null id never match.
                        if (sourceBatch.get(i).getBreederId() != null && sourceBatch.get(i).getLineId() != null &&
                                sourceBatch.get(i).getBreederId().intValue() == selectedBreederId &&
                                sourceBatch.get(i).getLineId().intValue() == breedLineId) {
                            selectedSourceBatchList.add(sourceBatch.get(i).getSourceBatchNumber());
                            LogArsenal.debugLog("CheckSelectedBreeder===> "+sourceBatch.get(i).getSourceBatchNumber());
                            sourceBatchListForDeadTxns.add(sourceBatch.get(i));

                        }

                        // Requests are sent once, after the whole list is scanned, so they carry
                        // every matching batch number.
                        if (sourceBatch.size() - 1 == i) {

                            List<Long> getHatcherySpeciesId = new ArrayList<>();
                            // Brood mode asks for species ids 1 and 2, otherwise 3 only.
                            if (isBrood) {
                                getHatcherySpeciesId.add(1L);
                                getHatcherySpeciesId.add(2L);
                            }else {
                                getHatcherySpeciesId.add(3L);
                            }

                            PerformanceRequest mPerformanceRequest = new PerformanceRequest();
                            // The production unit comes from LocalDataStore at request time, not
                            // from the loaded performance details.
                            mPerformanceRequest.setProductionUnitId((long) LocalDataStore.currentProductionUnitId());
                            mPerformanceRequest.setHatcherySpeciesId(getHatcherySpeciesId);
                            mPerformanceRequest.setSourceBatchNumbers(selectedSourceBatchList);

                            LogArsenal.debugLog("calling@ ====> getSelectedBreedersSourceBatches");

                            // Fetch Performance
                            hatcheryDashboardFragmentVm.fetchPerformance(mPerformanceRequest,"");

                            // Fetch Running Batches
                            RunningBatchesRequest runningBatchesRequest = new RunningBatchesRequest(selectedSourceBatchList);
                            hatcheryDashboardFragmentVm.fetchRunningBatches(runningBatchesRequest);
                            LogArsenal.debugLog("calling@1111");

                            // Fetch Stock Count
                            getStockedCount(selectedSourceBatchList,"getSelectedBreedersSourceBatches");
                        }

                    }


                }
            }
            LogArsenal.debugLog("CheckBreederListSizeSources===> "+selectedSourceBatchList.size());
        }

    }

    /**
     * Like getSelectedBreedersSourceBatches but only collects the matching SourceBatch objects and
     * sends no request; the list is replaced, not cleared, so earlier references keep their old
     * content.
     */
    private void getSelectedBreederSourceBatchList(int position){

        if (mPerformanceDetails!=null) {

            List<SourceBatch> sourceBatch = sourceBatchList;
            selectedBreederSourceBatchList = new ArrayList<>();

            if (sourceBatch != null && sourceBatch.size() > 0) {
                if (finalBreedersMap != null && finalBreedersMap.size() > 0) {

                    int selectedBreederId = finalBreedersMap.get(position).getBreederId();
                    String broodLineName = finalBreedersMap.get(position).getBreedLineName();
                    int breedLineId = finalBreedersMap.get(position).getBreedLineId();


                    binding.txtBroodLineName.setText(broodLineName);
                    binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setText(broodLineName);
                    // Both line-name labels are always shown here, unlike the selection path,
                    // which depends on isByBreed and isAllSelected.
                    binding.txtBroodLineName.setVisibility(View.VISIBLE);
                    binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setVisibility(View.VISIBLE);

                    for (int i =0;i<sourceBatch.size();i++){

                        if (sourceBatch.get(i).getBreederId() != null && sourceBatch.get(i).getLineId() != null &&
                                sourceBatch.get(i).getBreederId().intValue() == selectedBreederId &&
                                sourceBatch.get(i).getLineId().intValue() == breedLineId) {
                            selectedBreederSourceBatchList.add(sourceBatch.get(i));
                            LogArsenal.debugLog("CheckSelectedBreeder===> "+sourceBatch.get(i).getSourceBatchNumber());
                        }

                    }


                }
            }
            LogArsenal.debugLog("selectedBreederSourceBatchListSize===> "+selectedBreederSourceBatchList.size());
        }

    }

    /**
     * The four branches cover every combination of the two flags; in each case only the listed
     * views change and the others keep their current visibility.
     */
    private void isEnableViews(boolean isDataAvailable, boolean isThereAnyProductionUnits){

        binding.txtNoData.setVisibility(isDataAvailable ? View.GONE : View.VISIBLE);
        // With isThereAnyProductionUnits true the text says no production units are associated,
        // and with false it says no batches; the text is set even when it stays hidden.
        binding.txtNoData.setText(isThereAnyProductionUnits ?
                getString(R.string.no_production_units_are_associated_with_this_location) :
                getString(R.string.no_batches_are_associated_with_this_production_unit));

        if (!isDataAvailable && isThereAnyProductionUnits){

            binding.containerProductionUnit.setVisibility(View.GONE);
            binding.containerSourceBatch.setVisibility(View.GONE);
            binding.containerBroodNaupliiSwitch.setVisibility(View.GONE);
            // The cast assumes the host is MainActivity; the null check avoids a crash once the
            // fragment is detached.
            if (getContext() != null)
            ((MainActivity)getContext()).hideBroodSource(true);
            binding.rvBreeders.setVisibility(View.GONE);
            binding.txtSingleBreeder.setVisibility(View.GONE);
            binding.dashboardMaturationDetailsCard.setVisibility(View.GONE);
            binding.llViewByFilter.setVisibility(View.GONE);
        }

        if (!isDataAvailable && !isThereAnyProductionUnits){

            binding.containerSourceBatch.setVisibility(View.GONE);
            binding.containerBroodNaupliiSwitch.setVisibility(View.GONE);
            binding.rvBreeders.setVisibility(View.GONE);
            binding.txtSingleBreeder.setVisibility(View.GONE);

        }

        if (isDataAvailable && isThereAnyProductionUnits){

            binding.containerProductionUnit.setVisibility(View.VISIBLE);
            // currentUserType must be set before this runs, or equalsIgnoreCase throws; maturation
            // and rearing technicians never get the brood source shown again here.
            if (getContext() != null && !currentUserType.equalsIgnoreCase("Maturation Technician") &&
            !currentUserType.equalsIgnoreCase("Rearing Technician"))
            ((MainActivity)getContext()).hideBroodSource(false);

        }

        if (isDataAvailable && !isThereAnyProductionUnits){

            binding.containerSourceBatch.setVisibility(View.VISIBLE);
            binding.containerBroodNaupliiSwitch.setVisibility(View.VISIBLE);
            if (getContext() != null && !currentUserType.equalsIgnoreCase("Maturation Technician") &&
            !currentUserType.equalsIgnoreCase("Rearing Technician"))
            ((MainActivity)getContext()).hideBroodSource(false);

        }

    }

}
