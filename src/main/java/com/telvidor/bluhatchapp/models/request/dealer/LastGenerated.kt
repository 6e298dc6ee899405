/*
 * Describes a report-generation record mapped by Gson to snake_case JSON keys: a numeric id plus
 * business, person, order, shipment and hatchery ids, a date and a report type, all held as
 * strings.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an empty instance can be built: id starts at -1 and each
 * string at null.
 */
data class LastGenerated(
    @SerializedName("id")
    var id: Int = -1,

    @SerializedName("business_id")
    var businessId: String? = null,

    @SerializedName("person_id")
    var personId: String? = null,

    @SerializedName("order_id")
    var orderId: String? = null,

    @SerializedName("shipment_id")
    var shipmentId: String? = null,

    @SerializedName("hatchery_id")
    var hatcheryId: String? = null,

    @SerializedName("report_last_generated_date")
    var reportLastGeneratedDate: String? = null,

    @SerializedName("report_type")
    var reportType: String? = null,
)
