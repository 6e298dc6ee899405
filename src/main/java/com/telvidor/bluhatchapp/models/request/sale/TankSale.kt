/*
 * Holds one tank's sale record as Gson maps it to and from JSON, each property bound to a
 * snake_case key by @SerializedName; the stage_id key lands in tankStageId.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; counts and ids start
 * at 0 and the rest at null when their keys are absent.
 */
data class TankSale(

    @SerializedName("sale_count")
    var saleCount: Long ?= 0,

    @SerializedName("rearing_available")
    var rearingAvailable: Long ?= 0,

    @SerializedName("tank_id")
    var tankId: Long ?= 0,

    @SerializedName("process_id")
    var processId: Long ?= 0,

    @SerializedName("status")
    var status: String ?= null,

    @SerializedName("date")
    var date: String ?= null,

    @SerializedName("time")
    var time: String ?= null,

    @SerializedName("sale_id")
    var saleId: Long ?= 0,

    @SerializedName("createdby")
    var createdby: String ?= null,

    @SerializedName("updatedby")
    var updatedby: String ?= null,

    @SerializedName("bonus")
    var bonus: Long ?= null,

    @SerializedName("total_sale_count")
    var totalSaleCount: Long ?= null,

    @SerializedName("stage_id")
    var tankStageId: Long ?= null,
)
