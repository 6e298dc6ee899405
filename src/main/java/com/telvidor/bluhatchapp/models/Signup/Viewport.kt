package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * The "viewport" box of a geocoding result; each corner is a lat/lng pair.
 */
data class Viewport(
    @SerializedName("northeast") var northeast: Southwest? = null,
    @SerializedName("southwest") var southwest: Southwest? = null
)
