/*
 * Holds one invoice line mapped to JSON through Gson, where each property is tied to its JSON key,
 * and the unit, item master and parent invoice appear as nested objects beside their numeric ids.
 */
package com.telvidor.bluhatchapp.models.TestingPaymentTxns

import com.telvidor.bluhatchapp.models.Treatments.UOMMaster
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.Invoice
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default (ids -1, quantity and value zero, timestamps and nested records
 * null), so an instance can be built with no arguments.
 */
data class InvoiceItem(
    @SerializedName("id")
    var id: Int=-1,
    @SerializedName("invoice_id")
    var invoiceId: Int=-1,
    @SerializedName("item_id")
    var itemId: Int=-1,
    @SerializedName("quantity")
    var quantity: BigDecimal = BigDecimal.ZERO,
    @SerializedName("value")
    var value: BigDecimal = BigDecimal.ZERO,
    @SerializedName("uom_id")
    var uomId: Int=-1,
    @SerializedName("createdAt")
    var createdAt: String?=null,
    @SerializedName("updatedAt")
    var updatedAt: String?=null,
    @SerializedName("UomMaster")
    var uomMaster: UOMMaster?=null,
    @SerializedName("ItemMaster")
    var itemMaster: ItemMaster?=null,
    @SerializedName("Invoice")
    var invoice: Invoice?=null
)
