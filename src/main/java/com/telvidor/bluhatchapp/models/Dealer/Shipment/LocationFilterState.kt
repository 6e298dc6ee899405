/*
 * Pairs a title string with an isSelected flag, both changeable in place.
 */
package com.telvidor.bluhatchapp.models.Dealer.Shipment

data class LocationFilterState(
    var title: String,
    var isSelected: Boolean
)
