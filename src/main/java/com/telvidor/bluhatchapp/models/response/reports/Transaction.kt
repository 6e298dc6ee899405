/*
 * Holds one report transaction decoded from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName. Id fields default to -1 and text fields to an empty string when their
 * key is absent. Notes, pond_culture_id, the timestamps and the nested TransactionType stay null
 * when absent. The var properties can be changed after decoding, while the val ones keep their
 * decoded values.
 */
package com.telvidor.bluhatchapp.models.response.reports

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * absent from the JSON keep these defaults. The costs are BigDecimal, so the generated equals
 * counts 1.0 and 1.00 as different.
 */
data class Transaction(
    @SerializedName("id")
    var id: Long = -1,

    @SerializedName("transaction_type_id")
    val transactionTypeId: Long = -1,

    @SerializedName("item_id")
    var itemId: Long = -1,

    @SerializedName("business_item_id")
    var businessItemId: Long = -1,

    @SerializedName("business_id")
    var businessId: String = "",

    @SerializedName("source_transaction_id")
    var sourceTransactionId: Long = -1,

    @SerializedName("farm_site_id")
    var farmSiteId: String = "",

    @SerializedName("pond_id")
    var pondId: Long = -1,

    @SerializedName("uom_id")
    var uomId: Long = -1,

    @SerializedName("quantity")
    val quantity: Double = 0.0,

    @SerializedName("unit_cost")
    val unitCost: BigDecimal = BigDecimal.ZERO,

    @SerializedName("total_cost")
    val totalCost: BigDecimal = BigDecimal.ZERO,

    @SerializedName("notes")
    val notes: String? = null,

    @SerializedName("transaction_date")
    val transactionDate: String="",

    @SerializedName("stage")
    val stage: String = "",

    @SerializedName("production_unit_id")
    var productionUnitId: Long = -1,

    @SerializedName("isBH")
    var isBH: Boolean = true,

    @SerializedName("isPreparatory")
    var isPreparatory: Boolean = false,

    @SerializedName("pond_identifier")
    val pondIdentifier: String="",

    @SerializedName("culture_identifier")
    val cultureIdentifier: String="",

    @SerializedName("pond_culture_id")
    val pond_culture_id: Long? = null,

    @SerializedName("section_category")
    var sectionCategory: String = "",

    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("updatedAt")
    val updatedAt: String? = null,

    // ─── Relations ───
    @SerializedName("TransactionType")
    val transactionType: TransactionType? = null

)
