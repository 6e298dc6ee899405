/*
 * Holds male and female mortality counts as Ints beside a Double adg value.
 */
package com.telvidor.bluhatchapp.models.Dealer.Shipment

data class AnimalsValueHolder(
    var mortalityMale: Int,
    var mortalityFemale: Int,
    var adg: Double
)
