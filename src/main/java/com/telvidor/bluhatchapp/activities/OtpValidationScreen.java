/*
 * Checks a six-character one-time code for the stored username and, once the server accepts it,
 * either saves the new password or sends the user to the reset screen. Tapping Verify disables the
 * button and posts the username and the numeric code to the OTP endpoint. The reply comes back
 * through transport or transportError, and both hand it to jsonParser. When the code is accepted
 * and the stored isPasswordRested flag reads "false", resetPasswordServiceCall posts the password
 * typed into ResetPassword's static newPassword field. That screen must therefore have run earlier
 * in the same process. Each failure path turns Verify back on so the user can retry.
 */
package com.telvidor.bluhatchapp.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.constants.Constants;
import com.telvidor.bluhatchapp.databinding.ActivityOtpValidationScreenBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.interfaces.DataTranspoter;
import com.telvidor.bluhatchapp.ui.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own DataTranspoter for the OTP request, while the password update uses an anonymous
 * callback so its replies are handled apart from these.
 */
public class OtpValidationScreen extends BaseActivity implements DataTranspoter {
    private ActivityOtpValidationScreenBinding binding;
    /**
     * Created anew on each password-update call; it stays on screen until one of the update
     * callbacks dismisses it.
     */
    Dialog customProgressDialog;
    /**
     * Read once in setupUi and reused for the OTP request and the password update, and forwarded
     * to ResetPassword.
     */
    private String userName;


    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflate) {
        binding = ActivityOtpValidationScreenBinding.inflate(inflate);
        return binding;
    }

    @Override
    protected void setupUi() {
        super.setupUi();

        // The "" + concatenation always yields a String, so a null lookup result would become the
        // text "null".
        userName = "" + new BhUtils(this).getData("Username", "userData");
        initToolBar();
        initEvents();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    public void initEvents() {
        binding.verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });
    }

    /**
     * Only the trimmed length is checked, so anything other than exactly six characters shows a
     * snackbar and sends nothing. An input of "123456" is sent as the integer 123456. Input that
     * is not a plain number makes parseInt throw, and the catch enables Verify again.
     */
    public void validation() {

        if (binding.otp.getText().toString().trim().length() != 6) {
            BhUtils.showSnak(binding.parent, getString(R.string.please_enter_valid_otp));
        } else {
            try {
                // Disabled before the request so taps during it send nothing more; the reply paths
                // below enable it again.
                BhUtils.btnEnabled(binding.verify, false);
                JSONObject requestBody = new JSONObject();
                requestBody.put("username", userName);
                requestBody.put("otp", Integer.parseInt(binding.otp.getText().toString()));
                // Passing this activity as both context and callback routes the reply to transport
                // or transportError below.
                CommonRestService.getData(this, this, requestBody, Constants.otpVerification);
            } catch (Exception e) {
                e.printStackTrace();
                BhUtils.btnEnabled(binding.verify, true);

            }

        }
    }

    /**
     * The navigation icon and the home menu item both close the screen without sending anything.
     */
    public void initToolBar() {
        binding.toolbar.setTitle("OTP");
        binding.toolbar.setTitleTextColor(getResources().getColor(R.color.white_color));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_white_24);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Success replies go through the same parser as errors, so the statusCode field in the body,
     * not the callback used, picks the outcome.
     */
    @Override
    public void transport(String result) throws JSONException {
        jsonParser(result);
    }

    /**
     * Unlike transport, this enables Verify after parsing, whichever branch jsonParser took.
     */
    @Override
    public void transportError(String result) {
        jsonParser(result);
        BhUtils.btnEnabled(binding.verify, true);
    }

    /**
     * Only statusCode 200 counts as a valid code. A 500, a 400 and any other value all show the
     * invalid-OTP snackbar and enable Verify again. A body that is not JSON or has no statusCode
     * throws inside the try, and the catch only enables the button again.
     */
    public void jsonParser(String result) {
        try {
            JSONObject rootObj = new JSONObject(result);
            if (rootObj.getInt("statusCode") == 200) {
                // A stored "false", compared ignoring case, means the password still has to be
                // saved, so the update request runs at once. Any other value leads to the dialog
                // that sends the user to ResetPassword.
                if (new BhUtils(OtpValidationScreen.this).getData("isPasswordRested", "userData").equalsIgnoreCase("false")) {
                    resetPasswordServiceCall();
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(OtpValidationScreen.this);
                    alertDialog.setMessage(R.string.reset_your_password);
                    alertDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The screen finishes before ResetPassword starts, so Back from there
                            // does not return here.
                            finish();
                            dialog.dismiss();
                            Log.e("userName", "" + userName);
                            Intent i = new Intent(OtpValidationScreen.this, ResetPassword.class);
                            // ResetPassword uses this extra in preference to its stored username.
                            i.putExtra("username", "" + userName);
                            startActivity(i);

                        }
                    }).setCancelable(false).show();

                }
            } else if (rootObj.getInt("statusCode") == 500) {
                BhUtils.showSnak(binding.parent, getString(R.string.invalid_otp));
                BhUtils.btnEnabled(binding.verify, true);
            } else if (rootObj.getInt("statusCode") == 400) {
                BhUtils.showSnak(binding.parent, getString(R.string.invalid_otp));
                BhUtils.btnEnabled(binding.verify, true);
            } else {
                BhUtils.showSnak(binding.parent, getString(R.string.invalid_otp));
                BhUtils.btnEnabled(binding.verify, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            BhUtils.btnEnabled(binding.verify, true);
        }
    }

    /**
     * Shows a non-cancelable progress dialog, then posts the username and the trimmed text of
     * ResetPassword.newPassword to the password-update endpoint. The anonymous callback handles
     * the reply, so this activity's own transport methods are not involved.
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
            // Reads another activity's static field. If ResetPassword has not set it in this
            // process, the field is null, and the exception is caught below, which enables Verify
            // again.
            jsonObject.put("password", ResetPassword.newPassword.getText().toString().trim());

            CommonRestService.getData(this, new DataTranspoter() {
                @Override
                public void transport(String result) throws JSONException {
                    JSONObject rootObject = new JSONObject(result);
                    // Only statusCode 200 leads to the success dialog. Any other code in a success
                    // callback dismisses the progress dialog and shows the generic retry message.
                    if (rootObject.getInt("statusCode") == 200) {
                        // Records a finished reset under isReset in the passwordReset store before
                        // the dialog appears.
                        new BhUtils(OtpValidationScreen.this).setData("isReset", "done", "passwordReset");
                        customProgressDialog.dismiss();
                        AlertDialog.Builder builder = new AlertDialog.Builder(OtpValidationScreen.this);
                        builder.setMessage(R.string.password_updated);
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        // The isPasswordRested flag becomes "true" only when the
                                        // user confirms the dialog. From then on, jsonParser and
                                        // the splash screen take the already-reset path.
                                        new BhUtils(OtpValidationScreen.this).setData("isPasswordRested", "true", "userData");
                                        // logoutUser receives the success message, then the login
                                        // screen starts and this one finishes.
                                        CommonRestService.logoutUser(OtpValidationScreen.this, getString(R.string.password_changed_successfully));
                                        Intent intent = new Intent(OtpValidationScreen.this, LogInActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        customProgressDialog.dismiss();
                        BhUtils.btnEnabled(binding.verify, true);
                        BhUtils.showSnak(binding.parent, getString(R.string.something_went_wrong_please_try_again_later));
                    }
                }

                @Override
                public void transportError(String result) {
                    // Verify is enabled before the body is parsed, so it is usable again whatever
                    // the error holds.
                    BhUtils.btnEnabled(binding.verify, true);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A 400 reply shows the server's own message text, and any other code
                        // shows the generic retry text. Both branches close the progress dialog
                        // first.
                        if (jsonObject.getInt("statusCode") == 400) {
                            customProgressDialog.dismiss();
                            AlertDialog.Builder builder = new AlertDialog.Builder(OtpValidationScreen.this);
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
                            AlertDialog.Builder builder = new AlertDialog.Builder(OtpValidationScreen.this);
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
                        // Reached when the error body is not JSON or lacks statusCode or message;
                        // a snackbar replaces the alert.
                        BhUtils.btnEnabled(binding.verify, true);
                        customProgressDialog.dismiss();
                        BhUtils.showSnak(binding.parent, getString(R.string.something_went_wrong_please_try_again_later));
                        e.printStackTrace();
                    }

                }
            }, jsonObject, Constants.updatePassWord);
        } catch (Exception e) {
            // Catches failures while building the body or starting the request.
            BhUtils.btnEnabled(binding.verify, true);
            e.printStackTrace();
        }
    }
}
