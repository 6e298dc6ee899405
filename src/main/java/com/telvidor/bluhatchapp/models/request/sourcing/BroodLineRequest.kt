/*
 * Carries a brood line's name, description and breeder id, all required non-null constructor
 * arguments.
 */
package com.telvidor.bluhatchapp.models.request.sourcing

import com.google.gson.annotations.SerializedName

data class BroodLineRequest(
    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("breeder_id")
    var breederId: Int
)
