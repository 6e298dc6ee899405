/*
 * Gson maps a status flag, a "count" number and a "data" array of RearingTankDetails into
 * read-only fields.
 */
package com.telvidor.bluhatchapp.models.response.rearing

import com.telvidor.bluhatchapp.models.Rearing.RearingTankDetails
import com.google.gson.annotations.SerializedName

data class RearingResponse(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("data")
    val rearingTanks: List<RearingTankDetails> = emptyList()
)
