package com.telvidor.bluhatchapp.models.ViewOnHandModel

import com.google.gson.annotations.SerializedName

/**
 * One address of a business (or buyer person) record.
 */
data class Address(
    @SerializedName("street") var street: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("district") var district: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null
)
