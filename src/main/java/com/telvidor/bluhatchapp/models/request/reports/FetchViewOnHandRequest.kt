/*
 * Holds the parameters of an on-hand report request for Gson. Each field is written under the JSON
 * key in its @SerializedName, and those keys mix camelCase and snake_case.
 */
package com.telvidor.bluhatchapp.models.request.reports

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class FetchViewOnHandRequest(
    @SerializedName("businessId")
    var businessId: String = "",

    @SerializedName("as_of_date")
    var asOfDate: String = "",

    @SerializedName("offset")
    var offset: Int = 0,
    @SerializedName("production_unit_id")
    var productionUnitId: Long? = null,
    @SerializedName("isBH")
    var isBH: Int = 1,
    @SerializedName("farmSiteId")
    var farmSiteId: String? = null
)
