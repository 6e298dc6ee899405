/*
 * Wraps a PCR details reply: a status flag plus a list whose entries may be null.
 */
package com.telvidor.bluhatchapp.models.Rearing

import com.google.gson.annotations.SerializedName

data class PCRDetailsResponse(
    @SerializedName("status")
    var status:Boolean?=null,
    @SerializedName("data")
    var data: List<PCRDetails?>? = emptyList(),
    )
