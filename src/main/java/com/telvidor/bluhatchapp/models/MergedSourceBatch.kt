/*
 * Groups male, female and nauplii source batches, and each list defaults to null rather than
 * empty.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch

data class MergedSourceBatch(
    var maleSourceBatches: List<SourceBatch>? = null,
    var femaleSourceBatchList: List<SourceBatch>? = null,
    var naupliiSourceBatchList: List<SourceBatch>? = null
)
