/*
 * Gson maps one dealer order's JSON onto this mutable data class: the order's ids, quantities,
 * status and audit strings, plus nested lists of order lines, shipments and shipment details. The
 * two trailing name fields have no SerializedName, so Gson matches them by their own property
 * names.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.google.gson.annotations.SerializedName

/**
 * Some parameters have no default, so the class has no no-arg constructor. When Gson builds it,
 * the defaults (id -1, empty orderTime and status) are skipped; they apply only when Kotlin code
 * calls the constructor.
 */
data class OrderDetails(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("order_from")
    var orderFrom: String?=null,
    @SerializedName("business_id")
    var businessId: String?=null,
    @SerializedName("order_date")
    var orderDate: String,
    @SerializedName("order_time")
    var orderTime: String = "",
    @SerializedName("order_number")
    var orderNumber: String,
    @SerializedName("male_qty")
    var maleQty: Int,
    @SerializedName("female_qty")
    var femaleQty: Int,
    @SerializedName("breeder_id")
    var breederId: Int? = null,
    @SerializedName("breed_line_id")
    var breedLineId: Int ?=null,
    @SerializedName("brood_provider_business_id")
    var broodProviderBusinessId: String?=null,
    @SerializedName("comments")
    var comments: String?=null,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("updatedBy")
    var updatedBy: String?= null,
    @SerializedName("createdAt")
    var createdAt: String?= null,
    @SerializedName("updatedAt")
    var updatedAt: String?=null,
    @SerializedName("OrderDetails")
    var OrderDetails: ArrayList<OrderDetailResponse>,

    @SerializedName("Shipments")
    var Shipments: ArrayList<Shipment>,

    @SerializedName("ShipmentDetails")
    var ShipmentDetails: ArrayList<ShipmentDetailResponse>,

    var currentBreederName:String?=null,
    var currentBroodLineName:String?=null)
