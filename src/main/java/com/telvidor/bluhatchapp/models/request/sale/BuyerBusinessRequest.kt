/*
 * Holds a business's profile as one Gson-mapped object, where each property's annotation fixes the
 * JSON key it is written to and read from. Address, business type, category and provider entries
 * reuse the ViewOnHandModel types, so their nested JSON shape follows those classes.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.telvidor.bluhatchapp.models.ViewOnHandModel.Address
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessCategory
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessType
import com.telvidor.bluhatchapp.models.ViewOnHandModel.Provider
import com.google.gson.annotations.SerializedName

/**
 * Callers must pass every field without a default, including the nullable landlineNumber,
 * startDate and endDate. Only id, businessCategory, providerID, personId, isDealer,
 * cultureCategoryID and isCAA can be left out, and cultureCategoryID then becomes 1. Keep the
 * annotated keys as they are even where they differ from property names, such as
 * "branding_attachments", "CAA_ID" and "MPEDA_ID", because renaming a property never changes its
 * JSON key.
 */
data class BuyerBusinessRequest(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("landlineNumber")
    var landlineNumber: String?,
    @SerializedName("startDate")
    var startDate: String?,
    @SerializedName("endDate")
    var endDate: String?,
    @SerializedName("yearStarted") var yearStarted:String,
    @SerializedName("numberOfCulturesDone") var numberOfCulturesDone:Int,
    @SerializedName("isActive") var isActive:Boolean,
    @SerializedName("status") var status:String,
    @SerializedName("branding") var branding:Boolean,
    @SerializedName("validThrough") var validThrough:String,
    @SerializedName("branding_attachments") var brandingAttachments:List<String>,
    @SerializedName("businessType") var businessType: List<BusinessType>,
    @SerializedName("address") var address: List<Address>,
    @SerializedName("businessName") var businessName:String,
    @SerializedName("mobileNumber") var mobileNumber:String,
    @SerializedName("email") var email:String,
    @SerializedName("CAA_ID") var caaId:String,
    @SerializedName("MPEDA_ID") var mpedaId:String,
    @SerializedName("businessCategory") var businessCategory: List<BusinessCategory>? = null,
    @SerializedName("providerID") var providerID: List<Provider>? = null,
    @SerializedName("personId") var personId: String? = null,
    @SerializedName("isDealer") var isDealer: Boolean? = false,
    @SerializedName("cultureCategoryID") var cultureCategoryID: Int? = 1,
    @SerializedName("isCAA") var isCAA: Boolean? = false)
