/*
 * Holds a Gson-parsed reply mapping "data" to a nullable list of MaleFemaleTankDetails, next to a
 * nullable status flag defaulting to false.
 */
package com.telvidor.bluhatchapp.models.response.mating

import com.telvidor.bluhatchapp.models.AddViewMatingModels.MaleFemaleTankDetails
import com.google.gson.annotations.SerializedName

data class MatingTanksResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("data")
    var maleFemaleTanks: List<MaleFemaleTankDetails>? = emptyList()
)
