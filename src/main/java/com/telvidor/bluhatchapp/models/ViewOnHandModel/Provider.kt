package com.telvidor.bluhatchapp.models.ViewOnHandModel

import com.google.gson.annotations.SerializedName

/**
 * The providing business of a business request.
 */
data class Provider(
    @SerializedName("businessID") var businessID: String? = null
)
