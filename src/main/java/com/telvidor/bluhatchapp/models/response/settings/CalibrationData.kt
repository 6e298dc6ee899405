/*
 * Holds a nullable calibrated flag read from JSON, which defaults to false.
 */
package com.telvidor.bluhatchapp.models.response.settings

import com.google.gson.annotations.SerializedName

data class CalibrationData(
        @SerializedName("calibrated") var calibrated: Boolean? = false
)
