/*
 * Person part of a signup body, serialized by Gson: address and person-type lists, optional farm
 * locations, phone details, the otp as an Int and a business id.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.telvidor.bluhatchapp.models.LoginModel.NotificationPersonDetails.FarmLocation
import com.telvidor.bluhatchapp.models.LoginModel.NotificationPersonDetails.PersonType
import com.telvidor.bluhatchapp.models.response.farm.FarmSiteAddress
import com.google.gson.annotations.SerializedName

/**
 * isVerifying defaults to 1 and farmBusinesses to an empty list, which is sent under the key
 * farmLocations; the caller must supply every other field.
 */
data class SignupPersonRequest(
    @SerializedName("address")
    var address: List<FarmSiteAddress?>,
    @SerializedName("personType")
    var personType: List<PersonType?>,
    @SerializedName("farmLocations")
    var farmBusinesses: List<FarmLocation?>? = listOf(),
    @SerializedName("firstName")
    var lastName: String,
    @SerializedName("dialingCode")
    var dialingCode: String,
    @SerializedName("mobileNumber")
    var mobileNumber: String,
    @SerializedName("isVerifying")
    var isVerifying: Int = 1,
    @SerializedName("otp")
    var otp: Int,
    @SerializedName("businessID")
    var businessID: String,


    )
