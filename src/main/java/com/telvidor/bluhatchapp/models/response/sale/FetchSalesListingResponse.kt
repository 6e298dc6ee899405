/*
 * Gson fills this from a JSON reply holding a status flag and a sale list.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.google.gson.annotations.SerializedName

/**
 * The "data" key maps to saleDetailsList, and a JSON null there still leaves it null.
 */
data class FetchSalesListingResponse(
        @SerializedName("status")
        var status: Boolean? = false,
        @SerializedName("data")
        var saleDetailsList: List<SaleDetails>? = listOf()
)
