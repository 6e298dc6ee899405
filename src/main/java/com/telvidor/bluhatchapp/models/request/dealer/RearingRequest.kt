/*
 * Holds the body of a dealer rearing request as Gson-mapped fields: source batch counts, section,
 * process and tank ids, start and end dates and times as separate strings, stage details and
 * quality measures. Every field is a nullable mutable var with a default, so callers can create an
 * empty instance and fill fields in any order before serialization. JSON keys come from
 * @SerializedName rather than the Kotlin names, so length is written as "pl_length" and MGR as
 * "mgr".
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. isDealer
 * starts as false rather than null, so it carries a value unless a caller clears it. The class
 * does not check date or time formats or how dead and arrival counts relate.
 */
data class RearingRequest(

    @SerializedName("id")
    var id: Int?=null,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String?=null,

    @SerializedName("arrival_count")
    var arrivalCount:Long?=null,

    @SerializedName("dead_count")
    var deadCount:Long?=null,

    @SerializedName("source_batch_alias")
    var sourceBatchAlias:String?=null,

    @SerializedName("stocking_available")
    var stockingAvailable:String?=null,

    @SerializedName("section_id")
    var sectionId:Int?=null,

    @SerializedName("process_id")
    var processId:Int?=null,

    @SerializedName("condition_score")
    var conditionScore:Int?=null,

    @SerializedName("tank_id")
    var tankId:Int?=null,

    @SerializedName("start_date")
    var startDate: String?=null,

    @SerializedName("start_time")
    var startTime: String?=null,

    @SerializedName("end_date")
    var endDate: String?=null,

    @SerializedName("end_time")
    var endTime: String?=null,

    @SerializedName("isDealer")
    var isDealer: Boolean?=false,

    @SerializedName("createdby")
    var createdby: String?=null,

    @SerializedName("updatedby")
    var updatedby: String?=null,

    @SerializedName("stageDetails")
    var stageDetails: List<StageDetails?>? = null,

    @SerializedName("pl_length")
    var length: Float?=null,

    @SerializedName("mgr")
    var MGR: Float?=null,

    @SerializedName("salinity_test")
    var salinity_test: Float?=null,

    @SerializedName("size_variation")
    var size_variation: Float?=null,

    @SerializedName("delay_in_staging_percent")
    var delayInStagingPercent: Float?=null,

    @SerializedName("flushed_tank_percent")
    var flushedTankPercent: Float?=null,

    )
