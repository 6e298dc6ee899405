/*
 * Wraps a sale reply: a success flag, a message, and one SaleDetails under the data key.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.google.gson.annotations.SerializedName

data class SaleResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("data")
    var saleDetails: SaleDetails? = null
)
