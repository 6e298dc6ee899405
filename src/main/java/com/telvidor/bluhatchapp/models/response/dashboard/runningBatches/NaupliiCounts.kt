/*
 * Groups four optional stock counts, each defaulting to null, with Gson keys matching the property
 * names.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

data class NaupliiCounts(
    @SerializedName("naupli")
    var naupli: Long? = null,
    @SerializedName("lrCount")
    var lrCount: Long? = null,
    @SerializedName("plrCount")
    var plrCount: Long? = null,
    @SerializedName("readyToSale")
    var readyToSale: Long? = null,
)
