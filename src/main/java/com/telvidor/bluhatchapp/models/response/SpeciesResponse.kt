/*
 * Wraps a species list response, where the JSON "data" array becomes speciesList.
 */
package com.telvidor.bluhatchapp.models.response

import com.google.gson.annotations.SerializedName

data class SpeciesResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("data")
    var speciesList: List<Species>? = listOf()
)
