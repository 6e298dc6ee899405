package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * The login user created at the end of sign-up (POST /api/user/); the password is the verified
 * OTP. businessID and personID are set from the person the sign-up created.
 */
data class AddUser(
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("role") var role: String? = null,
    @SerializedName("personID") var personID: String? = null,
    @SerializedName("businessID") var businessID: String? = null,
    @SerializedName("isPasswordRested") var isPasswordRested: Boolean = false,
    @SerializedName("appName") var appName: List<String> = emptyList()
)
