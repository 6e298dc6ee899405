/*
 * Gson request body that sends a list of Long IDs under the JSON key "ids".
 */
package com.telvidor.bluhatchapp.models.request

import com.google.gson.annotations.SerializedName

data class SectionCategoryByTanksRequest(
    @SerializedName("ids") val ids: List<Long>
)
