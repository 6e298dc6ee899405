/*
 * Pairs a shipment request with its detail request as one value.
 */
package com.telvidor.bluhatchapp.models.request.dealer

data class ShipmentRequestHolder(
    var shipmentRequest: ShipmentRequest,
    var shipmentDetailRequest: ShipmentDetailRequest
)
