/*
 * Gson fills this from an add-reading reply: a status flag, an optional message and the readings
 * list under "data".
 */
package com.telvidor.bluhatchapp.models.response.waterQuality

import com.telvidor.bluhatchapp.models.response.WaterQualityReading
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and a missing "data" key
 * leaves an empty list.
 */
data class AddWaterQualityResponse(
    @field:SerializedName(value = "status")
    var status: Boolean = false,
    @field:SerializedName(value = "message")
    var message: String? = null,
    @field:SerializedName(value = "data")
    val readings: List<WaterQualityReading> = emptyList()
)
