/*
 * Gson request body for a paged mating list, filtered by batch and status.
 */
package com.telvidor.bluhatchapp.models.request.mating

import com.google.gson.annotations.SerializedName

/**
 * offset is sent under the key "page" and limit under "pageSize", and both default to 0.
 */
data class FetchMatingListRequest(
    @SerializedName("batch_number")
    var batchNumber: String = "",
    @SerializedName("status")
    var status: Int = 1,
    @SerializedName("order")
    var order: String = "new",
    @SerializedName("page")
    var offset: Int = 0,
    @SerializedName("pageSize")
    var limit: Int = 0
)
