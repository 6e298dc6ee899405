/*
 * Holds one attachment's description, file type and data, which Gson maps to the JSON keys in
 * @SerializedName.
 */
package com.telvidor.bluhatchapp.models.request.materialTransaction

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty instance can be built.
 */
data class AttachmentRequest(
    @SerializedName("description")
    var description: String? = null,

    @SerializedName("file_type")
    var fileType: String? = null,

    @SerializedName("data")
    var data: String? = null
)
