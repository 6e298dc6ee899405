/*
 * Holds one sale between a buyer and a seller, each identified by business, person and farm site,
 * along with quantity, status, date and time. Gson reads and writes it under the snake_case keys
 * given by each @SerializedName, so renaming a property leaves the JSON unchanged.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a default, so an empty instance can be built and filled in
 * later; sale_quantity starts at 0 and all the others start at null.
 */
data class SaleRequest(
    @SerializedName("buyer_business_id")
    var buyerBusinessId : String? = null,
    @SerializedName("seller_business_id")
    var sellerBusinessId :String?= null,
    @SerializedName("buyer_person_id")
    var buyer_person_id :String?= null,
    @SerializedName("seller_person_id")
    var seller_person_id :String?= null,
    @SerializedName("ref_sale_id")
    var ref_sale_id : Long?= null,
    @SerializedName("sale_quantity")
    var sale_quantity :Long?=0,
    @SerializedName("status")
    var status :String?=null,
    @SerializedName("date")
    var date :String?=null,
    @SerializedName("time")
    var time :String?=null,
    @SerializedName("createdby")
    var createdby :String?=null,
    @SerializedName("updatedby")
    var updatedby :String?=null,
    @SerializedName("buyer_farm_site_id")
    var buyerFarmSiteId :String?=null,
    @SerializedName("seller_farm_site_id")
    var sellerFarmSiteId :String?=null,
    @SerializedName("transaction")
    var transaction :String?=null

)
