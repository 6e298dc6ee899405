/*
 * Holds a parsed reply, with Gson filling the status flag and the "data" list of source batches.
 */
package com.telvidor.bluhatchapp.models.response.maturation

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch
import com.google.gson.annotations.SerializedName

data class BroodNaupliiResponse(
    @SerializedName("status")
    var status: Boolean? = false,
  @SerializedName("data")
    var sourceBatches: List<SourceBatch>? = emptyList()
)
