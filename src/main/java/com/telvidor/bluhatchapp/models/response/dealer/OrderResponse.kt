/*
 * Carries one order as parsed by Gson, which maps snake_case JSON keys onto camelCase properties
 * through SerializedName.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.google.gson.annotations.SerializedName

/**
 * The record's own id is an Int, while businessId, breederId and breedLineId are Strings. Every
 * property is non-null and has no default.
 */
data class OrderResponse(
    @SerializedName("id")
    var id : Int,
    @SerializedName("order_from")
    var orderFrom : String,
    @SerializedName("business_id")
    var businessId : String,
    @SerializedName("order_date")
    var orderDate : String,
    @SerializedName("order_time")
    var orderTime : String,
    @SerializedName("order_number")
    var orderNumber : String,
    @SerializedName("male_qty")
    var maleQty : Int,
    @SerializedName("female_qty")
    var femaleQty : Int,
    @SerializedName("breeder_id")
    var breederId : String,
    @SerializedName("breed_line_id")
    var breedLineId : String,
    @SerializedName("comments")
    var comments : String,
    @SerializedName("status")
    var status : String
)
