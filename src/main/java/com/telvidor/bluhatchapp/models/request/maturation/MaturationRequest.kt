/*
 * Groups optional mating, spawning and hatching requests under the capitalized JSON keys "Mating",
 * "Spawning" and "Hatching".
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

data class MaturationRequest(

    @SerializedName("Mating")
    var Mating: MatingRequest? = null,

    @SerializedName("Spawning")
    var Spawning: SpawningRequest? = null,

    @SerializedName("Hatching")
    var Hatching: HatchingRequest? = null
)
