package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

/**
 * The route an ACL entry grants.
 */
data class RouteID(
    @SerializedName("_id") var Id: String? = null
)
