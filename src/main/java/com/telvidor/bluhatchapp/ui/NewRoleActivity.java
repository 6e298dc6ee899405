/*
 * Turns the transact screen into a reduced dashboard: it hides several drawer entries, sets two
 * preference flags, and fills the header from business and login details stored as JSON in
 * preferences. It also wires the remaining drawer items and asks for storage permissions. When a
 * logo path is stored, downloadFile fetches it on an IO thread, download writes it under a
 * Bluhatch folder in public Downloads, and the callback loads it through the FileProvider into two
 * image views. inAppUpdate and showDialogToUpdateFromPlayStore check for an app update and offer
 * the store page; both use the appUpdateManager and installStateUpdatedListener fields.
 */
package com.telvidor.bluhatchapp.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.ui.mtl.reports.ReportsActivity;
import com.telvidor.bluhatchapp.ui.mtl.transact.TransactActivity;
import com.telvidor.bluhatchapp.ui.sale.SaleActivity;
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
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class NewRoleActivity extends TransactActivity {
    /**
     * Assigned in initUi before downloadFile first uses it, so downloadFile must not run before
     * initUi.
     */
    private CommonRepository commonRepository;
    /**
     * Absolute path of the last downloaded logo, set only after download reports success.
     */
    private String finalFileUrl;
    /**
     * Parsed from the "businessDetails" preference; null when that preference is absent, because
     * Gson returns null for null JSON input.
     */
    private BussinessDetails businessData;
    private LoginPersonResponse loginPersonData;

    public static Intent createIntent(Context context) {
        return new Intent(context, NewRoleActivity.class);
    }

    @Override
    protected void initUi() {
        super.initUi();
        PreferenceUtils.putBoolean("show_production_unit_in_mtl", true);
        PreferenceUtils.putBoolean("show_location_in_sale",true);

        // Obtained before the logo download below, which needs it.
        commonRepository = CommonRepository.getInstance();
        getBinding().llSeedAvailability.setVisibility(View.GONE);
        getBinding().llHome.setVisibility(View.GONE);
        getBinding().llSettings.setVisibility(View.GONE);
        getBinding().llShipment.setVisibility(View.GONE);
        getBinding().llHatcheries.setVisibility(View.GONE);
        getBinding().llLeads.setVisibility(View.GONE);

        initEvents();

        // A missing logo path skips the download, so the logo views keep their layout defaults.
        String logoFilePath = PreferenceUtils.getString("logoFilePath", null);
        if (logoFilePath != null)
            downloadFile(logoFilePath);

        Gson gson = new Gson();

        String businessDetailsJson = PreferenceUtils.getString("businessDetails", null);
        businessData = gson.fromJson(businessDetailsJson, BussinessDetails.class);

        String loginPersonJson = PreferenceUtils.getString("loginPersonDetails", null);
        loginPersonData = gson.fromJson(loginPersonJson, LoginPersonResponse.class);

        LogArsenal.debugLog("check===>businessData===> " + gson.toJson(businessData));
        LogArsenal.debugLog("check===>loginPersonData===> " + gson.toJson(loginPersonData));

        if (businessData != null) {
            getBinding().farmName.setText(businessData.getBusinessName());
        }
        // Shows the first address's city; with no login data, a null address list or an empty one,
        // the field is cleared so no stale text is left.
        if (loginPersonData != null && loginPersonData.getAddress() != null && !loginPersonData.getAddress().isEmpty()) {
            getBinding().location.setText(loginPersonData.getAddress().get(0).getCity());
        } else {
            getBinding().location.setText("");
        }

        // Asks for both storage permissions together; download writes into public Downloads and
        // the logo is read back from there.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The report is not inspected, so this same message is logged whether the
                        // permissions were granted or denied.
                        LogArsenal.debugLog("All permissions received");
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // No custom rationale dialog, so continue the request right away
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Wires the drawer entries left visible by initUi; the entries hidden there get no handlers.
     */
    private void initEvents(){
        getBinding().logoutLayout.setOnClickListener(v -> showLogoutConfirmationAlert());

        // This screen is the transact screen itself, so choosing it only closes the drawer.
        getBinding().llTransact.setOnClickListener(view -> {
            getBinding().drawerLayout.close();
        });

        getBinding().closeDrawer.setOnClickListener(view -> {
            getBinding().drawerLayout.close();
        });

        // Starts the reports screen on top of this one and then closes the drawer, so coming back
        // shows this screen with the drawer shut.
        getBinding().llReports.setOnClickListener(view -> {
            startActivity(new Intent(this, ReportsActivity.class));
            getBinding().drawerLayout.close();
        });

        getBinding().llSale.setOnClickListener(view -> {
            startActivity(new Intent(this, SaleActivity.class));
            getBinding().drawerLayout.close();
        });
    }


    /**
     * Non-cancelable, so the dialog can only be closed with Yes or No; Yes closes it and hands
     * logout to CommonRestService with the logout message.
     */
    public void showLogoutConfirmationAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.are_your_sure_to_logout)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        CommonRestService.logoutUser(NewRoleActivity.this, getString(R.string.your_have_been_logout));
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;

    /**
     * The listener is built before the info query and registered right after it is issued. Because
     * the query completes later, the listener is in place before any install state arrives.
     */
    private void inAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

        // Create a listener to track request state updates.
        installStateUpdatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState installState) {
                // DOWNLOADED is skipped entirely; INSTALLED unregisters the listener and recreates
                // the activity, and every other status is only logged.
                if (installState.installStatus() != InstallStatus.DOWNLOADED) {
                    if (installState.installStatus() == InstallStatus.INSTALLED) {

                        if (appUpdateManager != null) {
                            appUpdateManager.unregisterListener(installStateUpdatedListener);
                        }
                        recreate();
                    } else {
                        Log.i("InAppUpdate", "InstallStateUpdatedListener: state: " + installState.installStatus());
                    }
                }
            }
        };

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(checkUpdateInfo -> {
            Log.d("TAG", "here");
            LogArsenal.debugLog("checkUpdateInfo---> " + checkUpdateInfo);
            // Only an available update that permits the IMMEDIATE type shows the dialog; the user
            // is sent to the store rather than to an in-app update flow.
            if (checkUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && checkUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                LogArsenal.debugLog("checkUpdateInfo---> " + checkUpdateInfo);
                showDialogToUpdateFromPlayStore();
            }
        });
        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    private void showDialogToUpdateFromPlayStore() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getString(R.string.new_update));
        builder.setMessage(getString(R.string.app_download_message));
        builder.setNegativeButton(getString(R.string.dismiss), (dialog, id) -> dialog.dismiss());
        // Tries the store app by market URI first; with no app that can handle it,
        // ActivityNotFoundException falls back to the web listing for the same package name.
        builder.setPositiveButton(getString(R.string.update), (dialog, id) -> {
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
        builder.create().show();
    }

    /**
     * Downloads the logo at the given storage path and shows it in both logo views. There is no
     * result when the download or the file write fails, so the views keep what they had.
     */
    public void downloadFile(String logoFilePath) {
        String[] arrFilePath = logoFilePath.split("/");
        // The file name is the last path segment, e.g. "logos/a/logo.png" splits to
        // ["logos","a","logo.png"] and yields "logo.png"; a path ending in "/" has no such segment
        // after split and gives the segment before it.
        String fileName = arrFilePath[arrFilePath.length - 1];
        commonRepository.downloadS3File(logoFilePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    // Runs on the main thread because of observeOn above, so the file write in
                    // download happens there too.
                    download(fileName, responseBody, new ResultListener() {
                        @Override
                        public void getResult(boolean isEnable, Object response) {
                            JSONObject resultJObject = (JSONObject) response;
                            if (resultJObject != null) {
                                try {
                                    File fileObj = (File) resultJObject.get("file");
                                    LogArsenal.debugLog("CheckFile====> " + fileObj.getAbsolutePath());
                                    LogArsenal.debugLog("CheckFile==Direct URI==> " + fileObj.toURI());
                                    // Rebuilds the same path download wrote to, Downloads +
                                    // "/Bluhatch/" + fileName, so the FileProvider URI points at
                                    // the saved file.
                                    finalFileUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/Bluhatch/" + resultJObject.getString("fileName");
                                    File filePath = new File(finalFileUrl);
                                    // The authority string must match the provider declared for
                                    // the app, otherwise getUriForFile throws
                                    // IllegalArgumentException.
                                    Uri logoUri = FileProvider.getUriForFile(getApplicationContext(),
                                            "com.telvidor.bluhatchapp.provider", filePath);
                                    Glide.with(getApplicationContext())
                                            .load(logoUri)
                                            .addListener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    LogArsenal.debugLog("LoadingFailed===> " + e.getMessage());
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
                                            .into(getBinding().profileImage);

                                    // Same load as above, into the dashboard logo, so both views
                                    // show the one downloaded file with the same placeholder
                                    // fallback.
                                    Glide.with(getApplicationContext())
                                            .load(logoUri)
                                            .addListener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    LogArsenal.debugLog("LoadingFailed===> " + e.getMessage());
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    return false;
                                                }
                                            })
                                            .error(R.drawable.ic_default_logo_placeholder)
                                            .into(getBinding().businessLogoDashboard);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }, new BluhErrorConsumer(new BluhError(),
                        throwable -> LogArsenal.debugLog("Error:downloadFile---> " + ErrorParser.parseError(throwable.getError()))));
    }

    /**
     * Writes the response body into Downloads/Bluhatch/fileName, overwriting any earlier file of
     * that name, then reports the File and name through callback. On IOException or JSONException
     * the stack trace is printed and callback is never called.
     */
    private void download(String fileName, ResponseBody body, ResultListener callback) {

        try {
            File filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Bluhatch/");

            // Creates the folder and any missing parents; the result is ignored, and if the folder
            // can't be made, the file creation below throws IOException.
            filePath.mkdirs();

            File file = new File(filePath, fileName);

            if (!file.exists()) {
                file.createNewFile();
            }
            // Output stream
            BufferedSink sink = Okio.buffer(Okio.sink(file));

            // Writing
            sink.writeAll(body.source());

            //closing the output stream
            sink.close();

            // returning the file.
            callback.getResult(true, new JSONObject().put("file", file).put("fileName", fileName));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isReportsWithDrawer() {
        return true;
    }

    @Override
    protected boolean isShowBackArrow() {
        return false;
    }
}
