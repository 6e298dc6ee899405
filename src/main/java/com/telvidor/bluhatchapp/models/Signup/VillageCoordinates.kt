package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * The geocoding reply for a village name; the first result's location is used.
 */
data class VillageCoordinates(
    @SerializedName("results") var results: List<Result> = emptyList(),
    @SerializedName("status") var status: String? = null
) {
    /**
     * Only geometry is mapped from each result; Gson skips the other keys.
     */
    data class Result(
        @SerializedName("geometry") var geometry: Geometry? = null
    )
}
