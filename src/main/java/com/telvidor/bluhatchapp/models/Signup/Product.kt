package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * A product entry of a feature.
 */
data class Product(
    @SerializedName("_id") var Id: String? = null
)
