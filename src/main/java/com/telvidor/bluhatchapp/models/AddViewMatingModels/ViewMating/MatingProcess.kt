/*
 * Holds one mating process record parsed by Gson. Each JSON key fills the field named after it,
 * and a missing key keeps that field's default of 0 or null.
 */
package com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating

import com.google.gson.annotations.SerializedName

/**
 * Every field is private, so other Kotlin code cannot read them by name.
 */
data class MatingProcess(
    @SerializedName("id") private val id: Int = 0,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("code") private val code: String? = null,
    @SerializedName("sequence") private val sequence: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("section_category") private val section_category: String? = null,
    @SerializedName("createdAt") private val createdAt: String? = null,
    @SerializedName("updatedAt") private val updatedAt: String? = null,
)
