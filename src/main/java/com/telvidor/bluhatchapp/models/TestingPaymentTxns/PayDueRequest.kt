/*
 * Carries a pay-due request as JSON: vendor and business identifiers, a purchase amount, a paid
 * amount, a date and a payment status.
 */
package com.telvidor.bluhatchapp.models.TestingPaymentTxns

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * The ids default to -1 and both amounts to BigDecimal.ZERO, so Gson still writes those keys when
 * they are never set.
 */
data class PayDueRequest  (
    @SerializedName("id")
    var id: Long = -1,
    @SerializedName("vendor_id")
    var vendorId: Long = -1,
    @SerializedName("business_id")
    var businessId: String? = null,
    @SerializedName("farm_site_id")
    var farmSiteId: String? = null,
    @SerializedName("purchase_amount")
    var purchaseAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("vendor_payment_transaction_id")
    var vendorPaymentTransactionId: Int? = null,
    @SerializedName("paid_amount")
    var paidAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("payment_status")
    var paymentStatus: String? = null,
)
