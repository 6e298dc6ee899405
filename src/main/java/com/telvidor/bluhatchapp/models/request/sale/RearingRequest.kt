/*
 * Holds a rearing sale record for Gson to read and write as JSON, binding each property to its key
 * with @SerializedName, so renaming a property leaves the JSON unchanged.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * can leave absent keys at their defaults; note tankStageId travels as stage_id, and StageDetails
 * and Transaction nest as objects.
 */
data class RearingRequest(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("sale_count")
    var saleCount: Long? = 0,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String?= null,

    @SerializedName("mating_batch_number")
    var matingBatchNumber: String?= null,

    @SerializedName("section_id")
    var sectionId: Int? = null,

    @SerializedName("tank_id")
    var tankId: Long? = 0,

    @SerializedName("hatchery_species_id")
    var hatcherySpeciesId: Long? = 0,

    @SerializedName("production_unit_id")
    var productionUnitId: Long? = 0,

    @SerializedName("state_id")
    var stateId: Long? = 0,

    @SerializedName("stage_id")
    var tankStageId: Long? = 0,

    @SerializedName("count")
    var count: Long? = 0,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("createdby")
    var createdby: String? = null,

    @SerializedName("updatedby")
    var updatedby: String? = null,

    @SerializedName("process_id")
    var processId: Long? = null,
    @SerializedName("bonus")
    var bonus: Int? = null,


    @SerializedName("StageDetails")
    var stageDetail: StageDetail?=null,
    @SerializedName("Transaction")
    var transaction: Transaction? = null
)
