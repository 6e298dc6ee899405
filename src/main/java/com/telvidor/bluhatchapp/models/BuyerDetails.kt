/*
 * Holds buyer details as nullable, mutable fields defaulting to null; Gson maps each field to the
 * JSON key of the same name.
 */
package com.telvidor.bluhatchapp.models

import com.google.gson.annotations.SerializedName

data class BuyerDetails(
    @SerializedName("businessName")
    var businessName: String?=null,
    @SerializedName("mobileNumber")
    var mobileNumber: String?=null,
    @SerializedName("caa")
    var caa: String?=null,
    @SerializedName("mpeda")
    var mpeda: String?=null
)
