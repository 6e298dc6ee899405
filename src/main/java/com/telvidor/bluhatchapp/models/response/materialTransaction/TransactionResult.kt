/*
 * Bundles lists of ViewOnHand and Transaction records with a totalConsumption amount kept as
 * BigDecimal; every field defaults to empty or zero, and MaterialTransactionHolder carries a list
 * of these.
 */
package com.telvidor.bluhatchapp.models.response.materialTransaction

import com.telvidor.bluhatchapp.models.response.reports.Transaction
import com.telvidor.bluhatchapp.models.response.reports.ViewOnHand
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TransactionResult(
    @SerializedName("onHand")
    val onHand: List<ViewOnHand> = emptyList(),
    @SerializedName("transactions")
    val transactions: List<Transaction> = emptyList(),
    @SerializedName("totalConsumption")
    val totalConsumption: BigDecimal = BigDecimal.ZERO,
)
