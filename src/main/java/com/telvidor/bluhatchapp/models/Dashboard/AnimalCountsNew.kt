/*
 * Immutable Gson-mapped count snapshot covering received, available, mating, spawning and naupli
 * figures, plus a nested list of RearingDetails records.
 */
package com.telvidor.bluhatchapp.models.Dashboard

import com.telvidor.bluhatchapp.models.Rearing.RearingDetails
import com.google.gson.annotations.SerializedName

/**
 * Only rearingDetails is nullable and defaults to null, so a response lacking that key yields null
 * rather than an empty list and callers must null-check before iterating; the Int counts default
 * to 0.
 */
data class AnimalCountsNew(
    @SerializedName("broodMaleReceivedCount")
    val broodMaleReceivedCount: Int = 0,

    @SerializedName("broodFemaleReceivedCount")
    val broodFemaleReceivedCount: Int = 0,

    @SerializedName("femaleAvailableCount")
    val femaleAvailableCount: Int = 0,

    @SerializedName("maleAvailableCount")
    val maleAvailableCount: Int = 0,

    @SerializedName("sourcedForMating")
    val sourcedForMating: Int = 0,

    @SerializedName("matedAnimalCount")
    val matedAnimalCount: Int = 0,

    @SerializedName("eggCount")
    val eggCount: Int = 0,

    @SerializedName("spawningFemaleAnimalsCount")
    val spawningFemaleAnimalsCount: Int = 0,

    @SerializedName("spawnedAnimals")
    val spawnedAnimals: Int = 0,


    @SerializedName("naupliCount")
    val naupliCount: Int = 0,

    @SerializedName("rearingDetails")
    val rearingDetails: ArrayList<RearingDetails>? = null
)
