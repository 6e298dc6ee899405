/*
 * Gson-mapped request for payment dues, scoped by business and farm site ids that default to empty
 * strings.
 */
package com.telvidor.bluhatchapp.models.request.transact

import com.google.gson.annotations.SerializedName

/**
 * Paging starts at page 0 with 100 items per pageSize, and orderWithUpdatedAt defaults to true
 * alongside order "new".
 */
data class FetchAllPaymentDuesRequest(
    @SerializedName("business_id")
    var businessId: String = "",
    @SerializedName("farm_site_id")
    var farmSiteId: String = "",
    @SerializedName("order") var order: String = "new",
    @SerializedName("orderWithUpdatedAt") var orderWithUpdatedAt: Boolean = true,
    @SerializedName("page") var page: Int = 0,
    @SerializedName("pageSize") var limit: Int = 100
)
