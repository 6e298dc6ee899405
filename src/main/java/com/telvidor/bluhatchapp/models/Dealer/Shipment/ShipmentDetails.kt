/*
 * Groups a shipment's id, title and hatchery list with a CharSequence detail, which can hold
 * styled text.
 */
package com.telvidor.bluhatchapp.models.Dealer.Shipment

import com.telvidor.bluhatchapp.models.Dealer.Hatchery.HatcheryDetails

data class ShipmentDetails(
    var id: Int,
    var title: String,
    var detail: CharSequence,
    var hatcheriesList: List<HatcheryDetails>
)
