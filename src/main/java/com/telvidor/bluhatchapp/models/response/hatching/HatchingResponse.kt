/*
 * Holds a reply with a nullable status flag and an untyped "data" payload.
 */
package com.telvidor.bluhatchapp.models.response.hatching

import com.google.gson.annotations.SerializedName

data class HatchingResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("data")
    var data: Any? = null,

)
