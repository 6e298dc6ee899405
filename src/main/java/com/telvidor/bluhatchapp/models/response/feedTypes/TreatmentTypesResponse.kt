/*
 * Holds a parsed JSON reply whose "data" array becomes treatmentTypes, a list of
 * TreatmentConversion, beside status and count.
 */
package com.telvidor.bluhatchapp.models.response.feedTypes

import com.telvidor.bluhatchapp.models.Treatments.TreatmentConversion
import com.google.gson.annotations.SerializedName

data class TreatmentTypesResponse(
    @SerializedName("status")
    val status : Boolean = false,
    @SerializedName("count")
    val count : Int = 0,
    @SerializedName("data")
    val treatmentTypes : List<TreatmentConversion> = emptyList()
)
