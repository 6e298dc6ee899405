package com.telvidor.bluhatchapp.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface for indicating known and allowed values of form types being used in signup registration
 */
@StringDef({FormType.GET_OTP, FormType.VERIFY_OTP, FormType.SIGNUP})
@Retention(RetentionPolicy.SOURCE)
public @interface FormType {

    /**
     * value indicating form type being used is for get otp to an email or mobile number / for entering the
     * email id or mobile number when forgot password is tapped
     */
    String GET_OTP = "get_otp";

    /**
     * value indicating form type being used is for verifying the otp sent to email or mobile number / for
     * new password creation when forgot password is taped
     */
    String VERIFY_OTP = "verify_otp";
    /**
     * value indicating form type being used is for singing up by entering user details/ for adding new hatchery
     * when forgot password is tapped
     */
    String SIGNUP = "signup";
}
