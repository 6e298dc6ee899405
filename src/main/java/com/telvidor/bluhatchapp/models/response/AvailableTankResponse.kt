/*
 * Gson maps a tank-list response onto this class, and the JSON "data" array becomes
 * availableTanks.
 */
package com.telvidor.bluhatchapp.models.response

import com.telvidor.bluhatchapp.models.Stocking.AvailableTank
import com.google.gson.annotations.SerializedName

/**
 * Each field has a default (false, zero, or an empty list) for instances built in Kotlin code.
 */
data class AvailableTankResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("count") val count: Int = 0,
    @SerializedName("data") val availableTanks: List<AvailableTank> = emptyList()
)
