/*
 * Holds one mating batch record as mutable nullable properties, and Gson maps each property to and
 * from the JSON key named in its @SerializedName. Renaming a Kotlin property leaves the JSON
 * unchanged, while editing an annotation string changes the wire key.
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. All defaults are
 * null except isDealer, which starts as false. Under Gson's default settings, null properties are
 * left out when serializing. JSON keys mix naming styles (snake_case, camelCase, "Transactions",
 * "createdby") and must stay exactly as written. Data-class equality compares all properties,
 * including the Transactions list.
 */
data class MatingRequest(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("arrival_count") var arrivalCount: Long? = null,
    @SerializedName("count") var count: Long? = null,
    @SerializedName("aborted_count") var abortedCount: Long? = null,
    @SerializedName("male_count") var maleCount: Long? = null,
    @SerializedName("female_count") var femaleCount: Long? = null,
    @SerializedName("returned_male") var returnedMale: Long? = null,
    @SerializedName("returned_female") var returnedFemale: Long? = null,
    @SerializedName("source_batch_number") var sourceBatchNumber: String? = null,
    @SerializedName("source_batch_alias") var sourceBatchAlias: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("batch_number") var batchNumber: String? = null,
    @SerializedName("mating_batch_number") var matingBatchNumber: String? = null,
    @SerializedName("start_date") var startDate: String? = null,
    @SerializedName("start_time") var startTime: String? = null,
    @SerializedName("end_date") var endDate: String? = null,
    @SerializedName("end_time") var endTime: String? = null,
    @SerializedName("mated_animal_count") var matedAnimalCount: Long? = null,
    @SerializedName("dead_count_female") var deadCountFemale: Long? = null,
    @SerializedName("dead_count_male") var deadCountMale: Long? = null,
    @SerializedName("process_id") var processId: Long? = null,
    @SerializedName("isReversal") var isReversal: Long? = null,
    @SerializedName("isDealer") var isDealer: Boolean? = false,
    @SerializedName("mortality") var mortality: Float? = null,
    @SerializedName("mating") var mating: Float? = null,
    @SerializedName("isMarkedForClosure") var isMarkedForClosure: String? = null,
    @SerializedName("Transactions") var Transactions: List<MatingTransaction>? = null,
    @SerializedName("createdby") var createdby: String? = null,
    @SerializedName("updatedby") var updatedby: String? = null
)
