/*
 * Gson fills a nullable status flag and a transactionsList read from the "data" array of
 * BhSourceTransaction entries, both mutable.
 */
package com.telvidor.bluhatchapp.models.response.rearing

import com.telvidor.bluhatchapp.models.AddViewMatingModels.ViewMating.BhSourceTransaction
import com.google.gson.annotations.SerializedName

data class FetchReturnAnimalsResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("data")
    var transactionsList: List<BhSourceTransaction>? = emptyList()
)
