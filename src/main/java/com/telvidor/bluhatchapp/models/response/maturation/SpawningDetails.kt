/*
 * Holds one spawning record as Gson reads it from a JSON response. Each property is bound to its
 * JSON key through SerializedName, and the nested "Hatching" array becomes a list of
 * HatchingDetails objects.
 */
package com.telvidor.bluhatchapp.models.response.maturation

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property names can be renamed freely, but the SerializedName strings must match the
 * server keys exactly, or those values are dropped. Gson builds the object without running the
 * Kotlin constructor's null checks, so a key missing from the JSON can leave a property typed as
 * non-null holding null. Dates and times stay as strings and are never parsed here. The count
 * fields do not share one type: returnedCount is a String, some counts are Int and others are
 * Long. Callers must convert them before doing arithmetic across fields.
 */
data class SpawningDetails(
    @SerializedName("id")
    var id: Int,
    @SerializedName("stage_id")
    var stageId: String,
    @SerializedName("section_id")
    var sectionId: Int,
    @SerializedName("process_id")
    var processId: Int,
    @SerializedName("tank_id")
    var tankId: Int,
    @SerializedName("start_time")
    var startTime: String,
    @SerializedName("end_time")
    var endTime: String,
    @SerializedName("start_date")
    var startDate: String,
    @SerializedName("end_date")
    var endDate: String,
    @SerializedName("egg_count")
    var eggCount: Int,
    @SerializedName("spawning_batch_number")
    var spawningBatchNumber: String,
    @SerializedName("spawning_batch_alias")
    var spawningBatchAlias: String,
    @SerializedName("mating_batch_number")
    var matingBatchNumber: String,
    @SerializedName("mating_batch_alias")
    var matingBatchAlias: String,
    @SerializedName("condition_score")
    var conditionScore: String,
    @SerializedName("remarks")
    var remarks: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("returned_count")
    var returnedCount: String,
    @SerializedName("dead_female_count")
    var deadFemaleCount: Long,
    @SerializedName("dead_egg_count")
    var deadEggCount: Long,
    @SerializedName("arrival_count")
    var arrivalCount: Int,
    @SerializedName("female_count")
    var femaleCount: Int,
    @SerializedName("source_batch_number")
    var sourceBatchNumber: String,
    @SerializedName("source_batch_alias")
    var sourceBatchAlias: String,
    @SerializedName("spawned_animals")
    var spawnedAnimals: Int,
    @SerializedName("fecundity_percent")
    var fecundityPercent: Float,
    @SerializedName("naupli_count")
    var naupliCount: Long,
    @SerializedName("reason_for_shift")
    var reasonForShift: String,
    @SerializedName("shifted_female_count")
    var shiftedFemaleCount: Long,
    @SerializedName("shifted_egg_count")
    var shiftedEggCount: Long,
    @SerializedName("aborted_female_count")
    var abortedFemaleCount: Long,
    @SerializedName("aborted_egg_count")
    var abortedEggCount: Long,
    @SerializedName("sale_count")
    var saleCount: Long,
    @SerializedName("moulted_count")
    var moultedCount: Long,
    @SerializedName("isClosure")
    var isClosure: Boolean,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("updatedAt")
    var updatedAt: String,
    @SerializedName("Hatching")
    var Hatching: List<HatchingDetails>
)
