/*
 * Request body for the hatchery spend analysis report; Gson writes each property under its
 * annotated key, and isBH keeps its own camelCase name.
 */
package com.telvidor.bluhatchapp.models.request.reports

import com.google.gson.annotations.SerializedName

/**
 * isBH is an Int defaulting to 1, while the last four filters are nullable and start as null.
 */
data class FetchHatcherySpendAnalysisRequest(
    @SerializedName("business_id")
    var businessId: String = "",
    @SerializedName("farm_site_id")
    var farmSiteId: String = "",
    @SerializedName("production_unit_id")
    var productionUnitId: Long = -1,
    @SerializedName("isBH")
    var isBH: Int = 1,
    @SerializedName("section_category")
    var sectionCategory: String? = null,
    @SerializedName("source_batch_number")
    var sourceBatchNumber: String? = null,
    @SerializedName("from_date")
    var fromDate: String? = null,
    @SerializedName("to_date")
    var toDate: String? = null
)
