package com.telvidor.bluhatchapp.models.response.transact.paymentDue

import com.telvidor.bluhatchapp.models.response.reports.paymentTransaction.Invoice

/**
 * The "Invoice" a payment due belongs to: the invoice model of the payment register.
 */
typealias PaymentDueInvoice = Invoice
