/*
 * Mutable holder pairing an optional count string with an integer selection that defaults to zero.
 */
package com.telvidor.bluhatchapp.models.SingleTankActivities

data class TankFeedInputs(
        var count: String? = null,
        var spinnerSelection: Int = 0
)
