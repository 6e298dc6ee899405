package com.telvidor.bluhatchapp.ui.dashboard;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails;
import com.telvidor.bluhatchapp.models.VillageNamesModelTechDash.VillagesResponseTech;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.APIInterface;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HatcheryDashboardFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    public APIInterface apiInterface;
    public List<VillagesResponseTech> villageDataListForTech = new ArrayList<>();
    public static String farmName = "";
    public static String location = "";
    public static String feedProviderIdFarmDash;
    String currentUserType;
    String bussinessId;
    InputMethodManager imm;
    private List<VillagesResponseTech> mAssignedSitesList = new ArrayList<>();
    private OnLoadBusinessDetailsListener businessDetailsOnLoadListener;
    private String userType = "";
    private HatcheryDashboardFragmentBinding binding;
    private BreedersAdapter adapter;
    private HatcheryDashboardFragmentVm hatcheryDashboardFragmentVm;




    /**
     * Loads the business details for bussinessId and then loads sites by user type. The progress
     * spinner is shown here and dismissed in the callbacks, or in VillagesDataForTechnician for
     * technicians.
     */
    private void BussinessData() {
        try {
            ProgressSpinnerDialog.progressShow();
            apiInterface.doGetLoginBussinessDetails(bussinessId).enqueue(new Callback<BussinessDetails>() {
                @Override
                public void onResponse(Call<BussinessDetails> call, Response<BussinessDetails> response) {
                    // A 401 response returns at once, before the listener, farm name or site
                    // loading run.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        return;
                    } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        BhUtils.showAlert(getContext(), getContext().getString(R.string.no_permission_message));
                    }
                    if (response.code() == 200 && response.body() != null) {
                        BussinessDetails responseBody = response.body();
                        // The listener gets the full body before any site request starts, whatever
                        // the business name turns out to be.
                        businessDetailsOnLoadListener.onLoadBusinessDetails(responseBody);

                        // An empty or null business name stores "NA" under farmName in FarmData
                        // and sends no SetFarmDetails event. The static farmName keeps its
                        // previous value.
                        if (responseBody.getBusinessName() != null
                                && !responseBody.getBusinessName().equalsIgnoreCase("")) {
                            farmName = responseBody.getBusinessName();
                            RxEventBus.send(new SetFarmDetails(farmName, ""));
                        } else {
                            new BhUtils(getContext()).setData("farmName", "NA", "FarmData");
                        }

                        // The user type chooses the site source. Hatchery Technician uses the
                        // technician village list, Maturation and Rearing Technicians use their
                        // own production units, and every other type uses the business villages.
                        if (userType.equalsIgnoreCase("Hatchery Technician")) {
                            VillagesDataForTechnician();
                        } else if (userType.equalsIgnoreCase("Maturation Technician")
                                || userType.equalsIgnoreCase("Rearing Technician")) {
                            // The flag is stored before the production unit request so the code
                            // reading it sees the assigned-only mode.
                            PreferenceUtils.putBoolean("is_show_assigned_villages_only", true);
                            getProductionUnitsByPersionId(LocalDataStore.currentPersonId());
                        } else {

                            try {
                                VillagesData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                    } else {
                        if (getContext() != null) {
                            BhUtils.showAlert(getContext(), getString(R.string.something_went_wrong));
                        }
                    }
                    // The spinner is dismissed on every path except the 401 return.
                    ProgressSpinnerDialog.progressDismiss();
                }

                @Override
                public void onFailure(Call<BussinessDetails> call, Throwable t) {
                    // server Failure
                    Log.e("error", t.getMessage());
                    call.cancel();
                    ProgressSpinnerDialog.progressDismiss();
                    // The keyboard is hidden through the binding root's window token, so the
                    // binding must still be set when a failure arrives.
                    imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                }
            });
        } catch (WindowManager.BadTokenException e) {
            Log.e("sectionDialogue", "" + e.getMessage());        } catch (Exception e) {
            Log.e("catch", "" + e.getMessage());        }
    }

    /**
     * Loads the sites assigned to the logged-in Hatchery Technician and fills the locations
     * spinner with one farm name per site.
     */
    private void VillagesDataForTechnician() {
        LogArsenal.debugLog("CALLING_tECHNICAIAN================");
        try {
            apiInterface.doGetVillageNamesForTech(bussinessId).enqueue(new Callback<List<VillagesResponseTech>>() {
                @Override
                public void onResponse(Call<List<VillagesResponseTech>> call, Response<List<VillagesResponseTech>> response) {
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        return;
                    } else if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        BhUtils.showAlert(getContext(), getContext().getString(R.string.no_permission_message));
                    }
                    Log.e("villages", "" + response.message());
                    // The list is cleared on every response, so repeated calls replace the entries
                    // instead of appending to them.
                    if (villageDataListForTech.size() > 0) {
                        villageDataListForTech.clear();
                    }
                    if (response.code() == 200) {
                        BhUtils.longInfo("techSitesResp", response.body().toString());
                        mAssignedSitesList = response.body();

                        // An entry is kept only when its first person type is Hatchery Technician,
                        // its id equals the stored personId, and it has at least one farm
                        // location. Entries with none are dropped.
                        for (int i = 0; i < mAssignedSitesList.size(); i++) {
                            if (mAssignedSitesList.get(i).getPersonType().get(0).getName().equalsIgnoreCase("Hatchery Technician")) {
                                if (mAssignedSitesList.get(i).getId().equalsIgnoreCase(PreferenceUtils.getSharedPreference().getString("personId", ""))) {
                                    if (mAssignedSitesList.get(i).getFarmLocations().size() > 0) {
                                        villageDataListForTech.add(mAssignedSitesList.get(i));
                                    }
                                }
                            }
                        }
                        BhUtils.longInfo("villageDataListForTechSize", "" + villageDataListForTech.size());
                        if (villageDataListForTech.size() > 0) {
                            int count = 0;
                            ArrayList<String> arrayList = new ArrayList<>();
                            // Every kept entry already passes this check, so each spinner position
                            // i refers to villageDataListForTech.get(i). The selection listener
                            // depends on that alignment.
                            for (int i = 0; i < villageDataListForTech.size(); i++) {
                                if (villageDataListForTech.get(i).getPersonType().get(0).getName().equalsIgnoreCase("Hatchery Technician") &&
                                        villageDataListForTech.get(i).getFarmLocations().size() > 0) {
                                    // Only the first farm location of each entry is shown. Any
                                    // further locations of the same person are not listed.
                                    arrayList.add(villageDataListForTech.get(i).getFarmLocations().get(0).getFarmSiteID().getFarmNameAtLocation());
                                    count++;
                                    Log.d("vilName-->@", "" + count + ", " + villageDataListForTech.get(i).getFarmLocations().get(0).getFarmSiteID().getFarmNameAtLocation());

                                }

                            }

                            try {
                                if (arrayList.size() > 0) {
                                    ArrayAdapter<String> dataAdapter =
                                            new ArrayAdapter<String>(getContext(), R.layout.spinner_item, arrayList) {
                                                @Override
                                                public View getView(int position, View convertView, ViewGroup parent) {
                                                    return super.getView(position, convertView, parent);
                                                }

                                                @Override
                                                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                                    return super.getDropDownView(position, convertView, parent);
                                                }
                                            };
                                    dataAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                                    binding.locationsSpinner.setAdapter(dataAdapter);

                                }
                                Log.e("sitepos1", "" + SplashScreenActivity.sitePositionInDashboard);

                                if (arrayList.size() > 0) {
                                    try {
                                        // The stored loc_pos is applied first. The later
                                        // setSelection calls run in order and the last one wins.
                                        binding.locationsSpinner.setSelection((PreferenceUtils.getInt("loc_pos",0)));
                                        Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);
                                        // positionOfFarmSite is written as "0" just before it is
                                        // read, so the read gives 0. Since 0 <= size always holds,
                                        // the branch below is taken, and it ends by selecting
                                        // loc_pos again.
                                        new BhUtils(getContext()).setData("positionOfFarmSite", "0", "userData");
                                        if (new BhUtils(getContext()).getData("positionOfFarmSite", "userData") != null &&
                                                !new BhUtils(getContext()).getData("positionOfFarmSite", "userData").equalsIgnoreCase("") &&
                                                !new BhUtils(getContext()).getData("positionOfFarmSite", "userData").isEmpty()) {
                                            if (Integer.parseInt(new BhUtils(getContext()).getData("positionOfFarmSite", "userData")) <= arrayList.size()) {
                                                binding.locationsSpinner.setSelection(Integer.parseInt(new BhUtils(getContext()).getData("positionOfFarmSite", "userData")));
                                                Log.e("sitepos2", "" + SplashScreenActivity.sitePositionInDashboard);
                                                binding.locationsSpinner.setSelection(SplashScreenActivity.sitePositionInDashboard);
                                                binding.locationsSpinner.setSelection((PreferenceUtils.getInt("loc_pos",0)));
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
                                }
                                // The listener is attached after the initial selection is set. The
                                // spinner still reports its current selection once it is laid out,
                                // which stores that site's details.
                                binding.locationsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        try {
                                            // Stores the chosen site's village, site id and
                                            // position. A site without farm locations stores
                                            // village "NA" and skips everything that follows in
                                            // that block.
                                            if (villageDataListForTech.get(i).getFarmLocations() != null &&
                                                    villageDataListForTech.get(i).getFarmLocations().size() > 0) {
                                                new BhUtils(getContext()).setData("villageName", villageDataListForTech.get(i).getFarmLocations().get(0).getFarmSiteID().getAddress().getVillage(), "FarmData");
                                            } else {
                                                new BhUtils(getContext()).setData("villageName", "NA", "FarmData");
                                            }
                                            if (villageDataListForTech.get(i).getFarmLocations() != null && villageDataListForTech.get(i).getFarmLocations().size() > 0) {
                                                new BhUtils(getContext()).setData("farmSiteId", "" + villageDataListForTech.get(i).getFarmLocations().get(0).getFarmSiteID().getId(), "userData");
                                                new BhUtils(getContext()).setData("positionOfFarmSite", "" + i, "userData");

                                                // This compares against loc_pos before it is updated
                                                // below. When the site differs from the saved one,
                                                // the production unit choice resets to position 1
                                                // and id 0. Example: saved loc_pos 2, user picks 0,
                                                // so pu_pos becomes 1 and pu_id becomes 0.
                                                if (PreferenceUtils.getInt("loc_pos", 0) != binding.locationsSpinner.getSelectedItemPosition()){
                                                    PreferenceUtils.putInt("pu_pos", 1);
                                                    PreferenceUtils.putInt("pu_id", 0);
                                                }

                                                // This uses currentUserType, while BussinessData
                                                // branches on userType.
                                                if (currentUserType.equalsIgnoreCase("Maturation Technician")
                                                        || currentUserType.equalsIgnoreCase("Rearing Technician")) {
                                                    getProductionUnitsByPersionId(LocalDataStore.currentPersonId());
                                                } else {
                                                    hatcheryDashboardFragmentVm.fetchProductionUnits(villageDataListForTech.get(i).getFarmLocations().get(0).getFarmSiteID().getId());
                                                }


                                                // The feed provider comes from the site's first
                                                // contract. Without a contract, the site's business
                                                // ID is used.
                                                if (villageDataListForTech.get(i).getFarmLocations().get(0).getFarmSiteID().getContract() != null
                                                        && villageDataListForTech.get(i).getFarmLocations().get(0).getFarmSiteID().getContract().size() > 0) {
                                                    feedProviderIdFarmDash = villageDataListForTech.get(i).getFarmLocations().get(0).getFarmSiteID().getContract().get(0).getFeedProviderID();
                                                } else {
                                                    feedProviderIdFarmDash = villageDataListForTech.get(i).getFarmLocations().get((0)).getFarmSiteID().getBusinessID();
                                                }
                                            }
                                            // The shared dashboard position and loc_pos are
                                            // updated only after the production unit fetch has
                                            // started for the new site.
                                            SplashScreenActivity.sitePositionInDashboard = i;
                                            Log.e("sitepos5", "" + SplashScreenActivity.sitePositionInDashboard);
                                            location = binding.locationsSpinner.getSelectedItem().toString();
                                            RxEventBus.send(new SetFarmDetails("", location));
                                            // Saving the current position here means the next
                                            // comparison on line 222 treats this site as the saved
                                            // one.
                                            PreferenceUtils.putInt("loc_pos", binding.locationsSpinner.getSelectedItemPosition());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                                // With one site the spinner is disabled, because there is nothing
                                // to switch to.
                                if (arrayList.size() <= 1) {
                                    binding.locationsSpinner.setEnabled(false);
                                    if (getContext() != null) {
                                        ((MainActivity) getContext()).showTransactAndActions(false);
                                    }
                                } else if (arrayList.size() == 0) {
                                    ((MainActivity) getContext()).showTransactAndActions(true);
                                } else {
                                    binding.locationsSpinner.setEnabled(true);
                                    if (getContext() != null) {
                                        ((MainActivity) getContext()).showTransactAndActions(false);
                                    }
                                }

                            } catch (Exception e) {
                                Log.e("catchVill", "" + e.getMessage());
                            }


                        } else {
                            try {
                               if (getContext() != null){
                                   ((MainActivity) getContext()).showTransactAndActions(true);
                               }
                           } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // The location row and card show only when at least one site is assigned.
                        // Otherwise the no-locations message replaces them.
                        if (villageDataListForTech.size() > 0) {
                            binding.rlLocation.setVisibility(View.VISIBLE);
                            binding.cardViewSubParent.setVisibility(View.VISIBLE);
                            binding.txtNoDataParent.setVisibility(View.GONE);

                        } else {
                            binding.cardViewSubParent.setVisibility(View.GONE);
                            binding.rlLocation.setVisibility(View.GONE);
                            binding.txtNoDataParent.setVisibility(View.VISIBLE);
                            binding.txtNoDataParent.setText(R.string.no_locations_under_this_business);

                        }
                    } else {
                        // Any non-200 code reaches this snackbar, including a 403 after its alert.
                        BhUtils.showSnak(binding.getRoot(), getString(R.string.something_went_wrong));

                    }
                    // Here the spinner is dismissed for both 200 and non-200 responses, but not
                    // after a 401 return.
                    ProgressSpinnerDialog.progressDismiss();

                }

                @Override
                public void onFailure(Call<List<VillagesResponseTech>> call, Throwable t) {
                    // server Failure
                    Log.e("error", t.getMessage());
                    call.cancel();
                    ProgressSpinnerDialog.progressDismiss();
                    imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                    // A network failure shows the same generic snackbar as a non-200 response.
                    BhUtils.showSnak(binding.getRoot(), getString(R.string.something_went_wrong));
                }
            });
        } catch (WindowManager.BadTokenException e) {
            Log.e("sectionDialogue", "" + e.getMessage());        } catch (Exception e) {
            Log.e("catch", "" + e.getMessage());
        }
    }
}
