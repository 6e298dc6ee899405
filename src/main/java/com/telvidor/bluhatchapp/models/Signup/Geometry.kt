/*
 * Models a geometry made of bounds, a location, a location type and a viewport, mapped to JSON by
 * Gson.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * Although typed nullable, the nested objects default to new empty instances rather than null.
 */
data class Geometry(
    @SerializedName(value = "bounds")
     var bounds: Bounds? = Bounds(),
    @SerializedName(value = "location")
    var location: Location? = Location(),
    @SerializedName(value = "location_type")
    var locationType: String? = null,
    @SerializedName(value = "viewport")
    var viewport: Viewport? = Viewport(),
)
