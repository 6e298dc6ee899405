/*
 * Shows a forgot-password form on the reused OTP layout, asks the server to send an OTP for the
 * entered user name, and opens OtpValidationScreen once the server accepts it. requestOtp checks
 * the field and disables the button. It then stores the user name and the reset flag in the
 * "userData" preference file and posts the name with the dialing code. The reply comes back
 * through transport or transportError, and both hand it to jsonParser. A status of 200 shows a
 * dialog whose OK opens the OTP screen; every other outcome shows a message or logs an error and
 * enables the button again.
 */
package com.telvidor.bluhatchapp.activities;

import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.constants.Constants;
import com.telvidor.bluhatchapp.databinding.ActivityOtpValidationScreenBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.DataTranspoter;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import org.json.JSONObject;

/**
 * Forgot password from the login screen: asks for the user name, requests an OTP for it and goes
 * on to OtpValidationScreen, which leads to ResetPassword. The one-field form of the OTP screen is
 * reused.
 */
public class ForgotPassword extends BaseActivity implements DataTranspoter {

    /**
     * Null until currentViewBinding inflates the layout; setupUi and the click handlers use it
     * without a null check.
     */
    private ActivityOtpValidationScreenBinding binding;

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = ActivityOtpValidationScreenBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void setupUi() {
        super.setupUi();
        binding.toolbar.setTitle(getString(R.string.reset_password));
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white_color));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_white_24);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // The field that normally takes the OTP holds a user name or mobile number here, so it
        // takes plain text.
        binding.otp.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.otp.setHint(getString(R.string.please_enter_user_name_or_mobile_number));
        binding.verify.setText(getString(R.string.submit));
        binding.verify.setOnClickListener(view -> requestOtp());
    }

    private void requestOtp() {
        // Trimming makes a field of only spaces count as empty.
        String userName = binding.otp.getText() == null ? "" : binding.otp.getText().toString().trim();
        if (userName.isEmpty()) {
            BhUtils.showSnak(binding.parent, getString(R.string.please_enter_user_name_or_mobile_number));
            return;
        }
        // Stays disabled while the request is in flight, which stops duplicate requests. It is
        // enabled again by the catch below, by transportError, or by jsonParser when the status is
        // not 200 or the body cannot be read.
        BhUtils.btnEnabled(binding.verify, false);
        try {
            // OtpValidationScreen reads the user name from here; with the reset flag not "false"
            // it sends the user on to ResetPassword after the OTP.
            new BhUtils(this).setData("Username", userName, "userData");
            new BhUtils(this).setData("isPasswordRested", "true", "userData");
            JSONObject requestBody = new JSONObject();
            requestBody.put("username", userName);
            // The country name stored in preferences, "India" when none is stored, gives the
            // dialing code; getCountryCode returns "" when no country matches.
            requestBody.put("dialingCode", new BhUtils(this).getCountryCode(PreferenceUtils.getString("country", "India")));
            // This activity is passed as the DataTranspoter, so the server's reply arrives in
            // transport or transportError.
            CommonRestService.getData(this, this, requestBody, Constants.forgetPasswordUrl);
        } catch (Exception e) {
            e.printStackTrace();
            BhUtils.btnEnabled(binding.verify, true);
        }
    }

    @Override
    public void transport(String result) {
        jsonParser(result);
    }

    @Override
    public void transportError(String error) {
        // An error body that holds JSON with a statusCode shows the invalid number message; a body
        // that is not JSON only logs.
        jsonParser(error);
        BhUtils.btnEnabled(binding.verify, true);
    }

    /**
     * 200 moves on to OtpValidationScreen; any other code shows the invalid number message.
     */
    private void jsonParser(String result) {
        try {
            JSONObject rootObj = new JSONObject(result);
            // getInt throws when statusCode is missing, and the catch then enables the button
            // again.
            if (rootObj.getInt("statusCode") == 200) {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.check_your_messages_for_otp_to_reset_password))
                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                            dialog.dismiss();
                            // finish before startActivity takes this screen off the back stack, so
                            // Back from the OTP screen does not return here. The user name is read
                            // back from the preference stored in requestOtp.
                            finish();
                            Intent intent = new Intent(ForgotPassword.this, OtpValidationScreen.class);
                            intent.putExtra("username", new BhUtils(ForgotPassword.this).getData("Username", "userData"));
                            startActivity(intent);
                        }).setCancelable(false).show();
            } else {
                BhUtils.showSnak(binding.parent, getString(R.string.invalid_number));
                BhUtils.btnEnabled(binding.verify, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BhUtils.btnEnabled(binding.verify, true);
        }
    }
}
