/*
 * Gson maps a reply's status and RearingDetails list under data; status defaults to true and the
 * list to empty.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.telvidor.bluhatchapp.models.Rearing.RearingDetails
import com.google.gson.annotations.SerializedName

data class FetchRearingTanksResponse(
    @SerializedName("status")
    var status: Boolean? = true,

    @SerializedName("data")
    var rearingTanksList: List<RearingDetails>? = emptyList()
)
