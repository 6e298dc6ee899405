/*
 * Holds one row of a spend-analysis report as read by Gson, mapping each JSON key to a property.
 * Amounts are BigDecimal defaulting to zero, text defaults to empty, and ids default to null; only
 * expensecost and percentage are var, so they can be set after parsing.
 */
package com.telvidor.bluhatchapp.models.response.reports.spendAnalysis

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for keys missing from the JSON; "unit_cost" and "unitcost" are separate keys read
 * into unitCost and unitCostAlt.
 */
data class Spend
    (
    @SerializedName("business_id")
    val businessId: String? = null,
    @SerializedName("farm_site_id")
    val farmSiteId: String? = null,
    @SerializedName("item_id")
    val itemId: Long? = null,
    @SerializedName("item_name")
    val itemName: String = "",
    @SerializedName("item_type_id")
    val itemTypeId: Long? = null,
    @SerializedName("itemtype")
    val itemtype: String = "",
    @SerializedName("isInventory")
    val isInventory: Int = 0,
    @SerializedName("stockable")
    val stockable: Int = 0,
    @SerializedName("uom_id")
    val uomId: Long? = null,
    @SerializedName("unit_cost")
    val unitCost: BigDecimal = BigDecimal.ZERO,
    @SerializedName("uomname")
    val uomname: String = "",
    @SerializedName("sumofpurchases")
    val sumofpurchases: BigDecimal = BigDecimal.ZERO,
    @SerializedName("sumofconsumption")
    val sumofconsumption: BigDecimal = BigDecimal.ZERO,
    @SerializedName("sumofpurchasecost")
    val sumofpurchasecost: BigDecimal = BigDecimal.ZERO,
    @SerializedName("total_expenditure")
    val totalExpenditure: BigDecimal = BigDecimal.ZERO,
    @SerializedName("production_unit")
    val productionUnit: String? = null,
    @SerializedName("isBH")
    val isBH: Int = 0,
    @SerializedName("unitcost")
    val unitCostAlt: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("expensecost")
    var expensecost: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("culture_identifier")
    val cultureIdentifier: String? = null,
    @SerializedName("section_category")
    val sectionCategory: String = "",
    @SerializedName("percentage")
    var percentage: Float = 0.0f
) {
    // Returns a shallow copy() with every value carried over, so setting expensecost or percentage
    // on the copy leaves this instance unchanged.
    fun duplicateSpend(): Spend {
        return copy()
    }
}
