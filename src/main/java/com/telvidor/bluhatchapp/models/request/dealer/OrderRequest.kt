/*
 * Carries a dealer's new order as a Gson payload, mapping each property to its SerializedName JSON
 * key, snake_case except createdBy.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are non-null and have no defaults, so a caller must supply every value;
 * dates and times travel as strings.
 */
data class OrderRequest(

    @SerializedName("order_from")
    var orderFrom: String,

    @SerializedName("business_id")
    var businessId: String,

    @SerializedName("order_date")
    var orderDate: String,

    @SerializedName("order_time")
    var orderTime: String,


    @SerializedName("order_number")
    var orderNumber: String,

    @SerializedName("male_qty")
    var maleQty: Int,

    @SerializedName("female_qty")
    var femaleQty: Int,

    @SerializedName("breeder_id")
    var breederId: Int,

    @SerializedName("breed_line_id")
    var breedLineId: Int,

    @SerializedName("brood_provider_business_id")
    var broodProviderBusinessId: String,

    @SerializedName("comments")
    var comments: String,

    @SerializedName("status")
    var status: String,

    @SerializedName("createdBy")
    var createdBy: String
)
