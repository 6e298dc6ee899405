/*
 * Carries one shipment's data as a Gson-mapped object, covering the sending side (dates, reference
 * numbers, destination, male and female counts sent) and the receiving side (received date, time
 * and counts) in one type, with an optional nested attachment.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.telvidor.bluhatchapp.models.request.materialTransaction.AttachmentRequest
import com.google.gson.annotations.SerializedName

data class ShipmentRequest(
    @SerializedName("id")
    var id: Int?=null,
    @SerializedName("order_id")
    var orderId: Int?=null,
    @SerializedName("sent_from")
    var sentFrom: String?=null,
    @SerializedName("shipment_date")
    var shipmentDate: String?=null,
    @SerializedName("shipment_time")
    var shipmentTime: String?=null,
    @SerializedName("vendor_brooder_ref_no")
    var vendorBrooderRefNo: String?=null,
    @SerializedName("shipment_number")
    var shipmentNumber: String?=null,
    @SerializedName("sent_to")
    var sentTo: String?=null,
    @SerializedName("male_sent")
    var maleSent: Int?=null,
    @SerializedName("female_sent")
    var femaleSent: Int?=null,
    @SerializedName("attachment")
    var attachment: AttachmentRequest? =null,
    @SerializedName("comments")
    var comments: String?=null,
    @SerializedName("createdBy")
    var createdBy: String?=null,
    @SerializedName("updatedBy")
    var updatedBy: String?=null,
    @SerializedName("received_date")
    var receivedDate: String?=null,
    @SerializedName("received_time")
    var receivedTime: String?=null,
    @SerializedName("male_received")
    var maleReceived: Int?=null,
    @SerializedName("female_received")
    var femaleReceived: Int?=null,
    @SerializedName("file_path")
    var filePath: String?=null,
    @SerializedName("origin")
    var origin: String?=null,
    @SerializedName("bs_batch")
    var BSBatch: String?=null,
    @SerializedName("bs_spawning_date")
    var BSSpawningDate: String?=null,
    @SerializedName("bs_age")
    var BSAge: Int?=null


)
