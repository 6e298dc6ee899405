/*
 * Update body pairing a sale id and Long quantity with the list under the RearingDetails key.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

data class RearingSaleUpdateRequest(

    @SerializedName("id")
    var id: Long,

    @SerializedName("sale_quantity")
    var saleQuantity: Long,

    @SerializedName("RearingDetails")
    var rearingDetails: List<RearingRequest>

)
