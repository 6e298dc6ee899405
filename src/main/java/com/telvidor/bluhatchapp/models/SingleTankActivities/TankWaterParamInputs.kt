/*
 * Mutable holder for an optional value and unit, both strings, plus an integer selection that
 * defaults to zero.
 */
package com.telvidor.bluhatchapp.models.SingleTankActivities

data class TankWaterParamInputs(
    var value: String? = null,
    var spinnerSelection: Int = 0,
    var unit: String? = null
)
