package com.telvidor.bluhatchapp.models.response.sectionCategory

import com.google.gson.annotations.SerializedName

/**
 * The pond type or pond use of a tank.
 */
data class TankInfo(
    @SerializedName("id") var id: Int = 0
)
