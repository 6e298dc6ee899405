package com.telvidor.bluhatchapp.models.ViewOnHandModel

import com.google.gson.annotations.SerializedName

/**
 * A business entity record (tradingcommunity/businessentity) as sale, report and sign-up calls
 * return it.
 */
data class BusinessDetail(
    @SerializedName("id") var id: String? = null,
    @SerializedName("businessName") var businessName: String? = null,
    @SerializedName("address") var address: List<Address> = emptyList()
)
