/*
 * Holds one farm site record read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName, including the capitalised ETSOnPremises and SMEContract keys. Address
 * and Contract types come from the village model, and businessID holds a nested BussinessDetails
 * object.
 */
package com.telvidor.bluhatchapp.models.response.dealer

import com.telvidor.bluhatchapp.models.LoginModel.LoginBussinessModel.BussinessDetails
import com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash.Address
import com.telvidor.bluhatchapp.models.VillageNamesModelFarmDash.Contract
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can build
 * the object through it, and any key absent from the JSON keeps its default: an empty string,
 * false, null or an empty list. bioSecurity is a list of Any, so Gson fills it with its generic
 * JSON types, such as maps, strings or doubles.
 */
data class FarmSiteBusinessEntity(
    @SerializedName("address")
    var address: Address? = null,
    @SerializedName("farmNameAtLocation")
    var farmNameAtLocation: String = "",
    @SerializedName("farmSiteType")
    var farmSiteType: String = "",
    @SerializedName("yearStarted")
    var yearStarted: String = "",
    @SerializedName("ETSOnPremises")
    var ETSOnPremises: Boolean = false,
    @SerializedName("labOnPremises")
    var labOnPremises: Boolean = false,
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("chatUserConfig")
    var chatUserConfig: String = "",
    @SerializedName("buyerUserConfig")
    var buyerUserConfig: String = "",
    @SerializedName("businessID")
    var businessID: BussinessDetails? = null,
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("bioSecurity")
    var bioSecurity: ArrayList<Any> = arrayListOf(),
    @SerializedName("contract")
    var contract: ArrayList<Contract> = arrayListOf(),
    @SerializedName("SMEContract")
    var SMEContract: ArrayList<Contract> = arrayListOf(),
    @SerializedName("buyerContract")
    var buyerContract: ArrayList<Contract> = arrayListOf(),

    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("id")
    var id: String = ""
)
