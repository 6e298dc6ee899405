/*
 * A lead's culture entry, read from the JSON name and id keys.
 */
package com.telvidor.bluhatchapp.models.response.seedAvailability

import com.google.gson.annotations.SerializedName

data class LeadCulture(

    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: Int? = null

)
