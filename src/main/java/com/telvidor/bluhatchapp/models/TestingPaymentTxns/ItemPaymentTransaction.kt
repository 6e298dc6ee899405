/*
 * Holds one JSON record that links an invoice item id to a vendor payment transaction id, with
 * Gson mapping each field through its serialized key.
 */
package com.telvidor.bluhatchapp.models.TestingPaymentTxns

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON leaves its field null.
 */
data class ItemPaymentTransaction  (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("invoice_item_id")
    var invoiceItemId: Int? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("vendor_payment_transaction_id")
    var vendorPaymentTransactionId: Int? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("updatedAt")
    var updatedAt: String? = null,

    @SerializedName("InvoiceItem")
    var invoiceItem: InvoiceItem? = null
)
