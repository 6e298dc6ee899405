/*
 * Gson maps a reply's status flag and the single BusinessDetail sent under data.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail
import com.google.gson.annotations.SerializedName

data class BusinessDetailResponse(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("data") var businessDetails: BusinessDetail? = null
)
