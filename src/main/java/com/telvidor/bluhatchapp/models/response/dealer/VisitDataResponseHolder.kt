/*
 * Groups brood summary and KPI lists with order details; both lists default to empty and order
 * details to null.
 */
package com.telvidor.bluhatchapp.models.response.dealer

data class VisitDataResponseHolder (
    var broodSummary: List<BroodSummary>? = emptyList(),
    var broodPerformanceKpis: List<BroodKpiDetails>? = emptyList(),
    var orderDetailsResponse: OrderDetailsWithAblation? = null
)
