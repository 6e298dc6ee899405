/*
 * Holds one hatchery's share of an order, with male and female quantities, under snake_case JSON
 * keys.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * None of the four properties is nullable or has a default, so each instance must supply all of
 * them.
 */
data class OrderDistribution(
    @SerializedName("hatchery_name")
    var hatcheryName: String,
    @SerializedName("hatchery_id")
    var hatcheryId: String,
    @SerializedName("male_qty")
    var maleQty: Int,
    @SerializedName("female_qty")
    var femaleQty: Int
)
