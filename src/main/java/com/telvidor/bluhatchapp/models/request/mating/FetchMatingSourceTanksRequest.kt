/*
 * Gson request body selecting mating source tanks by tank, status and sort order.
 */
package com.telvidor.bluhatchapp.models.request.mating

import com.google.gson.annotations.SerializedName

/**
 * tankId defaults to 0.
 */
data class FetchMatingSourceTanksRequest(
    @SerializedName("tank_id")
    var tankId: Int = 0,
    @SerializedName("status")
    var status: Int = 1,
    @SerializedName("order")
    var order: String = "new"
)
