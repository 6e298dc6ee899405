/*
 * Gson request body for a sampling record with snake_case JSON keys. It holds the farm site, the
 * production unit, a date with a to_date, the source batch, abw, mbw_male and mbw_female values,
 * remarks, a file path and an attachment.
 */
package com.telvidor.bluhatchapp.models.request.dashboard

import com.telvidor.bluhatchapp.models.request.materialTransaction.AttachmentRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers set only the fields that apply. The
 * source_batch_number property keeps its JSON spelling rather than camelCase.
 */
data class SamplingRequest(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("farm_site_id")
    var farmSiteId: String? = null,
    @SerializedName("production_unit_id")
    var productionUnitId: Int? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("to_date")
    var toDate: String? = null,
    @SerializedName("source_batch_number")
    var source_batch_number: String? = null,
    @SerializedName("abw")
    var abw: Float? = null,
    @SerializedName("file_path")
    var filePath: String? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("attachment")
    var attachment: AttachmentRequest? = null,
    @SerializedName("mbw_male")
    var mbwMale: Float? = null,
    @SerializedName("mbw_female")
    var mbwFemale: Float? = null

)
