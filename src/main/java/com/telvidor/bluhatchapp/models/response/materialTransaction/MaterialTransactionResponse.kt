/*
 * Wraps a status flag and a required MaterialTransactionHolder read from the "data" key.
 */
package com.telvidor.bluhatchapp.models.response.materialTransaction

import com.google.gson.annotations.SerializedName

data class MaterialTransactionResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("data") val data: MaterialTransactionHolder
)
