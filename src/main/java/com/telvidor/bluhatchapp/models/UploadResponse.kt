/*
 * Gson fills filePath from the JSON key "filePath" when it reads an upload reply.
 */
package com.telvidor.bluhatchapp.models

import com.google.gson.annotations.SerializedName

data class UploadResponse (
    @SerializedName("filePath")
    var filePath:String
)
