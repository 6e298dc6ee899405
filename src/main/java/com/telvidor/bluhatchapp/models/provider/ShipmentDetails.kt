/*
 * Holds one title and detail text pair, neither of which may be null.
 */
package com.telvidor.bluhatchapp.models.provider

data class ShipmentDetails(
    var title: String,
    var detail: String
)
