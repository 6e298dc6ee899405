/*
 * Carries one production unit's fields as nullable, mutable properties that Gson maps to the JSON
 * keys named in @SerializedName.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the constructor can be called with no arguments; isDealer
 * starts as false, all others as null.
 */
data class ProductionUnitRequest(
    @SerializedName("id")
    var id: Int ? = null,
    @SerializedName("isDealer")
    var isDealer: Boolean? = false,
    @SerializedName("business_id")
    var businessId:String? = null,
    @SerializedName("farm_site_id")
    var farmSiteId: String? = null,
    @SerializedName("unit_name")
    var unitName: String? = null,
    @SerializedName("createdby")
    var createdby: String? = null
)
