/*
 * Holds one culture category as Gson reads it from JSON; FeedType nests a list of these under
 * "CultureCategory".
 */
package com.telvidor.bluhatchapp.models.response

import com.google.gson.annotations.SerializedName

/**
 * Only id is a var, so it can be reassigned after parsing; the timestamps are nullable strings
 * with null defaults.
 */
data class CultureCategory(
    @SerializedName("id")
    var id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("abbreviation")
    val abbreviation: String,

    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("updatedAt")
    val updatedAt: String? = null
)
