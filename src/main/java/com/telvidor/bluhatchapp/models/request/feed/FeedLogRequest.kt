/*
 * Holds the body of a feed log request, with each Kotlin property tied to a snake_case JSON key
 * through Gson's @SerializedName, so renaming a property leaves the wire format unchanged. Every
 * field is a mutable var with a default, so an instance can start empty and be filled in step by
 * step.
 */
package com.telvidor.bluhatchapp.models.request.feed

import com.google.gson.annotations.SerializedName

/**
 * Since all nineteen parameters have defaults, Kotlin also generates a no-argument constructor.
 * With Gson's default settings, null fields are left out of the JSON. The non-null
 * activityMasterId and delete are always written, as 2 and false unless changed.
 */
data class FeedLogRequest(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("source_batch_number") var sourceBatchNumber: String? = null,
    @SerializedName("given_date") var givenDate: String? = null,
    @SerializedName("given_time") var givenTime: String? = null,
    @SerializedName("feed_type_id") var feedTypeId: Long? = null,
    @SerializedName("feed_quantity") var feedQuantity: Double? = null,
    @SerializedName("feed_uom") var feedUom: String? = null,
    @SerializedName("process_id") var processId: Long? = null,
    @SerializedName("tank_id") var tankId: Long? = null,
    @SerializedName("activity_master_id") var activityMasterId: Long = 2,
    @SerializedName("mating_batch_number") var matingBatchNumber: String? = null,
    @SerializedName("rearing_batch_number") var rearingBatchNumber: String? = null,
    @SerializedName("source_batch_alias") var sourceBatchAlias: String? = null,
    @SerializedName("mating_batch_alias") var matingBatchAlias: String? = null,
    @SerializedName("rearing_batch_alias") var rearingBatchAlias: String? = null,
    @SerializedName("process_code") var processCode: String? = null,
    @SerializedName("delete") var delete: Boolean = false,
    @SerializedName("createdby") var createdby: String? = null,
    @SerializedName("updatedby") var updatedby: String? = null
)
