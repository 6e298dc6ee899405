/*
 * Carries one hatching record to and from JSON through Gson, mapping each property to the key
 * given in its SerializedName annotation and nesting a list of HatchingTransaction under the
 * Transactions key.
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so the class can be built empty and
 * filled one field at a time. With Gson's default settings, null properties are left out when
 * serializing. Some keys differ from the property names: startDate and startTime map to date and
 * time, and endDate and endTime map to to_date and to_time. isMarkedForClosure is held as a
 * String, while isDealer is a Boolean.
 */
data class HatchingRequest(
    @SerializedName("id")
    var id: Long?=null,

    @SerializedName("hatch_batch_number")
    var hatchBatchNumber: String?=null,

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

    @SerializedName("naupli_count")
    var naupliCount: Long?=null,

    @SerializedName("aborted_count")
    var abortedCount: Long?=null,

    @SerializedName("date")
    var startDate: String?=null,

    @SerializedName("time")
    var startTime: String?=null,

    @SerializedName("to_date")
    var endDate: String?=null,

    @SerializedName("to_time")
    var endTime: String?=null,

    @SerializedName("status")
    var status: String?=null,

    @SerializedName("egg_count")
    var eggCount: Long?=null,

    @SerializedName("fertility")
    var fertility: Float?=null,

    @SerializedName("process_id")
    var processId: Long?=null,

    @SerializedName("isMarkedForClosure")
    var isMarkedForClosure: String?=null,

    @SerializedName("isDealer")
    var isDealer: Boolean?=null,

    @SerializedName("Transactions")
    var Transactions: MutableList<HatchingTransaction>? = null,

    @SerializedName("createdby")
    var createdby: String?=null,

    @SerializedName("updatedby")
    var updatedby: String?=null
)
