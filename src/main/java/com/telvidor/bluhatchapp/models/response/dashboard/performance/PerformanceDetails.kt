/*
 * Performance payload: the "source" batch list and "performance" totals, each null when its key is
 * absent.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.performance

import com.google.gson.annotations.SerializedName

data class PerformanceDetails(
    @SerializedName("source")
    var source: List<BreederSourceBatch>? = null,
    @SerializedName("performance")
    var performance: TotalNauplii? =null
)
