/*
 * Wraps a list of sale records under the JSON key tankSale.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

data class NaupliiSaleRequest (
    @SerializedName("tankSale")
    var naupliiSale:List<NaupliiSale>)
