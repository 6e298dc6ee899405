/*
 * Records one tank action from a bottom sheet: shifting stock to other tanks, aborting, logging
 * water quality, feed, treatment or observations, or filing a PCR report. The type string given to
 * newInstance picks which of seven layouts onCreateView inflates, and setDataToViews wires that
 * layout's inputs and apply button. Tank context is read from the static getTanksData of
 * StockingFragment or RearingFragment and from ProcessesActivity's static lists, and row input is
 * read from each input adapter's static dataHashMap. Shift and return counts arrive as EventBus
 * events between onStart and onStop and update running totals and exceed flags that
 * isShiftCountsValid checks. Feed and treatment saves chain a second request: once the log is
 * stored, create*Transaction looks up the tank and addTransactions posts inventory transactions.
 */
package com.telvidor.bluhatchapp.ui.tankActions;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.adapters.TankFeedInputsAdapter;
import com.telvidor.bluhatchapp.adapters.TankObservationInputsAdapter;
import com.telvidor.bluhatchapp.adapters.TankShiftInputAdapter;
import com.telvidor.bluhatchapp.adapters.TankTreatmentInputsAdapter;
import com.telvidor.bluhatchapp.adapters.TankWaterParamsAdapter;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsAbortBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsFeedBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsObservationBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsPcrReportBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsTreatmentBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsWaterQualityBinding;
import com.telvidor.bluhatchapp.dialogs.AlertDialogFragment;
import com.telvidor.bluhatchapp.dialogs.ConfirmationAlertDialogFragment;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.Listener;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction;
import com.telvidor.bluhatchapp.models.CommonModels.CountAtPositions;
import com.telvidor.bluhatchapp.models.CommonModels.ReturnCounts;
import com.telvidor.bluhatchapp.models.CommonModels.ReturnCountsMale;
import com.telvidor.bluhatchapp.models.CommonModels.TankDetails;
import com.telvidor.bluhatchapp.models.CommonModels.TankShiftCounts;
import com.telvidor.bluhatchapp.models.CommonModels.TankShiftFemaleCounts;
import com.telvidor.bluhatchapp.models.CommonModels.TankShiftInputs;
import com.telvidor.bluhatchapp.models.FileDetails;
import com.telvidor.bluhatchapp.models.HatchModels.HatchListItemModel;
import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel;
import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails;
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankFeedInputs;
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankObservationInputs;
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankTreatmentInputs;
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankWaterParamInputs;
import com.telvidor.bluhatchapp.models.Treatments.UOMModel;
import com.telvidor.bluhatchapp.models.request.observation.AddObservationsRequest;
import com.telvidor.bluhatchapp.models.request.observation.ObservationRequest;
import com.telvidor.bluhatchapp.models.request.waterQuality.WaterQualityReadingRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;
import com.telvidor.bluhatchapp.models.response.settings.AQUDeviceDetails;
import com.telvidor.bluhatchapp.models.response.waterQuality.EachParameterReading;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.AquRepository;
import com.telvidor.bluhatchapp.network.repositories.MiscellaneousRepository;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.telvidor.bluhatchapp.ui.processes.ProcessesActivity;
import com.telvidor.bluhatchapp.ui.processes.rearing.RearingFragment;
import com.telvidor.bluhatchapp.ui.processes.stocking.StockingFragment;
import com.telvidor.bluhatchapp.ui.settings.SettingsActivity;
import com.telvidor.bluhatchapp.utils.FileUtilsNew;
import com.telvidor.bluhatchapp.utils.InputFilterMinMax;
import com.telvidor.bluhatchapp.utils.LocalDataStore;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the shift adapter's female-count callback and the date picker's listener. The
 * callback body is empty because female counts come in through the EventBus handler
 * getFemaleCountsFromAdapter. onDateSet writes the chosen day into the PCR date field.
 */
public class TankActionsBottomSheet extends BottomSheetDialogFragment implements TankShiftInputAdapter.CheckFemaleCountsInterface, DatePickerDialog.OnDateSetListener {
    /**
     * Layout selector compared case-insensitively in onCreateView and setDataToViews: "shift",
     * "abort", "water quality", "feed", "treatment", "observation" or "pcr_report". Any other
     * value inflates no binding and onCreateView returns the view field.
     */
    String type;
    /**
     * Combined with selectedProcessName to choose a data source: SECTION_TYPE_REARING with the
     * name "Stock" marks rearing stock, and 4 selects the branches that read
     * RearingFragment.getTanksData.
     */
    int processType;
    private LayoutTankOptionsBinding shiftBinding;
    private LayoutTankOptionsAbortBinding abortBinding;
    private LayoutTankOptionsWaterQualityBinding waterQualityBinding;
    private LayoutTankOptionsFeedBinding feedBinding;
    private LayoutTankOptionsTreatmentBinding treatmentBinding;
    private LayoutTankOptionsObservationBinding observationBinding;
    private LayoutTankOptionsPcrReportBinding pcrReportBinding;
    private TankFeedInputsAdapter tankFeedInputsAdapter;
    private TankWaterParamsAdapter tankWaterParamsAdapter;
    private TankTreatmentInputsAdapter tankTreatmentInputAdapter;
    private TankObservationInputsAdapter tankObservationInputsAdapter;
    private WaterReadingsAdapter readingsAdapter;
    /**
     * Tags passed to addTransactions so it knows whether to report feed or treatment and which
     * apply button to re-enable.
     */
    private static final int FEED_TYPE = 0;
    private static final int TREATMENT_TYPE = 1;
    /**
     * Used both to test processType and as the section argument of createFeedTransaction and
     * createTreatmentTransaction, which map 1 to "Maturation" and 2 to "Rearing" in
     * section_category.
     */
    private static final int SECTION_TYPE_MATURATION = 1;
    private static final int SECTION_TYPE_REARING = 2;
    /**
     * Request code for the image picker started in uploadFile; onActivityResult handles only
     * results carrying this code.
     */
    private static final int PICKFILE_RESULT_CODE = 12;
    /**
     * Starting counts read from the selected tank in setDataToViews. The EventBus handlers
     * subtract the entered totals from them to show what is still available and to set the exceed
     * flags.
     */
    private int originalCount, originalFemaleCount, originalMaleCount, originalCountReturn, originalMatingCount;
    /**
     * Latest male and female totals. Each handler subtracts the other sex's total from
     * originalCount, so the combined available figure reflects both columns whichever one changed
     * last.
     */
    private int enteredFemaleCount, enteredMaleCount;
    /**
     * originalCountLR is the stocking count divided by 1,000,000, so a count of 2,500,000 gives
     * 2.5. originalCountRearing is parsed from tankPreviousStageCount in the processType 4 branch.
     */
    private double originalCountLR, originalCountRearing;
    private double fullNaupliCount;
    /**
     * One slot per destination tank, pre-filled with zero counts in the shift setup. The EventBus
     * handlers replace the slot at the event's list position with List.set, so a position outside
     * the filled range throws IndexOutOfBoundsException.
     */
    private final List<TankShiftCounts> countsUpdateList = new ArrayList<>();
    private final List<TankShiftFemaleCounts> countsFemaleUpdateList = new ArrayList<>();
    private final List<CountAtPositions> countsRearingUpdateList = new ArrayList<>();
    private final List<ReturnCounts> countsReturnList = new ArrayList<>();
    private final List<ReturnCountsMale> countsReturnListMale = new ArrayList<>();
    /**
     * Captured from the dialog's bottom sheet frame when the dialog is shown.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Filled asynchronously by BhUtils.getTankDetailsBasedOnTankId in the water quality setup and
     * stays null until that callback runs. The AQU trigger reads it directly. The apply handler
     * adds the tank fields only when it is non-null.
     */
    TankDetails tankDetailsByProcess = null;
    private TankActionsBottomSheetVm viewModel;
    private String selectedProcessName;
    /**
     * isAllEmpty is set by the water quality apply when pH, temperature, salinity and DO2 are all
     * blank and no AQU reading is loaded. isAtleastOneFieldInserted holds the result of the PCR
     * field check.
     */
    boolean isAllEmpty = false, isAtleastOneFieldInserted;
    /**
     * Overwritten by each custom parameter row, so after the loop it holds the result for the last
     * row visited. It is forced to true when the AQU preferences are both enabled.
     */
    private boolean isWaterQualityValidated = true;
    double saleCount = 0;
    /**
     * The mating and spawning branches of shift, abort, observation and treatment read element 0
     * for batch numbers, aliases, tank id and counts.
     */
    ArrayList<BhSourceTransaction> transactionList = new ArrayList<>();
    View view;
    private CompositeDisposable compositeDisposable;
    private AquRepository aquRepository;
    /**
     * Readings from the last AQU test, cleared before each new result, and shown through
     * readingsAdapter.
     */
    private final List<EachParameterReading> readingsList = new ArrayList<>();
    private String pondIdentifier;
    private int rearingCurrentStageId;
    /**
     * These flags are static, so they outlive this sheet and hold whatever the most recent sheet
     * set. isFromRearingStock is recomputed in each onViewCreated, isFromRearingProcess in each
     * shift setup and isShowingObsError in each observation setup.
     */
    public static boolean isFromRearingStock, isFromRearingProcess, isShowingObsError, isFromMatingProcess, isFromSpawningProcess;
    /**
     * Totals from the return-count handlers. isMatingReturnsValid and isSpawningReturnsValid treat
     * zero as "nothing entered".
     */
    private int returnMales = 0, returnFemales = 0;
    /**
     * Total entered for an integer shift. isShiftCountsValid refuses zero and shows the empty
     * error.
     */
    private int shiftCount = 0;
    /**
     * Total entered for a rearing shift, in the same millions unit as the displayed available
     * count.
     */
    private double shiftCount_lr = 0;
    private boolean isSaleCountError = true;
    /**
     * Static exceed flags set by the count handlers whenever an entered total passes the matching
     * original count.
     */
    public static boolean isShiftCountExceeded, isMaleCountExceeded, isShiftCountFemaleExceeded;
    /**
     * showingAbortReasonError tracks whether the last non-empty abort reason broke the character
     * rule, and the abort apply refuses to submit while it is true.
     */
    private boolean showingAbortReasonError, isPermissionsChecked = false;
    /**
     * Set true after a successful AQU reading so the water quality apply accepts a submission with
     * the four manual fields blank.
     */
    private boolean isFromAQUDevice = false;
    /**
     * fullyShifted is set when a rearing shift leaves an available count of zero.
     */
    boolean fullyShifted = false, fullySale = false;

    /**
     * Parameter name to unit label, filled by correspondingUnits at the end of onViewCreated and
     * read by getUnit when custom water parameters are named.
     */
    private HashMap<String, String> units = new HashMap<>();

    //Alert dialog params
    JSONObject dialogDataObj = new JSONObject();


    /**
     * Sets type, processName and processType directly on the instance. They must be set before the
     * sheet is shown, because onCreateView and setDataToViews branch on them at once.
     */
    public static TankActionsBottomSheet newInstance(String type, String processName, int processType) {
        TankActionsBottomSheet bottomSheet = new TankActionsBottomSheet();
        bottomSheet.type = type;
        bottomSheet.selectedProcessName = processName;
        bottomSheet.processType = processType;
        return bottomSheet;
    }


    /**
     * Inflates only the binding that matches type and keeps it in its field. The other bindings
     * stay null, and later code touches only the one for the current type.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.type.equalsIgnoreCase("shift")) {
            shiftBinding = LayoutTankOptionsBinding.inflate(inflater);
            return shiftBinding.getRoot();
        } else if (this.type.equalsIgnoreCase("abort")) {
            abortBinding = LayoutTankOptionsAbortBinding.inflate(inflater);
            return abortBinding.getRoot();
        } else if (this.type.equalsIgnoreCase("water quality")) {
            waterQualityBinding = LayoutTankOptionsWaterQualityBinding.inflate(inflater);
            return waterQualityBinding.getRoot();
        } else if (this.type.equalsIgnoreCase("feed")) {
            feedBinding = LayoutTankOptionsFeedBinding.inflate(inflater);
            return feedBinding.getRoot();
        } else if (this.type.equalsIgnoreCase("treatment")) {
            treatmentBinding = LayoutTankOptionsTreatmentBinding.inflate(inflater);
            return treatmentBinding.getRoot();
        } else if (this.type.equalsIgnoreCase("observation")) {
            observationBinding = LayoutTankOptionsObservationBinding.inflate(inflater);
            return observationBinding.getRoot();
        } else if (this.type.equalsIgnoreCase("pcr_report")) {
            pcrReportBinding = LayoutTankOptionsPcrReportBinding.inflate(inflater);
            return pcrReportBinding.getRoot();
        }

        return view;
    }


    /**
     * Only delegates to the superclass; the background is adjusted when the dialog is shown, in
     * setUpDialogBackground.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Bindings must exist before setDataToViews, so this runs after onCreateView. setDataToViews
     * runs before isFromRearingStock is recomputed, so only the click handlers and EventBus
     * events, which come later, see this sheet's value of that flag.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpDialogBackground();
        // Scoped to this fragment; every apply handler sends its request through this view model.
        viewModel = new ViewModelProvider(this).get(TankActionsBottomSheetVm.class);

        setDataToViews();
        Log.d("onCreate--", "process=" + processType + ", name=" + selectedProcessName);


        // For example, processType 2 with the name "Stock" sets the flag, and the count handlers
        // and validators then use the million-based double totals instead of the integer ones.
        if ((processType == SECTION_TYPE_REARING) && selectedProcessName.equalsIgnoreCase("Stock")) {
            isFromRearingStock = true;
        } else {
            isFromRearingStock = false;
        }
        // Used only by the AQU trigger; compositeDisposable collects that subscription.
        aquRepository = AquRepository.getInstance();
        compositeDisposable = new CompositeDisposable();

        // Only the water quality sheet has the AQU icon; checkSettings keeps its last value, which
        // every other sheet also receives when it starts observing.
        MutableDataHelper.checkSettings.observe(this, aBoolean -> {
            if (waterQualityBinding == null) return;
            if (aBoolean) {
                waterQualityBinding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo);
            } else {
                waterQualityBinding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo_grey);
            }
        });


        // Drops any focus the inflated view holds so no input starts focused when the sheet opens.
        if (getView() != null && getView().hasFocus()) {
            getView().clearFocus();
        }

        //Units
        correspondingUnits();
    }

    /**
     * The listener runs on each show. It finds the material design_bottom_sheet frame and clears
     * its background so the layout's own background shows, and keeps the behavior for later use.
     * If the frame is missing, it leaves things as they are.
     */
    private void setUpDialogBackground() {
        if (getDialog() != null) {
            getDialog().setOnShowListener(dialog -> {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheet.setBackground(null);
            });
        }
    }

    /**
     * EventBus handler for a changed shift row. It replaces that row's slot and re-sums every
     * slot, so the total is exact after any edit. For example, originalCount 500 with rows of 120
     * and 80 shows 300 available and sets shiftCount to 200.
     */
    @Subscribe
    public void getCountValuesFromAdapter(TankShiftCounts models) {
        countsUpdateList.set(models.getListPosition(), models);
        int updatedCount = 0;
        double updatedCountLr = 0;
        for (int i = 0; i < countsUpdateList.size(); i++) {
            // Rearing stock sums into a double in millions. Other shifts cast the running sum back
            // to int at each step.
            if (isFromRearingStock) {
                updatedCountLr = updatedCountLr + countsUpdateList.get(i).getEditTextChangedCount();
            } else {
                updatedCount = (int) (updatedCount + countsUpdateList.get(i).getEditTextChangedCount());
            }
        }
        // In mating, these rows carry males. The male label shows originalMaleCount minus this
        // total, and the combined label subtracts both sexes. For example, 100 total, 20 females
        // and 15 males entered leaves 65.
        if (isFromMatingProcess) {
            int availableMaleCount = originalMaleCount - updatedCount;
            enteredMaleCount = updatedCount;
            shiftBinding.tvMaleCount.setText(UtilArsenal.setStringValue(requireContext(), "" + availableMaleCount));
            isShiftCountExceeded = (updatedCount > originalMaleCount);

            int availableCount = originalCount - (enteredFemaleCount + updatedCount);
            Log.d("--->1", "updatedCount" + updatedCount);
            Log.d("--->2", "updatedCount1" + availableCount);
            shiftBinding.tvAvailCount.setText(UtilArsenal.setStringValue(requireContext(), "" + availableCount));

        } else {
            Log.d("isFromRearingStock:", "" + isFromRearingStock);
            if (isFromRearingStock) {
                // For example, 2.5 million stocked and rows of 1.2 shows "1.30", formatted to two
                // decimals.
                double finalCount = originalCountLR - updatedCountLr;
                shiftBinding.tvAvailCount.setText(UtilArsenal.setStringValue(requireContext(), String.format("%.2f", finalCount)));
                shiftCount_lr = updatedCountLr;
                // Once something is entered, hides the "nothing entered" error. postValue delivers
                // the change on the main thread later.
                if (updatedCountLr > 0) {
                    try {
                        MutableDataHelper.isShowErrorShift.postValue(new JSONObject().put("isShow", false).put("isFromAllEmpty", true));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // isShiftCountsValid reads this flag to block an over-shift.
                isShiftCountExceeded = (updatedCountLr > originalCountLR);
            } else {
                int finalCount = originalCount - updatedCount;
                shiftBinding.tvAvailCount.setText("" + finalCount);
                shiftCount = updatedCount;
                if (shiftCount > 0) {
                    try {
                        MutableDataHelper.isShowErrorShift.postValue(new JSONObject().put("isShow", false).put("isFromAllEmpty", true));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                isShiftCountExceeded = (updatedCount > originalCount);
            }

        }

    }

    @Subscribe
    public void getFemaleCountsFromAdapter(TankShiftFemaleCounts models) {
        // Female counterpart of getCountValuesFromAdapter, used for mating shifts. It sums the
        // female column, updates the female label and recomputes the combined available count
        // using enteredMaleCount.
        countsFemaleUpdateList.set(models.getListPosition(), models);
        int updatedCount = 0;
        for (int i = 0; i < countsFemaleUpdateList.size(); i++) {
            updatedCount = (int) (updatedCount + countsFemaleUpdateList.get(i).getEditTextChangedCount());
        }
        int availableFemaleCount = originalFemaleCount - updatedCount;
        enteredFemaleCount = updatedCount;
        shiftBinding.tvFemaleCount.setText(UtilArsenal.setStringValue(requireContext(), "" + availableFemaleCount));

        int availableCount = originalCount - (enteredMaleCount + updatedCount);
        Log.d("--->1", "updatedCount" + updatedCount);
        Log.d("--->2", "updatedCount1" + availableCount);
        shiftBinding.tvAvailCount.setText(UtilArsenal.setStringValue(getContext(), "" + availableCount));
        // Set when the female total passes originalFemaleCount.
        isShiftCountFemaleExceeded = (updatedCount > originalFemaleCount);
    }

    /**
     * EventBus handler for count edits in the processType 4 rearing shift. It sums every slot in
     * double precision against originalCountRearing, which that branch parsed from
     * tankPreviousStageCount.
     */
    @Subscribe
    public void getRearingCountsFromAdapter(CountAtPositions models) {
        countsRearingUpdateList.set(models.getListPosition(), models);
        double updatedCount = 0.0;
        for (int i = 0; i < countsRearingUpdateList.size(); i++) {
            updatedCount = updatedCount + countsRearingUpdateList.get(i).getEditTextChangedCount();
        }
        double availableCount = originalCountRearing - updatedCount;

        Log.d("isFromRearingStock:", "" + isFromRearingStock);
        // Ignored for rearing stock, which sends its edits as TankShiftCounts instead. Unlike the
        // other handlers, this one hides the empty error on every edit, even when the total is
        // zero.
        if (!isFromRearingStock) {
            shiftBinding.tvAvailCount.setText(UtilArsenal.setStringValue(requireContext(), "" + String.format("%.2f", availableCount)));
            shiftCount_lr = updatedCount;
            try {
                MutableDataHelper.isShowErrorShift.postValue(new JSONObject().put("isShow", false).put("isFromAllEmpty", true));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            isShiftCountExceeded = (updatedCount > originalCountRearing);
        }
    }

    /**
     * Sums the female return rows. In mating mode the total also feeds enteredFemaleCount
     * and is checked against the original female count; otherwise it is checked against
     * originalCountReturn.
     */
    @Subscribe
    public void getReturnCountsFromAdapter(ReturnCounts models) {
        countsReturnList.set(models.getListPosition(), models);
        int femaleReturnCount = 0;
        for (int i = 0; i < countsReturnList.size(); i++) {
            femaleReturnCount = femaleReturnCount + countsReturnList.get(i).getEditTextChangedCount();
        }

        if (isFromMatingProcess) {
            enteredFemaleCount = femaleReturnCount;
            returnFemales = femaleReturnCount;
            // Hides the female "nothing entered" error once any female return is counted.
            if (returnFemales > 0) {
                try {
                    MutableDataHelper.isShowErrorFemale.postValue(new JSONObject().put("isShow", false).put("isFromAllEmpty", true));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            isShiftCountFemaleExceeded = (femaleReturnCount > originalFemaleCount);
        } else {

            returnFemales = femaleReturnCount;
            if (returnFemales > 0) {
                try {
                    MutableDataHelper.isShowErrorFemale.postValue(new JSONObject().put("isShow", false).put("isFromAllEmpty", true));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            isShiftCountFemaleExceeded = (femaleReturnCount > originalCountReturn);
        }
    }


    /**
     * Male return rows. The total replaces enteredMaleCount, which the female shift handler
     * also reads.
     */
    @Subscribe
    public void getReturnMaleCountsFromAdapter(ReturnCountsMale models) {
        countsReturnListMale.set(models.getListPosition(), models);
        int maleReturnCount = 0;
        for (int i = 0; i < countsReturnListMale.size(); i++) {
            maleReturnCount = maleReturnCount + countsReturnListMale.get(i).getEditTextChangedCount();
        }
        enteredMaleCount = maleReturnCount;
        returnMales = maleReturnCount;
        if (returnMales > 0) {
            try {
                MutableDataHelper.isShowErrorMale.postValue(new JSONObject().put("isShow", false).put("isFromAllEmpty", true));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Compared against originalMaleCount in both modes.
        isMaleCountExceeded = (maleReturnCount > originalMaleCount);
    }

    /**
     * Asks for confirmation with the abort summary. On success it dismisses the sheet first and
     * then posts the hatching status update for the given batch. It needs a host activity that is
     * an AppCompatActivity, because getContext is cast to one to reach the fragment manager.
     */
    private void showAlertDialogForAbort(HatchListItemModel data) {
        ConfirmationAlertDialogFragment.newInstance("abort", selectedProcessName, dialogDataObj, new Listener() {
            @Override
            public void success() {
                TankActionsBottomSheet.this.dismiss();
                updateNaupliBatchStatus(data);
            }

            @Override
            public void fail() {

            }
        }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "ConfirmationAlertDialogFragment");
    }

    /**
     * Sends {hatch_batch_number, Hatching:[{status:"aborted"}], updatedby} through
     * MiscellaneousRepository. The result callback is empty, so success and failure look the same
     * here.
     */
    private void updateNaupliBatchStatus(HatchListItemModel data) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray statusArray = new JSONArray();
            JSONObject statusObj = new JSONObject();
            statusObj.put("status", "aborted");
            statusArray.put(statusObj);
            jsonObject.put("hatch_batch_number", data.getHatchBatchNumber());
            jsonObject.put("Hatching", statusArray);
            jsonObject.put("updatedby", LocalDataStore.currentPersonId());
            Log.d("requestParams-->", "" + jsonObject);
            MiscellaneousRepository.getUpdateHatchingResponse(getContext(), BhUtils.createRequestBody(jsonObject.toString()), new ResultListener() {
                @Override
                public void getResult(boolean result, Object value) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * One branch per sheet type. Each branch fills the tank header from the stocking or rearing
     * data, prepares the input list and sets an apply handler. Locals that the handler needs are
     * copied into effectively final variables just before the handler is set.
     */
    private void setDataToViews() {
        if (type.equalsIgnoreCase("shift")) {
            // Stay null unless the matching data branch below succeeds. The apply handler receives
            // them through finalReturnTankObj and finalRearingTankDetails.
            StockingListModel returnTankObj = null;
            RearingTankDetails rearingTankDetails = null;
            // Restrict remarks to the allowed characters
            shiftBinding.remarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    BhUtils.removeError(shiftBinding.remarks, shiftBinding.invalidRemarks);
                    if (s != null && s.length() > 0) {
                        // The pattern allows letters, digits, space and . _ & * @ # , - and needs
                        // at least one character. For example, "Tank A-1" passes and "Tank/1"
                        // shows the error.
                        if (!s.toString().matches("[a-zA-Z0-9._&*@#,\\- ]+")) {
                            BhUtils.setError(getContext(), shiftBinding.remarks, shiftBinding.invalidRemarks, "Allowed characters a-z, A-Z, 0-9, - _ & * @ # , .");
                        } else {
                            BhUtils.removeError(shiftBinding.remarks, shiftBinding.invalidRemarks);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Set before any data is read. The count handlers, isShiftCountsValid and the apply
            // handler all branch on it.
            isFromRearingProcess = processType == 4;
            if (processType == 4) {
                try {
                    // The rearing data holds rearingDetails as a JSON string, plus
                    // tankPreviousStageCount and tankPreviousStage as strings.
                    JSONObject responseObj = RearingFragment.getTanksData();
                    String rearingDetailsString = responseObj.getString("rearingDetails");
                    rearingTankDetails = (new GsonBuilder()).create().fromJson(rearingDetailsString, new TypeToken<RearingTankDetails>() {
                    }.getType());
                    if (responseObj != null && rearingTankDetails != null) {
                        shiftBinding.shiftTankName.setText(rearingTankDetails.getTank_name());
                        //Count
                        shiftBinding.tvAvailCount.setText(UtilArsenal.setStringValue(getContext(), "" + responseObj.getString("tankPreviousStageCount")));
                        shiftBinding.tvUomIdentifier.setVisibility(View.VISIBLE);
                        originalCountRearing = Double.parseDouble(responseObj.getString("tankPreviousStageCount"));
                        shiftBinding.femaleLabelTv.setVisibility(View.GONE);
                        shiftBinding.maleLabelTv.setText(getContext().getString(R.string.nauplii));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Stocking and rearing stock share the stocking fragment's returnTankObj, a
            // StockingListModel serialized as a JSON string.
            if (selectedProcessName.equalsIgnoreCase("Stocking") || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                try {
                    JSONObject responseObj = StockingFragment.getTanksData();
                    String failedTankStockingObj = responseObj.getString("returnTankObj");
                    returnTankObj = (new GsonBuilder()).create().fromJson(failedTankStockingObj, new TypeToken<StockingListModel>() {
                    }.getType());
                    if (responseObj != null && returnTankObj != null) {
                        shiftBinding.shiftTankName.setText(returnTankObj.getTankProcess().getTankName());
                        shiftBinding.tvAvailCount.setText(UtilArsenal.setStringValue(getContext(), "" + returnTankObj.getCount()));
                        originalCount = returnTankObj.getCount();
                        Log.d("checkShift;;", "processTyupe--" + processType);
                        Log.d("checkShift;;", "selectedProcessName--" + selectedProcessName);

                        if ((processType == SECTION_TYPE_REARING) && selectedProcessName.equalsIgnoreCase("Stock")) {
                            // Rearing stock shows the count in millions: 2,500,000 is shown as 2.5
                            // with the unit label visible.
                            shiftBinding.tvAvailCount.setText(UtilArsenal.setStringValue(getContext(), "" + returnTankObj.getCount() / 1000000.0));
                            shiftBinding.tvUomIdentifier.setVisibility(View.VISIBLE);
                            // The cast to double comes before the division, so the fraction
                            // survives: 2,500,000 gives 2.5, not 2.
                            originalCountLR = (double) returnTankObj.getCount() / 1000000;
                            Log.d("Inshift--", "" + returnTankObj.getCount() / 1000000.0 + ", processType:" + processType + ", selectedProcess:" + selectedProcessName);
                        } else {
                            shiftBinding.tvAvailCount.setText(UtilArsenal.setStringValue(getContext(), "" + returnTankObj.getCount()));
                            originalCount = returnTankObj.getCount();
                            shiftBinding.tvUomIdentifier.setVisibility(View.GONE);
                        }
                        shiftBinding.femaleLabelTv.setVisibility(View.GONE);

                        // Species type 3 labels the column as nauplii and 2 as female. Any other
                        // id keeps the label from the layout.
                        if (returnTankObj.getBroodNaupliDetails().getSpecies_type_id() == 3) {
                            shiftBinding.maleLabelTv.setText(getContext().getString(R.string.nauplii));
                        } else if (returnTankObj.getBroodNaupliDetails().getSpecies_type_id() == 2) {
                            shiftBinding.maleLabelTv.setText(getContext().getString(R.string.female));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                List<TankShiftInputs> tankShiftInputsList = new ArrayList<>();

                // One input row per tank in ProcessesActivity.tanksListForReturn. The three slot
                // lists are sized to match, and index i is both the event list position and the
                // key that TankShiftInputAdapter.dataHashMap uses.
                for (int i = 0; i < ProcessesActivity.tanksListForReturn.size(); i++) {
                    TankShiftInputs tankShiftInputs = new TankShiftInputs();
                    tankShiftInputs.setFromTankName(ProcessesActivity.tanksListForReturn.get(i).getName());
                    tankShiftInputsList.add(tankShiftInputs);
                    countsUpdateList.add(new TankShiftCounts(i, 0));
                    countsFemaleUpdateList.add(new TankShiftFemaleCounts(i, 0));
                    countsRearingUpdateList.add(new CountAtPositions(i, 0));
                }
                if (tankShiftInputsList.size() > 0) {
                    TankShiftInputAdapter tankShiftInputAdapter = new TankShiftInputAdapter(getContext(), tankShiftInputsList, this);
                    shiftBinding.shiftTankList.setLayoutManager(new LinearLayoutManager(getContext()));
                    shiftBinding.shiftTankList.setAdapter(tankShiftInputAdapter);
                    // Keeps every row's view in the cache so rows scrolled off screen are kept
                    // rather than rebound.
                    shiftBinding.shiftTankList.setItemViewCacheSize(tankShiftInputsList.size());
                    shiftBinding.shiftTankList.setVisibility(View.VISIBLE);
                    shiftBinding.tvNoDataShift.setVisibility(View.GONE);
                    shiftBinding.llMatingLabels.setVisibility(View.VISIBLE);

                } else {
                    shiftBinding.shiftTankList.setVisibility(View.GONE);
                    shiftBinding.tvNoDataShift.setVisibility(View.VISIBLE);
                    shiftBinding.llMatingLabels.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            StockingListModel finalReturnTankObj = returnTankObj;
            RearingTankDetails finalRearingTankDetails = rearingTankDetails;
            // Builds {shiftTank:[details]}, where details describe the source tank and hold a
            // transactions array with one SHFT entry per destination row that has a count. It then
            // validates and asks for confirmation before sending.
            shiftBinding.applyButtonShift.setOnClickListener(view -> {
                try {
                    JSONObject addShiftObject = new JSONObject();
                    JSONObject shiftDetailsObj = new JSONObject();
                    JSONArray shiftTankArray = new JSONArray();
                    JSONArray tanksArray = new JSONArray();

                    // The count sent is what stays in the source tank, read back from the
                    // available label and scaled from millions. For example, "1.30" becomes
                    // 1,300,000. A remainder of zero also marks the tank as Shifted.
                    if (isFromRearingProcess) {
                        shiftDetailsObj.put("count", Double.parseDouble(shiftBinding.tvAvailCount.getText().toString()) * 1000000);
                        if (Double.parseDouble(shiftBinding.tvAvailCount.getText().toString()) == 0) {
                            fullyShifted = true;
                            shiftDetailsObj.put("status", "Shifted");
                        }
                    } else {
                        if (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock")) {
                            shiftDetailsObj.put("count", Double.parseDouble(shiftBinding.tvAvailCount.getText().toString()) * 1000000);
                            if (Double.parseDouble(shiftBinding.tvAvailCount.getText().toString()) == 0) {
                                shiftDetailsObj.put("status", "Shifted");
                            }
                        } else {
                            // Integer shifts send the remainder as it is shown.
                            shiftDetailsObj.put("count", Integer.parseInt(shiftBinding.tvAvailCount.getText().toString()));
                            if (Integer.parseInt(shiftBinding.tvAvailCount.getText().toString()) == 0) {
                                shiftDetailsObj.put("status", "Shifted");
                            }
                        }
                    }
                    // reason_for_shift is sent only when remarks were typed.
                    if (!TextUtils.isEmpty(shiftBinding.remarks.getText().toString())) {
                        shiftDetailsObj.put("reason_for_shift", shiftBinding.remarks.getText().toString());
                    }

                    // Running totals across destination rows. They feed both the request and the
                    // confirmation summary.
                    int addedCount = 0, updatedMaleCount = 0, updatedFemaleCount = 0;
                    int tanksRecorded = 0;
                    int processTypeToCheck = 0;
                    double addedCount_lr = 0;
                    String latestName = "";

                    // Keys are row indexes into tanksListForReturn and values hold "count", plus
                    // "countFemale" for mating. HashMap iteration order is not row order, so the
                    // transactions may come out in any order.
                    for (Map.Entry map : TankShiftInputAdapter.dataHashMap.entrySet()) {
                        JSONObject elementAtIndex = (JSONObject) map.getValue();
                        TankDetail tankDetail = ProcessesActivity.tanksListForReturn.get((int) map.getKey());
                        Log.d("shiftedToTank", tankDetail.getName());
                        JSONObject jsonObject = new JSONObject();

                        // A row is included when its count is above zero: parsed as an int for
                        // ordinary shifts, as a double for rearing, and for mating when either the
                        // male or the female count is above zero.
                        if ((!isFromRearingProcess && !isFromRearingStock
                                && Integer.parseInt(elementAtIndex.getString("count")) > 0) ||
                                (isFromRearingProcess || isFromRearingStock)
                                        && Double.parseDouble(elementAtIndex.getString("count")) > 0 ||
                                (isFromMatingProcess &&
                                        ((Integer.parseInt(elementAtIndex.getString("count")) > 0) || (Integer.parseInt(elementAtIndex.getString("countFemale")) > 0)))) {

                            jsonObject.put("action_name", "SHFT");
                            jsonObject.put("date", BhUtils.returnCurrentDate());
                            jsonObject.put("time", BhUtils.returnCurrentTime());
                            jsonObject.put("to", tankDetail.getId());

                            // For stocking, the quantity key follows the species: 1 gives
                            // male_quantity, 2 gives female_quantity, and any other id gives
                            // naupli_quantity scaled by 1,000,000 from the million-based input.
                            if (selectedProcessName.equalsIgnoreCase("Stocking") || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                                jsonObject.put("source_batch_number", finalReturnTankObj.getSource_batch_number());
                                jsonObject.put("from", finalReturnTankObj.getTank_id());

                                if (finalReturnTankObj.getBroodNaupliDetails().getSpecies_type_id() == 1) {
                                    jsonObject.put("male_quantity", Integer.parseInt(elementAtIndex.getString("count")));
                                } else if (finalReturnTankObj.getBroodNaupliDetails().getSpecies_type_id() == 2) {
                                    jsonObject.put("female_quantity", Integer.parseInt(elementAtIndex.getString("count")));
                                } else {
                                    jsonObject.put("naupli_quantity", Double.parseDouble(elementAtIndex.getString("count")) * 1000000);
                                }
                                jsonObject.put("process_batch_number", finalReturnTankObj.getSource_batch_number());
                                jsonObject.put("condition_score", finalReturnTankObj.getCondition_score());
                                jsonObject.put("updatedby", LocalDataStore.currentPersonId());
                                jsonObject.put("updatedby", LocalDataStore.currentPersonId());
                                jsonObject.put("process_id", 1);
                                tanksRecorded++;
                                processTypeToCheck = finalReturnTankObj.getBroodNaupliDetails().getSpecies_type_id();

                                // Rearing stock sums in millions; other stocking sums whole
                                // counts.
                                if ((processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                                    addedCount_lr = addedCount_lr + Double.parseDouble(elementAtIndex.getString("count"));
                                } else {
                                    addedCount = addedCount + Integer.parseInt(elementAtIndex.getString("count"));
                                }

                                // Species 3 reports the shifted total scaled back from millions.
                                // Other species report the integer total.
                                if (finalReturnTankObj.getBroodNaupliDetails().getSpecies_type_id() == 3) {
                                    shiftDetailsObj.put("shifted_count", addedCount_lr * 1000000);
                                } else {
                                    shiftDetailsObj.put("shifted_count", addedCount);
                                }
                                shiftDetailsObj.put("process_id", 1);
                                shiftDetailsObj.put("id", finalReturnTankObj.getId());
                                shiftDetailsObj.put("source_batch_number", finalReturnTankObj.getSource_batch_number());
                                shiftDetailsObj.put("tank_id", finalReturnTankObj.getTank_id());
                                shiftDetailsObj.put("source_batch_alias", finalReturnTankObj.getSource_batch_alias());
                                shiftDetailsObj.put("time", BhUtils.returnCurrentTime());
                                shiftDetailsObj.put("date", BhUtils.returnCurrentDate());
                                shiftDetailsObj.put("brood_naupli_details_id", finalReturnTankObj.getBrood_naupli_details_id());
                                shiftDetailsObj.put("condition_score", finalReturnTankObj.getCondition_score());
                                shiftDetailsObj.put("hatchery_species_id", finalReturnTankObj.getBroodNaupliDetails().getSpecies_type_id());
                                shiftDetailsObj.put("createdBy", LocalDataStore.currentPersonId());
                                shiftDetailsObj.put("updatedBy", LocalDataStore.currentPersonId());

                            } else if (processType == 4) {
                                jsonObject.put("source_batch_number", finalRearingTankDetails.getSource_batch_number());
                                jsonObject.put("from", finalRearingTankDetails.getTank_id());
                                jsonObject.put("naupli_quantity", Double.parseDouble(elementAtIndex.getString("count")) * 1000000);
                                jsonObject.put("condition_score", finalRearingTankDetails.getRearingDetails().getCondition_score());

                                if (finalRearingTankDetails.getRearingDetails() != null) {
                                    jsonObject.put("process_batch_number", finalRearingTankDetails.getRearingDetails().getRearing_batch_number());
                                }
                                jsonObject.put("updatedby", LocalDataStore.currentPersonId());
                                jsonObject.put("updatedby", LocalDataStore.currentPersonId());
                                jsonObject.put("process_id", 12);

                                addedCount_lr = addedCount_lr + Double.parseDouble(elementAtIndex.getString("count"));
                                tanksRecorded++;
                                processTypeToCheck = 3;
                                latestName = RearingFragment.getTanksData().getString("tankPreviousStage");

                                shiftDetailsObj.put("process_id", 12);
                                shiftDetailsObj.put("id", finalRearingTankDetails.getRearingDetails().getId());
                                shiftDetailsObj.put("source_batch_number", finalRearingTankDetails.getSource_batch_number());
                                shiftDetailsObj.put("source_batch_alias", finalRearingTankDetails.getRearingDetails().getSource_batch_alias());
                                shiftDetailsObj.put("rearing_batch_number", finalRearingTankDetails.getRearingDetails().getRearing_batch_number());
                                shiftDetailsObj.put("rearing_batch_alias", finalRearingTankDetails.getRearingDetails().getRearing_batch_alias());
                                shiftDetailsObj.put("tank_id", finalRearingTankDetails.getTank_id());
                                shiftDetailsObj.put("shifted_count", addedCount_lr * 1000000);
                                shiftDetailsObj.put("condition_score", finalRearingTankDetails.getRearingDetails().getCondition_score());
                                shiftDetailsObj.put("start_date", BhUtils.returnCurrentDate());
                                shiftDetailsObj.put("start_time", BhUtils.returnCurrentTime());
                                shiftDetailsObj.put("hatchery_species_id", 3);
                                shiftDetailsObj.put("createdBy", LocalDataStore.currentPersonId());
                                shiftDetailsObj.put("updatedBy", LocalDataStore.currentPersonId());

                            } else if (selectedProcessName.equalsIgnoreCase("Spawning")) {
                                jsonObject.put("source_batch_number", transactionList.get(0).getSource_batch_number());
                                jsonObject.put("source_batch_alias", transactionList.get(0).getSource_batch_alias());
                                jsonObject.put("from", transactionList.get(0).getTank_id());
                                jsonObject.put("process_id", 3);
                                jsonObject.put("female_quantity", Integer.parseInt(elementAtIndex.getString("count")));
                                jsonObject.put("condition_score", transactionList.get(0).getCondition_score());
                                jsonObject.put("process_batch_number", transactionList.get(0).getSpawning_batch_number());
                                jsonObject.put("updatedby", LocalDataStore.currentPersonId());
                                jsonObject.put("updatedby", LocalDataStore.currentPersonId());
                                processTypeToCheck = 2;

                                addedCount = addedCount + Integer.parseInt(elementAtIndex.getString("count"));
                                tanksRecorded++;

                                shiftDetailsObj.put("shifted_egg_count", transactionList.get(0).getEgg_count());
                                shiftDetailsObj.put("shifted_female_count", addedCount);
                                shiftDetailsObj.put("female_count", Integer.parseInt(shiftBinding.tvAvailCount.getText().toString()));
                                shiftDetailsObj.put("condition_score", transactionList.get(0).getCondition_score());
                                shiftDetailsObj.put("process_id", 3);
                                shiftDetailsObj.put("id", transactionList.get(0).getId());
                                shiftDetailsObj.put("source_batch_number", transactionList.get(0).getSource_batch_number());
                                shiftDetailsObj.put("source_batch_alias", transactionList.get(0).getSource_batch_alias());
                                shiftDetailsObj.put("mating_batch_number", transactionList.get(0).getMating_batch_number());
                                shiftDetailsObj.put("mating_batch_alias", transactionList.get(0).getMating_batch_alias());
                                shiftDetailsObj.put("tank_id", transactionList.get(0).getTank_id());
                                shiftDetailsObj.put("start_time", BhUtils.returnCurrentTime());
                                shiftDetailsObj.put("start_date", BhUtils.returnCurrentDate());
                                shiftDetailsObj.put("hatchery_species_id", 2);
                                shiftDetailsObj.put("createdBy", LocalDataStore.currentPersonId());
                                shiftDetailsObj.put("updatedBy", LocalDataStore.currentPersonId());

                            } else if (selectedProcessName.equalsIgnoreCase("Mating")) {
                                if (Integer.parseInt(elementAtIndex.getString("count")) > 0 && Integer.parseInt(elementAtIndex.getString("countFemale")) > 0) {
                                    jsonObject.put("source_batch_number", transactionList.get(0).getSource_batch_number());
                                    jsonObject.put("source_batch_alias", transactionList.get(0).getSource_batch_alias());
                                    jsonObject.put("process_batch_number", transactionList.get(0).getBatch_number());
                                    jsonObject.put("from", transactionList.get(0).getTank_id());
                                    jsonObject.put("process_id", 2);
                                    jsonObject.put("male_quantity", Integer.parseInt(elementAtIndex.getString("count")));
                                    jsonObject.put("female_quantity", Integer.parseInt(elementAtIndex.getString("countFemale")));
                                    jsonObject.put("createdby", LocalDataStore.currentPersonId());
                                    jsonObject.put("updatedby", LocalDataStore.currentPersonId());
                                    processTypeToCheck = 0;

                                    updatedMaleCount = updatedMaleCount + Integer.parseInt(elementAtIndex.getString("count"));
                                    updatedFemaleCount = updatedFemaleCount + Integer.parseInt(elementAtIndex.getString("countFemale"));

                                    tanksRecorded++;

                                    shiftDetailsObj.put("shifted_female", updatedFemaleCount);
                                    shiftDetailsObj.put("shifted_male", updatedMaleCount);
                                    shiftDetailsObj.put("male_count", Integer.parseInt(shiftBinding.tvMaleCount.getText().toString()));
                                    shiftDetailsObj.put("female_count", Integer.parseInt(shiftBinding.tvFemaleCount.getText().toString()));
                                    shiftDetailsObj.put("process_id", 2);
                                    shiftDetailsObj.put("id", transactionList.get(0).getId());
                                    shiftDetailsObj.put("source_batch_number", transactionList.get(0).getSource_batch_number());
                                    shiftDetailsObj.put("source_batch_alias", transactionList.get(0).getSource_batch_alias());
                                    shiftDetailsObj.put("mating_batch_number", transactionList.get(0).getBatch_number());
                                    if (transactionList.get(0).getMating_batch_alias() != null) {
                                        shiftDetailsObj.put("mating_batch_alias", transactionList.get(0).getMating_batch_alias());
                                    }
                                    shiftDetailsObj.put("tank_id", transactionList.get(0).getTank_id());
                                    shiftDetailsObj.put("start_time", BhUtils.returnCurrentTime());
                                    shiftDetailsObj.put("start_date", BhUtils.returnCurrentDate());
                                    shiftDetailsObj.put("createdBy", LocalDataStore.currentPersonId());
                                    shiftDetailsObj.put("updatedBy", LocalDataStore.currentPersonId());

                                } else if (Integer.parseInt(elementAtIndex.getString("count")) > 0 && Integer.parseInt(elementAtIndex.getString("countFemale")) == 0) {
                                    jsonObject.put("source_batch_number", transactionList.get(0).getSource_batch_number());
                                    jsonObject.put("process_batch_number", transactionList.get(0).getBatch_number());
                                    jsonObject.put("source_batch_alias", transactionList.get(0).getSource_batch_alias());
                                    jsonObject.put("from", transactionList.get(0).getTank_id());
                                    jsonObject.put("process_id", 2);
                                    jsonObject.put("male_quantity", Integer.parseInt(elementAtIndex.getString("count")));
                                    jsonObject.put("createdby", LocalDataStore.currentPersonId());
                                    jsonObject.put("updatedby", LocalDataStore.currentPersonId());
                                    processTypeToCheck = 1;

                                    updatedMaleCount = updatedMaleCount + Integer.parseInt(elementAtIndex.getString("count"));

                                    tanksRecorded++;

                                    shiftDetailsObj.put("shifted_male_count", updatedMaleCount);
                                    shiftDetailsObj.put("male_count", Integer.parseInt(shiftBinding.tvMaleCount.getText().toString()));
                                    shiftDetailsObj.put("process_id", 2);
                                    shiftDetailsObj.put("id", transactionList.get(0).getId());
                                    shiftDetailsObj.put("source_batch_number", transactionList.get(0).getSource_batch_number());
                                    shiftDetailsObj.put("tank_id", transactionList.get(0).getTank_id());
                                    shiftDetailsObj.put("source_batch_alias", transactionList.get(0).getSource_batch_alias());
                                    shiftDetailsObj.put("mating_batch_number", transactionList.get(0).getBatch_number());
                                    if (transactionList.get(0).getMating_batch_alias() != null) {
                                        shiftDetailsObj.put("mating_batch_alias", transactionList.get(0).getMating_batch_alias());
                                    }
                                    shiftDetailsObj.put("start_time", BhUtils.returnCurrentTime());
                                    shiftDetailsObj.put("start_date", BhUtils.returnCurrentDate());
                                    shiftDetailsObj.put("createdBy", LocalDataStore.currentPersonId());
                                    shiftDetailsObj.put("updatedBy", LocalDataStore.currentPersonId());

                                } else if (Integer.parseInt(elementAtIndex.getString("count")) == 0 && Integer.parseInt(elementAtIndex.getString("countFemale")) > 0) {
                                    jsonObject.put("source_batch_number", transactionList.get(0).getSource_batch_number());
                                    jsonObject.put("source_batch_alias", transactionList.get(0).getSource_batch_alias());
                                    jsonObject.put("process_batch_number", transactionList.get(0).getBatch_number());
                                    jsonObject.put("from", transactionList.get(0).getTank_id());
                                    jsonObject.put("process_id", 2);
                                    jsonObject.put("female_quantity", Integer.parseInt(elementAtIndex.getString("countFemale")));
                                    jsonObject.put("createdby", LocalDataStore.currentPersonId());
                                    jsonObject.put("updatedby", LocalDataStore.currentPersonId());
                                    processTypeToCheck = 2;

                                    updatedFemaleCount = updatedFemaleCount + Integer.parseInt(elementAtIndex.getString("countFemale"));
                                    tanksRecorded++;

                                    shiftDetailsObj.put("shifted_female_count", updatedFemaleCount);
                                    shiftDetailsObj.put("female_count", Integer.parseInt(shiftBinding.tvFemaleCount.getText().toString()));
                                    shiftDetailsObj.put("process_id", 2);
                                    shiftDetailsObj.put("id", transactionList.get(0).getId());
                                    shiftDetailsObj.put("source_batch_number", transactionList.get(0).getSource_batch_number());
                                    shiftDetailsObj.put("tank_id", transactionList.get(0).getTank_id());
                                    shiftDetailsObj.put("source_batch_alias", transactionList.get(0).getSource_batch_alias());
                                    shiftDetailsObj.put("mating_batch_number", transactionList.get(0).getBatch_number());
                                    if (transactionList.get(0).getMating_batch_alias() != null) {
                                        shiftDetailsObj.put("mating_batch_alias", transactionList.get(0).getMating_batch_alias());
                                    }
                                    shiftDetailsObj.put("start_time", BhUtils.returnCurrentTime());
                                    shiftDetailsObj.put("start_date", BhUtils.returnCurrentDate());
                                    shiftDetailsObj.put("createdBy", LocalDataStore.currentPersonId());
                                    shiftDetailsObj.put("updatedBy", LocalDataStore.currentPersonId());

                                }
                            }
                            // Every row that passed the count filter is added, whichever process
                            // branch filled it.
                            tanksArray.put(jsonObject);
                        }
                        // Rewritten on each row, so after the loop the summary holds the final
                        // totals. Rearing shifts replace totalCount with the million-based sum.
                        dialogDataObj.put("totalCount", addedCount);
                        if (isFromRearingStock || isFromRearingProcess) {
                            dialogDataObj.put("totalCount", addedCount_lr);
                        }
                        dialogDataObj.put("totalMaleCount", updatedMaleCount);
                        dialogDataObj.put("totalFemaleCount", updatedFemaleCount);
                        dialogDataObj.put("speciesId", processTypeToCheck);
                        dialogDataObj.put("tankCount", tanksRecorded);
                        dialogDataObj.put("stageName", latestName);
                    }
                    // The details object is sent as the single element of shiftTank.
                    shiftDetailsObj.put("transactions", tanksArray);
                    shiftTankArray.put(shiftDetailsObj);
                    addShiftObject.put("shiftTank", shiftTankArray);
                    Log.d("shiftTankReq--", addShiftObject.toString());

                    // Renaming the field means the confirmation dialog and any later click on this
                    // sheet see "Rearing".
                    if (isFromRearingProcess) {
                        selectedProcessName = "Rearing";
                    }
                    // Returns false and shows the empty error when nothing was entered.
                    // Over-shifts are refused without a dialog.
                    if (isShiftCountsValid()) {
                        ConfirmationAlertDialogFragment.newInstance("shift", selectedProcessName, dialogDataObj, new Listener() {
                            @Override
                            public void success() {
                                try {
                                    // Disabled while the request is in flight so a second tap
                                    // cannot send a duplicate, and enabled again in both result
                                    // paths.
                                    BhUtils.btnEnabled(shiftBinding.applyButtonShift, false);
                                    viewModel.shiftTank(BhUtils.createRequestBody(addShiftObject.toString()), (result, value) -> {
                                        if (result) {
                                            BhUtils.btnEnabled(shiftBinding.applyButtonShift, true);
                                            BhUtils.showAlert(getContext(), getString(R.string.tank_shifted_successfully));
                                            dismiss();
                                            // Rearing asks its list to reload. Other processes
                                            // update the saved stocking instead.
                                            if (isFromRearingProcess) {
                                                MutableDataHelper.isForceRefresh.postValue(true);
                                            } else {
                                                // The actions that follow (abort) read the saved
                                                // stocking: it now holds what the shift left.
                                                if (finalReturnTankObj != null) {
                                                    // optDouble reads the count sent above, so a rearing
                                                    // stock remainder of 1.30 is saved as 1,300,000, the
                                                    // same raw unit as getCount.
                                                    finalReturnTankObj.setCount((int) shiftDetailsObj.optDouble("count"));
                                                    PreferenceUtils.putString("stocking_list_model", new Gson().toJson(finalReturnTankObj));
                                                }
                                                // Only Stocking posts the click event that reopens
                                                // its Add flow.
                                                if (selectedProcessName.equalsIgnoreCase("Stocking")) {
                                                    try {
                                                        MutableDataHelper.mutableClickEventListner.postValue(new JSONObject().put("process", selectedProcessName).put("type", "Add"));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        } else {
                                            BhUtils.btnEnabled(shiftBinding.applyButtonShift, true);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void fail() {

                            }
                        }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "ConfirmationAlertDialogFragment");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else if (type.equalsIgnoreCase("abort")) {
            // Same character rule as the shift remarks. Emptying the field leaves
            // showingAbortReasonError as it was, but the apply handler rejects empty text on its
            // own.
            abortBinding.reasonAbort.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    BhUtils.removeError(abortBinding.reasonAbort, abortBinding.invalidReason);
                    if (s != null && s.length() > 0) {
                        if (!s.toString().matches("[a-zA-Z0-9._&*@#,\\- ]+")) {
                            showingAbortReasonError = true;
                            BhUtils.setError(getContext(), abortBinding.reasonAbort, abortBinding.invalidReason, "Allowed characters a-z, A-Z, 0-9, - _ & * @ # , .");
                        } else {
                            showingAbortReasonError = false;
                            BhUtils.removeError(abortBinding.reasonAbort, abortBinding.invalidReason);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Counts and labels for the confirmation summary. They keep these defaults when no
            // data branch below fills them.
            int abortedCount = 0;
            double abortedCountLR = 0, abortedCountRearing = 0;
            StockingListModel abortingTank = null;
            RearingTankDetails rearingTankDetails = null;
            String stageName = "";
            int speciesTypeId = 0;

            if (selectedProcessName.equalsIgnoreCase("Stocking") || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                try {
                    JSONObject responseObj = StockingFragment.getTanksData();
                    String failedTankStockingObj = responseObj.getString("returnTankObj");
                    abortingTank = (new GsonBuilder()).create().fromJson(failedTankStockingObj, new TypeToken<StockingListModel>() {
                    }.getType());
                    if (responseObj != null && abortingTank != null) {
                        abortBinding.abortTankName.setText(abortingTank.getTankProcess().getTankName());
                        // Rearing stock overwrites the label with the count in millions, for
                        // example "Count: 2.5".
                        abortBinding.tvAbortTankCount.setText(UtilArsenal.setStringValue(getContext(), "Count: " + abortingTank.getCount()));
                        if ((processType == SECTION_TYPE_REARING) && selectedProcessName.equalsIgnoreCase("Stock")) {
                            abortBinding.tvAbortTankCount.setText(UtilArsenal.setStringValue(getContext(), "Count: " + abortingTank.getCount() / 1000000.0));
                        }
                        // Sets both the fields and the locals from the same stocking count, in
                        // whole units and in millions.
                        abortedCount = originalCount = abortingTank.getCount();
                        abortedCountLR = originalCountLR = (double) abortingTank.getCount() / 1000000;
                    }
                    // Zero when the tank has no brood details, which the confirmation receives as
                    // the species id.
                    speciesTypeId = abortingTank.getBroodNaupliDetails() != null ? abortingTank.getBroodNaupliDetails().getSpecies_type_id() : 0;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Rearing abort: the count comes from tankPreviousStageCount, the stage name from
            // tankPreviousStage, and species is 3.
            if (processType == 4) {
                try {
                    JSONObject responseObj = RearingFragment.getTanksData();
                    String rearingDetails = responseObj.getString("rearingDetails");
                    rearingTankDetails = (new GsonBuilder()).create().fromJson(rearingDetails, new TypeToken<RearingTankDetails>() {
                    }.getType());
                    if (responseObj != null && rearingTankDetails != null) {
                        abortBinding.tvCountUom.setVisibility(View.VISIBLE);
                        abortBinding.abortTankName.setText(UtilArsenal.setStringValue(getContext(), rearingTankDetails.getTank_name()));
                        abortBinding.tvAbortTankCount.setText(UtilArsenal.setStringValue(getContext(), "Count " + responseObj.getString("tankPreviousStageCount")));
                        abortedCountRearing = Double.parseDouble(responseObj.getString("tankPreviousStageCount"));
                        stageName = responseObj.getString("tankPreviousStage");
                        speciesTypeId = 3;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Filled once at setup. The male and female counts are always sent as zero here.
            try {
                dialogDataObj.put("abortedCount", abortedCount);
                dialogDataObj.put("abortedCountLR", abortedCountLR);
                dialogDataObj.put("abortedCountRearing", abortedCountRearing);
                dialogDataObj.put("abortingMaleCount", 0);
                dialogDataObj.put("abortingFemaleCount", 0);
                dialogDataObj.put("speciesId", speciesTypeId);
                dialogDataObj.put("latestStage", stageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            StockingListModel finalAbortingTank = abortingTank;
            int finalAbortedCount = abortedCount;
            RearingTankDetails finalRearingTankDetails = rearingTankDetails;
            double finalAbortedCountRearing = abortedCountRearing;
            abortBinding.applyButtonAbort.setOnClickListener(view -> {
                try {
                    // Blocks submission when the reason is empty or the last typed reason broke
                    // the character rule, and shows a reason-required message.
                    if (abortBinding.reasonAbort.getText().toString().equalsIgnoreCase("") || showingAbortReasonError) {
                        abortBinding.invalidReason.setText(getContext().getString(R.string.provide_a_reason_for_abort));
                        abortBinding.invalidReason.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Hatching skips the tank request and goes straight to the confirmation that
                    // posts the aborted status.
                    if (selectedProcessName.equalsIgnoreCase("Hatching")) {
                        showAlertDialogForAbort(null);
                    } else {
                        JSONObject abortObject = new JSONObject();
                        JSONArray tanksArray = new JSONArray();
                        JSONObject abortTankObj = new JSONObject();

                        abortTankObj.put("createdBy", LocalDataStore.currentPersonId());
                        abortTankObj.put("updatedBy", LocalDataStore.currentPersonId());

                        if (selectedProcessName.equalsIgnoreCase("Stocking") || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                            abortTankObj.put("tank_id", finalAbortingTank.getTank_id());
                            abortTankObj.put("process_id", 1);

                            // Species 1 sends male_quantity and species 2 sends female_quantity,
                            // each replaced by count × 1,000,000 for rearing stock. Other species
                            // send no quantity.
                            if (finalAbortingTank.getBroodNaupliDetails().getSpecies_type_id() == 1) {
                                abortTankObj.put("male_quantity", finalAbortingTank.getCount());
                                if ((processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                                    abortTankObj.put("male_quantity", finalAbortingTank.getCount() * 1000000);
                                }
                            } else if (finalAbortingTank.getBroodNaupliDetails().getSpecies_type_id() == 2) {
                                abortTankObj.put("female_quantity", finalAbortingTank.getCount());
                                if ((processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                                    abortTankObj.put("female_quantity", finalAbortingTank.getCount() * 1000000);
                                }
                            }
                            abortTankObj.put("date", BhUtils.returnCurrentDate());
                            abortTankObj.put("time", BhUtils.returnCurrentTime());

                        } else if (selectedProcessName.equalsIgnoreCase("Spawning")) {
                            abortTankObj.put("tank_id", transactionList.get(0).getTank_id());
                            abortTankObj.put("process_id", 3);
                            abortTankObj.put("female_quantity", finalAbortedCount);
                            abortTankObj.put("egg_quantity", transactionList.get(0).getEgg_count());
                            abortTankObj.put("date", BhUtils.returnCurrentDate());
                            abortTankObj.put("time", BhUtils.returnCurrentTime());

                        } else if (selectedProcessName.equalsIgnoreCase("Mating")) {
                            abortTankObj.put("tank_id", transactionList.get(0).getTank_id());
                            abortTankObj.put("process_id", 2);
                            // Mating aborts send zero for both sexes.
                            abortTankObj.put("female_quantity", 0);
                            abortTankObj.put("male_quantity", 0);
                            abortTankObj.put("date", BhUtils.returnCurrentDate());
                            abortTankObj.put("time", BhUtils.returnCurrentTime());

                        } else if (selectedProcessName.equalsIgnoreCase("Hatching")) {

                        } else if (processType == 4) {
                            abortTankObj.put("tank_id", finalRearingTankDetails.getTank_id());
                            abortTankObj.put("process_id", 12);
                            // The rearing count is in millions and is sent scaled, for example 1.5
                            // becomes 1,500,000.
                            abortTankObj.put("naupli_quantity", finalAbortedCountRearing * 1000000);
                            abortTankObj.put("date", BhUtils.returnCurrentDate());
                            abortTankObj.put("time", BhUtils.returnCurrentTime());

                        }
                        abortTankObj.put("remarks", abortBinding.reasonAbort.getText().toString());
                        tanksArray.put(abortTankObj);
                        abortObject.put("tankAbort", tanksArray);
                        Log.d("abortTankReq--", abortObject.toString());

                        // The rename makes the confirmation and the success check below treat this
                        // as Rearing.
                        if (processType == 4) {
                            selectedProcessName = "Rearing";
                        }
                        ConfirmationAlertDialogFragment.newInstance("abort", selectedProcessName, dialogDataObj, new Listener() {
                            @Override
                            public void success() {
                                Log.d("abortTankReq--", abortObject.toString());
                                BhUtils.btnEnabled(abortBinding.applyButtonAbort, false);
                                // On success, Rearing forces its list to refresh and other
                                // processes post an Add click event; then the sheet closes. On
                                // failure the button is enabled again and the sheet stays open.
                                viewModel.abortTank(BhUtils.createRequestBody(abortObject.toString()), (result, value) -> {
                                    if (result) {
                                        BhUtils.btnEnabled(abortBinding.applyButtonAbort, true);
                                        BhUtils.showAlert(getContext(), getString(R.string.tank_aborted_successfully));
                                        if (selectedProcessName.equalsIgnoreCase("Rearing")) {
                                            MutableDataHelper.isForceRefresh.postValue(true);
                                        } else {
                                            try {
                                                MutableDataHelper.mutableClickEventListner.postValue(new JSONObject().put("process", selectedProcessName).put("type", "Add"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        dismiss();
                                    } else {
                                        BhUtils.btnEnabled(abortBinding.applyButtonAbort, true);
                                    }
                                });
                            }

                            @Override
                            public void fail() {

                            }
                        }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "ConfirmationAlertDialogFragment");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

        } else if (type.equalsIgnoreCase("feed")) {

            try {
                List<TankFeedInputs> tankFeedInputsList = new ArrayList<>();
                // Starts with one empty row; the plus button appends more.
                tankFeedInputsList.add(new TankFeedInputs());

                // The row callback is empty; rows write their state into
                // TankFeedInputsAdapter.dataHashMap, which the apply handlers read.
                tankFeedInputsAdapter = new TankFeedInputsAdapter(getContext(), tankFeedInputsList, ProcessesActivity.feedTypeNames, position -> {

                });

                feedBinding.feedTankList.setLayoutManager(new LinearLayoutManager(getContext()));
                feedBinding.feedTankList.setAdapter(tankFeedInputsAdapter);
                tankFeedInputsAdapter.notifyDataSetChanged();

                feedBinding.feedPlus.setOnClickListener(v -> {
                    TankFeedInputs tankFeedInputs = new TankFeedInputs();
                    tankFeedInputs.setCount("");
                    tankFeedInputsAdapter.addToList(tankFeedInputs);
                });

                // Shared by every click. Each click replaces feedLog with a fresh array, so
                // earlier attempts are not resent.
                JSONObject feedObj = new JSONObject();

                if (selectedProcessName.equalsIgnoreCase("Stocking") || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {

                    try {
                        JSONObject responseObj = StockingFragment.getTanksData();
                        String failedTankStockingObj = responseObj.getString("returnTankObj");
                        StockingListModel returnTankObj = (new GsonBuilder()).create().fromJson(failedTankStockingObj, new TypeToken<StockingListModel>() {
                        }.getType());
                        if (responseObj != null && returnTankObj != null) {
                            feedBinding.feedTankName.setText(returnTankObj.getTankProcess().getTankName());
                        }

                        StockingListModel finalReturnTankObj = returnTankObj;
                        feedBinding.applyButtonFeed.setOnClickListener(v -> {
                            try {

                                // isFromRearingStock is settled by the time a click arrives,
                                // because onViewCreated sets it after this setup.
                                if (selectedProcessName.equalsIgnoreCase("Stocking") || isFromRearingStock) {

                                    JSONArray feedLogArray = new JSONArray();
                                    int fieldsWritten = 0;
                                    // feedPos counts real feed types from 1, since it is used
                                    // minus one to index feedTypes, so 0 means none chosen. For
                                    // example, row 0 with quantity 0 and no feed gives "all", and
                                    // a row with quantity 5 and no feed gives "quantityEmpty".
                                    // fieldsWritten keeps only the last row's result.
                                    for (Map.Entry map : TankFeedInputsAdapter.dataHashMap.entrySet()) {
                                        JSONObject elementAtIndex = (JSONObject) map.getValue();

                                        if (((int) map.getKey() == 0) && Integer.parseInt(elementAtIndex.getString("quantity")) == 0 && (elementAtIndex.getInt("feedPos") == 0)) {
                                            MutableDataHelper.feedValidationFailed.postValue(new JSONObject().put("type", "all").put("position", map.getKey()));
                                            fieldsWritten = 0;
                                        } else if (((int) map.getKey() == 0) && Integer.parseInt(elementAtIndex.getString("quantity")) == 0 && (elementAtIndex.getInt("feedPos") > 0)) {
                                            MutableDataHelper.feedValidationFailed.postValue(new JSONObject().put("type", "feedEmpty").put("position", map.getKey()));
                                            fieldsWritten = 0;
                                        } else if (Integer.parseInt(elementAtIndex.getString("quantity")) > 0 && (elementAtIndex.getInt("feedPos") == 0)) {
                                            MutableDataHelper.feedValidationFailed.postValue(new JSONObject().put("type", "quantityEmpty").put("position", map.getKey()));
                                            fieldsWritten = 0;
                                        } else if (elementAtIndex.getInt("feedPos") > 0 && Integer.parseInt(elementAtIndex.getString("quantity")) == 0) {
                                            MutableDataHelper.feedValidationFailed.postValue(new JSONObject().put("type", "feedEmpty").put("position", map.getKey()));
                                            fieldsWritten = 0;
                                        } else if (elementAtIndex.getInt("feedPos") > 0 && Integer.parseInt(elementAtIndex.getString("quantity")) > 0) {
                                            fieldsWritten = 1;
                                        }

                                        // Built for every row, whatever its validation result;
                                        // only the check after the loop decides whether anything
                                        // is sent.
                                        JSONObject tankObj = new JSONObject();
                                        try {
                                            tankObj.put("source_batch_number", finalReturnTankObj.getSource_batch_number());
                                            tankObj.put("source_batch_alias", finalReturnTankObj.getSource_batch_alias());
                                            tankObj.put("given_date", elementAtIndex.getString("given_date"));
                                            tankObj.put("given_time", elementAtIndex.getString("given_time"));
                                            // The chosen feed type's id, found by its position in
                                            // ProcessesActivity.feedTypes.
                                            tankObj.put("feed_type_id", ProcessesActivity.feedTypes.get(elementAtIndex.getInt("feedPos") - 1).getId());
                                            tankObj.put("feed_quantity", Integer.parseInt(elementAtIndex.getString("quantity")));
                                            tankObj.put("feed_uom", elementAtIndex.getString("selectedUomName"));
                                            tankObj.put("process_id", finalReturnTankObj.getProcess_id());
                                            tankObj.put("tank_id", finalReturnTankObj.getTank_id());
                                            tankObj.put("activity_master_id", JSONObject.NULL);
                                            tankObj.put("mating_batch_number", JSONObject.NULL);
                                            tankObj.put("plr_batch_number", JSONObject.NULL);
                                            tankObj.put("source_batch_alias", finalReturnTankObj.getSource_batch_alias());
                                            tankObj.put("mating_batch_alias", JSONObject.NULL);
                                            tankObj.put("spawning_batch_number", JSONObject.NULL);
                                            tankObj.put("lr_batch_number", JSONObject.NULL);
                                            tankObj.put("plr_batch_alias", JSONObject.NULL);
                                            tankObj.put("spawning_batch_alias", JSONObject.NULL);
                                            tankObj.put("process_code", JSONObject.NULL);
                                            tankObj.put("createdby", LocalDataStore.currentPersonId());
                                            tankObj.put("updatedby", LocalDataStore.currentPersonId());
                                            feedLogArray.put(tankObj);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    feedObj.put("feedLog", feedLogArray);
                                    Log.d("addFeedRequest-->", feedObj.toString());

                                    // Sends only when the last row checked was complete. Each
                                    // invalid row has already posted its own error.
                                    if (fieldsWritten != 0) {
                                        BhUtils.btnEnabled(feedBinding.applyButtonFeed, false);
                                        viewModel.addFeed(BhUtils.createRequestBody(feedObj.toString()), new ResultListener() {
                                            @Override
                                            public void getResult(boolean result, Object value) {
                                                if (result) {
                                                    try {
                                                        LogArsenal.debugLog("=====InTankActions===> " + new Gson().toJson(value));
                                                        // The stored entries are turned back into JSON
                                                        // through Gson and wrapped as {"data":[...]}.
                                                        // createFeedTransaction reads tank_id, feed_type_id,
                                                        // feed_uom, feed_quantity, id and
                                                        // source_batch_number from each one.
                                                        JSONArray feedArray = new JSONArray(new Gson().toJson(value));
                                                        JSONObject finalFeedObj = new JSONObject().put("data", feedArray);
                                                        // Stocking posts to the maturation section and
                                                        // rearing stock to the rearing section.
                                                        if (selectedProcessName.equalsIgnoreCase("Stocking")) {
                                                            createFeedTransaction(finalFeedObj.toString(), SECTION_TYPE_MATURATION);
                                                        } else if (isFromRearingStock) {
                                                            createFeedTransaction(finalFeedObj.toString(), SECTION_TYPE_REARING);
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    // On success the button stays disabled until
                                                    // addTransactions returns.
                                                    BhUtils.btnEnabled(feedBinding.applyButtonFeed, true);
                                                }
                                            }
                                        });
                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (processType == 4) {
                    try {
                        JSONObject responseObj = RearingFragment.getTanksData();
                        String rearingDetails = responseObj.getString("rearingDetails");
                        RearingTankDetails rearingTankDetails = (new GsonBuilder()).create().fromJson(rearingDetails, new TypeToken<RearingTankDetails>() {
                        }.getType());
                        if (responseObj != null && rearingTankDetails != null) {
                            feedBinding.feedTankName.setText(rearingTankDetails.getTank_name());
                        }

                        RearingTankDetails finalRearingTankDetails = rearingTankDetails;
                        feedBinding.applyButtonFeed.setOnClickListener(v -> {
                            try {
                                // The same row rules as the stocking feed. Here only rows whose
                                // own check passed are added to the log.
                                if (processType == 4) {
                                    JSONArray feedLogArray = new JSONArray();
                                    int fieldsWritten = 0;
                                    for (Map.Entry map : TankFeedInputsAdapter.dataHashMap.entrySet()) {
                                        JSONObject elementAtIndex = (JSONObject) map.getValue();
                                        if (((int) map.getKey() == 0) && Integer.parseInt(elementAtIndex.getString("quantity")) == 0 && (elementAtIndex.getInt("feedPos") == 0)) {
                                            MutableDataHelper.feedValidationFailed.postValue(new JSONObject().put("type", "all").put("position", map.getKey()));
                                            fieldsWritten = 0;
                                        } else if (((int) map.getKey() == 0) && Integer.parseInt(elementAtIndex.getString("quantity")) == 0 && (elementAtIndex.getInt("feedPos") > 0)) {
                                            MutableDataHelper.feedValidationFailed.postValue(new JSONObject().put("type", "feedEmpty").put("position", map.getKey()));
                                            fieldsWritten = 0;
                                        } else if (Integer.parseInt(elementAtIndex.getString("quantity")) > 0 && (elementAtIndex.getInt("feedPos") == 0)) {
                                            MutableDataHelper.feedValidationFailed.postValue(new JSONObject().put("type", "quantityEmpty").put("position", map.getKey()));
                                            fieldsWritten = 0;
                                        } else if (elementAtIndex.getInt("feedPos") > 0 && Integer.parseInt(elementAtIndex.getString("quantity")) == 0) {
                                            MutableDataHelper.feedValidationFailed.postValue(new JSONObject().put("type", "feedEmpty").put("position", map.getKey()));
                                            fieldsWritten = 0;
                                        } else if (elementAtIndex.getInt("feedPos") > 0 && Integer.parseInt(elementAtIndex.getString("quantity")) > 0) {
                                            fieldsWritten = 1;
                                        }

                                        // Finds the chosen feed type in feedTypes and takes its
                                        // master unit id, which decides how the quantity is sent.
                                        long insertedUomId = 0;
                                        if (fieldsWritten != 0) {
                                            for (int i = 0; i < ProcessesActivity.feedTypes.size(); i++) {
                                                try {
                                                    if (ProcessesActivity.feedTypes.get(i).getId() == ProcessesActivity.feedTypes.get(elementAtIndex.getInt("feedPos") - 1).getId()) {
                                                        insertedUomId = ProcessesActivity.feedTypes.get(i).getUomMaster().getId();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            JSONObject tankObj = new JSONObject();
                                            try {
                                                tankObj.put("source_batch_number", finalRearingTankDetails.getSource_batch_number());
                                                tankObj.put("given_date", BhUtils.returnCurrentDate());
                                                tankObj.put("given_time", BhUtils.returnCurrentTime());
                                                tankObj.put("feed_type_id", ProcessesActivity.feedTypes.get(elementAtIndex.getInt("feedPos") - 1).getId());

                                                // A type whose unit id is 1 has the quantity divided
                                                // by 1000 and sent as kg, so 2500 becomes 2.5. Unit
                                                // id 3 sends the value unchanged as grams. Other
                                                // unit ids send no quantity or unit.
                                                if (insertedUomId == 1) {
                                                    tankObj.put("feed_quantity", (Integer.parseInt(elementAtIndex.getString("quantity")) / 1000.0));
                                                    tankObj.put("feed_uom", "kg");
                                                }
                                                if (insertedUomId == 3) {
                                                    tankObj.put("feed_quantity", Integer.parseInt(elementAtIndex.getString("quantity")));
                                                    tankObj.put("feed_uom", "grams");
                                                }
                                                tankObj.put("process_id", 12);
                                                tankObj.put("tank_id", finalRearingTankDetails.getTank_id());
                                                tankObj.put("activity_master_id", JSONObject.NULL);
                                                tankObj.put("mating_batch_number", finalRearingTankDetails.getMating_batch_number());
                                                tankObj.put("plr_batch_number", JSONObject.NULL);
                                                tankObj.put("source_batch_alias", JSONObject.NULL);
                                                tankObj.put("mating_batch_alias", finalRearingTankDetails.getMatingDetails() != null ? finalRearingTankDetails.getMatingDetails().getMating_batch_alias() : JSONObject.NULL);
                                                tankObj.put("spawning_batch_number", finalRearingTankDetails.getSpawningDetails() != null ? finalRearingTankDetails.getSpawningDetails().getSpawningBatchNumber() : JSONObject.NULL);
                                                tankObj.put("lr_batch_number", JSONObject.NULL);
                                                tankObj.put("plr_batch_alias", JSONObject.NULL);
                                                tankObj.put("spawning_batch_alias", finalRearingTankDetails.getSpawningDetails() != null ? finalRearingTankDetails.getSpawningDetails().getSpawningBatchAlias() : JSONObject.NULL);
                                                tankObj.put("process_code", JSONObject.NULL);
                                                feedLogArray.put(tankObj);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // feedLog is replaced on each iteration with the same
                                        // growing array, so after the loop it holds every valid
                                        // row.
                                        feedObj.put("feedLog", feedLogArray);
                                        Log.d("addFeedRequestRear-->", feedObj.toString());
                                    }

                                    if (fieldsWritten != 0) {
                                        BhUtils.btnEnabled(feedBinding.applyButtonFeed, false);
                                        viewModel.addFeed(BhUtils.createRequestBody(feedObj.toString()), new ResultListener() {
                                            @Override
                                            public void getResult(boolean result, Object value) {
                                                if (result) {
                                                    try {
                                                        JSONArray feedArray = new JSONArray(new Gson().toJson(value));
                                                        JSONObject finalFeedObj = new JSONObject().put("data", feedArray);
                                                        createFeedTransaction(finalFeedObj.toString(), SECTION_TYPE_REARING);
                                                        // Enabled again as soon as the transaction step
                                                        // starts. The sheet closes when addTransactions
                                                        // succeeds.
                                                        BhUtils.btnEnabled(feedBinding.applyButtonFeed, true);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    BhUtils.btnEnabled(feedBinding.applyButtonFeed, true);
                                                }
                                            }
                                        });
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type.equalsIgnoreCase("observation")) {

            // Reset because the static flag may still hold a value from an earlier sheet.
            isShowingObsError = false;
            List<TankObservationInputs> tankObservationInputs = new ArrayList<>();
            tankObservationInputs.add(new TankObservationInputs());

            // Rows write their description and obsPos into
            // TankObservationInputsAdapter.dataHashMap.
            tankObservationInputsAdapter = new TankObservationInputsAdapter(getContext(), tankObservationInputs, ProcessesActivity.observationTypeNamesList);
            observationBinding.observationList.setLayoutManager(new LinearLayoutManager(getContext()));
            observationBinding.observationList.setAdapter(tankObservationInputsAdapter);
            tankObservationInputsAdapter.notifyDataSetChanged();

            observationBinding.observationPlus.setOnClickListener(v -> {
                TankObservationInputs observationInputs = new TankObservationInputs();
                observationInputs.setDescription("");
                tankObservationInputsAdapter.addToList(observationInputs);
            });

            StockingListModel returnTankObj = null;
            RearingTankDetails rearingTankDetails = null;

            if (selectedProcessName.equalsIgnoreCase("Stocking") || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                try {
                    JSONObject responseObj = StockingFragment.getTanksData();
                    String failedTankStockingObj = responseObj.getString("returnTankObj");
                    returnTankObj = (new GsonBuilder()).create().fromJson(failedTankStockingObj, new TypeToken<StockingListModel>() {
                    }.getType());
                    if (responseObj != null && returnTankObj != null) {
                        observationBinding.observationTankName.setText(returnTankObj.getTankProcess().getTankName());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (processType == 4) {
                try {
                    JSONObject responseObj = RearingFragment.getTanksData();
                    String rearingDetailString = responseObj.getString("rearingDetails");
                    rearingTankDetails = (new GsonBuilder()).create().fromJson(rearingDetailString, new TypeToken<RearingTankDetails>() {
                    }.getType());
                    if (responseObj != null && rearingTankDetails != null) {
                        observationBinding.observationTankName.setText(rearingTankDetails.getTank_name());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            StockingListModel finalReturnTankObj = returnTankObj;
            RearingTankDetails finalRearingTankDetails = rearingTankDetails;
            observationBinding.applyButtonObservation.setOnClickListener(v -> {
                try {
                    ObservationRequest observationRequest;
                    List<ObservationRequest> observationRequestList = new ArrayList<>();
                    JSONObject observationObj = new JSONObject();
                    JSONArray observationArray = new JSONArray();
                    int fieldsWritten = 0;
                    boolean hasInvalidObservation = false;
                    for (Map.Entry map : TankObservationInputsAdapter.dataHashMap.entrySet()) {
                        JSONObject elementAtIndex = (JSONObject) map.getValue();
                        // A row needs both an observation type (obsPos > 0) and a description. As
                        // with feed, only the last row's result is left in fieldsWritten; any
                        // invalid row is also recorded in hasInvalidObservation.
                        if (elementAtIndex.getString("description").equalsIgnoreCase("") && Integer.parseInt(elementAtIndex.getString("obsPos")) == 0) {
                            MutableDataHelper.obsValidationFailed.postValue(new JSONObject().put("type", "all").put("position", map.getKey()));
                            fieldsWritten = 0;
                        } else if (!elementAtIndex.getString("description").equalsIgnoreCase("") && Integer.parseInt(elementAtIndex.getString("obsPos")) == 0) {
                            MutableDataHelper.obsValidationFailed.postValue(new JSONObject().put("type", "all").put("position", map.getKey()));
                            fieldsWritten = 0;
                        } else if (elementAtIndex.getString("description").equalsIgnoreCase("")) {
                            MutableDataHelper.obsValidationFailed.postValue(new JSONObject().put("type", "descEmpty").put("position", map.getKey()));
                            fieldsWritten = 0;
                        } else if (!elementAtIndex.getString("description").equalsIgnoreCase("") && Integer.parseInt(elementAtIndex.getString("obsPos")) > 0) {
                            fieldsWritten = 1;
                        } else {
                            fieldsWritten = 0;
                        }
                        hasInvalidObservation |= fieldsWritten == 0;

                        // Only rows with a type become requests. A typed row with an empty
                        // description is still blocked by hasInvalidObservation.
                        if (Integer.parseInt(elementAtIndex.getString("obsPos")) > 0) {
                            observationRequest = new ObservationRequest();
                            // Batch fields come from the source of each process: the stocking
                            // model, the first mating or spawning transaction, or the rearing
                            // details. The process id is set to match.
                            if (selectedProcessName.equalsIgnoreCase("Stocking") || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                                observationRequest.setSourceBatchNumber(finalReturnTankObj.getSource_batch_number());
                                observationRequest.setTankId((long) finalReturnTankObj.getTank_id());
                                observationRequest.setSpawningBatchNumber(finalReturnTankObj.getSpawning_batch_number() != null ? finalReturnTankObj.getSpawning_batch_number() : null);
                                observationRequest.setSpawningBatchAlias(finalReturnTankObj.getSpawning_batch_alias() != null ? finalReturnTankObj.getSpawning_batch_alias() : null);
                                observationRequest.setProcessId(1L);

                            } else if (selectedProcessName.equalsIgnoreCase("Mating")) {
                                observationRequest.setSourceBatchNumber(transactionList.get(0).getSource_batch_number());
                                observationRequest.setTankId((long) transactionList.get(0).getTank_id());
                                observationRequest.setMatingBatchNumber(transactionList.get(0).getBatch_number());
                                observationRequest.setMatingBatchAlias(transactionList.get(0).getMating_batch_alias() != null ? transactionList.get(0).getMating_batch_alias() : null);
                                observationRequest.setSpawningBatchNumber(transactionList.get(0).getSpawning_batch_number() != null ? transactionList.get(0).getSpawning_batch_number() : null);
                                observationRequest.setSpawningBatchAlias(transactionList.get(0).getSpawning_batch_number() != null ? transactionList.get(0).getSpawning_batch_number() : null);
                                observationRequest.setProcessId(2L);

                            } else if (selectedProcessName.equalsIgnoreCase("Spawning")) {
                                observationRequest.setSourceBatchNumber(transactionList.get(0).getSource_batch_number());
                                observationRequest.setTankId((long) transactionList.get(0).getTank_id());
                                observationRequest.setMatingBatchNumber(transactionList.get(0).getMating_batch_number());
                                observationRequest.setMatingBatchAlias(transactionList.get(0).getMating_batch_alias() != null ? transactionList.get(0).getMating_batch_alias() : null);
                                observationRequest.setSpawningBatchNumber(transactionList.get(0).getSpawning_batch_number() != null ? transactionList.get(0).getSpawning_batch_number() : null);
                                observationRequest.setSpawningBatchAlias(transactionList.get(0).getSpawning_batch_alias() != null ? transactionList.get(0).getSpawning_batch_alias() : null);
                                observationRequest.setProcessId(3L);

                            } else if (processType == 4) {
                                observationRequest.setSourceBatchNumber(finalRearingTankDetails.getSource_batch_number());
                                observationRequest.setTankId((long) finalRearingTankDetails.getTank_id());
                                observationRequest.setMatingBatchNumber(finalRearingTankDetails.getMating_batch_number());
                                observationRequest.setMatingBatchAlias(finalRearingTankDetails.getMatingDetails() != null ? finalRearingTankDetails.getMatingDetails().getMating_batch_alias() : null);
                                observationRequest.setSpawningBatchNumber(finalRearingTankDetails.getSpawningDetails() != null ? finalRearingTankDetails.getSpawningDetails().getSpawningBatchNumber() : null);
                                observationRequest.setSpawningBatchAlias(finalRearingTankDetails.getSpawningDetails() != null ? finalRearingTankDetails.getSpawningDetails().getSpawningBatchAlias() : null);
                                observationRequest.setProcessId(12L);
                            }
                            observationRequest.setDescription(elementAtIndex.getString("description"));
                            observationRequest.setDate(BhUtils.returnCurrentDate());
                            observationRequest.setTime(BhUtils.returnCurrentTime());
                            // obsPos counts from 1, so the type id is taken from position obsPos −
                            // 1 of observationsTypeList.
                            observationRequest.setObservationTypeId(ProcessesActivity.observationsTypeList.get(elementAtIndex.getInt("obsPos") - 1).getId());
                            observationRequestList.add(observationRequest);
                        }
                    }
                    AddObservationsRequest requestObject = new AddObservationsRequest(observationRequestList);
                    Log.d("observationReqObj-->", new Gson().toJson(requestObject));

                    // Sends only when every row is valid and the adapter is not showing an
                    // observation error.
                    if ((fieldsWritten != 0) && !hasInvalidObservation && !isShowingObsError) {
                        BhUtils.btnEnabled(observationBinding.applyButtonObservation, false);
                        viewModel.addObservation(requestObject, new ResultListener() {
                            @Override
                            public void getResult(boolean result, Object value) {
                                if (result) {
                                    BhUtils.showAlert(getContext(), getString(R.string.observation_added_successfully));
                                    dismiss();
                                } else {
                                    BhUtils.btnEnabled(observationBinding.applyButtonObservation, true);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

        } else if (type.equalsIgnoreCase("treatment")) {

            List<TankTreatmentInputs> tankTreatmentInputs = new ArrayList<>();
            // Starts with one empty row; the plus button appends more.
            tankTreatmentInputs.add(new TankTreatmentInputs());

            tankTreatmentInputAdapter = new TankTreatmentInputsAdapter(getContext(), tankTreatmentInputs, ProcessesActivity.treatTypeNames, ProcessesActivity.UOMList);
            treatmentBinding.treatmentTankList.setLayoutManager(new LinearLayoutManager(getContext()));
            treatmentBinding.treatmentTankList.setAdapter(tankTreatmentInputAdapter);
            tankTreatmentInputAdapter.notifyDataSetChanged();

            treatmentBinding.treatmentPlus.setOnClickListener(v -> {
                TankTreatmentInputs treatmentInput = new TankTreatmentInputs();
                treatmentInput.setTreatmentName("");
                tankTreatmentInputAdapter.addToList(treatmentInput);
            });

            StockingListModel returnTankObj = null;
            RearingTankDetails rearingTankDetails = null;

            if (selectedProcessName.equalsIgnoreCase("Stocking") || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                try {
                    JSONObject responseObj = StockingFragment.getTanksData();
                    String failedTankStockingObj = responseObj.getString("returnTankObj");
                    returnTankObj = (new GsonBuilder()).create().fromJson(failedTankStockingObj, new TypeToken<StockingListModel>() {
                    }.getType());
                    if (responseObj != null && returnTankObj != null) {
                        treatmentBinding.treatmentTankName.setText(returnTankObj.getTankProcess().getTankName());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (processType == 4) {
                try {
                    JSONObject responseObj = RearingFragment.getTanksData();
                    String rearingDetailsString = responseObj.getString("rearingDetails");
                    rearingTankDetails = (new GsonBuilder()).create().fromJson(rearingDetailsString, new TypeToken<RearingTankDetails>() {
                    }.getType());
                    if (responseObj != null && rearingTankDetails != null) {
                        treatmentBinding.treatmentTankName.setText(rearingTankDetails.getTank_name());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            StockingListModel finalReturnTankObj = returnTankObj;
            RearingTankDetails finalRearingTankDetails = rearingTankDetails;
            // Rows are checked in order for type, name, non-zero quantity and unit, and only the
            // first problem is posted. treatFilled counts rows that pass every check, and the
            // request is sent only when that equals the row count.
            treatmentBinding.applyButtonTreatment.setOnClickListener(v -> {
                try {
                    JSONObject addTreatObject = new JSONObject();
                    JSONArray addTreatArray = new JSONArray();
                    int treatFilled = 0;
                    for (Map.Entry map : TankTreatmentInputsAdapter.dataHashMap.entrySet()) {
                        JSONObject elementAtIndex = (JSONObject) map.getValue();
                        if (Integer.parseInt(elementAtIndex.getString("treatmentPos")) == 0) {
                            MutableDataHelper.treatValidationFailed.postValue(new JSONObject().put("type", "treatmentEmpty").put("position", map.getKey()));
                        } else if (elementAtIndex.getString("treatmentName").equalsIgnoreCase("")) {
                            MutableDataHelper.treatValidationFailed.postValue(new JSONObject().put("type", "treatmentNameEmpty").put("position", map.getKey()));
                        } else if (Double.parseDouble(elementAtIndex.getString("quantity")) == 0) {
                            MutableDataHelper.treatValidationFailed.postValue(new JSONObject().put("type", "qtyEmpty").put("position", map.getKey()));
                        } else if (Integer.parseInt(elementAtIndex.getString("unitPos")) == 0) {
                            MutableDataHelper.treatValidationFailed.postValue(new JSONObject().put("type", "unitEmpty").put("position", map.getKey()));
                        } else {
                            treatFilled = treatFilled + 1;
                        }

                        // A treatment entry is built for every row, but nothing is sent unless all
                        // rows passed.
                        JSONObject treatObj = new JSONObject();

                        if (selectedProcessName.equalsIgnoreCase("Stocking") || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                            treatObj.put("source_batch_number", finalReturnTankObj.getSource_batch_number());
                            treatObj.put("source_batch_alias", finalReturnTankObj.getSource_batch_alias() != null ? finalReturnTankObj.getSource_batch_alias() : JSONObject.NULL);
                            treatObj.put("tank_id", finalReturnTankObj.getTank_id());
                            treatObj.put("mating_batch_number", JSONObject.NULL);
                            treatObj.put("mating_batch_alias", JSONObject.NULL);
                            treatObj.put("spawning_batch_number", finalReturnTankObj.getSpawning_batch_number() != null ? finalReturnTankObj.getSpawning_batch_number() : JSONObject.NULL);
                            treatObj.put("spawning_batch_alias", finalReturnTankObj.getSpawning_batch_alias() != null ? finalReturnTankObj.getSpawning_batch_alias() : JSONObject.NULL);
                            treatObj.put("process_id", 1);

                        } else if (selectedProcessName.equalsIgnoreCase("Mating")) {
                            treatObj.put("source_batch_number", transactionList.get(0).getSource_batch_number());
                            treatObj.put("source_batch_alias", transactionList.get(0).getSource_batch_alias() != null ? transactionList.get(0).getSource_batch_alias() : JSONObject.NULL);
                            treatObj.put("tank_id", transactionList.get(0).getTank_id());
                            treatObj.put("mating_batch_number", transactionList.get(0).getBatch_number());
                            treatObj.put("mating_batch_alias", transactionList.get(0).getMating_batch_alias() != null ? transactionList.get(0).getMating_batch_alias() : JSONObject.NULL);
                            treatObj.put("spawning_batch_number", transactionList.get(0).getSpawning_batch_number() != null ? transactionList.get(0).getSpawning_batch_number() : JSONObject.NULL);
                            treatObj.put("spawning_batch_alias", transactionList.get(0).getSpawning_batch_number() != null ? transactionList.get(0).getSpawning_batch_number() : JSONObject.NULL);
                            treatObj.put("process_id", 2);

                        } else if (selectedProcessName.equalsIgnoreCase("Spawning")) {
                            treatObj.put("source_batch_number", transactionList.get(0).getSource_batch_number());
                            treatObj.put("source_batch_alias", transactionList.get(0).getSource_batch_alias() != null ? transactionList.get(0).getSource_batch_alias() : JSONObject.NULL);
                            treatObj.put("tank_id", transactionList.get(0).getTank_id());
                            treatObj.put("mating_batch_number", transactionList.get(0).getMating_batch_number());
                            treatObj.put("mating_batch_alias", transactionList.get(0).getMating_batch_alias() != null ? transactionList.get(0).getMating_batch_alias() : JSONObject.NULL);
                            treatObj.put("spawning_batch_number", transactionList.get(0).getSpawning_batch_number() != null ? transactionList.get(0).getSpawning_batch_number() : JSONObject.NULL);
                            treatObj.put("spawning_batch_alias", transactionList.get(0).getSpawning_batch_alias() != null ? transactionList.get(0).getSpawning_batch_alias() : JSONObject.NULL);
                            treatObj.put("process_id", 3);

                        } else if (processType == 4) {
                            treatObj.put("source_batch_number", finalRearingTankDetails.getSource_batch_number());
                            treatObj.put("source_batch_alias", finalRearingTankDetails.getRearingDetails().getSource_batch_alias() != null ? finalRearingTankDetails.getRearingDetails().getSource_batch_alias() : JSONObject.NULL);
                            treatObj.put("tank_id", finalRearingTankDetails.getTank_id());
                            treatObj.put("mating_batch_number", finalRearingTankDetails.getMating_batch_number());
                            treatObj.put("mating_batch_alias", finalRearingTankDetails.getMatingDetails() != null ? finalRearingTankDetails.getMatingDetails().getMating_batch_alias() : JSONObject.NULL);
                            treatObj.put("spawning_batch_number", finalRearingTankDetails.getSpawningDetails() != null ? finalRearingTankDetails.getSpawningDetails().getSpawningBatchNumber() : JSONObject.NULL);
                            treatObj.put("spawning_batch_alias", finalRearingTankDetails.getSpawningDetails() != null ? finalRearingTankDetails.getSpawningDetails().getSpawningBatchAlias() : JSONObject.NULL);
                            treatObj.put("process_id", 12);

                        }

                        // Empty name or description is sent as JSON null.
                        treatObj.put("name", elementAtIndex.getString("treatmentName").equalsIgnoreCase("") ? JSONObject.NULL : elementAtIndex.getString("treatmentName"));
                        treatObj.put("description", elementAtIndex.getString("description").equalsIgnoreCase("") ? JSONObject.NULL : elementAtIndex.getString("description"));

                        // The first unit in this type's list is treated as the base unit.
                        // Selecting a unit that pairs with it converts the quantity: base 1 with
                        // selected 3 divides by 1000 and sends Kg, 3 with 1 multiplies as Gram, 12
                        // with 5 multiplies as ML, and 5 with 12 divides as Litres. For example,
                        // 500 against base 1 becomes 0.5 Kg.
                        ArrayList<UOMModel> uomListHelper = ((ProcessesActivity) getContext()).getUomListBasedOnItemType(ProcessesActivity.treatTypeNames.get(elementAtIndex.getInt("treatmentPos")), false);
                        Log.d("uom-->", "uomList--" + uomListHelper.get(0).getUomId() + "-->" + elementAtIndex.getInt("selectedUomId"));
                        if (uomListHelper.get(0).getUomId() == 1 && elementAtIndex.getInt("selectedUomId") == 3) {
                            treatObj.put("quantity", (Double.parseDouble(elementAtIndex.getString("quantity")) / 1000.0));
                            treatObj.put("treatment_uom", "Kg");
                            treatObj.put("treatment_uom_id", 1);
                            // Each row saves the unit id it sent to preferences, so the stored
                            // value is the last row's.
                            PreferenceUtils.putInt("treatment_uom_id", 1);
                        } else if (uomListHelper.get(0).getUomId() == 3 && elementAtIndex.getInt("selectedUomId") == 1) {
                            treatObj.put("quantity", Double.parseDouble(elementAtIndex.getString("quantity")) * 1000.0);
                            treatObj.put("treatment_uom", "Gram");
                            treatObj.put("treatment_uom_id", 3);
                            PreferenceUtils.putInt("treatment_uom_id", 3);
                        } else if (uomListHelper.get(0).getUomId() == 12 && elementAtIndex.getInt("selectedUomId") == 5) {
                            treatObj.put("quantity", Double.parseDouble(elementAtIndex.getString("quantity")) * 1000.0);
                            treatObj.put("treatment_uom", "ML");
                            treatObj.put("treatment_uom_id", 12);
                            PreferenceUtils.putInt("treatment_uom_id", 12);
                        } else if (uomListHelper.get(0).getUomId() == 5 && elementAtIndex.getInt("selectedUomId") == 12) {
                            treatObj.put("quantity", (Double.parseDouble(elementAtIndex.getString("quantity")) / 1000.0));
                            treatObj.put("treatment_uom", "Litres");
                            treatObj.put("treatment_uom_id", 5);
                            PreferenceUtils.putInt("treatment_uom_id", 5);
                        } else {
                            treatObj.put("quantity", Double.parseDouble(elementAtIndex.getString("quantity")));
                            treatObj.put("treatment_uom", elementAtIndex.getString("selectedUomName"));
                            treatObj.put("treatment_uom_id", elementAtIndex.getInt("selectedUomId"));
                            PreferenceUtils.putInt("treatment_uom_id", elementAtIndex.getInt("selectedUomId"));
                        }

                        treatObj.put("treatment_date", BhUtils.returnCurrentDate());
                        treatObj.put("treatment_time", BhUtils.returnCurrentTime());
                        // treatmentPos counts from 1, so the type is taken from position
                        // treatmentPos − 1.
                        treatObj.put("treatment_type_id", ProcessesActivity.treatmentsArrayList.get(elementAtIndex.getInt("treatmentPos") - 1).getId());
                        treatObj.put("activity_master_id", JSONObject.NULL);
                        treatObj.put("plr_batch_number", JSONObject.NULL);
                        treatObj.put("lr_batch_number", JSONObject.NULL);
                        treatObj.put("plr_batch_alias", JSONObject.NULL);
                        treatObj.put("process_code", JSONObject.NULL);
                        treatObj.put("createdby", LocalDataStore.currentPersonId());
                        treatObj.put("updatedby", LocalDataStore.currentPersonId());
                        addTreatArray.put(treatObj);
                    }

                    JSONArray finalAddTreatArray = addTreatArray;
                    addTreatObject.put("treatmentLog", finalAddTreatArray);
                    Log.d("treatmentLog", addTreatObject.toString());

                    // An empty dataHashMap also makes this true, because zero valid rows equals
                    // zero rows.
                    if (treatFilled == TankTreatmentInputsAdapter.dataHashMap.size()) {
                        BhUtils.btnEnabled(treatmentBinding.applyButtonTreatment, false);
                        viewModel.addTreatment(BhUtils.createRequestBody(addTreatObject.toString()), new ResultListener() {
                            @Override
                            public void getResult(boolean result, Object value) {
                                if (result) {
                                    try {
                                        // The stored entries are wrapped as {"data":[...]} for the
                                        // transaction step, together with the request array, whose
                                        // rows supply the unit ids actually sent.
                                        JSONArray treatArray = new JSONArray(new Gson().toJson(value));
                                        JSONObject finalTreatObj = new JSONObject().put("data", treatArray);
                                        // processType 4 and rearing stock post rearing
                                        // transactions; everything else posts maturation.
                                        if (processType == 4 || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                                            createTreatmentTransaction(finalAddTreatArray, finalTreatObj.toString(), SECTION_TYPE_REARING);
                                        } else {
                                            createTreatmentTransaction(finalAddTreatArray, finalTreatObj.toString(), SECTION_TYPE_MATURATION);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    BhUtils.btnEnabled(treatmentBinding.applyButtonTreatment, true);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } else if (type.equalsIgnoreCase("water quality")) {

            // The icon is always visible. It is in full colour only when both the trigger and AQU
            // preferences are enabled, otherwise grey.
            if (PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false)) {
                if (PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false) && PreferenceUtils.getBoolean("is_aqu_enabled", false)) {
                    waterQualityBinding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo);
                } else {
                    waterQualityBinding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo_grey);
                }
                waterQualityBinding.ivTriggerAqu.setVisibility(View.VISIBLE);
            } else {
                waterQualityBinding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo_grey);
                waterQualityBinding.ivTriggerAqu.setVisibility(View.VISIBLE);
            }

            // With both preferences enabled, the click starts a device test for the selected AQU
            // device; otherwise it offers a way to settings. When the saved device details do not
            // parse to an object, nothing is sent.
            waterQualityBinding.ivTriggerAqu.setOnClickListener(v -> {

                if (PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false) && PreferenceUtils.getBoolean("is_aqu_enabled", false)) {
                    AQUDeviceDetails aquDeviceDetails = new Gson().fromJson(PreferenceUtils.getString("selected_device_details", ""), AQUDeviceDetails.class);
                    if (aquDeviceDetails != null) {
                        WaterQualityReadingRequest waterQualityReadingRequest = new WaterQualityReadingRequest();
                        waterQualityReadingRequest.setId(new BhUtils(getContext()).getData("userIdLogin", "userData"));
                        // Reads the tank details that the asynchronous lookup below stores.
                        waterQualityReadingRequest.setTankNumber(tankDetailsByProcess.getPond_code());
                        waterQualityReadingRequest.setTankId((long) tankDetailsByProcess.getId());
                        waterQualityReadingRequest.setDeviceId(aquDeviceDetails.getDeviceID());
                        waterQualityReadingRequest.setPersonId(LocalDataStore.currentPersonId());
                        waterQualityReadingRequest.setFarmSiteId(LocalDataStore.currentFarmSiteId());
                        waterQualityReadingRequest.setDeviceNumber(aquDeviceDetails.getDevice().getNumber());
                        waterQualityReadingRequest.setPreparatory(tankDetailsByProcess.isPreparatory());
                        waterQualityReadingRequest.setTime(BhUtils.returnCurrentTime());
                        waterQualityReadingRequest.setSerialNumber(aquDeviceDetails.getDevice().getSerialNumber());

                        // Runs the test on the IO scheduler and handles the result on the main
                        // thread. Each reading is added by name, and addReadingToList drops any
                        // that came out as the text "null".
                        Disposable disposable = aquRepository.triggerWaterTest(waterQualityReadingRequest)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    if (result != null) {
                                        readingsList.clear();
                                        BhUtils.showAlert(getContext(), getString(R.string.water_quality_tested));
                                        isFromAQUDevice = true;
                                        addReadingToList("pH", "" + result.getPH());
                                        addReadingToList("Turbidity", "" + result.getTurbidity());
                                        addReadingToList("Temperature", "" + result.getTemperature());
                                        addReadingToList("Conductivity", "" + result.getConductivity());
                                        addReadingToList("Salinity", "" + result.getSalinity());
                                        addReadingToList("TDS", "" + result.getTds());
                                        addReadingToList("SG", "" + result.getSg());
                                        addReadingToList("DO2", "" + result.getDo2());
                                        addReadingToList("ORP", "" + result.getOrp());
                                        addReadingToList("Ammonia", "" + result.getAmmonia());
                                        addReadingToList("Nitrite", "" + result.getNitrite());
                                        addReadingToList("Calcium", "" + result.getCalcium());
                                        addReadingToList("Magnesium", "" + result.getMagnesium());
                                        addReadingToList("Hardness", "" + result.getHardness());
                                        addReadingToList("Alkalinity", "" + result.getAlkalinity());
                                        addReadingToList("Carbonate", "" + result.getCarbonate());
                                        addReadingToList("Bi-Carbonate", "" + result.getBicarbonate());
                                        addReadingToList("TAN", "" + result.getTan());
                                        addReadingToList("UAM", "" + result.getUam());

                                        // A new adapter is created for each result, so
                                        // readingsAdapter always shows the latest readings.
                                        readingsAdapter = new WaterReadingsAdapter(getContext(), readingsList);
                                        waterQualityBinding.waterQualityReadings.setLayoutManager(new LinearLayoutManager(getContext()));
                                        waterQualityBinding.waterQualityReadings.setAdapter(readingsAdapter);
                                        waterQualityBinding.defaultReadings.setVisibility(View.GONE);
                                        waterQualityBinding.waterQualityReadings.setVisibility(View.VISIBLE);
                                    } else {
                                        // A null result clears the AQU flag, so the manual fields
                                        // are required again.
                                        isFromAQUDevice = false;
                                    }
                                }, new BluhErrorConsumer(new BluhError(), s -> {
                                }));
                        // Kept so the subscription belongs to this sheet's disposable set.
                        compositeDisposable.add(disposable);
                    }
                } else {
                    // Either the trigger or the AQU preference is off, so the user is offered a
                    // way to settings.
                    AlertDialogFragment.newInstance(getString(R.string.generic_message_for_trigger_failed), "Go to Settings", "Cancel", false, new Listener() {
                        @Override
                        public void success() {
                            Intent intent = new Intent(getContext(), SettingsActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void fail() {

                        }
                    }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "AlertDialogFragment");
                }

            });

            // Order matters: a row's paramPos p is read as custParams.get(p − 1), so the list must
            // line up with the parameter choices the row offers.
            List<String> custParams = new ArrayList<>();
            custParams.add("turbidity");
            custParams.add("ammonia");
            custParams.add("conductivity");
            custParams.add("tds");
            custParams.add("nitrite");
            custParams.add("calcium");
            custParams.add("magnesium");
            custParams.add("hardness");
            custParams.add("alkalinity");
            custParams.add("carbonates");
            custParams.add("bicarbonates");
            custParams.add("tan");
            custParams.add("uam");
            custParams.add("ta");
            custParams.add("sg");
            custParams.add("orp");

            List<TankWaterParamInputs> tankWaterParamInputs = new ArrayList<>();

            // Starts with no rows. Each tap on plus adds one, and the rows' state is read from
            // TankWaterParamsAdapter.dataHashMap.
            tankWaterParamsAdapter = new TankWaterParamsAdapter(getContext(), tankWaterParamInputs, position -> {

            });
            waterQualityBinding.waterQualityInputList.setLayoutManager(new LinearLayoutManager(getContext()));
            waterQualityBinding.waterQualityInputList.setAdapter(tankWaterParamsAdapter);
            tankWaterParamsAdapter.notifyDataSetChanged();

            waterQualityBinding.waterParamPlus.setOnClickListener(v -> {
                waterQualityBinding.tvSetError.setVisibility(View.GONE);
                tankWaterParamsAdapter.addToList(new TankWaterParamInputs());
                // Scrolls to the bottom of the content so the new row is visible.
                waterQualityBinding.nestedScrollView.smoothScrollTo(0, waterQualityBinding.nestedScrollView.getChildAt(0).getHeight());
            });

            // Caps the parameter area's height so a long list scrolls within it.
            int maxHeightInPx = (int) getContext().getResources().getDimension(R.dimen._340sdp);
            waterQualityBinding.llParams.setMaxHeight(maxHeightInPx);

            // Same character rule as the other free text, shown with the boxed error style.
            waterQualityBinding.etWaterQualityDesc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    waterQualityBinding.tvInvalidDesc.setVisibility(View.GONE);
                    BhUtils.removeError(waterQualityBinding.etWaterQualityDesc, waterQualityBinding.tvInvalidDesc);
                    if (s != null && s.length() > 0) {
                        if (!s.toString().matches("[a-zA-Z0-9._&*@#,\\- ]+")) {
                            BhUtils.setErrorBox(waterQualityBinding.etWaterQualityDesc, waterQualityBinding.tvInvalidDesc, "Allowed a-z, A-Z, 0-9, - _ & * @ # , .");
                        } else {
                            BhUtils.removeError(waterQualityBinding.etWaterQualityDesc, waterQualityBinding.tvInvalidDesc);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Typing in any of the four fixed fields hides the "enter at least one value" error.
            waterQualityBinding.etPh.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    waterQualityBinding.tvSetError.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            waterQualityBinding.etSal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    waterQualityBinding.tvSetError.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            waterQualityBinding.etTemp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    waterQualityBinding.tvSetError.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            waterQualityBinding.etDo2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    waterQualityBinding.tvSetError.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // Holds the batch and process ids the apply needs. If neither branch fills it, the
            // apply's getString throws JSONException, which is caught and logged, and nothing is
            // sent.
            JSONObject profileObj = new JSONObject();
            Log.d("checkCondition::", "selectedProcessName=" + selectedProcessName + ", processType=" + processType);
            if (selectedProcessName.equalsIgnoreCase("Stocking") || (processType == SECTION_TYPE_REARING && selectedProcessName.equalsIgnoreCase("Stock"))) {
                try {
                    JSONObject responseObj = StockingFragment.getTanksData();
                    String failedTankStockingObj = responseObj.getString("returnTankObj");
                    StockingListModel returnTankObj = (new GsonBuilder()).create().fromJson(failedTankStockingObj, new TypeToken<StockingListModel>() {
                    }.getType());
                    if (responseObj != null && returnTankObj != null) {
                        waterQualityBinding.waterQualityTankName.setText(returnTankObj.getTankProcess().getTankName());
                        // Asynchronous: tankDetailsByProcess stays null until this callback runs,
                        // so a very early trigger or apply can find it unset.
                        BhUtils.getTankDetailsBasedOnTankId(getContext(), returnTankObj.getTank_id(), (result, value) -> {
                            tankDetailsByProcess = (TankDetails) value;
                        });
                        profileObj.put("source_batch_number", returnTankObj.getSource_batch_number());
                        profileObj.put("process_batch_number", JSONObject.NULL);
                        profileObj.put("production_unit_id", HatcheryDashboardFragment.productionUnitId);
                        profileObj.put("process_id", 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (processType == 4) {
                try {
                    JSONObject responseObj = RearingFragment.getTanksData();
                    String rearingDetail = responseObj.getString("rearingDetails");
                    RearingTankDetails rearingTankDetails = (new GsonBuilder()).create().fromJson(rearingDetail, new TypeToken<RearingTankDetails>() {
                    }.getType());
                    if (responseObj != null && rearingTankDetails != null) {
                        waterQualityBinding.waterQualityTankName.setText(rearingTankDetails.getTank_name());
                        BhUtils.getTankDetailsBasedOnTankId(getContext(), rearingTankDetails.getTank_id(), (result, value) -> {
                            tankDetailsByProcess = (TankDetails) value;
                        });
                        profileObj.put("source_batch_number", rearingTankDetails.getSource_batch_number());
                        profileObj.put("process_batch_number", rearingTankDetails.getRearingDetails() != null ? rearingTankDetails.getRearingDetails().getRearing_batch_number() : JSONObject.NULL);
                        profileObj.put("production_unit_id", HatcheryDashboardFragment.productionUnitId);
                        profileObj.put("process_id", 12);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            waterQualityBinding.applyWaterQuality.setOnClickListener(v -> {

                try {
                    JSONObject addWaterQualityObject = new JSONObject();

                    // Flags the case where the four fixed fields are blank and there is no AQU
                    // reading. The request is still built, and the check further down decides
                    // whether to send it.
                    if (!isFromAQUDevice && waterQualityBinding.etPh.getText().toString().equalsIgnoreCase("") && waterQualityBinding.etTemp.getText().toString().equalsIgnoreCase("")
                            && waterQualityBinding.etSal.getText().toString().equalsIgnoreCase("") && waterQualityBinding.etDo2.getText().toString().equalsIgnoreCase("")) {
                        isAllEmpty = true;
                        waterQualityBinding.tvSetError.setVisibility(View.VISIBLE);
                    } else {
                        isAllEmpty = false;
                        waterQualityBinding.tvSetError.setVisibility(View.GONE);
                    }

                    // Tank id, number, shed and section are added only when the asynchronous
                    // lookup has finished.
                    if (tankDetailsByProcess != null) {
                        addWaterQualityObject.put("tank_id", tankDetailsByProcess.getId());
                        addWaterQualityObject.put("tank_number", tankDetailsByProcess.getPond_code());
                        addWaterQualityObject.put("shed_id", tankDetailsByProcess.getShed_id());
                        addWaterQualityObject.put("section_id", tankDetailsByProcess.getBh_section_id());

                    }
                    // Joins date and time into one timestamp with a "T" separator and a fixed
                    // ".000Z" suffix.
                    addWaterQualityObject.put("time", BhUtils.returnCurrentDate() + "T" + BhUtils.returnCurrentTime() + ".000Z");
                    addWaterQualityObject.put("farm_site_id", "" + new BhUtils(getContext()).getData("farmSiteId", "userData"));
                    addWaterQualityObject.put("person_id", "" + new BhUtils(getContext()).getData("personId", "userData"));
                    addWaterQualityObject.put("water_type_id", JSONObject.NULL);
                    addWaterQualityObject.put("soil_type_id", JSONObject.NULL);
                    addWaterQualityObject.put("device_id", "86e17837-4c0c-46c9-b86d-88927dbcbc28");
                    addWaterQualityObject.put("comment", TextUtils.isEmpty(waterQualityBinding.etWaterQualityDesc.getText().toString()) ? JSONObject.NULL : waterQualityBinding.etWaterQualityDesc.getText().toString());
                    addWaterQualityObject.put("cust_added_params", JSONObject.NULL);
                    addWaterQualityObject.put("pond_culture_id", JSONObject.NULL);
                    addWaterQualityObject.put("recommendation", JSONObject.NULL);
                    addWaterQualityObject.put("device_number", JSONObject.NULL);
                    addWaterQualityObject.put("isPreparatory", true);
                    addWaterQualityObject.put("isBH", true);
                    addWaterQualityObject.put("time_interval", 0);
                    addWaterQualityObject.put("test_type", false);
                    // process_batch_number and source_batch_number both take the source batch, or
                    // JSON null when it is empty.
                    addWaterQualityObject.put("process_batch_number", TextUtils.isEmpty(profileObj.getString("source_batch_number")) ? JSONObject.NULL : profileObj.getString("source_batch_number"));
                    addWaterQualityObject.put("source_batch_number", TextUtils.isEmpty(profileObj.getString("source_batch_number")) ? JSONObject.NULL : profileObj.getString("source_batch_number"));
                    addWaterQualityObject.put("production_unit_id", profileObj.getInt("production_unit_id"));
                    addWaterQualityObject.put("test_type", false);
                    addWaterQualityObject.put("process_id", profileObj.getInt("process_id"));
                    addWaterQualityObject.put("alkalinity_type", "AN");
                    // Blank fields are sent as JSON null; filled ones are parsed as doubles.
                    addWaterQualityObject.put("pH", TextUtils.isEmpty(waterQualityBinding.etPh.getText().toString()) ? JSONObject.NULL : Double.parseDouble(waterQualityBinding.etPh.getText().toString()));
                    addWaterQualityObject.put("temperature", TextUtils.isEmpty(waterQualityBinding.etTemp.getText().toString()) ? JSONObject.NULL : Double.parseDouble(waterQualityBinding.etTemp.getText().toString()));
                    addWaterQualityObject.put("salinity", TextUtils.isEmpty(waterQualityBinding.etSal.getText().toString()) ? JSONObject.NULL : Double.parseDouble(waterQualityBinding.etSal.getText().toString()));
                    addWaterQualityObject.put("do2", TextUtils.isEmpty(waterQualityBinding.etDo2.getText().toString()) ? JSONObject.NULL : Double.parseDouble(waterQualityBinding.etDo2.getText().toString()));

                    JSONArray paramNameArray = new JSONArray();
                    int emptyCount = 0;

                    // A row with a value but no parameter posts selParam; a row with a parameter
                    // but no value is invalid without a message. For example, paramPos 3
                    // ("conductivity") with "1.2" goes in as a top-level column, and paramPos 2
                    // ("ammonia") goes into cust_added_params under "Ammonia (ppm)".
                    for (Map.Entry map : TankWaterParamsAdapter.dataHashMap.entrySet()) {
                        JSONObject elementAtIndex = (JSONObject) map.getValue();
                        if (elementAtIndex.getInt("paramPos") == 0 && !elementAtIndex.getString("value").equalsIgnoreCase("")) {
                            MutableDataHelper.waterQualityValidationFailed.postValue(new JSONObject().put("position", map.getKey()).put("type", "selParam"));
                            isWaterQualityValidated = false;
                        } else if (elementAtIndex.getInt("paramPos") > 0 && elementAtIndex.getString("value").equalsIgnoreCase("")) {
                            isWaterQualityValidated = false;
                        } else {
                            isWaterQualityValidated = true;
                            if (elementAtIndex.getInt("paramPos") > 1) {
                                if (checkKeyIsNotBbColumn(custParams.get(elementAtIndex.getInt("paramPos") - 1))) {
                                    JSONObject paramNameObj = new JSONObject();
                                    String unit = getUnit(custParams.get(elementAtIndex.getInt("paramPos") - 1));
                                    String param = custParams.get(elementAtIndex.getInt("paramPos") - 1);
                                    // Upper-cases the first letter, so "calcium" becomes
                                    // "Calcium".
                                    String updatedParam = String.valueOf(param.charAt(0)).toUpperCase() + param.substring(1, param.length());
                                    paramNameObj.put("key", updatedParam + " (" + unit + ")");
                                    paramNameObj.put("value", TextUtils.isEmpty(elementAtIndex.getString("value")) ? JSONObject.NULL : Double.parseDouble(elementAtIndex.getString("value")));
                                    paramNameArray.put(paramNameObj);
                                } else {
                                    addWaterQualityObject.put(custParams.get(elementAtIndex.getInt("paramPos") - 1),
                                            (TextUtils.isEmpty(elementAtIndex.getString("value")) ? JSONObject.NULL : Double.parseDouble(elementAtIndex.getString("value"))));
                                }
                            }
                        }
                        // Counts rows with no value, used below to tell a wholly empty form.
                        if (elementAtIndex.getString("value").equalsIgnoreCase("")) {
                            emptyCount = emptyCount + 1;
                        }
                    }
                    // The custom parameters go as the string form of the array, with double
                    // backslashes removed.
                    addWaterQualityObject.put("cust_added_params", String.valueOf(paramNameArray).replace("\\\\", ""));
                    // With AQU enabled, validation is forced to pass and every reading is copied
                    // in, overwriting manual values with the same key. A value containing "." is
                    // sent as a double, any other as an int. pH keeps its key and other names are
                    // lower-cased.
                    if (PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false) && PreferenceUtils.getBoolean("is_aqu_enabled", false)) {
                        isWaterQualityValidated = true;
                        for (Map.Entry<Integer, EachParameterReading> entry : readingsAdapter.getDataMap().entrySet()) {
                            if (entry.getValue().getName().equalsIgnoreCase("ph")) {
                                addWaterQualityObject.put("pH", entry.getValue().getValue().contains(".") ? Double.parseDouble(entry.getValue().getValue()) : Integer.parseInt(entry.getValue().getValue()));
                            } else {
                                addWaterQualityObject.put(entry.getValue().getName().toLowerCase(), entry.getValue().getValue().contains(".") ? Double.parseDouble(entry.getValue().getValue()) : Integer.parseInt(entry.getValue().getValue()));
                            }
                        }
                    }
                    Log.d("waterQualityRequest-->", addWaterQualityObject.toString());

                    // Nothing is sent when there is no AQU reading, the fixed fields are blank and
                    // every custom row is empty.
                    if (!isFromAQUDevice && isAllEmpty && emptyCount == TankWaterParamsAdapter.dataHashMap.size()) {
                        Log.d("countsEmpty-->", "countsEmpty");
                    } else {
                        if (isWaterQualityValidated) {
                            BhUtils.btnEnabled(waterQualityBinding.applyWaterQuality, false);
                            viewModel.addWaterQuality(BhUtils.createRequestBody(addWaterQualityObject.toString()), new ResultListener() {
                                @Override
                                public void getResult(boolean result, Object value) {
                                    if (result) {
                                        BhUtils.btnEnabled(waterQualityBinding.applyWaterQuality, true);
                                        BhUtils.showAlert(getContext(), getString(R.string.water_quality_record_added_successfully));
                                        dismiss();
                                    } else {
                                        BhUtils.btnEnabled(waterQualityBinding.applyWaterQuality, true);
                                    }
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

        } else if (type.equalsIgnoreCase("pcr_report")) {
            // Defaults the report date to today.
            pcrReportBinding.dateValue.setText(BhUtils.getDateWithNames(BhUtils.returnCurrentDate()));

            // Asks for storage read and write. The result only sets isPermissionsChecked, so the
            // sheet continues whether or not access is granted.
            Dexter.withContext(getContext())
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            isPermissionsChecked = true;
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                        }
                    }).check();

            // PCR reports are tied to the rearing tank from RearingFragment.getTanksData.
            try {
                JSONObject responseObj = RearingFragment.getTanksData();
                String rearingDetails = responseObj.getString("rearingDetails");
                RearingTankDetails rearingTankDetails = (new GsonBuilder()).create().fromJson(rearingDetails, new TypeToken<RearingTankDetails>() {
                }.getType());
                pcrReportBinding.pcrTankName.setText(rearingTankDetails.getTank_name());
                preparePcrViews();

                pcrReportBinding.uploadFile.setOnClickListener(v -> {
                    uploadFile();
                });

                pcrReportBinding.addPcr.setOnClickListener(v -> {
                    checkValidationsPcr();
                });

                pcrReportBinding.datePick.setOnClickListener(v -> {
                    showDatePicker();
                });

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens an image picker. startActivityFromFragment routes the result to this fragment's
     * onActivityResult with PICKFILE_RESULT_CODE.
     */
    private void uploadFile() {

        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            requireActivity().startActivityFromFragment(TankActionsBottomSheet.this, intent, PICKFILE_RESULT_CODE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the picked image to a file path, refuses files of 1 MB or more, then records name,
     * path and MIME subtype in selectedFile for addPCR. A cancelled pick hides the file label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult-", "firingInBottomsheet");

        if (requestCode == PICKFILE_RESULT_CODE) {

            try {
                if (data != null) {
                    File file = new File(data.getData().getPath());
                    Uri returnUri = data.getData();

                    String filePath = FileUtilsNew.getRealPathFromURI(returnUri, getContext());
                    boolean isLessThan1MB = BhUtils.isLessThan1Mb(filePath);

                    if (!isLessThan1MB) {
                        BhUtils.showAlertDialog(getContext(), "Max file size reached", "Please upload file of size less than 1 MB");
                        return;
                    }
                    DocumentFile documentFile = DocumentFile.fromSingleUri(getContext(), returnUri);
                    String fileName = documentFile.getName();
                    String mimeType = getMimeType(returnUri);

                    // Keeps the subtype, so "image/png" becomes "png".
                    mimeType = mimeType.split("/")[1];
                    Log.d("fileDetails--", fileName + ", filpath: " + filePath + "mimeType::" + mimeType + "fileData-->" + null);

                    pcrReportBinding.selectedFile.setText(fileName);
                    pcrReportBinding.selectedFile.setVisibility(View.VISIBLE);

                    // The data argument is null; addPcrWithAttachment receives the path and type.
                    selectedFile = new FileDetails(fileName, filePath, mimeType, null);
                } else {
                    pcrReportBinding.selectedFile.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            mimeType = getContext().getContentResolver().getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Chosen attachment for the PCR report; null until a file under 1 MB is picked.
     */
    FileDetails selectedFile;
    /**
     * Results of the three test radio groups: 1 for positive, 0 for negative. They default to 0,
     * which addPCR sends as false.
     */
    int ehp, ihhnv, wssv;

    /**
     * Adds the character-rule watcher to every free-text field and range filters to the numeric
     * ones, and maps each radio group's selection to 0 or 1.
     */
    private void preparePcrViews() {
        addTextWatcherForInvalidCharacters(pcrReportBinding.etRostralSpines, pcrReportBinding.invalidRostralSpines);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etMuscleGutRatio, pcrReportBinding.invalidMuscleGutRatio);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etHepatopancreasColor, pcrReportBinding.invalidHepatopancreasColor);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etIntestinalContent, pcrReportBinding.invalidIntestinalContent);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etHpLipidVacuoles, pcrReportBinding.invalidHpLipidVacuoles);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etGutSwelling, pcrReportBinding.invalidGutSwelling);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etGutMoment, pcrReportBinding.invalidGutMoment);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etMuscleSwelling, pcrReportBinding.invalidMuscleSwelling);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etMuscleTransparent, pcrReportBinding.invalidMuscleTransparent);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etNecrosis, pcrReportBinding.invalidNecrosis);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etCromatoPhores, pcrReportBinding.invalidCromatoPhores);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etFoulingOrganis, pcrReportBinding.invalidFoulingOrganis);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etFormalinStress, pcrReportBinding.invalidFormalinStress);
        addTextWatcherForInvalidCharacters(pcrReportBinding.etAvgPlSize, pcrReportBinding.invalidEtAvgPlSize);

        // PL size and PL sizes are limited to 0–999; length, size variation and salinity to
        // 0.00–999.99.
        pcrReportBinding.etAvgPlSize.setFilters(new InputFilter[]{new InputFilterMinMax("0", "999")});
        pcrReportBinding.etPlSozes.setFilters(new InputFilter[]{new InputFilterMinMax("0", "999")});
        pcrReportBinding.etLength.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "999.99")});
        pcrReportBinding.etSizeVariation.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "999.99")});
        pcrReportBinding.etSalinity.setFilters(new InputFilter[]{new InputFilterMinMax("0.00", "999.99")});

        pcrReportBinding.rbEhp.setOnCheckedChangeListener((group, id) -> {
            switch (id) {
                case R.id.ehp_negative:
                    ehp = 0;
                    break;
                case R.id.ehp_positive:
                    ehp = 1;
                    break;
                default:
                    break;
            }
        });
        pcrReportBinding.rbIhhnv.setOnCheckedChangeListener((group, id) -> {
            switch (id) {
                case R.id.ihhnv_negative:
                    ihhnv = 0;
                    break;
                case R.id.ihhnv_positive:
                    ihhnv = 1;
                    break;
                default:
                    break;
            }
        });
        pcrReportBinding.rbWssv.setOnCheckedChangeListener((group, id) -> {
            switch (id) {
                case R.id.wssv_negative:
                    wssv = 0;
                    break;
                case R.id.wssv_positive:
                    wssv = 1;
                    break;
                default:
                    break;
            }
        });

    }


    /**
     * At least one field must be filled. A selection in any of the radio groups also counts.
     */
    private void checkValidationsPcr() {
        // The fields checked exclude remarks, so remarks alone do not count as input.
        isAtleastOneFieldInserted = validate(new EditText[]{pcrReportBinding.etAvgPlSize, pcrReportBinding.etPlSozes, pcrReportBinding.etLength, pcrReportBinding.etSalinity, pcrReportBinding.etRostralSpines, pcrReportBinding.etSizeVariation,
                pcrReportBinding.etMuscleGutRatio, pcrReportBinding.etHepatopancreasColor, pcrReportBinding.etIntestinalContent, pcrReportBinding.etHpLipidVacuoles, pcrReportBinding.etGutSwelling, pcrReportBinding.etGutMoment,
                pcrReportBinding.etMuscleSwelling, pcrReportBinding.etMuscleTransparent, pcrReportBinding.etNecrosis, pcrReportBinding.etCromatoPhores,
                pcrReportBinding.etFoulingOrganis, pcrReportBinding.etFormalinStress, pcrReportBinding.etSalinity});

        // A radio choice in any group also lets the report through. When nothing at all is
        // entered, the error is shown on the average PL size field and on the form.
        if (!isAtleastOneFieldInserted && pcrReportBinding.rbEhp.getCheckedRadioButtonId() == -1 && pcrReportBinding.rbWssv.getCheckedRadioButtonId() == -1 && pcrReportBinding.rbIhhnv.getCheckedRadioButtonId() == -1) {
            BhUtils.setError(getContext(), pcrReportBinding.etAvgPlSize, pcrReportBinding.invalidEtAvgPlSize, getString(R.string.enter_average_pl_size));
            pcrReportBinding.tvSetErrorPcr.setVisibility(View.VISIBLE);
            return;
        }
        addPCR();
    }


    /**
     * Disables the add button first and enables it again on the server result or on an exception.
     * Text fields that are blank are put as null, which org.json treats as removing the key, so
     * they are left out of the request.
     */
    private void addPCR() {
        try {
            BhUtils.btnEnabled(pcrReportBinding.addPcr, false);
            JSONObject responseObj = RearingFragment.getTanksData();
            String rearingDetails = responseObj.getString("rearingDetails");
            RearingTankDetails rearingTankDetails = (new GsonBuilder()).create().fromJson(rearingDetails, new TypeToken<RearingTankDetails>() {
            }.getType());

            if (rearingTankDetails != null) {
                JSONObject addPcrObject = new JSONObject();
                addPcrObject.put("plr_tank", rearingTankDetails.getTank_id());
                // Numeric fields are parsed as doubles; the input filters keep them within range.
                addPcrObject.put("average_pl_size", TextUtils.isEmpty(pcrReportBinding.etAvgPlSize.getText().toString()) ? null : Double.parseDouble(pcrReportBinding.etAvgPlSize.getText().toString()));
                addPcrObject.put("rostral_spines", TextUtils.isEmpty(pcrReportBinding.etRostralSpines.getText().toString()) ? null : pcrReportBinding.etRostralSpines.getText().toString());
                addPcrObject.put("pl_sizes", TextUtils.isEmpty(pcrReportBinding.etPlSozes.getText().toString()) ? null : Double.parseDouble(pcrReportBinding.etPlSozes.getText().toString()));
                addPcrObject.put("length_in_mm", TextUtils.isEmpty(pcrReportBinding.etLength.getText().toString()) ? null : Double.parseDouble(pcrReportBinding.etLength.getText().toString()));
                addPcrObject.put("size_variation", TextUtils.isEmpty(pcrReportBinding.etSizeVariation.getText().toString()) ? null : Double.parseDouble(pcrReportBinding.etSizeVariation.getText().toString()));
                addPcrObject.put("muscle_gut_ratio", TextUtils.isEmpty(pcrReportBinding.etMuscleGutRatio.getText().toString()) ? null : pcrReportBinding.etMuscleGutRatio.getText().toString());
                addPcrObject.put("hepatopancreas_color", TextUtils.isEmpty(pcrReportBinding.etHepatopancreasColor.getText().toString()) ? null : pcrReportBinding.etHepatopancreasColor.getText().toString());
                addPcrObject.put("intestinal_content", TextUtils.isEmpty(pcrReportBinding.etIntestinalContent.getText().toString()) ? null : pcrReportBinding.etIntestinalContent.getText().toString());
                addPcrObject.put("HP_lipid_vacuoles", TextUtils.isEmpty(pcrReportBinding.etHpLipidVacuoles.getText().toString()) ? null : pcrReportBinding.etHpLipidVacuoles.getText().toString());
                addPcrObject.put("gut_swelling", TextUtils.isEmpty(pcrReportBinding.etGutSwelling.getText().toString()) ? null : pcrReportBinding.etGutSwelling.getText().toString());
                addPcrObject.put("gut_moment", TextUtils.isEmpty(pcrReportBinding.etGutMoment.getText().toString()) ? null : pcrReportBinding.etGutMoment.getText().toString());
                addPcrObject.put("muscle_swelling", TextUtils.isEmpty(pcrReportBinding.etMuscleSwelling.getText().toString()) ? null : pcrReportBinding.etMuscleSwelling.getText().toString());
                addPcrObject.put("muscle_transparent", TextUtils.isEmpty(pcrReportBinding.etMuscleTransparent.getText().toString()) ? null : pcrReportBinding.etMuscleTransparent.getText().toString());
                addPcrObject.put("necrosis", TextUtils.isEmpty(pcrReportBinding.etNecrosis.getText().toString()) ? null : pcrReportBinding.etNecrosis.getText().toString());
                addPcrObject.put("cromato_phores", TextUtils.isEmpty(pcrReportBinding.etCromatoPhores.getText().toString()) ? null : pcrReportBinding.etCromatoPhores.getText().toString());
                addPcrObject.put("fouling_organis", TextUtils.isEmpty(pcrReportBinding.etFoulingOrganis.getText().toString()) ? null : pcrReportBinding.etFoulingOrganis.getText().toString());
                addPcrObject.put("formalin_stress", TextUtils.isEmpty(pcrReportBinding.etFormalinStress.getText().toString()) ? null : pcrReportBinding.etFormalinStress.getText().toString());
                addPcrObject.put("salinity", TextUtils.isEmpty(pcrReportBinding.etSalinity.getText().toString()) ? null : Double.parseDouble(pcrReportBinding.etSalinity.getText().toString()));
                addPcrObject.put("remarks", TextUtils.isEmpty(pcrReportBinding.etRemarks.getText().toString()) ? null : pcrReportBinding.etRemarks.getText().toString());
                // Sent as booleans: true only when the positive option was chosen.
                addPcrObject.put("EHP", ehp == 1);
                addPcrObject.put("WSSV", wssv == 1);
                addPcrObject.put("IHHNV", ihhnv == 1);
                addPcrObject.put("business_name", LocalDataStore.currentBusinessName());
                addPcrObject.put("production_unit_name", LocalDataStore.currentProductionUnitName());
                addPcrObject.put("source_batch_number", rearingTankDetails.getSource_batch_number());
                addPcrObject.put("mating_batch_number", rearingTankDetails.getMating_batch_number());
                addPcrObject.put("source_batch_alias", rearingTankDetails.getRearingDetails().getSource_batch_alias());
                addPcrObject.put("mating_batch_alias", rearingTankDetails.getMatingDetails() != null ? rearingTankDetails.getMatingDetails().getMating_batch_alias() : null);
                addPcrObject.put("production_unit_id", HatcheryDashboardFragment.productionUnitId);
                addPcrObject.put("lr_batch_number", rearingTankDetails.getRearingDetails().getRearing_batch_number());
                // Converts the displayed date back to the server format.
                addPcrObject.put("date", BhUtils.returnDateFormatForServer(pcrReportBinding.dateValue.getText().toString()));
                addPcrObject.put("time", BhUtils.returnCurrentTime());
                addPcrObject.put("createdby", LocalDataStore.currentPersonId());
                addPcrObject.put("updatedby", LocalDataStore.currentPersonId());

                JSONArray addPcrArray = new JSONArray();
                JSONObject fileObj = new JSONObject();


                // With a picked file, the report and file go in one call; otherwise a plain JSON
                // body is sent. Both paths close the sheet and refresh the rearing list on
                // success.
                if (selectedFile != null && selectedFile.getFilePath() != null) {
                    viewModel.addPcrWithAttachment(selectedFile, addPcrObject, new ResultListener() {
                        @Override
                        public void getResult(boolean result, Object value) {
                            if (result) {
                                BhUtils.showAlert(getContext(), getString(R.string.pcr_report_added_successfully));
                                BhUtils.btnEnabled(pcrReportBinding.addPcr, true);
                                TankActionsBottomSheet.this.dismiss();
                                MutableDataHelper.refreshRearingList.postValue(true);
                            } else {
                                BhUtils.btnEnabled(pcrReportBinding.addPcr, true);
                            }
                        }
                    });
                } else {
                    viewModel.addPcr(BhUtils.createRequestBody(addPcrObject.toString()), new ResultListener() {
                        @Override
                        public void getResult(boolean result, Object value) {
                            if (result) {
                                BhUtils.showAlert(getContext(), getString(R.string.pcr_report_added_successfully));
                                BhUtils.btnEnabled(pcrReportBinding.addPcr, true);
                                TankActionsBottomSheet.this.dismiss();
                                MutableDataHelper.refreshRearingList.postValue(true);
                            } else {
                                BhUtils.btnEnabled(pcrReportBinding.addPcr, true);
                            }
                        }
                    });
                }
                Log.d("addPcrRequest-->", addPcrObject.toString());

            }
        } catch (JSONException e) {
            e.printStackTrace();
            BhUtils.btnEnabled(pcrReportBinding.addPcr, true);
        } catch (Exception e) {
            e.printStackTrace();
            BhUtils.btnEnabled(pcrReportBinding.addPcr, true);
        }
    }

    /**
     * Besides the field's own character check, any typing clears the form-level PCR error and the
     * average PL size error.
     */
    private void addTextWatcherForInvalidCharacters(EditText et, TextView tvError) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                BhUtils.removeError(et, tvError);
                pcrReportBinding.tvSetErrorPcr.setVisibility(View.GONE);
                BhUtils.removeError(pcrReportBinding.etAvgPlSize, pcrReportBinding.invalidEtAvgPlSize);
                if (s != null && s.length() > 0) {
                    if (!s.toString().matches("[a-zA-Z0-9._&*@#,\\- ]+")) {
                        BhUtils.setError(getContext(), et, tvError, "Allowed characters a-z, A-Z, 0-9, - _ & * @ # , .");
                    } else {
                        BhUtils.removeError(et, tvError);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns true at the first field with any text and false when every field is empty.
     */
    private boolean validate(EditText[] fields) {
        for (EditText currentField : fields) {
            if (currentField.getText().toString().length() > 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reads the file in 2 KB chunks through a Base64 stream, which with DEFAULT flags wraps lines,
     * and returns the encoded text. On a missing or unreadable file it logs and returns an empty
     * string.
     */
    public String getStringFile(String path) {
        try {
            InputStream inputStream = new FileInputStream(path);
            byte[] buffer = new byte[2 * 1024];
            int read;

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            OutputStream encoder = new Base64OutputStream(output, Base64.DEFAULT);
            while ((read = inputStream.read(buffer)) != -1) {
                encoder.write(buffer, 0, read);
            }
            encoder.close();
            return output.toString();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Rearing shifts check the million-based total, others the integer total. A total of zero
     * posts the empty error and fails. For example, 200 entered against 500 available passes, and
     * 600 fails through the exceed flag without a message here.
     */
    private boolean isShiftCountsValid() {
        boolean shiftCountsValid = false;
        if (isFromRearingStock || isFromRearingProcess) {
            if (!isShiftCountExceeded && shiftCount_lr != 0) {
                shiftCountsValid = true;
            }
            if (shiftCount_lr == 0) {
                try {
                    MutableDataHelper.isShowErrorShift.postValue(new JSONObject().put("isShow", true).put("isFromAllEmpty", true));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!isShiftCountExceeded && shiftCount != 0) {
                shiftCountsValid = true;
            }
            if (shiftCount == 0) {
                try {
                    MutableDataHelper.isShowErrorShift.postValue(new JSONObject().put("isShow", true).put("isFromAllEmpty", true));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d("checkValid:", "isShiftValid = " + shiftCountsValid + ", shiftCountLR:" + shiftCount_lr + ", shiftCount:" + shiftCount);
        Log.d("checkValid:", "processType = " + processType + ", selectedProcessName:" + selectedProcessName);
        Log.d("isShiftCountExceeded:", "isShiftCountExceeded = " + isShiftCountExceeded);
        return shiftCountsValid;
    }

    /**
     * The adapter's direct callback is not used; female counts arrive through
     * getFemaleCountsFromAdapter.
     */
    @Override
    public void getFemaleCounts(TankShiftFemaleCounts counts) {

    }

    /**
     * For the female check, at least one female return is needed and the female total must not
     * exceed its limit. Otherwise either sex may be non-zero but neither may exceed. An all-zero
     * entry posts the empty errors.
     */
    private boolean isMatingReturnsValid(boolean isForFemaleError) {
        boolean matingReturnsValid = false;

        if (isForFemaleError) {
            if (!isShiftCountFemaleExceeded && returnFemales != 0) {
                matingReturnsValid = true;
            }

            if (returnFemales == 0) {
                try {
                    MutableDataHelper.isShowErrorFemale.postValue(new JSONObject().put("isShow", true).put("isFromAllEmpty", true));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!isMaleCountExceeded && (!isShiftCountFemaleExceeded && (returnFemales != 0 || returnMales != 0))) {
                matingReturnsValid = true;
            }

            if (returnFemales == 0 && returnMales == 0) {
                try {
                    MutableDataHelper.isShowErrorMale.postValue(new JSONObject().put("isShow", true).put("isFromAllEmpty", true));
                    MutableDataHelper.isShowErrorFemale.postValue(new JSONObject().put("isShow", true).put("isFromAllEmpty", true));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return matingReturnsValid;
    }

    /**
     * Needs a non-zero female return within the limit; zero posts the female empty error.
     */
    private boolean isSpawningReturnsValid() {
        boolean spawningReturnsValid = false;
        if (!isShiftCountFemaleExceeded && returnFemales != 0) {
            spawningReturnsValid = true;
        }
        if (returnFemales == 0) {
            try {
                MutableDataHelper.isShowErrorFemale.postValue(new JSONObject().put("isShow", true).put("isFromAllEmpty", true));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return spawningReturnsValid;
    }

    /**
     * Looks up the tank of the first stored entry to get its pond identifier, then builds one
     * transaction per feed entry and posts them together. If the lookup fails, no transactions are
     * built.
     */
    private void createFeedTransaction(String finalFeedObj, int processType) {
        try {
            JSONObject feedObj = new JSONObject(finalFeedObj);
            JSONArray feedArray = feedObj.getJSONArray("data");
            JSONArray transactionsArray = new JSONArray();

            MiscellaneousRepository.getSectinIdByTankResponse(getContext(), feedArray.getJSONObject(0).getInt("tank_id"), new ResultListener() {
                @Override
                public void getResult(boolean result, Object value) {
                    if (result) {
                        TankDetails tankDetails = (TankDetails) value;
                        if (tankDetails != null) {
                            pondIdentifier = tankDetails.getPond_identifier();
                        }

                        for (int i = 0; i < feedArray.length(); i++) {
                            try {
                                JSONObject jsonObject = feedArray.getJSONObject(i);

                                long insertedUomId = 0;
                                int insertedBusinessItemId = 0;

                                // The unit id is the feed type's master unit when its name matches
                                // the unit sent, otherwise the target unit of its first
                                // conversion. The business item is the type's first.
                                for (int j = 0; j < ProcessesActivity.feedTypes.size(); j++) {
                                    if (ProcessesActivity.feedTypes.get(j).getId() == jsonObject.getInt("feed_type_id")) {

                                        if (jsonObject.getString("feed_uom").equalsIgnoreCase(ProcessesActivity.feedTypes.get(j).getUomMaster().getName())) {
                                            insertedUomId = ProcessesActivity.feedTypes.get(j).getUomMaster().getId();
                                        } else {
                                            if (ProcessesActivity.feedTypes.get(j).getUomConversions() != null && ProcessesActivity.feedTypes.get(j).getUomConversions().size() > 0) {
                                                insertedUomId = ProcessesActivity.feedTypes.get(j).getUomConversions().get(0).getTo_units_uom_id();
                                            }
                                        }
                                        insertedBusinessItemId = ProcessesActivity.feedTypes.get(j).getBusinessItems().get(0).getId();
                                    }
                                }

                                JSONObject addTransObj = new JSONObject();
                                addTransObj.put("stage", "Growout");
                                addTransObj.put("transaction_date", BhUtils.returnCurrentDate());
                                addTransObj.put("business_id", new BhUtils(getContext()).getData("businessID", "userData"));
                                addTransObj.put("transaction_type_id", 3);
                                addTransObj.put("farm_site_id", new BhUtils(getContext()).getData("farmSiteId", "userData"));
                                addTransObj.put("production_unit_id", HatcheryDashboardFragment.productionUnitId);
                                addTransObj.put("item_id", jsonObject.getInt("feed_type_id"));
                                addTransObj.put("farm_location", HatcheryDashboardFragment.location);
                                addTransObj.put("business_item_id", insertedBusinessItemId);
                                // The quantity is read as a double, so a kg value such as 2.5 from
                                // the rearing path is kept whole.
                                addTransObj.put("quantity", jsonObject.getDouble("feed_quantity"));
                                addTransObj.put("uom_id", insertedUomId);
                                addTransObj.put("business_name", HatcheryDashboardFragment.farmName);

                                // Maps the section argument onto section_category.
                                if (processType == SECTION_TYPE_REARING) {
                                    addTransObj.put("section_category", "Rearing");
                                } else if (processType == SECTION_TYPE_MATURATION) {
                                    addTransObj.put("section_category", "Maturation");
                                }
                                addTransObj.put("isBH", 1);
                                addTransObj.put("source_transaction_id", jsonObject.getInt("id"));
                                addTransObj.put("updated_by", new BhUtils(getContext()).getData("businessID", "userData"));
                                addTransObj.put("created_by", new BhUtils(getContext()).getData("businessID", "userData"));
                                addTransObj.put("created_name", HatcheryDashboardFragment.farmName);
                                addTransObj.put("updated_name", HatcheryDashboardFragment.farmName);
                                addTransObj.put("created_date", BhUtils.returnCurrentDate() + " " + BhUtils.returnCurrentTime());
                                addTransObj.put("updated_date", BhUtils.returnCurrentDate() + " " + BhUtils.returnCurrentTime());

                                JSONArray tankIdsArray = new JSONArray();
                                JSONObject tankIdObj = new JSONObject();
                                tankIdObj.put("pond_culture_id", JSONObject.NULL);
                                tankIdObj.put("pond_id", jsonObject.getInt("tank_id"));
                                tankIdObj.put("isPreparatory", false);
                                tankIdObj.put("pond_identifier", pondIdentifier);
                                tankIdObj.put("culture_identifier", jsonObject.getString("source_batch_number"));
                                tankIdsArray.put(tankIdObj);
                                addTransObj.put("tank_ids", tankIdsArray);

                                transactionsArray.put(addTransObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Log.d("addTransReq::", transactionsArray.toString());
                        addTransactions(transactionsArray, FEED_TYPE);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as createFeedTransaction for treatment entries, using treatmentsArrayList for unit
     * and business item.
     */
    private void createTreatmentTransaction(JSONArray addTreatArray, String finalTreatObj, int processType) {
        try {
            JSONObject treatObj = new JSONObject(finalTreatObj);
            JSONArray treatArray = treatObj.getJSONArray("data");
            JSONArray transactionsArray = new JSONArray();

            MiscellaneousRepository.getSectinIdByTankResponse(getContext(), treatArray.getJSONObject(0).getInt("tank_id"), new ResultListener() {
                @Override
                public void getResult(boolean result, Object value) {
                    if (result) {
                        TankDetails tankDetails = (TankDetails) value;
                        if (tankDetails != null) {
                            pondIdentifier = tankDetails.getPond_identifier();
                        }
                        for (int i = 0; i < treatArray.length(); i++) {
                            try {
                                JSONObject jsonObject = treatArray.getJSONObject(i);

                                int insertedUomId = 0;
                                int insertedBusinessItemId = 0, insertedItemId = 0;

                                for (int j = 0; j < ProcessesActivity.treatmentsArrayList.size(); j++) {
                                    if (ProcessesActivity.treatmentsArrayList.get(j).getId() == jsonObject.getInt("treatment_type_id")) {
                                        if (jsonObject.getString("treatment_uom").equalsIgnoreCase(ProcessesActivity.treatmentsArrayList.get(j).getUOMMaster().getName())) {
                                            insertedUomId = ProcessesActivity.treatmentsArrayList.get(j).getUOMMaster().getId();
                                        } else {
                                            if (ProcessesActivity.treatmentsArrayList.get(j).getUOMConversion() != null && ProcessesActivity.treatmentsArrayList.get(j).getUOMConversion().size() > 0) {
                                                insertedUomId = ProcessesActivity.treatmentsArrayList.get(j).getUOMConversion().get(0).getTo_units_uom_id();
                                            }
                                        }
                                        insertedItemId = jsonObject.getInt("treatment_type_id");
                                        insertedBusinessItemId = ProcessesActivity.treatmentsArrayList.get(j).getBusinessItem().get(0).getId();
                                    }
                                }

                                // The unit id is then replaced by the one actually sent in row i
                                // of the request array, when that row has the same treatment type
                                // as the stored entry.
                                for (int k = 0; k < addTreatArray.length(); k++) {
                                    if (jsonObject.getInt("treatment_type_id") == addTreatArray.getJSONObject(i).getInt("treatment_type_id")) {
                                        insertedUomId = addTreatArray.getJSONObject(i).getInt("treatment_uom_id");
                                    }
                                }

                                JSONObject addTransObj = new JSONObject();
                                addTransObj.put("stage", "Growout");
                                addTransObj.put("transaction_date", BhUtils.returnCurrentDate());
                                addTransObj.put("business_id", new BhUtils(getContext()).getData("businessID", "userData"));
                                addTransObj.put("transaction_type_id", 3);
                                addTransObj.put("farm_site_id", new BhUtils(getContext()).getData("farmSiteId", "userData"));
                                addTransObj.put("production_unit_id", HatcheryDashboardFragment.productionUnitId);
                                addTransObj.put("item_id", insertedItemId);
                                addTransObj.put("farm_location", HatcheryDashboardFragment.location);
                                addTransObj.put("uom_id", insertedUomId);
                                addTransObj.put("business_item_id", insertedBusinessItemId);
                                // The quantity is read as a string and parsed, so the converted
                                // amount sent in the log is used.
                                addTransObj.put("quantity", Double.parseDouble(jsonObject.getString("quantity")));
                                addTransObj.put("business_name", HatcheryDashboardFragment.farmName);

                                if (processType == SECTION_TYPE_REARING) {
                                    addTransObj.put("section_category", "Rearing");
                                } else if (processType == SECTION_TYPE_MATURATION) {
                                    addTransObj.put("section_category", "Maturation");
                                }
                                addTransObj.put("isBH", 1);
                                addTransObj.put("source_transaction_id", jsonObject.getInt("id"));
                                addTransObj.put("updated_by", new BhUtils(getContext()).getData("businessID", "userData"));
                                addTransObj.put("created_by", new BhUtils(getContext()).getData("businessID", "userData"));
                                addTransObj.put("created_name", HatcheryDashboardFragment.farmName);
                                addTransObj.put("updated_name", HatcheryDashboardFragment.farmName);
                                addTransObj.put("created_date", BhUtils.returnCurrentDate() + " " + BhUtils.returnCurrentTime());
                                addTransObj.put("updated_date", BhUtils.returnCurrentDate() + " " + BhUtils.returnCurrentTime());

                                JSONArray tankIdsArray = new JSONArray();
                                JSONObject tankIdObj = new JSONObject();
                                tankIdObj.put("pond_culture_id", JSONObject.NULL);
                                tankIdObj.put("pond_id", jsonObject.getInt("tank_id"));
                                tankIdObj.put("isPreparatory", false);
                                tankIdObj.put("pond_identifier", pondIdentifier);
                                tankIdObj.put("culture_identifier", jsonObject.getString("source_batch_number"));
                                tankIdsArray.put(tankIdObj);
                                addTransObj.put("tank_ids", tankIdsArray);

                                transactionsArray.put(addTransObj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Log.d("addTransReq::", transactionsArray.toString());

                        addTransactions(transactionsArray, TREATMENT_TYPE);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure the apply button for the given type is enabled again; only the binding for this
     * sheet's type is non-null.
     */
    private void addTransactions(JSONArray transObj, int type) {
        MiscellaneousRepository.addTransaction(getContext(), BhUtils.createRequestBody(transObj.toString()), new ResultListener() {
            @Override
            public void getResult(boolean result, Object value) {
                if (result) {
                    if (type == FEED_TYPE) {
                        BhUtils.showAlert(getContext(), getString(R.string.feed_added_successfully));
                        BhUtils.btnEnabled(feedBinding.applyButtonFeed, true);
                        dismiss();
                    } else if (type == TREATMENT_TYPE) {
                        BhUtils.showAlert(getContext(), getString(R.string.treatment_added_successfully));
                        BhUtils.btnEnabled(treatmentBinding.applyButtonTreatment, true);
                        dismiss();
                    }
                } else {
                    if (type == FEED_TYPE) {
                        BhUtils.btnEnabled(feedBinding.applyButtonFeed, true);
                    } else if (type == TREATMENT_TYPE) {
                        BhUtils.btnEnabled(treatmentBinding.applyButtonTreatment, true);
                    }
                }
            }
        });
    }

    /**
     * The AQU result values are joined to "" before this call, so a missing reading arrives as the
     * text "null" and is skipped.
     */
    private void addReadingToList(String title, String value) {
        if (title != null && !value.equalsIgnoreCase("null")) {
            EachParameterReading readingModel = new EachParameterReading();
            readingModel.setName(title);
            readingModel.setValue(value);
            readingsList.add(readingModel);
        }
    }

    /**
     * monthOfYear is zero-based, so 1 is added, and month and day are padded to two digits: month
     * 8 and day 3 become 09 and 03.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String sDate;
        monthOfYear = monthOfYear + 1;
        sDate = "" + year + "-" + (monthOfYear <= 9 ? "0" + monthOfYear : monthOfYear) + "-" + (dayOfMonth <= 9 ? "0" + dayOfMonth : dayOfMonth);
        pcrReportBinding.dateValue.setText(BhUtils.getDateWithNames(sDate));
    }

    Calendar now;

    /**
     * Opens on today and caps the choice at today, so a report cannot be dated in the future.
     */
    public void showDatePicker() {
        now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        dpd.setMaxDate(Calendar.getInstance());
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.show(getChildFragmentManager(), "Select Date");
    }

    /**
     * Subscribes to the count events only while the sheet is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Matches the registration in onStart so a stopped sheet receives no count events.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns false for names the request carries as top-level columns and true for names that go
     * into cust_added_params. For example, "turbidity" gives false and "calcium" gives true.
     */
    private boolean checkKeyIsNotBbColumn(String paramName) {
        return !paramName.equalsIgnoreCase("turbidity") &&
                !paramName.equalsIgnoreCase("conductivity") &&
                !paramName.equalsIgnoreCase("tds") &&
                !paramName.equalsIgnoreCase("nitrite") &&
                !paramName.equalsIgnoreCase("alkalinity") &&
                !paramName.equalsIgnoreCase("tan") &&
                !paramName.equalsIgnoreCase("uam") &&
                !paramName.equalsIgnoreCase("Unionized Ammonia") &&
                !paramName.equalsIgnoreCase("Specific Gravity") &&
                !paramName.equalsIgnoreCase("sg") &&
                !paramName.equalsIgnoreCase("orp");
    }

    /**
     * Has both singular and plural keys, so "carbonates" from custParams and "carbonate" from
     * other sources both find a unit.
     */
    private void correspondingUnits() {
        units.put("turbidity", "ntu");
        units.put("ammonia", "ppm");
        units.put("conductivity", "Ms/cm");
        units.put("tds", "ppm");
        units.put("nitrite", "ppm");
        units.put("calcium", "ppm");
        units.put("magnesium", "ppm");
        units.put("hardness", "ppm");
        units.put("alkalinity", "ppm");
        units.put("carbonate", "ppm");
        units.put("carbonates", "ppm");
        units.put("bicarbonate", "ppm");
        units.put("bicarbonates", "ppm");
        units.put("tan", "ppm");
        units.put("uam", "ppm");
        units.put("ta", "ppm");
        units.put("sg", "cm");
        units.put("orp", "mV");
        units.put("bio-floc", "ml/L");
        units.put("temperature", "C");
        units.put("nh3", "ppm");
        units.put("salinity", "ppt");
        units.put("do", "ppm");
        units.put("do2", "ppm");
    }

    /**
     * Matches the name case-insensitively against every key and returns the unit, for example
     * "Ammonia" gives "ppm". Returns an empty string for an unknown name.
     */
    private String getUnit(String paramName) {
        for (Map.Entry<String, String> entry : units.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (paramName.toLowerCase().equalsIgnoreCase(key.toLowerCase())) {
                return value;
            }
        }
        return "";
    }
}
