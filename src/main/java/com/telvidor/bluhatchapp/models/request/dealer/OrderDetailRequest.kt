/*
 * Carries an order's details for Gson: order, hatchery, production unit and culture category ids,
 * male and female counts both ordered and received at the hatchery, a source batch number, and an
 * ablation flag with its date; createdBy, updatedBy and isAblation keep camelCase keys, the rest
 * are snake_case.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * The four counts are non-null and start at 0, while productionUnitId and isAblation are nullable
 * yet start at 0 and false, so they hold a value unless set to null.
 */
data class OrderDetailRequest(
    @SerializedName("order_id")
    var orderId: Int? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("hatchery_name")
    var hatcheryName: String? = null,

    @SerializedName("hatchery_id")
    var hatcheryId: String? = null,

    @SerializedName("production_unit_id")
    var productionUnitId: Long? = 0,

    @SerializedName("male_qty")
    var maleQty: Int = 0,

    @SerializedName("female_qty")
    var femaleQty: Int = 0,

    @SerializedName("culture_category_id")
    var cultureCategoryId: Int? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("source_batch_number")
    var sourceBatchNumber: String? = null,

    @SerializedName("males_received_at_hatchery")
    var malesReceivedAtHatchery: Int = 0,

    @SerializedName("females_received_at_hatchery")
    var femalesReceivedAtHatchery: Int = 0,

    @SerializedName("isAblation")
    var isAblation: Boolean? = false,

    @SerializedName("ablation_date")
    var ablationDate: String? = null,
)
