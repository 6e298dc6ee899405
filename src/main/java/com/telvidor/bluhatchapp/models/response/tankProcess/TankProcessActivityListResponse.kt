/*
 * Wraps a server reply: a status flag plus the data array as tank activity entries, both
 * defaulted.
 */
package com.telvidor.bluhatchapp.models.response.tankProcess

import com.google.gson.annotations.SerializedName

data class TankProcessActivityListResponse(

    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("data")
    val tankActivityDataList: List<TankActivityData> = emptyList()
)
