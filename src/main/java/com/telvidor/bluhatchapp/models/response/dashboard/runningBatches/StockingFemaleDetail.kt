/*
 * Gson-mapped female stocking record with received and dead counts as Int, unlike the Long counts
 * for males, plus nested BroodNauplii details.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

data class StockingFemaleDetail(

    @SerializedName("StockingFemaleReceivedCount")
    var StockingFemaleReceivedCount : Int,

    @SerializedName("StockingFemaleDead")
    var StockingFemaleDead : Int,

    @SerializedName("BroodNaupliDetails")
    var BroodNaupliDetails : BroodNauplii
)
