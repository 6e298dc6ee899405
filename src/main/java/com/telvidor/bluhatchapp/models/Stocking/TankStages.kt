package com.telvidor.bluhatchapp.models.Stocking

import com.google.gson.annotations.SerializedName

/**
 * The "TankStages" record of a tank row.
 */
data class TankStages(
    @SerializedName("id") var id: Int = 0
)
