/*
 * Holds the fields of a payment-due request as a Gson-mapped data class, whose properties are read
 * and written under the snake_case keys named in their @SerializedName annotations.
 */
package com.telvidor.bluhatchapp.models.request.transact

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is a var with a default, so an instance can be built empty and filled in step by
 * step. Non-null fields start as an empty string, BigDecimal.ZERO, or 1 for isBH. The five list
 * fields are independent, and nothing here checks that their lengths agree. Amounts are
 * BigDecimal, so decimal values avoid binary floating-point rounding.
 */
data class PaymentDueRequest(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("vendor_id")
    var vendorId: Long? = null,
    @SerializedName("invoice_number")
    var invoiceNumber: String? = null,
    @SerializedName("business_id")
    var businessId: String = "",
    @SerializedName("farm_site_id")
    var farmSiteId: String = "",
    @SerializedName("purchase_amount")
    var purchaseAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("invoice_id")
    var invoiceId: Long? = null,
    @SerializedName("transaction_type_id")
    var transactionTypeId: Long? = null,
    @SerializedName("item_id")
    var itemId: List<Long>? = null,
    @SerializedName("value")
    var value: List<BigDecimal>? = null,
    @SerializedName("quantity")
    var quantity: List<BigDecimal>? = null,
    @SerializedName("uom_id")
    var uomId: List<Long>? = null,
    @SerializedName("material_transaction_id")
    var materialTransactionId: List<Long>? = null,
    @SerializedName("paid_amount")
    var paidAmount:BigDecimal = BigDecimal.ZERO,
    @SerializedName("date")
    var paidDate: String = "",
    @SerializedName("payment_status")
    var paymentStatus: String = "",
    @SerializedName("production_unit_id")
    var productionUnitId:Long? = null,
    @SerializedName("isBH")
    var isBH:Int = 1,
    @SerializedName("createdby")
    var createdby: String? = null,
    @SerializedName("updatedby")
    var updatedby: String? = null
)
