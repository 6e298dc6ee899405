/*
 * Gson parses a reply whose "data" key fills stageDetails with StageDetails entries; status and
 * list are nullable and mutable.
 */
package com.telvidor.bluhatchapp.models.response.rearing

import com.telvidor.bluhatchapp.models.Rearing.StageDetails
import com.google.gson.annotations.SerializedName

data class FetchTankStageDetailsResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("data")
    var stageDetails: List<StageDetails>? = emptyList()
)
