/*
 * Pairs an invoice string with an optional Item list, read from the capitalized keys Invoice and
 * Items.
 */
package com.telvidor.bluhatchapp.models.TestingPaymentTxns

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PaymentDueInvoiceItems(
    @SerializedName("Invoice")
    var Invoice: String = "",
    @SerializedName("Items")
    var Items: ArrayList<Item>?=null


)
