/*
 * Holds the sale update request body, with a sale id and quantity.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

/**
 * The detail list is serialized under the key "HatchingDetails".
 */
data class HatchingSaleUpdateRequest(
    @SerializedName("id")
    var id: Long,
    @SerializedName("sale_quantity")
    var saleQuantity: Long,
    @SerializedName("HatchingDetails")
    var hatchingDetails: List<HatchingSaleDetails>
)
