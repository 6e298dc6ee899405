/*
 * Wraps one SaleDetails, and the data class compares instances by that field.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.sale.SaleDetails

data class OnSaleListItemClicked(
    val saleDetails: SaleDetails
)
