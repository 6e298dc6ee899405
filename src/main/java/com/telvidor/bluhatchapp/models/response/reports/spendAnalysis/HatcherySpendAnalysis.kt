package com.telvidor.bluhatchapp.models.response.reports.spendAnalysis

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson builds instances without calling this constructor unless every parameter has a default, so
 * the ZERO and empty-list defaults apply only then; absent JSON fields may otherwise stay null.
 */
data class HatcherySpendAnalysis(
    @SerializedName("maturationTotalExpenditure")
    val maturationTotalExpenditure: BigDecimal = BigDecimal.ZERO,

    @SerializedName("rearingTotalExpenditure")
    val rearingTotalExpenditure: BigDecimal = BigDecimal.ZERO,

    @SerializedName("Maturation")
    val maturation: List<Spend> = emptyList(),

    @SerializedName("Rearing")
    val rearing: List<Spend> = emptyList(),

) {
    // Not part of the constructor, so left out of equals, hashCode, toString and copy
    var combinedExpenditure: BigDecimal = BigDecimal.ZERO

    /**
     * Filled in after parsing, never by Gson's JSON keys.
     */
    var combinedSpends: List<Spend> = emptyList()
}
