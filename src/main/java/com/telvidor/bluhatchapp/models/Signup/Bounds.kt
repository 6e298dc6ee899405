package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * The "bounds" box of a geocoding result; each corner is a lat/lng pair.
 */
data class Bounds(
    @SerializedName("northeast") var northeast: Southwest? = null,
    @SerializedName("southwest") var southwest: Southwest? = null
)
