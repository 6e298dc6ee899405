/*
 * Gson model of hatch totals; every field is nullable with a null default, so keys missing from
 * the JSON stay null.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

data class HatchAnimalsDetail(
    @SerializedName("sumNaupli")
    var sumNaupli: Int? = null,
    @SerializedName("avgFertility")
    var avgFertility: Float? = null,
    @SerializedName("HatchingDead")
    var HatchingDead: Int? = null,
    @SerializedName("soldNaupli")
    var soldNaupli: String? = null
)
