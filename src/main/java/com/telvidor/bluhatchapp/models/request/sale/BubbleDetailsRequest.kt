package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

/**
 * Pairs a list of sale detail ids with a list of Bubble entries, and either list may be null.
 */
data class BubbleDetailsRequest (
    @SerializedName("sale_detail_ids" ) var saleDetailIds : List<Int>?        = null,
    @SerializedName("BubbleDetails"   ) var BubbleDetails : List<Bubble>? = null
)
