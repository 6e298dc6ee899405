package com.telvidor.bluhatchapp.models.response.sale

import com.google.gson.annotations.SerializedName

/**
 * A contact person of a business.
 */
data class BusinessAndPersonDetail(
    @SerializedName("id") var id: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("mobileNumber") var mobileNumber: String? = null
)
