package com.telvidor.bluhatchapp.models.ViewOnHandModel

import com.google.gson.annotations.SerializedName

/**
 * A business type entry of a business or lead request.
 */
data class BusinessType(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("businessTypeID") var businessTypeID: String? = null
)
