/*
 * Maps an attachment's JSON keys, including the underscore-prefixed id, onto Kotlin properties
 * through Gson's serialized names.
 */
package com.telvidor.bluhatchapp.models

import com.google.gson.annotations.SerializedName

data class BrandingAttachments(
    @SerializedName("_id") var id: String,

    @SerializedName("file_path")
    var filePath: String,

    @SerializedName("file_type")
    var fileType: String
)
