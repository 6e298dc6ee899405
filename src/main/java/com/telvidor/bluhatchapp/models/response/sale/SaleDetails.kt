/*
 * Holds one sale as Gson reads it from JSON: the buyer and seller business, person and farm-site
 * ids, the quantity, status and timestamps, plus nested business details and lists of sale, stage
 * and rearing entries.
 */
package com.telvidor.bluhatchapp.models.response.sale

import com.telvidor.bluhatchapp.models.Rearing.RearingDetails
import com.telvidor.bluhatchapp.models.Rearing.StageDetails
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail
import com.telvidor.bluhatchapp.models.request.sale.BubbleSaleDetails
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin makes a no-argument constructor and Gson keeps these
 * defaults for keys absent from the JSON. A key sent as explicit null still sets its field to
 * null, so fields defaulting to 0L or an empty list also need null checks. The unannotated last
 * field is matched by its Kotlin name.
 */
data class SaleDetails(
    @SerializedName("id")
    var id: Long? = 0L,
    @SerializedName("buyer_business_id")
    var buyerBusinessId: String? = null,
    @SerializedName("seller_business_id")
    var sellerBusinessId: String? = null,
    @SerializedName("buyer_person_id")
    var buyerPersonId: String? = null,
    @SerializedName("seller_person_id")
    var sellerPersonId: String? = null,
    @SerializedName("buyer_farm_site_id")
    var buyerFarmSiteId: String? = null,
    @SerializedName("seller_farm_site_id")
    var sellerFarmSiteId: String? = null,
    @SerializedName("transaction")
    var transaction: String? = null,
    @SerializedName("ref_sale_id")
    var refSaleId: String? = null,
    @SerializedName("sale_quantity")
    var saleQuantity: Long? = 0L,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("businessAndPersonDetail")
    var businessAndPersonDetail: BusinessAndPersonDetail? = null,
    @SerializedName("businessDetail")
    var businessDetail: BusinessDetail? = null,
    @SerializedName("SaleDetails")
    var saleDetails: List<BubbleSaleDetails>? = null,
    @SerializedName("StageDetails")
    var stageDetails: List<StageDetails>? = listOf(),
    @SerializedName("RearingDetails")
    var rearingDetails: List<RearingDetails>? = listOf(),
    var isRearingItem:Boolean? = false
)
