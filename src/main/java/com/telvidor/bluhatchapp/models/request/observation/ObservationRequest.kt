/*
 * Describes one observation, the element type of the list in AddObservationsRequest. Gson writes
 * each property under the snake_case key named in its annotation. Date and time travel as strings.
 * Batch numbers and aliases for source, mating, rearing and spawning sit beside numeric type,
 * process, tank and activity identifiers.
 */
package com.telvidor.bluhatchapp.models.request.observation

import com.google.gson.annotations.SerializedName

/**
 * All nineteen properties are nullable vars that default to null. An instance can therefore start
 * empty and be filled field by field before it is sent.
 */
data class ObservationRequest(
    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("time")
    var time: String? = null,

    @SerializedName("observation_type_id")
    var observationTypeId: Long? = null,

    @SerializedName("process_id")
    var processId: Long? = null,

    @SerializedName("tank_id")
    var tankId: Long? = null,

    @SerializedName("activity_master_id")
    var activityMasterId: Long? = null,

    @SerializedName("mating_batch_number")
    var matingBatchNumber: String? = null,

    @SerializedName("rearing_batch_number")
    var rearingBatchNumber: String? = null,

    @SerializedName("source_batch_alias")
    var sourceBatchAlias: String? = null,

    @SerializedName("mating_batch_alias")
    var matingBatchAlias: String? = null,

    @SerializedName("rearing_batch_alias")
    var rearingBatchAlias: String? = null,

    @SerializedName("spawning_batch_number")
    var spawningBatchNumber: String? = null,

    @SerializedName("spawning_batch_alias")
    var spawningBatchAlias: String? = null,

    @SerializedName("process_code")
    var processCode: String? = null,


    @SerializedName("createdby")
    var createdby: String? = null,

    @SerializedName("updatedby")
    var updatedby: String? = null,
)
