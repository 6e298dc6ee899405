/*
 * Holds one mating transaction for Gson to write to or read from JSON, with each property tied to
 * the JSON key named in its annotation.
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

/**
 * Counts and the process id default to 0, while text fields default to null. With Gson's default
 * settings, null fields are left out of the JSON, but a count left at 0 is written as 0.
 */
data class NewMatingTransaction (
    @SerializedName("action_name")
    var actionName:String? = null,
    @SerializedName("from_batch")
    var fromBatch:String? = null,
    @SerializedName("to_batch")
    var toBatch:String? = null,
    @SerializedName("female_quantity")
    var femaleQuantity:Long? = 0,
    @SerializedName("male_quantity")
    var maleQuantity:Long? = 0,
    @SerializedName("process_id")
    var processId:Long? = 0,
    @SerializedName("date")
    var date:String? = null,
    @SerializedName("time")
    var time:String? = null,
    @SerializedName("source_batch_number")
    var sourceBatchNumber:String? = null,
    @SerializedName("source_batch_alias")
    var sourceBatchAlias:String? = null,
    @SerializedName("process_batch_number")
    var processBatchNumber:String? = null,
    @SerializedName("mated_quantity")
    var matedQuantity:Long? = 0,
    @SerializedName("isSummary")
    var isSummary:Long? = 0,
    @SerializedName("createdby")
    var createdby:String? = null,
    @SerializedName("updatedby")
    var updatedby:String? = null
)
