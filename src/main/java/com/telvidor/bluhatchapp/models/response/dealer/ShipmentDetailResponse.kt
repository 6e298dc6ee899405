/*
 * Holds one shipment record read from JSON through Gson, with each property bound to its key by
 * SerializedName; the counts of males and females sent, received and lost and the MBW values are
 * nullable, so absent values stay null rather than zero.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.google.gson.annotations.SerializedName

/**
 * Only id has no default, so code that builds this class must pass it; the createdBy key is
 * camelCase unlike the snake_case keys around it, and productionUnitId defaults to 0L although it
 * may hold null.
 */
data class ShipmentDetailResponse(
    @SerializedName("id") var id: Int,
    @SerializedName("shipment_id") var shipmentId: Int = -1,
    @SerializedName("order_id") var orderId: Int = -1,
    @SerializedName("from_total_males") var fromTotalMales: Int? = null,
    @SerializedName("from_total_females") var fromTotalFemales: Int? = null,
    @SerializedName("to_hatchery_id") var toHatcheryId: String? = null,
    @SerializedName("to_hatchery_name") var toHatcheryName: String? = null,
    @SerializedName("males_sent") var malesSent: Int? = null,
    @SerializedName("females_sent") var femalesSent: Int? = null,
    @SerializedName("status") var status: String = "",
    @SerializedName("createdBy") var createdBy: String? = null,
    @SerializedName("males_mortality") var malesMortality: Int? = null,
    @SerializedName("females_mortality") var femalesMortality: Int? = null,
    @SerializedName("received_date") var receivedDate: String? = null,
    @SerializedName("received_time") var receivedTime: String? = null,
    @SerializedName("males_received") var malesReceived: Int? = null,
    @SerializedName("females_received") var femalesReceived: Int? = null,
    @SerializedName("production_unit_id") var productionUnitId: Long? = 0L,
    @SerializedName("mbw_male") var MBW_male: Float? = null,
    @SerializedName("mbw_female") var MBW_female: Float? = null
)
