/*
 * Generic result from the server: a status, optional message, and flags for whether something was
 * created, updated or deleted.
 */
package com.telvidor.bluhatchapp.models.response.proMicroSample

import com.google.gson.annotations.SerializedName

data class BluhResponse(
    @SerializedName("status") val status: Boolean? = false,
    @SerializedName("updated") val updated: Boolean? = false,
    @SerializedName("created") val created: Boolean? = false,
    @SerializedName("deleted") val deleted: Boolean? = false,
    @SerializedName("message") val message: String? = null,
)
