/*
 * Gson model of one brood line; each SerializedName fixes the JSON key, so properties can be
 * renamed without changing parsing.
 */
package com.telvidor.bluhatchapp.models.response.dashboard.runningBatches

import com.google.gson.annotations.SerializedName

data class BroodLine(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("breeder_id")
    var breederId: Int,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("updatedAt")
    var updatedAt: String
)
