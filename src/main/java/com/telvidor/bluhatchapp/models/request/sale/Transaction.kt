/*
 * Maps an id, naupli quantity and bonus to Gson JSON keys; all three are non-null Ints with no
 * defaults.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

data class Transaction(

    @SerializedName("id")
    var id: Int,

    @SerializedName("naupli_quantity")
    var naupliQuantity: Int,

    @SerializedName("bonus")
    var bonus: Int
)
