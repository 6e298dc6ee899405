/*
 * Gson fills this holder from a JSON reply's status flag and its data object.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.google.gson.annotations.SerializedName

data class BusinessAndPersonResponse(
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("data") var getBusinessAndPersonDetail: BusinessAndPersonDetail? = null

)
