/*
 * Holds one mating tank record deserialized by Gson. It ties a source batch and a mating batch to
 * a section, tank, species and process by their ids, and nests a StockingDetails object read from
 * the "StockingDetails" key.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating

import com.telvidor.bluhatchapp.models.AddViewMatingModels.StockingDetails
import com.google.gson.annotations.SerializedName

/**
 * The property species_type_id is filled from the JSON key hatchery_species_id. When a key is
 * missing, ids and counts stay 0, flags stay false, and text fields and stockingDetails stay null.
 */
data class MatingTankProcess(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("source_batch_number") val source_batch_number: String? = null,
    @SerializedName("mating_batch_number") val mating_batch_number: String? = null,
    @SerializedName("isActive") val isActive: Boolean = false,
    @SerializedName("terminated") val terminated: Boolean = false,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("section_id") val section_id: Int = 0,
    @SerializedName("tank_id") val tank_id: Int = 0,
    @SerializedName("tank_name") val tank_name: String? = null,
    @SerializedName("hatchery_species_id") val species_type_id: Int = 0,
    @SerializedName("process_id") val process_id: Int = 0,
    @SerializedName("terminated_count") val terminated_count: Int = 0,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("StockingDetails") val stockingDetails: StockingDetails? = null
)
