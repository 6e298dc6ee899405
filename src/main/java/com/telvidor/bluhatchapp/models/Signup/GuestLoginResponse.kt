package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * The reply to the guest login; its tokens carry the sign-up session.
 */
data class GuestLoginResponse(
    @SerializedName("tokens") var tokens: Tokens? = null
)
