/*
 * Runs a phone-number signup in three steps. The user enters a 10-digit mobile number and gets an
 * OTP, then verifies it, then fills in hatchery, state, village and contact details, which are
 * built into one combined request sent through SignupVm. The formType field holds the current step
 * ("get_otp", "verify_otp", "signup") and decides what the submit and back buttons do. currentOTP
 * carries the verified code into the signup request and then into login() as the password. After
 * signup succeeds, stored session data is cleared, login() stores the returned tokens and IDs, and
 * BusinessData() fetches the business record, starts getPersonDetails() and finishes the screen,
 * opening TrialActivity when the status is trial.
 */
package com.telvidor.bluhatchapp.ui.signup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.activities.LogInActivity;
import com.telvidor.bluhatchapp.activities.SplashScreenActivity;
import com.telvidor.bluhatchapp.activities.TrialActivity;
import com.telvidor.bluhatchapp.commonRestService.CommonRestService;
import com.telvidor.bluhatchapp.constants.Constants;
import com.telvidor.bluhatchapp.databinding.ActivitySignupBinding;
import com.telvidor.bluhatchapp.helpers.BhUtils;
import com.telvidor.bluhatchapp.helpers.ProgressSpinnerDialog;
import com.telvidor.bluhatchapp.interfaces.DataTranspoter;
import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.PersonDetails;
import com.telvidor.bluhatchapp.models.LoginModel.NotificationPersonDetails.PersonType;
import com.telvidor.bluhatchapp.models.Signup.AddUser;
import com.telvidor.bluhatchapp.models.Signup.CustomerLeadRequest;
import com.telvidor.bluhatchapp.models.Signup.SendOTPRequest;
import com.telvidor.bluhatchapp.models.Signup.SignupPersonRequest;
import com.telvidor.bluhatchapp.models.Signup.SignupRequest;
import com.telvidor.bluhatchapp.models.Signup.State;
import com.telvidor.bluhatchapp.models.Signup.VillageDetail;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.Address;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessType;
import com.telvidor.bluhatchapp.models.request.common.FarmSiteRequest;
import com.telvidor.bluhatchapp.models.request.sale.BuyerBusinessRequest;
import com.telvidor.bluhatchapp.models.response.farm.FarmSiteAddress;
import com.telvidor.bluhatchapp.models.response.seedAvailability.LeadCulture;
import com.telvidor.bluhatchapp.ui.BaseActivity;
import com.telvidor.bluhatchapp.utils.APIClient;
import com.telvidor.bluhatchapp.utils.APIInterface;
import com.telvidor.bluhatchapp.utils.KtUtils;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.telvidor.bluhatchapp.utils.PreferenceUtils;
import com.telvidor.bluhatchapp.utils.UtilArsenal;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the state of the signup form across its three steps. Every handler reads field values
 * through the binding created in currentViewBinding.
 */
public class SignupActivity extends BaseActivity {
    /**
     * Assigned only inside login(), to the default shared preferences, where it records the
     * registration flag, username, tokens and user id.
     */
    SharedPreferences sharedPref;
    /**
     * Filled, like refreshToken, from the login response in login() and written to the default
     * shared preferences there.
     */
    String token;
    private SignupVm signupVm;
    private ActivitySignupBinding binding;
    /**
     * OTP returned by a successful verification. It stays 0 until then, and invalidate() resets it
     * to 0. It is sent as a string in the lead and user records, as an int in the person record,
     * and reused as the login password.
     */
    private int currentOTP = 0;
    /**
     * Compared case-insensitively by the submit and back handlers. "get_otp" sends an OTP,
     * "verify_otp" checks the entered code, and "signup" means the details form is showing.
     */
    private String formType = "get_otp";
    /**
     * Opened through a generic VIEW intent when the terms text is tapped.
     */
    private final String PRIVACY_URL = "https://www.policy-portal.example:83/BluHatch/PrivacyPolicy.html";

    /**
     * Replaced by the list loaded on the thread started in getStates(). Until that finishes, state
     * search loops over this empty initial list and shows an empty dropdown.
     */
    private List<State> stateList = new ArrayList<>();
    /**
     * Every village loaded by getVillages(). Picking a state narrows it into
     * villagesInSelectedState.
     */
    private List<VillageDetail> villagesList = new ArrayList<>();
    /**
     * Village entries for the chosen state, produced by KtUtils.findVillages. It stays empty until
     * a state is picked from the dropdown, so village search finds nothing before that.
     */
    private List<String> villagesInSelectedState = new ArrayList<>();

    /**
     * Copied from the view model when getCoordinatesLive fires after a village pick. Both stay 0.0
     * if no lookup result arrives, and they are passed into the FarmSiteAddress of the signup
     * request.
     */
    private Double SELECTED_VILLAGE_LATITUDE = 0.0;
    private Double SELECTED_VILLAGE_LONGITUDE = 0.0;
    /* for integrating login directly after completion of signup */

    private APIInterface apiInterface;
    String refreshToken;

    /**
     * Person record from the lookup made after login. Its full name and first address country are
     * copied into PreferenceUtils.
     */
    LoginPersonResponse loginPersonData;
    BussinessDetails businessData;

    /**
     * Static, so the IDs parsed from the login response stay reachable through the class after
     * this activity finishes. They are set in login(); the business and person lookups use
     * bussinessIdLogin and personIdLogin.
     */
    public static String userIdLogin, personIdLogin, bussinessIdLogin;

    @Override
    protected ViewBinding currentViewBinding(LayoutInflater inflater) {
        // Keeps the inflated binding in the field as well as returning it, since every other
        // method reaches the views through binding.
        return binding = ActivitySignupBinding.inflate(inflater);
    }

    @Override
    protected void setupUi() {
        super.setupUi();
        // Starts loading states and villages in the background so the lists are ready before the
        // user types into the autocomplete fields.
        getStates();
        getVillages();
        // signupVm is created here and backs every later network step: guest login, lead fetch,
        // OTP send and verify, coordinate lookup and signup.
        signupVm = new ViewModelProvider(this).get(SignupVm.class);

        apiInterface = APIClient.getClient(this).create(APIInterface.class);

        // The loginGuestLive observer stores the returned tokens and then fetches customer leads.
        // sendOTPToMobile checks those leads for an existing number.
        signupVm.loginGuest();

        // One button serves two steps, chosen by formType. Once formType is "signup" neither
        // branch runs, because the details form has its own button.
        binding.btnSubmit.setOnClickListener(v -> {
            UtilArsenal.closeKeyboard(binding.getRoot());
            if (formType.equalsIgnoreCase("get_otp")) {
                sendOTPToMobile();
            } else if (formType.equalsIgnoreCase("verify_otp")) {
                verifyOTP();
            }
        });

        binding.txtTerms.setOnClickListener(view -> startActivity(new Intent("android.intent.action.VIEW", Uri.parse(PRIVACY_URL))));

        // Shows the CAA number field only while the certified box is checked. Its text is still
        // read into the business request when the field is hidden.
        binding.checkboxCaaCertified.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.etCaa.setVisibility(View.VISIBLE);
            } else {
                binding.etCaa.setVisibility(View.GONE);
            }
        });

        binding.btnSignup.setOnClickListener(view -> {
            UtilArsenal.closeKeyboard(binding.getRoot());
            if (isSignUpFormValid()) {
                /*Disable the button to prevent multiple registrations*/
                BhUtils.btnEnabled(binding.btnSignup, false);
                prepareSignupRequests();
            }
        });

        // Finishing this activity while opening login means back does not return to a half-filled
        // signup form.
        binding.tvLogin.setOnClickListener(v -> {
            Intent intent = new Intent(this, LogInActivity.class);
            startActivity(intent);
            finish();
        });


        // Every state keystroke clears the field's error mark. The dropdown is rebuilt only while
        // the field has focus, so the setText that follows a pick, which comes after clearFocus,
        // does not reopen it.
        Disposable searchStateDisposable = RxTextView.textChanges(binding.etState).skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            BhUtils.removeErrorOnField(binding.etState);
            if (binding.etState.hasFocus()) {
                searchAndShowState(charSequence.toString());
            }
        });

        // Same pattern for the village field. Because it is not focused when a state pick clears
        // it with setText(""), no village dropdown opens then.
        Disposable searchVillageDisposable = RxTextView.textChanges(binding.etVillMandal).skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            BhUtils.removeErrorOnField(binding.etVillMandal);
            if (binding.etVillMandal.hasFocus()) {
                searchAndShowVillage(charSequence.toString());
            }
        });

        // These two fields only clear their error mark on typing; they have no suggestions.
        Disposable hatcheryNameDisposable = RxTextView.textChanges(binding.etHatcheryName).skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            BhUtils.removeErrorOnField(binding.etHatcheryName);
        });

        Disposable contactNameDisposable = RxTextView.textChanges(binding.etContactName).skipInitialValue().observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            BhUtils.removeErrorOnField(binding.etContactName);
        });

        // Resend goes through the full send path, including the length and duplicate-number
        // checks. The tap is disabled while the countdown below runs.
        binding.tvResend.setOnClickListener(view -> {
            sendOTPToMobile();
        });


        compositeDisposable.add(searchStateDisposable);
        compositeDisposable.add(searchVillageDisposable);

    }


    @Override
    protected void listenRxEvents() {
        super.listenRxEvents();
    }

    @Override
    protected void observeUiChanges() {
        super.observeUiChanges();

        // Writes the guest tokens to both BhUtils "tokenData" storage and PreferenceUtils, then
        // requests customer leads. Duplicate-number detection in sendOTPToMobile relies on this
        // list.
        signupVm.loginGuestLive.observe(this, response -> {
            String tokenData = response.getTokens().getToken();
            String refreshTokenData = response.getTokens().getRefreshtoken();

            new BhUtils(SignupActivity.this).setData("token", tokenData, "tokenData");
            new BhUtils(SignupActivity.this).setData("refreshToken", refreshTokenData, "tokenData");

            PreferenceUtils.getPrefEditor()
                    .putString("token", tokenData)
                    .putString("refreshToken", refreshTokenData).apply();

            signupVm.fetchCustomerLeads();
        });

        // The emitted value is ignored; the coordinates are read from the view model's lat and lng
        // fields.
        signupVm.getCoordinatesLive.observe(this, s -> {
            SELECTED_VILLAGE_LATITUDE = signupVm.lat;
            SELECTED_VILLAGE_LONGITUDE = signupVm.lng;
        });

        // A successful send moves the form to the verify step: the OTP field is shown, the mobile
        // number is locked against editing, the button is relabelled, and resend is dimmed and
        // disabled.
        signupVm.sendOtpLive.observe(this, s -> {
            BhUtils.showSnak(binding.parent, s);
            binding.etOtpValue.setVisibility(View.VISIBLE);
            binding.etMobileNo.clearFocus();
            binding.etMobileNo.setFocusableInTouchMode(false);
            formType = "verify_otp";
            binding.btnSubmit.setText(getString(R.string.verify));
            binding.clResendOtp.setVisibility(View.VISIBLE);
            binding.tvResend.setClickable(false);
            binding.tvResend.setAlpha(0.7f);
            binding.tvTime.setVisibility(View.VISIBLE);
            // 120000 ms counted down in 1000 ms ticks gives a two-minute lockout before resend can
            // be tapped.
            CountDownTimer countDownTimer = new CountDownTimer(120000, 1000) {
                public void onTick(long millisUntilFinished) {

                    // Shows the remaining time as mm:ss. Seconds are the total seconds minus those
                    // in whole minutes. For example, 95000 ms gives 1 minute and 95 - 60 = 35
                    // seconds, shown as "01:35".
                    binding.tvTime.setText("" + String.format(BhUtils.getLocale(), "%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                }

                // When the countdown ends, the timer label is hidden and resend becomes tappable
                // at full opacity.
                public void onFinish() {
                    binding.tvTime.setVisibility(View.GONE);
                    binding.tvResend.setAlpha(1f);
                    binding.tvResend.setClickable(true);
                }
            };

            countDownTimer.start();

        });

        // After a send failure, resend is unlocked at once and the timer label hidden. formType is
        // not changed, so the submit button keeps doing the same step.
        signupVm.sendOtpErrorLive.observe(this, s -> {
            BhUtils.showSnak(binding.parent, s);
            binding.tvTime.setVisibility(View.GONE);
            binding.tvResend.setAlpha(1f);
            binding.tvResend.setClickable(true);
        });

        // A non-empty list means verification passed. If the first entry is null, currentOTP keeps
        // its previous value, which is 0 after a fresh start or invalidate().
        signupVm.verifyOtpLive.observe(this, response -> {

            if (response.size() > 0) {
                BhUtils.showSnak(binding.parent, getString(R.string.otp_verified_successfully));
                if (response.get(0) != null) {
                    currentOTP = response.get(0).getOtp();
                }
                binding.rlOtp.setVisibility(View.GONE);
                binding.clSignupDetail.setVisibility(View.VISIBLE);
                // From here the submit button does nothing, and back returns to the mobile step
                // through invalidate().
                formType = "signup";
            } else {
                BhUtils.showSnak(binding.parent, getString(R.string.please_enter_valid_otp));
            }
        });

        signupVm.verifyOtpErrorLive.observe(this, s -> BhUtils.showSnak(binding.parent, s));

        // Before logging in as the new account, clears stored login, token, refresh token and farm
        // site entries, marks the device unregistered and empties PreferenceUtils. Any exception
        // while clearing is printed and login still runs.
        signupVm.signupResponseHolderLive.observe(this, response -> {

            try {
                /*Clear prior data if any when new registration is done on same device*/
                BhUtils query = new BhUtils(SignupActivity.this);
                query.clearSession("loginData", "userData");
                query.clearSession("token", "tokenData");
                query.clearSession("refreshToken", "tokenData");
                query.clearSession("farmSiteId", "userData");
                // Stays "false" until login() succeeds and sets it to "true".
                new BhUtils(SignupActivity.this).setData("registered", "false", "userData");

                PreferenceUtils.clearSharedPref();

            } catch (Exception e) {
                e.printStackTrace();
            }

            login();

        });

        // Re-enables the signup button that was disabled on tap so the user can retry. A null
        // message falls back to the generic error text.
        signupVm.signUpErrorLive.observe(this, s -> {
            BhUtils.btnEnabled(binding.btnSignup, true);
            if (s != null) {
                BhUtils.showSnak(binding.parent, s);
            } else {
                BhUtils.showSnak(binding.parent, getString(R.string.something_went_wrong_please_try_again_later));
            }
        });
    }


    @Override
    public void onBackPressed() {
        // On the details step, back resets to the mobile step instead of leaving the screen.
        if (formType.equalsIgnoreCase("signup")) {
            invalidate();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onErrorState() {
        super.onErrorState();
        BhUtils.showAlert(binding.parent.getContext(), getString(R.string.something_went_wrong_please_try_again_later));
    }

    /**
     * The number must pass the length check and must not already appear in customerLeadsList. The
     * "+91" country code is sent as a separate field.
     */
    public void sendOTPToMobile() {
        if (isFormValid()) {
            if (KtUtils.INSTANCE.checkMobileNumberExist(binding.etMobileNo.getText().toString(), signupVm.customerLeadsList)) {
                BhUtils.showSnak(binding.parent, getString(R.string.mobile_number_already_exists));
                return;
            }
            signupVm.sendOTP(new SendOTPRequest(binding.etMobileNo.getText().toString(), "+91"));
        } else {
            BhUtils.showSnak(binding.parent, getString(R.string.invalid_mobile_number));
        }
    }

    public void verifyOTP() {
        if (isOtpFormValid()) {
            signupVm.verifyOTP(binding.etMobileNo.getText().toString(), Integer.parseInt(binding.etOtpValue.getText().toString()));
        } else {
            BhUtils.showSnak(binding.parent, getString(R.string.please_enter_otp_received_on_your_mobile));
        }
    }

    private boolean isFormValid() {
        // Counts characters only, so any 10-character entry passes and 9 or 11 characters fail.
        // The content is not checked for digits here.
        if (TextUtils.isEmpty(binding.etMobileNo.getText()) || binding.etMobileNo.getText().toString().length() != 10) {
            return false;
        }
        return true;
    }

    private boolean isOtpFormValid() {
        if (TextUtils.isEmpty(binding.etOtpValue.getText())) {
            return false;
        }
        return true;
    }

    /**
     * Works in two passes. If more than one required field is empty, showRequired flags all of
     * them at once. If exactly one is empty, the ordered checks below flag it with its own
     * message. Example: hatchery name and village empty gives errorCount 2, so showRequired runs
     * and the method returns false.
     */
    private boolean isSignUpFormValid() {
        int errorCount = 0;
        if (TextUtils.isEmpty(binding.etHatcheryName.getText().toString())) {
            errorCount++;
        }

        if (TextUtils.isEmpty(binding.etState.getText().toString())) {
            errorCount++;
        }

        if (TextUtils.isEmpty(binding.etVillMandal.getText().toString())) {
            errorCount++;
        }

        if (TextUtils.isEmpty(binding.etContactName.getText().toString())) {
            errorCount++;
        }

        if (errorCount > 1) {
            showRequired();
            return false;
        }


        if (TextUtils.isEmpty(binding.etHatcheryName.getText().toString())) {
            BhUtils.showAlert(binding.etHatcheryName.getContext(), getString(R.string.enter_hatchery_name));
            BhUtils.setErrorOnField(binding.etHatcheryName.getContext(), binding.etHatcheryName);
            return false;
        }

        if (TextUtils.isEmpty(binding.etState.getText().toString())) {
            BhUtils.showAlert(binding.etState.getContext(), getString(R.string.enter_state));
            BhUtils.setErrorOnField(binding.etState.getContext(), binding.etState);
            return false;
        }

        if (TextUtils.isEmpty(binding.etVillMandal.getText().toString())) {
            BhUtils.showAlert(binding.etVillMandal.getContext(), getString(R.string.enter_village));
            BhUtils.setErrorOnField(binding.etVillMandal.getContext(), binding.etVillMandal);
            return false;
        }

        if (TextUtils.isEmpty(binding.etContactName.getText().toString())) {
            BhUtils.showAlert(binding.etContactName.getContext(), getString(R.string.enter_contact_person_name));
            BhUtils.setErrorOnField(binding.etContactName.getContext(), binding.etContactName);
            return false;
        }

        // Checked only after all four text fields are filled, so the terms alert never appears
        // alongside a field alert.
        if (!binding.checkboxTerms.isChecked()) {
            BhUtils.showAlert(binding.checkboxTerms.getContext(), getString(R.string.please_accept_terms));
            return false;
        }


        return true;
    }

    private void getStates() {
        // Swaps in the whole list reference when loading finishes. A search that runs before then
        // uses the empty initial list.
        new Thread(() -> stateList = KtUtils.INSTANCE.getStates(getApplicationContext())).start();
    }

    private void getVillages() {

        new Thread(() -> villagesList = KtUtils.INSTANCE.getVillages(getApplicationContext())).start();
    }

    /**
     * Filters states by case-insensitive substring using the app locale; for example, "ra" keeps
     * every state whose name contains "ra". A new adapter and click listener are made on every
     * keystroke, so index i always refers to this call's filtered list.
     */
    private void searchAndShowState(String charSequence) {

        final List<State> list = new ArrayList<>();


        for (State state : stateList) {
            if (state.getName().toLowerCase(BhUtils.getLocale()).contains(charSequence.toLowerCase(BhUtils.getLocale()))) {
                list.add(state);
            }
        }

        ArrayAdapter<State> adapter = new ArrayAdapter<State>(SignupActivity.this,
                android.R.layout.simple_list_item_1, list);
        // A threshold of 1 lets the dropdown appear after a single character.
        binding.etState.setThreshold(1);
        binding.etState.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.etState.showDropDown();
        binding.etState.setOnItemClickListener((adapterData, view, i, l) -> {
            binding.etState.clearFocus();
            // Passing false stops the field from filtering again, and with focus already cleared
            // the text watcher skips its search.
            binding.etState.setText(list.get(i).getName(), false);
            // Narrows villages to the chosen state and clears any village typed earlier, since it
            // may belong to another state.
            villagesInSelectedState = KtUtils.INSTANCE.findVillages(
                    list.get(i).getName(), villagesList);
            binding.etVillMandal.setText("");
        });
    }

    /**
     * Matches villages in the chosen state with the same locale-aware substring rule. The click
     * listener uses this call's list for index i.
     */
    private void searchAndShowVillage(String charSequence) {

        final List<String> list = new ArrayList<>();


        for (String village : villagesInSelectedState) {
            if (village.toLowerCase(BhUtils.getLocale()).contains(charSequence.toLowerCase(BhUtils.getLocale()))) {
                list.add(village);
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SignupActivity.this,
                android.R.layout.simple_list_item_1, list);
        binding.etVillMandal.setThreshold(1);
        binding.etVillMandal.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.etVillMandal.showDropDown();
        binding.etVillMandal.setOnItemClickListener((adapterData, view, i, l) -> {
            binding.etVillMandal.clearFocus();
            binding.etVillMandal.setText(list.get(i), false);
            // Starts the coordinate lookup for the picked village. The result arrives later
            // through getCoordinatesLive.
            signupVm.getCoordinatesOfVillage(list.get(i));
        });
    }

    /**
     * Returns to the first step: clears the OTP and mobile number, unlocks the mobile field,
     * restores the submit label, and hides the resend row and details form.
     */
    private void invalidate() {
        currentOTP = 0;
        formType = "get_otp";
        binding.btnSubmit.setText(getString(R.string.get_otp));
        binding.etOtpValue.setText("");
        binding.etOtpValue.setVisibility(View.GONE);
        binding.etMobileNo.setFocusableInTouchMode(true);
        binding.clResendOtp.setVisibility(View.GONE);
        binding.etMobileNo.setText("");
        binding.rlOtp.setVisibility(View.VISIBLE);
        binding.clSignupDetail.setVisibility(View.GONE);
    }

    /**
     * Marks each empty required field with an error and shows one combined alert for all of them.
     */
    private void showRequired() {

        if (TextUtils.isEmpty(binding.etHatcheryName.getText())) {
            BhUtils.setErrorOnField(binding.etHatcheryName.getContext(), binding.etHatcheryName);
        }

        if (TextUtils.isEmpty(binding.etState.getText())) {
            BhUtils.setErrorOnField(binding.etState.getContext(), binding.etState);
        }

        if (TextUtils.isEmpty(binding.etVillMandal.getText())) {
            BhUtils.setErrorOnField(binding.etVillMandal.getContext(), binding.etVillMandal);
        }

        if (TextUtils.isEmpty(binding.etContactName.getText())) {
            BhUtils.setErrorOnField(binding.etContactName.getContext(), binding.etContactName);
        }

        BhUtils.showAlert(binding.parent.getContext(), getString(R.string.required_fields_cannot_be_emtpy));

    }

    /**
     * Builds the five parts of SignupRequest (lead, business, person, farm site and user) from
     * form values and currentOTP, then sends them in a single signUp call.
     */
    private void prepareSignupRequests() {

        List<BusinessType> buisnessTypes = new ArrayList<>();
        List<BusinessType> leadBusinessTypes = new ArrayList<>();
        Integer cultureCategoryId;


        // The assignment inside the call sets cultureCategoryId to 1. The same value is passed to
        // the business request further down.
        LeadCulture leadCulture = new LeadCulture("Shrimp", cultureCategoryId = 1);
        BusinessType leadBusinessType = new BusinessType();
        leadBusinessType.setName("Hatchery");
        leadBusinessType.setId("618a18ac0f339c001e991b08");
        leadBusinessTypes.add(leadBusinessType);

        CustomerLeadRequest customerLeadRequest = new CustomerLeadRequest(
                binding.etMobileNo.getText().toString(),
                String.valueOf(currentOTP),
                BhUtils.returnCurrentDate(),
                BhUtils.returnCurrentDate(),
                "Open",
                true,
                "bh_mobile",
                "mobile_signup",
                "Register as hatchery",
                "Hatchery",
                leadCulture,
                false,
                leadBusinessTypes
        );

        List<Address> addresses = new ArrayList<>();

        String villageMandal = binding.etVillMandal.getText().toString();

        // Village text is split on commas, and the number of parts picks the mapping. For example,
        // "A,B,C" gives village A, state B, district C and taluk C. Because split drops trailing
        // empty strings, "A," yields one part. Five or more parts fall to the last branch, which
        // uses only the first part.
        String[] parts = villageMandal.split(",");
        String villagename = "";
        String taluk = "";
        String distt = "";
        String state = "";

        // Missing trailing parts fall back to the nearest available ones
        if (parts.length == 4) {
            villagename = parts[0];
            state = parts[1];
            distt = parts[2];
            taluk = parts[3];
        } else if (parts.length == 3) {
            villagename = parts[0];
            state = parts[1];
            distt = parts[2];
            taluk = distt;
        } else if (parts.length == 2) {
            villagename = parts[0];
            distt = parts[1];
            taluk = distt;
            state = villagename;
        } else {
            villagename = parts[0];
            state = villagename;
        }

        Address address = new Address();
        // The business address takes its state from the state field rather than from the split
        // village text, and its district from the split.
        address.setState(binding.etState.getText().toString());
        address.setCountry("India");
        address.setCountryCode("IN");
        address.setCity("");
        address.setDistrict(distt);
        addresses.add(address);

        BusinessType businessType1 = new BusinessType();
        businessType1.setName("Hatchery");
        businessType1.setBusinessTypeID("618a18ac0f339c001e991b08");
        buisnessTypes.add(businessType1);

        // Arguments are positional and must follow BuyerBusinessRequest's constructor order. They
        // carry the hatchery name, mobile number, CAA text, culture category 1 and the CAA
        // checkbox state.
        BuyerBusinessRequest buyerBusinessRequest = new BuyerBusinessRequest(
                null,
                "",
                "",
                "",
                "",
                0,
                false,
                "trial",
                false,
                "",
                new ArrayList<>(),
                buisnessTypes,
                addresses,
                binding.etHatcheryName.getText().toString(),
                binding.etMobileNo.getText().toString(),
                "",
                binding.etCaa.getText().toString(),
                "",
                null,
                null,
                null,
                false,
                cultureCategoryId,
                binding.checkboxCaaCertified.isChecked()
        );

        List<FarmSiteAddress> farmSiteAddresses = new ArrayList<>();

        // The farm site address gets both the state taken from the split text and the state field
        // text, plus the selected coordinates, which are 0.0 when no lookup arrived.
        FarmSiteAddress farmSiteAddress = new FarmSiteAddress(villagename, distt, null, taluk, state,
                binding.etState.getText().toString(), SELECTED_VILLAGE_LATITUDE, SELECTED_VILLAGE_LONGITUDE);
        farmSiteAddresses.add(farmSiteAddress);

        // The farm site is named by the trimmed village part, so spaces left after the comma split
        // are removed here.
        FarmSiteRequest farmSiteRequest = new FarmSiteRequest(
                null,
                "",
                villagename.trim(),
                farmSiteAddress,
                "",
                null, null, null
        );
        List<PersonType> personTypeList = new ArrayList<>();
        PersonType personType = new PersonType();
        personType.setName("Hatchery Owner");
        personType.setPersonRoleID("61763eaa50d069001e454db8");
        personTypeList.add(personType);


        // The person record carries the contact name, the "+91" code, the mobile number and
        // currentOTP as an int.
        SignupPersonRequest signupPersonRequest = new SignupPersonRequest(
                farmSiteAddresses,
                personTypeList,
                new ArrayList<>(),
                binding.etContactName.getText().toString(),
                "+91",
                binding.etMobileNo.getText().toString(),
                1,
                currentOTP,
                ""
        );
        List<String> applicationAccessList = new ArrayList<>();
        applicationAccessList.add("bluhatch");
        // The user account uses the mobile number as its username and the OTP as a string, with
        // the single access entry "bluhatch".
        AddUser addUser = new AddUser(binding.etMobileNo.getText().toString(),
                String.valueOf(currentOTP),
                "Hatchery Owner",
                "",
                "",
                true,
                applicationAccessList);
        SignupRequest signupRequest = new SignupRequest(customerLeadRequest, buyerBusinessRequest, signupPersonRequest, farmSiteRequest, addUser);
        signupVm.signUp(signupRequest);

    }

    /**
     * Logs in with the lowercased mobile number and the OTP as password. A JSON building error is
     * printed, and no request is sent.
     */
    private void login() {

        JSONObject loginObject = new JSONObject();
        try {
            loginObject.put("username", binding.etMobileNo.getText().toString().toLowerCase());
            loginObject.put("password", String.valueOf(currentOTP));
            loginObject.put("appName", "bluhatch");

            CommonRestService.getData(this, new DataTranspoter() {
                @Override
                public void transport(String jsonResponse) throws JSONException {
                    // Only statusCode 200 is acted on. Any other code delivered here leaves the
                    // screen unchanged.
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    /*Handling success response*/
                    if (jsonObject.getInt("statusCode") == 200) {
                        /*Set object to complete json object*/
                        JSONObject loginResponse = new JSONObject(jsonResponse);
                        /*Set object to tokens*/
                        JSONObject tokens = loginResponse.getJSONObject("tokens");
                        String tokenData = tokens.getString("token");
                        String refreshTokenData = tokens.getString("refreshtoken");

                        new BhUtils(SignupActivity.this).setData("token", tokenData, "tokenData");
                        new BhUtils(SignupActivity.this).setData("refreshToken", refreshTokenData, "tokenData");

                        // Besides the tokens, the user's role from the response is stored as
                        // user_type.
                        PreferenceUtils.getPrefEditor()
                                .putString("token", tokenData)
                                .putString("refreshToken", refreshTokenData)
                                .putString("user_type", loginResponse.getJSONObject("user").getString("role")).apply();

                        token = tokens.getString("token");
                        refreshToken = tokens.getString("refreshtoken");
                        userIdLogin = loginResponse.getJSONObject("user").getString("id");
                        personIdLogin = loginResponse.getJSONObject("user").getString("personID");
                        bussinessIdLogin = loginResponse.getJSONObject("user").getString("businessID");

                        /*Set boolean password reset*/
                        SplashScreenActivity.isPasswordRested = loginResponse.getJSONObject("user").getBoolean("isPasswordRested");

                        String username = binding.etMobileNo.getText().toString();
                        // The same session values go to the default shared preferences, BhUtils
                        // "userData" storage and PreferenceUtils, so readers of any of these
                        // stores see the new account.
                        sharedPref = PreferenceManager.getDefaultSharedPreferences(SignupActivity.this);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("Registered", true);
                        editor.putString("Username", username);
                        editor.putString("token", token);
                        editor.putString("refreshToken", refreshToken);
                        editor.putString("userIdLogin", userIdLogin);
                        editor.putString("isPasswordRested", SplashScreenActivity.isPasswordRested + "");

                        editor.apply();
                        new BhUtils(SignupActivity.this).setData("registered", "true", "userData");
                        new BhUtils(SignupActivity.this).setData("businessID", bussinessIdLogin + "", "userData");
                        PreferenceUtils.getPrefEditor().putString("businessID", bussinessIdLogin).putString("personId", personIdLogin).apply();
                        new BhUtils(SignupActivity.this).setData("ProviderbusinessID", bussinessIdLogin + "", "userData");
                        new BhUtils(SignupActivity.this).setData("personId", personIdLogin + "", "userData");
                        new BhUtils(SignupActivity.this).setData("Username", username + "", "userData");
                        new BhUtils(SignupActivity.this).setData("userIdLogin", userIdLogin + "", "userData");
                        new BhUtils(SignupActivity.this).setData("isPasswordRested", SplashScreenActivity.isPasswordRested + "", "userData");
                        Log.e("LoginCheck", personIdLogin + "\n");

                        // Must run after bussinessIdLogin is set above, because the business
                        // lookup uses it.
                        BusinessData();
                    }
                }

                @Override
                public void transportError(String s) {
                    Log.e("error", s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Only 422 shows the server message and closes the screen. Other errors,
                        // or bodies that are not JSON, are just logged.
                        if (jsonObject.getInt("statusCode") == 422) {
                            BhUtils.showSnak(binding.parent, jsonObject.getString("message"));
                            finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, loginObject, Constants.loginUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fetches the business record for bussinessIdLogin. A 401 returns at once, before the spinner
     * dismissal at the end.
     */
    private void BusinessData() {


        try {
            Call<BussinessDetails> call = apiInterface.doGetLoginBussinessDetails(bussinessIdLogin);

            call.enqueue(new Callback<BussinessDetails>() {
                @Override
                public void onResponse(Call<BussinessDetails> call, Response<BussinessDetails> response) {
                    if (response.code() == 401) {
                        return;
                    }
                    if (response.code() == 403) {
                        BhUtils.showAlert(SignupActivity.this, getString(R.string.no_permission_message));
                    }

                    if (response.code() == 200 && response.body() != null) {

                        businessData = response.body();
                        // The person lookup is started but not awaited, so this activity may
                        // finish before its result arrives.
                        getPersonDetails(personIdLogin);

                        if (businessData != null) {
                            LogArsenal.debugLog("businessData===> " + new Gson().toJson(businessData));
                            PreferenceUtils.putString("status", businessData.getStatus());
                            PreferenceUtils.putString("farm_name", businessData.getBusinessName());
                            if (businessData.getAddress() != null && businessData.getAddress().size() > 0) {
                                PreferenceUtils.putString("location", businessData.getAddress().get(0).getCity());
                            }
                            if (businessData.getCultureCategoryID() != null) {
                                LogArsenal.debugLog("cultureCategoryId in login===> " + businessData.getCultureCategoryID());
                                PreferenceUtils.putInt("culture_category_id", businessData.getCultureCategoryID());
                            }

                            // A trial status opens TrialActivity. The activity finishes either way
                            // once a body was received.
                            if (PreferenceUtils.getString("status", "").equalsIgnoreCase("trial")) {
                                startActivity(new Intent(SignupActivity.this, TrialActivity.class));
                            }
                            finish();
                        }

                    } else {
                        BhUtils.showAlert(SignupActivity.this, getString(R.string.something_went_wrong));
                    }
                    // Reached for every response code except 401.
                    ProgressSpinnerDialog.progressDismiss();
                }

                @Override
                public void onFailure(Call<BussinessDetails> call, Throwable t) {
                    // A network failure is only logged, and the screen stays open.
                    Log.e("error", t.getMessage());
                    call.cancel();
                }

            });
        } catch (WindowManager.BadTokenException e) {
            // BadTokenException and every other exception are caught separately, and both are only
            // logged.
            Log.e("sectionDialogue", "" + e.getMessage());
        } catch (Exception e) {
            Log.e("catch", "" + e.getMessage());
        }
    }

    /**
     * Stores "first last" as person_name when a last name is present, and the first address's
     * country when it is not empty. Network failure is ignored.
     */
    private void getPersonDetails(String personIdLogin) {
        Call<PersonDetails> personCall = apiInterface.doGetLoginPersonDetails(personIdLogin);

        personCall.enqueue(new Callback<PersonDetails>() {
            @Override
            public void onResponse(Call<PersonDetails> call, Response<PersonDetails> response) {

                // Requires HTTP 200 and a true status flag in the body before reading the person
                // data.
                if (response.code() == 200 && response.body().getStatus()) {

                    loginPersonData = response.body().getData();
                    if (loginPersonData != null && loginPersonData.getLastName() != null) {
                        PreferenceUtils.putString("person_name", loginPersonData.getFirstName() + " " + loginPersonData.getLastName());
                    }
                    //Person Address
                    if (loginPersonData != null && loginPersonData.getAddress().size() > 0 && !loginPersonData.getAddress().get(0).getCountry().equalsIgnoreCase("")) {
                        PreferenceUtils.putString("country", loginPersonData.getAddress().get(0).getCountry());

                    }


                }
            }

            @Override
            public void onFailure(Call<PersonDetails> call, Throwable t) {

            }
        });

    }

}
