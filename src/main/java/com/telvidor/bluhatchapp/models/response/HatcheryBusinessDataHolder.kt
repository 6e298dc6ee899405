/*
 * Bundles lists of business, farm-site and person records; each property is mutable and stays null
 * until set.
 */
package com.telvidor.bluhatchapp.models.response

import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.PersonDetails
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail
import com.telvidor.bluhatchapp.models.response.farm.FarmSite

/**
 * Holds a list of business details, where HatcheryBusinessDetail holds a single one.
 */
data class HatcheryBusinessDataHolder(
    var businessDetails: List<BusinessDetail>?=null,
    var farmSiteDetail: List<FarmSite>?=null,
    var personDetails: List<PersonDetails>?=null

)
