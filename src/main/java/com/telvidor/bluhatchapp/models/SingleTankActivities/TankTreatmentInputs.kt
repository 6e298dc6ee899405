/*
 * Mutable holder for an optional treatment name, an integer quantity and two integer selections,
 * all defaulting to zero.
 */
package com.telvidor.bluhatchapp.models.SingleTankActivities

data class TankTreatmentInputs(
    var treatmentName: String? = null,
    var quantity : Int = 0,
    var treatmentSelection: Int = 0,
    var uomSelection: Int = 0
)
