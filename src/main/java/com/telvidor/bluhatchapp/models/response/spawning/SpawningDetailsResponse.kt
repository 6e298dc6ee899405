/*
 * Maps a JSON reply's "status" flag and "data" array to a list of spawning items.
 */
package com.telvidor.bluhatchapp.models.response.spawning

import com.telvidor.bluhatchapp.models.Spawning.SpawningListItem
import com.google.gson.annotations.SerializedName

/**
 * The list is non-null and starts empty, so callers can iterate it without a null check.
 */
data class SpawningDetailsResponse(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("data") var spawningdetails: List<SpawningListItem> = listOf()
)
