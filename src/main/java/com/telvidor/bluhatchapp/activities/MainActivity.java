/*
 * Builds the main drawer screen and fits it to the signed-in user. setupUi reads the user type and
 * status from preferences and picks the visible drawer entries and the first fragment: a hatchery
 * dashboard, or a shipment list for dealer types. Cached business and login details from
 * preferences fill the drawer header. A business's first branding attachment is downloaded into
 * the public Downloads/Bluhatch folder and shown as both the profile image and the app-bar logo.
 * RxEventBus subscriptions, a customer-lead count for non-dealer users, a storage permission
 * request and an in-app update check are also set up here, with subscriptions held in the base
 * class's compositeDisposable.
 */
package com.telvidor.bluhatchapp.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.databinding.ActivityMainBinding;
import com.telvidor.bluhatchapp.events.OnCreateHatcheries;
import com.telvidor.bluhatchapp.events.RxEventBus;
import com.telvidor.bluhatchapp.events.SetFarmDetails;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.MarketConnectRepository;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.telvidor.bluhatchapp.ui.dealer.hatchery.HatcheriesActivity;
import com.telvidor.bluhatchapp.ui.dealer.shipment.ShipmentFragment;
import com.telvidor.bluhatchapp.ui.mtl.reports.ReportsActivity;
import com.telvidor.bluhatchapp.ui.mtl.transact.TransactActivity;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.ui.sale.SaleActivity;
import com.telvidor.bluhatchapp.ui.seedAvailability.LeadsFragmentVm;
import com.telvidor.bluhatchapp.ui.seedAvailability.MarketConnectActivity;
import com.telvidor.bluhatchapp.ui.settings.SettingsActivity;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the business-details callback of both HatcheryDashboardFragment and ShipmentFragment,
 * so either fragment can pass business details back and start the branding download in
 * onLoadBusinessDetails.
 */
public class MainActivity extends BaseActivity implements HatcheryDashboardFragment.OnLoadBusinessDetailsListener,
        ShipmentFragment.OnLoadBusinessDetailsListener {

    private AppBarConfiguration mAppBarConfiguration;
    private ActivityMainBinding binding;
    private int navItemIndex;
    private TextView heading;
    public static String CURRENT_TAG = "home";
    private static final String TAG_HOME = "home";
    private LeadsFragmentVm leadsFragmentVm;
    private MarketConnectRepository repository;
    private CommonRepository commonRepository;
    /**
     * Read from the "businessDetails" preference in setupUi and null when nothing is stored;
     * ShipmentFragment receives it, and SetFarmDetails events replay it.
     */
    private BussinessDetails businessData;
    private LoginPersonResponse loginPersonData;
    private String PRIVACY_URL = "https://www.policyhost.example:83/BluHatch/PrivacyPolicy.html";
    private AppUpdateManager appUpdateManager;
    /**
     * Request code that onActivityResult compares against to recognise the update flow's result.
     */
    private static final int REQUEST_APP_UPDATE = 560;
    private InstallStateUpdatedListener installStateUpdatedListener;
    private boolean isUpdating = false;
    /**
     * Absolute path of the most recently downloaded branding file, rebuilt on each successful
     * downloadFile result.
     */
    private String finalFileUrl;

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // The binding is kept in a field because every other method reaches its views through it,
        // so this must run before any of them.
        binding = ActivityMainBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void listenRxEvents() {
        // Calling super first keeps the base class's own event subscriptions in place alongside
        // the one added here.
        super.listenRxEvents();
        // The subscription goes into compositeDisposable, so its lifetime follows the base class's
        // disposal of that container.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(response -> {
            if (response instanceof SetFarmDetails) {
                SetFarmDetails setFarmDetails = (SetFarmDetails) response;
                // An empty farm name or location is skipped so the header keeps its current text;
                // getFarmName and getLocation must return non-null values for these checks to run.
                if (!setFarmDetails.getFarmName().equalsIgnoreCase("")) {
                    binding.farmName.setText(setFarmDetails.getFarmName());
                }

                if (!setFarmDetails.getLocation().equalsIgnoreCase("")) {
                    binding.location.setText(setFarmDetails.getLocation());
                }

                LogArsenal.debugLog("CheckBusinessDatainRx===> "+new Gson().toJson(businessData));
                // Replays the cached business details through onLoadBusinessDetails, which
                // downloads the first branding attachment again; nothing happens when no details
                // were cached.
                if (businessData != null) {
                    onLoadBusinessDetails(businessData);
                }
            }
        }));
    }

    @Override
    protected void setupUi() {
        super.setupUi();
        // setDefaultNightMode applies process-wide, so this forces the light theme for every
        // activity, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // initViews assigns heading, which the drawer click listeners from initEvents later write
        // to.
        initViews();
        initEvents();
        inAppUpdate();
        // Decides drawer entries and the first fragment from the stored user type and status; see
        // handleFunctionalityForUserTypes.
        handleFunctionalityForUserTypes();
        leadsFragmentVm = new ViewModelProvider(this).get(LeadsFragmentVm.class);
        // Both repositories come from getInstance and must be assigned before fetchCustomerLeads
        // or downloadFile runs.
        repository = MarketConnectRepository.getInstance();
        commonRepository = CommonRepository.getInstance();

        // A second bus subscription, also tied to compositeDisposable: an OnCreateHatcheries event
        // opens HatcheriesActivity with isFromCreate set, and setSelection(4) highlights the
        // shipment entry and clears the hatcheries one.
        compositeDisposable.add(RxEventBus.toObservable().subscribe(response -> {
            if (response instanceof OnCreateHatcheries) {
                startActivity(new Intent(MainActivity.this, HatcheriesActivity.class).putExtra("isFromCreate", true));
                setSelection(4);
            }
        }));


        //check if we have values for businessData and loginPersonData in shared preferences
        businessData = new Gson().fromJson(PreferenceUtils.getString("businessDetails", null), BussinessDetails.class);
        // The null default means fromJson gets a null string and yields null when a preference is
        // missing, which the null checks below depend on.
        loginPersonData = new Gson().fromJson(PreferenceUtils.getString("loginPersonDetails", null), LoginPersonResponse.class);
        LogArsenal.debugLog("check===>businessData===> " + new Gson().toJson(businessData));
        LogArsenal.debugLog("check===>loginPersonData===> " + new Gson().toJson(loginPersonData));

        if (businessData != null) {
            binding.farmName.setText(businessData.getBusinessName());
        }

        // The address list is checked for null and emptiness before get(0), so a person with no
        // addresses gets an empty location.
        if (loginPersonData != null && loginPersonData.getAddress() != null && !loginPersonData.getAddress().isEmpty()) {
            // Only the city of the first address is shown.
            binding.location.setText(loginPersonData.getAddress().get(0).getCity());
        } else {
            // Clears the location explicitly so the layout's placeholder text never shows.
            binding.location.setText("");
        }

        // The type is compared case-insensitively here, while the switch in
        // handleFunctionalityForUserTypes needs an exact match.
        String userType = PreferenceUtils.getString("user_type", "");

        //if the UserType is Dealer, then don't fetch CustomerLeads
        if (!userType.equalsIgnoreCase("Dealer Owner") && !userType.equalsIgnoreCase("Dealer Manager")) {
            // Dealer Owner and Dealer Manager skip the lead fetch; every other type, an empty one
            // included, triggers it.
            fetchCustomerLeads();
        }

        // Dexter requests both storage permissions, and onPermissionsChecked only logs, whether or
        // not they were granted.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                LogArsenal.debugLog("All permissions received");

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing the token lets the system permission dialog appear without showing
                // any custom rationale first.
                token.continuePermissionRequest();

            }
        }).check();
    }

    /**
     * The object key's last path segment becomes the local file name, so "a/b/logo.png" is saved
     * as "logo.png", and a key with no slash is used whole. The request runs on the io scheduler,
     * and the result, including the file write in download, is handled on the main thread.
     */
    public void downloadFile(String propertyName) {
        String[] parts = propertyName.split("/");
        String name = parts[parts.length - 1];
        commonRepository.downloadS3File(propertyName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    download(name, responseBody, new ResultListener() {
                        @Override
                        public void getResult(boolean isSuccess, Object object) {
                            // download only calls the listener on success, with a JSONObject
                            // holding "file" and "fileName"; on an IO or JSON failure this
                            // callback never runs and the images stay as they were.
                            JSONObject resultObject = (JSONObject) object;
                            if (resultObject != null) {
                                try {
                                    File file = (File) resultObject.get("file");
                                    LogArsenal.debugLog("CheckFile====> " + file.getAbsolutePath());
                                    LogArsenal.debugLog("CheckFile==Direct URI==> " + file.toURI());

                                    // Rebuilds the same Downloads/Bluhatch path that download
                                    // wrote to, using the stored file name; the File from the
                                    // result is only logged.
                                    finalFileUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/Bluhatch/" + resultObject.getString("fileName");
                                    File newFile = new File(finalFileUrl);
                                    // getUriForFile needs this authority to match a FileProvider
                                    // declared for the app and throws IllegalArgumentException
                                    // otherwise.
                                    Uri fileUri = FileProvider.getUriForFile(
                                            getApplicationContext(),
                                            "com.telvidor.bluhatchapp.provider", newFile);

                                    // The same file URI is loaded into two views: this request
                                    // fills the drawer profile image.
                                    Glide.with(getApplicationContext())
                                            .load(fileUri)
                                            .addListener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    LogArsenal.debugLog("LoadingFailed===> "+e.getMessage());
                                                    // Returning false lets Glide go on with its normal
                                                    // failure handling, so the error placeholder below
                                                    // is still shown.
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    return false;
                                                }
                                            })
                                            .error(R.drawable.ic_default_logo_placeholder)
                                            .into(binding.profileImage);

                                    // The second load fills the app-bar business logo, with the
                                    // same placeholder on failure.
                                    Glide.with(getApplicationContext())
                                            .load(fileUri)
                                            .addListener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    LogArsenal.debugLog("LoadingFailed===> "+e.getMessage());
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    return false;
                                                }
                                            })
                                            .error(R.drawable.ic_default_logo_placeholder)
                                            .into(binding.appBar.businessLogoDashboard);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }, new BluhErrorConsumer(new BluhError(), errorState -> {
                    // Download errors are only logged; the header images keep their current
                    // content.
                    LogArsenal.debugLog("Error:downloadFile---> " + ErrorParser.parseError(errorState.getError()));
                }));

    }

    @SuppressLint("CheckResult")
    private void download(String fileName, ResponseBody body, ResultListener listener) {
        try {
            File downloadFolder =
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + "/Bluhatch/");

            if (!downloadFolder.exists()) {
                // Creates any missing parent folders on first use; a later run finds the folder
                // already there.
                downloadFolder.mkdirs();
            }

            // A file with the same name is reused, so a fresh download of the same key replaces
            // the old contents.
            File file = new File(downloadFolder, fileName);

            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedSink bufferedSink = Okio.buffer(Okio.sink(file));
            // writeAll drains the whole body source into the file; the sink opens without append,
            // so older bytes are truncated.
            bufferedSink.writeAll(body.source());
            // Closing flushes the buffered bytes, so the listener below only sees a fully written
            // file.
            bufferedSink.close();
            // isSuccess is true on this path; the File object and plain name travel together in
            // the JSONObject.
            listener.getResult(true, new JSONObject().put("file", file).put("fileName", fileName));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts customer leads whose update date falls on today's date and writes the count into
     * txtLeads; errors are only logged.
     */
    public void fetchCustomerLeads() {
        repository.fetchCustomerLeads().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerLeads -> {
                    if (customerLeads != null) {
                        // List.sort and Comparator.comparing need API 24, so on older devices the
                        // leads keep the server's order; the order does not change the count
                        // below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Sorting ascending by updatedAt and then reversing puts the newest
                            // lead first.
                            customerLeads.sort(Comparator.comparing(o -> o.getUpdatedAt()));
                            java.util.Collections.reverse(customerLeads);
                        }
                        List<CustomerLeads> newList = new ArrayList<>();

                        if (customerLeads.size() > 0) {
                            for (int i = 0; i < customerLeads.size(); i++) {
                                // Only the text before the first space of the formatted date is
                                // kept, then compared case-insensitively with today's date in the
                                // same named format.
                                String date = BhUtils.getFormattedDate(customerLeads.get(i).getUpdatedAt());
                                String[] dateArr = date.split(" ");
                                date = dateArr[0];
                                LogArsenal.debugLog("check@@@dateTTTT==> " + date);
                                LogArsenal.debugLog("check@@@utility.returnCurrentDate()==> " + BhUtils.returnCurrentDate());
                                if (date.equalsIgnoreCase(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()))) {
                                    newList.add(customerLeads.get(i));
                                }
                            }

                            // The number of matching leads is written as text, for example three
                            // of today's leads give "3".
                            if (newList.size() > 0) {
                                binding.txtLeads.setVisibility(View.GONE);
                                binding.txtLeads.setText("" + newList.size());
                            } else {
                                binding.txtLeads.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), errorState -> {
                    LogArsenal.debugLog("Error:fetchBroodProviders---> " + ErrorParser.parseError(errorState.getError()));
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Creates the update manager and a listener that restarts the activity once an update is
     * installed, then asks for update info. When an update is available and the immediate type is
     * allowed, a dialog pointing to the store is shown instead of starting an update flow.
     */
    private void inAppUpdate() {
        //Initializing appUpdateManager and installStateUpdatedListener to update the app
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        installStateUpdatedListener = new
                InstallStateUpdatedListener() {
                    @Override
                    public void onStateUpdate(InstallState state) {
                        // A downloaded but uninstalled update needs no action; the listener waits
                        // for INSTALLED.
                        if (state.installStatus() == InstallStatus.DOWNLOADED) {
                            // nothing to do until the update is installed
                        } else if (state.installStatus() == InstallStatus.INSTALLED) {
                            // The listener unregisters itself before recreate so the new activity
                            // instance does not keep receiving this state.
                            if (appUpdateManager != null) {
                                appUpdateManager.unregisterListener(installStateUpdatedListener);
                            }
                            recreate();
                        } else {
                            Log.i("InAppUpdate", "InstallStateUpdatedListener: state: " + state.installStatus());
                        }
                    }
                };

        // Checks that the platform will allow the specified type of update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            Log.d("TAG", "here");

            LogArsenal.debugLog("checkUpdateInfo---> " + appUpdateInfo);

            // Both conditions must hold; an available update that does not allow the immediate
            // type shows no dialog.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                LogArsenal.debugLog("checkUpdateInfo---> " + appUpdateInfo);
                showDialogToUpdateFromPlayStore();
            }
        });

        // Registered here and unregistered in onStop or when an install completes.
        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    /**
     * The positive button opens the app's store page through the market scheme; when no app
     * handles that scheme, ActivityNotFoundException triggers the fallback to the web page.
     * Dismiss only closes the dialog.
     */
    private void showDialogToUpdateFromPlayStore() {
        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.new_update))
                .setMessage(getString(R.string.app_download_message))
                .setNegativeButton(getString(R.string.dismiss), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.update), (dialog, which) -> {
                    final String appPackageName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                })
                .create()
                .show();
    }

    void initViews() {
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.dashboard));
        setSupportActionBar(binding.getRoot().findViewById(R.id.toolbar));
        DrawerLayout drawer = binding.getRoot().findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation icon, and syncState matches that
        // icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        heading = binding.getRoot().findViewById(R.id.heading);
    }

    /**
     * Passing true hides transact, reports, sale and seed availability, while false shows them;
     * the leads entry is hidden either way.
     */
    public void showTransactAndActions(boolean isToShow) {
        String userType = PreferenceUtils.getSharedPreference().getString("user_type", "");
        // Any type other than the three technician roles, dealer types included, takes this
        // branch; the technician roles fall to the final else, which hides these entries whatever
        // the argument.
        if (!userType.equalsIgnoreCase("Hatchery Technician") && !userType.equalsIgnoreCase("Maturation Technician") && !userType.equalsIgnoreCase("Rearing Technician")) {
            binding.llTransact.setVisibility(isToShow ? View.GONE : View.VISIBLE);
            binding.llReports.setVisibility(isToShow ? View.GONE : View.VISIBLE);
            binding.llSale.setVisibility(isToShow ? View.GONE : View.VISIBLE);
            binding.llSeedAvailability.setVisibility(isToShow ? View.GONE : View.VISIBLE);
            binding.llLeads.setVisibility(View.GONE);
        } else if (userType.equalsIgnoreCase("Dealer Owner") || userType.equalsIgnoreCase("Dealer Manager")) {
            binding.llTransact.setVisibility(View.GONE);
            binding.llHome.setVisibility(View.GONE);
            binding.llReports.setVisibility(View.GONE);
            binding.llSale.setVisibility(View.GONE);
            binding.llSeedAvailability.setVisibility(View.GONE);
            binding.llLeads.setVisibility(View.GONE);
            binding.llSettings.setVisibility(View.GONE);
            binding.llShipment.setVisibility(View.VISIBLE);
            binding.llHatcheries.setVisibility(View.VISIBLE);
        } else {
            binding.llTransact.setVisibility(View.GONE);
            binding.llReports.setVisibility(View.GONE);
            binding.llSale.setVisibility(View.GONE);
            binding.llSeedAvailability.setVisibility(View.GONE);
            binding.llLeads.setVisibility(View.GONE);
        }
    }

    /**
     * Each drawer entry either replaces the fragment in frame_container or starts another
     * activity, and most then close the drawer.
     */
    void initEvents() {
        binding.logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutConfirmationAlert();
            }
        });

        binding.closeDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.close();
            }
        });

        binding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replace discards the current fragment, so returning to the dashboard always
                // starts a fresh one.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new HatcheryDashboardFragment().getInstance()).commit();
                heading.setText("HATCHERY DASHBOARD");
                setSelection(1);
                binding.drawerLayout.close();
            }
        });

        binding.llShipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // businessData is read at click time, so the fragment gets whatever is cached
                // then, possibly null.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ShipmentFragment().getInstance(businessData)).commit();
                heading.setText("DASHBOARD");
                setSelection(4);
                binding.drawerLayout.close();
            }
        });

        binding.llHatcheries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, HatcheriesActivity.class));
                setSelection(4);
                binding.drawerLayout.close();
            }
        });

        binding.llReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ReportsActivity.class));
                binding.drawerLayout.close();
            }
        });

        binding.llTransact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, TransactActivity.class));
                binding.drawerLayout.close();
            }
        });

        binding.appBar.broodSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ProcessesActivity with a processType extra of 6; the drawer is not
                // involved, so nothing is closed.
                startActivity(new Intent(MainActivity.this, ProcessesActivity.class).putExtra("processType", 6));
            }
        });

        binding.llSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SettingsActivity.class);

                startActivity(intent);
                binding.drawerLayout.close();
            }
        });

        binding.llSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SaleActivity.class);
                startActivity(intent);
                binding.drawerLayout.close();
            }
        });

        binding.txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy policy in whatever app handles the view intent, usually a
                // browser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL));
                startActivity(browserIntent);
            }
        });

        binding.llSeedAvailability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MarketConnectActivity.class);
                startActivity(intent);
                binding.drawerLayout.close();
            }
        });

        binding.llLeads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MarketConnectActivity.class);
                // The isFromLeads flag is what separates this entry from seed availability, which
                // opens the same activity without it.
                intent.putExtra("isFromLeads", true);
                startActivity(intent);
                binding.drawerLayout.close();
            }
        });


    }

    public void hideBroodSource(boolean isToHide) {
        // true hides the brood source button in the app bar, and false shows it.
        binding.appBar.broodSource.setVisibility(isToHide ? View.GONE : View.VISIBLE);
    }

    public void showPendingNauplii(boolean isToShow) {
        // false shows the white brood stock icon, and true shows the orange one.
        if (!isToShow) {
            binding.appBar.broodSource.setImageResource(R.drawable.ic_add_broodstock_white);
        } else {
            binding.appBar.broodSource.setImageResource(R.drawable.ic_add_broodstock_orange);
        }
    }

    /**
     * Highlights one drawer entry and clears some of the others: 1 home, 2 reports, 3 settings, 4
     * shipment, 5 hatcheries. Each case clears only the entries named in it, so setSelection(1)
     * leaves a shipment highlight in place, and any other number changes nothing.
     */
    private void setSelection(int menuNumber) {
        if (menuNumber == 1) {
            binding.llReports.setBackground(null);
            binding.llSettings.setBackground(null);
            binding.llHome.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_half_rounded_grey));
        } else if (menuNumber == 2) {
            binding.llHome.setBackground(null);
            binding.llReports.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_half_rounded_grey));
        } else if (menuNumber == 3) {
            binding.llHome.setBackground(null);
            binding.llSettings.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_half_rounded_grey));
        } else if (menuNumber == 4) {
            binding.llHatcheries.setBackground(null);
            binding.llShipment.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_half_rounded_grey));
        } else if (menuNumber == 5) {
            binding.llShipment.setBackground(null);
            binding.llHatcheries.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_half_rounded_grey));
        }
    }

    /**
     * Configures the drawer from the stored user type and status, and must run after binding
     * exists.
     */
    private void handleFunctionalityForUserTypes() {
        SharedPreferences preferences = PreferenceUtils.getSharedPreference();
        String currentUserType = preferences.getString("user_type", "");
        String currentStatus = preferences.getString("status", "");
        Log.d("currentUserType:", currentUserType);
        // The switch matches exactly and is case-sensitive, so an empty or unrecognised type
        // matches no case: no fragment is loaded and the drawer keeps its layout defaults.
        switch (currentUserType) {
            case "Hatchery Technician":
                showTransactAndActions(true);
                setDefaultViews();
                break;
            case "Maturation Technician":
            case "Rearing Technician":
                showTransactAndActions(true);
                // Maturation and rearing technicians also lose the brood source button, which
                // hatchery technicians keep.
                hideBroodSource(true);
                setDefaultViews();
                break;
            case "Hatchery Owner":
            case "Hatchery Manager":
                showTransactAndActions(false);
                setDefaultViews();
                break;
            case "Dealer Owner":
            case "Dealer Manager":
                showTransactAndActions(false);
                setDealerViews();
                break;
        }

        // The trial check runs after the switch so its hiding wins over anything the switch
        // showed; for example, a trial Hatchery Owner ends up without transact, settings or brood
        // source.
        if (currentStatus.equalsIgnoreCase("trial")) {
            showTransactAndActions(true);
            binding.llSettings.setVisibility(View.GONE);
            binding.appBar.broodSource.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the shipment fragment, downloads branding when business details carry attachments, and
     * leaves only the shipment and hatcheries entries visible.
     */
    private void setDealerViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ShipmentFragment().getInstance(businessData)).commit();

        // Only the first branding attachment is used, and only when the list is non-null and
        // non-empty.
        if (businessData != null && businessData.getBrandingAttachments() != null && businessData.getBrandingAttachments().size() > 0) {
            downloadFile(businessData.getBrandingAttachments().get(0).getFilePath());
        }

        binding.llTransact.setVisibility(View.GONE);
        binding.llHome.setVisibility(View.GONE);
        binding.llReports.setVisibility(View.GONE);
        binding.llSale.setVisibility(View.GONE);
        binding.llSeedAvailability.setVisibility(View.GONE);
        binding.llLeads.setVisibility(View.GONE);
        binding.llSettings.setVisibility(View.GONE);
        binding.llShipment.setVisibility(View.VISIBLE);
        binding.llHatcheries.setVisibility(View.VISIBLE);
        hideBroodSource(true);
        setSelection(4);
        binding.drawerLayout.close();
    }

    /**
     * Leaves transact, reports and sale visible, hides every other entry and the brood source
     * button, then closes the drawer.
     */
    private void setNewRoleViews() {
        binding.llHome.setVisibility(View.GONE);
        binding.llTransact.setVisibility(View.VISIBLE);
        binding.llReports.setVisibility(View.VISIBLE);
        binding.llSale.setVisibility(View.VISIBLE);
        binding.llSeedAvailability.setVisibility(View.GONE);
        binding.llLeads.setVisibility(View.GONE);
        binding.llSettings.setVisibility(View.GONE);
        binding.llShipment.setVisibility(View.GONE);
        binding.llHatcheries.setVisibility(View.GONE);
        hideBroodSource(true);
        binding.drawerLayout.close();
    }

    /**
     * Loads a fresh HatcheryDashboardFragment and highlights the home entry.
     */
    private void setDefaultViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new HatcheryDashboardFragment().getInstance()).commit();
        setSelection(1);
        binding.drawerLayout.close();
    }

    /**
     * The confirmation cannot be dismissed by tapping outside; yes closes it and hands the logout,
     * with its message, to CommonRestService.logoutUser, and no only closes it.
     */
    public void showLogoutConfirmationAlert() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(R.string.are_your_sure_to_logout)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        CommonRestService.logoutUser(MainActivity.this, getString(R.string.your_have_been_logout));
                    }
                }).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });

        AlertDialog mainAlert = alert.create();
        mainAlert.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers a stop before inAppUpdate has created the manager.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result for the update request code is checked, and anything other than RESULT_OK
        // is just logged.
        if (requestCode == REQUEST_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.d("TAG", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    /**
     * Called by either fragment and by the SetFarmDetails handler; null details or ones without
     * branding attachments are ignored, otherwise the first attachment's file path is downloaded
     * and shown.
     */
    @Override
    public void onLoadBusinessDetails(BussinessDetails businessDetails) {
        LogArsenal.debugLog("CheckBusinessForDealer===> "+new Gson().toJson(businessDetails));
        if (businessDetails != null && businessDetails.getBrandingAttachments() != null && businessDetails.getBrandingAttachments().size() > 0) {
            downloadFile(businessDetails.getBrandingAttachments().get(0).getFilePath());
        }
    }

}
