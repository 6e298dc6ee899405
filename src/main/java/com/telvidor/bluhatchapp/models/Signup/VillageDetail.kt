package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * A state and its villages, as villages.json lists them.
 */
data class VillageDetail(
    @SerializedName("state") var state: String? = null,
    @SerializedName("villages") var villages: ArrayList<String> = arrayListOf()
)
