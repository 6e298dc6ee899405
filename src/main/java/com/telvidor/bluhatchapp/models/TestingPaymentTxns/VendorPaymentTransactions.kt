package com.telvidor.bluhatchapp.models.TestingPaymentTxns

import com.google.gson.annotations.SerializedName

/**
 * The vendor payment transaction of a payment due; date is the purchase date shown.
 */
data class VendorPaymentTransactions(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("date") var date: String? = null
)
