package com.telvidor.bluhatchapp.models.response.reports.paymentTransaction

import com.google.gson.annotations.SerializedName

/**
 * A payment transaction detail joined to an invoice or a payment due.
 */
data class PaymentTransactionDetail(
    @SerializedName("id") var id: Long? = null
)
