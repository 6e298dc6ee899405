/*
 * Holds a BigDecimal expenditure and Spend list, defaulting to zero and empty.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.Spend
import java.math.BigDecimal

data class SpendsHolder(
    var expenditure: BigDecimal = BigDecimal.ZERO,
    var spends: List<Spend> = listOf()
)
