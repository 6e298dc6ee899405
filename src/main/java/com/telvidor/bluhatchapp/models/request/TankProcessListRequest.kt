/*
 * Gson request body that sends a production unit, source batch number, activity type, date and
 * optional process ID.
 */
package com.telvidor.bluhatchapp.models.request

import com.google.gson.annotations.SerializedName

/**
 * The date and activity type are sent as plain strings. processId defaults to null, and Gson
 * leaves null fields out unless serializeNulls is set.
 */
data class TankProcessListRequest(@SerializedName("production_unit_id") val productionUnitId : Long,
                                  @SerializedName("source_batch_number") val sourceBatchNumber : String,
                                  @SerializedName("activityType") val activityType : String ,
                                  @SerializedName("date" )val date : String,
                                  @SerializedName("process_id" )val processId : Int? = null)
