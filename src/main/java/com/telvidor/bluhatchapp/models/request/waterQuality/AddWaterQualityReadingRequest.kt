/*
 * A Gson request body that sends a batch of readings under the "readings" key.
 */
package com.telvidor.bluhatchapp.models.request.waterQuality

import com.google.gson.annotations.SerializedName

data class AddWaterQualityReadingRequest(
    @SerializedName("readings")
    val readings: List<WaterQualityReadingRequest>
)
