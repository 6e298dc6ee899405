/*
 * Maps a JSON reply's "status" flag and "data" object to brood nauplii details; missing keys leave
 * false and null.
 */
package com.telvidor.bluhatchapp.models.response.sourcing

import com.telvidor.bluhatchapp.models.LRStockingModels.BroodNaupliDetails
import com.google.gson.annotations.SerializedName

data class BroodSourceResposne(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("data") var broodNaupliDetails: BroodNaupliDetails? = null
)
