/*
 * Holds one brood or nauplii batch record as Gson reads it from JSON. Each property takes its
 * value from the key named in its SerializedName annotation, so the Kotlin names can differ from
 * the wire keys. Nested stock entries are carried in a list of StockOnHand objects.
 */
package com.telvidor.bluhatchapp.models.LRStockingModels

import com.telvidor.bluhatchapp.models.response.StockOnHand
import com.google.gson.annotations.SerializedName

/**
 * Most properties default to null, 0 or false, but breederId, lineId, deadCount, moultedCount,
 * isAblation and StockOnHand have no defaults, so any direct constructor call must supply them.
 * The JSON key hatchery_species_id fills species_type_id, so a rename of either side must keep the
 * annotation string. The dead and moulted counts are strings, while arrival and balance counts are
 * integers.
 */
data class BroodNaupliDetails(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("sourced_from")
    var sourced_from: String? = null,
    @SerializedName("source_tx_ref")
    var source_tx_ref: String? = null,
    @SerializedName("arrival_date")
    var arrival_date: String? = null,
    @SerializedName("arrival_time")
    var arrival_time: String? = null,
    @SerializedName("arrival_count")
    var arrival_count: Int = 0,
    @SerializedName("count_uom")
    var count_uom: String? = null,
    @SerializedName("source_batch_number")
    var source_batch_number: String? = null,
    @SerializedName("reference_batch_number")
    var reference_batch_number: String? = null,
    @SerializedName("source_batch_alias")
    var source_batch_alias: String? = null,
    @SerializedName("hatch_name")
    var hatch_name: String? = null,
    @SerializedName("condition_score")
    var condition_score: Int = 0,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("balance_count")
    var balance_count: Int = 0,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("hatchery_species_id")
    var species_type_id: Int = 0,
    @SerializedName("business_id")
    var business_id: String? = null,
    @SerializedName("farm_site_id")
    var farm_site_id: String? = null,
    @SerializedName("production_unit_id")
    var production_unit_id: Int = 0,
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("breeder_id")
    var breederId: String,
    @SerializedName("line_id")
    var lineId: String,
    @SerializedName("dead_count")
    var deadCount: String,
    @SerializedName("moulted_count")
    var moultedCount: String,
    @SerializedName("isAblation")
    var isAblation: Boolean,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("StockOnHand")
    var StockOnHand: List<StockOnHand>
)
