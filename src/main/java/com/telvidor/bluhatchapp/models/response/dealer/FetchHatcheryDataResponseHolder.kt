/*
 * Groups sampling, brood summary, brood KPI, maturation and rearing lists into one mutable
 * container, with a second brood summary list that covers all hatcheries.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.telvidor.bluhatchapp.models.Rearing.RearingDetails
import com.telvidor.bluhatchapp.models.response.dashboard.Sampling.Sampling
import com.telvidor.bluhatchapp.models.response.maturation.MaturationDetails

/**
 * Each list is nullable but starts empty, so code that relies on the defaults gets empty lists,
 * while a later null assignment still forces null checks on readers.
 */
data class FetchHatcheryDataResponseHolder (
    var samplings: List<Sampling>? = emptyList(),
    var broodSummary : List<BroodSummary>? = emptyList(),
    var broodPerformanceKpis : List<BroodKpiDetails>? = emptyList(),
    var maturationData : List<MaturationDetails>? = emptyList(),
    var rearingDetails : List<RearingDetails>? = emptyList(),
    var allHatcheriesBroodSummary : List<BroodSummary>? = emptyList()

)
