/*
 * Pairs a ready-to-sale count with a stage-detail list and one tank process record, each read by
 * Gson from its named JSON key.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.telvidor.bluhatchapp.models.response.tankProcess.TankProcess
import com.google.gson.annotations.SerializedName

data class SaleCountDetails(
    @SerializedName("ReadyToSale")
    var ReadyToSale: Int,
    @SerializedName("StageDetails")
    var StageDetails: List<StageDetails>,
    @SerializedName("TankProcess")
    var TankProcess: TankProcess,
)
