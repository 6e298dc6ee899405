/*
 * Groups the Mating, Spawning and Hatching sections of one JSON object, each parsed into its own
 * nested model.
 */
package com.telvidor.bluhatchapp.models.response.mating

import com.telvidor.bluhatchapp.models.Spawning.MatingDetails
import com.telvidor.bluhatchapp.models.response.maturation.HatchingDetails
import com.telvidor.bluhatchapp.models.response.maturation.SpawningDetails
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are capitalised, so the SerializedName values must match that case, and any absent
 * section stays null.
 */
data class MaturationData(
    @SerializedName("Mating")
    var mating: MatingDetails? = null,
    @SerializedName("Spawning")
    var spawning: SpawningDetails? = null,
    @SerializedName("Hatching")
    var hatching: HatchingDetails? = null
)
