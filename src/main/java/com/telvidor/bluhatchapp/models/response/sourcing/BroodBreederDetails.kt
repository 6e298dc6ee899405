package com.telvidor.bluhatchapp.models.response.sourcing

import com.google.gson.annotations.SerializedName

/**
 * A brood line of a breeder, as the lines-by-breeder call returns it.
 */
data class BroodBreederDetails(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
)
