/*
 * Describes one hatchery species read from JSON by Gson; every field is var and defaults to 0 or
 * null.
 */
package com.telvidor.bluhatchapp.models.Rearing

import com.google.gson.annotations.SerializedName

data class HatcherySpecies(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("culture_type")
    var culture_type: Int = 0,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null
)
