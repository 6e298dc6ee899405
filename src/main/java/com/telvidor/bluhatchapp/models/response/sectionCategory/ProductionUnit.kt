package com.telvidor.bluhatchapp.models.response.sectionCategory

import com.google.gson.annotations.SerializedName

/**
 * A production unit of a farm site (bh/productionunit).
 */
data class ProductionUnit(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("unit_name") var unitName: String? = null,
    @SerializedName("business_id") var businessId: String? = null,
    @SerializedName("farm_site_id") var farmSiteId: String? = null
) {
    /**
     * The unit name, so production unit dropdowns show it.
     */
    override fun toString(): String = unitName ?: ""
}
