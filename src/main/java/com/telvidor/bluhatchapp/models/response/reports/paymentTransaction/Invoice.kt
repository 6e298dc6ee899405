/*
 * Holds one invoice that Gson reads from JSON by the serialized key names, including its payment
 * transaction details and creation and update timestamps, which stay as raw strings.
 */
package com.telvidor.bluhatchapp.models.response.reports.paymentTransaction

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Invoice(

	@field:SerializedName("id")
	var id:Long=-1,

	@field:SerializedName("invoice_number")
	var invoiceNumber: String = "",

	@field:SerializedName("vendor_id")
	var vendorId:Long=-1,

	@field:SerializedName("date_time")
	var dateTime:String? = null,

	@field:SerializedName("total_amount")
	var totalAmount:BigDecimal=BigDecimal.ZERO,

	@field:SerializedName("PaymentTransactionDetail")
	val paymentTransactionDetail: List<PaymentTransactionDetail>? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null
)
