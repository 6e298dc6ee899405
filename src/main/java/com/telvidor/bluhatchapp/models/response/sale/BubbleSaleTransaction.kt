package com.telvidor.bluhatchapp.models.response.sale

import com.google.gson.annotations.SerializedName

/**
 * A sale detail row as bh/saledetails returns it after an add or update.
 */
data class BubbleSaleTransaction(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("no_of_bubbles") var noOfBubbles: Int? = null,
    @SerializedName("animals_per_bubble") var animalsPerBubble: Int? = null
)
