/*
 * Holds brood KPI details and brood summaries, each kept as a list of lists, in reassignable
 * properties.
 */
package com.telvidor.bluhatchapp.models.Dealer.Shipment

import com.telvidor.bluhatchapp.models.response.dealer.BroodKpiDetails
import com.telvidor.bluhatchapp.models.response.dealer.BroodSummary

data class ReportDataHolder(
    var kpi: List<List<BroodKpiDetails>>,
    var summary: List<List<BroodSummary>>
)
