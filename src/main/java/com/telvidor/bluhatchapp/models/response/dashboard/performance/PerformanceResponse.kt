/*
 * Gson wrapper for a performance reply: "status" flag, false by default, and "data" as
 * PerformanceDetails.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.performance

import com.google.gson.annotations.SerializedName

data class PerformanceResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("data")
    var performanceDetails: PerformanceDetails? =null
)
