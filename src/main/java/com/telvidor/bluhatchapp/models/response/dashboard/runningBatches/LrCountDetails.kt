/*
 * Gson model joining a larval count, its stage details and a tank process; only the stage list is
 * declared non-null.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.telvidor.bluhatchapp.models.response.tankProcess.TankProcess
import com.google.gson.annotations.SerializedName

data class LrCountDetails(
    @SerializedName("LrCount")
    var LrCount: Long?,
    @SerializedName("StageDetails")
    var StageDetails: List<StageDetails>,
    @SerializedName("TankProcess")
    var TankProcess: TankProcess?
)
