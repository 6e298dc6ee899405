/*
 * Request body for fetching rearing tanks, which Gson serializes with the snake_case keys given by
 * each SerializedName.
 */
package com.telvidor.bluhatchapp.models.request.rearing

import com.google.gson.annotations.SerializedName

/**
 * Ids default to -1, the batch number to an empty string and order to "new".
 */
data class FetchRearingTanksRequest(
    @SerializedName("source_batch_number")
    var sourceBatchNumber: String = "",
    @SerializedName("process_id")
    var processId: Long = -1,
    @SerializedName("hatchery_species_id")
    var hatcherySpeciesId: Long = -1,
    @SerializedName("state_id")
    var stateId: Long = -1,
    @SerializedName("order")
    var order: String = "new"
)
