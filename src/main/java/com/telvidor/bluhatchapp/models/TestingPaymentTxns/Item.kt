/*
 * Gson-mapped item line whose name (JSON key "ItemName"), quantity and unit default to empty or
 * zero.
 */
package com.telvidor.bluhatchapp.models.TestingPaymentTxns

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Item(
    @SerializedName("ItemName")
    var ItemName: String = "",
    @SerializedName("quantity")
    var quantity: BigDecimal = BigDecimal.ZERO,
    @SerializedName("uom")
    var uom: String = ""
)
