package com.telvidor.bluhatchapp.models.response

import com.google.gson.annotations.SerializedName

/**
 * A unit of measure (mms/uommaster, "UOMMaster", "FromUOM", "ToUOM").
 */
data class UOM(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
) {
    /**
     * The name, so unit dropdowns show it.
     */
    override fun toString(): String = name ?: ""
}
