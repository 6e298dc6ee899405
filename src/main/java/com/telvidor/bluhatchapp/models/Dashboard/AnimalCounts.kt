/*
 * Immutable count snapshot per broodstock, mating and spawning category and per larval stage
 * range, filled from JSON by Gson.
 */
package com.telvidor.bluhatchapp.models.Dashboard

import com.google.gson.annotations.SerializedName

data class AnimalCounts(
    @SerializedName("broodMaleAnimalCount")
    val broodMaleAnimalCount: Int = 0,

    @SerializedName("broodFemaleAnimalCount")
    val broodFemaleAnimalCount: Int = 0,

    @SerializedName("stockedMaleAnimalCount")
    val stockedMaleAnimalCount: Int = 0,

    @SerializedName("stockedFemaleAnimalCount")
    val stockedFemaleAnimalCount: Int = 0,

    @SerializedName("matingAnimalCount")
    val matingAnimalCount: Int = 0,

    @SerializedName("spawningAnimalsCount")
    val spawningAnimalsCount: Int = 0,

    @SerializedName("eggCount")
    val eggCount: Int = 0,

    @SerializedName("naupli_zoya1")
    val naupliZoya1: Int = 0,

    @SerializedName("zoya2_zoya3")
    val zoya2Zoya3: Int = 0,

    @SerializedName("mysis1_mysis2")
    val mysis1Mysis2: Int = 0,

    @SerializedName("mysis3_pl1")
    val mysis3Pl1: Int = 0,

    @SerializedName("pl2_pl5")
    val pl2Pl5: Int = 0,

    @SerializedName("pl6_pl10")
    val pl6Pl10: Int = 0
)
