/*
 * Collects a new password twice and, depending on the stored isPasswordRested flag, either starts
 * the OTP flow or saves the password directly. When the flag reads "false", tapping Update posts
 * the stored username and a dialing code to the forgot-password endpoint. A 200 reply then opens
 * OtpValidationScreen, which later saves the password read from this screen's static newPassword
 * field. Otherwise resetPasswordServiceCall posts the password at once and treats an "updated"
 * flag in the reply as success. The update button is disabled while a request runs and enabled
 * again on failure paths.
 */
package com.telvidor.bluhatchapp.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.constants.Constants;
import com.telvidor.bluhatchapp.databinding.ActivityResetPasswordBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.DataTranspoter;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPassword extends BaseActivity implements DataTranspoter {
    private ActivityResetPasswordBinding binding;
    /**
     * Static so OtpValidationScreen can read the typed password after this screen has finished. It
     * is assigned in setupUi and refers to this screen's view.
     */
    public static EditText newPassword;
    /**
     * Used only by resetPasswordServiceCall; the forgot-password request reads the stored username
     * directly.
     */
    private String userName = "";
    Dialog customProgressDialog;

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflate) {
        binding = ActivityResetPasswordBinding.inflate(inflate);
        return binding;
    }

    @Override
    protected void setupUi() {
        super.setupUi();

        // Falls back to the stored username when the intent has no "username" extra, for example
        // when SplashScreenActivity starts this screen.
        String extraUserName = getIntent().getStringExtra("username");
        userName = extraUserName != null ? extraUserName : new BhUtils(this).getData("Username", "userData");
        // Must be assigned before any tap, because validation and both requests read the text
        // through this static reference.
        newPassword = binding.getRoot().findViewById(R.id.new_password);
        initToolBar();
        initEvents();
    }

    public void initToolBar() {
        binding.toolbar.setTitle(getString(R.string.reset_password));
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white_color));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_white_24);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    public void initEvents() {
        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Checks run in order: empty new password, then empty confirmation, then an exact match.
     * Emptiness is judged on trimmed text, but the match compares untrimmed text, so "abc" and
     * "abc " count as different. Only when all three checks pass is the button disabled and a
     * request sent.
     */
    public void validation() {
        if ((newPassword.getText().toString().trim().length() == 0)) {
            BhUtils.showAlert(this, getString(R.string.enter_new_password));
        } else if (binding.confirmPassword.getText().toString().trim().length() == 0) {
            BhUtils.showAlert(this, getString(R.string.re_enter_new_password));
        } else if (!binding.confirmPassword.getText().toString().equals(newPassword.getText().toString())) {
            BhUtils.showAlert(this, getString(R.string.passwords_do_not_match));
        } else {
            BhUtils.btnEnabled(binding.update, false);
            // A stored "false", compared ignoring case, selects the OTP route; any other value
            // saves the password directly.
            if (new BhUtils(this).getData("isPasswordRested", "userData").equalsIgnoreCase("false")) {
                try {
                    JSONObject requestBody = new JSONObject();
                    // The country name comes from preferences, with "India" as the default, and
                    // BhUtils maps that name to the dialing code sent with the request.
                    String countryName = PreferenceUtils.getString("country", "India");
                    String countryCode = new BhUtils(this).getCountryCode(countryName);
                    requestBody.put("username", new BhUtils(this).getData("Username", "userData"));
                    requestBody.put("dialingCode", countryCode);
                    // Replies arrive in this activity's transport and transportError, which both
                    // call jsonParser.
                    CommonRestService.getData(this, this, requestBody, Constants.forgetPasswordUrl);
                } catch (Exception e) {
                }
            } else
                resetPasswordServiceCall();
        }

    }

    @Override
    public void transport(String result) {
        jsonParser(result);
    }

    /**
     * Parses the reply just as transport does, then enables Update again.
     */
    @Override
    public void transportError(String result) {
        jsonParser(result);
        BhUtils.btnEnabled(binding.update, true);
    }

    /**
     * A 200 reply means the OTP was sent, and the dialog's OK opens OtpValidationScreen with the
     * stored username. A 422 and every other code show the same invalid-number snackbar. Input
     * that cannot be parsed only enables Update again.
     */
    public void jsonParser(String result) {
        try {
            JSONObject rootObj = new JSONObject(result);
            if (rootObj.getInt("statusCode") == 200) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ResetPassword.this);
                alertDialog.setMessage(getString(R.string.check_your_messages_for_otp_to_reset_password))
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                // Finishing takes this screen off the back stack, but the static
                                // newPassword still refers to its view, and OtpValidationScreen
                                // reads from that view later.
                                finish();
                                dialog.dismiss();
                                Log.e("username", "" + new BhUtils(ResetPassword.this).getData("Username", "userData"));
                                Intent i = new Intent(ResetPassword.this, OtpValidationScreen.class);
                                i.putExtra("username", "" + new BhUtils(ResetPassword.this).getData("Username", "userData"));
                                startActivity(i);

                            }
                        }).setCancelable(false).show();
            } else if (rootObj.getInt("statusCode") == 422) {
                BhUtils.showSnak(binding.parent, getString(R.string.invalid_number));
                BhUtils.btnEnabled(binding.update, true);
            } else {
                BhUtils.showSnak(binding.parent, getString(R.string.invalid_number));
                BhUtils.btnEnabled(binding.update, true);
            }

        } catch (
                Exception e) {
            e.printStackTrace();
            BhUtils.btnEnabled(binding.update, true);
        }
    }

    /**
     * Runs when the stored flag is not "false". It shows a non-cancelable progress dialog and
     * posts userName with the trimmed password to the update endpoint. Unlike the
     * OtpValidationScreen version, success here is judged by a boolean "updated" field rather than
     * by statusCode.
     */
    public void resetPasswordServiceCall() {
        customProgressDialog = new Dialog(this, R.style.Theme_Dialog);
        customProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customProgressDialog.setContentView(R.layout.custom_progress_dialog);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("username", userName);
            jsonObject.put("password", newPassword.getText().toString().trim());

            CommonRestService.getData(this, new DataTranspoter() {
                @Override
                public void transport(String result) throws JSONException {
                    JSONObject rootObject = new JSONObject(result);
                    // A missing "updated" field makes getBoolean throw a JSONException, which
                    // transport passes on to its caller rather than to the catch below.
                    if (rootObject.getBoolean("updated")) {
                        new BhUtils(ResetPassword.this).setData("isReset", "done", "passwordReset");
                        customProgressDialog.dismiss();
                        AlertDialog.Builder builder = new AlertDialog.Builder(ResetPassword.this);
                        builder.setMessage(R.string.your_password_has_reset);
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        // The isPasswordRested flag becomes "true" only after OK
                                        // is tapped, so the splash screen stops sending the user
                                        // here. Then logoutUser runs and the screen finishes.
                                        new BhUtils(ResetPassword.this).setData("isPasswordRested", "true", "userData");
                                        CommonRestService.logoutUser(ResetPassword.this, getString(R.string.password_changed_successfully));
                                        finish();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        customProgressDialog.dismiss();
                        BhUtils.btnEnabled(binding.update, true);
                        BhUtils.showAlert(ResetPassword.this, getString(R.string.something_went_wrong_please_try_again_later));
                    }
                }

                @Override
                public void transportError(String result) {
                    // Update is enabled before parsing, so it is usable again whatever the error
                    // body holds.
                    BhUtils.btnEnabled(binding.update, true);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A 400 reply shows the server's own message, and any other code shows the
                        // generic retry text. Both branches close the progress dialog first.
                        if (jsonObject.getInt("statusCode") == 400) {
                            customProgressDialog.dismiss();
                            AlertDialog.Builder builder = new AlertDialog.Builder(ResetPassword.this);
                            builder.setMessage(jsonObject.getString("message"));
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            customProgressDialog.dismiss();
                            AlertDialog.Builder builder = new AlertDialog.Builder(ResetPassword.this);
                            builder.setMessage(getString(R.string.something_went_wrong_please_try_again_later));
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }

                    } catch (Exception e) {
                        // Reached when the error body is not JSON or lacks statusCode or message.
                        customProgressDialog.dismiss();
                        BhUtils.showAlert(ResetPassword.this, getString(R.string.something_went_wrong_please_try_again_later));
                        e.printStackTrace();
                    }

                }
            }, jsonObject, Constants.updatePassWord);
        } catch (Exception e) {
            // Catches failures while building the body or starting the request, and enables Update
            // again.
            e.printStackTrace();
            BhUtils.btnEnabled(binding.update, true);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
