/*
 * Mutable holder for tank-shift form values; count stays a String.
 */
package com.telvidor.bluhatchapp.models.CommonModels

data class TankShiftInputs(
    var fromTankName: String? = null,
    var toTankName: String? = null,
    var count: String? = null,
    var spinnerSelection: Int =0
)
