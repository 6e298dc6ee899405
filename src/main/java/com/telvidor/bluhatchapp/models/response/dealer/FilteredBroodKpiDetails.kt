/*
 * Wraps a list of brood KPI details in one non-null field.
 */
package com.telvidor.bluhatchapp.models.response.dealer

data class FilteredBroodKpiDetails (
    var filteredBroodKpiDetails: List<BroodKpiDetails>
)
