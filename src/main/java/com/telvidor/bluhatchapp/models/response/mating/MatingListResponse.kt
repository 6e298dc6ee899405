/*
 * Holds a Gson-parsed reply whose "data" array becomes matingList, with status defaulting to true,
 * unlike the sibling responses that default to false.
 */
package com.telvidor.bluhatchapp.models.response.mating

import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.ProcessDetailsListItem
import com.google.gson.annotations.SerializedName

data class MatingListResponse(
    @SerializedName("status")
    var status: Boolean = true,
    @SerializedName("data")
    var matingList: List<ProcessDetailsListItem> = emptyList()
)
