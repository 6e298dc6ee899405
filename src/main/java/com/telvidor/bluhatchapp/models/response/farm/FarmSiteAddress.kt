package com.telvidor.bluhatchapp.models.response.farm

import com.google.gson.annotations.SerializedName

/**
 * The address of a farm site.
 */
data class FarmSiteAddress(
    @SerializedName("village") var village: String? = null,
    @SerializedName("district") var district: String? = null,
    @SerializedName("pincode") var pincode: String? = null,
    @SerializedName("taluk") var taluk: String? = null,
    @SerializedName("mandal") var mandal: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null
)
