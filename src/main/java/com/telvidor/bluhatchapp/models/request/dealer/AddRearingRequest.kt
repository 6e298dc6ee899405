/*
 * Gson request body wrapping a nullable list of rearing entries under the key "rearing".
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

data class AddRearingRequest(
    @SerializedName("rearing")
    var rearing: List<RearingRequest>? = null
)
