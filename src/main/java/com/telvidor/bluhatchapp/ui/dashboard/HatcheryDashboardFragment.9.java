package com.telvidor.bluhatchapp.ui.dashboard;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.HatcheryDashboardFragmentBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.utils.ContentUriUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Dashboard fragment that adapts its sections to the user's role and owns a bottom-sheet sampling
 * form with a date check against the current source batch's arrival and a single image attachment.
 * The host activity must implement OnLoadBusinessDetailsListener, otherwise attaching throws.
 */
public class HatcheryDashboardFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private HatcheryDashboardFragmentBinding binding;
    private BottomSheetBehavior bottomSheetBehavior;
    private boolean isBrood = false;
    private FileDetails selectedFile;
    private boolean isFromActivityResult = false;
    private boolean isSamplingAccepted = true;
    private File fileToUpload;
    private OnLoadBusinessDetailsListener businessDetailsOnLoadListener;
    /**
     * These static fields outlive any one fragment instance and are shared by every user of the
     * class; onDestroy resets them, so data held here is lost once this fragment is destroyed.
     */
    public static String productionUnitName;
    public static HashMap<String, Integer> productionUnitIds = new HashMap<>();
    public static ArrayList<SourceBatch> matSourceBatches = new ArrayList<>();
    public static ArrayList<SourceBatch> rearSourceBatches = new ArrayList<>();
    private boolean isAttachmentDelete = false;

    // Shows or hides dashboard sections depending on the logged-in user's role.
    private void handleAccessToUsers() {
        // An unknown or missing role falls back to "", which lands in the default branch and shows
        // the full dashboard.
        String role = PreferenceUtils.getSharedPreference().getString("user_type", "");
        switch (role) {
            case "Maturation Technician":
                binding.llcBroodNaupliiView.setVisibility(View.GONE);
                // Clicking the brood tab here runs its listener so the brood view is set up before
                // the rest of this branch restyles it, even though the toggle row itself is
                // hidden.
                binding.txtByBrood.performClick();
                binding.clPerformance.setVisibility(View.GONE);
                binding.txtStock.setClickable(false);
                binding.txtStock.setFocusable(false);
                // Removing the listener as well as clearing clickable keeps the stock label from
                // reacting to taps for this role.
                binding.txtStock.setOnClickListener(null);
                binding.txtStock.setBackground(null);
                binding.txtMaturationActivity.setVisibility(View.GONE);
                binding.txtSale.setVisibility(View.GONE);
                binding.saleCard.setVisibility(View.GONE);
                binding.txtRightNow.setVisibility(View.VISIBLE);
                binding.txtStock.setAllCaps(false);
                binding.txtStock.setTypeface(null);
                binding.txtStock.setText("Stock");
                binding.txtStock.setTextSize(16.0F);
                binding.txtMaturation.setTypeface(null);
                binding.txtMaturation.setAllCaps(false);
                // Date or time parsing can fail; the label then keeps its previous text, and
                // clickable, top offset and size are left unchanged, because those calls follow
                // the failing one inside the try.
                try {
                    binding.txtMaturation.setText(getString(R.string.summary_as_of) + BhUtils.getDateWithNames(BhUtils.returnCurrentDate()) + " " + BhUtils._24HrTo12(BhUtils.returnCurrentTime()));
                    binding.txtMaturation.setClickable(false);
                    binding.txtMaturation.setTop((int) getResources().getDimension(R.dimen._25sdp));
                    binding.txtMaturation.setTextSize(16.0F);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (getContext() != null) {
                    binding.txtStock.setTextColor(getContext().getResources().getColor(R.color.text_color));
                    binding.txtMaturation.setTextColor(getContext().getResources().getColor(R.color.text_color));
                }
                // These calls use getContext() outside the null check above, so this branch
                // expects the fragment to be attached.
                binding.clRightNow.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
                binding.llAvailable.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.llDeadAnimal.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.llMoulting.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.llMaturationMating.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.llMaturationSpawning.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.llMaturationHatching.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                binding.txtBroodLineName.setVisibility(View.VISIBLE);
                binding.clRunningBatches.setVisibility(View.VISIBLE);
                binding.txtRightNow.setVisibility(View.GONE);
                binding.txtBroodLineName.setVisibility(View.VISIBLE);
                break;
            case "Rearing Technician":
                binding.llcBroodNaupliiView.setVisibility(View.GONE);
                // This role sees the nauplii side, so the nauplii tab is clicked and the switch
                // row is hidden.
                binding.txtByNauplii.performClick();
                binding.includeDashboardPerformanceLr.clPerformanceLr.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.txtRearingStock.setClickable(false);
                binding.includeDashboardPerformanceLr.txtRearingStock.setOnClickListener(null);
                binding.includeDashboardPerformanceLr.txtRearingStock.setBackground(null);
                binding.includeDashboardPerformanceLr.txtRearingStock.setFocusable(false);
                binding.includeDashboardPerformanceLr.txtRearingActivity.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.txtRearingSale.setClickable(false);
                binding.includeDashboardPerformanceLr.txtRearingSale.setFocusable(false);
                binding.includeDashboardPerformanceLr.txtRearingSale.setOnClickListener(null);
                binding.includeDashboardPerformanceLr.txtRearingSale.setBackground(null);

                if (getContext() != null) {
                    binding.includeDashboardPerformanceLr.txtRearingSale.setTextColor(getContext().getResources().getColor(R.color.text_color1));
                    binding.includeDashboardPerformanceLr.txtRearingStock.setTextColor(getContext().getResources().getColor(R.color.text_color1));

                    binding.includeDashboardPerformanceLr.clDashboardPerformanceLr.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
                    binding.includeDashboardPerformanceLr.llcNaupliiCardLr.setBackgroundColor(getContext().getResources().getColor(R.color.white_color));
                }

                try {
                    binding.includeDashboardPerformanceLr.txtStageWiseLabel.setText(getString(R.string.summary_as_of) + BhUtils.getDateWithNames(BhUtils.returnCurrentDate()) + " " + BhUtils._24HrTo12(BhUtils.returnCurrentTime()));
                    binding.includeDashboardPerformanceLr.txtStageWiseLabel.setClickable(false);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.txtBroodLineName.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the space the stock label takes, so the heading
                // shown next to it stays in place.
                binding.includeDashboardPerformanceLr.txtRearingStock.setVisibility(View.INVISIBLE);
                binding.includeDashboardPerformanceLr.txtRearingStockHeading.setVisibility(View.VISIBLE);

                binding.includeDashboardPerformanceLr.layoutSpeedLr.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.llRearingCards.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.llStageWiseCounts.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.txtRearingStockHeading.setVisibility(View.VISIBLE);

                binding.includeDashboardPerformanceLr.txtRearingSale.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.saleCardLr.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.llcRunningBatches.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.txtRearing.setVisibility(View.GONE);
                binding.includeDashboardPerformanceLr.layoutRunningBatchHeadAndInfo.setVisibility(View.VISIBLE);
                binding.includeDashboardPerformanceLr.ivInfoLr.setOnClickListener(this);
                binding.includeDashboardPerformanceLr.txtBroodLineNameLr.setVisibility(View.VISIBLE);
                break;
            default:
                binding.llcBroodNaupliiView.setVisibility(View.VISIBLE);
                // Other roles start on the brood tab with the tab switch visible.
                binding.txtByBrood.performClick();
                binding.clPerformance.setVisibility(View.VISIBLE);
                binding.txtStock.setClickable(true);
                binding.txtStock.setFocusable(true);
                binding.txtStockActivity.setVisibility(View.VISIBLE);
                binding.txtMaturationActivity.setVisibility(View.VISIBLE);
                if (getContext() != null) {
                    binding.includeDashboardPerformanceLr.txtRearingSale.setTextColor(getContext().getResources().getColor(R.color.blue));
                    binding.includeDashboardPerformanceLr.txtRearingStock.setTextColor(getContext().getResources().getColor(R.color.blue));
                    binding.txtStock.setTextColor(getContext().getResources().getColor(R.color.blue));
                }
                binding.txtRightNow.setVisibility(View.VISIBLE);
                binding.txtRunningBatches.setVisibility(View.GONE);
                binding.clRunningBatches.setVisibility(View.GONE);
        }
    }

    public void showDatePicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        // The maximum is today, so sampling dates cannot lie in the future.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getChildFragmentManager(), "Select Date");
    }

    /**
     * Clears the chosen attachment and shows the save button again; isAttachmentDelete records the
     * removal until a new file is picked.
     */
    private void deleteAttachment() {
        selectedFile = null;
        binding.includeBottomSheet.ivUpload.setVisibility(View.VISIBLE);
        binding.includeBottomSheet.ivDeleteAttachment.setVisibility(View.GONE);
        binding.includeBottomSheet.ivReuploadAttachment.setVisibility(View.GONE);
        binding.includeBottomSheet.txtAttachmentLabel.setText(getString(R.string.attachment));
        isAttachmentDelete = true;
        binding.includeBottomSheet.saveSample.setVisibility(View.VISIBLE);
    }

    /**
     * Request code 21 ties this method to the permission request below, so EasyPermissions calls
     * it again once storage access is granted.
     */
    @AfterPermissionGranted(21)

    private void pickFile() {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(binding.includeBottomSheet.ivUpload.getContext(), permission)) {
            // Exactly one photo, no camera; the picker's result comes back through
            // onActivityResult with request code 233.
            FilePickerBuilder.getInstance()
                    .setMaxCount(1)
                    .enableCameraSupport(false)
                    .setActivityTheme(R.style.LibAppTheme)
                    .pickPhoto(this);
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.storage_permission_rationale), 21, permission);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions run the @AfterPermissionGranted
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogArsenal.debugLog("OnActivityResult -> HatcheryDashboardFragment");
        switch (requestCode) {
            case 233:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Marks that the bottom sheet should stay open when onStart runs after the
                    // picker closes.
                    isFromActivityResult = true;
                    binding.includeBottomSheet.saveSample.setVisibility(View.VISIBLE);
                    ArrayList<Uri> photos = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                    if (photos != null) {
                        for (Uri uri : photos) {
                            try {
                                String filePath = ContentUriUtils.INSTANCE.getFilePath(binding.includeBottomSheet.txtAttachmentLabel.getContext(),
                                        uri);
                                // getMimeType may return null for an unknown type, and a type
                                // without "/" has no second part, so this line can throw for such
                                // URIs.
                                String mime = getMimeType(uri).split("/")[1];
                                // Files of 1 MB or more are rejected with a dialog, and the loop
                                // stops at the first such file.
                                if (BhUtils.isLessThan1Mb(filePath)) {
                                    fileToUpload = new File(filePath);
                                    String name = fileToUpload.getName();
                                    // The stored MIME value is only the subtype; for "image/jpeg"
                                    // it is "jpeg".
                                    selectedFile = new FileDetails(name, filePath,
                                            mime, null);
                                    binding.includeBottomSheet.txtAttachmentLabel.setText(name);
                                    binding.includeBottomSheet.ivDeleteAttachment.setVisibility(View.VISIBLE);
                                    binding.includeBottomSheet.ivReuploadAttachment.setVisibility(View.VISIBLE);
                                    binding.includeBottomSheet.ivUpload.setVisibility(View.GONE);
                                    isAttachmentDelete = false;

                                } else {
                                    BhUtils.showAlertDialog(getContext(), "Max file size reached", "Please upload file of size less than 1 MB");
                                    return;
                                }
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Decodes the whole image at full size from a read-only descriptor; the descriptor is closed
     * only when decoding returns without throwing.
     */
    private Bitmap uriToBitmap(Uri selectedFileUri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = requireContext().getContentResolver().openFileDescriptor(selectedFileUri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);

        parcelFileDescriptor.close();
        return image;
    }

    /**
     * Scales so that the longer side becomes maxSize and the aspect ratio is kept. Example:
     * 4000x3000 with maxSize 1000 gives ratio 1.333, so 1000x750; 3000x4000 gives 750x1000. A
     * square image goes through the else branch and becomes maxSize x maxSize. Smaller images are
     * scaled up as well.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }



    /**
     * Content URIs ask the resolver; other URIs are typed by their lower-cased file extension.
     * Either path can return null.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        // Passing a file-scheme URI with no extension gives "" here, which maps to null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Reads the file in 10 KB chunks and returns it Base64-encoded with line breaks (DEFAULT
     * flags). On any read error it returns "". The input stream is never closed.
     */
    public String getStringFile(String photoName) {
        InputStream inputStream = null;
        String encodedString;
        try {
            inputStream = new FileInputStream(photoName);
            byte[] buffer = new byte[10240];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, read);
            }
            output64.close();
            encodedString = output.toString();
        } catch (IOException e1) {
            e1.printStackTrace();
            encodedString = "";
        }
        return encodedString;
    }

    @Override
    public void onStart() {
        super.onStart();
        // After returning from the file picker the sheet is left as it was; on any other start it
        // is hidden.
        if (!isFromActivityResult && bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        // Registration here is matched by the unregister in onStop, so events reach this fragment
        // only while it is started.
        EventBus.getDefault().register(this);



    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared static state so the next instance starts empty; productionUnitName
        // becomes "" rather than null.
        matSourceBatches.clear();
        rearSourceBatches.clear();
        productionUnitName = "";
        productionUnitIds.clear();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds yyyy-MM-dd with zero padding; the picker's month is 0-based, so March 5 arrives
        // as (2, 5) and becomes "…-03-05".
        String date = year + "-" +
                (monthOfYear + 1 <= 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "") + "-" +
                (dayOfMonth <= 9 ? "0" + dayOfMonth : dayOfMonth + "");
        binding.includeBottomSheet.txtDateLabel.setText(BhUtils.getDateWithNames(date));

        // Type 1 is used for brood and 2 otherwise; this expects a current source batch to exist
        // for that type.
        String arrivalDate = LocalDataStore.currentSourceBatch(isBrood ? 1 : 2).getArrivalDate();
        String arrivalTime = LocalDataStore.currentSourceBatch(isBrood ? 1 : 2).getArrivalTime();

        LogArsenal.debugLog("checkDates===> Selected:" + date + " " + BhUtils.returnCurrentTime() + ", Arrival: " + arrivalDate + " " + arrivalTime);
        LogArsenal.debugLog("checkDates===> !Compare [date2.before(date1)]=" + !compareDates(date + " " + BhUtils.returnCurrentTime(), arrivalDate + " " + arrivalTime, false));
        LogArsenal.debugLog("checkDates===> Compare [date2.before(date1)]=" + compareDates(date + " " + BhUtils.returnCurrentTime(), arrivalDate + " " + arrivalTime, false));
        // Accepted when the arrival (with its time) is before the chosen date at the current time
        // of day, or falls on the same calendar day. isSamplingAccepted carries the result to the
        // form.
        if (compareDates(date + " " + BhUtils.returnCurrentTime(), arrivalDate + " " + arrivalTime, false) || compareEqualDates(date, arrivalDate, true)) {
            binding.includeBottomSheet.txtDateError.setVisibility(View.GONE);
            isSamplingAccepted = true;
        } else {
            binding.includeBottomSheet.txtDateError.setVisibility(View.VISIBLE);
            isSamplingAccepted = false;
        }
    }

    /**
     * Returns true when d2 is strictly before d1. Either string failing to parse also returns
     * true, so unparseable input counts as accepted.
     */
    public boolean compareDates(String d1, String d2, boolean ignoreTime) {

        try {
            String format = "yyyy-MM-dd";
            if (!ignoreTime) {
                format = "yyyy-MM-dd HH:mm:ss";
            }
            // Locale.UK keeps digit parsing independent of the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.UK);
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

//check date2 before date1
            if (date2.before(date1)) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Returns true when both strings parse to the same instant; with ignoreTime, same calendar
     * day. A parse failure also returns true.
     */
    public boolean compareEqualDates(String d1, String d2, boolean ignoreTime) {
        try {
            String format = "yyyy-MM-dd";
            if (!ignoreTime) {
                format = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.UK);
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

//check date2 equals date1
            if (date2.equals(date1)) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return true;
    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Fails early with a clear message when the host activity lacks the listener.
            businessDetailsOnLoadListener = (OnLoadBusinessDetailsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnLoadBusinessDetailsListener");
        }
    }

    @Override
    public void onPause() {
        // Saves the spinner position under a separate key for brood and rearing so each side
        // restores its own selection.
        if (isBrood) {
            PreferenceUtils.putInt("batch_pos", binding.batchesSpinner.getSelectedItemPosition());
        } else {
            PreferenceUtils.putInt("rear_batch_pos", binding.batchesSpinner.getSelectedItemPosition());
        }
        super.onPause();
    }

    public interface OnLoadBusinessDetailsListener {
        void onLoadBusinessDetails(BussinessDetails bussinessDetails);
    }

    private interface LoopChecker {
        void onLoopComplete();
    }
}
