/*
 * Gson-mapped item holding a count string, an integer score and a checked flag.
 */
package com.telvidor.bluhatchapp.models.Stocking

import com.google.gson.annotations.SerializedName

data class ItemDataHolder(
        @SerializedName("count"  ) var count  : String = "",
        @SerializedName("score"  ) var score  : Int    = 0,
        @SerializedName("checked") var checked: Boolean = false
)
