/*
 * Pairs a list of customer leads with a second result of any type in one value.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads

data class SignupResponseHolder (
    var customerLeadResponse: List<CustomerLeads>,
    var userAddedResposne : Any ,
    )
