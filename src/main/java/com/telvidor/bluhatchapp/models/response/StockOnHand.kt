/*
 * Holds one stock-on-hand record for a source batch as Gson reads it from JSON.
 */
package com.telvidor.bluhatchapp.models.response

import com.google.gson.annotations.SerializedName

/**
 * The male, female and total counts arrive as Int, but the dead, aborted, shifted and moulted
 * counts are Strings, so callers must parse them before doing arithmetic.
 */
data class StockOnHand(
    @SerializedName(value = "id")
    var id: Int,
    @SerializedName(value = "source_batch_number")
    var sourceBatchNumber: String,
    @SerializedName(value = "male_count")
    var maleCount: Int,
    @SerializedName(value = "female_count")
    var femaleCount: Int,
    @SerializedName(value = "count")
    var count: Int,
    @SerializedName(value = "dead_count")
    var deadCount: String,
    @SerializedName(value = "aborted_count")
    var abortedCount: String,
    @SerializedName(value = "shifted_count")
    var shiftedCount: String,
    @SerializedName(value = "moulted_count")
    var moultedCount: String,
    @SerializedName(value = "createdAt")
    var createdAt: String,
    @SerializedName(value = "updatedAt")
    var updatedAt: String,
)
