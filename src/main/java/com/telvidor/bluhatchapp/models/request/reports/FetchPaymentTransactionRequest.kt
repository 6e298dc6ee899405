/*
 * Request body for fetching payment transactions, written by Gson under each annotated key, where
 * updatedAt keeps camelCase.
 */
package com.telvidor.bluhatchapp.models.request.reports

import com.google.gson.annotations.SerializedName

/**
 * Farm site and both dates are Strings defaulting to "-1", the unit id defaults to -1 and
 * updatedAt to "new".
 */
data class FetchPaymentTransactionRequest(
    @SerializedName("business_id")
    var businessId: String = "",
    @SerializedName("farm_site_id")
    var farmSiteId: String = "-1",
    @SerializedName("production_unit_id")
    var productionUnitId: Long = -1,
    @SerializedName("from_date")
    var fromDate: String = "-1",
    @SerializedName("to_date")
    var toDate: String = "-1",
    @SerializedName("updatedAt")
    var updatedAt: String = "new"
)
