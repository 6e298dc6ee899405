/*
 * Gson reads the reply's "status" flag and "data" array, whose items stay untyped, into this
 * model.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

data class RunningBatchesResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("data")
    var runningBatches: List<Any>? = emptyList(),

    )
