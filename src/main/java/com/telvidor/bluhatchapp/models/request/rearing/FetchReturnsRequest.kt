/*
 * Request body for fetching returns; Gson writes each property under its SerializedName key.
 */
package com.telvidor.bluhatchapp.models.request.rearing

import com.google.gson.annotations.SerializedName

/**
 * Defaults are an empty action name, -1 for both ids and "new" for order.
 */
data class FetchReturnsRequest(
    @SerializedName("action_name")
    var actionName: String = "",
    @SerializedName("reference_id")
    var referenceId: Long = -1,
    @SerializedName("process_id")
    var processId: Long = -1,
    @SerializedName("order")
    var order: String = "new"
)
