/*
 * Holds one hatching record that Gson builds from JSON, with each property bound by
 * @SerializedName to a fixed key, so renaming a Kotlin property leaves the wire format unchanged
 * while editing an annotation value changes which key is read.
 */
package com.telvidor.bluhatchapp.models.response.maturation

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON are not caught by Kotlin's non-null types, since Gson fills fields
 * reflectively rather than through this constructor. The String-typed counts and closure flag
 * still accept JSON numbers or booleans, which Gson reads as text.
 */
data class HatchingDetails (
    @SerializedName("id") var  id:Int,
    @SerializedName("production_unit_id") var productionUnitId:Int,
    @SerializedName("hatch_batch_number") var hatchBatchNumber:String,
    @SerializedName("source_batch_number") var sourceBatchNumber:String,
    @SerializedName("spawning_batch_number") var spawningBatchNumber:String,
    @SerializedName("mating_batch_number") var matingBatchNumber:String,
    @SerializedName("mating_batch_alias") var matingBatchAlias:String,
    @SerializedName("spawning_batch_alias") var spawningBatchAlias:String,
    @SerializedName("hatch_name") var hatchName:String,
    @SerializedName("date") var date:String,
    @SerializedName("time") var time:String,
    @SerializedName("source_tank_id") var sourceTankId:Int,
    @SerializedName("naupli_count") var naupliCount:Int,
    @SerializedName("fertility") var fertility:Float,
    @SerializedName("condition_score") var conditionScore:Int,
    @SerializedName("source_batch_alias") var sourceBatchAlias:String,
    @SerializedName("remarks") var remarks:String,
    @SerializedName("isActive") var isActive:Boolean,
    @SerializedName("process_id") var processId:Int,
    @SerializedName("section_id") var sectionId:Int,
    @SerializedName("dead_count") var deadCount:Int,
    @SerializedName("status") var status:String,
    @SerializedName("egg_count") var eggCount:Int,
    @SerializedName("sale_count") var saleCount:String,
    @SerializedName("isMarkedForClosure") var isMarkedForClosure:String,
    @SerializedName("aborted_count") var abortedCount:String,
    @SerializedName("createdAt") var createdAt:String,
    @SerializedName("updatedAt") var updatedAt:String,
)
