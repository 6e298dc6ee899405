/*
 * Wraps TankSale records in a list under the camelCase JSON key tankSale.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

data class TankSaleRequest(
    @SerializedName("tankSale")
    var tankSale: List<TankSale>
)
