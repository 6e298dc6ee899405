/*
 * Holds one hatchery business as Gson reads it from JSON. It carries contact details, dates, flags
 * and identifiers, plus nested lists of business types, addresses, provider IDs, farm sites,
 * persons and production units. Every property is a nullable var with a default, so callers must
 * null-check before use. Each property carries @Expose, so a Gson instance that excludes unexposed
 * fields still reads all of them.
 */
package com.telvidor.bluhatchapp.models.response

import com.telvidor.bluhatchapp.models.ViewOnHandModel.Address
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessType
import com.telvidor.bluhatchapp.models.response.dealer.ProviderID
import com.telvidor.bluhatchapp.models.response.farm.FarmSite
import com.telvidor.bluhatchapp.models.response.sale.BusinessAndPersonDetail
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Parsing depends only on the SerializedName strings, such as "CAA_ID", "FarmSites" or "Persons",
 * so changing one breaks the mapping while renaming the Kotlin property does not. endDate is typed
 * Any, so any JSON value is accepted and must be cast by the reader. isActive and isDealer default
 * to false rather than null.
 */
data class HatcheryBusiness(
    @SerializedName("landlineNumber") @Expose var landlineNumber: String? = null,
    @SerializedName("startDate") @Expose var startDate: String? = null,
    @SerializedName("endDate") @Expose var endDate: Any? = null,
    @SerializedName("yearStarted") @Expose var yearStarted: String? = null,
    @SerializedName("numberOfCulturesDone") @Expose var numberOfCulturesDone: Int? = null,
    @SerializedName("isActive") @Expose var isActive: Boolean? = false,
    @SerializedName("isDealer") @Expose var isDealer: Boolean? = false,
    @SerializedName("status") @Expose var status: String? = null,
    @SerializedName("mobileNumber") @Expose var mobileNumber: String? = null,
    @SerializedName("email") @Expose var email: String? = null,
    @SerializedName("businessName") @Expose var businessName: String? = null,
    @SerializedName("businessType") @Expose var businessType: List<BusinessType>? = null,
    @SerializedName("address") @Expose var address: List<Address>? = null,
    @SerializedName("createdAt") @Expose var createdAt: String? = null,
    @SerializedName("updatedAt") @Expose var updatedAt: String? = null,
    @SerializedName("providerID") @Expose var providerID: List<ProviderID>? = null,
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("CAA_ID") @Expose var caaId: String? = null,
    @SerializedName("MPEDA_ID") @Expose var mpedaId: String? = null,
    @SerializedName("FarmSites") @Expose var farmSites: List<FarmSite>? = null,
    @SerializedName("Persons") @Expose var personDetails: List<BusinessAndPersonDetail>? = null,
    @SerializedName("ProductionUnit") @Expose var productionUnits: List<ProductionUnit>? = null
)
