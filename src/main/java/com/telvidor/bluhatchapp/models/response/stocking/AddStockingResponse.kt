/*
 * Holds the parsed reply to adding a stocking: a status flag plus brood-nauplii and stocking
 * details, each given as a list of lists.
 */
package com.telvidor.bluhatchapp.models.response.stocking

import com.telvidor.bluhatchapp.models.AddViewMatingModels.StockingDetails
import com.telvidor.bluhatchapp.models.LRStockingModels.BroodNaupliDetails
import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so missing JSON keys leave false or empty lists.
 */
data class AddStockingResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("broodNaupli")
    var broodNaupli: List<List<BroodNaupliDetails>>? = emptyList(),
    @SerializedName("stocking")
    var stocking: List<List<StockingDetails>>? = emptyList()

)
