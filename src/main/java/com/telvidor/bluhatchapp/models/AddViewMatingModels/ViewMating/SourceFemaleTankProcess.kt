/*
 * Holds one female source tank record from a mating response as Gson decodes it. Each property
 * reads the JSON key named in its SerializedName, and the nested "StockingDetails" object becomes
 * its own StockingDetails instance.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating

import com.telvidor.bluhatchapp.models.AddViewMatingModels.StockingDetails
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson leaves any absent
 * key at 0, false or null. The JSON key hatchery_species_id fills species_type_id, so the key and
 * the property name differ.
 */
data class SourceFemaleTankProcess(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("source_batch_number") var source_batch_number: String? = null,
    @SerializedName("mating_batch_number") var mating_batch_number: String? = null,
    @SerializedName("isActive") var isActive: Boolean = false,
    @SerializedName("terminated") var terminated: Boolean = false,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("section_id") var section_id: Int = 0,
    @SerializedName("tank_id") var tank_id: Int = 0,
    @SerializedName("tank_name") var tank_name: String? = null,
    @SerializedName("hatchery_species_id") var species_type_id: Int = 0,
    @SerializedName("process_id") var process_id: Int = 0,
    @SerializedName("terminated_count") var terminated_count: Int = 0,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("StockingDetails") var stockingDetails: StockingDetails? = null,
)
