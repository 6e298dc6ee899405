/*
 * Carries a source batch number and production unit id, serialized by Gson under snake_case keys.
 */
package com.telvidor.bluhatchapp.models.request.hatching

import com.google.gson.annotations.SerializedName

data class HatchListRequest(
    @SerializedName("source_batch_number")
    val sourceBatchNumber: String,
    @SerializedName("production_unit_id")
    val productionUnitId: Long
)
