/*
 * Gson-parsed nauplii counts: "sumNaupli" and "ReceivedCount", each 0 when its key is missing.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.performance

import com.google.gson.annotations.SerializedName

data class SumNauplii(
    @SerializedName("sumNaupli")
    var sumNaupli: Int? = 0,
    @SerializedName("ReceivedCount")
    var ReceivedCount: Int? = 0
)
