package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * One login-stats row returned when an OTP matches.
 */
data class VerifyOTPResponse(
    @SerializedName("otp") var otp: Int = 0
)
