package com.telvidor.bluhatchapp.models.AddViewMatingModels

import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit
import com.google.gson.annotations.SerializedName

/**
 * A section (shed) of a production unit, as the section endpoints and the "Section" joins send it.
 * id and name are public because screens read them; equality is the data-class one.
 */
data class SectionAndShed(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    private val code: String? = null,
    @SerializedName("production_unit_id")
    private val productionUnitId: Int = 0,
    @SerializedName("createdAt")
    private val createdAt: String? = null,
    @SerializedName("updatedAt")
    private val updatedAt: String? = null,
    @SerializedName("ProductionUnit")
    private val productionUnit: ProductionUnit? = null
)
