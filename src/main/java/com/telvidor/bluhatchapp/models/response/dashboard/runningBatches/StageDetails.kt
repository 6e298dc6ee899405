/*
 * Gson model of one stage record in a running batch, holding counts, date and time strings,
 * remarks, a status code, ids of linked records, and water and condition readings.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor that Gson uses. A key missing
 * from the JSON keeps 0, 0.0 or null, and dates stay as unparsed strings.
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
    var condition_score: Int = 0,
    @SerializedName("water_volume")
    var water_volume: Int = 0,
    @SerializedName("water_exchange")
    var water_exchange: Int = 0,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
)
