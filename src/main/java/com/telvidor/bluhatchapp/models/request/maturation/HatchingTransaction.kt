/*
 * Carries one hatching transaction as a Gson-mapped JSON object, with each property bound to its
 * snake_case key by @SerializedName. Batch, quantity, time and audit fields share one mutable
 * class.
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that keeps those
 * defaults for missing keys. Gson leaves null fields out by default, so quantities and processId
 * are sent as 0 while unset strings and referenceId are omitted. endDate and endTime map to
 * "to_date" and "to_time".
 */
data class HatchingTransaction(

    @SerializedName("action_name") var actionName: String? = null,
    @SerializedName("from_batch") var fromBatch: String? = null,
    @SerializedName("to_batch") var toBatch: String? = null,
    @SerializedName("egg_quantity") var eggQuantity: Long? = 0,
    @SerializedName("naupli_quantity") var naupliQuantity: Long? = 0,
    @SerializedName("process_id") var processId: Long? = 0,
    @SerializedName("date") var date: String? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("to_date") var endDate: String? = null,
    @SerializedName("to_time") var endTime: String? = null,
    @SerializedName("source_batch_number") var sourceBatchNumber: String? = null,
    @SerializedName("source_batch_alias") var sourceBatchAlias: String? = null,
    @SerializedName("process_batch_number") var processBatchNumber: String? = null,
    @SerializedName("reference_id") var referenceId: Long? = null,
    @SerializedName("isSummary") var isSummary: Long? = 0,
    @SerializedName("isDealer") var isDealer: Boolean? = false,
    @SerializedName("createdby") var createdby: String? = null,
    @SerializedName("updatedby") var updatedby: String? = null,

)
