/*
 * Body for requesting a one-time password, carrying the mobile number and dialing code as two
 * required strings.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

data class SendOTPRequest(
    @SerializedName("mobileNumber")
    var mobileNumber: String,
    @SerializedName("dialingCode")
    var dialingCode: String
)
