/*
 * Wraps one business identifier, read through Gson from the JSON key businessID.
 */
package com.telvidor.bluhatchapp.models.ViewOnHandModel

import com.google.gson.annotations.SerializedName

data class FarmBusiness(
    @SerializedName("businessID")
    var businessID: String
)
