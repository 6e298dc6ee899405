/*
 * Holds one latitude/longitude point that Gson reads from the "lat" and "lng" keys; a missing key
 * leaves its field null.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.google.gson.annotations.SerializedName

data class Southwest(@SerializedName("lat")
                     var lat: Double? = null,

                     @SerializedName("lng")
                var lng: Double? = null)
