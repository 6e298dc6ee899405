/*
 * Pairs a SpendsCategory with a BigDecimal cost and Float percentage.
 */
package com.telvidor.bluhatchapp.models

import java.math.BigDecimal

data class SpendsDetails(
    var spendsCategory: SpendsCategory,
    var combinedExpenseCost: BigDecimal,
    var percentage:Float
)
