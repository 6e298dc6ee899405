/*
 * Holds one shipment line for Gson to turn into or read from JSON, pairing the male and female
 * counts sent for an order with the counts received, the mortality and the mean body weights at
 * the destination hatchery. Every field is nullable and defaults to null, so a caller can fill
 * only the fields a given step uses.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

data class ShipmentDetailRequest(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("shipment_id")
    var shipmentId: Int? = null,

    @SerializedName("order_id")
    var orderId: Int? = null,

    @SerializedName("from_total_males")
    var fromTotalMales: Int? = null,

    @SerializedName("from_total_females")
    var fromTotalFemales: Int? = null,

    @SerializedName("to_hatchery_id")
    var toHatcheryId: String? = null,

    @SerializedName("to_hatchery_name")
    var toHatcheryName: String? = null,

    @SerializedName("males_sent")
    var malesSent: Int? = null,

    @SerializedName("females_sent")
    var femalesSent: Int? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("males_received")
    var malesReceived: Int? = null,

    @SerializedName("females_received")
    var femalesReceived: Int? = null,

    @SerializedName("males_mortality")
    var malesMortality: Int? = null,

    @SerializedName("females_mortality")
    var femalesMortality: Int? = null,

    @SerializedName("received_date")
    var receivedDate: String? = null,

    @SerializedName("received_time")
    var receivedTime: String? = null,

    @SerializedName("comments")
    var comment: String? = null,

    @SerializedName("mbw_male")
    var MBW_male: Float? = null,

    @SerializedName("mbw_female")
    var MBW_female: Float? = null
)
