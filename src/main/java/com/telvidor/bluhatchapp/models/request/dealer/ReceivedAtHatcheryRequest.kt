/*
 * Groups a shipment, its detail and two source batch requests, one male and one female, into one
 * data object.
 */
package com.telvidor.bluhatchapp.models.request.dealer

import com.telvidor.bluhatchapp.models.request.sourcing.SourceRequest

data class ReceivedAtHatcheryRequest(
    var shipmentRequest: ShipmentRequest,
    var shipmentDetailRequest: ShipmentDetailRequest,
    var sourceBatchMaleRequest: SourceRequest,
    var sourceBatchFemaleRequest: SourceRequest
)
