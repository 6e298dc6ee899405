/*
 * Holds one process record read by Gson, which matches each JSON key named in @SerializedName to
 * the property under it.
 */
package com.telvidor.bluhatchapp.models.response.tankProcess

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * leaving id at -1 and the strings empty when their keys are missing; the private timestamps still
 * count in equals and toString.
 */
data class ProcessBluh(
    @SerializedName("id")
    val id: Long = -1L,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("code")
    val code: String? = "",

    @SerializedName("sequence")
    val sequence: String? = "",

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("section_category")
    val section_category: String? = "",

    @SerializedName("createdAt")
    private val createdAt: String? = null,

    @SerializedName("updatedAt")
    private val updatedAt: String? = null

)
