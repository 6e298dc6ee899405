/*
 * Gson reads the result of adding observation logs: a success flag, an optional message and the
 * returned logs.
 */
package com.telvidor.bluhatchapp.models.response.observation

import com.telvidor.bluhatchapp.models.response.ObservationLog
import com.google.gson.annotations.SerializedName

data class AddObservationLogsResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    val observationLogs: List<ObservationLog> = listOf(),
)
