/*
 * Gson serializes this into one "observationLogIds" JSON array of numeric identifiers.
 */
package com.telvidor.bluhatchapp.models.request.observation

import com.google.gson.annotations.SerializedName

data class DeleteObservationLogsRequest(
    @SerializedName("observationLogIds")
    val observationLogIds: List<Long>
)
