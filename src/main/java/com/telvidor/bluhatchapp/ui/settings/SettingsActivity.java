/*
 * Lets the user turn on triggered water tests, pick one of their devices from a drop-down, and see
 * whether that device is ready. Turning the switch on asks the view model for the user's device
 * details; the list that arrives fills the drop-down. Picking an entry saves it to preferences and
 * requests its status. The screen state that follows decides whether "is_aqu_enabled" is saved as
 * true or false, and the same flag is posted to MutableDataHelper.checkSettings. Turning the
 * switch off clears the saved device and hides every device view.
 */
package com.telvidor.bluhatchapp.ui.settings;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.databinding.ActivitySettingsBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.models.AQUDevice;
import com.telvidor.bluhatchapp.models.request.settings.DeviceStatusRequest;
import com.telvidor.bluhatchapp.models.response.settings.AQUDeviceDetails;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.ui.settings.calibrationActivity.CalibrationActivity;
import com.telvidor.bluhatchapp.utils.MutableDataHelper;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends BaseActivity {
    private ActivitySettingsBinding binding;
    private SettingsActivityVm settingsActivityVm;
    /**
     * Collects every device list received so far; the drop-down itself is rebuilt from each list
     * as it arrives.
     */
    private List<AQUDeviceDetails> mAQUDevicesList = new ArrayList<>();
    /**
     * Set only by the device list observer; until a list arrives, checkDeviceStatus does not show
     * the progress bar.
     */
    private boolean isDevicesPresent = false;

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater layoutInflater) {
        binding = ActivitySettingsBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    protected void initUi() {
        super.initUi();
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        settingsActivityVm = new ViewModelProvider(this).get(SettingsActivityVm.class);
        // Restoring the switch's saved checked state inside this call is what starts the device
        // fetch.
        setupTriggerWaterTestSwitch();
        // Called with the still-empty list, so the click handlers, the calibrate link and the
        // saved device name are in place before any device list arrives.
        setUpDevicesSpinner(mAQUDevicesList);
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
        // The base class observes the same states; the observer below adds device-specific
        // handling on top of it.
        observeScreenStates(settingsActivityVm.screenStateLive);

        settingsActivityVm.screenStateLive.observe(this, screenState -> {
            // An action state means the device is ready: the flag is saved as true, calibration is
            // offered and the radio button turns green.
            if (screenState == ScreenState.ACTION_STATE) {
                PreferenceUtils.putBoolean("is_aqu_enabled", true);
                MutableDataHelper.checkSettings.postValue(true);
                binding.txtCalibrate.setVisibility(View.VISIBLE);
                // getButtonDrawable needs API 23, so on older devices the radio keeps its default
                // color.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    binding.rbDevice.getButtonDrawable().setColorFilter(getResources().getColor(R.color.light_green), PorterDuff.Mode.SRC_IN);
                }
                binding.txtStatus.setText(getString(R.string.placeholder, getString(R.string.device_is_ready)));
                binding.txtStatus.setTextColor(getResources().getColor(R.color.text_color));
                binding.txtStatus.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            } else if (screenState == ScreenState.ERROR_STATE) {
                // An error state means the device is off: the flag is saved as false, calibration
                // is hidden, and the status asks the user to turn the device on.
                PreferenceUtils.putBoolean("is_aqu_enabled", false);
                MutableDataHelper.checkSettings.postValue(false);
                binding.txtCalibrate.setVisibility(View.GONE);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    binding.rbDevice.getButtonDrawable().setColorFilter(getResources().getColor(R.color.warning_red), PorterDuff.Mode.SRC_IN);
                }
                binding.txtStatus.setText(getString(R.string.placeholder, getString(R.string.turn_the_device) + BhUtils.getSmallCapsString(" on")));
                binding.txtStatus.setTextColor(getResources().getColor(R.color.warning_red));
                binding.txtStatus.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            } else if (screenState.getError() != null) {
                // Any other state that carries an error is treated as a failure with an alert;
                // progress and empty states carry none and are ignored here.
                String errorMessage = ErrorParser.parseError(screenState.getError());
                Log.d("error-->", String.valueOf(errorMessage));
                // The alert shows the parsed message, while the status text still asks the user to
                // turn the device on.
                BhUtils.showAlert(this, errorMessage);
                PreferenceUtils.putBoolean("is_aqu_enabled", false);
                MutableDataHelper.checkSettings.postValue(false);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    binding.rbDevice.getButtonDrawable().setColorFilter(getResources().getColor(R.color.warning_red), PorterDuff.Mode.SRC_IN);
                }
                binding.txtStatus.setText(getString(R.string.placeholder, getString(R.string.turn_the_device) + BhUtils.getSmallCapsString(" on")));
                binding.txtStatus.setTextColor(getResources().getColor(R.color.warning_red));
                binding.txtStatus.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.txtCalibrate.setVisibility(View.GONE);
            }
        });

        settingsActivityVm.devicesListLive.observe(this, list -> {
            // A non-empty list rebuilds the drop-down from that list alone.
            if (list.size() > 0) {
                mAQUDevicesList.addAll(list);
                setUpDevicesSpinner(list);
                binding.layoutSelectDevice.setVisibility(View.VISIBLE);
                isDevicesPresent = true;
            } else {
                // An empty list means the user has no devices, so the picker is hidden and the
                // subscribe prompts are shown instead.
                isDevicesPresent = false;
                binding.layoutSelectDevice.setVisibility(View.GONE);
                binding.txtSubscribe.setVisibility(View.VISIBLE);
                binding.txtSubscribeNow.setVisibility(View.VISIBLE);
                binding.txtStatus.setVisibility(View.GONE);
                binding.txtCalibrate.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onErrorState() {
        super.onErrorState();
    }

    private void setUpDevicesSpinner(List<AQUDeviceDetails> devicesDetails) {
        /*
        This method is used to setup the devices spinner
         */
        ArrayList<AQUDevice> aquDevices = new ArrayList<>();
        // One AQUDevice is added per details entry, in order, so an index into aquDevices also
        // indexes devicesDetails.
        for (AQUDeviceDetails details : devicesDetails) {
            // The calorimeter serial is kept as the third value only when the entry has a paired
            // id and its calorimeter device reports being one; otherwise it is an empty string.
            if (details.getPairedDeviceId() != null && details.getCalorimeterDevice().isCalorimeter()) {
                aquDevices.add(new AQUDevice(details.getDevice().getSerialNumber(), false, details.getCalorimeterDevice().getSerialNumber()));
            } else {
                aquDevices.add(new AQUDevice(details.getDevice().getSerialNumber(), false, ""));
            }
        }

        // With a threshold of 1, typed text starts filtering after one character; a click also
        // opens the drop-down directly.
        binding.txtSelectDevice.setThreshold(1);
        binding.txtSelectDevice.setDropDownVerticalOffset(12);
        binding.txtSelectDevice.setAdapter(new DevicesAdapter(SettingsActivity.this, R.layout.water_device_selection, aquDevices, (position, source) -> {
            /*
            This is used to set the selected device
             */
            Log.d("check-->", "clicked");
            // The full details of the picked entry are saved as JSON, using the same position as
            // the device number; this works because both lists were built in one pass.
            PreferenceUtils.putString("selected_device_details", new Gson().toJson(devicesDetails.get(position)));
            binding.txtSelectDevice.setText(aquDevices.get(position).getDeviceNumber());
            binding.rbDevice.setChecked(true);
            // DevicesAdapter compares against this saved number to check the radio button the next
            // time the drop-down is shown.
            PreferenceUtils.putString("selected_device", aquDevices.get(position).getDeviceNumber());
            binding.txtStatus.setVisibility(View.GONE);
            // The enabled flag stays false until the status check below reports the device ready.
            PreferenceUtils.putBoolean("is_aqu_enabled", false);
            MutableDataHelper.checkSettings.postValue(false);
            checkDeviceStatus(aquDevices.get(position).getDeviceNumber());
            PreferenceUtils.putString("tinto_device_number", aquDevices.get(position).getTintoDeviceNumber());
        }));

        binding.txtSelectDevice.setOnClickListener(v -> {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // The radio turns grey while the user chooses, marking the status as unknown.
                binding.rbDevice.getButtonDrawable().setColorFilter(getResources().getColor(R.color.gray_medium), PorterDuff.Mode.SRC_IN);
            }
            binding.txtSelectDevice.showDropDown();
        });

        String device = PreferenceUtils.getString("selected_device", "");
        // A previously saved device is shown and its status is rechecked right away.
        binding.txtSelectDevice.setText(device.equalsIgnoreCase("") ? getString(R.string.select_device) : device);
        if (!device.equalsIgnoreCase("")) {
            checkDeviceStatus(device);
        }
        binding.txtCalibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start new activity
                Intent intent = new Intent(SettingsActivity.this, CalibrationActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupTriggerWaterTestSwitch() {
        binding.toggleWaterTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The choice is saved immediately, so reopening the screen restores it.
            PreferenceUtils.putBoolean("is_trigger_water_test_enabled", isChecked);
            if (isChecked) {
                settingsActivityVm.fetchAQUDeviceDetails();
            } else {
                // clear all saved details
                PreferenceUtils.putString("selected_device", "");
                PreferenceUtils.putBoolean("is_aqu_enabled", false);
                PreferenceUtils.putString("selected_device_details", "");
                binding.layoutSelectDevice.setVisibility(View.GONE);
                binding.txtSubscribe.setVisibility(View.GONE);
                binding.txtSubscribeNow.setVisibility(View.GONE);
                binding.txtStatus.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                binding.txtCalibrate.setVisibility(View.GONE);
                // setValue updates the value synchronously, since this listener runs on the main
                // thread.
                MutableDataHelper.checkSettings.setValue(false);
            }
        });
        // The listener is registered first, so setChecked(true) fires it and starts the device
        // fetch; the saved device is then shown and its status checked.
        if (PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false)) {
            binding.toggleWaterTest.setChecked(true);
            String device = PreferenceUtils.getString("selected_device", "");
            binding.txtSelectDevice.setText(device.equalsIgnoreCase("") ? getString(R.string.select_device) : device);
            if (!device.equalsIgnoreCase("")) {
                checkDeviceStatus(device);
            }
        }
    }

    private void checkDeviceStatus(String deviceNumber) {
        // The result of the check comes back through screenStateLive, which hides the progress bar
        // again.
        if (isDevicesPresent) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        DeviceStatusRequest request = new DeviceStatusRequest(deviceNumber);
        settingsActivityVm.checkDeviceStatus(request);
    }
}
