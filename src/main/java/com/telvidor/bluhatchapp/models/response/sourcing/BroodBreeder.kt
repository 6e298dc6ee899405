/*
 * Holds one brood breeder record that Gson fills from JSON, with each key mapped to the property
 * of the same name.
 */
package com.telvidor.bluhatchapp.models.response.sourcing

import com.google.gson.annotations.SerializedName

data class BroodBreeder(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("updatedAt")
    var updatedAt: String
)
