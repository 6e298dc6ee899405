/*
 * Gson model of spawning totals: females spawning, animals spawned, eggs, and spawned females that
 * died.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

/**
 * Only the female count is nullable; the class has no no-arg constructor, so Gson leaves an absent
 * Int key at 0.
 */
data class SpawningAnimalsDetail(
    @SerializedName("SpawningFemaleAnimalsCount")
    var SpawningFemaleAnimalsCount: Int? = null,
    @SerializedName("SpawnedAnimals")
    var SpawnedAnimals: Int,
    @SerializedName("EggCount")
    var EggCount: Int,
    @SerializedName("spawnedFemaleDead")
    var spawnedFemaleDead: Int,
)
