/*
 * Holds the fields of one spawning record under the JSON keys given in each SerializedName
 * annotation, for Gson to read or write. Every property is a nullable var with a default, so a
 * caller can fill in only the fields it needs. Nested SpawningTransaction entries travel in the
 * Transactions list.
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

/**
 * Since every constructor parameter has a default, Kotlin also emits a no-argument constructor, so
 * Gson leaves absent keys at these defaults. Most fields start as null, but isDealer starts as
 * false. Keys such as "isMarkedForClosure", "Transactions" and "createdby" are matched exactly as
 * written, case included.
 */
data class SpawningRequest(


    @SerializedName("id")
    var id: Long?=null,

    @SerializedName("female_count")
    var femaleCount: Long?=null,

    @SerializedName("aborted_female_count")
    var abortedFemaleCount: Long?=null,

    @SerializedName("aborted_egg_count")
    var abortedEggCount: Long?=null,

    @SerializedName("returned_count")
    var returnedCount: Long?=null,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String?=null,

    @SerializedName("source_batch_alias")
    var sourceBatchAlias: String?=null,

    @SerializedName("mating_batch_number")
    var matingBatchNumber: String?=null,

    @SerializedName("mating_batch_alias")
    var matingBatchAlias: String?=null,

    @SerializedName("spawning_batch_number")
    var spawningBatchNumber: String?=null,

    @SerializedName("status")
    var status: String?=null,

    @SerializedName("start_date")
    var startDate: String?=null,

    @SerializedName("start_time")
    var startTime: String?=null,

    @SerializedName("end_date")
    var endDate: String?=null,

    @SerializedName("end_time")
    var endTime: String?=null,

    @SerializedName("egg_count")
    var eggCount: Long?=null,

    @SerializedName("dead_female_count")
    var deadFemaleCount: Long?=null,

    @SerializedName("spawned_animals")
    var spawnedAnimals: Long?=null,

    @SerializedName("fecundity_percent")
    var fecundityPercent: Long?=null,

    @SerializedName("process_id")
    var processId: Long?=null,

    @SerializedName("isMarkedForClosure")
    var isMarkedForClosure: String?=null,

    @SerializedName("isDealer")
    var isDealer: Boolean?=false,

    @SerializedName("Transactions")
    var Transactions: List<SpawningTransaction>?=null,

    @SerializedName("createdby")
    var createdby: String?=null,

    @SerializedName("updatedby")
    var updatedby: String?=null

)
