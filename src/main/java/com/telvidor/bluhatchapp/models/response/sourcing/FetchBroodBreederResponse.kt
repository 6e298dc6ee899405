/*
 * Maps a JSON reply's "status" flag and "data" array to a nullable list of brood breeders.
 */
package com.telvidor.bluhatchapp.models.response.sourcing

import com.google.gson.annotations.SerializedName

data class FetchBroodBreederResponse(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("data") var broodBreeders: List<BroodBreeder>? = null
)
