/*
 * Holds one sale transaction record for Gson to read from or write to JSON, with each property
 * bound to its JSON key by @SerializedName.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * its property null, and the class can be built with no arguments. Keys are snake_case except
 * updatedAt and createdAt. Dates, times and timestamps stay unparsed strings.
 */
data class PLSaleTransactionDetails(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("reference_id")
    var referenceId: Int? = null,
    @SerializedName("process_batch_number")
    var processBatchNumber: String? = null,
    @SerializedName("source_batch_number")
    var sourceBatchNumber: String? = null,
    @SerializedName("source_batch_alias")
    var sourceBatchAlias: String? = null,
    @SerializedName("action_name")
    var actionName: String? = null,
    @SerializedName("to")
    var to: Int? = null,
    @SerializedName("naupli_quantity")
    var naupliQuantity: Int? = null,
    @SerializedName("process_id")
    var processId: Int? = null,
    @SerializedName("stage_id")
    var stageId: Int? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("sale_id")
    var saleId: Int? = null,
    @SerializedName("sale_order_number")
    var saleOrderNumber: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null
)
