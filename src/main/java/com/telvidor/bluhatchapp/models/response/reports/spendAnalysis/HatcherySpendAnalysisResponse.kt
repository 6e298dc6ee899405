/*
 * Pairs a boolean status flag with a HatcherySpendAnalysis payload, read from the JSON keys status
 * and data.
 */
package com.telvidor.bluhatchapp.models.response.reports.spendAnalysis

import com.google.gson.annotations.SerializedName

data class HatcherySpendAnalysisResponse(
    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("data")
    val data: HatcherySpendAnalysis
)
