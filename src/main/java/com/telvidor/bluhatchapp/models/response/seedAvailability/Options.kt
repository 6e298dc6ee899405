/*
 * Optional lead settings: a pcr flag, plus a stage given either as an integer from/to range or as
 * a string.
 */
package com.telvidor.bluhatchapp.models.response.seedAvailability

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("pcr") var pcr: Boolean? = false,
   @SerializedName("stage_from") var stageFrom: Int? = null,
   @SerializedName("stage_to") var stageTo: Int? = null,
   @SerializedName("stage") var stage: String? = null

)
