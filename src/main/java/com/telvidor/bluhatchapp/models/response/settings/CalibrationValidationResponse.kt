/*
 * Gson fills this from a calibration check: whether calibration is required, plus the calib_id and
 * set_id keys under camel-case names.
 */
package com.telvidor.bluhatchapp.models.response.settings

import com.google.gson.annotations.SerializedName

data class CalibrationValidationResponse(

	@field:SerializedName("calibrationRequired")
	var calibrationRequired: Boolean? = false,

	@field:SerializedName("calib_id")
	var calibId: String? = null,

	@field:SerializedName("set_id")
	var setId: Int? = 0
)
