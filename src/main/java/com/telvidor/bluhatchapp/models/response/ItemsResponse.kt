/*
 * Maps a JSON status, count and list of feed types through Gson field names.
 */
package com.telvidor.bluhatchapp.models.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" fills feedTypes.
 */
data class ItemsResponse(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("data")
    val feedTypes: List<FeedType> = emptyList()
)
