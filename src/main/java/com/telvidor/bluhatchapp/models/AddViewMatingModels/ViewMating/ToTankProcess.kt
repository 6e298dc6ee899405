/*
 * Holds one tank-process record as Gson reads it from JSON. Each field takes the key named in its
 * @SerializedName, and the class has no logic of its own.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, and any key missing from the JSON leaves its field at 0, false or null. The createdAt and
 * updatedAt values stay raw strings and are not parsed into dates.
 */
data class ToTankProcess(

    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("source_batch_number")
    var source_batch_number: String? = null,
    @SerializedName("mating_batch_number")
    var mating_batch_number: String? = null,
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("terminated")
    var terminated: Boolean = false,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("section_id")
    var section_id: Int = 0,
    @SerializedName("tank_id")
    var tank_id: Int = 0,
    @SerializedName("tank_name")
    var tank_name: String? = null,
    @SerializedName("hatchery_species_id")
    var hatchery_species_id: Int = 0,
    @SerializedName("process_id")
    var process_id: Int = 0,
    @SerializedName("production_unit_id")
    var production_unit_id: Int = 0,
    @SerializedName("state_id")
    var state_id: Int = 0,
    @SerializedName("terminated_count")
    var terminated_count: Int = 0,
    @SerializedName("tank_stage_id")
    var tank_stage_id: Int = 0,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null

)
