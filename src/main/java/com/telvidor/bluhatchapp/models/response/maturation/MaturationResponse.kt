/*
 * Holds a maturation list response, read by Gson from the "status" and "data" keys.
 */
package com.telvidor.bluhatchapp.models.response.maturation

import com.telvidor.bluhatchapp.models.response.mating.MaturationData
import com.google.gson.annotations.SerializedName

data class MaturationResponse(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("data") var data: List<MaturationData>? = null,

    )
