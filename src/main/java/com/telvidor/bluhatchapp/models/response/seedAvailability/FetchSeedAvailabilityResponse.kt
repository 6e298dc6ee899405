/*
 * Parsed reply pairing a status flag with seed availability entries.
 */
package com.telvidor.bluhatchapp.models.response.seedAvailability

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys leave the defaults false and empty.
 */
data class FetchSeedAvailabilityResponse(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("data") var getSeedAvailabilityList: List<SeedDetails>? = emptyList()
)
