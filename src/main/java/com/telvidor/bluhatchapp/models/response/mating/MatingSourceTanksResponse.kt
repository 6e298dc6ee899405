/*
 * Holds a Gson-parsed reply with a nullable status flag and the "data" array as
 * MatingSourceTransactions records, defaulting to false and an empty list.
 */
package com.telvidor.bluhatchapp.models.response.mating

import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.MatingSourceTransactions
import com.google.gson.annotations.SerializedName

data class MatingSourceTanksResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("data")
    var matingSourceTransactions: List<MatingSourceTransactions>? = emptyList()
)
