/*
 * Gson-mapped request for a stocking list, filtered by source batch number.
 */
package com.telvidor.bluhatchapp.models.request.stocking

import com.google.gson.annotations.SerializedName

/**
 * The offset property is sent under the JSON key page and limit under pageSize, defaulting to 0
 * and 1000.
 */
data class FetchStockingListRequest(
    @SerializedName("source_batch_number")
    var sourceBatchNumber: String = "",
    @SerializedName("status") var status: Int = 1,
    @SerializedName("order") var order: String = "new",
    @SerializedName("page") var offset: Int = 0,
    @SerializedName("pageSize") var limit: Int = 1000
)
