/*
 * Gson fills this from a JSON report reply; a missing "status" or "data" key keeps false or an
 * empty list.
 */
package com.telvidor.bluhatchapp.models.response.reports

import com.google.gson.annotations.SerializedName

data class ViewOnHandResponse(
    @field:SerializedName("status")
    val status: Boolean = false,

    @field:SerializedName("data")
    val viewOnHandList: List<ViewOnHand> = listOf()

)
