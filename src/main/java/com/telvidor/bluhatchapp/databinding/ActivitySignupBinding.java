/*
 * Creates and holds references to the sign-up screen's buttons, checkboxes, text fields, pickers,
 * containers and labels. inflate hands the inflated root to bind. bind checks eighteen ids in
 * field order and throws a NullPointerException naming the first one missing; otherwise it builds
 * the binding. parent is taken from the root without a lookup, so it is never the reported view.
 * All references are final, so a binding stays tied to the view tree it was built from.
 */
package com.telvidor.bluhatchapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.telvidor.bluhatchapp.R;

/**
 * Binds activity_signup, the sign-up screen: detail form, OTP entry and resend timer; the RelativeLayout root is also exposed as parent.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two buttons are bound, btnSignup and btnSubmit; which one acts, and when, is decided by the
   * caller.
   */
  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final MaterialCheckBox checkboxCaaCertified;

  @NonNull
  public final MaterialCheckBox checkboxTerms;

  /**
   * clResendOtp, clSignupDetail and rlOtp are container views. They are bound only as references,
   * with their visibility left to the caller.
   */
  @NonNull
  public final ConstraintLayout clResendOtp;

  @NonNull
  public final ConstraintLayout clSignupDetail;

  @NonNull
  public final TextInputEditText etCaa;

  @NonNull
  public final TextInputEditText etContactName;

  @NonNull
  public final TextInputEditText etHatcheryName;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etOtpValue;

  /**
   * Both pickers are MaterialAutoCompleteTextView. Their adapters and selection listeners are not
   * set here.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etState;

  @NonNull
  public final MaterialAutoCompleteTextView etVillMandal;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout rlOtp;

  @NonNull
  public final MaterialTextView tvLogin;

  @NonNull
  public final MaterialTextView tvResend;

  /**
   * tvTime is only a text view; any timer it shows must be driven from outside.
   */
  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView txtTerms;

  private ActivitySignupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSignup, @NonNull AppCompatButton btnSubmit,
      @NonNull MaterialCheckBox checkboxCaaCertified, @NonNull MaterialCheckBox checkboxTerms,
      @NonNull ConstraintLayout clResendOtp, @NonNull ConstraintLayout clSignupDetail,
      @NonNull TextInputEditText etCaa, @NonNull TextInputEditText etContactName,
      @NonNull TextInputEditText etHatcheryName, @NonNull TextInputEditText etMobileNo,
      @NonNull TextInputEditText etOtpValue, @NonNull MaterialAutoCompleteTextView etState,
      @NonNull MaterialAutoCompleteTextView etVillMandal, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout rlOtp, @NonNull MaterialTextView tvLogin,
      @NonNull MaterialTextView tvResend, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView txtTerms) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.btnSubmit = btnSubmit;
    this.checkboxCaaCertified = checkboxCaaCertified;
    this.checkboxTerms = checkboxTerms;
    this.clResendOtp = clResendOtp;
    this.clSignupDetail = clSignupDetail;
    this.etCaa = etCaa;
    this.etContactName = etContactName;
    this.etHatcheryName = etHatcheryName;
    this.etMobileNo = etMobileNo;
    this.etOtpValue = etOtpValue;
    this.etState = etState;
    this.etVillMandal = etVillMandal;
    this.parent = parent;
    this.rlOtp = rlOtp;
    this.tvLogin = tvLogin;
    this.tvResend = tvResend;
    this.tvTime = tvTime;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the same object as parent.
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // The first lookup that finds nothing leaves id naming that view for the message below.
    int id;
    // Order matters only for the message. For example, a layout missing both et_state and tv_time
    // reports et_state, the earlier of the two.
    missingId: {
      id = R.id.btn_signup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox_caa_certified;
      // Each lookup result is cast to the declared type on assignment. A view with a matching id
      // but an unrelated class throws ClassCastException instead of taking the break.
      MaterialCheckBox checkboxCaaCertified = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCaaCertified == null) {
        break missingId;
      }

      id = R.id.checkbox_terms;
      MaterialCheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.cl_resend_otp;
      ConstraintLayout clResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (clResendOtp == null) {
        break missingId;
      }

      id = R.id.cl_signup_detail;
      ConstraintLayout clSignupDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSignupDetail == null) {
        break missingId;
      }

      id = R.id.et_caa;
      TextInputEditText etCaa = ViewBindings.findChildViewById(rootView, id);
      if (etCaa == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      TextInputEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_hatchery_name;
      TextInputEditText etHatcheryName = ViewBindings.findChildViewById(rootView, id);
      if (etHatcheryName == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      TextInputEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_otp_value;
      TextInputEditText etOtpValue = ViewBindings.findChildViewById(rootView, id);
      if (etOtpValue == null) {
        break missingId;
      }

      id = R.id.et_state;
      MaterialAutoCompleteTextView etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_vill_mandal;
      MaterialAutoCompleteTextView etVillMandal = ViewBindings.findChildViewById(rootView, id);
      if (etVillMandal == null) {
        break missingId;
      }

      // The root is cast with no lookup. A root that is not a RelativeLayout fails here with
      // ClassCastException, and only after the thirteen ids above were found.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rl_otp;
      // rl_otp, unlike parent, comes from a lookup by id like the other views.
      RelativeLayout rlOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlOtp == null) {
        break missingId;
      }

      id = R.id.tv_login;
      MaterialTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      MaterialTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      MaterialTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object held as parent.
      return new ActivitySignupBinding((RelativeLayout) rootView, btnSignup, btnSubmit,
          checkboxCaaCertified, checkboxTerms, clResendOtp, clSignupDetail, etCaa, etContactName,
          etHatcheryName, etMobileNo, etOtpValue, etState, etVillMandal, parent, rlOtp, tvLogin,
          tvResend, tvTime, txtTerms);
    }
    // Reached only through a break. getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
