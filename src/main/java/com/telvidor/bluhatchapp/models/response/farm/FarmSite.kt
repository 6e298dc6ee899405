package com.telvidor.bluhatchapp.models.response.farm

import com.google.gson.annotations.SerializedName

/**
 * A farm site of a business (tradingcommunity/farmsite). Java reads the address and the business
 * id through getAddress() and getBusinessID().
 */
data class FarmSite(
    @SerializedName("address") @get:JvmName("getAddress") var farmSiteAddress: FarmSiteAddress? = null,
    @SerializedName("farmNameAtLocation") var farmName: String? = null,
    @SerializedName("farmSiteType") var farmSiteType: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("businessID") @get:JvmName("getBusinessID") var businessId: String? = null
) {
    /**
     * The village, so farm site dropdowns show it.
     */
    override fun toString(): String = farmSiteAddress?.village ?: ""
}
