/*
 * Holds a parsed JSON reply whose "data" array becomes the feedTypes list, beside a status flag
 * and a count.
 */
package com.telvidor.bluhatchapp.models.response.feedTypes

import com.telvidor.bluhatchapp.models.response.FeedType
import com.google.gson.annotations.SerializedName

data class FeedTypesResponse(
    @SerializedName("status")
    val status : Boolean = false,
    @SerializedName("count")
    val count : Int = 0,
    @SerializedName("data")
    val feedTypes : List<FeedType> = emptyList()
)
