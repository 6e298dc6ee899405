/*
 * Gson-mapped male stocking record with received and dead counts as Long, plus a nested
 * BroodNauplii details object.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

data class StockingMaleDetail(

    @SerializedName("StockingMaleReceivedCount")
    var StockingMaleReceivedCount : Long,

    @SerializedName("StockingMaleDead")
    var StockingMaleDead : Long,

    @SerializedName("BroodNaupliDetails")
    var BroodNaupliDetails : BroodNauplii
)
