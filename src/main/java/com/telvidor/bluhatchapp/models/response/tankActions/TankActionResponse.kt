/*
 * Holds a tank action reply: status, message and untyped data, each null unless the JSON sets it.
 */
package com.telvidor.bluhatchapp.models.response.tankActions

import com.google.gson.annotations.SerializedName

data class TankActionResponse (

    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: Any? = null,

    )
