/*
 * Mutable holder pairing an optional description with an integer selection that defaults to zero.
 */
package com.telvidor.bluhatchapp.models.SingleTankActivities

data class TankObservationInputs(
        var description: String? = null,
        var spinnerSelection: Int = 0
)
