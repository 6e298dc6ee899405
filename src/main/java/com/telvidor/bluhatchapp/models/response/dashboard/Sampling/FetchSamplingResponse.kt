/*
 * Gson maps a sampling-list reply onto this wrapper: the "status" flag plus the "data" array as
 * Sampling items.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.Sampling

import com.google.gson.annotations.SerializedName

data class FetchSamplingResponse (
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("data")
    var samplingsList: List<Sampling>? = emptyList()

)
