/*
 * Pairs a mating batch number with a tank id; both have defaults, so a no-argument instance is
 * possible.
 */
package com.telvidor.bluhatchapp.models.request.spawning

import com.google.gson.annotations.SerializedName

data class FetchSpawningDetailsByBatchRequest(
    @SerializedName("mating_batch_number")
    var matingBatchNumber: String = "",
    @SerializedName("tank_id")
    var tankId: Int = 0,
)
