/*
 * Maps one destination tank record from JSON through Gson, carrying its source and mating batch
 * numbers, tank and section ids, process id, active and termination state with reason and count,
 * timestamps kept as raw strings, and a nested StockingDetails object.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep zero, false or null; speciesTypeId is read as a string, unlike the integer ids.
 */
data class DestinationTankDetails(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("source_batch_number") var sourceBatchNumber: String? = null,
    @SerializedName("mating_batch_number") var matingBatchNumber: String? = null,
    @SerializedName("isActive") var isActive: Boolean = false,
    @SerializedName("terminated") var terminated: Boolean = false,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("section_id") var sectionId: Int = 0,
    @SerializedName("tank_id") var tankId: Int = 0,
    @SerializedName("tank_name") var tankName: String? = null,
    @SerializedName("species_type_id") var speciesTypeId: String? = null,
    @SerializedName("process_id") var processId: Int = 0,
    @SerializedName("terminated_count") var terminatedCount: Int = 0,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("StockingDetails") var stockingDetails: StockingDetails? = null
)
