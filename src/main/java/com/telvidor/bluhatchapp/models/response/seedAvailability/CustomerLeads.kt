package com.telvidor.bluhatchapp.models.response.seedAvailability

import com.google.gson.annotations.SerializedName

/**
 * A customer lead (tradingcommunity/customerLeads). Equality is the data-class one, which the
 * leads list uses to tell changed rows.
 */
data class CustomerLeads(
    @SerializedName("id") var id: String? = null,
    @SerializedName("mobileNumber") var mobileNumber: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("available_stage") var availableStage: String? = null,
    @SerializedName("lead_details") var leadDetails: LeadDetails? = null,
    @SerializedName("options") var options: Options? = null,
    @SerializedName("lead_culture") var leadCulture: LeadCulture? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null
)
