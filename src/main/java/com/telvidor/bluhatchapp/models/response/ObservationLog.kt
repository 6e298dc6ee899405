/*
 * Describes one observation record as Gson reads or writes it. Each property is tied to a JSON key
 * by its SerializedName, so renaming a Kotlin property keeps the wire format, but editing a key
 * string breaks the mapping. Flat batch-number, alias, date and id fields sit beside optional
 * nested Process, ActivityMaster and ObservationType objects.
 */
package com.telvidor.bluhatchapp.models.response

import com.telvidor.bluhatchapp.models.response.tankProcess.ProcessBluh
import com.google.gson.annotations.SerializedName

/**
 * Numeric ids default to -1, so -1 marks an id that was not given. Optional text defaults to null.
 * Only id is var, so it can be assigned after construction. ActivityMaster is typed Any?, so Gson
 * fills it with untyped maps, lists or primitives instead of a dedicated class.
 */
data class ObservationLog(
    @SerializedName("id")
    var id: Long = -1,
    @SerializedName("source_batch_number")
    val sourceBatchNumber: String,
    @SerializedName("mating_batch_number")
    val matingBatchNumber: String? = null,
    @SerializedName("plr_batch_number")
    val plr_batch_number: String? = null,
    @SerializedName("source_batch_alias")
    val sourceBatchAlias: String? = null,
    @SerializedName("mating_batch_alias")
    val matingBatchAlias: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("observation_type_id")
    val observationTypeId: Long = -1,
    @SerializedName("process_id")
    val processId: Long = -1,
    @SerializedName("tank_id")
    val tankId: Long = -1,
    @SerializedName("activity_master_id")
    val activityMasterId: Long? = null,
    @SerializedName("spawning_batch_number")
    val spawningBatchNumber: String? = null,
    @SerializedName("lr_batch_number")
    val lrBatchNumber: String? = null,
    @SerializedName("plr_batch_alias")
    val plrBatchAlias: String? = null,
    @SerializedName("spawning_batch_alias")
    val spawningBatchAlias: String? = null,
    @SerializedName("process_code")
    val processCode: String? = null,
    @SerializedName("rearing_batch_number")
    val rearingBatchNumber: String? = null,
    @SerializedName("rearing_batch_alias")
    val rearingBatchAlias: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("Process")
    val process: ProcessBluh? = null,
    @SerializedName("ActivityMaster")
    val activityMaster: Any? = null,
    @SerializedName("ObservationType")
    val observationType: ObservationType? = null
)
