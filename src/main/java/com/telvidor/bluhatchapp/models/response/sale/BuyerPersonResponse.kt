/*
 * Gson maps a reply's status, message and the list of LoginPersonResponse entries sent under data.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse
import com.google.gson.annotations.SerializedName

data class BuyerPersonResponse(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: List<LoginPersonResponse>? = null
)
