/*
 * Holds one order record that Gson parses from JSON. Each property binds to the key named in its
 * SerializedName annotation, so those strings, not the Kotlin names, must match the server's keys.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.google.gson.annotations.SerializedName

/**
 * Values keep their JSON types: isAblation is an Int rather than a Boolean, hatcheryId is a
 * String, and productionUnitId is a Long. Only ablationDate is nullable, with a null default.
 */
data class OrderDetailsWithAblation(
    @SerializedName("id")
    var id : Int,
    @SerializedName("order_id")
    var orderId : Int,
    @SerializedName("status")
    var status : String,
    @SerializedName("hatchery_name")
    var hatcheryName : String,
    @SerializedName("hatchery_id")
    var hatcheryId : String,
    @SerializedName("male_qty")
    var maleQty : Int,
    @SerializedName("female_qty")
    var femaleQty : Int,
    @SerializedName("males_received_at_hatchery")
    var malesReceivedAtHatchery : Int,
    @SerializedName("females_received_at_hatchery")
    var femalesReceivedAtHatchery : Int,
    @SerializedName("culture_category_id")
    var cultureCategoryId : Int,
    @SerializedName("createdBy")
    var createdBy : String,
    @SerializedName("isAblation")
    var isAblation : Int,
    @SerializedName("ablation_date")
    var ablationDate : String?=null,
    @SerializedName("production_unit_id")
    var productionUnitId: Long
)
