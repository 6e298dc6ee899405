/*
 * Holds an observation type's id and name as decoded from JSON, with its timestamps kept private.
 */
package com.telvidor.bluhatchapp.models.response

import com.google.gson.annotations.SerializedName

data class ObservationType(
    @SerializedName("id")
    var id: Long = -1,
    @SerializedName("name")
    val name: String,
    @SerializedName("createdAt")
    private val createdAt: String? = null,
    @SerializedName("updatedAt")
    private val updatedAt: String? = null
) {
    /**
     * Returns only the name, so an ArrayAdapter or string template shows the type by its name.
     */
    override fun toString(): String {
        return name
    }
}
