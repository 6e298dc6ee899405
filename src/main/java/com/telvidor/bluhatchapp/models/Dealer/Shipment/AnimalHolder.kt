/*
 * Mutable record of male and female counts with a status and hatchery id.
 */
package com.telvidor.bluhatchapp.models.Dealer.Shipment

data class AnimalHolder(
    var male: Int,
    var female: Int,
    var status: String,
    var hatcheryId: String
)
