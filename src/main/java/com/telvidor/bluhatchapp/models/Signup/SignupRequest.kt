/*
 * Bundles the five parts a signup needs (lead, business, person, farm site and user) into one
 * object; without annotations, Gson uses the property names as keys.
 */
package com.telvidor.bluhatchapp.models.Signup

import com.telvidor.bluhatchapp.models.request.common.FarmSiteRequest
import com.telvidor.bluhatchapp.models.request.sale.BuyerBusinessRequest

data class SignupRequest(
    var customerLeadRequest: CustomerLeadRequest,
    var businessRequest: BuyerBusinessRequest,
    var personRequest: SignupPersonRequest,
    var farmSiteRequest: FarmSiteRequest,
    var addUser: AddUser,

)
