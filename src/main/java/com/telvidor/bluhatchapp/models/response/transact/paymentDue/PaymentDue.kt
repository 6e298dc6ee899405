/*
 * Holds one payment-due record from the server: vendor, business and farm-site keys, the purchase,
 * return, unpaid and paid amounts, and optional nested vendor, invoice, transaction and lookup
 * lists. Every nested object and list is nullable, so callers must allow for a response that
 * leaves any of them out. The four body properties keep mutable values beside the parsed data,
 * starting from fixed defaults.
 */
package com.telvidor.bluhatchapp.models.response.transact.paymentDue

import com.telvidor.bluhatchapp.models.TestingPaymentTxns.PaymentDueInvoiceItems
import com.telvidor.bluhatchapp.models.TestingPaymentTxns.VendorPaymentTransactions
import com.telvidor.bluhatchapp.models.response.FeedType
import com.telvidor.bluhatchapp.models.response.business.Business
import com.telvidor.bluhatchapp.models.response.farm.FarmSite
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.PaymentTransactionDetail
import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.Vendor
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Response model read by Gson. Ids default to -1 and amounts to zero as "not set" values. Gson fills
 * fields by their JSON names. Every parameter has a default, so a no-argument constructor exists and
 * Gson runs it, body initializers included.
 */
data class PaymentDue(

    @SerializedName("id") var id: Long = -1,
    @SerializedName("vendor_id") var vendorId: Long = -1,
    @SerializedName("business_id") var businessId: String = "",
    @SerializedName("farm_site_id") var farmSiteId: String = "",
    @SerializedName("payment_transaction_detail_id") val paymentTransactionDetailId: Long = -1,
    @SerializedName("purchase_amount") var purchaseAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("return_amount") var returnAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("unpaid_amount") var unpaidAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("paid_amount") var paidAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("as_of_date") val asOfDate: String = "",
    @SerializedName("status") val status: String? = null,
    @SerializedName("invoice_id") var invoiceId: Long = -1,
    @SerializedName("production_unit_id") var productionUnitId: Long = -1,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("Vendor") val vendor: Vendor? = null,
    @SerializedName("Invoice") val invoice: PaymentDueInvoice? = null,
    @SerializedName("PaymentTransactionDetail") val paymentTransactionDetail: PaymentTransactionDetail? = null,
    @SerializedName("VendorPaymentTransactions") val vendorPaymentTransactions: VendorPaymentTransactions? = null,
    @SerializedName("business") val business: List<Business>? = null,
    @SerializedName("farmSite") val farmSite: List<FarmSite>? = null,
    @SerializedName("itemMaster") val itemMasterList: List<FeedType>? = null,
    @SerializedName("productionUnit") val productionUnit: List<ProductionUnit>? = null,
    @SerializedName("invoiceItems") val invoiceItems: List<PaymentDueInvoiceItems>? = null,
) {
    // Because this property and the next three are declared in the body and not in the
    // constructor, the generated equals, hashCode, toString and copy leave them out. Two records
    // that differ only here compare equal, and a copy() starts them back at these defaults.
    var isPayOptionsVisible = false
    // These have no @SerializedName, so Gson matches them by their Kotlin field names, such as
    // "paymentDate". When the JSON has no such key, the empty-string default stays, never null.
    var paymentDate: String = ""
    var payment: String = ""
    // Starts false on each parsed or copied record.
    var isPaymentInProgress: Boolean = false

}
