package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * One stage entry of a dealer's rearing request. Unset fields stay null and are left out of the
 * JSON.
 */
data class StageDetails(
    @SerializedName("stage_id") var stageId: Int? = null,
    @SerializedName("actual_count") var actualCount: Int? = null,
    @SerializedName("start_date") var startDate: String? = null,
    @SerializedName("start_time") var startTime: String? = null,
    @SerializedName("end_date") var endDate: String? = null,
    @SerializedName("end_time") var endTime: String? = null,
    @SerializedName("isDealer") var isDealer: Boolean? = null
)
