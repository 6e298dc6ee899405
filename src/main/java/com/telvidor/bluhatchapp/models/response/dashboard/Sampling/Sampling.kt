/*
 * One Gson-parsed sampling record from a "data" element; absent keys keep their defaults.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.Sampling

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; a missing "id" thus
 * reads as 0, not null.
 */
data class Sampling(
    @SerializedName("id")
    var id: Long? = 0,
    @SerializedName("farm_site_id")
    var farmSiteId: String? = null,
    @SerializedName("production_unit_id")
    var productionUnitId: Long? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("source_batch_number")
    var source_batch_number: String? = null,
    @SerializedName("abw")
    var abw: Float? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("file_path")
    var file_path: String? = null,

    ) {
}
