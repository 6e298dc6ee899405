/*
 * Maps one process record from JSON through Gson, with each property reading the key named in its
 * @SerializedName annotation.
 */
package com.telvidor.bluhatchapp.models.HatchModels

import com.google.gson.annotations.SerializedName

/**
 * description is typed Any?, so Gson fills it with whatever JSON type arrives, such as a string,
 * number or map.
 */
data class Process(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("sequence")
    var sequence: String? = null,

    @SerializedName("description")
    var description: Any? = null,

    @SerializedName("section_category")
    var section_category: String? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null
)
