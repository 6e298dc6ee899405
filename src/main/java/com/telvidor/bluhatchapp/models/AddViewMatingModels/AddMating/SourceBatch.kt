/*
 * Holds one source batch record as Gson reads it from JSON, each property filled from the key
 * named in its @SerializedName. Every constructor parameter has a default, so a key missing from
 * the payload leaves zero, false, null or an empty list. Nested StockOnHand entries arrive as a
 * list, and toString supplies the text shown for a batch.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating

import com.telvidor.bluhatchapp.models.response.StockOnHand
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * stockOnHand list. Several property names differ from their JSON keys, such as speciesTypeId for
 * "hatchery_species_id" and orderedQty for "ordered_quantity".
 */
data class SourceBatch(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("sourced_from")
    var sourcedFrom: String? = null,

    @SerializedName("source_tx_ref")
    var sourceTxRef: String? = null,

    @SerializedName("arrival_date")
    var arrivalDate: String? = null,

    @SerializedName("arrival_time")
    var arrivalTime: String? = null,

    @SerializedName("arrival_count")
    var arrivalCount: Int = 0,

    @SerializedName("count_uom")
    var countUom: String? = null,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String? = null,

    @SerializedName("reference_batch_number")
    var referenceBatchNumber: String? = null,

    @SerializedName("source_batch_alias")
    var sourceBatchAlias: String? = null,

    @SerializedName("hatch_name")
    var hatch_name: String? = null,

    @SerializedName("condition_score")
    var conditionScore: Int = 0,

    @SerializedName("remarks")
    var remarks: String? = null,

    @SerializedName("balance_count")
    var balanceCount: Int = 0,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("hatchery_species_id")
    var speciesTypeId: Int = 0,

    @SerializedName("business_id")
    var businessId: String? = null,

    @SerializedName("farm_site_id")
    var farmSiteId: String? = null,

    @SerializedName("production_unit_id")
    var productionUnitId: Int = 0,

    @SerializedName("isActive")
    var isActive: Boolean = false,

    @SerializedName("breeder_id")
    var breederId: Int? = 0,

    @SerializedName("line_id")
    var lineId: Int? = 0,

    @SerializedName("ordered_quantity")
    var orderedQty: Int? = 0,

    @SerializedName("order_id")
    var orderId: Int? = 0,

    @SerializedName("dead_count")
    var deadCount: String? = null,

    @SerializedName("moulted_count")
    var moultedCount: String? = null,

    @SerializedName("isAblation")
    var isAblation: Boolean? = false,

    @SerializedName("isDealer")
    var isDealer: Boolean? = false,

    @SerializedName("ablation_date")
    var ablationDate: String? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("StockOnHand")
    var stockOnHand: List<StockOnHand>? = emptyList()
) {
    // Display label: the alias when set, otherwise the batch number.
    override fun toString(): String {
        // The Elvis operator tests only for null, so an empty alias "" is still returned. With
        // alias null and sourceBatchNumber "SB-12", the label is "SB-12"; if both are null, !!
        // throws NullPointerException.
        return sourceBatchAlias ?: sourceBatchNumber!!
    }
}
