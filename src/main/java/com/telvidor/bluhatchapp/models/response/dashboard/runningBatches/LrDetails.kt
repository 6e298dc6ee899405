/*
 * Holds two nauplii counts, sourced and available, read from JSON keys of the same names.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

data class LrDetails(

    @SerializedName("sourcedNaupli")
    var sourcedNaupli: Long,

    @SerializedName("availNaupli")
    var availNaupli: Long,

)
