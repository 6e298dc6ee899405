/*
 * Gson fills this from a readings reply: a status flag and one WaterQualityReading from "data",
 * null when that key is missing.
 */
package com.telvidor.bluhatchapp.models.response.waterQuality

import com.telvidor.bluhatchapp.models.response.WaterQualityReading
import com.google.gson.annotations.SerializedName

data class AQUDeviceReadingsResponse(
    @field:SerializedName(value = "status")
    var status:Boolean = false,
    @field:SerializedName(value = "data")
    val readings : WaterQualityReading? = null
)
