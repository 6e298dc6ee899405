/*
 * Holds one hatchery unit's business record for Gson, where SerializedName ties JSON keys such as
 * unit_name and farm_site_id to the Kotlin properties.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.telvidor.bluhatchapp.models.response.sale.BusinessAndPersonDetail
import com.google.gson.annotations.SerializedName

/**
 * The id defaults to -1, the required strings default to empty and the optional ones to null. The
 * FarmSiteBusinessEntity list starts empty. The personDetails and uuid fields have no default and
 * no SerializedName, so Kotlin callers must always pass both.
 */
data class HatcheryBusinessDetails(
    @SerializedName("id")
    var id: Int=-1,
    @SerializedName("unit_name")
    var unitName: String="",
    @SerializedName("code")
    var code: String?=null,
    @SerializedName("status")
    var status: String?=null,
    @SerializedName("business_id")
    var businessId: String="",
    @SerializedName("farm_site_id")
    var farmSiteId: String="",
    @SerializedName("isDealer")
    var isDealer: Boolean=false,
    @SerializedName("createdby")
    var createdby: String?=null,
    @SerializedName("updatedby")
    var updatedby: String?=null,
    @SerializedName("createdAt")
    var createdAt: String? =null,
    @SerializedName("updatedAt")
    var updatedAt: String?=null,
    @SerializedName("FarmSiteBusinessEntity")
    var FarmSiteBusinessEntity: ArrayList<FarmSiteBusinessEntity> = ArrayList(),
    var personDetails: List<BusinessAndPersonDetail>,
    var uuid: String
)
