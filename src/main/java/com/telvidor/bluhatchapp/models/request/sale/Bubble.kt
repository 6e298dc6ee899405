/*
 * Maps one bubble row of a sale detail for Gson: a bubble number, its animal count, the sale
 * detail id, and who created and updated it. Every field is nullable and defaults to null.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

data class Bubble (
    @SerializedName("bubble"         ) var bubble        : Int?    = null,
    @SerializedName("animal_count"   ) var animalCount   : Int?    = null,
    @SerializedName("sale_detail_id" ) var saleDetailId  : Int?    = null,
    @SerializedName("createdby"      ) var createdby     : String? = null,
    @SerializedName("updatedby"      ) var updatedby     : String? = null
)
