package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * The session login body the sign-up screen sends before the user has an account.
 */
data class GuestLoginRequest(
    @SerializedName("username") var username: String,
    @SerializedName("password") var password: String,
    @SerializedName("appName") var appName: String
)
