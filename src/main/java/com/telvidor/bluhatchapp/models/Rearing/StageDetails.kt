/*
 * Holds one rearing stage record as parsed from JSON by Gson, with each property bound to its
 * exact key through SerializedName. Dates, times and timestamps stay as raw strings and are never
 * parsed here, and the class has no methods beyond those a Kotlin data class generates.
 */
package com.telvidor.bluhatchapp.models.Rearing

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also makes a no-argument constructor and a key missing
 * from the JSON keeps 0, 0.0 or null. Gson reads dotted names such as "Stages.name" as literal
 * flat keys rather than paths, so these fields fill separately from the nested Stages object.
 */
data class StageDetails(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("estimated_count")
    var estimated_count: Int = 0,

    @SerializedName("actual_count")
    var actual_count: Int = 0,

    @SerializedName("start_date")
    var start_date: String? = null,

    @SerializedName("end_date")
    var end_date: String? = null,

    @SerializedName("start_time")
    var start_time: String? = null,

    @SerializedName("end_time")
    var end_time: String? = null,

    @SerializedName("remarks")
    var remarks: String? = null,

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("lr_id")
    var lr_id: Int = 0,

    @SerializedName("plr_id")
    var plr_id: Int = 0,

    @SerializedName("rearing_id")
    var rearing_id: Int = 0,

    @SerializedName("water_details_id")
    var water_details_id: Int = 0,

    @SerializedName("stage_id")
    var stage_id: Int = 0,

    @SerializedName("salinity")
    var salinity: Double = 0.0,

    @SerializedName("condition_score")
    var condition_score: Int =0,

    @SerializedName("water_volume")
    var water_volume: Int = 0,

    @SerializedName("water_exchange")
    var water_exchange: Int = 0,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("Stages")
    var stages: Stages? = null,

    @SerializedName("Stages.id")
    var stageId: Int= 0,

    @SerializedName("Stages.name")
    var stageName: String? = null,

    @SerializedName("Stages.code")
    var stageCode: String? = null,

    @SerializedName("Stages.description")
    var stageDescription: String? = null,

    @SerializedName("Stages.process_id")
    var stageProcessId: Int = 0,

    @SerializedName("Stages.createdAt")
    var stageCreatedAt: String? = null,

    @SerializedName("Stages.updatedAt")
    var stageUpdatedAt: String? = null
)
