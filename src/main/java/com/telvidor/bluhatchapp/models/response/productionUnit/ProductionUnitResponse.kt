/*
 * Gson maps a JSON reply's "status" flag and its "data" array of ProductionUnit entries into
 * read-only fields.
 */
package com.telvidor.bluhatchapp.models.response.productionUnit

import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit
import com.google.gson.annotations.SerializedName

data class ProductionUnitResponse(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("data")
    val productionUnits: List<ProductionUnit> = emptyList()
)
