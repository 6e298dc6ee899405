/*
 * Holds one tank process record read by Gson from JSON, each property bound to the key named in
 * its SerializedName annotation; only isActive, terminated, reason, tankId and tankName are
 * public.
 */
package com.telvidor.bluhatchapp.models.response.tankProcess

import com.google.gson.annotations.SerializedName

/**
 * The isActive and terminated flags are Long values, not Boolean, so callers compare numbers; the
 * nullable fields default to null, while every other field has no default and must be passed when
 * built directly.
 */
data class TankProcess(

    @SerializedName("id")
    private var id: Long,

    @SerializedName("source_batch_number")
    private val sourceBatchNumber: String? = null,

    @SerializedName("mating_batch_number")
    private val matingBatchNumber: String? = null,

    @SerializedName("isActive")
    val isActive: Long,

    @SerializedName("terminated")
    val terminated: Long,

    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("section_id")
    private val sectionId: Long,

    @SerializedName("tank_id")
    val tankId: Long,

    @SerializedName("tank_name")
    val tankName: String,

    @SerializedName("hatchery_species_id")
    private val hatcherySpeciesId: Long,

    @SerializedName("process_id")
    private val process_id: Long,

    @SerializedName("production_unit_id")
    private val productionUnitId: Long,

    @SerializedName("state_id")
    private val stateId: Long,

    @SerializedName("terminated_count")
    private val terminatedCount: Long? = null,

    @SerializedName("tank_stage_id")
    private val tankStageId: Long? = null,

    @SerializedName("createdAt")
    private val createdAt: String? = null,

    @SerializedName("updatedAt")
    private val updatedAt: String? = null
)
