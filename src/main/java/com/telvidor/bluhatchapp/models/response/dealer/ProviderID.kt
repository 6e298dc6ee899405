/*
 * Binds the JSON keys _id and businessID to two String properties.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.google.gson.annotations.SerializedName

data class ProviderID(
    @SerializedName("_id")
    var id : String,
    @SerializedName("businessID")
    var businessID: String
)
