/*
 * Pairs one business detail with lists of farm-site and person records; every property is mutable
 * and starts null.
 */
package com.telvidor.bluhatchapp.models.response

import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.PersonDetails
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail
import com.telvidor.bluhatchapp.models.response.farm.FarmSite

data class HatcheryBusinessDetail(
    var businessDetail: BusinessDetail?=null,
    var farmSiteDetail: List<FarmSite>?=null,
    var personDetails: List<PersonDetails>?=null

)
