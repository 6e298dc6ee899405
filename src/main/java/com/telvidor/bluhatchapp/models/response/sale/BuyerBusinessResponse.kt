/*
 * Gson maps a reply's status, message and list of BusinessDetail entries under data.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep these values.
 */
data class BuyerBusinessResponse(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var businessDetails: List<BusinessDetail>? = null
)
