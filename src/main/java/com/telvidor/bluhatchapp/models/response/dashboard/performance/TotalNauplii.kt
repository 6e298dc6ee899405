/*
 * Holds one nauplii performance response: a list of SumNauplii entries plus scalar rates and a
 * naupli count, each filled from the JSON key named in its annotation.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.performance

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys absent from the JSON
 * keep 0, 0f or null, while an explicit JSON null still overwrites a default with null.
 */
data class TotalNauplii(
    @SerializedName("totNaupli")
    var totNaupli: List<SumNauplii>? = null,

    @SerializedName("survivalToPL")
    var survivalToPL: Float? = 0f,

    @SerializedName("fecundity")
    var fecundity: Float? = 0f,

    @SerializedName("mating")
    var mating: Float? = 0f,

    @SerializedName("fertility")
    var fertility: Float? = 0f,

    @SerializedName("naupli")
    var naupli: Int? = 0,

    @SerializedName("spawnCycle")
    var spawnCycle: Float? = 0f
)
