package com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel

import com.telvidor.bluhatchapp.models.BrandingAttachments
import com.telvidor.bluhatchapp.models.ViewOnHandModel.Address
import com.telvidor.bluhatchapp.models.response.dealer.ProviderID
import com.google.gson.annotations.SerializedName

/**
 * The business entity of the logged-in user (tradingcommunity/businessentity/id). status is the
 * business status the app's trial check reads.
 */
data class BussinessDetails(
    @SerializedName("id") var id: String? = null,
    @SerializedName("businessName") var businessName: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("mobileNumber") var mobileNumber: String? = null,
    @SerializedName("CAA_ID") var caaId: String? = null,
    @SerializedName("cultureCategoryID") var cultureCategoryID: Int? = null,
    @SerializedName("address") var address: List<Address> = emptyList(),
    @SerializedName("brandingAttachments") var brandingAttachments: List<BrandingAttachments>? = null,
    @SerializedName("providerID") var providerID: List<ProviderID>? = null
)
