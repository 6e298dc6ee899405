/*
 * Wraps a reply carrying status, count and, under the JSON key data, the list of observation
 * types.
 */
package com.telvidor.bluhatchapp.models.response

import com.google.gson.annotations.SerializedName

data class ObservationTypesResponse(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("data")
    val observationTypes: List<ObservationType> = emptyList()
)
