/*
 * Describes one lead: a salinity range, species, quantity, an estimated date window, and size as
 * weight, count or length, all read from JSON keys.
 */
package com.telvidor.bluhatchapp.models.response.seedAvailability

import com.telvidor.bluhatchapp.models.response.Species
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key stays null; the date bounds stay raw strings and
 * are not parsed here.
 */
data class LeadDetails(

    @SerializedName("min_salinity")
    var minSalinity: Int? = null,
    @SerializedName("max_salinity")
    var maxSalinity: Int? = null,
    @SerializedName("species")
    var species: Species? = null,
    @SerializedName("quantity")
    var quantity: Float? = null,
    @SerializedName("est_date_from")
    var estDateFrom: String? = null,
    @SerializedName("est_date_to")
    var estDateTo: String? = null,
    @SerializedName("size_weight")
    var sizeWeight: Float? = null,
    @SerializedName("size_count")
    var sizeCount: Float? = null,
    @SerializedName("size_length")
    var sizeLength: Float? = null
)
