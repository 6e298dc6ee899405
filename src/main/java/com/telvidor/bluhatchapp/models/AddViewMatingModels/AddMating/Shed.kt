package com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating

import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit
import com.google.gson.annotations.SerializedName

data class Shed(
    @SerializedName("id")
    private val id: Int = 0,
    @SerializedName("name")
    private val name: String? = null,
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
