/*
 * Carries one sale record that Gson maps to and from JSON, with each property bound to the key
 * named in its SerializedName annotation.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument instance can be built; keys missing from the
 * JSON keep 0 or null, but an explicit JSON null replaces a 0.
 */
data class NaupliiSale(
    @SerializedName("sale_count")
    var saleCount: Long? = 0,
    @SerializedName("total_sale_count")
    var totalSaleCount: Long? = 0,
    @SerializedName("hatching_available")
    var hatchingAvailable: Long? = 0,
    @SerializedName("hatch_batch_number")
    var hatchBatchNumber: String? = null,
    @SerializedName("isMarkedForClosure")
    var isMarkedForClosure: String? = null,
    @SerializedName("process_id")
    var processId: Long? = 0,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("createdby")
    var createdby: String? = null,
    @SerializedName("updatedby")
    var updatedby: String? = null,
    @SerializedName("sale_id")
    var saleId: Long? = 0,
)
