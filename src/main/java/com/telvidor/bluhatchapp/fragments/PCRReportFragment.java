/*
 * Shows the PCR record of one rearing tank and lets the user export it as a spreadsheet. initUi
 * gets the tank id from the rearing details JSON held by RearingFragment and asks
 * PCRReportFragmentVm to fetch the record. The observer in observeUiChanges passes each non-null
 * record to setDataToViews, which fills the fields, queues the attachment download through
 * DownloadManager and wires the report button. When that download completes, onComplete calls
 * openFile, which reads the local path that downloadAttachment stored. The receiver flag, download
 * id and attachment fields are state shared by downloadAttachment, onComplete, openFile and
 * onDestroy.
 */
package com.telvidor.bluhatchapp.fragments;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.constants.Constants;
import com.telvidor.bluhatchapp.databinding.FragmentPcrViewBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.Rearing.PCRDetails;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.ui.processes.rearing.RearingFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.json.JSONArray;
import org.json.JSONException;

public class PCRReportFragment extends BaseFragment {
    FragmentPcrViewBinding binding;
    PCRReportFragmentVm pcrReportFragmentVm;
    /**
     * Set only by newInstance and not kept in the fragment arguments, so an instance created any
     * other way has null here.
     */
    private String tankName;
    /**
     * Written by downloadAttachment and read when the download completes: the local path of the
     * saved attachment, the URL's file extension as returned by
     * MimeTypeMap.getFileExtensionFromUrl (for example jpg, not a full MIME type), and the encoded
     * URL.
     */
    private String rootPathForOpening, mimeTypeForOpening, downloadUrlForOpening;
    /**
     * -1 until the first request is queued; after that it holds the DownloadManager id of the most
     * recent request.
     */
    private long attachmentDownloadId = -1;
    /**
     * True from registration in downloadAttachment until onDestroy unregisters, so the receiver is
     * never registered or unregistered twice.
     */
    private boolean completeReceiverRegistered;

    /**
     * Gives the fragment the tank name used for the title and for the Tank Name row of the
     * exported report.
     */
    public static PCRReportFragment newInstance(String tankName) {
        PCRReportFragment fragment = new PCRReportFragment();
        fragment.tankName = tankName;
        return fragment;
    }

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = FragmentPcrViewBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void initUi(View view) {
        super.initUi(view);
        // getPCRDetails on the next lines calls into this view model, so it has to exist first.
        pcrReportFragmentVm = new ViewModelProvider(this).get(PCRReportFragmentVm.class);
        ProcessesActivity.customDialog.setVisibility(View.VISIBLE);
        getPCRDetails();
        binding.pcrTankName.setText(tankName);
        // Stays hidden unless setDataToViews finds a file_path on the record.
        binding.attachmentLayout.setVisibility(View.GONE);
    }

    /**
     * Numeric getters become text through + "", so they print as Java string concatenation would;
     * nullable string fields show "NA" instead. Each of the three test results maps true to the
     * positive string resource and false to the negative one.
     */
    void setDataToViews(PCRDetails pcrDetails) {
        binding.pcrTankName.setText(tankName);
        binding.etAvgPlSize.setText(pcrDetails.getAverage_pl_size() + "");
        binding.etRostralSpines.setText(pcrDetails.getRostral_spines() != null ? pcrDetails.getRostral_spines() : "NA");
        binding.etPlSozes.setText(pcrDetails.getPl_sizes() + "");
        binding.etLength.setText(pcrDetails.getLength_in_mm() + "");
        binding.etSizeVariation.setText(pcrDetails.getSize_variation() + "");
        binding.etMuscleGutRatio.setText(pcrDetails.getMuscle_gut_ratio() != null ? pcrDetails.getMuscle_gut_ratio() : "NA");
        binding.etHepatopancreasColor.setText(pcrDetails.getHepatopancreas_color() != null ? pcrDetails.getHepatopancreas_color() : "NA");
        binding.etIntestinalContent.setText(pcrDetails.getIntestinal_content() != null ? pcrDetails.getIntestinal_content() : "NA");
        binding.etHpLipidVacuoles.setText(pcrDetails.getHp_lipid_vacuoles() != null ? pcrDetails.getHp_lipid_vacuoles() : "NA");
        binding.etGutSwelling.setText(pcrDetails.getGut_swelling() != null ? pcrDetails.getGut_swelling() : "NA");
        binding.etGutMoment.setText(pcrDetails.getGut_moment() != null ? pcrDetails.getGut_moment() : "NA");
        binding.etMuscleSwelling.setText(pcrDetails.getMuscle_swelling() != null ? pcrDetails.getMuscle_swelling() : "NA");
        binding.etMuscleTransparent.setText(pcrDetails.getMuscle_transparent() != null ? pcrDetails.getMuscle_transparent() : "NA");
        binding.etNecrosis.setText(pcrDetails.getNecrosis() != null ? pcrDetails.getNecrosis() : "NA");
        binding.etCromatoPhores.setText(pcrDetails.getCromato_phores() != null ? pcrDetails.getCromato_phores() : "NA");
        binding.etFoulingOrganis.setText(pcrDetails.getFouling_organis() != null ? pcrDetails.getFouling_organis() : "NA");
        binding.etFormalinStress.setText(pcrDetails.getFormalin_stress() != null ? pcrDetails.getFormalin_stress() : "NA");
        binding.etSalinity.setText(pcrDetails.getSalinity() + "");
        binding.etRemarks.setText(pcrDetails.getRemarks() != null ? pcrDetails.getRemarks() : "NA");
        binding.resultEhp.setText(pcrDetails.getEhp() ? getString(R.string.positive):getString(R.string.negative));
        binding.resultWssv.setText(pcrDetails.getWssv() ? getString(R.string.positive):getString(R.string.negative));
        binding.resultIhhnv.setText(pcrDetails.getIhhnv() ? getString(R.string.positive):getString(R.string.negative));
        binding.dateValue.setText(BhUtils.getDateWithNames(pcrDetails.getDate()));



        // file_path holds a JSON array of objects; only the path of the first object is used.
        if (pcrDetails.getFile_path() != null) {
            try {
                String attachment = pcrDetails.getFile_path();

                // The Java literal is two backslash characters, so every pair of backslashes is
                // removed before the text is parsed as JSON.
                attachment = attachment.replace("\\\\","");
                Log.d("attach--path::",attachment);

                JSONArray filePath = new JSONArray(attachment);
                String path = filePath.getJSONObject(0).getString("path");
                Log.d("attach--path::",path);
                // Keeps the text after the first bh_docs, so the path must contain that marker for
                // parts[1] to exist. Example: /data/bh_docs/pcr/tank 1.jpg gives /pcr/tank 1.jpg,
                // which is appended to Constants.PCRImageURL with its space replaced by %20.
                String[] parts = path.split("bh_docs");
                String finalPath = parts[1];
                Log.d("attach--finalPath::",finalPath);
                String unencodedUrl = Constants.PCRImageURL + finalPath;
                String formedUrl = unencodedUrl.replaceAll(" ","%20");
                Log.d("attach--formedUrl::",unencodedUrl.replaceAll(" ","%20"));

                // downloadAttachment uses java.nio.file.Paths, which needs API 26, so on older
                // devices the attachment area is shown but nothing is downloaded.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    downloadAttachment(formedUrl);
                }
                binding.attachmentLayout.setVisibility(View.VISIBLE);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            binding.attachmentLayout.setVisibility(View.GONE);

        }

        // Setting a new listener replaces the old one, so the export always uses the record most
        // recently delivered by the observer.
        binding.downloadReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadPCRReport(pcrDetails);
            }
        });
    }

    /**
     * Queues formedUrl with DownloadManager over mobile or Wi-Fi but not while roaming, naming the
     * file after the URL's last path segment. The spinner turned on here is hidden again in
     * onComplete, and the name, local path, extension and URL are stored for openFile.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void downloadAttachment(String formedUrl) {
        binding.loadingAttachment.setVisibility(View.VISIBLE);
        final String downLoadingPath = getContext().getExternalCacheDir().getAbsolutePath() + "/bluHatch/";
        final File attachmentPath = new File(downLoadingPath);
        if (!attachmentPath.exists()) {
            attachmentPath.mkdirs();  //To create parent folders, if the folder not exists.
        }
        // The receiver is registered once and unregistered in onDestroy. onComplete ignores
        // downloads other than the one queued last.
        if (!completeReceiverRegistered) {
            getContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            completeReceiverRegistered = true;
        }
        DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(formedUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setAllowedOverRoaming(false).setTitle("BluHatch");
        request.setDescription("BluHatch PCR Report Download");
        // uri.getPath() returns the decoded path, so for .../pcr/tank%201.jpg the saved file is
        // named tank 1.jpg in the attachments folder of the external files directory.
        request.setDestinationInExternalFilesDir(getContext(), "/attachments/", Paths.get(uri.getPath()).getFileName().toString());
        attachmentDownloadId = manager.enqueue(request);
        String fileName = Paths.get(uri.getPath()).getFileName().toString();
        // Mirrors the destination given to the request, so that openFile decodes the downloaded
        // file from this path.
        rootPathForOpening = getContext().getExternalFilesDir(null) + "/attachments/" + fileName;
        mimeTypeForOpening = MimeTypeMap.getFileExtensionFromUrl(formedUrl);
        downloadUrlForOpening = formedUrl;
        Log.d("rootPath-->", rootPathForOpening);
        Log.d("mimeType-->", mimeTypeForOpening);
    }
    /**
     * Writes the record to PCRReport.xls in the bluHatch folder of the external cache directory,
     * replacing any earlier export, then offers the file to other apps through a chooser. An
     * IOException or jxl write error is only printed, and no chooser appears.
     */
    private void downloadPCRReport(PCRDetails details) {
        try {
            final String downLoadingPath = getContext().getExternalCacheDir().getAbsolutePath() + "/bluHatch/";

            final File reportFolder = new File(downLoadingPath);
            if (!reportFolder.exists()) {
                reportFolder.mkdirs();  //To create parent folders, if the folder not exists.
            }
            final File pcrReportFile = new File(downLoadingPath + "PCRReport.xls");

            //If the file already exists, delete that file
            if (pcrReportFile.exists()) {
                pcrReportFile.delete();
            }
            pcrReportFile.createNewFile(); //To create the new file.

            //The output file stored in "pcrReportFile".
            FileOutputStream fileOutputStream = new FileOutputStream(pcrReportFile);
            // jxl holds the added cells in memory and only writes the workbook to the stream when
            // write() is called.
            WritableWorkbook pcrReportWorkBook = Workbook.createWorkbook(fileOutputStream);
            WritableSheet pcrReportWorkSheet = pcrReportWorkBook.createSheet("Sheet1", 0);
            // jxl measures column widths in characters: 20 for the labels and 15 for the values.
            pcrReportWorkSheet.setColumnView(0, 20); // Set width for column 0
            pcrReportWorkSheet.setColumnView(1, 15); // Set width for column 1
            Map<Integer, Object[]> dataMap = new TreeMap<>();

            //Rows of the report, in key order.
            dataMap.clear();
            dataMap.put(1, new Object[]{"NAME", "VALUE"});
            dataMap.put(2, new Object[]{"Date", BhUtils.getDateWithNames(details.getDate())});
            dataMap.put(3, new Object[]{"Tank Name", tankName});
            dataMap.put(4, new Object[]{"Tank Id",details.getPlr_tank()+""});
            dataMap.put(5, new Object[]{"Rostral Spines", details.getRostral_spines() != null ? details.getRostral_spines() : "NA"});
            dataMap.put(6, new Object[]{"PL Sizes",details.getPl_sizes()+""});
            dataMap.put(7, new Object[]{"Length in mm",details.getLength_in_mm()+""});
            dataMap.put(8, new Object[]{"Size Variation",details.getSize_variation()+""});
            dataMap.put(9, new Object[]{"Muscle Gut Ratio", details.getMuscle_gut_ratio() != null ? details.getMuscle_gut_ratio() : "NA"});
            dataMap.put(10, new Object[]{"Hepatopancreas Color", details.getHepatopancreas_color() != null ? details.getHepatopancreas_color() : "NA"});
            dataMap.put(11, new Object[]{"Intestinal Content", details.getIntestinal_content() != null ? details.getIntestinal_content() : "NA"});
            dataMap.put(12, new Object[]{"HP Lipid Vacuoles", details.getHp_lipid_vacuoles() != null ? details.getHp_lipid_vacuoles() : "NA"});
            dataMap.put(13, new Object[]{"Gut Swelling", details.getGut_swelling() != null ? details.getGut_swelling() : "NA"});
            dataMap.put(14, new Object[]{"Gut Moment", details.getGut_moment() != null ? details.getGut_moment() : "NA"});
            dataMap.put(15, new Object[]{"Muscle Swelling", details.getMuscle_swelling() != null ? details.getMuscle_swelling() : "NA"});
            dataMap.put(16, new Object[]{"Muscle Transparent", details.getMuscle_transparent() != null ? details.getMuscle_transparent() : "NA"});
            dataMap.put(17, new Object[]{"Necrosis", details.getNecrosis() != null ? details.getNecrosis() : "NA"});
            dataMap.put(18, new Object[]{"Cromato Phores", details.getCromato_phores() != null ? details.getCromato_phores() : "NA"});
            dataMap.put(19, new Object[]{"Fouling Organis", details.getFouling_organis() != null ? details.getFouling_organis() : "NA"});
            dataMap.put(20, new Object[]{"Formalin Stress", details.getFormalin_stress() != null ? details.getFormalin_stress() : "NA"});
            dataMap.put(21, new Object[]{"Salinity", details.getSalinity()+""});
            dataMap.put(22, new Object[]{"Remarks", details.getRemarks() != null ? details.getRemarks() : "NA"});
            // The screen uses string resources for these results, but the report uses fixed
            // English words.
            dataMap.put(23, new Object[]{"EHP", details.getEhp()?"Positive":"Negative"});
            dataMap.put(24, new Object[]{"WSSV", details.getWssv() ?"Positive":"Negative"});
            dataMap.put(25, new Object[]{"IHHNV", details.getIhhnv() ?"Positive":"Negative"});

             // rowNo counts from 0 on its own rather than using the key, so key 1 (the header)
             // lands in row 0 and key 25 in row 24, and a gap in the keys would not leave an empty
             // row.
             int rowNo = 0;
            Iterator<Integer> iterator = dataMap.keySet().iterator();
            WritableCell cell;
            while (iterator.hasNext()) {
                Object[] rowValues = dataMap.get(iterator.next());
                int cellNo = 0;
                for (Object value : rowValues) {
                    // Each value becomes a text cell at column cellNo; a null value, such as an
                    // unset tankName, is written as the text null.
                    cell = new Label(cellNo++, rowNo, value + "");
                    pcrReportWorkSheet.addCell(cell);
                }
                rowNo++;
            }
            // write() must come before close(), and the stream is closed only after the workbook
            // has written its bytes into it.
            pcrReportWorkBook.write();
            pcrReportWorkBook.close();

            fileOutputStream.flush();
            fileOutputStream.close();

            // The authority must match a FileProvider declared in the app manifest, and the
            // context must be a ProcessesActivity for the cast to succeed.
            Uri reportUri = FileProvider.getUriForFile((ProcessesActivity) getContext(), "com.telvidor.bluhatchapp.provider", pcrReportFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(reportUri, "application/vnd.ms-excel");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Lets the chosen app read the content URI for as long as it handles this intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Select a app to open file"));

        } catch (IOException e) {
            e.printStackTrace();
        } catch (RowsExceededException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        // Null values are skipped, so setDataToViews never receives null.
        pcrReportFragmentVm.pcrDetailLive.observe(this, pcr -> {
            if (pcr != null) {
                setDataToViews(pcr);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the flag is checked first.
        if (completeReceiverRegistered) {
            getContext().unregisterReceiver(onComplete);
            completeReceiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * Reads the rearingDetails string from RearingFragment.getTanksData(), maps it with Gson to
     * RearingTankDetails and fetches the PCR data for its tank_id. If the key is missing,
     * JSONException is thrown and only printed, and the screen stays without data.
     */
    private void getPCRDetails() {
        try {
            String json = RearingFragment.getTanksData().getString("rearingDetails");
            Gson gson = new GsonBuilder().create();
            RearingTankDetails tankDetail = gson.fromJson(json, new TypeToken<RearingTankDetails>() {}.getType());
            pcrReportFragmentVm.fetchPCRDetails(tankDetail.getTank_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for every DOWNLOAD_COMPLETE broadcast while it is registered. The spinner is hidden on
     * the normal path and on the error path.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onReceive(Context context, Intent intent) {
            // getLongExtra returns -1 when the broadcast carries no id; the value is compared with
            // the id stored by downloadAttachment.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != attachmentDownloadId) {
                return;
            }
            try {
                binding.loadingAttachment.setVisibility(View.GONE);
                openFile(downloadUrlForOpening);
            } catch (Exception e) {
                e.printStackTrace();
                binding.loadingAttachment.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Chooses the display by checking URL substrings in order: .doc (which also matches .docx),
     * .pdf, .gif, .jpg/.jpeg/.png, .txt, then anything else. A URL with .pdf anywhere in it, even
     * in a folder name, takes the PDF branch. Image branches decode the local file at
     * rootPathForOpening into the attachment view, and every other branch shows notAvail. Example:
     * a URL ending tank%201.png reaches the image branch and decodes the saved tank 1.png.
     */
    public void openFile(String url) {
        try {
            Uri uri = Uri.parse(url);
            binding.notAvail.setVisibility(View.GONE);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (url.toString().contains(".doc") || url.toString().contains(".docx")) {
                // Word document
                intent.setDataAndType(uri, "application/msword");
                binding.notAvail.setVisibility(View.VISIBLE);
            }else if (url.toString().contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf");
                binding.notAvail.setVisibility(View.VISIBLE);
            }
            else if (url.toString().contains(".gif")) {
                // GIF file
                intent.setDataAndType(uri, "image/gif");
                // decodeFile returns null if the file is missing or cannot be decoded, and passing
                // null clears the image view.
                Bitmap bitmap = BitmapFactory.decodeFile(rootPathForOpening);
                binding.attachment.setImageBitmap(bitmap);
            }else if (url.toString().contains(".jpg") || url.toString().contains(".jpeg") || url.toString().contains(".png")) {
                // JPG or PNG file
                intent.setDataAndType(uri, "image/jpeg");
                Bitmap bitmap = BitmapFactory.decodeFile(rootPathForOpening);
                binding.attachment.setImageBitmap(bitmap);
            }  else if (url.toString().contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain");
                binding.notAvail.setVisibility(View.VISIBLE);
            } else {
                // Unknown file type
                intent.setDataAndType(uri, "*/*");
                binding.notAvail.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the spinner and the not-available message are both hidden.
            binding.loadingAttachment.setVisibility(View.GONE);
            binding.notAvail.setVisibility(View.GONE);
        }
    }
}
