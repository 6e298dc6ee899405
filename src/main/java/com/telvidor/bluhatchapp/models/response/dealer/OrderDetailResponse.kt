/*
 * Holds one order's details as read from JSON, with Gson mapping each annotated property to the
 * key named in its SerializedName.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.google.gson.annotations.SerializedName

/**
 * Ordered and received quantities are separate counts for males and females. HatcheryBusinessId
 * and farmSiteId have no annotation, so Gson uses their own property names as JSON keys.
 */
data class OrderDetailResponse(
    @SerializedName("id")
    var id: Int,
    @SerializedName("order_id")
    var orderId: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("hatchery_name")
    var hatcheryName: String,
    @SerializedName("hatchery_id")
    var hatcheryId: String,
    @SerializedName("male_qty")
    var maleQty: Int,
    @SerializedName("female_qty")
    var femaleQty: Int,
    @SerializedName("males_received_at_hatchery")
    var malesReceivedAtHatchery: Int,
    @SerializedName("females_received_at_hatchery")
    var femalesReceivedAtHatchery: Int,
    @SerializedName("culture_category_id")
    var cultureCategoryId: Int,
    @SerializedName("createdBy")
    var createdBy: String,
    @SerializedName("isAblation")
    var isAblation: Boolean,
    @SerializedName("ablation_date")
    var ablationDate: String,
    @SerializedName("production_unit_id")
    var productionUnitId: Long,
    var hatcheryBusinessId: String,
    var farmSiteId: String
)
