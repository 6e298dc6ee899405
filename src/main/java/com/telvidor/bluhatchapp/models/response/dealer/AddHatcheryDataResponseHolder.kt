/*
 * Bundles hatchery responses: a parsed BroodSummary, unparsed OkHttp bodies for KPI, sampling and
 * rearing, and maturation data.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.telvidor.bluhatchapp.models.response.mating.MaturationData
import okhttp3.ResponseBody

/**
 * All fields are mutable; maturationDataList defaults to an empty list and the others to null.
 */
data class AddHatcheryDataResponseHolder(
    var broodResponseBody: BroodSummary? = null,
    var kpiResponseBody: ResponseBody? = null,
    var samplingResponseBody : ResponseBody? = null,
    var maturationDataList: List<MaturationData>? = emptyList(),
    var rearingResposne : ResponseBody? = null)
