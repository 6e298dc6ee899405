/*
 * Bundles the business, person, farm-site and production-unit requests that describe a hatchery,
 * reusing the buyer request types from the sale package.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.telvidor.bluhatchapp.models.request.common.FarmSiteRequest
import com.telvidor.bluhatchapp.models.request.sale.BuyerBusinessRequest
import com.telvidor.bluhatchapp.models.request.sale.BuyerPersonRequest

/**
 * All four parts are required non-null constructor values with no SerializedName annotations.
 */
data class HatcheryRequest (
     var businessRequest: BuyerBusinessRequest,
     var  personRequest: BuyerPersonRequest,
     var farmSiteRequest: FarmSiteRequest,
     var productionUnitRequest: ProductionUnitRequest
    )
