package com.telvidor.bluhatchapp.ui.dashboard;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.activities.MainActivity;
import com.telvidor.bluhatchapp.activities.SplashScreenActivity;
import com.telvidor.bluhatchapp.databinding.HatcheryDashboardFragmentBinding;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SetFarmDetails;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.helpers.ProgressSpinnerDialog;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash.VillagesResponse;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.APIInterface;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HatcheryDashboardFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    InputMethodManager imm;
    public List<VillagesResponse> villageDataList = new ArrayList<>();
    // Business ID
    String bussinessId;

    // storing current userTypes for Dashboard operations
    String currentUserType;
    public APIInterface apiInterface;
    private HatcheryDashboardFragmentBinding binding;
    private String userType = "";
    private final List<ProductionUnit> productionUnits = new ArrayList<>();
    private HatcheryDashboardFragmentVm hatcheryDashboardFragmentVm;
    public static String feedProviderIdFarmDash;
    private boolean isBrood = false;
    // Brood
    public static ArrayList<String> sourceBatchNamesList = new ArrayList<>();
    public static String location = "";

    public static ArrayList<SourceBatch> matSourceBatches = new ArrayList<>();

    // Rearing - PL
    public static ArrayList<String> rearingSourceBatchNamesList = new ArrayList<>();
    public static ArrayList<SourceBatch> rearSourceBatches = new ArrayList<>();

    public static HashMap<String, Integer> productionUnitIds = new HashMap<>();
    private BreedersAdapter adapter;

    /**
     * Loads the farm sites of the business and fills the location spinner; technicians see only
     * sites that hold one of their production units.
     */
    private void VillagesData() {
        LogArsenal.debugLog("CALLING_NORMAL================");
        try {
                apiInterface.doGetVillageNames(bussinessId).enqueue(new Callback<List<VillagesResponse>>() {

                    @Override
                    public void onResponse(Call<List<VillagesResponse>> call, Response<List<VillagesResponse>> response) {
                        // A 401 returns before the progress dismiss below, so the spinner dialog
                        // stays open on that path.
                        if (response.code() == 401) {
                            return;
                        } else {
                            // A 403 still falls through to the 200 check, which fails, so the user
                            // sees both the permission alert and the generic snackbar.
                            if (response.code() == 403) {
                                BhUtils.showAlert(getContext(), getContext().getString(R.string.no_permission_message));
                            }
                            Log.e("villages", "" + response.message());
                            Log.e("villagesData", "" + new Gson().toJson(response.body()));

                            if (response.code() == 200 && response.body() != null) {
                                ArrayList<VillagesResponse> villageList = new ArrayList<>();
                                List<VillagesResponse> mAssignedSitesList = response.body();

                                    if (userType.equalsIgnoreCase("Maturation Technician") || userType.equalsIgnoreCase("Rearing Technician")) {
                                        villageDataList.clear();
                                        LogArsenal.debugLog("ProductionUnitsSize===> " + productionUnits.size() + ", units===> " + new Gson().toJson(productionUnits));
                                        int counter = 0;
                                        BhUtils.longInfo("mAssignedSitesList===> ", mAssignedSitesList.size() + ", mAssignedSitesList===> " + new Gson().toJson(mAssignedSitesList));

                                        // For technician roles, only sites that match a production
                                        // unit's farm site id are kept, so a site with no unit of
                                        // this user never reaches the spinner.
                                        for (int i = 0; i < productionUnits.size(); i++) {
                                            counter = counter + 1;
                                            for (int m = 0; m < mAssignedSitesList.size(); m++) {
                                                if (Objects.equals(productionUnits.get(i).getFarmSiteId(), mAssignedSitesList.get(m).getId())) {
                                                    LogArsenal.debugLog("villagesListId===> " + mAssignedSitesList.get(m).getId() + ", name== " + mAssignedSitesList.get(m).getFarmNameAtLocation());
                                                    LogArsenal.debugLog("completeObject===> " + new Gson().toJson(mAssignedSitesList.get(m)));
                                                    // Several production units can share one farm site;
                                                    // the contains check keeps each site once, using
                                                    // VillagesResponse equality.
                                                    if (!villageDataList.contains(mAssignedSitesList.get(m))) {
                                                        villageDataList.add(mAssignedSitesList.get(m));
                                                    }
                                                }
                                            }
                                            // counter rises once per outer pass, so this fires
                                            // only on the last production unit; if productionUnits
                                            // is empty the loop never runs and setVillagesData is
                                            // not called, leaving the previous spinner in place.
                                            if (counter == productionUnits.size()) {
                                                LogArsenal.debugLog("CompleteVillagesDataAfterAssignment===> " + new Gson().toJson(villageDataList));
                                                        setVillagesData();
                                                LogArsenal.debugLog("Setting inside if");
                                            }
                                        }
                                    } else {
                                        villageDataList.clear();
                                        // This replaces the list object rather than filling it, so
                                        // villageDataList now refers to the response body itself;
                                        // the clear on the line before only empties the old list.
                                        villageDataList = response.body();
                                        setVillagesData();
                                        LogArsenal.debugLog("Setting outside if");
                                    }

                        } else {
                            BhUtils.showSnak(binding.getRoot(), getString(R.string.something_went_wrong));
                        }
                    }
                        ProgressSpinnerDialog.progressDismiss();
                    }

                    @Override
                    public void onFailure(Call<List<VillagesResponse>> call, Throwable t) {
                        // getMessage can be null, and Log.e with a null message throws, which
                        // would skip the dismiss and snackbar that follow.
                        Log.e("error", t.getMessage());
                        call.cancel();
                        ProgressSpinnerDialog.progressDismiss();
                        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                        BhUtils.showSnak(binding.getRoot(), getString(R.string.something_went_wrong));
                    }
                });
            } catch (WindowManager.BadTokenException e) {
                Log.e("sectionDialogue", "" + e.getMessage());
            } catch (Exception e) {
                Log.e("catch", "" + e.getMessage());
            }
        }


    /**
     * Builds the location spinner from villageDataList, restores the last chosen site, and toggles
     * the dashboard panels for the empty and non-empty cases.
     */
    public void setVillagesData() {
        if (villageDataList.size() > 0) {
            int villages = villageDataList.size();
            String[] locationsArray = new String[villages];
            for (int i = 0; i < villageDataList.size(); i++) {
                // getAddress is not null-checked here, although onItemSelected checks it; a site
                // without an address throws and the outer catch skips the rest of the spinner
                // setup.
                locationsArray[i] = villageDataList.get(i).getAddress().getVillage();
            }

            try {
                ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.spinner_item, locationsArray);
                adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                binding.locationsSpinner.setAdapter(adapter);
                Log.e("sitepos1", "" + SplashScreenActivity.sitePositionInDashboard);

                try {
                    binding.locationsSpinner.setSelection(PreferenceUtils.getInt("loc_pos", 0));
                    Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);
                    // The stored position is reset to "0" right before it is read, so the check
                    // below always sees "0"; the selection that stays is the last call, the saved
                    // "loc_pos" value.
                    new BhUtils(getContext()).setData("positionOfFarmSite", "0", "userData");
                    if (new BhUtils(getContext()).getData("positionOfFarmSite", "userData") != null
                            && !new BhUtils(getContext()).getData("positionOfFarmSite", "userData").equalsIgnoreCase("") && !new BhUtils(getContext()).getData("positionOfFarmSite", "userData").isEmpty()) {
                            // The bound is <= villages, so a stored value equal to the list size
                            // passes although the last valid index is villages - 1.
                            if (Integer.parseInt(new BhUtils(getContext()).getData("positionOfFarmSite", "userData")) <= villages) {
                                binding.locationsSpinner.setSelection(Integer.parseInt(new BhUtils(getContext()).getData("positionOfFarmSite", "userData")));
                                Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);
                                binding.locationsSpinner.setSelection(SplashScreenActivity.sitePositionInDashboard);
                            // Called last among these setSelection calls, so the saved "loc_pos"
                            // wins over the other positions set just before.
                            binding.locationsSpinner.setSelection(PreferenceUtils.getInt("loc_pos", 0));
                                Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);

                            } else {
                                binding.locationsSpinner.setSelection(0);
                                Log.e("sitepos3", "" + SplashScreenActivity.sitePositionInDashboard);

                            }
                    } else {
                        binding.locationsSpinner.setSelection(0);
                        Log.e("sitepos4", "" + SplashScreenActivity.sitePositionInDashboard);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The listener is attached after the selection is restored; the spinner still
                // reports the current selection to the new listener on the next layout, which
                // stores the site and loads its production units.
                binding.locationsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        try {
                            if (villageDataList.get(position).getAddress() != null) {
                                new BhUtils(getContext()).setData("villageName", villageDataList.get(position).getAddress().getVillage(), "FarmData");
                            } else {
                                new BhUtils(getContext()).setData("villageName", "NA", "FarmData");
                            }

                        new BhUtils(getContext()).setData("farmSiteId", "" + villageDataList.get(position).getId(), "userData");
                        LocalDataStore.updateCurrentFarm(KtUtils.INSTANCE.mapVillagesResponseToFarmSite(villageDataList.get(position)));
                        new BhUtils(getContext()).setData("positionOfFarmSite", "" + position, "userData");

                        // A site different from the saved one sets "pu_pos" to 1 before "loc_pos"
                        // is updated below; the comparison must run first or it would always
                        // match.
                        if (PreferenceUtils.getInt("loc_pos", 0) != binding.locationsSpinner.getSelectedItemPosition()) {
                            PreferenceUtils.putInt("pu_pos", 1);
                        }
                        LogArsenal.debugLog("ComingHereVill---> ");
                        LogArsenal.debugLog("ComingHereVill---> Crash" + villageDataList.get(position).getId());
                        //Call for ProdUnits
                        if (currentUserType.equalsIgnoreCase("Maturation Technician") || currentUserType.equalsIgnoreCase("Rearing Technician")) {
                            PreferenceUtils.putBoolean("is_show_assigned_villages_only", false);
                            getProductionUnitsByPersionId(LocalDataStore.currentPersonId());

                        } else {
                            hatcheryDashboardFragmentVm.fetchProductionUnits(villageDataList.get(position).getId());
                        }

                        // The first contract's feed provider is used when one exists; without
                        // contracts the site's own business id stands in.
                        if (villageDataList.get(position).getContract() != null && villageDataList.get(position).getContract().size() > 0) {
                            feedProviderIdFarmDash = villageDataList.get(position).getContract().get(0).getFeedProviderID();
                        } else {
                            feedProviderIdFarmDash = villageDataList.get(position).getBusinessID();
                        }
                        SplashScreenActivity.sitePositionInDashboard = position;
                        Log.e("sitepos5", "" + SplashScreenActivity.sitePositionInDashboard);

                        location = binding.locationsSpinner.getSelectedItem().toString();

                        RxEventBus.send(new SetFarmDetails("", location));

                            PreferenceUtils.putInt("loc_pos", binding.locationsSpinner.getSelectedItemPosition());
                            Log.e("sitepos6Prefs", "" + PreferenceUtils.getInt("loc_pos", 0));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });




                // More than one site enables the spinner; exactly one disables it since there is
                // nothing to pick.
                if (villages > 1) {
                    binding.locationsSpinner.setEnabled(true);

                    if (getContext() != null) {
                        ((MainActivity) getContext()).showTransactAndActions(false);
                    }

                } else if (villages == 0) {
                    ((MainActivity) getContext()).showTransactAndActions(true);

                } else {
                    binding.locationsSpinner.setEnabled(false);
                    if (getContext() != null) {
                        ((MainActivity) getContext()).showTransactAndActions(false);
                    }
                }
            } catch (Exception e) {
                Log.e("catch", "" + e.getMessage());
            }
        }else
        {
            if (getContext() != null) {
                ((MainActivity) getContext()).showTransactAndActions(true);
            }
        }

        if (villageDataList.size() > 0) {
            binding.rlLocation.setVisibility(View.VISIBLE);
            binding.cardViewSubParent.setVisibility(View.VISIBLE);
            binding.txtNoDataParent.setVisibility(View.GONE);

            // The brood source view is shown for all roles but the two technician types; those
            // keep its current state.
            if (getContext() != null && !(currentUserType.equalsIgnoreCase("Maturation Technician") || currentUserType.equalsIgnoreCase("Rearing Technician"))) {
                ((MainActivity) getContext()).hideBroodSource(false);
            }

        } else {
            binding.cardViewSubParent.setVisibility(View.GONE);
            binding.rlLocation.setVisibility(View.GONE);
            binding.txtNoDataParent.setVisibility(View.VISIBLE);
            binding.txtNoDataParent.setText(getString(R.string.no_locations_under_this_business));
            if (getContext() != null) {
                ((MainActivity) getContext()).hideBroodSource(true);
            }
        }
    }

    private void getProductionUnitsByPersionId(String personId) {
        hatcheryDashboardFragmentVm.fetchProductionUnitsByPersonId(personId);
    }

    /**
     * Reverse lookup in productionUnitIds by value; with duplicate ids the last entry met wins,
     * and an unknown id gives "".
     */
    private String findPuById(int puId) {
        String puName = "";
        for (Map.Entry<String, Integer> entry : productionUnitIds.entrySet()) {
            // Both sides unbox to int here, so the compare is by value; a null value in the map
            // would throw.
            if (entry.getValue() == puId) {
                puName = entry.getKey();
            }
        }
        return puName;
    }

    private void getSourcesByPuId(int puId) {
        hatcheryDashboardFragmentVm.fetchSourceBatch(puId);

    }

    private void getStockedCount(List<String> sourceIds, String callingFrom) {
        LogArsenal.debugLog("CheckCallingFrom===> " + callingFrom);
        // Stocked counts are fetched only outside brood mode; callingFrom is used only for the log
        // line.
        if (!isBrood) {
            hatcheryDashboardFragmentVm.fetchStockedCount(sourceIds, true, null);
        }

    }

    /**
     * The first entry of sourceBatchNamesList is overwritten with "All", so index 0 always stands
     * for every batch; an empty list is left as is.
     */
    private void populateSpinnerWithBroodBatches() {
        if (sourceBatchNamesList.size() > 0) {
            sourceBatchNamesList.remove(0);
            sourceBatchNamesList.add(0, "All");
            BhUtils.initSpinner(binding.batchesSpinner, sourceBatchNamesList, getContext());
            try {
                // The selection is set only when at least one real batch follows "All".
                if (sourceBatchNamesList.size() > 1) {
                    binding.batchesSpinner.setSelection(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        checkBroodSourceBatchListNullAndShowEmptyViews();

    }

    /**
     * Shows the maturation card when matSourceBatches has entries; otherwise hides batch, breeder
     * and filter views and shows the no-batches text.
     */
    private void checkBroodSourceBatchListNullAndShowEmptyViews() {
        if (matSourceBatches.size() > 0) {
            binding.txtNoData.setVisibility(View.GONE);
            binding.dashboardMaturationDetailsCard.setVisibility(View.VISIBLE);
            binding.containerSourceBatch.setVisibility(View.VISIBLE);

        } else {
            binding.dashboardMaturationDetailsCard.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
            binding.txtNoData.setText(R.string.no_batches_under_this_production_unit);
            binding.containerSourceBatch.setVisibility(View.GONE);
            binding.txtSingleBreeder.setVisibility(View.GONE);
            binding.rvBreeders.setVisibility(View.GONE);
            binding.llViewByFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Same as the brood version but for rearingSourceBatchNamesList; index 0 is replaced with
     * "All".
     */
    private void populateSpinnerWithNaupliiBatches() {
        if (rearingSourceBatchNamesList.size() > 0) {
            rearingSourceBatchNamesList.remove(0);
            rearingSourceBatchNamesList.add(0, "All");
            BhUtils.initSpinner(binding.batchesSpinner, rearingSourceBatchNamesList, getContext());
            try {
                if (rearingSourceBatchNamesList.size() > 1) {
                    binding.batchesSpinner.setSelection(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        checkNaupliiSourceBatchListNullAndShowEmptyViews();

    }

    /**
     * Same empty-state switch as the brood check, driven by rearSourceBatches.
     */
    private void checkNaupliiSourceBatchListNullAndShowEmptyViews() {
        if (rearSourceBatches.size() > 0) {
            binding.dashboardMaturationDetailsCard.setVisibility(View.VISIBLE);
            binding.txtNoData.setVisibility(View.GONE);
            binding.containerSourceBatch.setVisibility(View.VISIBLE);

        } else {
            binding.dashboardMaturationDetailsCard.setVisibility(View.GONE);
            binding.txtNoData.setVisibility(View.VISIBLE);
            binding.txtNoData.setText(getString(R.string.no_batches_under_this_production_unit));
            binding.containerSourceBatch.setVisibility(View.GONE);
            binding.txtSingleBreeder.setVisibility(View.GONE);
            binding.rvBreeders.setVisibility(View.GONE);
            binding.llViewByFilter.setVisibility(View.GONE);
        }
    }
}
