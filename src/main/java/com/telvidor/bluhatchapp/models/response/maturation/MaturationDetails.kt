/*
 * Holds one maturation batch record as read from a JSON response, with each property bound to its
 * JSON key through Gson's SerializedName. Most keys are snake_case, while isActive, isClosure,
 * createdAt and updatedAt are camelCase, and Spawning is capitalized. The record also carries a
 * nested Spawning list of SpawningDetails.
 */
package com.telvidor.bluhatchapp.models.response.maturation

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a non-null type. Gson sets the fields by reflection, so a key
 * missing from the JSON leaves the JVM default in place: null for String and List, zero for
 * numbers and false for Boolean. Counts use mixed widths: male and female counts are Int, dead,
 * shifted, aborted and moulted counts are Long, and the returned counts are Strings.
 */
data class MaturationDetails(
    @SerializedName("id")
    var id: Int,
    @SerializedName("batch_number")
    var batchNumber: String,
    @SerializedName("source_batch_number")
    var sourceBatchNumber: String,
    @SerializedName("source_batch_alias")
    var sourceBatchAlias: String,
    @SerializedName("mating_batch_alias")
    var matingBatchAlias: String,
    @SerializedName("arrival_count")
    var arrivalCount: Int,
    @SerializedName("count")
    var count: Int,
    @SerializedName("start_date")
    var startDate: String,
    @SerializedName("end_date")
    var endDate: String,
    @SerializedName("start_time")
    var startTime: String,
    @SerializedName("end_time")
    var endTime: String,
    @SerializedName("mated_animal_count")
    var matedAnimalCount: Int,
    @SerializedName("remarks")
    var remarks: String,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("status")
    var status: String,
    @SerializedName("section_id")
    var sectionId: String,
    @SerializedName("tank_id")
    var tankId: String,
    @SerializedName("stage_id")
    var stageId: String,
    @SerializedName("process_id")
    var processId: Int,
    @SerializedName("male_count")
    var maleCount: Int,
    @SerializedName("female_count")
    var femaleCount: Int,
    @SerializedName("returned_male")
    var returnedMale: String,
    @SerializedName("returned_female")
    var returnedFemale: String,
    @SerializedName("dead_count_male")
    var deadCountMale: Long,
    @SerializedName("dead_count_female")
    var deadCountFemale: Long,
    @SerializedName("reason_for_shift")
    var reasonForShift: String,
    @SerializedName("aborted_count")
    var abortedCount: Long,
    @SerializedName("shifted_male")
    var shiftedMale: Long,
    @SerializedName("shifted_female")
    var shiftedFemale: Long,
    @SerializedName("moulted_count")
    var moultedCount: Long,
    @SerializedName("mortality")
    var mortality: Float,
    @SerializedName("mating")
    var mating: Float,
    @SerializedName("isClosure")
    var isClosure: Boolean,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("updatedAt")
    var updatedAt: String,
    @SerializedName("Spawning")
    var Spawning: List<SpawningDetails>
)
