package com.telvidor.bluhatchapp.ui.dashboard;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.databinding.HatcheryDashboardFragmentBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling;
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.RearingRunningBatchDetails;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseFragment;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HatcheryDashboardFragment extends BaseFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {


    private HatcheryDashboardFragmentBinding binding;
    private String userType = "";
    private final List<RearingRunningBatchDetails> rearingRunningBatchDetails = new ArrayList<>();
    private final List<RearingRunningBatchDetails> runningBatchesList = new ArrayList<>();
    public static ArrayList<SourceBatch> rearSourceBatches = new ArrayList<>();
    private boolean isByBreed = false;
    private boolean isAllSelected = false;


    private final HashMap<Integer, Integer> plCountsMap = new HashMap<>();

    private BottomSheetBehavior bottomSheetBehavior;
    private boolean isFromEditSampling = false;
    private Sampling currentSampling = null;


    private boolean isSamplingAccepted = true;


    private BreedersAdapter adapter;

    /**
     * Resets the sample bottom sheet for a new entry: it empties ABW and remarks, hides the
     * attachment and save controls, drops any picked file and sets the date label back to today.
     */
    private void clearSampleForm() {
        binding.includeBottomSheet.etAbw.setText("");
        binding.includeBottomSheet.etRemarks.setText("");
        binding.includeBottomSheet.ivDeleteAttachment.setVisibility(View.GONE);
        binding.includeBottomSheet.ivReuploadAttachment.setVisibility(View.GONE);
        binding.includeBottomSheet.saveSample.setVisibility(View.GONE);
        binding.includeBottomSheet.txtDateLabel.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
        deleteAttachment();
    }

    @Override
    protected void onEmptyState() {
        super.onEmptyState();
        initializeStagesWithZero();
    }



    /**
     * Wires the sampling bottom sheet: its peek height, its hideable state, the date picker, the
     * attachment buttons, the save button, and watchers on the ABW and remarks fields.
     */
    private void initializeSampling() {
        ConstraintLayout clAddSampling = binding.includeBottomSheet.bottomSheetLayout.findViewById(R.id.cl_add_sampling);

        clAddSampling.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass. Without this, every later
                // layout would add the form height again and the peek height would keep growing.
                clAddSampling.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The result is the starting 50, plus the form's measured height, plus 50. For a
                // 600 px form this gives 700.
                measuredHeightOfBottomSheet += (clAddSampling.getMeasuredHeight() + 50);
                LogArsenal.debugLog("MesuredHeight==> " + measuredHeightOfBottomSheet);
            }
        });

        bottomSheetBehavior = BottomSheetBehavior.from(binding.includeBottomSheet.bottomSheetLayout);
        binding.txtSampling.setOnClickListener(v -> {
            // The peek height is applied each time the sheet is opened. The sheet cannot be hidden
            // while it opens, and hiding is allowed again once it collapses.
            bottomSheetBehavior.setPeekHeight(measuredHeightOfBottomSheet);
            LogArsenal.debugLog("MesuredHeight==> " + measuredHeightOfBottomSheet);
            bottomSheetBehavior.setHideable(false);
            // Re-arms the one-time extra 50 px that the ABW watcher adds, so each opening grows
            // the sheet at most once.
            isOneTime = true;
            clearSampleForm();
            fetchSamplings();


        });

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Hiding is allowed again only after the sheet reaches the collapsed state.
                    bottomSheetBehavior.setHideable(true);
                    Log.d("NewState===> ", "Collapsing");
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                //no impl
            }
        });

        // ABW input is limited to the range 0.00 to 999.999.
        binding.includeBottomSheet.etAbw.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "999.999")});

        binding.includeBottomSheet.txtDateLabel.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));
        binding.includeBottomSheet.ivCalendar.setOnClickListener(v -> showDatePicker());

        binding.includeBottomSheet.ivUpload.setOnClickListener(view -> pickFile());
        binding.includeBottomSheet.ivReuploadAttachment.setOnClickListener(view -> pickFile());

        binding.includeBottomSheet.ivDeleteAttachment.setOnClickListener(view -> deleteAttachment());
        binding.includeBottomSheet.saveSample.setOnClickListener(view -> {

            // Nothing is saved while isSamplingAccepted is false. In edit mode the update runs and
            // the flag then clears, so the next save adds a new sampling.
            if (isSamplingAccepted) {
                if (isFromEditSampling) {
                    updateSampling();
                    isFromEditSampling = false;
                } else {
                    addSampling();
                }
            }
        });

        // This second listener replaces the one set above on the same view. Both only call
        // deleteAttachment.
        binding.includeBottomSheet.ivDeleteAttachment.setOnClickListener(view -> {
            deleteAttachment();
        });

        // Save shows only when typing in ABW itself (the field has focus) produces text. Text set
        // from code while the field is unfocused leaves save hidden. Clearing ABW always hides
        // save again.
        Disposable disposable = RxTextView.textChanges(binding.includeBottomSheet.etAbw)
                .subscribeOn(Schedulers.io())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        if (binding.includeBottomSheet.etAbw.hasFocus()) {
                            binding.includeBottomSheet.saveSample.setVisibility(View.VISIBLE);
                            // The peek height grows by 50 only on the first ABW entry after each
                            // opening, to make room for the save button that has just appeared.
                            if (isOneTime) {
                                isOneTime = false;
                                bottomSheetBehavior.setPeekHeight(bottomSheetBehavior.getPeekHeight() + 50);
                            }
                        }

                    } else {
                        binding.includeBottomSheet.saveSample.setVisibility(View.GONE);
                    }
                }, new BluhErrorConsumer(new BluhError(), bluhError -> {
                    LogArsenal.debugLog("Error:Abw:" + ErrorParser.parseError(bluhError.getError()));
                }));

        // Non-empty remarks show save only while that field has focus. Emptying the remarks does
        // not hide save.
        Disposable remarksDisposable = RxTextView.textChanges(binding.includeBottomSheet.etRemarks)
                .subscribeOn(Schedulers.io())
                .subscribe(charSequence -> {
                    if (charSequence.length() > 0) {
                        if (binding.includeBottomSheet.etRemarks.hasFocus()) {
                            binding.includeBottomSheet.saveSample.setVisibility(View.VISIBLE);
                        }
                    }
                }, new BluhErrorConsumer(new BluhError(), bluhError -> {
                    LogArsenal.debugLog("Error:Abw:" + ErrorParser.parseError(bluhError.getError()));
                }));

        // Both watchers go into compositeDisposable, so they are disposed together with the
        // fragment's other subscriptions.
        compositeDisposable.add(disposable);
        compositeDisposable.add(remarksDisposable);
    }

    /**
     * Starts at 50, and the form height plus another 50 is added once after the first layout.
     */
    int measuredHeightOfBottomSheet = 50;
    boolean isOneTime = false;


    /**
     * Fills the sheet with an existing sampling and switches save to update mode. The mode is set
     * even when the sampling is null, in which case the form is left as it is.
     */
    private void setEditSamplingData(Sampling currentSampling) {
        isFromEditSampling = true;
        this.currentSampling = currentSampling;
        if (currentSampling != null) {
            clearSampleForm();
            binding.includeBottomSheet.etAbw.setText(String.valueOf(currentSampling.getAbw()));
            binding.includeBottomSheet.etRemarks.setText(String.valueOf(currentSampling.getRemarks()));

            // Keeps only the text before the first space of the formatted date, which drops any
            // time part.
            binding.includeBottomSheet.txtDateLabel.setText(BhUtils.getFormattedDate(currentSampling.getDate()).split(" ")[0]);
            if (currentSampling.getFile_path() != null && !TextUtils.isEmpty(currentSampling.getFile_path())) {
                // Shows only the last path segment as the attachment name; for "a/b/c.jpg" this is
                // "c.jpg". The upload icon hides and the delete and re-upload icons show instead.
                String[] fileNames = currentSampling.getFile_path().split("/");
                String fileName = fileNames[fileNames.length - 1];
                if (fileName != null) {
                    binding.includeBottomSheet.ivDeleteAttachment.setVisibility(View.VISIBLE);
                    binding.includeBottomSheet.ivReuploadAttachment.setVisibility(View.VISIBLE);
                    binding.includeBottomSheet.txtAttachmentLabel.setText(fileName);
                    binding.includeBottomSheet.ivUpload.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Sums the batch counts per stage and shows each total in millions. With an empty list the
     * views are left untouched; onEmptyState is what zeroes them.
     */
    private void initializeStageWiseCounts() {
        if (rearingRunningBatchDetails.size() > 0) {
            int naupliiCount = 0;
            int zoya1Count = 0;
            int zoya2Count = 0;
            int zoya3Count = 0;
            int mysis1Count = 0;
            int mysis2Count = 0;
            int mysis3Count = 0;
            int pl1Count = 0;
            int pl2Count = 0;
            int pl3Count = 0;
            int pl4Count = 0;
            int pl5Count = 0;
            int pl6Count = 0;


            // Stage names are compared without regard to case. A batch whose stage matches none of
            // these names adds to no counter.
            for (int i = 0; i < rearingRunningBatchDetails.size(); i++) {
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Naupli")) {
                    naupliiCount += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Zoya-1")) {
                    zoya1Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Zoya-2")) {
                    zoya2Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Zoya-3")) {
                    zoya3Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Mysis-1")) {
                    mysis1Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Mysis-2")) {
                    mysis2Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("Mysis-3")) {
                    mysis3Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-1")) {
                    pl1Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-2")) {
                    pl2Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-3")) {
                    pl3Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-4")) {
                    pl4Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-5")) {
                    pl5Count += rearingRunningBatchDetails.get(i).getStageCount();
                }
                if (rearingRunningBatchDetails.get(i).getStageName().equalsIgnoreCase("PostLarvel-6")) {
                    pl6Count += rearingRunningBatchDetails.get(i).getStageCount();
                }

            }
            LogArsenal.debugLog("plCountsMpa==> " + new Gson().toJson(plCountsMap));
            // The PL7 total does not come from stage names. It is the sum of every value in
            // plCountsMap, so it is zero while the map is empty.
            int pl7Count = 0;
            for (Map.Entry<Integer, Integer> entry : plCountsMap.entrySet()) {
                pl7Count += entry.getValue();
            }
            LogArsenal.debugLog("counts---> zoya1:" + zoya1Count + ", zoya2=" + zoya2Count + ", zoya3=" + zoya3Count);
            LogArsenal.debugLog("counts---> mysis1:" + mysis1Count + ", mysis2=" + mysis2Count + ", mysis3=" + mysis3Count);
            LogArsenal.debugLog("counts---> pl1:" + pl1Count + ", pl2=" + pl2Count + ", pl3=" + pl3Count + ", pl4=" + pl4Count + ", pl5=" + pl5Count + ", pl6=" + pl6Count + ", pl7=" + pl7Count);

            // The cast to double happens before dividing, so the fraction is kept. For example,
            // 2,500,000 becomes 2.5, where int division would give 2.
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmNaupliiCount, (double) naupliiCount / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya1Count, (double) zoya1Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya2Count, (double) zoya2Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya3Count, (double) zoya3Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis1Count, (double) mysis1Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis2Count, (double) mysis2Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis3Count, (double) mysis3Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl1Count, (double) pl1Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl2Count, (double) pl2Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl3Count, (double) pl3Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl4Count, (double) pl4Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl5Count, (double) pl5Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl6Count, (double) pl6Count / 1000000);
            UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl7Count, (double) pl7Count / 1000000);


        }
    }

    /**
     * Sets every stage counter, PL7 included, to zero.
     */
    private void initializeStagesWithZero() {
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmNaupliiCount, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya1Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya2Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmZoya3Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis1Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis2Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmMysis3Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl1Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl2Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl3Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl4Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl5Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl6Count, (double) 0);
        UtilArsenal.setValueToTextView(getContext(), binding.includeDashboardPerformanceLr.txtSmPl7Count, (double) 0);
    }

    private void initializeRearingBatches() {

        // When there are no running batches, the list, the adapter and the visibility of the views
        // are all left as they were.
        if (runningBatchesList != null && runningBatchesList.size() > 0) {

            // Tapping a batch saves its id and number to preferences and then opens
            // ProcessesActivity with process type 4.
            RearingRunningBatchesAdapter rearBatchesAdapter = new RearingRunningBatchesAdapter(getContext(), runningBatchesList, (batchId, batchNumber) -> {
                PreferenceUtils.putInt("Rearing_Batch_Id", batchId);
                PreferenceUtils.putString("rearing_source_batch_number", batchNumber);
                // Only in the all-selected, not-by-breed view is the batch's 1-based position
                // among rearSourceBatches saved. Matching ignores case, and if several batches
                // match, the last one wins.
                if (isAllSelected && !isByBreed) {
                    for (int i = 0; i < rearSourceBatches.size(); i++) {
                        if (rearSourceBatches.get(i).getSourceBatchNumber().equalsIgnoreCase(batchNumber)) {
                            PreferenceUtils.putInt("rear_batch_pos", i + 1);
                        }
                    }
                }
                startActivity(new Intent(getContext(), ProcessesActivity.class)
                        .putExtra("processType", 4)
                        .putExtra("isAllSelected", (isAllSelected && !isByBreed))
                        .putExtra("rearing_source_batch_number", batchNumber));

            });

            // Running batches are laid out in a two-column grid.
            binding.includeDashboardPerformanceLr.rvRunningBatch.setLayoutManager(new GridLayoutManager(getContext(), 2));
            binding.includeDashboardPerformanceLr.rvRunningBatch.setAdapter(rearBatchesAdapter);
            binding.includeDashboardPerformanceLr.ivInfoLr.setVisibility(View.VISIBLE);
            binding.includeDashboardPerformanceLr.rvRunningBatch.setVisibility(View.VISIBLE);
            binding.includeDashboardPerformanceLr.txtNoRunningBatchesLr.setVisibility(View.GONE);
            LogArsenal.debugLog("CheckRearing===> " + new Gson().toJson(runningBatchesList));
        }


        LogArsenal.debugLog("CheckRearing===> OutsideIf" + new Gson().toJson(runningBatchesList));
    }

    /**
     * Shows the info balloon with its arrow on the left and a fade animation. Because it is tied
     * to this fragment's lifecycle, it is dismissed with the fragment.
     */
    private void showInfoPopup() {
        Balloon balloon = new Balloon.Builder(getContext())
                .setLayout(R.layout.info_dialog_layout)
                .setArrowSize(15)
                .setArrowOrientation(ArrowOrientation.LEFT)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.5f)
                .setWidth(Integer.MIN_VALUE)
                .setHeight(Integer.MIN_VALUE)
                .setCornerRadius(4f)
                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_color))
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(this)
                .build();
        // A Rearing Technician sees the balloon at the rearing info icon. Every other user type
        // sees it at the general info icon.
        if (userType.equalsIgnoreCase("Rearing Technician")) {
            balloon.showAlignRight(binding.includeDashboardPerformanceLr.ivInfoLr);
        } else {
            balloon.showAlignRight(binding.ivInfo);
        }
    }
}
