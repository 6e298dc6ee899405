package com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel

import com.google.gson.annotations.SerializedName

/**
 * The {status, data} wrapper tradingcommunity/persons/id answers with.
 */
data class PersonDetails(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: LoginPersonResponse? = null
)
