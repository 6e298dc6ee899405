/*
 * Holds one species record as Gson reads it from a JSON response. Each property is bound by
 * @SerializedName to a JSON key, which can differ from the Kotlin name.
 */
package com.telvidor.bluhatchapp.models.response

import com.google.gson.annotations.SerializedName

/**
 * isActive is typed Any?, so Gson stores whatever JSON type arrives there, for example a Boolean
 * for true or a Double for 1.
 */
data class Species(
    @SerializedName(value = "id")
    var id: Int,
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "abbreviation")
    var abbreviation: String? = null,
    @SerializedName(value = "seed_provider")
    var seedProvider: String? = null,
    @SerializedName(value = "description")
    var description: String? = null,
    @SerializedName(value = "culture_category_id")
    var cultureCategoryId: Int,
    @SerializedName(value = "isActive")
    var isActive: Any? = null,
    @SerializedName(value = "created_name")
    var createdName: String? = null,
    @SerializedName(value = "updated_name")
    var updatedName: String? = null,
    @SerializedName(value = "createdAt")
    var createdAt: String,
    @SerializedName(value = "updatedAt")
    var updatedAt: String
)
