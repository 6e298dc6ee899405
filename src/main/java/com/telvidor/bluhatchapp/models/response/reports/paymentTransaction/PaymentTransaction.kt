/*
 * Holds one payment transaction as read by Gson, with each property bound to its JSON key by
 * @SerializedName, money amounts as BigDecimal, and nested Invoice, Vendor and related-entity
 * lists. Every constructor parameter has a default, so Kotlin generates a no-argument constructor,
 * and keys missing from the JSON keep these defaults instead of JVM zeros or nulls.
 */
package com.telvidor.bluhatchapp.models.response.reports.paymentTransaction

import com.telvidor.bluhatchapp.models.TestingPaymentTxns.ItemPaymentTransaction
import com.telvidor.bluhatchapp.models.response.FeedType
import com.telvidor.bluhatchapp.models.response.business.Business
import com.telvidor.bluhatchapp.models.response.farm.FarmSite
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A record missing those keys shows -1 for its ids and empty strings for its text fields. The
 * generated equals compares the amounts with BigDecimal.equals, which also checks scale, so
 * paidAmount 1.0 and 1.00 make two records unequal.
 */
data class PaymentTransaction(
    @SerializedName("id") var id: Long = -1,
    @SerializedName("vendor_id") var vendorId: Long = -1,
    @SerializedName("item_id") var itemId: Long = -1,
    @SerializedName("value") var value: BigDecimal = BigDecimal.ZERO,
    @SerializedName("material_transaction_id") val materialTransactionId: Long = -1,
    @SerializedName("business_id") var businessId: String = "",
    @SerializedName("farm_site_id") var farmSiteId: String = "",
    @SerializedName("date") val paidDate: String = "",
    @SerializedName("purchase_amount") var purchaseAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("paid_amount") var paidAmount: BigDecimal = BigDecimal.ZERO ,
    @SerializedName("unpaid_amount") var unpaidAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("return_amount") var returnAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("invoice_id") var invoice_id: Long = -1,
    @SerializedName("production_unit_id") var productionUnitId: Long = -1,
    @SerializedName("createdAt") val createdAt : String? = null,
    @SerializedName("updatedAt") val updatedAt : String? = null,
    @SerializedName("ItemPaymentTransactions") val itemPaymentTransactions: List<ItemPaymentTransaction>? = null,
    @SerializedName("Invoice") val invoice : Invoice? = null,
    @SerializedName("Vendor") val vendor : Vendor? = null,
    @SerializedName("business") val business : List<Business>? = null,
    @SerializedName("farmSite") val farmSite : List<FarmSite>? = null,
    @SerializedName("productionUnit") val productionUnit : List<ProductionUnit>? = null,
    @SerializedName("itemMaster") val itemMasterList : List<FeedType>? = null,



)
