package com.telvidor.bluhatchapp.models.ViewOnHandModel

import com.google.gson.annotations.SerializedName

/**
 * A contract entry of a farm site request. The setter keeps the name callers use.
 */
data class Contract(
    @SerializedName("isCompleted") @set:JvmName("setIsCompleted") var isCompleted: Boolean? = null
)
