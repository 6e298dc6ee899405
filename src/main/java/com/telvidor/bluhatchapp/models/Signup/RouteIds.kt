/*
 * Gson-mapped entry pairing a route reference with a list of method strings; each field has a
 * default, so missing JSON keys keep those defaults.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

data class RouteIds(
    @SerializedName("methods")
    var methods: ArrayList<String> = arrayListOf(),
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("routeID")
    var routeID: RouteID? = RouteID()
)
