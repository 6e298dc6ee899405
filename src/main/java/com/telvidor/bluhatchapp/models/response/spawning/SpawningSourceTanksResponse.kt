/*
 * Maps the reply that lists spawning source tanks; "status" starts true and the list starts empty
 * until JSON fills them.
 */
package com.telvidor.bluhatchapp.models.response.spawning

import com.telvidor.bluhatchapp.models.Spawning.SpawningSourceTankDetails
import com.google.gson.annotations.SerializedName

data class SpawningSourceTanksResponse(
    @SerializedName("status")var status:Boolean =true,
    @SerializedName("data")var spawningSourcesList:List<SpawningSourceTankDetails> = listOf()
)
