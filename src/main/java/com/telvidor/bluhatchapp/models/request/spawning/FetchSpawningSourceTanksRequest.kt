/*
 * Builds a source-tank query keyed by mating batch number, while the process, state and order
 * fields preset fixed values that callers may override.
 */
package com.telvidor.bluhatchapp.models.request.spawning

import com.google.gson.annotations.SerializedName

data class FetchSpawningSourceTanksRequest(
    @SerializedName("mating_batch_number")
    var matingBatchNumber: String = "",
    @SerializedName("process_id")
    var processId: Int = 2,
    @SerializedName("state_id")
    var stateId: Int = 4,
    @SerializedName("order")
    var order: String = "new",
)
