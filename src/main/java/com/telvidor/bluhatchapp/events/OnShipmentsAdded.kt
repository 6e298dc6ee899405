/*
 * Holds a list of shipments in a var, so the reference can be replaced after construction.
 */
package com.telvidor.bluhatchapp.events

import com.telvidor.bluhatchapp.models.response.dealer.Shipment

data class OnShipmentsAdded (
    var shipments:List<Shipment>
)
