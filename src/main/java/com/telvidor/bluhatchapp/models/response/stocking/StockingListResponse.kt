/*
 * Holds a stocking list reply, where the JSON "data" array becomes stockingList beside a non-null
 * status flag.
 */
package com.telvidor.bluhatchapp.models.response.stocking

import com.telvidor.bluhatchapp.models.LRStockingModels.StockingListModel
import com.google.gson.annotations.SerializedName

data class StockingListResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var stockingList: List<StockingListModel> = emptyList()
)
