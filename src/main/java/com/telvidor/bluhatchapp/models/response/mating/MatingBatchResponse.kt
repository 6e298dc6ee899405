/*
 * Holds a Gson-parsed reply with a status flag and the "data" array as MatingBatchDetails, both
 * nullable, so callers must null-check them.
 */
package com.telvidor.bluhatchapp.models.response.mating

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.MatingBatchDetails
import com.google.gson.annotations.SerializedName

data class MatingBatchResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("data")
    var matingBatchDetails: List<MatingBatchDetails>? = emptyList()
)
