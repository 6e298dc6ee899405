package com.telvidor.bluhatchapp.models.response.reports.paymentTransaction

import com.google.gson.annotations.SerializedName

/**
 * A vendor (mms/vendors).
 */
data class Vendor(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("site") var site: String? = null
) {
    /**
     * The name, so the vendor dropdown shows it.
     */
    override fun toString(): String = name ?: ""
}
