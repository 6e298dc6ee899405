/*
 * Gson request body naming a mating batch, with a status filter and sort order.
 */
package com.telvidor.bluhatchapp.models.request.mating

import com.google.gson.annotations.SerializedName

/**
 * Defaults send status 1 and order "new".
 */
data class FetchActiveMatingBatchRequest(
    @SerializedName("batch_number")
    var batchNumber: String = "",
    @SerializedName("status")
    var status: Int = 1,
    @SerializedName("order")
    var order: String = "new"
)
