package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.FragmentShipmentBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.helpers.ProgressSpinnerDialog;
import com.telvidor.bluhatchapp.interfaces.Listener;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails;
import com.telvidor.bluhatchapp.models.request.dealer.GenerateReportRequest;
import com.telvidor.bluhatchapp.models.request.dealer.LastGenerated;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.APIInterface;
import com.telvidor.bluhatchapp.utils.DateArsenal;
import com.telvidor.bluhatchapp.utils.FirebaseUtils;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShipmentFragment extends BaseFragment {

    private FragmentShipmentBinding binding;
    private ShipmentFragmentVm shipmentFragmentVm;
    private String performanceRating = "";
    private int currentReportType = 0;
    private String generateReportType = "";
    private String rootPathForDownload;
    private String rootPathForOpening;
    private String mimeTypeForOpening;
    private String finalFileUrl;
    private HashMap<Integer, String> lastGeneratedMap;
    private LastGenerated currentPerformanceLastGenerated;
    private LastGenerated currentShipmentLastGenerated;


    // Report types: 1011 = brood performance, 1211 = brood shipment tracking
    private void generateReport(int reportType) {
        GenerateReportRequest generateReportRequest = new GenerateReportRequest();
        generateReportRequest.setShipmentNumber(binding.txtShipmentSelection.getText().toString());
        if (reportType == 1011) {
            if (binding.txtHatcherySelection.getText().toString().equalsIgnoreCase("ALL")) {
                generateReportType = "averageBroodPerformance";
            } else {
                generateReportType = "visitWiseBroodPerformance";
            }

            generateReportRequest.setRating(performanceRating);

            if (!TextUtils.isEmpty(binding.reports.remarks.getText().toString())) {
                generateReportRequest.setComments(binding.reports.remarks.getText().toString());
            }
            if (generateReportType.equalsIgnoreCase("visitWiseBroodPerformance")) {
                if (selectedHatcheryItem != null) {
                    generateReportRequest.setHatcheryId(selectedHatcheryItem.getHatcheryId());
                }
            }
        } else if (reportType == 1211) {
            if (!TextUtils.isEmpty(binding.reports.etShipmentComments.getText().toString())) {
                generateReportRequest.setComments(binding.reports.etShipmentComments.getText().toString());
            }
            generateReportRequest.setOrderId(selectedOrderDetail.getId());
            generateReportType = "broodShipmentTracking";
        }

        shipmentFragmentVm.generateReport(generateReportType, generateReportRequest, rootPathForDownload,
                generateReportType + ".xlsx", new ResultListener() {
                    @Override
                    public void getResult(boolean isSuccess, Object result) {
                        if (isSuccess) {
                            saveLastGenerated();

                            JSONObject jsonObject = (JSONObject) result;
                            if (jsonObject != null) {
                                try {
                                    File file = (File) jsonObject.get("file");

                                    LogArsenal.debugLog("CheckFile====> " + file.getAbsolutePath());
                                    LogArsenal.debugLog("CheckFile==Direct URI==> " + file.toURI());

                                    rootPathForDownload = file.getAbsolutePath();
                                    finalFileUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/Reports/" + jsonObject.getString("fileName");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (isOnlyDownload) {
                                resetReportForms();
                                fetchLastGeneratedReportDates();
                                BhUtils.showSnackWithAction(binding.getRoot(), "Report downloaded",
                                        "View", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                openFile();
                                            }
                                        });
                            } else {
                                binding.reports.imvRpPerformanceShare.setEnabled(true);
                                binding.reports.imvRpShipmentShare.setEnabled(true);
                                ((AppCompatActivity) getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        File file = new File(finalFileUrl);
                                        Uri fileUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), "com.telvidor.bluhatchapp.provider", file);
                                        emailIntent(fileUri);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    public void openFile() {

        try {
            File file = new File(finalFileUrl);
            Uri fileUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), "com.telvidor.bluhatchapp.provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            LogArsenal.debugLog("CheckException=====> " + ex.getLocalizedMessage());
        }
    }

    private void saveLastGenerated() {
        String hatcheryId = "";

        if (selectedHatcheryItem != null) {
            if (!binding.txtHatcherySelection.getText().toString().equalsIgnoreCase("ALL")) {
                hatcheryId = selectedHatcheryItem.getHatcheryId();
            }
        }
        if (currentReportType == 1011) {
            LogArsenal.debugLog("checkLastGen===> " + currentPerformanceLastGenerated);
            if (currentPerformanceLastGenerated != null) {
                FirebaseUtils.updateData(new LastGenerated(currentPerformanceLastGenerated.getId(),
                                LocalDataStore.currentBusinessId(), LocalDataStore.currentPersonId(), selectedOrderDetail.getOrderNumber(),
                                binding.txtShipmentSelection.getText().toString(), hatcheryId,
                                DateArsenal.getTodayDate("yyyy-MM-dd HH:mm a"), generateReportType),
                        lastGeneratedMap.get(currentPerformanceLastGenerated.getId()), new Listener() {
                            @Override
                            public void success() {
                                resetReportForms();
                                fetchLastGeneratedReportDates();
                            }

                            @Override
                            public void fail() {

                            }
                        });
            } else {
                LastGenerated lastGen = new LastGenerated(new Random().nextInt(), LocalDataStore.currentBusinessId(), LocalDataStore.currentPersonId(), selectedOrderDetail.getOrderNumber(), binding.txtShipmentSelection.getText().toString(), hatcheryId,
                        DateArsenal.getTodayDate("yyyy-MM-dd HH:mm a"), generateReportType);
                LogArsenal.debugLog("Last Gen===> " + new Gson().toJson(lastGen));
                FirebaseUtils.saveData(lastGen, generateReportType);
            }
        } else if (currentReportType == 1211) {

            if (currentShipmentLastGenerated != null) {
                FirebaseUtils.updateData(new LastGenerated(currentShipmentLastGenerated.getId(),
                                LocalDataStore.currentBusinessId(), LocalDataStore.currentPersonId(), selectedOrderDetail.getOrderNumber(),
                                binding.txtShipmentSelection.getText().toString(), hatcheryId,
                                DateArsenal.getTodayDate("yyyy-MM-dd HH:mm a"), generateReportType),
                        lastGeneratedMap.get(currentShipmentLastGenerated.getId()), new Listener() {
                            @Override
                            public void success() {
                                resetReportForms();
                                fetchLastGeneratedReportDates();
                            }

                            @Override
                            public void fail() {

                            }
                        });
            } else {
                FirebaseUtils.saveData(new LastGenerated(new Random().nextInt(), LocalDataStore.currentBusinessId(), LocalDataStore.currentPersonId(), selectedOrderDetail.getOrderNumber(), binding.txtShipmentSelection.getText().toString(), hatcheryId,
                        DateArsenal.getTodayDate("yyyy-MM-dd HH:mm a"), generateReportType), generateReportType);
            }
        }
    }

    private long mDownloadedId;
    BroadcastReceiver onComplete;

    private void downloadAttachment(String url) {
        String destination = getContext().getExternalCacheDir().getAbsolutePath() + "/bluHatch/";

        File dest = new File(destination);
        if (!dest.exists()) {
            dest.mkdirs();
        }


        getContext().registerReceiver(onComplete,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));


        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);

        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setMimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false).setTitle("BluHatch");
        request.setDescription("Brood Performance Report Download");
        request.setDestinationInExternalFilesDir(getContext(), "/reports/", Paths.get(uri.getPath()).getFileName().toString());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        mDownloadedId = downloadManager.enqueue(request);

        String fileName = Paths.get(uri.getPath()).getFileName().toString();
        rootPathForOpening = getContext().getExternalFilesDir(null) + "/reports/" + fileName;

        mimeTypeForOpening = MimeTypeMap.getFileExtensionFromUrl(url);

        Log.d("rootPath-->", rootPathForOpening);
        Log.d("mimeType-->", mimeTypeForOpening);

    }


    private void shareFile() {
        File file = new File(rootPathForOpening);
        Uri fileUri = FileProvider.getUriForFile(requireContext(), "com.telvidor.bluhatchapp.provider", file);

        Uri uri = Uri.fromParts("mailto", "", null);
        Intent shareIntent = new Intent(Intent.ACTION_SEND, uri);
        shareIntent.setType("text/plain");
        shareIntent.setDataAndType(fileUri, "application/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "A subject");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "A body");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        startActivity(shareIntent);

    }

    private void emailIntent(Uri fileUri) {
        List allIntents = new ArrayList();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        PackageManager pm = requireContext().getPackageManager();
        List lunchList = pm.queryIntentActivities(intent, 0);
        if (!lunchList.isEmpty()) {
            for (Iterator iterator = lunchList.iterator(); iterator.hasNext(); ) {
                ResolveInfo info =
                        (ResolveInfo) iterator.next();
                String packageName = info.activityInfo.packageName;
                getContext().grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Log.i("Package Name", packageName);
                // Only Gmail and WhatsApp are offered as share targets
                if (packageName.contains("com.google.android.gm") || packageName.contains("com.whatsapp")) {

                    ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(requireActivity())
                            .setStream(fileUri)
                            .setType("text/plain");
                    final Intent base = builder.getIntent();
                    final Intent shareIntent = base.setAction(Intent.ACTION_SEND)
                            .setDataAndType(fileUri, "application/*")
                            .setPackage(packageName)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    allIntents.add(shareIntent);
                }
            }

            if (!allIntents.isEmpty()) {
                Intent chooserIntent = Intent.createChooser((Intent) allIntents.remove(0), getString(R.string.choose_app_to_share));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) allIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }else{
                showNoAppsBs();
            }

        }
    }

    private class sendEmail extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            List allIntents = new ArrayList();

            File file = new File(rootPathForOpening);
            Uri fileUri = FileProvider.getUriForFile(requireContext(), "com.telvidor.bluhatchapp.provider", file);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            PackageManager pm = requireContext().getPackageManager();
            List lunchList = pm.queryIntentActivities(intent, 0);
            if (!lunchList.isEmpty()) {
                for (Iterator iterator = lunchList.iterator(); iterator.hasNext(); ) {
                    ResolveInfo info =
                            (ResolveInfo) iterator.next();
                    String packageName = info.activityInfo.packageName;
                    getContext().grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Log.i("Package Name", packageName);
                    if (packageName.contains("com.google.android.gm") || packageName.contains("com.whatsapp")) {
                        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(requireActivity())
                                .setStream(fileUri)
                                .setType("text/plain");
                        final Intent base = builder.getIntent();
                        final Intent shareIntent = base.setAction(Intent.ACTION_SEND)
                                .setDataAndType(fileUri, "application/*")
                                .setPackage(packageName)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        allIntents.add(shareIntent);
                    }
                }
            }

            if (!allIntents.isEmpty()) {
                Intent chooserIntent = Intent.createChooser((Intent) allIntents.remove(0), getString(R.string.choose_app_to_share));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) allIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }

            return null;
        }
    }

    private ShipmentFragment.OnLoadBusinessDetailsListener businessDetailsOnLoadListener;
    public APIInterface apiInterface;
    private HatcheryItem selectedHatcheryItem = null;
    private OrderDetails selectedOrderDetail = null;
    private boolean isOnlyDownload = false;

    public interface OnLoadBusinessDetailsListener {
        void onLoadBusinessDetails(BussinessDetails result);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            businessDetailsOnLoadListener = (ShipmentFragment.OnLoadBusinessDetailsListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnLoadBusinessDetailsListener");
        }
    }

    private void BussinessData() {
        try {
            ProgressSpinnerDialog.progressShow();
            Call<BussinessDetails> call = apiInterface.doGetLoginBussinessDetails(LocalDataStore.currentBusinessId());
            call.enqueue(new Callback<BussinessDetails>() {
                @Override
                public void onResponse(@NonNull Call<BussinessDetails> call, @NonNull Response<BussinessDetails> response) {
                    if (response.code() == 401) {

                        return;
                    }
                    if (response.code() == 403) {
                        BhUtils.showAlert(getContext(), getContext().getString(R.string.no_permission_message));
                    }
                    if (response.code() == 200 && response.body() != null) {
                        BussinessDetails details = response.body();

                        businessDetailsOnLoadListener.onLoadBusinessDetails(details);
                    } else {

                        if (getContext() != null) {
                            BhUtils.showAlert(getContext(), getString(R.string.something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BussinessDetails> call, @NonNull Throwable t) {
                    Log.e("error", t.getMessage());
                    call.cancel();
                    ProgressSpinnerDialog.progressDismiss();
                }
            });

        } catch (WindowManager.BadTokenException e) {
            Log.e("sectionDialogue", "" + e.getMessage());
        } catch (Exception e) {
            Log.e("catch", "" + e.getMessage());
        }
    }


    private void showNoAppsBs(){
        if(getChildFragmentManager().findFragmentByTag("AppChooserBsFragment")==null) {
            AppChooserBsFragment appChooserBsFragment=new AppChooserBsFragment();
            appChooserBsFragment.show(getChildFragmentManager(), "AppChooserBsFragment");
        }
    }

    private void setShippedByEnabled() {}

    private void setTabsDisabled() {}

    private void setTabsEnabled() {}

    private void showChooserDialog() {}

}
