/*
 * Holds one feeding record as a Gson-mapped data class: each property takes the JSON key named in
 * its annotation, and nested objects carry the related process, activity master, tank processes
 * and item master entries.
 */
package com.telvidor.bluhatchapp.models.response.tankProcess

import com.telvidor.bluhatchapp.models.CommonModels.ActivityMaster
import com.telvidor.bluhatchapp.models.response.FeedType
import com.google.gson.annotations.SerializedName

/**
 * The -1 and null defaults apply only when Kotlin code builds the object; because
 * sourceBatchNumber, givenDate and givenTime have no default, there is no no-argument constructor,
 * so Gson leaves absent keys at zero or null instead. Only id is a var, so it alone can change
 * after creation. feedQuantity is typed Any, so Gson decodes a JSON number into it as a Double and
 * a JSON string as a String.
 */
data class FeedLog(
    @SerializedName("id")
    var id: Long = -1,
    @SerializedName("source_batch_number")
    val sourceBatchNumber : String,
    @SerializedName("given_date")
    val givenDate : String,
    @SerializedName("given_time")
    val givenTime : String,
    @SerializedName("feed_type_id")
    val feedTypeId : Long = -1,
    @SerializedName("feed_quantity")
    val feedQuantity : Any = -1,
    @SerializedName("feed_uom")
    val feedUom : String? = null,
    @SerializedName("process_id")
    val processId : Long = -1,
    @SerializedName("tank_id")
    val tankId : Long = -1,
    @SerializedName("activity_master_id")
    val activityMasterId : Long? = null,
    @SerializedName("mating_batch_number")
    val matingBatchNumber : String? = null,
    @SerializedName("plr_batch_number")
    val plrBatchNumber : String? = null,
    @SerializedName("source_batch_alias")
    val sourceBatchAlias : String? = null,
    @SerializedName("mating_batch_alias")
    val matingBatchAlias : String? = null,
    @SerializedName("spawning_batch_number")
    val spawningBatchNumber : String? = null,
    @SerializedName("lr_batch_number")
    val lrBatchNumber : String? = null,
    @SerializedName("plr_batch_alias")
    val plrBatchAlias : String? = null,
    @SerializedName("lr_batch_alias")
    val lrBatchAlias : String? = null,
    @SerializedName("spawning_batch_alias")
    val spawningBatchAlias : String? = null,
    @SerializedName("process_code")
    val processCode : String? = null,
    @SerializedName("rearing_batch_number")
    val rearingBatchNumber : String? = null,
    @SerializedName("rearing_batch_alias")
    val rearingBatchAlias : String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("Process")
    val process: ProcessBluh? = null,
    @SerializedName("ActivityMaster")
    val activityMaster: ActivityMaster? = null,
    @SerializedName("TankProcess")
    val tankProcess: List<TankProcess> ? = null,
    @SerializedName("itemMaster")
    val itemMasterList : List<FeedType> ? = null
)
