/*
 * Defines the JSON body for updating one order detail, where each property is written under the
 * key named in its @SerializedName. Most keys are snake_case, but updatedBy and isAblation keep
 * camelCase.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and all default to null except isAblation, which defaults to false.
 * Under Gson's default settings, null properties are left out of the JSON, so callers can set only
 * the fields they change.
 */
data class OrderDetailUpdateRequest(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("order_id")
    var orderId: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("hatchery_name")
    var hatcheryName: String? = null,
    @SerializedName("hatchery_id")
    var hatcheryId: String? = null,
    @SerializedName("male_qty")
    var maleQty: Int? = null,
    @SerializedName("female_qty")
    var femaleQty: Int? = null,
    @SerializedName("culture_category_id")
    var cultureCategoryId: Int? = null,
    @SerializedName("updatedBy")
    var updatedBy: String? = null,
    @SerializedName("source_batch_number")
    var sourceBatchNumber: String? = null,
    @SerializedName("males_received_at_hatchery")
    var malesReceivedAtHatchery: Int? = null,
    @SerializedName("females_received_at_hatchery")
    var femalesReceivedAtHatchery: Int? = null,
    @SerializedName("isAblation")
    var isAblation: Boolean? = false,
    @SerializedName("ablation_date")
    var ablationDate: String? = null,
)
