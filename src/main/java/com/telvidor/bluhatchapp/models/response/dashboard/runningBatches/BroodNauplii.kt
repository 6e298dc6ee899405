/*
 * Gson model of brood stock counts for one hatchery species, sourced and available, split by male
 * and female.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

data class BroodNauplii(
    @SerializedName("hatchery_species_id")
    var hatcherySpeciesId: Int,
    @SerializedName("sourcedMale")
    var sourcedMale: Int,
    @SerializedName("sourcedFemale")
    var sourcedFemale: Int,
    @SerializedName("availMale")
    var availMale: String,
    @SerializedName("availFemale")
    var availFemale: String
)
