/*
 * Gson request body that carries the details for generating a shipment report.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null. Only orderId is numeric, and it is serialized
 * under the snake_case key "order_id"; the other keys match their property names.
 */
data class GenerateReportRequest (
    @SerializedName("shipmentNumber")
    var shipmentNumber: String? = null,
    @SerializedName("order_id")
    var orderId: Int? = null,
    @SerializedName("hatcheryId")
    var hatcheryId: String? = null,
    @SerializedName("rating")
    var rating: String? = null,
    @SerializedName("comments")
    var comments: String? = null
)
