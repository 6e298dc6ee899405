/*
 * Holds one parsed reply: a status flag and the customer lead list.
 */
package com.telvidor.bluhatchapp.models.response.seedAvailability

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent JSON keys keep false and empty.
 */
data class FetchCustomerLeadsResponse(
    @SerializedName("status")
    var status: Boolean? = false,

    @SerializedName("data")
    var customerLeads: List<CustomerLeads>? = emptyList()
)
