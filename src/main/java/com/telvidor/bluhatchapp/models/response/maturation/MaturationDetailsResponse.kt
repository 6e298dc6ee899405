/*
 * Gson fills this from a response's "status" flag and "data" array of maturation details.
 */
package com.telvidor.bluhatchapp.models.response.maturation

import com.google.gson.annotations.SerializedName

data class MaturationDetailsResponse(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("data") var getMaturationDetails: List<MaturationDetails>? = listOf(),
)
