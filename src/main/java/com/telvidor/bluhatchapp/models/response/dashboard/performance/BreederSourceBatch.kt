/*
 * Gson-parsed entry of the performance "source" list pairing a source batch number with its
 * BroodBreeder and BroodLine objects; with no defaults, each key is expected in the JSON.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.performance

import com.telvidor.bluhatchapp.models.response.sourcing.BroodBreeder
import com.telvidor.bluhatchapp.models.response.dashboard.runningBatches.BroodLine
import com.google.gson.annotations.SerializedName

data class BreederSourceBatch(
    @SerializedName("source_batch_number")
    var sourceBatchNumber: String,
    @SerializedName("BroodBreeder")
    var broodBreeder: BroodBreeder,
    @SerializedName("BroodLine")
    var broodLine: BroodLine
)
