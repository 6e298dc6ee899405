/*
 * Gson parses a reply whose "data" array becomes a mutable, nullable list of PCRDetails beside a
 * status flag.
 */
package com.telvidor.bluhatchapp.models.response.rearing

import com.telvidor.bluhatchapp.models.Rearing.PCRDetails
import com.google.gson.annotations.SerializedName

data class FetchPCRDetailsResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<PCRDetails>? = emptyList(),
)
