/*
 * Tests the settings screen's water-test trigger and the sensor calibration screen against device
 * records the stub holds in the aqu collections. DeviceRoutes sets a device's power or a sensor's
 * state before the screens load. settingsWithDevicePicked is the shared path: it activates
 * business 1, logs in, opens Settings from the drawer, switches the trigger on and taps the first
 * listed device, then waits for its status. Calibration tests open CalibrationActivity from
 * txt_calibrate and answer its dialogs with press. message and sensorMessage read the text of
 * whichever dialog is still showing.
 */
package com.telvidor.bluhatchapp.ui.settings;

import static com.telvidor.bluhatchapp.TestSupport.logIn;
import static com.telvidor.bluhatchapp.TestSupport.start;
import static com.telvidor.bluhatchapp.TestSupport.next;
import static com.telvidor.bluhatchapp.TestSupport.server;
import static com.telvidor.bluhatchapp.TestSupport.visibleTexts;
import static com.telvidor.bluhatchapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.activities.LogInActivity;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.ui.settings.calibrationActivity.CalibrationActivity;
import com.telvidor.bluhatchapp.ui.settings.calibrationActivity.CalibrationActivityVm;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.DeviceRoutes;
import stubserver.StubServer;

/** Settings and sensor calibration against the simulated AQU device of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Serial of the AQU device the stub starts with. It must appear in the list, in
     * selected_device and on the calibration screen.
     */
    static final String SERIAL = "AQU-000123";
    private final StubServer stub = server();

    /** The owner's drawer "Settings", the trigger switched on and the seeded device picked. */
    Activity settingsWithDevicePicked() {
        stub.setBusinessStatus(1, "active");
        Activity main = logIn((LogInActivity) start(), "owner", "owner123");
        main.findViewById(R.id.ll_settings).performClick();
        Activity settings = next(main);
        settings.<TextView>findViewById(R.id.toggle_water_test).performClick();
        AutoCompleteTextView devices = settings.findViewById(R.id.txt_select_device);
        waitFor("the device list", () -> devices.getAdapter().getCount() > 0);
        // The drop-down is never opened. Instead, the adapter's first row view is built by hand
        // and its txt_device clicked, which runs the row's own selection handler.
        devices.getAdapter().getView(0, null, new FrameLayout(settings)).findViewById(R.id.txt_device).performClick();
        // The status text appears once the device's state has come back from the stub.
        waitFor("the device status", () -> settings.findViewById(R.id.txt_status).isShown());
        return settings;
    }

    @Test
    public void pickingADeviceThatIsOnEnablesTheWaterTestTrigger() {
        Activity settings = settingsWithDevicePicked();
        // A powered device turns both the AQU and the trigger flags on. The "x" default proves
        // tinto_device_number is stored as empty, not missing, since no Tinto is paired.
        assertEquals(settings.getString(R.string.device_is_ready), text(settings, R.id.txt_status));
        assertTrue(settings.findViewById(R.id.txt_calibrate).isShown());
        assertEquals(SERIAL, PreferenceUtils.getString("selected_device", ""));
        assertTrue(PreferenceUtils.getBoolean("is_aqu_enabled", false));
        assertTrue(PreferenceUtils.getBoolean("is_trigger_water_test_enabled", false));
        assertEquals("", PreferenceUtils.getString("tinto_device_number", "x"));
    }

    @Test
    public void aDeviceThatIsOffShowsItsMessageAndABusinessWithoutDevicesIsOfferedASubscription() {
        // The device is powered off in the stub before login, so the first status check finds it
        // off.
        DeviceRoutes.setPower(stub, SERIAL, false);
        Activity settings = settingsWithDevicePicked();
        // The off message is turn_the_device with " ON" appended.
        assertEquals(settings.getString(R.string.turn_the_device) + " ON", text(settings, R.id.txt_status));
        assertFalse(settings.findViewById(R.id.txt_calibrate).isShown());
        // The default of true makes the check fail unless the flag was actually stored as false.
        assertFalse(PreferenceUtils.getBoolean("is_aqu_enabled", true));

        settings.<TextView>findViewById(R.id.toggle_water_test).performClick();   // off, then on without devices
        // Customer device 1 is deleted between the off and on clicks, so the second load finds no
        // devices and offers the subscription.
        stub.delete("aqu/customerdevice", 1);
        settings.<TextView>findViewById(R.id.toggle_water_test).performClick();
        waitFor("the subscription offer", () -> settings.findViewById(R.id.txt_subscribe_now).isShown());
        assertFalse(settings.findViewById(R.id.layout_select_device).isShown());
    }

    @Test
    public void aDriftedSensorFailsValidationAndIsCalibratedStepByStep() {
        Activity settings = settingsWithDevicePicked();
        settings.findViewById(R.id.txt_calibrate).performClick();
        Activity calibration = next(settings);
        assertTrue(visibleTexts(calibration).contains(SERIAL));

        // Choosing pH opens the first dialog. Each press answers the newest dialog and waits until
        // it closes.
        calibration.findViewById(R.id.ph).performClick();
        press(R.id.btn_yes);                                     // the buffers are ready
        press(R.id.btn_yes);                                     // the probe is in the 6.8 buffer: validate
        // Validation of the stub's pH sensor ends in calibration_required, shown in the standard
        // message view.
        waitFor("the validation", () -> message() != null && message().equals(calibration.getString(R.string.calibration_required)));

        calibration.findViewById(R.id.calibrate).performClick();
        press(R.id.btn_yes);                                     // calibrate with 6.8
        // After the 6.8 step the app asks in turn for the 4 and the 9.2 buffer, each in a
        // sensor_message dialog acknowledged with OK.
        for (String next : new String[]{"4", "9.2"}) {
            waitFor("the step for " + next, () -> sensorMessage() != null && sensorMessage().contains(next));
            press(R.id.btn_ok);
        }
        // A finished sensor's radio is disabled, and the AQU device's state, the first devicestate
        // record, then reads calibrated for pH.
        waitFor("pH done", () -> !calibration.findViewById(R.id.ph).isEnabled());
        assertEquals("calibrated", stub.all("aqu/devicestate").get(0).getAsJsonObject("sensors").get("pH").getAsString());
    }

    @Test
    public void calibratingNeedsASensorAndAFaultySensorNeedsAPerson() {
        // EC is marked faulty before login, so the calibration screen loads that state.
        DeviceRoutes.setSensor(stub, SERIAL, "EC", "faulty");
        Activity settings = settingsWithDevicePicked();
        settings.findViewById(R.id.txt_calibrate).performClick();
        Activity calibration = next(settings);

        calibration.findViewById(R.id.calibrate).performClick();
        // With no sensor chosen, Calibrate only shows a toast.
        assertEquals(calibration.getString(R.string.select_sensor_to_calibrate), ShadowToast.getTextOfLatestToast());

        calibration.findViewById(R.id.ec).performClick();
        press(R.id.btn_no);                                      // not ready for the check: the choice is dropped
        calibration.findViewById(R.id.calibrate).performClick();
        assertEquals(calibration.getString(R.string.select_sensor_to_calibrate), ShadowToast.getTextOfLatestToast());

        calibration.findViewById(R.id.ec).performClick();
        press(R.id.btn_yes);
        press(R.id.btn_yes);
        waitFor("the validation", () -> calibration.getString(R.string.calibration_required).equals(message()));
        calibration.findViewById(R.id.calibrate).performClick();
        press(R.id.btn_yes);
        // A faulty EC sensor ends in human_intervention_required, and its radio is disabled, as
        // after a successful calibration.
        waitFor("the calibration", () -> calibration.getString(R.string.human_intervention_required).equals(message()));
        assertFalse(calibration.findViewById(R.id.ec).isEnabled());
    }

    /** A Tinto device that is on, with these sensor states, paired with the seeded one; calibration opened. */
    CalibrationActivity tintoCalibrationOpened(String sensors) {
        // The Tinto device sits inside the customer device record, with paired_device_id set to
        // true. A later test pairs it by a number instead.
        JsonObject tinto = StubServer.GSON.fromJson("{\"serial_number\": \"TNT-000045\", \"isCalorimeter\": true}", JsonObject.class);
        JsonObject paired = new JsonObject();
        paired.addProperty("paired_device_id", true);
        paired.add("calorimeterDevice", tinto);
        stub.update("aqu/customerdevice", 1, paired);
        // Inserted after the AQU state, so this record is at index 1 of aqu/devicestate. It is
        // powered on and carries the given sensors JSON.
        stub.insert("aqu/devicestate", StubServer.GSON.fromJson("{\"serial_number\": \"TNT-000045\", \"power\": true, \"tests\": 0, \"sensors\": " + sensors + "}", JsonObject.class));
        Activity settings = settingsWithDevicePicked();
        assertEquals("TNT-000045", PreferenceUtils.getString("tinto_device_number", ""));

        settings.findViewById(R.id.txt_calibrate).performClick();
        CalibrationActivity calibration = (CalibrationActivity) next(settings);
        // A ViewModelProvider on the same activity returns the instance the activity already
        // holds, so the test sees its live screen state.
        CalibrationActivityVm vm = new ViewModelProvider(calibration).get(CalibrationActivityVm.class);
        // The first screen state is set once the Tinto status check has answered.
        waitFor("the Tinto status", () -> vm.screenStateLive.getValue() != null);
        return calibration;
    }

    @Test
    public void aPairedTintoDeviceThatIsOnIsFoundOnlineWhenCalibrationOpens() {
        CalibrationActivityVm vm = new ViewModelProvider(tintoCalibrationOpened("{}")).get(CalibrationActivityVm.class);
        // The state must be ACTION_STATE, the one reached when the Tinto device is found online.
        assertEquals(ScreenState.ACTION_STATE.getCurrentState(), vm.screenStateLive.getValue().getCurrentState());
    }

    @Test
    public void aPairedTintoDeviceThatIsOnIsCalibratedFromItsRadio() {
        CalibrationActivity calibration = tintoCalibrationOpened("{\"TINTO\": \"drifted\"}");
        View tinto = calibration.findViewById(R.id.rb_tinto);
        assertTrue(tinto.isShown() && tinto.isEnabled());
        tinto.performClick();
        press(R.id.btn_ok);                                      // the instructions are read
        calibration.findViewById(R.id.calibrate).performClick();
        waitFor("the Tinto calibration", () -> !tinto.isEnabled());
        assertEquals("calibrated", stub.all("aqu/devicestate").get(1).getAsJsonObject("sensors").get("TINTO").getAsString());
    }

    @Test
    public void aDevicePairedByItsNumericIdIsListedWithItsTintoNumber() {
        // Here paired_device_id is the number 45 instead of true. The nested serial must still be
        // stored as tinto_device_number.
        JsonObject paired = StubServer.GSON.fromJson("{\"paired_device_id\": 45, \"calorimeterDevice\": {\"serial_number\": \"TNT-000045\", \"isCalorimeter\": true}}", JsonObject.class);
        stub.update("aqu/customerdevice", 1, paired);
        settingsWithDevicePicked();
        assertEquals("TNT-000045", PreferenceUtils.getString("tinto_device_number", ""));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a button of the newest dialog and waits until that dialog closes, so the next call
     * finds the dialog that follows it.
     */
    private static void press(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        View b = d.findViewById(button);
        b.performClick();
        waitFor("the dialog to close", () -> !d.isShowing());
    }

    private static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null while no dialog is showing, so the waits keep polling rather than reading text from
        // a closed dialog.
        TextView m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    private static String sensorMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Reads the sensor_message view of the custom calibration dialog, which differs from the
        // android.R.id.message view that message() reads.
        TextView m = d == null || !d.isShowing() ? null : d.findViewById(R.id.sensor_message);
        return m == null ? null : m.getText().toString();
    }
}
