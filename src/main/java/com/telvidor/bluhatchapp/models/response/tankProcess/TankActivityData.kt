package com.telvidor.bluhatchapp.models.response.tankProcess

import com.telvidor.bluhatchapp.models.response.ObservationLog
import com.telvidor.bluhatchapp.models.response.WaterQualityReading
import com.telvidor.bluhatchapp.models.response.treatment.TreatmentLog
import com.google.gson.annotations.SerializedName

/**
 * Represents all data related to a tank's activity.
 */
data class TankActivityData(
    @SerializedName("tank_id")
    val tankId: Long,

    @SerializedName("tank_name")
    val tankName: String,

    @SerializedName("process_id")
    val processId: Long = -1L,

    @SerializedName("mating_batch_number")
    val matingBatchNumber: String? = null,

    @SerializedName("mating_batch_alias")
    val matingBatchAlias: String? = null,

    @SerializedName("rearing_batch_number")
    val rearingBatchNumber: String? = null,

    @SerializedName("rearing_batch_alias")
    val rearingBatchAlias: String? = null,
    
    @SerializedName("feedLogs")
    val feedLogs: List<FeedLog> = emptyList(),

    @SerializedName("treatmentLogs")
    val treatmentLogs: List<TreatmentLog> = emptyList(),

    @SerializedName("observationLogs")
    val observationLogs: List<ObservationLog> = emptyList(),

    @SerializedName("waterQuality")
    val waterQuality: List<WaterQualityReading> = emptyList()
)
