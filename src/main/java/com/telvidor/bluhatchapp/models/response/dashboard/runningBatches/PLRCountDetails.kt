/*
 * Pairs an optional PlrCount with a required StageDetails list and an optional TankProcess, each
 * bound to the capitalised JSON key of the same name.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.telvidor.bluhatchapp.models.response.tankProcess.TankProcess
import com.google.gson.annotations.SerializedName

data class PLRCountDetails(
    @SerializedName("PlrCount")
    var PlrCount: Long?,
    @SerializedName("StageDetails")
    var StageDetails: List<StageDetails>,
    @SerializedName("TankProcess")
    var TankProcess: TankProcess?,
)
