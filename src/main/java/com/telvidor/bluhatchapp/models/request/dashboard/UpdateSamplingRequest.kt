/*
 * Gson request body for updating a sampling record, using the same snake_case keys as
 * SamplingRequest.
 */
package com.telvidor.bluhatchapp.models.request.dashboard

import com.telvidor.bluhatchapp.models.request.materialTransaction.AttachmentRequest
import com.google.gson.annotations.SerializedName

/**
 * Unlike SamplingRequest, it has no to_date, mbw_male or mbw_female fields. Every field is
 * nullable and defaults to null.
 */
data class UpdateSamplingRequest(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("farm_site_id")
    var farmSiteId: String? = null,
    @SerializedName("production_unit_id")
    var productionUnitId: Int? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("source_batch_number")
    var source_batch_number: String? = null,
    @SerializedName("abw")
    var abw: Float? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("file_path")
    var filePath: String? = null,
    @SerializedName("attachment")
    var attachment: AttachmentRequest? = null
)
