/*
 * Species record read from JSON by Gson, each property bound to its key by @SerializedName, whose
 * names mix snake_case such as culture_category_id with camelCase such as isActive.
 */
package com.telvidor.bluhatchapp.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a key absent from the JSON leaves that
 * property null; since all parameters have defaults, Kotlin also generates a no-argument
 * constructor.
 */
data class SpeciesType(@SerializedName("id")
                       var id: Int?=null,
                       @SerializedName("name")
                       var name: String?=null,
                       @SerializedName("abbreviation")
                       var abbreviation: String?=null,
                       @SerializedName("seed_provider")
                       var seedProvider: String?=null,
                       @SerializedName("description")
                       var description: String?=null,
    @SerializedName("culture_category_id")
                       var cultureCategoryId: Int?=null,
                       @SerializedName("isActive")
                       var isActive: Boolean?=null,
                       @SerializedName("created_name")
                       var createdName: String?=null,
                       @SerializedName("updated_name")
                       var updatedName: String?=null,
                       @SerializedName("createdAt")
                       var createdAt: String?=null,
                       @SerializedName("updatedAt")
                       var updatedAt: String?=null)
