package com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel

import com.google.gson.annotations.SerializedName

/**
 * A person record of tradingcommunity/persons (the logged-in user, a buyer, a new sign-up).
 */
data class LoginPersonResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("businessID") var businessID: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("address") var address: List<LoginPersonAddress> = emptyList()
)
