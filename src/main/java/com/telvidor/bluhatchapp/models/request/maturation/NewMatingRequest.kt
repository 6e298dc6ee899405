/*
 * Holds the request body for a new mating record, which Gson turns into JSON using the key in each
 * @SerializedName. Counts and ids default to zero, the two rates default to 0f, and strings and
 * Transactions default to null.
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable vars with defaults, so the request can be built empty and filled in
 * later. With default Gson settings, null fields are left out of the JSON, while zeros are still
 * sent. isReversal is a Long, so it goes out as a number, not a JSON boolean.
 */
data class NewMatingRequest(
    @SerializedName("arrival_count") var arrivalCount: Long? = 0L,
    @SerializedName("count") var count: Long? = 0L,
    @SerializedName("male_count") var maleCount: Long? = 0L,
    @SerializedName("female_count") var femaleCount: Long? = 0L,
    @SerializedName("source_batch_number") var sourceBatchNumber: String? = null,
    @SerializedName("source_batch_alias") var sourceBatchAlias: String? = null,
    @SerializedName("mating_batch_number") var matingBatchNumber: String? = null,
    @SerializedName("start_date") var startDate: String? = null,
    @SerializedName("start_time") var startTime: String? = null, @SerializedName("mated_animal_count") var matedAnimalCount: Long? = 0L,
    @SerializedName("dead_count_female") var deadCountFemale: Long? = 0L, @SerializedName("dead_count_male") var deadCountMale: Long? = 0L,
    @SerializedName("process_id") var processId: Long? = 0L, @SerializedName("isReversal") var isReversal: Long? = 0L,
    @SerializedName("mortality") var mortality: Float? = 0f, @SerializedName("mating") var mating: Float? = 0f,
    @SerializedName("Transactions") var Transactions: List<NewMatingTransaction>? = null,
    @SerializedName("createdby") var createdby: String? = null, @SerializedName("updatedby") var updatedby: String? = null
)
