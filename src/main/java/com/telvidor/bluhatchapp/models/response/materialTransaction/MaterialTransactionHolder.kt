/*
 * Groups a business name and farm location with the list read from the "transactionResult" key as
 * transactionResults.
 */
package com.telvidor.bluhatchapp.models.response.materialTransaction

import com.google.gson.annotations.SerializedName

data class MaterialTransactionHolder(
    @SerializedName("business_name")
    val businessName: String = "",
    @SerializedName("farm_location")
    val farmLocation: String = "",
    @SerializedName("transactionResult")
    val transactionResults: List<TransactionResult> = emptyList()
)
