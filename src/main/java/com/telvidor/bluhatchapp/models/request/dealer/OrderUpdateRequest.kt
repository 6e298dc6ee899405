/*
 * Carries a partial order update as a Gson payload using the same JSON keys as OrderRequest, with
 * updatedBy in place of createdBy.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, and Gson's default settings leave null fields
 * out of the JSON, so OrderUpdateRequest(maleQty = 5) serializes to just {"male_qty":5}.
 */
data class OrderUpdateRequest(
    @SerializedName("male_qty")
    var maleQty: Int? = null,

    @SerializedName("female_qty")
    var femaleQty: Int? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("order_from")
    var orderFrom: String? = null,

    @SerializedName("business_id")
    var businessId: String? = null,

    @SerializedName("order_date")
    var orderDate: String? = null,

    @SerializedName("order_time")
    var orderTime: String? = null,

    @SerializedName("order_number")
    var orderNumber: String? = null,

    @SerializedName("breeder_id")
    var breederId: Int? = null,

    @SerializedName("breed_line_id")
    var breedLineId: Int? = null,

    @SerializedName("brood_provider_business_id")
    var broodProviderBusinessId: String? = null,

    @SerializedName("comments")
    var comments: String? = null,

    @SerializedName("status")
    var status: String? = null
)
