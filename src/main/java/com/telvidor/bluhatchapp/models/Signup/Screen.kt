/*
 * Gson-mapped screen record whose id comes from "_id"; both fields default to null.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

data class Screen(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("name")
    var name: String? = null
)
