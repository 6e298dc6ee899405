/*
 * Holds one shipment record parsed from JSON by Gson, with each property bound to the JSON key in
 * its SerializedName rather than to its Kotlin name. It carries the sender's and receiver's dates,
 * times and male and female counts, plus a nested list of detail entries and an order object.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. A key
 * missing from the JSON therefore leaves that default in place: -1 for the two ids, an empty
 * string for the non-null texts, null for the rest, and an empty list for ShipmentDetails.
 */
data class Shipment(
    @SerializedName("id")
    var id: Int = -1,

    @SerializedName("order_id")
    var orderId: Int = -1,

    @SerializedName("origin_id")
    var originId: String? = null,

    @SerializedName("sent_from")
    var sentFrom: String = "",

    @SerializedName("vendor_brooder_ref_no")
    var vendorBrooderRefNo: String = "",

    @SerializedName("shipment_date")
    var shipmentDate: String = "",

    @SerializedName("shipment_time")
    var shipmentTime: String = "",

    @SerializedName("shipment_number")
    var shipmentNumber: String? = null,

    @SerializedName("package_number")
    var packageNumber: String? = null,

    @SerializedName("male_sent")
    var maleSent: Int? = null,

    @SerializedName("female_sent")
    var femaleSent: Int? = null,

    @SerializedName("sent_to")
    var sentTo: String = "",

    @SerializedName("received_date")
    var receivedDate: String? = null,

    @SerializedName("received_time")
    var receivedTime: String? = null,

    @SerializedName("male_received")
    var maleReceived: Int? = null,

    @SerializedName("female_received")
    var femaleReceived: Int? = null,

    @SerializedName("comments")
    var comments: String = "",

    @SerializedName("file_path")
    var filePath: String? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("ShipmentDetails")
    var ShipmentDetails: List<ShipmentDetailResponse>? = emptyList(),

    @SerializedName("Orders")
    var order: OrderDetails? = null,

    @SerializedName("origin")
    var origin: String? = null,

    @SerializedName("bs_batch")
    var BSBatch: String? = null,

    @SerializedName("bs_spawning_date")
    var BSSpawningDate: String? = null,

    @SerializedName("bs_age")
    var BSAge: Int? = null

)
