/*
 * Gson request body for a farm site: its business ID, name at the location, address, site type and
 * optional contract lists, each under its annotated key.
 */
package com.telvidor.bluhatchapp.models.request.common

import com.telvidor.bluhatchapp.models.ViewOnHandModel.Contract
import com.telvidor.bluhatchapp.models.response.farm.FarmSiteAddress
import com.google.gson.annotations.SerializedName

/**
 * id and createdBy default to null, and smeContract maps to the key "SMEContract". The var fields
 * can be reassigned after construction; the val contract lists cannot.
 */
data class FarmSiteRequest(
    @SerializedName("id") var id: String? = null,
    @SerializedName("businessID") var businessID: String,
    @SerializedName("farmNameAtLocation") var farmNameAtLocation: String,
    @SerializedName("address") var address: FarmSiteAddress,
    @SerializedName("farmSiteType") var farmSiteType: String,
    @SerializedName("createdBy") var createdBy: String? = null,
    @SerializedName("SMEContract") val smeContract:  List<Contract>? = null,
    @SerializedName("buyerContract") val buyerContract:  List<Contract>? = null,
)
