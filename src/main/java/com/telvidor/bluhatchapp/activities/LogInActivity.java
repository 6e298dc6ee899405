/*
 * Logs a user in by posting the typed username and password to the login endpoint, then stores the
 * returned tokens, IDs, role and route list in several preference stores. A successful login
 * starts a chain of calls: transport calls getPersonDetails, that callback always calls
 * BusinessData, and BusinessData's result picks the next screen (trial, role-based home, or
 * password reset). setupUi must run first, because it creates apiInterface and fills languageMap,
 * and both are read later in the chain. The static ID fields are written in transport and read by
 * the later calls, so BusinessData relies on a prior successful login response.
 */
package com.telvidor.bluhatchapp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.constants.Constants;
import com.telvidor.bluhatchapp.databinding.ActivityLogInBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.helpers.ProgressSpinnerDialog;
import com.telvidor.bluhatchapp.interfaces.DataTranspoter;
import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.PersonDetails;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.ui.NewRoleActivity;
import com.telvidor.bluhatchapp.ui.signup.SignupActivity;
import com.telvidor.bluhatchapp.ui.signup.SignupVm;
import com.telvidor.bluhatchapp.utils.APIClient;
import com.telvidor.bluhatchapp.utils.APIInterface;
import com.telvidor.bluhatchapp.utils.CurrencyUtils;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;



/**
 * Login screen whose layout comes from the view binding returned to BaseActivity. The inherited
 * mySharePreference receives the chosen language code.
 */
public class LogInActivity extends BaseActivity {

    SharedPreferences sharedPref;
    JSONArray routeIdsJsonArray;
    private boolean isClicked = true;
    String token, refreshToken;
    /**
     * Static, so other classes can read the IDs after this activity finishes; BusinessData reads
     * bussinessIdLogin here instead of taking it as a parameter.
     */
    public static String userIdLogin, personIdLogin, bussinessIdLogin;
    private ActivityLogInBinding binding;
    LoginPersonResponse loginPersonData;
    BussinessDetails businessData;
    private SignupVm signupVm;
    private APIInterface apiInterface;
    /**
     * Keys are country names as they appear in the business address's country field, and values
     * are language codes; the map is filled in setupUi and read only in BusinessData.
     */
    private final HashMap<String, String> languageMap = new HashMap<String, String>();

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        binding = ActivityLogInBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void setupUi() {
        super.setupUi();
        // The dialog reference is not kept; the business-details callback later closes it through
        // the static ProgressSpinnerDialog.progressDismiss().
        new ProgressSpinnerDialog(this, "Loading..", false);
        // Must be created here, before any login response, because getPersonDetails and
        // BusinessData both call through apiInterface.
        apiInterface = APIClient.getClient(this).create(APIInterface.class);
        signupVm = new ViewModelProvider(this).get(SignupVm.class);
        getFCMToken();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        SplashScreenActivity.sitePositionInDashboard = 0;
        // The message shows for every DirectLogin value except "Yes" and "logout" (compared
        // ignoring case), e.g. "No" or an empty string both show "Session Expired".
        if (!SplashScreenActivity.DirectLogin.equalsIgnoreCase("Yes") && !SplashScreenActivity.DirectLogin.equalsIgnoreCase("logout")) {
            BhUtils.showSnak(binding.parent, "Session Expired");
        }
        initEvents();
        languageMap.put("Vietnam", "vi");
        languageMap.put("India", "en");
        languageMap.put("United States", "en");
        languageMap.put("Malaysia", "ms");
        languageMap.put("Ecuador", "es");
        languageMap.put("Thailand", "th");
        languageMap.put("United Arab Emirates", "ar");
        languageMap.put("Saudi Arabia", "ar");
        languageMap.put("China", "zh");
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();
    }

    public void initEvents() {
        // The login button is the only path into checkValidations and the rest of the login chain.
        binding.login.setOnClickListener(view -> checkValidations());
        binding.forgotPassword.setOnClickListener(view -> startActivity(new Intent(LogInActivity.this, ForgotPassword.class)));
        binding.tvSignup.setOnClickListener(view -> startActivity(new Intent(LogInActivity.this, SignupActivity.class)));
    }

    /**
     * Fetches the push token asynchronously; a failed task returns silently, and a successful one
     * stores the same token under "fcmToken" in BhUtils and under "pushNotificationKey" in
     * PreferenceUtils.
     */
    void getFCMToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String deviceToken = task.getResult();
                        new BhUtils(LogInActivity.this).setData("fcmToken", deviceToken, "FCM");
                        PreferenceUtils.putString("pushNotificationKey", deviceToken);
                        Log.e("FCMtoken", deviceToken);
                    }
                });
    }

    /**
     * Fields that are empty or only whitespace stop here with a snackbar; otherwise the request
     * body is built from the raw text, so " Admin " is sent as " admin " (lowercased, spaces
     * kept), and the password is sent exactly as typed.
     */
    public void checkValidations() {
        try {
            if (binding.userName.getText().toString().trim().length() == 0) {
                BhUtils.showSnak(binding.parent, getString(R.string.please_enter_user_name_or_mobile_number));
            } else if (binding.password.getText().toString().trim().length() == 0) {
                BhUtils.showSnak(binding.parent, getString(R.string.please_enter_password));
            } else {
                // Disabled to block repeat taps while the request is in flight; it is turned back
                // on after a 200 result, in transportError, or in the outer catch.
                BhUtils.btnEnabled(binding.login, false);
                Log.e("loginUrl", Constants.loginUrl + "");
                JSONObject object = new JSONObject();
                try {

                    object.put("username", binding.userName.getText().toString().toLowerCase());
                    object.put("password", binding.password.getText().toString());
                    object.put("appName", "bluhatch");
                    CommonRestService.getData(this, new DataTranspoter() {
                        @Override
                        public void transport(String response) throws JSONException {
                            int statusCode;
                            JSONObject responseObj = new JSONObject(response);

                            // The status comes from the JSON body, not from the HTTP layer; any
                            // value other than 200 makes transport do nothing further.
                            statusCode = responseObj.getInt("statusCode");

                            if (statusCode == 200) {
                                final JSONObject responsePayload = new JSONObject(response);
                                JSONObject userObject = responsePayload.getJSONObject("user");
                                routeIdsJsonArray = new JSONArray();
                                // A non-empty routeIds array is saved as its JSON text; an empty
                                // one saves the marker "NA" under the same key. A missing routeIds
                                // key throws JSONException out of transport.
                                if (userObject.getJSONArray("routeIds").length() > 0) {
                                    routeIdsJsonArray = userObject.getJSONArray("routeIds");
                                    new BhUtils(LogInActivity.this).setData("ACLRoutesArray", routeIdsJsonArray.toString(), "ACLData");
                                    Log.e("routeMSG1", "" + new BhUtils(LogInActivity.this).getData("ACLRoutesArray", "ACLData"));
                                } else {
                                    new BhUtils(LogInActivity.this).setData("ACLRoutesArray", "NA", "ACLData");
                                    Log.e("routeMSG2", "" + new BhUtils(LogInActivity.this).getData("ACLRoutesArray", "ACLData"));
                                }

                                // The server spells the refresh key "refreshtoken" in lowercase,
                                // but it is saved locally as "refreshToken".
                                JSONObject userResponseObj = responsePayload.getJSONObject("tokens");
                                new BhUtils(LogInActivity.this).setData("token", userResponseObj.getString("token"), "tokenData");
                                new BhUtils(LogInActivity.this).setData("refreshToken", userResponseObj.getString("refreshtoken"), "tokenData");

                                // user_type holds the server role and is read later by
                                // showScreenByRole to choose the home screen.
                                PreferenceUtils.getPrefEditor().putString("token", userResponseObj.getString("token"))
                                        .putString("refreshToken", userResponseObj.getString("refreshtoken"))
                                        .putString("user_type", responsePayload.getJSONObject("user").getString("role"))
                                        .apply();

                                token = "" + userResponseObj.getString("token");
                                refreshToken = "" + userResponseObj.getString("refreshtoken");
                                // These IDs feed getPersonDetails (personIdLogin) and BusinessData
                                // (bussinessIdLogin).
                                userIdLogin = "" + responsePayload.getJSONObject("user").getString("id");
                                personIdLogin = "" + responsePayload.getJSONObject("user").getString("personID");
                                bussinessIdLogin = "" + responsePayload.getJSONObject("user").getString("businessID");
                                // The static flag is read again in BusinessData to decide between
                                // the normal home flow and the ResetPassword screen.
                                SplashScreenActivity.isPasswordRested = responsePayload.getJSONObject("user").getBoolean("isPasswordRested");
                                String username = binding.userName.getText().toString();
                                // The default shared preferences keep a separate copy of the login
                                // state; isPasswordRested is stored as the text "true" or "false",
                                // not as a boolean.
                                sharedPref = PreferenceManager.getDefaultSharedPreferences(LogInActivity.this);
                                final SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putBoolean("Registered", true);
                                editor.putString("Username", username);
                                editor.putString("token", token);
                                editor.putString("refreshToken", refreshToken);
                                editor.putString("userIdLogin", userIdLogin);
                                editor.putString("isPasswordRested", SplashScreenActivity.isPasswordRested + "");
                                editor.apply();
                                new BhUtils(LogInActivity.this).setData("registered", "true", "userData");
                                new BhUtils(LogInActivity.this).setData("businessID", bussinessIdLogin + "", "userData");

                                // personId and businessID are also written to PreferenceUtils, so
                                // each ID ends up in several stores under matching keys.
                                PreferenceUtils.getPrefEditor().putString("businessID", bussinessIdLogin).putString("personId", personIdLogin).apply();

                                new BhUtils(LogInActivity.this).setData("ProviderbusinessID", bussinessIdLogin + "", "userData");
                                new BhUtils(LogInActivity.this).setData("personId", personIdLogin + "", "userData");
                                new BhUtils(LogInActivity.this).setData("Username", username + "", "userData");
                                new BhUtils(LogInActivity.this).setData("userIdLogin", userIdLogin + "", "userData");
                                new BhUtils(LogInActivity.this).setData("isPasswordRested", SplashScreenActivity.isPasswordRested + "", "userData");
                                Log.e("LoginCheck", personIdLogin + "" + "\n");

                                // Returns at once because the call is queued, so the button on the
                                // next line is re-enabled before person or business details
                                // arrive.
                                getPersonDetails(personIdLogin);

                                BhUtils.btnEnabled(binding.login, true);
                            }
                        }

                        @Override
                        public void transportError(String error) {
                            Log.e("error", error);
                            BhUtils.btnEnabled(binding.login, true);
                            try {
                                JSONObject responseObj = new JSONObject(error);
                                if (responseObj.getInt("statusCode") == 422) {
                                    BhUtils.showSnak(binding.parent, responseObj.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, object, Constants.loginUrl);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            Log.e("catch", e.getMessage() + "");
            BhUtils.btnEnabled(binding.login, true);
        }
    }

    /**
     * Stores the person's full name (only when a last name is present) and the country of their
     * first address (if it is not blank). Then it always moves on to BusinessData, on success, on
     * a non-200 reply and on network failure alike. loginPersonData can therefore still be null
     * when it is serialized later; Gson then writes "null".
     */
    private void getPersonDetails(String personId) {

        apiInterface.doGetLoginPersonDetails(personId).enqueue(new Callback<PersonDetails>() {
            @Override
            public void onResponse(@NotNull Call<PersonDetails> call, @NotNull Response<PersonDetails> response) {
                if (response.code() == 200) {
                    if (response.body().getStatus()) {
                        loginPersonData = response.body().getData();
                        if (loginPersonData != null) {

                            if (loginPersonData.getLastName() !=null) {
                                PreferenceUtils.putString("person_name", loginPersonData.getFirstName()+" "+loginPersonData.getLastName());
                            }

                            // The country saved here is overwritten in BusinessData, either by the
                            // business address country or by "IN".
                            if (loginPersonData.getAddress() != null && loginPersonData.getAddress().size() > 0) {
                                if (!loginPersonData.getAddress().get(0).getCountry().equalsIgnoreCase(""))
                                PreferenceUtils.putString("country", loginPersonData.getAddress().get(0).getCountry());
                            }
                        }
                    }
                }
                BusinessData();
            }

            @Override
            public void onFailure(Call<PersonDetails> call, Throwable t) {
                BusinessData();
            }
        });
    }

    /**
     * Reads business details for bussinessIdLogin and saves status, name, location, currency,
     * country, language, logo path and culture category. It then routes the user on. A 401 reply
     * returns at once and skips every later step. A 403 reply shows the permission alert and then,
     * because it is not 200, also the generic error alert.
     */
    private void BusinessData() {
        try {

            apiInterface.doGetLoginBussinessDetails(bussinessIdLogin).enqueue(new Callback<BussinessDetails>() {
                @Override
                public void onResponse(@NotNull Call<BussinessDetails> call, @NotNull Response<BussinessDetails> response) {
                    if (response.code() == 401) {
                        return;
                    } else if (response.code() == 403) {
                        BhUtils.showAlert(LogInActivity.this, getString(R.string.no_permission_message));
                    }
                    if (response.code() == 200 && response.body() != null) {
                        businessData = response.body();

                        if (businessData != null) {
                            LogArsenal.debugLog("businessData===> " + new Gson().toJson(businessData));
                            PreferenceUtils.putString("status", businessData.getStatus());
                            PreferenceUtils.putString("farm_name", businessData.getBusinessName());

                            // Only the first address counts; its city becomes "location".
                            if (businessData.getAddress() != null && businessData.getAddress().size() > 0) {
                                PreferenceUtils.putString("location", businessData.getAddress().get(0).getCity());
                            }
                            // Currency and language follow the first address. For example, country
                            // "Malaysia" gives language "ms", while a country missing from
                            // languageMap gives null. With no address, currency and country fall
                            // back to "IN", and language falls back to the "India" entry, "en". In
                            // that case "country" holds a code rather than a name.
                            if (businessData.getAddress() != null && businessData.getAddress().size() > 0) {
                                CurrencyUtils.saveCurrency(LogInActivity.this, businessData.getAddress().get(0).getCountryCode());
                                PreferenceUtils.putString("country", businessData.getAddress().get(0).getCountry());
                                CurrencyUtils.saveCurrency(LogInActivity.this, businessData.getAddress().get(0).getCountryCode());
                                mySharePreference.setLanguage(languageMap.get(businessData.getAddress().get(0).getCountry()));
                            } else {
                                CurrencyUtils.saveCurrency(LogInActivity.this, "IN");
                                PreferenceUtils.putString("country", "IN");
                                CurrencyUtils.saveCurrency(LogInActivity.this, "IN");
                                mySharePreference.setLanguage(languageMap.get("India"));
                            }
                            if (businessData != null) {
                                if (businessData.getBrandingAttachments() != null && businessData.getBrandingAttachments().size() > 0) {
                                    PreferenceUtils.putString("logoFilePath", businessData.getBrandingAttachments().get(0).getFilePath());
                                }
                            }
                            // The culture category ID is optional and is saved only when the
                            // business has one.
                            if (businessData.getCultureCategoryID() != null) {
                                LogArsenal.debugLog("cultureCategoryId in login===> " + businessData.getCultureCategoryID());
                                PreferenceUtils.putInt("culture_category_id", businessData.getCultureCategoryID());
                            }
                            // When isPasswordRested is true, a "trial" status (ignoring case)
                            // opens TrialActivity and any other status goes to the role-based
                            // screen. Both paths then finish this activity. When it is false,
                            // ResetPassword opens and this activity stays on the back stack.
                            if (SplashScreenActivity.isPasswordRested) {
                                if (PreferenceUtils.getString("status", "").equalsIgnoreCase("trial")) {
                                    startActivity(new Intent(LogInActivity.this, TrialActivity.class));
                                } else {
                                    showScreenByRole();
                                    // The same JSON that showScreenByRole passes as extras is also
                                    // saved to preferences.
                                    PreferenceUtils.putString("businessDetails", new Gson().toJson(businessData));
                                    PreferenceUtils.putString("loginPersonDetails", new Gson().toJson(loginPersonData));
                                }
                                finish();
                            } else {
                                startActivity(new Intent(LogInActivity.this, ResetPassword.class));
                            }
                        }
                    } else {
                        BhUtils.showAlert(LogInActivity.this, getString(R.string.something_went_wrong));
                    }
                    // Reached after every reply except 401, including the 403 and generic-error
                    // paths.
                    ProgressSpinnerDialog.progressDismiss();
                }

                @Override
                public void onFailure(@NotNull Call<BussinessDetails> call, @NotNull Throwable t) {
                    Log.e("error", t.getMessage() + "");
                    call.cancel();
                }
            });
        } catch (WindowManager.BadTokenException e) {
            Log.e("sectionDialogue", e.getMessage() + "");
        } catch (Exception e) {
            Log.e("catch", e.getMessage() + "");
        }
    }

    /**
     * A "user_type" of "accountant" (ignoring case) opens NewRoleActivity, and any other role,
     * including an empty one, opens MainActivity. Both screens get the business and person data as
     * JSON extras.
     */
    private void showScreenByRole() {
        if (PreferenceUtils.getSharedPreference().getString("user_type","").equalsIgnoreCase("accountant")) {
            startActivity(new Intent(LogInActivity.this, NewRoleActivity.class)
                    .putExtra("businessDetails", new Gson().toJson(businessData))
                    .putExtra("loginPersonDetails", new Gson().toJson(loginPersonData))
            );
        } else {
            startActivity(new Intent(LogInActivity.this, MainActivity.class)
                    .putExtra("businessDetails", new Gson().toJson(businessData))
                    .putExtra("loginPersonDetails", new Gson().toJson(loginPersonData))
            );
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes this activity and all activities below it in the same task, so pressing back on
        // the login screen leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }
}
