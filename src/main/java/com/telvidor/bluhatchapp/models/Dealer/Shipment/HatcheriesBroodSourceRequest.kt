/*
 * Wraps nested SourceRequest lists, the shape AddBroodSourceBatchesResponse returns per outcome.
 */
package com.telvidor.bluhatchapp.models.Dealer.Shipment

import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest

data class HatcheriesBroodSourceRequest(
    var sourceRequests: List<List<SourceRequest>>

)
