/*
 * Maps the reply that gives mating source transactions for the chosen source tanks.
 */
package com.telvidor.bluhatchapp.models.response.spawning

import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.MatingSourceTransactions
import com.google.gson.annotations.SerializedName

/**
 * Unlike the sourcing replies, status defaults to true here, so an absent "status" key reads as
 * success.
 */
data class SpawningTanksBySourceTanksResponse(
    @SerializedName("status")var status:Boolean =true,
    @SerializedName("data")var matingSourceTransactionsList:List<MatingSourceTransactions> = listOf()
)
