package com.telvidor.bluhatchapp.models.Rearing

import com.google.gson.annotations.SerializedName

/**
 * The "TankStates" record of a tank-process row.
 */
data class TankStates(
    @SerializedName("id") var id: Int = 0
)
