/*
 * Wraps the response as a status flag and the device records under "data", defaulting to an empty
 * list.
 */
package com.telvidor.bluhatchapp.models.response.settings

import com.google.gson.annotations.SerializedName

data class AQUDeviceDetailsResponse(
        @SerializedName("status") val status: Boolean = false,
        @SerializedName("data") val deviceDetails: List<AQUDeviceDetails> = emptyList()
)
