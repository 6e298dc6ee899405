/*
 * Gson maps a reply's status flag and the NaupliiBatch list sent under data.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.google.gson.annotations.SerializedName

data class FetchNaupliiBatchesResponse(
    @SerializedName("status")
    var status: Boolean? = true,

    @SerializedName("data")
    var naupliiBatchList: List<NaupliiBatch>? = emptyList()
)
