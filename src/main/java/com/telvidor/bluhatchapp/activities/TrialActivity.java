/*
 * Hosts a navigation drawer and a content container that switches between the
 * add-seed-availability screen and the leads screen. initUi wires the views and click listeners,
 * reads the launch intent, fills the farm name and location from preferences, starts the village
 * request and asks LeadsFragmentVm to load customer leads. observeUiChanges then turns that lead
 * list into a badge count of leads updated today. Drawer clicks post an OnSwipeToPosition event on
 * RxEventBus and call changeFragment so the swipe handles and the container stay on the same page,
 * while setSelection highlights the chosen drawer row. Village results replace villageDataList,
 * and the first site's id is saved to preferences as farmSiteId.
 */
package com.telvidor.bluhatchapp.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ui.AppBarConfiguration;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.events.OnSwipeToPosition;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.SwipeHandle;
import com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash.VillagesResponse;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.MarketConnectRepository;
import com.telvidor.bluhatchapp.ui.seedAvailability.AddSeedAvailabilityFragment;
import com.telvidor.bluhatchapp.ui.seedAvailability.LeadsFragment;
import com.telvidor.bluhatchapp.ui.seedAvailability.LeadsFragmentVm;
import com.telvidor.bluhatchapp.utils.APIClient;
import com.telvidor.bluhatchapp.utils.APIInterface;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrialActivity extends TrialSwiperBaseActivity {


    /**
     * Request code checked in onActivityResult to recognise the result of an update flow.
     */
    private static final int REQUEST_APP_UPDATE = 560;
    private static final String TAG_HOME = "home";

    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
    private boolean isUpdating = false;

    /**
     * Public and static, so its value is shared by every instance of this activity and readable
     * from other classes.
     */
    public static String CURRENT_TAG = TAG_HOME;
    private int navItemIndex;

    DrawerLayout drawer;
    private AppBarConfiguration mAppBarConfiguration;
    Toolbar toolbar;
    TextView txtLeads;
    LinearLayout home,logoutLayout,leads;
    ImageView closeDrawer;
    public TextView farmName, location;
    TextView heading;
    LinearLayout seedAvailability;
    TextView txtPrivacy;
    private String PRIVACY_URL="https://privacy.example:83/app/PrivacyPolicy.html";
    private MarketConnectRepository repository;
    private com.telvidor.bluhatchapp.databinding.ActivityTrialBinding binding;
    private LeadsFragmentVm leadsFragmentVm;
    /**
     * Set from the "isFromLeads" intent extra in initUi and decides whether the screen opens on
     * the leads page.
     */
    private Boolean isFromLeads=false;
    /**
     * Public so other classes can read it. fetchVillagesData replaces the whole reference with the
     * response body instead of copying items into it.
     */
    public List<VillagesResponse> villageDataList = new ArrayList<>();
    private APIInterface apiInterface;
    /**
     * Tracks whether the leads page is showing. changeFragment and the drawer's seed and leads
     * rows keep it up to date.
     */
    private Boolean isLeadsPage=false;

    /**
     * Runs setup in a fixed order: views first, then listeners that use those views, then the
     * initial highlight and closed drawer. The API client is created before fetchVillagesData is
     * called, and the view model before its leads are requested.
     */
    @Override
    protected void initUi() {
        super.initUi();

        // Forces the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        initViews();

        initEvents();

        setSelection(1);

        drawer.close();

        apiInterface = APIClient.getClient(this).create(APIInterface.class);

        isFromLeads=getIntent().getBooleanExtra("isFromLeads",false);

        // Defaults "show_list" to true. A launch from leads overrides it to false just below,
        // after asking the swiper to move to position 1 (the leads handle).
        PreferenceUtils.putBoolean("show_list",true);

        if (isFromLeads){
            RxEventBus.send(new OnSwipeToPosition(1));
            PreferenceUtils.putBoolean("show_list",false);

        }

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Both fields fall back to an empty string when the preference was never stored.
        farmName.setText(PreferenceUtils.getString("farm_name", ""));
        location.setText(PreferenceUtils.getString("location", ""));

        fetchVillagesData();
        // Scoped to this activity, so fragments that ask for LeadsFragmentVm through the activity
        // share this same instance and its loaded leads.
        leadsFragmentVm=new ViewModelProvider(this).get(LeadsFragmentVm.class);
        leadsFragmentVm.fetchCustomerLeads();


    }
    /**
     * Depends on leadsFragmentVm, which initUi creates. A lead counts when the first
     * space-separated token of its formatted updatedAt equals today's date from BhUtils. For
     * example, if two of five leads carry today's date, the badge shows "2". If none match, the
     * badge is hidden. An empty list leaves the badge exactly as it was.
     */
    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        leadsFragmentVm.customerLeadsListLive.observe(this, customerLeads -> {
            List<CustomerLeads>counterLeads=new ArrayList<>();
            if (customerLeads.size()>0){
                for (int i =0;i<customerLeads.size();i++){
                    if (BhUtils.getFormattedDate(customerLeads.get(i).getUpdatedAt()).split(" ")[0].equalsIgnoreCase(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()))){
                        counterLeads.add(customerLeads.get(i));
                    }
                }
                if (counterLeads.size()>0){
                    txtLeads.setVisibility(View.VISIBLE);
                    txtLeads.setText(""+counterLeads.size());
                }else {
                    txtLeads.setVisibility(View.GONE);
                }

            }

        });

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks Play Core for update info and shows the store dialog only when an update is available
     * and the immediate type is allowed. The listener ignores DOWNLOADED and logs other states. On
     * INSTALLED it unregisters itself and recreates the activity.
     */
    private void inAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                if (state.installStatus() != InstallStatus.DOWNLOADED) {
                    if (state.installStatus() == InstallStatus.INSTALLED) {
                        if (appUpdateManager != null) {
                            appUpdateManager.unregisterListener(installStateUpdatedListener);
                        }
                        recreate();
                    } else {
                        // Log other update status codes
                        Log.i("InAppUpdate", "InstallStateUpdatedListener: state: " + state.installStatus());
                    }
                }
            }
        };


        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            Log.d("TAG", "here");
            LogArsenal.debugLog("checkUpdateInfo---> " + appUpdateInfo);
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                LogArsenal.debugLog("checkUpdateInfo---> " + appUpdateInfo);
                showDialogToUpdateFromPlayStore();
            }
        });
        // Registered after the info request starts. onStop unregisters it whenever
        // appUpdateManager has been created.
        appUpdateManager.registerListener(installStateUpdatedListener);
    }
    // show dialog to update from play store
    private void showDialogToUpdateFromPlayStore(){

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
        dialogBuilder.setTitle(getString(R.string.new_update))
                .setMessage(getString(R.string.app_download_message))
                .setNegativeButton(getString(R.string.dismiss), (dialog1, which) -> dialog1.dismiss())
                .setPositiveButton(getString(R.string.update), (dialog12, which) -> {
                    String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    // Tries the Play Store app's market scheme first. If no activity can handle
                    // that intent, it falls back to the store's web page for the same package id.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                });

        AlertDialog mDialog = dialogBuilder.create();
        mDialog.show();


    }
    // init views
    void initViews(){
        // Every view is looked up here, so initEvents, setSelection and the lead badge code need
        // this to run first or they would hit null fields.
        toolbar=findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.market_connect));
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        closeDrawer=findViewById(R.id.close_drawer);
        home=findViewById(R.id.ll_home);
        heading=findViewById(R.id.heading);
        farmName=findViewById(R.id.farm_name);
        location=findViewById(R.id.location);
        logoutLayout=findViewById(R.id.logout_layout);
        txtPrivacy=findViewById(R.id.txt_privacy);
        seedAvailability=findViewById(R.id.ll_seed_availability);
        leads=findViewById(R.id.ll_leads);
        txtLeads=findViewById(R.id.txt_leads);



        // The toggle links the toolbar's navigation button to the drawer. syncState makes its icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
    }
    // init click listeners
    void initEvents(){
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutConfirmationAlert();

            }
        });
        closeDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.close();
            }
        });
        // The home row and the seed row both go to position 0. The only difference is which drawer
        // row gets highlighted. The swipe event moves the handle strip, and changeFragment swaps
        // the container content.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxEventBus.send(new OnSwipeToPosition(0));
                changeFragment(0);
                setSelection(1);
                drawer.close();
            }
        });
        txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL));
                startActivity(intent);
            }
        });
        seedAvailability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxEventBus.send(new OnSwipeToPosition(0));
                changeFragment(0);
                isLeadsPage=false;
                setSelection(2);
                drawer.close();
            }
        });
        // Moves both the swipe strip and the container to position 1, the leads handle, then
        // highlights the leads row.
        leads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxEventBus.send(new OnSwipeToPosition(1));
                changeFragment(1);
                isLeadsPage=true;
                setSelection(3);
                drawer.close();


            }
        });
    }
    // set selection
    private void setSelection(int selection){
        if (selection==1){
            home.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_half_rounded_grey));
            leads.setBackground(null);
            seedAvailability.setBackground(null);
        }else if (selection==2){
            leads.setBackground(null);
            home.setBackground(null);
            seedAvailability.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_half_rounded_grey));
        }else if (selection==3){
            seedAvailability.setBackground(null);
            home.setBackground(null);
            leads.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_half_rounded_grey));
        }
    }
    // fetch customer leads
    public void fetchCustomerLeads(){
        repository.fetchCustomerLeads().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerLeads -> {
                    if (customerLeads!=null){
                        // List.sort and Comparator.comparing need API level 24, so older devices
                        // keep the server's order.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            customerLeads.sort(Comparator.comparing(CustomerLeads::getUpdatedAt));
                            Collections.reverse(customerLeads);
                        }
                        List<CustomerLeads>counterLeads=new ArrayList<>();
                        if (customerLeads.size()>0){
                            for (int i =0;i<customerLeads.size();i++){
                                if (BhUtils.getFormattedDate(customerLeads.get(i).getUpdatedAt()).split(" ")[0].equalsIgnoreCase(BhUtils.returnCurrentDate())){
                                    counterLeads.add(customerLeads.get(i));
                                }
                            }
                            if (counterLeads.size()>0){
                                txtLeads.setVisibility(View.VISIBLE);
                                txtLeads.setText(""+counterLeads.size());
                            }else {
                                txtLeads.setVisibility(View.GONE);
                            }

                        }

                    }


                }, new BluhErrorConsumer(new BluhError(), state -> {
                    LogArsenal.debugLog("Error:fetchBroodProviders---> " + ErrorParser.parseError(state.getError()));
                }));


    }
    // show logout confirmation alert
    public void showLogoutConfirmationAlert() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(getString(R.string.are_your_sure_to_logout));
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        CommonRestService.logoutUser(TrialActivity.this,getString(R.string.your_have_been_logout));
                    }
                });

        builder1.setNegativeButton(
                getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }


    /**
     * Stops install-state callbacks once the activity is no longer visible. The null check covers
     * the case where the update check never ran.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A matching request that did not end in RESULT_OK is only logged. Nothing else reacts to
        // it.
        if (requestCode == REQUEST_APP_UPDATE && resultCode != RESULT_OK) {
            Log.d("TAG", "Update flow failed! Result code: " + resultCode);
        }
    }

    @Override
    protected String screenTitle() {
        return getString(R.string.post_seed_availability);
    }

    /**
     * The order defines the swipe positions: index 0 is seed and index 1 is leads. These match the
     * positions used by changeFragment and by the OnSwipeToPosition events sent from the drawer.
     */
    @Override
    protected List<SwipeHandle> currentSwipeHandles() {
        List<SwipeHandle> handles = new ArrayList<>();
        handles.add(0, new SwipeHandle(getString(R.string.seed), R.drawable.ic_add_seed, ContextCompat.getColor(this, R.color.blue)));
        handles.add(1, new SwipeHandle(getString(R.string.leads), R.drawable.ic_leads, ContextCompat.getColor(this, R.color.blue)));
        return handles;

    }

    /**
     * Position 0 shows AddSeedAvailabilityFragment and position 1 shows LeadsFragment, each in
     * fl_reports_container under its own tag. Any other position does nothing and leaves
     * isLeadsPage as it was.
     */
    @Override
    protected void changeFragment(int position) {
        if (position == 0) {
            isLeadsPage=false;
            UtilArsenal.replaceFragmentSafely(this, AddSeedAvailabilityFragment.getInstance(this), R.id.fl_reports_container, "AddSeedAvailabilityFragment", false, false);
        } else if (position == 1) {
            isLeadsPage=true;
            UtilArsenal.replaceFragmentSafely(this, LeadsFragment.getInstance(this), R.id.fl_reports_container, "LeadsFragment", false, false);
        }
    }

    /**
     * Requests villages for the business id stored in preferences, using an empty string when none
     * is saved. The callback decides what to show from the HTTP status.
     */
    private void fetchVillagesData() {
        LogArsenal.debugLog("CALLING_NORMAL=======From Trial Activity=========");

        try {
            apiInterface.doGetVillageNames(PreferenceUtils.getString("businessID", "")).enqueue(new Callback<List<VillagesResponse>>() {
                @Override
                public void onResponse(Call<List<VillagesResponse>> call, Response<List<VillagesResponse>> response) {

                    // A 401 ends the callback silently, without an alert and without touching
                    // villageDataList.
                    if (response.code() == 401) {
                        return;
                    }
                    // A 403 does not return here. It falls through to the non-200 branch, so the
                    // user sees both the permission alert and the generic error alert.
                    if (response.code() == 403) {
                        BhUtils.showAlert(TrialActivity.this, getString(R.string.no_permission_message));
                    }

                    Log.e("villagesDataFromTrial::", "" + new Gson().toJson(response.body()));


                    // Empties the list currently held, which may be the previous response body,
                    // before it is replaced or left empty on failure.
                    if (villageDataList.size() > 0) {
                        villageDataList.clear();
                    }

                    if (response.code() == 200 && response.body() != null) {
                        villageDataList = response.body();
                        if (villageDataList.size() > 0) {
                            String[] villages = new String[villageDataList.size()];
                            for (int i = 0; i < villageDataList.size(); i++) {
                                villages[i] = villageDataList.get(i).getAddress().getVillage();
                            }

                            // Saves the id of the first site in the response, so a response with
                            // three sites stores the id at index 0. An empty list leaves the
                            // stored farmSiteId unchanged.
                            PreferenceUtils.getPrefEditor().putString("farmSiteId", villageDataList.get(0).getId()).apply();
                        }
                    } else {
                        BhUtils.showAlert(TrialActivity.this, getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<List<VillagesResponse>> call, Throwable t) {
                    Log.e("error", "" + t.getMessage());
                    // Cancels the call before showing the generic error alert.
                    call.cancel();
                    BhUtils.showAlert(TrialActivity.this, getString(R.string.something_went_wrong));
                }
            });
        } catch (WindowManager.BadTokenException e) {
            Log.e("sectionDialogue", "" + e.getMessage());
        } catch (Exception e) {
            Log.e("catch", "" + e.getMessage());
        }
    }

    /**
     * These overrides give the base class fixed answers: culture and seed availability are on, and
     * location, production unit, sale options, section and source batch are off.
     */
    @Override
    protected boolean canShowCulture() {
        return true;
    }

    @Override
    protected boolean canShowLocation() {
        return false;
    }

    @Override
    protected boolean canShowProductionUnit() {
        return false;
    }

    @Override
    protected boolean canShowSaleOptions() {
        return false;
    }

    @Override
    protected boolean canShowSection() {
        return false;
    }

    @Override
    protected boolean canShowSourceBatch() {
        return false;
    }

    @Override
    protected boolean isSeedAvailability() {
        return true;
    }

}
