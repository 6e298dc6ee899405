/*
 * Defines the request body for a customer lead sign-up, mapped by Gson between these Kotlin
 * properties and JSON keys that mix camelCase and snake_case names. The lead's culture and its
 * business types come from model types in other packages.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessType
import com.telvidor.bluhatchapp.models.response.seedAvailability.LeadCulture
import com.google.gson.annotations.SerializedName

/**
 * The mobile number, OTP, active flag, widget, reference and business-type list have no defaults,
 * so every construction must pass them. The dates, status, event, source and culture start null,
 * and converted starts false.
 */
data class CustomerLeadRequest(
    @SerializedName(value = "mobileNumber")
    var mobileNumber: String,
    @SerializedName(value = "otp")
    var otp: String,
    @SerializedName(value = "generatedDate")
    var generatedDate: String? = null,
    @SerializedName(value = "status_date")
    var statusDate: String? = null,
    @SerializedName(value = "status")
    var status: String? = null,
    @SerializedName(value = "isActive")
    var isActive: Boolean,
    @SerializedName(value = "lead_widget")
    var leadWidget: String,
    @SerializedName(value = "lead_reference")
    var leadReference: String,
    @SerializedName(value = "event")
    var event: String? = null,
    @SerializedName(value = "lead_from")
    var leadFrom: String? = null,
    @SerializedName(value = "lead_culture")
    var leadCulture: LeadCulture? = null,
    @SerializedName(value = "converted")
    var converted: Boolean = false,
    @SerializedName(value = "businessType")
    var businessType: List<BusinessType>,
)
