/*
 * Holds the buyer-person request body for Gson, with each Kotlin property mapped to its JSON key
 * through @SerializedName. It reuses the address, person type and farm business models from other
 * model classes.
 */
package com.telvidor.bluhatchapp.models.request.sale

import com.telvidor.bluhatchapp.models.LoginModel.NotificationPersonDetails.PersonType
import com.telvidor.bluhatchapp.models.ViewOnHandModel.Address
import com.telvidor.bluhatchapp.models.ViewOnHandModel.FarmBusiness
import com.google.gson.annotations.SerializedName

/**
 * Only id is nullable and defaulted to null, so Gson leaves it out by default until it is set.
 * Every other field must be passed at construction, and the dates and status are unchecked
 * strings.
 */
data class BuyerPersonRequest(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("startDate")
    var startDate: String,
    @SerializedName("endDate")
    var endDate: String,
    @SerializedName("isDealer")
    var isDealer: Boolean,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("status")
    var status: String,
    @SerializedName("address")
    var address: List<Address>,
    @SerializedName("personType")
    var personType: List<PersonType>,
    @SerializedName("farmBusinesses")
    var farmBusinesses: List<FarmBusiness>,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("mobileNumber")
    var mobileNumber: String,
    @SerializedName("businessID")
    var businessID: String,
    @SerializedName("createdFrom")
    var createdFrom: String
)
