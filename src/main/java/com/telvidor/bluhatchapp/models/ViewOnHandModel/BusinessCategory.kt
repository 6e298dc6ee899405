package com.telvidor.bluhatchapp.models.ViewOnHandModel

import com.google.gson.annotations.SerializedName

/**
 * A category entry of a business request. The id setter keeps the lower-case name callers use.
 */
data class BusinessCategory(
    @SerializedName("name") var name: String? = null,
    @SerializedName("businessCategoryID") @set:JvmName("setbusinessCategoryID") var businessCategoryID: String? = null
)
