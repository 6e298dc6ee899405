package com.telvidor.bluhatchapp.models.CommonModels

import com.google.gson.annotations.SerializedName

/**
 * The "ActivityMaster" record a log row points at through activity_master_id.
 */
data class ActivityMaster(
    @SerializedName("id") var id: Int = 0
)
