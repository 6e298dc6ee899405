/*
 * Shows one of several tank-activity forms in a bottom sheet, chosen by the type string given to
 * newInstance, and sends what the user enters to the server through MaturationActivitiesBsVm.
 * onCreateView inflates the binding for that type, and setDataToViews wires the observation,
 * treatment or water quality form: row adapters, field watchers and an apply handler. Each apply
 * handler reads the rows from its adapter's static dataHashMap, keyed by row position, posts
 * per-row validation failures to MutableDataHelper LiveData, and builds the request only when the
 * rows pass. Batch identifiers for observation and treatment requests come from the tank JSON that
 * MaturationFragment.getTanksData returns. A successful treatment save is followed by one
 * inventory transaction per saved row (createTreatmentTransaction, then addTransactions). The
 * water quality form can also be filled from a test triggered on an AQU device.
 */
package com.telvidor.bluhatchapp.ui.maturation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.adapters.TankObservationInputsAdapter;
import com.telvidor.bluhatchapp.adapters.TankShiftInputAdapter;
import com.telvidor.bluhatchapp.adapters.TankWaterParamsAdapter;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsAbortBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsFeedBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsObservationBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsPcrReportBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsTreatmentBinding;
import com.telvidor.bluhatchapp.databinding.LayoutTankOptionsWaterQualityBinding;
import com.telvidor.bluhatchapp.dialogs.AlertDialogFragment;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.Listener;
import com.telvidor.bluhatchapp.interfaces.ResultListener;
import com.telvidor.bluhatchapp.models.CommonModels.TankDetails;
import com.telvidor.bluhatchapp.models.CommonModels.TankShiftFemaleCounts;
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankObservationInputs;
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankTreatmentInputs;
import com.telvidor.bluhatchapp.models.SingleTankActivities.TankWaterParamInputs;
import com.telvidor.bluhatchapp.models.Treatments.UOMModel;
import com.telvidor.bluhatchapp.models.request.observation.AddObservationsRequest;
import com.telvidor.bluhatchapp.models.request.observation.ObservationRequest;
import com.telvidor.bluhatchapp.models.request.waterQuality.WaterQualityReadingRequest;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails;
import com.telvidor.bluhatchapp.models.response.maturation.SpawningDetails;
import com.telvidor.bluhatchapp.models.response.settings.AQUDeviceDetails;
import com.telvidor.bluhatchapp.models.response.waterQuality.EachParameterReading;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.repositories.AquRepository;
import com.telvidor.bluhatchapp.network.repositories.MiscellaneousRepository;
import com.telvidor.bluhatchapp.ui.dashboard.HatcheryDashboardFragment;
import com.telvidor.bluhatchapp.ui.settings.SettingsActivity;
import com.telvidor.bluhatchapp.ui.tankActions.WaterReadingsAdapter;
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom sheet fragment that also receives female-count callbacks from TankShiftInputAdapter and
 * date picks from the material date picker. Build it only through newInstance, because every setup
 * method reads the type and process name that newInstance sets.
 */
public class MaturationActivitiesBs extends BottomSheetDialogFragment implements TankShiftInputAdapter.CheckFemaleCountsInterface, DatePickerDialog.OnDateSetListener {

    /**
     * Values for the type argument of createTreatmentTransaction. They decide whether a
     * transaction's section_category is "Rearing" or "Maturation".
     */
    private static final int SECTION_TYPE_MATURATION = 1;
    private static final int SECTION_TYPE_REARING = 2;
    /**
     * Selects the alert and button handling in addTransactions. TREATMENT_TYPE has the same value,
     * 1, as SECTION_TYPE_MATURATION, so passing it to createTreatmentTransaction yields
     * "Maturation".
     */
    private static final int TREATMENT_TYPE = 1;
    private static final int FEED_TYPE = 0;
    private static final int PICKFILE_RESULT_CODE = 12;
    /**
     * Readings returned by the AQU device test, rebuilt on each non-null response and shown
     * through readingsAdapter. It is final, so it is cleared and refilled, never replaced.
     */
    private final List<EachParameterReading> readingsList = new ArrayList<>();
    public static boolean isMaleCountExceeded = false;
    /**
     * Static, so it is shared by every instance of this sheet. It is reset to false whenever an
     * observation sheet is set up, and observation submission is blocked while it is true.
     */
    public static boolean isShowingObsError = false;
    public static boolean isFromMatingProcess = false;
    public static boolean isFromSpawningProcess = false;
    public static boolean isFromRearingProcess = false;
    public static boolean isShiftCountFemaleExceeded = false;
    Calendar now;
    String type;
    private String selectedProcessName;
    View view;
    private MaturationActivitiesBsVm viewModel;
    private LayoutTankOptionsBinding shiftBinding;
    private AquRepository aquRepository;
    private LayoutTankOptionsFeedBinding feedBinding;
    private LayoutTankOptionsTreatmentBinding treatmentBinding;
    private LayoutTankOptionsObservationBinding observationBinding;
    private TankObservationInputsAdapter tankObservationInputsAdapter;
    private TreatmentInputsAdapter tankTreatmentInputAdapter;
    private LayoutTankOptionsWaterQualityBinding waterQualityBinding;
    private LayoutTankOptionsPcrReportBinding pcrReportBinding;
    private LayoutTankOptionsAbortBinding abortBinding;
    private TankWaterParamsAdapter tankWaterParamsAdapter;
    private WaterReadingsAdapter readingsAdapter;
    private String pondIdentifier;
    private CompositeDisposable compositeDisposable;
    /**
     * Tank whose id, code, shed and section go into water quality requests. The AQU trigger
     * dereferences it directly, while the apply handler adds the tank keys only when it is
     * non-null.
     */
    TankDetails tankDetailsByProcess = null;
    /**
     * Set on each water quality apply click. It is true only when no AQU reading is in use and the
     * pH, temperature, salinity and DO fields are all empty.
     */
    boolean isAllEmpty = false;
    /**
     * A field rather than a local, so it keeps its last value between apply clicks. It starts
     * true.
     */
    private boolean isWaterQualityValidated = true;

    /**
     * Sets type and selectedProcessName as plain fields. type must match one of the form names
     * case-insensitively ("water quality", "feed", "treatment", "observation"), and
     * selectedProcessName is compared against "Mating" and "Spawning" when batch details are read.
     */
    public static MaturationActivitiesBs newInstance(String type, String selectedProcessName) {
        MaturationActivitiesBs tankOptionsBs = new MaturationActivitiesBs();
        tankOptionsBs.type = type;
        tankOptionsBs.selectedProcessName = selectedProcessName;
        return tankOptionsBs;
    }

    /**
     * Inflates the layout that matches type and keeps its binding, since setDataToViews and the
     * click handlers reach every view through that binding. Only the binding for the current type
     * is non-null.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (type.equalsIgnoreCase("water quality")) {
            waterQualityBinding = LayoutTankOptionsWaterQualityBinding.inflate(inflater);
            return waterQualityBinding.getRoot();
        } else if (type.equalsIgnoreCase("feed")) {
            feedBinding = LayoutTankOptionsFeedBinding.inflate(inflater);
            return feedBinding.getRoot();
        } else if (type.equalsIgnoreCase("treatment")) {
            treatmentBinding = LayoutTankOptionsTreatmentBinding.inflate(inflater);
            return treatmentBinding.getRoot();
        } else if (type.equalsIgnoreCase("observation")) {
            observationBinding = LayoutTankOptionsObservationBinding.inflate(inflater);
            return observationBinding.getRoot();
        } else {
            // Any other type inflates no binding and returns the view field as it stands.
            return view;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Captured when the dialog is shown. Nothing in this class reads it after that.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * The steps run in this order: the show listener is installed before the dialog is displayed,
     * and the view model exists before setDataToViews wires handlers that call it. The repository
     * and disposable container are created afterwards; that order holds because only click
     * handlers, which run later, use them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpDialogBackground();
        viewModel = new ViewModelProvider(this).get(MaturationActivitiesBsVm.class);
        setDataToViews();
        // Assigned after setDataToViews. The AQU trigger handler that uses these two fields can
        // only run on a later click.
        aquRepository = AquRepository.getInstance();
        compositeDisposable = new CompositeDisposable();

        // Only the water quality sheet has the AQU icon; checkSettings keeps its last value, which
        // every other sheet also receives when it starts observing.
        MutableDataHelper.checkSettings.observe(this, isEnabled -> {
            if (waterQualityBinding == null) return;
            if (isEnabled) {
                waterQualityBinding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo);
            } else {
                waterQualityBinding.ivTriggerAqu.setImageResource(R.mipmap.ic_aqu_logo_grey);
            }
        });

        // Clears any focus the view has when it is first built.
        if (getView() != null && getView().hasFocus()) {
            getView().clearFocus();
        }
    }

    /**
     * Installs a show listener rather than changing the views at once, because the Material
     * container view design_bottom_sheet is only reachable once the BottomSheetDialog is shown.
     * The listener has to be set before the dialog is displayed, which is why onViewCreated calls
     * this first.
     */
    private void setUpDialogBackground() {
        if (getDialog() != null) {
            getDialog().setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Removing the container's background lets only the inflated layout's own
                // background be drawn.
                bottomSheet.setBackground(null);
            });
        }
    }

    /**
     * Wires whichever form type selects; each branch touches only its own binding. The observation
     * and treatment branches parse the selected tank's MaturationDetails from the "returnTankObj"
     * string in MaturationFragment.getTanksData to label the sheet and fill batch fields. If that
     * key is missing, the JSONException is printed and the header keeps its layout text, while the
     * batch details stay null.
     */
    private void setDataToViews() {
        if (type.equalsIgnoreCase("observation")) {
            isShowingObsError = false;
            String batchNumber = "";
            // Starts with one blank row so the user can enter the first observation without
            // pressing plus.
            List<TankObservationInputs> tankObservationInputsList = new ArrayList<>();
            TankObservationInputs tankObservationInputs = new TankObservationInputs();
            tankObservationInputsList.add(tankObservationInputs);
            tankObservationInputsAdapter = new TankObservationInputsAdapter(getContext(), tankObservationInputsList, MaturationActivity.observationTypeNamesList);
            observationBinding.observationList.setLayoutManager(new LinearLayoutManager(getContext()));
            observationBinding.observationList.setAdapter(tankObservationInputsAdapter);
            tankObservationInputsAdapter.notifyDataSetChanged();
            // Each plus press appends another blank row with an empty description. Rows are
            // validated together on apply.
            observationBinding.observationPlus.setOnClickListener(view -> {
                TankObservationInputs newObservationInputs = new TankObservationInputs();
                newObservationInputs.setDescription("");
                tankObservationInputsAdapter.addToList(newObservationInputs);
            });


            MaturationDetails maturationDetails = null;
            SpawningDetails spawningDetails = null;

            // For Mating the header shows the batch number plus " (Mating)", or an empty string
            // when the batch number is empty.
            if (selectedProcessName.equalsIgnoreCase("Mating")) {
                try {
                    JSONObject tankJsonObject = MaturationFragment.getTanksData();
                    String jsonData = tankJsonObject.getString("returnTankObj");
                    maturationDetails = new GsonBuilder().create().fromJson(jsonData, new TypeToken<MaturationDetails>() {
                    }.getType());
                    if (maturationDetails != null) {
                        observationBinding.observationTankName.setText(!TextUtils.isEmpty(maturationDetails.getBatchNumber()) ? maturationDetails.getBatchNumber() + " (Mating)" : batchNumber);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (selectedProcessName.equalsIgnoreCase("Spawning")) {
                try {
                    JSONObject tankJsonObject = MaturationFragment.getTanksData();
                    String jsonData = tankJsonObject.getString("returnTankObj");
                    maturationDetails = new GsonBuilder().create().fromJson(jsonData, new TypeToken<MaturationDetails>() {
                    }.getType());

                    // For Spawning the first spawning entry is used, and only when the list is
                    // non-empty and that entry is non-null. Otherwise spawningDetails stays null
                    // and the apply handler takes the batch fields from the maturation details
                    // instead.
                    if (maturationDetails != null && maturationDetails.getSpawning().size() > 0 && maturationDetails.getSpawning().get(0) != null) {
                        spawningDetails = maturationDetails.getSpawning().get(0);
                        observationBinding.observationTankName.setText(spawningDetails.getMatingBatchNumber() + " (" + getString(R.string.spawning) + ")");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Effectively-final copies so the click lambda can read the details parsed above.
            MaturationDetails finalMaturationDetails = maturationDetails;
            SpawningDetails finalSpawningDetails = spawningDetails;
            observationBinding.applyButtonObservation.setOnClickListener(view -> {
                try {
                    List<ObservationRequest> observationRequestList = new ArrayList<>();
                    boolean isValidateObservation = false;
                    boolean hasInvalidObservation = false;
                    // Every row in the adapter's static map is checked, and every row adds a
                    // request to the list, even an invalid one. Nothing is sent unless all rows
                    // pass, so the invalid requests never leave the device.
                    for (final Map.Entry<Integer, JSONObject> entry : TankObservationInputsAdapter.dataHashMap.entrySet()) {
                        ObservationRequest observationRequest = new ObservationRequest();
                        JSONObject jsonObject1 = entry.getValue();
                        // obsPos is the chosen observation type's spinner position, with 0 meaning
                        // none chosen. Any row with obsPos 0 fails with type "all" whatever its
                        // description; a row with a type but no description fails with
                        // "descEmpty". Each failure is posted with the row's map key as position.
                        if (jsonObject1.getString("description").equalsIgnoreCase("") && Integer.parseInt(jsonObject1.getString("obsPos")) == 0) {
                            isValidateObservation = false;
                            MutableDataHelper.obsValidationFailed.postValue(new JSONObject().put("type", "all").put("position", entry.getKey()));
                        } else if (!jsonObject1.getString("description").equalsIgnoreCase("") && Integer.parseInt(jsonObject1.getString("obsPos")) == 0) {
                            isValidateObservation = false;
                            MutableDataHelper.obsValidationFailed.postValue(new JSONObject().put("type", "all").put("position", entry.getKey()));
                        } else if (jsonObject1.getString("description").equalsIgnoreCase("")) {
                            isValidateObservation = false;
                            MutableDataHelper.obsValidationFailed.postValue(new JSONObject().put("type", "descEmpty").put("position", entry.getKey()));
                        } else if (!jsonObject1.getString("description").equalsIgnoreCase("") && Integer.parseInt(jsonObject1.getString("obsPos")) > 0) {
                            isValidateObservation = true;
                        } else {
                            isValidateObservation = false;
                        }
                        // isValidateObservation keeps only the verdict of the current row, so this
                        // accumulator is what records whether any row failed.
                        hasInvalidObservation |= !isValidateObservation;

                        // Batch, type and audit fields are filled only for rows with a chosen
                        // type. Rows with obsPos 0 or below keep an empty request, but those rows
                        // have already failed validation.
                        if (Integer.parseInt(jsonObject1.getString("obsPos")) > 0) {
                            if (selectedProcessName.equalsIgnoreCase("Mating")) {
                                observationRequest.setSourceBatchNumber(finalMaturationDetails.getSourceBatchNumber());
                                observationRequest.setMatingBatchNumber(finalMaturationDetails.getBatchNumber());
                                observationRequest.setMatingBatchAlias(finalMaturationDetails.getMatingBatchAlias());
                                if (finalMaturationDetails.getSpawning().size() > 0 && finalMaturationDetails.getSpawning().get(0) != null) {
                                    observationRequest.setSpawningBatchNumber(finalMaturationDetails.getSpawning().get(0).getSpawningBatchNumber());
                                    observationRequest.setSpawningBatchAlias(finalMaturationDetails.getSpawning().get(0).getSpawningBatchAlias());
                                }
                                // The Mating branch sends process id 2, and both Spawning branches
                                // send 3. Spawning uses the maturation details when no spawning
                                // entry was found, and the spawning entry's own batch numbers and
                                // aliases otherwise.
                                observationRequest.setProcessId(2L);
                            } else if (selectedProcessName.equalsIgnoreCase("Spawning") && finalSpawningDetails == null) {
                                observationRequest.setSourceBatchNumber(finalMaturationDetails.getSourceBatchNumber());
                                observationRequest.setMatingBatchNumber(finalMaturationDetails.getBatchNumber());
                                observationRequest.setMatingBatchAlias(finalMaturationDetails.getMatingBatchAlias());
                                observationRequest.setProcessId(3L);
                            } else if (selectedProcessName.equalsIgnoreCase("Spawning")) {
                                observationRequest.setSourceBatchNumber(finalSpawningDetails.getSourceBatchNumber());
                                observationRequest.setMatingBatchNumber(finalSpawningDetails.getMatingBatchNumber());
                                observationRequest.setMatingBatchAlias(finalSpawningDetails.getMatingBatchAlias());
                                observationRequest.setSpawningBatchNumber(finalSpawningDetails.getSpawningBatchNumber());
                                observationRequest.setSpawningBatchAlias(finalSpawningDetails.getSpawningBatchAlias());
                                observationRequest.setProcessId(3L);
                            }
                            observationRequest.setDescription(jsonObject1.getString("description"));
                            observationRequest.setDate(BhUtils.returnCurrentDate());
                            observationRequest.setTime(BhUtils.returnCurrentTime());
                            // obsPos counts from 1 because position 0 means no type chosen, so
                            // obsPos 3 reads observationsTypeList index 2.
                            observationRequest.setObservationTypeId(MaturationActivity.observationsTypeList.get(jsonObject1.getInt("obsPos") - 1).getId());
                            observationRequest.setCreatedby(LocalDataStore.currentPersonId());
                            observationRequest.setUpdatedby(LocalDataStore.currentPersonId());
                        }
                        observationRequestList.add(observationRequest);
                    }
                    AddObservationsRequest addObservationsRequest = new AddObservationsRequest(observationRequestList);
                    // All three conditions must hold. An empty row map leaves
                    // isValidateObservation false, so nothing is sent.
                    if (isValidateObservation && !hasInvalidObservation && !isShowingObsError) {
                        // The button is disabled while the request is in flight and re-enabled
                        // only on failure; on success the sheet dismisses itself instead.
                        BhUtils.btnEnabled(observationBinding.applyButtonObservation, false);
                        viewModel.addObservation(addObservationsRequest, new ResultListener() {
                            @Override
                            public void getResult(boolean success, Object data) {
                                if (success) {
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
            List<TankTreatmentInputs> tankTreatmentInputsList = new ArrayList<>();
            TankTreatmentInputs tankTreatmentInputs = new TankTreatmentInputs();
            tankTreatmentInputsList.add(tankTreatmentInputs);
            // The row adapter gets the treatment type names and UOM list from MaturationActivity.
            // Its dataHashMap is what the apply handler reads back.
            tankTreatmentInputAdapter = new TreatmentInputsAdapter(getContext(), tankTreatmentInputsList, MaturationActivity.treatTypeNames, MaturationActivity.UOMList);
            treatmentBinding.treatmentTankList.setLayoutManager(new LinearLayoutManager(getContext()));
            treatmentBinding.treatmentTankList.setAdapter(tankTreatmentInputAdapter);
            tankTreatmentInputAdapter.notifyDataSetChanged();
            treatmentBinding.treatmentPlus.setOnClickListener(view -> {

                TankTreatmentInputs newTreatmentInputs = new TankTreatmentInputs();
                newTreatmentInputs.setTreatmentName("");
                tankTreatmentInputAdapter.addToList(newTreatmentInputs);
            });

            MaturationDetails maturationDetails = null;
            SpawningDetails spawningDetails = null;

            if (selectedProcessName.equalsIgnoreCase("Mating")) {
                String batchNumber = "";
                try {
                    JSONObject tankJsonObject = MaturationFragment.getTanksData();
                    LogArsenal.debugLog("check-----" + new Gson().toJson(tankJsonObject));
                    String jsonData = tankJsonObject.getString("returnTankObj");
                    maturationDetails = new GsonBuilder().create().fromJson(jsonData, new TypeToken<MaturationDetails>() {
                    }.getType());
                    if (maturationDetails != null) {
                        treatmentBinding.treatmentTankName.setText(!TextUtils.isEmpty(maturationDetails.getBatchNumber()) ? maturationDetails.getBatchNumber() + " (" + getString(R.string.mating) + ")" : batchNumber);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (selectedProcessName.equalsIgnoreCase("Spawning")) {
                try {
                    JSONObject tankJsonObject = MaturationFragment.getTanksData();
                    String jsonData = tankJsonObject.getString("returnTankObj");
                    // Unlike the Mating branch, this one uses Gson with the class directly. Either
                    // way the result is a MaturationDetails or null.
                    maturationDetails = new Gson().fromJson(jsonData, MaturationDetails.class);
                    // The first spawning entry is taken without a null check on it, so a null
                    // first entry leaves spawningDetails null and the handler falls back to the
                    // maturation details.
                    if (maturationDetails != null && maturationDetails.getSpawning().size() > 0) {
                        spawningDetails = maturationDetails.getSpawning().get(0);
                    }
                    LogArsenal.debugLog("checkMaturationDetails===> " + new Gson().toJson(maturationDetails));
                    if (maturationDetails != null) {
                        if (!TextUtils.isEmpty(maturationDetails.getBatchNumber())) {
                            treatmentBinding.treatmentTankName.setText(UtilArsenal.setStringValue(treatmentBinding.treatmentTankName.getContext(), maturationDetails.getBatchNumber() + " (" + getString(R.string.spawning) + ")"));
                        } else {
                            treatmentBinding.treatmentTankName.setText(UtilArsenal.setStringValue(treatmentBinding.treatmentTankName.getContext(), getString(R.string.spawning)));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            final MaturationDetails finalMaturationDetails = maturationDetails;
            final SpawningDetails finalSpawningDetails = spawningDetails;
            treatmentBinding.applyButtonTreatment.setOnClickListener(view -> {
                try {
                    int treatCounts = 0;
                    JSONObject finalObject = new JSONObject();
                    JSONArray treatmentLog = new JSONArray();

                    // Each row is checked in a fixed order: type chosen, name present, non-zero
                    // quantity, unit chosen. Only the first failing check is posted for a row,
                    // keyed by its map key. A quantity that does not parse as a number throws, and
                    // the outer catch ends the click without sending anything.
                    for (final Map.Entry<Integer, JSONObject> entry : TreatmentInputsAdapter.dataHashMap.entrySet()) {
                        JSONObject jsonObject1 = entry.getValue();
                        if (Integer.parseInt(jsonObject1.getString("treatmentPos")) == 0) {
                            MutableDataHelper.treatValidationFailed.postValue(new JSONObject().put("type", "treatmentEmpty").put("position", entry.getKey()));
                        } else if (jsonObject1.getString("treatmentName").equalsIgnoreCase("")) {
                            MutableDataHelper.treatValidationFailed.postValue(new JSONObject().put("type", "treatmentNameEmpty").put("position", entry.getKey()));
                        } else if (Double.parseDouble(jsonObject1.getString("quantity")) == 0) {
                            MutableDataHelper.treatValidationFailed.postValue(new JSONObject().put("type", "qtyEmpty").put("position", entry.getKey()));
                        } else if (Integer.parseInt(jsonObject1.getString("unitPos")) == 0) {
                            MutableDataHelper.treatValidationFailed.postValue(new JSONObject().put("type", "unitEmpty").put("position", entry.getKey()));
                        } else {
                            // Counts rows that passed every check; the request is sent only when
                            // this equals the number of rows.
                            treatCounts++;
                        }

                        // A log entry is built for every row, valid or not, but the array is sent
                        // only when all rows passed.
                        JSONObject treatObj = new JSONObject();
                        // Batch identifiers come from the maturation details for Mating and from
                        // the first spawning entry for Spawning, or from the maturation details
                        // when there is none. Missing values are written as JSON null.
                        if (selectedProcessName.equalsIgnoreCase("Mating")) {
                            treatObj.put("source_batch_number", finalMaturationDetails.getSourceBatchNumber());
                            treatObj.put("source_batch_alias", finalMaturationDetails.getSourceBatchAlias());
                            treatObj.put("tank_id", JSONObject.NULL);
                            treatObj.put("mating_batch_number", finalMaturationDetails.getBatchNumber());
                            treatObj.put("mating_batch_alias", finalMaturationDetails.getMatingBatchAlias());
                            if (finalMaturationDetails.getSpawning().size() > 0 && finalMaturationDetails.getSpawning().get(0) != null) {
                                treatObj.put("spawning_batch_number", finalMaturationDetails.getSpawning().get(0).getSpawningBatchNumber());
                                treatObj.put("spawning_batch_alias", finalMaturationDetails.getSpawning().get(0).getSpawningBatchAlias());

                            } else {
                                treatObj.put("spawning_batch_number", JSONObject.NULL);
                                treatObj.put("spawning_batch_alias", JSONObject.NULL);
                            }
                            treatObj.put("process_id", 2);
                        } else if (selectedProcessName.equalsIgnoreCase("Spawning") && finalSpawningDetails == null) {
                            treatObj.put("source_batch_number", finalMaturationDetails.getSourceBatchNumber());
                            treatObj.put("source_batch_alias", finalMaturationDetails.getSourceBatchAlias() != null ? finalMaturationDetails.getSourceBatchAlias() : JSONObject.NULL);
                            treatObj.put("tank_id", JSONObject.NULL);
                            treatObj.put("mating_batch_number", finalMaturationDetails.getBatchNumber());
                            treatObj.put("mating_batch_alias", finalMaturationDetails.getMatingBatchAlias() != null ? finalMaturationDetails.getMatingBatchAlias() : JSONObject.NULL);
                            treatObj.put("spawning_batch_number", JSONObject.NULL);
                            treatObj.put("spawning_batch_alias", JSONObject.NULL);
                            treatObj.put("process_id", 3);
                        } else if (selectedProcessName.equalsIgnoreCase("Spawning")) {
                            treatObj.put("source_batch_number", finalSpawningDetails.getSourceBatchNumber());
                            treatObj.put("source_batch_alias", finalSpawningDetails.getSourceBatchAlias() != null ? finalSpawningDetails.getSourceBatchAlias() : JSONObject.NULL);
                            treatObj.put("tank_id", JSONObject.NULL);
                            treatObj.put("mating_batch_number", finalSpawningDetails.getMatingBatchNumber());
                            treatObj.put("mating_batch_alias", finalSpawningDetails.getMatingBatchAlias() != null ? finalSpawningDetails.getMatingBatchAlias() : JSONObject.NULL);
                            treatObj.put("spawning_batch_number", finalSpawningDetails.getSpawningBatchNumber() != null ? finalSpawningDetails.getSpawningBatchNumber() : JSONObject.NULL);
                            treatObj.put("spawning_batch_alias", finalSpawningDetails.getSpawningBatchAlias() != null ? finalSpawningDetails.getSpawningBatchAlias() : JSONObject.NULL);

                            treatObj.put("process_id", 3);
                        }
                        // An empty name or description is sent as JSON null rather than as an
                        // empty string.
                        treatObj.put("name", jsonObject1.getString("treatmentName").equalsIgnoreCase("") ? JSONObject.NULL : jsonObject1.getString("treatmentName"));
                        treatObj.put("description", jsonObject1.getString("description").equalsIgnoreCase("") ? JSONObject.NULL : jsonObject1.getString("description"));

                        // treatTypeNames is indexed by treatmentPos itself, while
                        // treatmentsArrayList below is indexed by treatmentPos - 1. So position 1
                        // reads treatTypeNames[1] and treatmentsArrayList[0]. The first UOM in the
                        // returned list is taken as the unit the row is recorded in.
                        ArrayList<UOMModel> uomList = ((MaturationActivity) getContext()).getUomListBasedOnItemType(MaturationActivity.treatTypeNames.get(jsonObject1.getInt("treatmentPos")), false);

                        Log.d("uom-->","uomList--"+uomList.get(0).getUomId()+"-->"+jsonObject1.getInt("selectedUomId"));
                        // When the selected unit differs from the list's first unit in one of four
                        // known pairs, the quantity is rescaled by 1000 and sent in the first
                        // unit's id and name. For example, 2500 entered under id 3 with a first
                        // unit of id 1 is sent as 2.5 under id 1 named "Kg". The reverse pair
                        // multiplies, so 2.5 under id 1 with a first unit of id 3 becomes 2500
                        // "Gram". The 12 and 5 pair works the same way with "ML" and "Litres".
                        if (uomList.get(0).getUomId() == 1 && jsonObject1.getInt("selectedUomId") == 3) {
                            treatObj.put("quantity", Double.parseDouble(jsonObject1.getString("quantity")) / 1000);
                            treatObj.put("treatment_uom", "Kg");
                            treatObj.put("treatment_uom_id", 1);
                            // The unit id is saved to preferences for each row, so after the loop
                            // the stored value is the last row's unit id.
                            PreferenceUtils.putInt("treatment_uom_id", 1);

                        } else if (uomList.get(0).getUomId() == 3 && jsonObject1.getInt("selectedUomId") == 1) {
                            treatObj.put("quantity", Double.parseDouble(jsonObject1.getString("quantity")) * 1000);
                            treatObj.put("treatment_uom", "Gram");
                            treatObj.put("treatment_uom_id", 3);
                            PreferenceUtils.putInt("treatment_uom_id", 3);

                        } else if (uomList.get(0).getUomId() == 12 && jsonObject1.getInt("selectedUomId") == 5) {
                            treatObj.put("quantity", Double.parseDouble(jsonObject1.getString("quantity")) * 1000);
                            treatObj.put("treatment_uom", "ML");
                            treatObj.put("treatment_uom_id", 12);
                            PreferenceUtils.putInt("treatment_uom_id", 12);

                        } else if (uomList.get(0).getUomId() == 5 && jsonObject1.getInt("selectedUomId") == 12) {
                            treatObj.put("quantity", Double.parseDouble(jsonObject1.getString("quantity")) / 1000);
                            treatObj.put("treatment_uom", "Litres");
                            treatObj.put("treatment_uom_id", 5);
                            PreferenceUtils.putInt("treatment_uom_id", 5);

                        } else {
                            treatObj.put("quantity", Double.parseDouble(jsonObject1.getString("quantity")));
                            treatObj.put("treatment_uom", jsonObject1.getString("selectedUomName"));
                            treatObj.put("treatment_uom_id", jsonObject1.getInt("selectedUomId"));
                            PreferenceUtils.putInt("treatment_uom_id", jsonObject1.getInt("selectedUomId"));
                        }
                        treatObj.put("treatment_date", BhUtils.returnCurrentDate());
                        treatObj.put("treatment_time", BhUtils.returnCurrentTime());
                        // treatment_type_id is what createTreatmentTransaction later matches
                        // against treatmentsArrayList to find the item and business item ids.
                        treatObj.put("treatment_type_id", MaturationActivity.treatmentsArrayList.get(jsonObject1.getInt("treatmentPos") - 1).getId());
                        treatObj.put("activity_master_id", JSONObject.NULL);
                        treatObj.put("plr_batch_number", JSONObject.NULL);
                        treatObj.put("lr_batch_number", JSONObject.NULL);
                        treatObj.put("plr_batch_alias", JSONObject.NULL);
                        treatObj.put("process_code", JSONObject.NULL);
                        treatObj.put("createdby", LocalDataStore.currentPersonId());
                        treatObj.put("updatedby", LocalDataStore.currentPersonId());
                        treatmentLog.put(treatObj);
                    }
                    finalObject.put("treatmentLog", treatmentLog);
                    Log.d("treatmentLog", "" + finalObject.toString());
                    // Equality means every row passed. The button stays disabled until the
                    // treatment and its transactions finish or fail.
                    if (treatCounts == TreatmentInputsAdapter.dataHashMap.size()) {
                        BhUtils.btnEnabled(treatmentBinding.applyButtonTreatment, false);
                        viewModel.addTreatment(BhUtils.createRequestBody(finalObject.toString()), new ResultListener() {
                            @Override
                            public void getResult(boolean success, Object data) {
                                if (success) {
                                    try {
                                        // The response data is turned back into a JSON array and
                                        // wrapped under "data" because createTreatmentTransaction
                                        // parses a string and reads that key.
                                        JSONArray jsonArray = new JSONArray(new Gson().toJson(data));
                                        JSONObject treatmentResponseObj = new JSONObject().put("data", jsonArray);
                                        // Passing TREATMENT_TYPE (1) as the section type makes
                                        // each transaction's section_category "Maturation", since
                                        // SECTION_TYPE_MATURATION is also 1.
                                        createTreatmentTransaction(treatmentLog, treatmentResponseObj.toString(), TREATMENT_TYPE);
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
            // The AQU icon is always visible. It shows in colour only when both the
            // trigger-water-test and AQU preferences are on, and grey in every other case.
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
            // The click re-checks both preferences instead of relying on the icon's colour. When
            // either is off, it offers to open settings.
            waterQualityBinding.ivTriggerAqu.setOnClickListener(view -> {
                if (PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false) && PreferenceUtils.getBoolean("is_aqu_enabled", false)) {
                    String selectedDevice = PreferenceUtils.getString("selected_device_details", "");
                    // The device chosen in settings is stored as JSON in preferences. If it is
                    // absent or parses to null, the click does nothing.
                    AQUDeviceDetails deviceDetails = new Gson().fromJson(selectedDevice, AQUDeviceDetails.class);
                    if (deviceDetails != null) {
                        WaterQualityReadingRequest waterQualityReadingRequest = new WaterQualityReadingRequest();
                        waterQualityReadingRequest.setId(new BhUtils(getContext()).getData("userIdLogin", "userData"));
                        waterQualityReadingRequest.setTankNumber(tankDetailsByProcess.getPond_code());
                        waterQualityReadingRequest.setTankId((long) tankDetailsByProcess.getId());
                        waterQualityReadingRequest.setDeviceId(deviceDetails.getDeviceID());
                        waterQualityReadingRequest.setPersonId(LocalDataStore.currentPersonId());
                        waterQualityReadingRequest.setFarmSiteId(LocalDataStore.currentFarmSiteId());
                        waterQualityReadingRequest.setDeviceNumber(deviceDetails.getDevice().getNumber());
                        waterQualityReadingRequest.setPreparatory(tankDetailsByProcess.isPreparatory());
                        waterQualityReadingRequest.setTime(BhUtils.returnCurrentTime());
                        waterQualityReadingRequest.setSerialNumber(deviceDetails.getDevice().getSerialNumber());

                        // The device test runs on the IO scheduler and its result is handled on
                        // the main thread, because the handler updates views. The subscription is
                        // added to compositeDisposable.
                        Disposable disposable = aquRepository.triggerWaterTest(waterQualityReadingRequest)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // A non-null response replaces the readings list and marks the
                                    // form as AQU-sourced. That flag lets apply go ahead even when
                                    // the four manual fields are empty.
                                    if (response != null) {
                                        readingsList.clear();
                                        BhUtils.showAlert(getContext(), "Water Quality Tested");
                                        // Read by the apply handler to skip the all-empty check.
                                        // It is cleared again only when a test returns null.
                                        isFromAQUDevice = true;
                                        addReadingToList("pH", "" + response.getPH());
                                        addReadingToList("Turbidity", "" + response.getTurbidity());
                                        addReadingToList("Temperature", "" + response.getTemperature());
                                        addReadingToList("Conductivity", "" + response.getConductivity());
                                        addReadingToList("Salinity", "" + response.getSalinity());
                                        addReadingToList("TDS", "" + response.getTds());
                                        addReadingToList("SG", "" + response.getSg());
                                        addReadingToList("DO", "" + response.getDo2());
                                        addReadingToList("ORP", "" + response.getOrp());
                                        addReadingToList("Ammonia", "" + response.getAmmonia());
                                        addReadingToList("Nitrite", "" + response.getNitrite());
                                        addReadingToList("Calcium", "" + response.getCalcium());
                                        addReadingToList("Magnesium", "" + response.getMagnesium());
                                        addReadingToList("Hardness", "" + response.getHardness());
                                        addReadingToList("Alkalinity", "" + response.getAlkalinity());
                                        addReadingToList("Carbonate", "" + response.getCarbonate());
                                        addReadingToList("Bi-Carbonate", "" + response.getBicarbonate());
                                        addReadingToList("TAN", "" + response.getTan());
                                        addReadingToList("UAM", "" + response.getUam());
                                        // A new adapter is created for each response, so
                                        // readingsAdapter always refers to the latest readings.
                                        // The default readings panel is hidden in favour of the
                                        // list.
                                        readingsAdapter = new WaterReadingsAdapter(getContext(), readingsList);
                                        waterQualityBinding.waterQualityReadings.setLayoutManager(new LinearLayoutManager(getContext()));
                                        waterQualityBinding.waterQualityReadings.setAdapter(readingsAdapter);
                                        waterQualityBinding.defaultReadings.setVisibility(View.GONE);
                                        waterQualityBinding.waterQualityReadings.setVisibility(View.VISIBLE);
                                    } else {
                                        isFromAQUDevice = false;
                                    }
                                }, new BluhErrorConsumer(new BluhError(), state -> {
                                }));
                        compositeDisposable.add(disposable);
                    }
                } else {

                    // Shown when the trigger or AQU preference is off. Confirming opens
                    // SettingsActivity, and cancelling does nothing.
                    AlertDialogFragment.newInstance(getString(R.string.generic_message_for_trigger_failed), getString(R.string.go_to_settings), getString(R.string.cancel), false, new Listener() {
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

            // Maps a custom parameter row's spinner position to its request key: position p writes
            // params[p - 1], so position 2 writes "ammonia". The list holds sixteen keys, and its
            // order has to match the spinner's entries.
            List<String> params = new ArrayList<>();
            params.add("turbidity");
            params.add("ammonia");
            params.add("conductivity");
            params.add("tds");
            params.add("nitrite");
            params.add("calcium");
            params.add("magnesium");
            params.add("hardness");
            params.add("alkalinity");
            params.add("carbonate");
            params.add("bicarbonate");
            params.add("tan");
            params.add("uam");
            params.add("ta");
            params.add("sg");
            params.add("orp");
            List<TankWaterParamInputs> tankWaterParamInputsList = new ArrayList<>();

            // Starts with no custom parameter rows, and the position callback is empty. Rows exist
            // only after plus is pressed.
            tankWaterParamsAdapter = new TankWaterParamsAdapter(getContext(), tankWaterParamInputsList, pos -> {

            });
            waterQualityBinding.waterQualityInputList.setLayoutManager(new LinearLayoutManager(getContext()));
            waterQualityBinding.waterQualityInputList.setAdapter(tankWaterParamsAdapter);
            tankWaterParamsAdapter.notifyDataSetChanged();
            // Adding a row hides the all-empty error, since the user is now entering data.
            waterQualityBinding.waterParamPlus.setOnClickListener(view -> {
                waterQualityBinding.tvSetError.setVisibility(View.GONE);
                TankWaterParamInputs tankWaterParamInputs = new TankWaterParamInputs();
                tankWaterParamsAdapter.addToList(tankWaterParamInputs);
                // Scrolls to the bottom of the content so the newly added row comes into view.
                waterQualityBinding.nestedScrollView.smoothScrollTo(0, waterQualityBinding.nestedScrollView.getChildAt(0).getHeight());
            });

            // Caps the parameter area's height at the _340sdp dimension, converted to whole
            // pixels.
            waterQualityBinding.llParams.setMaxHeight((int) getContext().getResources().getDimension(R.dimen._340sdp));

            waterQualityBinding.etWaterQualityDesc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    waterQualityBinding.tvInvalidDesc.setVisibility(View.GONE);
                    BhUtils.removeError(waterQualityBinding.etWaterQualityDesc, waterQualityBinding.tvInvalidDesc);
                    // Non-empty text may contain only letters, digits, space and . _ & * @ # , -.
                    // Anything else shows the error box. Clearing the field removes the error
                    // through the calls above.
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

            waterQualityBinding.etPh.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing in any of the four fixed fields hides the all-empty error. It shows
                    // again on the next apply if they are still empty.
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

            // Created once per setup and read by the apply handler for batch, production unit and
            // process ids. It is never filled within this class.
            JSONObject sourceObject = new JSONObject();

            waterQualityBinding.applyWaterQuality.setOnClickListener(view -> {

                try {
                    JSONObject waterQualityObj = new JSONObject();


                    // The all-empty flag alone does not block sending. Sending is skipped only
                    // when, in addition, every custom parameter row is empty.
                    if (!isFromAQUDevice &&
                            waterQualityBinding.etPh.getText().toString().equalsIgnoreCase("") &&
                            waterQualityBinding.etTemp.getText().toString().equalsIgnoreCase("") &&
                            waterQualityBinding.etSal.getText().toString().equalsIgnoreCase("") &&
                            waterQualityBinding.etDo2.getText().toString().equalsIgnoreCase("")) {
                        isAllEmpty = true;
                        waterQualityBinding.tvSetError.setVisibility(View.VISIBLE);
                    } else {
                        isAllEmpty = false;
                        waterQualityBinding.tvSetError.setVisibility(View.GONE);
                    }

                    // The tank keys are added only when tank details exist; without them the
                    // request omits those keys.
                    if (tankDetailsByProcess != null) {
                        waterQualityObj.put("tank_id", tankDetailsByProcess.getId());
                        waterQualityObj.put("tank_number", tankDetailsByProcess.getPond_code());
                        waterQualityObj.put("shed_id", tankDetailsByProcess.getShed_id());
                        waterQualityObj.put("section_id", tankDetailsByProcess.getBh_section_id());
                    }
                    // The time is the current date, "T", the current time and ".000Z" joined
                    // together.
                    waterQualityObj.put("time", BhUtils.returnCurrentDate() + "T" + BhUtils.returnCurrentTime() + ".000Z");
                    waterQualityObj.put("farm_site_id", "" + new BhUtils(getContext()).getData("farmSiteId", "userData"));
                    waterQualityObj.put("person_id", "" + new BhUtils(getContext()).getData("personId", "userData"));
                    waterQualityObj.put("water_type_id", JSONObject.NULL);
                    waterQualityObj.put("soil_type_id", JSONObject.NULL);
                    waterQualityObj.put("device_id", "86e17837-4c0c-46c9-b86d-88927dbcbc28");
                    waterQualityObj.put("comment", TextUtils.isEmpty(waterQualityBinding.etWaterQualityDesc.getText().toString()) ? JSONObject.NULL : waterQualityBinding.etWaterQualityDesc.getText().toString());
                    waterQualityObj.put("cust_added_params", JSONObject.NULL);
                    waterQualityObj.put("pond_culture_id", JSONObject.NULL);
                    waterQualityObj.put("recommendation", JSONObject.NULL);
                    waterQualityObj.put("device_number", JSONObject.NULL);
                    waterQualityObj.put("isPreparatory", true);
                    waterQualityObj.put("isBH", true);
                    waterQualityObj.put("time_interval", 0);
                    waterQualityObj.put("test_type", false);
                    // process_batch_number and source_batch_number both take source_batch_number
                    // from sourceObject, sent as JSON null when it is an empty string. A key
                    // missing from sourceObject throws JSONException, which the catch below
                    // prints.
                    waterQualityObj.put("process_batch_number", TextUtils.isEmpty(sourceObject.getString("source_batch_number")) ? JSONObject.NULL : sourceObject.getString("source_batch_number"));
                    waterQualityObj.put("source_batch_number", TextUtils.isEmpty(sourceObject.getString("source_batch_number")) ? JSONObject.NULL : sourceObject.getString("source_batch_number"));
                    waterQualityObj.put("production_unit_id", sourceObject.getInt("production_unit_id"));
                    waterQualityObj.put("test_type", false);
                    waterQualityObj.put("process_id", sourceObject.getInt("process_id"));
                    waterQualityObj.put("alkalinity_type", "AN");
                    // Each fixed field is sent as a double, or as JSON null when it is empty.
                    // Non-numeric text throws, and the general catch ends the click.
                    waterQualityObj.put("pH", TextUtils.isEmpty(waterQualityBinding.etPh.getText().toString()) ? JSONObject.NULL : Double.parseDouble(waterQualityBinding.etPh.getText().toString()));
                    waterQualityObj.put("temperature", TextUtils.isEmpty(waterQualityBinding.etTemp.getText().toString()) ? JSONObject.NULL : Double.parseDouble(waterQualityBinding.etTemp.getText().toString()));
                    waterQualityObj.put("salinity", TextUtils.isEmpty(waterQualityBinding.etSal.getText().toString()) ? JSONObject.NULL : Double.parseDouble(waterQualityBinding.etSal.getText().toString()));
                    waterQualityObj.put("do2", TextUtils.isEmpty(waterQualityBinding.etDo2.getText().toString()) ? JSONObject.NULL : Double.parseDouble(waterQualityBinding.etDo2.getText().toString()));
                    waterQualityObj.put("created_by", LocalDataStore.currentPersonId());
                    waterQualityObj.put("updated_by", LocalDataStore.currentPersonId());
                    int count = 0;

                    // A row fails when a value has no parameter chosen (which also posts
                    // "selParam" for that row) or when a parameter has no value. Because the flag
                    // is overwritten for every row, it ends up holding only the last row's
                    // verdict. An empty map leaves it at its previous value.
                    for (final Map.Entry<Integer, JSONObject> entry : TankWaterParamsAdapter.dataHashMap.entrySet()) {
                        JSONObject jsonObject1 = entry.getValue();
                        if (jsonObject1.getInt("paramPos") == 0 && !jsonObject1.getString("value").equalsIgnoreCase("")) {
                            isWaterQualityValidated = false;
                            MutableDataHelper.waterQualityValidationFailed.postValue(new JSONObject().put("position", entry.getKey()).put("type", "selParam"));
                        } else if (jsonObject1.getInt("paramPos") > 0 && jsonObject1.getString("value").equalsIgnoreCase("")) {
                            isWaterQualityValidated = false;
                        } else {
                            isWaterQualityValidated = true;
                            // Only positions above 1 are written into the request; a row at
                            // position 1 passes validation but adds no key.
                            if (jsonObject1.getInt("paramPos") > 1) {
                                waterQualityObj.put(params.get(jsonObject1.getInt("paramPos") - 1), TextUtils.isEmpty(jsonObject1.getString("value")) ? JSONObject.NULL : Double.parseDouble(jsonObject1.getString("value")));
                            }
                        }
                        // Counts rows with no value, to detect the case where the fixed fields and
                        // every custom row are all empty.
                        if (jsonObject1.getString("value").equalsIgnoreCase("")) {
                            count++;
                        }
                    }

                    // With AQU enabled, validation is forced to pass and the device readings
                    // overwrite any same-named keys from the manual fields.
                    if (PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false) && PreferenceUtils.getBoolean("is_aqu_enabled", false)) {
                        isWaterQualityValidated = true;

                        for (Map.Entry<Integer, EachParameterReading> entry : readingsAdapter.getDataMap().entrySet()) {
                            if (entry.getValue().getName().equalsIgnoreCase("ph")) {
                                // A value containing "." is sent as a double and any other as an
                                // int, so "7.8" becomes 7.8 and "30" becomes 30. Keys are the
                                // lower-cased reading names, except pH, which keeps its case.
                                waterQualityObj.put("pH", entry.getValue().getValue().contains(".") ? Double.parseDouble(entry.getValue().getValue()) :
                                        Integer.parseInt(entry.getValue().getValue()));
                            } else {
                                waterQualityObj.put(entry.getValue().getName().toLowerCase(), entry.getValue().getValue().contains(".") ?
                                        Double.parseDouble(entry.getValue().getValue()) : Integer.parseInt(entry.getValue().getValue()));
                            }
                        }
                    }
                    Log.d("waterQualityRequest-->", waterQualityObj.toString());
                    // Nothing is sent and only a log line is written. The error text shown above
                    // is all the user sees.
                    if (!isFromAQUDevice && isAllEmpty && count == TankWaterParamsAdapter.dataHashMap.size()) {
                        Log.d("countsEmpty-->", "countsEmpty");
                    } else {
                        // On success the button is re-enabled before the sheet is dismissed; on
                        // failure it is re-enabled so the user can retry.
                        if (isWaterQualityValidated) {
                            BhUtils.btnEnabled(waterQualityBinding.applyWaterQuality, false);
                            viewModel.addWaterQuality(BhUtils.createRequestBody(waterQualityObj.toString()), new ResultListener() {
                                @Override
                                public void getResult(boolean success, Object data) {
                                    if (success) {
                                        BhUtils.btnEnabled(waterQualityBinding.applyWaterQuality, true);
                                        BhUtils.showAlert(getContext(), "Water quality record added successfully.");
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

        }
    }


    /**
     * Turns each treatment row the server saved into an inventory transaction and sends the whole
     * array through addTransactions. A parse failure of the wrapped response skips sending
     * altogether. The type argument only picks section_category.
     */
    private void createTreatmentTransaction(JSONArray treatmentLog, String treatmentResponse, int type) {
        JSONArray jsonArray = null;
        try {
            JSONObject jsonObject = new JSONObject(treatmentResponse);
            jsonArray = jsonObject.getJSONArray("data");

            JSONArray transactions = new JSONArray();
            // Rows are handled one by one. A row that fails to convert is printed and left out,
            // while the others are still sent.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject treatmentRow = jsonArray.getJSONObject(i);
                    int businessItemId = 0, itemId = 0;
                    // Finds the treatment type with the row's treatment_type_id. The item id
                    // becomes that type id and the business item id becomes the id of the type's
                    // first business item. Both stay 0 when no type matches.
                    for (int j = 0; j < MaturationActivity.treatmentsArrayList.size(); j++) {
                        if (MaturationActivity.treatmentsArrayList.get(j).getId() == treatmentRow.getInt("treatment_type_id")) {
                            itemId = treatmentRow.getInt("treatment_type_id");
                            businessItemId = MaturationActivity.treatmentsArrayList.get(j).getBusinessItem().get(0).getId();
                        }
                    }
                    int uomId = 0;
                    // uomId comes from the treatmentLog entry at the same index as the response
                    // row, when their treatment_type_ids match; otherwise it stays 0.
                    for (int j = 0; j < treatmentLog.length(); j++) {
                        if (treatmentRow.getInt("treatment_type_id") == treatmentLog.getJSONObject(i).getInt("treatment_type_id")) {
                            uomId = treatmentLog.getJSONObject(i).getInt("treatment_uom_id");
                        }
                    }
                    JSONObject transaction = new JSONObject();
                    transaction.put("stage", "Growout");
                    transaction.put("transaction_date", BhUtils.returnCurrentDate());
                    transaction.put("business_id", new BhUtils(getContext()).getData("businessID", "userData"));
                    // Every transaction uses transaction type 3 and the "Growout" stage. Farm,
                    // production unit and location come from the static fields of
                    // HatcheryDashboardFragment.
                    transaction.put("transaction_type_id", 3);
                    transaction.put("farm_site_id", new BhUtils(getContext()).getData("farmSiteId", "userData"));
                    transaction.put("production_unit_id", HatcheryDashboardFragment.productionUnitId);
                    transaction.put("item_id", itemId);
                    transaction.put("farm_location", HatcheryDashboardFragment.location);
                    transaction.put("uom_id", uomId);
                    transaction.put("business_item_id", businessItemId);
                    transaction.put("quantity", Double.parseDouble(treatmentRow.getString("quantity")));
                    transaction.put("business_name", HatcheryDashboardFragment.farmName);
                    // Any type other than the two section constants leaves section_category out.
                    if (type == SECTION_TYPE_REARING) {
                        transaction.put("section_category", "Rearing");
                    } else if (type == SECTION_TYPE_MATURATION) {
                        transaction.put("section_category", "Maturation");
                    }
                    transaction.put("isBH", 1);
                    // The id of the saved treatment row links the transaction back to it.
                    transaction.put("source_transaction_id", treatmentRow.getInt("id"));
                    transaction.put("updated_by", new BhUtils(getContext()).getData("businessID", "userData"));
                    transaction.put("created_by", new BhUtils(getContext()).getData("businessID", "userData"));
                    transaction.put("created_name", HatcheryDashboardFragment.farmName);
                    transaction.put("updated_name", HatcheryDashboardFragment.farmName);
                    transaction.put("created_date", BhUtils.returnCurrentDate() + " " + BhUtils.returnCurrentTime());
                    transaction.put("updated_date", BhUtils.returnCurrentDate() + " " + BhUtils.returnCurrentTime());
                    // The row's source batch number is sent as the culture identifier.
                    transaction.put("culture_identifier", treatmentRow.getString("source_batch_number"));

                    transactions.put(transaction);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.d("addTransReq::", transactions.toString());
            addTransactions(transactions, TREATMENT_TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the transactions and, on success, shows the alert for the given type, re-enables that
     * form's button and dismisses. With any type other than FEED_TYPE or TREATMENT_TYPE, success
     * does nothing.
     */
    private void addTransactions(JSONArray addTransactionRequest, int feedType) {
        MiscellaneousRepository.addTransaction(getContext(), BhUtils.createRequestBody(addTransactionRequest.toString()), (success, data) -> {
            if (success) {
                if (feedType == FEED_TYPE) {
                    BhUtils.showAlert(getContext(), getString(R.string.feed_added_successfully));
                    BhUtils.btnEnabled(feedBinding.applyButtonFeed, true);
                    dismiss();
                } else if (feedType == TREATMENT_TYPE) {
                    BhUtils.showAlert(getContext(), getString(R.string.treatment_added_successfully));
                    BhUtils.btnEnabled(treatmentBinding.applyButtonTreatment, true);
                    dismiss();
                }
            } else {
                BhUtils.btnEnabled(treatmentBinding.applyButtonTreatment, true);
            }
        });
    }

    JSONObject dialogDataObj = new JSONObject();
    boolean fullyShifted = false;
    boolean fullySale = false;


    /**
     * Required by TankShiftInputAdapter.CheckFemaleCountsInterface; this sheet does nothing with
     * the counts.
     */
    @Override
    public void getFemaleCounts(TankShiftFemaleCounts counts) {
    }

    /**
     * Set by the AQU test result and read by the water quality apply handler to bypass the
     * all-empty check.
     */
    private boolean isFromAQUDevice = false;

    /**
     * Appends a reading unless its text is "null". The AQU handler builds each value with "" +
     * getter, so a null reading becomes "null" and is skipped.
     */
    private void addReadingToList(String paramName, String s) {

        if (paramName != null && !s.equalsIgnoreCase("null")) {
            EachParameterReading eachParameterReading = new EachParameterReading();
            eachParameterReading.setName(paramName);
            eachParameterReading.setValue(s);
            readingsList.add(eachParameterReading);
        }

    }

    /**
     * Formats the picked day as year-MM-dd and shows it through BhUtils.getDateWithNames.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from 0, so it is raised by one before padding. Month index 0 and day
        // 7 give "-01-07" after the year.
        String date = year + "-" + (((monthOfYear + 1) <= 9) ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1)) + "-" + (dayOfMonth <= 9 ? "0" + dayOfMonth : "" + dayOfMonth);
        pcrReportBinding.dateValue.setText(BhUtils.getDateWithNames(date));
    }

    /**
     * Opens the picker on today's date. The sheet itself receives the choice through onDateSet.
     */
    public void showDatePicker() {
        now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(MaturationActivitiesBs.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Days after today cannot be picked.
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.show(getChildFragmentManager(), "Select Date");
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
