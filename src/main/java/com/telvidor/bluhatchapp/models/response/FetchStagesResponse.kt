/*
 * Gson fills this holder from a reply's "status" and "data" keys; absent keys leave false and an
 * empty list.
 */
package com.telvidor.bluhatchapp.models.response

import com.telvidor.bluhatchapp.models.Rearing.Stages
import com.google.gson.annotations.SerializedName

data class FetchStagesResponse(
    @SerializedName("status")
    var status: Boolean? = false,

    @SerializedName("data")
    var stages: List<Stages>? = emptyList()
)
