/*
 * Wraps a nullable list of bubble sale details, null by default.
 */
package com.telvidor.bluhatchapp.models.request.sale

data class SaleDetailsRequest(

    var saleDetails: List<BubbleSaleDetails>? = null

)
