/*
 * Maps one row of an on-hand stock report from JSON through Gson, with each SerializedName giving
 * the exact server key, which mixes snake_case, camelCase and capitalised names such as
 * ItemMaster. Stock quantities and their money values are held as BigDecimal, and the nested item
 * master, transaction, business and farm site lists and unit of measure arrive in the same object.
 * Amounts that cannot be null default to zero, while movement fields such as purchase, transfer
 * and reversal stay nullable, so readers must handle null for those.
 */
package com.telvidor.bluhatchapp.models.response.reports

import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail
import com.telvidor.bluhatchapp.models.ViewOnHandModel.FarmSiteDetail
import com.telvidor.bluhatchapp.models.response.FeedType
import com.telvidor.bluhatchapp.models.response.UOM
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable id,
 * sectionCategory and convertedQuantity, so changing one after the object is placed in a
 * hash-based collection breaks lookups. When built with defaults, the -1 in id and
 * productionUnitId and the empty sectionCategory mark values not supplied. convertedQuantity has
 * no SerializedName, so under Gson's default naming it is read by its field name.
 */
data class ViewOnHand(
    @SerializedName("id")
    var id: Long = -1,
    @SerializedName("business_id")
    val businessId: String? = null,
    @SerializedName("farm_site_id")
    val farmSiteId: String? = null,
    @SerializedName("item_id")
    val itemId: Long? = null,
    @SerializedName("as_of_date")
    val asOfDate: String? = null,
    @SerializedName("transaction_id")
    val transactionId: Long? = null,
    @SerializedName("opening_stock")
    val openingStock: BigDecimal = BigDecimal.ZERO,
    @SerializedName("onHand")
    val onHand: BigDecimal = BigDecimal.ZERO,
    @SerializedName("value")
    val value: BigDecimal = BigDecimal.ZERO,
    @SerializedName("uom_id")
    val uomId: Long? = null,
    @SerializedName("issues")
    val issues: BigDecimal = BigDecimal.ZERO,
    @SerializedName("balance_migration")
    val balanceMigration: BigDecimal? = null,
    @SerializedName("purchase")
    val purchase: BigDecimal? = null,
    @SerializedName("transfer")
    val transfer: BigDecimal? = null,
    @SerializedName("miscellaneous")
    val miscellaneous: BigDecimal? = null,
    @SerializedName("reversal")
    val reversal: BigDecimal? = null,
    @SerializedName("reversal_value")
    val reversalValue: BigDecimal = BigDecimal.ZERO,
    @SerializedName("production_unit_id")
    val productionUnitId: Long = -1,
    @SerializedName("isBH")
    val isBH: Boolean = false,
    @SerializedName("source_batch_number")
    val sourceBatchNumber: String? = null,
    @SerializedName("section_category")
    var sectionCategory: String = "",
    @SerializedName("feed_produced")
    val feedProduced: BigDecimal = BigDecimal.ZERO,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("ItemMaster")
    val itemMaster: FeedType,
    @SerializedName("Transaction")
    val transaction: Transaction? = null,
    @SerializedName("BusinessDetails")
    val businessDetails: List<BusinessDetail>? = null,
    @SerializedName("farmSiteDetails")
    val farmSiteDetails: List<FarmSiteDetail>? = null,
    @SerializedName("UOMMaster")
    val uOMMaster: UOM? = null,
    @SerializedName("opening_stock_value")
    val openingStockValue: BigDecimal? = null,
    @SerializedName("consumption_till_date")
    val consumptionTillDate: BigDecimal? = null,
    @SerializedName("consumption_till_date_value")
    val consumptionTillDateValue: BigDecimal? = null,
    @SerializedName("transfer_till_date")
    val transferTillDate: BigDecimal? = null,
    @SerializedName("transfer_till_date_value")
    val transferTillDateValue: BigDecimal? = null,
    var convertedQuantity: Double
)
