/*
 * Wraps one mating request under the JSON key "Mating" for Gson.
 */
package com.telvidor.bluhatchapp.models.request.maturation

import com.google.gson.annotations.SerializedName

data class NewMaturationRequest(
    @SerializedName("Mating")
    var Mating: NewMatingRequest? = null,
)
