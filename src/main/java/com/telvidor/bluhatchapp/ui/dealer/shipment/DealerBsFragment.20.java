package com.telvidor.bluhatchapp.ui.dealer.shipment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.documentfile.provider.DocumentFile;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.LayoutMaturationDataBinding;
import com.telvidor.bluhatchapp.databinding.LayoutShipmentEntryBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryItem;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.utils.FileUtilsNew;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;
import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class DealerBsFragment extends BottomSheetDialogFragment {

    private final ArrayList<HatcheryItem> hatcheriesList = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LayoutMaturationDataBinding maturationBinding;
    private LayoutShipmentEntryBinding shipmentBinding;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private FileDetails selectedFile;
    private boolean isAttachmentDelete = false;

    /**
     * Checks the maturation fields in order and stops at the first empty one, showing only that
     * field's error, so only one error is visible at a time.
     */
    private boolean isHatcheryDataFormValid() {
        // When both mortality fields are empty, the error view is shown with whatever text it
        // already had. Only the single-field cases below set a specific message.
        if (TextUtils.isEmpty(maturationBinding.etMortalityMale.getText()) && TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText())) {
            maturationBinding.invalidMaleMortality.setVisibility(View.VISIBLE);
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etMortalityMale.getText())) {
            maturationBinding.invalidMaleMortality.setVisibility(View.VISIBLE);
            maturationBinding.invalidMaleMortality.setText(R.string.mortality_male_cannot_be_empty);
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etMortalityFemale.getText())) {
            // Female mortality errors are shown in the male mortality error view too, so both
            // messages share one TextView.
            maturationBinding.invalidMaleMortality.setVisibility(View.VISIBLE);
            maturationBinding.invalidMaleMortality.setText(R.string.mortality_female_cannot_be_empty);
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etAvgMatingSpawning.getText())) {
            BhUtils.setError(maturationBinding.etAvgMatingSpawning.getContext(), maturationBinding.etAvgMatingSpawning, maturationBinding.txtInvalidAvgMating, getString(R.string.invalid_count));
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etEggReceived.getText())) {
            BhUtils.setError(maturationBinding.etEggReceived.getContext(), maturationBinding.etEggReceived, maturationBinding.txtInvalidEggReceived, getString(R.string.invalid_count));
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etNaupliiReceived.getText())) {
            BhUtils.setError(maturationBinding.etNaupliiReceived.getContext(), maturationBinding.etNaupliiReceived, maturationBinding.txtInvalidNaupliiReceived, getString(R.string.invalid_count));
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etPlCount.getText())) {
            BhUtils.setError(maturationBinding.etPlCount.getContext(), maturationBinding.etPlCount, maturationBinding.txtInvalidPl, getString(R.string.invalid_count));
            return false;
        }
        if (TextUtils.isEmpty(maturationBinding.etSamplingCount.getText())) {
            BhUtils.setError(maturationBinding.etSamplingCount.getContext(), maturationBinding.etSamplingCount, maturationBinding.txtInvalidSampling, getString(R.string.invalid_count));
            return false;
        }
        return true;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Checked states on the shared hatchery items are reset when the sheet closes, so the next
        // time it opens it starts with nothing selected.
        if (hatcheriesList != null && hatcheriesList.size() > 0) {
            for (HatcheryItem hatcheryItem : hatcheriesList) hatcheryItem.setChecked(false);
        }
    }

    private void setValueToTv(MaterialTextView materialTextView, String value) {
        materialTextView.setText(UtilArsenal.setStringValue(materialTextView.getContext(), value));
    }

    /**
     * 2389 must match the request code passed to requestPermissions below, so that EasyPermissions
     * calls this method again once access is granted.
     */
    @AfterPermissionGranted(2389)
    private void pickFile() {
        String[] permieeionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(shipmentBinding.shipment.imvUpload.getContext(), permieeionList)) {
            // All three branches build the same OPEN_DOCUMENT chooser. Granting all-files access
            // on API 30 and up does not change what gets launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    String[] mimeTypes = {
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "text/plain",
                            "application/pdf",
                            "image/*"
                    };
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    Intent chooser = Intent.createChooser(intent, getString(R.string.choose_a_file));
                    activityResultLauncher.launch(chooser);
                } else {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    String[] mimeTypes = {
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "text/plain",
                            "application/pdf",
                            "image/*"
                    };
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    Intent chooser = Intent.createChooser(intent, getString(R.string.choose_a_file));
                    activityResultLauncher.launch(chooser);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                String[] mimeTypes = {
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "text/plain",
                        "application/pdf",
                        "image/*"
                };
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                Intent chooser = Intent.createChooser(intent, getString(R.string.choose_a_file));
                activityResultLauncher.launch(chooser);
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.storage_permission_rationale),
                    2389, permieeionList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void parseFile(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                // This File is built only to take getName() from the URI path. It is not read, and
                // the name stored in selectedFile comes from the DocumentFile instead.
                File file = new File(data.getData().getPath());
                Uri uri = data.getData();
                final String docPath = FileUtilsNew.getRealPathFromURI(uri, getContext());
                // BhUtils.isLessThan1Mb gets docPath before the null check further down, so that
                // check sees whatever path the URI resolver returned, null included.
                if (!BhUtils.isLessThan1Mb(docPath)) {
                    BhUtils.showAlertDialog(getContext(), "Max file size reached", "Please upload file of size less than 1 MB");
                    return;
                }
                LogArsenal.debugLog("CheckFilePathApk====> " + docPath);
                final String fileName = file.getName();
                // The extension is the part of the MIME type after the slash, e.g.
                // "application/pdf" gives "pdf". A null MIME type or one without a slash throws
                // here.
                String docExt = getMimeType(uri).split("/")[1];

                final DocumentFile singleFileFromUri = DocumentFile.fromSingleUri(getContext(), uri);
                LogArsenal.debugLog("CheckDocumentPath:EncodedPath====> " + singleFileFromUri.getUri().getEncodedPath());
                LogArsenal.debugLog("CheckDocumentPath:Path====> " + singleFileFromUri.getUri().getPath());

                String afterPath = null;
                // If the real path cannot be resolved from the picker URI, a second lookup is
                // tried through the DocumentFile URI, and its result is stored even if it is also
                // null.
                if (docPath == null) {
                    afterPath = FileUtilsNew.getRealPathFromURI(singleFileFromUri.getUri(), getContext());
                    LogArsenal.debugLog("CheckFilePathApk==AfterPath==> " + afterPath);
                } else {
                    afterPath = docPath;
                }
                // Picking a new file clears the delete flag, so a delete followed by a new pick
                // counts as having an attachment again.
                selectedFile = new FileDetails(singleFileFromUri.getName(), afterPath, docExt, null);
                isAttachmentDelete = false;
                shipmentBinding.shipment.rlUpload.setVisibility(View.GONE);
                shipmentBinding.shipment.rlAttachment.setVisibility(View.VISIBLE);
                shipmentBinding.shipment.txtAttachedFileName.setText(selectedFile.getFileName());
                // The delete listener is attached again on every pick. Each time it drops the
                // selection, brings back the upload row and sets isAttachmentDelete.
                shipmentBinding.shipment.imvDelete.setOnClickListener(view -> {
                    selectedFile = null;
                    shipmentBinding.shipment.rlUpload.setVisibility(View.VISIBLE);
                    shipmentBinding.shipment.rlAttachment.setVisibility(View.GONE);
                    shipmentBinding.shipment.txtAttachedFileName.setText("");
                    isAttachmentDelete = true;
                });
            }
        }
    }

    private String alterDocument(Uri uri) {
        try {
            InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int len = 0;
            // The stream is read in 1024-byte chunks until read returns -1, and the whole file
            // ends up in memory before encoding.
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            // Flag 2 is Base64.NO_WRAP, so the result is one line with no breaks. On an
            // IOException an empty string is returned instead.
            return Base64.encodeToString(byteBuffer.toByteArray(), 2);
        } catch (IOException e) {
            e.printStackTrace();
            LogArsenal.debugLog("AlterDocument====> " + e.getLocalizedMessage());
            return "";
        }
    }

    public String getMimeType(Uri uri) {
        String mimeType = null;
        // content URIs get their type from the provider, and other schemes get it from the URL
        // extension. Either way the result can be null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = getContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            // An unrecognised extension gives an empty string here, and the lookup then returns
            // null.
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public String getStringFile(String filePath) {
        String content = null;
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(filePath);

            byte[] buffer = new byte[10240];//specify the size to allow
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Base64.DEFAULT breaks the output into lines, unlike the NO_WRAP encoding in
            // alterDocument. Closing the stream flushes the final partial block, so it must come
            // before output is read.
            android.util.Base64OutputStream output64 = new android.util.Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.close();
            return output.toString();
        } catch (IOException e) {
            e.printStackTrace();
            LogArsenal.debugLog("Exception Converting the File ===> " + e.getLocalizedMessage());
            // The fallback only logs its result, so the caller still gets an empty string after a
            // failed read.
            getBase64String(filePath);
            content = "";
        }
        return content;
    }

    public void getBase64String(String filePath) {
        // java.nio.file needs API 26. On older devices this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String base64 = "";
            try {
                base64 = Base64.encodeToString(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(filePath)), Base64.DEFAULT);
                LogArsenal.debugLog("base64string === > " + base64);
            } catch (IOException e) {
                e.printStackTrace();
                LogArsenal.debugLog("Error on conversion ====> " + e.getLocalizedMessage());
            }
        }
    }

    public String getString(AppCompatEditText editText) {
        // A null getText() becomes the string "null" rather than an empty string.
        return TextUtils.stringOrSpannedString(editText.getText()).toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending Rx subscriptions are cleared when the fragment is destroyed, so none of them can
        // update views that no longer exist.
        compositeDisposable.dispose();
    }
}
