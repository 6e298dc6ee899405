/*
 * Groups a list of Spend items under one category name.
 */
package com.telvidor.bluhatchapp.models

import com.telvidor.bluhatchapp.models.response.reports.spendAnalysis.Spend

data class SpendsCategory(
    var categoryName: String,
    var subItems: List<Spend>
)
