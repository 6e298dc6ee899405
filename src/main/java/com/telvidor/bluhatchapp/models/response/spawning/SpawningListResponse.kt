/*
 * Maps a spawning-list reply, where "status" defaults to true and "data" to an empty list of
 * process detail items.
 */
package com.telvidor.bluhatchapp.models.response.spawning

import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.ProcessDetailsListItem
import com.google.gson.annotations.SerializedName

data class SpawningListResponse(
    @SerializedName("status")var status:Boolean =true,
    @SerializedName("data")var spawningList:List<ProcessDetailsListItem> = listOf()
)
