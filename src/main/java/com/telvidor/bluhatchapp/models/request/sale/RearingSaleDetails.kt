/*
 * Holds one rearing sale record for JSON, with each property bound to the key in its
 * SerializedName annotation, including the capitalised StageDetails and Transaction keys that
 * carry nested objects.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable, non-null var, and sale_count and count map to separate fields.
 */
data class RearingSaleDetails(

    @SerializedName("id")
    var id: Int,

    @SerializedName("sale_count")
    var saleCount: Int,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String,

    @SerializedName("mating_batch_number")
    var matingBatchNumber: String,

    @SerializedName("section_id")
    var sectionId: Int,

    @SerializedName("tank_id")
    var tankId: Int,

    @SerializedName("hatchery_species_id")
    var hatcherySpeciesId: Int,

    @SerializedName("production_unit_id")
    var productionUnitId: Int,

    @SerializedName("state_id")
    var stateId: Int,

    @SerializedName("tank_stage_id")
    var tankStageId: Int,

    @SerializedName("count")
    var count: Int,

    @SerializedName("status")
    var status: String,

    @SerializedName("StageDetails")
    var StageDetails: StageDetail,

    @SerializedName("Transaction")
    var Transaction: Transaction
)
