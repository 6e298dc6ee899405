/*
 * Holds one tank's name, its egg count as a Double, and a checked flag.
 */
package com.telvidor.bluhatchapp.models.HatchModels

data class HatchTank(
    var tankName: String?=null,
    var eggCount: Double=0.0,
    var isChecked: Boolean =false
)
