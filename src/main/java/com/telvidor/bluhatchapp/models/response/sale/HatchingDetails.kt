/*
 * Holds one hatch record from a sale response, with each property filled by Gson from the JSON key
 * named in its SerializedName annotation. It carries the batch numbers and aliases that link the
 * hatch to its source, spawning and mating batches, along with counts, status and timestamps.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.google.gson.annotations.SerializedName

/**
 * Only id has a default, so the class has no no-argument constructor, and Gson builds it without
 * running the constructor. A missing or null key therefore leaves null even in a non-null
 * property. The counts saleCount and abortedCount and fecundityPercent are strings and must be
 * parsed before any arithmetic.
 */
data class HatchingDetails(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("production_unit_id")
    var productionUnitId: Int,
    @SerializedName("hatch_batch_number")
    var hatchBatchNumber: String,
    @SerializedName("source_batch_number")
    var sourceBatchNumber: String,
    @SerializedName("spawning_batch_number")
    var spawningBatchNumber: String,
    @SerializedName("mating_batch_number")
    var matingBatchNumber: String,
    @SerializedName("mating_batch_alias")
    var matingBatchAlias: String,
    @SerializedName("spawning_batch_alias")
    var spawningBatchAlias: String,
    @SerializedName("hatch_name")
    var hatchName: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("time")
    var time: String,
    @SerializedName("source_tank_id")
    var sourceTankId: Int,
    @SerializedName("naupli_count")
    var naupliCount: Int,
    @SerializedName("fecundity_percent")
    var fecundityPercent: String,
    @SerializedName("condition_score")
    var conditionScore: Int,
    @SerializedName("source_batch_alias")
    var sourceBatchAlias: String,
    @SerializedName("remarks")
    var remarks: String,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("process_id")
    var processId: Int,
    @SerializedName("section_id")
    var sectionId: Int,
    @SerializedName("dead_count")
    var deadCount: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("egg_count")
    var eggCount: Int,
    @SerializedName("sale_count")
    var saleCount: String,
    @SerializedName("aborted_count")
    var abortedCount: String,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("updatedAt")
    var updatedAt: String
)
