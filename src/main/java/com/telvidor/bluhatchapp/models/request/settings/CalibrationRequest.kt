/*
 * Carries calibration details as nullable, mutable fields that Gson serializes under snake_case
 * keys.
 */
package com.telvidor.bluhatchapp.models.request.settings

import com.google.gson.annotations.SerializedName

data class CalibrationRequest(
    @SerializedName("sensor")
    var sensor:String? = null,
    @SerializedName("solution")
    var solution:String? = null,
    @SerializedName("serial_number")
    var serialNumber:String? = null,
    @SerializedName("calib_id")
    var calibId:String? = null,
    @SerializedName("set_id")
    var setId:Int?=0,
)
