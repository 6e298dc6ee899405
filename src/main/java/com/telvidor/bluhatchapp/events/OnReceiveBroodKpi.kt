package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails

/**
 * Wraps a reassignable MutableList of BroodKpiDetails; copy() hands the same list to both objects.
 */
data class OnReceiveBroodKpi(
    var currentBroodKpis: MutableList<BroodKpiDetails>,
)
