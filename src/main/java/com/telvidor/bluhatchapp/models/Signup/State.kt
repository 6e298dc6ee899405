/*
 * Describes a state or region as Gson maps it from JSON. It includes the parent country's id, code
 * and name, and keeps latitude and longitude as strings, not numbers.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

data class State( @SerializedName("id") var id: Int,
                  @SerializedName("name") var name: String,
                  @SerializedName("country_id") var countryId: Int,
                  @SerializedName("country_code") var countryCode: String,
                  @SerializedName("country_name") var countryName: String,
                  @SerializedName("state_code") var stateCode: String,
                  @SerializedName("type") var type: String? = null,
                  @SerializedName("latitude") var latitude: String,
                  @SerializedName("longitude") var longitude: String
)
{
    /**
     * String conversion yields just the name instead of the generated data-class text that lists
     * every field.
     */
    override fun toString(): String {
        return name
    }
}
