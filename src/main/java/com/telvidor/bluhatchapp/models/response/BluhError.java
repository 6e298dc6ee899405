package com.telvidor.bluhatchapp.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An error body ({"message": ...}), also the reply type of calls that answer with a message only,
 * such as the OTP request ({"otpMessage": ...}).
 */
public class BluhError {

    /**
     * An error body fills message and the OTP reply fills otpMessage. The field that is not sent
     * stays null.
     */
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("otpMessage")
    @Expose
    public String otpMessage;

    public String getOtpMessage() {
        return otpMessage;
    }
}
