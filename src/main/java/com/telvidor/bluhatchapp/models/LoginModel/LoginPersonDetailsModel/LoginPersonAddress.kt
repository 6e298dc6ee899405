package com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel

import com.google.gson.annotations.SerializedName

/**
 * One address of a person record.
 */
data class LoginPersonAddress(
    @SerializedName("city") var city: String? = null,
    @SerializedName("country") var country: String? = null
)
