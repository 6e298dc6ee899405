/*
 * Holds a JSON reply with a required status flag and a nullable "data" array of HatchListItemModel
 * entries.
 */
package com.telvidor.bluhatchapp.models.response.hatching

import com.telvidor.bluhatchapp.models.HatchModels.HatchListItemModel
import com.google.gson.annotations.SerializedName

data class HatchListResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val hatchingList: List<HatchListItemModel>? = emptyList()
)
