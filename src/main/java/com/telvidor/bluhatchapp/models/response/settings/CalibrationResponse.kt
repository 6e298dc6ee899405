/*
 * Gson fills this from a calibration reply: a success flag, a numeric code, a message, and the
 * CalibrationData payload taken from the "data" key.
 */
package com.telvidor.bluhatchapp.models.response.settings

import com.google.gson.annotations.SerializedName

data class CalibrationResponse(

	@field:SerializedName("status")
	var status: Boolean? = false,

	@field:SerializedName("statusCode")
	var statusCode: Int? = 0,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("data")
	var calibrationData: CalibrationData? = null
)
