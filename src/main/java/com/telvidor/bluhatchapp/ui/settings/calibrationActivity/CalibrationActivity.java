/*
 * Runs a screen where the user picks a sensor radio button, confirms solution steps in dialogs,
 * and sends validation or calibration requests through CalibrationActivityVm. The outcome of each
 * request marks the sensor and solution radios with a tick or a cross. Control runs from a click
 * handler to showConfirmationDialog (or, for TINTO, straight to calibration), then to
 * validateCalibration or calibration, then to the LiveData observers. Those observers either step
 * to the next solution with switchToNextSolution or finish the sensor. initSensorsMap and
 * initKeysMap must run before any handler, because every step looks up the current sensor in
 * SensorsMap and keysMap.
 */
package com.telvidor.bluhatchapp.ui.settings.calibrationActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.CustomProgressDialog;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.databinding.ActivityCalibrationBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.request.settings.CalibrationRequest;
import com.telvidor.bluhatchapp.models.request.settings.DeviceStatusRequest;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.ui.settings.SettingsActivity;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen for running sensor validation and calibration. Each sensor has an ordered list of
 * solutions in keysMap, and a sensor is worked through one solution at a time. First the device
 * validates it; calibration follows only where validation says it is required. The state lives in
 * mutable fields (mode, selectedParam, selectedKey), so the order in which handlers set them
 * matters.
 */
public class CalibrationActivity extends BaseActivity {
    private ActivityCalibrationBinding binding;
    private CalibrationActivityVm calibrationActivityVm;
    private CustomProgressDialog progressDialog;
    /**
     * Buttons of the confirmation dialog built most recently; showConfirmationDialog reassigns
     * them each time it runs.
     */
    Button yes;
    Button no;
    Button ok;
    /**
     * Image view of the confirmation dialog built most recently, reassigned in
     * showConfirmationDialog.
     */
    ImageView sensor_part;
    /**
     * Maps each sensor name used as a selectedParam value to its radio button, so results can
     * tick, cross or disable the right sensor.
     */
    private final HashMap<String, RadioButton> SensorsMap = new HashMap<>();
    /**
     * Maps each sensor name to its solution keys in order; a key's position decides which solution
     * comes next and which image belongs to it.
     */
    private final HashMap<String, ArrayList<String>> keysMap = new HashMap<>();

    private final ArrayList<String> phSolutions = new ArrayList<>();
    private final ArrayList<String> ecSolutions = new ArrayList<>();
    private final ArrayList<String> doSolutions = new ArrayList<>();
    private final ArrayList<String> orpSolutions = new ArrayList<>();
    private final ArrayList<String> tintoSolutions = new ArrayList<>();
    private final ArrayList<String> tintoNitriteSolutions = new ArrayList<>();

    /**
     * Image lists run parallel to the solution lists by index, so both must keep the same order
     * and length.
     */
    private final ArrayList<Integer> phSolutionsImages = new ArrayList<>();
    private final ArrayList<Integer> ecSolutionsImages = new ArrayList<>();
    private final ArrayList<Integer> doSolutionsImages = new ArrayList<>();
    private final ArrayList<Integer> orpSolutionsImages = new ArrayList<>();

    /**
     * Either "validate" or "calibrate"; handlers set it before a request, and the observers read
     * it to decide what a response means.
     */
    String mode = "validate";
    String tintoSerialNumber;


    /**
     * Taken from the last validation response and sent back with the next validation request.
     */
    String calibrationId = "0";
    int setId = 0;
    /**
     * "-1" marks that no sensor or no solution is selected.
     */
    String selectedParam = "-1";
    String selectedKey="-1";

    private boolean isTintoDevice = false;
    private boolean isAQUOnline = false;
    private boolean isTINTOOnline = false;
    private boolean isTANSelected = false;
    private boolean isCalibration = false;
    /**
     * Set when calibration() rewrites TINTO_NITRITE to TINTO, so the calibration observer can
     * restore the original name.
     */
    private boolean isNitriteSolution;

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // Keeps the inflated binding so every other method reaches the views through it.
        return binding = ActivityCalibrationBinding.inflate(inflater);
    }

    @Override
    protected void initUi() {
        super.initUi();

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The view model and both maps are set up here, before any click handler or observer can
        // read them.
        calibrationActivityVm = new ViewModelProvider(this).get(CalibrationActivityVm.class);
        initSensorsMap();
        initKeysMap();

        /*
         * Check whether a Tinto device has registered or not...!
         * */
        tintoSerialNumber = PreferenceUtils.getString("tinto_device_number", "");
        // An empty stored serial means no Tinto device, so both the status check and the Tinto
        // radios are skipped.
        if (!tintoSerialNumber.equalsIgnoreCase("")) {
            isTintoDevice = true;
            checkTintoDeviceStatus();
        }
        binding.txtDevice.setText(PreferenceUtils.getString("selected_device", ""));
        showHideTinto(isTintoDevice);

    }

    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();

        // Choosing pH starts a validation pass at its first solution, "6.8", after a sensor check
        // dialog.
        binding.ph.setOnClickListener(view -> {
            binding.ec.setChecked(false);
            binding.do2.setChecked(false);
            binding.orp.setChecked(false);
            mode="validate";
            selectedParam = "pH";
            selectedKey="6.8";
           // With the current list the message reads "Prepare 6.8, 4 and 9.2 buffers."; the yes
           // handler later reuses its second space-separated word.
           setForCalibration("Prepare " + phSolutions.get(0) + ", " + phSolutions.get(1) + " and " + phSolutions.get(2) + " buffers.", "Ph sensor Check");
            LogArsenal.debugLog("========ph clicked=========");
        });



        binding.do2.setOnClickListener(view -> {
            binding.ec.setChecked(false);
            binding.ph.setChecked(false);
            binding.orp.setChecked(false);
            mode="validate";
            selectedParam = "DO";
            selectedKey="D";
            setForCalibration(getString(R.string.check_the_sensor_and_make_sure_it_is_completely_dry), getString(R.string.do_sensor_check));
            LogArsenal.debugLog("========do2 clicked=========");
        });

        // Unchecks only the EC and pH radios before selecting ORP.
        binding.orp.setOnClickListener(view -> {
            binding.ec.setChecked(false);
            binding.ph.setChecked(false);
            mode="validate";
            selectedParam = "ORP";
            selectedKey="mV";
            setForCalibration(getString(R.string.put_the_probe_in_standard_buffer), getString(R.string.orp_sensor_check));
            LogArsenal.debugLog("========orp clicked=========");
        });

        // Unlike the other sensor handlers, this one leaves the other radios' checked state
        // unchanged.
        binding.ec.setOnClickListener(view -> {
            mode="validate";
            selectedParam = "EC";
            selectedKey="12800";
            setForCalibration(getString(R.string.prepare_12800_and_80000_buffers), getString(R.string.ec_sensor_check));
            LogArsenal.debugLog("========ec clicked=========");
        });

        // Sets isTANSelected so that calibration() sends the Tinto serial; sensor and key are set
        // only when the instructions dialog's OK is pressed.
        binding.rbTinto.setOnClickListener(view -> {
            isTANSelected = true;
            showInstructionsDialogAndDoCalibration("tan");

        });

        binding.rbTintoNitrite.setOnClickListener(view -> {
            isTANSelected = true;
            showInstructionsDialogAndDoCalibration("nitrite");
        });


        // Switches to calibrate mode and starts the current sensor at its selected solution, or at
        // its first one when none is set.
        binding.calibrate.setOnClickListener(view -> {
            mode="calibrate";
            if (!selectedParam.equalsIgnoreCase("-1")) {

                // A key of "-1" occurs, for example, after setCalibrationRequired, so calibrating
                // pH then restarts at "6.8".
                if (selectedParam.equalsIgnoreCase("EC") && selectedKey.equalsIgnoreCase("-1")) {
                    selectedKey = ecSolutions.get(0);
                } else if (selectedParam.equalsIgnoreCase("DO") && selectedKey.equalsIgnoreCase("-1")) {
                    selectedKey = doSolutions.get(0);
                } else if (selectedParam.equalsIgnoreCase("pH") && selectedKey.equalsIgnoreCase("-1")) {
                    selectedKey = phSolutions.get(0);
                } else if (selectedParam.equalsIgnoreCase("ORP") && selectedKey.equalsIgnoreCase("-1")) {
                    selectedKey = orpSolutions.get(0);
                } else if (selectedParam.equalsIgnoreCase("TINTO") && selectedKey.equalsIgnoreCase("-1")) {
                    selectedKey = tintoSolutions.get(0);
                } else if (selectedParam.equalsIgnoreCase("TINTO_NITRITE") && selectedKey.equalsIgnoreCase("-1")) {
                    selectedKey = tintoNitriteSolutions.get(0);
                }
                prepareSolutionConfirmationDialog();
            } else {
                BhUtils.showAlert(CalibrationActivity.this, getString(R.string.select_sensor_to_calibrate));
            }

        });

    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        observeScreenStates(calibrationActivityVm.screenStateLive);

        // Handles calibration results; a null response is treated as an invalid sensor or
        // solution.
        calibrationActivityVm.calibrationResponseLive.observe(this, calibrationResponse -> {
            hideProgress();
            if (calibrationResponse == null) {
                BhUtils.showAlert(CalibrationActivity.this, getString(R.string.invalid_sensor_or_Invalid_Solution));
            } else {
                // Solution radio buttons are tagged with their solution key, so the current key
                // finds the radio to mark.
                RadioButton selectedRadio = binding.getRoot().findViewWithTag(selectedKey);

                if (calibrationResponse.getCalibrated()) {
                    if (selectedParam.equalsIgnoreCase("TINTO") || selectedParam.equalsIgnoreCase("TINTO_NITRITE")) {
                        if (mode.equalsIgnoreCase("calibrate")) {
                            // Puts back the TINTO_NITRITE name that calibration() replaced, so the
                            // nitrite radio is the one ticked and disabled.
                            if (isNitriteSolution) {
                                selectedParam = "TINTO_NITRITE";
                                isNitriteSolution = false;
                            }

                            setRadioButtonChecked(selectedRadio);
                            setRadioButtonChecked(SensorsMap.get(selectedParam));
                            SensorsMap.get(selectedParam).setEnabled(false);
                            // Clears the selection so the next Tinto choice starts fresh.
                            selectedParam = "-1";
                            isTANSelected = false;
                        } else {

                            setCalibrationNotRequired();
                        }
                    } else {
                        // For the other sensors, a successful calibration is followed by a
                        // validation of the same solution; the validation observer then moves on
                        // or finishes.
                        validateCalibration();
                    }
                } else {
                    // A failed calibration crosses the sensor and solution and disables the
                    // sensor.
                    setHumanInterventionRequired(selectedRadio);
                }

                toggleCalibrateButtons();
            }
        });

        // Handles validation results, advancing through the sensor's solutions until one needs
        // calibration or all pass.
        calibrationActivityVm.validationResponseLive.observe(this, validationResponse -> {
            hideProgress();
            LogArsenal.debugLog("===================validation response===============");
            LogArsenal.debugLog("validation Reponse: " + new Gson().toJson(validationResponse));
            LogArsenal.debugLog("===================validation response===============");

            if (validationResponse == null) {
                BhUtils.showAlert(CalibrationActivity.this, getString(R.string.error_on_device));
            } else {


                RadioButton selectedRadio = binding.getRoot().findViewWithTag(selectedKey);
                // Saved so the next validateCalibration call continues the same calibration and
                // set.
                calibrationId = validationResponse.getCalibId();
                setId = validationResponse.getSetId();


                if (!validationResponse.getCalibrationRequired()) {
                    if (mode.equalsIgnoreCase("calibrate")) {
                        setRadioButtonChecked(selectedRadio);
                    }
                    // For pH at "4" (index 1): 1 + 1 < 3, so it advances to "9.2"; at "9.2": 2 + 1
                    // < 3 fails, so the sensor is finished.
                    if (keysMap.get(selectedParam).indexOf(selectedKey) + 1 < keysMap.get(selectedParam).size()) {
                        switchToNextSolution();

                    } else {
                        if (mode.equalsIgnoreCase("calibrate")) {
                            setAllSolutionsCalibrationSuccess();
                        } else {
                            setCalibrationNotRequired();
                        }
                    }
                } else if (validationResponse.getCalibrationRequired() && mode.equalsIgnoreCase("calibrate")) {
                    setHumanInterventionRequired(selectedRadio);
                } else if (validationResponse.getCalibrationRequired() && !mode.equalsIgnoreCase("calibrate")) {
                    setCalibrationRequired();
                }
                toggleCalibrateButtons();
            }
        });

        // Turns the ACTION_STATE and ERROR_STATE screen states into isTINTOOnline and refreshes
        // the Tinto radios.
        calibrationActivityVm.screenStateLive.observe(this, state -> {
            hideProgress();
            if (state == ScreenState.ACTION_STATE) {
                isTINTOOnline = true;
                toggleRadios();

            } else if (state == ScreenState.ERROR_STATE) {
                isTINTOOnline = false;
                toggleRadios();

            }
        });
    }

    @Override
    protected void onErrorState() {
        super.onErrorState();
        hideProgress();
        // Shows the error carried by the current screen state, parsed by ErrorParser.
        BhUtils.showAlert(CalibrationActivity.this, ErrorParser.parseError(calibrationActivityVm.screenStateLive.getValue().getError()));
    }

    /**
     * Creates a new non-cancelable progress dialog on each call; hideProgress dismisses only the
     * latest one.
     */
    private void showProgress() {
        progressDialog = new CustomProgressDialog();
        progressDialog.setCancelable(false);
        progressDialog.show(getSupportFragmentManager(), "tag");
    }

    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows or hides the four Tinto-related radio buttons together.
     */
    private void showHideTinto(boolean show) {
        binding.rbTinto.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.rbTintoNitrite.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.rbTan.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.rbNitrite.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    private void initSensorsMap() {
        SensorsMap.put("pH", binding.ph);
        SensorsMap.put("EC", binding.ec);
        SensorsMap.put("DO", binding.do2);
        SensorsMap.put("ORP", binding.orp);
        SensorsMap.put("TINTO", binding.rbTinto);
        SensorsMap.put("TINTO_NITRITE", binding.rbTintoNitrite);
    }

    /**
     * Order matters: the first key of each list is the starting solution and the one that gets the
     * yes/no dialog, and each image is added right after its key to keep the indexes aligned.
     */
    private void initKeysMap() {
        phSolutions.add("6.8");
        phSolutionsImages.add(R.mipmap.sevennew);
        phSolutions.add("4");
        phSolutionsImages.add(R.mipmap.four);
        phSolutions.add("9.2");
        phSolutionsImages.add(R.mipmap.tennew);

        ecSolutions.add("12800");
        ecSolutionsImages.add(R.mipmap.twenty);

        ecSolutions.add("80000");
        ecSolutionsImages.add(R.mipmap.eighty);

        doSolutions.add("D");
        doSolutionsImages.add(R.mipmap.withoutbicker);

        orpSolutions.add("mV");
        orpSolutionsImages.add(R.mipmap.solution);

        tintoSolutions.add("TAN");

        tintoNitriteSolutions.add("Nitrite");

        keysMap.put("pH", phSolutions);
        keysMap.put("EC", ecSolutions);
        keysMap.put("DO", doSolutions);
        keysMap.put("ORP", orpSolutions);
        keysMap.put("TINTO", tintoSolutions);
        // TINTO_NITRITE points to the same list as TINTO.
        keysMap.put("TINTO_NITRITE", tintoSolutions);


    }

    /**
     * Marks that a sensor was picked by the user, which decides how the "no" button resets the
     * selection, and opens the sensor check dialog.
     */
    private void setForCalibration(String message, String sensorCheckString) {
        isCalibration = true;
        showConfirmationDialog(message, sensorCheckString, -5);
    }

    /**
     * Builds a non-cancelable dialog. Position -5 is the first sensor check. Position 1 is a
     * solution step whose OK or yes sends a validation or calibration, depending on mode.
     */
    private void showConfirmationDialog(String message, String sensorCheckString, int position) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.calibration_progress_dialog);
        TextView title;
        TextView sensorMessage;
        RelativeLayout buttonsLayout;
        title = dialog.findViewById(R.id.title);
        sensorMessage = dialog.findViewById(R.id.sensor_message);
        sensor_part = dialog.findViewById(R.id.solution_images);
        yes = dialog.findViewById(R.id.btn_yes);
        buttonsLayout = dialog.findViewById(R.id.buttons_layout);
        no = dialog.findViewById(R.id.btn_no);
        ok = dialog.findViewById(R.id.btn_ok);

        sensorMessage.setText(message);
        // The sensor check dialog has no title and shows a picture of the sensor chosen by
        // selectedParam; TINTO values leave the layout's image.
        if (position == -5) {

            title.setVisibility(View.GONE);

            switch (selectedParam) {
                case "pH":
                    sensor_part.setImageResource(R.mipmap.phnew);
                    break;
                case "EC":
                    sensor_part.setImageResource(R.mipmap.ec);
                    break;
                case "ORP":
                    sensor_part.setImageResource(R.mipmap.solution);
                    break;
                case "DO":
                    sensor_part.setImageResource(R.mipmap.withoutbicker);
                    break;

            }
        } else {

            // Solution steps get a title built from mode and sensor, for example "Validate pH
            // Sensor".
            title.setVisibility(View.VISIBLE);
            if (mode.equalsIgnoreCase("calibrate")) {
                title.setText("Calibrate " + selectedParam + " Sensor");

            } else {
                title.setText("Validate " + selectedParam + " Sensor");
            }

        }
        // Callers in this class pass only -5 or 1, so this block always runs.
        if (position != -2) {
            if (position == 1) {

                if (selectedParam.equalsIgnoreCase("pH")) {
                    // The key's index picks the matching image, for example "4" is index 1, the
                    // second pH image.
                    sensor_part.setImageResource(phSolutionsImages.get(keysMap.get(selectedParam).indexOf(selectedKey)));
                } else if (selectedParam.equalsIgnoreCase("EC")) {
                    sensor_part.setImageResource(ecSolutionsImages.get(keysMap.get(selectedParam).indexOf(selectedKey)));
                } else if (selectedParam.equalsIgnoreCase("ORP")) {
                    sensor_part.setImageResource(orpSolutionsImages.get(keysMap.get(selectedParam).indexOf(selectedKey)));
                } else {
                    sensor_part.setImageResource(doSolutionsImages.get(keysMap.get(selectedParam).indexOf(selectedKey)));
                }
            }


            // The OK button is shown only for solutions after the first, so this path continues a
            // pass already under way.
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                if (position == 1) {
                    try {
                        if (mode.equalsIgnoreCase("calibrate")) {
                            calibration();
                        } else {
                            validateCalibration();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            yes.setOnClickListener(view -> {
                dialog.dismiss();
                if (position == 1) {
                    try {
                       if(mode.equalsIgnoreCase("calibrate")) {
                           calibration();
                        }
                       else {
                           validateCalibration();
                       }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (position == -5) {
                    Log.e("selectedKey", selectedKey);
                    if (selectedParam.equalsIgnoreCase("DO")) {
                        showConfirmationDialog(getString(R.string.put_the_probe_in_open_air), "", 1);
                    } else {
                        showConfirmationDialog(getString(R.string.put_the_) + selectedParam + getString(R.string._probe_in_) + message.split(" ")[1] + getString(R.string._buffer_solution), "", 1);

                    }
                }
            });
                // The first solution of each sensor asks for confirmation; the following ones only need OK
                if (selectedKey.equalsIgnoreCase("6.8") || selectedKey.equalsIgnoreCase("12800") || selectedKey.equalsIgnoreCase("D") || selectedKey.equalsIgnoreCase("mV")) {
                    if (mode.equalsIgnoreCase("validate")) {
                        // Validating a first solution starts a new set, so setId is cleared before
                        // the request.
                        setId = 0;
                    }
                    ok.setVisibility(View.GONE);
                    no.setOnClickListener(view -> {
                        dialog.dismiss();
                        // A "no" on a user-started check drops the whole selection and unchecks
                        // the sensor; otherwise only the solution is cleared.
                        if (isCalibration) {
                            SensorsMap.get(selectedParam).setChecked(false);
                            selectedKey = "-1";
                            selectedParam = "-1";

                        } else {
                            selectedKey = "-1";
                        }
                    });
                } else {
                    // Later solutions hide the yes/no row and show only OK.
                    buttonsLayout.setVisibility(View.GONE);
                    ok.setVisibility(View.VISIBLE);
                }

        }
        // Not cancelable, so the dialog closes only through its buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Disables the sensor radio so it cannot be picked again, then clears the selection.
     */
    private void setCalibrationNotRequired() {
        SensorsMap.get(selectedParam).setEnabled(false);
        resetSensorAndSolution();
        showAlert(getString(R.string.calibration_not_required));

    }

    private void resetSensorAndSolution() {
        selectedParam = "-1";
        selectedKey = "-1";
    }

    /**
     * Clears only the key, so pressing calibrate restarts the same sensor at its first solution.
     */
    private void setCalibrationRequired() {
        showAlert(getString(R.string.calibration_required));
        selectedKey = "-1";

    }

    /**
     * Sends a calibration for the current sensor and solution; the result arrives through
     * calibrationResponseLive.
     */
    private void calibration() {
        String deviceSerialNumber = PreferenceUtils.getString("selected_device", "");
        CalibrationRequest calibrationRequest = new CalibrationRequest();
        // The request uses TINTO for nitrite too; the flag lets the observer restore TINTO_NITRITE
        // afterwards.
        if (selectedParam.equalsIgnoreCase("TINTO_NITRITE")) {
            selectedParam = "TINTO";
            isNitriteSolution = true;
        }

        calibrationRequest.setSensor(selectedParam);
        calibrationRequest.setSolution(selectedKey);
        // Tinto calibrations go to the Tinto serial number; every other calibration goes to the
        // selected device.
        if (isTintoDevice && isTANSelected) {
            calibrationRequest.setSerialNumber(tintoSerialNumber);
        } else {
            calibrationRequest.setSerialNumber(deviceSerialNumber);
        }

        LogArsenal.debugLog("================CALIBRATION REQUEST===================");
        LogArsenal.debugLog(new Gson().toJson(calibrationRequest));
        LogArsenal.debugLog("================CALIBRATION REQUEST===================");

        showProgress();
        calibrationActivityVm.doCalibration(calibrationRequest);
    }

    /**
     * Unlike calibration(), this adds the saved calibrationId and setId so the validation
     * continues the current set.
     */
    private void validateCalibration() {
        String deviceSerialNumber = PreferenceUtils.getString("selected_device", "");
        CalibrationRequest calibrationRequest = new CalibrationRequest();
        calibrationRequest.setSensor(selectedParam);
        calibrationRequest.setSolution(selectedKey);

        calibrationRequest.setSerialNumber(deviceSerialNumber);
        calibrationRequest.setCalibId(calibrationId);
        calibrationRequest.setSetId(setId);

        LogArsenal.debugLog("================VALIDATION REQUEST===================");
        LogArsenal.debugLog(new Gson().toJson(calibrationRequest));
        LogArsenal.debugLog("================VALIDATION REQUEST===================");
        showProgress();
        calibrationActivityVm.doValideCalibration(calibrationRequest);
    }

    private void showAlert(String message) {
        new MaterialAlertDialogBuilder(this).setMessage(message).setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> dialogInterface.dismiss()).setCancelable(false).show();
    }

    /**
     * The calibrate button is hidden once the pH, EC, DO and ORP radios are all disabled; the
     * Tinto radios are not counted.
     */
    private void toggleCalibrateButtons() {
        if (!binding.ph.isEnabled() && !binding.ec.isEnabled() && !binding.do2.isEnabled() && !binding.orp.isEnabled()) {
            binding.calibrate.setVisibility(View.GONE);
        } else {
            binding.calibrate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only acts for a Tinto device: TINTO online enables both Tinto radios, TINTO offline with AQU
     * online disables them, and both offline leaves them unchanged.
     */
    private void toggleRadios() {
        if (isTintoDevice) {
            if (!isTINTOOnline && (isAQUOnline)) {
                binding.rbTinto.setEnabled(false);
                binding.rbTintoNitrite.setEnabled(false);
            } else if (isTINTOOnline && !(isAQUOnline)) {
                binding.rbTinto.setEnabled(true);
                binding.rbTintoNitrite.setEnabled(true);
            }
            if (isTINTOOnline && isAQUOnline) {
                binding.rbTinto.setEnabled(true);
                binding.rbTintoNitrite.setEnabled(true);
            }
        }
    }

    /**
     * Moves to the next solution in the sensor's list and opens its step dialog; callers check
     * that a next entry exists, for example "12800" becomes "80000".
     */
    private void switchToNextSolution() {

        selectedKey = keysMap.get(selectedParam).get(keysMap.get(selectedParam).indexOf(selectedKey) + 1);
        showConfirmationDialog(getString(R.string.put_the_) + selectedParam + getString(R.string._probe_in_) + selectedKey.trim() + getString(R.string._buffer_solution), "", 1);
    }

    /**
     * Ticks and disables the finished sensor and clears selectedParam; selectedKey keeps the last
     * solution.
     */
    private void setAllSolutionsCalibrationSuccess() {
        setRadioButtonChecked(SensorsMap.get(selectedParam));
        SensorsMap.get(selectedParam).setEnabled(false);
        selectedParam = "-1";
    }

    /**
     * Crosses both the sensor and the current solution radio, disables the sensor, and clears the
     * selection after the alert is created.
     */
    private void setHumanInterventionRequired(RadioButton selectedRadio) {

        setRadioButtonCrossed(SensorsMap.get(selectedParam));
        setRadioButtonCrossed(selectedRadio);
        SensorsMap.get(selectedParam).setEnabled(false);
        showAlert(getString(R.string.human_intervention_required));
        resetSensorAndSolution();
    }

    /**
     * Picks the first calibration step by sensor: DO gets a dry-calibration dialog, Tinto options
     * are sent at once, and others are asked to confirm the buffer.
     */
    private void prepareSolutionConfirmationDialog() {
        if (selectedParam.equalsIgnoreCase("DO")) {
            showConfirmationDialog(getString(R.string.perform_dry_calibration)," ", 1);
        }
        else if (selectedParam.equalsIgnoreCase("TINTO") || selectedParam.equalsIgnoreCase("TINTO_NITRITE")) {
            try {
                if(mode.equalsIgnoreCase("calibrate")) {
                    calibration();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showConfirmationDialog(getString(R.string.calibrate_) + selectedKey + getString(R.string._buffer_solution), " ", 1);
        }
    }

    /**
     * Shows the Tinto instructions; only OK sets mode, sensor and key, and the calibrate button
     * then sends the request.
     */
    private void showInstructionsDialogAndDoCalibration(String sensor) {

        Dialog dialog = new Dialog(CalibrationActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_calorimeter_calibration_popup_dialog);
        dialog.setCancelable(true);
        Button ok = dialog.findViewById(R.id.btn_ok);
        ok.setOnClickListener(v -> {
            // hide() keeps the dialog instance rather than dismissing it.
            dialog.hide();
            mode="calibrate";
            if (sensor.equalsIgnoreCase("tan")) {

                selectedParam = "TINTO";
                selectedKey = "TAN";
            } else if (sensor.equalsIgnoreCase("nitrite")) {

                selectedParam = "TINTO_NITRITE";
                selectedKey = "Nitrite";
            }
        });
        dialog.show();
    }

    /**
     * Replaces the radio's button drawable with a tick; the tint is applied only from API 23,
     * where Context.getColor and getButtonDrawable exist.
     */
    private void setRadioButtonChecked(RadioButton button) {
        button.setButtonDrawable(R.drawable.ic_tick);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            button.getButtonDrawable().setColorFilter(getColor(R.color.sale_color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Same as setRadioButtonChecked, but with a cross and the warning color.
     */
    private void setRadioButtonCrossed(RadioButton button) {
        button.setButtonDrawable(R.drawable.ic_close);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            button.getButtonDrawable().setColorFilter(getColor(R.color.warning_red), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Opens SettingsActivity and finishes this screen, so back does not return here.
     */
    private void redirectToHome() {
        Intent intent = new Intent(CalibrationActivity.this, SettingsActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Asks the view model for the Tinto device status using the stored Tinto serial number.
     */
    private void checkTintoDeviceStatus() {
        DeviceStatusRequest deviceStatusRequest = new DeviceStatusRequest(tintoSerialNumber);
        calibrationActivityVm.checkDeviceStatus(deviceStatusRequest);
    }
}
