/*
 * Gson-mapped stocking counts for a running batch: received males and females are required Longs,
 * while death totals stay null when the JSON omits them.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

data class StockingAnimalDetails(
    @SerializedName("StockingMaleReceivedCount")
    var StockingMaleReceivedCount: Long,
    @SerializedName("StockingFemaleReceivedCount")
    var StockingFemaleReceivedCount: Long,
    @SerializedName("TotalMalesDead")
    var TotalMalesDead : Long? = null,
    @SerializedName("TotalFemalesDead")
    var TotalFemalesDead : Long? = null
)
